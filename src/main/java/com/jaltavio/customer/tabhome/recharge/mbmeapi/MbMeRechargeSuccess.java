/*
 * Shows the outcome of a recharge whose payment has already gone through. onCreate fills the
 * screen from Intent extras, builds a form-parameter map and posts it to the recharge-update
 * endpoint through the app's Volley queue. The success listener parses the reply with Gson and
 * either fills the success views or calls updateStatus, which switches to the failure wording.
 * Every reply path then calls makeNotificationRequest to post a success or failure notification.
 * The params map, the bound view fields and PAYMENT_STATUS are shared between onCreate, the
 * request callbacks, updateStatus and onBackPressed.
 */
package com.jaltavio.customer.tabhome.recharge.mbmeapi;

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

public class MbMeRechargeSuccess extends BaseActivity {

    /**
     * Form body of the update-recharge request. It is filled in onCreate before the request is
     * queued and returned by that request's getParams, so it must be complete before queueing.
     */
    Map<String, String> params = new HashMap<>();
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
    LoginSession loginSession;
    /**
     * Volley tags under which the update request and the notification requests are added to the
     * shared queue.
     */
    private String tag_recharge_req = "RechargeRequest";
    private String tag_notification_req = "NotificationReq";
    /**
     * Copied from the extras of the same name in onCreate; PAY_VIA and transactionAmount are also
     * sent as pay_via and transaction_amount.
     */
    private String recharge_data = "";
    private String PAY_VIA = "";
    private String transactionAmount = "";
    /**
     * Extra PAYMENT_STATUS. The value DONE, in any case, makes onBackPressed restart at
     * HomeActivity, and makes updateStatus keep the success wording for a non-empty message.
     */
    private String PAYMENT_STATUS = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbme_recharge_success);
        hideActionBar();
        // Binding must follow setContentView so that the views exist, and every later access to a
        // view field relies on it.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        Intent intent = getIntent();
        // Until the server replies, the screen shows PaymentSuccess and the Rechargeprocessing
        // placeholder in the order, date and confirmation fields; the callbacks replace these.
        if (intent != null) {
            paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
            operatorNameTextView.setText(intent.getStringExtra("serviceProvider"));
            orderIdTextView.setText(getResources().getString(R.string.Rechargeprocessing));
            // paidAmountInAed must be a parseable number. For example "12.5" becomes "12.50", and
            // Locale.ENGLISH keeps the dot as the decimal separator whatever the device locale.
            String converted_amount = String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(intent.getStringExtra("paidAmountInAed")));
            totalAmountTextView.setText(loginSession.getCurrencyCode() + " " + converted_amount);
            datetextView.setText(getResources().getString(R.string.Rechargeprocessing));
            confirmedTextView.setText(getResources().getString(R.string.Rechargeprocessing));
            confirmedTextView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            recharge_data = intent.getStringExtra("recharge_data");
            PAY_VIA = intent.getStringExtra("PAY_VIA");
            transactionAmount = intent.getStringExtra("transactionAmount");
            PAYMENT_STATUS = intent.getStringExtra("PAYMENT_STATUS");
            try {
                // A missing extra makes getStringExtra return null, so isEmpty throws and the
                // catch leaves the operator image unset. Otherwise Picasso scales the image to 150
                // by 150 and applies CircleTransform.
                if (!intent.getStringExtra("serviceImage").isEmpty()) {
                    Picasso.get().load(intent.getStringExtra("serviceImage")).resize(150, 150).transform(new CircleTransform()).into(operatorImageView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Without a connection no request is sent and noInternetAlertDialog is called instead,
            // so the screen stays in its processing state.
            if (isConnectingToInternet()) {
                String gifUrl = "https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif";
                Glide.with(this).load(gifUrl).into(animationtrophy);
                // The progress bar stays visible until the success branch or updateStatus hides
                // it.
                progrssBar.setVisibility(View.VISIBLE);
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
                params.put("no_of_bonds", intent.getStringExtra("noOfBonds"));
                // COUPON_APPLIED is a static flag on Utility. It is read once, when the request is
                // built, and sent as Yes or No.
                if (Utility.COUPON_APPLIED) {
                    params.put("tmp_recharge_offer_applied", "Yes");
                } else {
                    params.put("tmp_recharge_offer_applied", "No");
                }
                //pci
                if (intent.getStringExtra("PAYMENT_TYPE").equalsIgnoreCase(Utility.PAYTAB_PCI)) {
                    params.put("pt_transaction_id", intent.getStringExtra("PAYTAB_TRANSACTION_ID"));
                    params.put("pt_customer_email", intent.getStringExtra("PAYTAB_CUSTOMER_EMAIL"));
                    params.put("pt_token", intent.getStringExtra("PAYTAB_TOKEN"));
                    params.put("pt_customer_password", intent.getStringExtra("PAYTAB_CUSTOMER_PASSWORD"));
                }
                params.put("payment_gateway", intent.getStringExtra("PAYMENT_TYPE"));
                params.put("card_save", intent.getStringExtra("PAYTAB_CARD_SAVED"));
                // only the keys are logged, the values hold card tokens and passwords
                FLog.log("datassssssssssPASSING TO SERVER" + params.keySet());
                // POSTs the map to UPDATE_RECHARGE. Volley delivers both listeners on the main
                // thread, so they update the views directly.
                StringRequest strRequest = new StringRequest(Request.Method.POST, URLConstants.UPDATE_RECHARGE, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            try {
                                // Malformed JSON throws into the catch below, as does a later
                                // parse error such as a non-numeric earned_points. The catch shows
                                // the failure state and sends the failure notification with
                                // Operator Busy, even if the success views were already filled.
                                RechargeSuccess rechargeSuccess = new Gson().fromJson(response, RechargeSuccess.class);
                                // Without data a toast, the failure state and the failure
                                // notification are shown.
                                if (rechargeSuccess.data == null) {
                                    // The message is lower-cased for the toast but passed
                                    // unchanged to updateStatus and to the notification.
                                    toast(rechargeSuccess.message.toLowerCase());
                                    updateStatus(rechargeSuccess.message);
                                    makeNotificationRequest("0", "","","",rechargeSuccess.message);
                                } else if (rechargeSuccess.data == null) {
                                    toast(rechargeSuccess.message.toLowerCase());
                                } else {

                                    // Success path: hides the progress bar, shows the green tick
                                    // and wording, and fills the date and order id from data.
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
                                    // With points, for example earned_points "25", the details and
                                    // trophy appear after 1500 ms with
                                    // Congratulationyouhaveearned, " 25" and pointss joined. With
                                    // 0 or less, the details show at once and the trophy stays
                                    // hidden.
                                    if (Double.parseDouble(rechargeSuccess.data.earned_points) > 0) {
                                        int DELAY_TIME = 1500;
                                        // Handler() binds to the looper of the calling thread,
                                        // here the main one, so the delayed Runnable can update
                                        // the views.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                detailsLayout.setVisibility(View.VISIBLE);
                                                trophylayout.setVisibility(View.VISIBLE);
                                                pointsEarnedTextView.setVisibility(View.VISIBLE);
                                                pointsEarnedTextView.setText(getResources().getString(R.string.Congratulationyouhaveearned) + " " + rechargeSuccess.data.earned_points +getResources().getString(R.string.pointss));
                                            }
                                        }, DELAY_TIME);
                                    } else {
                                        detailsLayout.setVisibility(View.VISIBLE);
                                        trophylayout.setVisibility(View.GONE);
                                    }
                                    // The success notification of type 1 carries the sender,
                                    // receiver and transaction ids from data. It is sent at once,
                                    // before the delayed trophy appears.
                                    makeNotificationRequest("1", rechargeSuccess.data.sender_id, rechargeSuccess.data.receiver_id, rechargeSuccess.data.transaction, "");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                updateStatus("");
                                makeNotificationRequest("0", "","","","Operator Busy");
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // An error without a response body, such as a timeout or a dropped
                        // connection, shows the failure state.
                        try {
                            // A body with an error object supplies the message that is shown and
                            // sent. A body without one, or one that is not JSON, falls back to an
                            // empty message and Operator Busy.
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse != null && networkResponse.data != null) {
                                String jsonError = new String(networkResponse.data);
                                JSONObject jObj = new JSONObject(jsonError);
                                if (jObj.has("error")) {
                                    updateStatus(jObj.getJSONObject("error").getString("message"));
                                    makeNotificationRequest("0", "","","",jObj.getJSONObject("error").getString("message"));
                                } else {
                                    updateStatus("");
                                    makeNotificationRequest("0", "","","","Operator Busy");
                                }
                            } else {
                                updateStatus("");
                                makeNotificationRequest("0", "","","","Operator Busy");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            updateStatus("");
                            makeNotificationRequest("0", "","","","Operator Busy");
                        }
                    }
                }) {

                    // Supplies the activity's params field as the form body.
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> par = new HashMap<>();
                        return params;
                    }

                    // Auth headers come from AuthHeader for this activity on each call.
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return AuthHeader.getInstance(MbMeRechargeSuccess.this).PASS_HEADERS();
                    }
                };

                // Retry settings come from the inherited setRetryPolicy.
                setRetryPolicy(strRequest);
                MyApplication.getInstance().addToRequestQueue(strRequest, tag_recharge_req);
            } else {
                noInternetAlertDialog();
            }
        }

        // Both back controls go through onBackPressed, so they follow its PAYMENT_STATUS rule.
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
        // Try again only closes this screen, without the HomeActivity restart that onBackPressed
        // may do.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Posts a notification and ignores the response body. Type "1" sends the ids with type
     * recharge; any other type sends recharge_failed with a message such as "Recharge Failed -
     * Operator Busy". The local params map shadows the field, so this request never touches the
     * update request's body.
     */
    private void makeNotificationRequest(String type, String sender_id, String receiver_id, String transactionId, String failure_msg){
        Map<String, String> params = new HashMap<>();
        if (type.equalsIgnoreCase("1")){
            params.put("sender_id", sender_id);
            params.put("receiver_id", receiver_id);
            params.put("transaction_id", transactionId);
            params.put("type", "recharge");
        }else {
            params.put("type", "recharge_failed");
            params.put("message", "Recharge Failed - " + failure_msg);
        }
        FLog.log("PARAMSS::"+params);
        StringRequest strRequest = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                try {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        // 401 replies get no toast. A body with neither error nor message throws a
                        // JSONException, which is only printed.
                        if (error.networkResponse.statusCode != 401) {
                            String jsonError = new String(error.networkResponse.data);
                            JSONObject jObj = new JSONObject(jsonError);
                            if (jObj.has("error")) {
                                toast(jObj.getJSONObject("error").getString("message"));
                            } else {
                                toast(jObj.getString("message"));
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
                Map<String, String> par = new HashMap<>();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(MbMeRechargeSuccess.this).PASS_HEADERS();
            }
        };
        // Sets an initial timeout of 0 ms, with Volley's default retry count and backoff
        // multiplier.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(strRequest, tag_notification_req);
    }


    /**
     * DONE, in any case, clears the task and starts HomeActivity fresh, so back does not return to
     * the earlier screens; any other status just closes this screen.
     */
    @Override
    public void onBackPressed() {
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            Intent intent = new Intent(MbMeRechargeSuccess.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Switches the screen to a failed result, with the wording chosen by message. An empty message
     * shows the failure layout with PaymentFailed. The exact 3-D Secure rejection text shows
     * PaymentFailed but keeps the current layout. Any other message keeps the success layout with
     * PaymentSuccess when PAYMENT_STATUS is DONE, and otherwise shows the failure layout with that
     * message.
     */
    public void updateStatus(String message) {
        progrssBar.setVisibility(View.GONE);
        tickImageView.setVisibility(View.VISIBLE);
        tickImageView.setBackground(getResources().getDrawable(R.drawable.red_corner));
        tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.close_red));
        if (!TextUtils.isEmpty(message)) {
            if (message.equals("D-3DSecure authentication rejected")) {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
            } else {
                // With DONE, the payment line keeps PaymentSuccess and only the date and
                // confirmation fields read RechargeFailed.
                if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
                    paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                } else {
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
            }
        } else {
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
        // These lines run after every branch above, so the recharge part always reads as failed,
        // in red.
        datetextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setVisibility(View.VISIBLE);
        paymentMessage.setTextColor(getResources().getColor(R.color.error));
    }
}
