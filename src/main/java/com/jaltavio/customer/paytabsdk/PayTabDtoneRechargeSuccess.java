/*
 * Shows the outcome of a mobile recharge paid by card. It reads the recharge details stored in the
 * DTONERECHARGE_DATA preferences and shows them as pending. It then posts them, with the gateway
 * values from the launching intent, to the recharge-completion endpoint. A reply carrying data
 * fills in the order id, the date and any earned points. An error reply, or a success reply that
 * fails while being handled, goes through updateStatus. After either outcome,
 * makeNotificationRequest posts a success or failure notification. onDestroy wipes the stored
 * preferences once the screen finishes, so the data serves a single visit to this screen.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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

/**
 * Screen that starts the recharge-completion call as soon as it is created, then switches between
 * its pending, success and failure states as replies arrive.
 */
public class PayTabDtoneRechargeSuccess extends BaseActivity {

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
     * Set in onCreate. It supplies the currency code shown before the paid amount.
     */
    LoginSession loginSession;
    /**
     * The preference file that holds the recharge details. It is only assigned when the activity
     * was started with an intent.
     */
    SharedPreferences sharedPref;
    /**
     * Editor for sharedPref. onDestroy uses it to clear the whole file. It stays null when there
     * was no intent.
     */
    SharedPreferences.Editor editor;

    /**
     * Form fields for the completion POST. onCreate fills them once, and getParams returns this
     * map as it is.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * Queue tag for the completion request.
     */
    private String tag_recharge_req = "RechargeRequest";
    /**
     * Queue tag for the notification requests.
     */
    private String tag_notification_req = "NotificationReq";
    private String recharge_data = "";
    private String PAY_VIA = "";
    private String transactionAmount = "";
    /**
     * Copied from preferences. A value of "DONE" (case ignored) makes back navigation go home and
     * keeps the success text in updateStatus.
     */
    private String PAYMENT_STATUS = "";

