/*
 * Shows the bill-payment services from the server's service list and opens the payment screen for
 * the one tapped. onCreate inflates the layout, binds the list view and requests the list. The
 * reply comes back through onSuccess or onFailure, and both hide the progress dialog. onSuccess
 * wraps the response's recharge_bill list in the inner adapter and narrows it to bill and private
 * services. The adapter changes that same list object in place and keeps a copy of the full list
 * to filter from. Tapping an active row passes that service's fields to MbMeRecharge as intent
 * extras.
 */
package com.jaltavio.customer.tabhome.billpayment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.model.home.ServiceList;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.MbMeRecharge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BillPaymentScreen extends BaseActivity implements ServerListener {
    @BindView(R.id.localRechargeListView)
    RecyclerView localRechargeListView;

    ServerRequestwithHeader serverRequestwithHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.billpayment_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.BillPayments));
        // Binding must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // The request helper is fetched before getServiceList, which uses it at once.
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        getServiceList();

    }

    private void getServiceList() {
        // Without a connection no request is sent and no progress dialog is shown; only the
        // no-internet dialog appears.
        if (isConnectingToInternet()) {
            showProgressDialog();
            HashMap<String, String> params = new HashMap<String, String>();
            // A GET with no parameters, with this activity passed along; the reply is tagged
            // REQ_SERVICE_LIST and arrives in onSuccess or onFailure.
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_SERVICE_LIST, "GET", "");
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object data, RequestID id) {
        // The dialog is hidden first so it closes even when the parsing below throws.
        hideProgressDialog();
        try {
            // Any exception from this cast or the nested field reads is caught below, and the list
            // view is then left unset.
            ServiceList serviceList = (ServiceList) data;
            // An empty recharge_bill list leaves the list view untouched.
            if (!serviceList.data.services.recharge_bill.isEmpty()) {
                localRechargeListView.setHasFixedSize(true);
                localRechargeListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

                // The adapter keeps a reference to the response's own list, so the filter call
                // below clears and refills that list.
                RechargeListAdapeter rechargeListAdapeter = new RechargeListAdapeter(this, serviceList.data.services.recharge_bill);
                localRechargeListView.setAdapter(rechargeListAdapeter);
                rechargeListAdapeter.notifyDataSetChanged();
                // Filtering after setAdapter narrows the rows to bill and private services; filter
                // notifies the adapter again itself.
                rechargeListAdapeter.filter("bill");
                localRechargeListView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onFailure(String error, RequestID id) {
        // Only the dialog is dismissed; the error text is not shown and the list stays unset.
        hideProgressDialog();

    }

    /**
     * stringArrayList is what the rows show, and filter changes it in place; dummyStringArrayList
     * is a copy of the full list taken at construction, and filtering reads from it.
     */
    public class RechargeListAdapeter extends RecyclerView.Adapter<RechargeListAdapeter.ItemViewHolder> {

        private ArrayList<ServiceList.Recharge_bill> stringArrayList, dummyStringArrayList;
        private Context context;

        public RechargeListAdapeter(Context context, ArrayList<ServiceList.Recharge_bill> stringArrayList) {
            this.context = context;
            this.stringArrayList = stringArrayList;
            dummyStringArrayList = new ArrayList<>();
            // The copy must be taken here, before any filter call clears stringArrayList.
            dummyStringArrayList.addAll(stringArrayList);
        }

        // Keeps the items whose service type contains the text, plus private ("pvt") services
        public void filter(String charText) {
            // The query and each service_type are lowercased with the same default locale, so the
            // match ignores case.
            charText = charText.toLowerCase(Locale.getDefault());
            stringArrayList.clear();
            if ("All".equalsIgnoreCase(charText) && charText.length() == 0) {
                stringArrayList.addAll(dummyStringArrayList);
            } else {
                // With charText "bill", a service_type of "Electricity Bill" is kept because its
                // lowercase form contains "bill", "PVT School" is kept for "pvt", and "Prepaid" is
                // dropped.
                for (ServiceList.Recharge_bill wp : dummyStringArrayList) {
                    if (wp.service_type.toLowerCase(Locale.getDefault()).contains(charText) || (wp.service_type.toLowerCase(Locale.getDefault()).contains("pvt"))) {
                        stringArrayList.add(wp);
                    }
                }
            }
            // Rebinds every row, since the whole list may have changed.
            notifyDataSetChanged();
        }

        /**
         * Holds the row views from custom_rebill_list so binding does not look them up again.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView servicewImageView;
            private TextView serviceNameTextView;
            private RelativeLayout contentLayout, billContentlayout;

            public ItemViewHolder(View view) {
                super(view);
                servicewImageView = (ImageView) view.findViewById(R.id.servicewImageView);
                serviceNameTextView = (TextView) view.findViewById(R.id.serviceNameTextView);
                contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
                billContentlayout = (RelativeLayout) view.findViewById(R.id.billContentlayout);
            }
        }

        @NonNull
        @Override
        public RechargeListAdapeter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_rebill_list, parent, false);
            return new RechargeListAdapeter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // Inactive entries still count as rows, but their content is hidden. active must be
            // non-null, or equalsIgnoreCase throws.
            if (stringArrayList.get(position).active.equalsIgnoreCase("1")) {
                // Set to VISIBLE on every active bind, because a reused holder may have been
                // hidden by an inactive row.
                holder.billContentlayout.setVisibility(View.VISIBLE);

                holder.serviceNameTextView.setText(stringArrayList.get(position).service_name);


                // A null logo throws here. On an empty logo the image from a reused holder is
                // cleared.
                if (!stringArrayList.get(position).logo.isEmpty()) {
                    Glide.with(context).load(stringArrayList.get(position).logo).into(holder.servicewImageView);
                } else {
                    Glide.with(context).clear(holder.servicewImageView);
                }

                // The listener reads stringArrayList at the bound position when tapped, so it
                // sends whatever entry sits at that index then.
                holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MbMeRecharge.class);
                        // SCREEN_TYPE marks the launch as a bill payment; the remaining extras
                        // carry this service's fields unchanged.
                        intent.putExtra("SCREEN_TYPE", "Bill Payment");
                        intent.putExtra("service_name", stringArrayList.get(position).service_name);
                        intent.putExtra("sp_key", stringArrayList.get(position).sp_key);
                        intent.putExtra("service_type", stringArrayList.get(position).service_type);
                        intent.putExtra("logo", stringArrayList.get(position).logo);
                        intent.putExtra("options", stringArrayList.get(position).options);
                        intent.putExtra("data", stringArrayList.get(position).data);
                        intent.putExtra("place_holder", stringArrayList.get(position).place_holder);
                        intent.putExtra("place_holder_options", stringArrayList.get(position).place_holder_options);
                        intent.putExtra("min_amount", stringArrayList.get(position).min_amount);
                        intent.putExtra("max_amount", stringArrayList.get(position).max_amount);
                        intent.putExtra("note", stringArrayList.get(position).note);
                        intent.putExtra("drop_down_options", stringArrayList.get(position).drop_down_options);
                        intent.putExtra("charity_type", stringArrayList.get(position).charity_type);
                        intent.putExtra("decimal", stringArrayList.get(position).decimal);
                        context.startActivity(intent);
                    }
                });
            } else {
                // The row still counts in getItemCount, but billContentlayout takes no space.
                holder.billContentlayout.setVisibility(View.GONE);
            }
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it changes when filter removes entries.
            return (long) position;
        }

        @Override
        public int getItemCount() {
            // Counts the filtered entries, including inactive ones.
            return stringArrayList.size();
        }
    }
}
