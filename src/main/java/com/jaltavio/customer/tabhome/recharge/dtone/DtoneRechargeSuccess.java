/*
 * Shows the outcome of an already paid recharge. The screen first fills in placeholder
 * "processing" texts, then posts the payment and recharge details from the launching intent to the
 * recharge-completion endpoint. A parsed response with data switches the screen to the confirmed
 * state and may reveal earned points. A response without data, an unparseable response or a
 * network error goes through updateStatus to the failure state. Each non-null response or error
 * then fires one success or failure notification through makeNotificationRequest, and
 * PAYMENT_STATUS from the intent decides how updateStatus words a failure and where the back
 * actions lead.
 */
package com.jaltavio.customer.tabhome.recharge.dtone;

import android.content.Intent;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.CircleTransform;
import com.jaltavio.customer.common.FLog;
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

public class DtoneRechargeSuccess extends BaseActivity {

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


    /**
     * Supplies the currency code that prefixes the displayed total.
     */
    LoginSession loginSession;
    /**
     * Body of the recharge request: filled in onCreate before the request is queued and handed to
     * Volley as-is by the request's getParams.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * Tag for the recharge request added to the application-wide request queue; the notification
     * request uses its own tag below.
     */
    private String tag_recharge_req = "RechargeRequest";
    private String tag_notification_req = "NotificationReq";
    private String recharge_data = "";
    /**
     * These defaults are replaced in onCreate by the intent's extras, which are null when an extra
     * is absent.
     */
    private String PAY_VIA = "";
    private String transactionAmount = "";
    /**
     * Compared case-insensitively with "DONE" by onBackPressed and updateStatus, so it steers both
     * navigation and failure wording.
     */
    private String PAYMENT_STATUS = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbme_recharge_success);
        hideActionBar();
        // Binding must follow setContentView, because the generated binding looks every view up in
        // the window's decor view and throws when one is not there yet.
        ButterKnife.bind(DtoneRechargeSuccess.this);
        loginSession = LoginSession.getInstance(this);
        Intent intent = getIntent();
        // Without an intent none of the display setup or the network call runs; only the click
        // listeners below are attached.
        if (intent != null) {
            // Until the server answers, the order ID, date and confirmation fields all show the
            // processing string; the response handlers overwrite them later.
            paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
            operatorNameTextView.setText(intent.getStringExtra("serviceProvider"));
            orderIdTextView.setText(getResources().getString(R.string.Rechargeprocessing));
            String amount = intent.getStringExtra("paidAmountInAed");
            // Expects paidAmountInAed to hold a decimal number, formatted with an English locale
            // to two places, so "12.5" shows as the currency code, a space and "12.50".
            totalAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(amount)));
            datetextView.setText(getResources().getString(R.string.Rechargeprocessing));
            confirmedTextView.setText(getResources().getString(R.string.Rechargeprocessing));
            confirmedTextView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);

            recharge_data = intent.getStringExtra("recharge_data");
            PAY_VIA = intent.getStringExtra("PAY_VIA");
            transactionAmount = intent.getStringExtra("transactionAmount");
            PAYMENT_STATUS = intent.getStringExtra("PAYMENT_STATUS");

            // These card-payment values are not kept on the activity; they are only forwarded in
            // the request body under the pt_ keys.
            String PAYTAB_TRANSACTION_ID = intent.getStringExtra("PAYTAB_TRANSACTION_ID");
            String PAYTAB_CUSTOMER_EMAIL = intent.getStringExtra("PAYTAB_CUSTOMER_EMAIL");
            String PAYTAB_TOKEN = intent.getStringExtra("PAYTAB_TOKEN");
            String PAYTAB_CUSTOMER_PASSWORD = intent.getStringExtra("PAYTAB_CUSTOMER_PASSWORD");

            try {
                // The image is loaded only for a non-empty URL, and any exception from loading is
                // caught so a bad image cannot stop the rest of the screen setup.
                if (intent.getStringExtra("serviceImage") != null && !intent.getStringExtra("serviceImage").isEmpty()) {
                    Picasso.get().load(intent.getStringExtra("serviceImage")).resize(150, 150).transform(new CircleTransform()).into(operatorImageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Offline, no request is made and the screen keeps its processing placeholders behind
            // the dialog.
            if (isConnectingToInternet()) {
                String url = "https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif";
                Glide.with(this).load(url).into(animationtrophy);
                progrssBar.setVisibility(View.VISIBLE);
                // Most entries are copied straight from intent extras; provider_name and
                // provider_image reuse the same extras already used for the header display.
                params.put("recharge_data", intent.getStringExtra("recharge_data"));
                params.put("jaltavio_fee", intent.getStringExtra("jaltavio_fee"));
                params.put("sender_balance", intent.getStringExtra("sender_balance"));
                params.put("service_type", intent.getStringExtra("service_type"));
                params.put("amount", intent.getStringExtra("amount"));
                params.put("transaction_id", intent.getStringExtra("transaction_id"));
                params.put("send_currency", intent.getStringExtra("send_currency"));
                params.put("access_from", "android");
                params.put("provider_name", intent.getStringExtra("serviceProvider"));
                params.put("provider_image", intent.getStringExtra("serviceImage"));
                params.put("pay_via", PAY_VIA);
                params.put("transaction_amount", transactionAmount);

                // The static coupon flag is sent as the text "Yes" or "No", not as a boolean.
                if (Utility.COUPON_APPLIED) {
                    params.put("tmp_recharge_offer_applied", "Yes");
                } else {
                    params.put("tmp_recharge_offer_applied", "No");
                }

                params.put("pt_transaction_id", PAYTAB_TRANSACTION_ID);
                params.put("pt_customer_email", PAYTAB_CUSTOMER_EMAIL);
                params.put("pt_token", PAYTAB_TOKEN);
                params.put("pt_customer_password", PAYTAB_CUSTOMER_PASSWORD);
                params.put("payment_gateway", "paytabpci");
                params.put("card_save", intent.getStringExtra("PAYTAB_CARD_SAVED"));
                // Only the keys are logged; the values include the payment token and password
                FLog.log("params" + params.keySet());
                // POSTs the form parameters to the recharge-completion URL; the two listeners
                // below decide between the confirmed and the failed screen.
                final StringRequest rechargeRequest = new StringRequest(Request.Method.POST, URLConstants.DTONE_COMPLETD_RECHARGE, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A null response leaves the screen untouched and sends no notification.
                        if (response != null) {
                            try {
                                // A malformed body or a null message makes this block throw, which
                                // the catch below turns into the generic failure path.
                                RechargeSuccess rechargeSuccess = (new Gson()).fromJson(response, RechargeSuccess.class);
                                // A response without data shows its lowercased message as a toast,
                                // the failure state and the failure notification.
                                if (rechargeSuccess.data == null) {
                                    toast(rechargeSuccess.message.toLowerCase());
                                    updateStatus(rechargeSuccess.message);
                                    makeNotificationRequest("0", "", "", "", rechargeSuccess.message);
                                } else {
                                    if (rechargeSuccess.data == null) {
                                        toast(rechargeSuccess.message.toLowerCase());
                                    } else {
                                        // Success path: hides the progress bar, shows the tick,
                                        // colours the texts green and replaces the placeholders
                                        // with the server's datetime and orderId.
                                        progrssBar.setVisibility(View.GONE);
                                        tickImageView.setVisibility(View.VISIBLE);
                                        tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                                        paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                                        confirmedTextView.setVisibility(View.VISIBLE);

                                        paymentMessage.setTextColor(getResources().getColor(R.color.green));
                                        datetextView.setText(rechargeSuccess.data.datetime);
                                        confirmedTextView.setText(getResources().getString(R.string.RechargeConfirmed));
                                        confirmedTextView.setTextColor(getResources().getColor(R.color.green));

                                        orderIdTextView.setText(rechargeSuccess.data.orderId);
                                        // earned_points must parse as a number; with "2.5" the
                                        // trophy block and the congratulation text appear after a
                                        // 1500 ms delay, while "0" shows the details at once with
                                        // the trophy hidden.
                                        if (Double.parseDouble(rechargeSuccess.data.earned_points) > 0) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    detailsLayout.setVisibility(View.VISIBLE);
                                                    trophylayout.setVisibility(View.VISIBLE);
                                                    pointsEarnedTextView.setVisibility(View.VISIBLE);
                                                    pointsEarnedTextView.setText(getResources().getString(R.string.Congratulationyouhaveearned) + " " + rechargeSuccess.data.earned_points + " " + getResources().getString(R.string.pointss));
                                                }
                                            }, 1500);
                                        } else {
                                            detailsLayout.setVisibility(View.VISIBLE);
                                            trophylayout.setVisibility(View.GONE);
                                        }
                                        // The success notification carries the sender, receiver
                                        // and transaction IDs returned by the server.
                                        makeNotificationRequest("1", rechargeSuccess.data.sender_id, rechargeSuccess.data.receiver_id, rechargeSuccess.data.transaction, "");
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception here, including a non-numeric earned_points after
                                // the success UI was drawn, flips the screen to the failure state
                                // with the generic message.
                                e.printStackTrace();
                                updateStatus("");
                                makeNotificationRequest("0", "", "", "", "Operator Busy");
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // An error body that is JSON with an "error" object supplies its message;
                        // every other case uses the "Operator Busy" text for the notification and
                        // an empty status text.
                        error.printStackTrace();
                        try {
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse != null && networkResponse.data != null) {
                                // Decodes the body with the platform default charset before
                                // parsing it as JSON.
                                String result = new String(networkResponse.data);
                                JSONObject jsonObject = new JSONObject(result);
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
                        } catch (JSONException err) {
                            err.printStackTrace();
                            updateStatus("");
                            makeNotificationRequest("0", "", "", "", "Operator Busy");
                        }
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        return DtoneRechargeSuccess.this.params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        AuthHeader authHeader = AuthHeader.getInstance(DtoneRechargeSuccess.this);
                        Map<String, String> headers = authHeader.PASS_HEADERS();
                        return headers;
                    }
                };
                // This request uses the inherited setRetryPolicy helper, while the notification
                // request sets its policy inline.
                setRetryPolicy(rechargeRequest);
                MyApplication.getInstance().addToRequestQueue(rechargeRequest, tag_recharge_req);
            } else {
                noInternetAlertDialog();
            }
        }
        // Both back controls go through onBackPressed, so they follow the same PAYMENT_STATUS rule
        // as the system back button.
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        backToHomeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only closes this screen; unlike the back actions it never opens the home screen.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * A statusType of "1" (matched ignoring case) sends the IDs of a completed recharge with type
     * "recharge"; any other value sends type "recharge_failed" and only the message, ignoring the
     * ID arguments.
     */
    private void makeNotificationRequest(String statusType, final String sender_id, final String receiver_id, final String transaction, String Message) {
        Map<String, String> params = new HashMap<>();
        if (statusType.equalsIgnoreCase("1")) {
            params.put("sender_id", sender_id);
            params.put("receiver_id", receiver_id);
            params.put("transaction_id", transaction);
            params.put("type", "recharge");
        } else {
            params.put("type", "recharge_failed");
            // A message of "Operator Busy" is sent as "Recharge Failed - Operator Busy"; an empty
            // message still leaves the trailing " - ".
            params.put("message", "Recharge Failed" + " - " + Message);
        }

        // The response body is ignored; only errors produce visible feedback.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    // Nothing is shown for a 401 status or for an error without a body.
                    if (networkResponse != null && networkResponse.data != null && networkResponse.statusCode != 401) {
                        String result = new String(networkResponse.data);
                        JSONObject jsonObject = new JSONObject(result);

                        if (jsonObject.has("error")) {
                            toast(jsonObject.getJSONObject("error").getString("message"));
                        } else {
                            // Without an "error" object the top-level "message" is required; if it
                            // is missing, the JSONException is only logged.
                            toast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException err) {
                    err.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                AuthHeader authHeader = AuthHeader.getInstance(DtoneRechargeSuccess.this);
                Map<String, String> headers = authHeader.PASS_HEADERS();
                return headers;
            }
        };
        // Volley's DefaultRetryPolicy here gets an initial timeout of 0 ms with the default retry
        // count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag_notification_req);
    }

    /**
     * When PAYMENT_STATUS is "DONE", back starts HomeActivity; otherwise it just closes this
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            Intent intent = new Intent(DtoneRechargeSuccess.this, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK discards the current task's activities, so back from home
            // cannot return to the payment flow.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Switches to the failure presentation: red close icon, failure texts and error colour. The
     * wording depends on the text and on PAYMENT_STATUS.
     */
    public void updateStatus(String transactionResponseText) {
        toast(transactionResponseText);
        progrssBar.setVisibility(View.GONE);
        tickImageView.setVisibility(View.VISIBLE);
        tickImageView.setBackground(getResources().getDrawable(R.drawable.red_corner));
        tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.close_red));
        if (!TextUtils.isEmpty(transactionResponseText)) {
            // Exact, case-sensitive match; this message keeps the success layout but shows the
            // PaymentFailed string in both text views.
            if (transactionResponseText.equals("D-3DSecure authentication rejected")) {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
            } else {
                // With a paid status and any other non-empty message, the success layout stays and
                // the payment line still reads as successful, while the date and confirmation
                // lines below say the recharge failed.
                if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
                    paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                } else {
                    // Unpaid status with a non-empty message: the success layout is swapped for
                    // the failure layout showing the server's message.
                    rechargeSuccessLayout.setVisibility(View.GONE);
                    rechargeFailureLayout.setVisibility(View.VISIBLE);
                    if (!transactionResponseText.isEmpty()) {
                        errorMessageTextView.setText(transactionResponseText);
                        paymentMessage.setText(transactionResponseText);
                    } else {
                        errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                        paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
                    }
                }
            }
        } else {
            // Empty or null text always lands here, and the failure layout shows the generic
            // PaymentFailed string.
            rechargeSuccessLayout.setVisibility(View.GONE);
            rechargeFailureLayout.setVisibility(View.VISIBLE);
            if (!transactionResponseText.isEmpty()) {
                errorMessageTextView.setText(transactionResponseText);
                paymentMessage.setText(transactionResponseText);
            } else {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
            }
        }
        // Runs for every branch above, so the date and confirmation fields always end up saying
        // the recharge failed.
        datetextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setVisibility(View.VISIBLE);
        paymentMessage.setTextColor(getResources().getColor(R.color.error));
    }
}
