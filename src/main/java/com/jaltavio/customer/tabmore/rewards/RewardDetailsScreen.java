/*
 * Shows one shop's reward balance and the list of payments that earned points there. onCreate
 * titles the screen with the "business_name" extra, hides every offer view, and posts the
 * "merchant_id" extra to GET_REWARD_DETAILS. onSuccess fills the balance and an ArrayAdapter over
 * earning_history, while onFailure swaps the list for the error text. Both extras come from
 * RewardsHistory.
 */
package com.jaltavio.customer.tabmore.rewards;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.customseekbar.DynamicSeekBarView;
import com.jaltavio.customer.model.EarningHistoryModel;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;

/**
 * The reward points earned at one shop (extras "merchant_id", "business_name") and the payments that earned
 * them (GET_REWARD_DETAILS). The server sends no shop offer, so the offer part stays hidden.
 */
public class RewardDetailsScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.actionBarTitleTextview)
    TextView actionBarTitleTextview;
    @BindView(R.id.earningHistoryListView)
    ListView earningHistoryListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.rewardBalanceTextView)
    TextView rewardBalanceTextView;
    @BindView(R.id.offerConditionTextView)
    TextView offerConditionTextView;
    @BindView(R.id.rewardSeekBar)
    DynamicSeekBarView rewardSeekBar;
    @BindView(R.id.seekbarStartAmount)
    TextView seekbarStartAmount;
    @BindView(R.id.finalRewardAmountTextView)
    TextView finalRewardAmountTextView;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.offerLayout)
    RelativeLayout offerLayout;
    @BindView(R.id.offerBannerText)
    TextView offerBannerText;

    LoginSession loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards_details_screen);
        hideActionBar();
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        backIconImageView.setOnClickListener(v -> finish());
        actionBarTitleTextview.setText(getIntent().getStringExtra("business_name"));
        // All six offer views start hidden, and nothing in this screen shows them again.
        for (View offer : new View[]{offerLayout, offerBannerText, offerConditionTextView, rewardSeekBar, seekbarStartAmount, finalRewardAmountTextView}) {
            offer.setVisibility(View.GONE);
        }
        if (isConnectingToInternet()) {
            HashMap<String, String> params = new HashMap<>();
            // A missing extra puts null into the map under "merchant_id".
            params.put("merchant_id", getIntent().getStringExtra("merchant_id"));
            showProgressDialog();
            ServerRequestwithHeader.getInstance(this).createRequest(this, params, RequestID.GET_REWARD_DETAILS, "POST", "");
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        // onSuccess relies on the reply being an EarningHistoryModel with data set.
        EarningHistoryModel.Data details = ((EarningHistoryModel) response).data;
        // The balance is followed directly by the pointss string. A balance of 120 shows as 120
        // and then that text, with no space added here.
        rewardBalanceTextView.setText(details.reward_balance + getResources().getString(R.string.pointss));
        errorImageView.setVisibility(View.GONE);
        // The layout id passed to ArrayAdapter only matters to its default getView, which is
        // replaced below.
        earningHistoryListView.setAdapter(new ArrayAdapter<EarningHistoryModel.Earning>(this, R.layout.custom_earning_history, details.earning_history) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled row is reused as it is, and every text in it is set again below, so
                // no value from an earlier item stays.
                View row = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.custom_earning_history, parent, false);
                EarningHistoryModel.Earning earning = getItem(position);
                ((TextView) row.findViewById(R.id.orderIdTextView)).setText(earning.transaction_no);
                ((TextView) row.findViewById(R.id.orderAmountTextView)).setText(loginSession.getCurrencyCode() + " " + earning.sender_amount);
                ((TextView) row.findViewById(R.id.earningPointTextView)).setText("+ " + earning.earned_points + getResources().getString(R.string.pointss));
                ((TextView) row.findViewById(R.id.timeTextView)).setText(timeZoneConverter(earning.created, loginSession.gettimeZone()));
                return row;
            }
        });
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        // The logout case returns before any view changes.
        if (error.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
            return;
        }
        // The list is hidden and the error text is shown in its place.
        earningHistoryListView.setVisibility(View.GONE);
        errorImageView.setVisibility(View.VISIBLE);
        errorImageView.setText(error);
    }
}
