/*
 * Runs one bill-payment or recharge form for a single service key. onCreate reads the service
 * settings from the launching Intent, shapes the form to match them, and starts the saved-card and
 * recent-history requests. Typing an account number past a length set per key fetches its bill
 * balance, and the amount field drives a fee, coupon and cashback total shown on the continue
 * button. Paying walks a chain of activity results: the address screen (256), the passcode screen
 * (4), an initiate request whose reply may need a confirm dialog, and then GOTO_PAYMENT_SECTION,
 * which pays by cashback, a saved card, a new-card screen (1000) or the Samsung Pay sheet. State
 * passes between these steps through fields and through Utility statics shared with the coupon
 * screen.
 */
package com.jaltavio.customer.tabhome.recharge.mbmeapi;

import android.Manifest;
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
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import android.widget.Spinner;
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
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.model.RechargeHistory;
import com.jaltavio.customer.model.TelrSavedCard;
import com.jaltavio.customer.model.recharge.BillDetails;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.PayTabRechargeSuccess;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.ContactListScreen;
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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the ServerListener for the initiate-recharge, delete-card and delete-history requests
 * sent through serverRequestwithHeader. It is also the click listener for the contact picker and
 * the continue button; every other widget gets its own listener in onCreate.
 */
public class MbMeRecharge extends BaseActivity implements ServerListener, View.OnClickListener {

