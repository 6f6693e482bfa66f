/*
 * Shows the result screen after a card payment and reports that payment to the backend. onCreate
 * reads the transaction details the paying screen saved in the "GENERATE_QR_PAY" shared
 * preferences, plus a few intent extras, and posts them with REQ_UPDATE_PAYMENT through
 * ServerRequestwithHeader. It then fills the labels, and the reply comes back to onSuccess or
 * onFailure. On success outside the pay-link flow, it shows the transaction number, date,
 * description and possibly a delayed points banner, then fires a separate Volley notification
 * request. PAYMENT_STATUS from the preferences decides where back navigation goes and how failures
 * are shown. onDestroy clears the preferences once the activity is finishing.
 */
package com.jaltavio.customer.paytabsdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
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

import org.json.JSONException;
import org.json.JSONObject;

public class PayTabQRPaySuccess extends BaseActivity implements ServerListener {
    @BindView(R.id.actionBarTitleTextview)
    TextView actionBarTitleTextview;

    @BindView(R.id.popPayIdTextView)
    TextView popPayIdTextView;

    @BindView(R.id.datetextView)
    TextView datetextView;

    @BindView(R.id.paymentMessage)
    TextView paymentMessage;

    @BindView(R.id.descriptionText)
    TextView descriptionText;

    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;

    @BindView(R.id.errorMessageTextView)
    TextView errorMessageTextView;

    @BindView(R.id.rechargeFailureLayout)
    RelativeLayout rechargeFailureLayout;

    @BindView(R.id.rechargeSuccessLayout)
    RelativeLayout rechargeSuccessLayout;

    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;

    @BindView(R.id.forTextView)
    TextView forTextView;

    @BindView(R.id.receiverNameTextView)
    TextView receiverNameTextView;

    @BindView(R.id.totalAmountTextView)
    TextView totalAmountTextView;

    @BindView(R.id.pointsEarnedTextView)
    TextView pointsEarnedTextView;

    @BindView(R.id.backToHomeTextView)
    TextView backToHomeTextView;

    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;

    @BindView(R.id.animationtrophy)
    ImageView animationtrophy;

    @BindView(R.id.trophylayout)
    RelativeLayout trophylayout;

    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;

    ServerRequestwithHeader serverRequestwithHeader;
    SharedPreferences sharedPref;
    LoginSession loginSession;
    SharedPreferences.Editor editor;
    /**
     * PAYMENT_STATUS "DONE" sends back navigation to the home screen and keeps the success layout
     * on failure. payment_via "payLink" switches both the request fields and how onSuccess fills
     * the screen. All of these start as "" and are read from preferences with "" as the default.
     */
    String PAYMENT_STATUS = "", reference_id = "", payment_via = "";
    /**
     * All loaded from the shared preferences in onCreate except currency, which comes from the
     * login session. amount must hold a number for the PayMoney and request layouts, since it is
     * parsed there.
     */
    String fromScreen = "", screen = "", amount = "", currency = "", createdDate = "", receiverName = "", description = "", transaction_no = "", encode_data = "", merchant_no = "";
    /**
     * Tag under which the notification request is queued, so it can be found in the application's
     * request queue.
     */
    private String tag_paynotification_req = "PayNotificationReq";
    /**
     * Taken from the PAYMENT_TYPE extra after passing through Utility.clearNull. Only the pay-link
     * request sends this value; the other branch reads the raw extra.
     */
    String payment_type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the @BindView
        // ids in the content view.
        setContentView(R.layout.success_screen);

        hideActionBar();
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        // The same preferences file the paying screen wrote the transaction into. The editor is
        // kept so onDestroy can wipe it.
        sharedPref = getApplicationContext().getSharedPreferences("GENERATE_QR_PAY", Context.MODE_PRIVATE);
        editor = sharedPref.edit();

