/*
 * Runs the purchase of one digital card from a fixed list of denominations through a chain of
 * activity results. Picking a card sets the amount, fee and button total. processPayment then
 * opens either the passcode screen (when the wallet covers everything) or the address screen; the
 * address result leads to the passcode, and the passcode result posts REQ_INITIATE_LIKE_CARDS.
 * onSuccess stores that order in the RECHARGE_DATA preferences, works out what the card must pay,
 * and routes to Samsung Pay, the saved-card charge, the new-card screen or straight to success.
 * Mutable string fields carry the chosen card, address and order between these steps, so the order
 * of the steps matters.
 */
package com.jaltavio.customer.tabhome.likecards;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.model.TelrSavedCard;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.SavedCardPaymentAct;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.CouponScreen;
import com.jaltavio.customer.urls.URLConstants;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SamsungPay;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Buys a LikeCard digital card. The card sheet lists the service's cards from the caller's extras
 * (denomination_plan_android names, denomination_list_android prices in AED, denomination_id_android
 * ids); the chosen card is paid by wallet, saved card, new card or Samsung Pay through the payment
 * steps (address 256, passcode 4, initiate INITIATE_LIKE_CARDS_PAY), and ActLikeCardsSuccessScreen
 * completes it: with "from" = "sharedperf" after a saved-card charge, from this screen's extras otherwise.
 */
public class ActLikeCards extends BaseActivity implements ServerListener {

