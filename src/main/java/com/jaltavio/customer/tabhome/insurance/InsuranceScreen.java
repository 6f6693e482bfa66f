/*
 * Lists insurance plans fetched from the server and opens a chosen plan's partner page in
 * InsuranceWebviewScreen. onCreate binds the views and calls getPlanList, which sends a GET
 * through the shared ServerRequestwithHeader with this activity as listener. The reply arrives in
 * onSuccess or onFailure, and each of them hides the progress dialog shown before the request. On
 * success a nested adapter fills the RecyclerView, and each row's button builds a URL from the
 * plan and the LoginSession user id and token, then starts the web view screen with it.
 */
package com.jaltavio.customer.tabhome.insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.InsurancePlanList;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.ArrayList;
import java.util.HashMap;

public class InsuranceScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.insurancePlanListView)
    RecyclerView insurancePlanListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;

    ServerRequestwithHeader serverRequestwithHeader;
    LoginSession loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.insurance_plan_screen);
        hideActionBar();
        // Must follow setContentView so the ids can be found, and must precede getPlanList because
        // onSuccess writes to the bound views.
        ButterKnife.bind(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        getPlanList();

    }

    private void getPlanList() {

        // When offline, no request is sent and only the alert is shown, so the list is never
        // filled on this visit.
        if (isConnectingToInternet()) {
            HashMap<String, String> jsonParams = new HashMap<>();
            // Shown before the request; onSuccess and onFailure both hide it.
            showProgressDialog();
            serverRequestwithHeader.createRequest(this, jsonParams, RequestID.REQ_PLAN_LIST, "GET", "");
        } else {
            noInternetAlertDialog();
        }

    }


    @Override
    public void onSuccess(Object response, RequestID requestId) {
        hideProgressDialog();
        try {

            // A response of another type, or a null one reaching the field access, throws inside
            // the try and is only printed, which leaves the screen as the layout set it.
            InsurancePlanList insurancePlanList = (InsurancePlanList) response;
            // A null or empty plan list changes no views.
            if (insurancePlanList.data != null && insurancePlanList.data.size() > 0) {
                errorImageView.setVisibility(View.GONE);
                insurancePlanListView.setVisibility(View.VISIBLE);
                insurancePlanListView.setHasFixedSize(true);
                // The adapter keeps the plan list it is given and reads rows from it by position.
                InsurancePlanDateAdapter insurancePlanDateAdapter = new InsurancePlanDateAdapter(this, insurancePlanList.data);
                insurancePlanListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                insurancePlanListView.setAdapter(insurancePlanDateAdapter);
            }


        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onFailure(String error, RequestID requestId) {
        hideProgressDialog();
        toast(error);
    }

    /**
     * Inner rather than static, so binding and clicks use the outer activity's resources,
     * loginSession and startActivity.
     */
    private class InsurancePlanDateAdapter extends RecyclerView.Adapter<InsurancePlanDateAdapter.ItemRowHolder> {

        ArrayList<InsurancePlanList.Data> dataArrayList;
        Activity activity;

        public class ItemRowHolder extends RecyclerView.ViewHolder {

            private TextView insuranceNametextView, insurancePriceTextView;
            private Button  getStartedButton;

            public ItemRowHolder(View view) {
                super(view);
                insuranceNametextView = (TextView) view.findViewById(R.id.insuranceNametextView);
                insurancePriceTextView = (TextView) view.findViewById(R.id.insurancePriceTextView);
                getStartedButton = (Button) view.findViewById(R.id.getStartedButton);
            }
        }

        public InsurancePlanDateAdapter(Activity context, ArrayList<InsurancePlanList.Data> dataArrayList) {
            this.dataArrayList = dataArrayList;
            this.activity = context;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_plan_custom, parent, false);
            ItemRowHolder mh = new ItemRowHolder(v);
            return mh;
        }

        @Override
        public void onBindViewHolder(final ItemRowHolder holder, final int position) {

            holder.insuranceNametextView.setText(dataArrayList.get(position).plan_name);
            // Joins the Startingat string, currency and price with single spaces, e.g. currency
            // USD and price 49 give the Startingat text followed by " USD 49".
            holder.insurancePriceTextView.setText(getResources().getString(R.string.Startingat) + " " + dataArrayList.get(position).currency+ " " +  dataArrayList.get(position).price);
            holder.getStartedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The base comes from the jaltavio.server system property or its default and
                    // must end in a slash, since the path is appended directly; e.g. type health,
                    // id 7, user 12 and token abc give base +
                    // partner/insurance/health/7/12/abc/android.
                    String resultUrl =System.getProperty("jaltavio.server", "https://www.partner-portal.example/")+"partner/insurance/"+dataArrayList.get(position).type+"/"+dataArrayList.get(position).id +"/"+loginSession.getUser_id()+"/"+loginSession.getToken()+"/android";
                    // The URL and name extras are the keys InsuranceWebviewScreen.onCreate reads
                    // for the page and the action bar title.
                    startActivity(new Intent(InsuranceScreen.this, InsuranceWebviewScreen.class).putExtra("URL",resultUrl).putExtra("name",dataArrayList.get(position).plan_name));
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list yields zero rows instead of failing.
            return (null != dataArrayList ? dataArrayList.size() : 0);
        }

    }

}
