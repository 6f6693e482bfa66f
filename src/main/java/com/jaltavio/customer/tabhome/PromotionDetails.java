/*
 * Shows one promotion and lets the user get its promo code. The banner, description and status
 * come from the launching intent's extras and set up the code area at once. The terms arrive later
 * from REQ_VOCUHER_DETAILS. A tap on the scratch area or the buy button sends REQ_VOCUHER_CODE.
 * Both replies return to onSuccess, which tells them apart by request id: the code reply replaces
 * the tap targets with the code, and the details reply fills the terms list.
 */
package com.jaltavio.customer.tabhome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.databinding.PromotionDetailsBinding;
import com.jaltavio.customer.databinding.PromotionTermsCustomBinding;
import com.jaltavio.customer.model.VoucherDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

/**
 * A promotion from the home list: banner, description, terms (PROMOTION_DETAIL) and its promo
 * code. Extra "promotion_status" is "GETCODE" until the user has asked for a code (GET_VOUCHER),
 * then "pending", or "redeem" once used; a used single-redeem code shows "Redeemed".
 */
public class PromotionDetails extends BaseActivity implements ServerListener {

    PromotionDetailsBinding binding;
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * The promotion_no extra. It is the argument of the details request and the promotion_id sent
     * when a code is requested.
     */
    String promotionNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PromotionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        hideActionBar();
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        promotionNo = getIntent().getStringExtra("promotion_no");
        String banner = getIntent().getStringExtra("promotion_banner");
        // Without a banner URL, the image view keeps its layout default.
        if (!TextUtils.isEmpty(banner)) {
            Picasso.get().load(banner).into(binding.promotionImageView);
        }
        binding.promotionDescriptionTextView.setText(Utility.clearNull(getIntent().getStringExtra("description")));
        binding.promotionTermsListView.setLayoutManager(new LinearLayoutManager(this));
        binding.backIconImageView.setOnClickListener(v -> finish());

        String status = Utility.clearNull(getIntent().getStringExtra("promotion_status"));
        String code = Utility.clearNull(getIntent().getStringExtra("promotion_code"));
        // Status and redeem type are compared case-insensitively. With status redeem and type
        // multiple, the code itself is shown; redeem with any other type shows only Redeemed;
        // pending shows the code.
        if (status.equalsIgnoreCase("pending")
                || (status.equalsIgnoreCase("redeem") && Utility.clearNull(getIntent().getStringExtra("redeem_type")).equalsIgnoreCase("multiple"))) {
            showCode(code);
        } else if (status.equalsIgnoreCase("redeem")) {
            showCode(getString(R.string.Redeemed));
        } else {
            // Any other status, GETCODE or an absent extra alike, hides the code and makes both
            // the scratch area and the buy button request one.
            binding.couponCodeTextView.setVisibility(View.GONE);
            binding.dummyScratchTextView.setOnClickListener(v -> requestCode());
            binding.buyNowButton.setOnClickListener(v -> requestCode());
        }

        if (isConnectingToInternet()) {
            // The details request runs for every status, so the terms appear even when the code is
            // already shown. promotionNo is passed as the request's last argument, not as a
            // parameter.
            serverRequestwithHeader.createRequest(this, new HashMap<>(), RequestID.REQ_VOCUHER_DETAILS, "GET", promotionNo);
        } else {
            noInternetAlertDialog();
        }
    }

    private void requestCode() {
        if (isConnectingToInternet()) {
            HashMap<String, String> params = new HashMap<>();
            params.put("promotion_id", promotionNo);
            // Only the code request shows the progress dialog, but onSuccess and onFailure hide it
            // for either reply.
            showProgressDialog();
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_VOCUHER_CODE, "POST", "");
        } else {
            noInternetAlertDialog();
        }
    }

    private void showCode(String code) {
        binding.dummyScratchTextView.setVisibility(View.GONE);
        binding.buyNowButton.setVisibility(View.GONE);
        binding.couponCodeTextView.setVisibility(View.VISIBLE);
        binding.couponCodeTextView.setText(code);
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {
        hideProgressDialog();
        // The code reply is cast directly to a String, so it must arrive as the bare code. A
        // details reply with null data leaves the terms list empty.
        if (requestId == RequestID.REQ_VOCUHER_CODE) {
            showCode((String) result);
        } else if (requestId == RequestID.REQ_VOCUHER_DETAILS && result != null && ((VoucherDetails) result).data != null) {
            binding.promotionTermsListView.setAdapter(new TermsAdapter(((VoucherDetails) result).data.promotion_terms));
        }
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(message);
        }
    }

    private static class TermsAdapter extends RecyclerView.Adapter<TermsAdapter.Holder> {
        final List<VoucherDetails.Promotion_terms> terms;

        TermsAdapter(List<VoucherDetails.Promotion_terms> terms) {
            this.terms = terms;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(PromotionTermsCustomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.row.termsTextView.setText(terms.get(position).promotion_detail);
        }

        @Override
        public int getItemCount() {
            // A details reply with null promotion_terms gives an empty list instead of an error.
            return terms == null ? 0 : terms.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final PromotionTermsCustomBinding row;

            Holder(PromotionTermsCustomBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
