/*
 * Collects a payment to a scanned merchant: the amount, an optional tip, a reward deduction, a
 * merchant or coupon offer and an optional cashback split. It shows the fee and the total, then
 * takes the user through address, passcode, server order creation and the card charge. onCreate
 * reads the merchant details from the launching Intent and sets text watchers that recompute
 * redeemAmount, merchantOfferValue and preFinalPayAmount on each edit, and caclculation repeats
 * that arithmetic when a coupon is applied or removed. Paying chains activities by request code:
 * 256 returns the address and 4 the passcode, after which REQ_SCAN_AND_PAY is posted. onSuccess
 * then stores the server breakdown and either completes by cashback, charges a saved card through
 * callSavedCardPayment, or opens a new-card screen that returns 1000. Many fields and the static
 * Utility coupon flags carry state between these steps, so each step depends on values left by the
 * ones before it.
 */
package com.jaltavio.customer.qrscanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.CircleTransform;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.model.QRScanSuccess;
import com.jaltavio.customer.model.TelrSavedCard;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.PayTabScanandPaySuccess;
import com.jaltavio.customer.paytabsdk.SavedCardPaymentAct;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.CouponScreen;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ServerListener so that the REQ_SCAN_AND_PAY request started in onActivityResult
 * reports back through onSuccess and onFailure.
 */
