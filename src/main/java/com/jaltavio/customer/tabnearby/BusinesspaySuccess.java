/*
 * Shows the outcome screen for a completed payment and records that payment on the server.
 * onCreate reads the payment details from the launching Intent and, when online, posts them
 * through ServerRequestwithHeader. The reply arrives through the ServerListener callbacks
 * onSuccess and onFailure. While that request is pending, the summary rows are filled from Intent
 * strings, the item list is built from the local cart database, and tax rows are built from the
 * "taxList" extra. A successful reply adds cashback, a QR code, an offer and earned points, then
 * sends a second Volley POST for a notification. PAYMENT_STATUS, taken from the Intent, decides
 * both how failures are shown and where back navigation leads.
 */
package com.jaltavio.customer.tabnearby;

import android.app.Activity;
import android.content.Intent;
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.CircleTransform;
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

import net.glxn.qrgen.android.QRCode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own ServerListener, so the payment-update request created in onCreate reports back
 * to onSuccess or onFailure on this instance.
 */
public class BusinesspaySuccess extends BaseActivity implements ServerListener {

    /**
     * These "" defaults hold only when getIntent() returns null; otherwise each field takes the
     * value of getStringExtra, which is null for an absent key. PAYMENT_STATUS must therefore be
     * present in the Intent, because onBackPressed and onFailure call equalsIgnoreCase on it.
     */
    String PAYMENT_STATUS = "", reference_id = "", payment_via = "", fromScreen = "", screen = "";
    /**
     * Of these values, encode_data is the one read again later: makeNotificationRequest forwards
     * it as the "encode_data" form field.
     */
    String amount = "", currency = "", createdDate = "", description = "", transaction_no = "", encode_data = "";


    @BindView(R.id.backToHomeTextView)
    TextView backToHomeTextView;

    @BindView(R.id.merchantImageView)
    ImageView merchantImageView;

    @BindView(R.id.detailQrImageView)
    ImageView detailQrImageView;

    @BindView(R.id.amountEditText)
    TextView amountEditText;

    @BindView(R.id.rewardText)
    TextView rewardText;

    @BindView(R.id.redeemRewardPointsEditText)
    TextView redeemRewardPointsEditText;

    @BindView(R.id.feeText)
    TextView feeText;

    @BindView(R.id.oyopayFeeEditText)
    TextView oyopayFeeEditText;

    @BindView(R.id.tipEditText)
    TextView tipEditText;

    @BindView(R.id.payableText)
    TextView payableText;

    @BindView(R.id.amountPayEditText2)
    TextView amountPayEditText2;

    @BindView(R.id.shopAddressTextView)
    TextView shopAddressTextView;

    @BindView(R.id.shopNameTextView)
    TextView shopNameTextView;

    /**
     * Hidden, together with the swap to rechargeFailureLayout, only when the update request fails
     * and PAYMENT_STATUS is not "DONE".
     */
    @BindView(R.id.successlayout)
    LinearLayout successlayout;

    @BindView(R.id.productRecyclerView)
    RecyclerView productRecyclerView;

    @BindView(R.id.tipLayout)
    RelativeLayout tipLayout;

    @BindView(R.id.jaltavioFeeLayout)
    RelativeLayout jaltavioFeeLayout;

    @BindView(R.id.redeemPointLayout)
    RelativeLayout redeemPointLayout;

    @BindView(R.id.shippingFeeLayout)
    RelativeLayout shippingFeeLayout;

    @BindView(R.id.vatLayout)
    RelativeLayout vatLayout;

    @BindView(R.id.paymentTag)
    TextView paymentTag;

    @BindView(R.id.orderTypeTextView)
    TextView orderTypeTextView;

    @BindView(R.id.shippingFeeText)
    TextView shippingFeeText;

    @BindView(R.id.vatPriceText)
    TextView vatPriceText;

    @BindView(R.id.trophylayout)
    RelativeLayout trophylayout;

    @BindView(R.id.billingTag)
    RelativeLayout billingTag;

    @BindView(R.id.shippingtag)
    RelativeLayout shippingtag;

    @BindView(R.id.billingAddressTextView)
    TextView billingAddressTextView;

    @BindView(R.id.shippingAddressTextView)
    TextView shippingAddressTextView;

    @BindView(R.id.pointsEarnedTextView)
    TextView pointsEarnedTextView;

    @BindView(R.id.cashBackRewardLayout)
    RelativeLayout cashBackRewardLayout;

