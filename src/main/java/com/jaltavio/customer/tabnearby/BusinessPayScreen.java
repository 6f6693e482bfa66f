/*
 * Runs the customer's pay-a-merchant screen. It takes an amount typed by the user, or a cart
 * subtotal read from the local database, then applies reward redemption, an optional merchant
 * offer, a percentage fee, cart taxes, VAT, shipping and an optional coupon to show a payable
 * total, which can also be split against the wallet balance. The running totals live in shared
 * fields such as redeemAmount, merchantOfferValue, TAX_TOATAL and preFinalPayAmount, which
 * localCalculationMethod, the tip watcher, calculation and checkCashBack rewrite in turn. Pressing
 * pay runs processPayment, which chains activities by request code: address selection (256), then
 * passcode (4), then the REQ_SCAN_AND_PAY server call. Its reply in onSuccess stores the order
 * details and routes to a full wallet payment, the Samsung Pay custom sheet, a saved-card POST or
 * the new-card screen (1000). Results from those screens and from the 3-D redirect view (333) end
 * in goToSuccessScreen, successIntent or a failure dialog.
 */
package com.jaltavio.customer.tabnearby;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.CircleTransform;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.model.CustomPeoductList;
import com.jaltavio.customer.model.QRScanSuccess;
import com.jaltavio.customer.model.TelrSavedCard;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.PayTabBusinessPaySuccess;
import com.jaltavio.customer.paytabsdk.PayTabScanandPaySuccess;
import com.jaltavio.customer.paytabsdk.SavedCardPaymentAct;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.qrscanner.SuccessScreen;
import com.jaltavio.customer.samsungpay.customesheet.AmountDetailControls;
import com.jaltavio.customer.samsungpay.customesheet.BillingAddressControls;
import com.jaltavio.customer.samsungpay.customesheet.CardBrandControls;
import com.jaltavio.customer.samsungpay.customesheet.RequestAddressOptions;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.CouponScreen;
import com.jaltavio.customer.urls.URLConstants;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ServerListener so that ServerRequestwithHeader can deliver the REQ_SCAN_AND_PAY reply
 * to onSuccess, or a failure to onFailure, on this same instance.
 */
public class BusinessPayScreen extends BaseActivity implements ServerListener {


