/*
 * Shows the customer's point balance and the history of points turned into money, and lets the
 * customer redeem the balance. onCreate binds the views and asks the server for the history. The
 * shared request helper then calls onSuccess or onFailure, with a RequestID that says which
 * request finished. A history reply sets the balance, decides whether the redeem button or a
 * minimum-points hint shows, and hands the history list to the inner adapter. A redeem reply shows
 * the server's message and fetches the history again, so the balance and list reflect the
 * redemption.
 */
package com.jaltavio.customer.tabmore.rewards;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.RedeemHistory;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Implements ServerListener so the request helper can report the results of both the history and
 * redeem requests back to this activity.
 */
public class RewardsHistoryNew extends BaseActivity implements ServerListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.rewardHistoryListView)
    ListView rewardHistoryListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.totalRedeemPoints)
    TextView totalRedeemPoints;
    @BindView(R.id.redeemPointsHint)
    TextView redeemPointsHint;
    @BindView(R.id.redeemButton)
    Button redeemButton;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.errorTextView)
    TextView errorTextView;

    /**
     * Null until the first successful history reply with entries, and replaced on each such reply.
     */
    RewardsHistoryAdapter rewardsHistoryAdapter;
    /**
     * Supplies the currency code and time zone that the adapter uses when it draws each row.
     */
    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rewards_history_new);
        hideActionBar();
        // Must run after setContentView, because the @BindView fields are looked up in the
        // inflated layout; before this line they are all null.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);

        // The reply arrives later through onSuccess or onFailure, so the views stay in their
        // layout state until then.
        getRewardHistory();


        redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isConnectingToInternet()) {
                    HashMap<String, String> reqMap = new HashMap<String, String>();
                    // The progress dialog is shown before sending and is hidden first thing in
                    // both callbacks, whichever request finished.
                    showProgressDialog();
                    serverRequestwithHeader.createRequest(RewardsHistoryNew.this, reqMap, RequestID.REQ_REDEEM_TO_CASH, "POST", "");
                } else {
                    noInternetAlertDialog();
                }
            }
        });

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Sends the history request only when a connection is present; otherwise it shows the
     * no-internet dialog, no request is made, and neither callback runs.
     */
    private void getRewardHistory(){
        if (isConnectingToInternet()) {
            HashMap<String, String> reqMap = new HashMap<String, String>();
            showProgressDialog();
            serverRequestwithHeader.createRequest(RewardsHistoryNew.this, reqMap, RequestID.GET_REWARD_HISTORY, "GET", "");
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {
            case GET_REWARD_HISTORY: {
                // A history reply always swaps the error text for the content, even when the list
                // below turns out empty.
                errorTextView.setVisibility(View.GONE);
                contentLayout.setVisibility(View.VISIBLE);
                try {
                    RedeemHistory redeemHistory = (RedeemHistory)response;
                    totalRedeemPoints.setText(String.valueOf(redeemHistory.data.coin_balance));
                    // Both values arrive as strings and are compared as numbers. With a balance of
                    // 120 and a minimum of 100 the button shows; with 80 the hint reads "You have
                    // to earn minimum of 100 points to redeem!".
                    if(Double.parseDouble(redeemHistory.data.coin_balance)>=Double.parseDouble(redeemHistory.data.min_redeem_point)){
                        redeemButton.setVisibility(View.VISIBLE);
                        redeemPointsHint.setVisibility(View.GONE);
                    }else {
                        redeemPointsHint.setVisibility(View.VISIBLE);
                        redeemPointsHint.setText("You have to earn minimum of "+redeemHistory.data.min_redeem_point+" points to redeem!");
                        redeemButton.setVisibility(View.GONE);
                    }
                    ArrayList<RedeemHistory.Point_history> shopArray= redeemHistory.data.point_history;
                    // With an empty history no adapter is set: the ListView stays hidden and
                    // errorImageView is shown instead.
                    if(shopArray.size()>0) {
                        rewardsHistoryAdapter = new RewardsHistoryAdapter(RewardsHistoryNew.this, shopArray);
                        rewardHistoryListView.setAdapter(rewardsHistoryAdapter);
                        rewardHistoryListView.setVisibility(View.VISIBLE);
                        errorImageView.setVisibility(View.GONE);
                    }else{
                        rewardHistoryListView.setVisibility(View.GONE);
                        errorImageView.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // Any exception above lands here, such as a balance that does not parse as a
                    // number. Whatever was already set before it, like the balance text, keeps its
                    // new value.
                    rewardHistoryListView.setVisibility(View.GONE);
                    errorImageView.setVisibility(View.VISIBLE);
                }
            }
            break;
            case REQ_REDEEM_TO_CASH: {
                // The reply's toString text is shown as it is. The reload that follows refreshes
                // the balance and decides again whether the button appears.
                toast(response.toString());
                getRewardHistory();
            }
            break;
        }
    }

    @Override
    public void onFailure(String error_message, RequestID requestID) {
        // A failure of either request hides the list and shows errorImageView, while the balance
        // and button keep their last state.
        hideProgressDialog();
        rewardHistoryListView.setVisibility(View.GONE);
        errorImageView.setVisibility(View.VISIBLE);
    }

    /**
     * Serves rows straight from the list handed in by one reply; it keeps that same list object
     * and makes no copy.
     */
    private class RewardsHistoryAdapter extends BaseAdapter {
        Activity activity;
        ArrayList<RedeemHistory.Point_history> rewardHistoryModels;
        private LayoutInflater inflater = null;

        public RewardsHistoryAdapter(Activity a, ArrayList<RedeemHistory.Point_history> rewardHistoryModels) {
            activity = a;
            this.rewardHistoryModels = rewardHistoryModels;
            inflater = LayoutInflater.from(a);
        }

        @Override
        public int getCount() {
            return rewardHistoryModels.size();
        }

        @Override
        public Object getItem(int position) {
            return rewardHistoryModels.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions, so they do not identify an entry once a new list is
            // set.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            View rowView;
            // A row is inflated and its child views are cached in a ViewHolder on the row's tag
            // only when no recycled row is offered; recycled rows reuse that holder.
            if (convertView == null) {
                holder = new ViewHolder();
                rowView = inflater.inflate(R.layout.custom_reward_history_new, null);
                holder.contentLayout = (RelativeLayout) rowView.findViewById(R.id.contentLayout);
                holder.shopImageView = rowView.findViewById(R.id.shopImageView);
                holder.rewardDescription = rowView.findViewById(R.id.rewardDescription);
                holder.rewardDateTextView = rowView.findViewById(R.id.rewardDateTextView);
                rowView.setTag(holder);
            } else {
                rowView = convertView;
                holder = (ViewHolder) rowView.getTag();
            }
            // earned_amount is parsed and formatted to two decimals in the English locale, so 12.5
            // with currency code USD gives "Earned USD 12.50" on any device locale. A value that
            // does not parse throws here.
            holder.rewardDescription.setText("Congrats! You have Spent "+rewardHistoryModels.get(position).spent_points+" & Earned "+loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH,"%.2f",Double.parseDouble(rewardHistoryModels.get(position).earned_amount)));
            // The created value is converted to the session's time zone by the inherited
            // timeZoneConverter.
            holder.rewardDateTextView.setText(timeZoneConverter(rewardHistoryModels.get(position).created,loginSession.gettimeZone()));
            // Each child view's tag holds the row position; no code in this file reads those tags
            // back.
            holder.shopImageView.setTag(position);
            holder.rewardDescription.setTag(position);
            holder.rewardDateTextView.setTag(position);
            return rowView;
        }

        /**
         * Caches the row's child views so recycled rows skip findViewById. contentLayout is looked
         * up but never used after that.
         */
        private class ViewHolder {
            private RelativeLayout contentLayout;
            private ImageView shopImageView;
            private TextView rewardDescription,rewardDateTextView;
        }
    }
}
