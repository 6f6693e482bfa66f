/*
 * Runs a recharge screen where the user picks or types an amount for a service passed in as intent
 * extras, sees the fee, coupon discount and balance deduction folded into the pay button label,
 * and then pays from balance, by saved card, by new card, by balance plus card, or through the
 * Samsung Pay custom sheet. onCreate reads the extras, wires the views and starts a saved-card
 * lookup whose answer sets PAYMENT_METHOD and the card fields that later requests send. A pay
 * attempt goes through processPayment, usually an address screen (request 256) and a passcode
 * screen (request 4), and then a server call whose answer reaches onSuccess, which computes the
 * payable amount and hands it to GOTO_PAYMENT_SECTION to pick a route. Each child screen reports
 * back through onActivityResult, keyed by a request code that must equal the result code. Most
 * steps share state through the activity's string fields and static fields on Utility rather than
 * through parameters.
 */
package com.jaltavio.customer.tabhome.recharge.mintroot;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.model.TelrSavedCard;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.PayTabRechargeSuccess;
import com.jaltavio.customer.paytabsdk.SavedCardPaymentAct;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.CouponScreen;
import com.jaltavio.customer.tabmore.TermsandConditionSignup;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own ServerListener, so answers to requests made through serverRequestwithHeader
 * arrive in onSuccess and onFailure below, and as the OnClickListener for choosePlanTextView and
 * continuebutton.
 */
public class MintRootRecharge extends BaseActivity implements ServerListener, OnClickListener {