public class PayMerchantScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.amountlayout)
    TextView amountlayout;
    /**
     * Shows the amount still due after cashback, with thousands grouping (for example 1,234.50).
     * It is only written, never parsed back.
     */
    @BindView(R.id.amountPayEditText2)
    TextView amountPayEditText2;
    @BindView(R.id.fabArrowButton)
    Button fabArrowButton;
    /**
     * Breakdown panel. fabArrowButton shows it once a nonzero amount is entered, and a tap on
     * amountlayout hides it again.
     */
    @BindView(R.id.payableLayout)
    LinearLayout payableLayout;
    @BindView(R.id.uparrow)
    ImageView uparrow;
    @BindView(R.id.changeTextView)
    TextView changeTextView;
    @BindView(R.id.cardNumberTextView)
    TextView cardNumberTextView;
    @BindView(R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(R.id.savedCardLayout)
    RelativeLayout savedCardLayout;
    /**
     * CVV for the selected saved card. It is required before paying while PAYMENT_METHOD is
     * SAVED_CARD and cards are loaded.
     */
    @BindView(R.id.cvvExt)
    EditText cvvExt;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    /**
     * Shows the reward deduction as a negative amount. Both watchers and caclculation write it.
     */
    @BindView(R.id.redeemRewardPointsEditText)
    TextView redeemRewardPointsEditText;
    @BindView(R.id.redeemPointLayout)
    RelativeLayout redeemPointLayout;
    @BindView(R.id.merchantImageView)
    ImageView merchantImageView;
    @BindView(R.id.merchantImageView2)
    ImageView merchantImageView2;
    @BindView(R.id.amountEditText)
    TextView amountEditText;
    @BindView(R.id.shopNameEditText)
    TextView shopNameEditText;
    /**
     * Shows the fee computed from the scan fee percentage, to two decimals.
     */
    @BindView(R.id.oyopayFeeEditText)
    EditText oyopayFeeEditText;
    @BindView(R.id.descriptionEditText)
    EditText descriptionEditText;
    /**
     * Source amount for every calculation. Its input filter limits it to six digits before the
     * point and two after.
     */
    @BindView(R.id.amountPayEditText)
    EditText amountPayEditText;
    /**
     * Tip added after the deductions and before the fee. Empty text counts as zero.
     */
    @BindView(R.id.tipEditText)
    EditText tipEditText;
    @BindView(R.id.payNowButton)
    Button payNowButton;
    
    /**
     * Merchant identity and display fields are filled from the launching Intent in onCreate and
     * are reused in the request and result extras.
     */
    String merchantId = "";
    String sub_user_id = "";
    String receiverCurrencyCode = "";
    String conversionAmount = "";
    String subUserName = "";
    String merchant_name = "";
    String tipAmount = "0";
    /**
     * Reward rate from the Intent. It is parsed as a double on every recalculation, so it must
     * hold a number, and redeemAmount is that percentage of the typed amount.
     */
    String offerPercentage = "0";
    /**
     * The reward row is shown only when this is "YES" (in any case) and offerPercentage is above
     * zero.
     */
    String rewardYesNo = "No";
    ServerRequestwithHeader serverRequestwithHeader;
    String profile_image = "";
    /**
     * Reward deduction in currency. For example, 200 at offerPercentage 5 gives 10.00. It is
     * subtracted before the offer, the fee and the send and receive amounts.
     */
    double redeemAmount = 0.00;
    LoginSession loginSession;
    DatabaseManager databaseManager;
    /**
     * Breakdown returned by the REQ_SCAN_AND_PAY response. onSuccess fills these and saves them to
     * the SCANNPAY preferences, and goToSuccessScreen passes them on to SuccessScreen.
     */
    String imerchant_id = "", isend_amount = "", imerchant_fee = "", icustomer_fee = "", ioffer_name = "", ioffer_percentage = "", isubadmin_id = "", isend_currency = "", ireceive_currency = "", ireceive_amount = "", itip_amount = "", ispecial_offer_applied = "", ioffer_amount = "", ivoucher_id = "", ivoucher_title = "", ivoucher_percentage = "", ivoucher_amount = "",
            ireward_offer_percentage = "", ireward_offer_amount = "", ireward_balance_before_transaction = "", ireward_balance_after_transaction = "", itotal_rewards = "", iearned_rewards = "", idescription = "", ireward_option = "", irewards_spent = "", ibusiness_name = "", icustomer_reward_id = "";
    
    /**
     * The offer currently in effect. It is copied from the national_ fields when the offer applies
     * at start or a coupon is applied, and cleared when it does not or the coupon is removed. Type
     * "percentage" treats merchantOfferPercentage as a rate, and any other type treats it as a
     * fixed amount.
     */
    String merchantOfferType = "";
    /**
     * Offer deduction in currency, kept as a string. Each recalculation rewrites it, it is parsed
     * back when the fee base is computed, and it is sent as offer_amount.
     */
    String merchantOfferValue = "0";
    String merchantOfferPercentage = "0";
    String merchantOfferTitle = "";
    String merchantOfferId = "";
    String merchantOfferDec = "";
    
    /**
     * Saved-card reference and id returned by the scan-and-pay response. They are stored only in
     * the SCANNPAY preferences.
     */
    String icustomer_saved_card_ref = "";
    String icustomer_saved_card_id = "";
    
    /**
     * Offer as delivered by the Intent. It is kept apart so it can be copied into the
     * merchantOffer fields when a coupon is applied later. national_merchantOfferPercentage comes
     * from the merchantOfferValue extra and is parsed in onCreate, so that extra must be present
     * and numeric.
     */
    String national_merchantOfferType = "";
    String national_merchantOfferPercentage = "0";
    String national_merchantOfferTitle = "";
    String national_merchantOfferId = "";
    String national_merchantOfferDec = "";
    /**
     * Total before cashback: amount minus reward and offer, plus tip, plus fee. checkCashBack, the
     * pay button and onSuccess all compare it with the saved balance to choose between cashback
     * only and cashback plus card.
     */
    double preFinalPayAmount = 0.0;
    
    private static String SAVED_CARD = "SAVED_CARD";
    private static String NEW_CARD = "NEW_CARD";
    /**
     * Starts as SAVED_CARD. getSavedCardRequest sets SAVED_CARD when cards load and NEW_CARD on
     * any failure, and the card picker result (500) can change it.
     */
    private String PAYMENT_METHOD = SAVED_CARD;
    /**
     * Card id and reference sent as card_id and card_ref_no whenever cards are loaded. They
     * default to the first listed card and are replaced by the picker's choice.
     */
    String SAVED_CARD_ID = "";
    String SAVED_CARD_REF = "";
    /**
     * Volley tag for the card list request. onDestroy cancels requests under this tag.
     */
    private String tag_savedcard_req = "savedCardRequest";
    /**
     * null until the card list request answers, then either the loaded cards or an empty list on
     * failure. Every check here treats null and empty alike, as "no saved cards".
     */
    ArrayList<TelrSavedCard.CardList> cardListArrayList;
    /**
     * payment_gateway from the scan-and-pay response, forwarded to both success screens.
     */
    String PAYMENT_TYPE = "";
    /**
     * Order number from the scan-and-pay response. callSavedCardPayment sends it as order_id, then
     * overwrites it with the transaction_id the charge returns.
     */
    String PAYTAB_ORDERNUMBER = "";
    String PAYTAB_RESPONSE_CODE = "";
    /**
     * Filled from a new-card result (1000). The token, email and password are kept only when a
     * non-empty pt_token comes back.
     */
    String PAYTAB_TRANSACTION_ID = "";
    String PAYTAB_TOKEN = "";
    String PAYTAB_CUSTOMER_EMAIL = "";
    String PAYTAB_CUSTOMER_PASSWORD = "";
    String ipay_via = "";
    String itransaction_amt = "";
    /**
     * Credentials sent with a saved-card charge. They come first from the first loaded card and
     * later from the picker's choice.
     */
    String PT_TOKEN = "";
    String PT_CUSTOMER_EMAIL = "";
    String PT_CUSTOMER_PASSWORD = "";
    /**
     * Billing details returned by SelectAddressScreen under request code 256.
     */
    String ADDRESS_BILLING = "";
    String CITY_BILLING = "";
    String COUNTRY_BILLING = "";
    String POSTAL_CODE_BILLING = "";
    /**
     * One of "card", "cashback" or "cardwithcash". checkCashBack and the pay paths set it, and it
     * is sent as pay_via.
     */
    String PAY_VIA = "card";
    /**
     * Sent as transaction_amount. checkCashBack sets it to the whole total when the balance covers
     * it and to the card remainder (total minus balance) when it does not. Unticking cashback
     * leaves the last value in place.
     */
    double cashbackAmount = 0.00;
    /**
     * Taken from cvvExt when paying, or from the picker result, and sent with a saved-card charge.
     */
    String PAYTAB_CARD_CVV = "";
    String ADDRESS_ID = "";
    
    @BindView(R.id.paymerchant_layout)
    RelativeLayout paymerchant_layout;
    @BindView(R.id.processinglayout)
    RelativeLayout processinglayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Replaced by the CARD_SAVED extra of a new-card result that carries a token, and forwarded to
     * SuccessScreen.
     */
    String PAYTAB_CARD_SAVED = "No";
    private String tag_savedcardpay_req = "SAVEDCARD_PAYMENT";
    String primary_color = "";
    String theme_color = "";
    /**
     * From the Intent through clearNull. The value "ngenius" switches the background colour, the
     * logo source and the gateway extras sent with card payments.
     */
    String payment_type = "";
    /**
     * Sent as merchant_id with ngenius payments and stored with the saved breakdown.
     */
    String merchant_no = "";
    String logo = "";
    @BindView(R.id.cashBackBalanceTextView)
    TextView cashBackBalanceTextView;
    @BindView(R.id.cashBackEditText)
    TextView cashBackEditText;
    @BindView(R.id.cashbackLayout1)
    RelativeLayout cashbackLayout1;
    @BindView(R.id.cashBackLayout)
    RelativeLayout cashBackLayout;
    @BindView(R.id.cashBackAmountTextView)
    TextView cashBackAmountTextView;
    /**
     * Use-cashback choice. Ticking it runs checkCashBack, and every recalculation honours it when
     * setting the bottom total.
     */
    @BindView(R.id.tickCheckBox)
    CheckBox tickCheckBox;
    @BindView(R.id.TipsEnterText)
    TextView TipsEnterText;
    @BindView(R.id.cashBackAppliedLayout)
    RelativeLayout cashBackAppliedLayout;
    /**
     * Whether the merchant offer is applied. It gates the offer deduction in every recalculation
     * and is sent as special_offer_applied.
     */
    @BindView(R.id.tickCheckBox1)
    CheckBox tickCheckBox1;
    @BindView(R.id.cashBackRewardLayout)
    RelativeLayout cashBackRewardLayout;
    @BindView(R.id.offerTitleTextView)
    TextView offerTitleTextView;
    @BindView(R.id.cashbackText)
    TextView cashbackText;
    @BindView(R.id.CashbackRewardTextView)
    TextView CashbackRewardTextView;
    @BindView(R.id.rewardText)
    TextView rewardText;
    @BindView(R.id.CashBackRemoveText)
    TextView CashBackRemoveText;
    @BindView(R.id.feeText)
    TextView feeText;
    @BindView(R.id.jaltavioFeeLayout)
    RelativeLayout jaltavioFeeLayout;
    @BindView(R.id.earnPointsTextView)
    TextView earnPointsTextView;
    /**
     * Percentage offer value written only by the amount watcher. caclculation and the fixed-amount
     * branches declare locals with the same name.
     */
    Double merchantvalue;
    @BindView(R.id.nationalCouponLayout)
    RelativeLayout nationalCouponLayout;

    @BindView(R.id.coupontext)
    TextView coupontext;
    @BindView(R.id.nationalCoupontext)
    TextView nationalCoupontext;
    @BindView(R.id.couponDetailsLyt)
    LinearLayout couponDetailsLyt;

    @BindView(R.id.appliedCodeTxt)
    TextView appliedCodeTxt;
    @BindView(R.id.couponRemoveImg)
    ImageView couponRemoveImg;

    @BindView(R.id.errowImg)
    ImageView errowImg;
    @BindView(R.id.OfferLayout)
    RelativeLayout OfferLayout;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    /**
     * Order number from the scan-and-pay response, stored in SCANNPAY and passed to SuccessScreen.
     */
    String order_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_to_merchant);
        // COUPON_APPLIED is static and outlives this screen, so it is cleared before any watcher
        // or result handler reads it.
        Utility.COUPON_APPLIED = false;
        // Binds the @BindView fields. It must run before any of those views is touched below.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        OfferLayout.setVisibility(View.GONE);
        couponLayout.setVisibility(View.GONE);

        // Gives the amount field focus and forces the soft keyboard open so entry can start at
        // once.
        amountPayEditText.setFocusableInTouchMode(true);
        amountPayEditText.setFocusable(true);
        amountPayEditText.requestFocus();
        InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // Starts the card list request before the Intent is read. Its answer comes back later on
        // the main thread and updates PAYMENT_METHOD and the card fields then.
        getSavedCardRequest();

        Intent intent = getIntent();
        if (intent != null) {
            payment_type = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("payment_type"));
            merchant_no = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("merchant_no"));
            primary_color = intent.getStringExtra("primary_color");
            theme_color = intent.getStringExtra("theme_color");
            logo = intent.getStringExtra("logo");
            merchantId = intent.getStringExtra("user_id");
            sub_user_id = intent.getStringExtra("sub_user_id");
            receiverCurrencyCode = intent.getStringExtra("receiverCurrencyCode");
            merchant_name = intent.getStringExtra("bussinessName");
            subUserName = intent.getStringExtra("subUsername");
            offerPercentage = intent.getStringExtra("offerPercentage");
            rewardYesNo = intent.getStringExtra("rewardYesNo");
            profile_image = intent.getStringExtra("profile_image");
            
            national_merchantOfferType = intent.getStringExtra("merchantOfferType");
            national_merchantOfferPercentage = intent.getStringExtra("merchantOfferValue");
            national_merchantOfferTitle = intent.getStringExtra("merchantOfferTitle");
            national_merchantOfferId = intent.getStringExtra("merchantOfferId");
            national_merchantOfferDec = intent.getStringExtra("merchantOfferDec");
            // For ngenius the background comes from theme_color, which Color.parseColor needs as a
            // valid colour string, and both merchant images load from logo with caching turned
            // off.
            if (payment_type.equalsIgnoreCase("ngenius")) {
                paymerchant_layout.setBackgroundColor(Color.parseColor(theme_color));
                Picasso.get()
                        .load(logo)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .error(getResources().getDrawable(R.drawable.user))
                        .transform(new CircleTransform())
                        .into(merchantImageView);
                
                Picasso.get()
                        .load(logo)
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .error(getResources().getDrawable(R.drawable.user))
                        .transform(new CircleTransform())
                        .into(merchantImageView2);
            } else {
                // profile_image must contain "upload", because parts[1] is read after splitting at
                // its first occurrence. For example, …/upload/v1/a.jpg becomes
                // …/upload/w_250,h_250,c_thumb,g_face,r_max/v1/a.jpg.
                if (profile_image != null && !profile_image.isEmpty()) {
                    // request a 250x250 face-cropped round thumbnail from the image host
                    String[] parts = profile_image.split("upload", 2);
                    String profile_image_url = parts[0] + "upload/w_250,h_250,c_thumb,g_face,r_max" + parts[1];
                    
                    Picasso.get()
                            .load(profile_image_url)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .error(getResources().getDrawable(R.drawable.user))
                            .transform(new CircleTransform())
                            .into(merchantImageView);
                    
                    Picasso.get()
                            .load(profile_image_url)
                            .memoryPolicy(MemoryPolicy.NO_CACHE)
                            .networkPolicy(NetworkPolicy.NO_CACHE)
                            .error(getResources().getDrawable(R.drawable.user))
                            .transform(new CircleTransform())
                            .into(merchantImageView2);
                }
            }
            
            // sub_user_id "0" means the main merchant. Otherwise the sub-user name is appended, as
            // in "Shop - Counter 2". onSuccess and goToSuccessScreen join the receiver name with
            // "-" and no spaces.
            if (!sub_user_id.equals("0")) {
                shopNameEditText.setText(merchant_name + " - " + subUserName);
            } else {
                shopNameEditText.setText(merchant_name);
            }
            
            // Reward Calculation
            if (rewardYesNo.equalsIgnoreCase("YES") && Double.parseDouble(offerPercentage) > 0.00) {
                // Both rewardYesNo and offerPercentage are read here with no null check, so the
                // Intent must carry both extras.
                redeemPointLayout.setVisibility(View.VISIBLE);
            } else {
                redeemPointLayout.setVisibility(View.GONE);
            }
            
            
            // A positive offer from the Intent is either applied at once or, when
            // Utility.tmp_scan_offer_applied is "NO", left to a coupon. In that case the
            // merchantOffer fields stay cleared, the offer is unticked and the coupon row is
            // shown. onActivityResult 48 later copies the national_ values in.
            if (Double.parseDouble(national_merchantOfferPercentage) > 0.00) {
                if (Utility.tmp_scan_offer_applied != null && Utility.tmp_scan_offer_applied.equalsIgnoreCase("NO")) {
                    cashBackLayout.setVisibility(View.GONE);
                    merchantImageView.setVisibility(View.VISIBLE);
                    
                    merchantOfferType = "";
                    merchantOfferPercentage = "0";
                    merchantOfferTitle = "";
                    merchantOfferId = "";
                    merchantOfferDec = "";
                    tickCheckBox1.setChecked(false);

                    nationalCouponLayout.setVisibility(View.VISIBLE);
                } else {
                    // Puts the Intent's offer into effect and ticks it, so the first amount edit
                    // already deducts it.
                    merchantOfferType = national_merchantOfferType;
                    merchantOfferPercentage = national_merchantOfferPercentage;
                    merchantOfferTitle = national_merchantOfferTitle;
                    merchantOfferId = national_merchantOfferId;
                    merchantOfferDec = national_merchantOfferDec;

                    nationalCouponLayout.setVisibility(View.GONE);
                    tickCheckBox1.setChecked(true);
                    cashBackLayout.setVisibility(View.VISIBLE);
                    merchantImageView.setVisibility(View.GONE);
                    offerTitleTextView.setText(getResources().getString(R.string.Paywithfoloosi));
                    // A percentage offer shows its rate with a percent sign, and a fixed offer
                    // shows the currency code followed by the amount.
                    if (merchantOfferType.equalsIgnoreCase("percentage")) {
                        cashBackBalanceTextView.setText(merchantOfferPercentage + "%  " + getResources().getString(R.string.Off));
                    } else {
                        cashBackBalanceTextView.setText(loginSession.getCurrencyCode() + " " + merchantOfferPercentage);
                    }
                }
            } else {
                // No positive offer: the offer stays unticked, so every recalculation deducts
                // nothing for it.
                tickCheckBox1.setChecked(false);
                cashBackLayout.setVisibility(View.GONE);
                merchantImageView.setVisibility(View.VISIBLE);
                nationalCouponLayout.setVisibility(View.GONE);
            }
            
            
        }
        
        // The back icon goes through onBackPressed so the keyboard is hidden before finish.
        backIconImageView.setOnClickListener(new View.OnClickListener() { // back image click
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The cashback row appears only for a positive saved balance. The empty check comes first
        // so parseDouble never receives an empty string.
        if (!loginSession.getbalanceAmount().isEmpty() && Double.parseDouble(loginSession.getbalanceAmount()) > 0.00) {
            cashbackLayout1.setVisibility(View.VISIBLE);
            cashBackAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getbalanceAmount());
        } else {
            cashbackLayout1.setVisibility(View.GONE);
        }
        
        // A tap on the whole row toggles the checkbox, which fires the listener below as if the
        // box itself were tapped.
        cashbackLayout1.setOnClickListener(new View.OnClickListener() { // choose cashback
            @Override
            public void onClick(View v) {
                tickCheckBox.performClick();
            }
        });
        
        tickCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // select cashback amount to be used
            @SuppressLint("SetTextI18n")
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unticking shows the card-only total from the stored preFinalPayAmount without
                // recomputing it, and hides the applied-cashback row.
                if (isChecked) {
                    checkCashBack();
                } else {
                    PAY_VIA = "card";
                    amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                    cashBackAppliedLayout.setVisibility(View.GONE);
                }
            }
        });


        // Each edit is checked against the text it would produce. The whole value may not be ".",
        // "0" or "-", and it may have at most six digits before a point and two after it.
        // DigitsKeyListener (unsigned, decimal) then vets the characters. For example, "123456"
        // plus "7" gives seven digits and is rejected.
        amountPayEditText.setFilters(new InputFilter[]{new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {
            int beforeDecimal = 6, afterDecimal = 2;
            
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the would-be text: the part before the edit, the inserted characters,
                // then the part after the replaced range.
                String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                if (temp.equals(".") || temp.equals("0") || temp.equals("-")) {
                    return "";
                } else if (temp.toString().indexOf(".") == -1) {
                    // no decimal point placed yet
                    if (temp.length() > beforeDecimal) {
                        return "";
                    }
                } else {
                    // Only the digits after the first point are measured. For example, "12.345"
                    // leaves "345", three digits, so the edit is dropped.
                    temp = temp.substring(temp.indexOf(".") + 1);
                    if (temp.length() > afterDecimal) {
                        return "";
                    }
                }
                return super.filter(source, start, end, dest, dstart, dend);
            }
            
        }});
        amountPayEditText.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }
            
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Every amount edit recomputes reward, offer, fee and total in that order, because
                // each step subtracts or uses what the previous one set.
                if (!s.toString().isEmpty()) {
                    // A value that parses to zero, such as ".00", skips the whole update and
                    // leaves the last breakdown on screen.
                    if (Double.parseDouble(s.toString()) > 0.00) {
                        amountEditText.setText(String.format("%.2f", Double.parseDouble(s.toString())));
                        double tip_amount;
                        if (!tipEditText.getText().toString().trim().isEmpty()) {
                            tip_amount = Double.parseDouble(tipEditText.getText().toString().trim());
                        } else {
                            tip_amount = 0;
                        }
                        
                        double offerPerValue = Double.parseDouble(offerPercentage);
                        double finalAmount = Double.parseDouble(s.toString().trim());
                        // Reward deduction as a percentage of the typed amount. For example, 250
                        // at 4 gives 10.00.
                        redeemAmount = (finalAmount * offerPerValue) / 100;
                        
                        redeemRewardPointsEditText.setText("- " + String.format(Locale.ENGLISH, "%.2f", redeemAmount));
                        rewardText.setText(getResources().getString(R.string.RewardOffer) + " ( " + offerPercentage + "% )");
                        
                        //Merchant Offer Cashback Calculation
                        if (tickCheckBox1.isChecked()) {
                            // The offer row is shown only while the offer is ticked. Its amount is
                            // computed on the amount left after the reward.
                            cashBackRewardLayout.setVisibility(View.VISIBLE);
                            // Percentage offer on the amount after the reward. For example, 200
                            // with reward 10 at 10 % gives 190 × 10 / 100 = 19.00. While a coupon
                            // is applied the result is held at 100.00, so 2,000 with no reward at
                            // 10 % gives 100.00, not 200.00.
                            if (merchantOfferType.equalsIgnoreCase("percentage")) { /////Percentage
                                Double payable_amount;
                                if (amountPayEditText.getText().toString().trim().isEmpty()) {
                                    payable_amount = 0.00;
                                } else {
                                    payable_amount = Double.parseDouble(amountPayEditText.getText().toString().trim());
                                }
                                payable_amount = payable_amount - redeemAmount;
                                Double cashBackPercentage = Double.parseDouble(merchantOfferPercentage);
                                merchantvalue = payable_amount * cashBackPercentage / 100;
                                
                                if (Utility.COUPON_APPLIED == true && merchantvalue > 100.00) {
                                    merchantvalue = 100.00;
                                }
                                merchantOfferValue = String.valueOf(merchantvalue);
                                cashbackText.setText(getResources().getString(R.string.Offerrrr) + merchantOfferPercentage + "% )");
                                CashbackRewardTextView.setText("- " + String.format(Locale.ENGLISH, "%.2f", merchantvalue));
                            } else {  /////// fixed amount
                                Double payable_amount;
                                if (amountPayEditText.getText().toString().trim().isEmpty()) {
                                    payable_amount = 0.00;
                                } else {
                                    payable_amount = Double.parseDouble(amountPayEditText.getText().toString().trim());
                                }
                                payable_amount = payable_amount - redeemAmount;
                                Double fixedaAmount = Double.parseDouble(merchantOfferPercentage);
                                if (Utility.COUPON_APPLIED == true && fixedaAmount > 100.00) {
                                    fixedaAmount = 100.00;
                                }
                                Double merchantvalue = payable_amount - fixedaAmount;
                                merchantOfferValue = String.valueOf(fixedaAmount);
                                cashbackText.setText(getResources().getString(R.string.Offer));
                                CashbackRewardTextView.setText("- " + String.format(Locale.ENGLISH, "%.2f", fixedaAmount));
                            }
                        } else {
                            // With the offer unticked nothing is deducted for it, and "0" keeps
                            // the later parse valid.
                            cashBackRewardLayout.setVisibility(View.GONE);
                            merchantOfferValue = "0";
                        }
                        
                        //calculate jaltavio fee
                        double amount_for_fee;
                        if (amountPayEditText.getText().toString().trim().isEmpty()) {
                            amount_for_fee = 0.00;
                        } else {
                            amount_for_fee = Double.parseDouble(amountPayEditText.getText().toString().trim());
                        }
                        // Fee base is amount − reward − offer + tip. For example, 200 − 10 − 19 +
                        // 5 = 176, and a scan fee of 2 gives a fee of 3.52 and a preFinalPayAmount
                        // of 179.52. getScanFee must return a numeric string.
                        amount_for_fee = amount_for_fee - redeemAmount - Double.parseDouble(merchantOfferValue) + tip_amount;
                        double fee_per = Double.parseDouble(loginSession.getScanFee());
                        double fee = (amount_for_fee * fee_per) / 100;
                        // The fee row is hidden when the fee is zero, for example at a 0 % scan
                        // fee or an empty base.
                        if (fee > 0.00) {
                            jaltavioFeeLayout.setVisibility(View.VISIBLE);
                        } else {
                            jaltavioFeeLayout.setVisibility(View.GONE);
                        }
                        feeText.setText(getResources().getString(R.string.PopPayFee) + " ( " + loginSession.getScanFee() + "% )");
                        oyopayFeeEditText.setText(String.format("%.2f", fee));
                        
                        //final total amount to be paid
                        preFinalPayAmount = amount_for_fee + fee;
                        // The cashback choice decides the bottom total: checkCashBack shows the
                        // card remainder, otherwise the whole total is shown and PAY_VIA returns
                        // to "card".
                        if (tickCheckBox.isChecked()) {
                            checkCashBack();
                        } else {
                            PAY_VIA = "card";
                            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                            cashBackAppliedLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Clearing the amount resets the breakdown and empties the tip. Setting the
                    // tip fires the tip watcher, which then recomputes the total with amount zero.
                    amountEditText.setText("");
                    redeemRewardPointsEditText.setText("");
                    jaltavioFeeLayout.setVisibility(View.GONE);
                    amountPayEditText2.setText("");
                    redeemAmount = 0.00;
                    merchantOfferValue = "0";
                    tipEditText.setText("");
                }
            }
        });
        // update total if tip is changed
        tipEditText.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
            
            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            
            }
            
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // Each branch below repeats the amount watcher's fee and total steps and differs
                // only in the tip used: the parsed value when positive, otherwise zero. They reuse
                // redeemAmount and merchantOfferValue from the last amount recalculation instead
                // of recomputing the offer.
                if (!s.toString().isEmpty()) {
                    if (Double.parseDouble(s.toString()) > 0.00) {
                        double tip = Double.parseDouble(s.toString());
                        //add new calculations with tip
                        //calculate jaltavio fee
                        double amount_for_fee;
                        if (amountPayEditText.getText().toString().trim().isEmpty()) {
                            amount_for_fee = 0.00;
                        } else {
                            amount_for_fee = Double.parseDouble(amountPayEditText.getText().toString().trim());
                        }
                        // For example, amount 100 with no reward or offer and a tip of 7.50 gives
                        // a base of 107.50. At a 2 % scan fee that adds 2.15, for a total of
                        // 109.65.
                        amount_for_fee = amount_for_fee - redeemAmount - Double.parseDouble(merchantOfferValue) + tip;
                        double fee_per = Double.parseDouble(loginSession.getScanFee());
                        double fee = (amount_for_fee * fee_per) / 100;
                        if (fee > 0.00) {
                            jaltavioFeeLayout.setVisibility(View.VISIBLE);
                        } else {
                            jaltavioFeeLayout.setVisibility(View.GONE);
                        }
                        feeText.setText(getResources().getString(R.string.PopPayFee) + " ( " + loginSession.getScanFee() + "% )");
                        oyopayFeeEditText.setText(String.format("%.2f", fee));
                        
                        //final total amount to be paid
                        preFinalPayAmount = amount_for_fee + fee;
                        if (tickCheckBox.isChecked()) {
                            checkCashBack();
                        } else {
                            PAY_VIA = "card";
                            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                            cashBackAppliedLayout.setVisibility(View.GONE);
                        }
                        
                    } else {
                        // A tip that parses to zero, such as "0" or ".", is treated as no tip.
                        double tip = 0.00;
                        //calculate jaltavio fee
                        double amount_for_fee;
                        if (amountPayEditText.getText().toString().trim().isEmpty()) {
                            amount_for_fee = 0.00;
                        } else {
                            amount_for_fee = Double.parseDouble(amountPayEditText.getText().toString().trim());
                        }
                        amount_for_fee = amount_for_fee - redeemAmount - Double.parseDouble(merchantOfferValue) + tip;
                        double fee_per = Double.parseDouble(loginSession.getScanFee());
                        double fee = (amount_for_fee * fee_per) / 100;
                        if (fee > 0.00) {
                            jaltavioFeeLayout.setVisibility(View.VISIBLE);
                        } else {
                            jaltavioFeeLayout.setVisibility(View.GONE);
                        }
                        feeText.setText(getResources().getString(R.string.PopPayFee) + " ( " + loginSession.getScanFee() + "% )");
                        oyopayFeeEditText.setText(String.format("%.2f", fee));
                        
                        //final total amount to be paid
                        preFinalPayAmount = amount_for_fee + fee;
                        if (tickCheckBox.isChecked()) {
                            checkCashBack();
                        } else {
                            PAY_VIA = "card";
                            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                            cashBackAppliedLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Empty tip. This branch is also reached when the amount watcher clears the
                    // tip.
                    double tip = 0.00;
                    //calculate jaltavio fee
                    double amount_for_fee;
                    if (amountPayEditText.getText().toString().trim().isEmpty()) {
                        amount_for_fee = 0.00;
                    } else {
                        amount_for_fee = Double.parseDouble(amountPayEditText.getText().toString().trim());
                    }
                    amount_for_fee = amount_for_fee - redeemAmount - Double.parseDouble(merchantOfferValue) + tip;
                    double fee_per = Double.parseDouble(loginSession.getScanFee());
                    double fee = (amount_for_fee * fee_per) / 100;
                    if (fee > 0.00) {
                        jaltavioFeeLayout.setVisibility(View.VISIBLE);
                    } else {
                        jaltavioFeeLayout.setVisibility(View.GONE);
                    }
                    feeText.setText(getResources().getString(R.string.PopPayFee) + " ( " + loginSession.getScanFee() + "% )");
                    oyopayFeeEditText.setText(String.format("%.2f", fee));
                    
                    //final total amount to be paid
                    preFinalPayAmount = amount_for_fee + fee;
                    if (tickCheckBox.isChecked()) {
                        checkCashBack();
                    } else {
                        PAY_VIA = "card";
                        amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                        cashBackAppliedLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        payNowButton.setOnClickListener(new View.OnClickListener() { // pay click
            @Override
            public void onClick(View v) {
                // Scrolls to the top and hides the keyboard before any message or new screen
                // appears.
                scrollView.scrollTo(0, 0);
                hideKeyboard(PayMerchantScreen.this);
                // Only an empty amount is rejected here. The zero spellings are caught earlier by
                // fabArrowButton.
                if (amountPayEditText.getText().toString().trim().isEmpty()) {
                    toast(getResources().getString(R.string.PleaseEnterAmount));
                } else if (tickCheckBox.isChecked()) {
                    // With cashback ticked, a balance at or above the total pays fully by
                    // cashback and skips the card, so no CVV is asked for. When the total is above
                    // the balance, the card covers the rest.
                    if (Double.parseDouble(loginSession.getbalanceAmount()) >= preFinalPayAmount) { // cash only
                        // The balance covers the total, so no card is involved and no CVV is asked
                        // for. The flow still passes through the address and passcode screens.
                        PAY_VIA = "cashback";
                        Intent intent = new Intent(PayMerchantScreen.this, SelectAddressScreen.class);
                        startActivityForResult(intent, 256);
                    } else if (preFinalPayAmount > Double.parseDouble(loginSession.getbalanceAmount())) { // cash + card
                        // The card pays the part above the balance, so a selected saved card still
                        // needs its CVV.
                        PAY_VIA = "cardwithcash";


                        // Pay via saved card
                        if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0 && cvvExt.getText().toString().trim().isEmpty()) {
                            // Payment stops until a CVV is typed, and focus moves to the CVV
                            // field.
                            toast("Please enter a CVV");
                            cvvExt.requestFocus();
                        } else {
                            // The CVV is kept for callSavedCardPayment and may be empty for a new
                            // card. Every path continues at SelectAddressScreen with request code
                            // 256.
                            PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                            Intent intent = new Intent(PayMerchantScreen.this, SelectAddressScreen.class);
                            startActivityForResult(intent, 256);
                        }
                    }
                    
                    
                } else {
                    
                    
                    // Without cashback the card pays the whole total, and a selected saved card
                    // needs its CVV first.
                    if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0 && cvvExt.getText().toString().trim().isEmpty()) {
                        toast("Please enter a CVV");
                        cvvExt.requestFocus();
                    } else {
                        PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                        Intent intent = new Intent(PayMerchantScreen.this, SelectAddressScreen.class);
                        startActivityForResult(intent, 256);
                    }
                }
                
                
            }
        });
        // Focuses the tip field and opens the keyboard. The scroll is posted so that it runs after
        // layout, when payNowButton.getBottom reflects the current positions.
        TipsEnterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipEditText.requestFocus();
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, payNowButton.getBottom());
                    }
                });
            }
        });
        
        // Opens the breakdown only when the amount is neither empty nor one of the five zero
        // spellings listed.
        fabArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (amountPayEditText.getText().toString().trim().isEmpty()) {
                    toast(getResources().getString(R.string.PleaseEnterAmount));
                } else if (amountPayEditText.getText().toString().trim().equals(".")) {
                    toast(getResources().getString(R.string.PleaseEnterAmount));
                } else if (amountPayEditText.getText().toString().trim().equals("0.")) {
                    toast(getResources().getString(R.string.PleaseEnterAmount));
                } else if (amountPayEditText.getText().toString().trim().equals(".0")) {
                    toast(getResources().getString(R.string.PleaseEnterAmount));
                } else if (amountPayEditText.getText().toString().trim().equals("0.0")) {
                    toast(getResources().getString(R.string.PleaseEnterAmount));
                } else if (amountPayEditText.getText().toString().trim().equals("0.00")) {
                    toast(getResources().getString(R.string.PleaseEnterAmount));
                } else {
                    // Swaps the arrow for the breakdown panel and hides the keyboard.
                    fabArrowButton.setVisibility(View.GONE);
                    payableLayout.setVisibility(View.VISIBLE);
                    uparrow.setVisibility(View.VISIBLE);
                    PayMerchantScreen.hideKeyboard(PayMerchantScreen.this);
                }
            }
        });
        
        // Returns to amount entry: the caret moves to the end, the arrow comes back, the breakdown
        // collapses and the keyboard opens.
        amountlayout.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                amountPayEditText.requestFocus();
                amountPayEditText.setSelection((amountPayEditText.getText().toString().length()));
                fabArrowButton.setVisibility(View.VISIBLE);
                payableLayout.setVisibility(View.GONE);
                uparrow.setVisibility(View.GONE);
                InputMethodManager imgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });
        
        changeTextView.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                // Opens the card picker (500) only when cards are loaded. The CVV is cleared
                // because a saved card chosen there returns its own PAYTAB_CARD_CVV.
                if (cardListArrayList != null && cardListArrayList.size() > 0) {
                    // Remove CVV data before open
                    cvvExt.setText("");
                    
                    Intent intent = new Intent(PayMerchantScreen.this, SavedCardPaymentAct.class);
                    intent.putExtra("cardListArrayList", cardListArrayList);
                    startActivityForResult(intent, 500);
                }
            }
        });
        
        nationalCouponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while a coupon is applied does nothing. Otherwise CouponScreen opens, and
                // its result comes back under 48.
                if (Utility.COUPON_APPLIED) {
                } else {
                    Intent intent_pay = new Intent(PayMerchantScreen.this, CouponScreen.class);
                    startActivityForResult(intent_pay, 48);
                }
            }
        });
        couponRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the offer in effect and the coupon flag, resets the coupon row and
                // unticks the offer. caclculation then runs with "hide", so no dialog opens.
                merchantOfferType = "";
                merchantOfferPercentage = "0";
                merchantOfferTitle = "";
                merchantOfferId = "";
                merchantOfferDec = "";

                Utility.COUPON_APPLIED = false;
                couponDetailsLyt.setVisibility(View.GONE);
                nationalCoupontext.setVisibility(View.VISIBLE);
                errowImg.setVisibility(View.VISIBLE);
                couponRemoveImg.setVisibility(View.GONE);
                tickCheckBox1.setChecked(false);
                String s = amountPayEditText.getText().toString().trim();

                caclculation(s, "hide");
            }
        });

        // Decides the coupon row again after all the setup above. This also covers the no-offer
        // and no-Intent cases, where the earlier block hid the row.
        if (Utility.tmp_scan_offer_applied != null && Utility.tmp_scan_offer_applied.equalsIgnoreCase("NO")) {
            nationalCouponLayout.setVisibility(View.VISIBLE);
        } else {
            nationalCouponLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * Stores the server's transaction breakdown in fields and in the "SCANNPAY" preferences, then
     * starts the card charge. The cashback and card split is checked again here with the same
     * comparisons as the pay button, so the balance and total must not change between the
     * two checks.
     */
    @Override
    public void onSuccess(Object object, RequestID requestId) {
        // The progress dialog is hidden first, whatever the request id.
        hideProgressDialog();
        switch (requestId) {
            case REQ_SCAN_AND_PAY: {
                // The cast assumes the REQ_SCAN_AND_PAY request delivers a QRScanSuccess whose
                // data is present.
                QRScanSuccess response = (QRScanSuccess) object;
                imerchant_id = response.data.merchant_id;
                isend_amount = response.data.send_amount;
                imerchant_fee = response.data.merchant_fee;
                icustomer_fee = response.data.customer_fee;
                ioffer_name = response.data.offer_name;
                ioffer_percentage = response.data.offer_percentage;
                isubadmin_id = response.data.subadmin_id;
                isend_currency = response.data.send_currency;
                ireceive_currency = response.data.receive_currency;
                ireceive_amount = response.data.receive_amount;
                itip_amount = response.data.tip_amount;
                ispecial_offer_applied = response.data.special_offer_applied;
                ioffer_amount = response.data.offer_amount;
                ivoucher_id = response.data.voucher_id;
                ivoucher_title = response.data.voucher_title;
                ivoucher_percentage = response.data.voucher_percentage;
                ivoucher_amount = response.data.voucher_amount;
                ireward_offer_percentage = response.data.reward_offer_percentage;
                ireward_offer_amount = response.data.reward_offer_amount;
                ireward_balance_before_transaction = response.data.reward_balance_before_transaction;
                ireward_balance_after_transaction = response.data.reward_balance_after_transaction;
                itotal_rewards = response.data.total_rewards;
                iearned_rewards = response.data.earned_rewards;
                idescription = response.data.description;
                ibusiness_name = response.data.business_name;
                ireward_option = response.data.reward_option;
                irewards_spent = response.data.rewards_spent;
                icustomer_reward_id = response.data.customer_reward_id;
                
                // Order fields: PAYTAB_ORDERNUMBER and order_no both take order_no, and the
                // saved-card and new-card charges below send PAYTAB_ORDERNUMBER.
                icustomer_saved_card_ref = response.data.customer_saved_card_ref;
                icustomer_saved_card_id = response.data.customer_saved_card_id;
                PAYMENT_TYPE = response.data.payment_gateway;
                PAYTAB_ORDERNUMBER = response.data.order_no;
                ipay_via = response.data.pay_via;
                itransaction_amt = response.data.transaction_amount;
                order_no = response.data.order_no;
                
                // commit writes synchronously, so the SCANNPAY breakdown is stored before any
                // charge below starts.
                SharedPreferences preferences = getApplicationContext().getSharedPreferences("SCANNPAY", MODE_PRIVATE);
                SharedPreferences.Editor prefsEditor = preferences.edit();
                prefsEditor.putString("imerchant_id", imerchant_id);
                prefsEditor.putString("merchant_no", merchant_no);
                prefsEditor.putString("isend_amount", isend_amount);
                prefsEditor.putString("imerchant_fee", imerchant_fee);
                prefsEditor.putString("icustomer_fee", icustomer_fee);
                prefsEditor.putString("ioffer_name", ioffer_name);
                prefsEditor.putString("ioffer_percentage", ioffer_percentage);
                prefsEditor.putString("isubadmin_id", isubadmin_id);
                prefsEditor.putString("isend_currency", isend_currency);
                prefsEditor.putString("ireceive_currency", ireceive_currency);
                prefsEditor.putString("ireceive_amount", ireceive_amount);
                prefsEditor.putString("itip_amount", itip_amount);
                prefsEditor.putString("ispecial_offer_applied", ispecial_offer_applied);
                prefsEditor.putString("ioffer_amount", ioffer_amount);
                prefsEditor.putString("ivoucher_id", ivoucher_id);
                prefsEditor.putString("ivoucher_title", ivoucher_title);
                prefsEditor.putString("ivoucher_percentage", ivoucher_percentage);
                prefsEditor.putString("ivoucher_amount", ivoucher_amount);
                prefsEditor.putString("ireward_offer_percentage", ireward_offer_percentage);
                prefsEditor.putString("ireward_offer_amount", ireward_offer_amount);
                prefsEditor.putString("ireward_balance_before_transaction", ireward_balance_before_transaction);
                prefsEditor.putString("ireward_balance_after_transaction", ireward_balance_after_transaction);
                prefsEditor.putString("itotal_rewards", itotal_rewards);
                prefsEditor.putString("iearned_rewards", iearned_rewards);
                prefsEditor.putString("idescription", idescription);
                prefsEditor.putString("ibusiness_name", ibusiness_name);
                prefsEditor.putString("ireward_option", ireward_option);
                prefsEditor.putString("irewards_spent", irewards_spent);
                prefsEditor.putString("icustomer_reward_id ", icustomer_reward_id);
                prefsEditor.putString("itransaction_amt", itransaction_amt);
                prefsEditor.putString("ipay_via", ipay_via);
                prefsEditor.putString("order_no", order_no);
                
                Date d = new Date();
                // Uses a 12-hour clock with an AM/PM marker in the default locale.
                // goToSuccessScreen formats its date the same way.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                String currentDateTime = sdf.format(d);
                prefsEditor.putString("date", currentDateTime);
                if (!sub_user_id.equals("0")) {
                    prefsEditor.putString("receiverName", merchant_name + "-" + subUserName);
                } else {
                    prefsEditor.putString("receiverName", merchant_name);
                }
                
                prefsEditor.putString("screen", "PayMoney");
                prefsEditor.putString("fromScreen", "PaymentDetailsScreen");
                prefsEditor.putString("description", descriptionEditText.getText().toString().trim());
                prefsEditor.putString("transaction_no", "");
                prefsEditor.putString("encode_data", "123456");
                prefsEditor.putString("payment_via", "");
                prefsEditor.putString("reference_id", "");
                prefsEditor.putString("PAYMENT_STATUS", "DONE");
                
                prefsEditor.putString("icustomer_saved_card_ref", icustomer_saved_card_ref);
                prefsEditor.putString("icustomer_saved_card_id", icustomer_saved_card_id);
                prefsEditor.commit();
                
                // Repeats the pay button's split on the current balance and total. Balance ≥ total
                // completes here without a card.
                if (tickCheckBox.isChecked()) {
                    if (Double.parseDouble(loginSession.getbalanceAmount()) >= preFinalPayAmount) { // cash only
                        PAY_VIA = "cashback";
                        goToSuccessScreen("DONE");
                    } else if (preFinalPayAmount > Double.parseDouble(loginSession.getbalanceAmount())) { // cash + card
                        PAY_VIA = "cardwithcash";
                        if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0) {
                            // Only the part above the balance is charged. For example, a total of
                            // 179.52 with a balance of 50 charges 129.52.
                            double final_amount = preFinalPayAmount - Double.parseDouble(loginSession.getbalanceAmount());
                            callSavedCardPayment(String.valueOf(final_amount));
                        } else {
                            double final_amount = preFinalPayAmount - Double.parseDouble(loginSession.getbalanceAmount());
                            Intent intent = new Intent(PayMerchantScreen.this, NewCardPaymentAct.class);
                            // ngenius charges also carry the gateway name and merchant_no. Every
                            // new-card charge returns under request code 1000.
                            if (payment_type.equalsIgnoreCase("ngenius")) {
                                intent.putExtra("payment_gateway", "ngenius");
                                intent.putExtra("merchant_id", merchant_no);
                            }
                            intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                            intent.putExtra("FINAL_AMOUNT", String.valueOf(final_amount));
                            intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                            startActivityForResult(intent, 1000);
                        }
                    }
                } else { // normal card payment
                    // Without cashback the charge uses the server's send_amount, not the locally
                    // shown total.
                    PAY_VIA = "card";
                    if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0) {
                        callSavedCardPayment(isend_amount);
                    } else {
                        Intent intent = new Intent(PayMerchantScreen.this, NewCardPaymentAct.class);
                        if (payment_type.equalsIgnoreCase("ngenius")) {
                            intent.putExtra("payment_gateway", "ngenius");
                            intent.putExtra("merchant_id", merchant_no);
                        }
                        intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                        intent.putExtra("FINAL_AMOUNT", String.valueOf(isend_amount));
                        intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                        startActivityForResult(intent, 1000);
                    }
                }
            }
            break;
        }
    }
    
    @Override
    public void onFailure(String failureReason, RequestID requestId) {
        // Only hides the progress dialog. No state is reset, so the form keeps its values.
        hideProgressDialog();
    }
    
    /**
     * Moves the payment steps forward by request code: 1000 new-card result, 333 3-D Secure
     * result, 500 card picker, 48 coupon, 256 address, 4 passcode, and 200 and 400 outcomes. Most
     * branches also need the matching result code. 48 and 4 check theirs inside the branch, and
     * 256 acts on any result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000 && requestCode == 1000) {
            // data is read without a null check, so the new-card screen must return an Intent
            // along with result 1000. Any of the three listed response codes counts as paid.
            PAYTAB_RESPONSE_CODE = data.getStringExtra("pt_response_code");
            PAYTAB_TRANSACTION_ID = data.getStringExtra("pt_transaction_id");
            if (PAYTAB_RESPONSE_CODE.equals("100") || PAYTAB_RESPONSE_CODE.equals("400475") || PAYTAB_RESPONSE_CODE.equals("10001")) {
                // Card details are kept only when a non-empty token comes back. Either way the
                // payment continues to SuccessScreen as DONE.
                if (data.hasExtra("pt_token") && !data.getStringExtra("pt_token").isEmpty()) {
                    PAYTAB_TOKEN = data.getStringExtra("pt_token");
                    PAYTAB_CUSTOMER_EMAIL = data.getStringExtra("pt_customer_email");
                    PAYTAB_CUSTOMER_PASSWORD = data.getStringExtra("pt_customer_password");
                    PAYTAB_CARD_SAVED = data.getStringExtra("CARD_SAVED");
                }
                goToSuccessScreen("DONE");
            } else {
                paymentFailedDialog();
            }
        } else if (requestCode == 333 && resultCode == 333) {
            // A 3-D Secure page returning 333 counts as a completed saved-card payment.
            successIntent();
        } else if (requestCode == 500 && resultCode == 500) {
            // "EMPTY_CARD" switches to new-card payment and reloads the card list. "NEW_CARD"
            // re-runs the pay button, which then skips the CVV check. Any other value is taken as
            // a saved-card choice.
            if (data.getStringExtra("PAYMENT_METHOD").equalsIgnoreCase("EMPTY_CARD")) {
                PAYMENT_METHOD = NEW_CARD;
                getSavedCardRequest();
            } else if (data.getStringExtra("PAYMENT_METHOD").equalsIgnoreCase(NEW_CARD)) {
                PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                payNowButton.performClick();
            } else { // SAVED_CARD
                // Takes the chosen card's id, reference, credentials and CVV, then goes straight
                // to the address step.
                PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                SAVED_CARD_ID = data.getStringExtra("SAVED_CARD_ID");
                SAVED_CARD_REF = data.getStringExtra("SAVED_CARD_REF");
                PT_TOKEN = data.getStringExtra("PT_TOKEN");
                PT_CUSTOMER_EMAIL = data.getStringExtra("PT_CUSTOMER_EMAIL");
                PT_CUSTOMER_PASSWORD = data.getStringExtra("PT_CUSTOMER_PASSWORD");
                PAYTAB_CARD_CVV = data.getStringExtra("PAYTAB_CARD_CVV");
                Intent intent = new Intent(PayMerchantScreen.this, SelectAddressScreen.class);
                startActivityForResult(intent, 256);
            }
        }
        else if (requestCode == 48) {
            // With the coupon flag set, the Intent's offer is put into effect and ticked before
            // caclculation runs with "show", so the new offer is deducted and the dialog shows its
            // value.
            if (resultCode == 48) {
                if (Utility.COUPON_APPLIED) {
                    merchantOfferType = national_merchantOfferType;
                    merchantOfferPercentage = national_merchantOfferPercentage;
                    merchantOfferTitle = national_merchantOfferTitle;
                    merchantOfferId = national_merchantOfferId;
                    merchantOfferDec = national_merchantOfferDec;
                    couponDetailsLyt.setVisibility(View.VISIBLE);
                    nationalCoupontext.setVisibility(View.GONE);
                    errowImg.setVisibility(View.GONE);
                    couponRemoveImg.setVisibility(View.VISIBLE);
                    coupontext.setVisibility(View.GONE);
                    tickCheckBox1.setChecked(true);

                    String s = amountPayEditText.getText().toString().trim();
                    caclculation(s, "show");

                    // Shows the code recorded in Utility.national_offer_code by the coupon flow.
                    appliedCodeTxt.setText(Utility.national_offer_code);
                } else {
                    // A 48 result without the coupon flag resets the coupon row to its unapplied
                    // look.
                    coupontext.setVisibility(View.VISIBLE);
                    couponDetailsLyt.setVisibility(View.GONE);
                    nationalCoupontext.setVisibility(View.VISIBLE);
                    errowImg.setVisibility(View.VISIBLE);
                    couponRemoveImg.setVisibility(View.GONE);
                }
            }
        } 
        else if (requestCode == 256) {
            // Any result lands here, including a cancel. A null data or ADDRESS_ID throws inside
            // the try and is only logged, so the flow stops. Only a non-empty ADDRESS_ID opens
            // PassCodeVerifiedScreen (4).
            try {
                ADDRESS_ID = data.getStringExtra("ADDRESS_ID");
                ADDRESS_BILLING = data.getStringExtra("pt_address_billing");
                CITY_BILLING = data.getStringExtra("pt_city_billing");
                COUNTRY_BILLING = data.getStringExtra("pt_country_billing");
                POSTAL_CODE_BILLING = data.getStringExtra("pt_postal_code_billing");
                if (!ADDRESS_ID.isEmpty()) {
                    Intent intent = new Intent(PayMerchantScreen.this, PassCodeVerifiedScreen.class);
                    startActivityForResult(intent, 4);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 4) {
            if (resultCode == 4) {
                // A verified passcode leads to the scan-and-pay request. Without a connection only
                // the no-internet dialog appears.
                tipAmount = tipEditText.getText().toString().trim();
                if (isConnectingToInternet()) {
                    conversionAmount = amountPayEditText.getText().toString().trim();
                    // PAYMERCHANT preferences hold the same request values, written with apply.
                    SharedPreferences preferences = getSharedPreferences("PAYMERCHANT", MODE_PRIVATE);
                    SharedPreferences.Editor prefsEditor = preferences.edit();
                    prefsEditor.putString("merchant_id", merchantId);
                    prefsEditor.putString("description", descriptionEditText.getText().toString().trim());
                    prefsEditor.putString("send_currency", loginSession.getCurrencyCode());
                    // send_amount is the typed amount less the reward, for example 200 − 10 =
                    // 190.00. The offer and tip are sent as separate fields.
                    Double send_amount = Double.valueOf(Double.parseDouble(amountPayEditText.getText().toString()));
                    send_amount = send_amount - redeemAmount;
                    prefsEditor.putString("send_amount", String.format(Locale.ENGLISH, "%.2f", (send_amount)));
                    prefsEditor.putString("tip_amount", tipEditText.getText().toString().trim());
                    prefsEditor.putString("receive_currency", receiverCurrencyCode);
                    // receive_amount applies the same reward deduction to the same typed amount,
                    // so it equals send_amount.
                    Double receive_amount = Double.valueOf(Double.parseDouble(conversionAmount));
                    receive_amount = receive_amount - redeemAmount;
                    prefsEditor.putString("reward_offer_amount", String.format(Locale.ENGLISH, "%.2f", (redeemAmount)));
                    prefsEditor.putString("receive_amount", String.format(Locale.ENGLISH, "%.2f", (receive_amount)));
                    prefsEditor.putString("subUser", sub_user_id);
                    prefsEditor.putString("merchant_name", merchant_name);
                    prefsEditor.apply();
                    
                    
                    Map<String, String> params = new HashMap<>();
                    // The offer sent is the one in effect: its title, its computed value and its
                    // rate or fixed amount.
                    params.put("offer_name", merchantOfferTitle);
                    params.put("offer_amount", merchantOfferValue);
                    params.put("percentage", merchantOfferPercentage);
                    
                    // common for all
                    params.put("merchant_id", merchantId);
                    params.put("description", descriptionEditText.getText().toString().trim());
                    params.put("send_currency", loginSession.getCurrencyCode());
                    params.put("send_amount", String.format(Locale.ENGLISH, "%.2f", (send_amount)));
                    if (tipEditText.getText().toString().trim().isEmpty()) {
                        params.put("tip_amount", "0");
                    } else {
                        params.put("tip_amount", tipEditText.getText().toString().trim());
                    }
                    // tmp_scan_offer_applied is sent only while a coupon is applied.
                    if (Utility.COUPON_APPLIED) {
                        params.put("tmp_scan_offer_applied", "Yes");
                    }
                    params.put("receive_currency", receiverCurrencyCode);
                    params.put("reward_offer_amount", String.format(Locale.ENGLISH, "%.2f", (redeemAmount)));
                    params.put("receive_amount", String.format(Locale.ENGLISH, "%.2f", (receive_amount)));
                    params.put("subUser", sub_user_id);
                    
                    if(tickCheckBox1.isChecked()){
                        params.put("special_offer_applied", "Yes");
                    } else {
                        params.put("special_offer_applied", "No");
                    }
                    params.put("payment_type", "telr");
                    // pay_via_saved follows whether cards are loaded, not PAYMENT_METHOD. The
                    // current card id and reference go with it.
                    if (cardListArrayList != null && cardListArrayList.size() > 0) {
                        params.put("card_ref_no", SAVED_CARD_REF);
                        params.put("card_id", SAVED_CARD_ID);
                        params.put("pay_via_saved", "1");
                    } else {
                        params.put("pay_via_saved", "0");
                    }
                    params.put("pay_via", PAY_VIA);
                    // transaction_amount is the last cashbackAmount: the whole total for cashback
                    // only, or the card remainder for cash plus card.
                    params.put("transaction_amount", String.format(Locale.ENGLISH, "%.2f", cashbackAmount));
                    
                    
                    // The answer comes back through onSuccess or onFailure under REQ_SCAN_AND_PAY.
                    serverRequestwithHeader.createRequest(PayMerchantScreen.this, params, RequestID.REQ_SCAN_AND_PAY, "POST", "");
                } else {
                    noInternetAlertDialog();
                }
            }
        } else if (requestCode == 200 && resultCode == 200) {
            // 200 and 400 results go to SuccessScreen with status DONE and NOT_DONE respectively.
            goToSuccessScreen("DONE");
        } else if (requestCode == 400 && resultCode == 400) {
            goToSuccessScreen("NOT_DONE");
        }
    }
    
    /**
     * Splits preFinalPayAmount between the saved balance and a card, and sets PAY_VIA and
     * cashbackAmount. For example, with balance 50 and total 179.52 the split is cardwithcash:
     * cashback shown is 50.00 and the card pays 129.52. A balance of 200 gives cashback with 0.00
     * left. An equal balance takes the last branch, which has the same result as cashback only.
     */
    private void checkCashBack() {

        if (Double.parseDouble(loginSession.getbalanceAmount()) > preFinalPayAmount) { // cash only
            PAY_VIA = "cashback";
            Double remaining_final_amount = 0.00;
            cashbackAmount = preFinalPayAmount;
            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", remaining_final_amount));
            cashBackEditText.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
        } else if (preFinalPayAmount > Double.parseDouble(loginSession.getbalanceAmount())) { // cash + card
            PAY_VIA = "cardwithcash";
            Double cashbackbal = Double.parseDouble(loginSession.getbalanceAmount());
            Double remaining_final_amount = preFinalPayAmount - cashbackbal;
            // Here cashbackAmount holds the card remainder, not the balance spent.
            cashbackAmount = remaining_final_amount;
            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", remaining_final_amount));
            cashBackEditText.setText(String.format(Locale.ENGLISH, "%,.2f", cashbackbal));
        } else { // when same
            PAY_VIA = "cashback";
            Double remaining_final_amount = 0.00;
            cashbackAmount = preFinalPayAmount;
            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", remaining_final_amount));
            cashBackEditText.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
        }
        // Shown in every branch, so the applied-cashback row is visible whenever this runs.
        cashBackAppliedLayout.setVisibility(View.VISIBLE);
    }
    
    
    /**
     * Hides the form behind the processing view, which onResume reverses, and opens SuccessScreen
     * with the breakdown and payment results. PAYMENT_STATUS is the "DONE" or "NOT_DONE" passed by
     * callers. This screen is not finished, so it stays on the back stack.
     */
    private void goToSuccessScreen(String PAYMENT_STATUS) {
        scrollView.setVisibility(View.GONE);
        processinglayout.setVisibility(View.VISIBLE);
        
        Date d = new Date();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        String currentDateTime = sdf2.format(d);
        
        Intent intent5 = new Intent(PayMerchantScreen.this, SuccessScreen.class);
        intent5.putExtra("screen", "PayMoney");
        intent5.putExtra("merchant_no", merchant_no);
        intent5.putExtra("fromScreen", "PaymentDetailsScreen");
        // The amount shown is the server's send_amount, not the local total.
        intent5.putExtra("amount", isend_amount);
        intent5.putExtra("currency", loginSession.getCurrencyCode());
        intent5.putExtra("date", currentDateTime);
        if (!sub_user_id.equals("0")) {
            intent5.putExtra("receiverName", merchant_name + "-" + subUserName);
        } else {
            intent5.putExtra("receiverName", merchant_name);
        }
        intent5.putExtra("description", descriptionEditText.getText().toString().trim());
        intent5.putExtra("transaction_no", "");
        intent5.putExtra("imerchant_id", imerchant_id);
        intent5.putExtra("isend_amount", isend_amount);
        intent5.putExtra("imerchant_fee", imerchant_fee);
        intent5.putExtra("icustomer_fee", icustomer_fee);
        intent5.putExtra("ioffer_name", ioffer_name);
        intent5.putExtra("ioffer_percentage", ioffer_percentage);
        intent5.putExtra("isubadmin_id", isubadmin_id);
        intent5.putExtra("isend_currency", isend_currency);
        intent5.putExtra("ireceive_currency", ireceive_currency);
        intent5.putExtra("ireceive_amount", ireceive_amount);
        intent5.putExtra("itip_amount", itip_amount);
        intent5.putExtra("ispecial_offer_applied", ispecial_offer_applied);
        intent5.putExtra("ioffer_amount", ioffer_amount);
        intent5.putExtra("ivoucher_id", ivoucher_id);
        intent5.putExtra("ivoucher_title", ivoucher_title);
        intent5.putExtra("ivoucher_percentage", ivoucher_percentage);
        intent5.putExtra("ivoucher_amount", ivoucher_amount);
        intent5.putExtra("ireward_offer_percentage", ireward_offer_percentage);
        intent5.putExtra("ireward_offer_amount", ireward_offer_amount);
        intent5.putExtra("ireward_balance_before_transaction", ireward_balance_before_transaction);
        intent5.putExtra("ireward_balance_after_transaction", ireward_balance_after_transaction);
        intent5.putExtra("itotal_rewards", itotal_rewards);
        intent5.putExtra("iearned_rewards", iearned_rewards);
        intent5.putExtra("idescription", idescription);
        intent5.putExtra("ibusiness_name", ibusiness_name);
        intent5.putExtra("icustomer_reward_id", icustomer_reward_id);
        intent5.putExtra("ireward_option", ireward_option);
        intent5.putExtra("irewards_spent", irewards_spent);
        intent5.putExtra("encode_data", "123456");
        intent5.putExtra("payment_via", "");
        intent5.putExtra("reference_id", "");
        intent5.putExtra("PAYMENT_STATUS", PAYMENT_STATUS);
        intent5.putExtra("telr_ref_id", "123");
        // Both keys carry the transaction id from a new-card result. It stays empty for
        // cashback-only payments.
        intent5.putExtra("transaction_id", PAYTAB_TRANSACTION_ID);
        intent5.putExtra("PAYTAB_TRANSACTION_ID", PAYTAB_TRANSACTION_ID);
        intent5.putExtra("PAYTAB_CUSTOMER_EMAIL", PAYTAB_CUSTOMER_EMAIL);
        intent5.putExtra("PAYTAB_TOKEN", PAYTAB_TOKEN);
        intent5.putExtra("PAYTAB_CUSTOMER_PASSWORD", PAYTAB_CUSTOMER_PASSWORD);
        intent5.putExtra("PAYMENT_TYPE", PAYMENT_TYPE);
        intent5.putExtra("PAYTAB_CARD_SAVED", PAYTAB_CARD_SAVED);
        intent5.putExtra("itransaction_amt", itransaction_amt);
        intent5.putExtra("ipay_via", ipay_via);
        intent5.putExtra("order_no", order_no);
        startActivity(intent5);
    }
    
    /**
     * Hides the soft keyboard using the window token of the focused view, or of a fresh View when
     * nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    
    /**
     * Loads the saved cards for Utility.PAYMENT_GATEWAY with a GET that carries the auth headers.
     * When at least one card comes back, the first card is shown and its id, reference and
     * credentials become the defaults, with PAYMENT_METHOD set to SAVED_CARD. A null body, missing
     * data, an empty list, any exception while parsing and any network error all end in
     * savedCardRequestError.
     */
    private void getSavedCardRequest() {
        String url = URLConstants.SPENDING_CARD + "/payment?payment_gateway=" + Utility.PAYMENT_GATEWAY;
        Map<String, String> jsonParams = new HashMap<>();
        
        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            
            @Override
            public void onResponse(String response) {
                FLog.log(url);
                try {
                    if (response != null) {
                        TelrSavedCard savedCard = new Gson().fromJson(response, TelrSavedCard.class);
                        if (savedCard.data != null) {
                            if (savedCard.data.card_list != null && savedCard.data.card_list.size() > 0) {
                                // A new list is built so a reload after "EMPTY_CARD" replaces the
                                // earlier cards instead of adding to them.
                                cardListArrayList = new ArrayList<>();
                                cardListArrayList.addAll(savedCard.data.card_list);
                                savedCardLayout.setVisibility(View.VISIBLE);
                                
                                SAVED_CARD_ID = savedCard.data.card_list.get(0).id;
                                SAVED_CARD_REF = savedCard.data.card_list.get(0).card_ref_no;
                                
                                PT_TOKEN = savedCard.data.card_list.get(0).card_customer_token;
                                PT_CUSTOMER_EMAIL = savedCard.data.card_list.get(0).card_customer_email;
                                PT_CUSTOMER_PASSWORD = savedCard.data.card_list.get(0).card_customer_password;
                                // The card type is matched by substring in upper case, so "visa
                                // debit" still selects the Visa image. A null card_type throws,
                                // and the catch then empties the list again.
                                if (savedCard.data.card_list.get(0).card_type.toUpperCase().contains("VISA")) {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
                                } else if (savedCard.data.card_list.get(0).card_type.toUpperCase().contains("MASTER")) {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
                                } else {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
                                }
                                cardNumberTextView.setText("xxxx xxxx xxxx " + savedCard.data.card_list.get(0).card_no);
                                PAYMENT_METHOD = SAVED_CARD;
                            } else {
                                savedCardRequestError();
                            }
                        } else {
                            savedCardRequestError();
                        }
                    } else {
                        savedCardRequestError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    savedCardRequestError();
                }
            }
        }, new Response.ErrorListener() {
            
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                savedCardRequestError();
                LOGOUT_CHECK(volleyError);
            }
        }) {
            
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return jsonParams;
            }
            
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                
                return AuthHeader.getInstance(PayMerchantScreen.this).PASS_HEADERS();
            }
        };
        // The arguments are an initial timeout of 0 ms, one retry and a backoff multiplier of 1.0.
        jsonObjReq.setRetryPolicy(new
                DefaultRetryPolicy(0, 1, 1.0f));
        // Queued under tag_savedcard_req so onDestroy can cancel it.
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, tag_savedcard_req);
    }
    
    /**
     * Falls back to new-card payment. The list becomes empty rather than null, so later checks see
     * no cards, and the card row is hidden.
     */
    private void savedCardRequestError() {
        PAYMENT_METHOD = NEW_CARD;
        cardListArrayList = new ArrayList<>();
        savedCardLayout.setVisibility(View.GONE);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending card list request so its response is not delivered to this destroyed
        // screen.
        MyApplication.getInstance().cancelPendingRequests(tag_savedcard_req);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Restores the form that goToSuccessScreen hid, whenever this screen comes back to the
        // front.
        scrollView.setVisibility(View.VISIBLE);
        processinglayout.setVisibility(View.GONE);
    }
    
    @Override
    public void onBackPressed() {
        // Hides the keyboard before finishing, because the amount field keeps it open.
        hideKeyboard(PayMerchantScreen.this);
        finish();
    }
    
    /**
     * Confirms an applied coupon with its code and amount. amount must parse as a number: for
     * example, "19.0" shows as the currency code and 19.00.
     */
    private void openCouponAppliedDialogue(String amount) {
        final Dialog couponDialog = new Dialog(PayMerchantScreen.this);
        couponDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponDialog.setContentView(R.layout.coupon_success_dialogue);
        couponDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        couponDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        couponDialog.getWindow().setGravity(Gravity.CENTER);
        // This transparent background is the last one set, so it replaces the white one set above.
        couponDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        couponDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);

        TextView couponCodeTxt = (TextView) couponDialog.findViewById(R.id.couponCodeTxt);
        TextView couponAmount = (TextView) couponDialog.findViewById(R.id.couponAmount);
        TextView yayButton = (TextView) couponDialog.findViewById(R.id.yayButton);
        TextView couponAmountDetailText = (TextView) couponDialog.findViewById(R.id.couponAmountDetailText);

        couponCodeTxt.setText("'"+Utility.national_offer_code+"' " + getResources().getString(R.string.applied));

        couponAmount.setText(loginSession.getCurrencyCode() + " " + String.format("%.2f", Double.parseDouble(amount)));
        couponAmountDetailText.setText(getResources().getString(R.string.Youhaveavailedtotal) + loginSession.getCurrencyCode() + " " + String.format("%.2f", Double.parseDouble(amount)));

        yayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDialog.dismiss();
            }
        });

        couponDialog.show();
        couponDialog.setCancelable(true);
    }
    
    
    /**
     * Recomputes the breakdown for the amount text s the same way the amount watcher does, with
     * two differences. A percentage offer is held at Utility.national_offer_max when that is
     * positive, and the coupon's own rate can supply the offer when the ticked offer works out to
     * zero. data "show" then opens the coupon dialog with the resulting offer value.
     */
    private void caclculation(String s, String data) {
        if (!s.toString().isEmpty()) {
            if (Double.parseDouble(s.toString()) > 0.00) {
                amountEditText.setText(String.format("%.2f", Double.parseDouble(s.toString())));

                double tip_amount;
                if (!tipEditText.getText().toString().trim().isEmpty()) {
                    tip_amount = Double.parseDouble(tipEditText.getText().toString().trim());
                } else {
                    tip_amount = 0;
                }
                
                double offerPerValue = Double.parseDouble(offerPercentage);
                redeemAmount = (Double.parseDouble(s.toString().trim()) * offerPerValue) / 100;

                double national_merchantvalue = 0.0;

                // The coupon fallback is computed only when the reward rate string is exactly "0"
                // ("0.0" does not match). For example, 300 at a coupon rate of 10 is 30, held at
                // 20 when national_offer_max is 20.
                if (offerPercentage.equalsIgnoreCase("0")) {
                    double number = 0.0;
                    if (Utility.COUPON_APPLIED){
                        number = Double.parseDouble(Utility.national_offer_percentage);
                    } else {
                        number = 0.0;
                    }
                    national_merchantvalue = Double.parseDouble(s) * number / 100;
                    if (Utility.national_offer_max > 0 && national_merchantvalue > Utility.national_offer_max) {
                        national_merchantvalue = Utility.national_offer_max;
                    }
                }

                redeemRewardPointsEditText.setText("- " + String.format(Locale.ENGLISH, "%.2f", redeemAmount));

                rewardText.setText(getResources().getString(R.string.RewardOffer) + " ( " + offerPercentage + "% )");
                
                if (tickCheckBox1.isChecked()) {
                    cashBackRewardLayout.setVisibility(View.VISIBLE);
                    if (merchantOfferType.equalsIgnoreCase("percentage")) { /////Percentage
                        Double payable_amount;
                        if (amountPayEditText.getText().toString().trim().isEmpty()) {
                            payable_amount = 0.00;
                        } else {
                            payable_amount = Double.parseDouble(amountPayEditText.getText().toString().trim());
                        }
                        payable_amount = payable_amount - redeemAmount;
                        Double cashBackPercentage = Double.parseDouble(merchantOfferPercentage);
                        Double merchantvalue = payable_amount * cashBackPercentage / 100;
                        
                        // For example, 500 at 10 % gives 50, which becomes 25 when
                        // national_offer_max is 25. A max of zero or less means no cap.
                        if (Utility.national_offer_max > 0 && merchantvalue > Utility.national_offer_max) {
                            merchantvalue = Double.parseDouble(String.valueOf(Utility.national_offer_max));
                        }
                        merchantOfferValue = String.valueOf(merchantvalue);
                        cashbackText.setText(getResources().getString(R.string.Offerrrr) + merchantOfferPercentage + "% )");
                        CashbackRewardTextView.setText("- " + String.format(Locale.ENGLISH, "%.2f", merchantvalue));
                    } else {  /////// fixed amount
                        Double payable_amount;
                        if (amountPayEditText.getText().toString().trim().isEmpty()) {
                            payable_amount = 0.00;
                        } else {
                            payable_amount = Double.parseDouble(amountPayEditText.getText().toString().trim());
                        }
                        payable_amount = payable_amount - redeemAmount;
                        Double fixedaAmount = Double.parseDouble(merchantOfferPercentage);
                        // A fixed offer is held at 100.00 while a coupon is applied, as in the
                        // amount watcher.
                        if (Utility.COUPON_APPLIED == true && fixedaAmount > 100.00) {
                            fixedaAmount = 100.00;
                        }
                        Double merchantvalue = payable_amount - fixedaAmount;
                        merchantOfferValue = String.valueOf(fixedaAmount);
                        cashbackText.setText(getResources().getString(R.string.Offer));
                        CashbackRewardTextView.setText("- " + String.format(Locale.ENGLISH, "%.2f", fixedaAmount));
                    }
                } else {
                    cashBackRewardLayout.setVisibility(View.GONE);
                    merchantOfferValue = "0";
                }
                
                // String.valueOf of a zero double gives "0.0", so this swaps a ticked offer worth
                // zero for the coupon fallback. The "0" written for an unticked offer does not
                // match.
                if (merchantOfferValue.equalsIgnoreCase("0.0")) {
                    merchantOfferValue = String.valueOf(national_merchantvalue);
                    CashbackRewardTextView.setText("- " + String.format(Locale.ENGLISH, "%.2f", national_merchantvalue));
                }
                
                double amount_for_fee;
                if (amountPayEditText.getText().toString().trim().isEmpty()) {
                    amount_for_fee = 0.00;
                } else {
                    amount_for_fee = Double.parseDouble(amountPayEditText.getText().toString().trim());
                }
                // Same fee base as the watchers: amount − reward − offer + tip, with the offer
                // value chosen above.
                amount_for_fee = amount_for_fee - redeemAmount - Double.parseDouble(merchantOfferValue) + tip_amount;
                double fee_per = Double.parseDouble(loginSession.getScanFee());
                double fee = (amount_for_fee * fee_per) / 100;
                if (fee > 0.00) {
                    jaltavioFeeLayout.setVisibility(View.VISIBLE);
                } else {
                    jaltavioFeeLayout.setVisibility(View.GONE);
                }
                feeText.setText(getResources().getString(R.string.PopPayFee) + " ( " + loginSession.getScanFee() + "% )");
                oyopayFeeEditText.setText(String.format("%.2f", fee));
                
                //final total amount to be paid
                preFinalPayAmount = amount_for_fee + fee;
                if (tickCheckBox.isChecked()) {
                    checkCashBack();
                } else {
                    PAY_VIA = "card";
                    amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                    cashBackAppliedLayout.setVisibility(View.GONE);
                }
                // Only "show" opens the dialog, after the totals are updated, so it shows the
                // offer value just computed.
                if (data.equalsIgnoreCase("show"))  {
                    openCouponAppliedDialogue(merchantOfferValue);
                }
            }
        } else {
            // An empty amount resets the breakdown as the amount watcher does. Clearing the tip
            // fires the tip watcher.
            amountEditText.setText("");
            redeemRewardPointsEditText.setText("");
            jaltavioFeeLayout.setVisibility(View.GONE);
            amountPayEditText2.setText("");
            redeemAmount = 0.00;
            merchantOfferValue = "0";
            tipEditText.setText("");
        }
    }

    /**
     * Charges a saved card for amount against the order number from scan-and-pay. A "3d Redirect"
     * result opens the 3-D Secure page, which returns as 333. Any other parsed result is a success
     * when its response code is one the new-card result accepts, and a failed payment otherwise.
     * ngenius gets its page from threed_view, and other gateways get theirs from redirect_url.
     */
    private void callSavedCardPayment(String amount) {
        showProgressDialog();
        Map<String, String> jsonParams = new HashMap<>();
        // The saved card's credentials and CVV, the order number and the address from the 256 step
        // go into the form body that getParams returns.
        jsonParams.put(Utility.CARD_CUSTOMER_TOKEN, PT_TOKEN);
        jsonParams.put(Utility.CARD_CUSTOMER_EMAIL, PT_CUSTOMER_EMAIL);
        jsonParams.put(Utility.CARD_CUSTOMER_PASSWORD, PT_CUSTOMER_PASSWORD);
        jsonParams.put("pay_via_saved", "Yes");
        jsonParams.put("order_id", PAYTAB_ORDERNUMBER);
        jsonParams.put(Utility.CARD_CVV, PAYTAB_CARD_CVV);
        jsonParams.put("amount", amount);
        jsonParams.put(Utility.CARD_CUSTOMER_ADDRESS_ID, ADDRESS_ID);
        // ngenius charges add the gateway name and merchant_no, and later read their 3-D Secure
        // page from a different field.
        if (payment_type.equalsIgnoreCase("ngenius")) {
            jsonParams.put("payment_gateway", "ngenius");
            jsonParams.put("merchant_id", merchant_no);
        }

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                FLog.log("RESPONSE FROM SERVER" + response);
                FLog.log("URL-POST" + URLConstants.PAY_PCI);
                if (response != null) {
                    try {
                        
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");

                        // The transaction_id replaces PAYTAB_ORDERNUMBER, so successIntent passes
                        // the transaction id under that key.
                        JSONObject transaction = data.getJSONObject("transaction");
                        PAYTAB_ORDERNUMBER = transaction.getString("transaction_id");
                        String status = transaction.getString("result");
                        String responseCode = transaction.getString("response_code");

                        // A 3-D Secure step hands the page to SecureWebViewAct. Its 333 result is
                        // handled in onActivityResult.
                        if (status.equalsIgnoreCase("3d Redirect")) {
                            hideProgressDialog();
                            if (payment_type.equalsIgnoreCase("ngenius")) {
                                Intent intent5 = new Intent(PayMerchantScreen.this, SecureWebViewAct.class);
                                intent5.putExtra("threed_view", transaction.getString("threed_view"));
                                startActivityForResult(intent5, 333);
                            } else {
                                Intent intent5 = new Intent(PayMerchantScreen.this, SecureWebViewAct.class);
                                intent5.putExtra("REDIRECT_URL", transaction.getString("redirect_url"));
                                startActivityForResult(intent5, 333);
                            }
                        } else if (responseCode.equals("100") || responseCode.equals("400475") || responseCode.equals("10001")) {
                            hideProgressDialog();
                            successIntent();
                        } else {
                            hideProgressDialog();
                            paymentFailedDialog();
                        }
                    } catch (JSONException e) {
                        // An unparseable body, or one without data.transaction, shows a retry
                        // message and leaves the screen as it was.
                        e.printStackTrace();
                        hideProgressDialog();
                        toast(getResources().getString(R.string.Tryagain));
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        hideProgressDialog();
                        toast(getResources().getString(R.string.Tryagain));
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 401 status logs the user out. Any other error body shows the server message
                // from error.message or from message. An error with no response body only hides
                // the dialog.
                error.printStackTrace();
                hideProgressDialog();
                try {
                    if (error.networkResponse != null && error.networkResponse.data != null) {
                        if (error.networkResponse.statusCode == 401) {
                            logoutMethodCall();
                        } else {
                            String body = new String(error.networkResponse.data);
                            JSONObject jsonObjectError = new JSONObject(body);
                            if (jsonObjectError.has("error"))
                                toast(jsonObjectError.getJSONObject("error").getString("message"));
                            else
                                toast(jsonObjectError.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    // An error body without either message field throws here and falls back to the
                    // generic retry message.
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Tryagain));
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return jsonParams;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(PayMerchantScreen.this).PASS_HEADERS();
            }
        };

        // Same policy as the card list: an initial timeout of 0 ms, one retry and a backoff
        // multiplier of 1.0.
        stringRequest.setRetryPolicy(new
                DefaultRetryPolicy(0, 1, 1.0f));
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag_savedcardpay_req);
    }

    /**
     * Clears the table managed by databaseManager before opening the saved-card success screen
     * with the card credentials and the current PAYTAB_ORDERNUMBER.
     */
    private void successIntent() {
        databaseManager.clearTable();
        Intent intent = new Intent(PayMerchantScreen.this, PayTabScanandPaySuccess.class);
        intent.putExtra("pt_token", PT_TOKEN);
        intent.putExtra("pt_customer_email", PT_CUSTOMER_EMAIL);
        intent.putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD);
        intent.putExtra("PAYMENT_TYPE", PAYMENT_TYPE);
        intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
        startActivity(intent);
    }
}
