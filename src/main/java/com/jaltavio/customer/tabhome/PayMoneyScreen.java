/*
 * Lists the user's saved beneficiaries so one can be picked as a payment or reward recipient, or
 * lets the user go on with a typed mobile number instead. onCreate reads the "screenName" extra,
 * which picks the title here and the row label in the adapter. It then posts the beneficiary-list
 * request with this activity as listener. The reply reaches onSuccess, which hands the data to
 * ContactsAdapter, or onFailure, which swaps the list for the error view. The manual button and
 * each row both open PaymentDetailsScreen with the same extra keys, differing only in the tag,
 * name and number.
 */
package com.jaltavio.customer.tabhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.model.BeneficiaryList;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class PayMoneyScreen extends BaseActivity implements ServerListener {
    @BindView(R.id.contactListView)
    ListView contactListView;
    @BindView(R.id.mobileNumberButton)
    RelativeLayout mobileNumberButton;
    @BindView(R.id.chooseBanner)
    TextView chooseBanner;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    private ServerRequestwithHeader serverRequestwithHeader;
    /**
     * Only "PayMoney", ignoring case, selects the send-money wording; any other value gets the
     * rewards wording, both in the title and on every row's action label.
     */
    String screenName="";
    ContactsAdapter contactsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paymoney_screen);
        showBackArrow();
        // Binding must come after setContentView so the views exist; the click listener set below
        // needs mobileNumberButton filled in here.
        ButterKnife.bind(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        Intent intent=getIntent();
        if(intent!=null){
            screenName=intent.getStringExtra("screenName");
            if(screenName.equalsIgnoreCase("PayMoney")){
                setActionBarTitle(getResources().getString(R.string.SendMoney));
            }else {
                setActionBarTitle(getResources().getString(R.string.SendRewardss));
            }
        }
        // The progress dialog opened before the request is closed in both onSuccess and onFailure;
        // with no connection no request is made and no visibility is changed.
        if (isConnectingToInternet()) {
            HashMap<String, String> params = new HashMap<String, String>();
            showProgressDialog();
            // No parameters are sent; the reply comes back to this activity's onSuccess or
            // onFailure.
            serverRequestwithHeader.createRequest(PayMoneyScreen.this, params, RequestID.REQ_BENEFICIARY_LIST, "POST", "");
        } else {
            noInternetAlertDialog();
        }
        mobileNumberButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual entry sends tag "mobilenumber" with empty name and number, in place of a
                // chosen beneficiary's values.
                Intent intent=new Intent(PayMoneyScreen.this,PaymentDetailsScreen.class);
                intent.putExtra("screenName",screenName);
                intent.putExtra("tag","mobilenumber");
                intent.putExtra("name","");
                intent.putExtra("number","");
                startActivity(intent);
            }
        });
    }

    /**
     * The result is cast to BeneficiaryList. Any exception from here on, including a failed cast,
     * is printed and the error view is shown instead of the list.
     */
    @Override
    public void onSuccess(Object object, RequestID serviceRequestId) {
        hideProgressDialog();
        try {
            BeneficiaryList beneficiaryList=(BeneficiaryList)object;
            ArrayList<BeneficiaryList.Data>data=beneficiaryList.data;
            contactListView.setVisibility(View.VISIBLE);
            chooseBanner.setVisibility(View.VISIBLE);
            errorImageView.setVisibility(View.GONE);
            contactsAdapter=new ContactsAdapter(PayMoneyScreen.this,data);
            contactListView.setAdapter(contactsAdapter);
        } catch (Exception e) {
            e.printStackTrace();
            contactListView.setAdapter(null);
            contactListView.setVisibility(View.GONE);
            chooseBanner.setVisibility(View.GONE);
            errorImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves the same state as the catch branch of onSuccess: list and banner hidden, error view
     * shown; the failure text is ignored.
     */
    @Override
    public void onFailure(String Result, RequestID serviceRequestId) {
        hideProgressDialog();
        contactListView.setVisibility(View.GONE);
        chooseBanner.setVisibility(View.GONE);
        errorImageView.setVisibility(View.VISIBLE);

    }
    /**
     * Turns the response's beneficiary list into rows; it holds the caller's list by reference and
     * reads entries from it on each call.
     */
    private class ContactsAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        Activity activity;
        ArrayList<BeneficiaryList.Data> dbContactLists;

        public ContactsAdapter(Activity activity, ArrayList<BeneficiaryList.Data> browse) {
            this.activity = activity;
            this.dbContactLists = browse;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return dbContactLists.size();
        }

        @Override
        public Object getItem(int position) {
            return dbContactLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids follow list order rather than any beneficiary
            // field.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // Rows are recycled: a new row is inflated and its child views cached in a ViewHolder
            // stored as its tag, while a reused row gets its holder back from the tag without
            // further lookups.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.custom_contact_list, null);
                holder = new ViewHolder();
                holder.contactNameTextView = (TextView) convertView.findViewById(R.id.contactNameTextView);
                holder.contactNumberTextView = (TextView) convertView.findViewById(R.id.contactNumberTextView);
                holder.payNowTextView = (TextView) convertView.findViewById(R.id.payNowTextView);
                holder.contactsImageView = (ImageView) convertView.findViewById(R.id.contactsImageView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // The label is set on every bind, not only on inflate, so a recycled row always shows
            // this screen's wording.
            if (screenName.equalsIgnoreCase("PayMoney")) {
                holder.payNowTextView.setText(getResources().getString(R.string.PayNow));
            }else {
                holder.payNowTextView.setText(getResources().getString(R.string.SendRewardss));
            }
            holder.contactNameTextView.setText(dbContactLists.get(position).beneficiary_name);
            holder.contactNumberTextView.setText(dbContactLists.get(position).beneficiary_user.phone_number);
            holder.contactNameTextView.setTag(position);
            holder.contactNumberTextView.setTag(position);
            // A fresh listener is attached on each bind so a recycled row opens the beneficiary at
            // its current position, not the one it showed before; tag "contactNumber" marks a
            // picked beneficiary.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(PayMoneyScreen.this,PaymentDetailsScreen.class);
                    intent.putExtra("screenName",screenName);
                    intent.putExtra("tag","contactNumber");
                    intent.putExtra("name",dbContactLists.get(position).beneficiary_name);
                    intent.putExtra("number",dbContactLists.get(position).beneficiary_user.phone_number);
                    startActivity(intent);
                }
            });
            return convertView;
        }

        private class ViewHolder {
            private TextView contactNameTextView;
            private TextView contactNumberTextView;
            private TextView payNowTextView;
            private ImageView contactsImageView;
        }
    }
}
