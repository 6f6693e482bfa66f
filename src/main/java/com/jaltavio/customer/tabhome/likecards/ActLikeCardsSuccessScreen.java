/*
 * Completes a gift-card purchase after payment has gone through. On creation the screen fills
 * placeholder texts from the "RECHARGE_DATA" preferences. It then builds a POST form, either from
 * those preferences or from intent extras depending on the "from" extra, and sends it to
 * URLConstants.COMPLETE_LIKECARDS through the app's Volley queue. A successful reply fills in the
 * card details and may reveal an earned-points trophy after a delay, while a failed or unreadable
 * reply goes to updateStatus to show the failure state. Either outcome then fires
 * makeNotificationRequest, and PAYMENT_STATUS, read once in onCreate, decides how failures are
 * worded and where back navigation leads.
 */
package com.jaltavio.customer.tabhome.likecards;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.jaltavio.customer.model.LikeCardsSuccessModel;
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

public class ActLikeCardsSuccessScreen extends BaseActivity {

    /**
     * Form body of the completion request, filled once in onCreate and handed to Volley by the
     * request's getParams override, so it must be complete before the request is queued.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * Tags under which the two requests are added to the shared request queue.
     */
    private String tag_recharge_req = "RechargeRequest";
    private String tag_notification_req = "NotificationReq";
    /**
     * Values copied from the preferences in onCreate; PAYMENT_STATUS stays "" if the intent is
     * null or the key is absent, which makes both onBackPressed and updateStatus take their
     * non-"DONE" paths.
     */
    private String recharge_data = "",PAY_VIA = "",transactionAmount = "",PAYMENT_STATUS = "",transationId = "";
    private String from = "";
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    LoginSession loginSession;
    /**
     * Wording shown while the request runs and after it succeeds, chosen in onCreate from
     * Utility.RECHARGE_TYPE.
     */
    String PROCESSING_MESSAGE = "";
    String COMPLETED_MESSAGE = "";


    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;
    @BindView(R.id.operatorImageView)
    ImageView operatorImageView;
    @BindView(R.id.operatorNameTextView)
    TextView operatorNameTextView;
    @BindView(R.id.totalAmountTextView)
    TextView totalAmountTextView;
    @BindView(R.id.orderIdTextView)
    TextView orderIdTextView;
    @BindView(R.id.datetextView)
    TextView datetextView;
    @BindView(R.id.confirmedTextView)
    TextView confirmedTextView;
    @BindView(R.id.paymentMessage)
    TextView paymentMessage;
    @BindView(R.id.tickImageView)
    ImageView tickImageView;
    @BindView(R.id.errorMessageTextView)
    TextView errorMessageTextView;
    @BindView(R.id.rechargeSuccessLayout)
    RelativeLayout rechargeSuccessLayout;
    @BindView(R.id.rechargeFailureLayout)
    RelativeLayout rechargeFailureLayout;
    @BindView(R.id.backToHomeTextView)
    TextView backToHomeTextView;
    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.progrssBar)
    ProgressBar progrssBar;

    @BindView(R.id.likeCardLayout)
    LinearLayout likeCardLayout;
    @BindView(R.id.serialcodetextview)
    TextView serialcodetextview;
    @BindView(R.id.serialIdtextview)
    TextView serialIdtextview;
    @BindView(R.id.validTillTv)
    TextView validTillTv;
    @BindView(R.id.cardAmountTv)
    TextView cardAmountTv;
    @BindView(R.id.cardIv)
    ImageView cardIv;
    @BindView(R.id.servicenametv)
    TextView servicenametv;
    @BindView(R.id.animationtrophy)
    ImageView animationtrophy;
    @BindView(R.id.trophylayout)
    RelativeLayout trophylayout;
    @BindView(R.id.pointsEarnedTextView)
    TextView pointsEarnedTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_like_cards_success_screen);
        hideActionBar();
        ButterKnife.bind(this);

        // The session supplies the currency code placed before the paid amount.
        loginSession = LoginSession.getInstance(ActLikeCardsSuccessScreen.this);

        Intent mIntent = getIntent();

        // The comparison ignores case, so "charity" in any casing selects the fund-transfer
        // wording and every other type selects the recharge wording.
        if(Utility.RECHARGE_TYPE.equalsIgnoreCase("CHARITY")) {
            PROCESSING_MESSAGE = getResources().getString(R.string.Fundtransferringggg);
            COMPLETED_MESSAGE = getResources().getString(R.string.Fundtransferred);
        }else{
            PROCESSING_MESSAGE = getResources().getString(R.string.Rechargeprocessing);
            COMPLETED_MESSAGE = getResources().getString(R.string.RechargeConfirmed);
        }

        if (mIntent != null) {
            from = mIntent.getStringExtra("from");

            // Every stored value below is read with "" as the default, so a missing key gives an
            // empty string rather than null.
            sharedPref = getApplicationContext().getSharedPreferences("RECHARGE_DATA", MODE_PRIVATE);
            editor = sharedPref.edit();

            paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
            operatorNameTextView.setText(sharedPref.getString("serviceProvider", ""));
            // Order id, date and confirmation all show the processing text until the server
            // replies and replaces them.
            orderIdTextView.setText(PROCESSING_MESSAGE);
            // Locale.ENGLISH keeps the decimal point as '.' on every device; for example, with
            // currency code "AED" and a stored "25", the text is "AED 25.00".
            totalAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(sharedPref.getString("paidAmountInAed", ""))));
            datetextView.setText(PROCESSING_MESSAGE);
            confirmedTextView.setText(PROCESSING_MESSAGE);
            confirmedTextView.setVisibility(View.VISIBLE);

            contentLayout.setVisibility(View.VISIBLE);

            recharge_data = sharedPref.getString("recharge_data", "");

            PAY_VIA = sharedPref.getString("PAY_VIA", "");
            transactionAmount = sharedPref.getString("transactionAmount", "");
            PAYMENT_STATUS = sharedPref.getString("PAYMENT_STATUS", "");


            try{
                // The operator logo loads only for a non-empty URL, and any exception while
                // loading is printed and ignored, so a bad image does not stop the screen from
                // opening.
                if(!sharedPref.getString("serviceImage","").isEmpty()) {
                    Picasso.get().load(sharedPref.getString("serviceImage", "")).resize(150, 150).transform(new CircleTransform()).into(operatorImageView);
                }
            }catch(Exception e){
                e.printStackTrace();
            }

            // A long press copies the serial code, and returning true marks the event as handled
            // so no normal click follows.
            serialcodetextview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    copyToClipbard(serialcodetextview, "serialCode");
                    return true;
                }
            });

            serialIdtextview.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    copyToClipbard(serialIdtextview, "serialId");
                    return true;
                }
            });

            // Without a connection the request is never sent, the progress bar stays hidden and
            // only the no-internet dialog appears.
            if (isConnectingToInternet()) {
                //Gif Animation
                Glide.with(ActLikeCardsSuccessScreen.this)
                        .load("https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif")
                        .into(animationtrophy);
                // The spinner stays visible until a reply with data, or a failure routed through
                // updateStatus, hides it.
                progrssBar.setVisibility(View.VISIBLE);
                // With "from" equal to "sharedperf", the form comes from the stored preferences
                // and marks a saved card with pay_via_saved "1". Any other value takes the fields
                // from intent extras instead, leaves service_type empty and adds card_save and
                // pt_transaction_id.
                if (from.equalsIgnoreCase("sharedperf")) {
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
                    // The saved-card values are read from keys that start with "icustomer_", not
                    // "customer_".
                    params.put("customer_saved_card_ref", sharedPref.getString("icustomer_saved_card_ref", ""));
                    params.put("customer_saved_card_id", sharedPref.getString("icustomer_saved_card_id", ""));
                    params.put("pay_via_saved", "1");

                    params.put("telr_transaction_id", "");
                    // In this path the transaction id comes from the "PAYTAB_ORDERNUMBER" extra,
                    // while telr_transaction_id and payment_status are always sent empty.
                    params.put("transaction_id", mIntent.getStringExtra("PAYTAB_ORDERNUMBER"));
                    params.put("payment_status", "");

                    // The global coupon flag is sent as the string "Yes" or "No".
                    if (Utility.COUPON_APPLIED) {
                        params.put("tmp_recharge_offer_applied", "Yes");
                    } else {
                        params.put("tmp_recharge_offer_applied", "No");
                    }

                    //PAYTABS
                    params.put("pt_token", mIntent.getStringExtra("pt_token"));
                    params.put("pt_customer_email", mIntent.getStringExtra("pt_customer_email"));
                    params.put("pt_customer_password", mIntent.getStringExtra("pt_customer_password"));

                    params.put("payment_gateway", mIntent.getStringExtra("PAYMENT_TYPE"));
                } else {
                    params.put("recharge_data", mIntent.getStringExtra("recharge_data"));
                    params.put("jaltavio_fee", mIntent.getStringExtra("jaltavio_fee"));
                    params.put("sender_balance", mIntent.getStringExtra("sender_balance"));
                    params.put("service_type", "");
                    params.put("amount", mIntent.getStringExtra("amount"));
                    params.put("transaction_id", mIntent.getStringExtra("transaction_id"));
                    params.put("send_currency", mIntent.getStringExtra("send_currency"));
                    params.put("access_from", "android");
                    params.put("provider_name", mIntent.getStringExtra("serviceProvider"));
                    params.put("provider_image", mIntent.getStringExtra("serviceImage"));
                    params.put("pay_via", PAY_VIA);
                    params.put("transaction_amount", transactionAmount);

                    if (Utility.COUPON_APPLIED) {
                        params.put("tmp_recharge_offer_applied", "Yes");
                    } else {
                        params.put("tmp_recharge_offer_applied", "No");
                    }

                    //PAYTABS
                    params.put("pt_transaction_id", mIntent.getStringExtra("PAYTAB_TRANSACTION_ID"));
                    params.put("pt_customer_email", mIntent.getStringExtra("PAYTAB_CUSTOMER_EMAIL"));
                    params.put("pt_token", mIntent.getStringExtra("PAYTAB_TOKEN"));
                    params.put("pt_customer_password", mIntent.getStringExtra("PAYTAB_CUSTOMER_PASSWORD"));
                    params.put("payment_gateway", mIntent.getStringExtra("PAYMENT_TYPE"));
                    params.put("card_save", mIntent.getStringExtra("PAYTAB_CARD_SAVED"));

                }

                String url = URLConstants.COMPLETE_LIKECARDS;
                FLog.log(url);
                // Only the keys are logged; the values hold tokens and passwords
                FLog.log("PASSING TO SERVER " + params.keySet());

                // POST to the completion endpoint. The reply is handled on the main thread by the
                // first listener, and transport or HTTP failures are handled by the second.
                StringRequest rechargeReq = new StringRequest(Request.Method.POST, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    FLog.log("RESPONSE FROM SERVER" + response);
                                    if (response != null) {
                                        // The reply is mapped onto LikeCardsSuccessModel; a null
                                        // data field means the server refused: its message is
                                        // shown, lowercased, with the failure state and notification.
                                        LikeCardsSuccessModel rechargeSuccessModel = new Gson().fromJson(response, LikeCardsSuccessModel.class);
                                        if (rechargeSuccessModel.data == null) {
                                            toast(rechargeSuccessModel.message.toLowerCase());
                                            updateStatus(rechargeSuccessModel.message);
                                            makeNotificationRequest("0", "", "", "", rechargeSuccessModel.message);
                                        } else {
                                            // The card section is revealed and the failure icon
                                            // styling is replaced with the green tick before the
                                            // order fields are filled.
                                            likeCardLayout.setVisibility(View.VISIBLE);
                                            progrssBar.setVisibility(View.GONE);
                                            tickImageView.setVisibility(View.VISIBLE);
                                            tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.tick));
                                            paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                                            confirmedTextView.setVisibility(View.VISIBLE);
                                            paymentMessage.setTextColor(getResources().getColor(R.color.green));
                                            datetextView.setText(rechargeSuccessModel.data.order_detail.orderDate);
                                            confirmedTextView.setText(COMPLETED_MESSAGE);
                                            confirmedTextView.setTextColor(getResources().getColor(R.color.green));
                                            orderIdTextView.setText(rechargeSuccessModel.data.order_detail.orderId);
                                            servicenametv.setText(rechargeSuccessModel.data.order_detail.productName);
                                            // Only the first entry of the serials list is shown.
                                            // An empty list throws, which the catch below turns
                                            // into the failure state.
                                            serialcodetextview.setText(rechargeSuccessModel.data.order_detail.serials.get(0).decryptedSerialCode);
                                            serialIdtextview.setText(rechargeSuccessModel.data.order_detail.serials.get(0).serialId);
                                            validTillTv.setText(rechargeSuccessModel.data.order_detail.serials.get(0).validTo);
                                            cardAmountTv.setText(rechargeSuccessModel.data.order_detail.orderPrice);

                                            // Glide is tied to the application context here, so
                                            // the image load is not bound to this activity's
                                            // lifecycle.
                                            Glide.with(getApplicationContext()).load(rechargeSuccessModel.data.order_detail.productImage)
                                                    .into(cardIv);


                                            // Points count only when the string parses above zero.
                                            // For example, "12.5" shows the trophy and details
                                            // after 1500 ms, while "0", "" or null show the
                                            // details at once and hide the trophy.
                                            if (rechargeSuccessModel.data.earned_points != null &&
                                                    !rechargeSuccessModel.data.earned_points.isEmpty() &&
                                                    Double.parseDouble(rechargeSuccessModel.data.earned_points) > 0) {
                                                // This Handler posts to the main looper of the
                                                // thread running onResponse, so the delayed view
                                                // changes run on the UI thread.
                                                new Handler().postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        detailsLayout.setVisibility(View.VISIBLE);
                                                        trophylayout.setVisibility(View.VISIBLE);
                                                        pointsEarnedTextView.setVisibility(View.VISIBLE);
                                                        pointsEarnedTextView.setText(getResources().getString(R.string.Congratulationyouhaveearned) + " " + rechargeSuccessModel.data.earned_points + " " + getResources().getString(R.string.pointss));
                                                    }
                                                }, 1500);

                                            } else {
                                                detailsLayout.setVisibility(View.VISIBLE);

                                                trophylayout.setVisibility(View.GONE);
                                            }

                                            // The success notification carries the sender,
                                            // receiver and transaction ids returned by the server.
                                            makeNotificationRequest("1", rechargeSuccessModel.data.sender_id, rechargeSuccessModel.data.receiver_id, rechargeSuccessModel.data.transaction_id, "");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Any exception while parsing or binding the reply, including
                                    // malformed JSON, shows the generic failure text and sends a
                                    // failure notice worded "Operator Busy".
                                    updateStatus("");
                                    makeNotificationRequest("0", "", "", "", "Operator Busy");
                                }
                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        try {
                            NetworkResponse networkResponse = error.networkResponse;
                            // When the error carries no response body, as on a timeout or lost
                            // connection, the generic failure is shown and sent.
                            if (networkResponse != null && networkResponse.data != null) {
                                String jsonError = new String(networkResponse.data);
                                JSONObject responseObject = new JSONObject(jsonError);
                                // A body of the form {"error":{"message":...}} has its message
                                // both shown and forwarded in the failure notification; any other
                                // JSON body falls back to the generic failure.
                                if (responseObject.has("error")) {
                                    FLog.log(responseObject.getJSONObject("error").getString("message"));
                                    updateStatus(responseObject.getJSONObject("error").getString("message"));

                                    makeNotificationRequest("0", "", "", "", responseObject.getJSONObject("error").getString("message"));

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

                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> params = new HashMap<>();
                        // Volley reads the field map built above, so later changes to it before
                        // sending would be included.
                        return ActLikeCardsSuccessScreen.this.params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        // Every request from this screen carries the same headers from AuthHeader.
                        return AuthHeader.getInstance(ActLikeCardsSuccessScreen.this).PASS_HEADERS();
                    }
                };

                // The initial timeout is 0 and the retry limit is 1, so Volley may send this POST
                // a second time on a timeout.
                rechargeReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));

                MyApplication.getInstance().addToRequestQueue(rechargeReq,
                        tag_recharge_req);
            } else {

                // Shown instead of the request when isConnectingToInternet reports no connection.
                noInternetAlertDialog();
            }
        }

        // The back icon and the home link both go through onBackPressed, so they share its check
        // of PAYMENT_STATUS.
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
        // Try again only closes this screen and returns to the previous one, whatever
        // PAYMENT_STATUS holds.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Copies the view's trimmed text as plain text under the label "text label". The toast depends
     * on fromText: "serialId" in any case gives the serial-id message, and any other value gives
     * the serial-code message.
     */
    private void copyToClipbard(TextView textView, String fromText) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        ClipData clip = ClipData.newPlainText("text label",
                textView.getText().toString().trim());

        clipboard.setPrimaryClip(clip);
        if (fromText.equalsIgnoreCase("serialId"))
            toast(getResources().getString(R.string.serialId));
        else
            toast(getResources().getString(R.string.serialCode));

    }

    @Override
    public void onBackPressed() {
        // When the stored payment status is "DONE", the home screen starts in a fresh task with
        // the old task cleared, so back cannot return to the payment flow; otherwise only this
        // screen closes.
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            Intent mIntent = new Intent(this, HomeActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(mIntent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Switches the screen to its failure look, and the message decides what is shown. The exact
     * text "D-3DSecure authentication rejected" shows PaymentFailed and keeps the current layout.
     * Any other non-empty message keeps the success wording when PAYMENT_STATUS is "DONE";
     * otherwise it swaps in the failure layout and shows that message. An empty message swaps in
     * the failure layout and shows PaymentFailed.
     */
    public void updateStatus(String errorMessage) {
        progrssBar.setVisibility(View.GONE);
        tickImageView.setVisibility(View.VISIBLE);
        tickImageView.setBackground(getResources().getDrawable(R.drawable.red_corner));
        tickImageView.setImageDrawable(getResources().getDrawable(R.drawable.close_red));

        if (!TextUtils.isEmpty(errorMessage)) {
            // This match is exact and case-sensitive, so any other wording of the gateway message
            // takes the later branches.
            if (errorMessage.equals("D-3DSecure authentication rejected")) {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
            } else {
                if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
                    paymentMessage.setText(getResources().getString(R.string.PaymentSuccess));
                } else {
                    rechargeSuccessLayout.setVisibility(View.GONE);
                    rechargeFailureLayout.setVisibility(View.VISIBLE);

                    if (!errorMessage.isEmpty()) {
                        errorMessageTextView.setText(errorMessage);
                        paymentMessage.setText(errorMessage);
                    } else {
                        errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                        paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
                    }
                }
            }
        } else {
            rechargeSuccessLayout.setVisibility(View.GONE);
            rechargeFailureLayout.setVisibility(View.VISIBLE);
            if (!errorMessage.isEmpty()) {
                errorMessageTextView.setText(errorMessage);
                paymentMessage.setText(errorMessage);
            } else {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
                paymentMessage.setText(getResources().getString(R.string.PaymentFailed));
            }
        }

        // Whatever the branch above, the date and confirmation fields end up showing the
        // recharge-failed text, and the payment message turns to the error colour.
        datetextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setText(getResources().getString(R.string.RechargeFailed));
        confirmedTextView.setVisibility(View.VISIBLE);
        paymentMessage.setTextColor(getResources().getColor(R.color.error));
    }

    /**
     * Sends a fire-and-forget notice about the outcome. Type "1" sends the three ids with type
     * "recharge"; any other type sends type "recharge_failed" with a message such as "Recharge
     * Failed - Operator Busy". The only visible effect is an error toast.
     */
    private void makeNotificationRequest(final String type, final String sender_id, final String receiver_id, final String transaction_id, final String error) {
        final Map<String, String> params = new HashMap<>();
        if (type.equalsIgnoreCase("1")) {
            params.put("sender_id", sender_id);
            params.put("receiver_id", receiver_id);
            params.put("transaction_id", transaction_id);
            params.put("type", "recharge");
        } else {
            params.put("type", "recharge_failed");
            // The error text is appended after a fixed prefix, so an empty error still sends
            // "Recharge Failed - ".
            params.put("message", "Recharge Failed - " + error);
        }
        FLog.log("PARAMSS::" + params);
        StringRequest notifyReq = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION,
                new Response.Listener<String>() {
                    // A successful reply is deliberately left unprocessed.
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
                        int statusCode = networkResponse.statusCode;
                        // 401 responses are ignored
                        if (statusCode != 401) {
                            String jsonError = new String(networkResponse.data);
                            JSONObject responseObject = new JSONObject(jsonError);
                            // The toast uses error.message when present, otherwise the top-level
                            // message; if neither key exists, getString throws a JSONException,
                            // which is caught and only printed.
                            if (responseObject.has("error")) {
                                toast(responseObject.getJSONObject("error").getString("message"));
                            } else {
                                toast(responseObject.getString("message"));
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
                // Returns the final local map built at the top of this method, not the activity's
                // params field.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(ActLikeCardsSuccessScreen.this).PASS_HEADERS();
            }
        };
        // Uses the same timeout and retry settings as the completion request.
        notifyReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1f));
        MyApplication.getInstance().addToRequestQueue(notifyReq,
                tag_notification_req);
    }


}
