/*
 * Shows the result of a paid recharge and reports it to the server. onCreate fills the screen from
 * the launching Intent's extras, copies most of them into the params field and queues a POST to
 * URLConstants.UPDATE_MINTROOT. The reply either fills in the order details and earned points or
 * goes to updateStatus, which switches to the red failure state. The success, parse-failure and
 * error branches each end by calling makeNotificationRequest with status "1" or "0".
 * PAYMENT_STATUS is captured from the Intent in onCreate and read later by updateStatus and
 * onBackPressed, so both depend on onCreate having run.
 */
package com.jaltavio.customer.tabhome.recharge.mintroot;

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

public class MintRootRechargeSuccess extends BaseActivity {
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
     * Supplies the currency code placed in front of the paid amount.
     */
    LoginSession loginSession;
    /**
     * Body of the update POST: filled in onCreate before the request is queued, then handed back
     * by that request's getParams override.
     */
    Map<String, String> params = new HashMap<String, String>();
    /**
     * Queue tags passed to addToRequestQueue, one for the update request and one for the
     * notification request.
     */
    private String tag_recharge_req = "RechargeRequest";
    private String tag_notification_req = "NotificationReq";
    /**
     * Copies of Intent extras; PAYMENT_STATUS decides both where the back action goes and whether
     * updateStatus keeps the success text.
     */
    private String recharge_data = "", PAY_VIA = "", transactionAmount= "", PAYMENT_STATUS="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because the binding searches the
        // window's view tree for every bound id.
        setContentView(R.layout.mbme_recharge_success);

        hideActionBar();

        // Assigns all @BindView fields through the generated MintRootRechargeSuccess_ViewBinding;
        // no view field may be used before this call.
        ButterKnife.bind(this);

        loginSession = LoginSession.getInstance(this);

        Intent mintroot_response = getIntent();