    @BindView(R.id.savedCardLayout)
    RelativeLayout savedCardLayout;
    @BindView(R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(R.id.cardNumberTextView)
    TextView cardNumberTextView;
    @BindView(R.id.actionBarTextView)
    TextView actionBarTextView;
    @BindView(R.id.bottom_sheet)
    RelativeLayout layoutBottomSheet;
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.selectCard)
    EditText selectCard;
    @BindView(R.id.operatorEditText)
    EditText operatorEditText;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.backIconImageView2)
    ImageView backIconImageView2;
    @BindView(R.id.feebanner)
    TextView feebanner;
    @BindView(R.id.feeTextView)
    TextView feeTextView;
    @BindView(R.id.sheetActionBar)
    TextView sheetActionBar;
    @BindView(R.id.cardListView)
    RecyclerView cardListView;
    @BindView(R.id.continuebutton)
    Button continuebutton;
    @BindView(R.id.tickCheckBox)
    CheckBox tickCheckBox;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.couponDetailsLyt)
    LinearLayout couponDetailsLyt;
    @BindView(R.id.coupontext)
    TextView coupontext;
    @BindView(R.id.appliedCodeTxt)
    TextView appliedCodeTxt;
    @BindView(R.id.errowImg)
    ImageView errowImg;
    @BindView(R.id.couponRemoveImg)
    ImageView couponRemoveImg;
    @BindView(R.id.processinglayout)
    RelativeLayout processinglayout;
    @BindView(R.id.rechargeScreenlayout)
    LinearLayout rechargeScreenlayout;
    @BindView(R.id.paymentSuccessLayout)
    LinearLayout paymentSuccessLayout;
    @BindView(R.id.pre_amountTextView)
    TextView pre_amountTextView;
    @BindView(R.id.pre_operatorImageView)
    ImageView pre_operatorImageView;
    @BindView(R.id.cashbackLayout)
    RelativeLayout cashbackLayout;
    @BindView(R.id.cashBackAmountTextView)
    TextView cashBackAmountTextView;
    @BindView(R.id.changeTextView)
    TextView changeTextView;
    @BindView(R.id.pinEditText)
    EditText pinEditText;
    @BindView(R.id.likecards_shimmer_view)
    LinearLayout transaction_shimmer_view;
    @BindView(R.id.paywithSamsungPay)
    ImageButton paywithSamsungPay;
    @BindView(R.id.cvvExt)
    EditText cvvExt;

    /**
     * PAYMENT_METHOD holds either SAVED_CARD or NEW_CARD. ALL and LIKECARD are compared with the
     * session's fee apply side.
     */
    private static String SAVED_CARD = "SAVED_CARD", NEW_CARD = "NEW_CARD", ALL = "all", LIKECARD = "likecard";
    /**
     * Queue tags for the three direct Volley requests. onDestroy cancels only the saved-card
     * lookup by its tag.
     */
    private String tag_savedcard_req = "savedCardRequest", tag_savedcardpay_req = "SAVEDCARD_PAYMENT", tag_notification_req = "NotificationReq";

    BottomSheetBehavior sheetBehavior;
    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;
    PartnerInfo mPartnerInfo;
    SamsungPay samsungPay;
    PaymentManager paymentManager;
    /**
     * Empty when the user has no saved card. Several branches test its size rather than
     * PAYMENT_METHOD.
     */
    ArrayList<TelrSavedCard.CardList> cardListArrayList = new ArrayList<>();

    /**
     * denominationId stays empty until a card row is tapped, and is sent as denomination_id when
     * the order is started.
     */
    String service_name = "", brand_id = "", category_id = "", serviceImage = "", denominationId = "";
    /**
     * PAYMENT_METHOD starts as NEW_CARD and becomes SAVED_CARD once the saved-card lookup returns
     * a card. PAY_VIA, transactionAmount, recharge_data, the fee and the sender balance are filled
     * from the initiate reply.
     */
    String PAYMENT_METHOD = NEW_CARD, PAY_VIA = "", transactionAmount = "0", recharge_data = "", jaltavio_fee = "0", sender_balance = "";
    String SAVED_CARD_ID = "", SAVED_CARD_REF = "", PT_TOKEN = "", PT_CUSTOMER_EMAIL = "", PT_CUSTOMER_PASSWORD = "", PAYTAB_CARD_CVV = "";
    /**
     * Results from the new-card screen. PAYTAB_CARD_SAVED stays No unless that screen returns a
     * token.
     */
    String ADDRESS_ID = "", PAYMENT_TYPE = "", PAYTAB_ORDERNUMBER = "", PAYTAB_TRANSACTION_ID = "", PAYTAB_TOKEN = "",
            PAYTAB_CUSTOMER_EMAIL = "", PAYTAB_CUSTOMER_PASSWORD = "", PAYTAB_CARD_SAVED = "No";
    /**
     * True when the Samsung Pay button started the payment. The Continue button clears it,
     * including the programmatic click made after a new card is chosen.
     */
    private boolean isSamsungPay = false;
    /**
     * Time of the last accepted payment tap, on the elapsedRealtime clock, used by the one-second
     * guard in processPayment.
     */
    private long lastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_like_cards);
        hideActionBar();
        // The coupon flag is a static on Utility, so it is cleared here; otherwise a coupon from
        // an earlier screen would count in this card's total.
        Utility.COUPON_APPLIED = false;
        ButterKnife.bind(this);
        sheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        mPartnerInfo = FUtils.getPartnerInfo(this);
        samsungPay = FUtils.updateSamsungPayButton(paywithSamsungPay, this, mPartnerInfo);
        paymentManager = new PaymentManager(this, mPartnerInfo);
        // The saved-card lookup starts before the extras are read, and its reply can switch
        // PAYMENT_METHOD to SAVED_CARD at any later time.
        getSavedCardRequest();

        Intent intent = getIntent();
        service_name = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("service_name"));
        brand_id = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("brand_id"));
        category_id = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("category_id"));
        serviceImage = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("logo"));
        // Only a games category_name (any case) gets the games title; any other or absent value
        // gets the general one.
        actionBarTextView.setText(getResources().getString("games".equalsIgnoreCase(intent.getStringExtra("category_name"))
                ? R.string.gamesBillPayments : R.string.generalBillPayments));
        operatorEditText.setText(service_name);
        operatorEditText.setFocusable(false);
        selectCard.setFocusable(false);
        // Operator, card and amount cannot be typed. The operator comes from the extras, and the
        // card and amount come only from a tap in the card sheet.
        amountEditText.setFocusable(false);
        pinEditText.setVisibility(View.GONE);
        sheetActionBar.setText(getResources().getString(R.string.SelectaAmount));
        String[] names = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("denomination_plan_android")).split(",");
        String[] prices = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("denomination_list_android")).split(",");
        String[] ids = com.jaltavio.customer.base.Utility.clearNull(intent.getStringExtra("denomination_id_android")).split(",");
        ArrayList<String[]> cards = new ArrayList<>();
        // Rows pair by index and stop at the shorter of the price and id lists or at the first
        // blank price. Example: names "A,B", prices "10,25", ids "7,9" give {A,10,7} and {B,25,9}.
        // A missing name falls back to service_name. An empty price extra splits into one empty
        // string, so the sheet stays empty.
        for (int i = 0; i < prices.length && i < ids.length && !prices[i].trim().isEmpty(); i++) {
            cards.add(new String[]{i < names.length ? names[i].trim() : service_name, prices[i].trim(), ids[i].trim()});
        }
        cardListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cardListView.setAdapter(new CardsAdapter(cards));

        // The coupon entry is shown only when the stored recharge offer flag equals NO in any
        // case; null hides it.
        couponLayout.setVisibility(Utility.tmp_recharge_offer_applied != null && Utility.tmp_recharge_offer_applied.equalsIgnoreCase("NO") ? View.VISIBLE : View.GONE);
        // The wallet option appears only for a positive stored balance; an empty balance string
        // counts as none.
        if (!loginSession.getbalanceAmount().isEmpty() && Double.parseDouble(loginSession.getbalanceAmount()) > 0) {
            cashbackLayout.setVisibility(View.VISIBLE);
            cashBackAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getbalanceAmount());
        } else {
            cashbackLayout.setVisibility(View.GONE);
        }

        selectCard.setOnClickListener(v -> sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED));
        backIconImageView2.setOnClickListener(v -> sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED));
        backIconImageView.setOnClickListener(v -> onBackPressed());
        cashbackLayout.setOnClickListener(v -> tickCheckBox.performClick());
        // Ticking the wallet box only recalculates the button total. processPayment and onSuccess
        // each decide again whether the wallet is used.
        tickCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> calculation());
        amountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fee is the amount times the fee percentage over 100, so a 50 AED card at 2
                // percent gives 1.00. Clearing the text gives a fee of 0, which hides both fee
                // views.
                double fee = s.toString().isEmpty() ? 0 : Double.parseDouble(s.toString()) * feePercentage() / 100;
                feebanner.setVisibility(fee > 0 ? View.VISIBLE : View.GONE);
                feeTextView.setVisibility(fee > 0 ? View.VISIBLE : View.GONE);
                feeTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", fee));
                calculation();
            }
        });
        couponLayout.setOnClickListener(v -> {
            // While a coupon is applied, this entry does nothing; the coupon is removed only
            // through couponRemoveImg.
            if (!Utility.COUPON_APPLIED) {
                if (!amountEditText.getText().toString().trim().isEmpty()) {
                    // Request code 48. onActivityResult calls showCoupon when the coupon screen
                    // answers with the same code.
                    startActivityForResult(new Intent(this, CouponScreen.class), 48);
                } else {
                    amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
                }
            }
        });
        couponRemoveImg.setOnClickListener(v -> {
            // Removing the coupon clears the flag and recalculates through showCoupon, after which
            // the coupon screen can be opened again.
            Utility.COUPON_APPLIED = false;
            showCoupon();
        });
        changeTextView.setOnClickListener(v -> {
            // The picker opens only when the lookup found cards. The CVV box is cleared first, and
            // a picked card returns its own PAYTAB_CARD_CVV.
            if (cardListArrayList.size() > 0) {
                cvvExt.setText("");
                startActivityForResult(new Intent(this, SavedCardPaymentAct.class).putExtra("cardListArrayList", cardListArrayList), 500);
            } else {
                toast("No saved card found!!");
            }
        });
        continuebutton.setOnClickListener(v -> {
            isSamsungPay = false;
            processPayment();
        });
        paywithSamsungPay.setOnClickListener(v -> {
            isSamsungPay = true;
            processPayment();
        });
    }

    /** The bill fee, when the session applies fees to LikeCard (or to all services). */
    private double feePercentage() {
        // A fee apply side of LIKECARD or ALL, in any case, applies the session's bill fee
        // percentage; any other side gives 0.
        if (loginSession.getFeeApplySide().equalsIgnoreCase(LIKECARD) || loginSession.getFeeApplySide().equalsIgnoreCase(ALL)) {
            return Double.parseDouble(loginSession.getBillFee());
        }
        return 0;
    }

    private double couponAmount(double amount) {
        // The coupon is the offer percentage of the amount, capped at national_offer_max when that
        // cap is positive. For example, 50 at 10 percent is 5.00, cut to 3.00 by a cap of 3; a cap
        // of 0 means no cap.
        double coupon = Utility.COUPON_APPLIED ? amount * Double.parseDouble(Utility.national_offer_percentage) / 100 : 0;
        return Utility.national_offer_max > 0 && coupon > Utility.national_offer_max ? Utility.national_offer_max : coupon;
    }

    private double amount() {
        String text = amountEditText.getText().toString().trim();
        return text.isEmpty() ? 0 : Double.parseDouble(text);
    }

    /** Amount + fee - coupon, before the server has priced the card (the fee is then the server's). */
    private double finalAmount(double fee) {
        // Example: amount 50, fee 1.00 and coupon 3.00 give 48.00. The caller supplies the fee:
        // calculation and processPayment pass a local estimate, and onSuccess passes the server's
        // jaltavio_fee.
        return amount() + fee - couponAmount(amount());
    }

    private double balance() {
        // An empty stored balance counts as 0.
        return loginSession.getbalanceAmount().isEmpty() ? 0 : Double.parseDouble(loginSession.getbalanceAmount());
    }

    private void calculation() {
        // With no amount chosen, the button shows plain Continue and the coupon line is left
        // unchanged.
        if (amount() <= 0) {
            continuebutton.setText(getResources().getString(R.string.Continue));
            return;
        }
        double total = finalAmount(amount() * feePercentage() / 100);
        appliedCodeTxt.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", couponAmount(amount())));
        // With the wallet ticked, the button shows only what the card must cover, never below 0. A
        // total of 48.00 with a balance of 20.00 shows 28.00; with a balance of 60.00 it shows
        // 0.00.
        double toPay = tickCheckBox.isChecked() ? Math.max(total - balance(), 0) : total;
        continuebutton.setText(getResources().getString(R.string.PPAY) + "( " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", toPay) + " )");
    }

    private void showCoupon() {
        couponDetailsLyt.setVisibility(Utility.COUPON_APPLIED ? View.VISIBLE : View.GONE);
        coupontext.setVisibility(Utility.COUPON_APPLIED ? View.GONE : View.VISIBLE);
        errowImg.setVisibility(Utility.COUPON_APPLIED ? View.GONE : View.VISIBLE);
        couponRemoveImg.setVisibility(Utility.COUPON_APPLIED ? View.VISIBLE : View.GONE);
        calculation();
    }

    private void processPayment() {
        // The checks run in order and stop at the first failure. Only a passing run updates
        // lastClickTime, so a rejected tap does not start the one-second guard.
        if (operatorEditText.getText().toString().trim().isEmpty()) {
            operatorEditText.setError(getResources().getString(R.string.SelectOperator));
        } else if (amountEditText.getText().toString().trim().isEmpty()) {
            amountEditText.setError(getResources().getString(R.string.PleaseEnterAmount));
        } else if (amount() <= 0) {
            amountEditText.setError(getResources().getString(R.string.PleaseEnterValidAmount));
        } else if (!isConnectingToInternet()) {
            noInternetAlertDialog();
        } else if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
            lastClickTime = SystemClock.elapsedRealtime();
            // When the ticked wallet balance is strictly greater than the estimated total, the
            // address step is skipped and the passcode screen opens directly. An exact match still
            // goes through the card path.
            if (tickCheckBox.isChecked() && balance() > finalAmount(amount() * feePercentage() / 100)) {
                startActivityForResult(new Intent(this, PassCodeVerifiedScreen.class), 4);
            } else if (!isSamsungPay && PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cvvExt.getText().toString().trim().isEmpty()) {
                toast("Please enter a CVV");
                cvvExt.requestFocus();
            } else {
                // The typed CVV is kept for callSavedCardPayment; the new-card path does not read
                // it.
                PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                startActivityForResult(new Intent(this, SelectAddressScreen.class), 256);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each step matches equal request and result codes. Any exception, such as one from a null
        // data intent, is printed and ends that step without a message.
        try {
            if (requestCode == 256 && resultCode == 256) {
                ADDRESS_ID = data.getStringExtra("ADDRESS_ID");
                // An empty address id stops the chain here.
                if (!ADDRESS_ID.isEmpty()) {
                    startActivityForResult(new Intent(this, PassCodeVerifiedScreen.class), 4);
                }
            } else if (requestCode == 4 && resultCode == 4) {
                // The passcode result starts the order. Saved-card fields are sent whenever the
                // user has any saved card, even if a new card or the wallet will pay.
                Map<String, String> params = new HashMap<>();
                params.put("denomination_id", denominationId);
                params.put("brand_id", brand_id);
                params.put("category_id", category_id);
                params.put("quantity", "1");
                // The amount sent is the card's price, without fee or coupon; the fee comes back
                // in the reply as jaltavio_fee.
                params.put("amount", amountEditText.getText().toString().trim());
                params.put("recharge_fee_apply", loginSession.getFeeApplySide());
                if (cardListArrayList.size() > 0) {
                    params.put("card_ref_no", SAVED_CARD_REF);
                    params.put("card_id", SAVED_CARD_ID);
                    params.put("pay_via_saved", "1");
                }
                showProgressDialog();
                serverRequestwithHeader.createRequest(this, params, RequestID.REQ_INITIATE_LIKE_CARDS, "POST", "");
            } else if (requestCode == 500 && resultCode == 500) {
                PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                // EMPTY_CARD from the picker falls back to a new card and reloads the saved cards.
                if (PAYMENT_METHOD.equalsIgnoreCase("EMPTY_CARD")) {
                    PAYMENT_METHOD = NEW_CARD;
                    getSavedCardRequest();
                } else if (PAYMENT_METHOD.equalsIgnoreCase(NEW_CARD)) {
                    // Choosing a new card reruns the Continue flow, which clears isSamsungPay and
                    // now skips the CVV check because PAYMENT_METHOD is NEW_CARD.
                    continuebutton.performClick();
                } else {
                    // A picked saved card replaces the fields of the first card selected by
                    // default, then goes to the address step.
                    SAVED_CARD_ID = data.getStringExtra("SAVED_CARD_ID");
                    SAVED_CARD_REF = data.getStringExtra("SAVED_CARD_REF");
                    PT_TOKEN = data.getStringExtra("PT_TOKEN");
                    PT_CUSTOMER_EMAIL = data.getStringExtra("PT_CUSTOMER_EMAIL");
                    PT_CUSTOMER_PASSWORD = data.getStringExtra("PT_CUSTOMER_PASSWORD");
                    PAYTAB_CARD_CVV = data.getStringExtra("PAYTAB_CARD_CVV");
                    startActivityForResult(new Intent(this, SelectAddressScreen.class), 256);
                }
            } else if (requestCode == 48 && resultCode == 48) {
                showCoupon();
            } else if (requestCode == 1000 && resultCode == 1000) {
                String responseCode = data.getStringExtra("pt_response_code");
                PAYTAB_TRANSACTION_ID = data.getStringExtra("pt_transaction_id");
                // Response codes 100 and 400475 both count as success. Any other code shows the
                // failure dialog and posts a failure notification.
                if (responseCode.equals("100") || responseCode.equals("400475")) {
                    // The token fields are taken only when the new-card screen returned a
                    // non-empty pt_token; otherwise the earlier values, empty by default, are
                    // passed on.
                    if (data.hasExtra("pt_token") && !data.getStringExtra("pt_token").isEmpty()) {
                        PAYTAB_TOKEN = data.getStringExtra("pt_token");
                        PAYTAB_CUSTOMER_EMAIL = data.getStringExtra("pt_customer_email");
                        PAYTAB_CUSTOMER_PASSWORD = data.getStringExtra("pt_customer_password");
                        PAYTAB_CARD_SAVED = data.getStringExtra("CARD_SAVED");
                    }
                    goToSuccessScreen("DONE");
                } else {
                    paymentFailedDialog();
                    makeNotificationRequest("pt_result");
                }
            } else if (requestCode == 333 && resultCode == 333) {
                // 333 is the return from the 3-D Secure page and leads to successIntent without
                // reading the result data.
                successIntent();
            } else if (requestCode == 200 && resultCode == 200) {
                // 200 is reached from onSuccess when the wallet pays everything. data is then
                // null, and this branch does not read it.
                goToSuccessScreen("DONE");
            } else if (requestCode == 404 && resultCode == 404) {
                toast(getResources().getString(R.string.Paymentcancelled));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        hideProgressDialog();
        // Only the initiate reply is handled; any other reply just hides the progress dialog.
        if (requestID != RequestID.REQ_INITIATE_LIKE_CARDS) return;
        try {
            // A missing key, such as data.card or recharge_data, throws before anything is stored
            // or paid; the error is only printed.
            JSONObject dataObj = new JSONObject(result.toString()).getJSONObject("data");
            JSONObject card = dataObj.getJSONObject("card");
            recharge_data = dataObj.getJSONObject("recharge_data").toString();
            jaltavio_fee = dataObj.getString("jaltavio_fee");
            sender_balance = dataObj.getString("sender_balance");
            PAYMENT_TYPE = dataObj.getString("payment_gateway");
            PAYTAB_ORDERNUMBER = dataObj.getString("order_no");
            // The final total uses the server's fee rather than the local estimate, so it can
            // differ from the button label.
            double total = finalAmount(Double.parseDouble(jaltavio_fee));
            // The success screen reads these preferences when it is opened with from = sharedperf.
            // They are written with PAYMENT_STATUS DONE before any charge is made.
            SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("RECHARGE_DATA", Context.MODE_PRIVATE).edit();
            // paidAmountInAed is the price plus the fee, without the coupon, so 50 plus 1.00
            // stores 51.0.
            editor.putString("paidAmountInAed", String.valueOf(amount() + Double.parseDouble(jaltavio_fee)));
            editor.putString("serviceProvider", service_name);
            editor.putString("serviceImage", serviceImage);
            editor.putString("recharge_data", recharge_data);
            editor.putString("jaltavio_fee", jaltavio_fee);
            editor.putString("sender_balance", sender_balance);
            editor.putString("service_type", LIKECARD);
            editor.putString("amount", amountEditText.getText().toString().trim());
            editor.putString("send_currency", "AED");
            editor.putString("PAYMENT_STATUS", "DONE");
            editor.putString("icustomer_saved_card_ref", card.getString("customer_saved_card_ref"));
            editor.putString("icustomer_saved_card_id", card.getString("customer_saved_card_id"));
            editor.putString("pay_via_saved", card.getString("pay_via_saved"));
            boolean cardPayment = true;
            // A wallet balance strictly above the total gives cashback with nothing charged. A
            // ticked box with too little balance gives cardwithcash, and the card pays total minus
            // balance (48.00 - 20.00 = 28.00). An unticked box gives card, and the card pays the
            // full total.
            if (tickCheckBox.isChecked() && balance() > total) {
                PAY_VIA = "cashback";
                transactionAmount = "0";
                cardPayment = false;
            } else if (tickCheckBox.isChecked()) {
                PAY_VIA = "cardwithcash";
                transactionAmount = String.valueOf(total - balance());
            } else {
                PAY_VIA = "card";
                transactionAmount = String.valueOf(total);
            }
            editor.putString("PAY_VIA", PAY_VIA);
            editor.putString("transactionAmount", transactionAmount);
            // commit writes synchronously, so the preferences are in place before any success
            // screen can read them.
            editor.commit();
            if (!cardPayment) {
                // A full wallet payment goes straight to the success screen by calling the result
                // handler with code 200.
                onActivityResult(200, 200, null);
            } else if (isSamsungPay && PAY_VIA.equals("card")) {
                FUtils.startInAppPayWithCustomSheet(this, paymentManager, transactionListener,
                        FUtils.getPaymantBundle(category_id, service_name, transactionAmount, "AED", "0.00", "0.00"));
            } else if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList.size() > 0) {
                callSavedCardPayment(transactionAmount);
            } else {
                // The new-card screen answers with request code 1000, which onActivityResult
                // handles.
                startActivityForResult(new Intent(this, NewCardPaymentAct.class)
                        .putExtra("ADDRESS_ID", ADDRESS_ID)
                        .putExtra("FINAL_AMOUNT", transactionAmount)
                        .putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER), 1000);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String errorMessage, RequestID requestID) {
        hideProgressDialog();
        // LOGOUT must match exactly, in upper case, to end the session; any other text is shown as
        // a toast.
        if (errorMessage.equals("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(errorMessage);
        }
    }

    /** Card paid on a new card or by wallet: the success screen completes it from these extras. */
    private void goToSuccessScreen(String status) {
        // The status is saved before the screen opens. The processing views stay until onResume
        // restores the form when the user comes back.
        getApplicationContext().getSharedPreferences("RECHARGE_DATA", Context.MODE_PRIVATE).edit().putString("PAYMENT_STATUS", status).commit();
        processinglayout.setVisibility(View.VISIBLE);
        rechargeScreenlayout.setVisibility(View.GONE);
        paymentSuccessLayout.setVisibility(View.VISIBLE);
        if (!serviceImage.isEmpty()) {
            Picasso.get().load(serviceImage).resize(200, 200).into(pre_operatorImageView);
        }
        // The summary shows the price plus the server fee, so 50 plus 1.00 shows 51.00.
        pre_amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", amount() + Double.parseDouble(jaltavio_fee)));
        Utility.RECHARGE_TYPE = "RECHARGE";
        startActivity(new Intent(this, ActLikeCardsSuccessScreen.class)
                .putExtra("from", "intent")
                .putExtra("recharge_data", recharge_data)
                .putExtra("jaltavio_fee", jaltavio_fee)
                .putExtra("sender_balance", sender_balance)
                .putExtra("amount", amountEditText.getText().toString().trim())
                .putExtra("transaction_id", PAYTAB_TRANSACTION_ID)
                .putExtra("send_currency", "AED")
                .putExtra("serviceProvider", service_name)
                .putExtra("serviceImage", serviceImage)
                .putExtra("PAYTAB_TRANSACTION_ID", PAYTAB_TRANSACTION_ID)
                .putExtra("PAYTAB_CUSTOMER_EMAIL", PAYTAB_CUSTOMER_EMAIL)
                .putExtra("PAYTAB_TOKEN", PAYTAB_TOKEN)
                .putExtra("PAYTAB_CUSTOMER_PASSWORD", PAYTAB_CUSTOMER_PASSWORD)
                .putExtra("PAYTAB_CARD_SAVED", PAYTAB_CARD_SAVED)
                .putExtra("PAYMENT_TYPE", PAYMENT_TYPE));
    }

    /** Card paid with a saved card: the success screen completes it from the RECHARGE_DATA preferences. */
    private void successIntent() {
        Utility.RECHARGE_TYPE = "RECHARGE";
        // Only the card tokens, payment type and order number travel as extras; the success screen
        // takes everything else from RECHARGE_DATA, written in onSuccess.
        startActivity(new Intent(this, ActLikeCardsSuccessScreen.class)
                .putExtra("from", "sharedperf")
                .putExtra("pt_token", PT_TOKEN)
                .putExtra("pt_customer_email", PT_CUSTOMER_EMAIL)
                .putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD)
                .putExtra("PAYMENT_TYPE", PAYMENT_TYPE)
                .putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER));
    }

    private void getSavedCardRequest() {
        transaction_shimmer_view.setVisibility(View.VISIBLE);
        // Utility.PAYMENT_GATEWAY selects the gateway in the query string, and the headers come
        // from AuthHeader.
        StringRequest request = new StringRequest(Request.Method.GET, URLConstants.SPENDING_CARD + "/payment?payment_gateway=" + Utility.PAYMENT_GATEWAY, response -> {
            transaction_shimmer_view.setVisibility(View.GONE);
            try {
                TelrSavedCard savedCard = new Gson().fromJson(response, TelrSavedCard.class);
                // The first saved card is selected by default; the picker behind changeTextView
                // can replace it.
                if (savedCard.data != null && savedCard.data.card_list != null && savedCard.data.card_list.size() > 0) {
                    TelrSavedCard.CardList first = savedCard.data.card_list.get(0);
                    PAYMENT_METHOD = SAVED_CARD;
                    cardListArrayList = new ArrayList<>(savedCard.data.card_list);
                    savedCardLayout.setVisibility(View.VISIBLE);
                    SAVED_CARD_ID = first.id;
                    SAVED_CARD_REF = first.card_ref_no;
                    PT_TOKEN = first.card_customer_token;
                    PT_CUSTOMER_EMAIL = first.card_customer_email;
                    PT_CUSTOMER_PASSWORD = first.card_customer_password;
                    cardTypeImageView.setImageDrawable(getResources().getDrawable(first.card_type.toUpperCase().contains("VISA") ? R.drawable.telr_visa
                            : first.card_type.toUpperCase().contains("MASTER") ? R.drawable.telr_master : R.drawable.dummy_card));
                    // Only the last four characters of card_no are shown.
                    cardNumberTextView.setText("xxxx xxxx xxxx " + first.card_no.substring(first.card_no.length() - 4));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An empty list, a parse error or a missing field all reset to the new-card path.
            savedCardRequestError();
        }, error -> {
            transaction_shimmer_view.setVisibility(View.GONE);
            savedCardRequestError();
            LOGOUT_CHECK(error);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(ActLikeCards.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(request);
        MyApplication.getInstance().addToRequestQueue(request, tag_savedcard_req);
    }

    private void savedCardRequestError() {
        // Resets every saved-card choice so that later steps take the new-card path.
        PAYMENT_METHOD = NEW_CARD;
        cardListArrayList = new ArrayList<>();
        savedCardLayout.setVisibility(View.GONE);
    }

    private void callSavedCardPayment(String amount) {
        showProgressDialog();
        final Map<String, String> params = new HashMap<>();
        params.put(Utility.CARD_CUSTOMER_TOKEN, PT_TOKEN);
        params.put(Utility.CARD_CUSTOMER_EMAIL, PT_CUSTOMER_EMAIL);
        params.put(Utility.CARD_CUSTOMER_PASSWORD, PT_CUSTOMER_PASSWORD);
        // pay_via_saved is Yes in this charge, while the initiate request sends 1.
        params.put("pay_via_saved", "Yes");
        params.put("order_id", PAYTAB_ORDERNUMBER);
        params.put(Utility.CARD_CVV, PAYTAB_CARD_CVV);
        params.put("amount", amount);
        params.put(Utility.CARD_CUSTOMER_ADDRESS_ID, ADDRESS_ID);
        StringRequest request = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI, response -> {
            hideProgressDialog();
            try {
                JSONObject transaction = new JSONObject(response).getJSONObject("data").getJSONObject("transaction");
                // The order number is replaced with the gateway's transaction_id, which
                // successIntent then passes on as PAYTAB_ORDERNUMBER.
                PAYTAB_ORDERNUMBER = transaction.getString("transaction_id");
                String code = transaction.getString("response_code");
                // A 3d Redirect result opens the bank page in SecureWebViewAct; its return with
                // code 333 leads to successIntent.
                if (transaction.getString("result").equalsIgnoreCase("3d Redirect")) {
                    startActivityForResult(new Intent(this, SecureWebViewAct.class).putExtra("REDIRECT_URL", transaction.getString("redirect_url")), 333);
                } else if (code.equals("100") || code.equals("400475")) {
                    successIntent();
                } else {
                    paymentFailedDialog();
                    makeNotificationRequest("pt_result");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, error -> {
            hideProgressDialog();
            showError(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(ActLikeCards.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(request);
        MyApplication.getInstance().addToRequestQueue(request, tag_savedcardpay_req);
    }

    /** The server's error.message or message as a toast; 401 ends the session. */
    private void showError(VolleyError error) {
        error.printStackTrace();
        NetworkResponse networkResponse = error.networkResponse;
        // With no response body, as on a Volley timeout, nothing is shown beyond the stack trace.
        if (networkResponse == null || networkResponse.data == null) return;
        if (networkResponse.statusCode == 401) {
            logoutMethodCall();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(new String(networkResponse.data));
            // A body of {"error":{"message":"X"}} shows X; otherwise the top-level message is
            // used. An unparsable body or a missing key shows Try again.
            toast(jsonObject.has("error") ? jsonObject.getJSONObject("error").getString("message") : jsonObject.getString("message"));
        } catch (JSONException e) {
            toast(getResources().getString(R.string.Tryagain));
        }
    }

    private void makeNotificationRequest(String result) {
        final Map<String, String> params = new HashMap<>();
        // Posts a recharge_failed notification whose message is "Recharge Failed - " plus the
        // given text; the response is ignored.
        params.put("type", "recharge_failed");
        params.put("message", "Recharge Failed - " + result);
        StringRequest request = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION, response -> {
        }, error -> {
            // A 401 is passed over here, so a failed notification never ends the session.
            if (error.networkResponse == null || error.networkResponse.statusCode != 401) showError(error);
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(ActLikeCards.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(request);
        MyApplication.getInstance().addToRequestQueue(request, tag_notification_req);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the form every time the screen comes back, undoing the processing view set by
        // goToSuccessScreen.
        processinglayout.setVisibility(View.GONE);
        rechargeScreenlayout.setVisibility(View.VISIBLE);
        paymentSuccessLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the saved-card lookup is cancelled here; the payment and notification requests use
        // other tags.
        MyApplication.getInstance().cancelPendingRequests(tag_savedcard_req);
    }

    /** The service's cards: name, price and id; a tap chooses it. */
    private class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.ItemRowHolder> {
        ArrayList<String[]> cards;

        CardsAdapter(ArrayList<String[]> cards) {
            this.cards = cards;
        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.likecardrecyclerrow, parent, false));
        }

        @Override
        public void onBindViewHolder(ItemRowHolder holder, int position) {
            String[] card = cards.get(position);
            holder.productTitle.setText(card[0]);
            // Prices are labelled AED whatever the session's currency code is.
            holder.amountTextView.setText("AED - " + card[1]);
            if (!serviceImage.isEmpty()) {
                Picasso.get().load(serviceImage).into(holder.productImage);
            }
            // A tap stores the denomination id and writes the price into the amount field, whose
            // watcher then recalculates the fee and total.
            holder.itemView.setOnClickListener(v -> {
                denominationId = card[2];
                selectCard.setText(card[0]);
                amountEditText.setText(card[1]);
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            });
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        class ItemRowHolder extends RecyclerView.ViewHolder {
            TextView productTitle, amountTextView;
            ImageView productImage;

            ItemRowHolder(View view) {
                super(view);
                productTitle = view.findViewById(R.id.productTitle);
                amountTextView = view.findViewById(R.id.amountTextView);
                productImage = view.findViewById(R.id.productImage);
            }
        }
    }

    /**
     * Passed to FUtils.startInAppPayWithCustomSheet from onSuccess, and receives the Samsung Pay
     * sheet's callbacks.
     */
    private final PaymentManager.CustomSheetTransactionInfoListener transactionListener = new PaymentManager.CustomSheetTransactionInfoListener() {
        @Override
        public void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet customSheet) {
        }

        @Override
        public void onSuccess(CustomSheetPaymentInfo paymentInfo, String paymentCredential, Bundle extraPaymentData) {
            Toast.makeText(ActLikeCards.this, "Transaction : onSuccess", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onFailure(int errorCode, Bundle errorData) {
            Toast.makeText(ActLikeCards.this, "Transaction : onFailure : " + errorCode, Toast.LENGTH_LONG).show();
        }
    };
}
