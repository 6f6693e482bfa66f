/*
 * Shows the receipt for a completed card payment and reports that payment to the server. onCreate
 * reads the order and price breakdown that the previous screen saved in the "SCANNPAY"
 * preferences. It posts them, with gateway values from the launching intent, as an update-payment
 * request, and it fills the receipt views from those same preferences. The reply comes back
 * through the ServerListener callbacks: onSuccess reveals cashback, a QR code and an earned-points
 * banner, then sends a separate notification POST on the app's Volley queue, while onFailure
 * either toasts or switches to the failure layout. Product rows come from the local cart database,
 * parsed with Gson into the nested BookingProductCart classes and shown by the inner adapter.
 */
package com.jaltavio.customer.paytabsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.model.UpdatePaymentScanPay;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.glxn.qrgen.android.QRCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to createRequest and implements onSuccess and onFailure for the REQ_UPDATE_PAYMENT
 * reply. Its fields therefore hold state that onCreate sets and the callbacks later read, such as
 * PAYMENT_STATUS and encode_data.
 */
public class PayTabBusinessPaySuccess extends BaseActivity implements ServerListener {

    @BindView(R.id.merchantImageView)
    ImageView merchantImageView;

    @BindView(R.id.shopNameTextView)
    TextView shopNameTextView;

    @BindView(R.id.shopAddressTextView)
    TextView shopAddressTextView;

    @BindView(R.id.productRecyclerView)
    RecyclerView productRecyclerView;

    @BindView(R.id.amountEditText)
    TextView amountEditText;

    @BindView(R.id.rewardText)
    TextView rewardText;

    @BindView(R.id.redeemRewardPointsEditText)
    TextView redeemRewardPointsEditText;

    @BindView(R.id.cashbackText)
    TextView cashbackText;

    @BindView(R.id.redeemPointLayout)
    RelativeLayout redeemPointLayout;

    @BindView(R.id.cashBackRewardLayout)
    RelativeLayout cashBackRewardLayout;

    @BindView(R.id.actualCostLayout)
    RelativeLayout actualCostLayout;

    @BindView(R.id.CashbackRewardTextView)
    TextView CashbackRewardTextView;

    @BindView(R.id.feeText)
    TextView feeText;

    @BindView(R.id.jaltavioFeeLayout)
    RelativeLayout jaltavioFeeLayout;

    @BindView(R.id.oyopayFeeEditText)
    TextView oyopayFeeEditText;

    @BindView(R.id.tipLayout)
    RelativeLayout tipLayout;

    @BindView(R.id.tipEditText)
    TextView tipEditText;

    @BindView(R.id.voucherEditText)
    TextView voucherEditText;

    @BindView(R.id.amountPayEditText2)
    TextView amountPayEditText2;

    @BindView(R.id.rechargeFailureLayout)
    RelativeLayout rechargeFailureLayout;

    @BindView(R.id.cashBackFeeText)
    TextView cashBackFeeText;

    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;

    /**
     * Gets an animated image in onCreate when online, but its parent trophylayout is only made
     * visible by onSuccess after a delay.
     */
    @BindView(R.id.animationtrophy)
    ImageView animationtrophy;

    @BindView(R.id.trophylayout)
    RelativeLayout trophylayout;

    @BindView(R.id.pointsEarnedTextView)
    TextView pointsEarnedTextView;

    @BindView(R.id.backToHomeTextView)
    TextView backToHomeTextView;

    @BindView(R.id.loadingProgressbar)
    ProgressBar loadingProgressbar;

    @BindView(R.id.successlayout)
    LinearLayout successlayout;

    @BindView(R.id.payableText)
    TextView payableText;

    @BindView(R.id.errorMessageTextView)
    TextView errorMessageTextView;

    @BindView(R.id.detailQrImageView)
    ImageView detailQrImageView;

    @BindView(R.id.vatLayout)
    RelativeLayout vatLayout;