    /**
     * Binding must run right after setContentView, because every later step touches the bound
     * views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbme_recharge_success);
        hideActionBar();
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);

        Intent intent = getIntent();
        // All reading of the preferences, and the network call, happen only inside this branch.
        // Without an intent the views keep their layout defaults and editor stays null.
        if (intent != null) {
            sharedPref = getApplicationContext().getSharedPreferences("DTONERECHARGE_DATA", Context.MODE_PRIVATE);
            editor = sharedPref.edit();


            // The screen first shows "payment success" with the order id, date and confirmation
            // all marked as processing. The server reply later replaces these.
            paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
            operatorNameTextView.setText(sharedPref.getString("serviceProvider", ""));
            orderIdTextView.setText(getResources().getString(R.string.Rechargeprocessing));

            // paidAmountInAed must hold a number that Double.parseDouble accepts. For example,
            // "12.5" is formatted with two decimals to "<currency code> 12.50". The English locale
            // keeps a dot as the decimal mark on every device.
            totalAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(sharedPref.getString("paidAmountInAed", ""))));
            datetextView.setText(getResources().getString(R.string.Rechargeprocessing));
            confirmedTextView.setText(getResources().getString(R.string.Rechargeprocessing));
            confirmedTextView.setVisibility(View.VISIBLE);

            contentLayout.setVisibility(View.VISIBLE);
            // These four values are kept in fields so that getParams, onBackPressed and
            // updateStatus can read them after the preferences are cleared.
            recharge_data = sharedPref.getString("recharge_data", "");
            PAY_VIA = sharedPref.getString("PAY_VIA", "");
            transactionAmount = sharedPref.getString("transactionAmount", "");
            PAYMENT_STATUS = sharedPref.getString("PAYMENT_STATUS", "");
            // The operator logo is loaded only when an image URL is stored, and it is cropped to a
            // circle at 150×150. Any failure while starting the load is only printed.
            try {
                if (!sharedPref.getString("serviceImage", "").isEmpty()) {
                    Picasso.get().load(sharedPref.getString("serviceImage", ""))
                            .resize(150, 150).transform(new CircleTransform()).into(operatorImageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // When offline, a dialog is shown and no completion request is sent, so the screen
            // stays in its processing state.
            if (isConnectingToInternet()) {
                Glide.with(this).load("https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif").into(animationtrophy);
                progrssBar.setVisibility(View.VISIBLE);
                params.put("recharge_data", sharedPref.getString("recharge_data", ""));
                params.put("jaltavio_fee", sharedPref.getString("jaltavio_fee", ""));
                params.put("sender_balance", sharedPref.getString("sender_balance", ""));
                params.put("service_type", sharedPref.getString("service_type", ""));
                params.put("amount", sharedPref.getString("amount", ""));
                params.put("send_currency", sharedPref.getString("send_currency", ""));
                params.put("access_from", "android");
                params.put("provider_name", sharedPref.getString("serviceProvider", ""));
                params.put("provider_image", sharedPref.getString("serviceImage", ""));
                params.put("pay_via", PAY_VIA);
                params.put("transaction_amount", transactionAmount);
                // The card reference and id are read from keys beginning with "icustomer_" and
                // sent under keys beginning with "customer_".
                params.put("customer_saved_card_ref", sharedPref.getString("icustomer_saved_card_ref", ""));
                params.put("customer_saved_card_id", sharedPref.getString("icustomer_saved_card_id", ""));
                // pay_via_saved is always sent as "1". telr_transaction_id and payment_status are
                // always sent empty.
                params.put("pay_via_saved", "1");
                params.put("telr_transaction_id", "");
                // The order number and the pt_ values come from intent extras. getStringExtra
                // returns null for any extra that is absent.
                params.put("transaction_id", intent.getStringExtra("PAYTAB_ORDERNUMBER"));
                params.put("payment_status", "");
                // The static coupon flag is turned into a "Yes" or "No" field.
                if (Utility.COUPON_APPLIED) {
                    params.put("tmp_recharge_offer_applied", "Yes");
                } else {
                    params.put("tmp_recharge_offer_applied", "No");
                }
                params.put("pt_token", intent.getStringExtra("pt_token"));
                params.put("pt_customer_email", intent.getStringExtra("pt_customer_email"));
                params.put("pt_customer_password", intent.getStringExtra("pt_customer_password"));
                params.put("payment_gateway", "paytabpci");


                // The listener only acts when the response string is non-null.
                StringRequest strReqBlock = new StringRequest(Request.Method.POST, URLConstants.DTONE_COMPLETD_RECHARGE, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                FLog.log("response" + response);
                                FLog.log("url" + URLConstants.DTONE_COMPLETD_RECHARGE);
                                Gson gson = new Gson();
                                // Gson maps the JSON body onto RechargeSuccess. Any exception from
                                // here to the end of the block, such as a missing message or
                                // non-numeric points, goes to the catch below.
                                RechargeSuccess rechargeSuccess = gson.fromJson(response, RechargeSuccess.class);
                                // A reply without data shows its message in lower case, the failure
                                // state and the failure notification.
                                if (rechargeSuccess.data == null) {
                                    toast(rechargeSuccess.message.toLowerCase());
                                    updateStatus(rechargeSuccess.message);
                                    makeNotificationRequest("0", "", "", "", rechargeSuccess.message);
                                } else {

                                    if (rechargeSuccess.data == null) {
                                        toast(rechargeSuccess.message.toLowerCase());

                                    } else {

                                        // Success state: the progress bar is hidden, a tick is
                                        // shown in green, and the date and order id come from the
                                        // reply.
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

                                        // earned_points must parse as a number. For example, "25"
                                        // is above 0.00, so after a 1500 ms delay the details and
                                        // trophy layouts appear with a congratulation text that
                                        // includes 25. "0" shows the details at once and hides the
                                        // trophy.
                                        if (Double.parseDouble(rechargeSuccess.data.earned_points) > 0.00) {
                                            new Handler().postDelayed(new Runnable() {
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
                                        // The success notification uses the sender, receiver and
                                        // transaction ids from the reply.
                                        makeNotificationRequest("1", rechargeSuccess.data.sender_id, rechargeSuccess.data.receiver_id, rechargeSuccess.data.transaction, "");


                                    }
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                updateStatus("");
                                makeNotificationRequest("0", "", "", "", "Operator Busy");
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        try {
                            NetworkResponse response = error.networkResponse;
                            if (response != null && response.data != null) {
                                String errorString = new String(response.data);
                                JSONObject jsonObject = new JSONObject(errorString);
                                FLog.log("jsonError" + errorString);

                                // A body shaped like {"error":{"message":...}} passes that message
                                // both to updateStatus and to the notification. Any other JSON
                                // body uses the default text and "Operator Busy". A body that is
                                // not JSON reaches the catch with the same result.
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

                    }
                }) {
                    // Volley calls this to build the form-encoded body, and it returns the params
                    // field filled above.
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> headers = new HashMap<>();
                        return params;
                    }

                    // The auth headers are obtained again each time Volley asks for them.
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return AuthHeader.getInstance(PayTabDtoneRechargeSuccess.this).PASS_HEADERS();
                    }
                };

                int socketTimeout = 0;
                // Retries use Volley's default retry count and backoff multiplier.
                RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                strReqBlock.setRetryPolicy(policy);
                // Queued on the shared application queue under tag_recharge_req.
                MyApplication.getInstance().addToRequestQueue(strReqBlock, tag_recharge_req);


            } else {
                noInternetAlertDialog();
            }
        }
        // The back icon and the back-to-home text both go through onBackPressed, so they follow
        // the same PAYMENT_STATUS rule.
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backToHomeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Try again only closes this screen. It does not resend the request.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
    }

    /**
     * Sends a fire-and-forget notification. Status "1" selects the success payload, and any other
     * value selects the failure payload. The local params map shadows the field, so the completion
     * request's fields are not touched.
     */
    private void makeNotificationRequest(String status, String sender_id, String receiverId, String transaction, String errorMsg) {

        Map<String, String> params = new HashMap<>();
        if (status.equalsIgnoreCase("1")) {
            params.put("sender_id", sender_id);
            params.put("receiver_id", receiverId);
            params.put("transaction_id", transaction);
            params.put("type", "recharge");
        } else {
            // Failure example: errorMsg "Operator Busy" gives the message "Recharge Failed -
            // Operator Busy".
            params.put("type", "recharge_failed");
            params.put("message", "Recharge Failed - " + errorMsg);
        }

        // A successful notification reply is ignored.
        StringRequest strReqBlock = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                try {
                    NetworkResponse response = error.networkResponse;
                    if (response != null && response.data != null) {
                        int statusCode = response.statusCode;
                        // Errors with status 401 are passed over without a toast. Other statuses
                        // show the nested error message, or else the top-level message.
                        if (statusCode != 401) {

                            String errorString = new String(response.data);
                            JSONObject jsonObject = new JSONObject(errorString);

                            if (jsonObject.has("error")) {
                                toast(jsonObject.getJSONObject("error").getString("message"));
                            } else {
                                // If the body has no top-level "message" either, the JSONException
                                // is caught and only printed.
                                toast(jsonObject.getString("message"));
                            }
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> headers = new HashMap<>();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(PayTabDtoneRechargeSuccess.this).PASS_HEADERS();
            }
        };

        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReqBlock.setRetryPolicy(policy);
        MyApplication.getInstance().addToRequestQueue(strReqBlock, tag_notification_req);


    }

    /**
     * When PAYMENT_STATUS is "DONE" (case ignored), the task is cleared and HomeActivity becomes
     * the only screen. Otherwise this screen just closes.
     */
    @Override
    public void onBackPressed() {
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Turns the screen into its failure state: the progress bar is hidden and a red close icon
     * replaces the tick. Which layout is shown, and which text, depends on the message and on
     * PAYMENT_STATUS. Callers pass either a server message or "".
     */
    public void updateStatus(String message) {

        progrssBar.setVisibility(View.GONE);

        tickImageView.setVisibility(View.VISIBLE);

        tickImageView.setBackground(getResources().getDrawable(R.drawable.red_corner));
        tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.close_red));
        if (!TextUtils.isEmpty(message)) {
            // This exact message only changes the texts to "payment failed". The success layout
            // stays visible.
            if (message.equals("D-3DSecure authentication rejected")) {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
            } else if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
                paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
            } else {
                // Any other message swaps to the failure layout and shows the server's message.
                rechargeSuccessLayout.setVisibility(View.GONE);
                rechargeFailureLayout.setVisibility(View.VISIBLE);
                if (!message.isEmpty()) {
                    errorMessageTextView.setText(message);
                    paymentMessage.setText(message);
                } else {
                    errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                    paymentMessage.setText(getResources().getString(R.string.PaymentFailed));

                }
            }

        } else {
            // An empty or null message swaps to the failure layout with the default "payment
            // failed" text.
            rechargeSuccessLayout.setVisibility(View.GONE);
            rechargeFailureLayout.setVisibility(View.VISIBLE);
            if (!message.isEmpty()) {
                errorMessageTextView.setText(message);
                paymentMessage.setText(message);
            } else {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
            }
        }

        // Every path ends with the date and confirmation lines set to "recharge failed", and the
        // payment message colored as an error.
        datetextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setVisibility(View.VISIBLE);
        paymentMessage.setTextColor(getResources().getColor(R.color.error));
    }

    /**
     * Clears and commits the whole DTONERECHARGE_DATA file once the screen finishes, so values are
     * not carried over to a later visit. When editor was never set, the resulting exception is
     * caught and printed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (isFinishing()) editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