    /**
     * rechargeType starts as "data"; the amount field opens the amount list only while it equals
     * "data" ignoring case, and DropDownOptionListAdapter overwrites it with the chosen option
     * text.
     */
    private String serviceImage = "", rechargeType = "data";
    /**
     * amoutList_data, amoutList_data_id and descriptionList_data are comma-separated lists from
     * the intent whose entries are matched by index; recharge_data, jaltavio_fee and
     * sender_balance stay empty until the payment initiation answer fills them in onSuccess.
     */
    String PAY_VIA = "", transactionAmount = "0", recharge_data = "", jaltavio_fee = "", sender_balance = "",
            SCREEN_TYPE = "", service_name = "", amoutList_data = "", brand_id = "", category_id = "",
            amoutList_data_id = "", descriptionList_data = "", additional_fields = "", ORDIGINAL_RECHARGEAMOUNT = "", NOTE = "", terms_url = "", label = "";
    /**
     * -1 means no row of the amount list has been tapped; a row tap sets it, and it then indexes
     * the split amoutList_data_id to find amountId.
     */
    int amountPosition = -1;
    /**
     * amountId is sent as denomination_id and stays "" when the amount was typed.
     * PAYTAB_ORDERNUMBER first takes order_no from the initiation answer and is later replaced by
     * transaction_id from the saved-card payment answer. SAVED_CARD_ID, SAVED_CARD_REF and the PT_
     * fields hold the first card from the lookup until the card picker (request 500) replaces
     * them.
     */
    String amountId = "", PAYMENT_TYPE = "", PAYTAB_ORDERNUMBER = "",
            PAYTAB_RESPONSE_CODE = "", PAYTAB_TRANSACTION_ID = "", PAYTAB_TOKEN = "", PAYTAB_CUSTOMER_EMAIL = "", PAYTAB_CUSTOMER_PASSWORD = "",SAVED_CARD_ID ="",
            SAVED_CARD_REF ="",PT_TOKEN = "",PT_CUSTOMER_EMAIL="",PT_CUSTOMER_PASSWORD="";
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.backIconImageView2)
    ImageView backIconImageView2;
    @BindView(R.id.dropdownSheetBackIcon)
    ImageView dropdownSheetBackIcon;
    @BindView(R.id.actionBarTextView)
    TextView actionBarTextView;
    @BindView(R.id.operatorEditText)
    EditText operatorEditText;
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.noteTextView)
    TextView noteTextView;
    @BindView(R.id.accountPinEditText)
    EditText accountPinEditText;
    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    @BindView(R.id.dropdownListSheet)
    RelativeLayout dropdownListSheet;
    @BindView(R.id.continuebutton)
    Button continuebutton;
    @BindView(R.id.amountListView)
    RecyclerView amountListView;
    @BindView(R.id.dropdownListView)
    RecyclerView dropdownListView;
    @BindView(R.id.pre_operatorImageView)
    ImageView pre_operatorImageView;
    @BindView(R.id.pre_amountTextView)
    TextView pre_amountTextView;
    @BindView(R.id.rechargeScreenlayout)
    LinearLayout rechargeScreenlayout;
    @BindView(R.id.paymentSuccessLayout)
    LinearLayout paymentSuccessLayout;
    @BindView(R.id.choosePlanTextView)
    TextView choosePlanTextView;
    @BindView(R.id.amountLayout)
    RelativeLayout amountLayout;
    @BindView(R.id.termsandcondTextView)
    TextView termsandcondTextView;
    /**
     * sheetBehavior drives the amount list sheet and dropdownListsheetBehavior the option list
     * sheet; both are built in onCreate after ButterKnife has bound their layouts.
     */
    BottomSheetBehavior sheetBehavior, dropdownListsheetBehavior;
    LinearLayout viewProductLayout;
    @BindView(R.id.changeTextView)
    TextView changeTextView;
    @BindView(R.id.cardNumberTextView)
    TextView cardNumberTextView;
    @BindView(R.id.cvvExt)
    EditText cvvExt;
    @BindView(R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(R.id.savedCardLayout)
    RelativeLayout savedCardLayout;
    @BindView(R.id.tickCheckBox)
    CheckBox tickCheckBox;
    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;
    @BindView(R.id.cashbackLayout)
    RelativeLayout cashbackLayout;
    @BindView(R.id.cashBackAmountTextView)
    TextView cashBackAmountTextView;
    @BindView(R.id.feeTextView)
    TextView feeTextView;
    @BindView(R.id.feebanner)
    TextView feebanner;
    @BindView(R.id.processinglayout)
    RelativeLayout processinglayout;
    @BindView(R.id.couponDetailsLyt)
    LinearLayout couponDetailsLyt;
    @BindView(R.id.couponRemoveImg)
    ImageView couponRemoveImg;
    @BindView(R.id.coupontext)
    TextView coupontext;
    @BindView(R.id.errowImg)
    ImageView errowImg;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.appliedCodeTxt)
    TextView appliedCodeTxt;
    String quantityToSend;
    private Bundle paymentdata;
    @BindView(R.id.paywithSamsungPay)
    ImageButton paywithSamsungPay;
    SamsungPay samsungPay;
    PartnerInfo mPartnerInfo;
    PaymentManager paymentManager;
    /**
     * SAVED_CARD and NEW_CARD are the two values PAYMENT_METHOD takes; ALL and MINTROUT are
     * compared against the session's fee apply side to decide whether the bill fee percentage is
     * charged.
     */
    private static String SAVED_CARD = "SAVED_CARD", NEW_CARD = "NEW_CARD", ALL = "all", MINTROUT = "mintroute";
    private String tag_recenthistory_req = "RecentHistoryRequest",
            tag_getbalance_req = "GET_BALANCE_REQUEST";
    /**
     * Null until the saved-card lookup answers; on any lookup failure savedCardRequestError sets
     * it to an empty list, so size checks after that point see zero rather than null.
     */
    ArrayList<TelrSavedCard.CardList> cardListArrayList;
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    /**
     * PAYMENT_METHOD starts as SAVED_CARD before the lookup has answered, so a pay attempt made
     * earlier follows the saved-card checks, including the CVV check in processPayment.
     */
    private String customer_saved_card_ref = "", customer_saved_card_id = "", pay_via_saved = "",
            PAYMENT_METHOD = SAVED_CARD;
    private String tag_savedcard_req = "savedCardRequest",tag_notification_req = "NotificationReq";
    /**
     * Time of the last accepted pay attempt, from SystemClock.elapsedRealtime, used by
     * processPayment to ignore taps within one second.
     */
    private long lastClickTime = 0;
    Dialog alertDialog;
    @BindView(R.id.pinEditText)
    EditText pinEditText;
    /**
     * Stays 1 in this class; afterTextChanged multiplies the entered amount by it to build
     * amountSend.
     */
    double quantity = 1;
    /**
     * Set when the coupon screen returns with a coupon applied, so the next calculation call shows
     * the coupon dialog once and clears it.
     */
    boolean appliedNow = false;
    /**
     * Descriptions parallel to the amount list, refilled each time the amount field is tapped and
     * read by index in RechargeAmountListAdapter.
     */
    ArrayList<String> descList = new ArrayList<>();
    String PAYTAB_CARD_CVV = "";
    String ADDRESS_ID = "";
    /**
     * Stays "No" unless the new-card screen returns a non-empty pt_token, in which case its
     * CARD_SAVED extra replaces it; goToSuccessScreen forwards it.
     */
    String PAYTAB_CARD_SAVED = "No";
    private String tag_savedcardpay_req = "SAVEDCARD_PAYMENT";
    /**
     * True after the Samsung Pay button and false after the continue button; processPayment skips
     * the CVV check and GOTO_PAYMENT_SECTION opens the Samsung Pay sheet when it is true.
     */
    private boolean isSamsungPay = false;
    /**
     * Entered amount times quantity with two decimals, rebuilt on every non-zero amount change and
     * sent as "amount" with request 4; for example 25 with quantity 1 gives "25.00".
     */
    String amountSend;
    /**
     * Binds views, builds the two sheet behaviours and the Samsung Pay PaymentManager, starts the
     * saved-card lookup, fills the form from the intent extras and then installs the listeners;
     * calculation runs from the amount watcher, the balance checkbox and the coupon handlers, so
     * all of them must be in place before the user edits anything.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mint_recharge_screen);
        hideActionBar();
        // COUPON_APPLIED is static and also set by CouponScreen, so it is cleared here to stop a
        // coupon from an earlier screen counting toward this recharge.
        Utility.COUPON_APPLIED = false;
        // Must run before any bound view is used; BottomSheetBehavior.from on the next lines needs
        // layoutBottomSheet and dropdownListSheet already bound.
        ButterKnife.bind(this);
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        dropdownListsheetBehavior = BottomSheetBehavior.from(dropdownListSheet);
        viewProductLayout = findViewById(R.id.customOptionLL);
        this.serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        this.loginSession = LoginSession.getInstance(this);
        processinglayout = findViewById(R.id.processinglayout);
        paymentSuccessLayout = findViewById(R.id.paymentSuccessLayout);
        mPartnerInfo = FUtils.getPartnerInfo(this);
        // This PaymentManager is reused both to open the custom sheet in GOTO_PAYMENT_SECTION and
        // to push amount updates back to the sheet in transactionListener.
        this.paymentManager = new PaymentManager(this, mPartnerInfo);
        paywithSamsungPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before processPayment so its CVV check is skipped and, once the passcode and
                // server steps finish, GOTO_PAYMENT_SECTION opens the Samsung Pay sheet instead of
                // a card screen.
                isSamsungPay = true;
                processPayment();
            }
        });
        // Asynchronous; the answer arrives later on the main thread through Volley, so
        // PAYMENT_METHOD and cardListArrayList may still hold their start values while the form is
        // filled.
        getSavedCardRequest();
        Intent intent = getIntent();
        if (intent != null) {
            SCREEN_TYPE = intent.getStringExtra("SCREEN_TYPE");
            // category_name must be present: getStringExtra returns null for a missing extra and
            // calling equalsIgnoreCase on null throws NullPointerException here.
            if (intent.getStringExtra("category_name").equalsIgnoreCase("games")) {
                actionBarTextView.setText(getResources().getString(R.string.gamesBillPayments));
            } else {
                actionBarTextView.setText(getResources().getString(R.string.generalBillPayments));
            }
            descriptionList_data = intent.getStringExtra("denomination_plan_android");
            // Normalised to "" so the later isEmpty checks on it cannot hit null.
            if (descriptionList_data == null || descriptionList_data.isEmpty()) {
                descriptionList_data = "";
            }
            service_name = intent.getStringExtra("service_name");
            brand_id = intent.getStringExtra("brand_id");
            category_id = intent.getStringExtra("category_id");
            serviceImage = intent.getStringExtra("logo");
            amoutList_data = intent.getStringExtra("denomination_list_android");
            amoutList_data_id = intent.getStringExtra("denomination_id_android");
            additional_fields = intent.getStringExtra("additional_fields");
            terms_url = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("terms_url"));
            label = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("label"));
            // The terms link is shown, with label as its text, only when terms_url is not empty;
            // otherwise it keeps its layout visibility.
            if (!terms_url.equalsIgnoreCase("")) {
                termsandcondTextView.setVisibility(View.VISIBLE);
                termsandcondTextView.setText(label);
            }
            NOTE = intent.getStringExtra("note");
            if (NOTE != null && !NOTE.isEmpty()) {
                noteTextView.setVisibility(View.VISIBLE);
                noteTextView.setText(getResources().getString(R.string.Noten) + NOTE);
            } else {
                noteTextView.setVisibility(View.GONE);
            }
            // With a fixed amount list the field cannot take focus, so no keyboard opens and a tap
            // goes to the click listener that shows the list; without a list the user types the
            // amount.
            if (amoutList_data != null && !amoutList_data.isEmpty()) {
                amountEditText.setFocusable(false);
                amountEditText.setFocusableInTouchMode(false);
            } else {
                amountEditText.setFocusable(true);
                amountEditText.setFocusableInTouchMode(true);
            }
            // Compares the display name of the default locale's language with "English"; any other
            // language gets Utility.getArabicText(service_name) as the operator text.
            if (Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English")) {
                operatorEditText.setText(service_name);
            } else {
                operatorEditText.setText(com.jaltavio.customer.base.Utility.getArabicText(service_name));
            }
        }
        // The coupon row shows only when tmp_recharge_offer_applied equals "NO" ignoring case;
        // null or any other value hides it.
        if (Utility.tmp_recharge_offer_applied != null && Utility.tmp_recharge_offer_applied.equalsIgnoreCase("NO")) {
            couponLayout.setVisibility(View.VISIBLE);
        } else {
            couponLayout.setVisibility(View.GONE);
        }
        choosePlanTextView.setOnClickListener(this);
        continuebutton.setOnClickListener(this);
        // DigitsKeyListener with sign off and decimal on, extended to allow at most six digits
        // before the point and two after it.
        amountEditText.setFilters(new InputFilter[]{new DigitsKeyListener(Boolean.FALSE, Boolean.TRUE) {
            int beforeDecimal = 6, afterDecimal = 2;

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rebuilds the text as it would read after this edit: what precedes dstart, the
                // inserted characters, then what follows dend.
                String temp = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
                // Returning a value replaces the inserted text, so typing a lone point yields "0."
                // instead.
                if (temp.equals(".")) {
                    return "0.";
                } else if (temp.toString().indexOf(".") == -1) {
                    // no decimal point placed yet
                    if (temp.length() > beforeDecimal) {
                        // An empty return rejects the edit; for example "123456" plus "7" gives
                        // seven digits with no point and is refused.
                        return "";
                    }
                } else {
                    // Once a point exists only the part after it is measured; for example "12.34"
                    // plus "5" leaves "345", three characters, so the edit is refused.
                    temp = temp.substring(temp.indexOf(".") + 1);
                    if (temp.length() > afterDecimal) {
                        return "";
                    }
                }

                // Edits that pass the length checks still go through DigitsKeyListener, which
                // removes anything other than digits and a single point.
                return super.filter(source, start, end, dest, dstart, dend);
            }
        }});
        // Each tap rebuilds the amount list from amoutList_data and a new adapter, then expands
        // the amount sheet; without a list nothing opens.
        amountEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rechargeType.equalsIgnoreCase("data")) {
                    if ((amoutList_data != null && !amoutList_data.isEmpty())) {
                        // Splitting on commas gives one row per amount; for example "10,25,50"
                        // gives three rows, and descriptions split the same way are matched to
                        // them by index.
                        List<String> items = Arrays.asList(amoutList_data.split(","));
                        ArrayList<String> amountDataList = new ArrayList<>(items);
                        if (descriptionList_data != null && !descriptionList_data.isEmpty()) {
                            descList.clear();
                            String[] items1 = descriptionList_data.split(",");
                            descList.addAll(Arrays.asList(items1));
                        }
                        RechargeAmountListAdapter dataAdapter = new RechargeAmountListAdapter(MintRootRecharge.this, amountDataList);
                        amountListView.setLayoutManager(new LinearLayoutManager(MintRootRecharge.this,
                                LinearLayoutManager.VERTICAL, false));
                        amountListView.setAdapter(dataAdapter);
                        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                } else {
                    toast("Please enter a quantity");
                }

            }
        });
        // Runs after every change to the amount field, including those made by code such as a row
        // tap in the amount list, and keeps the fee banner, amountSend and the pay button label in
        // step with the text.
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field unticks the balance checkbox and resets the button to its plain
                // Continue text, since there is no amount to split.
                if (s.toString().isEmpty()) {
                    tickCheckBox.setChecked(false);
                    continuebutton.setText(getResources().getString(R.string.Continue));
                    feebanner.setVisibility(View.GONE);
                    feeTextView.setVisibility(View.GONE);
                } else {
                    // The input filter keeps the text numeric, so parsing succeeds here; text like
                    // "0." parses to zero and takes the else branch.
                    if (Double.parseDouble(amountEditText.getText().toString().trim()) > 0) {
                        double apply_percentage = 0;
                        // The bill fee percentage applies only when the fee apply side is
                        // "mintroute" or "all" ignoring case; for example an amount of 50 with a
                        // bill fee of 2 gives a fee of 1.00.
                        if (loginSession.getFeeApplySide().equalsIgnoreCase(MINTROUT) ||
                                loginSession.getFeeApplySide().equalsIgnoreCase(ALL)) {
                            apply_percentage = Double.parseDouble(loginSession.getBillFee());
                        }
                        double fee = Double.parseDouble(amountEditText.getText().toString().trim()) * apply_percentage / 100;
                        // The fee banner and amount are shown only for a positive fee, so a zero
                        // percentage hides them.
                        if(fee > 0) {
                            feebanner.setVisibility(View.VISIBLE);
                            feeTextView.setVisibility(View.VISIBLE);
                            feeTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", fee));
                        }else {
                            feebanner.setVisibility(View.GONE);
                            feeTextView.setVisibility(View.GONE);
                        }
                        double entered_amount = Double.parseDouble(amountEditText.getText().toString().trim());
                        double final_amount = entered_amount * quantity;
                        amountSend = String.format(Locale.ENGLISH, "%.2f", final_amount);
                        // Updates the button label with fee, coupon and balance taken into
                        // account.
                        calculation();
                    } else {
                        tickCheckBox.setChecked(false);
                        continuebutton.setText(getResources().getString(R.string.Continue));
                    }
                }
            }
        });
        checkAndRequestPermissions();
        // The balance row shows only for a non-empty balance string greater than zero; a balance
        // of "0" hides it.
        if (!loginSession.getbalanceAmount().isEmpty() && Double.parseDouble(loginSession.getbalanceAmount()) > 0) {
            cashbackLayout.setVisibility(View.VISIBLE);
            cashBackAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getbalanceAmount());
        } else {
            cashbackLayout.setVisibility(View.GONE);
        }
        cashbackLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // performClick toggles the checkbox, which fires onCheckedChanged and so reruns
                // calculation.
                tickCheckBox.performClick();
            }
        });
        tickCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                calculation();
            }
        });
        // Moving a hidden sheet back to collapsed keeps a swipe-down from hiding the amount sheet
        // entirely.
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
        backIconImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Back arrow inside the amount sheet; collapses it only when it is expanded.
        backIconImageView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

        dropdownSheetBackIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dropdownListsheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    dropdownListsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });
        // Runs the same checks as processPayment plus a PIN check when the PIN field is shown,
        // then opens the saved card picker with the current card list; its choice returns with
        // request 500.
        changeTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (operatorEditText.getText().toString().trim().isEmpty()) {
                    operatorEditText.setError(getResources().getString(R.string.SelectOperator));
                } else if (amountEditText.isShown() && amountEditText.getText().toString().trim().isEmpty()) {
                    amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                } else if (Double.parseDouble(amountEditText.getText().toString().trim()) <= 0) {
                    amountEditText.setError(getResources().getString(R.string.PleaseEnterValidAmount));
                } else if (pinEditText.isShown() && pinEditText.getText().toString().trim().isEmpty()) {
                    pinEditText.setError(getResources().getString(R.string.PleaseEnterPIN));
                } else if (!isConnectingToInternet()) {
                    noInternetAlertDialog();
                } else {
                    if (cardListArrayList.size() > 0) {
                        // The CVV field is cleared because another card may be chosen; the picked
                        // card's CVV comes back as the PAYTAB_CARD_CVV extra instead.
                        cvvExt.setText("");
                        Intent intent = new Intent(MintRootRecharge.this, SavedCardPaymentAct.class);
                        intent.putExtra("cardListArrayList", cardListArrayList);
                        startActivityForResult(intent, 500);
                    } else {
                        toast("No saved card found!!");
                    }
                }
            }
        });
        // Same rule as the amount sheet: a hidden option sheet is moved back to collapsed.
        dropdownListsheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dropdownListsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Opens the coupon screen only when no coupon is applied and an amount is entered; its
        // result returns with request 48.
        couponLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utility.COUPON_APPLIED) {
                    if (!amountEditText.getText().toString().trim().isEmpty()) {
                        startActivityForResult(new Intent(MintRootRecharge.this, CouponScreen.class), 48);
                    } else {
                        amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                    }
                }
            }
        });
        // Removing the coupon clears the shared flag and reruns calculation, so the button label
        // drops the discount.
        couponRemoveImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Fetches the customer's saved cards for the gateway in Utility.PAYMENT_GATEWAY; with at least
     * one card it selects SAVED_CARD, stores the list and shows the first card, and on a null
     * body, missing data, an empty list, a parse error or a network error it falls back through
     * savedCardRequestError.
     */
    private void getSavedCardRequest() {
        String url = URLConstants.SPENDING_CARD + "/payment?payment_gateway="+Utility.PAYMENT_GATEWAY;
        FLog.log("@@@@@@@@@@@@@@@@@@" + url);
        final Map<String, String> params = new HashMap<String, String>();
        StringRequest requestCSV = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // the body is not logged, it holds saved card tokens and passwords
                        try {
                            if (response != null) {
                                // Gson maps the body into TelrSavedCard; malformed JSON throws and
                                // the catch below takes the fallback path.
                                TelrSavedCard obj = new Gson().fromJson(response, TelrSavedCard.class);
                                if (obj.data != null) {
                                    if (obj.data.card_list != null && obj.data.card_list.size() > 0) {
                                        PAYMENT_METHOD = SAVED_CARD;
                                        cardListArrayList = new ArrayList<>();
                                        cardListArrayList.addAll(obj.data.card_list);
                                        savedCardLayout.setVisibility(View.VISIBLE);
                                        // The first card becomes the default; the card picker
                                        // (request 500) can replace these fields later.
                                        SAVED_CARD_ID = obj.data.card_list.get(0).id;
                                        SAVED_CARD_REF = obj.data.card_list.get(0).card_ref_no;
                                        PT_TOKEN = obj.data.card_list.get(0).card_customer_token;
                                        PT_CUSTOMER_EMAIL = obj.data.card_list.get(0).card_customer_email;
                                        PT_CUSTOMER_PASSWORD = obj.data.card_list.get(0).card_customer_password;
                                        // card_type decides the icon by containing "VISA" or
                                        // "MASTER" after upper-casing; anything else gets the
                                        // generic card image, and a null card_type throws into the
                                        // catch, which resets PAYMENT_METHOD to NEW_CARD.
                                        if (obj.data.card_list.get(0).card_type.toUpperCase().contains("VISA")) {
                                            cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
                                        } else if (obj.data.card_list.get(0).card_type.toUpperCase().contains("MASTER")) {
                                            cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
                                        } else {
                                            cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
                                        }
                                        // card_no is appended after a fixed masked prefix of three
                                        // groups.
                                        cardNumberTextView.setText("xxxx xxxx xxxx " + obj.data.card_list.get(0).card_no);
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
                error.printStackTrace();
                savedCardRequestError();
                LOGOUT_CHECK(error);
            }
        }) {

            // Returns the empty outer map; Volley sends params only as a body for POST or PUT, so
            // this GET carries none.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params1 = new HashMap<>();

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(MintRootRecharge.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(requestCSV);
        // The tag lets onDestroy cancel this request if the screen closes first.
        MyApplication.getInstance().addToRequestQueue(requestCSV, tag_savedcard_req);
    }

    /**
     * Falls back to the new-card route: an empty list rather than null keeps later size checks
     * working, and the saved card row is hidden.
     */
    private void savedCardRequestError() {
        PAYMENT_METHOD = NEW_CARD;
        cardListArrayList = new ArrayList<>();
        savedCardLayout.setVisibility(View.GONE);
    }

    /**
     * Handles only REQ_INITIATE_SERVICE_PAYMENT; the progress dialog is hidden first for any
     * request id.
     */
    @Override
    public void onSuccess(Object requestObject, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {

            case REQ_INITIATE_SERVICE_PAYMENT:
                String result = requestObject.toString();
                try {
                    // Expects data.recharge_data, data.card with three string fields, and
                    // jaltavio_fee, sender_balance, payment_gateway and order_no under data; any
                    // missing key throws JSONException and the catch shows the top-level message
                    // instead.
                    JSONObject jsonObject = new JSONObject(result);
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    JSONObject recharge_data_obj = dataObj.getJSONObject("recharge_data");

                    JSONObject card_data_obj = dataObj.getJSONObject("card");
                    customer_saved_card_ref = card_data_obj.getString("customer_saved_card_ref");
                    customer_saved_card_id = card_data_obj.getString("customer_saved_card_id");
                    pay_via_saved = card_data_obj.getString("pay_via_saved");
                    recharge_data = recharge_data_obj.toString();
                    jaltavio_fee = dataObj.getString("jaltavio_fee");
                    sender_balance = dataObj.getString("sender_balance");
                    PAYMENT_TYPE = dataObj.getString("payment_gateway");
                    PAYTAB_ORDERNUMBER = dataObj.getString("order_no");
                    double entered_amount;
                    if (amountEditText.getText().toString().trim().isEmpty()) {
                        entered_amount = 0;
                    } else {
                        entered_amount = Double.parseDouble(amountEditText.getText().toString().trim());
                    }
                    // Rebuilds the payable amount with the same formula as FINAL_AMOUNT; for
                    // example 100 entered, a 2 percent fee and a 10 percent coupon capped at 5
                    // gives 100 + 2 - 5 = 97.
                    double coupon_amount = 0;
                    if (Utility.COUPON_APPLIED) {
                        // The coupon is a percentage of the entered amount, capped at
                        // national_offer_max only when that cap is above zero, so a cap of 0
                        // leaves it uncapped.
                        coupon_amount = entered_amount * (Double.valueOf(Double.parseDouble(Utility.national_offer_percentage))) / 100;
                        if (Utility.national_offer_max > 0 && coupon_amount > Utility.national_offer_max) {
                            coupon_amount = Utility.national_offer_max;
                        }
                    }
                    double apply_percentage = 0;
                    if (loginSession.getFeeApplySide().equalsIgnoreCase(MINTROUT) ||
                            loginSession.getFeeApplySide().equalsIgnoreCase(ALL)) {
                        apply_percentage = Double.parseDouble(loginSession.getBillFee());
                    }
                    double fee = entered_amount * (apply_percentage) / 100;
                    double paid_final_amount = entered_amount + fee - coupon_amount;
                    GOTO_PAYMENT_SECTION(paid_final_amount, customer_saved_card_ref, customer_saved_card_id, pay_via_saved);
                } catch (JSONException e) {
                    // When the success shape does not parse, the body is parsed again to toast its
                    // message; if that key is missing too, the failure is only logged.
                    try {
                        JSONObject obj = new JSONObject(requestObject.toString());
                        toast(obj.getString("message"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    e.printStackTrace();
                }
                break;

        }


    }

    /**
     * Stores the recharge details in the RECHARGE_DATA preferences, then picks the route from the
     * balance checkbox, isSamsungPay and PAYMENT_METHOD, and sets PAY_VIA and transactionAmount
     * before committing them last.
     */
    private void GOTO_PAYMENT_SECTION(Double paid_final_amount, String customer_saved_card_ref, String customer_saved_card_id, String pay_via_saved) {
        double entered_amount = Double.parseDouble(amountEditText.getText().toString().trim());
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("RECHARGE_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor recharge_dataEditor = preferences.edit();
        // The added term multiplies by zero, so paidAmountInAed is the entered amount; for example
        // 50 is stored as "50.0".
        recharge_dataEditor.putString("paidAmountInAed",
                String.valueOf(entered_amount + entered_amount * (0) / 100));
        recharge_dataEditor.putString("serviceProvider", service_name);
        recharge_dataEditor.putString("recharge_data", recharge_data);
        recharge_dataEditor.putString("jaltavio_fee", jaltavio_fee);
        recharge_dataEditor.putString("sender_balance", sender_balance);
        recharge_dataEditor.putString("service_type", "");
        recharge_dataEditor.putString("amount", amountEditText.getText().toString().trim());
        recharge_dataEditor.putString("transaction_id", "");
        recharge_dataEditor.putString("send_currency", "AED");
        recharge_dataEditor.putString("serviceImage", serviceImage);
        recharge_dataEditor.putString("recharge_type", rechargeType);
        recharge_dataEditor.putString("PAYMENT_STATUS", "DONE");
        recharge_dataEditor.putString("icustomer_saved_card_ref", customer_saved_card_ref);
        recharge_dataEditor.putString("icustomer_saved_card_id", customer_saved_card_id);
        recharge_dataEditor.putString("pay_via_saved", pay_via_saved);
        // With balance ticked there are three cases: balance above the payable amount pays all of
        // it, payable above balance splits it, and an equal balance falls to the last branch and
        // also pays all of it.
        if (tickCheckBox.isChecked()) {
            if (Double.parseDouble(loginSession.getbalanceAmount()) > paid_final_amount) {
                PAY_VIA = "cashback";
                transactionAmount = "0";
                // The balance-only route skips any card screen by calling onActivityResult
                // directly with code 200, which opens the success screen with status "DONE" before
                // this method returns.
                onActivityResult(200, 200, null);
            } else if (paid_final_amount > Double.parseDouble(loginSession.getbalanceAmount())) {
                PAY_VIA = "cardwithcash";
                Double remaining_cardamt = Double.parseDouble(loginSession.getbalanceAmount());
                // Card share is the payable amount minus the balance; for example 97 payable and
                // 30 balance gives 67.0, and Double.toString gives no fixed decimals.
                Double cardamt = Double.valueOf(paid_final_amount - remaining_cardamt);
                transactionAmount = cardamt.toString();
                // The saved card is charged directly only when PAYMENT_METHOD is SAVED_CARD and
                // the list has a card; otherwise the new-card screen opens and reports back with
                // request 1000.
                if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0) {
                    callSavedCardPayment(transactionAmount);
                } else {
                    Intent intent = new Intent(MintRootRecharge.this, NewCardPaymentAct.class);
                    intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                    intent.putExtra("FINAL_AMOUNT", transactionAmount);
                    intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                    startActivityForResult(intent, 1000);
                }
            } else {
                PAY_VIA = "cashback";
                transactionAmount = "0";
                onActivityResult(200, 200, null);
            }
        } else {
            // Without balance the whole payable amount goes to the card; String.valueOf gives
            // forms like "97.0".
            PAY_VIA = "card";
            transactionAmount = String.valueOf(paid_final_amount);
            if (isSamsungPay) {
                String currencyCode = "AED";
                // The bundle carries tax and shipping of "0.00" in AED; results of the custom
                // sheet arrive in transactionListener.
                paymentdata = FUtils.getPaymantBundle(category_id, service_name, transactionAmount, currencyCode, "0.00", "0.00");
                FUtils.startInAppPayWithCustomSheet(this, paymentManager, transactionListener, paymentdata);
            } else {
                if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0) {
                    callSavedCardPayment(transactionAmount);
                } else {
                    Intent intent = new Intent(MintRootRecharge.this, NewCardPaymentAct.class);
                    intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                    intent.putExtra("FINAL_AMOUNT", transactionAmount);
                    intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                    startActivityForResult(intent, 1000);
                }
            }
        }
        // These two keys are stored after the route has started; on the balance-only route
        // goToSuccessScreen has already run, passing the same two values as intent extras.
        recharge_dataEditor.putString("transactionAmount", transactionAmount);
        recharge_dataEditor.putString("PAY_VIA", PAY_VIA);
        recharge_dataEditor.commit();
    }

    /**
     * Both the initiation and the recharge request ids only toast the server's message; other ids
     * are ignored.
     */
    @Override
    public void onFailure(String errorMessage, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {
            case REQ_INITIATE_SERVICE_PAYMENT:
                toast(errorMessage);
                break;
            case REQ_INITIATE_RECHARGE:
                toast(errorMessage);
                break;
        }

    }

    /**
     * Clears isSamsungPay so a Samsung Pay tap made earlier does not change how this attempt is
     * routed.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.continuebutton) {
            isSamsungPay = false;
            processPayment();
        }
    }

    /**
     * Validates the operator and amount and checks connectivity, ignores repeat taps, then routes:
     * balance that covers the payable amount goes straight to the passcode screen (request 4), and
     * any card share goes first to the address screen (request 256), which leads on to the
     * passcode screen.
     */
    private void processPayment() {
        if (operatorEditText.getText().toString().trim().isEmpty()) {
            operatorEditText.setError(getResources().getString(R.string.SelectOperator));
        } else if (amountEditText.isShown() && amountEditText.getText().toString().trim().isEmpty()) {
            amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
        } else if (Double.parseDouble(amountEditText.getText().toString().trim()) <= 0) {
            amountEditText.setError(getResources().getString(R.string.PleaseEnterValidAmount));
        } else if (!isConnectingToInternet()) {
            noInternetAlertDialog();
        } else {
            // Taps within 1000 ms of the last accepted attempt are dropped; lastClickTime is set
            // only after the checks pass, so failed checks do not start the one-second window.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            if (tickCheckBox.isChecked()) {
                double final_amount = FINAL_AMOUNT();
                // An equal balance counts as covering the payment here, matching the final branch
                // of GOTO_PAYMENT_SECTION, which also pays equal amounts from balance.
                if (Double.parseDouble(loginSession.getbalanceAmount()) >= final_amount) {
                    startActivityForResult(new Intent(this, PassCodeVerifiedScreen.class), 4);
                } else if (!isSamsungPay) {
                    if (final_amount > Double.parseDouble(loginSession.getbalanceAmount())) {
                        if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cvvExt.getText().toString().trim().isEmpty()) {
                            toast("Please enter a CVV");
                            cvvExt.requestFocus();
                        } else {
                            PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                            startActivityForResult(new Intent(MintRootRecharge.this, SelectAddressScreen.class), 256);
                        }
                    }
                }
            } else {
                // A saved card needs a CVV unless the payment goes through Samsung Pay; the CVV is
                // kept in PAYTAB_CARD_CVV for callSavedCardPayment.
                if (!isSamsungPay && PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cvvExt.getText().toString().trim().isEmpty()) {
                    toast("Please enter a CVV");
                    cvvExt.requestFocus();
                } else {
                    PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                    startActivityForResult(new Intent(MintRootRecharge.this, SelectAddressScreen.class), 256);
                }
            }
            lastClickTime = SystemClock.elapsedRealtime();
        }
    }

    /**
     * Each request code is handled in its own try block so a failure in one handler cannot skip
     * the rest; GOTO_PAYMENT_SECTION also calls this directly with data set to null, which only
     * the 200 handler accepts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 404 && resultCode == 404) {
                toast(getResources().getString(R.string.Paymentcancelled));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (requestCode == 200 && resultCode == 200) {
                goToSuccessScreen("DONE");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // After the passcode screen, asks the server to initiate the payment for quantity "1"
            // and amountSend; denomination_id is empty for a typed amount, and saved card fields
            // are added whenever the list has cards, whatever PAYMENT_METHOD holds.
            if (requestCode == 4 && resultCode == 4) {
                Map<String, String> params = new HashMap<>();
                params.put("denomination_id", amountId);
                params.put("brand_id", brand_id);
                params.put("category_id", category_id);
                params.put("quantity", "1");
                params.put("amount", amountSend);
                params.put("recharge_fee_apply", loginSession.getFeeApplySide());
                if (cardListArrayList != null && cardListArrayList.size() > 0) {
                    params.put("card_ref_no", SAVED_CARD_REF);
                    params.put("card_id", SAVED_CARD_ID);
                    params.put("pay_via_saved", "1");
                }
                showProgressDialog();
                serverRequestwithHeader.createRequest(this, params,  RequestID.REQ_INITIATE_SERVICE_PAYMENT, "POST", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (requestCode == 500) {
            try {
                if (requestCode == 500 && resultCode == 500) {
                    // A result of EMPTY_CARD from the picker switches to the new-card route and
                    // reruns the lookup, which sets PAYMENT_METHOD back to SAVED_CARD if the
                    // server still returns cards.
                    if (data.getStringExtra("PAYMENT_METHOD").equalsIgnoreCase("EMPTY_CARD")) {
                        PAYMENT_METHOD = NEW_CARD;
                        getSavedCardRequest();
                    } else if (data.getStringExtra("PAYMENT_METHOD").equalsIgnoreCase("EMPTY_CARD")) {
                        PAYMENT_METHOD = NEW_CARD;
                        getSavedCardRequest();
                    } else if (data.getStringExtra("PAYMENT_METHOD").equalsIgnoreCase(NEW_CARD)) {
                        PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                        // Choosing a new card re-enters processPayment through the continue
                        // button, with isSamsungPay reset to false and the saved-card CVV check no
                        // longer applying.
                        continuebutton.performClick();
                    } else {
                        // Any other choice adopts the picked card's token, email, password, ids
                        // and CVV, then goes on to the address screen.
                        PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                        SAVED_CARD_ID = data.getStringExtra("SAVED_CARD_ID");
                        SAVED_CARD_REF = data.getStringExtra("SAVED_CARD_REF");
                        PT_TOKEN = data.getStringExtra("PT_TOKEN");
                        PT_CUSTOMER_EMAIL = data.getStringExtra("PT_CUSTOMER_EMAIL");
                        PT_CUSTOMER_PASSWORD = data.getStringExtra("PT_CUSTOMER_PASSWORD");
                        PAYTAB_CARD_CVV = data.getStringExtra("PAYTAB_CARD_CVV");
                        startActivityForResult(new Intent(MintRootRecharge.this, SelectAddressScreen.class), 256);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (requestCode == 400) {
            try {
                if (requestCode == 400 && resultCode == 400) {
                    // Result 400 still opens the success screen, but with status "NOT_DONE".
                    goToSuccessScreen("NOT_DONE");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (requestCode == 48) {
            try {
                if (requestCode == 48 && resultCode == 48) {
                    // CouponScreen reports through the static COUPON_APPLIED flag, not through the
                    // intent; appliedNow makes the following calculation show the coupon dialog
                    // once.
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
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (requestCode == 333) {
            try {
                if (requestCode == 333 && resultCode == 333) {
                    // Result 333 comes from the secure web view opened by callSavedCardPayment and
                    // finishes through successIntent.
                    successIntent();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (requestCode == 256) {
            try {
                if (requestCode == 256 && resultCode == 256) {
                    // An empty ADDRESS_ID stops the flow here; a missing extra gives null, and the
                    // NullPointerException from isEmpty is caught and logged.
                    ADDRESS_ID = data.getStringExtra("ADDRESS_ID");
                    if (!ADDRESS_ID.isEmpty()) {
                        startActivityForResult(new Intent(this, PassCodeVerifiedScreen.class), 4);
                    }
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }
        }

        if (requestCode == 1000) {
            try {
                if (requestCode == 1000 && resultCode == 1000) {
                    // Only response codes "100" and "400475" are treated as success; the token
                    // fields are copied only when a non-empty pt_token came back, otherwise the
                    // earlier values are kept.
                    PAYTAB_RESPONSE_CODE = data.getStringExtra("pt_response_code");
                    PAYTAB_TRANSACTION_ID = data.getStringExtra("pt_transaction_id");
                    if(PAYTAB_RESPONSE_CODE.equals("100") || PAYTAB_RESPONSE_CODE.equals("400475")) {
                        if(data.hasExtra("pt_token") && !data.getStringExtra("pt_token").isEmpty()) {
                            PAYTAB_TOKEN = data.getStringExtra("pt_token");
                            PAYTAB_CUSTOMER_EMAIL = data.getStringExtra("pt_customer_email");
                            PAYTAB_CUSTOMER_PASSWORD = data.getStringExtra("pt_customer_password");
                            PAYTAB_CARD_SAVED = data.getStringExtra("CARD_SAVED");
                        }
                        goToSuccessScreen("DONE");
                    }else {
                        // A failed card payment shows the failure dialog and reports "pt_result"
                        // through makeNotificationRequest.
                        paymentFailedDialog();
                        makeNotificationRequest("pt_result");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Recomputes fee, coupon and payable amount from the current text and puts the amount still
     * due on the card into the button label; for example 100 entered with a 2 percent fee and a
     * 5.00 coupon gives 97.00, or 67.00 with a balance of 30 ticked.
     */
    private void calculation() {
        if (!amountEditText.getText().toString().trim().isEmpty()) {
            if (Double.parseDouble(amountEditText.getText().toString().trim()) > 0) {
                double entered_amount = Double.parseDouble(amountEditText.getText().toString().trim());
                double apply_percentage = 0;
                if (loginSession.getFeeApplySide().equalsIgnoreCase(MINTROUT) ||
                        loginSession.getFeeApplySide().equalsIgnoreCase(ALL)) {
                    apply_percentage = Double.parseDouble(loginSession.getBillFee());
                }
                double coupon_percentage = 0;
                if (Utility.COUPON_APPLIED) {
                    coupon_percentage = Double.parseDouble(Utility.national_offer_percentage);
                }
                double fee = entered_amount * (apply_percentage) / 100;
                double coupon_amount = entered_amount * coupon_percentage/100;
                if (Utility.national_offer_max > 0 && coupon_amount > Utility.national_offer_max) {
                    coupon_amount = Utility.national_offer_max;
                }
                // appliedNow is cleared right after the dialog opens, so the dialog appears once
                // even though calculation runs on every text change and checkbox toggle.
                if(appliedNow) {
                    openCouponAppliedDialogue(coupon_amount);
                    appliedNow = false;
                }
                // The coupon amount text is updated on every run; with no coupon it shows 0.00.
                appliedCodeTxt.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", coupon_amount));
                double final_amount =entered_amount + fee -coupon_amount;
                continuebutton.setVisibility(View.VISIBLE);
                continuebutton.setEnabled(true);
                // With balance ticked the label shows 0.00 when balance covers the payable amount,
                // the difference when it does not, and 0.00 again when the two are equal.
                if (tickCheckBox.isChecked()) {
                    if (Double.parseDouble(loginSession.getbalanceAmount()) > final_amount) {
                        continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + "0.00" + " )");
                    } else if (final_amount > Double.parseDouble(loginSession.getbalanceAmount())) {
                        Double remaining_cardamt = Double.parseDouble(loginSession.getbalanceAmount());
                        Double cardamt = Double.valueOf(final_amount - remaining_cardamt);
                        continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", cardamt) + " )");
                    } else {
                        continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + "0.00" + " )");
                    }
                } else {
                    continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", final_amount) + " )");
                }
            }
        }
    }

    /**
     * Builds and shows the coupon success dialog with the coupon code from
     * Utility.national_offer_code and the given amount; the later setBackgroundDrawableResource
     * call replaces the white background with a transparent one.
     */
    private void openCouponAppliedDialogue(Double amount) {
        Dialog couponSuccessDialog = new Dialog(this);
        couponSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        couponSuccessDialog.setContentView(R.layout.coupon_success_dialogue);
        couponSuccessDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        couponSuccessDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        couponSuccessDialog.getWindow().setGravity(Gravity.CENTER);
        couponSuccessDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        couponSuccessDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        TextView couponCodeTxt = couponSuccessDialog.findViewById(R.id.couponCodeTxt);
        TextView yayButton = couponSuccessDialog.findViewById(R.id.yayButton);
        TextView couponAmount = couponSuccessDialog.findViewById(R.id.couponAmount);
        TextView couponAmountDetailText = couponSuccessDialog.findViewById(R.id.couponAmountDetailText);

        couponCodeTxt.setText("'" + Utility.national_offer_code + "' " + getResources().getString(R.string.applied));
        couponAmount.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", amount));
        couponAmountDetailText.setText(getResources().getString(R.string.Youhaveavailedtotal) + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", (amount)));

        yayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                couponSuccessDialog.dismiss();
            }
        });


        couponSuccessDialog.show();
        // Applied after show; the dialog can be closed by the button or by the system cancel
        // gesture.
        couponSuccessDialog.setCancelable(true);
    }

    /**
     * Switches to the processing and success layouts, shows the logo and amount, and opens
     * MintRootRechargeSuccess with the recharge and card details; onResume puts the form back when
     * the user returns.
     */
    private void goToSuccessScreen(String status) {
        processinglayout.setVisibility(View.VISIBLE);
        rechargeScreenlayout.setVisibility(View.GONE);
        paymentSuccessLayout.setVisibility(View.VISIBLE);
        double entered_amount = Double.parseDouble(amountEditText.getText().toString().trim());
        // The fee percentage is fixed at zero here, so the amount shown and passed is the entered
        // amount; for example 50 shows as 50.00.
        double apply_percentage = 0;
        double fee = entered_amount * (apply_percentage) / 100;
        entered_amount = entered_amount + fee;
        Picasso.get().load(serviceImage).resize(200, 200).into(pre_operatorImageView);
        pre_amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", entered_amount));
        Intent intent = new Intent(MintRootRecharge.this, MintRootRechargeSuccess.class);
        intent.putExtra("paidAmountInAed", String.valueOf(entered_amount));
        intent.putExtra("serviceProvider", service_name);
        intent.putExtra("recharge_data", recharge_data);
        intent.putExtra("PAY_VIA", PAY_VIA);
        intent.putExtra("transactionAmount", transactionAmount);
        intent.putExtra("jaltavio_fee", jaltavio_fee);
        intent.putExtra("sender_balance", sender_balance);
        intent.putExtra("service_type", "service_type");
        intent.putExtra("amount", amountEditText.getText().toString().trim());
        intent.putExtra("send_currency", "AED");
        intent.putExtra("serviceImage", serviceImage);
        intent.putExtra("recharge_type", rechargeType);
        intent.putExtra("PAYMENT_STATUS", status);
        intent.putExtra("transaction_id", PAYTAB_TRANSACTION_ID);
        intent.putExtra("PAYTAB_TRANSACTION_ID", PAYTAB_TRANSACTION_ID);
        intent.putExtra("PAYTAB_CUSTOMER_EMAIL", PAYTAB_CUSTOMER_EMAIL);
        intent.putExtra("PAYTAB_TOKEN", PAYTAB_TOKEN);
        intent.putExtra("PAYTAB_CUSTOMER_PASSWORD", PAYTAB_CUSTOMER_PASSWORD);
        intent.putExtra("PAYTAB_CARD_SAVED",PAYTAB_CARD_SAVED);
        intent.putExtra("PAYMENT_TYPE", PAYMENT_TYPE);
        startActivity(intent);
    }

    /**
     * Asks for READ_CONTACTS when it is not yet granted and returns false in that case, true when
     * it was already granted; the grant result is not handled in this class.
     */
    private boolean checkAndRequestPermissions() {
        int receiveSMS = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (receiveSMS != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Static so any activity can hide its keyboard; any exception is logged and swallowed.
     */
    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            //Find the currently focused view, so we can grab the correct window token from it.
            View view = activity.getCurrentFocus();
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(activity);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the terms screen with terms_url as the "from" extra and label as the "label" extra,
     * when FUtils.testClique(2000) returns true.
     */
    public void onTermsandConditionClicked(View view) {
        if (FUtils.testClique(2000)) {
            startActivity(new Intent(this,
                    TermsandConditionSignup.class)
                    .putExtra("from", terms_url)
                    .putExtra("label", label));
        }
    }

    /**
     * Back first collapses an expanded amount sheet, then an expanded option sheet, and closes the
     * screen only when neither is expanded; the keyboard is hidden in every case.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard(this);
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (dropdownListsheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            dropdownListsheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewProductLayout.removeAllViews();
        // Cancels requests by tag; requests sent under other tags keep running after the screen
        // closes.
        MyApplication.getInstance().cancelPendingRequests(tag_recenthistory_req);
        MyApplication.getInstance().cancelPendingRequests(tag_getbalance_req);
        MyApplication.getInstance().cancelPendingRequests(tag_savedcard_req);
    }


    /**
     * Restores the form layout each time the screen returns to the foreground, undoing the layout
     * swap made in goToSuccessScreen.
     */
    @Override
    public void onResume() {
        super.onResume();
        processinglayout.setVisibility(View.GONE);
        rechargeScreenlayout.setVisibility(View.VISIBLE);
        paymentSuccessLayout.setVisibility(View.GONE);
    }

    /**
     * Lists the fixed amounts as "AED - amount" rows with optional descriptions; tapping a row
     * writes the amount into the field, which triggers the amount watcher, and records the
     * matching denomination id.
     */
    private class RechargeAmountListAdapter extends RecyclerView.Adapter<RechargeAmountListAdapter.ItemRowHolder> {

        Activity activity;
        ArrayList<String> amountdataArrayList;

        RechargeAmountListAdapter(Activity activity, ArrayList<String> amountdataArrayList) {
            this.activity = activity;
            this.amountdataArrayList = amountdataArrayList;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_list, parent, false);
            ItemRowHolder mh = new ItemRowHolder(view);
            return mh;
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, final int position) {
            holder.amountTextView.setText("AED" + " - " + amountdataArrayList.get(position));
            // Descriptions apply only when a description list was given; a row's description is
            // hidden when its index is past the end of the list or the entry is null, empty or
            // "0".
            if (descriptionList_data != null && !descriptionList_data.isEmpty()
                    && descList != null && descList.size() > 0) {
                if (!(position < descList.size() && descList.get(position) != null && !descList.get(position).isEmpty()
                        && !descList.get(position).equals("0"))) {
                    holder.descTextView.setText("");
                    holder.descTextView.setVisibility(View.GONE);
                } else {
                    holder.descTextView.setText(descList.get(position));
                    holder.descTextView.setVisibility(View.VISIBLE);
                }
            }

            holder.amountdetailsLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    FLog.log("amoonut to pass ::" + amountdataArrayList.get(position));
                    String amountToSend = amountdataArrayList.get(position);
                    // Clearing the field first makes the watcher run its empty-text branch, which
                    // unticks the balance checkbox before the new amount is calculated.
                    amountEditText.setText("");
                    amountEditText.setText(amountToSend);
                    ORDIGINAL_RECHARGEAMOUNT = amountdataArrayList.get(position);
                    amountPosition = position;
                    if (amoutList_data_id != null && !amoutList_data_id.isEmpty()
                            && amountPosition != -1) {
                        // The id list is split on commas and indexed by row position, so it must
                        // have at least as many entries as the amount list or this throws
                        // ArrayIndexOutOfBoundsException.
                        String[] items = amoutList_data_id.split(",");
                        amountId = items[amountPosition];
                    }
                    // The list is shown inside the expanded sheet, so a row tap normally collapses
                    // it.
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
            private TextView amountTextView, descTextView;
            private RelativeLayout amountdetailsLayout;

            public ItemRowHolder(View view) {
                super(view);
                amountTextView = (TextView) view.findViewById(R.id.amountTextView);
                descTextView = (TextView) view.findViewById(R.id.descTextView);
                amountdetailsLayout = (RelativeLayout) view.findViewById(R.id.amountdetailsLayout);
            }
        }
    }

    /**
     * Lists option entries of the form "text<@>rest", showing only the part before "<@>"; tapping
     * one stores that text in rechargeType and toggles the option sheet.
     */
    private class DropDownOptionListAdapter extends RecyclerView.Adapter<DropDownOptionListAdapter.ItemRowHolder> {

        Activity activity;
        List<String> amountdataArrayList;

        public DropDownOptionListAdapter(Activity activity, List<String> amountdataArrayList) {
            this.activity = activity;
            this.amountdataArrayList = amountdataArrayList;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.plan_list, parent, false);
            ItemRowHolder mh = new ItemRowHolder(view);
            return mh;
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, final int position) {
            final String[] optionCombine = amountdataArrayList.get(position).split("<@>");
            holder.amountTextView.setText(optionCombine[0].trim());

            holder.amountdetailsLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String optionToDisplay = optionCombine[0].trim();
                    // Any value other than "data" ignoring case makes the amount field show a
                    // toast instead of opening the amount list.
                    rechargeType = optionToDisplay;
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
            return (amountdataArrayList != null ? amountdataArrayList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private TextView amountTextView;
            private RelativeLayout amountdetailsLayout;

            public ItemRowHolder(View view) {
                super(view);
                amountTextView = (TextView) view.findViewById(R.id.amountTextView);
                amountdetailsLayout = (RelativeLayout) view.findViewById(R.id.amountdetailsLayout);
            }
        }
    }

    /**
     * Posts a "recharge_failed" notification whose message is "Recharge Failed - " plus type; the
     * success answer is ignored, and error bodies are shown as a toast from error.message or
     * message.
     */
    private void makeNotificationRequest(final String type) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("type", "recharge_failed");
        params.put("message", "Recharge Failed - " + type);
        StringRequest requestCSV =
                new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                            }
                        }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        try {
                            NetworkResponse networkResponse = error.networkResponse;
                            if (networkResponse != null && networkResponse.data != null) {
                                switch (networkResponse.statusCode) {
                                    // A 401 answer is ignored here, unlike callSavedCardPayment,
                                    // which logs the user out on 401.
                                    case 401:
                                        break;
                                    default:
                                        String json = new String(networkResponse.data);
                                        JSONObject jsonObject = new JSONObject(json);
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
                    protected Map<String, String> getParams() {
                        Map<String, String> params1 = new HashMap<>();
                        return params;
                    }

                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        return AuthHeader.getInstance(MintRootRecharge.this).PASS_HEADERS();
                    }
                };
        // Initial timeout of 0 ms, one retry and a backoff multiplier of 1.0.
        requestCSV.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        MyApplication.getInstance().addToRequestQueue(requestCSV, tag_notification_req);
    }

    /**
     * Charges the chosen saved card for amt with its token, email, password, CVV, order id and
     * address id; the answer may ask for a 3D redirect (request 333), count as success through
     * successIntent, or fail with the failure dialog and a notification.
     */
    private void callSavedCardPayment(String amt) {
        showProgressDialog();
        final Map<String, String> params = new HashMap<String, String>();
        params.put(Utility.CARD_CUSTOMER_TOKEN, PT_TOKEN);
        params.put(Utility.CARD_CUSTOMER_EMAIL, PT_CUSTOMER_EMAIL);
        params.put(Utility.CARD_CUSTOMER_PASSWORD, PT_CUSTOMER_PASSWORD);
        params.put("pay_via_saved", "Yes");
        params.put("order_id", PAYTAB_ORDERNUMBER);
        params.put(Utility.CARD_CVV, PAYTAB_CARD_CVV);
        params.put("amount", amt);
        params.put(Utility.CARD_CUSTOMER_ADDRESS_ID, ADDRESS_ID);
        // only the keys are logged, the values hold card secrets
        FLog.log("RESPONSE params" + params.keySet());
        StringRequest requestCSV = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        FLog.log("RESPONSE FROM SERVER" + response);
                        FLog.log("URL-POST" + URLConstants.PAY_PCI);
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject data = jsonObject.getJSONObject("data");
                                JSONObject transaction = data.getJSONObject("transaction");
                                // PAYTAB_ORDERNUMBER is replaced by the transaction id before
                                // branching, so both successIntent and the redirect route carry
                                // the transaction id.
                                PAYTAB_ORDERNUMBER = transaction.getString("transaction_id");
                                String result = transaction.getString("result");
                                String response_code = transaction.getString("response_code");
                                // "3d Redirect" is matched ignoring case and checked before the
                                // response code; its redirect_url opens in SecureWebViewAct.
                                if (result.equalsIgnoreCase("3d Redirect")) {
                                    hideProgressDialog();
                                    startActivityForResult(new Intent(MintRootRecharge.this, SecureWebViewAct.class)
                                            .putExtra("REDIRECT_URL", transaction.getString("redirect_url")), 333);
                                } else if (response_code.equals("100") || response_code.equals("400475")) {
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
                            hideProgressDialog();
                            toast(getResources().getString(R.string.Tryagain));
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
                        switch (networkResponse.statusCode) {
                            // A 401 logs the user out through logoutMethodCall; other statuses
                            // toast error.message or message, and an unparsable body toasts the
                            // generic try-again text.
                            case 401:
                                logoutMethodCall();
                                break;
                            default:
                                String json = new String(networkResponse.data);
                                JSONObject jsonObject = new JSONObject(json);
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
            protected Map<String, String> getParams() {

                Map<String, String> params1 = new HashMap<>();

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(MintRootRecharge.this).PASS_HEADERS();
            }
        };
        // Same retry settings as the notification request: 0 ms initial timeout, one retry,
        // backoff 1.0.
        requestCSV.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        MyApplication.getInstance().addToRequestQueue(requestCSV, tag_savedcardpay_req);
    }

    /**
     * Sets the static RECHARGE_TYPE to "RECHARGE" and opens PayTabRechargeSuccess with the saved
     * card's token, email and password, the gateway, the order or transaction number and
     * "mintroot" as the screen extra.
     */
    private void successIntent() {
        Utility.RECHARGE_TYPE = "RECHARGE";
        startActivity(new Intent(this, PayTabRechargeSuccess.class)
                .putExtra("pt_token", PT_TOKEN)
                .putExtra("pt_customer_email", PT_CUSTOMER_EMAIL)
                .putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD)
                .putExtra("PAYMENT_TYPE", PAYMENT_TYPE)
                .putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER)
                .putExtra("screen", "mintroot"));
    }

    /**
     * Payable amount as entered amount plus fee minus coupon, with an empty field counted as zero;
     * for example 200 with a 1 percent fee and a 10 percent coupon capped at 15 gives 200 + 2 - 15
     * = 187.
     */
    private double FINAL_AMOUNT() {
        double entered_amount;
        if (amountEditText.getText().toString().trim().isEmpty()) {
            entered_amount = 0;
        } else {
            entered_amount = Double.parseDouble(amountEditText.getText().toString().trim());
        }
        double apply_percentage = 0;
        if (loginSession.getFeeApplySide().equalsIgnoreCase(MINTROUT) ||
                loginSession.getFeeApplySide().equalsIgnoreCase(ALL)) {
            apply_percentage = Double.parseDouble(loginSession.getBillFee());
        }
        double fee = entered_amount * (apply_percentage) / 100;
        double coupon_amount = 0;
        if (Utility.COUPON_APPLIED) {
            coupon_amount = entered_amount * (Double.valueOf(Double.parseDouble(Utility.national_offer_percentage))) / 100;
            if (Utility.national_offer_max > 0 && coupon_amount > Utility.national_offer_max) {
                coupon_amount = Utility.national_offer_max;
            }
        }
        return ((entered_amount + fee) - coupon_amount);
    }

    /**
     * Receives the Samsung Pay custom sheet callbacks for the sheet opened in
     * GOTO_PAYMENT_SECTION; when the card changes it rewrites the amount box from
     * transactionAmount.
     */
    private final PaymentManager.CustomSheetTransactionInfoListener transactionListener =
            new PaymentManager.CustomSheetTransactionInfoListener() {

                @Override
                public void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet) {

                    // The control ids are looked up by string and must match those in the sheet
                    // built from paymentdata.
                    AmountBoxControl amountBoxControl = (AmountBoxControl)customSheet.getSheetControl("amountControlId");
                    // transactionAmount holds a String.valueOf form such as "97.0", which parses
                    // back to 97.0 for the item value and the total.
                    amountBoxControl.updateValue("productItemId", Double.parseDouble(transactionAmount));
                    amountBoxControl.updateValue("productTaxId", Double.parseDouble("0.00"));
                    amountBoxControl.updateValue("productShippingId", Double.parseDouble("0.00"));
                    amountBoxControl.setAmountTotal(Double.parseDouble(transactionAmount), "_price_only_");
                    customSheet.updateControl(amountBoxControl);
                    // A rejected sheet update is logged and skipped, leaving the sheet as it was.
                    try {
                        paymentManager.updateSheet(customSheet);

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                // Reads the last-four values from the card metadata with "Null" as the default,
                // logs only the bundle keys and shows a success toast; a missing card or metadata
                // throws NullPointerException, which is caught so the toast still shows.
                @Override
                public void onSuccess(CustomSheetPaymentInfo paymentInfo, String paymentCredential, Bundle extraPaymentData) {
                    String last4FpanValue = "Null";
                    String last4DpanValue = "Null";
                    try {
                        // only the keys are logged, the credential and values hold payment secrets
                        FLog.log("extraPaymentData keys" + extraPaymentData.keySet());
                        CardInfo cardInfo = paymentInfo.getCardInfo();
                        last4DpanValue = cardInfo.getCardMetaData().getString("last4Dpan", "Null");
                        last4FpanValue = cardInfo.getCardMetaData().getString("last4Fpan", "Null");
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(MintRootRecharge.this, "Transaction : onSuccess", Toast.LENGTH_LONG).show();
                }

                // Shows the Samsung Pay error code in a toast.
                @Override
                public void onFailure(int errorCode, Bundle errorData) {
                    Toast.makeText(MintRootRecharge.this, "Transaction : onFailure : " + errorCode, Toast.LENGTH_LONG)
                            .show();
                }
            };
}
