/*
 * Runs a mobile top-up screen. The user picks local or international mode, a country, a number, an
 * operator and an amount, then pays with cashback balance, a saved card, a new card or Samsung
 * Pay. Server lookups for countries, operators, amount lists, services, card deletion and recharge
 * start go through serverRequestwithHeader, and onSuccess dispatches the replies by RequestID.
 * Recent history, saved cards, saved-card charges and failure notices use their own Volley
 * StringRequests. A payment always runs in this order: processPayment, then SelectAddressScreen
 * (256) unless cashback covers everything, then PassCodeVerifiedScreen (4), then the
 * REQ_DTONE_INITIATE_RECHARGE POST, and last the cashback, saved-card, new-card or Samsung Pay
 * branch in onSuccess. Many mutable fields (selected country, operator and card, PAYMENT_METHOD,
 * card credentials, amounts) are written by adapters and callbacks and read by later steps.
 */
package com.jaltavio.customer.tabhome.recharge.dtone;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.bumptech.glide.request.RequestOptions;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.CircleTransform;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.country_code.hbb20.CountryCodePicker;
import com.jaltavio.customer.model.RechargeHistory;
import com.jaltavio.customer.model.TelrSavedCard;
import com.jaltavio.customer.model.home.ServiceList;
import com.jaltavio.customer.model.recharge.dtone.DtoneCountryList;
import com.jaltavio.customer.model.recharge.dtone.DtoneCountryProviders;
import com.jaltavio.customer.model.recharge.dtone.DtoneFetchOperator;
import com.jaltavio.customer.model.recharge.dtone.DtoneProvideDetails;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.PayTabDtoneRechargeSuccess;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.ContactListScreen;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.CouponScreen;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.MbMeRecharge;
import com.jaltavio.customer.urls.URLConstants;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity for the whole top-up flow. It implements ServerListener so that every request made
 * through serverRequestwithHeader with this activity as listener reports back to onSuccess or
 * onFailure, which branch on the RequestID passed when the request was created.
 */
public class DtoneRechargeScreen extends BaseActivity implements ServerListener {