    @BindView(R.id.cardListSheetBackIcon)
    ImageView cardListSheetBackIcon;
    @BindView(R.id.cardListSheet)
    RelativeLayout cardListSheet;
    @BindView(R.id.savedCardListView)
    RecyclerView savedCardListView;
    @BindView(R.id.savedCardLayout)
    RelativeLayout savedCardLayout;
    @BindView(R.id.cardNumberTextView)
    TextView cardNumberTextView;
    @BindView(R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(R.id.telrPayNowButton)
    Button telrPayNowButton;
    @BindView(R.id.paywithNewCardButton)
    TextView paywithNewCardButton;
    @BindView(R.id.paywithSamsungPay)
    ImageButton paywithSamsungPay;
    @BindView(R.id.paymentTextBanner)
    TextView paymentTextBanner;
    @BindView(R.id.operatorEditText)
    EditText operatorEditText;
    @BindView(R.id.choosePlanTextView)
    TextView choosePlanTextView;
    @BindView(R.id.optionListLayout)
    RelativeLayout optionListLayout;
    @BindView(R.id.optionEditText)
    EditText optionEditText;
    @BindView(R.id.receiptNumberEditText)
    EditText receiptNumberEditText;
    @BindView(R.id.coupontext)
    TextView coupontext;
    @BindView(R.id.errowImg)
    ImageView errowImg;
    @BindView(R.id.couponRemoveImg)
    ImageView couponRemoveImg;
    @BindView(R.id.appliedCodeTxt)
    TextView appliedCodeTxt;
    @BindView(R.id.couponDetailsLyt)
    LinearLayout couponDetailsLyt;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.backIconImageView2)
    ImageView backIconImageView2;
    @BindView(R.id.dropdownListSheet)
    RelativeLayout dropdownListSheet;
    @BindView(R.id.dropdownSheetBackIcon)
    ImageView dropdownSheetBackIcon;
    @BindView(R.id.dropdownListView)
    RecyclerView dropdownListView;
    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    /**
     * Request and result codes for startActivityForResult. onActivityResult tells outcomes apart
     * by these exact values. REQ_TELR_SUCCESS is also passed in by hand from GOTO_PAYMENT_SECTION
     * when cashback covers the whole payment.
     */
    private int REQ_PICK_CONTACT = 1;
    private int REQ_TELR_SUCCESS = 200;
    private int REQ_TELR_CANCEL = 404;
    private int REQ_TELR_DECLIN = 400;
    @BindView(R.id.noteTextView)
    TextView noteTextView;
    @BindView(R.id.accountPinEditText)
    EditText accountPinEditText;
    @BindView(R.id.cashBackAmountTextView)
    TextView cashBackAmountTextView;
    @BindView(R.id.cashbackLayout)
    RelativeLayout cashbackLayout;
    @BindView(R.id.changeTextView)
    TextView changeTextView;
    @BindView(R.id.mobileNumberLayout)
    RelativeLayout mobileNumberLayout;
    @BindView(R.id.feeTextView)
    TextView feeTextView;
    @BindView(R.id.pre_amountTextView)
    TextView pre_amountTextView;
    @BindView(R.id.pre_operatorImageView)
    ImageView pre_operatorImageView;
    @BindView(R.id.paymentSuccessLayout)
    LinearLayout paymentSuccessLayout;
    @BindView(R.id.processinglayout)
    RelativeLayout processinglayout;
    /**
     * Bundle built for the Samsung Pay custom sheet in GOTO_PAYMENT_SECTION and handed to
     * FUtils.startInAppPayWithCustomSheet.
     */
    private Bundle paymentdata;
    @BindView(R.id.rechargeScreenlayout)
    LinearLayout rechargeScreenlayout;
    @BindView(R.id.recentTranactionListView)
    RecyclerView recentTranactionListView;
    /**
     * Not bound by ButterKnife; onCreate looks it up by id. It holds the radio group built by
     * formOptionView, and onDestroy empties it.
     */
    LinearLayout viewProductLayout;

    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.loadingProgressbar)
    ProgressBar loadingProgressbar;
    @BindView(R.id.historyLayout)
    RelativeLayout historyLayout;

    @BindView(R.id.pinEditText)
    EditText pinEditText;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;


    @BindView(R.id.optionsSpinner)
    Spinner optionsSpinner;
    @BindView(R.id.chooseTypeEditText)
    EditText chooseTypeEditText;
    @BindView(R.id.actionBarTextView)
    TextView actionBarTextView;
    @BindView(R.id.mobileNumberEditText)
    EditText mobileNumberEditText;

    @BindView(R.id.floatingLableText)
    TextView floatingLableText;
    @BindView(R.id.contactPickImageView)
    ImageView contactPickImageView;
    @BindView(R.id.amountEditText)
    EditText amountEditText;


    @BindView(R.id.numberOfBondEditText)
    EditText numberOfBondEditText;
    @BindView(R.id.cvvExt)
    EditText cvvExt;

    @BindView(R.id.amountLayout)
    RelativeLayout amountLayout;
    @BindView(R.id.amountListView)
    RecyclerView amountListView;


    @BindView(R.id.feebanner)
    TextView feebanner;
    @BindView(R.id.tickCheckBox)
    CheckBox tickCheckBox;
    @BindView(R.id.continuebutton)
    Button continuebutton;

    @BindView(R.id.balanceLayout)
    LinearLayout balanceLayout;
    @BindView(R.id.dateLayout)
    LinearLayout dateLayout;
    @BindView(R.id.billdateTextView)
    TextView billdateTextView;
    @BindView(R.id.billAmountTextView)
    TextView billAmountTextView;
    @BindView(R.id.billamountLayout)
    LinearLayout billamountLayout;
    @BindView(R.id.billDetailsLayout)
    LinearLayout billDetailsLayout;
    @BindView(R.id.balanceTextView)
    TextView balanceTextView;

    /**
     * Delete-card confirmation dialog. CardListAdapter creates it on the first delete tap and
     * reuses it on later taps, resetting its texts and listeners each time. The dialogs built
     * inside onSuccess are locals with the same name and do not touch this field.
     */
    Dialog alertDialog;
    /**
     * Amount bounds kept as decimal strings. "0" means no bound, because the amount watcher checks
     * a bound only when it is greater than zero. onCreate replaces them with min_amount and
     * max_amount when those extras are non-empty.
     */
    private String minDenomination = "0";
    private String maxDenomination = "0";
    private String serviceImage = "";
    /**
     * Values copied from the launching Intent in onCreate. sp_key selects the per-service branches
     * throughout the class and is compared case-insensitively with the constants below.
     * service_type selects between the bill fee and the recharge fee.
     */
    String SCREEN_TYPE = "", service_name = "", sp_key = "", service_type = "", place_holder = "", place_holder_options = "", min_amount = "", max_amount = "";
    String OLD_NUMBER = "", NOTE = "", charity_type, drop_down_options = "", decimal = "";
    /**
     * Sent as the service parameter of the balance and initiate requests. It is set from the
     * options extra, the radio group or the dropdown sheet. Its value "data" makes the amount a
     * pick from a list, while "time" and other values make it typed.
     */
    private String rechargeType = "";
    /**
     * Returned to the success screen as transaction_id when the initiate reply names Utility.TELR
     * as the gateway.
     */
    private String telr_ref_id = "";
    /**
     * Behaviours of the three bottom sheets: amount list, saved-card list and dropdown options.
     * Each sheet's callback turns a hidden state back to collapsed. onBackPressed collapses
     * whichever sheet is expanded before it finishes the screen.
     */
    BottomSheetBehavior sheetBehavior;
    BottomSheetBehavior cardListsheetBehavior;
    BottomSheetBehavior dropdownListsheetBehavior;
    /**
     * Saved cards from the last card-list reply. It is null until that reply, or its failure,
     * arrives. After a failure it is an empty list.
     */
    ArrayList<TelrSavedCard.CardList> cardListArrayList;
    RecentTranactionListAdapter recentTranactionListAdapter;
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * Index in cardListArrayList of the chosen saved card, or -1 when there is none. When
     * CardListAdapter binds the row at this index, it copies that card's ids and token fields into
     * SAVED_CARD_ID, SAVED_CARD_REF and the PT_ fields.
     */
    private int selectedPosition = -1;
    /**
     * Set by GOTO_PAYMENT_SECTION to "card", "cashback" or "cardwithcash". transactionAmount is
     * the part charged to a card and is "0" when cashback pays everything; both go to the success
     * screen and to the saved preferences.
     */
    String PAY_VIA = "";
    String transactionAmount = "0";
    /**
     * Copies of the initiate reply: the recharge_data object as JSON text, the fee and the sender
     * balance. GOTO_PAYMENT_SECTION and goToSuccessScreen pass them on.
     */
    String recharge_data = "";
    String jaltavio_fee = "";
    String sender_balance = "";
    String options = "";
    String amoutList_data = "";
    /**
     * Last amount tapped in the amount-list sheet.
     */
    String ORDIGINAL_RECHARGEAMOUNT = "";
    /**
     * Gateway named by the initiate reply. goToSuccessScreen uses it to choose which id to send as
     * transaction_id.
     */
    String PAYMENT_TYPE = "";
    /**
     * Starts as order_no from the initiate reply. callSavedCardPayment replaces it with the
     * reply's transaction_id, before successIntent sends it on.
     */
    String PAYTAB_ORDERNUMBER = "";
    /**
     * Results of the new-card screen (request 1000). The token, email and password are kept only
     * when that screen returns a non-empty pt_token.
     */
    String PAYTAB_RESPONSE_CODE = "";
    String PAYTAB_TRANSACTION_ID = "";
    String PAYTAB_TOKEN = "";
    String PAYTAB_CUSTOMER_EMAIL = "";
    String PAYTAB_CUSTOMER_PASSWORD = "";

    /**
     * Credentials of the selected saved card. They are first copied from the first card in the
     * list, and replaced when CardListAdapter binds the selected row. callSavedCardPayment and
     * successIntent send them.
     */
    String PT_TOKEN = "";
    String PT_CUSTOMER_EMAIL = "";
    String PT_CUSTOMER_PASSWORD = "";
    /**
     * Sent as transaction_id when the gateway is Utility.TAPPAY; this class only ever holds its
     * empty default.
     */
    String TAP_TRANSACTION_ID = "";
    LoginSession loginSession;
    /**
     * Gate for the bill balance lookup. While true, each keystroke that leaves the account number
     * long enough sends a request. It becomes false once a positive balance comes back. It is
     * reset when the number field is emptied or a lookup returns no data.
     */
    private boolean balanceCall = true;
    /**
     * Volley tags, so onDestroy can cancel the history and balance requests by tag.
     */
    private String tag_recenthistory_req = "RecentHistoryRequest";
    private String tag_getbalance_req = "GET_BALANCE_REQUEST";

    /**
     * Saved-card details from the card object of the initiate reply. They are passed into
     * GOTO_PAYMENT_SECTION and written to the RECHARGE_DATA preferences.
     */
    private String customer_saved_card_ref = "";
    private String customer_saved_card_id = "";
    private String pay_via_saved = "";

    /**
     * Starts as "SAVED_CARD": static fields are initialised before instance fields, so SAVED_CARD
     * already holds its string here. It becomes NEW_CARD when the card list fails to load or the
     * new-card button is tapped. The pay-now button sets it back to SAVED_CARD.
     */
    private String PAYMENT_METHOD = SAVED_CARD;
    private static String SAVED_CARD = "SAVED_CARD";
    private static String NEW_CARD = "NEW_CARD";

    /**
     * Values compared case-insensitively with sp_key, service_type and the session's fee side. The
     * mobile-number watcher repeats some of them as string literals.
     */
    private static String ALL = "all";
    private static String MBME = "mbme";
    private static String PVT = "pvt";
    private static String MAWAQIF = "mawaqif";
    private static String CHARITY = "charity";
    private static String SALIK = "salik_direct";
    private static String FEWA_DIRECT = "fewa_direct";
    private static String NATIONAL_BOND = "nationalbond";
    private static String RAK_PROPERTIES = "rakProperties";
    private static String LOOTAH = "lootah";
    private static String SERGAS = "sergas";

    /**
     * Request code for the contacts permission prompt. It is the same number as REQ_PICK_CONTACT,
     * but permission results arrive through a separate callback, not onActivityResult.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * Card id and reference sent with the initiate request whenever the card list is non-empty.
     * SAVED_CARD_REF has no initializer, so it stays null until a card list arrives.
     */
    String SAVED_CARD_ID = "", SAVED_CARD_REF;

    /**
     * Tag used by onDestroy to cancel the saved-card list request.
     */
    private String tag_savedcard_req = "savedCardRequest";

    /**
     * Key of the spinner option used for the account search, sent for the rakProperties key. Being
     * static, it keeps its value across instances of this screen until a spinner selection
     * replaces it.
     */
    private static String account_searched_by = "";
    /**
     * Bond count read from the bond field just before the balance lookup and before payment. It is
     * sent as no_of_bonds and passed to the success screen.
     */
    String noOfBonds = "";
    /**
     * Billing details returned by the address screen (request 256). The flow moves on to the
     * passcode screen only when ADDRESS_BILLING is non-empty.
     */
    String ADDRESS_BILLING = "", CITY_BILLING = "", COUNTRY_BILLING = "", POSTAL_CODE_BILLING = "";
    private String tag_notification_req = "NotificationReq";
    /**
     * Time, on the elapsed-since-boot clock, of the last processPayment call that passed the tap
     * guard.
     */
    private long lastClickTime = 0;

    /**
     * Set when the coupon screen returns with a coupon (request 48). The next calculation then
     * shows the discount dialog once and clears the flag.
     */
    boolean appliedNow = false;
    private int REQ_3D_SECURE = 333;
    /**
     * Stays "No" unless the new-card result carries a token, in which case it takes that result's
     * CARD_SAVED extra.
     */
    String PAYTAB_CARD_SAVED = "No";
    /**
     * CVV sent with a saved-card payment. It comes from cvvExt in processPayment, or from the
     * selected card row when the pay-now button is used.
     */
    String PAYTAB_CARD_CVV = "";
    String ADDRESS_ID = "";
    private String tag_savedcardpay_req = "SAVEDCARD_PAYMENT";

    /**
     * True only for a flow started from the Samsung Pay button; the continue button clears it.
     * processPayment reads it to skip the CVV check, and GOTO_PAYMENT_SECTION reads it to open the
     * custom sheet in place of a card payment.
     */
    private boolean isSamsungPay = false;
    SamsungPay samsungPay;
    PaymentManager paymentManager;
    PartnerInfo mPartnerInfo;

    /**
     * Binds the views, wires every listener and shapes the form from the Intent extras.
     * ButterKnife.bind must run before the sheet behaviours are looked up, because they read bound
     * layouts. The saved-card request is started before the extras are read, so its reply can
     * arrive at any later moment and can change PAYMENT_METHOD.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mbme_recharge_screen);
        hideActionBar();
        // Clears the shared coupon flag, so that a coupon left applied by an earlier screen does
        // not change this form's totals.
        Utility.COUPON_APPLIED = false;
        ButterKnife.bind(this);

        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        cardListsheetBehavior = BottomSheetBehavior.from(cardListSheet);
        dropdownListsheetBehavior = BottomSheetBehavior.from(dropdownListSheet);
        viewProductLayout = (LinearLayout) findViewById(R.id.customOptionLL);

        // SAMSUNGPAY SECTION - START
        mPartnerInfo = FUtils.getPartnerInfo(this);
        // FUtils sets up the Samsung Pay button and returns the SDK client. The PaymentManager
        // built next is the one GOTO_PAYMENT_SECTION uses to open the custom payment sheet.
        samsungPay = FUtils.updateSamsungPayButton(paywithSamsungPay, this, mPartnerInfo);
        paymentManager = new PaymentManager(this, mPartnerInfo);
        paywithSamsungPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks this flow, so that processPayment skips the CVV check and
                // GOTO_PAYMENT_SECTION opens the Samsung Pay sheet.
                isSamsungPay = true;
                processPayment();
            }
        });
        // SAMSUNGPAY SECTION - END

        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        loginSession = LoginSession.getInstance(this);

        processinglayout = (RelativeLayout) findViewById(R.id.processinglayout);
        paymentSuccessLayout = (LinearLayout) findViewById(R.id.paymentSuccessLayout);

        // "HOME" only means the reply handler does not rebuild the card-list sheet. The "DELETE"
        // value, sent after a card is removed, does rebuild it.
        getSavedCardRequest("HOME");

        Intent intent = getIntent();
        if (intent != null) {
            SCREEN_TYPE = intent.getStringExtra("SCREEN_TYPE");
            // The two known screen types get translated titles; any other value is shown as given.
            if (SCREEN_TYPE.equalsIgnoreCase("Bill Payment")) {
                actionBarTextView.setText(getResources().getString(R.string.bill_payment));
            } else if (SCREEN_TYPE.equalsIgnoreCase("Recharge")) {
                actionBarTextView.setText(getResources().getString(R.string.recharge));
            } else {
                actionBarTextView.setText(SCREEN_TYPE);
            }
            service_name = intent.getStringExtra("service_name");
            sp_key = intent.getStringExtra("sp_key");
            service_type = intent.getStringExtra("service_type");
            serviceImage = intent.getStringExtra("logo");
            options = intent.getStringExtra("options");
            amoutList_data = intent.getStringExtra("data");
            place_holder = intent.getStringExtra("place_holder");
            place_holder_options = intent.getStringExtra("place_holder_options");
            min_amount = intent.getStringExtra("min_amount");
            max_amount = intent.getStringExtra("max_amount");
            OLD_NUMBER = intent.getStringExtra("OLD_NUMBER");
            charity_type = intent.getStringExtra("charity_type");
            decimal = intent.getStringExtra("decimal");
            // Read with a null check because drop_down_options keeps its empty default when the
            // extra is missing. The other fields take whatever getStringExtra returns.
            if (intent.getStringExtra("drop_down_options") != null) {
                drop_down_options = intent.getStringExtra("drop_down_options");
            }

            NOTE = intent.getStringExtra("note");

            balanceCall = true;

            // lootah and sergas accept capitalised text account ids. Every other key takes a
            // phone-style field.
            if (sp_key.equalsIgnoreCase(LOOTAH) || sp_key.equalsIgnoreCase(SERGAS)) {
                mobileNumberEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            } else {
                mobileNumberEditText.setInputType(InputType.TYPE_CLASS_PHONE);
                // Limits typed characters to digits and the dot.
                mobileNumberEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
            }

            if (NOTE != null && !NOTE.isEmpty()) {
                noteTextView.setVisibility(View.VISIBLE);
                noteTextView.setText(getResources().getString(R.string.Noten) + NOTE);
            } else {
                noteTextView.setVisibility(View.GONE);
            }

            // The place_holder extra labels the account field; without it, a generic
            // mobile-or-account label is used.
            if (place_holder != null && !place_holder.isEmpty()) {
                floatingLableText.setText(place_holder);
                mobileNumberEditText.setHint(place_holder);
            } else {
                floatingLableText.setText(getResources().getString(R.string.MobileAccountNumber));
                mobileNumberEditText.setHint(getResources().getString(R.string.MobileAccountNumber));
            }

            if (min_amount != null && !min_amount.isEmpty()) {
                minDenomination = min_amount;
            }
            if (max_amount != null && !max_amount.isEmpty()) {
                maxDenomination = max_amount;
            }
            if (OLD_NUMBER != null && !OLD_NUMBER.isEmpty()) {
                mobileNumberEditText.setText(OLD_NUMBER);
            }
            // When a list of amounts is supplied, or the key is nationalbond, the amount cannot be
            // typed. It comes from the list sheet, or is the bond count times 10.
            if (amoutList_data != null && !amoutList_data.isEmpty()) {
                amountEditText.setFocusable(false);
                amountEditText.setFocusableInTouchMode(false);
            } else if (sp_key.equalsIgnoreCase(NATIONAL_BOND)) {
                amountEditText.setFocusable(false);
                amountEditText.setFocusableInTouchMode(false);
            } else {
                amountEditText.setFocusable(true);
                amountEditText.setFocusableInTouchMode(true);
            }

            // "yes" allows a decimal amount through the phone input type; otherwise only whole
            // numbers can be typed.
            if (decimal.equalsIgnoreCase("yes")) {
                amountEditText.setInputType(InputType.TYPE_CLASS_PHONE);
            } else {
                amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }

            // Shows the service name as given when the display language is English. Otherwise it
            // passes the name through Utility.getArabicText from the base package.
            if (Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English")) {
                operatorEditText.setText(service_name);
            } else {
                operatorEditText.setText(com.jaltavio.customer.base.Utility.getArabicText(service_name));
            }

            // Expects comma-separated entries of the form key<@>label. For example, "a<@>A,b<@>B"
            // gives keys [a, b] and spinner labels [A, B]; the two lists stay index-aligned, so
            // spinner position i maps to key i.
            if (place_holder_options != null && !place_holder_options.isEmpty()) {
                chooseTypeEditText.setVisibility(View.VISIBLE);
                String[] OPTIONS = place_holder_options.split(",");
                final ArrayList<String> lables = new ArrayList<>();
                final ArrayList<String> OPTIONS2 = new ArrayList<>();

                for (String option : OPTIONS) {
                    String[] optionCombine = option.split("<@>");
                    OPTIONS2.add(optionCombine[0]);
                    lables.add(optionCombine[1]);
                }

                ArrayList<String> list = new ArrayList<String>(lables);

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
                dataAdapter.setDropDownViewResource(R.layout.spinner_item);
                optionsSpinner.setAdapter(dataAdapter);
                optionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Keeps the chosen key for the balance and initiate requests, and puts its
                        // label in the hints. The "owner" key shows the PIN field, which
                        // processPayment then requires.
                        account_searched_by = OPTIONS2.get(i);
                        chooseTypeEditText.setText(optionsSpinner.getSelectedItem().toString());
                        mobileNumberEditText.setHint(optionsSpinner.getSelectedItem().toString());
                        floatingLableText.setHint(optionsSpinner.getSelectedItem().toString());
                        if (account_searched_by.equalsIgnoreCase("owner")) {
                            pinEditText.setVisibility(View.VISIBLE);
                        } else {
                            pinEditText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            // With more than one entry, formOptionView builds radio buttons and sets rechargeType.
            // With one entry its key is used directly, and with none rechargeType is empty.
            if (options != null && !options.isEmpty()) {
                String[] OPTIONS = options.split(",");
                if (OPTIONS.length > 1) {
                    viewProductLayout.setVisibility(View.VISIBLE);
                    formOptionView();
                } else {
                    viewProductLayout.setVisibility(View.GONE);
                    // The part before <@> is the key. For example, "data<@>Data" gives
                    // rechargeType "data".
                    String[] optionCombine = OPTIONS[0].split("<@>");
                    rechargeType = optionCombine[0];
                }
            } else {
                rechargeType = "";
            }

            // Newlines are removed and the ends trimmed before splitting on commas. The dropdown
            // appears only when there are at least two entries.
            if (drop_down_options != null && !drop_down_options.isEmpty()) {
                drop_down_options = drop_down_options.replace("\n", "");
                drop_down_options = drop_down_options.trim();
                String[] drop_down_OPTIONS = drop_down_options.split(",");
                if (drop_down_OPTIONS.length > 1) {
                    optionListLayout.setVisibility(View.VISIBLE);
                    String[] optionCombine = drop_down_OPTIONS[0].split("<@>");
                    // Shows the key of the first entry as the preselected choice. rechargeType is
                    // not changed until the user taps an entry in the sheet.
                    optionEditText.setText(optionCombine[0]);

                    List<String> drop_down_OPTIONSLIST = Arrays.asList(drop_down_OPTIONS);

                    DropDownOptionListAdapter dropDownOptionListAdapter = new DropDownOptionListAdapter(this, drop_down_OPTIONSLIST);
                    dropdownListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    dropdownListView.setAdapter(dropDownOptionListAdapter);
                    dropDownOptionListAdapter.notifyDataSetChanged();
                } else {
                    optionListLayout.setVisibility(View.GONE);
                }
            } else {
                optionListLayout.setVisibility(View.GONE);
            }

            // nationalbond shows the amount and bond-count fields. The bond watcher then fills the
            // amount.
            if (sp_key.equalsIgnoreCase(NATIONAL_BOND)) {
                amountLayout.setVisibility(View.VISIBLE);
                numberOfBondEditText.setVisibility(View.VISIBLE);
            }

            // salik_direct needs an account PIN. processPayment requires it while it is shown, and
            // it is sent as accountPin.
            if (sp_key.equalsIgnoreCase(SALIK)) {
                accountPinEditText.setVisibility(View.VISIBLE);
            }

            // For mawaqif with pvt there is no receipt or amount entry. The amount arrives later
            // in the initiate reply, and the coupon and cashback paths allow an empty amount for
            // this case.
            if (sp_key.equalsIgnoreCase(MAWAQIF) && service_type.equalsIgnoreCase(PVT)) {
                receiptNumberEditText.setVisibility(View.GONE);
                amountLayout.setVisibility(View.GONE);
            }

            // charity has no account field. The initiate request later uses a fixed account string
            // for it.
            if (sp_key.equalsIgnoreCase(CHARITY)) {
                mobileNumberLayout.setVisibility(View.GONE);
            }

            // The coupon row is offered only when the shared offer status is exactly "NO",
            // compared without case.
            if (Utility.tmp_recharge_offer_applied != null && Utility.tmp_recharge_offer_applied.equalsIgnoreCase("NO")) {
                couponLayout.setVisibility(View.VISIBLE);
            } else {
                couponLayout.setVisibility(View.GONE);
            }
        }

        // This check sits outside the Intent check and uses sp_key directly. Charity skips the
        // recent-history request, and its history and payment banner are hidden.
        if (!sp_key.equalsIgnoreCase(CHARITY)) {
            getRecentRechargeList();
            historyLayout.setVisibility(View.VISIBLE);
            paymentTextBanner.setVisibility(View.VISIBLE);
        } else {
            historyLayout.setVisibility(View.GONE);
            paymentTextBanner.setVisibility(View.GONE);
        }

        contactPickImageView.setOnClickListener(this);
        choosePlanTextView.setOnClickListener(this);
        continuebutton.setOnClickListener(this);

        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Minimum account-number lengths that trigger a balance lookup: nationalbond 5,
                // salik_direct 7, aadc_direct, fewa_direct and addc_direct 9, lootah and sergas 6,
                // and 8 for any other key. For example, with salik_direct the seventh character
                // fires a lookup, and each further keystroke fires another until a positive
                // balance clears balanceCall.
                if (!s.toString().trim().isEmpty()) {
                    floatingLableText.setVisibility(View.VISIBLE);
                    if (sp_key.equalsIgnoreCase("nationalbond")) {
                        int number = mobileNumberEditText.getText().toString().trim().length();
                        if (number >= 5) {
                            if (balanceCall) {
                                callBalanceAmountMethod();
                            }
                        }
                    } else if (sp_key.equalsIgnoreCase("salik_direct")) {
                        int number = mobileNumberEditText.getText().toString().trim().length();
                        if (number >= 7) {
                            if (balanceCall) {
                                callBalanceAmountMethod();
                            }
                        }
                    } else {
                        if (sp_key.equalsIgnoreCase("aadc_direct") || sp_key.equalsIgnoreCase("fewa_direct") || sp_key.equalsIgnoreCase("addc_direct")) {
                            int number = mobileNumberEditText.getText().toString().trim().length();
                            if (number >= 9) {
                                if (balanceCall) {
                                    callBalanceAmountMethod();
                                }
                            }
                        } else if (sp_key.equalsIgnoreCase(LOOTAH) || sp_key.equalsIgnoreCase(SERGAS)) {
                            int number = mobileNumberEditText.getText().toString().trim().length();
                            if (number >= 6) {
                                if (balanceCall) {
                                    callBalanceAmountMethod();
                                }
                            }
                        } else {
                            int number = mobileNumberEditText.getText().toString().trim().length();
                            if (number >= 8) {
                                if (balanceCall) {
                                    callBalanceAmountMethod();
                                }
                            }
                        }
                    }
                } else {
                    // An empty account field also clears the amount, and allows a lookup again for
                    // the next number entered.
                    floatingLableText.setVisibility(View.INVISIBLE);
                    amountEditText.setText("");
                    balanceCall = true;
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }
        });

        optionEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the tap, so the field and its layout both open the dropdown sheet.
                optionListLayout.performClick();
            }
        });

        optionListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Expands the dropdown sheet; a tap when it is already expanded leaves it open.
                if (dropdownListsheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    dropdownListsheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                FLog.log("pressing ::yes ut is");
            }
        });

        // Caps the amount's shape before the base digit listener runs. Returning an empty string
        // rejects the typed characters, and returning null from the base filter accepts them.
        amountEditText.setFilters(new InputFilter[]
                {
                        new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE)
                        {
                            // At most 6 digits before the dot and 2 after it.
                            int beforeDecimal = 6, afterDecimal = 2;

                            @Override
                            public CharSequence filter(CharSequence source, int start,
                                                       int end, Spanned dest,
                                                       int dstart, int dend)
                            {
                                // Builds the text as it would read after this edit. For example,
                                // with "12.3" in the field and "4" typed at the end, temp is
                                // "12.34".
                                String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());

                                // A lone dot is replaced by "0.", so the amount never starts with
                                // a bare dot.
                                if(temp.equals("."))
                                {
                                    return "0.";
                                }
                                else if(temp.toString().indexOf(".") == -1)
                                {
                                    // no decimal point placed yet
                                    if(temp.length() > beforeDecimal)
                                    {
                                        // For example, "123456" plus a typed "7" gives 7 digits
                                        // with no dot, so the "7" is rejected.
                                        return "";
                                    }
                                }
                                else
                                {
                                    // Keeps only the part after the dot. For example, "12.345"
                                    // leaves "345", which is longer than 2 and is rejected.
                                    temp = temp.substring(temp.indexOf(".") + 1);

                                    if (temp.length() > afterDecimal)
                                    {
                                        return "";
                                    }
                                }

                                return super.filter(source, start, end, dest, dstart, dend);
                            }
                        }
                });
        amountEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a "data" recharge with a supplied list opens the amount sheet. Each
                // comma-separated value becomes one row.
                if (rechargeType.equalsIgnoreCase("data")) {
                    if (amoutList_data != null && !amoutList_data.isEmpty()) {
                        String String[] = amoutList_data.split(",");
                        ArrayList<String> amountList = new ArrayList<String>();
                        for (String s : String) {
                            amountList.add(s);
                        }
                        RechargeAmountListAdapter rechargeAmountListAdapter = new RechargeAmountListAdapter(MbMeRecharge.this, amountList);
                        amountListView.setLayoutManager(new LinearLayoutManager(MbMeRecharge.this, LinearLayoutManager.VERTICAL, false));
                        amountListView.setAdapter(rechargeAmountListAdapter);
                        rechargeAmountListAdapter.notifyDataSetChanged();
                        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                }
            }
        });
        // The bond count sets the amount: 10 per bond, written with 2 decimals. For example, 3
        // bonds gives "30.00". A count entered before the account number is refused and cleared.
        numberOfBondEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    if (mobileNumberEditText.getText().toString().trim().isEmpty()) {
                        mobileNumberEditText.setError(getResources().getString(R.string.Pleaseentera) + floatingLableText.getText().toString());
                        numberOfBondEditText.setText("");
                    } else {
                        Double amount = Double.parseDouble(s.toString().trim());
                        amount = amount * 10;
                        String finalAmount = String.format(Locale.ENGLISH,"%.2f", amount);
                        // Clearing first means the amount watcher runs once with empty text, which
                        // hides the fee, and then again with the new value.
                        amountEditText.setText("");
                        amountEditText.setText(finalAmount);
                    }
                } else {
                    amountEditText.setText("");
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }
        });
        // Checks each amount change, shows the fee, and enables the continue button only inside
        // the min and max bounds. Clearing the field from here runs this watcher again with empty
        // text, which resets the button label and hides the fee.
        amountEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (!s.toString().isEmpty()) {
                    // The amount is refused until the account number is entered, and also the bond
                    // count when that field is shown.
                    if (mobileNumberEditText.isShown() == true && mobileNumberEditText.getText().toString().isEmpty()) {
                        mobileNumberEditText.setError(getResources().getString(R.string.Pleaseentera) + floatingLableText.getText().toString());
                        amountEditText.setText("");
                    } else if (numberOfBondEditText.isShown() == true && numberOfBondEditText.getText().toString().isEmpty()) {
                        numberOfBondEditText.setError(getResources().getString(R.string.Pleaseentera) + numberOfBondEditText.getHint().toString());
                        amountEditText.setText("");
                    } else {
                        // Bounds come from the denomination strings. A bound of 0 is skipped by
                        // the checks below.
                        double min_amount = Double.parseDouble(minDenomination);
                        double max_amount = Double.parseDouble(maxDenomination);
                        double enterdAmount = Double.parseDouble(amountEditText.getText().toString().trim());
                        if (enterdAmount > 0) {


                            double enterdAmount2 = Double.parseDouble(amountEditText.getText().toString().trim());
                            double FEE_PERCENTAGE = 0;
                            // A fee applies only when the key is not charity and the session's fee
                            // side is "mbme" or "all". bill and pvt services use the bill
                            // percentage, and all others use the recharge percentage.
                            if (!sp_key.equalsIgnoreCase(CHARITY) && (loginSession.getFeeApplySide().equalsIgnoreCase(MBME) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL))) {
                                if (service_type.equalsIgnoreCase("bill") || service_type.equalsIgnoreCase(PVT)) {
                                    FEE_PERCENTAGE = Double.parseDouble(loginSession.getBillFee());
                                } else {
                                    FEE_PERCENTAGE = Double.parseDouble(loginSession.getRechargeFee());
                                }
                            }
                            // Worked example: 100 at 2% gives 2.00. With a session maximum of 5, a
                            // 400 amount gives 8, which is capped to 5.
                            double rechargeFee = enterdAmount2 * FEE_PERCENTAGE / 100;
                            if (rechargeFee > Double.parseDouble(loginSession.getRechargeFeeMaxAmount())) {
                                rechargeFee = Double.parseDouble(loginSession.getRechargeFeeMaxAmount());
                            }
                            if (rechargeFee > 0) {
                                feebanner.setVisibility(View.VISIBLE);
                                feeTextView.setVisibility(View.VISIBLE);
                                feeTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", rechargeFee));
                            } else {
                                feebanner.setVisibility(View.GONE);
                                feeTextView.setVisibility(View.GONE);
                            }


                            // Below the minimum, the error names both bounds when a maximum
                            // exists. The continue button is then disabled and cashback is
                            // unticked.
                            if (min_amount > 0 && !(enterdAmount2 >= min_amount)) {
                                if (max_amount > 0) {
                                    amountEditText.setError(getResources().getString(R.string.Min) + "AED " + minDenomination + getResources().getString(R.string.Max) + "AED " + maxDenomination);
                                } else {
                                    amountEditText.setError(getResources().getString(R.string.Min) + "AED " + minDenomination);
                                }
                                continuebutton.setEnabled(false);
                                tickCheckBox.setChecked(false);
                                continuebutton.setText(getResources().getString(R.string.Continue));
                            } else if (max_amount > 0 && !(enterdAmount2 <= max_amount)) {
                                amountEditText.setError(getResources().getString(R.string.Min) + "AED " + minDenomination + getResources().getString(R.string.Max) + "AED " + maxDenomination);
                                continuebutton.setEnabled(false);
                                tickCheckBox.setChecked(false);
                                continuebutton.setText(getResources().getString(R.string.Continue));
                            } else {
                                // Within bounds, calculation rebuilds the pay label, including any
                                // coupon and cashback.
                                calculation();
                                continuebutton.setVisibility(View.VISIBLE);
                                continuebutton.setEnabled(true);
                            }
                        } else {
                            // A zero amount only unticks cashback and resets the label; the
                            // continue button's enabled state is left unchanged.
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

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }
        });

        checkAndRequestPermissions();

        // The cashback row appears only when the session balance is a positive number.
        if (loginSession.getbalanceAmount().isEmpty() == false) {
            if (Double.parseDouble(loginSession.getbalanceAmount()) > 0) {
                cashbackLayout.setVisibility(View.VISIBLE);
                cashBackAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getbalanceAmount());
            } else {
                cashbackLayout.setVisibility(View.GONE);
            }
        } else {
            cashbackLayout.setVisibility(View.GONE);
        }
        cashbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row toggles the checkbox, which runs the listener below.
                tickCheckBox.performClick();
            }
        });
        tickCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // With an amount, ticking only recalculates the button label. For mawaqif with
                // pvt, ticking is allowed with no amount because the amount comes from the server.
                // Otherwise the tick is undone and an amount is asked for.
                if (!amountEditText.getText().toString().trim().isEmpty()) {
                    calculation();
                } else if (sp_key.equalsIgnoreCase(MAWAQIF) && service_type.equalsIgnoreCase(PVT)) {
                    if (b == true) {
                        continuebutton.setText(getResources().getString(R.string.Continue));
                    } else {
                        continuebutton.setText(getResources().getString(R.string.Continue));
                    }
                    hideKeyboard(MbMeRecharge.this);
                } else {
                    hideKeyboard(MbMeRecharge.this);
                    tickCheckBox.setChecked(false);
                    amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                }
            }
        });
        // A hidden sheet is set back to collapsed, so a swipe down never leaves it hidden.
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        backIconImageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collapses the amount sheet only when it is expanded.
                if ((sheetBehavior).getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    (sheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        cardListSheetBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((cardListsheetBehavior).getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    (cardListsheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        // Empty listener on the card sheet.
        cardListSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dropdownSheetBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((dropdownListsheetBehavior).getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    (dropdownListsheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // Tapping the text field opens the spinner, so the field acts as its visible face.
        chooseTypeEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                optionsSpinner.performClick();
            }
        });

        // Runs almost the same checks as processPayment, without the account PIN check, and then
        // opens the saved-card sheet. With no saved cards nothing opens.
        changeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mobileNumberEditText.isShown() == true && mobileNumberEditText.getText().toString().isEmpty()) {
                    mobileNumberEditText.setError(getResources().getString(R.string.Pleaseentera) + floatingLableText.getText().toString());
                } else if (operatorEditText.getText().toString().trim().isEmpty()) {
                    operatorEditText.setError(getResources().getString(R.string.SelectOperator));
                } else if (numberOfBondEditText.isShown() == true && numberOfBondEditText.getText().toString().trim().isEmpty()) {
                    numberOfBondEditText.setError(getResources().getString(R.string.PleaseenterNoofBonds));
                } else if (amountEditText.isShown() == true && amountEditText.getText().toString().trim().isEmpty()) {
                    amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                } else if (!service_type.equalsIgnoreCase(PVT) && amountEditText.isShown() == true && Double.parseDouble(amountEditText.getText().toString().trim()) <= 0) {
                    amountEditText.setError(getResources().getString(R.string.PleaseEnterValidAmount));
                } else if (pinEditText.isShown() == true && pinEditText.getText().toString().trim().isEmpty()) {
                    pinEditText.setError(getResources().getString(R.string.PleaseEnterPIN));
                } else if (receiptNumberEditText.isShown() == true && receiptNumberEditText.getText().toString().trim().isEmpty()) {
                    receiptNumberEditText.setError(getResources().getString(R.string.PleaseenterReceiptNumber));
                } else if (!isConnectingToInternet()) {
                    noInternetAlertDialog();
                } else {
                    // Resets the choice to the first card before showing the sheet. Binding that
                    // row copies its credentials into the PT_ and SAVED_CARD_ fields.
                    if (cardListArrayList.size() > 0) {
                        selectedPosition = 0;
                        CardListAdapter cardListAdapter = new CardListAdapter(MbMeRecharge.this, cardListArrayList);
                        savedCardListView.setLayoutManager(new LinearLayoutManager(MbMeRecharge.this, LinearLayoutManager.VERTICAL, false));
                        savedCardListView.setAdapter(cardListAdapter);
                        cardListAdapter.notifyDataSetChanged();
                        if ((cardListsheetBehavior).getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            (cardListsheetBehavior).setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                }
            }
        });

        cardListsheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (cardListsheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED);

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
        dropdownListsheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (dropdownListsheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED);

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        // Switches to the new-card path and reuses the continue button's checks. processPayment
        // then goes straight to the address screen with no CVV.
        paywithNewCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PAYMENT_METHOD = NEW_CARD;
                continuebutton.performClick();
            }
        });

        telrPayNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Paying from the sheet needs a CVV typed into the selected row. That CVV is
                // copied to PAYTAB_CARD_CVV before the address screen opens.
                if (cardListArrayList != null && cardListArrayList.size() > 0) {

                    if (cardListArrayList.get(selectedPosition).card_cvv.isEmpty()) {
                        toast("Please enter a CVV");
                    } else {
                        PAYMENT_METHOD = SAVED_CARD;
                        PAYTAB_CARD_CVV = cardListArrayList.get(selectedPosition).card_cvv.toString().trim();
                        Intent intent = new Intent(MbMeRecharge.this, SelectAddressScreen.class);
                        startActivityForResult(intent, 256);
                    }

                }
            }
        });


        // A coupon can be picked only while none is applied. It needs an amount (request 48),
        // except for mawaqif with pvt, which uses request 49 because its amount is not yet known.
        couponLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utility.COUPON_APPLIED == false) {
                    if (!amountEditText.getText().toString().trim().isEmpty()) {
                        startActivityForResult(new Intent(MbMeRecharge.this, CouponScreen.class), 48);
                    } else {

                        if (sp_key.equalsIgnoreCase(MAWAQIF) && service_type.equalsIgnoreCase(PVT)) {
                            startActivityForResult(new Intent(MbMeRecharge.this, CouponScreen.class), 49);
                        } else {
                            amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                        }
                    }
                }
            }
        });
        // Removing the coupon restores the coupon row and recalculates the total without any
        // discount.
        couponRemoveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponDetailsLyt.setVisibility(View.GONE);
                coupontext.setVisibility(View.VISIBLE);
                errowImg.setVisibility(View.VISIBLE);
                couponRemoveImg.setVisibility(View.GONE);
                Utility.COUPON_APPLIED = false;
                calculation();
                continuebutton.setVisibility(View.VISIBLE);
                continuebutton.setEnabled(true);
            }
        });
    }

    /**
     * Shows the applied code and the discount in currency. calculation calls it once, right after
     * the coupon screen returns.
     */
    private void openCouponAppliedDialogue(Double totalDiscount) {

        final Dialog couponSuccessDialog = new Dialog(this);
        couponSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponSuccessDialog.setContentView(R.layout.coupon_success_dialogue);
        couponSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        couponSuccessDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        couponSuccessDialog.getWindow().setGravity(Gravity.CENTER);
        Window window = couponSuccessDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogAnimation);

        TextView codeText = (TextView) couponSuccessDialog.findViewById(R.id.couponCodeTxt);
        TextView yayButton = (TextView) couponSuccessDialog.findViewById(R.id.yayButton);
        TextView amountText = (TextView) couponSuccessDialog.findViewById(R.id.couponAmount);
        TextView amountDetailText = (TextView) couponSuccessDialog.findViewById(R.id.couponAmountDetailText);

        codeText.setText("\'" + Utility.national_offer_code + "\' " + getResources().getString(R.string.applied));
        amountText.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", totalDiscount));

        amountDetailText.setText(getResources().getString(R.string.Youhaveavailedtotal) + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", totalDiscount));

        yayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponSuccessDialog.dismiss();
            }
        });

        couponSuccessDialog.show();
        // Set after show(); the dialog can be dismissed by back or an outside tap, as well as by
        // its button.
        couponSuccessDialog.setCancelable(true);
    }

    /**
     * Same dialog for the mawaqif with pvt case, where no amount is known yet, so it shows the
     * offer percentage instead of a currency amount.
     */
    private void openCouponAppliedDialogue() {

        final Dialog couponSuccessDialog = new Dialog(this);
        couponSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponSuccessDialog.setContentView(R.layout.coupon_success_dialogue);
        couponSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        couponSuccessDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        couponSuccessDialog.getWindow().setGravity(Gravity.CENTER);
        Window window = couponSuccessDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.DialogAnimation);

        TextView codeText = (TextView) couponSuccessDialog.findViewById(R.id.couponCodeTxt);
        TextView yayButton = (TextView) couponSuccessDialog.findViewById(R.id.yayButton);
        TextView amountText = (TextView) couponSuccessDialog.findViewById(R.id.couponAmount);
        TextView amountDetailText = (TextView) couponSuccessDialog.findViewById(R.id.couponAmountDetailText);

        codeText.setText("\'" + Utility.national_offer_code + "\' " + getResources().getString(R.string.applied));
        amountText.setText(Utility.national_offer_percentage + " %");

        amountDetailText.setText(getResources().getString(R.string.Youhaveavailedtotal) + " " + Utility.national_offer_percentage + "%");

        yayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                couponSuccessDialog.dismiss();
            }
        });

        couponSuccessDialog.show();
        couponSuccessDialog.setCancelable(true);
    }

    /**
     * Asks the server for the bill balance of the typed account. It is called from the account
     * watcher and does nothing but keep balanceCall true when the account or operator field is
     * empty. The reply fills the bill detail rows and decides whether later keystrokes may ask
     * again.
     */
    private void callBalanceAmountMethod() {
        if (mobileNumberEditText.getText().toString().trim().isEmpty()) {
            balanceCall = true;
        } else {
            if (operatorEditText.getText().toString().trim().isEmpty()) {
                balanceCall = true;
            } else {
                Map<String, String> params = new HashMap<String, String>();
                String sb = getNumberOnly(mobileNumberEditText.getText().toString());
                // Drops a leading "971" from the text returned by getNumberOnly. For example,
                // "97155555" becomes "55555".
                String number = (sb.startsWith("971") ? sb.substring(3) : sb).trim();
                String account_number = "";
                noOfBonds = numberOfBondEditText.getText().toString().trim();
                // Each key adds its own extra fields: bond count, search key with optional PIN,
                // receipt number or account PIN. lootah and sergas send the raw text without the
                // 971 step.
                if (sp_key.equalsIgnoreCase(FEWA_DIRECT) || sp_key.equalsIgnoreCase(NATIONAL_BOND)) {
                    account_number = number.trim();
                    if (numberOfBondEditText.isShown()) {
                        params.put("no_of_bonds", noOfBonds);
                    }
                } else if (sp_key.equalsIgnoreCase(RAK_PROPERTIES)) {
                    account_number = number.trim();
                    params.put("account_searched_by", account_searched_by);
                    if (pinEditText.isShown()) {
                        params.put("pin", pinEditText.getText().toString().trim());
                    }
                } else if (sp_key.equalsIgnoreCase(MAWAQIF) && service_type.equalsIgnoreCase(PVT)) {
                    account_number = number.trim();
                    if (receiptNumberEditText.isShown()) {
                        params.put("receipt_number", receiptNumberEditText.getText().toString().trim());
                    }
                } else if (sp_key.equalsIgnoreCase(SALIK)) {
                    account_number = number.trim();
                    params.put("accountPin", accountPinEditText.getText().toString().trim());
                } else if (sp_key.equalsIgnoreCase(LOOTAH) || sp_key.equalsIgnoreCase(SERGAS)) {
                    account_number = mobileNumberEditText.getText().toString();
                } else {
                    // Other keys need a leading zero. For example, "55555" becomes "055555", while
                    // "055555" is kept as is.
                    if (number.substring(0, 1).equalsIgnoreCase("0")) {
                        account_number = number.trim();
                    } else {
                        account_number = "0" + number.trim();
                    }
                }

                params.put("account_number", account_number);
                params.put("sp_key", sp_key);
                params.put("service", rechargeType);
                params.put("service_type", service_type);

                // A POST with form parameters and the shared auth headers. The reply is parsed as
                // BillDetails.
                StringRequest strReq = new StringRequest(Request.Method.POST, URLConstants.MBME_GET_BILL_BALANCE, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        FLog.log("Response ::" + response);
                        if (response != null) {
                            try {
                                BillDetails billDetails = new Gson().fromJson(response, BillDetails.class);
                                if (billDetails.data != null) {
                                    billDetailsLayout.setVisibility(View.VISIBLE);

                                    // A positive balance is shown with 2 decimals and stops
                                    // further lookups for this number. A zero balance lets the
                                    // next keystroke ask again.
                                    if (Double.parseDouble(billDetails.data.balance) > 0) {
                                        balanceLayout.setVisibility(View.VISIBLE);
                                        balanceTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(billDetails.data.balance)));
                                        balanceCall = false;
                                    } else {
                                        balanceLayout.setVisibility(View.GONE);
                                        balanceCall = true;
                                    }
                                    if (Double.parseDouble(billDetails.data.bill_amount) > 0) {
                                        billamountLayout.setVisibility(View.VISIBLE);
                                        billAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(billDetails.data.bill_amount)));
                                    } else {
                                        billamountLayout.setVisibility(View.GONE);
                                    }
                                    if (!billDetails.data.bill_date.isEmpty()) {
                                        dateLayout.setVisibility(View.VISIBLE);
                                        billdateTextView.setText(billDetails.data.bill_date);
                                    } else {
                                        dateLayout.setVisibility(View.GONE);
                                    }

                                    // The detail block shows when any of balance, bill amount or
                                    // date carries a value. A parse error hides it.
                                    if (Double.parseDouble(billDetails.data.balance) > 0 || Double.parseDouble(billDetails.data.bill_amount) > 0 || !billDetails.data.bill_date.isEmpty()) {
                                        billDetailsLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        billDetailsLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    billDetailsLayout.setVisibility(View.GONE);
                                    balanceCall = true;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                billDetailsLayout.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        FLog.log("Response ::" + error);
                        error.printStackTrace();
                        billDetailsLayout.setVisibility(View.GONE);
                        try {
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse != null && networkResponse.data != null) {
                                // A 401 logs the user out. Other errors show the server message,
                                // read from error.message when present and otherwise from message.
                                if (networkResponse.statusCode == 401) {
                                    logoutMethodCall();
                                } else {
                                    String jsonError = new String(networkResponse.data);
                                    JSONObject jsonObject = new JSONObject(jsonError);
                                    if (jsonObject.has("error")) {
                                        JSONObject errorJSON = jsonObject.getJSONObject("error");
                                        toast(errorJSON.getString("message"));
                                    } else {
                                        toast(jsonObject.getString("message"));
                                    }
                                }
                            }

                        } catch (JSONException e1) {
                            e1.printStackTrace();
                            billDetailsLayout.setVisibility(View.GONE);
                        }
                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return AuthHeader.getInstance(MbMeRecharge.this).PASS_HEADERS();
                    }
                };
                setRetryPolicy(strReq);
                MyApplication.getInstance().addToRequestQueue(strReq, tag_getbalance_req);
            }
        }
    }

    /**
     * Loads the saved cards for Utility.PAYMENT_GATEWAY. A non-empty list selects the saved-card
     * path and shows the first card. Any empty list, missing data, parse error or network error
     * goes to savedCardRequestError. virtualAccount only decides whether the card sheet is rebuilt
     * ("DELETE") and collapsed on failure.
     */
    private void getSavedCardRequest(final String virtualAccount) {
        final String url = URLConstants.SPENDING_CARD + "/payment?payment_gateway=" + Utility.PAYMENT_GATEWAY;
        Map<String, String> params = new HashMap<String, String>();

        StringRequest jsonObjReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String Response) {
                FLog.log("RESPONSE FROM SERVER");

                try {
                    if (Response != null) {
                        TelrSavedCard basic_pojo = new Gson().fromJson(Response, TelrSavedCard.class);
                        if (basic_pojo.data != null) {
                            // The first card becomes the default: its id, reference and customer
                            // credentials fill the fields used by the initiate request and by
                            // callSavedCardPayment.
                            if (basic_pojo.data.card_list != null && basic_pojo.data.card_list.size() > 0) {
                                PAYMENT_METHOD = SAVED_CARD;
                                cardListArrayList = new ArrayList<>();
                                cardListArrayList.addAll(basic_pojo.data.card_list);
                                savedCardLayout.setVisibility(View.VISIBLE);
                                SAVED_CARD_ID = basic_pojo.data.card_list.get(0).id;
                                SAVED_CARD_REF = basic_pojo.data.card_list.get(0).card_ref_no;
                                PT_TOKEN = basic_pojo.data.card_list.get(0).card_customer_token;
                                PT_CUSTOMER_EMAIL = basic_pojo.data.card_list.get(0).card_customer_email;
                                PT_CUSTOMER_PASSWORD = basic_pojo.data.card_list.get(0).card_customer_password;

                                // The icon is chosen by a case-insensitive substring of card_type:
                                // VISA, then MASTER, otherwise a generic card.
                                if (basic_pojo.data.card_list.get(0).card_type.toUpperCase().contains("VISA")) {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
                                } else if (basic_pojo.data.card_list.get(0).card_type.toUpperCase().contains("MASTER")) {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
                                } else {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
                                }

                                // Shows only the last four digits. For example, a card_no of
                                // "1234567812341111" shows as "xxxx xxxx xxxx 1111". A
                                // four-character card_no is used whole.
                                if (basic_pojo.data.card_list.get(0).card_no.length() == 4) {
                                    cardNumberTextView.setText("xxxx xxxx xxxx " + basic_pojo.data.card_list.get(0).card_no);
                                } else {
                                    cardNumberTextView.setText("xxxx xxxx xxxx " + basic_pojo.data.card_list.get(0).card_no.substring(basic_pojo.data.card_list.get(0).card_no.length() - 4));
                                }

                                // After a card is deleted, the sheet is rebuilt with the first
                                // card selected, so the remaining list shows at once.
                                if (virtualAccount.equalsIgnoreCase("DELETE")) {
                                    selectedPosition = 0;
                                    CardListAdapter cardListAdapter = new CardListAdapter(MbMeRecharge.this, cardListArrayList);
                                    savedCardListView.setLayoutManager(new LinearLayoutManager(MbMeRecharge.this, LinearLayoutManager.VERTICAL, false));
                                    savedCardListView.setAdapter(cardListAdapter);
                                    cardListAdapter.notifyDataSetChanged();
                                }

                            } else {
                                savedCardRequestError(virtualAccount);
                            }
                        } else {
                            savedCardRequestError(virtualAccount);
                        }
                    } else {
                        savedCardRequestError(virtualAccount);
                    }
                } catch (
                        Exception e) {
                    e.printStackTrace();
                    savedCardRequestError(virtualAccount);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                savedCardRequestError(virtualAccount);
                LOGOUT_CHECK(error);
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(MbMeRecharge.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(jsonObjReq);
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, tag_savedcard_req);
    }

    /**
     * Falls back to the new-card path: no selection, an empty card list, and the saved-card row
     * hidden. After a delete that leaves no cards, the card sheet is also collapsed.
     */
    private void savedCardRequestError(String virtualAccount) {
        PAYMENT_METHOD = NEW_CARD;
        selectedPosition = -1;
        cardListArrayList = new ArrayList<>();
        savedCardLayout.setVisibility(View.GONE);
        if (virtualAccount.equalsIgnoreCase("DELETE")) {
            if ((cardListsheetBehavior).getState() == BottomSheetBehavior.STATE_EXPANDED) {
                (cardListsheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * Loads recent recharges and keeps only those whose provider name contains this service's
     * name. A response without data, or one that fails to parse, shows the error view.
     */
    private void getRecentRechargeList() {
        // Building Parameters
        Map<String, String> params = new HashMap<String, String>();
        StringRequest strReq = new StringRequest(Request.Method.GET, URLConstants.RECHARGE_HISTORY, new Response.Listener<String>() {
            @Override
            public void onResponse(String responce) {
                FLog.log("RESPONSE FROM SERVER" + responce);
                FLog.log("URL-POST" + URLConstants.RECHARGE_HISTORY);
                if (responce != null) {
                    try {
                        RechargeHistory basic_pojo = new Gson().fromJson(responce, RechargeHistory.class);
                        if (basic_pojo.data != null) {
                            recentTranactionListView.setHasFixedSize(true);
                            recentTranactionListAdapter = new RecentTranactionListAdapter(MbMeRecharge.this, basic_pojo.data);
                            recentTranactionListView.setLayoutManager(new LinearLayoutManager(MbMeRecharge.this, LinearLayoutManager.VERTICAL, false));
                            recentTranactionListView.setAdapter(recentTranactionListAdapter);
                            loadingProgressbar.setVisibility(View.GONE);
                            errorImageView.setVisibility(View.GONE);
                            recentTranactionListView.setVisibility(View.VISIBLE);
                            // Narrows the list to this service. setFilter also toggles the error
                            // view when nothing matches.
                            recentTranactionListAdapter.setFilter(service_name);
                        } else {
                            loadingProgressbar.setVisibility(View.GONE);
                            errorImageView.setVisibility(View.VISIBLE);
                            recentTranactionListView.setVisibility(View.GONE);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingProgressbar.setVisibility(View.GONE);
                        errorImageView.setVisibility(View.VISIBLE);
                        recentTranactionListView.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.data != null) {
                        if (networkResponse.statusCode == 401) {
                            logoutMethodCall();
                        } else {
                            String jsonError = new String(networkResponse.data);
                            JSONObject jsonObject = new JSONObject(jsonError);
                            if (jsonObject.has("error")) {
                                JSONObject errorJSON = jsonObject.getJSONObject("error");
                                toast(errorJSON.getString("message"));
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
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(MbMeRecharge.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(strReq);
        MyApplication.getInstance().addToRequestQueue(strReq, tag_recenthistory_req);
    }

    /**
     * Handles replies from serverRequestwithHeader. An initiate reply stores the order and card
     * data, computes the total, and either shows a confirm dialog for nationalbond, mawaqif with
     * pvt, lootah or sergas, or goes straight to payment. Delete replies refresh the card list or
     * the history.
     */
    @Override
    public void onSuccess(Object requestResponce, RequestID requestId) {
        hideProgressDialog();
        switch (requestId) {
            case REQ_INITIATE_RECHARGE:
                String response = requestResponce.toString();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Any missing key among these throws JSONException, which shows the retry
                    // toast and stops the payment.
                    JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                    JSONObject rechargeJSONObject = dataJSONObject.getJSONObject("recharge_data");
                    JSONObject cardJSONObject = dataJSONObject.getJSONObject("card");
                    customer_saved_card_ref = cardJSONObject.getString("customer_saved_card_ref");
                    customer_saved_card_id = cardJSONObject.getString("customer_saved_card_id");
                    pay_via_saved = cardJSONObject.getString("pay_via_saved");
                    recharge_data = rechargeJSONObject.toString();
                    jaltavio_fee = jsonObject.getJSONObject("data").getString("jaltavio_fee");
                    sender_balance = jsonObject.getJSONObject("data").getString("sender_balance");
                    PAYMENT_TYPE = jsonObject.getJSONObject("data").getString("payment_gateway");
                    PAYTAB_ORDERNUMBER = jsonObject.getJSONObject("data").getString("order_no");

                    // An empty amount, as with mawaqif with pvt, counts as 0 here; those dialogs
                    // then take the amount from the reply.
                    double enterdAmount2 = 0;
                    if (amountEditText.getText().toString().trim().isEmpty()) {
                        enterdAmount2 = 0;
                    } else {
                        enterdAmount2 = Double.parseDouble(amountEditText.getText().toString().trim());
                    }

                    double FEE_PERCENTAGE = 0;
                    if (!sp_key.equalsIgnoreCase(CHARITY) && (loginSession.getFeeApplySide().equalsIgnoreCase(MBME) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL))) {
                        if (service_type.equalsIgnoreCase("bill") || service_type.equalsIgnoreCase(PVT)) {
                            FEE_PERCENTAGE = Double.parseDouble(loginSession.getBillFee());
                        } else {
                            FEE_PERCENTAGE = Double.parseDouble(loginSession.getRechargeFee());
                        }
                    }
                    // The coupon discount is a percentage of the amount, capped by
                    // national_offer_max when that maximum is positive. For example, 10% of 100 is
                    // 10, which a maximum of 8 reduces to 8.
                    double COUPON_AMOUNT = 0;
                    if (Utility.COUPON_APPLIED) {
                        COUPON_AMOUNT = Double.valueOf(Double.parseDouble(Utility.national_offer_percentage)) * enterdAmount2 / 100;
                        if (Utility.national_offer_max > 0) {
                            if (COUPON_AMOUNT > Utility.national_offer_max) {
                                COUPON_AMOUNT = Utility.national_offer_max;
                            }
                        }
                    }
                    double rechargeFee = enterdAmount2 * FEE_PERCENTAGE / 100;
                    if (rechargeFee > Double.parseDouble(loginSession.getRechargeFeeMaxAmount())) {
                        rechargeFee = Double.parseDouble(loginSession.getRechargeFeeMaxAmount());
                    }
                    // Fee plus amount minus coupon. For example, 2 + (100 - 8) = 94.
                    double finalAmount = rechargeFee + (enterdAmount2 - COUPON_AMOUNT);

                    // nationalbond shows the account holder, available bonds, fee, cashback and
                    // coupon before paying. Pay passes the finalAmount computed above.
                    if (sp_key.equalsIgnoreCase(NATIONAL_BOND)) {

                        final Dialog alertDialog = new Dialog(this);
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setContentView(R.layout.billpay_info_dialogue);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView firstNameTextView = (TextView) alertDialog.findViewById(R.id.firstNameTextView);
                        TextView lastNameTextView = (TextView) alertDialog.findViewById(R.id.lastNameTextView);
                        TextView availableBondsTextView = (TextView) alertDialog.findViewById(R.id.availableBondsTextView);
                        TextView amountTextView = (TextView) alertDialog.findViewById(R.id.amountTextView);
                        TextView feeAmountTextView = (TextView) alertDialog.findViewById(R.id.feeAmountTextView);
                        TextView billAmountTextView = (TextView) alertDialog.findViewById(R.id.billAmountTextView);
                        TextView addWalletAmountTextView = (TextView) alertDialog.findViewById(R.id.cashbackAmountTextView);
                        TextView offerValue = (TextView) alertDialog.findViewById(R.id.offerTextView);

                        Button cancelButton = (Button) alertDialog.findViewById(R.id.cancelButton);
                        Button payButton = (Button) alertDialog.findViewById(R.id.payButton);
                        LinearLayout amountLayout = (LinearLayout) alertDialog.findViewById(R.id.amountLayout);
                        LinearLayout offerLayout = (LinearLayout) alertDialog.findViewById(R.id.offerLayout);
                        LinearLayout feeLayout = (LinearLayout) alertDialog.findViewById(R.id.feeLayout);
                        LinearLayout cashBackLayout = (LinearLayout) alertDialog.findViewById(R.id.cashBackLayout);

                        firstNameTextView.setText(rechargeJSONObject.getString("firstname"));
                        lastNameTextView.setText(rechargeJSONObject.getString("lastname"));
                        availableBondsTextView.setText(rechargeJSONObject.getString("availablebonds"));
                        amountTextView.setText(String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(amountEditText.getText().toString().trim())));

                        if (Double.parseDouble(jaltavio_fee) > 0) {
                            feeLayout.setVisibility(View.VISIBLE);
                            feeAmountTextView.setText(String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(jaltavio_fee)));
                        } else {
                            feeLayout.setVisibility(View.GONE);
                        }

                        // Cashback is the smaller of the session balance and the total. For
                        // example, a total of 94 with balance 50 uses 50, while balance 120 uses
                        // 94.
                        Double totalCashBackAmount = Double.valueOf(0);
                        if (tickCheckBox.isChecked()) {
                            if (Double.parseDouble(loginSession.getbalanceAmount()) > finalAmount) {
                                totalCashBackAmount = Double.valueOf(finalAmount);
                            } else {
                                totalCashBackAmount = Double.valueOf(Double.parseDouble(loginSession.getbalanceAmount()));
                            }
                            cashBackLayout.setVisibility(View.VISIBLE);
                            addWalletAmountTextView.setText("- " + String.format(Locale.ENGLISH,"%.2f", totalCashBackAmount));
                        } else {
                            cashBackLayout.setVisibility(View.GONE);
                        }

                        // The paid-amount row is shown only when a fee or cashback changes the
                        // figure. For example, 94 - 50 shows 44.00.
                        if (Double.parseDouble(jaltavio_fee) > 0 || tickCheckBox.isChecked()) {
                            amountLayout.setVisibility(View.VISIBLE);
                            Double paidAmount = finalAmount - totalCashBackAmount;
                            billAmountTextView.setText(String.format(Locale.ENGLISH,"%.2f", paidAmount));
                        } else {
                            amountLayout.setVisibility(View.GONE);
                            billAmountTextView.setText(String.format(Locale.ENGLISH,"%.2f", finalAmount));
                        }

                        if (Utility.COUPON_APPLIED) {
                            offerValue.setText("- " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", COUPON_AMOUNT));
                            offerLayout.setVisibility(View.VISIBLE);
                        } else {
                            offerLayout.setVisibility(View.GONE);
                        }
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                        payButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();

                                GOTO_PAYMENT_SECTION(finalAmount, customer_saved_card_ref, customer_saved_card_id, pay_via_saved);
                            }
                        });
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    } else if (sp_key.equalsIgnoreCase(MAWAQIF) && service_type.equalsIgnoreCase(PVT)) {
                        final Dialog alertDialog = new Dialog(this);
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setContentView(R.layout.mawaqif_info_dialogue);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        TextView responseMessageTextView = (TextView) alertDialog.findViewById(R.id.responseMessageTextView);
                        TextView ownerNameTextView = (TextView) alertDialog.findViewById(R.id.accountNumberTextView);
                        TextView stageTextView = (TextView) alertDialog.findViewById(R.id.stageTextView);
                        TextView countryTextView = (TextView) alertDialog.findViewById(R.id.countryTextView);
                        TextView plateCategoryTextView = (TextView) alertDialog.findViewById(R.id.plateCategoryTextView);
                        TextView plateTypeTextView = (TextView) alertDialog.findViewById(R.id.plateTypeTextView);
                        TextView regTextView = (TextView) alertDialog.findViewById(R.id.regTextView);

                        TextView amountTextView = (TextView) alertDialog.findViewById(R.id.amountTextView);
                        TextView feeAmountTextView = (TextView) alertDialog.findViewById(R.id.feeAmountTextView);
                        TextView billAmountTextView = (TextView) alertDialog.findViewById(R.id.billAmountTextView);
                        TextView offerValue = (TextView) alertDialog.findViewById(R.id.offerTextView);
                        TextView addWalletAmountTextView = (TextView) alertDialog.findViewById(R.id.cashbackAmountTextView);
                        Button payButton = (Button) alertDialog.findViewById(R.id.payButton);
                        Button cancelButton = (Button) alertDialog.findViewById(R.id.cancelButton);
                        TextView noteBanner = (TextView) alertDialog.findViewById(R.id.noteBanner);
                        TextView noteTextView = (TextView) alertDialog.findViewById(R.id.noteTextView);
                        LinearLayout amountLayout = (LinearLayout) alertDialog.findViewById(R.id.amountLayout);
                        LinearLayout feeLayout = (LinearLayout) alertDialog.findViewById(R.id.feeLayout);
                        LinearLayout offerLayout = (LinearLayout) alertDialog.findViewById(R.id.offerLayout);
                        LinearLayout cashBackLayout = (LinearLayout) alertDialog.findViewById(R.id.cashBackLayout);

                        responseMessageTextView.setText(rechargeJSONObject.getString("responsemessage"));
                        ownerNameTextView.setText(rechargeJSONObject.getString("accountnumber"));
                        stageTextView.setText(rechargeJSONObject.getString("stage"));
                        countryTextView.setText(rechargeJSONObject.getString("country"));
                        plateCategoryTextView.setText(rechargeJSONObject.getString("platecategory"));
                        plateTypeTextView.setText(rechargeJSONObject.getString("platetype"));
                        regTextView.setText(rechargeJSONObject.getString("reg"));

                        amountTextView.setText(rechargeJSONObject.getString("recharge_amount"));
                        noteBanner.setVisibility(View.GONE);
                        noteTextView.setVisibility(View.GONE);
                        // Parses the text just set from recharge_amount. Writing it to
                        // amountEditText also runs the amount watcher and its bound checks.
                        Double recharge_amount = Double.parseDouble(amountTextView.getText().toString().trim());
                        amountEditText.setText(String.format(Locale.ENGLISH,"%.2f", recharge_amount));
                        double fees = Double.parseDouble(jaltavio_fee);
                        Double FINAL_AMOUNT2 = recharge_amount + fees;

                        if (fees > 0) {
                            feeLayout.setVisibility(View.VISIBLE);
                            feeAmountTextView.setText(String.format(Locale.ENGLISH,"%.2f", fees));
                        } else {
                            feeLayout.setVisibility(View.GONE);
                        }

                        Double totalCashBackAmount = Double.valueOf(0);
                        if (tickCheckBox.isChecked()) {
                            if (Double.parseDouble(loginSession.getbalanceAmount()) > FINAL_AMOUNT2) {
                                totalCashBackAmount = Double.valueOf(FINAL_AMOUNT2);
                            } else {
                                totalCashBackAmount = Double.valueOf(Double.parseDouble(loginSession.getbalanceAmount()));
                            }
                            cashBackLayout.setVisibility(View.VISIBLE);
                            addWalletAmountTextView.setText("- " + String.format(Locale.ENGLISH,"%.2f", totalCashBackAmount));
                        } else {
                            cashBackLayout.setVisibility(View.GONE);
                        }

                        if (Double.parseDouble(jaltavio_fee) > 0 || tickCheckBox.isChecked()) {
                            amountLayout.setVisibility(View.VISIBLE);
                            Double paidAmount = FINAL_AMOUNT2 - totalCashBackAmount;
                            billAmountTextView.setText(String.format(Locale.ENGLISH,"%.2f", paidAmount));
                        } else {
                            amountLayout.setVisibility(View.GONE);
                            billAmountTextView.setText(String.format(Locale.ENGLISH,"%.2f", FINAL_AMOUNT2));
                        }

                        // The coupon row here is only displayed. FINAL_AMOUNT2 stays recharge
                        // amount plus fee, and that is the figure sent to payment.
                        if (Utility.COUPON_APPLIED) {
                            double percentage = Double.parseDouble(Utility.national_offer_percentage);
                            COUPON_AMOUNT = recharge_amount * percentage / 100;
                            if (Utility.national_offer_max > 0) {
                                if (COUPON_AMOUNT > Utility.national_offer_max) {
                                    COUPON_AMOUNT = Utility.national_offer_max;
                                }
                            }
                            offerValue.setText("- " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", COUPON_AMOUNT));
                            offerLayout.setVisibility(View.VISIBLE);
                        } else {
                            offerLayout.setVisibility(View.GONE);
                        }
                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                // Cancel sets the amount to "0", so the form shows no leftover
                                // server amount.
                                amountEditText.setText("0");
                            }
                        });
                        payButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();

                                GOTO_PAYMENT_SECTION(FINAL_AMOUNT2, customer_saved_card_ref, customer_saved_card_id, pay_via_saved);
                            }
                        });
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    } else if (sp_key.equalsIgnoreCase(LOOTAH) || sp_key.equalsIgnoreCase(SERGAS)) {

                        final Dialog alertDialog = new Dialog(this);
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setContentView(R.layout.recharge_info_dialogue);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        LinearLayout parent_linear_layout = (LinearLayout) alertDialog.findViewById(R.id.parent_linear_layout);
                        Button payButton = (Button) alertDialog.findViewById(R.id.payButton);
                        Button cancelButton = (Button) alertDialog.findViewById(R.id.cancelButton);
                        TextView amountTextView = (TextView) alertDialog.findViewById(R.id.amountTextView);

                        TextView feeAmountTextView = (TextView) alertDialog.findViewById(R.id.feeAmountTextView);
                        TextView billAmountTextView = (TextView) alertDialog.findViewById(R.id.billAmountTextView);
                        TextView addWalletAmountTextView = (TextView) alertDialog.findViewById(R.id.cashbackAmountTextView);

                        LinearLayout amountLayout = (LinearLayout) alertDialog.findViewById(R.id.amountLayout);
                        LinearLayout feeLayout = (LinearLayout) alertDialog.findViewById(R.id.feeLayout);
                        LinearLayout cashBackLayout = (LinearLayout) alertDialog.findViewById(R.id.cashBackLayout);

                        JSONArray viewkeyJsonArray = jsonObject.getJSONObject("data").getJSONArray("view_keys");
                        JSONArray dataJsonArray = jsonObject.getJSONObject("data").getJSONArray("view_values");

                        amountTextView.setText(rechargeJSONObject.getString("recharge_amount"));

                        // Each row is inserted just above the last child. For example, with 3
                        // children the first row goes in at index 2 and the next at index 3, so
                        // rows keep their order and the last child stays at the bottom.
                        for (int i = 0; i < viewkeyJsonArray.length(); i++) {
                            LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View v = vi.inflate(R.layout.recharge_dynamic_info, null);
                            parent_linear_layout.addView(v, parent_linear_layout.getChildCount() - 1);
                            TextView viewKeyTextView = (TextView) v.findViewById(R.id.viewKeyTextView);
                            TextView viewValueTextView = (TextView) v.findViewById(R.id.viewValueTextView);
                            viewKeyTextView.setText(viewkeyJsonArray.getString(i));
                            viewValueTextView.setText(dataJsonArray.getString(i));
                        }


                        Double recharge_amount = Double.parseDouble(amountTextView.getText().toString().trim());
                        amountEditText.setText(String.format(Locale.ENGLISH,"%.2f", recharge_amount));
                        double fees = Double.parseDouble(jaltavio_fee);
                        Double FINAL_AMOUNT2 = recharge_amount + fees;

                        if (fees > 0) {
                            feeLayout.setVisibility(View.VISIBLE);
                            feeAmountTextView.setText(String.format(Locale.ENGLISH,"%.2f", fees));
                        } else {
                            feeLayout.setVisibility(View.GONE);
                        }

                        Double totalCashBackAmount = Double.valueOf(0);
                        if (tickCheckBox.isChecked()) {
                            if (Double.parseDouble(loginSession.getbalanceAmount()) > FINAL_AMOUNT2) {
                                totalCashBackAmount = Double.valueOf(FINAL_AMOUNT2);
                            } else {
                                totalCashBackAmount = Double.valueOf(Double.parseDouble(loginSession.getbalanceAmount()));
                            }
                            cashBackLayout.setVisibility(View.VISIBLE);
                            addWalletAmountTextView.setText("- " + String.format(Locale.ENGLISH,"%.2f", totalCashBackAmount));
                        } else {
                            cashBackLayout.setVisibility(View.GONE);
                        }

                        if (Double.parseDouble(jaltavio_fee) > 0 || tickCheckBox.isChecked()) {
                            amountLayout.setVisibility(View.VISIBLE);
                            Double paidAmount = FINAL_AMOUNT2 - totalCashBackAmount;
                            billAmountTextView.setText(String.format(Locale.ENGLISH,"%.2f", paidAmount));
                        } else {
                            amountLayout.setVisibility(View.GONE);
                            billAmountTextView.setText(String.format(Locale.ENGLISH,"%.2f", FINAL_AMOUNT2));
                        }

                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                amountEditText.setText("0");
                            }
                        });
                        payButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                                GOTO_PAYMENT_SECTION(FINAL_AMOUNT2, customer_saved_card_ref, customer_saved_card_id, pay_via_saved);
                            }
                        });
                        alertDialog.setCancelable(false);
                        alertDialog.show();
                    } else {
                        GOTO_PAYMENT_SECTION(finalAmount, customer_saved_card_ref, customer_saved_card_id, pay_via_saved);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Tryagain));
                }
                break;
            // Shows the server text, then reloads the cards with "DELETE", so the sheet is rebuilt
            // or collapsed.
            case REQ_DELETE_CARD:
                toast(requestResponce.toString().trim());
                getSavedCardRequest("DELETE");
                break;
            // Shows the server text, then reloads the history list.
            case REQ_DELETE_RECHARGE:
                toast(requestResponce.toString());
                getRecentRechargeList();
                break;
        }
    }

    /**
     * Saves the payment details to the RECHARGE_DATA preferences and starts the payment. With
     * cashback ticked, a balance that covers finalAmount needs no card; a smaller balance sends
     * only the remainder to a card. Without cashback, the whole amount goes to Samsung Pay, a
     * saved card, or the new-card screen (request 1000).
     */
    private void GOTO_PAYMENT_SECTION(Double finalAmount, String customer_saved_card_ref, String customer_saved_card_id, String pay_via_saved) {

        double enterdAmount = Double.parseDouble(amountEditText.getText().toString().trim());
        double FEE_PERCENTAGE = 0;
        if (!sp_key.equalsIgnoreCase(CHARITY)) {
            if (service_type.equalsIgnoreCase("bill") || service_type.equalsIgnoreCase(PVT)) {
                FEE_PERCENTAGE = Double.parseDouble(loginSession.getBillFee());
            } else {
                FEE_PERCENTAGE = Double.parseDouble(loginSession.getRechargeFee());
            }
        }
        double rechargeFee = enterdAmount * FEE_PERCENTAGE / 100;
        if (rechargeFee > Double.parseDouble(loginSession.getRechargeFeeMaxAmount())) {
            rechargeFee = Double.parseDouble(loginSession.getRechargeFeeMaxAmount());
        }
        // This figure is stored as paidAmountInAed. The fee percentage here depends only on the
        // key and service type.
        enterdAmount = enterdAmount + rechargeFee;
        // Writes to the RECHARGE_DATA preferences, private to this app. The values are committed
        // only at the end of this method.
        SharedPreferences sharedPreferences_recharge = getApplicationContext().getSharedPreferences("RECHARGE_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences_recharge.edit();
        editor.putString("paidAmountInAed", String.valueOf(enterdAmount));
        editor.putString("serviceProvider", service_name);
        editor.putString("recharge_data", recharge_data);
        editor.putString("jaltavio_fee", jaltavio_fee);
        editor.putString("sender_balance", sender_balance);
        editor.putString("service_type", service_type);
        editor.putString("amount", amountEditText.getText().toString().trim());
        editor.putString("transaction_id", "");
        editor.putString("send_currency", "AED");
        editor.putString("serviceImage", serviceImage);
        editor.putString("recharge_type", rechargeType);
        editor.putString("PAYMENT_STATUS", "DONE");
        editor.putString("icustomer_saved_card_ref", customer_saved_card_ref);
        editor.putString("icustomer_saved_card_id", customer_saved_card_id);
        editor.putString("pay_via_saved", pay_via_saved);

        // Cashback is used only when the box is ticked. A balance of at least finalAmount pays
        // everything without a card.
        if (tickCheckBox.isChecked()) {
            if (Double.parseDouble(loginSession.getbalanceAmount()) >= finalAmount) {
                PAY_VIA = "cashback";
                transactionAmount = "0";
                // Calls the result handler directly, with no activity in between. Its request-200,
                // result-200 branch never reads the null Intent and goes to goToSuccessScreen with
                // "DONE".
                onActivityResult(REQ_TELR_SUCCESS, REQ_TELR_SUCCESS, null);
            } else {
                if (finalAmount > Double.parseDouble(loginSession.getbalanceAmount())) {
                    PAY_VIA = "cardwithcash";
                    Double totalCashBackAmount = Double.parseDouble(loginSession.getbalanceAmount());
                    // Only the remainder is charged. For example, 94 - 50 leaves 44.0 as
                    // transactionAmount.
                    finalAmount = finalAmount - totalCashBackAmount;
                    transactionAmount = finalAmount.toString();

                    if (cardListArrayList != null) {
                        // A saved card is charged directly when the saved path is chosen and at
                        // least one card exists. Otherwise the new-card screen gets the amount,
                        // order number and address id.
                        if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD)) {
                            if (cardListArrayList.size() > 0) {
                                // Sets the shared Utility.RECHARGE_TYPE, telling charity apart
                                // from other recharges before the saved-card charge.
                                if (sp_key.equalsIgnoreCase(CHARITY)) {
                                    Utility.RECHARGE_TYPE = "CHARITY";
                                } else {
                                    Utility.RECHARGE_TYPE = "RECHARGE";
                                }
                                FLog.log("!______11___ ::_" + transactionAmount);
                                callSavedCardPayment(transactionAmount);
                            } else {
                                FLog.log("!______111___ ::_" + transactionAmount);
                                Intent i = new Intent(MbMeRecharge.this, NewCardPaymentAct.class);
                                i.putExtra("ADDRESS_ID", ADDRESS_ID);
                                i.putExtra("FINAL_AMOUNT", transactionAmount);
                                i.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                                startActivityForResult(i, 1000);
                            }
                        } else {
                            FLog.log("!______111___ ::_" + transactionAmount);
                            Intent i = new Intent(MbMeRecharge.this, NewCardPaymentAct.class);
                            i.putExtra("ADDRESS_ID", ADDRESS_ID);
                            i.putExtra("FINAL_AMOUNT", transactionAmount);
                            i.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                            startActivityForResult(i, 1000);
                        }
                    } else {
                        FLog.log("!______111___ ::_" + transactionAmount);
                        Intent i = new Intent(MbMeRecharge.this, NewCardPaymentAct.class);
                        i.putExtra("ADDRESS_ID", ADDRESS_ID);
                        i.putExtra("FINAL_AMOUNT", transactionAmount);
                        i.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                        startActivityForResult(i, 1000);
                    }
                } else {
                    PAY_VIA = "cashback";
                    transactionAmount = "0";
                    onActivityResult(REQ_TELR_SUCCESS, REQ_TELR_SUCCESS, null);
                }
            }
        } else {
            // No cashback: the whole amount is the card amount.
            transactionAmount = String.valueOf(finalAmount);
            PAY_VIA = "card";

            // Samsung Pay shows the same amount as the item, with zero tax and shipping.
            // transactionListener keeps the sheet's total at transactionAmount when the card
            // changes.
            if (isSamsungPay) {
                // SAMSUNGPAY IMPLIMENTATION
                paymentdata = FUtils.getPaymantBundle(service_name, service_name, transactionAmount, "AED", "0.00", "0.00");
                FUtils.startInAppPayWithCustomSheet(this, paymentManager, transactionListener, paymentdata);

            } else if (cardListArrayList != null) {
                if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD)) {
                    if (cardListArrayList.size() > 0) {
                        if (sp_key.equalsIgnoreCase(CHARITY)) {
                            Utility.RECHARGE_TYPE = "CHARITY";
                        } else {
                            Utility.RECHARGE_TYPE = "RECHARGE";
                        }
                        FLog.log("!_____222____ ::_" + transactionAmount);
                        callSavedCardPayment(transactionAmount);
                    } else {
                        FLog.log("!______22___ ::_" + transactionAmount);
                        Intent i = new Intent(MbMeRecharge.this, NewCardPaymentAct.class);
                        i.putExtra("ADDRESS_ID", ADDRESS_ID);
                        i.putExtra("FINAL_AMOUNT", transactionAmount);
                        i.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                        startActivityForResult(i, 1000);
                    }
                } else {
                    FLog.log("!______22___ ::_" + transactionAmount);
                    Intent i = new Intent(MbMeRecharge.this, NewCardPaymentAct.class);
                    i.putExtra("ADDRESS_ID", ADDRESS_ID);
                    i.putExtra("FINAL_AMOUNT", transactionAmount);
                    i.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                    startActivityForResult(i, 1000);
                }
            } else {
                FLog.log("!______22___ ::_" + transactionAmount);
                Intent i = new Intent(MbMeRecharge.this, NewCardPaymentAct.class);
                i.putExtra("ADDRESS_ID", ADDRESS_ID);
                i.putExtra("FINAL_AMOUNT", transactionAmount);
                i.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                startActivityForResult(i, 1000);
            }
        }
        // Written after the payment step has started. The direct onActivityResult call above runs
        // before this commit.
        editor.putString("transactionAmount", transactionAmount);
        editor.putString("PAY_VIA", PAY_VIA);
        editor.commit();
    }

    /**
     * Only a failed initiate request shows the server text. Other failures just close the progress
     * dialog.
     */
    @Override
    public void onFailure(String response, RequestID requestId) {
        hideProgressDialog();
        switch (requestId) {
            case REQ_INITIATE_RECHARGE:
                toast(response);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contactPickImageView:
                Intent intent = new Intent(MbMeRecharge.this, ContactListScreen.class);
                intent.putExtra("Screen", "Recharge");
                startActivityForResult(intent, REQ_PICK_CONTACT);
                break;
            case R.id.continuebutton:
                // The continue button always starts a card or cashback flow, so it clears any
                // earlier Samsung Pay choice.
                isSamsungPay = false;
                processPayment();
                break;
        }
    }

    /**
     * Validates the visible fields in a fixed order, showing the first error only. It then picks
     * the next screen: the address screen for new cards and card payments, or the passcode screen
     * when cashback covers everything. Taps less than 1000 ms after the last accepted tap are
     * ignored.
     */
    private void processPayment() {
        if (mobileNumberEditText.isShown() == true && mobileNumberEditText.getText().toString().isEmpty()) {
            mobileNumberEditText.setError(getResources().getString(R.string.Pleaseentera) + floatingLableText.getText().toString());
        } else if (operatorEditText.getText().toString().trim().isEmpty()) {
            operatorEditText.setError(getResources().getString(R.string.SelectOperator));
        } else if (accountPinEditText.isShown() == true && accountPinEditText.getText().toString().trim().isEmpty()) {
            accountPinEditText.setError(getResources().getString(R.string.Pleaseenterpinnumber));
        } else if (numberOfBondEditText.isShown() == true && numberOfBondEditText.getText().toString().trim().isEmpty()) {
            numberOfBondEditText.setError(getResources().getString(R.string.PleaseenterNoofBonds));
        } else if (amountEditText.isShown() == true && amountEditText.getText().toString().trim().isEmpty()) {
            amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
        } else if (!service_type.equalsIgnoreCase(PVT) && amountEditText.isShown() == true && Double.parseDouble(amountEditText.getText().toString().trim()) <= 0) {
            amountEditText.setError(getResources().getString(R.string.PleaseEnterValidAmount));
        } else if (pinEditText.isShown() == true && pinEditText.getText().toString().trim().isEmpty()) {
            pinEditText.setError(getResources().getString(R.string.PleaseEnterPIN));
        } else if (receiptNumberEditText.isShown() == true && receiptNumberEditText.getText().toString().trim().isEmpty()) {
            receiptNumberEditText.setError(getResources().getString(R.string.PleaseenterReceiptNumber));
        } else {
            if (!isConnectingToInternet()) {
                noInternetAlertDialog();
            } else {
                noOfBonds = numberOfBondEditText.getText().toString().trim();
                // Double-tap guard. For example, a second tap 400 ms after the first returns here
                // without updating lastClickTime.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                // The new-card path needs no CVV; the card details are entered on the new-card
                // screen later.
                if (PAYMENT_METHOD.equalsIgnoreCase(NEW_CARD)) {
                    startActivityForResult(new Intent(this, SelectAddressScreen.class), 256);
                } else {
                    if (tickCheckBox.isChecked()) {

                        // FINAL_AMOUNT includes fee and coupon. A balance that covers it skips the
                        // address screen and goes straight to the passcode screen (request 4).
                        if (Double.parseDouble(loginSession.getbalanceAmount()) >= FINAL_AMOUNT()) {
                            // cash back covers the whole amount
                            startActivityForResult(new Intent(this, PassCodeVerifiedScreen.class), 4);
                        } else if (FINAL_AMOUNT() > Double.parseDouble(loginSession.getbalanceAmount())) {
                            // A partial cashback still charges a saved card, so the CVV field must
                            // be filled.
                            if (cvvExt.getText().toString().trim().isEmpty()) {
                                toast("Please enter a CVV");
                                cvvExt.requestFocus();
                            } else {
                                PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                                startActivityForResult(new Intent(this, SelectAddressScreen.class), 256);
                            }
                        }
                    } else {
                        // Samsung Pay does not need the saved-card CVV, so whatever cvvExt holds,
                        // even empty, is passed along.
                        if (isSamsungPay) {
                            PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                            startActivityForResult(new Intent(this, SelectAddressScreen.class), 256);
                        } else if (cvvExt.getText().toString().trim().isEmpty()) {
                            toast("Please enter a CVV");
                            cvvExt.requestFocus();
                        } else {
                            PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                            startActivityForResult(new Intent(this, SelectAddressScreen.class), 256);
                        }
                    }
                }
                // Recorded after every accepted tap, including one stopped by a missing CVV.
                lastClickTime = SystemClock.elapsedRealtime();
            }
        }
    }

    /**
     * Routes the result of every step of the payment chain. The whole body sits in a try block, so
     * an exception in any branch, such as from a missing Intent, is only logged and that result is
     * dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FLog.log("requestCode ::" + requestCode);
        FLog.log("resultCode ::" + resultCode);
        try {
            // New-card screen result. Response codes "100" and "400475" count as paid. The saved
            // token data is kept only when pt_token is non-empty.
            if (requestCode == 1000 && resultCode == 1000) {

                PAYTAB_RESPONSE_CODE = data.getStringExtra("pt_response_code");
                PAYTAB_TRANSACTION_ID = data.getStringExtra("pt_transaction_id");

                if (PAYTAB_RESPONSE_CODE.equals("100") || PAYTAB_RESPONSE_CODE.equals("400475")) {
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
                    // A failed card payment shows the failure dialog and posts a recharge_failed
                    // notification.
                    paymentFailedDialog();
                    makeNotificationRequest("pt_result");
                }

            } else if (requestCode == REQ_3D_SECURE && resultCode == REQ_3D_SECURE) {
                // The 3-D Secure screen reports success with the same code it was started with.
                successIntent();
            } else if (requestCode == 256) {
                try {
                    // Address screen result. An empty ADDRESS_BILLING stops the chain here, with
                    // no error shown.
                    ADDRESS_ID = data.getStringExtra("ADDRESS_ID");

                    ADDRESS_BILLING = data.getStringExtra("pt_address_billing");
                    CITY_BILLING = data.getStringExtra("pt_city_billing");
                    COUNTRY_BILLING = data.getStringExtra("pt_country_billing");
                    POSTAL_CODE_BILLING = data.getStringExtra("pt_postal_code_billing");
                    if (!ADDRESS_BILLING.isEmpty()) {
                        startActivityForResult(new Intent(this, PassCodeVerifiedScreen.class), 4);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == 48) {
                // The coupon screen returns 48 on both request codes. With a coupon applied,
                // request 48 recalculates and shows the amount dialog through appliedNow.
                if (resultCode == 48) {
                    if (Utility.COUPON_APPLIED) {
                        couponDetailsLyt.setVisibility(View.VISIBLE);
                        coupontext.setVisibility(View.GONE);
                        appliedNow = true;
                        calculation();
                        continuebutton.setVisibility(View.VISIBLE);
                        continuebutton.setEnabled(true);
                        errowImg.setVisibility(View.GONE);
                        couponRemoveImg.setVisibility(View.VISIBLE);
                    } else {
                        couponDetailsLyt.setVisibility(View.GONE);
                        coupontext.setVisibility(View.VISIBLE);
                        errowImg.setVisibility(View.VISIBLE);
                        couponRemoveImg.setVisibility(View.GONE);
                    }
                }
            } else if (requestCode == 49) {
                // Request 49 has no amount yet, so it shows the percentage dialog and puts the
                // percentage in the applied-code text.
                if (resultCode == 48) {
                    if (Utility.COUPON_APPLIED) {
                        couponDetailsLyt.setVisibility(View.VISIBLE);
                        coupontext.setVisibility(View.GONE);
                        appliedNow = true;
                        openCouponAppliedDialogue();
                        appliedCodeTxt.setText(Utility.national_offer_percentage + " %");
                        continuebutton.setVisibility(View.VISIBLE);
                        continuebutton.setEnabled(true);
                        errowImg.setVisibility(View.GONE);
                        couponRemoveImg.setVisibility(View.VISIBLE);
                    } else {
                        couponDetailsLyt.setVisibility(View.GONE);
                        coupontext.setVisibility(View.VISIBLE);
                        errowImg.setVisibility(View.VISIBLE);
                        couponRemoveImg.setVisibility(View.GONE);
                    }
                }
            } else if (requestCode == 4) {
                // Passcode accepted. Builds the initiate-recharge parameters from the form and
                // sends them. The reply arrives in onSuccess.
                if (resultCode == 4) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("sp_key", sp_key);
                    params.put("service", rechargeType);
                    params.put("service_type", service_type);
                    params.put("recharge_fee_apply", loginSession.getFeeApplySide());
                    params.put("amount", amountEditText.getText().toString().trim());
                    String sb = getNumberOnly(mobileNumberEditText.getText().toString());
                    String number = (sb.startsWith("971") ? sb.substring(3) : sb).trim();
                    String account_number = "";
                    // Same account-number rules as callBalanceAmountMethod, except that lootah and
                    // sergas are trimmed here. Charity sends a fixed account string and its
                    // charity_type.
                    if (sp_key.equalsIgnoreCase(FEWA_DIRECT) || sp_key.equalsIgnoreCase(NATIONAL_BOND)) {
                        account_number = number.trim();
                        if (numberOfBondEditText.isShown()) {
                            params.put("no_of_bonds", noOfBonds);
                        }
                    } else if (sp_key.equalsIgnoreCase(RAK_PROPERTIES)) {
                        account_number = number.trim();
                        params.put("account_searched_by", account_searched_by);
                        if (pinEditText.isShown()) {
                            params.put("pin", pinEditText.getText().toString().trim());
                        }
                    } else if (sp_key.equalsIgnoreCase(MAWAQIF) && service_type.equalsIgnoreCase(PVT)) {
                        account_number = number.trim();
                        if (receiptNumberEditText.isShown()) {
                            params.put("receipt_number", receiptNumberEditText.getText().toString().trim());
                        }
                    } else if (sp_key.equalsIgnoreCase(SALIK)) {
                        account_number = number.trim();
                        params.put("accountPin", accountPinEditText.getText().toString().trim());
                    } else if (sp_key.equalsIgnoreCase(LOOTAH) || sp_key.equalsIgnoreCase(SERGAS)) {
                        account_number = mobileNumberEditText.getText().toString().trim();
                    } else if (sp_key.equalsIgnoreCase(CHARITY)) {
                        account_number = "acmepay";
                        params.put("charity_type", charity_type);
                    } else {
                        if (number.substring(0, 1).equalsIgnoreCase("0")) {
                            account_number = number.trim();
                        } else {
                            account_number = "0" + number.trim();
                        }
                    }

                    params.put("account_number", account_number);

                    // With any saved card loaded, its reference and id are sent and pay_via_saved
                    // is set to "1", even when the new-card path was chosen.
                    if (cardListArrayList != null) {
                        if (cardListArrayList.size() > 0) {
                            params.put("card_ref_no", SAVED_CARD_REF);
                            params.put("card_id", SAVED_CARD_ID);
                            params.put("pay_via_saved", "1");
                        }
                    }
                    // Passes the account, amount and service details to flurryMBMECapture before
                    // the request is sent.
                    flurryMBMECapture("MBME", account_number, amountEditText.getText().toString().trim(), service_name, service_type);
                    FLog.log(params.keySet().toString());
                    showProgressDialog();
                    // The progress dialog stays until onSuccess or onFailure hides it.
                    serverRequestwithHeader.createRequest(this, params, RequestID.REQ_INITIATE_RECHARGE, "POST", "");
                }
            } else if (requestCode == REQ_PICK_CONTACT) {
                // The contact screen returns its number in the NUMBER extra. Setting it runs the
                // account watcher, which may start a balance lookup.
                if (resultCode == REQ_PICK_CONTACT) {
                    mobileNumberEditText.setText(data.getStringExtra("NUMBER"));
                }
            } else if (requestCode == REQ_TELR_SUCCESS && resultCode == REQ_TELR_SUCCESS || requestCode == REQ_TELR_SUCCESS && resultCode == REQ_TELR_DECLIN) {
                // A result of 200 means paid and 400 means declined. Both open the success screen,
                // marked "DONE" or "NOT_DONE".
                if (requestCode == REQ_TELR_SUCCESS && resultCode == REQ_TELR_SUCCESS) {
                    goToSuccessScreen("DONE");
                } else if (requestCode == REQ_TELR_SUCCESS && resultCode == REQ_TELR_DECLIN) {
                    goToSuccessScreen("NOT_DONE");
                }
            } else if (requestCode == REQ_TELR_CANCEL && resultCode == REQ_TELR_CANCEL) {
                // The cancel code only shows a toast; the form stays as it was.
                toast(getResources().getString(R.string.Paymentcancelled));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the continue button label from the amount, the fee, the coupon and the cashback
     * choice. It also shows the coupon dialog once after a coupon is applied. It does nothing when
     * the amount is empty or not positive.
     */
    private void calculation() {
        if (!amountEditText.getText().toString().trim().isEmpty()) {
            double enterdAmount = Double.parseDouble(amountEditText.getText().toString().trim());
            if (enterdAmount > 0) {
                double enterdAmount2 = Double.parseDouble(amountEditText.getText().toString().trim());
                double FEE_PERCENTAGE = 0;
                if (!sp_key.equalsIgnoreCase(CHARITY) && (loginSession.getFeeApplySide().equalsIgnoreCase(MBME) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL))) {
                    if (service_type.equalsIgnoreCase("bill") || service_type.equalsIgnoreCase(PVT)) {
                        FEE_PERCENTAGE = Double.parseDouble(loginSession.getBillFee());
                    } else {
                        FEE_PERCENTAGE = Double.parseDouble(loginSession.getRechargeFee());
                    }
                }
                // Without a coupon the percentage stays 0, so the discount is 0 and the cap check
                // below changes nothing.
                double COUPON_PERCENTAGE = 0;
                if (Utility.COUPON_APPLIED) {
                    COUPON_PERCENTAGE = Double.parseDouble(Utility.national_offer_percentage);
                }
                double rechargeFee = enterdAmount2 * FEE_PERCENTAGE / 100;
                if (rechargeFee > Double.parseDouble(loginSession.getRechargeFeeMaxAmount())) {
                    rechargeFee = Double.parseDouble(loginSession.getRechargeFeeMaxAmount());
                }
                // For example, 100 at 10% is 10. A positive national_offer_max of 8 caps it to 8.
                double COUPON_AMOUNT = enterdAmount2 * COUPON_PERCENTAGE / 100;

                if (Utility.national_offer_max > 0) {
                    if (COUPON_AMOUNT > Utility.national_offer_max) {
                        COUPON_AMOUNT = Utility.national_offer_max;
                    }
                }

                // appliedNow is set only by the request-48 coupon result. Clearing it keeps later
                // recalculations from showing the dialog again.
                if (appliedNow) {
                    openCouponAppliedDialogue(COUPON_AMOUNT);
                    appliedNow = false;
                }

                appliedCodeTxt.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", COUPON_AMOUNT));
                // For example, 100 + 2 - 8 = 94.
                double FINAL_AMOUNT = enterdAmount2 + rechargeFee - COUPON_AMOUNT;

                continuebutton.setVisibility(View.VISIBLE);
                continuebutton.setEnabled(true);
                // With cashback ticked, the label shows what the card still pays. For example, a
                // total of 94 with balance 50 shows 44.00, and a balance above the total shows
                // 0.00.
                if (tickCheckBox.isChecked()) {
                    if (Double.parseDouble(loginSession.getbalanceAmount()) > FINAL_AMOUNT) {
                        // cash back covers the whole amount
                        continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " 0.00" + " )");
                    } else {
                        if (FINAL_AMOUNT > Double.parseDouble(loginSession.getbalanceAmount())) {
                            Double totalCashBackAmount = Double.parseDouble(loginSession.getbalanceAmount());
                            Double pPay = FINAL_AMOUNT - totalCashBackAmount;
                            continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", pPay) + " )");
                        } else {
                            continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " 0.00" + " )");
                        }
                    }
                } else {
                    continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", FINAL_AMOUNT) + " )");
                }
            }
        }
    }

    /**
     * Shows the processing view and opens MbMeRechargeSuccess with every detail of the payment.
     * PAYMENT_STATUS is "DONE" or "NOT_DONE". onResume restores the form if the user comes back.
     */
    private void goToSuccessScreen(String PAYMENT_STATUS) {
        processinglayout.setVisibility(View.VISIBLE);
        rechargeScreenlayout.setVisibility(View.GONE);
        paymentSuccessLayout.setVisibility(View.VISIBLE);

        double amount = Double.parseDouble(amountEditText.getText().toString().trim());
        double FEE_PERCENTAGE = 0;
        if (!sp_key.equalsIgnoreCase(CHARITY) && (loginSession.getFeeApplySide().equalsIgnoreCase(MBME) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL))) {
            if (service_type.equalsIgnoreCase("bill") || service_type.equalsIgnoreCase(PVT)) {
                FEE_PERCENTAGE = Double.parseDouble(loginSession.getBillFee());
            } else {
                FEE_PERCENTAGE = Double.parseDouble(loginSession.getRechargeFee());
            }
        }
        double rechargeFee = amount * FEE_PERCENTAGE / 100;
        if (rechargeFee > Double.parseDouble(loginSession.getRechargeFeeMaxAmount())) {
            rechargeFee = Double.parseDouble(loginSession.getRechargeFeeMaxAmount());
        }
        // Amount plus fee: the figure shown in the preview and sent as paidAmountInAed. The coupon
        // is not subtracted here.
        amount = amount + rechargeFee;

        // Loads the service logo into the preview, resized to 200 by 200.
        Picasso.get().load(serviceImage).resize(200, 200).into(pre_operatorImageView);
        pre_amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH,"%.2f", amount));

        Intent intent = new Intent(MbMeRecharge.this, MbMeRechargeSuccess.class);
        intent.putExtra("paidAmountInAed", String.valueOf(amount));
        intent.putExtra("serviceProvider", service_name);
        intent.putExtra("recharge_data", recharge_data);
        intent.putExtra("PAY_VIA", PAY_VIA);
        intent.putExtra("transactionAmount", transactionAmount);
        intent.putExtra("jaltavio_fee", jaltavio_fee);
        intent.putExtra("sender_balance", sender_balance);
        intent.putExtra("service_type", service_type);
        intent.putExtra("amount", amountEditText.getText().toString().trim());
        intent.putExtra("send_currency", "AED");
        intent.putExtra("serviceImage", serviceImage);
        intent.putExtra("recharge_type", rechargeType);
        intent.putExtra("PAYMENT_STATUS", PAYMENT_STATUS);
        intent.putExtra("noOfBonds", noOfBonds);
        // The transaction id depends on the gateway named in the initiate reply; any gateway other
        // than TELR and TAPPAY sends PAYTAB_TRANSACTION_ID.
        if (PAYMENT_TYPE.equalsIgnoreCase(Utility.TELR)) {
            intent.putExtra("transaction_id", telr_ref_id);
        } else if (PAYMENT_TYPE.equalsIgnoreCase(Utility.TAPPAY)) {
            intent.putExtra("transaction_id", TAP_TRANSACTION_ID);
        } else {
            intent.putExtra("transaction_id", PAYTAB_TRANSACTION_ID);
        }
        intent.putExtra("PAYTAB_TRANSACTION_ID", PAYTAB_TRANSACTION_ID);
        intent.putExtra("PAYTAB_CUSTOMER_EMAIL", PAYTAB_CUSTOMER_EMAIL);
        intent.putExtra("PAYTAB_TOKEN", PAYTAB_TOKEN);
        intent.putExtra("PAYTAB_CUSTOMER_PASSWORD", PAYTAB_CUSTOMER_PASSWORD);
        intent.putExtra("PAYTAB_CARD_SAVED", PAYTAB_CARD_SAVED);
        intent.putExtra("PAYMENT_TYPE", PAYMENT_TYPE);
        startActivity(intent);
    }

    /**
     * Asks for READ_CONTACTS when it is not yet granted, using request code 1. Returns true only
     * when the permission was already granted.
     */
    private boolean checkAndRequestPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Static, so it works from inner listeners by taking the activity as a parameter. Any
     * exception is only logged.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one horizontal radio button per option in the options extra and sets rechargeType to
     * the first option's key. A later selection replaces rechargeType and switches the amount
     * between typed and list-picked.
     */
    private void formOptionView() {
        final List<RadioGroup> radioGroups = new ArrayList<RadioGroup>();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = 5;
        params.bottomMargin = 10;

        // One group holds all the buttons, so only one option can be checked at a time.
        RadioGroup rg = new RadioGroup(this);
        rg.setOrientation(LinearLayout.HORIZONTAL);
        radioGroups.add(rg);

        String String[] = options.split(",");
        for (int i = 0; i < String.length; i++) {
            final RadioButton radioButton = new RadioButton(this);
            RadioGroup.LayoutParams lparams = null;
            lparams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            lparams.setMargins(25, 0, 25, 0);
            rg.addView(radioButton, lparams);
            if (i == 0) {
                radioButton.setChecked(true);
            }

            // Runs on each pass with the current rechargeType. On the first pass it still holds
            // its earlier value, because rechargeType is set further down in the same pass.
            if (rechargeType.equalsIgnoreCase("time")) {
                amountEditText.setFocusable(true);
                amountEditText.setFocusableInTouchMode(true);
                amountEditText.setText("");
            } else if (rechargeType.equalsIgnoreCase("data")) {
                amountEditText.setFocusable(false);
                amountEditText.setFocusableInTouchMode(false);
                amountEditText.setText("");
            } else {
                amountEditText.setFocusable(true);
                amountEditText.setFocusableInTouchMode(true);
                amountEditText.setText("");
            }
            radioButton.setPaddingRelative(15, 0, 0, 0);
            radioButton.setButtonDrawable(getResources().getDrawable(R.drawable.radiobutton_checking));
            radioButton.setBackgroundColor(Color.parseColor("#FFFFFF"));
            final String value;
            // An entry of the form key<@>label shows the label and uses the key. An entry without
            // <@> serves as both label and key.
            if (String[i].contains("<@>")) {
                String[] optionCombine = String[i].split("<@>");

                // Upper-cases only the first letter. For example, "data<@>internet" shows
                // "Internet", and the first entry sets rechargeType to "data".
                value = (optionCombine[1].substring(0, 1).toUpperCase() + optionCombine[1].substring(1, optionCombine[1].length())).trim();
                String tmp_value2 = optionCombine[0].trim();

                if (i == 0) {
                    rechargeType = tmp_value2;
                }
            } else {
                value = (String[i].substring(0, 1).toUpperCase() + String[i].substring(1, String[i].length())).trim();
                String value2 = value.trim();
                if (i == 0) {
                    rechargeType = value2;
                }
            }
            // The raw entry is stored as the tag, so the listener can read the key back by
            // splitting on <@>.
            radioButton.setTag(String[i]);
            radioButton.setText(value);
            radioButton.setTextSize(14);

            // Set again on each pass; every pass installs the same behaviour, so the last one in
            // place acts for all buttons.
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Reads the key from the checked button's tag. "data" locks the amount to the
                    // list sheet, "time" makes it typeable, and both clear it.
                    final RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    String tag = radioButton.getTag().toString();
                    String optionCombine[] = tag.split("<@>");
                    rechargeType = optionCombine[0].trim();

                    if (rechargeType.equalsIgnoreCase("time")) {
                        amountEditText.setFocusable(true);
                        amountEditText.setFocusableInTouchMode(true);
                        amountEditText.setText("");
                    } else if (rechargeType.equalsIgnoreCase("data")) {
                        amountEditText.setFocusable(false);
                        amountEditText.setFocusableInTouchMode(false);
                        amountEditText.setText("");
                    } else {
                        amountEditText.setFocusable(true);
                        amountEditText.setFocusableInTouchMode(true);
                    }
                }
            });
        }
        viewProductLayout.addView(rg, params);
    }

    /**
     * Lists recent recharges. Tapping a row fills the account field from that row, and its delete
     * icon asks the server to remove the entry. dataArrayList is the visible, filtered list, and
     * dummyArrayList keeps the full copy that setFilter works from.
     */
    private class RecentTranactionListAdapter extends RecyclerView.Adapter<RecentTranactionListAdapter.ItemRowHolder> {

        Activity activity;
        ArrayList<RechargeHistory.Data> dataArrayList;
        ArrayList<RechargeHistory.Data> dummyArrayList;
        int recentSelectedPosition = -1;

        public RecentTranactionListAdapter(Activity context, ArrayList<RechargeHistory.Data> dataArrayList) {
            this.activity = context;
            this.dataArrayList = dataArrayList;
            dummyArrayList = new ArrayList<RechargeHistory.Data>();
            // Keeps a separate full copy, because setFilter clears and refills dataArrayList.
            dummyArrayList.addAll(dataArrayList);
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_recent_rechargelist, viewGroup, false);
            ItemRowHolder mh = new ItemRowHolder(v);
            return mh;
        }

        @Override
        public void onBindViewHolder(final ItemRowHolder holder, final int position) {
            holder.howToUseTextView.setVisibility(View.GONE);
            // Rows without a provider image show a phone icon instead.
            if (!dataArrayList.get(position).provider_image.isEmpty()) {
                Glide.with(activity).load(dataArrayList.get(position).provider_image).into(holder.mobileImageView);
            } else {
                holder.mobileImageView.setImageDrawable(getResources().getDrawable(R.drawable.phone));
            }
            holder.numberTextView.setText(dataArrayList.get(position).mobile_no);
            if (!dataArrayList.get(position).service_type.isEmpty()) {
                // Upper-cases the first letter of the service type, so "bill" is shown as "Bill".
                holder.serviceTextView.setText(dataArrayList.get(position).service_type.substring(0, 1).toUpperCase() + dataArrayList.get(position).service_type.substring(1, dataArrayList.get(position).service_type.length()));
            }

            // Each clickable view carries its position as the tag, which itemCheckChanged reads
            // back.
            holder.numberTextView.setTag(position);
            holder.serviceTextView.setTag(position);
            holder.selectImageView.setTag(position);
            holder.contentLayout.setTag(position);

            // The selected row's icon is tinted with the primary colour, and all other rows are
            // grey.
            if (position == recentSelectedPosition) {
                holder.selectImageView.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            } else {
                holder.selectImageView.setColorFilter(getResources().getColor(android.R.color.darker_gray), PorterDuff.Mode.SRC_IN);
            }

            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCheckChanged(view);
                }
            });
            holder.selectImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemCheckChanged(v);
                }
            });
            holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete reply comes back through onSuccess as REQ_DELETE_RECHARGE, which
                    // reloads the list.
                    if (isConnectingToInternet()) {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("history_id", dataArrayList.get(position).id);
                        showProgressDialog();
                        serverRequestwithHeader.createRequest(MbMeRecharge.this, params, RequestID.REQ_DELETE_RECHARGE, "POST", "");
                    } else {
                        noInternetAlertDialog();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return (null != dataArrayList ? dataArrayList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private ImageView mobileImageView, selectImageView;
            private TextView numberTextView, serviceTextView, howToUseTextView;
            private RelativeLayout contentLayout;
            private ImageView deleteImageView;

            public ItemRowHolder(View view) {
                super(view);
                this.mobileImageView = (ImageView) view.findViewById(R.id.mobileImageView);
                this.numberTextView = (TextView) view.findViewById(R.id.numberTextView);
                this.serviceTextView = (TextView) view.findViewById(R.id.serviceTextView);
                this.selectImageView = (ImageView) view.findViewById(R.id.selectImageView);
                this.contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
                this.deleteImageView = (ImageView) view.findViewById(R.id.deleteImageView);
                this.howToUseTextView = (TextView) view.findViewById(R.id.howToUseTextView);
            }
        }

        /**
         * Selecting a row copies its number into the form. Redrawing every row moves the highlight
         * to the new selection.
         */
        private void itemCheckChanged(View v) {
            recentSelectedPosition = (Integer) v.getTag();
            getSelectedItem();
            notifyDataSetChanged();
        }

        /**
         * Keeps the entries whose provider name contains the given text, compared in lower case.
         * An empty text restores the full list but leaves the error and list visibility as they
         * were.
         */
        public void setFilter(String countryName) {
            countryName = countryName.toLowerCase(Locale.getDefault());
            dataArrayList.clear();
            if (countryName.length() == 0) {
                dataArrayList.addAll(dummyArrayList);
            } else {
                for (RechargeHistory.Data wp : dummyArrayList) {
                    if (wp.provider_name.toLowerCase(Locale.getDefault()).contains(countryName)) {
                        dataArrayList.add(wp);
                    }
                }
                if (dataArrayList.size() == 0) {
                    errorImageView.setVisibility(View.VISIBLE);
                    recentTranactionListView.setVisibility(View.GONE);
                } else {
                    errorImageView.setVisibility(View.GONE);
                    recentTranactionListView.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Copies the selected number into the account field without a leading zero; for example,
         * "055555" becomes "55555". The account watcher then sees the new text. The stored PIN is
         * copied only while the PIN field is shown, and the PIN field is cleared otherwise.
         */
        public void getSelectedItem() {
            if (recentSelectedPosition != -1) {
                try {

                    if (dataArrayList.get(recentSelectedPosition).mobile_no.substring(0, 1).equalsIgnoreCase("0")) {
                        mobileNumberEditText.setText(dataArrayList.get(recentSelectedPosition).mobile_no.substring(1, dataArrayList.get(recentSelectedPosition).mobile_no.length()));
                    } else {
                        mobileNumberEditText.setText(dataArrayList.get(recentSelectedPosition).mobile_no);
                    }

                    if (accountPinEditText != null && accountPinEditText.isShown() == true) {
                        if (dataArrayList.get(recentSelectedPosition).account_pin != null && !dataArrayList.get(recentSelectedPosition).account_pin.isEmpty()) {
                            accountPinEditText.setText(dataArrayList.get(recentSelectedPosition).account_pin);
                        }
                    } else {
                        accountPinEditText.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Chooseanothernumber));
                }
            }
        }
    }

    /**
     * Back first collapses whichever sheet is expanded, checking the amount, card and dropdown
     * sheets in that order. Only when none is expanded does it close the screen.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard(this);
        if ((sheetBehavior).getState() == BottomSheetBehavior.STATE_EXPANDED) {
            (sheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if ((cardListsheetBehavior).getState() == BottomSheetBehavior.STATE_EXPANDED) {
            (cardListsheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if ((dropdownListsheetBehavior).getState() == BottomSheetBehavior.STATE_EXPANDED) {
            (dropdownListsheetBehavior).setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            finish();
        }
    }

    /**
     * Empties the option container and cancels the pending history, balance and card-list requests
     * by their tags.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewProductLayout.removeAllViews();
        MyApplication.getInstance().cancelPendingRequests(tag_recenthistory_req);
        MyApplication.getInstance().cancelPendingRequests(tag_getbalance_req);
        MyApplication.getInstance().cancelPendingRequests(tag_savedcard_req);
    }

    /**
     * Resets the screen to the form each time it comes back into view, which undoes the processing
     * view set by goToSuccessScreen.
     */
    @Override
    public void onResume() {
        super.onResume();
        processinglayout.setVisibility(View.GONE);
        rechargeScreenlayout.setVisibility(View.VISIBLE);
        paymentSuccessLayout.setVisibility(View.GONE);
    }


    /**
     * Posts a recharge_failed notification whose message ends with the given title. A successful
     * reply is ignored. On error, the server message is shown unless the status is 401.
     */
    private void makeNotificationRequest(String title) {
        // Building Parameters
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "recharge_failed");
        params.put("message", "Recharge Failed - " + title);
        StringRequest strReq = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.data != null && networkResponse.statusCode != 401) {
                        String jsonError = new String(networkResponse.data);
                        JSONObject jsonObject = new JSONObject(jsonError);
                        if (jsonObject.has("error")) {
                            JSONObject errorJSON = jsonObject.getJSONObject("error");
                            toast(errorJSON.getString("message"));
                        } else {
                            toast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(MbMeRecharge.this).PASS_HEADERS();
            }
        };
        // Initial timeout 0, with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(strReq, tag_notification_req);
    }


    /**
     * Charges the selected saved card with the given amount, using its stored token, email and
     * password, the order number, the CVV and the address id. The reply either redirects to 3-D
     * Secure (request 333), succeeds with code "100" or "400475", or fails with the failure dialog
     * and a notification.
     */
    private void callSavedCardPayment(String amount) {
        showProgressDialog();
        Map<String, String> params = new HashMap<String, String>();
        params.put(Utility.CARD_CUSTOMER_TOKEN, PT_TOKEN);
        params.put(Utility.CARD_CUSTOMER_EMAIL, PT_CUSTOMER_EMAIL);
        params.put(Utility.CARD_CUSTOMER_PASSWORD, PT_CUSTOMER_PASSWORD);
        params.put("pay_via_saved", "Yes");
        params.put("order_id", PAYTAB_ORDERNUMBER);
        params.put(Utility.CARD_CVV, PAYTAB_CARD_CVV);
        params.put("amount", amount);
        params.put(Utility.CARD_CUSTOMER_ADDRESS_ID, ADDRESS_ID);
        FLog.log("RESPONSE params" + params.keySet());
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI, new Response.Listener<String>() {
            @Override
            public void onResponse(String Response) {
                FLog.log("RESPONSE FROM SERVER" + Response);
                FLog.log("URL-POST" + URLConstants.PAY_PCI);
                try {
                    if (Response != null) {
                        JSONObject jsonObject = new JSONObject(Response);
                        JSONObject dataJSON = jsonObject.getJSONObject("data");
                        JSONObject successJSON = dataJSON.getJSONObject("transaction");
                        // The order number is replaced by the reply's transaction id, which
                        // successIntent then passes on.
                        PAYTAB_ORDERNUMBER = successJSON.getString("transaction_id");
                        String pt_transaction_result = successJSON.getString("result");
                        String pt_transaction_response = successJSON.getString("response_code");

                        // Compared without case. The redirect page's result returns through
                        // onActivityResult with REQ_3D_SECURE.
                        if (pt_transaction_result.equalsIgnoreCase("3d Redirect")) {
                            hideProgressDialog();
                            startActivityForResult(new Intent(MbMeRecharge.this, SecureWebViewAct.class).putExtra("REDIRECT_URL", successJSON.getString("redirect_url")), REQ_3D_SECURE);
                        } else if (pt_transaction_response.equals("100") || pt_transaction_response.equals("400475")) {
                            hideProgressDialog();
                            successIntent();
                        } else {
                            hideProgressDialog();
                            paymentFailedDialog();
                            makeNotificationRequest("pt_result");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    toast(getResources().getString(R.string.Tryagain));
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                hideProgressDialog();
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null && networkResponse.data != null) {
                        if (networkResponse.statusCode == 401) {
                            logoutMethodCall();
                        } else {
                            String jsonError = new String(networkResponse.data);
                            JSONObject jsonObject = new JSONObject(jsonError);
                            if (jsonObject.has("error")) {
                                JSONObject errorJSON = jsonObject.getJSONObject("error");
                                toast(errorJSON.getString("message"));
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
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(MbMeRecharge.this).PASS_HEADERS();
            }
        };
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().addToRequestQueue(jsonObjReq, tag_savedcardpay_req);
    }

    /**
     * Opens PayTabRechargeSuccess with the card credentials, gateway and order number. screen
     * "mbme" marks where the payment came from.
     */
    private void successIntent() {
        startActivity(new Intent(MbMeRecharge.this, PayTabRechargeSuccess.class)
                .putExtra("pt_token", PT_TOKEN)
                .putExtra("pt_customer_email", PT_CUSTOMER_EMAIL)
                .putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD)
                .putExtra("PAYMENT_TYPE", PAYMENT_TYPE)
                .putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER)
                .putExtra("screen", "mbme"));
    }

    /**
     * Returns amount plus fee minus coupon, using the same rules as calculation. For example, 100
     * + 2 - 8 = 94, and an empty amount gives 0. processPayment compares it with the cashback
     * balance.
     */
    private double FINAL_AMOUNT() {
        double enterdAmount = 0;
        if (amountEditText.getText().toString().trim().isEmpty()) {
            enterdAmount = 0;
        } else {
            enterdAmount = Double.parseDouble(amountEditText.getText().toString().trim());
        }
        double FEE_PERCENTAGE = 0;
        if (!sp_key.equalsIgnoreCase(CHARITY) && (loginSession.getFeeApplySide().equalsIgnoreCase(MBME) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL))) {
            if (service_type.equalsIgnoreCase("bill") || service_type.equalsIgnoreCase(PVT)) {
                FEE_PERCENTAGE = Double.parseDouble(loginSession.getBillFee());
            } else {
                FEE_PERCENTAGE = Double.parseDouble(loginSession.getRechargeFee());
            }
        }

        double COUPON_AMOUNT = 0;
        if (Utility.COUPON_APPLIED) {
            COUPON_AMOUNT = Double.valueOf(Double.parseDouble(Utility.national_offer_percentage)) * enterdAmount / 100;
            if (Utility.national_offer_max > 0) {
                if (COUPON_AMOUNT > Utility.national_offer_max) {
                    COUPON_AMOUNT = Utility.national_offer_max;
                }
            }
        }

        double rechargeFee = enterdAmount * FEE_PERCENTAGE / 100;
        if (rechargeFee > Double.parseDouble(loginSession.getRechargeFeeMaxAmount())) {
            rechargeFee = Double.parseDouble(loginSession.getRechargeFeeMaxAmount());
        }
        enterdAmount = enterdAmount + rechargeFee - COUPON_AMOUNT;

        return enterdAmount;
    }


    // SAMSUNGPAY SECTION - START
    private PaymentManager.CustomSheetTransactionInfoListener transactionListener = new PaymentManager.CustomSheetTransactionInfoListener() {

        // Keeps the sheet's item line and total at transactionAmount, with zero tax and shipping,
        // whenever the user picks another card. The control and item ids must match the ones the
        // sheet was built with.
        @Override
        public void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet) {
            AmountBoxControl amountBoxControl = (AmountBoxControl) customSheet.getSheetControl("amountControlId");
            amountBoxControl.updateValue("productItemId", Double.parseDouble(transactionAmount));
            amountBoxControl.updateValue("productTaxId", Double.parseDouble("0.00"));
            amountBoxControl.updateValue("productShippingId", Double.parseDouble("0.00"));
            amountBoxControl.setAmountTotal(Double.parseDouble(transactionAmount), "_price_only_");
            customSheet.updateControl(amountBoxControl);
            // An update can throw while the sheet is not ready; the exception is logged and the
            // sheet keeps its old values.
            try {
                paymentManager.updateSheet(customSheet);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }

        // Logs the payment data and shows a success toast.
        @Override
        public void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String paymentCredential, Bundle extraPaymentData) {
            try {
                FLog.log(extraPaymentData.toString());
                customSheetPaymentInfo.getCardInfo().getCardMetaData().getString("last4Dpan", "Null");
                customSheetPaymentInfo.getCardInfo().getCardMetaData().getString("last4Fpan", "Null");
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            Toast.makeText(MbMeRecharge.this, "Transaction : onSuccess", Toast.LENGTH_LONG).show();

        }

        // Only shows the error code in a toast; the form stays as it was.
        @Override
        public void onFailure(int errorCode, Bundle errorData) {
            Toast.makeText(MbMeRecharge.this, "Transaction : onFailure : " + errorCode, Toast.LENGTH_LONG).show();
        }
    };

    // SAMSUNGPAY SECTION - END

    private class DropDownOptionListAdapter extends RecyclerView.Adapter<DropDownOptionListAdapter.ItemRowHolder> {

        Activity activity;
        List<String> amountdataArrayList;

        /**
         * Lists the dropdown options. Each entry has the form key<@>label, but only the part
         * before <@> is shown and stored.
         */
        public DropDownOptionListAdapter(Activity context, List<String> amountdataArrayList) {
            this.activity = context;
            this.amountdataArrayList = amountdataArrayList;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.plan_list, viewGroup, false);
            ItemRowHolder mh = new ItemRowHolder(v);
            return mh;
        }

        @Override
        public void onBindViewHolder(final ItemRowHolder holder, final int position) {


            // For example, "a<@>A" shows "a" and, when tapped, puts "a" both in the option field
            // and in rechargeType.
            String[] optionCombine = amountdataArrayList.get(position).split("<@>");
            String option_key = optionCombine[0].trim();
            String option_value = optionCombine[0].trim();
            holder.amountTextView.setText(option_key);
            holder.amountdetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionEditText.setText(option_value);
                    rechargeType = option_value;
                    // Toggles the sheet: an expanded sheet collapses after a choice.
                    if (dropdownListsheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        dropdownListsheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    } else {
                        dropdownListsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return (null != amountdataArrayList ? amountdataArrayList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView amountTextView;
            private RelativeLayout amountdetailsLayout;

            public ItemRowHolder(View view) {
                super(view);
                this.amountTextView = (TextView) view.findViewById(R.id.amountTextView);
                this.amountdetailsLayout = (RelativeLayout) view.findViewById(R.id.amountdetailsLayout);
            }
        }
    }

    private class RechargeAmountListAdapter extends RecyclerView.Adapter<RechargeAmountListAdapter.ItemRowHolder> {

        Activity activity;
        ArrayList<String> amountdataArrayList;

        /**
         * Lists the preset amounts, one row per value, shown as "AED - value".
         */
        public RechargeAmountListAdapter(Activity context, ArrayList<String> amountdataArrayList) {
            this.activity = context;
            this.amountdataArrayList = amountdataArrayList;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.plan_list, viewGroup, false);
            ItemRowHolder mh = new ItemRowHolder(v);
            return mh;
        }

        @Override
        public void onBindViewHolder(final ItemRowHolder holder, final int position) {
            holder.amountTextView.setText("AED - " + amountdataArrayList.get(position));
            holder.amountdetailsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Putting the value into amountEditText runs the amount watcher, which checks
                    // the bounds and shows the fee. The value is also kept in
                    // ORDIGINAL_RECHARGEAMOUNT.
                    amountEditText.setText(amountdataArrayList.get(position));
                    ORDIGINAL_RECHARGEAMOUNT = amountdataArrayList.get(position);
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
            return (null != amountdataArrayList ? amountdataArrayList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView amountTextView;
            private RelativeLayout amountdetailsLayout;

            public ItemRowHolder(View view) {
                super(view);
                this.amountTextView = (TextView) view.findViewById(R.id.amountTextView);
                this.amountdetailsLayout = (RelativeLayout) view.findViewById(R.id.amountdetailsLayout);
            }
        }
    }

    /**
     * Lists the saved cards in the sheet. The selected row shows a tick and a CVV box. Binding
     * that row copies its credentials into the activity fields used for payment.
     */
    private class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ItemRowHolder> {

        Activity activity;
        ArrayList<TelrSavedCard.CardList> cardListArrayList;

        public CardListAdapter(Activity context, ArrayList<TelrSavedCard.CardList> cardListArrayList) {
            this.activity = context;
            this.cardListArrayList = cardListArrayList;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_card_list, viewGroup, false);
            ItemRowHolder mh = new ItemRowHolder(v);
            return mh;
        }

        @Override
        public void onBindViewHolder(final ItemRowHolder holder, final int position) {
            // Shows only the last four digits, as the default-card row does.
            if (cardListArrayList.get(position).card_no.length() == 4) {
                holder.telrCardNumberTextView.setText("xxxx xxxx xxxx " + cardListArrayList.get(position).card_no);
            } else {
                holder.telrCardNumberTextView.setText("xxxx xxxx xxxx " + cardListArrayList.get(position).card_no.substring(cardListArrayList.get(position).card_no.length() - 4));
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

            // Binding the row at selectedPosition makes that card the one paid with, by copying
            // its ids and credentials into the activity fields.
            if (position == selectedPosition) {
                SAVED_CARD_ID = cardListArrayList.get(selectedPosition).id;
                SAVED_CARD_REF = cardListArrayList.get(selectedPosition).card_ref_no;
                PT_TOKEN = cardListArrayList.get(selectedPosition).card_customer_token;
                PT_CUSTOMER_EMAIL = cardListArrayList.get(selectedPosition).card_customer_email;
                PT_CUSTOMER_PASSWORD = cardListArrayList.get(selectedPosition).card_customer_password;

                holder.tickImageView.setVisibility(View.VISIBLE);
                holder.expireCardView.setVisibility(View.VISIBLE);
                // Every bind empties the stored CVV for its card and clears the box. Changing the
                // selection therefore drops any CVV typed earlier.
                cardListArrayList.get(selectedPosition).card_cvv = "";
                holder.cvvEditText.setText("");
            } else {
                holder.tickImageView.setVisibility(View.GONE);
                holder.expireCardView.setVisibility(View.GONE);
                cardListArrayList.get(position).card_cvv = "";
                holder.cvvEditText.setText("");
            }

            // Any non-empty text is stored on the card at selectedPosition, which the pay-now
            // button then reads.
            holder.cvvEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().isEmpty() == false) {
                        cardListArrayList.get(selectedPosition).card_cvv = s.toString().trim();
                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }
            });
            holder.cardSelectorLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemCheckChanged(view);
                }
            });

            holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is created on the first tap and kept; its texts and listeners are
                    // set again on every tap.
                    if (alertDialog == null) {
                        alertDialog = new Dialog(MbMeRecharge.this);
                        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        alertDialog.setContentView(R.layout.login_session_alert);
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        alertDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
                        public void onClick(View view) {
                            alertDialog.dismiss();
                            if (isConnectingToInternet()) {
                                // Building Parameters
                                Map<String, String> params = new HashMap<String, String>();
                                // Sends the tapped card's id. The reply comes back through
                                // onSuccess as REQ_DELETE_CARD, which reloads the list.
                                params.put("card_id", cardListArrayList.get(position).id);
                                showProgressDialog();
                                serverRequestwithHeader.createRequest(MbMeRecharge.this, params, RequestID.REQ_DELETE_CARD, "POST", "");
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

        @Override
        public int getItemCount() {
            return (null != cardListArrayList ? cardListArrayList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private ImageView telrCardImageView, tickImageView, deleteImageView;
            private TextView telrCardNumberTextView;
            private RelativeLayout cardSelectorLayout;
            private CardView expireCardView;
            private EditText cvvEditText;

            public ItemRowHolder(View view) {
                super(view);
                this.telrCardNumberTextView = (TextView) view.findViewById(R.id.telrCardNumberTextView);
                this.telrCardImageView = (ImageView) view.findViewById(R.id.telrCardImageView);
                this.tickImageView = (ImageView) view.findViewById(R.id.tickImageView);
                this.deleteImageView = (ImageView) view.findViewById(R.id.deleteImageView);
                this.cardSelectorLayout = (RelativeLayout) view.findViewById(R.id.cardSelectorLayout);
                this.expireCardView = (CardView) view.findViewById(R.id.expireCardView);
                this.cvvEditText = (EditText) view.findViewById(R.id.cvvEditText);
            }
        }

        /**
         * Takes the tapped row's position from its tag. Redrawing all rows moves the tick and the
         * CVV box and copies the new card's credentials.
         */
        private void itemCheckChanged(View v) {
            selectedPosition = (Integer) v.getTag();
            notifyDataSetChanged();
        }

    }


}
