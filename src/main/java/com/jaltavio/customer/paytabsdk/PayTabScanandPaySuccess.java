/*
 * Shows the result of a payment for the PayMoney, SendCoin or request flows and reports that
 * payment to the server. onCreate reads the transaction details from the SCANNPAY shared
 * preferences, plus a few intent extras. It posts them as REQ_UPDATE_PAYMENT through the
 * header-adding request helper and fills the labels from the stored values, with a loading text
 * standing in for the transaction id. The server result arrives through the ServerListener
 * callbacks. onSuccess writes the id, date and description, may reveal a points trophy after a
 * delay, and sends a separate notification POST. onFailure swaps in the failure layout unless
 * PAYMENT_STATUS is DONE. The preferences file is cleared when the activity finishes.
 */
package com.jaltavio.customer.paytabsdk;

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
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.database.DatabaseManager;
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

public class PayTabScanandPaySuccess extends BaseActivity implements ServerListener {

    @BindView(R.id.totalAmountTextView)
    TextView totalAmountTextView;
    @BindView(R.id.datetextView)
    TextView datetextView;
    @BindView(R.id.paymentMessage)
    TextView paymentMessage;
    @BindView(R.id.receiverNameTextView)
    TextView receiverNameTextView;

    @BindView(R.id.backToHomeTextView)
    TextView backToHomeTextView;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.rechargeFailureLayout)
    RelativeLayout rechargeFailureLayout;
    @BindView(R.id.rechargeSuccessLayout)
    RelativeLayout rechargeSuccessLayout;
    @BindView(R.id.errorMessageTextView)
    TextView errorMessageTextView;
    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;
    @BindView(R.id.descriptionTextView)
    TextView descriptionTextView;
    @BindView(R.id.animationtrophy)
    ImageView animationtrophy;
    @BindView(R.id.pointsEarnedTextView)
    TextView pointsEarnedTextView;
    @BindView(R.id.trophylayout)
    RelativeLayout trophylayout;
    @BindView(R.id.detailsLayout)
    LinearLayout detailsLayout;
    @BindView(R.id.popPayIdTextView)
    TextView popPayIdTextView;
    @BindView(R.id.forTextView)
    TextView forTextView;
    @BindView(R.id.actionBarTitleTextview)
    TextView actionBarTitleTextview;
    @BindView(R.id.descriptionText)
    TextView descriptionText;


    /**
     * The SCANNPAY preferences file, which supplies nearly every value read in onCreate. The
     * intent supplies only the order number and the gateway extras.
     */
    SharedPreferences sharedPref;
    /**
     * Kept for onDestroy, which clears the file when the activity is finishing and then commits.
     */
    SharedPreferences.Editor editor;
    /**
     * PAYMENT_STATUS equal to DONE, in any case, changes two things: back navigation opens a fresh
     * home task, and a server failure is shown only as a toast. reference_id is sent only on the
     * payLink path.
     */
    String PAYMENT_STATUS = "",reference_id ="";

    DatabaseManager databaseManager;
    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * payment_via chooses between the short payLink request body and the full body. It also
     * decides how onSuccess fills the screen.
     */
    String payment_via = "";
    /**
     * screen picks the title and message wording, and fromScreen picks where the back icon leads.
     * encode_data is passed unchanged into the notification request.
     */
    String fromScreen = "",screen= "", amount= "", currency = "", createdDate = "", receiverName = "" ,description = "",transaction_no ="",encode_data  = "";
    /**
     * Volley tag for the notification request in the shared queue.
     */
    private String tag_paynotification_req = "PayNotificationReq";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_screen);
        hideActionBar();
        // Binds the @BindView fields from the layout set just above. Every later view access
        // depends on this having run.
        ButterKnife.bind(PayTabScanandPaySuccess.this);
        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);
        sharedPref = getApplicationContext().getSharedPreferences("SCANNPAY", MODE_PRIVATE);
        editor = sharedPref.edit();
        Intent intent = getIntent();
        // All loading, the server request and the label setup are inside this check. The click
        // listeners below are attached even if it is skipped.
        if (intent != null) {
            fromScreen = sharedPref.getString("fromScreen", "");
            screen = sharedPref.getString("screen", "");
            // amount is the same isend_amount value that goes out as send_amount in the full
            // request body.
            amount = sharedPref.getString("isend_amount", "");
            // The currency code comes from the login session, not from the preferences file.
            currency = loginSession.getCurrencyCode();
            createdDate = sharedPref.getString("date", "");
            receiverName = sharedPref.getString("receiverName", "");
            description = sharedPref.getString("description", "");
            transaction_no = sharedPref.getString("transaction_no", "");
            encode_data = sharedPref.getString("encode_data", "");
            payment_via  = sharedPref.getString("payment_via","");
            reference_id  = sharedPref.getString("reference_id","");
            PAYMENT_STATUS  = sharedPref.getString("PAYMENT_STATUS","");


            // These locals are read on every path, but most are sent only in the non-payLink body.
            // telr_ref_id is used only by payLink. A missing key reads as an empty string.
            String imerchant_id = sharedPref.getString("imerchant_id", "");
            String imerchant_no = sharedPref.getString("merchant_no", "");
            imerchant_no = Utility.clearNull(imerchant_no);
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
            String  ireward_option = sharedPref.getString("ireward_option", "");
            String  irewards_spent = sharedPref.getString("irewards_spent", "");
            String  icustomer_reward_id = sharedPref.getString("icustomer_reward_id", "");
            String  icustomer_saved_card_ref = sharedPref.getString("icustomer_saved_card_ref", "");
            String  icustomer_saved_card_id = sharedPref.getString("icustomer_saved_card_id", "");
            String  itransaction_amt = sharedPref.getString("itransaction_amt", "");
            String  ipay_via = sharedPref.getString("ipay_via", "");
            String  order_no = sharedPref.getString("order_no", "");

            // Without a connection no request is sent, so neither callback runs and the
            // transaction id keeps its loading text.
            if (isConnectingToInternet()) {
                // The trophy animation is loaded up front so it is ready if onSuccess later makes
                // the trophy layout visible.
                Glide.with(PayTabScanandPaySuccess.this).load("https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif").into(animationtrophy);
                Map<String, String> params = new HashMap<>();
                // payLink sends only two fields: the transaction number, taken from telr_ref_id,
                // and the reference id. Every other path sends the full field set below.
                if (payment_via.equalsIgnoreCase("payLink")){
                    params.put("transaction_no", telr_ref_id);
                    params.put("reference_id", reference_id);
                }else {
                    params.put("merchant_id", imerchant_id);
                    params.put("merchant_no", imerchant_no);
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
                    params.put("business_name",ibusiness_name);
                    params.put("reward_option", ireward_option);
                    params.put("rewards_spent",irewards_spent);
                    params.put("customer_reward_id",icustomer_reward_id);
                    params.put("customer_saved_card_ref",icustomer_saved_card_ref);
                    params.put("customer_saved_card_id",icustomer_saved_card_id);
                    // Fixed values on this path: pay_via_saved is always 1, and
                    // telr_transaction_id and payment_status are always empty.
                    params.put("pay_via_saved", "1");
                    params.put("telr_transaction_id", "");
                    // transaction_id, the pt_ fields and payment_gateway come from intent extras.
                    // An extra that is absent puts a null value into the map.
                    params.put("transaction_id", intent.getStringExtra("PAYTAB_ORDERNUMBER"));
                    params.put("payment_status", "");
                    params.put("location_id", loginSession.getStoreLocation());
                    params.put("pay_via", ipay_via);
                    params.put("transaction_amount", itransaction_amt);
                    params.put("order_no", order_no);
                    // The global COUPON_APPLIED flag is sent as the text Yes or No.
                    if (Utility.COUPON_APPLIED){
                        params.put("tmp_scan_offer_applied", "Yes");
                    }else {
                        params.put("tmp_scan_offer_applied", "No");
                    }
                    // Cart products are attached only when the local database reports at least one
                    // row. They are sent as the string form of getProductCart.
                    if (databaseManager.getCount() > 0) {
                        params.put("products", "" + databaseManager.getProductCart());
                    }
                    params.put("pt_token",intent.getStringExtra("pt_token"));
                    params.put("pt_customer_email",intent.getStringExtra("pt_customer_email"));
                    params.put("pt_customer_password",intent.getStringExtra("pt_customer_password"));
                    params.put("payment_gateway",intent.getStringExtra("PAYMENT_TYPE"));
                }

                // Credentials are kept out of the log
                Map<String, String> loggedParams = new HashMap<>(params);
                loggedParams.remove("pt_token");
                loggedParams.remove("pt_customer_password");
                FLog.log("params ::" + loggedParams);

                // This activity is passed as the listener, so the result comes back to onSuccess
                // or onFailure. payment_via is handed to the helper as well.
                serverRequestwithHeader.createRequest(PayTabScanandPaySuccess.this, params, RequestID.REQ_UPDATE_PAYMENT, "POST",payment_via);
            } else {
                noInternetAlertDialog();
            }
            // screen decides the wording. For PayMoney and the default request case, amount is
            // formatted to two decimals with an English locale: with code AED and symbol "د.إ",
            // "12.5" is shown as "AED د.إ12.50". SendCoin shows the raw amount and hides both
            // description views.
            if (screen.equalsIgnoreCase("PayMoney")){
                totalAmountTextView.setText(currency + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(amount)));
                actionBarTitleTextview.setText(getResources().getString(R.string.Paidto) + " " + receiverName);
                paymentMessage.setText(getResources().getString(R.string.PaidSuccessfully));
                forTextView.setText(getResources().getString(R.string.TO));
            } else if (screen.equalsIgnoreCase("SendCoin")) {
                totalAmountTextView.setText(amount);
                actionBarTitleTextview.setText(getResources().getString(R.string.RewardsSentto) + " " + receiverName);
                paymentMessage.setText(getResources().getString(R.string.RewardssentSuccessfully));
                forTextView.setText(getResources().getString(R.string.TO));
                descriptionText.setVisibility(View.GONE);
                descriptionTextView.setVisibility(View.GONE);
            } else{
                totalAmountTextView.setText(currency + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(amount)));
                actionBarTitleTextview.setText(getResources().getString(R.string.Requestfor) + " " + receiverName);
                paymentMessage.setText(getResources().getString(R.string.RequestsentSuccessfully));
                forTextView.setText(getResources().getString(R.string.For));
            }
            receiverNameTextView.setText(receiverName);
            // Placeholder shown until onSuccess writes the server's transaction number.
            popPayIdTextView.setText(getResources().getString(R.string.TxnIDLoading));
            // A non-empty stored description overrides the SendCoin hiding above and shows both
            // description views. An empty one hides only the label and leaves the text view as it
            // was.
            if (!idescription.isEmpty()) {
                descriptionTextView.setText(idescription);
                descriptionText.setVisibility(View.VISIBLE);
                descriptionTextView.setVisibility(View.VISIBLE);
            }else {
                descriptionText.setVisibility(View.GONE);
            }

        }

        // Coming from MoneyRequestList or PayMoney, the back icon just closes this screen and
        // returns to the previous one. From any other origin it starts HomeActivity in a new task
        // that replaces the current one.
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (fromScreen.equalsIgnoreCase("MoneyRequestList")) {
                    finish();
                }else
                if (fromScreen.equalsIgnoreCase("PayMoney")){
                    finish();
                }else {
                    Intent intent = new Intent(PayTabScanandPaySuccess.this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // The home link goes through onBackPressed, so it follows PAYMENT_STATUS rather than
        // fromScreen.
        backToHomeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        onBackPressed();
            }
        });
        // Try again only closes this screen, which returns to the previous one.
        tryAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



    }

    @Override
    public void onBackPressed() {
        // With PAYMENT_STATUS DONE, back clears the task and opens HomeActivity, so the earlier
        // payment screens cannot be reached again. Any other status just closes this screen.
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")){
            Intent intent = new Intent(PayTabScanandPaySuccess.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            finish();
        }
    }

    @Override
    public void onSuccess(Object object, RequestID requestID) {
        // The cast assumes each result delivered here is an UpdatePaymentScanPay. The update
        // request is the only one this activity sends through the helper, and requestID is not
        // checked.
        UpdatePaymentScanPay response = (UpdatePaymentScanPay) object;

        // payLink shows the stored date unchanged and the stored description, and sends no
        // notification. The other path converts the date to the session time zone and uses the
        // server's description.
        if (payment_via.equalsIgnoreCase("payLink")){
            datetextView.setText(createdDate);
            if (response.data != null) {
                popPayIdTextView.setText(response.data.transaction_no);
            } else {
                toast(response.message);
            }
            descriptionTextView.setText(description);
            descriptionText.setVisibility(View.VISIBLE);
        }else{
            if (response.data != null) {
                datetextView.setText(timeZoneConverter(createdDate, loginSession.gettimeZone()));
                popPayIdTextView.setText(response.data.transaction_no);
                descriptionTextView.setText(response.data.description);
                // earned_points is parsed as a number. Above zero, the details are replaced by the
                // trophy after 1.5 seconds. For example, 0 keeps the details visible, while 25
                // shows the congratulation text with 25 once the delay passes.
                if (Double.parseDouble(response.data.earned_points)>0){
                    // The Handler is created on the thread running this callback, so the delayed
                    // code touches views on that same thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            detailsLayout.setVisibility(View.GONE);
                            trophylayout.setVisibility(View.VISIBLE);
                            pointsEarnedTextView.setVisibility(View.VISIBLE);
                            pointsEarnedTextView.setText("   " + getResources().getString(R.string.Congratulationyouhaveearned) + " " + response.data.earned_points +" " + getResources().getString(R.string.pointss));
                        }
                    }, 1500L);
                }else {
                    detailsLayout.setVisibility(View.VISIBLE);
                    trophylayout.setVisibility(View.GONE);
                }
                // The notification is sent only on the non-payLink path and only when data came
                // back. Its outcome affects this screen only through error toasts.
                makeNotificationRequest(response.data.receive_amount, response.data.sender_amount,response.data.sender_id, response.data.receiver_id, response.data.id, response.data.transaction_no);
            }else {
                toast(response.message);
            }
        }
        // The session's store location is reset after every success on both paths, whether or not
        // data came back.
        loginSession.setStoreLocation("");

    }
    /**
     * Posts the transaction summary to the notification endpoint with type "scan" and the stored
     * encode_data. The request goes through MyApplication's shared Volley queue and carries the
     * auth headers.
     */
    private void makeNotificationRequest(String receive_amount, String sender_amount, String sender_id, String receiver_id, String transaction_id, String transaction_no) {
        Map<String, String> params = new HashMap<>();
        params.put("receive_amount", receive_amount);
        params.put("sender_amount", sender_amount);
        params.put("sender_id", sender_id);
        params.put("receiver_id", receiver_id);
        params.put("transaction_id", transaction_id);
        params.put("transaction_no", transaction_no);
        params.put("type", "scan");
        params.put("encode_data", encode_data);

        StringRequest paynotificationReq = new StringRequest(Request.Method.POST,
                URLConstants.SEND_NOTIFICATION, new Response.Listener<String>() {
            // Successful responses are ignored.
            @Override
            public void onResponse(String response) {
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                try {
                    NetworkResponse response = error.networkResponse;
                    // Only error responses that carry a body are read. Status 401 is skipped. Any
                    // other status is parsed as JSON and a message is toasted, taken from
                    // error.message when an error object exists and otherwise from the top-level
                    // message.
                    if (response != null && response.data != null) {
                        switch (response.statusCode) {
                            case 401:
                                break;
                            default:
                                String json = new String(response.data);
                                JSONObject jsonObject = new JSONObject(json);
                                if (jsonObject.has("error")) {
                                    toast(jsonObject.getJSONObject("error").getString("message"));
                                } else {
                                    toast(jsonObject.getString("message"));
                                }
                                break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params1 = new HashMap<>();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers come from AuthHeader's PASS_HEADERS for this activity.
                Map<String, String> headers = AuthHeader.getInstance(PayTabScanandPaySuccess.this).PASS_HEADERS();
                return headers;
            }

        };


        paynotificationReq.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(paynotificationReq, tag_paynotification_req);
    }

    @Override
    public void onFailure(String message, RequestID requestID) {
        // When PAYMENT_STATUS is DONE, the success layout stays, the points text is hidden and
        // only the message is toasted. Otherwise the failure layout replaces the success layout
        // and shows the server message, or the generic failed text when the message is empty.
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")){
            pointsEarnedTextView.setVisibility(View.GONE);
            toast(message);
        }else{
            rechargeSuccessLayout.setVisibility(View.GONE);
            rechargeFailureLayout.setVisibility(View.VISIBLE);
            if (!message.isEmpty()){
                errorMessageTextView.setText(message);
            }else {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
            }

        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Clearing only when finishing keeps the stored transaction when the activity is
            // destroyed and recreated, for example on a configuration change, because onCreate
            // reads everything back from the file. commit writes synchronously in both cases.
            if (isFinishing()) editor.clear();
            editor.commit();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