        Intent intent = getIntent();
        payment_type = Utility.clearNull(intent.getStringExtra("PAYMENT_TYPE"));
        if (intent != null) {

            // Almost everything comes from the preferences rather than the intent. The only intent
            // extras used are PAYMENT_TYPE, PAYTAB_ORDERNUMBER and the pt_ values.
            merchant_no = sharedPref.getString("merchant_no", "");
            fromScreen = sharedPref.getString("fromScreen", "");
            screen = sharedPref.getString("screen", "");
            // amount and isend_amount below read the same "isend_amount" key.
            amount = sharedPref.getString("isend_amount", "");
            currency = loginSession.getCurrencyCode();
            createdDate = sharedPref.getString("date", "");
            receiverName = sharedPref.getString("receiverName", "");
            description = sharedPref.getString("description", "");
            transaction_no = sharedPref.getString("transaction_no", "");
            encode_data = sharedPref.getString("encode_data", "");
            payment_via = sharedPref.getString("payment_via", "");
            reference_id = sharedPref.getString("reference_id", "");
            PAYMENT_STATUS = sharedPref.getString("PAYMENT_STATUS", "");

            // These i-prefixed values feed only the non-pay-link request; a missing key becomes
            // "".
            String imerchant_id = sharedPref.getString("imerchant_id", "");
            String isend_amount = sharedPref.getString("isend_amount", "");
            String imerchant_fee = sharedPref.getString("imerchant_fee", "");
            String icustomer_fee = sharedPref.getString("icustomer_fee", "");
            String ioffer_name = sharedPref.getString("ioffer_name", "");
            String ioffer_percentage = sharedPref.getString("ioffer_percentage", "");
            String isubadmin_id = sharedPref.getString("isubadmin_id", "");
            String isend_currency = sharedPref.getString("isend_currency", "");
            String ireceive_currency = sharedPref.getString("ireceive_currency", "");
            String ireceive_amount = sharedPref.getString("ireceive_amount", "");
            String ispecial_offer_applied = sharedPref.getString("ispecial_offer_applied", "");
            String itip_amount = sharedPref.getString("itip_amount", "");
            String ioffer_amount = sharedPref.getString("ioffer_amount", "");
            String ivoucher_id = sharedPref.getString("ivoucher_id", "");
            String ivoucher_title = sharedPref.getString("ivoucher_title", "");
            String ivoucher_percentage = sharedPref.getString("ivoucher_percentage", "");
            String ivoucher_amount = sharedPref.getString("ivoucher_amount", "");
            String ireward_offer_percentage = sharedPref.getString("ireward_offer_percentage", "");
            String ireward_offer_amount = sharedPref.getString("ireward_offer_amount", "");
            String ireward_balance_before_transaction = sharedPref.getString("ireward_balance_before_transaction", "");
            String ireward_balance_after_transaction = sharedPref.getString("ireward_balance_after_transaction", "");
            String itotal_rewards = sharedPref.getString("itotal_rewards", "");
            String iearned_rewards = sharedPref.getString("iearned_rewards", "");
            String idescription = sharedPref.getString("idescription", "");
            String ibusiness_name = sharedPref.getString("ibusiness_name", "");
            String telr_ref_id = sharedPref.getString("telr_ref_id", "");
            String ireward_option = sharedPref.getString("ireward_option", "");
            String irewards_spent = sharedPref.getString("irewards_spent", "");
            String icustomer_reward_id = sharedPref.getString("icustomer_reward_id", "");
            String icustomer_saved_card_ref = sharedPref.getString("icustomer_saved_card_ref", "");
            String icustomer_saved_card_id = sharedPref.getString("icustomer_saved_card_id", "");
            String itransaction_amt = sharedPref.getString("itransaction_amt", "");
            String ipay_via = sharedPref.getString("ipay_via", "");
            // Read from the key "order_no", which has no i prefix unlike its neighbours.
            String iorder_no = sharedPref.getString("order_no", "");

            // When offline, no update request is sent, so neither onSuccess nor onFailure runs and
            // the transaction id label keeps its loading text.
            if (isConnectingToInternet()) {

                // Loads the animated image into the trophy view; it only becomes visible when
                // onSuccess reports earned points above zero.
                Glide.with(this)
                        .load("https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif")
                        .into(animationtrophy);

                Map<String, String> params = new HashMap<>();

                // The pay-link request sends only five fields. telr_ref_id goes out as
                // transaction_no, the saved merchant_no as merchant_id, and the PayTabs order
                // number as payment_transaction_id.
                if (payment_via.equalsIgnoreCase("payLink")) {
                    params.put("transaction_no", telr_ref_id);
                    params.put("payment_gateway", payment_type);
                    params.put("merchant_id", merchant_no);
                    params.put("reference_id", reference_id);
                    params.put("payment_transaction_id", intent.getStringExtra("PAYTAB_ORDERNUMBER"));
                } else {
                    // The QR-pay request replays the whole saved transaction record. Both
                    // merchant_id (from imerchant_id) and merchant_no are sent.
                    params.put("merchant_id", imerchant_id);
                    params.put("merchant_no", merchant_no);
                    params.put("send_amount", isend_amount);
                    params.put("merchant_fee", imerchant_fee);
                    params.put("customer_fee", icustomer_fee);
                    params.put("offer_name", ioffer_name);
                    params.put("offer_percentage", ioffer_percentage);
                    params.put("subadmin_id", isubadmin_id);
                    params.put("send_currency", isend_currency);
                    params.put("receive_currency", ireceive_currency);
                    params.put("receive_amount", ireceive_amount);
                    params.put("tip_amount", itip_amount);
                    params.put("special_offer_applied", ispecial_offer_applied);
                    params.put("offer_amount", ioffer_amount);
                    params.put("voucher_id", ivoucher_id);
                    params.put("voucher_title", ivoucher_title);
                    params.put("voucher_percentage", ivoucher_percentage);
                    params.put("voucher_amount", ivoucher_amount);
                    params.put("reward_offer_percentage", ireward_offer_percentage);
                    params.put("reward_offer_amount", ireward_offer_amount);
                    params.put("reward_balance_before_transaction", ireward_balance_before_transaction);
                    params.put("reward_balance_after_transaction", ireward_balance_after_transaction);
                    params.put("total_rewards", itotal_rewards);
                    params.put("earned_rewards", iearned_rewards);
                    params.put("description", idescription);
                    params.put("business_name", ibusiness_name);
                    params.put("reward_option", ireward_option);
                    params.put("rewards_spent", irewards_spent);
                    params.put("customer_reward_id", icustomer_reward_id);
                    params.put("customer_saved_card_ref", icustomer_saved_card_ref);
                    params.put("customer_saved_card_id", icustomer_saved_card_id);
                    // pay_via_saved is fixed at "1", while telr_transaction_id and payment_status
                    // are sent empty.
                    params.put("pay_via_saved", "1");
                    params.put("pay_via", ipay_via);
                    params.put("transaction_amount", itransaction_amt);
                    params.put("order_no", iorder_no);
                    params.put("telr_transaction_id", "");
                    // The PayTabs order number extra becomes transaction_id. A missing extra puts
                    // a null value into the map, which HashMap accepts.
                    params.put("transaction_id", intent.getStringExtra("PAYTAB_ORDERNUMBER"));
                    params.put("payment_status", "");

                    params.put("pt_token", intent.getStringExtra("pt_token"));
                    params.put("pt_customer_email", intent.getStringExtra("pt_customer_email"));
                    params.put("pt_customer_password", intent.getStringExtra("pt_customer_password"));

                    // Uses the raw PAYMENT_TYPE extra, unlike the pay-link branch, which sends the
                    // clearNull result.
                    params.put("payment_gateway", intent.getStringExtra("PAYMENT_TYPE"));
                }

                // Passes this activity as the listener, so the reply arrives at onSuccess or
                // onFailure with REQ_UPDATE_PAYMENT. payment_via is passed through as the last
                // argument.
                serverRequestwithHeader.createRequest(PayTabQRPaySuccess.this, params, RequestID.REQ_UPDATE_PAYMENT, "POST", payment_via);
            } else {
                noInternetAlertDialog();
            }

            // Picks the labels by screen: PayMoney, SendCoin, or any other value, which is treated
            // as a money request. Locale.ENGLISH keeps a dot as the decimal separator whatever the
            // device locale. For example, an amount of "12.5" formats as "12.50" after the
            // currency code and symbol.
            if (screen.equalsIgnoreCase("PayMoney")) {
                totalAmountTextView.setText(currency + " " + loginSession.getCurrencySymbol() + "" +String.format(Locale.ENGLISH,"%.2f",Double.parseDouble(amount)));
                actionBarTitleTextview.setText(getResources().getString(R.string.Paidto) + " " + receiverName);
                paymentMessage.setText(getResources().getString(R.string.PaidSuccessfully));
                forTextView.setText(getResources().getString(R.string.TO));
            } else if (screen.equalsIgnoreCase("SendCoin")) {
                // Rewards are shown as the raw stored amount with no currency or formatting. The
                // description check after this branch can make descriptionText visible again when
                // idescription is non-empty.
                totalAmountTextView.setText(amount);
                actionBarTitleTextview.setText(getResources().getString(R.string.RewardsSentto) + receiverName);
                paymentMessage.setText(getResources().getString(R.string.RewardssentSuccessfully));
                forTextView.setText(getResources().getString(R.string.TO));
                descriptionText.setVisibility(View.GONE);
                descriptionTextView.setVisibility(View.GONE);
            } else {
                totalAmountTextView.setText(currency + " " + loginSession.getCurrencySymbol() + "" + String.format(Locale.ENGLISH,"%.2f",Double.parseDouble(amount)));
                actionBarTitleTextview.setText(getResources().getString(R.string.Requestfor) + receiverName);
                paymentMessage.setText(getResources().getString(R.string.RequestsentSuccessfully));
                forTextView.setText(getResources().getString(R.string.For));
            }

            receiverNameTextView.setText(receiverName);
            // Placeholder until onSuccess writes the transaction number from the reply.
            popPayIdTextView.setText(getResources().getString(R.string.TxnIDLoading));

            // Uses the value saved under "idescription"; the pay-link success path shows the one
            // saved under "description" instead.
            if (!idescription.isEmpty()) {
                descriptionTextView.setText(idescription);
                descriptionText.setVisibility(View.VISIBLE);
            } else {
                descriptionText.setVisibility(View.GONE);
            }
        }

