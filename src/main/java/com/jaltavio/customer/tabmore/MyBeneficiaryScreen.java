/*
 * Lists the user's beneficiaries, split by type into a family tab and a business tab, and lets the
 * user add or delete one. All three server calls go through send, with this activity as the
 * listener. onSuccess reloads the full list after an add or a delete. showTab rebuilds the visible
 * list from the stored beneficiaries whenever the list arrives or the tab changes. The checked
 * radio button alone decides the type, both for filtering and for new entries.
 */
package com.jaltavio.customer.tabmore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.databinding.AddBeneficiaryScreenBinding;
import com.jaltavio.customer.model.BeneficiaryList;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The user's beneficiaries in two tabs, family and business (each beneficiary's type): "+" adds one in the
 * add_beneficiary_screen form (name and a registered mobile number, for the tab shown), a row's Delete removes it.
 */
public class MyBeneficiaryScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.plusImageView)
    ImageView plusImageView;
    @BindView(R.id.tabRadioGroup)
    RadioGroup tabRadioGroup;
    @BindView(R.id.familyButton)
    RadioButton familyButton;
    @BindView(R.id.businessButton)
    RadioButton businessButton;
    @BindView(R.id.myContactsListView)
    ListView myContactsListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;

    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * Holds every beneficiary of the last list response, of both types. It is empty until that
     * response arrives, and each reload replaces it rather than adding to it.
     */
    ArrayList<BeneficiaryList.Data> beneficiaries = new ArrayList<>();
    /**
     * The latest add form, kept so that a successful add can close it; it stays set afterwards.
     */
    Dialog addDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_contacts_screen);
        hideActionBar();
        ButterKnife.bind(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        backIconImageView.setOnClickListener(v -> finish());
        // The family tab is checked before the listener is attached, so this does not call
        // showTab; the list first appears when loadBeneficiaries gets its answer.
        familyButton.setChecked(true);
        tabRadioGroup.setOnCheckedChangeListener((group, checkedId) -> showTab());
        plusImageView.setOnClickListener(v -> showAddDialog());
        loadBeneficiaries();
    }

    /**
     * Any state other than business checked counts as family, so the result is always one of these
     * two strings.
     */
    private String tabType() {
        return businessButton.isChecked() ? "business" : "family";
    }

    /**
     * The progress dialog is shown only when a request is actually sent, and onSuccess and
     * onFailure hide it. Without a connection nothing is sent, and the user gets the no-internet
     * alert.
     */
    private void send(HashMap<String, String> params, RequestID requestID, String method, String passData) {
        if (isConnectingToInternet()) {
            showProgressDialog();
            serverRequestwithHeader.createRequest(this, params, requestID, method, passData);
        } else {
            noInternetAlertDialog();
        }
    }

    private void loadBeneficiaries() {
        send(new HashMap<>(), RequestID.REQ_BENEFICIARY_LIST, "POST", "");
    }

    private void showAddDialog() {
        AddBeneficiaryScreenBinding form = AddBeneficiaryScreenBinding.inflate(getLayoutInflater());
        addDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar);
        addDialog.setContentView(form.getRoot());
        form.backIconImageView.setOnClickListener(v -> addDialog.dismiss());
        form.submitButton.setOnClickListener(v -> {
            String name = form.nameEditText.getText().toString().trim();
            String number = form.mobileNumberEditText.getText().toString().trim();
            // Both fields are trimmed and the name is checked first, so an empty name shows only
            // its own error even when the number is empty too. Nothing is sent until both fields
            // hold text.
            if (name.isEmpty()) {
                form.nameEditText.setError(getResources().getString(R.string.PleaseEnterName));
            } else if (number.isEmpty()) {
                form.mobileNumberEditText.setError(getResources().getString(R.string.EnterMobileNumber));
            } else {
                HashMap<String, String> params = new HashMap<>();
                params.put("name", name);
                params.put("phone_number", number);
                // The type is read when Submit is pressed, so the new entry goes to whichever tab
                // is checked at that moment.
                params.put("type", tabType());
                send(params, RequestID.REQ_ADD_BENEFICIARY, "POST", "");
            }
        });
        addDialog.show();
    }

    private void showTab() {
        ArrayList<BeneficiaryList.Data> shown = new ArrayList<>();
        for (BeneficiaryList.Data b : beneficiaries) {
            // Types are compared ignoring case. For example, entries typed "Family", "business"
            // and "FAMILY" give two rows on the family tab and one on business; an entry with any
            // other type appears on neither tab.
            if (tabType().equalsIgnoreCase(b.type)) shown.add(b);
        }
        myContactsListView.setVisibility(shown.isEmpty() ? View.GONE : View.VISIBLE);
        errorImageView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        errorImageView.setText(R.string.Nodata);
        myContactsListView.setAdapter(new ArrayAdapter<BeneficiaryList.Data>(this, R.layout.custom_contact_list, shown) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A row passed in by the list is reused, so every view in it, including the delete
                // listener, is set again for each position.
                View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.custom_contact_list, parent, false);
                BeneficiaryList.Data b = getItem(position);
                ((TextView) row.findViewById(R.id.contactNameTextView)).setText(b.beneficiary_name);
                ((TextView) row.findViewById(R.id.contactNumberTextView)).setText(b.beneficiary_user.phone_number);
                TextView delete = row.findViewById(R.id.payNowTextView);
                delete.setText(R.string.Delete);
                delete.setOnClickListener(v -> new AlertDialog.Builder(MyBeneficiaryScreen.this).setTitle(R.string.Delete)
                        .setMessage(b.beneficiary_name)
                        .setPositiveButton(R.string.Yes, (dialog, which) -> send(new HashMap<>(), RequestID.REQ_DELETE_BENEFICIARY, "DELETE", b.id))
                        .setNegativeButton(R.string.No, null).show());
                return row;
            }
        });
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        if (requestID == RequestID.REQ_BENEFICIARY_LIST) {
            BeneficiaryList list = (BeneficiaryList) response;
            beneficiaries = list == null || list.data == null ? new ArrayList<>() : list.data;
            showTab();
        } else {
            toast(response.toString());
            if (addDialog != null) addDialog.dismiss();
            loadBeneficiaries();
        }
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        if (error.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else if (requestID == RequestID.REQ_BENEFICIARY_LIST) {
            myContactsListView.setVisibility(View.GONE);
            errorImageView.setVisibility(View.VISIBLE);
            errorImageView.setText(error);
        } else {
            toast(error);
        }
    }
}
