/*
 * Shows one refund's details. onCreate shows the shop name from the starting intent, hides the
 * content and requests the transaction by its id extra; onSuccess fills every field from the reply
 * and then shows the content. Money values arrive as strings and pass through amount for
 * formatting, while part also hides a breakdown row whose value is not above zero. When the reply
 * has no refund record, the transaction's own sender amount and status are shown in the refund's
 * place.
 */
package com.jaltavio.customer.tabmore;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.TransactionDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.HashMap;
import java.util.Locale;

/**
 * A refund's details (extras "ID", the transaction number, and "businessName", the shop that refunded),
 * read with REQ_TRANSACTION_DEATILS: the refund's type, amount and status, and the paid amount's parts.
 */
public class RefundTransactionScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.typeImageView)
    ImageView typeImageView;
    @BindView(R.id.typeTextView)
    TextView typeTextView;
    @BindView(R.id.totalAmountTextView)
    TextView totalAmountTextView;
    @BindView(R.id.samountTextView)
    TextView samountTextView;
    @BindView(R.id.statusTextView)
    TextView statusTextView;
    @BindView(R.id.shopNameTextView)
    TextView shopNameTextView;
    @BindView(R.id.amountTextView)
    TextView amountTextView;
    @BindView(R.id.taxAmountTextView)
    TextView taxAmountTextView;
    @BindView(R.id.serviceFeeText)
    TextView serviceFeeText;
    @BindView(R.id.popPayFeeTextView)
    TextView popPayFeeTextView;
    @BindView(R.id.totalPayableTextView)
    TextView totalPayableTextView;
    @BindView(R.id.descriptionLine)
    TextView descriptionLine;
    @BindView(R.id.descriptionText)
    TextView descriptionText;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    @BindView(R.id.transactedDateTextView)
    TextView transactedDateTextView;
    @BindView(R.id.orderidTextView)
    TextView orderidTextView;
    @BindView(R.id.tipAmountTextView)
    TextView tipAmountTextView;
    @BindView(R.id.offerText)
    TextView offerText;
    @BindView(R.id.offerTextView)
    TextView offerTextView;
    @BindView(R.id.redeemAmountTextView)
    TextView redeemAmountTextView;
    @BindView(R.id.redeemAmountText)
    TextView redeemAmountText;
    @BindView(R.id.rewardLine)
    TextView rewardLine;
    @BindView(R.id.earnPointsTextView)
    TextView earnPointsTextView;
    @BindView(R.id.refundamountTextView)
    TextView refundamountTextView;
    @BindView(R.id.refundTypeTextView)
    TextView refundTypeTextView;
    @BindView(R.id.taxLayout)
    RelativeLayout taxLayout;
    @BindView(R.id.tipLayout)
    RelativeLayout tipLayout;
    @BindView(R.id.popPayFeeLayout)
    RelativeLayout popPayFeeLayout;
    @BindView(R.id.offerLayout)
    RelativeLayout offerLayout;
    @BindView(R.id.redeemAmountLayout)
    RelativeLayout redeemAmountLayout;

    LoginSession loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.refund_transaction_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.Refund));
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        shopNameTextView.setText(getIntent().getStringExtra("businessName"));
        // The content stays hidden until onSuccess, so a failed request never shows unfilled
        // fields.
        contentLayout.setVisibility(View.GONE);
        if (isConnectingToInternet()) {
            showProgressDialog();
            // A GET with empty parameters; the transaction id from the "ID" extra goes as pass
            // data.
            ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.REQ_TRANSACTION_DEATILS, "GET", getIntent().getStringExtra("ID"));
        } else {
            noInternetAlertDialog();
        }
    }

    /**
     * Puts the session's currency code first and formats the value with thousands separators, two
     * decimals and English digits. For example, "1234.5" gives the code followed by " 1,234.50". A
     * null or non-numeric value makes Double.parseDouble throw.
     */
    private String amount(String value) {
        return loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(value));
    }

    /** Shows the row with the amount when it is above zero, else hides it. */
    private void part(View layout, TextView textView, String value) {
        // Only the row's visibility depends on the value; the text is set either way. For example,
        // "0.00" hides the row, "2.5" shows it as 2.50, and a negative value also hides it.
        layout.setVisibility(Double.parseDouble(value) > 0 ? View.VISIBLE : View.GONE);
        textView.setText(amount(value));
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        // The reply is cast without checking requestID, since this screen sends just one request.
        TransactionDetails.Data data = ((TransactionDetails) response).data;
        TransactionDetails.Refund_transaction refund = data.refund_transaction;
        contentLayout.setVisibility(View.VISIBLE);
        typeImageView.setImageResource(R.drawable.received);
        typeTextView.setText(R.string.Refund);
        // The headline and the refund amount use the refund record's amount when there is one.
        // With no record they fall back to sender_amount, and the refund type stays blank.
        totalAmountTextView.setText("+ " + amount(refund != null ? refund.refund_amount : data.sender_amount));
        samountTextView.setText(amount(data.sender_amount));
        amountTextView.setText(amount(data.send_amount));
        totalPayableTextView.setText(amount(data.sender_amount));
        statusTextView.setText(refund != null ? refund.refund_status : data.status);
        refundTypeTextView.setText(refund != null ? refund.refund_type : "");
        refundamountTextView.setText(amount(refund != null ? refund.refund_amount : data.sender_amount));
        part(taxLayout, taxAmountTextView, data.tax_amount);
        // The label carries the percentage as sent; for example, a tax_percentage of "5" gives the
        // Tax text followed by " ( 5% )". The offer and reward rows follow the same pattern.
        serviceFeeText.setText(getResources().getString(R.string.Tax) + " ( " + data.tax_percentage + "% )");
        part(popPayFeeLayout, popPayFeeTextView, data.poppay_fee);
        part(tipLayout, tipAmountTextView, data.tip_amount);
        part(offerLayout, offerTextView, data.offer_amount);
        offerText.setText(getResources().getString(R.string.Offer) + " ( " + data.offer_percentage + "% )");
        part(redeemAmountLayout, redeemAmountTextView, data.reward_offer_amount);
        redeemAmountText.setText(getResources().getString(R.string.Reward) + " ( " + data.reward_offer_percentage + "% )");
        // The earned-points line and its divider appear only when there is at least one reward
        // transaction, and only the first one's rewards_earned is shown.
        boolean rewards = data.getReward_transactions() != null && !data.getReward_transactions().isEmpty();
        earnPointsTextView.setVisibility(rewards ? View.VISIBLE : View.GONE);
        rewardLine.setVisibility(rewards ? View.VISIBLE : View.GONE);
        if (rewards) {
            earnPointsTextView.setText(getResources().getString(R.string.YouHaveEarned) + " " + data.reward_transactions.get(0).rewards_earned + getResources().getString(R.string.pointss));
        }
        // A null or empty description hides its line, its label and its text together.
        boolean description = data.description != null && !data.description.isEmpty();
        for (View v : new View[]{descriptionLine, descriptionText, descriptionTextView}) {
            v.setVisibility(description ? View.VISIBLE : View.GONE);
        }
        descriptionTextView.setText(data.description);
        orderidTextView.setText(data.transaction_no);
        // The base activity's timeZoneConverter converts the creation time using the session's
        // time zone.
        transactedDateTextView.setText(timeZoneConverter(data.created, loginSession.gettimeZone()));
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        // LOGOUT, in any letter case, ends the session through the base activity; other errors are
        // toasted, and the content stays hidden.
        if (error.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(error);
        }
    }
}
