/*
 * Shows the outcome of an MBME recharge or bill payment, or a MintRoute voucher, paid with a saved card.
 * It reads the purchase stored in the RECHARGE_DATA preferences, shows it as processing and posts it
 * with the card values of the launching intent to the completion endpoint of the "screen" extra
 * ("mbme": UPDATE_RECHARGE, "mintroot": UPDATE_MINTROOT). A reply with data fills in the order id, the
 * date, a voucher's pin and bar code and any earned points; a failure goes through updateStatus. Either
 * outcome posts a success or failure notification.
 */
package com.jaltavio.customer.paytabsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.CircleTransform;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.model.recharge.RechargeSuccess;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTabRechargeSuccess extends BaseActivity {

    /**
     * All bound views are set by ButterKnife.bind in onCreate and must not be touched before it.
     */
    @BindView(R.id.totalAmountTextView)
    TextView totalAmountTextView;
    @BindView(R.id.datetextView)
    TextView datetextView;
    @BindView(R.id.operatorNameTextView)
    TextView operatorNameTextView;
    @BindView(R.id.orderIdTextView)
    TextView orderIdTextView;
    @BindView(R.id.paymentMessage)
    TextView paymentMessage;
    @BindView(R.id.confirmedTextView)
    TextView confirmedTextView;
    @BindView(R.id.backToHomeTextView)
    TextView backToHomeTextView;
    @BindView(R.id.operatorImageView)
    ImageView operatorImageView;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.tickImageView)
    ImageView tickImageView;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.progrssBar)
    ProgressBar progrssBar;
    @BindView(R.id.animationtrophy)
    ImageView animationtrophy;
    @BindView(R.id.pointsEarnedTextView)
    TextView pointsEarnedTextView;
    @BindView(R.id.trophylayout)
    RelativeLayout trophylayout;
    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;
    @BindView(R.id.rechargeFailureLayout)
    RelativeLayout rechargeFailureLayout;
    @BindView(R.id.rechargeSuccessLayout)
    RelativeLayout rechargeSuccessLayout;
    @BindView(R.id.errorMessageTextView)
    TextView errorMessageTextView;
    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;
    @BindView(R.id.barCodeImageView)
    ImageView barCodeImageView;
    @BindView(R.id.pinCodeTextView)
    TextView pinCodeTextView;
    @BindView(R.id.barCodeTextView)
    TextView barCodeTextView;
    @BindView(R.id.barLayout)
    LinearLayout barLayout;
    @BindView(R.id.barcodeListView)
    RecyclerView barcodeListView;

    /**
     * Session singleton, used here for the currency code shown with the amount.
     */
    LoginSession loginSession;
    /**
     * The RECHARGE_DATA preferences that hold the stored purchase read in onCreate.
     */
    SharedPreferences sharedPref;
    /** Form of the completion request, filled once in onCreate. */
    Map<String, String> params = new HashMap<>();
    /**
     * Tags under which the completion and notification requests are queued.
     */
    private String tag_recharge_req = "RechargeRequest";
    private String tag_notification_req = "NotificationReq";
    /** "DONE" sends back navigation home and keeps the success text in updateStatus. */
    private String PAYMENT_STATUS = "";
    /** Wording while the request runs and after it succeeds: a charity is a fund transfer. */
    private String PROCESSING_MESSAGE = "", COMPLETED_MESSAGE = "";

    /**
     * Fills the screen from the stored purchase, then, if online, posts the completion request;
     * its listeners switch the screen to success or failure.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbme_recharge_success);
        hideActionBar();
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        // Utility.RECHARGE_TYPE is read once here, so the wording is fixed for the screen's life.
        if (Utility.RECHARGE_TYPE.equalsIgnoreCase("CHARITY")) {
            PROCESSING_MESSAGE = getResources().getString(R.string.Fundtransferringggg);
            COMPLETED_MESSAGE = getResources().getString(R.string.Fundtransferred);
        } else {
            PROCESSING_MESSAGE = getResources().getString(R.string.Rechargeprocessing);
            COMPLETED_MESSAGE = getResources().getString(R.string.RechargeConfirmed);
        }
        // The voucher's pin and bar code area stays hidden unless the reply carries
        // voucher_detail.
        barLayout.setVisibility(View.GONE);
        barcodeListView.setVisibility(View.GONE);

        Intent intent = getIntent();
        // Missing preference keys read as empty strings throughout onCreate.
        sharedPref = getApplicationContext().getSharedPreferences("RECHARGE_DATA", Context.MODE_PRIVATE);
        paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
        operatorNameTextView.setText(sharedPref.getString("serviceProvider", ""));
        // Order id, date and status show the processing wording until the reply replaces them.
        orderIdTextView.setText(PROCESSING_MESSAGE);
        // paidAmountInAed must hold a number; e.g. "25" shows as the currency code followed by "
        // 25.00", with the dot forced by Locale.ENGLISH.
        totalAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(sharedPref.getString("paidAmountInAed", ""))));
        datetextView.setText(PROCESSING_MESSAGE);
        confirmedTextView.setText(PROCESSING_MESSAGE);
        confirmedTextView.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.VISIBLE);
        // Read here so updateStatus and onBackPressed can tell a purchase already marked DONE.
        PAYMENT_STATUS = sharedPref.getString("PAYMENT_STATUS", "");
        // A failing image load is only logged; the screen goes on without the logo.
        try {
            if (!sharedPref.getString("serviceImage", "").isEmpty()) {
                Picasso.get().load(sharedPref.getString("serviceImage", "")).resize(150, 150).transform(new CircleTransform()).into(operatorImageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Offline, no request is queued and the texts keep the processing wording; only the alert
        // is shown.
        if (isConnectingToInternet()) {
            progrssBar.setVisibility(View.VISIBLE);
            // Stored values are copied into the form as strings; a missing key is sent as an empty
            // string.
            params.put("recharge_data", sharedPref.getString("recharge_data", ""));
            params.put("jaltavio_fee", sharedPref.getString("jaltavio_fee", ""));
            params.put("sender_balance", sharedPref.getString("sender_balance", ""));
            params.put("service_type", sharedPref.getString("service_type", ""));
            params.put("amount", sharedPref.getString("amount", ""));
            params.put("send_currency", sharedPref.getString("send_currency", ""));
            params.put("access_from", "android");
            params.put("provider_name", sharedPref.getString("serviceProvider", ""));
            params.put("provider_image", sharedPref.getString("serviceImage", ""));
            params.put("pay_via", sharedPref.getString("PAY_VIA", ""));
            params.put("transaction_amount", sharedPref.getString("transactionAmount", ""));
            params.put("customer_saved_card_ref", sharedPref.getString("icustomer_saved_card_ref", ""));
            params.put("customer_saved_card_id", sharedPref.getString("icustomer_saved_card_id", ""));
            // A saved card is always flagged and the Telr id and payment status go empty.
            params.put("pay_via_saved", "1");
            params.put("telr_transaction_id", "");
            // The gateway's order number from the launching intent becomes transaction_id; the pt_
            // extras and PAYMENT_TYPE are copied the same way.
            params.put("transaction_id", intent.getStringExtra("PAYTAB_ORDERNUMBER"));
            params.put("payment_status", "");
            // Utility.COUPON_APPLIED is sent as "Yes" or "No".
            params.put("tmp_recharge_offer_applied", Utility.COUPON_APPLIED ? "Yes" : "No");
            params.put("pt_token", intent.getStringExtra("pt_token"));
            params.put("pt_customer_email", intent.getStringExtra("pt_customer_email"));
            params.put("pt_customer_password", intent.getStringExtra("pt_customer_password"));
            params.put("payment_gateway", intent.getStringExtra("PAYMENT_TYPE"));
            // Only "mintroot", in any case, picks UPDATE_MINTROOT; any other value or a missing
            // extra picks UPDATE_RECHARGE.
            String url = "mintroot".equalsIgnoreCase(intent.getStringExtra("screen")) ? URLConstants.UPDATE_MINTROOT : URLConstants.UPDATE_RECHARGE;
            StringRequest rechargeRequest = new StringRequest(Request.Method.POST, url, response -> {
                try {
                    // Any exception while parsing or filling the views, such as an unparseable
                    // body, lands in the catch below as a generic failure.
                    RechargeSuccess rechargeSuccess = new Gson().fromJson(response, RechargeSuccess.class);
                    // No data means the server refused the purchase; its message goes to a toast,
                    // the failure look and the failure notification. A missing message throws into
                    // the catch and is reported as Operator Busy.
                    if (rechargeSuccess.data == null) {
                        toast(rechargeSuccess.message.toLowerCase());
                        updateStatus(rechargeSuccess.message);
                        makeNotificationRequest("0", "", "", "", rechargeSuccess.message);
                    } else {
                        // Success path: tick, green texts, the reply's date and order id.
                        progrssBar.setVisibility(View.GONE);
                        tickImageView.setVisibility(View.VISIBLE);
                        tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                        paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                        paymentMessage.setTextColor(getResources().getColor(R.color.green));
                        datetextView.setText(rechargeSuccess.data.datetime);
                        confirmedTextView.setText(COMPLETED_MESSAGE);
                        confirmedTextView.setTextColor(getResources().getColor(R.color.green));
                        orderIdTextView.setText(rechargeSuccess.data.orderId);
                        // Only voucher purchases carry voucher_detail; its pin and bar code are
                        // shown in barLayout.
                        if (rechargeSuccess.data.voucher_detail != null) {
                            pinCodeTextView.setText(rechargeSuccess.data.voucher_detail.PinCode);
                            barCodeTextView.setText(rechargeSuccess.data.voucher_detail.Barcode);
                            barLayout.setVisibility(View.VISIBLE);
                        }
                        // Points must parse as a number above zero, e.g. "12.5" reveals the trophy
                        // after 1.5 s, while "0" or "" shows the details at once without it. A
                        // value that is not a number throws into the catch, which switches to the
                        // failure look.
                        if (rechargeSuccess.data.earned_points != null && !rechargeSuccess.data.earned_points.isEmpty()
                                && Double.parseDouble(rechargeSuccess.data.earned_points) > 0) {
                            // The delay is 1500 ms and the Handler is created on the thread
                            // running this listener.
                            new Handler().postDelayed(() -> {
                                detailsLayout.setVisibility(View.VISIBLE);
                                trophylayout.setVisibility(View.VISIBLE);
                                pointsEarnedTextView.setVisibility(View.VISIBLE);
                                pointsEarnedTextView.setText(getResources().getString(R.string.Congratulationyouhaveearned) + " " + rechargeSuccess.data.earned_points + " " + getResources().getString(R.string.pointss));
                            }, 1500);
                        } else {
                            detailsLayout.setVisibility(View.VISIBLE);
                            trophylayout.setVisibility(View.GONE);
                        }
                        // The success notification carries the sender, receiver and transaction
                        // ids from the reply.
                        makeNotificationRequest("1", rechargeSuccess.data.sender_id, rechargeSuccess.data.receiver_id, rechargeSuccess.data.transaction, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    updateStatus("");
                    makeNotificationRequest("0", "", "", "", "Operator Busy");
                }
            }, error -> {
                // Tries to read the server's message from an error body shaped
                // {"error":{"message":...}}.
                error.printStackTrace();
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    // Without a body, e.g. on a timeout, the failure is reported as generic.
                    if (networkResponse != null && networkResponse.data != null) {
                        // The body is decoded with the platform's default charset before JSON
                        // parsing.
                        JSONObject jsonObject = new JSONObject(new String(networkResponse.data));
                        if (jsonObject.has("error")) {
                            updateStatus(jsonObject.getJSONObject("error").getString("message"));
                            makeNotificationRequest("0", "", "", "", jsonObject.getJSONObject("error").getString("message"));
                        } else {
                            updateStatus("");
                            makeNotificationRequest("0", "", "", "", "Operator Busy");
                        }
                    } else {
                        updateStatus("");
                        makeNotificationRequest("0", "", "", "", "Operator Busy");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    updateStatus("");
                    makeNotificationRequest("0", "", "", "", "Operator Busy");
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    // Returns the field filled above, before the request is queued.
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return AuthHeader.getInstance(PayTabRechargeSuccess.this).PASS_HEADERS();
                }
            };
            // The retry policy comes from BaseActivity's setRetryPolicy.
            setRetryPolicy(rechargeRequest);
            MyApplication.getInstance().addToRequestQueue(rechargeRequest, tag_recharge_req);
        } else {
            noInternetAlertDialog();
        }
        // Both controls go through onBackPressed so a DONE purchase returns home.
        backIconImageView.setOnClickListener(v -> onBackPressed());
        backToHomeTextView.setOnClickListener(v -> onBackPressed());
        // Try again only closes this screen, returning to the screen that launched it.
        tryAgainButton.setOnClickListener(v -> finish());
    }

    /** Fire-and-forget: status "1" sends the ids with type "recharge", any other "recharge_failed" with the reason. */
    private void makeNotificationRequest(String status, String sender_id, String receiver_id, String transaction_id, String errorMsg) {
        // This local map shadows the params field, so the completion form is left untouched.
        Map<String, String> params = new HashMap<>();
        if (status.equalsIgnoreCase("1")) {
            params.put("sender_id", sender_id);
            params.put("receiver_id", receiver_id);
            params.put("transaction_id", transaction_id);
            params.put("type", "recharge");
        } else {
            params.put("type", "recharge_failed");
            params.put("message", "Recharge Failed - " + errorMsg);
        }
        // The success body is ignored; nothing on screen depends on the notification.
        StringRequest notifyRequest = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION, response -> {
        }, error -> {
            error.printStackTrace();
            try {
                NetworkResponse networkResponse = error.networkResponse;
                // A 401 or an error without a body stays silent; other errors toast the server's
                // message.
                if (networkResponse != null && networkResponse.data != null && networkResponse.statusCode != 401) {
                    JSONObject jsonObject = new JSONObject(new String(networkResponse.data));
                    if (jsonObject.has("error")) {
                        toast(jsonObject.getJSONObject("error").getString("message"));
                    } else {
                        // A body without "error" toasts its top-level message; if that is missing
                        // too, the JSONException is only logged.
                        toast(jsonObject.getString("message"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(PayTabRechargeSuccess.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(notifyRequest);
        MyApplication.getInstance().addToRequestQueue(notifyRequest, tag_notification_req);
    }

    @Override
    public void onBackPressed() {
        // For DONE, home opens with NEW_TASK and CLEAR_TASK, which removes every screen of the
        // payment flow from the task; any other status just closes this screen.
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /** The failure look, as on the other recharge success screens. */
    public void updateStatus(String message) {
        // Chooses among three failure looks: a 3-D Secure rejection, a message on a DONE purchase,
        // or the failure layout.
        progrssBar.setVisibility(View.GONE);
        tickImageView.setVisibility(View.VISIBLE);
        tickImageView.setBackground(getResources().getDrawable(R.drawable.red_corner));
        tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.close_red));
        // Only this exact text matches; both texts read PaymentFailed while the success layout
        // stays visible.
        if (!TextUtils.isEmpty(message) && message.equals("D-3DSecure authentication rejected")) {
            errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
            paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
        } else if (!TextUtils.isEmpty(message) && PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
        } else {
            // Otherwise the failure layout replaces the success one; an empty message falls back
            // to PaymentFailed, e.g. updateStatus("") shows that string in both texts.
            rechargeSuccessLayout.setVisibility(View.GONE);
            rechargeFailureLayout.setVisibility(View.VISIBLE);
            String text = TextUtils.isEmpty(message) ? getResources().getString(R.string.PaymentFailed) : message;
            errorMessageTextView.setText(text);
            paymentMessage.setText(text);
        }
        // Every branch ends here, so even the DONE branch shows RechargeFailed and the error
        // colour.
        datetextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setVisibility(View.VISIBLE);
        paymentMessage.setTextColor(getResources().getColor(R.color.error));
    }
}