    @BindView(R.id.cashBackLayout)
    RelativeLayout cashBackLayout;

    @BindView(R.id.cashBackFeeText)
    TextView cashBackFeeText;

    @BindView(R.id.CashbackRewardTextView)
    TextView CashbackRewardTextView;

    @BindView(R.id.cashbackText)
    TextView cashbackText;

    @BindView(R.id.voucherEditText)
    TextView voucherEditText;

    @BindView(R.id.coupontext)
    TextView coupontext;

    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;

    /**
     * Shown in place of successlayout by onFailure, with errorMessageTextView holding the server
     * message or a fallback string.
     */
    @BindView(R.id.rechargeFailureLayout)
    RelativeLayout rechargeFailureLayout;

    @BindView(R.id.animationtrophy)
    ImageView animationtrophy;

    @BindView(R.id.errorMessageTextView)
    TextView errorMessageTextView;

    @BindView(R.id.tryAgainButton)
    Button tryAgainButton;

    @BindView(R.id.offerEditText)
    TextView offerEditText;

    @BindView(R.id.actualCostLayout)
    RelativeLayout actualCostLayout;

    @BindView(R.id.OfferLayout)
    RelativeLayout OfferLayout;

    /**
     * Both server callbacks hide this, so it only disappears after the payment-update request has
     * answered.
     */
    @BindView(R.id.loadingProgressbar)
    ProgressBar loadingProgressbar;

    @BindView(R.id.offerText)
    TextView offerText;

    /**
     * These three are shared singletons obtained in onCreate. The cart that databaseManager
     * returns feeds both the request body and the item list.
     */
    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;
    DatabaseManager databaseManager;
    /**
     * Passed as the Volley request tag when the notification request is queued.
     */
    private String tag_paynotification_req = "PayNotificationReq";
    /**
     * Holds product ids whose rows hide their tax label in ProductAdapter. It is replaced by the
     * "taxIncludedMenu" extra, which becomes null if that extra is absent, so the extra is
     * required whenever the cart has items to bind.
     */
    ArrayList<String> taxIncludedMenu = new ArrayList<>();
    /**
     * Replaced by the "taxList" extra. Each entry is a "<@>"-delimited string with at least five
     * fields: prepareTaxList shows field 1 as the tax name and field 4 as the amount.
     */
    ArrayList<String> appliedTaxes = new ArrayList<>();
    /**
     * Container that receives one inflated row per positive tax from prepareTaxList.
     */
    @BindView(R.id.tax_view_layout)
    LinearLayout tax_view_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the ids in the
        // content view.
        setContentView(R.layout.product_success_screen);

        transparentToolbar();
        hideActionBar();

        ButterKnife.bind(BusinesspaySuccess.this);

