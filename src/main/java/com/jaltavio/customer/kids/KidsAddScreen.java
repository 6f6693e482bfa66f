/*
 * Collects a kid's details in a form and, once they pass the checks, opens a share chooser with a
 * fixed subject and text and closes the form. The date of birth is chosen through a
 * DatePickerDialog hosted in the nested SelectDateFragment, which writes the picked date back
 * through the static populateSetDate into the static dobEditText field. That static field is the
 * state shared between the activity and the fragment; it is set in onCreate and cleared in
 * onDestroy. The other inputs are read only when the continue button is pressed.
 */
package com.jaltavio.customer.kids;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.Calendar;

public class KidsAddScreen extends BaseActivity {

    @BindView(R.id.nameEditText)
    EditText nameEditText;

    @BindView(R.id.ageEditText)
    EditText ageEditText;

    @BindView(R.id.numberEditText)
    EditText numberEditText;

    @BindView(R.id.schoolnameEditText)
    EditText schoolnameEditText;

    @BindView(R.id.schoolAddressEditText)
    EditText schoolAddressEditText;

    @BindView(R.id.continueButton)
    Button continueButton;


    static EditText dobEditText;


    LoginSession loginSession;
    ServerRequestwithHeader serverRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kid_add_screen);

        hideActionBar();

        ButterKnife.bind(this);


        // Must run after setContentView, since findViewById searches the content that was just
        // set.
        dobEditText = (EditText) findViewById(R.id.dobEditText);

        // Tapping the date field opens the picker instead of relying on typed input.
        dobEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDate(v);
            }
        });



        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String totalNameString = nameEditText.getText().toString().trim();
                String dobString = dobEditText.getText().toString().trim();
                String ageString = ageEditText.getText().toString().trim();
                String numberString = numberEditText.getText().toString().trim();
                String schoolnameString = schoolnameEditText.getText().toString().trim();
                String schoolAddressString = schoolAddressEditText.getText().toString().trim();


                // Checks run top to bottom and stop at the first failure, so only one error shows
                // at a time; with an empty name and an empty age, only the name field gets an
                // error.
                if (totalNameString.isEmpty()) {
                    nameEditText.setError(getResources().getString(R.string.PleaseEnterName));
                } else if (dobString.isEmpty()) {
                    dobEditText.setError(getResources().getString(R.string.PleaseEnterDob));
                } else if (ageString.isEmpty()) {
                    ageEditText.setError(getResources().getString(R.string.PleaseEnterAge));
                }else if(Double.parseDouble(ageString) > 18) {
                    ageEditText.setError(getResources().getString(R.string.PleaseEnterValidAge));
                }else if (numberString.isEmpty()) {
                    numberEditText.setError(getResources().getString(R.string.EnterMobileNumber));
                } else if (schoolnameString.isEmpty()) {
                    schoolnameEditText.setError(getResources().getString(R.string.PleaseEnterSchoolName));
                } else if (schoolAddressString.isEmpty()) {
                    schoolAddressEditText.setError(getResources().getString(R.string.PleaseEnterSchoolAddress));
                } else {

                    // Reached only when all six fields are non-empty and the age check passed; the
                    // typed values are used only for the checks and are not put into the intent.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Send jaltavio kid app link");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "sample url");
                    startActivity(Intent.createChooser(shareIntent, "Send jaltavio kid app link"));
                    // finish runs right after the chooser starts, so returning from it does not
                    // show the form again.
                    finish();

                }
            }
        });


    }

    /**
     * A newer instance's onCreate may already have put its own view into the static field; the
     * identity check below stops this instance's destruction from clearing it.
     */
    @Override
    protected void onDestroy() {
        // Drop the static reference only if it still points at this instance's view.
        if (dobEditText == findViewById(R.id.dobEditText)) {
            dobEditText = null;
        }
        super.onDestroy();
    }

    public void selectDate(View v) {
        DialogFragment newFragment = new SelectDateFragment();
        newFragment.show(getSupportFragmentManager(), "DatePicker");
    }

    /**
     * Static nested class so the fragment manager can recreate it without holding a reference to
     * an activity instance.
     */
    public static class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The picker opens on today's date in the device's default time zone.
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Create a new instance of DatePickerDialog and return it
            return new DatePickerDialog(getActivity(), this, year, month, day);
        }

        /**
         * Example: choosing 5 March 2010 delivers month 2, which is passed on as 3, giving
         * "3/5/2010".
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // month from the picker is zero-based
            populateSetDate(year, month + 1, day);
        }
    }

    /**
     * Writes month/day/year with no zero padding, so 7, 4 and 2012 give "7/4/2012"; it writes
     * through the static field that onCreate sets.
     */
    public static void populateSetDate(int year, int month, int day) {
        dobEditText.setText(month + "/" + day + "/" + year);
    }

}