    // General Widget
    private View viewroot;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.shopNameEditText)
    TextView shopNameEditText;
    @BindView(R.id.amountEditText)
    TextView amountEditText;
    @BindView(R.id.amountPayEditText)
    EditText amountPayEditText;
    @BindView(R.id.amountPayEditText2)
    TextView amountPayEditText2;
    @BindView(R.id.redeemRewardPointsEditText)
    TextView redeemRewardPointsEditText;
    @BindView(R.id.tipEditText)
    EditText tipEditText;
    @BindView(R.id.descriptionEditText)
    EditText descriptionEditText;
    @BindView(R.id.earnPointsTextView)
    TextView earnPointsTextView;
    @BindView(R.id.feeText)
    TextView feeText;
    @BindView(R.id.oyopayFeeEditText)
    EditText oyopayFeeEditText;
    @BindView(R.id.paywithSamsungPay)
    ImageButton paywithSamsungPay;
    @BindView(R.id.payNowButton)
    Button payNowButton;
    @BindView(R.id.fabArrowButton)
    Button fabArrowButton;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.rewardText)
    TextView rewardText;
    @BindView(R.id.offerTitleTextView)
    TextView offerTitleTextView;
    @BindView(R.id.cashbackText)
    TextView cashbackText;
    @BindView(R.id.cashBackEditText)
    TextView cashBackEditText;

    @BindView(R.id.cashBackLayout)
    RelativeLayout cashBackLayout;
    @BindView(R.id.jaltavioFeeLayout)
    RelativeLayout jaltavioFeeLayout;
    @BindView(R.id.actualCostLayout)
    RelativeLayout actualCostLayout;
    @BindView(R.id.redeemPointLayout)
    RelativeLayout redeemPointLayout;
    @BindView(R.id.payableLayout)
    LinearLayout payableLayout;
    @BindView(R.id.amountlayout)
    TextView amountlayout;
    @BindView(R.id.uparrow)
    ImageView uparrow;
    @BindView(R.id.cashBackAppliedLayout)
    RelativeLayout cashBackAppliedLayout;

    @BindView(R.id.tickCheckBox1)
    CheckBox tickCheckBox1;
    @BindView(R.id.tickCheckBox)
    CheckBox tickCheckBox;
    @BindView(R.id.paymerchant_layout)
    RelativeLayout paymerchant_layout;
    @BindView(R.id.cashBackBalanceTextView)
    TextView cashBackBalanceTextView;
    @BindView(R.id.CashbackRewardTextView)
    TextView CashbackRewardTextView;
    @BindView(R.id.merchantImageView2)
    ImageView merchantImageView2;
    @BindView(R.id.merchantImageView)
    ImageView merchantImageView;
    @BindView(R.id.TipsEnterText)
    TextView TipsEnterText;
    @BindView(R.id.errowImg)
    ImageView errowImg;
    @BindView(R.id.CashBackRemoveText)
    TextView CashBackRemoveText;
    @BindView(R.id.cashBackAmountTextView)
    TextView cashBackAmountTextView;
    @BindView(R.id.savedCardLayout)
    RelativeLayout savedCardLayout;
    @BindView(R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(R.id.cardNumberTextView)
    TextView cardNumberTextView;
    @BindView(R.id.cvvExt)
    EditText cvvExt;
    @BindView(R.id.changeTextView)
    TextView changeTextView;
    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;
    DatabaseManager databaseManager;
    @BindView(R.id.parent_linear_layout)
    LinearLayout parent_linear_layout;
    /**
     * Filled from the launching Intent in onCreate. The empty-string defaults are replaced by
     * getStringExtra results, which are null for any extra the caller left out. A sub_user_id of
     * "0" means no sub-user, and it decides whether the sub-user name is appended to the merchant
     * name on screen, in preferences and on the success screen.
     */
    String merchantId = "", sub_user_id = "", receiverCurrencyCode = "", conversionAmount = "", subUserName = "", merchant_name = "";
    Dialog alertDialog;
    /**
     * offerPercentage is the reward redemption rate as text, and rewardYesNo together with it
     * decides whether the redemption row is shown. tipAmount mirrors the tip field as text so that
     * calculation can add it back to the total.
     */
    String tipAmount = "0", offerPercentage = "0", rewardYesNo = "No", profile_image = "";
    /**
     * nationalAmount is the coupon discount worked out in calculation. nationalOfferAmount keeps
     * that value, and every total built by localCalculationMethod and the tip watcher subtracts
     * it, so it stays 0 until a coupon is applied.
     */
    double nationalOfferAmount, nationalAmount = 0;
    /**
     * Set when CouponScreen returns with a coupon so that the next calculation shows the success
     * dialog exactly once; calculation clears it after opening the dialog.
     */
    boolean appliedNow = false;
    double realTotal = 0;
    /**
     * Reward redemption from localCalculationMethod, equal to amount × offerPercentage / 100. It
     * is subtracted before the merchant offer and the fee are worked out, and again when the send
     * and receive amounts are built for the server.
     */
    double redeemAmount = 0;
    //checkout success screen
    String telr_ref_id = "", imerchant_id = "", isend_amount = "", imerchant_fee = "", icustomer_fee = "", ioffer_name = "", ioffer_percentage = "", isubadmin_id = "";
    /**
     * These i-prefixed fields are copied from the REQ_SCAN_AND_PAY reply in onSuccess. They are
     * then written to the SCANNPAY preferences and passed as extras by goToSuccessScreen, so they
     * hold server values, not values computed on this screen.
     */
    String isend_currency = "", ireceive_currency = "", ireceive_amount = "", itip_amount = "", ispecial_offer_applied = "", ioffer_amount = "", ivoucher_id = "", ivoucher_title = "", ivoucher_percentage = "";
    String ivoucher_amount = "", ireward_offer_percentage = "", ireward_offer_amount = "", ireward_balance_before_transaction = "", ireward_balance_after_transaction = "", itotal_rewards = "", iearned_rewards = "";
    String idescription = "", ireward_option = "", irewards_spent = "", ibusiness_name = "", icustomer_reward_id = "";
    //more offer from merchants
    String merchantOfferType = "", merchantOfferValue = "0", merchantOfferPercentage = "0", merchantOfferTitle = "", merchantOfferId = "", merchantOfferDec = "";
    /**
     * Saved-card reference and id as echoed by the server reply; they are stored in SCANNPAY
     * alongside the other reply fields.
     */
    String icustomer_saved_card_ref = "", icustomer_saved_card_id = "";
    /**
     * The "type" extra; the value "Cart" combined with a non-empty cart table switches the screen
     * to cart mode, with a locked amount, item rows and taxes.
     */
    String screen_type = "";
    PaymentManager paymentManager;
    SamsungPay samsungPay;
    @BindView(R.id.processinglayout)
    RelativeLayout processinglayout;
    //TAX AND VAT AND DELIVERY FILTER
    @BindView(R.id.tax_linear_layout)
    LinearLayout tax_linear_layout;
    @BindView(R.id.vatLayout)
    RelativeLayout vatLayout;
    @BindView(R.id.vatPriceText)
    TextView vatPriceText;
    @BindView(R.id.shippingFeeLayout)
    RelativeLayout shippingFeeLayout;
    @BindView(R.id.shippingFeeText)
    TextView shippingFeeText;
    /**
     * The i-prefixed values echo the server reply. vatFee is a percentage and shippingFee a flat
     * amount, both read from the Intent as text; passVatFee and passShippingFee hold their
     * formatted results. ADDRESS_ID is replaced by the address screen result.
     */
    String iapplied_taxes = "", iVAT_TOTAL = "0", iVAT_PERCENTAGE = "0", iSHIPPING_TOTAL = "0", iADDRESS_ID = "", iorder_type;
    String vatFee = "0", passVatFee = "0", shippingFee = "0", passShippingFee = "0", ADDRESS_ID = "", ORDER_TYPE = "", BILLING_ADDRESS = "", SHIPPING_ADDRESS = "";
    String ipay_via = "", itransaction_amt = "";
    /**
     * Each taxList entry is "id<@>name<@>type<@>value". pass_taxList repeats an entry with its
     * computed total added as a fifth field, and jsonArray holds the same data as JSON objects
     * that is sent to the server as applied_taxes.
     */
    ArrayList<String> taxList = new ArrayList<>();
    ArrayList<String> pass_taxList = new ArrayList<>();
    ArrayList<String> taxIncludedMenu = new ArrayList<>();
    ArrayList<String> shippingIncludedMenu = new ArrayList<>();
    JSONArray jsonArray = new JSONArray();
    /**
     * Written only by the cart branch of localCalculationMethod, so they stay 0 for plain amount
     * payments; every payable total adds all three.
     */
    double TAX_TOATAL = 0, VAT_TOTAL = 0, SHIPPING_TOTAL = 0;
    //paytab
    String merchantImageURL = "";
    /**
     * The payable total before the wallet split. checkCashBack, processPayment and onSuccess
     * compare it with the session balance to choose between "cashback" and "cardwithcash".
     */
    double preFinalPayAmount = 0;
    /**
     * PAYMENT_TYPE and PAYTAB_ORDERNUMBER come from the server reply (payment_gateway and
     * order_no); PAYTAB_ORDERNUMBER is sent as order_id on the saved-card POST. PAYTAB_ORDERID is
     * the transaction_id returned by that POST, and PAYTAB_RESPONSE_CODE and PAYTAB_TRANSACTION_ID
     * come back from the new-card screen.
     */
    String PAYMENT_TYPE = "", PAYTAB_ORDERNUMBER = "", PAYTAB_ORDERID = "", PAYTAB_RESPONSE_CODE = "", PAYTAB_TRANSACTION_ID = "";
    String PAYTAB_TOKEN = "", PAYTAB_CUSTOMER_EMAIL = "", PAYTAB_CUSTOMER_PASSWORD = "", PT_TOKEN = "", PT_CUSTOMER_EMAIL = "", PT_CUSTOMER_PASSWORD = "";
    @BindView(R.id.cashBackRewardLayout)
    RelativeLayout cashBackRewardLayout;
    /**
     * Billing address parts; they come from the Intent for delivery orders with shipping items,
     * otherwise from the address screen result (256). A non-empty ADDRESS_BILLING is what lets the
     * flow continue to the passcode screen.
     */
    String ADDRESS_BILLING = "", CITY_BILLING = "", COUNTRY_BILLING = "", POSTAL_CODE_BILLING = "";
    /**
     * Time of the last accepted pay press on the elapsedRealtime clock, used to ignore a second
     * press within one second.
     */
    private long lastClickTime = 0;
    /**
     * PAY_VIA is one of "card", "cashback" or "cardwithcash", as set by the wallet checkbox and
     * checkCashBack, and is sent to the server as pay_via.
     */
    String order_no, PAY_VIA = "card";
    @BindView(R.id.cashbackLayout)
    RelativeLayout cashbackLayout;
    /**
     * In the full-wallet case this is the whole total; in the split case it is the card remainder.
     * It is sent as transaction_amount.
     */
    double cashbackAmount = 0;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.coupontext)
    TextView coupontext;
    @BindView(R.id.OfferLayout)
    RelativeLayout OfferLayout;
    @BindView(R.id.couponDetailsLyt)
    LinearLayout couponDetailsLyt;
    @BindView(R.id.appliedCodeTxt)
    TextView appliedCodeTxt;
    @BindView(R.id.couponRemoveImg)
    ImageView couponRemoveImg;
    /**
     * CVV copied from cvvExt when paying, or from SavedCardPaymentAct when a card is chosen there,
     * and then sent with the saved-card POST.
     */
    String PAYTAB_CARD_CVV= "", PAYTAB_CARD_SAVED = "";
    /**
     * Volley request tags; only tag_savedcard_req is cancelled in onDestroy, so a saved-card
     * payment request already in the queue is not cancelled by leaving the screen.
     */
    private final String tag_savedcardpay_req = "SAVEDCARD_PAYMENT";
    String payment_type = "", theme_color = "", logo = "", merchant_no = "";
    private final String tag_savedcard_req = "savedCardRequest";
    private Bundle paymentdata;
    private static final String NEW_CARD = "NEW_CARD";
    private static final String SAVED_CARD = "SAVED_CARD";
    /**
     * Starts as SAVED_CARD. getSavedCardRequest switches it to NEW_CARD when no cards come back,
     * and the SavedCardPaymentAct result (500) can set either value.
     */
    private String PAYMENT_METHOD = SAVED_CARD;
    /**
     * Details of the card to charge. getSavedCardRequest preselects the first returned card and
     * the 500 result replaces them with the user's choice.
     */
    String SAVED_CARD_REF, SAVED_CARD_ID = "";
    private CardBrandControls mCardBrandControls;
    private BillingAddressControls mBillingAddressControls;
    private AmountDetailControls mAmountDetailControls;
    private RequestAddressOptions mRequestAddressOptions;
    static final String BILLING_ADDRESS_ID = "billingAddressControlId";
    static final String SHIPPING_ADDRESS_ID = "shippingAddressControlId";
    private final double mDiscountedProductAmount = 1;
    private final double mTaxAmount = 1;
    private final double mShippingAmount = 1;
    private final double mAddedShippingAmount = 1;
    private final double mAddedBillingAmount = 1;
    /**
     * Set by whichever pay button started processPayment; onSuccess reads it to decide whether to
     * open the Samsung Pay sheet instead of a card flow.
     */
    private boolean isSamsungPay = false;
    /**
     * Stays null until getSavedCardRequest answers, then becomes a list that may be empty, which
     * is why the payment checks test for null before size.
     */
    ArrayList<TelrSavedCard.CardList> cardListArrayList;
    //PartnerInfo
    PartnerInfo mPartnerInfo;

    //Samsung Pay custom sheet callbacks
    private final PaymentManager.CustomSheetTransactionInfoListener transactionListener = new PaymentManager.CustomSheetTransactionInfoListener() {
        @Override
        public void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet) {
            // Looks up the amount box by its control id and refreshes three line items from the
            // server reply fields isend_amount, iVAT_TOTAL and iSHIPPING_TOTAL; the ids must match
            // the ones the sheet was built with. The parses throw if any of those fields is not
            // numeric.
            AmountBoxControl amountBoxControl = (AmountBoxControl) customSheet.getSheetControl("amountControlId");
            amountBoxControl.updateValue("productItemId", Double.parseDouble(isend_amount));
            amountBoxControl.updateValue("productTaxId", Double.parseDouble(iVAT_TOTAL));
            amountBoxControl.updateValue("productShippingId", Double.parseDouble(iSHIPPING_TOTAL));
            // The sheet total is isend_amount alone, in the "_price_only_" display format, so VAT
            // and shipping show as line items but are not added to the total here.
            amountBoxControl.setAmountTotal(Double.parseDouble(isend_amount), "_price_only_");
            customSheet.updateControl(amountBoxControl);
            // updateSheet can throw once the sheet is no longer active; the exception is only
            // printed and the callback returns.
            try {
                paymentManager.updateSheet(customSheet);
            } catch (IllegalStateException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String paymentCredential, Bundle extraPaymentData) {
            try {
                // Shows the last four digits of the device and funding card numbers from the card
                // metadata, with "Null" as the fallback for a missing key, then a toast. This
                // callback does not move to any success screen.
                FLog.log(extraPaymentData.toString());
                String dpan = customSheetPaymentInfo.getCardInfo().getCardMetaData().getString("last4Dpan", "Null");
                String fpan = customSheetPaymentInfo.getCardInfo().getCardMetaData().getString("last4Fpan", "Null");
                Snackbar.make(viewroot, " DPAN: " + dpan + " FPAN: " + fpan, Snackbar.LENGTH_LONG)
                        .setAction(getString(R.string.ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            Toast.makeText(BusinessPayScreen.this, "Transaction : onSuccess", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFailure(int errorCode, Bundle errorData) {
            // Reports only the Samsung Pay error code in a toast; no state on this screen is
            // reset.
            Toast.makeText(BusinessPayScreen.this, "Transaction : onFailure : " + errorCode, Toast.LENGTH_LONG).show();
        }
    };

    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_pay_screen);
        hideActionBar();
        ButterKnife.bind(this);
        databaseManager = DatabaseManager.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        OfferLayout.setVisibility(View.GONE);
        couponLayout.setVisibility(View.GONE);
        // Starts the card-list fetch first; it answers asynchronously, so cardListArrayList is
        // null until the reply arrives and the change-card and CVV paths depend on that.
        getSavedCardRequest();
        mPartnerInfo = FUtils.getPartnerInfo(this);
        // The same PartnerInfo backs both the button setup and the PaymentManager that onSuccess
        // later uses for the custom sheet.
        samsungPay = FUtils.updateSamsungPayButton(paywithSamsungPay, this, mPartnerInfo);
        paymentManager = new PaymentManager(this, mPartnerInfo);

        // Snackbars in the Samsung Pay success callback are anchored to this root view.
        viewroot = findViewById(R.id.viewroot);
        Intent intent = getIntent();
        if (intent != null) {
            // The casts are unchecked, and any of these lists is null when its extra is absent,
            // which is why the later uses test for null first.
            taxList = (ArrayList<String>) getIntent().getSerializableExtra("taxList");
            taxIncludedMenu = (ArrayList<String>) getIntent().getSerializableExtra("taxIncludedMenu");
            shippingIncludedMenu = (ArrayList<String>) getIntent().getSerializableExtra("shippingIncludedMenu");
            merchantId = intent.getStringExtra("user_id");
            sub_user_id = intent.getStringExtra("sub_user_id");
            receiverCurrencyCode = intent.getStringExtra("receiverCurrencyCode");
            merchant_name = intent.getStringExtra("bussinessName");
            subUserName = intent.getStringExtra("subUsername");
            offerPercentage = intent.getStringExtra("offerPercentage");
            rewardYesNo = intent.getStringExtra("rewardYesNo");
            profile_image = intent.getStringExtra("profile_image");
            merchantOfferType = intent.getStringExtra("merchantOfferType");
            // The extra named "merchantOfferValue" lands in merchantOfferPercentage. It is a
            // percentage or a fixed amount depending on merchantOfferType, while the field
            // merchantOfferValue is later overwritten with the computed discount.
            merchantOfferPercentage = intent.getStringExtra("merchantOfferValue");
            merchantOfferTitle = intent.getStringExtra("merchantOfferTitle");
            merchantOfferId = intent.getStringExtra("merchantOfferId");
            merchantOfferDec = intent.getStringExtra("merchantOfferDec");
            screen_type = intent.getStringExtra("type");
            vatFee = intent.getStringExtra("vat_fee");
            shippingFee = intent.getStringExtra("shipping_fee");
            ADDRESS_ID = intent.getStringExtra("AddressId");
            ORDER_TYPE = intent.getStringExtra("ORDER_TYPE");
            BILLING_ADDRESS = intent.getStringExtra("BILLING_ADDRESS");
            SHIPPING_ADDRESS = intent.getStringExtra("SHIPPING_ADDRESS");
            payment_type = intent.getStringExtra("payment_type");
            theme_color = intent.getStringExtra("theme_color");
            logo = intent.getStringExtra("logo");
            // Utility.clearNull keeps merchant_no usable in string operations even when the extra
            // is missing.
            merchant_no = Utility.clearNull(getIntent().getStringExtra("merchant_id"));
            // Delivery orders with shipping items bring their billing address in the Intent;
            // because of that, processPayment sends them straight to the passcode screen and skips
            // address selection.
            if (shippingIncludedMenu != null && shippingIncludedMenu.size() > 0 && ORDER_TYPE.equalsIgnoreCase("DELIVERY")) {
                ADDRESS_BILLING = intent.getStringExtra("pt_address_billing");
                CITY_BILLING = intent.getStringExtra("pt_city_billing");
                COUNTRY_BILLING = intent.getStringExtra("pt_country_billing");
                POSTAL_CODE_BILLING = intent.getStringExtra("pt_postal_code_billing");
            }
            // For the "ngenius" payment type, the header takes the merchant's theme colour and
            // logo; otherwise the merchant profile image is used. Both images skip Picasso's
            // memory and network caches and fall back to R.drawable.user on error.
            if (payment_type.equalsIgnoreCase("ngenius")) {
                paymerchant_layout.setBackgroundColor(Color.parseColor(theme_color));
                if (!TextUtils.isEmpty(logo)) {
                    Picasso.get().load(logo).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).error(getResources().getDrawable(R.drawable.user)).transform(new CircleTransform()).into(merchantImageView);
                    Picasso.get().load(logo).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).error(getResources().getDrawable(R.drawable.user)).transform(new CircleTransform()).into(merchantImageView2);
                }
            } else {
                if (profile_image != null && !profile_image.isEmpty()) {
                    // The URL is expected to contain "upload". It is split at the first match and
                    // a thumbnail segment is inserted, for example ".../upload/v1/a.jpg" becomes
                    // ".../upload/w_250,h_250,c_thumb,g_face,r_max/v1/a.jpg".
                    String splitURL[] = profile_image.split("upload", 2);
                    merchantImageURL = splitURL[0] + "upload/w_250,h_250,c_thumb,g_face,r_max" + splitURL[1];
                    Picasso.get().load(merchantImageURL).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).error(getResources().getDrawable(R.drawable.user)).transform(new CircleTransform()).into(merchantImageView);
                    Picasso.get().load(merchantImageURL).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).error(getResources().getDrawable(R.drawable.user)).transform(new CircleTransform()).into(merchantImageView2);
                }
            }
            // "0" means no sub-user; otherwise the shop name reads "merchant - sub-user".
            if (!sub_user_id.equals("0")) {
                shopNameEditText.setText(merchant_name + " - " + subUserName);
            } else {
                shopNameEditText.setText(merchant_name);
            }
            // The reward redemption row is shown only when rewards are enabled and the rate parses
            // above 0; for example "YES" with "0" hides it.
            if (rewardYesNo.equalsIgnoreCase("YES") && (Double.parseDouble(offerPercentage) > 0)) {
                redeemPointLayout.setVisibility(View.VISIBLE);
            } else {
                redeemPointLayout.setVisibility(View.GONE);
            }
            //It will handle the special offer from Merchants
            if (Double.parseDouble(merchantOfferPercentage) > 0) {
                // A positive merchant offer pre-ticks tickCheckBox1, and localCalculationMethod
                // reads that checkbox to decide whether to apply the offer, so the checkbox state
                // is the real switch.
                tickCheckBox1.setChecked(true);
                cashBackLayout.setVisibility(View.VISIBLE);
                merchantImageView.setVisibility(View.GONE);
                offerTitleTextView.setText(getResources().getString(R.string.Paywithfoloosi));
                // The label shows "10%  Off" style text for a percentage offer, or "currency 10"
                // for a fixed amount.
                if (merchantOfferType.equalsIgnoreCase("percentage")) {
                    cashBackBalanceTextView.setText(merchantOfferPercentage + "%  " + getResources().getString(R.string.Off));
                } else {
                    cashBackBalanceTextView.setText(loginSession.getCurrencyCode() + " " + merchantOfferPercentage);
                }
            } else {
                tickCheckBox1.setChecked(false);
                cashBackLayout.setVisibility(View.GONE);
                merchantImageView.setVisibility(View.VISIBLE);
            }

            // Cart mode: the subtotal is put into the amount field before its TextWatcher is added
            // below, so no watcher fires. That is why localCalculationMethod is called directly
            // here, and the field is then locked so the user cannot change the cart amount.
            if (screen_type.equalsIgnoreCase("Cart") && databaseManager.getCount() > 0) {
                descriptionEditText.setVisibility(View.GONE);
                amountPayEditText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(databaseManager.getSubTotal())));
                fabArrowButton.setVisibility(View.GONE);
                payableLayout.setVisibility(View.VISIBLE);
                uparrow.setVisibility(View.VISIBLE);
                localCalculationMethod(databaseManager.getSubTotal());
                amountPayEditText.setFocusable(false);
                amountPayEditText.setFocusableInTouchMode(false);
                amountlayout.setFocusable(false);
                amountlayout.setFocusableInTouchMode(false);
            } else {
                // Manual entry: the amount field takes focus and the soft keyboard is forced open.
                amountPayEditText.setFocusableInTouchMode(true);
                amountPayEditText.setFocusable(true);
                amountPayEditText.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            }
        }

        // The wallet row is offered only when the session balance is non-empty and above 0.
        if (!loginSession.getbalanceAmount().isEmpty() && Double.parseDouble(loginSession.getbalanceAmount()) > 0) {
            cashbackLayout.setVisibility(View.VISIBLE);
            cashBackAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getbalanceAmount());
        } else {
            cashbackLayout.setVisibility(View.GONE);
        }
        // The coupon row is shown only when the shared Utility.tmp_scan_offer_applied flag is
        // "NO"; it overrides the GONE set at the top of onCreate.
        if (Utility.tmp_scan_offer_applied != null && Utility.tmp_scan_offer_applied.equalsIgnoreCase("NO"))
            couponLayout.setVisibility(View.VISIBLE);
        else couponLayout.setVisibility(View.GONE);

        // Tapping anywhere on the wallet row toggles the checkbox through performClick, which
        // fires its change listener below.
        cashbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tickCheckBox.performClick();
            }
        });
        // Ticking runs checkCashBack to split the total against the balance. Unticking restores
        // PAY_VIA "card" and shows preFinalPayAmount unchanged.
        tickCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkCashBack();
                } else {
                    PAY_VIA = "card";
                    amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                    cashBackAppliedLayout.setVisibility(View.GONE);
                }
            }
        });
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Unsigned decimal input with at most 6 digits before the point and 2 after. The whole
        // resulting text is rebuilt from dest and source before checking, so "1234567" and
        // "12.345" are rejected while "123456.78" passes.
        amountPayEditText.setFilters(new InputFilter[]{new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {
            int beforeDecimal = 6, afterDecimal = 2;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {

                String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());

                // A field that would hold only ".", "0" or "-" is refused, so a first keystroke of
                // 0 or a point is dropped; "05" is still accepted.
                if (temp.equals(".") || temp.equals("0") || temp.equals("-")) {
                    return "";
                } else if (temp.indexOf(".") == -1) {
                    // no decimal point placed yet
                    if (temp.length() > beforeDecimal) {
                        return "";
                    }
                } else {
                    temp = temp.substring(temp.indexOf(".") + 1);
                    if ((temp.length() > afterDecimal)) {
                        return "";
                    }
                }
                // Once the length checks pass, DigitsKeyListener still enforces digits only and a
                // single decimal point.
                return super.filter(source, start, end, dest, dstart, dend);
            }
        }
        });
        amountPayEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An emptied amount clears every derived display, and clearing tipEditText fires
                // the tip watcher, which recomputes preFinalPayAmount with an amount of 0.
                if (!editable.toString().isEmpty()) {
                    localCalculationMethod(editable.toString());
                } else {
                    amountEditText.setText("");
                    redeemRewardPointsEditText.setText("");
                    jaltavioFeeLayout.setVisibility(View.GONE);
                    amountPayEditText2.setText("");
                    tipEditText.setText("");
                }
            }
        });
        // Recomputes the total whenever the tip changes, using the same formula as
        // localCalculationMethod but reusing the redeemAmount and merchantOfferValue it last
        // stored rather than working them out again.
        tipEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().isEmpty()) {
                    // Positive tip. For example, with amount 100, redeemAmount 5,
                    // merchantOfferValue 9.5 and tip 10, finaAmt is 95.5; at a 2% scan fee the fee
                    // is 1.91, giving 97.41 plus taxes, VAT and shipping, less any coupon.
                    if (Double.parseDouble(editable.toString()) > 0) {
                        double tip_amount = Double.parseDouble(editable.toString());
                        tipAmount = editable.toString();
                        double amtPay = amountPayEditText.getText().toString().trim().isEmpty() ? 0 : Double.parseDouble(amountPayEditText.getText().toString().replace(",", "").trim());
                        double finaAmt = amtPay - redeemAmount - Double.parseDouble(merchantOfferValue) + tip_amount;
                        // The fee is a percentage of the amount after redemption and offer but
                        // including the tip; taxes, VAT and shipping are not part of its base.
                        double jaltavio = (Double.parseDouble(loginSession.getScanFee()) * finaAmt) / 100;
                        if (jaltavio > 0) {
                            jaltavioFeeLayout.setVisibility(View.VISIBLE);
                        } else {
                            jaltavioFeeLayout.setVisibility(View.GONE);
                        }
                        feeText.setText(BusinessPayScreen.this.getResources().getString(R.string.PopPayFee) + " ( " + loginSession.getScanFee() + "% )");
                        oyopayFeeEditText.setText(String.format(Locale.ENGLISH, "%,.2f", jaltavio));
                        double actualCostValue = finaAmt + jaltavio + TAX_TOATAL + VAT_TOTAL + SHIPPING_TOTAL;

                        //Subtract the national coupon discount
                        actualCostValue = actualCostValue - nationalOfferAmount;
                        preFinalPayAmount = actualCostValue;
                        // With the wallet ticked, the new total is split again; otherwise it is
                        // shown in full and the wallet summary is hidden.
                        if (tickCheckBox.isChecked()) {
                            checkCashBack();
                        } else {
                            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                            cashBackAppliedLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // Tip that parses to 0 or less: the same calculation as above with no tip
                        // added.
                        double amtPay = amountPayEditText.getText().toString().trim().isEmpty() ? 0 : Double.parseDouble(amountPayEditText.getText().toString().replace(",", "").trim());
                        double finaAmt = amtPay - redeemAmount - Double.parseDouble(merchantOfferValue) + 0;
                        double jaltavio = (Double.parseDouble(loginSession.getScanFee()) * finaAmt) / 100;
                        if (jaltavio > 0) {
                            jaltavioFeeLayout.setVisibility(View.VISIBLE);
                        } else {
                            jaltavioFeeLayout.setVisibility(View.GONE);
                        }
                        feeText.setText(BusinessPayScreen.this.getResources().getString(R.string.PopPayFee) + " ( " + loginSession.getScanFee() + "% )");
                        oyopayFeeEditText.setText(String.format(Locale.ENGLISH, "%,.2f", jaltavio));
                        double actualCostValue = finaAmt + jaltavio + TAX_TOATAL + VAT_TOTAL + SHIPPING_TOTAL;

                        //Subtract the national coupon discount
                        actualCostValue = actualCostValue - nationalOfferAmount;
                        preFinalPayAmount = actualCostValue;
                        if (tickCheckBox.isChecked()) {
                            checkCashBack();
                        } else {
                            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                            cashBackAppliedLayout.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // Empty tip: tipAmount is reset to "0" and the total is worked out without a
                    // tip.
                    tipAmount = "0";
                    double amtPay = amountPayEditText.getText().toString().trim().isEmpty() ? 0 : Double.parseDouble(amountPayEditText.getText().toString().replace(",", "").trim());
                    double finaAmt = amtPay - redeemAmount - Double.parseDouble(merchantOfferValue) + 0;
                    double jaltavio = (Double.parseDouble(loginSession.getScanFee()) * finaAmt) / 100;
                    if (jaltavio > 0) {
                        jaltavioFeeLayout.setVisibility(View.VISIBLE);
                    } else {
                        jaltavioFeeLayout.setVisibility(View.GONE);
                    }
                    feeText.setText(BusinessPayScreen.this.getResources().getString(R.string.PopPayFee) + " ( " + loginSession.getScanFee() + "% )");
                    oyopayFeeEditText.setText(String.format(Locale.ENGLISH, "%,.2f", jaltavio));
                    double actualCostValue = finaAmt + jaltavio + TAX_TOATAL + VAT_TOTAL + SHIPPING_TOTAL;

                    //Subtract the national coupon discount
                    actualCostValue = actualCostValue - nationalOfferAmount;
                    preFinalPayAmount = actualCostValue;
                    if (tickCheckBox.isChecked()) {
                        checkCashBack();
                    } else {
                        amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                        cashBackAppliedLayout.setVisibility(View.GONE);
                    }
                }

            }
        });
        // Both buttons share processPayment; the flag records which path onSuccess must take once
        // the server replies.
        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSamsungPay = false;
                processPayment();
            }
        });
        paywithSamsungPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSamsungPay = true;
                processPayment();
            }
        });
        // Opens tip entry and scrolls to the pay button after layout, which the post call waits
        // for, so the tip field is visible above the keyboard.
        TipsEnterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipEditText.setFocusable(true);
                tipEditText.setFocusableInTouchMode(true);
                tipEditText.requestFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, payNowButton.getBottom());
                    }
                });
            }
        });

        // Rejects an empty field and the zero-like texts the input filter lets through (".", "0.",
        // ".0", "0.0", "0.00"); otherwise it collapses the entry area to the payable summary and
        // hides the keyboard.
        fabArrowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                    fabArrowButton.setVisibility(View.GONE);
                    payableLayout.setVisibility(View.VISIBLE);
                    uparrow.setVisibility(View.VISIBLE);
                    hideKeyboard(BusinessPayScreen.this);
                }
            }
        });

        // Tapping the amount reopens editing only when the cart table is empty, so cart totals
        // cannot be edited this way.
        amountlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (databaseManager.getCount() <= 0) {
                    amountPayEditText.requestFocus();
                    amountPayEditText.setSelection(amountPayEditText.getText().toString().length());
                    fabArrowButton.setVisibility(View.VISIBLE);
                    payableLayout.setVisibility(View.GONE);
                    uparrow.setVisibility(View.GONE);
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
            }
        });
        // Opens the card chooser with request code 500; the CVV is cleared first so it must be
        // entered again for whichever card comes back.
        changeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardListArrayList.size() > 0) {
                    cvvExt.setText("");
                    Intent intent = new Intent(BusinessPayScreen.this, SavedCardPaymentAct.class);
                    intent.putExtra("cardListArrayList", cardListArrayList);
                    startActivityForResult(intent, 500);

                }
            }
        });
        // Opens CouponScreen (request 48) only when no coupon is active and an amount has been
        // calculated; otherwise it flags the amount view with an error.
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Utility.COUPON_APPLIED) {
                    if (!amountEditText.getText().toString().trim().isEmpty())
                        startActivityForResult(new Intent(BusinessPayScreen.this, CouponScreen.class), 48);
                    else
                        amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                }

            }
        });

        // Removing a coupon resets the shared Utility.COUPON_APPLIED flag and recalculates, which
        // sets nationalOfferAmount back to 0.
        couponRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                couponDetailsLyt.setVisibility(View.GONE);
                coupontext.setVisibility(View.VISIBLE);
                errowImg.setVisibility(View.VISIBLE);
                couponRemoveImg.setVisibility(View.GONE);
                Utility.COUPON_APPLIED = false;
                calculation();
            }
        });
    }

    private CustomSheetPaymentInfo.Address buildShippingAddressInfo() {
        return new CustomSheetPaymentInfo.Address.Builder()
                .setAddressee("dfkod")
                .setAddressLine1("addressLine1")
                .setAddressLine2("addressLine2")
                .setCity("city.getText()")
                .setState("state")
                .setCountryCode("USA")
                .setPostalCode("84030")
                .setPhoneNumber("phoneNumber.getText().toString()")
                .setEmail("email@email.com")
                .build();
    }

    /**
     * Applies or removes the coupon discount. It only acts when the displayed amount parses above
     * 0, and it ends by re-setting the tip text, so the tip watcher recomputes preFinalPayAmount
     * from scratch with the new nationalOfferAmount.
     */
    private void calculation() {

        if (!amountEditText.getText().toString().trim().isEmpty()) {
            if (Double.parseDouble(amountEditText.getText().toString().replace(",", "").trim()) > 0) {
                // The discount is amount × national_offer_percentage / 100 while a coupon is
                // active, else 0, and it is capped at national_offer_max when that is above 0. For
                // example, 200 at 10% gives 20, and a cap of 15 reduces it to 15.
                nationalAmount = Double.parseDouble(com.jaltavio.customer.base.Utility.clearNull(amountEditText.getText().toString().replace(",", "").trim())) * (Utility.COUPON_APPLIED ? Double.parseDouble(Utility.national_offer_percentage) : 0d) / 100;
                if (Utility.national_offer_max > 0 && nationalAmount > Utility.national_offer_max) {
                    nationalAmount = Utility.national_offer_max;
                }
                double couponDiscount = 0d;
                if (nationalAmount != 0) couponDiscount = nationalAmount;
                nationalOfferAmount = nationalAmount;
                // Shows the success dialog only on the pass triggered by a fresh coupon result,
                // then clears the flag so later recalculations stay silent.
                if (appliedNow) {
                    openCouponAppliedDialogue(nationalAmount);
                    appliedNow = false;
                }

                // Adjusts the running total by the discount and adds the tip; the tip-text reset
                // at the end then replaces this value through the tip watcher.
                if (Utility.COUPON_APPLIED)
                    preFinalPayAmount -= couponDiscount;
                else
                    preFinalPayAmount += couponDiscount;

                preFinalPayAmount += Double.parseDouble(tipAmount);

                if (tickCheckBox.isChecked()) {
                    checkCashBack();
                } else {
                    amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
                }
                appliedCodeTxt.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", nationalAmount));
                // Setting the text, even to the same value, fires the tip watcher, which rebuilds
                // preFinalPayAmount from all parts including nationalOfferAmount.
                tipEditText.setText(tipEditText.getText().toString().trim());
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void processPayment() {
        scrollView.scrollTo(0, 0);
        hideKeyboard(BusinessPayScreen.this);
        if (amountPayEditText.getText().toString().trim().isEmpty()) {
            toast(getResources().getString(R.string.PleaseEnterAmount));
        } else {
            ////Prevented double click issue
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            if (tickCheckBox.isChecked()) {
                // The balance covers the whole total, so no card or CVV is needed and the flow
                // goes straight to the passcode screen.
                if (Double.parseDouble(loginSession.getbalanceAmount()) >= preFinalPayAmount) {
                    PAY_VIA = "cashback";
                    startActivityForResult(new Intent(BusinessPayScreen.this, PassCodeVerifiedScreen.class), 4);
                } else if (preFinalPayAmount > Double.parseDouble(loginSession.getbalanceAmount())) {
                    PAY_VIA = "cardwithcash";
                    // Split payment with a saved card selected needs a CVV of at least 3
                    // characters; "12" is refused.
                    if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0 && (cvvExt.getText().toString().trim().isEmpty() || cvvExt.getText().toString().trim().length() <= 2)) {
                        toast("Please enter a CVV");
                        cvvExt.requestFocus();
                    } else {
                        PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                        // Delivery orders with shipping items already carry billing data from the
                        // Intent, so only those skip address selection.
                        if (shippingIncludedMenu != null && shippingIncludedMenu.size() > 0 && ORDER_TYPE.equalsIgnoreCase("DELIVERY")) {//checkout selection
                            startActivityForResult(new Intent(BusinessPayScreen.this, PassCodeVerifiedScreen.class), 4);
                        } else {
                            startActivityForResult(new Intent(BusinessPayScreen.this, SelectAddressScreen.class), 256);
                        }
                    }
                }
            } else {
                // Without the wallet, the CVV is required only for a saved-card, non-Samsung Pay
                // payment, and here any non-empty value passes.
                if (!isSamsungPay && PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0 && cvvExt.getText().toString().trim().isEmpty()) {
                    toast("Please enter a CVV");
                    cvvExt.requestFocus();
                } else {
                    PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                    if (shippingIncludedMenu != null && shippingIncludedMenu.size() > 0 && ORDER_TYPE.equalsIgnoreCase("DELIVERY")) {//checkout selection
                        startActivityForResult(new Intent(BusinessPayScreen.this, PassCodeVerifiedScreen.class), 4);
                    } else {
                        startActivityForResult(new Intent(BusinessPayScreen.this, SelectAddressScreen.class), 256);
                    }
                }
            }
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Builds and shows the coupon confirmation dialog with the shared coupon code and the given
     * amount formatted to two decimals; its button only dismisses it.
     */
    private void openCouponAppliedDialogue(Double amount) {
        final Dialog couponSuccessDialog;
        couponSuccessDialog = new Dialog(BusinessPayScreen.this);
        couponSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponSuccessDialog.setContentView(R.layout.coupon_success_dialogue);
        couponSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        couponSuccessDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        couponSuccessDialog.getWindow().setGravity(Gravity.CENTER);
        couponSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        couponSuccessDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        TextView offerAppliedtext = couponSuccessDialog.findViewById(R.id.couponCodeTxt);
        TextView addMoneyButton = couponSuccessDialog.findViewById(R.id.yayButton);
        TextView amountTxt = couponSuccessDialog.findViewById(R.id.couponAmount);
        TextView detail = couponSuccessDialog.findViewById(R.id.couponAmountDetailText);
        offerAppliedtext.setText("'" + Utility.national_offer_code + "' " + getResources().getString(R.string.applied));
        amountTxt.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", amount));
        detail.setText(getResources().getString(R.string.Youhaveavailedtotal) + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", amount));
        addMoneyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                couponSuccessDialog.dismiss();
            }
        });
        couponSuccessDialog.show();
        couponSuccessDialog.setCancelable(true);
    }

    @SuppressLint("SetTextI18n")
    private void localCalculationMethod(String amt) {
        if (Double.parseDouble(amt) > 0) {
            amountEditText.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(amt)));
            double tip_amount = tipEditText.getText().toString().trim().isEmpty() ? 0 : Double.parseDouble(tipEditText.getText().toString().replace(",", "").trim());
            double offerPercent = Double.parseDouble(offerPercentage);
            // For example, amount 100 with offerPercentage 5 gives redeemAmount 5.00, shown as "-
            // 5.00".
            redeemAmount = (Double.parseDouble(amt.trim()) * offerPercent) / 100;
            redeemRewardPointsEditText.setText("- " + String.format(Locale.ENGLISH, "%,.2f", redeemAmount));
            rewardText.setText(getResources().getString(R.string.RewardOffer) + " ( " + offerPercentage + "% )");
            ////Special Offer
            double offerAmount = 0;
            // The merchant offer applies only while tickCheckBox1 is ticked; otherwise
            // merchantOfferValue is forced to "0" so later sums ignore it.
            if (tickCheckBox1.isChecked()) {
                cashBackRewardLayout.setVisibility(View.VISIBLE);
                if (merchantOfferType.equalsIgnoreCase("percentage")) {
                    Double amt1 = amountPayEditText.getText().toString().trim().isEmpty() ? 0 : Double.parseDouble(amountPayEditText.getText().toString().replace(",", "").trim());
                    Double amt2 = amt1 - redeemAmount;
                    Double amt3 = Double.parseDouble(merchantOfferPercentage);
                    // A percentage offer applies to the amount after redemption: (100 − 5) × 10 /
                    // 100 = 9.5.
                    offerAmount = (amt2 * amt3) / 100;
                    merchantOfferValue = String.valueOf(offerAmount);
                    cashbackText.setText(getResources().getString(R.string.Offerrrr) + merchantOfferPercentage + "% )");
                    CashbackRewardTextView.setText("- " + String.format(Locale.ENGLISH, "%,.2f", offerAmount));
                } else {
                    Double amt1 = amountPayEditText.getText().toString().trim().isEmpty() ? 0 : Double.parseDouble(amountPayEditText.getText().toString().replace(",", "").trim());
                    Double amt2 = amt1 - redeemAmount;
                    Double amt3 = Double.parseDouble(merchantOfferPercentage);
                    // A fixed offer is the configured value itself, whatever the amount.
                    offerAmount = amt3;
                    merchantOfferValue = String.valueOf(amt3);
                    cashbackText.setText(getResources().getString(R.string.Offer));
                    CashbackRewardTextView.setText("- " + String.format(Locale.ENGLISH, "%,.2f", offerAmount));
                }
            } else {
                cashBackRewardLayout.setVisibility(View.GONE);
                merchantOfferValue = "0";
            }
            double amtPay, finaAmt, jaltavio;
            amtPay = amountPayEditText.getText().toString().trim().isEmpty() ? 0 : Double.parseDouble(amountPayEditText.getText().toString().trim().replace(",", "").trim());
            // Continuing the example with no tip: 100 − 5 − 9.5 = 85.5, and a 2% scan fee gives
            // 1.71, so the fee row becomes visible.
            finaAmt = amtPay - redeemAmount - Double.parseDouble(merchantOfferValue) + tip_amount;
            jaltavio = (Double.parseDouble(loginSession.getScanFee()) * finaAmt) / 100;
            if (jaltavio > 0) {
                jaltavioFeeLayout.setVisibility(View.VISIBLE);
            } else {
                jaltavioFeeLayout.setVisibility(View.GONE);
            }
            feeText.setText(getResources().getString(R.string.PopPayFee) + " ( " + loginSession.getScanFee() + "% )");
            oyopayFeeEditText.setText(String.format(Locale.ENGLISH, "%,.2f", jaltavio));
            /////TAX Section views
            FLog.log("cout of database" + databaseManager.getCount());
            // Item rows and taxes are built only in cart mode. Each call appends rows,
            // pass_taxList entries and jsonArray objects rather than replacing them; in cart mode
            // the amount field is locked, so the user cannot re-run this by typing.
            if (databaseManager.getCount() > 0 && screen_type.equalsIgnoreCase("Cart")) {
                try {
                    double itemPrice = 0, subTotal = 0;
                    Gson gson = new Gson();
                    //Reading cart items from the database
                    CustomPeoductList responseData = gson.fromJson(databaseManager.getProductCart().toString(), CustomPeoductList.class);
                    int quantity_p = 1;
                    for (CustomPeoductList.BookingCart productList : responseData.booking_cart) {
                        View viewList = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.product_dynamic_view, null);
                        // Each row is inserted before the container's last child, keeping that
                        // last child at the bottom.
                        parent_linear_layout.addView(viewList, parent_linear_layout.getChildCount() - 1);
                        final TextView iName = viewList.findViewById(R.id.itemNameEditText);
                        final TextView iAmount = viewList.findViewById(R.id.itemAmountEditText);
                        final TextView taxIncluded = viewList.findViewById(R.id.taxTextView);
                        iName.setText(Html.fromHtml("<font color=#787878>" + productList.product_title + "</font> <font color=#2E6FE1>  x" + productList.product_quantity + "</font>"));
                        iAmount.setText(String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(productList.product_price)));
                        // itemPrice sums price × quantity over every item and is the base for
                        // percentage taxes; subTotal sums only items listed in taxIncludedMenu and
                        // is the base for VAT. For example, 2 × 10 plus 1 × 30 gives an itemPrice
                        // of 50.
                        itemPrice = itemPrice + (Double.parseDouble(productList.product_price) * Integer.parseInt(productList.product_quantity));
                        if (taxIncludedMenu.contains(productList.product_id)) {
                            taxIncluded.setVisibility(View.GONE);
                            subTotal = subTotal + (Double.parseDouble(productList.product_price) * Integer.parseInt(productList.product_quantity));
                        } else {
                            taxIncluded.setVisibility(View.VISIBLE);
                        }
                    }
                    //TAX
                    try {
                        JSONObject jsonObject;
                        if (taxList != null && taxList.size() > 0) {
                            double taxFee = 0;
                            for (String indTaxArray : taxList) {
                                // Fields are id, name, type and value; taxes whose value is not
                                // above 0 get no row and no entry.
                                String taxListarray[] = indTaxArray.split("<@>");
                                if (Double.parseDouble(taxListarray[3]) > 0) {
                                    View viewList = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_tax_view, null);
                                    tax_linear_layout.addView(viewList, tax_linear_layout.getChildCount() - 1);
                                    final TextView taxName = viewList.findViewById(R.id.taxNameEditText);
                                    final TextView taxAmount = viewList.findViewById(R.id.taxAmountEditText);
                                    taxName.setText(taxListarray[1]);
                                    jsonObject = new JSONObject();
                                    jsonObject.put("tax_id", taxListarray[0]);
                                    jsonObject.put("tax_name", taxListarray[1]);
                                    jsonObject.put("tax_type", taxListarray[2]);
                                    jsonObject.put("tax_value", taxListarray[3]);
                                    // A "price" tax is a flat value (quantity_p stays 1), while
                                    // any other type is a percentage of itemPrice. With itemPrice
                                    // 50, a 5% tax gives 2.50 and a flat 3 gives 3.00, so
                                    // TAX_TOATAL becomes 5.50.
                                    if (taxListarray[2].trim().equalsIgnoreCase("price")) {
                                        double taxCalc = (Double.parseDouble(taxListarray[3])) * quantity_p;
                                        taxAmount.setText(String.format(Locale.ENGLISH, "%.2f", taxCalc));
                                        jsonObject.put("tax_total", String.format(Locale.ENGLISH, "%.2f", taxCalc));
                                        taxFee = taxFee + taxCalc;
                                        pass_taxList.add(taxListarray[0] + "<@>" + taxListarray[1] + "<@>" + taxListarray[2] + "<@>" + taxListarray[3] + "<@>" + String.format(Locale.ENGLISH, "%.2f", taxCalc));
                                    } else {
                                        FLog.log("itemPrice" + itemPrice);
                                        double taxCalc = (Double.parseDouble(taxListarray[3]) * itemPrice) / 100;
                                        taxAmount.setText(String.format(Locale.ENGLISH, "%.2f", taxCalc));
                                        jsonObject.put("tax_total", String.format(Locale.ENGLISH, "%.2f", taxCalc));
                                        taxFee = taxFee + taxCalc;
                                        pass_taxList.add(taxListarray[0] + "<@>" + taxListarray[1] + "<@>" + taxListarray[2] + "<@>" + taxListarray[3] + "<@>" + String.format(Locale.ENGLISH, "%.2f", taxCalc));
                                    }
                                    jsonArray.put(jsonObject);
                                    // Set inside the loop, so when no tax has a positive value
                                    // TAX_TOATAL keeps its earlier value.
                                    TAX_TOATAL = taxFee;
                                }
                            }
                            tax_linear_layout.setVisibility(View.VISIBLE);
                        } else {
                            tax_linear_layout.setVisibility(View.GONE);
                        }
                        // VAT is vatFee percent of subTotal. For example, if only the 2 × 10 item
                        // is listed, a 5% VAT gives 1.00; with no listed items, VAT_TOTAL is 0.
                        if (taxIncludedMenu != null && taxIncludedMenu.size() > 0) {
                            if (Double.parseDouble(vatFee) > 0) {
                                vatLayout.setVisibility(View.VISIBLE);
                                double taxIncluded = (Double.parseDouble(vatFee) * subTotal) / 100;
                                vatPriceText.setText(String.format(Locale.ENGLISH, "%.2f", taxIncluded));
                                passVatFee = String.format(Locale.ENGLISH, "%.2f", taxIncluded);
                                VAT_TOTAL = taxIncluded;
                            } else {
                                vatLayout.setVisibility(View.GONE);
                                VAT_TOTAL = 0;
                            }
                        } else {
                            vatLayout.setVisibility(View.GONE);
                            VAT_TOTAL = 0;
                        }
                        //Shipping
                        if (shippingIncludedMenu != null && shippingIncludedMenu.size() > 0 && ORDER_TYPE.equalsIgnoreCase("DELIVERY")) {
                            if (Double.parseDouble(shippingFee) > 0) {
                                double taxIncluded = (Double.parseDouble(shippingFee));
                                shippingFeeText.setText(String.format(Locale.ENGLISH, "%.2f", taxIncluded));
                                passShippingFee = String.format(Locale.ENGLISH, "%.2f", taxIncluded);
                                shippingFeeLayout.setVisibility(View.VISIBLE);
                                SHIPPING_TOTAL = taxIncluded;
                            } else {
                                shippingFeeLayout.setVisibility(View.GONE);
                                SHIPPING_TOTAL = 0;
                            }
                        } else {
                            shippingFeeLayout.setVisibility(View.GONE);
                            SHIPPING_TOTAL = 0;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    FLog.log("jsonArray ::" + jsonArray);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
         // Final total: for the example, 85.5 + 1.71 + 0 + 0 + 0 − 0 = 87.21 for a non-cart
         // payment with no coupon.
         preFinalPayAmount = finaAmt + jaltavio + TAX_TOATAL + VAT_TOTAL + SHIPPING_TOTAL - nationalOfferAmount;
         // The wallet split is recomputed on every change; without it PAY_VIA returns to "card".
         if (tickCheckBox.isChecked()) {
             checkCashBack();
         } else {
             PAY_VIA = "card";
             amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
             cashBackAppliedLayout.setVisibility(View.GONE);
          }
        }
    }

    @Override
    public void onSuccess(Object response, RequestID mCode) {
        hideProgressDialog();
        switch (mCode) {
            case REQ_SCAN_AND_PAY:
                QRScanSuccess  mPaybyScan = (QRScanSuccess) response;
                //Save value in success screen
                imerchant_id = mPaybyScan.data.merchant_id;
                isend_amount = mPaybyScan.data.send_amount;
                imerchant_fee = mPaybyScan.data.merchant_fee;
                icustomer_fee = mPaybyScan.data.customer_fee;
                ioffer_name = mPaybyScan.data.offer_name;
                ioffer_percentage = mPaybyScan.data.offer_percentage;
                isubadmin_id = mPaybyScan.data.subadmin_id;
                isend_currency = mPaybyScan.data.send_currency;
                ireceive_currency = mPaybyScan.data.receive_currency;
                ireceive_amount = mPaybyScan.data.receive_amount;
                itip_amount = mPaybyScan.data.tip_amount;
                ispecial_offer_applied = mPaybyScan.data.special_offer_applied;
                ioffer_amount = mPaybyScan.data.offer_amount;
                ivoucher_id = mPaybyScan.data.voucher_id;
                ivoucher_title = mPaybyScan.data.voucher_title;
                ivoucher_percentage = mPaybyScan.data.voucher_percentage;
                ivoucher_amount = mPaybyScan.data.voucher_amount;
                ireward_offer_percentage = mPaybyScan.data.reward_offer_percentage;
                ireward_offer_amount = mPaybyScan.data.reward_offer_amount;
                ireward_balance_before_transaction = mPaybyScan.data.reward_balance_before_transaction;
                ireward_balance_after_transaction = mPaybyScan.data.reward_balance_after_transaction;
                itotal_rewards = mPaybyScan.data.total_rewards;
                iearned_rewards = mPaybyScan.data.earned_rewards;
                idescription = mPaybyScan.data.description;
                ibusiness_name = mPaybyScan.data.business_name;
                ireward_option = mPaybyScan.data.reward_option;
                irewards_spent = mPaybyScan.data.rewards_spent;
                icustomer_reward_id = mPaybyScan.data.customer_reward_id;
                icustomer_saved_card_ref = mPaybyScan.data.customer_saved_card_ref;
                icustomer_saved_card_id = mPaybyScan.data.customer_saved_card_id;
                iapplied_taxes = mPaybyScan.data.applied_taxes;
                // payment_gateway selects how goToSuccessScreen fills telr_ref_id, and order_no is
                // used as order_id for the saved-card POST.
                PAYMENT_TYPE = mPaybyScan.data.payment_gateway;
                PAYTAB_ORDERNUMBER = mPaybyScan.data.order_no;
                iVAT_TOTAL = mPaybyScan.data.vat_total ;
                iVAT_PERCENTAGE = mPaybyScan.data.vat_percentage;
                iSHIPPING_TOTAL = mPaybyScan.data.shipping_total;
                iADDRESS_ID = mPaybyScan.data.address_id;
                iorder_type = mPaybyScan.data.order_type;
                ipay_via = mPaybyScan.data.pay_via ;
                itransaction_amt = mPaybyScan.data.transaction_amount;
                order_no = mPaybyScan.data.order_no;
                //Saved value in SharePreferences
                SharedPreferences settings = getApplicationContext().getSharedPreferences("SCANNPAY", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("imerchant_id", imerchant_id);
                editor.putString("merchant_no", merchant_no);
                editor.putString("isend_amount", isend_amount);
                editor.putString("imerchant_fee", imerchant_fee);
                editor.putString("icustomer_fee", icustomer_fee);
                editor.putString("ioffer_name", ioffer_name);
                editor.putString("ioffer_percentage", ioffer_percentage);
                editor.putString("isubadmin_id", isubadmin_id);
                editor.putString("isend_currency", isend_currency);
                editor.putString("ireceive_currency", ireceive_currency);
                editor.putString("ireceive_amount", ireceive_amount);
                editor.putString("itip_amount", itip_amount);
                editor.putString("ispecial_offer_applied", ispecial_offer_applied);
                editor.putString("ioffer_amount", ioffer_amount);
                editor.putString("ivoucher_id", ivoucher_id);
                editor.putString("ivoucher_title", ivoucher_title);
                editor.putString("ivoucher_percentage", ivoucher_percentage);
                editor.putString("ivoucher_amount", ivoucher_amount);
                editor.putString("ireward_offer_percentage", ireward_offer_percentage);
                editor.putString("ireward_offer_amount", ireward_offer_amount);
                editor.putString("ireward_balance_before_transaction", ireward_balance_before_transaction);
                editor.putString("ireward_balance_after_transaction", ireward_balance_after_transaction);
                editor.putString("itotal_rewards", itotal_rewards);
                editor.putString("iearned_rewards", iearned_rewards);
                editor.putString("idescription", idescription);
                editor.putString("ibusiness_name", ibusiness_name);
                editor.putString("ireward_option", ireward_option);
                editor.putString("irewards_spent", irewards_spent);
                editor.putString("icustomer_reward_id", icustomer_reward_id);
                editor.putString("itransaction_amt", itransaction_amt);
                editor.putString("ipay_via", ipay_via);
                editor.putString("order_no", order_no);
                //Date
                Date c = new Date();
                // 12-hour clock with an AM/PM marker, formatted in the device's default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
                String formattedDate = simpleDateFormat.format(c);
                editor.putString("date", formattedDate);
                if (!sub_user_id.equals("0")) {
                    editor.putString("receiverName", merchant_name + "-" + subUserName);
                } else {
                    editor.putString("receiverName", merchant_name);
                }
                editor.putString("merchantImageURL", merchantImageURL);
                editor.putString("screen", "PayMoney");
                editor.putString("fromScreen", "PaymentDetailsScreen");
                editor.putString("description", descriptionEditText.getText().toString().trim());
                editor.putString("transaction_no", "");
                editor.putString("encode_data", "123456");
                editor.putString("payment_via", "");
                editor.putString("reference_id", "");
                editor.putString("PAYMENT_STATUS", "DONE");
                editor.putString("icustomer_saved_card_ref", icustomer_saved_card_ref);
                editor.putString("icustomer_saved_card_id", icustomer_saved_card_id);
                editor.putString("amountEditText", amountEditText.getText().toString().replace(",", "").trim());
                editor.putString("rewardText", rewardText.getText().toString());
                // Commas and the leading "- " are stripped so that "- 1,234.50" is stored as
                // "1234.50".
                editor.putString("redeemRewardPointsEditText", redeemRewardPointsEditText.getText().toString().replace(",", "").trim().replace("-", "").trim());
                editor.putString("cashbackText", cashbackText.getText().toString());
                editor.putString("CashbackRewardTextView", CashbackRewardTextView.getText().toString().replace(",", "").trim().replace("-", "").trim());
                editor.putString("feeText", feeText.getText().toString());
                editor.putString("oyopayFeeEditText", oyopayFeeEditText.getText().toString().replace(",", "").trim());
                editor.putString("iVAT_TOTAL", iVAT_TOTAL);
                editor.putString("iVAT_PERCENTAGE", iVAT_PERCENTAGE);
                editor.putString("iSHIPPING_TOTAL", iSHIPPING_TOTAL);
                editor.putString("iADDRESS_ID", iADDRESS_ID);
                editor.putString("iorder_type", iorder_type);
                editor.putString("BILLING_ADDRESS", BILLING_ADDRESS);
                editor.putString("SHIPPING_ADDRESS", SHIPPING_ADDRESS);
                if (tipEditText.getText().toString().trim().isEmpty())
                    editor.putString("tipEditText", "0");
                else
                    editor.putString("tipEditText", tipEditText.getText().toString().replace(",", "").trim());

                // Stored as string sets, so the order of entries and any duplicates are not kept.
                Set<String> taxVal = new HashSet<>();
                taxVal.addAll(taxIncludedMenu);
                editor.putStringSet("taxIncludedMenu", taxVal);
                Set<String> taxValList = new HashSet<>();
                taxValList.addAll(pass_taxList);
                editor.putStringSet("taxList", taxValList);
                editor.putString("amountPayEditText2", amountPayEditText2.getText().toString().replace(",", "").trim());
                editor.putString("iapplied_taxes", iapplied_taxes);
                // commit writes synchronously, so the data is on disk before the payment step
                // starts.
                editor.commit();

                hideProgressDialog();
                // Routing mirrors processPayment. A balance covering the whole total finishes with
                // no card charge; otherwise only the remainder goes to a saved card, the new-card
                // screen, or Samsung Pay when the wallet is not used.
                if (tickCheckBox.isChecked()) {
                    if (Double.parseDouble(loginSession.getbalanceAmount()) >= preFinalPayAmount) {
                        PAY_VIA = "cashback";
                        // Calls the result handler directly with code 200, which leads to
                        // goToSuccessScreen("DONE").
                        onActivityResult(200, 200, null);
                    } else if (preFinalPayAmount > Double.parseDouble(loginSession.getbalanceAmount())) {
                        // The card is charged only what the wallet cannot cover: a total of 87.21
                        // with a balance of 50 charges 37.21.
                        double finalamount = preFinalPayAmount - Double.parseDouble(loginSession.getbalanceAmount());
                        // A saved card is used when one is selected and the list is non-empty;
                        // otherwise the new-card screen gets the amount, order number and address,
                        // and returns through request 1000.
                        if ((PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0) || PAY_VIA.equalsIgnoreCase("cashback")) {
                            callSavedCardPayment(String.valueOf(finalamount));
                        } else {
                            Intent intent = new Intent(BusinessPayScreen.this, NewCardPaymentAct.class);
                            intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                            intent.putExtra("FINAL_AMOUNT", String.valueOf(finalamount));
                            intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                            // For the "ngenius" payment type the new-card screen also receives the
                            // gateway name and merchant_no.
                            if (payment_type.equalsIgnoreCase("ngenius")) {
                                intent.putExtra("payment_gateway", "ngenius");
                                intent.putExtra("merchant_id", merchant_no);
                            }
                            startActivityForResult(intent, 1000);
                        }
                    }
                } else {
                    if (isSamsungPay) {
                        // The Samsung Pay bundle is built from the server-confirmed amounts, and
                        // transactionListener then receives the sheet callbacks.
                        paymentdata = FUtils.getPaymantBundle(merchantId, merchant_name, isend_amount, isend_currency, iVAT_TOTAL, iSHIPPING_TOTAL);
                        FUtils.startInAppPayWithCustomSheet(BusinessPayScreen.this, paymentManager, transactionListener, paymentdata);
                    } else {
                        // Without the wallet the full server send amount is charged.
                        if ((PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0) || PAY_VIA.equalsIgnoreCase("cashback")) {
                                callSavedCardPayment(isend_amount);
                        } else {
                            Intent intent = new Intent(BusinessPayScreen.this, NewCardPaymentAct.class);
                            intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                            intent.putExtra("FINAL_AMOUNT", isend_amount);
                            intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                            if (payment_type.equalsIgnoreCase("ngenius")) {
                                intent.putExtra("payment_gateway", "ngenius");
                                intent.putExtra("merchant_id", merchant_no);
                            }
                            startActivityForResult(intent, 1000);
                      }
                     }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onFailure(String message, RequestID mCode) {
        hideProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New-card result. Response codes "100", "400475" and "10001" are treated as success, and
        // anything else shows the failure dialog.
        if (resultCode == 1000 && requestCode == 1000) {
            PAYTAB_RESPONSE_CODE = data.getStringExtra("pt_response_code");
            PAYTAB_TRANSACTION_ID = data.getStringExtra("pt_transaction_id");
            if (PAYTAB_RESPONSE_CODE.equals("100")||PAYTAB_RESPONSE_CODE.equals("400475")||PAYTAB_RESPONSE_CODE.equals("10001")) {
                // Token data is kept only when the screen returned a non-empty pt_token; it is
                // passed on to the success screen.
                if (data.hasExtra("pt_token")&&!data.getStringExtra("pt_token").isEmpty()) {
                    PAYTAB_TOKEN = data.getStringExtra("pt_token");
                    PAYTAB_CUSTOMER_EMAIL = data.getStringExtra("pt_customer_email");
                    PAYTAB_CUSTOMER_PASSWORD = data.getStringExtra("pt_customer_password");
                    PAYTAB_CARD_SAVED = data.getStringExtra("CARD_SAVED");
                }
                goToSuccessScreen("DONE");
            } else paymentFailedDialog();
        } else if (requestCode == 500 && resultCode == 500) {
            // Card chooser result: choosing a new card re-runs the pay button; choosing a saved
            // card copies its details and continues to passcode or address selection the same way
            // processPayment does.
            if (data.getStringExtra("PAYMENT_METHOD").equalsIgnoreCase(NEW_CARD)) {
                PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                payNowButton.performClick();
            } else {
                PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                SAVED_CARD_ID = data.getStringExtra("SAVED_CARD_ID");
                SAVED_CARD_REF = data.getStringExtra("SAVED_CARD_REF");
                PT_TOKEN = data.getStringExtra("PT_TOKEN");
                PT_CUSTOMER_EMAIL = data.getStringExtra("PT_CUSTOMER_EMAIL");
                PT_CUSTOMER_PASSWORD = data.getStringExtra("PT_CUSTOMER_PASSWORD");
                PAYTAB_CARD_CVV = data.getStringExtra("PAYTAB_CARD_CVV");

                if (shippingIncludedMenu != null && shippingIncludedMenu.size() > 0 && ORDER_TYPE.equalsIgnoreCase("DELIVERY")) {//checkout selection
                    startActivityForResult(new Intent(BusinessPayScreen.this, PassCodeVerifiedScreen.class), 4);
                } else {
                    startActivityForResult(new Intent(BusinessPayScreen.this, SelectAddressScreen.class), 256);
                }
            }
        } else if (requestCode == 333 && resultCode == 333) {
            // The 3-D redirect view finished with 333, which is taken as success here.
            successIntent();
        } else if (requestCode == 256) {
            // Address result; a null Intent keeps the previous address fields. Only a non-empty
            // billing address continues to the passcode screen, and any exception, such as a null
            // billing field, is printed and stops the flow.
            try {
                if (data != null) {
                    ADDRESS_ID = data.getStringExtra("ADDRESS_ID");
                    ADDRESS_BILLING = data.getStringExtra("pt_address_billing");
                    CITY_BILLING = data.getStringExtra("pt_city_billing");
                    COUNTRY_BILLING = data.getStringExtra("pt_country_billing");
                    POSTAL_CODE_BILLING = data.getStringExtra("pt_postal_code_billing");
                }
                if (!ADDRESS_BILLING.isEmpty()) {
                    startActivityForResult(new Intent(BusinessPayScreen.this, PassCodeVerifiedScreen.class), 4);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 4) {
            // Passcode verified, signalled by result code 4. The paid details are saved under
            // PAYMERCHANT and the REQ_SCAN_AND_PAY request is built.
            if (resultCode == 4) {
                tipAmount = tipEditText.getText().toString().trim();
                if (isConnectingToInternet()) {
                    conversionAmount = amountPayEditText.getText().toString().replace(",", "").trim();
                    SharedPreferences settings = getSharedPreferences("PAYMERCHANT", MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("merchant_id", merchantId);
                    editor.putString("merchant_no", merchant_no);
                    editor.putString("description", descriptionEditText.getText().toString().trim());
                    editor.putString("send_currency", loginSession.getCurrencyCode());
                    // send_amount in the request is the amount minus redemption: 100 − 5 gives
                    // "95.00".
                    double amt = Double.valueOf(Double.parseDouble(amountPayEditText.getText().toString().replace(",", "").trim())) - redeemAmount;
                    // The PAYMERCHANT copy of send_amount keeps the full entered amount, "100.00"
                    // in the same example.
                    editor.putString("send_amount", String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(conversionAmount)));
                    if (tipEditText.getText().toString().trim().isEmpty())
                        editor.putString("tip_amount", "0");
                    else
                        editor.putString("tip_amount", tipEditText.getText().toString().replace(",", "").trim());
                    editor.putString("receive_currency", receiverCurrencyCode);
                    // receive_amount equals send_amount here: the entered amount less
                    // redeemAmount.
                    double amt2 = Double.valueOf(Double.parseDouble(conversionAmount)) - redeemAmount;
                    editor.putString("reward_offer_amount", String.format(Locale.ENGLISH, "%.2f", redeemAmount));
                    editor.putString("receive_amount", String.format(Locale.ENGLISH, "%.2f", amt2));
                    editor.putString("subUser", sub_user_id);
                    editor.putString("merchant_name", merchant_name);
                    editor.putString("merchantImageURL", merchantImageURL);
                    editor.apply();

                    Map<String, String> mpaySend = new HashMap<>();
                    // The coupon flag is sent only when set; there is no "No" value for it.
                    if (Utility.COUPON_APPLIED)
                        mpaySend.put("tmp_scan_offer_applied", "Yes");
                    mpaySend.put("offer_name", merchantOfferTitle);
                    mpaySend.put("offer_amount", merchantOfferValue);
                    mpaySend.put("percentage", merchantOfferPercentage);
                    mpaySend.put("merchant_id", merchantId);
                    mpaySend.put("description", descriptionEditText.getText().toString().trim());
                    mpaySend.put("send_currency", loginSession.getCurrencyCode());
                    mpaySend.put("send_amount", String.format(Locale.ENGLISH, "%.2f", amt));
                    if (tipEditText.getText().toString().trim().isEmpty())
                        mpaySend.put("tip_amount", "0");
                    else
                        mpaySend.put("tip_amount", tipEditText.getText().toString().replace(",", "").trim());
                    mpaySend.put("receive_currency", receiverCurrencyCode);
                    mpaySend.put("reward_offer_amount", String.format(Locale.ENGLISH, "%.2f", redeemAmount));
                    mpaySend.put("receive_amount", String.format(Locale.ENGLISH, "%.2f", amt2));
                    mpaySend.put("subUser", sub_user_id);
                    if (tickCheckBox1.isChecked()) {
                        mpaySend.put("special_offer_applied", "Yes");
                    } else {
                        mpaySend.put("special_offer_applied", "No");
                    }
                    // Cart payments send the stored cart JSON; any other payment clears the cart
                    // table.
                    if (databaseManager.getCount() > 0 && screen_type.equalsIgnoreCase("Cart")) {
                        mpaySend.put("products", "" + databaseManager.getProductCart());
                    } else {
                        databaseManager.clearTable();
                    }
                    mpaySend.put("payment_type", "telr");
                    // pay_via_saved is "1" whenever the fetched card list is non-empty, together
                    // with the currently selected card reference and id.
                    if(cardListArrayList!=null && cardListArrayList.size() >0) {
                        mpaySend.put("card_ref_no", SAVED_CARD_REF);
                        mpaySend.put("card_id", SAVED_CARD_ID);
                        mpaySend.put("pay_via_saved", "1");
                    }else mpaySend.put("pay_via_saved", "0");
                    // Cart taxes are sent as the JSON array built in localCalculationMethod, and
                    // the numeric totals as their default string forms.
                    mpaySend.put("applied_taxes", "" + jsonArray);
                    mpaySend.put("tax_total", "" + TAX_TOATAL);
                    mpaySend.put("vat_total", "" + VAT_TOTAL);
                    mpaySend.put("vat_percentage", vatFee);
                    mpaySend.put("shipping_total", "" + SHIPPING_TOTAL);
                    mpaySend.put("address_id", "" + ADDRESS_ID);
                    mpaySend.put("order_type", ORDER_TYPE);
                    mpaySend.put("pay_via", PAY_VIA);
                    // transaction_amount is the cashbackAmount left by checkCashBack, or 0.00 when
                    // the wallet was never ticked.
                    mpaySend.put("transaction_amount", String.format(Locale.ENGLISH, "%.2f", cashbackAmount));
                    showProgressDialog();
                    serverRequestwithHeader.createRequest(BusinessPayScreen.this, mpaySend, RequestID.REQ_SCAN_AND_PAY, "POST", "");
                } else {
                    noInternetAlertDialog();
                }
            }
        } else if (requestCode == 200 && resultCode == 200) {
            // 200 marks a completed payment and 400 an incomplete one; both open the success
            // screen with that status.
            goToSuccessScreen("DONE");
        } else if (requestCode == 400 && resultCode == 400) {
            goToSuccessScreen("NOT_DONE");
        } else if (requestCode == 404 && resultCode == 404) {
            toast(getResources().getString(R.string.Paymentcancelled));
        } else if (requestCode == 48 && resultCode == 48) {
            // Coupon result: when the shared flag says applied, the details view is shown and
            // calculation runs with appliedNow set so the dialog appears once.
            if (Utility.COUPON_APPLIED) {
                couponDetailsLyt.setVisibility(View.VISIBLE);
                coupontext.setVisibility(View.GONE);
                appliedNow = true;
                calculation();
                errowImg.setVisibility(View.GONE);
                couponRemoveImg.setVisibility(View.VISIBLE);
            } else {
                couponDetailsLyt.setVisibility(View.GONE);
                coupontext.setVisibility(View.VISIBLE);
                errowImg.setVisibility(View.VISIBLE);
                couponRemoveImg.setVisibility(View.GONE);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void goToSuccessScreen(String paymentStatus) {
        scrollView.setVisibility(View.GONE);
        processinglayout.setVisibility(View.VISIBLE);
        Intent intent;
        Date c = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a");
        String formattedDate = simpleDateFormat.format(c);
        // Cart payments go to BusinesspaySuccess and other payments to SuccessScreen; both get the
        // same extras.
        if (databaseManager.getCount() > 0 && screen_type.equalsIgnoreCase("Cart")) {
            intent = new Intent(BusinessPayScreen.this, BusinesspaySuccess.class);
        } else {
            intent = new Intent(BusinessPayScreen.this, SuccessScreen.class);
        }
        intent.putExtra("screen", "PayMoney");
        intent.putExtra("fromScreen", "PaymentDetailsScreen");
        intent.putExtra("amount", isend_amount);
        intent.putExtra("currency", loginSession.getCurrencyCode());
        intent.putExtra("date", formattedDate);
        if (!sub_user_id.equals("0")) {
            intent.putExtra("receiverName", merchant_name + "-" + subUserName);
        } else {
            intent.putExtra("receiverName", merchant_name);
        }
        intent.putExtra("merchantImageURL", merchantImageURL);
        intent.putExtra("description", descriptionEditText.getText().toString().trim());
        intent.putExtra("transaction_no", "");
        //scan and pay
        intent.putExtra("imerchant_id", imerchant_id);
        intent.putExtra("merchant_no", merchant_no);
        intent.putExtra("isend_amount", isend_amount);
        intent.putExtra("imerchant_fee", imerchant_fee);
        intent.putExtra("icustomer_fee", icustomer_fee);
        intent.putExtra("ioffer_name", ioffer_name);
        intent.putExtra("ioffer_percentage", ioffer_percentage);
        intent.putExtra("isubadmin_id", isubadmin_id);
        intent.putExtra("isend_currency", isend_currency);
        intent.putExtra("ireceive_currency", ireceive_currency);
        intent.putExtra("ireceive_amount", ireceive_amount);
        intent.putExtra("itip_amount", itip_amount);
        intent.putExtra("ispecial_offer_applied", ispecial_offer_applied);
        intent.putExtra("ioffer_amount", ioffer_amount);
        intent.putExtra("ivoucher_id", ivoucher_id);
        intent.putExtra("ivoucher_title", ivoucher_title);
        intent.putExtra("ivoucher_percentage", ivoucher_percentage);
        intent.putExtra("ivoucher_amount", ivoucher_amount);
        intent.putExtra("ireward_offer_percentage", ireward_offer_percentage);
        intent.putExtra("ireward_offer_amount", ireward_offer_amount);
        intent.putExtra("ireward_balance_before_transaction", ireward_balance_before_transaction);
        intent.putExtra("ireward_balance_after_transaction", ireward_balance_after_transaction);
        intent.putExtra("itotal_rewards", itotal_rewards);
        intent.putExtra("iearned_rewards", iearned_rewards);
        intent.putExtra("idescription", idescription);
        intent.putExtra("ibusiness_name", ibusiness_name);
        intent.putExtra("icustomer_reward_id", icustomer_reward_id);
        intent.putExtra("ireward_option", ireward_option);
        intent.putExtra("irewards_spent", irewards_spent);
        intent.putExtra("encode_data", "123456");
        intent.putExtra("payment_via", "");
        intent.putExtra("reference_id", "");
        intent.putExtra("amountEditText", amountEditText.getText().toString().replace(",", "").trim());
        intent.putExtra("rewardText", rewardText.getText().toString());
        // Only commas are stripped here, so the reward text keeps its leading "- " unlike the
        // SCANNPAY copy.
        intent.putExtra("redeemRewardPointsEditText", redeemRewardPointsEditText.getText().toString().replace(",", "").trim());
        intent.putExtra("cashbackText", cashbackText.getText().toString());
        intent.putExtra("CashbackRewardTextView", CashbackRewardTextView.getText().toString().replace(",", "").trim());
        intent.putExtra("feeText", feeText.getText().toString());
        intent.putExtra("oyopayFeeEditText", oyopayFeeEditText.getText().toString().replace(",", "").trim());
        if (tipEditText.getText().toString().trim().isEmpty())
            intent.putExtra("tipEditText", "0");
        else
            intent.putExtra("tipEditText", tipEditText.getText().toString().replace(",", "").trim());
        intent.putExtra("iVAT_TOTAL", iVAT_TOTAL);
        intent.putExtra("iVAT_PERCENTAGE", iVAT_PERCENTAGE);
        intent.putExtra("iSHIPPING_TOTAL", iSHIPPING_TOTAL);
        intent.putExtra("iADDRESS_ID", iADDRESS_ID);
        intent.putExtra("iorder_type", iorder_type);
        intent.putExtra("BILLING_ADDRESS", BILLING_ADDRESS);
        intent.putExtra("SHIPPING_ADDRESS", SHIPPING_ADDRESS);
        intent.putExtra("taxIncludedMenu", taxIncludedMenu);
        intent.putExtra("taxList", pass_taxList);
        intent.putExtra("amountPayEditText2", amountPayEditText2.getText().toString().replace(",", "").trim());
        intent.putExtra("iapplied_taxes", iapplied_taxes);
        intent.putExtra("PAYMENT_STATUS", paymentStatus);

        // telr_ref_id is the local field when the server gateway matches Utility.TELR, otherwise
        // the transaction id returned by the new-card screen.
        if(PAYMENT_TYPE.equalsIgnoreCase(Utility.TELR)){
            intent.putExtra("telr_ref_id",telr_ref_id);
        }else{
            intent.putExtra("telr_ref_id", PAYTAB_TRANSACTION_ID);
        }
        intent.putExtra("PAYTAB_TRANSACTION_ID",PAYTAB_TRANSACTION_ID);
        intent.putExtra("PAYTAB_CUSTOMER_EMAIL",PAYTAB_CUSTOMER_EMAIL);
        intent.putExtra("PAYTAB_TOKEN",PAYTAB_TOKEN);
        intent.putExtra("PAYTAB_CUSTOMER_PASSWORD",PAYTAB_CUSTOMER_PASSWORD);
        intent.putExtra("PAYTAB_CARD_SAVED", PAYTAB_CARD_SAVED);

        intent.putExtra("PAYMENT_TYPE",PAYMENT_TYPE);
        intent.putExtra("itransaction_amt", itransaction_amt);
        intent.putExtra("ipay_via", ipay_via);
        intent.putExtra("order_no", order_no);

        startActivity(intent);
    }

    /**
     * Hides the soft keyboard from any activity. When nothing has focus, a new View stands in so
     * there is still a view whose window token can be passed.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Fetches the user's saved cards for the configured gateway with auth headers. On success the
     * first card is preselected and shown; on an empty, unparsable or failed reply,
     * savedCardRequestError switches to new-card mode.
     */
    private void getSavedCardRequest() {
        String SEND_OTP_URL = URLConstants.SPENDING_CARD + "/payment?payment_gateway=" + Utility.PAYMENT_GATEWAY;
        FLog.log("URL" + SEND_OTP_URL);
        final Map<String, String> params = new HashMap<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, SEND_OTP_URL, new Response.Listener<String>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(String s) {
                try {
                    if (s != null) {
                        Gson gson = new Gson();
                        TelrSavedCard responseData = gson.fromJson(s, TelrSavedCard.class);
                        // A reply without data or with an empty card_list falls back to new-card
                        // mode like an error does.
                        if (responseData.data != null) {
                            if (responseData.data.card_list != null && responseData.data.card_list.size() > 0) {
                                // The first card in the list is the default selection until the
                                // chooser (500) returns another.
                                PAYMENT_METHOD = SAVED_CARD;
                                cardListArrayList = new ArrayList<>();
                                cardListArrayList.addAll(responseData.data.card_list);
                                savedCardLayout.setVisibility(View.VISIBLE);
                                SAVED_CARD_ID = responseData.data.card_list.get(0).id;
                                SAVED_CARD_REF = responseData.data.card_list.get(0).card_ref_no;
                                PT_TOKEN=responseData.data.card_list.get(0).card_customer_token;
                                PT_CUSTOMER_EMAIL=responseData.data.card_list.get(0).card_customer_email;
                                PT_CUSTOMER_PASSWORD=responseData.data.card_list.get(0).card_customer_password;
                                // The brand icon is picked by a case-insensitive match on "VISA"
                                // or "MASTER", with a generic card icon for anything else.
                                if (responseData.data.card_list.get(0).card_type.toUpperCase().contains("VISA")) {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
                                } else if (responseData.data.card_list.get(0).card_type.toUpperCase().contains("MASTER")) {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
                                } else
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
                                // card_no is appended after a masked prefix, so it is expected to
                                // hold only the final digits.
                                cardNumberTextView.setText("xxxx xxxx xxxx " + responseData.data.card_list.get(0).card_no);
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
            public void onErrorResponse(VolleyError error) {
                //Handling error
                error.printStackTrace();
                savedCardRequestError();
                // After resetting to new-card mode, the error is passed to LOGOUT_CHECK.
                LOGOUT_CHECK(error);
            }
        }) {

            // The body parameters are the empty params map; this GET carries its query in the URL.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> getParams = new HashMap<>();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(BusinessPayScreen.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(stringRequest);
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag_savedcard_req);
    }

    /**
     * Resets to new-card mode: an empty, non-null card list and a hidden saved-card view, so later
     * size checks see 0.
     */
    private void savedCardRequestError() {
        PAYMENT_METHOD = NEW_CARD;
        cardListArrayList = new ArrayList<>();
        savedCardLayout.setVisibility(View.GONE);
    }

    /**
     * Splits preFinalPayAmount against the wallet balance and updates PAY_VIA, cashbackAmount and
     * both displays. With balance 50 and total 87.21, the wallet shows 50.00 and the card pays
     * 37.21; with balance 100, the wallet pays 87.21 and the card pays 0.00.
     */
    private void checkCashBack() {
        if (Double.parseDouble(loginSession.getbalanceAmount()) > preFinalPayAmount) {
            PAY_VIA = "cashback";
            cashbackAmount = preFinalPayAmount;
            Double fin11 = 0.0;
            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", fin11));
            cashBackEditText.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));
        } else if (preFinalPayAmount > Double.parseDouble(loginSession.getbalanceAmount())) {
            PAY_VIA = "cardwithcash";
            Double cashBack = Double.parseDouble(loginSession.getbalanceAmount());
            Double fin1 = preFinalPayAmount - cashBack;
            cashbackAmount = fin1;
            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", fin1));
            cashBackEditText.setText(String.format(Locale.ENGLISH, "%,.2f", cashBack));
        } else {
            PAY_VIA = "cashback";
            cashbackAmount = preFinalPayAmount;
            Double fin11 = 0.0;
            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", fin11));
            cashBackEditText.setText(String.format(Locale.ENGLISH, "%,.2f", preFinalPayAmount));

        }

        // The wallet summary row is shown in every branch, including when the card portion is 0.
        cashBackAppliedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a card-list request still queued so its reply does not update this destroyed
        // screen.
        MyApplication.getInstance().cancelPendingRequests(tag_savedcard_req);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Undoes goToSuccessScreen's processing view when the user returns to this screen.
        scrollView.setVisibility(View.VISIBLE);
        processinglayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // Utility.COUPON_APPLIED is shared static state, so it is cleared on leaving to keep the
        // coupon from carrying over to the next payment.
        if (Utility.COUPON_APPLIED)
            Utility.COUPON_APPLIED = false;
        hideKeyboard(BusinessPayScreen.this);
        finish();
    }

    /**
     * Charges a saved card through a POST to URLConstants.PAY_PCI with the stored card token, the
     * CVV, the server order number and the address. Amounts below 1 are refused with a toast and
     * no request is sent.
     */
    private void callSavedCardPayment(String finalAmount) {
        if ((Double.parseDouble(finalAmount) < 1)) {
            showToast("Make payment by ordering above AED 1.00");
        } else {
            showProgressDialog();
            final Map params = new HashMap();
            params.put(Utility.CARD_CUSTOMER_TOKEN, PT_TOKEN);
            params.put(Utility.CARD_CUSTOMER_EMAIL, PT_CUSTOMER_EMAIL);
            params.put(Utility.CARD_CUSTOMER_PASSWORD, PT_CUSTOMER_PASSWORD);
            params.put("pay_via_saved", "Yes");
            // order_id is the order_no from the REQ_SCAN_AND_PAY reply, so this method must run
            // after onSuccess has set it.
            params.put("order_id", PAYTAB_ORDERNUMBER);
            params.put(Utility.CARD_CVV, PAYTAB_CARD_CVV);
            params.put("amount", finalAmount);
            params.put(Utility.CARD_CUSTOMER_ADDRESS_ID, ADDRESS_ID);
            // For "ngenius", the gateway name and the raw merchant_id extra from the Intent are
            // added.
            if(payment_type.equalsIgnoreCase("ngenius")){
                params.put("payment_gateway", payment_type);
                params.put("merchant_id", getIntent().getStringExtra("merchant_id"));
            }
            StringRequest stringRequest = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI, new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    FLog.log("RESPONSE FROM SERVER" + s);
                    FLog.log("URL-POST" + URLConstants.PAY_PCI);
                    if (s != null) {
                        try {
                            try {
                                // Reads data.transaction; a missing key throws JSONException,
                                // which hides the progress dialog and shows a retry message.
                                JSONObject responseObj = new JSONObject(s);
                                JSONObject jsonObject = responseObj.getJSONObject("data");
                                JSONObject transObjHeader = jsonObject.getJSONObject("transaction");
                                PAYTAB_ORDERID = transObjHeader.getString("transaction_id");
                                String paymentStatus = transObjHeader.getString("result");
                                String payResponseCode = transObjHeader.getString("response_code");
                                // "3d Redirect" opens the secure web view with request code 333,
                                // using the threed_view URL for "ngenius" and redirect_url for
                                // other gateways.
                                if (paymentStatus.equalsIgnoreCase("3d Redirect")) {
                                    hideProgressDialog();
                                    if(payment_type.equalsIgnoreCase("ngenius")) {
                                        String redirectUrl = transObjHeader.getString("threed_view");
                                        startActivityForResult(new Intent(BusinessPayScreen.this, SecureWebViewAct.class).putExtra("threed_view", redirectUrl), 333);
                                    }else{
                                        String redirectUrl = transObjHeader.getString("redirect_url");
                                        startActivityForResult(new Intent(BusinessPayScreen.this, SecureWebViewAct.class).putExtra("REDIRECT_URL", redirectUrl), 333);
                                    }
                                } else if (payResponseCode.equals("100") || payResponseCode.equals("400475") || payResponseCode.equals("10001")) {
                                    hideProgressDialog();
                                    successIntent();
                                } else {
                                    hideProgressDialog();
                                    paymentFailedDialog();
                                }
                            } catch (JSONException e) {
                                hideProgressDialog();
                                e.printStackTrace();
                                toast(getResources().getString(R.string.Tryagain));
                            }
                        } catch (Exception e) {
                            hideProgressDialog();
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    //Handling error
                    error.printStackTrace();
                    hideProgressDialog();
                    try {
                        NetworkResponse networkResponse = error.networkResponse;
                        if (networkResponse != null && networkResponse.data != null) {
                            // HTTP 401 logs the user out. Other errors show error.message when an
                            // "error" object is present, else the top-level message.
                            if (networkResponse.statusCode == 401) {
                                logoutMethodCall();
                            } else {
                                String jsonError = new String(networkResponse.data);
                                JSONObject errorObj = new JSONObject(jsonError);
                                if (errorObj.has("error"))
                                    toast(errorObj.getJSONObject("error").getString("message"));
                                else
                                    toast(errorObj.getString("message"));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast(getResources().getString(R.string.Tryagain));
                    }
                }
            }) {

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> getParams = new HashMap<>();
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return AuthHeader.getInstance(BusinessPayScreen.this).PASS_HEADERS();
                }
            };
            // An initial timeout of 0 ms and one retry, passed to Volley's DefaultRetryPolicy.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(0, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            MyApplication.getInstance().addToRequestQueue(stringRequest, tag_savedcardpay_req);
        }
    }
    /**
     * Opens the gateway success screen. Cart payments go to PayTabBusinessPaySuccess with
     * merchant_no, other payments to PayTabScanandPaySuccess, and both receive the saved-card
     * token data and the transaction id from the saved-card POST under the PAYTAB_ORDERNUMBER key.
     */
    private void successIntent() {
        if(databaseManager.getCount()>0 && screen_type.equalsIgnoreCase("Cart")){
            startActivity(new Intent(this, PayTabBusinessPaySuccess.class)
                    .putExtra("pt_token", PT_TOKEN)
                    .putExtra("pt_customer_email", PT_CUSTOMER_EMAIL)
                    .putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD)
                    .putExtra("PAYMENT_TYPE",PAYMENT_TYPE)
                    .putExtra("merchant_no",merchant_no)
                    .putExtra("PAYTAB_ORDERNUMBER",PAYTAB_ORDERID));
        }else{
            startActivity(new Intent(this, PayTabScanandPaySuccess.class)
                    .putExtra("pt_token", PT_TOKEN)
                    .putExtra("pt_customer_email", PT_CUSTOMER_EMAIL)
                    .putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD)
                    .putExtra("PAYMENT_TYPE",PAYMENT_TYPE)
                    .putExtra("PAYTAB_ORDERNUMBER",PAYTAB_ORDERID));
        }

    }
}