        loginSession = LoginSession.getInstance(BusinesspaySuccess.this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(BusinesspaySuccess.this);
        databaseManager = DatabaseManager.getInstance(BusinesspaySuccess.this);

        // Everything in the following block, including the server request, runs only when an
        // Intent exists. The back link registered afterwards is installed either way.
        Intent intent = getIntent();
        if (intent != null) {
            fromScreen = intent.getStringExtra("fromScreen");
            screen = intent.getStringExtra("screen");
            amount = intent.getStringExtra("amount");
            currency = intent.getStringExtra("currency");
            createdDate = intent.getStringExtra("date");
            description = intent.getStringExtra("description");
            transaction_no = intent.getStringExtra("transaction_no");
            encode_data = intent.getStringExtra("encode_data");

            payment_via = intent.getStringExtra("payment_via");
            reference_id = intent.getStringExtra("reference_id");
            PAYMENT_STATUS = intent.getStringExtra("PAYMENT_STATUS");


            // These casts are unchecked and give null when the extra is missing. prepareTaxList
            // iterates appliedTaxes without a null check.
            taxIncludedMenu = (ArrayList<String>) getIntent().getSerializableExtra("taxIncludedMenu");
            appliedTaxes = (ArrayList<String>) getIntent().getSerializableExtra("taxList");


            String imerchant_id = intent.getStringExtra("imerchant_id");
            // Only merchant_no is passed through Utility.clearNull. Every other extra goes into
            // the request exactly as getStringExtra returned it, null included.
            String imerchant_no = Utility.clearNull(intent.getStringExtra("merchant_no"));
            String isend_amount = intent.getStringExtra("isend_amount");
            String imerchant_fee = intent.getStringExtra("imerchant_fee");
            String icustomer_fee = intent.getStringExtra("icustomer_fee");
            String ioffer_name = intent.getStringExtra("ioffer_name");
            String ioffer_percentage = intent.getStringExtra("ioffer_percentage");
            String isubadmin_id = intent.getStringExtra("isubadmin_id");
            String isend_currency = intent.getStringExtra("isend_currency");
            String ireceive_currency = intent.getStringExtra("ireceive_currency");
            String ireceive_amount = intent.getStringExtra("ireceive_amount");
            String ispecial_offer_applied = intent.getStringExtra("ispecial_offer_applied");
            String itip_amount = intent.getStringExtra("itip_amount");
            String ioffer_amount = intent.getStringExtra("ioffer_amount");

            String ivoucher_id = intent.getStringExtra("ivoucher_id");
            String ivoucher_title = intent.getStringExtra("ivoucher_title");
            String ivoucher_percentage = intent.getStringExtra("ivoucher_percentage");
            String ivoucher_amount = intent.getStringExtra("ivoucher_amount");

            String ireward_offer_percentage = intent.getStringExtra("ireward_offer_percentage");
            String ireward_offer_amount = intent.getStringExtra("ireward_offer_amount");
            String ireward_balance_before_transaction = intent.getStringExtra("ireward_balance_before_transaction");
            String ireward_balance_after_transaction = intent.getStringExtra("ireward_balance_after_transaction");
            String itotal_rewards = intent.getStringExtra("itotal_rewards");
            String iearned_rewards = intent.getStringExtra("iearned_rewards");
            String idescription = intent.getStringExtra("idescription");
            String ibusiness_name = intent.getStringExtra("ibusiness_name");
            String telr_ref_id = intent.getStringExtra("telr_ref_id");
            String ireward_option = intent.getStringExtra("ireward_option");
            String irewards_spent = intent.getStringExtra("irewards_spent");
            String icustomer_reward_id = intent.getStringExtra("icustomer_reward_id");
            String iapplied_taxes = intent.getStringExtra("iapplied_taxes");
            String PAYTAB_TRANSACTION_ID = intent.getStringExtra("PAYTAB_TRANSACTION_ID");
            String PAYTAB_CUSTOMER_EMAIL = intent.getStringExtra("PAYTAB_CUSTOMER_EMAIL");
            String PAYTAB_TOKEN = intent.getStringExtra("PAYTAB_TOKEN");
            String PAYTAB_CUSTOMER_PASSWORD = intent.getStringExtra("PAYTAB_CUSTOMER_PASSWORD");
            String PAYMENT_TYPE = intent.getStringExtra("PAYMENT_TYPE");
            String iVAT_TOTAL = intent.getStringExtra("iVAT_TOTAL");
            String iVAT_PERCENTAGE = intent.getStringExtra("iVAT_PERCENTAGE");
            String iSHIPPING_TOTAL = intent.getStringExtra("iSHIPPING_TOTAL");
            String iADDRESS_ID = intent.getStringExtra("iADDRESS_ID");
            String iorder_type = intent.getStringExtra("iorder_type");
            String BILLING_ADDRESS = intent.getStringExtra("BILLING_ADDRESS");
            String SHIPPING_ADDRESS = intent.getStringExtra("SHIPPING_ADDRESS");
            String itransaction_amt = intent.getStringExtra("itransaction_amt");
            String ipay_via = intent.getStringExtra("ipay_via");
            String order_no = intent.getStringExtra("order_no");


            // iorder_type must be non-null. Only "Delivery", matched ignoring case, shows the
            // shipping block; any other value is labelled pickup. The billing block is hidden on
            // both paths.
            if (iorder_type.equalsIgnoreCase("Delivery")) {
                orderTypeTextView.setText(getResources().getString(R.string.Delivery));
                shippingtag.setVisibility(View.VISIBLE);
                billingTag.setVisibility(View.GONE);
                billingAddressTextView.setText(BILLING_ADDRESS);
                shippingAddressTextView.setText(SHIPPING_ADDRESS);
            } else {
                orderTypeTextView.setText(getResources().getString(R.string.Pickup));
                shippingtag.setVisibility(View.GONE);
                billingTag.setVisibility(View.GONE);
            }
            // The payment is reported only when connected. Offline, a dialog is shown and no
            // request is made, so neither onSuccess nor onFailure will run.
            if (isConnectingToInternet()) {

                // Starts the animated trophy image loading early, so it is ready if onSuccess
                // reveals trophylayout.
                Glide.with(this)
                        .load("https://i.pinimg.com/originals/69/e0/6a/69e06a096ec5e14eefa1b7ff72fddf7f.gif")
                        .into(animationtrophy);

                // A HashMap accepts null values, so extras missing from the Intent are still
                // placed in the map under their keys.
                Map<String, String> params = new HashMap<>();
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
                params.put("transaction_id", telr_ref_id);
                params.put("reward_option", ireward_option);
                params.put("rewards_spent", irewards_spent);
                params.put("customer_reward_id", icustomer_reward_id);
                params.put("applied_taxes", iapplied_taxes);

                // The static flag Utility.COUPON_APPLIED becomes the string "Yes" or "No" for the
                // server.
                if (Utility.COUPON_APPLIED) {
                    params.put("tmp_scan_offer_applied", "Yes");
                } else {
                    params.put("tmp_scan_offer_applied", "No");
                }

                // Cart contents and the VAT, shipping, address and order-type fields are sent only
                // when the local cart table has rows. The products value is the string form of
                // whatever getProductCart returns.
                if (databaseManager.getCount() > 0) {
                    params.put("products", "" + databaseManager.getProductCart());
                    params.put("vat_total", iVAT_TOTAL);
                    params.put("vat_percentage", iVAT_PERCENTAGE);
                    params.put("shipping_total", iSHIPPING_TOTAL);
                    params.put("address_id", iADDRESS_ID);
                    params.put("order_type", iorder_type);
                }
                // These gateway fields are sent on every request, whether or not a cart exists;
                // missing extras are sent as null values.
                params.put("pt_transaction_id", PAYTAB_TRANSACTION_ID);
                params.put("pt_customer_email", PAYTAB_CUSTOMER_EMAIL);
                params.put("pt_token", PAYTAB_TOKEN);
                params.put("pt_customer_password", PAYTAB_CUSTOMER_PASSWORD);
                params.put("payment_gateway", PAYMENT_TYPE);
                params.put("pay_via", ipay_via);
                params.put("card_save", intent.getStringExtra("PAYTAB_CARD_SAVED"));
                params.put("transaction_amount", itransaction_amt);
                params.put("order_no", order_no);

                // Queues the update with payment_via as the last argument and REQ_UPDATE_PAYMENT
                // as the id. The code below runs right away, without waiting for the reply.
                serverRequestwithHeader.createRequest(BusinesspaySuccess.this, params, RequestID.REQ_UPDATE_PAYMENT, "POST", payment_via);
            } else {
                noInternetAlertDialog();
            }
            // The merchant image is loaded only for a non-empty URL. Both memory and network
            // caches are bypassed, the image is cropped to a circle, and the user drawable
            // replaces it on error.
            if (intent.getStringExtra("merchantImageURL") != null &&
                    !intent.getStringExtra("merchantImageURL").isEmpty()) {
                Picasso.get()
                        .load(intent.getStringExtra("merchantImageURL"))
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .error(getResources().getDrawable(R.drawable.user))
                        .transform(new CircleTransform())
                        .into(merchantImageView);
            }
            shopNameTextView.setText(intent.getStringExtra("receiverName"));
            shopAddressTextView.setText(intent.getStringExtra("receiverName"));
            // Both builders read state set above: the cart from databaseManager and appliedTaxes
            // from the Intent.
            prepareProductListView();
            prepareTaxList();
            // Format "%,.2f" uses the device locale and needs a numeric string; null or "" throws.
            // For example "1234.5" gives "1,234.50" in an English locale.
            amountEditText.setText(String.format("%,.2f", Double.parseDouble(intent.getStringExtra("amountEditText"))));
            rewardText.setText(intent.getStringExtra("rewardText"));
            // Any "-" is removed before parsing and one is added in front, so "-12.5" and "12.5"
            // both display as "-12.50".
            redeemRewardPointsEditText.setText("-" +
                    String.format("%,.2f", Double.parseDouble(intent.getStringExtra("redeemRewardPointsEditText").replace("-", "").trim())));


            // The conditions short-circuit left to right. The row stays hidden for "", for the
            // exact text "0.00", and for any value that is not above zero once minus signs are
            // removed, such as "0" or "-0.0".
            if (intent.getStringExtra("redeemRewardPointsEditText").isEmpty()
                    || intent.getStringExtra("redeemRewardPointsEditText").equals("0.00")
                    || !(Double.parseDouble(intent.getStringExtra("redeemRewardPointsEditText").replace("-", "")) > 0)) {
                redeemPointLayout.setVisibility(View.GONE);
            } else {
                redeemPointLayout.setVisibility(View.VISIBLE);
            }

            cashbackText.setText(intent.getStringExtra("cashbackText"));
            // Unlike the reward row, this value is shown without number formatting; only a "-" is
            // put in front of the raw string.
            CashbackRewardTextView.setText("-" + intent.getStringExtra("CashbackRewardTextView"));
            // The cashback reward row appears only for a value above zero after removing minus
            // signs and trimming; for example "5" shows the row, "0" hides it.
            if (intent.getStringExtra("CashbackRewardTextView").isEmpty() ||
                    intent.getStringExtra("CashbackRewardTextView").equals("0.00") ||
                    !(Double.parseDouble(intent.getStringExtra("CashbackRewardTextView").replace("-", "").trim()) > 0)) {
                cashBackRewardLayout.setVisibility(View.GONE);
            } else {
                cashBackRewardLayout.setVisibility(View.VISIBLE);
            }

            // feeText and rewardText take raw label strings from the Intent, with no formatting.
            feeText.setText(intent.getStringExtra("feeText"));
            oyopayFeeEditText.setText(String.format("%,.2f", Double.parseDouble(intent.getStringExtra("oyopayFeeEditText"))));

            // Here only an empty string or the exact text "0.00" hides the fee row; a value such
            // as "0" leaves it visible.
            if (intent.getStringExtra("oyopayFeeEditText").isEmpty() ||
                    intent.getStringExtra("oyopayFeeEditText").equals("0.00")) {
                jaltavioFeeLayout.setVisibility(View.GONE);
            } else {
                jaltavioFeeLayout.setVisibility(View.VISIBLE);
            }

            // The tip row needs a value above zero. "" and "0.00" are also caught first, so the
            // parse on the next condition only sees other strings.
            if (intent.getStringExtra("tipEditText").isEmpty() ||
                    intent.getStringExtra("tipEditText").equals("0.00") ||
                    !(Double.parseDouble(intent.getStringExtra("tipEditText")) > 0)) {
                tipLayout.setVisibility(View.GONE);
            } else {
                tipLayout.setVisibility(View.VISIBLE);
            }

            tipEditText.setText(String.format("%,.2f", Double.parseDouble(intent.getStringExtra("tipEditText"))));
            // The total shows the session currency code, one space, then the formatted amount; for
            // example "99" gives the code followed by " 99.00".
            amountPayEditText2.setText(loginSession.getCurrencyCode() + " " + String.format("%,.2f", Double.parseDouble(intent.getStringExtra("amountPayEditText2"))));


            // This second block sets the same views again with the same formatting as above, and
            // the fee and tip visibility is decided again using the raw strings.
            amountEditText.setText(String.format("%,.2f", Double.parseDouble(intent.getStringExtra("amountEditText"))));
            rewardText.setText(intent.getStringExtra("rewardText"));
            redeemRewardPointsEditText.setText("-" +
                    String.format("%,.2f", Double.parseDouble(intent.getStringExtra("redeemRewardPointsEditText").replace("-", "").trim())));
            feeText.setText(intent.getStringExtra("feeText"));
            oyopayFeeEditText.setText(String.format("%,.2f", Double.parseDouble(intent.getStringExtra("oyopayFeeEditText"))));

            // The trimmed string is compared with "0.00" only, so this decision replaces the one
            // above. " 0.00 " hides the row, while "0" shows it.
            if (!intent.getStringExtra("oyopayFeeEditText").trim().equals("0.00")) {
                jaltavioFeeLayout.setVisibility(View.VISIBLE);
            } else {
                jaltavioFeeLayout.setVisibility(View.GONE);
            }

            // With no isEmpty check here, an empty tip string reaches Double.parseDouble and
            // throws NumberFormatException.
            if (intent.getStringExtra("tipEditText").equals("0.00") ||
                    !(Double.parseDouble(intent.getStringExtra("tipEditText")) > 0)) {
                tipLayout.setVisibility(View.GONE);
            } else {
                tipLayout.setVisibility(View.VISIBLE);
            }

            tipEditText.setText(String.format("%,.2f", Double.parseDouble(intent.getStringExtra("tipEditText"))));
            amountPayEditText2.setText(loginSession.getCurrencyCode() + " " + String.format("%,.2f", Double.parseDouble(intent.getStringExtra("amountPayEditText2"))));


            // The VAT row appears only when the total parses to a value above zero; for example
            // "5" shows "5.00". A null or empty total hides the row.
            if (iVAT_TOTAL != null && (!iVAT_TOTAL.isEmpty() && !iVAT_TOTAL.equals(0) && Double.parseDouble(iVAT_TOTAL) > 0)) {
                vatLayout.setVisibility(View.VISIBLE);
                vatPriceText.setText(String.format("%,.2f", Double.parseDouble(iVAT_TOTAL)));
            } else {
                vatLayout.setVisibility(View.GONE);
            }

            // Same rule for shipping: only a positive parsed total shows the row with the
            // formatted amount.
            if (iSHIPPING_TOTAL != null && (!iSHIPPING_TOTAL.isEmpty() && !iSHIPPING_TOTAL.equals(0) && Double.parseDouble(iSHIPPING_TOTAL) > 0)) {
                shippingFeeLayout.setVisibility(View.VISIBLE);
                shippingFeeText.setText(String.format("%,.2f", Double.parseDouble(iSHIPPING_TOTAL)));
            } else {
                shippingFeeLayout.setVisibility(View.GONE);
            }
        }


        // The on-screen link reuses onBackPressed, so both exits follow the same PAYMENT_STATUS
        // rule.
        backToHomeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }


