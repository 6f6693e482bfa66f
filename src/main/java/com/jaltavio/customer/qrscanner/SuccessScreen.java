/*
 * Shows the confirmation of a payment from its intent extras. When the extras carry no transaction
 * number, it also posts the payment through ServerRequestwithHeader and fills in the number when
 * onSuccess answers. Because extra() turns every missing extra into "", each isEmpty check on an
 * extra stands for "not supplied". onSuccess either swaps in the points trophy or keeps the
 * details, then sends a notification POST through the app's Volley queue. onFailure logs out,
 * toasts, or shows the failure layout. PAYMENT_STATUS and fromScreen decide whether leaving goes
 * back to the caller or restarts the task at HomeActivity.
 */
package com.jaltavio.customer.qrscanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.model.UpdatePaymentScanPay;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.jaltavio.customer.urls.URLConstants;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Success page of a wallet payment or a new-card payment, all from its intent extras: money sent
 * ("screen" PayMoney) or reward points sent ("SendCoin"), which the server has already recorded
 * (transaction_no set), or a merchant payment (PayMerchantScreen, BusinessPayScreen) that this
 * screen completes with COMPLETE_SCANPAY from the i* fields, then notifies the receiver.
 */
public class SuccessScreen extends BaseActivity implements ServerListener {