    @BindView(R.id.vatPriceText)
    TextView vatPriceText;

    @BindView(R.id.shippingFeeLayout)
    RelativeLayout shippingFeeLayout;

    @BindView(R.id.shippingFeeText)
    TextView shippingFeeText;

    /**
     * Holds the tax rows that prepareTaxList adds at run time; each new row goes in just before
     * the container's last existing child.
     */
    @BindView(R.id.tax_view_layout)
    LinearLayout tax_view_layout;

    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;

    @BindView(R.id.cashBackLayout)
    RelativeLayout cashBackLayout;

    @BindView(R.id.coupontext)
    TextView coupontext;

    @BindView(R.id.paymentTag)
    TextView paymentTag;

    @BindView(R.id.billingTag)
    RelativeLayout billingTag;

    @BindView(R.id.shippingtag)
    RelativeLayout shippingtag;

    @BindView(R.id.orderTypeTextView)
    TextView orderTypeTextView;

    @BindView(R.id.billingAddressTextView)
    TextView billingAddressTextView;

    @BindView(R.id.shippingAddressTextView)
    TextView shippingAddressTextView;

    /**
     * Filled from the "taxList" string set; each entry is a "<@>"-separated record whose index 1
     * is the tax name and index 4 is the amount.
     */
    ArrayList<String> appliedTaxes = new ArrayList<>();


    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;

    /**
     * Only the value "DONE", in any case, changes behaviour: it sends back navigation to the home
     * screen and makes onFailure toast instead of showing the failure layout.
     */
    String PAYMENT_STATUS = "";
    String reference_id = "";
    /**
     * The value "payLink" (any case) selects the short parameter set in onCreate; the value is
     * also passed as the last argument to createRequest.
     */
    String payment_via = "";
    String fromScreen = "";
    String screen = "";
    String amount = "";
    String currency = "";
    String createdDate = "";
    String receiverName = "";
    String description = "";
    String transaction_no = "";
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    /**
     * Read once in onCreate and forwarded unchanged as the encode_data field of the notification
     * request.
     */
    String encode_data = "";

    /**
     * Volley tag for the notification request, so the queue can cancel it by tag.
     */
    private String tag_paynotification_req = "PayNotificationReq";