    /**
     * Set from getInstance in onCreate before any request is made. Each createRequest call passes
     * this activity as listener plus a RequestID, and that id is how onSuccess knows which
     * response type to cast the result to.
     */
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * Request code for the contacts permission request made in checkAndRequestPermissions.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.backIconImageView2)
    ImageView backIconImageView2;

    @BindView(R.id.actionBarTitleTextView)
    TextView actionBarTitleTextView;

    @BindView(R.id.contactPickImageView)
    ImageView contactPickImageView;

    @BindView(R.id.pre_operatorImageView)
    ImageView pre_operatorImageView;
    @BindView(R.id.pre_amountTextView)
    TextView pre_amountTextView;

    /**
     * The local/international toggle. Its change listener is attached only at the end of
     * setRadioButtonUI, after the initial setChecked calls, so those first programmatic changes
     * never run the listener's reset logic.
     */
    @BindView(R.id.rechargeRadioGroup)
    RadioGroup rechargeRadioGroup;
    @BindView(R.id.interNationalRadioButton)
    RadioButton interNationalRadioButton;
    @BindView(R.id.localRadioButton)
    RadioButton localRadioButton;

    @BindView(R.id.recentTranactionListView)
    RecyclerView recentTranactionListView;
    /**
     * The country, amount and operator lists share one bottom sheet. Each response handler shows
     * one of them and hides the other two, and retitles sheetActionBar to match.
     */
    @BindView(R.id.countryCodeListView)
    RecyclerView countryCodeListView;
    @BindView(R.id.amountListView)
    RecyclerView amountListView;
    @BindView(R.id.operatorListView)
    RecyclerView operatorListView;


    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    /**
     * Wraps layoutBottomSheet. Its callback in onCreate turns a hidden state back into collapsed,
     * so the sheet can be collapsed but never swiped fully away.
     */
    BottomSheetBehavior sheetBehavior;
    @BindView(R.id.sheetActionBar)
    TextView sheetActionBar;
    @BindView(R.id.sheetSearchLayout)
    RelativeLayout sheetSearchLayout;
    @BindView(R.id.searchEditText)
    EditText searchEditText;

    /**
     * Stays null until the first country list response builds it. The search watcher calls it
     * inside a try, so typing before then only logs the exception.
     */
    CountryCodeAdapter adapter;

    @BindView(R.id.continuebutton)
    Button continuebutton;

    /**
     * Holds the selected country and the phone number typed into mobileNumberEditText.
     * getFullNumber() supplies the operator lookup URL and the account_number parameter, and its
     * validity listener drives checkNumber.
     */
    @BindView(R.id.ccpPicker)
    CountryCodePicker ccpPicker;
    /**
     * Holds the amount in AED as text. Once an operator's price list is loaded it is made
     * non-focusable, so its value then comes only from a tap on the amount list.
     */
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.mobileNumberEditText)
    EditText mobileNumberEditText;
    @BindView(R.id.codeNumberEditText)
    EditText codeNumberEditText;
    @BindView(R.id.operatorEditText)
    EditText operatorEditText;
    /**
     * processPayment and changeTextView check it for a PIN only while it is shown; when hidden,
     * that step is skipped.
     */
    @BindView(R.id.pinEditText)
    EditText pinEditText;

    /**
     * Wraps the calling-code field. A click opens the country list, but only in international
     * mode.
     */
    @BindView(R.id.codelayout)
    RelativeLayout codelayout;
    @BindView(R.id.amountLayout)
    RelativeLayout amountLayout;

    /**
     * The fee banner and value are shown only when the computed fee is above zero, and hidden
     * again when the amount field is cleared.
     */
    @BindView(R.id.feebanner)
    TextView feebanner;
    @BindView(R.id.feeTextView)
    TextView feeTextView;

    @BindView(R.id.rechargeContentLayout)
    LinearLayout rechargeContentLayout;
    @BindView(R.id.rechargeScreenlayout)
    LinearLayout rechargeScreenlayout;
    /**
     * Shown together with processinglayout by goToSuccessScreen before the success activity
     * starts; onResume hides both again.
     */
    @BindView(R.id.paymentSuccessLayout)
    LinearLayout paymentSuccessLayout;

    @BindView(R.id.viewAllButton)
    TextView viewAllButton;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.loadingProgressbar)
    ProgressBar loadingProgressbar;
    @BindView(R.id.errorTextView)
    TextView errorTextView;


    /**
     * Recent-history header, visible only in international mode. Local mode shows
     * localRechargeListTag with the service list instead.
     */
    @BindView(R.id.historyTag)
    RelativeLayout historyTag;
    @BindView(R.id.localRechargeListTag)
    LinearLayout localRechargeListTag;
    @BindView(R.id.localRechargeListView)
    RecyclerView localRechargeListView;


    @BindView(R.id.processinglayout)
    RelativeLayout processinglayout;

    @BindView(R.id.paymentTextBanner)
    RelativeLayout paymentTextBanner;
    @BindView(R.id.paymentTextBannerTextView)
    TextView paymentTextBannerTextView;

    /**
     * Index into cardListArrayList of the chosen saved card; -1 means none. The card list sheet
     * sets it to 0 when opened, CardListAdapter updates it on tap, and telrPayNowButton and the
     * CVV watcher read it.
     */
    private int selectedPosition = -1;
    /**
     * Sent as transaction_id to the success screen when PAYMENT_TYPE matches Utility.TELR, and
     * saved into the recharge preferences.
     */
    private String telr_ref_id = "";

    RechargeAmountListAdapter rechargeAmountListAdapter;
    OperatorsListAdapter operatorsListAdapter;
    RecentTranactionListAdapter recentTranactionListAdapter;

    /**
     * Operator logo URL taken from the operator response. goToSuccessScreen loads it into
     * pre_operatorImageView and forwards it to the success activity.
     */
    String serviceImage = "";
    /**
     * Start values for international mode. setRadioButtonUI, the radio listener, the country list
     * and recent rows overwrite them. selectedCountryId is appended to the operator list URL and
     * sent as country_id.
     */
    String selectedCountryPhoneCode = "+91";
    String selectedCountryId = "766";

    /**
     * Last non-empty search text typed into the country search box. searchFilter also sets it,
     * even to an empty string.
     */
    String nameSearchText = "";
    String selectedPlanCurrency = "";
    /**
     * Operator id from the fetch or detail response, or from an operator list tap. It is sent as
     * provider_id and passed into the Samsung Pay bundle.
     */
    String selectedOperatorId = "";
    /**
     * True until an operator's price list is loaded. While true, tapping the amount field does not
     * open the amount list sheet.
     */
    boolean amountEdit_feature = true;

    /**
     * recharge_data, jaltavio_fee and sender_balance come from the initiate-recharge response.
     * They are stored in preferences and forwarded to the success activity.
     */
    String recharge_data = "";
    String jaltavio_fee = "";
    String sender_balance = "";
    /**
     * Set to "cashback", "cardwithcash" or "card" by onSuccess, according to how much of the total
     * the balance covers.
     */
    String PAY_VIA = "";
    /**
     * The part of the total charged to a card, as text. It is "0" when cashback covers everything
     * and the remainder after the balance when it covers part. The Samsung Pay sheet listener
     * reads it as the amount to show.
     */
    String transactionAmount = "0";

    /**
     * Mirrors ccpPicker's validity callback. The operator field only fetches the operator while it
     * is true, and both payment paths stop with an invalid-number message while it is false.
     */
    boolean checkNumber = false;


    /**
     * Parsed recent-history response. It is null until getRecentRechargeList succeeds, which the
     * international radio case relies on its try block to survive.
     */
    RechargeHistory rechargeHistory;
    LoginSession loginSession;

    /**
     * Created on the first card-delete tap and reused afterwards. Its buttons get new listeners on
     * each tap, so the OK button always deletes the row tapped last.
     */
    Dialog alertDialog;

    /**
     * "UAE" or "INTL" from the launching intent. Together with providerName it picks the starting
     * mode in setRadioButtonUI.
     */
    String DefaultType = "";
    /**
     * Amount in the destination currency from the tapped amount row. It is sent as
     * recharge_amount, and stays "0" if no row was ever tapped.
     */
    String USER_CURRENCY_AMOUNT = "0";


    /**
     * Volley tags that onDestroy uses to cancel the history and saved-card requests still in the
     * queue.
     */
    private String tag_recenthistory_req = "RecentHistoryRequest";
    private String tag_savedcardpay_req = "SAVEDCARD_PAYMENT";

    @BindView(R.id.changeTextView)
    TextView changeTextView;

    /**
     * Prefill values from the launching intent. When Screen is "Fragment", the service list
     * response copies them into the code, number and country fields and starts the operator
     * lookup.
     */
    String ScreenName = "";
    String intent_CallingCode = "";
    String intent_number = "";
    String intentcountryId = "";

    /**
     * Shown in onCreate only when the session balance text is non-empty and above zero; tapping it
     * toggles tickCheckBox.
     */
    @BindView(R.id.cashbackLayout)
    RelativeLayout cashbackLayout;

    /**
     * When checked, calculation and processPayment take the session balance off the total first
     * and charge a card only for any remainder.
     */
    @BindView(R.id.tickCheckBox)
    CheckBox tickCheckBox;

    @BindView(R.id.cashBackAmountTextView)
    TextView cashBackAmountTextView;

    // Card Selection
    @BindView(R.id.savedCardListView)
    RecyclerView savedCardListView;

    @BindView(R.id.cardNumberTextView)
    TextView cardNumberTextView;
    @BindView(R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(R.id.tagName)
    TextView tagName;
    @BindView(R.id.cvvExt)
    EditText cvvExt;

    @BindView(R.id.paywithNewCardButton)
    TextView paywithNewCardButton;

    @BindView(R.id.savedCardLayout)
    RelativeLayout savedCardLayout;

    @BindView(R.id.cardListSheet)
    RelativeLayout cardListSheet;
    BottomSheetBehavior cardListsheetBehavior;

    @BindView(R.id.cardListSheetBackIcon)
    ImageView cardListSheetBackIcon;

    @BindView(R.id.telrPayNowButton)
    Button telrPayNowButton;

    /**
     * card_ref_no of the selected saved card. It starts as the first card's value and is replaced
     * by CardListAdapter binding. It is sent as card_ref_no on the initiate-recharge POST.
     */
    String TELR_CARD_REF;
    /**
     * Null until the saved-card response arrives, then a copy of the server list.
     * savedCardRequestError replaces it with an empty list. Its size decides whether the
     * saved-card path and the card fields on the recharge POST are used.
     */
    ArrayList<TelrSavedCard.CardList> cardListArrayList;
    /**
     * Static, so it is shared by every instance of this activity. It is normalised to "VISA",
     * "MASTER" or "" so calculation can pick the card icon again after greying it.
     */
    private static String FIRST_CARD_IMAGE = "";

    /**
     * The two values PAYMENT_METHOD can hold; processPayment and onSuccess compare against them
     * ignoring case.
     */
    private static String SAVED_CARD = "SAVED_CARD";
    private static String NEW_CARD = "NEW_CARD";

    /**
     * Request codes matched in onActivityResult. REQ_PICK_CONTACT is also the result code expected
     * back from ContactListScreen. REQ_TELR_SUCCESS is also used when onSuccess calls
     * onActivityResult itself for a cashback-only payment.
     */
    private static int REQ_PICK_CONTACT = 1;
    private static int REQ_3D_SECURE = 333;
    private static int REQ_TELR_SUCCESS = 200;
    private static int REQ_TELR_DECLIN = 400;
    private static int REQ_TELR_CANCEL = 404;
    /**
     * Fee-side values. The session's recharge fee percentage is charged only when
     * getFeeApplySide() equals one of them, ignoring case; otherwise the fee is zero.
     */
    private static String DTONE = "dtone";
    private static String ALL = "all";

    /**
     * Bounds checked by the amount watcher. A value of "0" turns that bound off, because each
     * check first requires the parsed bound to be above zero.
     */
    private static String minDenomination = "0";
    private static String maxDenomination = "0";

    /**
     * Read from the "card" object of the initiate-recharge response and saved into the recharge
     * preferences.
     */
    private String customer_saved_card_ref = "";
    private String customer_saved_card_id = "";
    private String pay_via_saved = "";

    /**
     * Bundle built for the Samsung Pay custom sheet from the operator, provider name and
     * transactionAmount.
     */
    private Bundle paymentdata;
    /**
     * Starts as SAVED_CARD. The saved-card response keeps it when cards exist,
     * savedCardRequestError and the new-card button set NEW_CARD, and telrPayNowButton sets
     * SAVED_CARD again.
     */
    private String PAYMENT_METHOD = SAVED_CARD;
    private int cardSelectedPosition = -1;


    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;

    @BindView(R.id.coupontext)
    TextView coupontext;

    @BindView(R.id.errowImg)
    ImageView errowImg;

    @BindView(R.id.couponDetailsLyt)
    LinearLayout couponDetailsLyt;

    @BindView(R.id.appliedCodeTxt)
    TextView appliedCodeTxt;

    @BindView(R.id.couponRemoveImg)
    ImageView couponRemoveImg;

    /**
     * Set when the coupon screen returns with a coupon applied. The next calculation run shows the
     * coupon dialog once and clears it.
     */
    boolean appliedNow=false;

    /**
     * Gateway config and first-card data from the saved-card response. TELR_CARD_ID and
     * TELR_CARD_REF go out on the recharge POST; CardListAdapter overwrites the card fields when a
     * card is bound as selected.
     */
    String TELR_STORE_ID = "";
    String TELR_API_KEY = "";
    String TELR_REF_NUMBER = "";
    String TELR_TRANSACTION_MODE = "";
    String TELR_CURRENCY = "AED";
    String TELR_CARD_ID = "";
    private String tag_savedcard_req = "savedCardRequest";

    /**
     * The "payment_gateway" value from the initiate-recharge response. goToSuccessScreen compares
     * it with Utility.TELR to choose which id to send as transaction_id.
     */
    String PAYMENT_TYPE = "";
    /**
     * Set to "order_no" from the initiate-recharge response. callSavedCardPayment overwrites it
     * with the gateway transaction_id before successIntent forwards it.
     */
    String PAYTAB_ORDERNUMBER = "";
    /**
     * Filled from the NewCardPaymentAct result (request 1000). Token, email, password and
     * saved-flag change only when the result carries a non-empty pt_token.
     */
    String PAYTAB_RESPONSE_CODE = "";
    String PAYTAB_TRANSACTION_ID = "";
    String PAYTAB_TOKEN = "";
    String PAYTAB_CUSTOMER_EMAIL = "";
    String PAYTAB_CUSTOMER_PASSWORD = "";
    String PAYTAB_CARD_SAVED = "No";
    /**
     * CVV used by callSavedCardPayment. It is copied from cvvExt or from the selected card row
     * before the address screen opens, and may stay empty on the Samsung Pay path.
     */
    String PAYTAB_CARD_CVV = "";


    /**
     * Token, email and password of the selected saved card. callSavedCardPayment sends them, and
     * successIntent forwards them after the card payment or 3-D Secure step.
     */
    String PT_TOKEN = "";
    String PT_CUSTOMER_EMAIL = "";
    String PT_CUSTOMER_PASSWORD = "";

    /**
     * Filled from the SelectAddressScreen result. ADDRESS_ID goes to the card payment calls, and
     * ADDRESS_BILLING must be non-empty for the passcode step to start.
     */
    String ADDRESS_ID = "";
    String ADDRESS_BILLING = "";
    String CITY_BILLING = "";
    String COUNTRY_BILLING = "";
    String POSTAL_CODE_BILLING = "";
    private String tag_notification_req = "NotificationReq";


    /**
     * Samsung Pay partner info, button helper and payment manager, created in onCreate before the
     * button listener can be used.
     */
    PartnerInfo mPartnerInfo;
    SamsungPay samsungPay;
    PaymentManager paymentManager;

    @BindView(R.id.paywithSamsungPay)
    ImageButton paywithSamsungPay;
    /**
     * Set true by the Samsung Pay button and false by the continue button just before
     * processPayment. It drops the CVV requirement and makes onSuccess open the custom sheet
     * instead of a card charge.
     */
    private boolean isSamsungPay = false;
    /**
     * elapsedRealtime of the last payment attempt that passed validation and reached routing;
     * processPayment ignores taps less than 1000 ms after it.
     */
    private long lastClickTime = 0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind so the bound ids exist in the view
        // tree; nothing that touches a bound view may run before the bind.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dtone_recharge_screen);
        hideActionBar();
        // COUPON_APPLIED is a shared static, so a coupon from an earlier screen is cleared here
        // before calculation or FINAL_AMOUNT can read it.
        Utility.COUPON_APPLIED = false;
        ButterKnife.bind(this);
        // The partner info feeds both the button helper, which returns the SamsungPay instance,
        // and the PaymentManager that later opens the custom sheet in onSuccess.
        mPartnerInfo = FUtils.getPartnerInfo(this);
        samsungPay = FUtils.updateSamsungPayButton(paywithSamsungPay, this, mPartnerInfo);
        paymentManager = new PaymentManager(this, mPartnerInfo);
        paywithSamsungPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSamsungPay = true;
                processPayment();
            }
        });
        // providerName "others" (any case) shows the international title and keeps the
        // local/international toggle visible; any other value hides the toggle. In both branches
        // the second setChecked leaves the international button checked inside the RadioGroup
        // until setRadioButtonUI adjusts it.
        if (getIntent().getStringExtra("providerName").equalsIgnoreCase("others")) {
            actionBarTitleTextView.setText(getResources().getString(R.string.InternationalmobileRecharge));
            localRadioButton.setChecked(true);
            interNationalRadioButton.setChecked(true);
            rechargeScreenlayout.setVisibility(View.VISIBLE);
            rechargeRadioGroup.setVisibility(View.VISIBLE);
        }else {
            actionBarTitleTextView.setText(getResources().getString(R.string.telecome_uae));
            localRadioButton.setChecked(true);
            interNationalRadioButton.setChecked(true);
            rechargeScreenlayout.setVisibility(View.VISIBLE);
            rechargeRadioGroup.setVisibility(View.GONE);
        }

        // Binds ccpPicker to the number field and its validity callback before the first country
        // is set, so checkNumber follows every later change.
        registerCarrierEditText();
        ccpPicker.setCountryForNameCode("AE");
        // Both sheet behaviours are needed before their callbacks are set below and before any
        // response handler changes their state.
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        cardListsheetBehavior = BottomSheetBehavior.from(cardListSheet);
        // The request helper and session must exist before getSavedCardRequest and the
        // intent-driven requests below, which use them at once.
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        // "HOME" only affects failure handling: unlike "DELETE", it neither rebuilds the card list
        // nor collapses the card sheet.
        getSavedCardRequest("HOME");


        Intent intent = getIntent();
        if (intent != null) {
            DefaultType = intent.getStringExtra("DefaultType");
            ScreenName = intent.getStringExtra("Screen");
            intent_CallingCode = intent.getStringExtra("callingCode");
            intent_number = intent.getStringExtra("number");
            intentcountryId = intent.getStringExtra("countryId");
            // History and service list requests are sent without waiting for each other, and
            // setRadioButtonUI sets the mode before either reply arrives. The history reply
            // therefore picks its filter from whatever radio is checked when it returns.
            getRecentRechargeList();
            getServiceList();
            setRadioButtonUI(DefaultType);
        }

        // The coupon entry shows only when the shared offer flag equals "NO" ignoring case; a null
        // flag hides it.
        if(Utility.tmp_recharge_offer_applied != null && Utility.tmp_recharge_offer_applied.equalsIgnoreCase("NO")) {
            couponLayout.setVisibility(View.VISIBLE);
        }
        else{
            couponLayout.setVisibility(View.GONE);
        }

        codeNumberEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the code field are forwarded to codelayout, so the country picker rule
                // lives in one listener.
                codelayout.performClick();
            }
        });


        codelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In local mode the code is fixed to +971, so the country list is fetched only
                // while international is checked.
                if (interNationalRadioButton.isChecked()){
                    getCountryList();
                }
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // nameSearchText keeps the last non-empty query, but the filter always uses
                    // the current trimmed, lower-cased text, so clearing the box restores the full
                    // list.
                    if (!(s.toString().isEmpty())) {
                        nameSearchText = s.toString();
                    }
                    String text = searchEditText.getText().toString().trim().toLowerCase(Locale.getDefault());
                    adapter.searchFilter(text);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contactPickImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ContactListScreen must answer with result code REQ_PICK_CONTACT and a "NUMBER"
                // extra; onActivityResult strips "+971" from it.
                Intent intent = new Intent(DtoneRechargeScreen.this, ContactListScreen.class);
                intent.putExtra("Screen", "Recharge");
                startActivityForResult(intent, REQ_PICK_CONTACT);
            }
        });


        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty number clears and hides operator, amount and PIN so stale values can't
                // be paid for.
                if (s.toString().isEmpty()) {
                    errorTextView.setText("");
                    operatorEditText.setText("");
                    amountEditText.setText("");
                    operatorEditText.setVisibility(View.GONE);
                    amountLayout.setVisibility(View.GONE);
                    pinEditText.setText("");
                    pinEditText.setVisibility(View.GONE);
                } else {
                    errorTextView.setText("");
                    // With no calling code yet, the country picker opens and the typed text is
                    // cleared. That setText("") fires this watcher again with an empty string,
                    // which takes the reset branch above.
                    if (codeNumberEditText.getText().toString().trim().isEmpty()) {
                        codelayout.performClick();
                        mobileNumberEditText.setText("");
                    } else {
                        String hint = mobileNumberEditText.getHint().toString();
                        // The hint, as set on the field, is treated as the template for a full
                        // number. For example, a 10-character hint and 10 typed characters show
                        // the operator field and click it to fetch the operator; any other length
                        // hides and clears everything after the number.
                        if (s.toString().length() == hint.length()) {
                            operatorEditText.setVisibility(View.VISIBLE);
                            operatorEditText.performClick();
                        } else {
                            operatorEditText.setText("");
                            amountEditText.setText("");
                            operatorEditText.setVisibility(View.GONE);
                            amountLayout.setVisibility(View.GONE);
                            pinEditText.setText("");
                            pinEditText.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        operatorEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkNumber comes from ccpPicker's validity callback, so the operator lookup
                // only goes out for a number the picker accepts.
                if (checkNumber) {
                    getNumberBasedOperator();
                } else {
                    errorTextView.setText(getResources().getString(R.string.EnterValidNumber));
                }
            }
        });



        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Turns a hidden state back into collapsed so the sheet is never removed from
                // reach.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });



        // Asks for READ_CONTACTS if not yet granted; the boolean it returns is not used here.
        checkAndRequestPermissions();


        amountEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount list opens only after an operator's price list has loaded, which sets
                // amountEdit_feature to false.
                if (!amountEdit_feature) {
                    sheetActionBar.setText(getResources().getString(R.string.SelectaAmount));
                    sheetSearchLayout.setVisibility(View.GONE);
                    amountListView.setVisibility(View.VISIBLE);
                    countryCodeListView.setVisibility(View.GONE);
                    operatorListView.setVisibility(View.GONE);
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }

            }
        });

        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    // The "enter any amount" text is treated as a prompt, not a number. It reports
                    // what is still missing (number or operator) and resets the cashback tick and
                    // button text.
                    if (amountEditText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Enteranyamount))) {
                        if (mobileNumberEditText.getText().toString().isEmpty()) {
                            errorTextView.setText(getResources().getString(R.string.EnterValidNumber));
                        } else {
                            if (operatorEditText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.Selectanyoperator))) {
                                operatorEditText.setError(getResources().getString(R.string.PleaseSelectOperator));
                            }
                        }
                        tickCheckBox.setChecked(false);
                        continuebutton.setText(getResources().getString(R.string.Continue));
                    } else {
                        // Any text other than the prompt is parsed as a number here; the bounds
                        // come from the static minDenomination and maxDenomination strings.
                        double minamount = Double.parseDouble(minDenomination);
                        double maxamount = Double.parseDouble(maxDenomination);
                        if (Double.parseDouble(amountEditText.getText().toString().trim()) > 0) {
                            double money = Double.parseDouble(amountEditText.getText().toString().trim());

                            double feeSide = 0.00;
                            // The fee is a percentage of the amount. For example, amount 50 with a
                            // session fee of 2 gives 50*2/100 = 1.00, shown as the currency code
                            // followed by "1.00".
                            if (loginSession.getFeeApplySide().equalsIgnoreCase(DTONE) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL)) {
                                feeSide = Double.parseDouble(loginSession.getRechargeFee());
                            }else{
                                feeSide = 0.00;
                            }
                            double fee = money*feeSide/100;

                            if (fee > 0.00) {
                                feebanner.setVisibility(View.VISIBLE);
                                feeTextView.setVisibility(View.VISIBLE);
                                feeTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f",fee));
                            } else {
                                feebanner.setVisibility(View.GONE);
                                feeTextView.setVisibility(View.GONE);
                            }
                            // A bound is enforced only when above zero. With min 10 and max 0, an
                            // amount of 5 is rejected and 500 is accepted. A rejected amount
                            // disables the continue button and unticks cashback, and only an
                            // accepted amount reaches calculation.
                            if (minamount > 0.00 && !(money >= minamount)) {
                                amountEditText.setError(getResources().getString(R.string.Min) + "AED " + minDenomination + getResources().getString(R.string.Max) + "AED " + maxDenomination);
                                continuebutton.setEnabled(false);
                                tickCheckBox.setChecked(false);
                                continuebutton.setText(getResources().getString(R.string.Continue));
                            } else if (maxamount > 0.00 && !(money <= maxamount)) {
                                amountEditText.setError(getResources().getString(R.string.Min) + "AED " + minDenomination + getResources().getString(R.string.Max) + "AED " + maxDenomination);
                                continuebutton.setEnabled(false);
                                tickCheckBox.setChecked(false);
                                continuebutton.setText(getResources().getString(R.string.Continue));
                            } else {
                                calculation();
                            }
                        }else{
                            tickCheckBox.setChecked(false);
                            continuebutton.setText(getResources().getString(R.string.Continue));
                        }
                    }

                } else {
                    tickCheckBox.setChecked(false);
                    continuebutton.setText(getResources().getString(R.string.Continue));
                    feebanner.setVisibility(View.GONE);
                    feeTextView.setVisibility(View.GONE);
                }

            }
        });


        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A coupon can be chosen only while none is applied and an amount exists, because
                // the discount is a percentage of that amount. CouponScreen's result comes back as
                // request 48.
                if(!Utility.COUPON_APPLIED) {
                    if (!amountEditText.getText().toString().trim().isEmpty()) {
                        startActivityForResult(new Intent(DtoneRechargeScreen.this,CouponScreen.class),48);
                    } else {
                        amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                    }
                }
            }
        });

        couponRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponDetailsLyt.setVisibility(View.GONE);
                coupontext.setVisibility(View.VISIBLE);
                errowImg.setVisibility(View.VISIBLE);
                couponRemoveImg.setVisibility(View.GONE);
                // Clearing the shared flag before calculation makes the recomputed total drop the
                // discount.
                Utility.COUPON_APPLIED=false;
                calculation();
            }
        });

        // The balance text must be non-empty before parsing; an empty balance would make
        // parseDouble throw here.
        if (!loginSession.getbalanceAmount().isEmpty() && Double.parseDouble(loginSession.getbalanceAmount()) > 0) {
            cashbackLayout.setVisibility(View.VISIBLE);
            cashBackAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getbalanceAmount());
        } else {
            cashbackLayout.setVisibility(View.GONE);
        }

        cashbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tickCheckBox.performClick();
            }
        });


        tickCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Both branches call calculation because it reads isChecked itself. With no amount
                // the box is forced off; that nested setChecked(false) runs this listener once
                // more, and the second pass changes nothing.
                if (!amountEditText.getText().toString().trim().isEmpty()) {
                    if (b) {
                        calculation();
                    } else {
                        calculation();
                    }
                } else {
                    hideKeyboard(DtoneRechargeScreen.this);
                    tickCheckBox.setChecked(false);
                    amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                }
            }
        });


        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        backIconImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(DtoneRechargeScreen.this);
                // Second back icon toggles the shared list sheet between expanded and collapsed
                // after hiding the keyboard.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        continuebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the Samsung Pay flag so processPayment requires a CVV on the card path.
                isSamsungPay = false;
                processPayment();
            }
        });

        viewAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the button text with the literal "VIEW ALL", so the VIEWALL string
                // resource must read that way (any case) for the expand branch to run. "All" shows
                // every international row; "limit" goes back to at most three.
                if (viewAllButton.getText().toString().trim().equalsIgnoreCase("VIEW ALL")) {
                    recentTranactionListAdapter.setFilter("international", "All");
                    viewAllButton.setText(getResources().getString(R.string.VIEWLESS));
                } else {
                    recentTranactionListAdapter.setFilter("international", "limit");
                    viewAllButton.setText(getResources().getString(R.string.VIEWALL));
                }
            }
        });

        cardListSheetBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back icon inside the card sheet only collapses it when expanded.
                if (cardListsheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    cardListsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        changeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorTextView.setText("");
                // When the button shows the zero-to-pay text, the balance covers the total and no
                // card list is opened. The literal must match calculation's output exactly for
                // this check to work.
                if (!continuebutton.getText().toString().trim().equalsIgnoreCase("PAY ( AED 0.00 )")) {
                    if (mobileNumberEditText.getText().toString().isEmpty()) {
                        errorTextView.setText(getResources().getString(R.string.EnterMobileNumber));
                    } else {
                        if (!checkNumber) {
                            errorTextView.setText(getResources().getString(R.string.EnterValidNumber));
                        } else {
                            if (operatorEditText.getText().toString().trim().isEmpty()) {
                                operatorEditText.setError(getResources().getString(R.string.SelectOperator));
                            } else {
                                if (amountEditText.getText().toString().trim().isEmpty()) {
                                    amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                                } else {
                                    if (pinEditText.isShown()) {
                                        if (pinEditText.getText().toString().trim().isEmpty()) {
                                            pinEditText.setError(getResources().getString(R.string.PleaseEnterPIN));
                                        } else {
                                            if (isConnectingToInternet()) {
                                                // Opening the card list preselects the first card
                                                // (selectedPosition 0) and builds a new adapter.
                                                // Binding that row copies its credentials into the
                                                // PT_ and TELR_ fields.
                                                if (cardListArrayList.size() > 0) {
                                                    selectedPosition = 0;
                                                    CardListAdapter cardListAdapter = new CardListAdapter(DtoneRechargeScreen.this, cardListArrayList);
                                                    savedCardListView.setLayoutManager(new LinearLayoutManager(DtoneRechargeScreen.this, LinearLayoutManager.VERTICAL, false));
                                                    savedCardListView.setAdapter(cardListAdapter);
                                                    cardListAdapter.notifyDataSetChanged();
                                                    if (cardListsheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                                                        cardListsheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                                    }
                                                }
                                            } else {
                                                noInternetAlertDialog();
                                            }

                                        }
                                    } else {
                                        if (isConnectingToInternet()) {
                                            if (cardListArrayList.size() > 0) {
                                                selectedPosition = 0;
                                                CardListAdapter cardListAdapter = new CardListAdapter(DtoneRechargeScreen.this, cardListArrayList);
                                                savedCardListView.setLayoutManager(new LinearLayoutManager(DtoneRechargeScreen.this, LinearLayoutManager.VERTICAL, false));
                                                savedCardListView.setAdapter(cardListAdapter);
                                                cardListAdapter.notifyDataSetChanged();
                                                if (cardListsheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                                                    cardListsheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                                }
                                            }
                                        } else {
                                            noInternetAlertDialog();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });


        cardListsheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Same hidden-to-collapsed rule as the list sheet, for the card sheet.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    cardListsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

        paywithNewCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_CARD makes processPayment go straight to the address screen without a CVV.
                // PAYMENT_METHOD stays NEW_CARD until the saved-card response or telrPayNowButton
                // sets it back.
                PAYMENT_METHOD = NEW_CARD;
                continuebutton.performClick();
            }
        });

        telrPayNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardListArrayList != null && cardListArrayList.size() > 0) {
                    // The CVV is read from the card object at selectedPosition, where the row's
                    // CVV watcher stored it; an empty CVV stops the payment with a toast.
                    if (cardListArrayList.get(selectedPosition).card_cvv.isEmpty()) {
                        toast("Please enter a CVV");
                    } else {
                        PAYMENT_METHOD = SAVED_CARD;
                        // PAYMENT_METHOD is set back to SAVED_CARD so onSuccess charges the chosen
                        // saved card with this CVV.
                        PAYTAB_CARD_CVV = cardListArrayList.get(selectedPosition).card_cvv.toString().trim();
                        Intent intent = new Intent(DtoneRechargeScreen.this, SelectAddressScreen.class);
                        startActivityForResult(intent, 256);
                    }
                }
            }
        });
    }



    private void processPayment(){
        // Checks the inputs in order (number, validity, operator, amount, PIN when shown) and
        // stops at the first missing one. It then picks the next screen: the address screen for
        // card payments, or the passcode screen at once when cashback covers the whole total.
        errorTextView.setText("");
        if (mobileNumberEditText.getText().toString().isEmpty()) {
            errorTextView.setText(getResources().getString(R.string.EnterMobileNumber));
        } else {
            if (!checkNumber) {
                errorTextView.setText(getResources().getString(R.string.EnterValidNumber));
            } else {
                if (operatorEditText.getText().toString().trim().isEmpty()) {
                    operatorEditText.setError(getResources().getString(R.string.SelectOperator));
                } else {
                    if (amountEditText.getText().toString().trim().isEmpty()) {
                        amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                    } else {
                        if (pinEditText.isShown()) {
                            if (pinEditText.getText().toString().trim().isEmpty()) {
                                pinEditText.setError(getResources().getString(R.string.PleaseEnterPIN));
                            } else {
                                if (isConnectingToInternet()) {
                                    // ignore repeated taps within one second
                                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                                        return;
                                    }
                                    // A new card needs no CVV here, because NewCardPaymentAct
                                    // collects the card details after the recharge is initiated.
                                    if (PAYMENT_METHOD.equalsIgnoreCase(NEW_CARD)) {
                                        Intent intent = new Intent(DtoneRechargeScreen.this, SelectAddressScreen.class);
                                        startActivityForResult(intent, 256);
                                    } else {
                                        if (tickCheckBox.isChecked()) {
                                            // With cashback ticked and a balance of at least the
                                            // total (for example balance 60 and total 50.00), the
                                            // address step is skipped. At exact equality onSuccess
                                            // also ends in its cashback-only branch.
                                            if (Double.parseDouble(loginSession.getbalanceAmount()) >= FINAL_AMOUNT()) {
                                                Intent intent = new Intent(DtoneRechargeScreen.this, PassCodeVerifiedScreen.class);
                                                startActivityForResult(intent, 4);
                                            } else {
                                                // When the total is above the balance (for example
                                                // balance 30 and total 50), the card pays the 20
                                                // difference later, so a CVV is required now.
                                                if(FINAL_AMOUNT()> Double.parseDouble(loginSession.getbalanceAmount())){
                                                    if(cvvExt.getText().toString().trim().isEmpty()){
                                                        toast("Please enter a CVV");
                                                        cvvExt.requestFocus();
                                                    }else {
                                                        PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                                                        Intent intent = new Intent(DtoneRechargeScreen.this, SelectAddressScreen.class);
                                                        startActivityForResult(intent, 256);
                                                    }
                                                }
                                            }
                                        } else {
                                            // Without Samsung Pay a saved-card CVV is mandatory.
                                            // With Samsung Pay the CVV field is copied as it is,
                                            // even when empty, because the wallet sheet takes over
                                            // the card step.
                                            if(!isSamsungPay){
                                                if(cvvExt.getText().toString().trim().isEmpty()){
                                                    toast("Please enter a CVV");
                                                    cvvExt.requestFocus();
                                                }else {
                                                    PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                                                    Intent intent = new Intent(DtoneRechargeScreen.this, SelectAddressScreen.class);
                                                    startActivityForResult(intent, 256);
                                                }
                                            }else {
                                                PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                                                Intent intent = new Intent(DtoneRechargeScreen.this, SelectAddressScreen.class);
                                                startActivityForResult(intent, 256);
                                            }
                                        }
                                    }
                                    // Updated only after a routed attempt, so taps that fail
                                    // validation never start the one-second lock.
                                    lastClickTime = SystemClock.elapsedRealtime();
                                } else {
                                    noInternetAlertDialog();
                                }
                            }
                        } else {
                            // Same routing as the branch above, used when the PIN field is hidden
                            // and no PIN check applies.
                            if (isConnectingToInternet()) {
                                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                                    return;
                                }
                                if (PAYMENT_METHOD.equalsIgnoreCase(NEW_CARD)) {
                                    Intent intent = new Intent(DtoneRechargeScreen.this, SelectAddressScreen.class);
                                    startActivityForResult(intent, 256);
                                } else {
                                    if (tickCheckBox.isChecked()) {
                                        if (Double.parseDouble(loginSession.getbalanceAmount()) >= FINAL_AMOUNT()) {
                                            Intent intent = new Intent(DtoneRechargeScreen.this, PassCodeVerifiedScreen.class);
                                            startActivityForResult(intent, 4);
                                        } else {
                                            if(FINAL_AMOUNT()> Double.parseDouble(loginSession.getbalanceAmount())){
                                                if(cvvExt.getText().toString().trim().isEmpty()){
                                                    toast("Please enter a CVV");
                                                    cvvExt.requestFocus();
                                                }else {
                                                    PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                                                    Intent intent = new Intent(DtoneRechargeScreen.this, SelectAddressScreen.class);
                                                    startActivityForResult(intent, 256);
                                                }
                                            }
                                        }
                                    } else {
                                        if(!isSamsungPay){
                                            if(cvvExt.getText().toString().trim().isEmpty()){
                                                toast("Please enter a CVV");
                                                cvvExt.requestFocus();
                                            }else {
                                                PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                                                Intent intent = new Intent(DtoneRechargeScreen.this, SelectAddressScreen.class);
                                                startActivityForResult(intent, 256);
                                            }
                                        }else {

                                            PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                                            Intent intent = new Intent(DtoneRechargeScreen.this, SelectAddressScreen.class);
                                            startActivityForResult(intent, 256);
                                        }
                                    }
                                }
                                lastClickTime = SystemClock.elapsedRealtime();
                            } else {
                                noInternetAlertDialog();
                            }
                        }
                    }
                }
            }
        }
    }

    private void getNumberBasedOperator() {
        // Looks up the operator for the full international number by appending it to the fetch
        // URL. The reply arrives as REQ_FETCH_OPERATOR and falls back to the country's operator
        // list when it has no data.
        if (isConnectingToInternet()) {
            showProgressDialog();
            Map<String, String> params = new HashMap<>();
            String REGISTER_URL = URLConstants.DTONE_FETCH_OPERATOR + ccpPicker.getFullNumber();
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_FETCH_OPERATOR, "GET", REGISTER_URL);
        } else {
            noInternetAlertDialog();
        }
    }

    private void getServiceList() {
        // Sent with an empty URL and REQ_SERVICE_LIST; onSuccess fills the local service list and,
        // when launched from "Fragment", prefills the number.
        if (isConnectingToInternet()) {
            showProgressDialog();
            Map<String, String> params = new HashMap<>();
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_SERVICE_LIST, "GET", "");
        } else {
            noInternetAlertDialog();
        }
    }

    private void registerCarrierEditText() {
        // Links the number field to the picker so getFullNumber and the validity callback follow
        // what is typed.
        ccpPicker.registerCarrierNumberEditText(mobileNumberEditText);
        ccpPicker.setPhoneNumberValidityChangeListener(new CountryCodePicker.PhoneNumberValidityChangeListener() {
            @Override
            public void onValidityChanged(boolean isValidNumber) {
                checkNumber = isValidNumber;
            }
        });
        ccpPicker.registerCarrierNumberEditText(mobileNumberEditText);
    }

    private void setRadioButtonUI(String Type) {

        if (Type.equalsIgnoreCase("UAE") && getIntent().getStringExtra("providerName").equalsIgnoreCase("others")) {
            interNationalRadioButton.setChecked(false);
            localRadioButton.setChecked(true);
            // Local mode hides the number form and history and shows the service list instead; the
            // code is fixed to +971 with no dropdown arrow.
            selectedPosition = -1;
            selectedCountryId = "902";
            selectedOperatorId = "";
            selectedCountryPhoneCode = "+971";
            ccpPicker.setCountryForNameCode("AE");
            paymentTextBannerTextView.setText(getResources().getString(R.string.SELECTONEFROMRECENTS));
            codeNumberEditText.setText("+971");
            mobileNumberEditText.setText("");
            codeNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            operatorEditText.setText("");
            localRechargeListTag.setVisibility(View.VISIBLE);
            paymentTextBanner.setVisibility(View.GONE);
            historyTag.setVisibility(View.GONE);
            rechargeContentLayout.setVisibility(View.GONE);
            operatorEditText.setVisibility(View.GONE);
            amountLayout.setVisibility(View.GONE);
            pinEditText.setVisibility(View.GONE);
            amountEditText.setText("");
            pinEditText.setText("");
        } else if (Type.equalsIgnoreCase("UAE") && getIntent().getStringExtra("providerName").equalsIgnoreCase("DU-TopUp")) {
            interNationalRadioButton.setChecked(true);
            localRadioButton.setChecked(false);
            selectedPosition = -1;
            selectedCountryId = "902";
            selectedOperatorId = "";
            selectedCountryPhoneCode = "+971";
            paymentTextBannerTextView.setText(getResources().getString(R.string.SELECTONEFROMRECENTS));
            rechargeContentLayout.setVisibility(View.VISIBLE);
            codeNumberEditText.setText("+971");
            ccpPicker.setCountryForNameCode("AE");
            mobileNumberEditText.setText("");
            codeNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.country_arrow, 0);
            operatorEditText.setText("");
            operatorEditText.setVisibility(View.GONE);
            amountLayout.setVisibility(View.GONE);
            amountEditText.setText("");
            pinEditText.setText("");
            pinEditText.setVisibility(View.GONE);
            localRechargeListTag.setVisibility(View.GONE);
            paymentTextBanner.setVisibility(View.VISIBLE);
            historyTag.setVisibility(View.VISIBLE);
        } else if (Type.equalsIgnoreCase("INTL") && getIntent().getStringExtra("providerName").equalsIgnoreCase("other")) {
            interNationalRadioButton.setChecked(true);
            localRadioButton.setChecked(false);
            selectedPosition = -1;
            selectedCountryId = "766";
            selectedOperatorId = "";
            selectedCountryPhoneCode = "+91";
            paymentTextBannerTextView.setText(getResources().getString(R.string.SELECTONEFROMRECENTS));
            rechargeContentLayout.setVisibility(View.VISIBLE);
            codeNumberEditText.setText("+91");
            ccpPicker.setCountryForNameCode("IN");
            mobileNumberEditText.setText("");
            codeNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.country_arrow, 0);
            operatorEditText.setText("");
            operatorEditText.setVisibility(View.GONE);
            amountLayout.setVisibility(View.GONE);
            amountEditText.setText("");
            pinEditText.setText("");
            pinEditText.setVisibility(View.GONE);
            localRechargeListTag.setVisibility(View.GONE);
            paymentTextBanner.setVisibility(View.VISIBLE);
            historyTag.setVisibility(View.VISIBLE);
        }
        // Registered after the initial setChecked calls above, so only later user toggles run
        // these resets.
        rechargeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.interNationalRadioButton:
                        try {
                            // Switching to international resets the form to +91 and the start
                            // country id, and clears number, operator, amount and PIN so nothing
                            // from the other mode carries over.
                            selectedPosition = -1;
                            selectedCountryId = "766";
                            selectedOperatorId = "";
                            selectedCountryPhoneCode = "+91";
                            paymentTextBannerTextView.setText(getResources().getString(R.string.SELECTONEFROMRECENTS));
                            rechargeContentLayout.setVisibility(View.VISIBLE);
                            codeNumberEditText.setText("+91");
                            ccpPicker.setCountryForNameCode("IN");
                            mobileNumberEditText.setText("");
                            codeNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.country_arrow, 0);
                            operatorEditText.setText("");
                            operatorEditText.setVisibility(View.GONE);
                            amountLayout.setVisibility(View.GONE);
                            amountEditText.setText("");
                            pinEditText.setText("");
                            pinEditText.setVisibility(View.GONE);
                            localRechargeListTag.setVisibility(View.GONE);
                            paymentTextBanner.setVisibility(View.VISIBLE);
                            historyTag.setVisibility(View.VISIBLE);
                            // rechargeHistory is null until the history reply arrives; the
                            // exception that then causes is caught by the surrounding try.
                            if (rechargeHistory.data != null) {
                                recentTranactionListAdapter.setFilter("international", "limit");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case R.id.localRadioButton:
                        try {
                            // Switching to local resets to +971 and shows the service list in
                            // place of the form.
                            selectedPosition = -1;
                            selectedCountryId = "902";
                            selectedOperatorId = "";
                            selectedCountryPhoneCode = "+971";
                            ccpPicker.setCountryForNameCode("AE");
                            paymentTextBannerTextView.setText(getResources().getString(R.string.SELECTONEFROMRECENTS));
                            codeNumberEditText.setText("+971");
                            mobileNumberEditText.setText("");
                            codeNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            operatorEditText.setText("");
                            localRechargeListTag.setVisibility(View.VISIBLE);
                            paymentTextBanner.setVisibility(View.GONE);
                            historyTag.setVisibility(View.GONE);
                            rechargeContentLayout.setVisibility(View.GONE);
                            operatorEditText.setVisibility(View.GONE);
                            amountLayout.setVisibility(View.GONE);
                            pinEditText.setVisibility(View.GONE);
                            amountEditText.setText("");
                            pinEditText.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

    }

    private void getOperatorList() {
        // Asks for all operators of selectedCountryId; the reply arrives as
        // REQ_GET_COUNTRYPROVIDERS and fills the operator sheet.
        if (isConnectingToInternet()) {
            showProgressDialog();
            Map<String, String> params = new HashMap<>();
            String REGISTER_URL = URLConstants.DTONE_COUNTRY_OPERATOR + selectedCountryId;
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_GET_COUNTRYPROVIDERS, "GET", REGISTER_URL);
        } else {
            noInternetAlertDialog();
        }
    }

    private void getCountryList() {
        // The reply arrives as REQ_GET_COUNTRY, which builds the country adapter and opens the
        // sheet in search mode.
        String REGISTER_URL = URLConstants.DTONE_COUNTRY_LIST;
        if (isConnectingToInternet()) {
            showProgressDialog();
            Map<String, String> params = new HashMap<>();
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_GET_COUNTRY, "GET", REGISTER_URL);
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object result, RequestID reqid) {
        // The progress dialog is hidden first for every request id, including ones the switch does
        // not handle.
        hideProgressDialog();
        switch (reqid) {

            case REQ_DELETE_CARD: {
                // The server message is shown, then the card list is reloaded with "DELETE" so the
                // open card sheet is rebuilt, or collapsed if no cards remain.
                toast(result.toString().trim());
                getSavedCardRequest("DELETE");
            }
            break;

            case REQ_GET_COUNTRY:
                try {
                    DtoneCountryList response = (DtoneCountryList) result;
                    hideKeyboard(DtoneRechargeScreen.this);
                    sheetActionBar.setText(getResources().getString(R.string.Selectacountry));
                    sheetSearchLayout.setVisibility(View.VISIBLE);
                    amountListView.setVisibility(View.GONE);
                    countryCodeListView.setVisibility(View.VISIBLE);
                    operatorListView.setVisibility(View.GONE);
                    // Clearing the search box here runs its watcher, which calls
                    // adapter.searchFilter on the old adapter if one exists, before the new
                    // adapter replaces it.
                    searchEditText.setText("");
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }

                    countryCodeListView.setHasFixedSize(true);
                    // The adapter keeps the response list itself as its visible list and a copy as
                    // the full set, so filtering changes response.data in place.
                    adapter = new CountryCodeAdapter(this, response.data);
                    countryCodeListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    countryCodeListView.setAdapter(adapter);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case REQ_FETCH_OPERATOR:
                // The cast is outside the try, so only failures after it fall back to the operator
                // list.
                DtoneFetchOperator response = (DtoneFetchOperator) result;
                try {
                    if (response.data != null) {
                        selectedPlanCurrency = response.data.destination_currency;
                        selectedOperatorId = response.data.operatorid;
                        serviceImage = response.data.logo_url;
                        operatorEditText.setText(response.data.operator);
                        amountLayout.setVisibility(View.VISIBLE);
                        // From now on the amount comes only from the list sheet: the field stops
                        // taking focus and a tap opens the amount list.
                        amountEdit_feature = false;
                        amountEditText.setFocusable(false);
                        amountEditText.setFocusableInTouchMode(false);
                        // product_list and retail_price_list are comma-separated and paired by
                        // index. For example "10, 20" and "5.5, 11" give rows of destination 10.00
                        // with AED 5.50 and destination 20.00 with AED 11.00.
                        String[] strArr = response.data.product_list.split(",");
                        String[] retailPricelistArr = response.data.retail_price_list.split(",");
                        ArrayList<String> dataArrayList = new ArrayList<>();
                        ArrayList<String> UAE_RetailPriceList = new ArrayList<>();
                        for (String element : strArr) {
                            dataArrayList.add(element.trim());
                        }

                        for (String retailprice : retailPricelistArr) {
                            UAE_RetailPriceList.add(retailprice.trim());
                        }

                        rechargeAmountListAdapter = new RechargeAmountListAdapter(DtoneRechargeScreen.this, dataArrayList, UAE_RetailPriceList, response.data.destination_currency);
                        amountListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        amountListView.setAdapter(rechargeAmountListAdapter);
                        rechargeAmountListAdapter.notifyDataSetChanged();
                    } else {
                        // No operator found for the number, so the user picks one from the
                        // country's list instead.
                        getOperatorList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getOperatorList();
                }
                break;

            case REQ_GET_COUNTRYPROVIDERS:
                DtoneCountryProviders response1 = (DtoneCountryProviders) result;
                try {
                    sheetActionBar.setText(getResources().getString(R.string.Selectyouroperator));
                    sheetSearchLayout.setVisibility(View.GONE);
                    amountListView.setVisibility(View.GONE);
                    countryCodeListView.setVisibility(View.GONE);
                    operatorListView.setVisibility(View.VISIBLE);
                    searchEditText.setText("");
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }

                    operatorListView.setHasFixedSize(true);
                    // Operator names and ids are comma-separated lists paired by index; trimming
                    // removes the spaces after commas so ids build clean image and detail URLs.
                    String[] strArr_OperatorName = response1.data.operator.split(",");
                    String[] strArr_OperatorId = response1.data.operatorid.split(",");
                    ArrayList<String> OperatorNameArrayList = new ArrayList<>();
                    ArrayList<String> OperatorIdArrayList = new ArrayList<>();
                    for (String element : strArr_OperatorName) {
                        OperatorNameArrayList.add(element.trim());
                    }

                    for (String operatorId : strArr_OperatorId) {
                        OperatorIdArrayList.add(operatorId.trim());
                    }

                    operatorsListAdapter = new OperatorsListAdapter(DtoneRechargeScreen.this, OperatorNameArrayList, OperatorIdArrayList);
                    operatorListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    operatorListView.setAdapter(operatorsListAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case REQ_CPROVIDER_DETAILS:

                DtoneProvideDetails response2 = (DtoneProvideDetails) result;
                // Shown before parsing and hidden again when the product list is empty or parsing
                // fails, so the amount area appears only with a usable price list.
                amountLayout.setVisibility(View.VISIBLE);
                try {
                    if (!response2.data.product_list.isEmpty()) {
                        selectedPlanCurrency = response2.data.destination_currency;
                        selectedOperatorId = response2.data.operatorid;
                        serviceImage = response2.data.logo_url;
                        operatorEditText.setText(response2.data.operator);
                        amountLayout.setVisibility(View.VISIBLE);
                        amountEdit_feature = false;
                        amountEditText.setFocusable(false);
                        amountEditText.setFocusableInTouchMode(false);
                        String[] strArr = response2.data.product_list.split(",");
                        String[] retailPricelistArr = response2.data.retail_price_list.split(",");
                        ArrayList<String> dataArrayList = new ArrayList<>();
                        ArrayList<String> UAE_RetailPriceList = new ArrayList<>();
                        for (String element : strArr) {
                            dataArrayList.add(element.trim());
                        }

                        for (String retailprice : retailPricelistArr) {
                            UAE_RetailPriceList.add(retailprice.trim());
                        }

                        rechargeAmountListAdapter = new RechargeAmountListAdapter(DtoneRechargeScreen.this, dataArrayList, UAE_RetailPriceList, response2.data.destination_currency);
                        amountListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        amountListView.setAdapter(rechargeAmountListAdapter);
                        rechargeAmountListAdapter.notifyDataSetChanged();
                    } else {
                        amountLayout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    amountLayout.setVisibility(View.GONE);
                }

                // After an operator is picked the sheet is usually expanded with the operator
                // list, so this toggle normally collapses it; the user then taps the amount field
                // to open the amounts.
                if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                break;

            case REQ_DTONE_INITIATE_RECHARGE:
                String responsecall = result.toString();
                try {
                    JSONObject jsonObject = new JSONObject(responsecall);
                    // Reads recharge_data and card as nested objects under "data". A missing key
                    // throws JSONException, which shows the try-again toast and starts no payment.
                    JSONObject recharge_dataobject = jsonObject.getJSONObject("data").getJSONObject("recharge_data");
                    JSONObject cardobject = jsonObject.getJSONObject("data").getJSONObject("card");
                    customer_saved_card_ref = cardobject.getString("customer_saved_card_ref");
                    customer_saved_card_id = cardobject.getString("customer_saved_card_id");
                    pay_via_saved = cardobject.getString("pay_via_saved");
                    recharge_data = recharge_dataobject.toString();
                    jaltavio_fee = jsonObject.getJSONObject("data").getString("jaltavio_fee");
                    sender_balance = jsonObject.getJSONObject("data").getString("sender_balance");
                    PAYMENT_TYPE = jsonObject.getJSONObject("data").getString("payment_gateway");
                    PAYTAB_ORDERNUMBER = jsonObject.getJSONObject("data").getString("order_no");
                    // The total is computed once here and reused for the stored paid amount and
                    // for the cashback comparisons.
                    double FINAL_AMT = FINAL_AMOUNT();

                    // Snapshot of the recharge written to the "DTONERECHARGE_DATA" preferences in
                    // private mode (0). PAY_VIA and the commit come after the branch below.
                    SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("DTONERECHARGE_DATA", 0);
                    SharedPreferences.Editor editor = sharedpreferences.edit();
                    editor.putString("recharge_data", recharge_data);
                    editor.putString("jaltavio_fee", jaltavio_fee);
                    editor.putString("sender_balance", sender_balance);
                    editor.putString("paidAmountInAed", String.valueOf(FINAL_AMT));
                    editor.putString("serviceImage", serviceImage);
                    editor.putString("transaction_id", telr_ref_id);
                    editor.putString("send_currency", "AED");
                    editor.putString("service_type", "prepaid");
                    editor.putString("transactionAmount", transactionAmount);
                    editor.putString("type", "international");
                    editor.putString("amount", amountEditText.getText().toString());
                    editor.putString("serviceProvider", operatorEditText.getText().toString().trim());
                    editor.putString("PAYMENT_STATUS", "DONE");
                    editor.putString("icustomer_saved_card_ref", customer_saved_card_ref);
                    editor.putString("icustomer_saved_card_id", customer_saved_card_id);
                    editor.putString("pay_via_saved", pay_via_saved);

                    if (tickCheckBox.isChecked()) {
                        // Balance strictly above the total means cashback pays everything. The
                        // success path is reused by calling onActivityResult with REQ_TELR_SUCCESS
                        // codes; that branch never reads the null intent.
                        if (Double.parseDouble(loginSession.getbalanceAmount()) > FINAL_AMT) {
                            PAY_VIA = "cashback";
                            transactionAmount="0";
                            editor.putString("transactionAmount", "0");
                            onActivityResult(REQ_TELR_SUCCESS, REQ_TELR_SUCCESS, null);
                        } else {
                            if (FINAL_AMT > Double.parseDouble(loginSession.getbalanceAmount())) {
                                showProgressDialog();
                                PAY_VIA = "cardwithcash";
                                // The card pays the difference, as String.valueOf(double). For
                                // example total 50.0 and balance 30 give "20.0".
                                transactionAmount = String.valueOf((Double.valueOf(FINAL_AMT) - Double.valueOf(Double.parseDouble(loginSession.getbalanceAmount()))));
                                editor.putString("transactionAmount", transactionAmount);

                                // A saved card is charged directly when one exists and SAVED_CARD
                                // is chosen. Otherwise NewCardPaymentAct collects a card for the
                                // remainder and answers with request and result code 1000.
                                if(PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD)&&cardListArrayList!=null&&cardListArrayList.size()>0){
                                    callSavedCardPayment(transactionAmount);
                                }else {
                                    hideProgressDialog();
                                    Intent intent = new Intent(DtoneRechargeScreen.this, NewCardPaymentAct.class);
                                    intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                                    intent.putExtra("FINAL_AMOUNT", transactionAmount);
                                    intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                                    startActivityForResult(intent, 1000);
                                }
                            } else {
                                PAY_VIA = "cashback";
                                transactionAmount="0";
                                editor.putString("transactionAmount", "0");
                                // Reached only when the total equals the balance exactly, so
                                // cashback pays everything here too.
                                onActivityResult(REQ_TELR_SUCCESS, REQ_TELR_SUCCESS, null);
                            }

                        }

                    } else {
                        // No cashback, so the card pays the full total.
                        PAY_VIA = "card";
                        transactionAmount = String.valueOf(FINAL_AMT);
                        editor.putString("transactionAmount", transactionAmount);
                        // The Samsung Pay sheet is opened with transactionAmount.
                        // transactionListener reads the same field when a card is chosen in the
                        // sheet.
                        if(isSamsungPay){
                            paymentdata = FUtils.getPaymantBundle(selectedOperatorId, getIntent().getStringExtra("providerName"), transactionAmount, "AED","0.00", "0.00");
                            FUtils.startInAppPayWithCustomSheet(this, paymentManager, transactionListener, paymentdata);
                        }else {
                            showProgressDialog();


                            if(PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD)&&cardListArrayList!=null&&cardListArrayList.size()>0){
                                callSavedCardPayment(transactionAmount);
                            }else {
                                hideProgressDialog();
                                Intent intent = new Intent(DtoneRechargeScreen.this, NewCardPaymentAct.class);
                                intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                                intent.putExtra("FINAL_AMOUNT", transactionAmount);
                                intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                                startActivityForResult(intent, 1000);
                            }
                        }
                    }

                    // Written after the branch has set PAY_VIA. commit() is synchronous, and by
                    // this point the success screen or payment step has already been started.
                    editor.putString("PAY_VIA", PAY_VIA);
                    editor.commit();

                } catch (JSONException e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Tryagain));
                }

                break;

            case REQ_DELETE_RECHARGE:
                // The server message is shown and the history is reloaded so the deleted row
                // disappears.
                toast(result.toString());
                getRecentRechargeList();
                break;

            case REQ_SERVICE_LIST:
                try {
                    ServiceList response3 = (ServiceList) result;
                    // Only non-empty service lists are shown, filtered to rows whose service_type
                    // contains "topup".
                    if (!response3.data.services.recharge_bill.isEmpty()) {
                        localRechargeListView.setHasFixedSize(true);
                        localRechargeListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        RechargeListAdapter rechargeListAdapter = new RechargeListAdapter(this, response3.data.services.recharge_bill);
                        localRechargeListView.setAdapter(rechargeListAdapter);
                        rechargeListAdapter.notifyDataSetChanged();
                        rechargeListAdapter.filter("topup");
                        localRechargeListView.setVisibility(View.VISIBLE);
                    }
                    // When launched with Screen "Fragment", the passed number is split into code
                    // and local part and the operator lookup starts. The local part comes from
                    // removeCallingCode.
                    if (ScreenName.equalsIgnoreCase("Fragment")) {
                        try {
                            codeNumberEditText.setText(intent_CallingCode);
                            ccpPicker.setCountryForPhoneCode(Integer.parseInt(intent_CallingCode.replace("+", "")));
                            String number_without_Code = intent_CallingCode.replace("+", "");
                            String number = removeCallingCode(intent_number, number_without_Code);
                            mobileNumberEditText.setText(number);
                            selectedCountryId = intentcountryId;
                            // Clicking the operator field fetches the operator only if the picker
                            // has already validated the prefilled number.
                            operatorEditText.performClick();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception ignored) {

                }
                break;


        }

    }


    @Override
    public void onFailure(String msg, RequestID reqId) {
        // The progress dialog is always hidden; only a failed recharge start shows a message, the
        // wrong-number text.
        hideProgressDialog();
        switch (reqId) {
            case REQ_DTONE_INITIATE_RECHARGE:
                toast(getResources().getString(R.string.Incorrectnumber));
                break;


        }
    }

    public static void hideKeyboard(Activity activity) {
        // With no focused view a new View stands in, so the hide call still has a view to take a
        // window token from.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static String removeCallingCode(String number, String code) {
        // Strips the code only when the number starts with it. For example ("91987", "91") gives
        // "987", while ("0987", "91") is returned unchanged.
        return number.startsWith(code) ? number.substring(code.length()) : number;
    }

    private boolean checkAndRequestPermissions() {
        // Requests READ_CONTACTS only when it is not granted; returns false if a request was made
        // and true if it was already granted.
        int contactPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (contactPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each known request code is tested in a fixed order inside one try. An exception at any
        // step, such as a null data intent where one is read, is logged and nothing further runs.
        super.onActivityResult(requestCode, resultCode, data);

        FLog.log("requestCode" + requestCode);
        FLog.log("resultCode" + resultCode);
        try {
            if (resultCode == 1000 && requestCode==1000) {

                // Result of NewCardPaymentAct. Either of these two response codes counts as
                // success, and any other code shows the failure dialog and sends a failure notice.
                PAYTAB_RESPONSE_CODE = data.getStringExtra("pt_response_code");
                PAYTAB_TRANSACTION_ID = data.getStringExtra("pt_transaction_id");

                if (PAYTAB_RESPONSE_CODE.equals("100") || PAYTAB_RESPONSE_CODE.equals("400475")) {

                    // The new card's token and customer details replace the stored ones only when
                    // a non-empty pt_token came back.
                    if (data.hasExtra("pt_token")) {
                        if (!data.getStringExtra("pt_token").isEmpty()) {
                            PAYTAB_TOKEN = data.getStringExtra("pt_token");
                            PAYTAB_CUSTOMER_EMAIL = data.getStringExtra("pt_customer_email");
                            PAYTAB_CUSTOMER_PASSWORD = data.getStringExtra("pt_customer_password");
                            PAYTAB_CARD_SAVED = data.getStringExtra("CARD_SAVED");
                        }
                    }

                    goToSuccessScreen("DONE");
                } else {
                    paymentFailedDialog();
                    makeNotificationRequest("pt_result");

                }
            } else {
                if (requestCode == REQ_3D_SECURE && resultCode == REQ_3D_SECURE) {
                    // SecureWebViewAct finished the 3-D Secure step with REQ_3D_SECURE, so the
                    // saved-card success screen opens.
                    successIntent();
                } else {
                    if (requestCode == 256) {

                        try {

                            // Address from SelectAddressScreen. The passcode step starts only with
                            // a non-empty billing address; a missing extra throws inside this try
                            // and nothing starts.
                            ADDRESS_ID = data.getStringExtra("ADDRESS_ID");
                            ADDRESS_BILLING = data.getStringExtra("pt_address_billing");
                            CITY_BILLING = data.getStringExtra("pt_city_billing");
                            COUNTRY_BILLING = data.getStringExtra("pt_country_billing");
                            POSTAL_CODE_BILLING = data.getStringExtra("pt_postal_code_billing");

                            if (!ADDRESS_BILLING.isEmpty()) {
                                Intent intent = new Intent(this, PassCodeVerifiedScreen.class);
                                startActivityForResult(intent, 4);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } else {
                        if (requestCode == 48) {
                            if (resultCode == 48) {
                                // CouponScreen answered with 48. The applied state comes from the
                                // shared COUPON_APPLIED flag, and appliedNow makes calculation
                                // show the coupon dialog once.
                                if(Utility.COUPON_APPLIED){
                                    couponDetailsLyt.setVisibility(View.VISIBLE);
                                    coupontext.setVisibility(View.GONE);
                                    appliedNow=true;
                                    calculation();
                                    errowImg.setVisibility(View.GONE);
                                    couponRemoveImg.setVisibility(View.VISIBLE);
                                }else {
                                    couponDetailsLyt.setVisibility(View.GONE);
                                    coupontext.setVisibility(View.VISIBLE);
                                    errowImg.setVisibility(View.VISIBLE);
                                    couponRemoveImg.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (requestCode == 4) {
                                // The passcode was verified, so the recharge is initiated. amount
                                // is the AED field and recharge_amount is the destination amount
                                // from the tapped list row.
                                if (resultCode == 4) {
                                    Map<String, String> params = new HashMap<>();
                                    getNumberOnly(mobileNumberEditText.getText().toString().trim());
                                    params.put("account_number", ccpPicker.getFullNumber());
                                    params.put("customer", loginSession.getname());
                                    params.put("amount", amountEditText.getText().toString().trim());
                                    params.put("recharge_amount", USER_CURRENCY_AMOUNT);
                                    params.put("type", "international");
                                    params.put("product", "intl");
                                    params.put("provider_id", selectedOperatorId);
                                    params.put("calling_code", "+" + ccpPicker.getSelectedCountryCode());
                                    params.put("country_id", selectedCountryId);
                                    params.put("recharge_fee_apply", loginSession.getFeeApplySide());

                                    // Card reference fields are added whenever saved cards exist,
                                    // using the values last set from the first or selected card,
                                    // whatever PAYMENT_METHOD is.
                                    if(cardListArrayList!=null&&cardListArrayList.size()>0){
                                        params.put("card_ref_no",TELR_CARD_REF);
                                        params.put("card_id",TELR_CARD_ID);
                                        params.put("pay_via_saved", "1");
                                    }


                                    showProgressDialog();
                                    // Sent with an empty URL and REQ_DTONE_INITIATE_RECHARGE;
                                    // onSuccess then routes to cashback, saved card, new card or
                                    // Samsung Pay.
                                    serverRequestwithHeader.createRequest(this, params, RequestID.REQ_DTONE_INITIATE_RECHARGE, "POST", "");
                                }

                            } else {
                                if (requestCode == REQ_PICK_CONTACT && resultCode == REQ_PICK_CONTACT) {
                                    // Removes "+971" from the picked contact number so only the
                                    // local part goes into the number field.
                                    mobileNumberEditText.setText(data.getStringExtra("NUMBER").replace("+971", "").trim());
                                } else {
                                    // REQ_TELR_SUCCESS with result REQ_TELR_SUCCESS opens the
                                    // success screen as paid, and with REQ_TELR_DECLIN as not
                                    // paid.
                                    if ((requestCode == REQ_TELR_SUCCESS && resultCode == REQ_TELR_SUCCESS) || (requestCode == REQ_TELR_SUCCESS && resultCode == REQ_TELR_DECLIN)) {
                                        if (requestCode == REQ_TELR_SUCCESS && resultCode == REQ_TELR_SUCCESS) {
                                            goToSuccessScreen("DONE");
                                        } else if (requestCode == REQ_TELR_SUCCESS && resultCode == REQ_TELR_DECLIN) {
                                            goToSuccessScreen("NOT_DONE");
                                        }
                                    } else {
                                        if (requestCode == REQ_TELR_CANCEL && resultCode == REQ_TELR_CANCEL) {
                                            toast(getResources().getString(R.string.Paymentcancelled));
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void successIntent() {
        // Opens PayTabDtoneRechargeSuccess with the selected saved card's customer details, the
        // order number (by now the charge's transaction id) and the payment type. It is used after
        // a saved-card charge succeeds directly or through 3-D Secure.
        Intent intent = new Intent(this, PayTabDtoneRechargeSuccess.class)
                .putExtra("pt_token", PT_TOKEN)
                .putExtra("pt_customer_email", PT_CUSTOMER_EMAIL)
                .putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD)
                .putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER)
                .putExtra("PAYMENT_TYPE", PAYMENT_TYPE);
        startActivity(intent);
    }

    private void calculation() {
        // Recomputes the total and updates the pay button and card views; it does nothing for an
        // empty or non-positive amount.
        if (!amountEditText.getText().toString().trim().isEmpty()) {
            double money2 = Double.parseDouble(amountEditText.getText().toString().trim());
            if (money2 > 0) {

                double money = Double.parseDouble(amountEditText.getText().toString().trim());
                double FeeWithApply=0.00;

                double feeSide = 0.00;
                if (loginSession.getFeeApplySide().equalsIgnoreCase(DTONE) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL)) {
                    feeSide = Double.parseDouble(loginSession.getRechargeFee());
                }

                double offerPercentage = 0.00;
                if(Utility.COUPON_APPLIED){
                    offerPercentage = Double.parseDouble(Utility.national_offer_percentage);
                }

                // Fee and coupon are both percentages of the amount, and the coupon is capped only
                // when the shared maximum is above zero. For example amount 100, fee 2 and coupon
                // 10% with max 5 give fee 2.00, coupon 10 capped to 5, total 97.00.
                FeeWithApply = money*feeSide/100;
                double couponwithFee = money*offerPercentage/100;
                double finalcoupon = 0;

                if(Utility.national_offer_max>0&&couponwithFee>Utility.national_offer_max){
                    finalcoupon = Utility.national_offer_max;
                }else {
                    finalcoupon = couponwithFee;
                }

                // Shows the coupon dialog once, right after CouponScreen returns, then clears the
                // flag so later recalculations stay silent.
                if(appliedNow){
                    openCouponAppliedDialogue(finalcoupon);
                    appliedNow=false;
                }

                appliedCodeTxt.setText(loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH,"%.2f",finalcoupon));

                double FINAL_AMT = money+FeeWithApply-finalcoupon;
                continuebutton.setVisibility(View.VISIBLE);
                continuebutton.setEnabled(true);
                if (tickCheckBox.isChecked()) {
                    // With cashback ticked and a balance above the total, the button shows 0.00
                    // and the card views turn grey because no card will be charged.
                    if (Double.parseDouble(loginSession.getbalanceAmount())> FINAL_AMT) {
                        continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + "0.00" + " )");
                        tagName.setTextColor(getResources().getColor(R.color.lineColor));
                        cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card_gray));
                        cardNumberTextView.setTextColor(getResources().getColor(R.color.lineColor));
                        changeTextView.setTextColor(getResources().getColor(R.color.lineColor));
                    } else {
                        if (FINAL_AMT > Double.parseDouble(loginSession.getbalanceAmount())) {
                            // Otherwise the button shows the remainder. For example total 97.00
                            // and balance 30 give 67.00, and the card icon comes back from
                            // FIRST_CARD_IMAGE.
                            Double finalAmt = Double.valueOf(FINAL_AMT) - Double.valueOf(Double.parseDouble(loginSession.getbalanceAmount()));
                            continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", finalAmt) + " )");
                            tagName.setTextColor(getResources().getColor(R.color.black));
                            if (FIRST_CARD_IMAGE.toUpperCase().contains("VISA")) {
                                FIRST_CARD_IMAGE = "VISA";
                                cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
                            } else if (FIRST_CARD_IMAGE.toUpperCase().contains("MASTER")) {
                                FIRST_CARD_IMAGE = "MASTER";
                                cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
                            } else {
                                FIRST_CARD_IMAGE = "";
                                cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
                            }

                            cardNumberTextView.setTextColor(getResources().getColor(R.color.black));
                            changeTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
                        } else {
                            // Reached only when the total equals the balance exactly; shown the
                            // same way as full cashback.
                            continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + "0.00" + " )");
                            tagName.setTextColor(getResources().getColor(R.color.lineColor));
                            cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card_gray));
                            cardNumberTextView.setTextColor(getResources().getColor(R.color.lineColor));
                            changeTextView.setTextColor(getResources().getColor(R.color.lineColor));
                        }
                    }
                } else {
                    // Without cashback the button shows the whole total and the first saved card's
                    // icon.
                    continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f",FINAL_AMT) + " )");
                    tagName.setTextColor(getResources().getColor(R.color.black));
                    if (FIRST_CARD_IMAGE.toUpperCase().contains("VISA")) {
                        FIRST_CARD_IMAGE = "VISA";
                        cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
                    } else if (FIRST_CARD_IMAGE.toUpperCase().contains("MASTER")) {
                        FIRST_CARD_IMAGE = "MASTER";
                        cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
                    } else {
                        FIRST_CARD_IMAGE = "";
                        cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
                    }
                    cardNumberTextView.setTextColor(getResources().getColor(R.color.black));
                    changeTextView.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        }
    }

    private void openCouponAppliedDialogue(Double finalcoupon) {
        // Builds a small centred dialog showing the applied coupon code and discount. The later
        // setBackgroundDrawableResource replaces the white background set just before it.
        final Dialog couponSuccessDialog = new Dialog(DtoneRechargeScreen.this);
        couponSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponSuccessDialog.setContentView(R.layout.coupon_success_dialogue);
        couponSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        couponSuccessDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        couponSuccessDialog.getWindow().setGravity(Gravity.CENTER);
        couponSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        couponSuccessDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        TextView couponCodeTxt = couponSuccessDialog.findViewById(R.id.couponCodeTxt);
        TextView yayButton = couponSuccessDialog.findViewById(R.id.yayButton);
        TextView couponAmount = couponSuccessDialog.findViewById(R.id.couponAmount);
        TextView couponAmountDetailText = couponSuccessDialog.findViewById(R.id.couponAmountDetailText);

        couponCodeTxt.setText("'"+Utility.national_offer_code+"' "+getResources().getString(R.string.applied));
        couponAmount.setText(loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH,"%.2f",finalcoupon));
        couponAmountDetailText.setText(getResources().getString(R.string.Youhaveavailedtotal)+loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH,"%.2f",finalcoupon));

        yayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponSuccessDialog.dismiss();
            }
        });
        couponSuccessDialog.show();
        couponSuccessDialog.setCancelable(true);
    }


    private void goToSuccessScreen(String PAYMENT_STATUS) {
        // Shows the processing overlay in place of the form while the success activity starts;
        // onResume reverses this.
        processinglayout.setVisibility(View.VISIBLE);
        rechargeScreenlayout.setVisibility(View.GONE);
        paymentSuccessLayout.setVisibility(View.VISIBLE);
        double money = Double.parseDouble(amountEditText.getText().toString().trim());

        double feeSide = 0.00;
        if (loginSession.getFeeApplySide().equalsIgnoreCase(DTONE) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL)) {
            feeSide = Double.parseDouble(loginSession.getRechargeFee());
        }
        // The success amount here is the amount plus the fee, with no coupon taken off. For
        // example 100 with a 2% fee shows 102.00.
        double FINAL_AMT = money + money*feeSide/100;

        // A null logo falls back to the tick icon and becomes ""; an empty logo leaves the image
        // view as it was.
        if (serviceImage != null) {
            if (!serviceImage.isEmpty()) {
                Picasso.get().load(serviceImage).resize(200, 200).into(pre_operatorImageView);
            }
        } else {
            serviceImage = "";
            pre_operatorImageView.setImageDrawable(getResources().getDrawable(R.drawable.round_tick));
        }
        pre_amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", FINAL_AMT));

        Intent intent = new Intent(this, DtoneRechargeSuccess.class);
        intent.putExtra("recharge_data", recharge_data);
        intent.putExtra("jaltavio_fee", jaltavio_fee);
        intent.putExtra("sender_balance", sender_balance);
        intent.putExtra("paidAmountInAed", String.valueOf(FINAL_AMT));
        intent.putExtra("serviceImage", serviceImage);
        intent.putExtra("send_currency", "AED");
        intent.putExtra("service_type", "prepaid");
        intent.putExtra("PAY_VIA", PAY_VIA);
        intent.putExtra("transactionAmount", transactionAmount);
        intent.putExtra("type", "international");
        intent.putExtra("amount", amountEditText.getText().toString());
        intent.putExtra("serviceProvider", operatorEditText.getText().toString().trim());
        intent.putExtra("PAYMENT_STATUS", PAYMENT_STATUS);


        // Sends telr_ref_id as transaction_id when the gateway matches Utility.TELR, and the
        // new-card transaction id otherwise.
        if (PAYMENT_TYPE.equalsIgnoreCase(Utility.TELR)) {
            intent.putExtra("transaction_id", telr_ref_id);
        } else {
            intent.putExtra("transaction_id", PAYTAB_TRANSACTION_ID);
        }

        intent.putExtra("PAYTAB_TRANSACTION_ID",PAYTAB_TRANSACTION_ID);
        intent.putExtra("PAYTAB_CUSTOMER_EMAIL", PAYTAB_CUSTOMER_EMAIL);
        intent.putExtra("PAYTAB_TOKEN", PAYTAB_TOKEN);
        intent.putExtra("PAYTAB_CUSTOMER_PASSWORD", PAYTAB_CUSTOMER_PASSWORD);
        intent.putExtra("PAYTAB_CARD_SAVED", PAYTAB_CARD_SAVED);
        intent.putExtra("PAYMENT_TYPE", PAYMENT_TYPE);
        startActivity(intent);

    }

    @Override
    public void onBackPressed() {
        // Back collapses an expanded list sheet first, then an expanded card sheet, and only then
        // closes the screen.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (cardListsheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            cardListsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            finish();
        }
    }


    private class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ItemRowHolder> {
        /**
         * Country list for the bottom sheet. dataArrayList is the visible, filtered list and
         * dummydataArrayList a full copy, so clearing the search restores every country.
         */
        Activity activity;
        ArrayList<DtoneCountryList.Data> dataArrayList;
        ArrayList<DtoneCountryList.Data> dummydataArrayList;


        public CountryCodeAdapter(Activity activity, ArrayList<DtoneCountryList.Data> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            dummydataArrayList = new ArrayList<>();
            dummydataArrayList.addAll(dataArrayList);
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.countrycode_custom, parent, false);
            return new ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, final int position) {

            // Each row shows currency_name with phone_code in brackets.
            holder.countryNameTextView.setText(dataArrayList.get(position).currency_name + " ( " + dataArrayList.get(position).phone_code + " )");
            holder.detailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Choosing a country sets the code and picker and uses currency_id as the
                    // country id sent to the server. It then clears operator, amount and number;
                    // the number reset runs the number watcher's clear branch.
                    codeNumberEditText.setText(dataArrayList.get(position).phone_code);
                    // The "+" is stripped before parsing, so "+91" sets the picker to 91.
                    ccpPicker.setCountryForPhoneCode(Integer.parseInt(dataArrayList.get(position).phone_code.replace("+", "")));
                    selectedCountryPhoneCode = dataArrayList.get(position).phone_code;
                    selectedCountryId = dataArrayList.get(position).currency_id;
                    operatorEditText.setText("");
                    amountEditText.setText("");
                    amountLayout.setVisibility(View.GONE);
                    operatorEditText.setVisibility(View.GONE);
                    mobileNumberEditText.setText("");
                    // The sheet is expanded when a row is tapped, so this usually collapses it.
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return (dataArrayList != null ? dataArrayList.size() : 0);
        }

        // Filter Class
        public void searchFilter(String charText) {
            // Keeps countries whose name or phone code contains the lower-cased text. An empty
            // query restores the full copy, and notifyDataSetChanged redraws the rows.
            nameSearchText = charText;
            String text = charText.toLowerCase(Locale.getDefault());
            dataArrayList.clear();
            if (text.length() == 0) {
                dataArrayList.addAll(dummydataArrayList);

            } else {
                for (DtoneCountryList.Data searchValue : dummydataArrayList) {
                    if (searchValue.currency_name.toLowerCase(Locale.getDefault()).contains(text) ||
                            searchValue.phone_code.toLowerCase(Locale.getDefault()).contains(text)) {
                        dataArrayList.add(searchValue);
                    }
                }

            }
            notifyDataSetChanged();
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {

            private ImageView flagImageView;
            private TextView countryNameTextView;
            private RelativeLayout detailsLayout;

            public ItemRowHolder(View v) {
                super(v);

                flagImageView = v.findViewById(R.id.flagImageView);
                countryNameTextView = v.findViewById(R.id.countryNameTextView);
                detailsLayout = v.findViewById(R.id.detailsLayout);

            }
        }
    }

    //Recharge Amount

    private class RechargeAmountListAdapter extends RecyclerView.Adapter<RechargeAmountListAdapter.ItemRowHolder> {
        /**
         * Price list for one operator. The destination amounts and the AED retail prices are two
         * lists paired by index, so both must have the same length.
         */
        Activity activity;
        ArrayList<String> amountdataArrayList;
        ArrayList<String> uaeamountdataArrayList;
        String DestinationCurrency = "";


        public RechargeAmountListAdapter(Activity activity, ArrayList<String> dataArrayList, ArrayList<String> UAE_RetailPriceList, String destination_currency) {
            this.activity = activity;
            this.amountdataArrayList = dataArrayList;
            this.uaeamountdataArrayList = UAE_RetailPriceList;
            this.DestinationCurrency = destination_currency;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.amount_list_custom, parent, false);
            return new ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, final int position) {

            // Both amounts are shown with two decimals, so a value like "5.5" appears as 5.50.
            holder.amountText.setText(getResources().getString(R.string.Amountin) + DestinationCurrency);
            holder.amounttextView.setText(String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(amountdataArrayList.get(position))));
            holder.aedAmountText.setText(getResources().getString(R.string.AmountinAED));
            holder.aedAmounttextView.setText(String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(uaeamountdataArrayList.get(position))));
            holder.amountdetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the AED price in the amount field, which runs the amount watcher and so
                    // calculation. USER_CURRENCY_AMOUNT keeps the destination amount sent later as
                    // recharge_amount.
                    selectedPlanCurrency = DestinationCurrency;
                    amountEditText.setText(uaeamountdataArrayList.get(position));
                    USER_CURRENCY_AMOUNT = amountdataArrayList.get(position);
                    if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return (amountdataArrayList != null ? amountdataArrayList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {

            private TextView amountText;
            private TextView amounttextView;
            private TextView aedAmountText;
            private TextView aedAmounttextView;
            private LinearLayout amountdetailsLayout;


            public ItemRowHolder(View v) {
                super(v);

                amountText = v.findViewById(R.id.amountText);
                amounttextView = v.findViewById(R.id.amounttextView);
                aedAmountText = v.findViewById(R.id.aedAmountText);
                aedAmounttextView = v.findViewById(R.id.aedAmounttextView);
                amountdetailsLayout = v.findViewById(R.id.amountdetailsLayout);
            }
        }
    }

    private class OperatorsListAdapter extends RecyclerView.Adapter<OperatorsListAdapter.ItemRowHolder> {
        /**
         * Operator list for the chosen country. Names and ids are paired by index, and
         * operatorSelectedPosition marks the tapped row with a tick.
         */
        Activity activity;
        ArrayList<String> operatorDataArrayList;
        ArrayList<String> operatorIDarrayList;
        int operatorSelectedPosition = -1;


        public OperatorsListAdapter(Activity activity, ArrayList<String> operatorDataArrayList, ArrayList<String> operatorIDarrayList) {
            this.activity = activity;
            this.operatorDataArrayList = operatorDataArrayList;
            this.operatorIDarrayList = operatorIDarrayList;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.operator_list_custom, parent, false);
            return new ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, final int position) {

            try {
                // The logo URL is the operator image base plus the operator id and "-1.png"; load
                // errors are only logged.
                Glide.with(activity)
                        .load(URLConstants.DTONE_OPERATOR_IMAGE + operatorIDarrayList.get(position) + "-1.png")
                        .apply(RequestOptions.circleCropTransform())
                        .into(holder.operatorImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (position == operatorSelectedPosition) {
                holder.operatorSelectImageView.setVisibility(View.VISIBLE);
            } else {
                holder.operatorSelectImageView.setVisibility(View.GONE);
            }

            holder.operatorNameTextView.setText(operatorDataArrayList.get(position));
            // Each row's position is stored as a tag so itemCheckChanged can read which row was
            // tapped.
            holder.operatorNameTextView.setTag(position);
            holder.operatorSelectImageView.setTag(position);
            holder.operatorDetailsLayout.setTag(position);

            holder.operatorDetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCheckChanged(v);
                }
            });


        }

        @Override
        public int getItemCount() {
            return (operatorDataArrayList != null ? operatorDataArrayList.size() : 0);
        }

        private void itemCheckChanged(View v) {
            // Records the tapped row, requests its details, then redraws so only that row shows
            // the tick.
            operatorSelectedPosition = (Integer) v.getTag();
            getSelectedItem();
            notifyDataSetChanged();
        }


        public void getSelectedItem() {
            // Shows the operator name and requests its details by id as REQ_CPROVIDER_DETAILS;
            // onSuccess then loads the price list and toggles the sheet.
            if (operatorSelectedPosition != -1) {
                try {
                    operatorEditText.setText(operatorDataArrayList.get(operatorSelectedPosition));

                    if (isConnectingToInternet()) {
                        showProgressDialog();
                        Map<String, String> params = new HashMap<>();
                        selectedOperatorId = operatorIDarrayList.get(operatorSelectedPosition);
                        String REGISTER_URL = URLConstants.DTONE_OPERATOR_DETAILS + operatorIDarrayList.get(operatorSelectedPosition);
                        serverRequestwithHeader.createRequest(DtoneRechargeScreen.this, params, RequestID.REQ_CPROVIDER_DETAILS, "GET", REGISTER_URL);
                    } else {
                        noInternetAlertDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.pleasechooseanother));
                }
            }
        }


        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView operatorNameTextView;
            private ImageView operatorImageView;
            private ImageView operatorSelectImageView;
            private RelativeLayout operatorDetailsLayout;

            public ItemRowHolder(View v) {
                super(v);
                operatorNameTextView = v.findViewById(R.id.operatorNameTextView);
                operatorImageView = v.findViewById(R.id.operatorImageView);
                operatorSelectImageView = v.findViewById(R.id.operatorSelectImageView);
                operatorDetailsLayout = v.findViewById(R.id.operatorDetailsLayout);
            }
        }
    }

    //SEARCH RECENT LIST
    private class RecentTranactionListAdapter extends RecyclerView.Adapter<RecentTranactionListAdapter.ItemRowHolder> {
        /**
         * Recent recharge history. dataArrayList is what the list shows and dummyArrayList the
         * full set that setFilter draws from; a tapped row prefills the form.
         */
        Activity activity;
        ArrayList<RechargeHistory.Data> dataArrayList;
        ArrayList<RechargeHistory.Data> dummyArrayList;
        int recentSelectedPosition = -1;

        public RecentTranactionListAdapter(Activity activity, ArrayList<RechargeHistory.Data> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            dummyArrayList = new ArrayList<>();
            dummyArrayList.addAll(dataArrayList);
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_recent_rechargelist, parent, false);
            return new ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, @SuppressLint("RecyclerView") final int position) {

            // A provider logo is loaded as a circle with caching off, and the phone icon is used
            // when there is no provider or no image.
            if (dataArrayList.get(position).provider_name != null) {
                if (dataArrayList.get(position).provider_image != null && !dataArrayList.get(position).provider_image.isEmpty()) {
                    Picasso.get().load(dataArrayList.get(position).provider_image).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).transform(new CircleTransform()).error(getResources().getDrawable(R.drawable.phone)).into(holder.mobileImageView);
                } else {
                    holder.mobileImageView.setImageDrawable(getResources().getDrawable(R.drawable.phone));
                }
            } else {
                holder.mobileImageView.setImageDrawable(getResources().getDrawable(R.drawable.phone));
            }

            // Shows the code and the number without its repeated code. For example calling_code
            // "+91" and mobile_no "91987" give "+91 987".
            String code = dataArrayList.get(position).calling_code.replace("+", "");
            String phone = removeCallingCode(dataArrayList.get(position).mobile_no, code);
            holder.numberTextView.setText(dataArrayList.get(position).calling_code + " " + phone);
            if (!dataArrayList.get(position).service_type.isEmpty()) {
                // Capitalises the first letter of service_type, so "prepaid" shows as "Prepaid".
                holder.serviceTextView.setText(dataArrayList.get(position).service_type.substring(0, 1).toUpperCase() + dataArrayList.get(position).service_type.substring(1, dataArrayList.get(position).service_type.length()));
            }
            if (position == recentSelectedPosition) {
                holder.selectImageView.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            } else {
                holder.selectImageView.setColorFilter(getResources().getColor(android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
            }

            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCheckChanged(v);
                }
            });

            holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isConnectingToInternet()) {
                        Map<String, String> params = new HashMap<>();
                        // Deletes the history row by its id; REQ_DELETE_RECHARGE then reloads the
                        // history.
                        params.put("history_id", dataArrayList.get(position).id);
                        showProgressDialog();
                        serverRequestwithHeader.createRequest(DtoneRechargeScreen.this, params, RequestID.REQ_DELETE_RECHARGE, "POST", "");
                    } else {
                        noInternetAlertDialog();
                    }
                }
            });

            holder.numberTextView.setTag(position);
            holder.serviceTextView.setTag(position);
            holder.selectImageView.setTag(position);
            holder.contentLayout.setTag(position);

        }

        @Override
        public int getItemCount() {
            return (dataArrayList != null ? dataArrayList.size() : 0);
        }

        public void setFilter(String type, String value) {
            // Keeps rows whose recharge_type contains the lower-cased type. Unless value is "All",
            // at most three are kept: counts 0, 1 and 2 are added, and the fourth match finds
            // count 3 and stops. An empty type restores everything.
            String text = type.toLowerCase(Locale.getDefault());
            dataArrayList.clear();
            if (text.length() != 0) {
                int count = 0;
                for (RechargeHistory.Data itemList : dummyArrayList) {
                    if (itemList.recharge_type.toLowerCase(Locale.getDefault()).contains(text)) {
                        if (count > 2 && !value.equalsIgnoreCase("All")) {
                            break;
                        } else {
                            dataArrayList.add(itemList);
                            count++;
                        }
                    }
                }

                // "View all" shows whenever three rows are kept, so it also appears when exactly
                // three rows match.
                if (dataArrayList.size() >= 3) {
                    viewAllButton.setVisibility(View.VISIBLE);
                } else {
                    viewAllButton.setVisibility(View.GONE);
                }

                if (dataArrayList.size() == 0) {
                    errorImageView.setVisibility(View.VISIBLE);
                    viewAllButton.setVisibility(View.GONE);
                    recentTranactionListView.setVisibility(View.GONE);
                } else {
                    errorImageView.setVisibility(View.GONE);
                    if (dataArrayList.size() >= 3) {
                        viewAllButton.setVisibility(View.VISIBLE);
                    } else {
                        viewAllButton.setVisibility(View.GONE);
                    }
                    recentTranactionListView.setVisibility(View.VISIBLE);
                }

            } else {
                dataArrayList.addAll(dummyArrayList);
            }
            notifyDataSetChanged();
        }

        private void itemCheckChanged(View v) {
            // The row position comes from the view's tag; selecting it prefills the form and
            // redraws the tick colours.
            recentSelectedPosition = (Integer) v.getTag();
            getSelectedItem();
            notifyDataSetChanged();
        }

        public void getSelectedItem() {
            if (recentSelectedPosition != -1) {
                try {
                    // Copies code, local number and country id from the row, then clicks the
                    // operator field to fetch the operator. A bad code shows a message and clears
                    // the selection.
                    codeNumberEditText.setText(dataArrayList.get(recentSelectedPosition).calling_code);
                    ccpPicker.setCountryForPhoneCode(Integer.parseInt(dataArrayList.get(recentSelectedPosition).calling_code.replace("+", "")));
                    String code = dataArrayList.get(recentSelectedPosition).calling_code.replace("+", "");
                    String phone = removeCallingCode(dataArrayList.get(recentSelectedPosition).mobile_no, code);
                    mobileNumberEditText.setText(phone);
                    selectedCountryId = dataArrayList.get(recentSelectedPosition).country_id;
                    operatorEditText.performClick();
                } catch (Exception e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Chooseanothernumber));
                    recentSelectedPosition = -1;
                    notifyDataSetChanged();
                }
            }
        }


        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private ImageView mobileImageView;
            private TextView numberTextView;
            private TextView serviceTextView;
            private ImageView selectImageView;
            private RelativeLayout contentLayout;
            private ImageView deleteImageView;

            public ItemRowHolder(View v) {
                super(v);

                mobileImageView = v.findViewById(R.id.mobileImageView);
                numberTextView = v.findViewById(R.id.numberTextView);
                serviceTextView = v.findViewById(R.id.serviceTextView);
                selectImageView = v.findViewById(R.id.selectImageView);
                contentLayout = v.findViewById(R.id.contentLayout);
                deleteImageView = v.findViewById(R.id.deleteImageView);


            }
        }
    }

    public class RechargeListAdapter extends RecyclerView.Adapter<RechargeListAdapter.ItemViewHolder> {

        private ArrayList<ServiceList.Recharge_bill> stringArrayList;

        private Context context;
        private ArrayList<ServiceList.Recharge_bill> dummyStringArrayList;

        public RechargeListAdapter(Context context, ArrayList<ServiceList.Recharge_bill> trendingSearchesModelArrayList) {
            this.stringArrayList = trendingSearchesModelArrayList;
            this.context = context;
            dummyStringArrayList = new ArrayList<>();
            dummyStringArrayList.addAll(trendingSearchesModelArrayList);
        }

        public void filter(String filterText) {
            String text = filterText.toLowerCase(Locale.getDefault());
            stringArrayList.clear();
            if (text.equalsIgnoreCase("All") && text.length() == 0) {
                stringArrayList.addAll(dummyStringArrayList);
            } else {
                for (ServiceList.Recharge_bill payItem : dummyStringArrayList) {
                    if (payItem.service_type.toLowerCase(Locale.getDefault()).contains(filterText)) {
                        stringArrayList.add(payItem);
                    }
                }
            }
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public RechargeListAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_rebill_list, viewGroup, false);
            return new RechargeListAdapter.ItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull RechargeListAdapter.ItemViewHolder itemViewHolder, @SuppressLint("RecyclerView") final int position) {
            // Rows with sp_key "intl" stay in the list but their content is hidden.
            if (stringArrayList.get(position).sp_key.equalsIgnoreCase("intl")) {
                itemViewHolder.billContentlayout.setVisibility(View.GONE);
            } else {
                itemViewHolder.billContentlayout.setVisibility(View.VISIBLE);
                itemViewHolder.serviceNameTextView.setText(stringArrayList.get(position).service_name);
                if (!stringArrayList.get(position).logo.isEmpty()) {
                    // Glide is cleared for rows with no logo so a recycled row doesn't keep
                    // another service's image.
                    Glide.with(this.context).load(stringArrayList.get(position).logo).into(itemViewHolder.servicewImageView);
                } else {
                    Glide.with(this.context).clear(itemViewHolder.servicewImageView);
                    itemViewHolder.servicewImageView.setImageDrawable(null);
                }
                itemViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The "DU Top-UP" row switches this screen to a +971 form on the spot;
                        // every other service opens MbMeRecharge with the row's fields as extras.
                        if (stringArrayList.get(position).service_name.equalsIgnoreCase("DU Top-UP")) {
                            actionBarTitleTextView.setText(getResources().getString(R.string.Recharge));
                            rechargeRadioGroup.setVisibility(View.GONE);
                            interNationalRadioButton.setChecked(true);
                            localRadioButton.setChecked(false);
                            selectedPosition = -1;
                            selectedCountryId = "902";
                            selectedOperatorId = "";
                            selectedCountryPhoneCode = "+971";
                            paymentTextBannerTextView.setText(getResources().getString(R.string.SELECTONEFROMRECENTS));
                            rechargeContentLayout.setVisibility(View.VISIBLE);
                            codeNumberEditText.setText("+971");
                            ccpPicker.setCountryForNameCode("AE");
                            mobileNumberEditText.setText("");
                            codeNumberEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.country_arrow, 0);
                            operatorEditText.setText("");
                            operatorEditText.setVisibility(View.GONE);
                            amountLayout.setVisibility(View.GONE);
                            amountEditText.setText("");
                            pinEditText.setText("");
                            pinEditText.setVisibility(View.GONE);
                            localRechargeListTag.setVisibility(View.GONE);
                            paymentTextBanner.setVisibility(View.VISIBLE);
                            historyTag.setVisibility(View.VISIBLE);
                        } else {
                            Intent intent = new Intent(context, MbMeRecharge.class);
                            intent.putExtra("SCREEN_TYPE", "Recharge");
                            intent.putExtra("service_name", stringArrayList.get(position).service_name);
                            intent.putExtra("sp_key", stringArrayList.get(position).sp_key);
                            intent.putExtra("service_type", stringArrayList.get(position).service_type);
                            intent.putExtra("logo", stringArrayList.get(position).logo);
                            intent.putExtra("options", stringArrayList.get(position).options);
                            intent.putExtra("data", stringArrayList.get(position).data);
                            intent.putExtra("place_holder", stringArrayList.get(position).place_holder);
                            intent.putExtra("place_holder_options", stringArrayList.get(position).place_holder_options);
                            intent.putExtra("min_amount", stringArrayList.get(position).min_amount);
                            intent.putExtra("max_amount", stringArrayList.get(position).max_amount);
                            intent.putExtra("note", stringArrayList.get(position).note);
                            intent.putExtra("drop_down_options", stringArrayList.get(position).drop_down_options);
                            intent.putExtra("charity_type", stringArrayList.get(position).charity_type);
                            intent.putExtra("decimal", stringArrayList.get(position).decimal);
                            context.startActivity(intent);
                        }
                    }

                });

            }
        }

        @Override
        public long getItemId(int position) {
            // Uses the position as the item id.
            return position;
        }

        @Override
        public int getItemCount() {
            return stringArrayList.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private ImageView servicewImageView;
            private TextView serviceNameTextView;
            private RelativeLayout contentLayout;
            private RelativeLayout billContentlayout;


            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                servicewImageView = itemView.findViewById(R.id.servicewImageView);
                serviceNameTextView = itemView.findViewById(R.id.serviceNameTextView);
                contentLayout = itemView.findViewById(R.id.contentLayout);
                billContentlayout = itemView.findViewById(R.id.billContentlayout);


            }
        }
    }


    private void getRecentRechargeList() {
        // Fetches recent history with a Volley GET and auth headers. On success it builds the
        // adapter and filters by the checked radio. On error a 401 logs out and other errors show
        // the server's message.
        Map<String, String> dataParams = new HashMap<>();
        StringRequest strRequest = new StringRequest(Request.Method.GET, URLConstants.RECHARGE_HISTORY, response -> {
            if (response != null) {
                try {
                    Gson gson = new Gson();
                    rechargeHistory = gson.fromJson(response, RechargeHistory.class);
                    if (rechargeHistory.data != null) {
                        recentTranactionListView.setHasFixedSize(true);
                        recentTranactionListAdapter = new RecentTranactionListAdapter(DtoneRechargeScreen.this, rechargeHistory.data);
                        recentTranactionListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                        recentTranactionListView.setAdapter(recentTranactionListAdapter);

                        loadingProgressbar.setVisibility(View.GONE);
                        errorImageView.setVisibility(View.GONE);
                        recentTranactionListView.setVisibility(View.VISIBLE);
                        // Local mode asks for "local" rows and international for "international"
                        // rows, at most three of each.
                        if (localRadioButton.isChecked()) {
                            recentTranactionListAdapter.setFilter("local", "limit");
                        } else {
                            if (interNationalRadioButton.isChecked()) {
                                recentTranactionListAdapter.setFilter("international", "limit");
                            }
                        }
                    } else {
                        loadingProgressbar.setVisibility(View.GONE);
                        errorImageView.setVisibility(View.VISIBLE);
                        recentTranactionListView.setVisibility(View.GONE);
                        viewAllButton.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    loadingProgressbar.setVisibility(View.GONE);
                    errorImageView.setVisibility(View.VISIBLE);
                    recentTranactionListView.setVisibility(View.GONE);
                    viewAllButton.setVisibility(View.GONE);
                }

            }


        }, error -> {
            error.printStackTrace();
            try {
                NetworkResponse response = error.networkResponse;
                if (response != null && response.data != null) {
                    // A 401 ends the session. Other errors show "error.message" when present,
                    // otherwise the top-level "message".
                    if (response.statusCode == 401) {
                        logoutMethodCall();
                    } else {
                        String jsonError = new String(response.data);
                        JSONObject jsonObject = new JSONObject(jsonError);
                        if (jsonObject.has("error")) {
                            toast(jsonObject.getJSONObject("error").getString("message"));
                        } else {
                            toast(jsonObject.getString("message"));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                toast(getResources().getString(R.string.Tryagain));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return dataParams;
            }

            @Override
            public Map<String, String> getHeaders() {
                return AuthHeader.getInstance(DtoneRechargeScreen.this).PASS_HEADERS();
            }

        };
        setRetryPolicy(strRequest);
        // Adding String request to request queue
        MyApplication.getInstance().addToRequestQueue(strRequest, tag_recenthistory_req);
    }




    private void getSavedCardRequest(String callFrom) {


        String request_data = URLConstants.SPENDING_CARD + "/payment?payment_gateway="+Utility.PAYMENT_GATEWAY;
        Map<String, String> dataParams = new HashMap<String, String>();

        StringRequest strRequest = new StringRequest(Request.Method.GET, request_data,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            if (response != null) {
                                Gson gson = new Gson();
                                TelrSavedCard responsePojo = gson.fromJson(response, TelrSavedCard.class);
                                if (responsePojo.data != null) {

                                    // Gateway config is read whenever data exists, even if there
                                    // are no cards.
                                    TELR_STORE_ID = responsePojo.data.config.store_id;
                                    TELR_API_KEY = responsePojo.data.config.access_key;
                                    TELR_TRANSACTION_MODE = responsePojo.data.config.transaction_mode;

                                    if (responsePojo.data.card_list != null && responsePojo.data.card_list.size() > 0) {
                                        PAYMENT_METHOD = SAVED_CARD;
                                        cardListArrayList = new ArrayList<>();
                                        cardListArrayList.addAll(responsePojo.data.card_list);
                                        savedCardLayout.setVisibility(View.VISIBLE);

                                        TELR_REF_NUMBER = responsePojo.data.card_list.get(0).previous_transaction_id;
                                        TELR_CARD_ID = responsePojo.data.card_list.get(0).id;
                                        TELR_CARD_REF = responsePojo.data.card_list.get(0).card_ref_no;

                                        PT_TOKEN = responsePojo.data.card_list.get(0).card_customer_token;
                                        PT_CUSTOMER_EMAIL = responsePojo.data.card_list.get(0).card_customer_email;
                                        PT_CUSTOMER_PASSWORD = responsePojo.data.card_list.get(0).card_customer_password;


                                        // The first card's type is matched for "VISA" or "MASTER"
                                        // ignoring case, and FIRST_CARD_IMAGE keeps the result for
                                        // calculation.
                                        if (responsePojo.data.card_list.get(0).card_type.toUpperCase().contains("VISA")) {
                                            FIRST_CARD_IMAGE = "VISA";
                                            cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
                                        } else if (responsePojo.data.card_list.get(0).card_type.toUpperCase().contains("MASTER")) {
                                            FIRST_CARD_IMAGE = "MASTER";
                                            cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
                                        } else {
                                            FIRST_CARD_IMAGE = "";
                                            cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
                                        }

                                        // A four-character card_no is shown as it is; a longer one
                                        // is cut to its last four. For example "123456789012"
                                        // shows as xxxx xxxx xxxx 9012.
                                        if(responsePojo.data.card_list.get(0).card_no.length()==4){
                                            cardNumberTextView.setText("xxxx xxxx xxxx "+responsePojo.data.card_list.get(0).card_no);
                                        }else {
                                            cardNumberTextView.setText("xxxx xxxx xxxx "+responsePojo.data.card_list.get(0).card_no.substring(responsePojo.data.card_list.get(0).card_no.length() - 4));
                                        }

                                        // After a deletion the open card sheet is rebuilt with the
                                        // first card selected.
                                        if (callFrom.equalsIgnoreCase("DELETE")) {
                                            selectedPosition = 0;
                                            CardListAdapter cardListAdapter = new CardListAdapter(DtoneRechargeScreen.this, cardListArrayList);
                                            savedCardListView.setLayoutManager(new LinearLayoutManager(DtoneRechargeScreen.this, LinearLayoutManager.VERTICAL, false));
                                            savedCardListView.setAdapter(cardListAdapter);
                                            cardListAdapter.notifyDataSetChanged();
                                        }

                                    } else {
                                        savedCardRequestError(callFrom);
                                    }
                                } else {
                                    savedCardRequestError(callFrom);
                                }
                            } else {
                                savedCardRequestError(callFrom);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            savedCardRequestError(callFrom);
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // Resets to new-card mode on any network error, then lets LOGOUT_CHECK
                        // deal with the error.
                        savedCardRequestError(callFrom);
                        LOGOUT_CHECK(error);
                    }
                }) {
            @Override
            protected Map getParams() {
                Map headerParams = new HashMap();
                return dataParams;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(DtoneRechargeScreen.this).PASS_HEADERS();
            }
        };

        setRetryPolicy(strRequest);
        // Adding String request to request queue
        MyApplication.getInstance().addToRequestQueue(strRequest, tag_savedcard_req);
    }



    private void savedCardRequestError(String callFrom) {
        // Switches payment to a new card, clears the selection and card list and hides the
        // saved-card row. After a deletion that left no cards it also collapses the card sheet.
        PAYMENT_METHOD = NEW_CARD;
        selectedPosition = -1;
        cardListArrayList = new ArrayList<>();
        savedCardLayout.setVisibility(View.GONE);
        if (callFrom.equalsIgnoreCase("DELETE")) {
            if (cardListsheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                cardListsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Cancels the history and saved-card requests by tag so their callbacks don't run on a
        // destroyed screen.
        super.onDestroy();
        MyApplication.getInstance().cancelPendingRequests(tag_recenthistory_req);
        MyApplication.getInstance().cancelPendingRequests(tag_savedcard_req);
    }

    @Override
    public void onResume() {
        // Brings the form back when returning from the success activity, undoing the overlay set
        // by goToSuccessScreen.
        super.onResume();
        processinglayout.setVisibility(View.GONE);
        rechargeScreenlayout.setVisibility(View.VISIBLE);
        paymentSuccessLayout.setVisibility(View.GONE);
    }



    private class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ItemRowHolder> {
        /**
         * Saved-card list in the card sheet, using the activity's selectedPosition. Binding the
         * selected row copies its credentials into the activity's card fields, so the last bound
         * selected card is the one charged.
         */
        Activity activity;
        ArrayList<TelrSavedCard.CardList> cardListArrayList;

        public CardListAdapter(Activity activity, ArrayList<TelrSavedCard.CardList> cardListArrayList) {
            this.activity = activity;
            this.cardListArrayList = cardListArrayList;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_card_list, parent, false);
            return new ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, final int position) {


            if(cardListArrayList.get(position).card_no.length()==4) {
                holder.telrCardNumberTextView.setText("xxxx xxxx xxxx "+cardListArrayList.get(position).card_no);
            }else {
                holder.telrCardNumberTextView.setText("xxxx xxxx xxxx "+cardListArrayList.get(position).card_no.substring(cardListArrayList.get(position).card_no.length() - 4));
            }

            if (cardListArrayList.get(position).card_type.toUpperCase().contains("VISA")) {
                holder.telrCardImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
            } else if (cardListArrayList.get(position).card_type.toUpperCase().contains("MASTER")) {
                holder.telrCardImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
            } else {
                holder.telrCardImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
            }

            holder.telrCardNumberTextView.setTag(position);
            holder.telrCardImageView.setTag(position);
            holder.tickImageView.setTag(position);
            holder.cardSelectorLayout.setTag(position);

            // Every bind clears the stored CVV and the field. Tapping another card rebinds all
            // rows through notifyDataSetChanged, so any CVV already typed is erased.
            if (position == selectedPosition) {
                TELR_REF_NUMBER = cardListArrayList.get(selectedPosition).previous_transaction_id;
                TELR_CARD_ID = cardListArrayList.get(selectedPosition).id;
                TELR_CARD_REF = cardListArrayList.get(selectedPosition).card_ref_no;

                PT_TOKEN = cardListArrayList.get(selectedPosition).card_customer_token;
                PT_CUSTOMER_EMAIL = cardListArrayList.get(selectedPosition).card_customer_email;
                PT_CUSTOMER_PASSWORD = cardListArrayList.get(selectedPosition).card_customer_password;
                holder.tickImageView.setVisibility(View.VISIBLE);
                holder.expireCardView.setVisibility(View.VISIBLE);
                cardListArrayList.get(selectedPosition).card_cvv = "";
                holder.cvvEditText.setText("");
            } else {
                holder.tickImageView.setVisibility(View.GONE);
                holder.expireCardView.setVisibility(View.GONE);
                cardListArrayList.get(position).card_cvv = "";
                holder.cvvEditText.setText("");
            }

            // The old watcher is removed before a new one is added, so a recycled row never keeps
            // writing through an earlier listener.
            if (holder.cvvWatcher != null) {
                holder.cvvEditText.removeTextChangedListener(holder.cvvWatcher);
            }
            holder.cvvWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any non-empty CVV typed in a row is stored on the card at selectedPosition,
                    // which telrPayNowButton later reads.
                    if (!s.toString().trim().isEmpty()) {
                        cardListArrayList.get(selectedPosition).card_cvv = s.toString().trim();
                    }

                }
            };
            holder.cvvEditText.addTextChangedListener(holder.cvvWatcher);

            holder.cardSelectorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCheckChanged(v);
                }
            });

            holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alertDialog == null) {
                        alertDialog = new Dialog(DtoneRechargeScreen.this);
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setContentView(R.layout.login_session_alert);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    }

                    TextView bannerText = (TextView) alertDialog.findViewById(R.id.bannerText);
                    TextView bannerText2 = (TextView) alertDialog.findViewById(R.id.bannerText2);
                    Button cancelButton = (Button) alertDialog.findViewById(R.id.cancelButton);
                    Button okButton = (Button) alertDialog.findViewById(R.id.okButton);

                    bannerText.setText(getResources().getString(R.string.Delete));
                    bannerText2.setText(getResources().getString(R.string.Youwanttodeletecard));
                    cancelButton.setText(getResources().getString(R.string.Cancel));
                    okButton.setText(getResources().getString(R.string.Confirm));

                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                            if (isConnectingToInternet()) {
                                Map<String, String> params = new HashMap<>();
                                // Deletes the card of the row tapped last; REQ_DELETE_CARD then
                                // reloads the list with "DELETE".
                                params.put("card_id", cardListArrayList.get(position).id);
                                showProgressDialog();
                                serverRequestwithHeader.createRequest(DtoneRechargeScreen.this, params, RequestID.REQ_DELETE_CARD, "POST", "");
                            } else {
                                noInternetAlertDialog();
                            }
                        }
                    });

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });

                    alertDialog.setCancelable(true);
                    alertDialog.show();
                }
            });

        }

        private void itemCheckChanged(View v) {
            // Sets the activity-level selectedPosition and redraws, which copies the new card's
            // credentials during binding.
            selectedPosition = (Integer) v.getTag();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return (cardListArrayList != null ? cardListArrayList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView telrCardNumberTextView;
            private ImageView telrCardImageView;
            private ImageView deleteImageView;
            private ImageView tickImageView;
            private RelativeLayout cardSelectorLayout;
            private CardView expireCardView;
            private EditText cvvEditText;
            private TextWatcher cvvWatcher;

            public ItemRowHolder(View v) {
                super(v);

                telrCardNumberTextView = v.findViewById(R.id.telrCardNumberTextView);
                telrCardImageView = v.findViewById(R.id.telrCardImageView);
                deleteImageView = v.findViewById(R.id.deleteImageView);
                tickImageView = v.findViewById(R.id.tickImageView);
                cardSelectorLayout = v.findViewById(R.id.cardSelectorLayout);
                expireCardView = v.findViewById(R.id.expireCardView);
                cvvEditText = v.findViewById(R.id.cvvEditText);
            }
        }
    }


    private void makeNotificationRequest(String response) {
        // Posts a "recharge_failed" notice whose message is "Recharge Failed - " plus the given
        // text. Errors other than 401 show the server message; success is ignored.
        Map<String, String> params = new HashMap();
        params.put("type", "recharge_failed");
        params.put("message", "Recharge Failed - " + response);

        StringRequest strRequest = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        try {
                            NetworkResponse response = error.networkResponse;
                            if (response != null && response.data != null) {
                                if (response.statusCode != 401) {
                                    String jsonError = new String(response.data);
                                    JSONObject jsonObject = new JSONObject(jsonError);
                                    if (jsonObject.has("error")) {
                                        toast(jsonObject.getJSONObject("error").getString("message"));
                                    } else {
                                        toast(jsonObject.getString("message"));
                                    }
                                }
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }) {
            @Override
            protected Map getParams() {
                Map headerParams = new HashMap();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(DtoneRechargeScreen.this).PASS_HEADERS();
            }
        };
        // Timeout set to 0 with the default retry count and backoff.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.getInstance().addToRequestQueue(strRequest, tag_notification_req);
    }

    private double FINAL_AMOUNT(){

        double TOTAL_AMOUNT = 0;
        double paidAmount2 = 0;
        double FeeWithApply=0.00;

        double feeSide = 0.00;
        if (loginSession.getFeeApplySide().equalsIgnoreCase(DTONE) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL)) {
            feeSide = Double.parseDouble(loginSession.getRechargeFee());
        }

        paidAmount2 = amountEditText.getText().toString().trim().isEmpty()?0: Double.parseDouble(amountEditText.getText().toString().trim());
        FeeWithApply = paidAmount2*feeSide/100;

        double finalcoupon = 0;
        double offerPercentage = 0.00;
        if(Utility.COUPON_APPLIED){
            offerPercentage = Double.parseDouble(Utility.national_offer_percentage);
            double couponwithFee = paidAmount2*offerPercentage/100;
            if(Utility.national_offer_max>0&&couponwithFee>Utility.national_offer_max){
                finalcoupon = Utility.national_offer_max;
            }else {
                finalcoupon = couponwithFee;
            }
        }

        TOTAL_AMOUNT = paidAmount2+FeeWithApply-finalcoupon;

        return TOTAL_AMOUNT;
    }

    private void callSavedCardPayment(String TRANS_AMOUNT){

        showProgressDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put(Utility.CARD_CUSTOMER_TOKEN, PT_TOKEN);
        params.put(Utility.CARD_CUSTOMER_EMAIL, PT_CUSTOMER_EMAIL);
        params.put(Utility.CARD_CUSTOMER_PASSWORD, PT_CUSTOMER_PASSWORD);
        params.put("pay_via_saved", "Yes");
        params.put("order_id", PAYTAB_ORDERNUMBER);
        params.put(Utility.CARD_CVV, PAYTAB_CARD_CVV);
        params.put("amount", TRANS_AMOUNT);
        params.put(Utility.CARD_CUSTOMER_ADDRESS_ID, ADDRESS_ID);

        StringRequest strRequest = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        FLog.log("RESPONSE FROM SERVER" + response);
                        FLog.log("URL-POST" + URLConstants.PAY_PCI);
                        if (response != null) {
                            try {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    JSONObject responsePojo = jsonObject.getJSONObject("data");
                                    JSONObject transaction = responsePojo.getJSONObject("transaction");
                                    // The order number is replaced by the gateway transaction id
                                    // here, before successIntent forwards it.
                                    PAYTAB_ORDERNUMBER = transaction.getString("transaction_id");
                                    String result = transaction.getString("result");
                                    String responseCode = transaction.getString("response_code");
                                    if (result.equalsIgnoreCase("3d Redirect")) {
                                        hideProgressDialog();
                                        Intent intent = new Intent(DtoneRechargeScreen.this, SecureWebViewAct.class)
                                                .putExtra("REDIRECT_URL", transaction.getString("redirect_url"));
                                        startActivityForResult(intent, REQ_3D_SECURE);
                                    } else if (responseCode.equals("100") || responseCode.equals("400475")) {
                                        hideProgressDialog();
                                        successIntent();
                                    } else {
                                        hideProgressDialog();
                                        paymentFailedDialog();
                                        makeNotificationRequest("pt_result");
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    hideProgressDialog();
                                    toast(getResources().getString(R.string.Tryagain));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        hideProgressDialog();
                        try {
                            NetworkResponse response = error.networkResponse;
                            if (response != null && response.data != null) {
                                if (response.statusCode == 401) {
                                    logoutMethodCall();
                                } else {
                                    String jsonError = new String(response.data);
                                    JSONObject jsonObject = new JSONObject(jsonError);
                                    if (jsonObject.has("error")) {
                                        toast(jsonObject.getJSONObject("error").getString("message"));
                                    } else {
                                        toast(jsonObject.getString("message"));
                                    }
                                }
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            toast(getResources().getString(R.string.Tryagain));
                        }
                    }
                }) {
            @Override
            protected Map getParams() {
                Map headerParams = new HashMap();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(DtoneRechargeScreen.this).PASS_HEADERS();
            }
        };
        // Timeout set to 0 with the default retry count and backoff, the same settings as the
        // notification request.
        strRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(0, com.android.volley.DefaultRetryPolicy.DEFAULT_MAX_RETRIES, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MyApplication.getInstance().addToRequestQueue(strRequest, tag_savedcardpay_req);
    }



    /**
     * Samsung Pay callbacks. When a card is chosen in the sheet, the amount control is reset to
     * transactionAmount with no tax or shipping; success and failure are only logged and shown as
     * toasts.
     */
    private PaymentManager.CustomSheetTransactionInfoListener transactionListener =
            new PaymentManager.CustomSheetTransactionInfoListener() {

                @Override
                public void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet) {
                    // getSheetControl looks controls up by id, so "amountControlId" and the item
                    // ids here must match those the custom sheet was built with.
                    AmountBoxControl amountBoxControl = (AmountBoxControl) customSheet.getSheetControl("amountControlId");
                    amountBoxControl.updateValue("productItemId", Double.parseDouble(transactionAmount));
                    amountBoxControl.updateValue("productTaxId", Double.parseDouble("0.00"));
                    amountBoxControl.updateValue("productShippingId", Double.parseDouble("0.00"));
                    amountBoxControl.setAmountTotal(Double.parseDouble(transactionAmount), "_price_only_");
                    customSheet.updateControl(amountBoxControl);
                    try {
                        // updateSheet can throw when the sheet is no longer active; that is logged
                        // and ignored.
                        paymentManager.updateSheet(customSheet);
                    } catch (IllegalStateException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String paymentCredential, Bundle extraPaymentData) {
                    try {
                        // Logs the extra data and the last four digits of the device and card
                        // numbers, and skips the log if any of it is null.
                        FLog.log(extraPaymentData.toString());
                        FLog.log(
                                " DPAN: " + customSheetPaymentInfo.getCardInfo().getCardMetaData().getString("last4Dpan", "Null") +
                                        " FPAN: " + customSheetPaymentInfo.getCardInfo().getCardMetaData().getString("last4Fpan", "Null")
                        );

                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }


                    Toast.makeText(DtoneRechargeScreen.this, "Transaction : onSuccess", Toast.LENGTH_LONG).show();

                }

                @Override
                public void onFailure(int errorCode, Bundle errorData) {
                    Toast.makeText(DtoneRechargeScreen.this, "Transaction : onFailure : " + errorCode, Toast.LENGTH_LONG).show();
                }
            };
}
