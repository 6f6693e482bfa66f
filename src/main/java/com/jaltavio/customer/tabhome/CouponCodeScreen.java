/*
 * Lists the user's promo codes. onCreate sends one GET request (REQ_MY_VOUCHERCODE) through the
 * shared ServerRequestwithHeader, and the reply comes back to onSuccess or onFailure on this
 * activity. A non-empty reply fills the list through an inline adapter. An empty reply and any
 * failure both end in onFailure, which swaps the list for the error text.
 */
package com.jaltavio.customer.tabhome;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.model.MyVoucherCode;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;

/**
 * The promo codes the user got from promotions (MY_VOUCHER_CODE): each promotion's title and its code.
 */
public class CouponCodeScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.voucherCodeListView)
    RecyclerView voucherCodeListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_voucher_code);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.Voucher));
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout; before it, voucherCodeListView is still null.
        ButterKnife.bind(this);
        voucherCodeListView.setLayoutManager(new LinearLayoutManager(this));
        if (isConnectingToInternet()) {
            showProgressDialog();
            // The progress dialog shown just before is hidden by whichever callback answers.
            // Offline, no request is sent and the screen stays empty behind the alert.
            ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.REQ_MY_VOUCHERCODE, "GET", "");
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        MyVoucherCode codes = (MyVoucherCode) response;
        // A null body, a null list or an empty list is sent to onFailure with the no-data text, so
        // the error view is handled in one place.
        if (codes == null || codes.data == null || codes.data.isEmpty()) {
            onFailure(getResources().getString(R.string.Nodata), requestID);
            return;
        }
        errorImageView.setVisibility(View.GONE);
        voucherCodeListView.setVisibility(View.VISIBLE);
        // The adapter reads codes.data directly. Each row uses the platform two-line layout, with
        // the title on top and the code below.
        voucherCodeListView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(getLayoutInflater().inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(codes.data.get(position).title);
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(getResources().getString(R.string.Code) + ": " + codes.data.get(position).promo_code);
            }

            @Override
            public int getItemCount() {
                return codes.data.size();
            }
        });
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        // LOGOUT in any letter case ends the session instead of showing the text.
        if (error.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
            return;
        }
        voucherCodeListView.setVisibility(View.GONE);
        errorImageView.setVisibility(View.VISIBLE);
        errorImageView.setText(error);
    }
}