        // All screen content, the server call and the notifications happen only inside this
        // branch; the click listeners below are set either way.
        if (mintroot_response != null){
            paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
            operatorNameTextView.setText(mintroot_response.getStringExtra("serviceProvider"));
            orderIdTextView.setText(getResources().getString(R.string.Rechargeprocessing));
            // Parses the paid amount and prints it with two decimals in the English locale, so the
            // separator is always a dot; for example "25" with currency code X becomes "X 25.00".
            // A missing or non-numeric extra makes parseDouble throw here, outside any try.
            totalAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(mintroot_response.getStringExtra("paidAmountInAed"))));
            // Date, order id and confirmation all show the processing text until the server reply
            // replaces them.
            datetextView.setText(getResources().getString(R.string.Rechargeprocessing));
            confirmedTextView.setText(getResources().getString(R.string.Rechargeprocessing));
            confirmedTextView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);

            recharge_data =  mintroot_response.getStringExtra("recharge_data");
            PAY_VIA = mintroot_response.getStringExtra("PAY_VIA");
            transactionAmount = mintroot_response.getStringExtra("transactionAmount");
            PAYMENT_STATUS = mintroot_response.getStringExtra("PAYMENT_STATUS");


            // Image loading failures, including a missing serviceImage extra, are caught and only
            // logged, so the rest of onCreate still runs.
            try {
                if (!mintroot_response.getStringExtra("serviceImage").isEmpty()) {
                    Picasso.get().load(mintroot_response.getStringExtra("serviceImage"))
                            .resize(150, 150)
                            .transform(new CircleTransform())
                            .into(operatorImageView);
                }
            }catch (Exception e){
                e.printStackTrace();
            }


            // Without a connection no request is sent, only the no-internet dialog appears, and
            // the screen stays in its processing state.
            if (isConnectingToInternet()) {

                // The trophy animation is loaded up front so it is ready when trophylayout is
                // later revealed for earned points.
                Glide.with(this).load("https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif").into(animationtrophy);
                // The spinner stays visible until the success branch or updateStatus hides it.
                progrssBar.setVisibility(View.VISIBLE);

                // Most fields forward Intent extras unchanged under the server's names;
                // service_type is sent empty and access_from is fixed to android.
                params.put("recharge_data", mintroot_response.getStringExtra("recharge_data"));
                params.put("jaltavio_fee", mintroot_response.getStringExtra("jaltavio_fee"));
                params.put("sender_balance", mintroot_response.getStringExtra("sender_balance"));
                params.put("service_type", "");
                params.put("amount", mintroot_response.getStringExtra("amount"));
                params.put("transaction_id", mintroot_response.getStringExtra("transaction_id"));
                params.put("send_currency", mintroot_response.getStringExtra("send_currency"));
                params.put("access_from", "android");
                params.put("provider_name", mintroot_response.getStringExtra("serviceProvider"));
                params.put("provider_image", mintroot_response.getStringExtra("serviceImage"));
                params.put("pay_via", PAY_VIA);
                params.put("transaction_amount", transactionAmount);
                // Reads the shared static coupon flag at this moment and sends it as "Yes" or
                // "No".
                if (Utility.COUPON_APPLIED){
                    params.put("tmp_recharge_offer_applied", "Yes");
                }else {
                    params.put("tmp_recharge_offer_applied", "No");
                }

                // Payment gateway extras are forwarded under their own keys; their values are
                // never logged.
                params.put("pt_transaction_id", mintroot_response.getStringExtra("PAYTAB_TRANSACTION_ID"));
                params.put("pt_customer_email", mintroot_response.getStringExtra("PAYTAB_CUSTOMER_EMAIL"));
                params.put("pt_token", mintroot_response.getStringExtra("PAYTAB_TOKEN"));
                params.put("pt_customer_password", mintroot_response.getStringExtra("PAYTAB_CUSTOMER_PASSWORD"));
                params.put("payment_gateway", mintroot_response.getStringExtra("PAYMENT_TYPE"));
                params.put("card_save", mintroot_response.getStringExtra("PAYTAB_CARD_SAVED"));

                // only the keys are logged, the values hold tokens and passwords
                FLog.log("PASSING TO SERVER"+params.keySet());
                // POST to UPDATE_MINTROOT; the anonymous subclass at the end supplies the body
                // from the params field and the auth headers.
                StringRequest update = new StringRequest(Request.Method.POST, URLConstants.UPDATE_MINTROOT,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // With a null body nothing on screen changes and no notification
                                // is sent.
                                if (response != null) {
                                    try {
                                        // Malformed JSON, or a null field used below, throws into
                                        // the catch, which shows the failure state with "Operator
                                        // Busy".
                                        RechargeSuccess success = new Gson().fromJson(response, RechargeSuccess.class);
                                        // When data is null a toast is shown, the failure state is
                                        // set and a failed notification is sent.
                                        if (success.data == null){
                                            toast(success.message.toLowerCase());
                                            updateStatus(success.message);
                                            makeNotificationRequest("0", "", "", "", success.message);
                                        }else {
                                            if (success.data == null){
                                                toast(success.message.toLowerCase());
                                            }else {
                                                // Success state: the green tick and texts replace
                                                // the processing placeholders with the server's
                                                // datetime and orderId.
                                                progrssBar.setVisibility(View.GONE);
                                                tickImageView.setVisibility(View.VISIBLE);
                                                tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                                                paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                                                confirmedTextView.setVisibility(View.VISIBLE);
                                                paymentMessage.setTextColor(getResources().getColor(R.color.green));
                                                datetextView.setText(success.data.datetime);
                                                confirmedTextView.setText(getResources().getString(R.string.RechargeConfirmed));
                                                confirmedTextView.setTextColor(getResources().getColor(R.color.green));
                                                orderIdTextView.setText(success.data.orderId);
                                                // Points are shown only when earned_points parses to
                                                // more than zero. For example "12" reveals the
                                                // trophy and points text after 1500 ms, while "0" or
                                                // "" shows the details at once without the trophy. A
                                                // non-numeric value throws into the catch below,
                                                // which then switches to the failure state.
                                                if (success.data.earned_points != null && !success.data.earned_points.isEmpty() && Double.parseDouble(success.data.earned_points) > 0) {
                                                    // Volley delivers responses on the main thread, so
                                                    // this Handler binds to the main looper and the
                                                    // delayed Runnable updates views on the UI thread.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            detailsLayout.setVisibility(View.VISIBLE);
                                                            trophylayout.setVisibility(View.VISIBLE);
                                                            pointsEarnedTextView.setVisibility(View.VISIBLE);
                                                            pointsEarnedTextView.setText(getResources().getString(R.string.Congratulationyouhaveearned) + " " + success.data.earned_points + getResources().getString(R.string.pointss));
                                                        }
                                                    }, 1500);

                                                } else {
                                                    detailsLayout.setVisibility(View.VISIBLE);
                                                    trophylayout.setVisibility(View.GONE);
                                                }

                                                // The success notification carries the sender,
                                                // receiver and transaction ids from the server
                                                // reply.
                                                makeNotificationRequest("1", success.data.sender_id, success.data.receiver_id, success.data.transaction, "");

                                            }
                                        }




                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // Any exception in the success handling, whether from
                                        // parsing or from a view update, turns the screen into the
                                        // failure state and reports "Operator Busy".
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
                            NetworkResponse networkResponse = error.networkResponse;

                            // Without a response body, for example on a timeout, the failure
                            // state is shown and "Operator Busy" is sent as the reason.
                            if (networkResponse != null && networkResponse.data != null) {
                                // The error body is decoded with the platform default charset and
                                // parsed as JSON; when it has an error object, that object's
                                // message drives both the screen and the notification.
                                String jsonError = new String(networkResponse.data);
                                JSONObject jsonObject = new JSONObject(jsonError);

                                if (jsonObject.has("error")) {
                                    updateStatus(jsonObject.getJSONObject("error").getString("message"));
                                    makeNotificationRequest("0", "", "", "", jsonObject.getJSONObject("error").getString("message"));
                                }else {
                                    updateStatus("");
                                    makeNotificationRequest("0", "", "", "", "Operator Busy");
                                }
                            } else {
                                updateStatus("");
                                makeNotificationRequest("0", "", "", "", "Operator Busy");
                            }
                        } catch (JSONException jse) {
                            // A body that is not JSON, or an error entry without an object or
                            // message, lands here and falls back to "Operator Busy".
                            jse.printStackTrace();
                            updateStatus("");
                            makeNotificationRequest("0", "", "", "", "Operator Busy");
                        }
                    }
                }) {
                    //adding parameters to the request
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        // Qualified with the activity name because the local map above shadows the
                        // field; the map filled in onCreate is what gets sent.
                        return MintRootRechargeSuccess.this.params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Auth headers are fetched from the AuthHeader singleton each time Volley
                        // builds the request.
                        return AuthHeader.getInstance(MintRootRechargeSuccess.this).PASS_HEADERS();

                    }
                };

                // Retry settings come from the inherited setRetryPolicy helper rather than being
                // set here.
                setRetryPolicy(update);
                // Adding request to request queue
                MyApplication.getInstance().addToRequestQueue(update, tag_recharge_req);
            } else {
                noInternetAlertDialog();
            }

        }

        // Both back controls go through onBackPressed, so where they lead depends on
        // PAYMENT_STATUS.
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        backToHomeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Only closes this screen, never redirecting home, so the user returns to the activity
        // below it.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    /**
     * Posts a notification to SEND_NOTIFICATION and ignores the reply. Status "1" sends the three
     * ids with type recharge. Any other status sends type recharge_failed with the message
     * prefixed, so "Operator Busy" becomes "Recharge Failed - Operator Busy". The ids are dropped
     * for failures and the message for successes.
     */
    private void makeNotificationRequest(String status, String sender_id, String receiver_id, String transaction_id, String message) {
        Map<String, String> params = new HashMap<String, String>();
        if (status.equalsIgnoreCase("1")) {
            params.put("sender_id", sender_id);
            params.put("receiver_id", receiver_id);
            params.put("transaction_id", transaction_id);
            params.put("type", "recharge");
        } else {
            params.put("type", "recharge_failed");
            params.put("message", "Recharge Failed - " + message);
        }

        StringRequest notify_request = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION,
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

                    if (networkResponse != null && networkResponse.data != null) {
                        // 401 errors stay silent; other error bodies toast error.message, or the
                        // top-level message when there is no error object.
                        if (networkResponse.statusCode != 401) {
                            String jsonError = new String(networkResponse.data);
                            JSONObject jsonObject = new JSONObject(jsonError);

                            if (jsonObject.has("error")) {
                                toast(jsonObject.getJSONObject("error").getString("message"));
                            } else {
                                // If neither key exists, getString throws a JSONException, which
                                // the catch below only logs.
                                toast(jsonObject.getString("message"));
                            }
                        }
                    }
                } catch (JSONException jse) {
                    jse.printStackTrace();
                }
            }
        }) {
            //adding parameters to the request
            @Override
            protected Map<String, String> getParams() {
                new HashMap<String, String>();
                // Returns the local map from the enclosing method, captured by this anonymous
                // class, not the activity's params field.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(MintRootRechargeSuccess.this).PASS_HEADERS();

            }
        };

        // The arguments are an initial timeout of 0 ms, at most one retry and the default backoff
        // multiplier.
        notify_request.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(notify_request, tag_notification_req);
    }

    @Override
    public void onBackPressed() {
        // A DONE payment sends the user to HomeActivity as the new root of the task; any other
        // status only closes this screen.
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")){
            final Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so
            // going back from home does not return to this flow.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else {
            finish();
        }
    }

    /**
     * Switches to the red failure look and picks texts from the message and PAYMENT_STATUS. An
     * empty message shows the failure layout with the generic PaymentFailed text. The exact 3-D
     * Secure rejection string shows PaymentFailed but leaves the layouts as they are. Any other
     * message keeps PaymentSuccess when PAYMENT_STATUS is DONE; otherwise it shows the failure
     * layout with that message.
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
                if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
                    paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                }else {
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
        // Applied on every path, including the DONE case that keeps the PaymentSuccess headline.
        datetextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setVisibility(View.VISIBLE);
        // The headline turns to the error color even when it reads PaymentSuccess.
        paymentMessage.setTextColor(getResources().getColor(R.color.error));
    }

}