    /**
     * ButterKnife.bind in onCreate assigns every field below, so each stays null until that call
     * and no view may be touched earlier.
     */
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.successIv)
    ImageView successIv;
    @BindView(R.id.actionBarTitleTextview)
    TextView actionBarTitleTextview;
    @BindView(R.id.totalAmountTextView)
    TextView totalAmountTextView;
    @BindView(R.id.paymentMessage)
    TextView paymentMessage;
    @BindView(R.id.forTextView)
    TextView forTextView;
    @BindView(R.id.receiverNameTextView)
    TextView receiverNameTextView;
    @BindView(R.id.datetextView)
    TextView datetextView;
    @BindView(R.id.popPayIdTextView)
    TextView popPayIdTextView;
    @BindView(R.id.descriptionText)
    TextView descriptionText;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;
    @BindView(R.id.trophylayout)
    RelativeLayout trophylayout;
    @BindView(R.id.animationtrophy)
    ImageView animationtrophy;
    @BindView(R.id.pointsEarnedTextView)
    TextView pointsEarnedTextView;
    @BindView(R.id.backToHomeTextView)
    TextView backToHomeTextView;
    @BindView(R.id.rechargeSuccessLayout)
    RelativeLayout rechargeSuccessLayout;
    @BindView(R.id.rechargeFailureLayout)
    RelativeLayout rechargeFailureLayout;
    @BindView(R.id.errorMessageTextView)
    TextView errorMessageTextView;
    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;

    /**
     * The i* extras that go to COMPLETE_SCANPAY under their names without the "i".
     */
    private static final String[] SCAN_PAY_FIELDS = {"merchant_id", "send_amount", "merchant_fee", "customer_fee", "offer_name",
            "offer_percentage", "subadmin_id", "send_currency", "receive_currency", "receive_amount", "tip_amount",
            "special_offer_applied", "offer_amount", "voucher_id", "voucher_title", "voucher_percentage", "voucher_amount",
            "reward_offer_percentage", "reward_offer_amount", "reward_balance_before_transaction",
            "reward_balance_after_transaction", "total_rewards", "earned_rewards", "description", "business_name",
            "reward_option", "rewards_spent", "customer_reward_id", "pay_via"};

    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * All four start as "" and are overwritten by extra() in onCreate, so the later
     * equalsIgnoreCase calls on them never receive null.
     */
    String PAYMENT_STATUS = "", screen = "", fromScreen = "", encode_data = "";
    /**
     * Tag under which the notification request joins the app's request queue, so requests of this
     * kind can be found by it.
     */
    private String tag_paynotification_req = "PayNotificationReq";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_screen);
        hideActionBar();
        // Must follow setContentView, since the bindings look up their ids in the layout that call
        // inflated.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);

        screen = extra("screen");
        fromScreen = extra("fromScreen");
        PAYMENT_STATUS = extra("PAYMENT_STATUS");
        encode_data = extra("encode_data");
        String receiverName = extra("receiverName");

        // Points are shown exactly as passed, with no currency or rounding; every other screen
        // formats the amount as money.
        if (screen.equalsIgnoreCase("SendCoin")) {
            totalAmountTextView.setText(extra("amount"));
            actionBarTitleTextview.setText(getResources().getString(R.string.RewardsSentto) + " " + receiverName);
            paymentMessage.setText(getResources().getString(R.string.RewardssentSuccessfully));
        } else {
            // A non-empty amount must parse as a double; for example "12.5" with currency "USD"
            // and symbol "$" gives "USD $12.50", and Locale.ENGLISH keeps the decimal point a dot
            // on any device locale.
            if (!extra("amount").isEmpty()) {
                totalAmountTextView.setText(extra("currency") + " " + loginSession.getCurrencySymbol()
                        + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(extra("amount"))));
            }
            actionBarTitleTextview.setText(getResources().getString(R.string.Paidto) + " " + receiverName);
            paymentMessage.setText(getResources().getString(R.string.PaidSuccessfully));
        }
        forTextView.setText(getResources().getString(R.string.TO));
        receiverNameTextView.setText(receiverName);
        datetextView.setText(timeZoneConverter(extra("date"), loginSession.gettimeZone()));
        descriptionTextView.setText(extra("description"));
        // The description heading is hidden when there is no description, so no empty label is
        // left on the page.
        descriptionText.setVisibility(extra("description").isEmpty() ? View.GONE : View.VISIBLE);

        // Money and points sent are already recorded; a merchant payment is completed here.
        if (!extra("transaction_no").isEmpty()) {
            popPayIdTextView.setText(extra("transaction_no"));
        } else if (isConnectingToInternet()) {
            // Placeholder until onSuccess writes the number the server returns; on failure it
            // stays.
            popPayIdTextView.setText(getResources().getString(R.string.TxnIDLoading));
            Map<String, String> params = new HashMap<>();
            // Each field is read from its extra with an "i" in front, for example "merchant_id"
            // from "imerchant_id"; absent extras are sent as "".
            for (String field : SCAN_PAY_FIELDS) {
                params.put(field, extra("i" + field));
            }
            params.put("merchant_no", extra("merchant_no"));
            // Kept out of the loop because its extra name ("itransaction_amt") does not follow the
            // "i" plus field name rule.
            params.put("transaction_amount", extra("itransaction_amt"));
            params.put("order_no", extra("order_no"));
            params.put("transaction_id", extra("PAYTAB_TRANSACTION_ID"));
            params.put("pt_token", extra("PAYTAB_TOKEN"));
            params.put("pt_customer_email", extra("PAYTAB_CUSTOMER_EMAIL"));
            params.put("pt_customer_password", extra("PAYTAB_CUSTOMER_PASSWORD"));
            params.put("payment_gateway", extra("PAYMENT_TYPE"));
            params.put("card_save", extra("PAYTAB_CARD_SAVED"));
            params.put("location_id", loginSession.getStoreLocation());
            // Utility.COUPON_APPLIED is static state shared with the screens before this one, sent
            // as "Yes" or "No".
            params.put("tmp_scan_offer_applied", Utility.COUPON_APPLIED ? "Yes" : "No");
            // The payment_via extra is passed as the last argument; the reply comes back to
            // onSuccess or onFailure because this activity is the ServerListener.
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_UPDATE_PAYMENT, "POST", extra("payment_via"));
        } else {
            // No transaction number and no connection: only the dialog shows, nothing is sent and
            // the id field stays empty.
            noInternetAlertDialog();
        }

        backIconImageView.setOnClickListener(v -> {
            // Coming from PayMoney or MoneyRequestList, closing returns to that screen; from
            // anywhere else the whole task is replaced by HomeActivity.
            if (fromScreen.equalsIgnoreCase("PayMoney") || fromScreen.equalsIgnoreCase("MoneyRequestList")) {
                finish();
            } else {
                goHome();
            }
        });
        // Goes through onBackPressed so PAYMENT_STATUS decides between going home and just
        // closing.
        backToHomeTextView.setOnClickListener(v -> onBackPressed());
        // Closes this screen and returns to the one that opened it, where the payment can be
        // started again.
        tryAgainButton.setOnClickListener(v -> finish());
    }

    /**
     * The extra, or "" when the caller did not put it.
     */
    private String extra(String key) {
        return Utility.clearNull(getIntent().getStringExtra(key));
    }

    private void goHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so back from HomeActivity
        // cannot return into the payment flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            goHome();
        } else {
            finish();
        }
    }

    @Override
    public void onSuccess(Object object, RequestID requestID) {
        // The update request is the only one this screen sends through ServerRequestwithHeader, so
        // the reply is cast to its model.
        UpdatePaymentScanPay response = (UpdatePaymentScanPay) object;
        // A null reply toasts the generic retry text; a reply without data toasts the server's
        // message. In both cases no notification is sent.
        if (response == null || response.data == null) {
            toast(response == null ? getResources().getString(R.string.Tryagain) : response.message);
            return;
        }
        popPayIdTextView.setText(response.data.transaction_no);
        String earned = Utility.clearNull(response.data.earned_points);
        // An earned value of "" or "0" keeps the details; for example "5" replaces them with the
        // trophy and the points text after 1500 ms.
        if (!earned.isEmpty() && Double.parseDouble(earned) > 0) {
            new Handler().postDelayed(() -> {
                detailsLayout.setVisibility(View.GONE);
                trophylayout.setVisibility(View.VISIBLE);
                pointsEarnedTextView.setVisibility(View.VISIBLE);
                pointsEarnedTextView.setText("   " + getResources().getString(R.string.Congratulationyouhaveearned) + " "
                        + response.data.earned_points + " " + getResources().getString(R.string.pointss));
            }, 1500L);
        } else {
            detailsLayout.setVisibility(View.VISIBLE);
            trophylayout.setVisibility(View.GONE);
        }
        // Sent right away in both branches, without waiting for the trophy delay.
        makeNotificationRequest(response.data);
    }

    @Override
    public void onFailure(String message, RequestID requestID) {
        // "LOGOUT" is the message that means the session ended, so logoutMethodCall runs instead
        // of any message.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            // With status DONE the success layout stays and only the points text is hidden before
            // the toast.
            pointsEarnedTextView.setVisibility(View.GONE);
            toast(message);
        } else {
            rechargeSuccessLayout.setVisibility(View.GONE);
            rechargeFailureLayout.setVisibility(View.VISIBLE);
            // Otherwise the failure layout replaces the success one, with the PaymentFailed text
            // when the server gave no message.
            errorMessageTextView.setText(message.isEmpty() ? getResources().getString(R.string.PaymentFailed) : message);
        }
    }

    /**
     * Tells the receiver about the payment; the reply is not used.
     */
    private void makeNotificationRequest(UpdatePaymentScanPay.Data data) {
        Map<String, String> params = new HashMap<>();
        // Every value passes through clearNull, so the form body carries "" rather than null for
        // fields the reply lacked.
        params.put("receive_amount", Utility.clearNull(data.receive_amount));
        params.put("sender_amount", Utility.clearNull(data.sender_amount));
        params.put("sender_id", Utility.clearNull(data.sender_id));
        params.put("receiver_id", Utility.clearNull(data.receiver_id));
        params.put("transaction_id", Utility.clearNull(data.id));
        params.put("transaction_no", Utility.clearNull(data.transaction_no));
        params.put("type", "scan");
        params.put("encode_data", encode_data);
        // The reply is ignored and an error is only printed, so a failed notification never
        // changes this screen.
        StringRequest request = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION,
                response -> {
                }, error -> error.printStackTrace()) {
            @Override
            protected Map<String, String> getParams() {
                // Volley reads this map as the form fields of the POST body.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers come from AuthHeader each time Volley asks for them.
                return AuthHeader.getInstance(SuccessScreen.this).PASS_HEADERS();
            }
        };
        // Volley's policy arguments are initial timeout 0 ms, at most one retry and a backoff
        // multiplier of 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        MyApplication.getInstance().addToRequestQueue(request, tag_paynotification_req);
    }
}