        // From a money-request list or a pay-money screen, back just closes this screen. From
        // anywhere else it starts the home screen and clears the task so the payment screens
        // cannot be returned to.
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromScreen.equalsIgnoreCase("MoneyRequestList")) {
                    finish();
                } else if (fromScreen.equalsIgnoreCase("PayMoney")) {
                    finish();
                } else {
                    Intent i = new Intent(PayTabQRPaySuccess.this, HomeActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                    finish();
                }
            }
        });

        // Goes through onBackPressed so the PAYMENT_STATUS rule decides between the home screen
        // and a plain finish.
        backToHomeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Closes this screen so the user returns to the previous one to pay again.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With status "DONE", the task is cleared and the home screen started, so the completed
        // payment flow drops off the back stack. Any other status just finishes, returning to the
        // previous screen.
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            Intent i = new Intent(this, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onSuccess(Object object, RequestID requestID) {
        // The cast assumes every reply delivered here is an UpdatePaymentScanPay; requestID is not
        // checked.
        UpdatePaymentScanPay updatePaymentScanPay = (UpdatePaymentScanPay) object;
        // Pay-link replies show the stored date unconverted and the stored description. They
        // trigger neither the points banner nor the receiver notification.
        if (payment_via.equalsIgnoreCase("payLink")) {
            datetextView.setText(createdDate);
            if (updatePaymentScanPay.data != null) {
                popPayIdTextView.setText(updatePaymentScanPay.data.transaction_no);
            } else {
                toast(updatePaymentScanPay.message);
            }
            descriptionTextView.setText(description);
            descriptionText.setVisibility(View.VISIBLE);
        } else {

            if (updatePaymentScanPay.data != null) {
                // Converts the saved creation date into the user's session time zone before
                // showing it.
                datetextView.setText(timeZoneConverter(createdDate,loginSession.gettimeZone()));
                popPayIdTextView.setText(updatePaymentScanPay.data.transaction_no);
                descriptionTextView.setText(updatePaymentScanPay.data.description);

                // earned_points must parse as a number. For example, "5" schedules the banner,
                // while "0" keeps the details layout. A non-numeric value throws here before the
                // notification is sent.
                if (Double.parseDouble(updatePaymentScanPay.data.earned_points) > 0) {

                    // Handler() binds to this thread's looper, and the 1500 ms delay leaves the
                    // transaction details on screen briefly before they are swapped for the trophy
                    // and points message.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            detailsLayout.setVisibility(View.GONE);
                            trophylayout.setVisibility(View.VISIBLE);
                            pointsEarnedTextView.setVisibility(View.VISIBLE);
                            pointsEarnedTextView.setText("   " + getResources().getString(R.string.Congratulationyouhaveearned) + " " + updatePaymentScanPay.data.earned_points + " " + getResources().getString(R.string.pointss));
                        }
                    }, 1500);

                } else {
                    detailsLayout.setVisibility(View.VISIBLE);
                    trophylayout.setVisibility(View.GONE);
                }

                // Notify the receiver about the completed payment
                String receiver_amount = updatePaymentScanPay.data.receive_amount;
                String sender_amount = updatePaymentScanPay.data.sender_amount;
                String sender_id = updatePaymentScanPay.data.sender_id;
                String receiver_id = updatePaymentScanPay.data.receiver_id;
                String id = updatePaymentScanPay.data.id;
                String transaction_no = updatePaymentScanPay.data.transaction_no;
                // Sent only after a successful update that returned data. Its outcome changes
                // nothing on screen except possible error toasts.
                makeNotificationRequest(receiver_amount, sender_amount, sender_id, receiver_id, id, transaction_no);

            } else {
                // The update succeeded at transport level but returned no data; the server's
                // message is shown instead.
                toast(updatePaymentScanPay.message);
            }
        }
    }

    /**
     * Posts a form with the transaction amounts, both party ids, the transaction id and number,
     * type "scan" and the saved encode_data to SEND_NOTIFICATION. It sends the headers from
     * AuthHeader. The response body is ignored.
     */
    private void makeNotificationRequest(final String receiver_amount, final String sender_amount, final String sender_id, final String receiver_id, final String id, final String transaction_no) {

        Map<String, String> params = new HashMap<>();

        params.put("receive_amount", receiver_amount);
        params.put("sender_amount", sender_amount);
        params.put("sender_id", sender_id);
        params.put("receiver_id", receiver_id);
        params.put("transaction_id", id);
        params.put("transaction_no", transaction_no);
        params.put("type", "scan");

        params.put("encode_data", encode_data);

        // Logs the full parameter map and target URL through FLog.
        FLog.log(params.toString());
        FLog.log(URLConstants.SEND_NOTIFICATION);
        StringRequest strReq = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION,
                new Response.Listener<String>() {
                    // A successful notification needs no handling; the screen was already filled
                    // by onSuccess.
                    @Override
                    public void onResponse(String response) {
                    }
                }, new Response.ErrorListener() {
            // Shows the server's message from a JSON error body. It reads "error.message" when an
            // error object is present, otherwise the top-level "message". Status 401 and replies
            // without a body show nothing. A non-JSON body or a missing message key throws
            // JSONException, which is caught and printed.
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                try {
                    if (error.networkResponse != null) {
                        if (error.networkResponse.data != null) {
                            if (error.networkResponse.statusCode != 401) {
                                String jsonError = new String(error.networkResponse.data);
                                JSONObject jobj = new JSONObject(jsonError);
                                if (jobj.has("error")) {
                                    JSONObject jerror = jobj.getJSONObject("error");
                                    toast(jerror.getString("message"));
                                } else {
                                    toast(jobj.getString("message"));
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {

            // Volley form-encodes this map as the POST body.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                AuthHeader authHeader = AuthHeader.getInstance(PayTabQRPaySuccess.this);
                return authHeader.PASS_HEADERS();
            }
        };

        // Timeout of 0 ms, one retry and a backoff multiplier of 1.0.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                0,
                1,
                1.0f));

        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(strReq, tag_paynotification_req);
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        // After a "DONE" payment, the success layout stays and only the points text is hidden with
        // a toast of the error. Otherwise the failure layout replaces it. An empty error string
        // falls back to the generic PaymentFailed text.
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            pointsEarnedTextView.setVisibility(View.GONE);
            toast(error);
        } else {
            rechargeSuccessLayout.setVisibility(View.GONE);
            rechargeFailureLayout.setVisibility(View.VISIBLE);
            if (!error.isEmpty()) {
                errorMessageTextView.setText(error);
            } else {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The preferences are cleared only when the activity is really finishing, not when it
            // is destroyed for recreation. That way a recreated instance can still read the
            // transaction. commit writes synchronously, and any exception is printed rather than
            // crashing teardown.
            if (isFinishing()) editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
