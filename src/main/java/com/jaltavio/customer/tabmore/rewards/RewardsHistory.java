/*
 * Lists the shops where the user has earned points, from a parameterless GET to GET_REWARD_LIST.
 * onSuccess fills an ArrayAdapter over the reply's data. When there is none, it hands the Nodata
 * text to onFailure, which shows it in place of the list. Tapping a row opens RewardDetailsScreen
 * with that shop's id and name.
 */
package com.jaltavio.customer.tabmore.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.model.RewardHistoryModel;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;

/**
 * The shops where the user earned reward points (GET_REWARD_LIST); a shop opens RewardDetailsScreen.
 */
public class RewardsHistory extends BaseActivity implements ServerListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.rewardHistoryListView)
    ListView rewardHistoryListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards_history);
        hideActionBar();
        ButterKnife.bind(this);
        backIconImageView.setOnClickListener(v -> finish());
        if (isConnectingToInternet()) {
            showProgressDialog();
            ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.GET_REWARD_LIST, "GET", "");
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        RewardHistoryModel rewards = (RewardHistoryModel) response;
        // A null reply, null data or an empty list all take the failure path, so the user sees the
        // Nodata text rather than a blank list.
        if (rewards == null || rewards.data == null || rewards.data.isEmpty()) {
            onFailure(getResources().getString(R.string.Nodata), requestID);
            return;
        }
        // Both visibilities are set so the list and the error text never show together.
        errorImageView.setVisibility(View.GONE);
        rewardHistoryListView.setVisibility(View.VISIBLE);
        rewardHistoryListView.setAdapter(new ArrayAdapter<RewardHistoryModel.Data>(this, R.layout.custom_reward_history, rewards.data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled rows keep their old listener until it is replaced below, so each
                // getView sets the click target again for the current shop.
                View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.custom_reward_history, parent, false);
                RewardHistoryModel.Data shop = getItem(position);
                ((TextView) row.findViewById(R.id.shopNameTextView)).setText(shop.business_name);
                ((TextView) row.findViewById(R.id.shopAddressTextView)).setText(shop.address);
                ((TextView) row.findViewById(R.id.amountText)).setText(shop.earned_points + getResources().getString(R.string.pointss));
                row.setOnClickListener(v -> {
                    Intent intent = new Intent(RewardsHistory.this, RewardDetailsScreen.class);
                    // RewardDetailsScreen reads these two extras: the id for its request and the
                    // name for its title.
                    intent.putExtra("merchant_id", shop.merchant_id);
                    intent.putExtra("business_name", shop.business_name);
                    startActivity(intent);
                });
                return row;
            }
        });
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        // "LOGOUT" in any case signs out and leaves the views alone.
        if (error.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
            return;
        }
        rewardHistoryListView.setVisibility(View.GONE);
        errorImageView.setVisibility(View.VISIBLE);
        errorImageView.setText(error);
    }
}
