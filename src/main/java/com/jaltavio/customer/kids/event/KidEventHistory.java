/*
 * Shows one booking, parsed from the fixed JSON Utility.booksuccess, under an upcoming tab and an
 * empty message under a completed tab. ButterKnife binds the fields after setContentView. onCreate
 * then wraps the booking in a one-item ArrayAdapter and calls showTab(false), so the screen opens
 * on upcoming. showTab is the one place that switches tabs: it checks one button, unchecks the
 * other, and swaps the list with the message. A tap on the row opens KidTicketSuccessScreen with
 * an "eventHistory" extra.
 */
package com.jaltavio.customer.kids.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.jaltavio.customer.model.TicketBookingDetails;

import java.util.Collections;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * The kid's booked events: the fixed booking of Utility.booksuccess under "upcoming", none under
 * "completed"; a row opens its ticket in KidTicketSuccessScreen.
 */
public class KidEventHistory extends KidsBaseActivity {

    @BindView(R.id.tabRadioGroup)
    RadioGroup tabRadioGroup;
    @BindView(R.id.upComingButton)
    RadioButton upComingButton;
    @BindView(R.id.completedButton)
    RadioButton completedButton;
    @BindView(R.id.eventListView)
    ListView eventListView;
    /**
     * Despite its name this is a TextView, and it carries the no-events message.
     */
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.searchEditText)
    EditText searchEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_list_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.BookingDetails));
        setStatusBarGradiant(this);
        // Must follow setContentView, since binding looks up ids in the inflated layout and every
        // @BindView field stays null before it.
        ButterKnife.bind(this);
        searchEditText.setVisibility(View.GONE);
        errorImageView.setText(getResources().getString(R.string.Noeventsfound));
        // Only data.booking_details is kept. getView reads this one object whatever the position,
        // because the list holds a single item.
        TicketBookingDetails.Booking_details booking = new Gson().fromJson(Utility.booksuccess, TicketBookingDetails.class).data.booking_details;
        eventListView.setAdapter(new ArrayAdapter<TicketBookingDetails.Booking_details>(this, R.layout.custom_event_list, Collections.singletonList(booking)) {
            @Override
            public View getView(int position, View view, ViewGroup parent) {
                if (view == null) {
                    view = getLayoutInflater().inflate(R.layout.custom_event_list, parent, false);
                }
                // booking_date reads "2018-05-25T…": day of month, then the event's time.
                ((TextView) view.findViewById(R.id.dateTextView)).setText(booking.booking_date.substring(8, 10));
                ((TextView) view.findViewById(R.id.eventNameTextView)).setText(booking.event_name);
                ((TextView) view.findViewById(R.id.placeNameTextView)).setText(booking.event_place);
                ((TextView) view.findViewById(R.id.eventTimeTextView)).setText(booking.event_time.substring(11, 16));
                return view;
            }
        });
        // The intent carries only the "eventHistory" marker and no booking data.
        eventListView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(KidEventHistory.this, KidTicketSuccessScreen.class);
            intent.putExtra("eventHistory", "eventHistory");
            startActivity(intent);
        });
        // The layout keeps the two buttons outside tabRadioGroup, so each tap sets both.
        upComingButton.setOnClickListener(v -> showTab(false));
        completedButton.setOnClickListener(v -> showTab(true));
        // Sets the starting state: upcoming checked, list visible, message hidden.
        showTab(false);
    }

    /**
     * For completed=true, upcoming is unchecked, completed is checked, the list goes GONE and the
     * message becomes VISIBLE; false gives the reverse.
     */
    void showTab(boolean completed) {
        upComingButton.setChecked(!completed);
        completedButton.setChecked(completed);
        eventListView.setVisibility(completed ? View.GONE : View.VISIBLE);
        errorImageView.setVisibility(completed ? View.VISIBLE : View.GONE);
    }
}
