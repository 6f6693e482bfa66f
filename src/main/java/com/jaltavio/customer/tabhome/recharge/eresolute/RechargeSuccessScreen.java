/*
 * Shows the outcome of a paid mobile recharge, first in a processing state filled from the intent
 * extras. If online, it posts those extras to the recharge update endpoint. A reply with data
 * switches the screen to a green confirmed state with date, order id and an optional points
 * trophy, then fires a separate notification request. A reply without data, a parse error or a
 * network error switches it to a red failed state. Both back controls and the system back button
 * lead to the home screen with the task cleared.
 */
package com.jaltavio.customer.tabhome.recharge.eresolute;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

public class RechargeSuccessScreen extends BaseActivity {

    /**
     * All these fields are filled by ButterKnife.bind in onCreate, through the generated binding
     * class for this screen, and none may be used before that call.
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

    /**
     * Set in onCreate and used for the currency code shown before the paid amount.
     */
    LoginSession loginSession;
    /**
     * Request body shared across methods: onCreate fills it before queueing the update request,
     * and that request's getParams returns this same map.
     */
    Map<String, String> params = new HashMap<>();

    /**
     * Tags passed with each request when it joins the application's request queue.
     */
    private String tag_recharge_req = "RechargeRequest";
    private String tag_notification_req = "NotificationReq";
    private String recharge_data = "";
    private String PAY_VIA = "";
    private String transactionAmount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recharge_success);
        hideActionBar();
        // Must follow setContentView, because the binding searches the views that call installed.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        Intent intent = getIntent();
        if (intent != null) {
            paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
            operatorNameTextView.setText(intent.getStringExtra("serviceProvider"));
            orderIdTextView.setText(getResources().getString(R.string.Rechargeprocessing));
            // The paid amount is parsed and shown with two decimals in English digits. For
            // example, "25" becomes "25.00" after the currency code and a space. A missing or
            // non-numeric extra throws here, outside any catch.
            totalAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(intent.getStringExtra("paidAmountInAed"))));
            datetextView.setText(getResources().getString(R.string.Rechargeprocessing));
            // The date, order and confirmation lines start in the processing state and are
            // overwritten when the update request answers.
            confirmedTextView.setText(getResources().getString(R.string.Rechargeprocessing));
            confirmedTextView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            recharge_data = intent.getStringExtra("recharge_data");

            PAY_VIA = intent.getStringExtra("PAY_VIA");
            transactionAmount = intent.getStringExtra("transactionAmount");
            try {
                // A missing serviceImage extra makes isEmpty throw, which the catch absorbs,
                // leaving the logo unset. Otherwise the logo is resized to 150 by 150 and cropped
                // to a circle.
                if(!intent.getStringExtra("serviceImage").isEmpty()) {
                    Picasso.get().load(intent.getStringExtra("serviceImage")).resize(150, 150).transform(new CircleTransform()).into(operatorImageView);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // When offline, no request is sent and the screen stays in its processing state behind
            // the no-internet dialog.
            if (isConnectingToInternet()) {

                // Loads an animated trophy image from a remote address. Its layout stays hidden
                // unless points are earned.
                Glide.with(this).load("https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif").into(animationtrophy);

                progrssBar.setVisibility(View.VISIBLE);
                // Every value comes straight from the calling screen's extras, so an absent extra
                // is stored as null.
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

                // Volley calls both listeners on the main thread, so they can change views
                // directly.
                StringRequest rechargeRequest = new StringRequest(Request.Method.POST, URLConstants.UPDATE_RECHARGE, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        FLog.log("RESPONSE FROM SERVER" + response);
                        if (response != null) {
                            try {

                                // Gson maps the JSON reply into RechargeSuccess. Any parse error
                                // or failure while reading its fields below lands in the catch,
                                // which shows the failed state.
                                RechargeSuccess rechargeSuccess = new Gson().fromJson(response, RechargeSuccess.class);
                                // A reply without data shows the lower-cased server message and
                                // then the failed state.
                                if (rechargeSuccess.data == null) {
                                    toast(rechargeSuccess.message.toLowerCase());
                                    // Throwing sends control to the catch below, so a reply
                                    // without data ends in the same failed state as a parse error.
                                    throw new IllegalStateException(rechargeSuccess.message);
                                } else {
                                    if (rechargeSuccess.data == null) {
                                        toast(rechargeSuccess.message.toLowerCase());
                                    } else {
//                                      Successful Payment and Recharge
                                        progrssBar.setVisibility(View.GONE);
                                        // Success state: the tick replaces the spinner, and the
                                        // payment and confirmation texts turn green.
                                        tickImageView.setVisibility(View.VISIBLE);
                                        tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                                        paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                                        confirmedTextView.setVisibility(View.VISIBLE);
                                        paymentMessage.setTextColor(getResources().getColor(R.color.green));
                                        datetextView.setText(rechargeSuccess.data.datetime);
                                        confirmedTextView.setText(getResources().getString(R.string.RechargeConfirmed));
                                        confirmedTextView.setTextColor(getResources().getColor(R.color.green));
                                        orderIdTextView.setText(rechargeSuccess.data.orderId);

                                        // earned_points is parsed as a number. For example, "12"
                                        // shows the trophy and points text after 1500 ms, while
                                        // "0" shows the details at once and hides the trophy. A
                                        // missing or non-numeric value throws into the catch,
                                        // which lays the failed state over the success views
                                        // already set.
                                        if (Double.parseDouble(rechargeSuccess.data.earned_points) > 0) {

                                            // This Handler posts to the main thread's looper, so
                                            // the delayed runnable may touch views.
                                            Handler handler = new Handler();
                                            handler.postDelayed(new Runnable() {
                                                public void run() {
                                                    detailsLayout.setVisibility(View.VISIBLE);
                                                    trophylayout.setVisibility(View.VISIBLE);
                                                    pointsEarnedTextView.setVisibility(View.VISIBLE);
                                                    // The text joins the congratulation string, the
                                                    // points value exactly as the server sent it, and
                                                    // the points suffix string, with no spacing added
                                                    // here.
                                                    pointsEarnedTextView.setText(getResources().getString(R.string.Congratulationyouhaveearned) + rechargeSuccess.data.earned_points + getResources().getString(R.string.pointss));
                                                }
                                            }, 1500);

                                        } else {

                                            detailsLayout.setVisibility(View.VISIBLE);
                                            trophylayout.setVisibility(View.GONE);

                                        }

                                        // Sent only after a reply with data; the notification's
                                        // own outcome never changes this screen.
                                        makeNotificationRequest(rechargeSuccess.data.sender_id, rechargeSuccess.data.receiver_id, rechargeSuccess.data.transaction);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

//                              Failed Recharge
                                progrssBar.setVisibility(View.GONE);
                                tickImageView.setVisibility(View.VISIBLE);
                                // The red background and close icon replace the tick look that
                                // success uses.
                                tickImageView.setBackground(getResources().getDrawable(R.drawable.red_corner));
                                tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.close_red));
                                // The payment line keeps its success wording but turns red, while
                                // the date and confirmation lines say the recharge failed.
                                paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                                datetextView.setText(getResources().getString(R.string.RechargeFailed));
                                confirmedTextView.setText(getResources().getString(R.string.RechargeFailed));
                                confirmedTextView.setTextColor(getResources().getColor(R.color.error));
                                confirmedTextView.setVisibility(View.VISIBLE);
                                paymentMessage.setTextColor(getResources().getColor(R.color.error));
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();

//                      Failed Recharge
                        progrssBar.setVisibility(View.GONE);
                        tickImageView.setVisibility(View.VISIBLE);
                        tickImageView.setBackground(getResources().getDrawable(R.drawable.red_corner));
                        tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.close_red));
                        paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                        datetextView.setText(getResources().getString(R.string.RechargeFailed));
                        confirmedTextView.setText(getResources().getString(R.string.RechargeFailed));
                        paymentMessage.setTextColor(getResources().getColor(R.color.error));
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<String, String>();
                        // Returns the activity's shared map, so the body holds the values put
                        // there in onCreate.
                        return RechargeSuccessScreen.this.params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Both requests on this screen send the same headers from AuthHeader.
                        return AuthHeader.getInstance(RechargeSuccessScreen.this).PASS_HEADERS();
                    }
                };

                // Takes the base activity's retry policy, while the notification request sets its
                // own.
                setRetryPolicy(rechargeRequest);
                MyApplication.getInstance().addToRequestQueue(rechargeRequest, tag_recharge_req);
            } else {

                noInternetAlertDialog();
            }
        }

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both back controls go through onBackPressed, so each leads to the home screen.
                onBackPressed();
            }
        });

        backToHomeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Posts a recharge notification using the sender, receiver and transaction ids taken from the
     * update reply.
     */
    private void makeNotificationRequest(final String sender_id, final String receiver_id, final String transaction_id) {
        // A fresh map for each call, captured by getParams below, so separate calls never share a
        // body.
        Map<String, String> params = new HashMap<>();
        params.put("sender_id", sender_id);
        params.put("receiver_id", receiver_id);
        params.put("transaction_id", transaction_id);
        params.put("type", "recharge");
        StringRequest payRequest = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Success is only logged; nothing on screen depends on it.
                FLog.log("RESPONSE FROM SERVER " + response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();

                try {
                    NetworkResponse errorResponse = error.networkResponse;
                    // Only an error that carries a body is read; a timeout or connection failure
                    // without a response shows nothing.
                    if (errorResponse != null && errorResponse.data != null) {
                        // A 401 reply is skipped silently; any other body is decoded with the
                        // platform's default charset and parsed as JSON.
                        if (errorResponse.statusCode != 401) {
                            String json = new String(errorResponse.data);
                            JSONObject jsonObject = new JSONObject(json);
                            // The message is read from a nested error object when present,
                            // otherwise from a top-level message field. A body with neither throws
                            // a JSONException, which is caught below.
                            if (jsonObject.has("error")) {
                                toast(jsonObject.getJSONObject("error").getString("message"));
                            } else
                                toast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                new HashMap<String, String>();
                // Returns the map built at the start of makeNotificationRequest.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(RechargeSuccessScreen.this).PASS_HEADERS();
            }
        };

        // Initial timeout of 0 ms, with Volley's default retry count and backoff multiplier.
        payRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(payRequest, tag_notification_req);
    }

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, including the recharge
        // screens behind this one, so going back from home cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