    /**
     * Adds a name-and-amount row for each applied tax whose fifth field parses above zero. Rows
     * are inserted at index childCount - 1, just before the container's last child, so they keep
     * list order above it. If the container is empty, that index is -1, which addView treats as
     * append. An entry with fewer than five fields throws ArrayIndexOutOfBoundsException.
     */
    private void prepareTaxList() {
        for (String string : appliedTaxes) {
            String[] splitStr = string.split("<@>");
            String additionalTax = splitStr[4];
            if (Double.parseDouble(additionalTax) > 0) {
                LayoutInflater NotSchedule = (LayoutInflater) BusinesspaySuccess.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                // Inflated with a null parent, so the row's root layout parameters from XML are
                // not applied before addView.
                View layout = NotSchedule.inflate(R.layout.productsuccess_tax_view, null);
                tax_view_layout.addView(layout, tax_view_layout.getChildCount() - 1);

                TextView taxNameEditText = (TextView) layout.findViewById(R.id.taxNameEditText);
                TextView taxAmountEditText = (TextView) layout.findViewById(R.id.taxAmountEditText);
                taxNameEditText.setText(splitStr[1]);
                // The amount uses the same device-locale "%,.2f" format as the summary rows; for
                // example "3.5" shows as "3.50".
                taxAmountEditText.setText(String.format("%,.2f", Double.parseDouble(splitStr[4])));
            }
        }
    }