    DatabaseManager databaseManager;
    /**
     * Product ids whose rows hide the tax marker; the adapter tests membership by exact string
     * match.
     */
    ArrayList<String> taxIncludedMenu = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every value shown here is read from the "SCANNPAY" preferences, and onDestroy clears
        // that whole file once this screen finishes, so these reads must happen before that. Only
        // PAYTAB_ORDERNUMBER, the pt_ values and PAYMENT_TYPE come from the launching intent.
        setContentView(R.layout.product_success_screen);
        transparentToolbar();
        hideActionBar();
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);

        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        databaseManager = DatabaseManager.getInstance(PayTabBusinessPaySuccess.this);
        // Mode 0 is MODE_PRIVATE, so this is the app's own "SCANNPAY" file, and editor is the
        // handle onDestroy later clears.
        sharedPref = getApplicationContext().getSharedPreferences("SCANNPAY", 0);
        editor = sharedPref.edit();
        Intent in = getIntent();
        // Every read, the server request and all view filling sit inside this check; only the
        // back-link listener is set outside it.
        if (in != null) {
            fromScreen = sharedPref.getString("fromScreen", "");
            screen = sharedPref.getString("screen", "");
            amount = sharedPref.getString("isend_amount", "");
            // The currency code comes from the login session, not from the preferences, and the
            // same session code is prefixed to the total and to each product row.
            currency = loginSession.getCurrencyCode();
            createdDate = sharedPref.getString("date", "");
            receiverName = sharedPref.getString("receiverName", "");
            description = sharedPref.getString("description", "");
            transaction_no = sharedPref.getString("transaction_no", "");
            encode_data = sharedPref.getString("encode_data", "");
            payment_via = sharedPref.getString("payment_via", "");
            reference_id = sharedPref.getString("reference_id", "");
            PAYMENT_STATUS = sharedPref.getString("PAYMENT_STATUS", "");
            // A string set keeps no order, so the tax rows and the included-menu ids come out in
            // whatever order the stored sets yield when they are copied into the lists.
            Set<String> myTaxIncludedMenuSet = sharedPref.getStringSet("taxIncludedMenu", null);
            Set<String> myTaxListSet = sharedPref.getStringSet("taxList", null);
            taxIncludedMenu.addAll(myTaxIncludedMenuSet);
            appliedTaxes.addAll(myTaxListSet);

            // These locals feed only the request map below; none of them is shown on screen.
            String imerchant_id = sharedPref.getString("imerchant_id", "");
            String imerchant_no = sharedPref.getString("merchant_no", "");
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
            String reward_option = sharedPref.getString("ireward_option", "");
            String rewards_spent = sharedPref.getString("irewards_spent", "");
            String customer_reward_id = sharedPref.getString("icustomer_reward_id", "");
            String customer_saved_card_ref = sharedPref.getString("icustomer_saved_card_ref", "");
            String customer_saved_card_id = sharedPref.getString("icustomer_saved_card_id", "");
            String applied_taxes = sharedPref.getString("iapplied_taxes", "");
            String pay_via = sharedPref.getString("ipay_via", "");
            String transaction_amt = sharedPref.getString("itransaction_amt", "");
            String order_no = sharedPref.getString("order_no", "");

            String iVAT_TOTAL = sharedPref.getString("iVAT_TOTAL", "");
            String iVAT_PERCENTAGE = sharedPref.getString("iVAT_PERCENTAGE", "");
            String iSHIPPING_TOTAL = sharedPref.getString("iSHIPPING_TOTAL", "");
            String iADDRESS_ID = sharedPref.getString("iADDRESS_ID", "");
            String iorder_type = sharedPref.getString("iorder_type", "");

            String BILLING_ADDRESS = sharedPref.getString("BILLING_ADDRESS", "");
            String SHIPPING_ADDRESS = sharedPref.getString("SHIPPING_ADDRESS", "");
            // The match is case-insensitive, so "delivery" also shows both address tags; any other
            // value, including an empty one, shows Pickup and hides them.
            if (iorder_type.equalsIgnoreCase("Delivery")) {
                orderTypeTextView.setText(getResources().getString(R.string.Delivery));
                shippingtag.setVisibility(View.VISIBLE);
                billingTag.setVisibility(View.VISIBLE);
                billingAddressTextView.setText(BILLING_ADDRESS);
                shippingAddressTextView.setText(SHIPPING_ADDRESS);
            } else {
                orderTypeTextView.setText(getResources().getString(R.string.Pickup));
                shippingtag.setVisibility(View.GONE);
                billingTag.setVisibility(View.GONE);
            }

            // When offline, only the request is skipped and a dialog is shown; the receipt below
            // is still filled from the preferences.
            if (isConnectingToInternet()) {

                Glide.with(PayTabBusinessPaySuccess.this)
                        .load("https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif")
                        .into(animationtrophy);

                Map<String, String> params = new HashMap<>();
                // For "payLink" only two fields are sent, the stored ref id as transaction_no and
                // the reference id; the cart fields and intent extras are never added on this
                // path.
                if (payment_via.equalsIgnoreCase("payLink")) {
                    params.put("transaction_no", telr_ref_id);
                    params.put("reference_id", reference_id);
                } else {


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
                    params.put("business_name", ibusiness_name);
                    params.put("reward_option", reward_option);
                    params.put("rewards_spent", rewards_spent);
                    params.put("customer_reward_id", customer_reward_id);
                    params.put("customer_saved_card_ref", customer_saved_card_ref);
                    params.put("customer_saved_card_id", customer_saved_card_id);
                    // The values fixed here are the same on every call: pay_via_saved is "1", and
                    // the alternate transaction id and payment_status are sent empty.
                    params.put("pay_via_saved", "1");
                    params.put("telr_transaction_id", "");
                    // The transaction id is the order-number extra of the launching intent;
                    // getStringExtra yields null when that extra is absent.
                    params.put("transaction_id", in.getStringExtra("PAYTAB_ORDERNUMBER"));
                    params.put("payment_status", "");
                    params.put("applied_taxes", applied_taxes);
                    params.put("pay_via", pay_via);
                    params.put("transaction_amount", transaction_amt);
                    params.put("order_no", order_no);
                    // Maps the static COUPON_APPLIED flag to the strings "Yes" or "No".
                    if (Utility.COUPON_APPLIED) {
                        params.put("tmp_scan_offer_applied", "Yes");
                    } else {
                        params.put("tmp_scan_offer_applied", "No");
                    }

                    // The log runs before the cart and gateway fields are added, so it never shows
                    // products, VAT, shipping or the pt_ values.
                    FLog.log("SCAN__" + params);

                    // Products, VAT, shipping, address and order type are sent only when the local
                    // cart has at least one row; products go as the string form of
                    // getProductCart().
                    if (databaseManager.getCount() > 0) {
                        params.put("products", databaseManager.getProductCart() + "");
                        params.put("vat_total", iVAT_TOTAL);
                        params.put("vat_percentage", iVAT_PERCENTAGE);
                        params.put("shipping_total", iSHIPPING_TOTAL);
                        params.put("address_id", iADDRESS_ID);
                        params.put("order_type", iorder_type);
                    }
                    // These four fields come straight from the launching intent rather than the
                    // preferences; any absent extra puts null into the map.
                    params.put("pt_token", in.getStringExtra("pt_token") );
                    params.put("pt_customer_email", in.getStringExtra("pt_customer_email") );
                    params.put("pt_customer_password", in.getStringExtra("pt_customer_password") );
                    params.put("payment_gateway", com.jaltavio.customer.base.Utility.clearNull(in.getStringExtra("PAYMENT_TYPE")) );
                }
                serverRequestwithHeader.createRequest(PayTabBusinessPaySuccess.this, params, RequestID.REQ_UPDATE_PAYMENT, "POST", payment_via);
            } else {
                noInternetAlertDialog();
            }

            // Loads the merchant image with both Picasso caches turned off, so it is fetched again
            // each time, falls back to the user drawable on error, and is cropped to a circle.
            if (sharedPref.getString("merchantImageURL", "") != null && !sharedPref.getString("merchantImageURL", "").isEmpty()) {
                Picasso.get()
                        .load(sharedPref.getString("merchantImageURL", ""))
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .error(getResources().getDrawable(R.drawable.user))
                        .transform(new CircleTransform())
                        .into(merchantImageView);
            }
            shopNameTextView.setText(sharedPref.getString("receiverName", ""));
            shopAddressTextView.setText(sharedPref.getString("receiverName", ""));

            // Product rows and tax rows are built before the amounts, and both read state that
            // onCreate has already filled: the cart database, and the taxIncludedMenu and
            // appliedTaxes lists.
            prepareProductListView();
            prepareTaxList();
            // Each amount is handled the same way: every "-" is stripped, the text is parsed, and
            // it is formatted with grouping and two decimals in the English locale, so "-1234.5"
            // shows as "1,234.50" whatever the device locale is. parseDouble needs a numeric
            // string, so the previous screen must have stored each of these keys.
            amountEditText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(sharedPref.getString("amountEditText", "").replace("-", "").trim())));
            rewardText.setText(sharedPref.getString("rewardText", ""));
            // A minus sign is always put in front, so a stored "12.5" or "-12.5" both show as
            // "-12.50".
            redeemRewardPointsEditText.setText("-" + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(sharedPref.getString("redeemRewardPointsEditText", "").replace("-", "").trim())));
            // Hidden when the value is empty, exactly "0.00", or not above zero once minus signs
            // are stripped; a stored "-3" becomes 3, so the row stays visible.
            if (sharedPref.getString("redeemRewardPointsEditText", "0.00").isEmpty()
                    || sharedPref.getString("redeemRewardPointsEditText", "0.00").equals("0.00")
                    || Double.parseDouble(sharedPref.getString("redeemRewardPointsEditText", "0.00").replace("-", "").trim()) <= 0) {
                redeemPointLayout.setVisibility(View.GONE);
            } else {
                redeemPointLayout.setVisibility(View.VISIBLE);
            }
            cashbackText.setText(sharedPref.getString("cashbackText", ""));
            // Uses the same sign-forcing and hide rule as the redeem-points row, this time for the
            // cashback reward.
            CashbackRewardTextView.setText("-" + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(sharedPref.getString("CashbackRewardTextView", "").replace("-", "").trim())));
            if (sharedPref.getString("CashbackRewardTextView", "0.00").isEmpty()
                    || sharedPref.getString("CashbackRewardTextView", "0.00").equals("0.00")
                    || Double.parseDouble(sharedPref.getString("CashbackRewardTextView", "0.00").replace("-", "").trim()) <= 0
            ) {
                cashBackRewardLayout.setVisibility(View.GONE);
            } else {
                cashBackRewardLayout.setVisibility(View.VISIBLE);
            }

            feeText.setText(sharedPref.getString("feeText", ""));
            oyopayFeeEditText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(sharedPref.getString("oyopayFeeEditText", "").replace("-", "").trim())));

            // Unlike the other rows there is no numeric test, so a stored "0" or "0.0" keeps the
            // fee row visible.
            if (sharedPref.getString("oyopayFeeEditText", "0.00").isEmpty()
                    || sharedPref.getString("oyopayFeeEditText", "0.00").equals("0.00")) {
                jaltavioFeeLayout.setVisibility(View.GONE);
            } else {
                jaltavioFeeLayout.setVisibility(View.VISIBLE);
            }
            // Here the value is parsed without stripping the minus, so a negative tip hides the
            // row, even though the displayed text has its sign removed.
            if (sharedPref.getString("tipEditText", "0.00").isEmpty()
                    || sharedPref.getString("tipEditText", "0.00").equals("0.00")
                    || Double.parseDouble(sharedPref.getString("tipEditText", "0.00")) <= 0
            ) {
                tipLayout.setVisibility(View.GONE);
            } else {
                tipLayout.setVisibility(View.VISIBLE);
            }
            tipEditText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(sharedPref.getString("tipEditText", "").replace("-", "").trim())));
            // The total is shown with the session currency code in front, such as the code
            // followed by a space and "1,234.50".
            amountPayEditText2.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(sharedPref.getString("amountPayEditText2", "").replace("-", "").trim())));

            if (sharedPref.getString("tipEditText", "0.00").isEmpty()
                    || sharedPref.getString("tipEditText", "0.00").equals("0.00")
                    || Double.parseDouble(sharedPref.getString("tipEditText", "0.00")) <= 0
            ) {
                tipLayout.setVisibility(View.GONE);
            } else {
                tipLayout.setVisibility(View.VISIBLE);
            }
            tipEditText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(sharedPref.getString("tipEditText", "").replace("-", "").trim())));
            amountPayEditText2.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(sharedPref.getString("amountPayEditText2", "").replace("-", "").trim())));

            // Empty is tested before parsing, so a missing VAT value hides the row instead of
            // reaching parseDouble; any positive value is shown formatted with grouping.
            if (iVAT_TOTAL == null || iVAT_TOTAL.isEmpty() || iVAT_TOTAL.equals(0) || Double.parseDouble(iVAT_TOTAL) <= 0) {
                vatLayout.setVisibility(View.GONE);

            } else {
                vatLayout.setVisibility(View.VISIBLE);
                vatPriceText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(iVAT_TOTAL)));
            }
            // The same rule as VAT: empty or not above zero hides the shipping row, and anything
            // else is shown with two decimals.
            if (iSHIPPING_TOTAL == null || iSHIPPING_TOTAL.isEmpty() || iSHIPPING_TOTAL.equals(0) || Double.parseDouble(iSHIPPING_TOTAL) <= 0) {
                shippingFeeLayout.setVisibility(View.GONE);
            } else {
                shippingFeeLayout.setVisibility(View.VISIBLE);
                shippingFeeText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(iSHIPPING_TOTAL)));
                shippingFeeLayout.setVisibility(View.VISIBLE);
            }

        }

        // The link goes through onBackPressed, so it follows the same routing based on
        // PAYMENT_STATUS.
        backToHomeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Splits each entry on "<@>" and needs at least five parts. For example
     * "a<@>VAT<@>b<@>c<@>5.25" adds a row with name "VAT" and amount "5.25", while an entry whose
     * amount is not above zero adds no row.
     */
    private void prepareTaxList() {
        for (String tax : appliedTaxes) {
            String a[] = tax.split("<@>");
            if (Double.parseDouble(a[4]) > 0.0) {
                LayoutInflater layoutInflater
                        = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = layoutInflater.inflate(R.layout.productsuccess_tax_view, null);
                // Inserting at childCount - 1 keeps the container's last child at the bottom, and
                // each new row lands below the ones added before it; if the container were empty,
                // index -1 makes addView append.
                tax_view_layout.addView(view, tax_view_layout.getChildCount() - 1);
                TextView taxNameEditText = (TextView) view.findViewById(R.id.taxNameEditText);
                TextView taxAmountEditText = (TextView) view.findViewById(R.id.taxAmountEditText);
                taxNameEditText.setText(a[1]);
                // Uses "%.2f" without grouping, so 1234.5 shows as "1234.50", unlike the other
                // amounts on this screen.
                taxAmountEditText.setText(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(a[4])));
            }
        }
    }


    /**
     * When status is DONE, the home screen is started with NEW_TASK and CLEAR_TASK, which removes
     * the whole back stack; otherwise the user returns to the previous screen. Both paths finish
     * this activity, so onDestroy clears the preferences.
     */
    @Override
    public void onBackPressed() {
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            Intent intent = new Intent(PayTabBusinessPaySuccess.this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Casts the reply to UpdatePaymentScanPay. When data is null, only the server message is
     * toasted and the progress bar is left showing.
     */
    @Override
    public void onSuccess(Object object, RequestID requestId) {

        UpdatePaymentScanPay updatePaymentScanPay = (UpdatePaymentScanPay) object;
        if (updatePaymentScanPay.data != null) {
            loadingProgressbar.setVisibility(View.GONE);
            paymentTag.setVisibility(View.VISIBLE);
            // isEmpty is checked before parsing, so an empty cashback hides the layout without
            // reaching parseDouble.
            if (!updatePaymentScanPay.data.cashback_amount.isEmpty() && Double.parseDouble(updatePaymentScanPay.data.cashback_amount) > 0) {
                cashBackFeeText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(updatePaymentScanPay.data.cashback_amount)));
                cashBackLayout.setVisibility(View.VISIBLE);
            } else {
                cashBackLayout.setVisibility(View.GONE);
            }
            // Encodes the returned product code as a 512x512 QR bitmap, black on QRCodeWhiteColor;
            // any exception while encoding hides the image instead of ending onSuccess.
            try {
                FLog.log("product_qr_code ::" + updatePaymentScanPay.data.product_qr_code);
                Bitmap myBitmap = QRCode.from(updatePaymentScanPay.data.product_qr_code).withSize(512, 512).withColor(getResources().getColor(R.color.black), getResources().getColor(R.color.QRCodeWhiteColor)).bitmap();
                detailQrImageView.setImageBitmap(myBitmap);
                detailQrImageView.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
                detailQrImageView.setVisibility(View.GONE);
            }


            // When points are earned, the trophy banner appears 1500 ms later; new Handler() binds
            // to the looper of the thread running this callback.
            if (Double.parseDouble(updatePaymentScanPay.data.earned_points) > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        trophylayout.setVisibility(View.VISIBLE);
                        pointsEarnedTextView.setVisibility(View.VISIBLE);
                        pointsEarnedTextView.setText("   " + getResources().getString(R.string.Congratulationyouhaveearned) + " " + updatePaymentScanPay.data.earned_points + " " + getResources().getString(R.string.pointss));

                    }
                }, 1500);
            } else {
                trophylayout.setVisibility(View.GONE);
            }

            // The notification is built from the values the server returned, not from the
            // preferences; encode_data is the one value taken from this activity.
            makeNotificationRequest(updatePaymentScanPay.data.receive_amount, updatePaymentScanPay.data.sender_amount, updatePaymentScanPay.data.sender_id, updatePaymentScanPay.data.receiver_id, updatePaymentScanPay.data.id, updatePaymentScanPay.data.transaction_no);


        } else {
            toast(updatePaymentScanPay.message);
        }


    }

    /**
     * Sends a form-encoded Volley POST, with the fields from getParams and the headers from
     * AuthHeader. A success reply is only logged. On error, a 401 is ignored; any other body is
     * parsed as JSON and its error.message, or else its top-level message, is toasted. A body that
     * is not JSON, or has no message, ends in the caught JSONException.
     */
    private void makeNotificationRequest(String receive_amount, String sender_amount, String sender_id, String receiver_id, String id, String transaction_no) {

        Map<String, String> params = new HashMap<String, String>();
        params.put("receive_amount", receive_amount);
        params.put("sender_amount", sender_amount);
        params.put("sender_id", sender_id);
        params.put("receiver_id", receiver_id);
        params.put("transaction_id", id);
        params.put("transaction_no", transaction_no);
        params.put("type", "scan");
        params.put("encode_data", encode_data);

        FLog.log(params.toString());


        FLog.log(URLConstants.SEND_NOTIFICATION);
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                URLConstants.SEND_NOTIFICATION, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (response != null) {

                    FLog.log(response.toString());
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.data != null) {
                        switch (networkResponse.statusCode) {
                            case 401:
                                break;
                            default:
                                // new String(byte[]) uses the platform default charset, which is
                                // UTF-8 on Android.
                                String jsonError = new String(networkResponse.data);
                                JSONObject object = new JSONObject(jsonError);
                                if (object.has("error")) {
                                    toast(object.getJSONObject("error").getString("message"));
                                } else {
                                    toast(object.getString("message"));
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
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                return AuthHeader.getInstance(PayTabBusinessPaySuccess.this).PASS_HEADERS();
            }


        };


        // Sets a zero initial timeout, with Volley's default retry count and backoff multiplier.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
                0,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, tag_paynotification_req);
    }

    /**
     * When status is DONE, the receipt stays up with the points text hidden and the error toasted.
     * Otherwise the success layout is replaced by the failure layout, which shows the server
     * message or the PaymentFailed string when the message is empty.
     */
    @Override
    public void onFailure(String error, RequestID requestId) {

        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            pointsEarnedTextView.setVisibility(View.GONE);
            toast(error);

        } else {
            successlayout.setVisibility(View.GONE);
            rechargeFailureLayout.setVisibility(View.VISIBLE);
            if (!error.isEmpty()) {
                errorMessageTextView.setText(error);
            } else {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
            }
        }
    }

    /**
     * Parses the string form of the cart with Gson and shows the list only when booking_cart has
     * entries. Any exception is caught, including the null result Gson gives for empty text, so
     * the receipt still renders without products.
     */
    private void prepareProductListView() {
        BookingProductCart historyDetailsResponse = null;
        try {
            Gson gson = new Gson();
            historyDetailsResponse = gson.fromJson(databaseManager.getProductCart().toString(), BookingProductCart.class);
            if (historyDetailsResponse.booking_cart != null && historyDetailsResponse.booking_cart.size() > 0) {

                productRecyclerView.setHasFixedSize(true);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                productRecyclerView.setLayoutManager(layoutManager);
                ProductAdapter mAdapter = new ProductAdapter(this, historyDetailsResponse.booking_cart);
                productRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                productRecyclerView.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gson mapping of the cart text: a booking_cart array whose items are Booking_cart objects.
     */
    public class BookingProductCart implements Serializable {

        @SerializedName("booking_cart")
        @Expose
        public ArrayList<Booking_cart> booking_cart = null;

        /**
         * One cart line; every value is a string, and the adapter parses product_total_price as a
         * number.
         */
        public class Booking_cart {

            @SerializedName("product_quantity")
            @Expose
            public String product_quantity;
            @SerializedName("product_total_price")
            @Expose
            public String product_total_price;
            @SerializedName("product_price")
            @Expose
            public String product_price;
            @SerializedName("product_title")
            @Expose
            public String product_title;
            @SerializedName("product_img")
            @Expose
            public String product_img;
            @SerializedName("product_id")
            @Expose
            public String product_id;

        }

    }

    /**
     * Clears every key in the "SCANNPAY" preferences when this screen finishes, so nothing
     * from this payment carries over into the next one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Clears only when finishing, so destruction for a configuration change keeps the data
            // for the recreated onCreate; commit then writes synchronously, and has nothing
            // pending in that case.
            if (isFinishing()) editor.clear();
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows one row per cart line and reads the outer activity's loginSession and taxIncludedMenu
     * while binding.
     */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ItemViewHolder> {

        private Activity activity;
        private ArrayList<BookingProductCart.Booking_cart> dataArrayList;
        private LayoutInflater inflater;

        public ProductAdapter(Activity activity, ArrayList<BookingProductCart.Booking_cart> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public ProductAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_success_product, parent, false);
            return new ProductAdapter.ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ProductAdapter.ItemViewHolder viewHolder, final int position) {
            // The image is loaded only for a non-empty URL; when there is none, the view is left
            // as it is.
            if (dataArrayList.get(position).product_img != null && !dataArrayList.get(position).product_img.isEmpty()) {
                Glide.with(activity)
                        .load(dataArrayList.get(position).product_img)
                        .into(viewHolder.menuType);
            }
            viewHolder.menuNameTextView.setText(dataArrayList.get(position).product_title);
            // Formats the row as "x", the quantity, four spaces, the currency code and the total
            // with two decimals; quantity "2" and total "10" give "x2    " plus the code and "
            // 10.00".
            viewHolder.menuPriceTextView.setText("x" + dataArrayList.get(position).product_quantity + "    " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(dataArrayList.get(position).product_total_price)));

            // The tax marker shows unless the product id is in the taxIncludedMenu list.
            if (taxIncludedMenu.contains(dataArrayList.get(position).product_id)) {
                viewHolder.taxTextView.setVisibility(View.GONE);
            } else {
                viewHolder.taxTextView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Looks up the four row views once for each inflated row, so binding does not search the
         * layout again.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView menuType;
            private TextView menuNameTextView;
            private TextView menuPriceTextView, taxTextView;

            public ItemViewHolder(View view) {
                super(view);
                menuType = (ImageView) view.findViewById(R.id.menuType);
                menuNameTextView = (TextView) view.findViewById(R.id.menuNameTextView);
                menuPriceTextView = (TextView) view.findViewById(R.id.menuPriceTextView);
                taxTextView = (TextView) view.findViewById(R.id.taxTextView);

            }
        }
    }
}
