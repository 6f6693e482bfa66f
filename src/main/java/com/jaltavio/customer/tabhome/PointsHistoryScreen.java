/*
 * Shows the points balance and the transactions that earned points. onCreate fills the balance
 * from the stored session and sends one GET request (GET_POINTS_HISTORY), whose reply arrives in
 * onSuccess or onFailure. A non-empty transaction list goes to PointsAdapter. Each row's wording
 * comes from the static helpers typeWord and sourceName, which read only the transaction itself.
 * The reply never updates the balance line.
 */
package com.jaltavio.customer.tabhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.CustomPointshistoryBinding;
import com.jaltavio.customer.databinding.PointsHistoryScreenBinding;
import com.jaltavio.customer.model.PointsHistoryModel;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabmore.rewards.RewardsHistoryNew;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The reward points balance and the transactions that earned points (POINTS_HISTORY).
 */
public class PointsHistoryScreen extends BaseActivity implements ServerListener {

    PointsHistoryScreenBinding binding;
    LoginSession loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PointsHistoryScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        loginSession = LoginSession.getInstance(this);
        // The balance is the session's stored value passed through Utility.clearNull, not a figure
        // from the history reply.
        binding.totalPointsTextView.setText(Utility.clearNull(loginSession.getPopCoin()) + getString(R.string.pointss));
        binding.backIconImageView.setOnClickListener(v -> finish());
        binding.redeemPointList.setOnClickListener(v -> startActivity(new Intent(this, RewardsHistoryNew.class)));
        // This view is looked up by id rather than through the binding. The pay screen is opened
        // with screenName set to SendRewards.
        findViewById(R.id.sendPointsTextView).setOnClickListener(v -> startActivity(new Intent(this, PayMoneyScreen.class).putExtra("screenName", "SendRewards")));
        binding.pointsHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (isConnectingToInternet()) {
            showProgressDialog();
            ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.GET_POINTS_HISTORY, "GET", "");
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        PointsHistoryModel model = (PointsHistoryModel) result;
        // A missing level (model, data or transactions) or an empty list shows the no-data text in
        // place of the list.
        if (model == null || model.data == null || model.data.transactions == null || model.data.transactions.isEmpty()) {
            binding.errorImageView.setVisibility(View.VISIBLE);
            binding.errorImageView.setText(R.string.Nodata);
            binding.pointsHistoryRecyclerView.setVisibility(View.GONE);
        } else {
            binding.errorImageView.setVisibility(View.GONE);
            binding.pointsHistoryRecyclerView.setVisibility(View.VISIBLE);
            binding.pointsHistoryRecyclerView.setAdapter(new PointsAdapter(model.data.transactions));
        }
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // LOGOUT in any letter case ends the session. Any other failure is only a toast, and the
        // list stays as it was.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(message);
        }
    }

    /**
     * Who the points came from: the merchant paid, the service recharged, the friend referred or
     * the points trade.
     */
    static String sourceName(PointsHistoryModel.Transactions t) {
        // The checks run in a fixed order and the first present source wins. A receiver whose
        // business_name is empty falls back to its personal name. With no source present, the row
        // shows an empty string.
        if (t.receiver != null) {
            return Utility.clearNull(t.receiver.business_name).isEmpty() ? Utility.clearNull(t.receiver.name) : t.receiver.business_name;
        } else if (t.recharge_histories != null && !t.recharge_histories.isEmpty()) {
            return Utility.clearNull(t.recharge_histories.get(0).provider_name);
        } else if (t.referral_history != null && t.referral_history.user != null) {
            return Utility.clearNull(t.referral_history.user.name);
        } else if (t.trade_transaction != null) {
            return Utility.clearNull(t.trade_transaction.trade_title);
        }
        return "";
    }

    /** The word that the transaction history shows for the transaction's type (c-m, c-s, c-r, f-c, m-c). */
    static int typeWord(PointsHistoryModel.Transactions t) {
        // A failed status wins over the type, so a failed f-c transaction shows Failed, not
        // Received. The types c-m, c-s and c-r, and any unknown type, fall through to Paid.
        if ("failed".equalsIgnoreCase(t.status)) {
            return R.string.Failed;
        } else if ("f-c".equalsIgnoreCase(t.transaction_type)) {
            return R.string.Received;
        } else if ("m-c".equalsIgnoreCase(t.transaction_type)) {
            return R.string.Refund;
        }
        return R.string.Paid;
    }

    private class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.Holder> {
        final ArrayList<PointsHistoryModel.Transactions> transactions;

        PointsAdapter(ArrayList<PointsHistoryModel.Transactions> transactions) {
            this.transactions = transactions;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(CustomPointshistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PointsHistoryModel.Transactions t = transactions.get(position);
            holder.row.typeTextView.setText(typeWord(t));
            holder.row.typeNameTextView.setText(sourceName(t));
            // Earned points are always shown with a leading plus sign followed by the points word.
            holder.row.earnPointsTextView.setText("+" + Utility.clearNull(t.earned_points) + getString(R.string.pointss));
            // timeZoneConverter converts the created timestamp using the time zone stored in the
            // session.
            holder.row.dateTextView.setText(timeZoneConverter(t.created, loginSession.gettimeZone()));
        }

        @Override
        public int getItemCount() {
            return transactions.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final CustomPointshistoryBinding row;

            Holder(CustomPointshistoryBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