    /**
     * A "DONE" status (case-insensitive) clears the whole task and starts HomeActivity fresh. Any
     * other status just finishes, returning to the previous screen on the stack.
     */
    @Override
    public void onBackPressed() {
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            Intent i = new Intent(BusinesspaySuccess.this, HomeActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        } else {
            finish();
        }
    }


    /**
     * Parses the cart's string form from databaseManager into BookingProductCart with Gson. The
     * list is shown only when booking_cart has at least one item. Any exception, such as malformed
     * JSON, is logged and leaves the RecyclerView as the layout defines it.
     */
    private void prepareProductListView() {
        try {
            BookingProductCart cartModel = new Gson().fromJson(databaseManager.getProductCart().toString(), BookingProductCart.class);
            if (cartModel.booking_cart != null && cartModel.booking_cart.size() > 0) {
                productRecyclerView.setHasFixedSize(true);
                // The layout is vertical and not reversed; setHasFixedSize tells the RecyclerView
                // that adapter changes do not alter its own size.
                productRecyclerView.setLayoutManager(new LinearLayoutManager(BusinesspaySuccess.this, LinearLayoutManager.VERTICAL, false));
                ProductAdapter mAdapter = new ProductAdapter(BusinesspaySuccess.this, cartModel.booking_cart);
                productRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
                productRecyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Casts without checking reqId, so any success on this listener is treated as an
     * UpdatePaymentScanPay reply. When data is null, the server message is shown as a toast and no
     * notification is sent.
     */
    @Override
    public void onSuccess(Object object, RequestID reqId) {
        UpdatePaymentScanPay response = (UpdatePaymentScanPay) object;
        loadingProgressbar.setVisibility(View.GONE);
        if (response.data != null) {
            loadingProgressbar.setVisibility(View.GONE);
            paymentTag.setVisibility(View.VISIBLE);
            // Cashback is hidden when empty or not above zero. Otherwise it is formatted with
            // Locale.ENGLISH, so "1500" shows as "1,500.00" whatever the device locale.
            if (response.data.cashback_amount.isEmpty() ||
                    !(Double.parseDouble(response.data.cashback_amount) > 0)) {
                cashBackLayout.setVisibility(View.GONE);
            } else {
                cashBackFeeText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(response.data.cashback_amount)));
                cashBackLayout.setVisibility(View.VISIBLE);
            }

            try {
                // Encodes product_qr_code into a 512x512 bitmap, black on QRCodeWhiteColor. Any
                // failure, including a null code, hides the QR view instead of ending the
                // callback.
                Bitmap myBitmap = QRCode.from(response.data.product_qr_code)
                        .withSize(512, 512).withColor(getResources().
                                getColor(R.color.black), getResources().getColor(R.color.QRCodeWhiteColor)).bitmap();
                detailQrImageView.setImageBitmap(myBitmap);
                detailQrImageView.setVisibility(View.VISIBLE);
            } catch (Exception ex) {
                ex.printStackTrace();
                detailQrImageView.setVisibility(View.GONE);
            }


            // The offer row is only ever made visible here, never hidden, and shows the server
            // text unformatted.
            if (response.data.offer_amount != null) {
                OfferLayout.setVisibility(View.VISIBLE);
                offerEditText.setText(response.data.offer_amount);
            }


            // earned_points must parse as a number. When it is positive, the trophy and message
            // appear 1500 ms later through a Handler on the calling thread's looper; the Runnable
            // keeps a reference to response until then.
            if (Double.parseDouble(response.data.earned_points) > 0) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        trophylayout.setVisibility(View.VISIBLE);
                        pointsEarnedTextView.setVisibility(View.VISIBLE);
                        pointsEarnedTextView.setText("   " + getResources().getString(R.string.Congratulationyouhaveearned) + response.data.earned_points + getResources().getString(R.string.pointss));
                    }
                }, 1500);
            } else {
                trophylayout.setVisibility(View.GONE);
            }
            // Sent only after a successful reply with data, using the server's ids and amounts,
            // not the Intent values.
            makeNotificationRequest(response.data.receive_amount, response.data.sender_amount,
                    response.data.sender_id, response.data.receiver_id,
                    response.data.id, response.data.transaction_no);
        } else {
            toast(response.message);
        }
    }

    /**
     * A "DONE" status keeps the success layout, hides the points text and shows a toast. Any other
     * status swaps to the failure layout, using the message when it is non-empty and the
     * PaymentFailed string when it is empty.
     */
    @Override
    public void onFailure(String failureMessage, RequestID reqId) {
        loadingProgressbar.setVisibility(View.GONE);
        if (PAYMENT_STATUS.equalsIgnoreCase("DONE")) {
            pointsEarnedTextView.setVisibility(View.GONE);
            toast(failureMessage);
        } else {
            successlayout.setVisibility(View.GONE);
            rechargeFailureLayout.setVisibility(View.VISIBLE);
            if (!failureMessage.isEmpty()) {
                errorMessageTextView.setText(failureMessage);
            } else {
                errorMessageTextView.setText(getResources().getString(R.string.PaymentFailed));
            }
        }
    }


    /**
     * Gson target for the cart JSON stored locally. Every field is a String, so prices and
     * quantities are parsed where they are displayed.
     */
    public class BookingProductCart implements Serializable {
        @Expose
        @SerializedName("booking_cart")
        public ArrayList<Booking_cart> booking_cart;

        public class Booking_cart {

            @Expose
            @SerializedName("product_total_price")
            public String product_total_price;
            @Expose
            @SerializedName("product_price")
            public String product_price;
            @Expose
            @SerializedName("product_quantity")
            public String product_quantity;
            @Expose
            @SerializedName("product_img")
            public String product_img;
            @Expose
            @SerializedName("product_title")
            public String product_title;
            @Expose
            @SerializedName("product_id")
            public String product_id;
        }
    }


    /**
     * Posts a form-encoded notification of type "scan" to SEND_NOTIFICATION, carrying the reply's
     * ids and amounts plus encode_data. The success body is ignored. Errors surface only as a
     * toast taken from the response JSON.
     */
    private void makeNotificationRequest(final String amount, final String own_amount,
                                         final String sender, final String receiver,
                                         final String transaction_id, final String transaction_no) {

        // The map is captured by the anonymous request subclass and returned from getParams, which
        // Volley uses as the POST body.
        Map<String, String> params = new HashMap<>();
        params.put("receive_amount", amount);
        params.put("sender_amount", own_amount);
        params.put("sender_id", sender);
        params.put("receiver_id", receiver);
        params.put("transaction_id", transaction_id);
        params.put("transaction_no", transaction_no);
        params.put("type", "scan");
        params.put("encode_data", encode_data);

        StringRequest sendNotificationRequest = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION,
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
                    // Each nested check guards the next step. There is no toast when there is no
                    // response, when the body is null, or for status 401.
                    if (networkResponse != null) {
                        if (networkResponse.data != null) {
                            if (networkResponse.statusCode != 401) {
                                // The body is decoded with the platform default charset before
                                // being parsed as JSON.
                                String body = new String(networkResponse.data);
                                JSONObject obj = new JSONObject(body);
                                // A nested "error" object supplies the message when present;
                                // otherwise the top-level "message" is used. A missing key throws
                                // JSONException, which is only logged.
                                if (obj.has("error")) {
                                    toast(obj.getJSONObject("error").getString("message"));
                                } else {
                                    toast(obj.getString("message"));
                                }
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
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every attempt, retries included, gets its headers from the shared AuthHeader
                // instance.
                return AuthHeader.getInstance(BusinesspaySuccess.this).PASS_HEADERS();
            }
        };
        // DefaultRetryPolicy takes the initial timeout in ms, the retry count and the backoff
        // multiplier. That means a 0 ms timeout, one retry, and a multiplier of 1.0, which keeps
        // the retry's timeout the same.
        int socketTimeout = 0;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
        sendNotificationRequest.setRetryPolicy(policy);
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(sendNotificationRequest, tag_paynotification_req);
    }


    /**
     * Binds each cart item to one row in the product list. It reads loginSession and
     * taxIncludedMenu from the enclosing activity.
     */
    private class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ItemViewHolder> {
        private LayoutInflater inflater;
        private Activity activity;
        private ArrayList<BookingProductCart.Booking_cart> dataArrayList;

        public ProductAdapter(Activity activity, ArrayList<BookingProductCart.Booking_cart> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but attachToRoot false, so the row keeps its XML layout
            // parameters and the RecyclerView attaches it itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_success_product,
                    parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ProductAdapter.ItemViewHolder holder, int position) {
            // A new image is requested only when a non-empty URL exists.
            if (dataArrayList.get(position).product_img != null && !dataArrayList.get(position).product_img.isEmpty()) {
                Glide.with(activity)
                        .load(dataArrayList.get(position).product_img)
                        .into(holder.menuType);
            }
            holder.menuNameTextView.setText(dataArrayList.get(position).product_title);
            // The price line reads quantity, four spaces, currency code, then the total in
            // Locale.ENGLISH; for example quantity "2" and total "1500" give "x2" then the code
            // and "1,500.00". product_total_price must parse as a number.
            holder.menuPriceTextView.setText("x" + dataArrayList.get(position).product_quantity + "    " + loginSession.getCurrencyCode() + " " +
                    String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(dataArrayList.get(position).product_total_price)));

            // A product id listed in taxIncludedMenu hides the tax label; every other product
            // shows it.
            if (taxIncludedMenu.contains(dataArrayList.get(position).product_id)) {
                holder.taxTextView.setVisibility(View.GONE);
            } else {
                holder.taxTextView.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        /**
         * Returns the position as the id, so ids change whenever items shift.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Looks up the four child views once per inflated row, so binding only sets values.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView menuType;
            private TextView menuNameTextView;
            private TextView menuPriceTextView;
            private TextView taxTextView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                menuType = (ImageView) itemView.findViewById(R.id.menuType);
                menuNameTextView = (TextView) itemView.findViewById(R.id.menuNameTextView);
                menuPriceTextView = (TextView) itemView.findViewById(R.id.menuPriceTextView);
                taxTextView = (TextView) itemView.findViewById(R.id.taxTextView);
            }
        }
    }
}
