/*
 * Shows a payment confirmation form filled from the launching Intent's extras and lets the user
 * pay. onCreate fills the views, starts loading saved cards in the background and wires listeners;
 * the tip field, the wallet box and coupon changes all rerun updateTotal, which sets the shared
 * PAY_VIA. Pay chains activities by request code: address (256), then passcode (4), then initiate,
 * whose answer reaches onSuccess. onSuccess stores the order in preferences and sets order_no and
 * card_amount, which the later card steps read, so those steps only work after it.
 * onActivityResult routes each returning step by its request code.
 */
package com.jaltavio.customer.qrscanner;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.model.InitiatePayLink;
import com.jaltavio.customer.model.QRScanSuccess;
import com.jaltavio.customer.model.TelrSavedCard;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.PayTabQRPaySuccess;
import com.jaltavio.customer.paytabsdk.SavedCardPaymentAct;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.CouponScreen;
import com.jaltavio.customer.urls.URLConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Confirms the payment of a merchant's dynamic "scanpay" QR or of a pay link ("payment_via"
 * payLink): the amount the merchant asked for, with the offer, voucher, reward redemption and fee
 * the QR details gave, an optional tip and national coupon, the wallet and a card. Pay runs the
 * payment steps (address 256, passcode 4), initiates the order (INITIATE_SCANPAY, or
 * API_INITIATE_SCANPAY for a pay link), keeps it in the "GENERATE_QR_PAY" preferences and ends in
 * PayTabQRPaySuccess after the wallet, a saved card (PAY_PCI, 3-D Secure 333) or a new card (1000).
 */
public class QrConfirmScreen extends BaseActivity implements ServerListener {

    /**
     * ButterKnife.bind in onCreate fills these fields from the layout; they are null before that
     * call.
     */
    @BindView(R.id.shopNameEditText)
    TextView shopNameEditText;
    @BindView(R.id.OfferLayout)
    RelativeLayout OfferLayout;
    @BindView(R.id.offerEditText)
    TextView offerEditText;
    @BindView(R.id.offerText)
    TextView offerText;
    @BindView(R.id.couponLayout)
    RelativeLayout couponLayout;
    @BindView(R.id.voucherEditText)
    TextView voucherEditText;
    @BindView(R.id.coupontext)
    TextView coupontext;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.redeemPointLayout)
    RelativeLayout redeemPointLayout;
    @BindView(R.id.rewardText)
    TextView rewardText;
    @BindView(R.id.redeemRewardPointsEditText)
    TextView redeemRewardPointsEditText;
    @BindView(R.id.amountEditText)
    TextView amountEditText;
    /**
     * Holds the merchant's amount as given and is disabled in onCreate, so it cannot be edited;
     * amountPayEditText2 shows the part the card pays.
     */
    @BindView(R.id.amountPayEditText)
    EditText amountPayEditText;
    @BindView(R.id.amountPayEditText2)
    TextView amountPayEditText2;
    @BindView(R.id.jaltavioFeeLayout)
    RelativeLayout jaltavioFeeLayout;
    @BindView(R.id.oyopayFeeEditText)
    TextView oyopayFeeEditText;
    @BindView(R.id.feeText)
    TextView feeText;
    @BindView(R.id.descriptionEditText)
    EditText descriptionEditText;
    @BindView(R.id.earnPointsTextView)
    TextView earnPointsTextView;
    @BindView(R.id.TipsEnterText)
    TextView TipsEnterText;
    /**
     * Each edit reruns updateTotal; text that does not parse counts as a tip of 0.
     */
    @BindView(R.id.tipEditText)
    EditText tipEditText;
    @BindView(R.id.payNowButton)
    Button payNowButton;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.merchantImageView)
    ImageView merchantImageView;
    @BindView(R.id.processinglayout)
    RelativeLayout processinglayout;
    @BindView(R.id.fabArrowButton)
    Button fabArrowButton;
    @BindView(R.id.payableLayout)
    LinearLayout payableLayout;
    @BindView(R.id.cashBackLayout)
    RelativeLayout cashBackLayout;
    @BindView(R.id.tipLayout)
    RelativeLayout tipLayout;
    @BindView(R.id.uparrow)
    ImageView uparrow;
    @BindView(R.id.savedCardLayout)
    RelativeLayout savedCardLayout;
    @BindView(R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(R.id.cardNumberTextView)
    TextView cardNumberTextView;
    @BindView(R.id.changeTextView)
    TextView changeTextView;
    @BindView(R.id.cashbackLayout1)
    RelativeLayout cashbackLayout1;
    @BindView(R.id.cashBackAmountTextView)
    TextView cashBackAmountTextView;
    /**
     * Ticked means the wallet balance is used; its listener reruns updateTotal, which sets
     * PAY_VIA.
     */
    @BindView(R.id.tickCheckBox)
    CheckBox tickCheckBox;
    @BindView(R.id.cashBackEditText)
    TextView cashBackEditText;
    @BindView(R.id.cashBackAppliedLayout)
    RelativeLayout cashBackAppliedLayout;
    @BindView(R.id.paymerchant_layout)
    RelativeLayout paymerchant_layout;
    @BindView(R.id.nationalCouponLayout)
    RelativeLayout nationalCouponLayout;
    @BindView(R.id.couponDetailsLyt)
    LinearLayout couponDetailsLyt;
    @BindView(R.id.appliedCodeTxt)
    TextView appliedCodeTxt;
    @BindView(R.id.errowImg)
    ImageView errowImg;
    @BindView(R.id.couponRemoveImg)
    ImageView couponRemoveImg;
    @BindView(R.id.nationalCoupontext)
    TextView nationalCoupontext;
    /**
     * Cleared when another card is to be picked and filled from the picker's result; Pay copies it
     * into CARD_CVV.
     */
    @BindView(R.id.cvvExt)
    EditText cvvExt;

    /**
     * The two values PAYMENT_METHOD takes here; the card picker can also answer "EMPTY_CARD",
     * which onActivityResult turns into NEW_CARD.
     */
    private static final String SAVED_CARD = "SAVED_CARD";
    private static final String NEW_CARD = "NEW_CARD";
    /**
     * The saved-card load is queued under this tag so onDestroy can cancel it.
     */
    private final String tag_savedcard_req = "savedCardRequest";

    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * The launching Intent; every value read through extra() comes from it.
     */
    Intent extras;
    /**
     * payment_via "payLink" picks the pay-link endpoint and hides the national coupon;
     * payment_type "ngenius" picks the logo and theme color and adds gateway fields to both card
     * requests.
     */
    String payment_via = "", payment_type = "", merchant_no = "", receiverName = "";
    /**
     * send_amount of the QR details: the amount less offer, voucher and redeemed rewards, plus the
     * fee. The payable total adds the tip and takes off the national coupon.
     */
    double sendAmount = 0.0, couponAmount = 0.0, total = 0.0;
    /**
     * PAY_VIA is rewritten by updateTotal and sent as pay_via; onSuccess uses it to decide whether
     * a card is charged. ADDRESS_ID comes back from the address step (256).
     */
    String PAY_VIA = "card", PAYMENT_METHOD = SAVED_CARD, ADDRESS_ID = "";
    /**
     * Set from the first saved card when the list loads, or from the picker; a successful new-card
     * result overwrites the token, email and password before they go to PayTabQRPaySuccess.
     */
    String SAVED_CARD_ID = "", SAVED_CARD_REF = "", PT_TOKEN = "", PT_CUSTOMER_EMAIL = "", PT_CUSTOMER_PASSWORD = "", CARD_CVV = "";
    /**
     * Only onSuccess fills these, from the initiate answer, so they are empty until the order
     * exists.
     */
    String order_no = "", card_amount = "", PAYMENT_TYPE = "";
    /**
     * Null until the saved-card request answers, then a list that is empty when there are no cards
     * or the request failed; the checks below treat null and empty the same, as no saved card.
     */
    ArrayList<TelrSavedCard.CardList> cardListArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_to_merchant);
        hideActionBar();
        ButterKnife.bind(this);
        // The flag is static and shared, so it starts false on each open; showCoupon and initiate
        // read it.
        Utility.COUPON_APPLIED = false;
        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        extras = getIntent();
        // Volley answers on the main thread later, so PAYMENT_METHOD and the card row may change
        // after onCreate returns.
        getSavedCardRequest();

        payment_via = extra("payment_via");
        payment_type = extra("payment_type");
        merchant_no = extra("merchant_no");
        // Example: merchant_name "Cafe", subUser "3", subUsername "Till" gives "Cafe - Till";
        // subUser "0" or empty gives "Cafe".
        receiverName = extra("merchant_name") + (extra("subUser").equals("0") || extra("subUser").isEmpty() ? "" : " - " + extra("subUsername"));
        shopNameEditText.setText(receiverName);
        String image = payment_type.equalsIgnoreCase("ngenius") ? extra("logo") : extra("profile_image");
        if (payment_type.equalsIgnoreCase("ngenius") && !extra("theme_color").isEmpty()) {
            // theme_color must be a string Color.parseColor accepts, such as "#1A2B3C", or it
            // throws here.
            paymerchant_layout.setBackgroundColor(Color.parseColor(extra("theme_color")));
        }
        if (!image.isEmpty()) {
            Glide.with(this).load(image).into(merchantImageView);
        }
        amountPayEditText.setText(extra("amount"));
        amountPayEditText.setEnabled(false);
        amountEditText.setText(money(extra("amount")));
        descriptionEditText.setText(extra("description"));
        // send_amount is the base of every total that updateTotal computes.
        sendAmount = number(extra("send_amount"));

        // number() turns a missing or malformed amount into 0, so that row stays hidden; the texts
        // are set either way.
        OfferLayout.setVisibility(number(extra("offer_amount")) > 0 ? View.VISIBLE : View.GONE);
        offerText.setText(extra("offer_name") + " ( " + extra("offer_percentage") + "% )");
        offerEditText.setText("- " + money(extra("offer_amount")));
        couponLayout.setVisibility(number(extra("voucherAmount")) > 0 ? View.VISIBLE : View.GONE);
        coupontext.setText(extra("voucher_title"));
        voucherEditText.setText("- " + money(extra("voucherAmount")));
        redeemPointLayout.setVisibility(number(extra("redeemAmount")) > 0 ? View.VISIBLE : View.GONE);
        rewardText.setText(getResources().getString(R.string.RewardOffer) + " ( " + extra("redeemAmountPercentage") + "% )");
        redeemRewardPointsEditText.setText("- " + money(extra("redeemAmount")));
        jaltavioFeeLayout.setVisibility(number(extra("oyopay_fee")) > 0 ? View.VISIBLE : View.GONE);
        feeText.setText(getResources().getString(R.string.PopPayFee));
        oyopayFeeEditText.setText(money(extra("oyopay_fee")));
        earnPointsTextView.setVisibility(number(extra("earnPoints")) > 0 ? View.VISIBLE : View.GONE);
        earnPointsTextView.setText(extra("earnPoints") + " " + getResources().getString(R.string.pointss));
        fabArrowButton.setVisibility(View.GONE);
        uparrow.setVisibility(View.GONE);
        payableLayout.setVisibility(View.VISIBLE);
        couponDetailsLyt.setVisibility(View.GONE);
        couponRemoveImg.setVisibility(View.GONE);
        // The national coupon is offered while the user has not used it, on QR orders only.
        nationalCouponLayout.setVisibility("NO".equalsIgnoreCase(Utility.tmp_scan_offer_applied)
                && !payment_via.equalsIgnoreCase("payLink") ? View.VISIBLE : View.GONE);
        // The balance is shown as the session stores it, without reformatting.
        if (number(loginSession.getbalanceAmount()) > 0) {
            cashbackLayout1.setVisibility(View.VISIBLE);
            cashBackAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getbalanceAmount());
        } else {
            cashbackLayout1.setVisibility(View.GONE);
        }
        // Sets the first total and PAY_VIA before any listener exists; later changes come only
        // through the listeners below and showCoupon.
        updateTotal();

        tipEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Only this callback is used, so the total follows every change once the text is
            // final.
            @Override
            public void afterTextChanged(Editable s) {
                updateTotal();
            }
        });
        TipsEnterText.setOnClickListener(v -> tipEditText.requestFocus());
        // Tapping the wallet row toggles the box, and the box's listener recomputes.
        cashbackLayout1.setOnClickListener(v -> tickCheckBox.performClick());
        tickCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> updateTotal());
        backIconImageView.setOnClickListener(v -> onBackPressed());
        // A result of 48 reruns showCoupon, which reads COUPON_APPLIED and the Utility national
        // offer values.
        nationalCouponLayout.setOnClickListener(v -> {
            if (!Utility.COUPON_APPLIED) {
                startActivityForResult(new Intent(this, CouponScreen.class), 48);
            }
        });
        // showCoupon then sets couponAmount to 0, swaps the rows back and recomputes the total.
        couponRemoveImg.setOnClickListener(v -> {
            Utility.COUPON_APPLIED = false;
            showCoupon();
        });
        // The CVV is cleared because it belonged to the card being replaced; the picker answers
        // under 500.
        changeTextView.setOnClickListener(v -> {
            if (cardListArrayList != null && cardListArrayList.size() > 0) {
                cvvExt.setText("");
                Intent intent = new Intent(this, SavedCardPaymentAct.class);
                intent.putExtra("cardListArrayList", cardListArrayList);
                startActivityForResult(intent, 500);
            }
        });
        // Pay charges nothing itself; it only starts the address, passcode and initiate chain. The
        // CVV is captured now because callSavedCardPayment sends CARD_CVV.
        payNowButton.setOnClickListener(v -> {
            hideKeyboard(this);
            // A card pays when the wallet does not cover the total; a saved card needs its CVV.
            if (!PAY_VIA.equals("cashback") && PAYMENT_METHOD.equals(SAVED_CARD) && cardListArrayList != null
                    && cardListArrayList.size() > 0 && cvvExt.getText().toString().trim().isEmpty()) {
                toast("Please enter a CVV");
                cvvExt.requestFocus();
            } else {
                CARD_CVV = cvvExt.getText().toString().trim();
                startActivityForResult(new Intent(this, SelectAddressScreen.class), 256);
            }
        });
    }

    /**
     * All screen data goes through here, each value passed through Utility.clearNull.
     */
    private String extra(String key) {
        return Utility.clearNull(extras.getStringExtra(key));
    }

    /**
     * Commas are stripped, so "1,250.50" gives 1250.5; null, empty or other unparseable text gives
     * 0.0 because every exception is caught.
     */
    private static double number(String value) {
        try {
            return Double.parseDouble(value.replace(",", ""));
        } catch (Exception e) {
            return 0.0;
        }
    }

    /**
     * Example: "1,250.5" gives "1250.50" and "abc" gives "0.00"; the English locale keeps the
     * decimal point.
     */
    private static String money(String value) {
        return String.format(Locale.ENGLISH, "%.2f", number(value));
    }

    /**
     * Total = send_amount + tip - coupon, split between the wallet (when ticked) and the card:
     * a balance above the total pays all of it ("cashback"), a smaller one pays its part
     * ("cardwithcash"), the card pays the rest.
     */
    private void updateTotal() {
        // Example: sendAmount 105.00, tip "5", couponAmount 20 gives 90.00; a coupon larger than
        // the rest gives 0, never a negative total.
        total = Math.max(0, sendAmount + number(tipEditText.getText().toString().trim()) - couponAmount);
        double balance = number(loginSession.getbalanceAmount());
        // Example with the box ticked and total 90: balance 100 gives "cashback" and a card part
        // of 0.00, while balance 40 gives "cardwithcash", 40.00 from the wallet and 50.00 on the
        // card.
        if (tickCheckBox.isChecked() && balance >= total) {
            PAY_VIA = "cashback";
            // "%,.2f" groups thousands, so 1234.5 shows as "1,234.50", unlike money().
            cashBackEditText.setText(String.format(Locale.ENGLISH, "%,.2f", total));
            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", 0.0));
        } else if (tickCheckBox.isChecked()) {
            PAY_VIA = "cardwithcash";
            cashBackEditText.setText(String.format(Locale.ENGLISH, "%,.2f", balance));
            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", total - balance));
        } else {
            PAY_VIA = "card";
            amountPayEditText2.setText(String.format(Locale.ENGLISH, "%,.2f", total));
        }
        cashBackAppliedLayout.setVisibility(tickCheckBox.isChecked() ? View.VISIBLE : View.GONE);
    }

    /**
     * The coupon's discount: the national offer's percentage of the amount, at most its maximum.
     */
    private void showCoupon() {
        couponAmount = 0.0;
        if (Utility.COUPON_APPLIED) {
            // Example: amount 200 and percentage "10" give 20.00; with national_offer_max 15 the
            // discount is 15.00. A maximum of 0 or less sets no cap.
            couponAmount = number(extra("amount")) * number(Utility.national_offer_percentage) / 100;
            if (Utility.national_offer_max > 0 && couponAmount > Utility.national_offer_max) {
                couponAmount = Utility.national_offer_max;
            }
            appliedCodeTxt.setText(Utility.national_offer_code + "  - " + String.format(Locale.ENGLISH, "%.2f", couponAmount));
        }
        // The applied-code row and remove icon show only while a coupon is applied; the prompt
        // text and arrow show only while none is.
        couponDetailsLyt.setVisibility(Utility.COUPON_APPLIED ? View.VISIBLE : View.GONE);
        couponRemoveImg.setVisibility(Utility.COUPON_APPLIED ? View.VISIBLE : View.GONE);
        nationalCoupontext.setVisibility(Utility.COUPON_APPLIED ? View.GONE : View.VISIBLE);
        errowImg.setVisibility(Utility.COUPON_APPLIED ? View.GONE : View.VISIBLE);
        // The total must follow the new couponAmount.
        updateTotal();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying a non-empty ADDRESS_ID continues the chain; a picker closed without
        // one ends it with nothing shown.
        if (requestCode == 256 && data != null && !Utility.clearNull(data.getStringExtra("ADDRESS_ID")).isEmpty()) {
            ADDRESS_ID = data.getStringExtra("ADDRESS_ID");
            startActivityForResult(new Intent(this, PassCodeVerifiedScreen.class), 4);
        } else if (requestCode == 4 && resultCode == 4) {
            initiate();
        } else if (requestCode == 48 && resultCode == 48) {
            showCoupon();
        } else if (requestCode == 500 && resultCode == 500 && data != null) {
            PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
            // The list is reloaded, and its answer sets PAYMENT_METHOD again from that list.
            if (PAYMENT_METHOD.equalsIgnoreCase("EMPTY_CARD")) {
                PAYMENT_METHOD = NEW_CARD;
                getSavedCardRequest();
            } else if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD)) {
                SAVED_CARD_ID = data.getStringExtra("SAVED_CARD_ID");
                SAVED_CARD_REF = data.getStringExtra("SAVED_CARD_REF");
                PT_TOKEN = data.getStringExtra("PT_TOKEN");
                PT_CUSTOMER_EMAIL = data.getStringExtra("PT_CUSTOMER_EMAIL");
                PT_CUSTOMER_PASSWORD = data.getStringExtra("PT_CUSTOMER_PASSWORD");
                cvvExt.setText(data.getStringExtra("PAYTAB_CARD_CVV"));
            }
        } else if (requestCode == 1000 && resultCode == 1000 && data != null) {
            // The new-card screen and callSavedCardPayment treat the same three codes as success;
            // anything else shows the failure dialog.
            String code = Utility.clearNull(data.getStringExtra("pt_response_code"));
            if (code.equals("100") || code.equals("400475") || code.equals("10001")) {
                PT_TOKEN = Utility.clearNull(data.getStringExtra("pt_token"));
                PT_CUSTOMER_EMAIL = Utility.clearNull(data.getStringExtra("pt_customer_email"));
                PT_CUSTOMER_PASSWORD = Utility.clearNull(data.getStringExtra("pt_customer_password"));
                successIntent(Utility.clearNull(data.getStringExtra("pt_transaction_id")));
            } else {
                paymentFailedDialog();
            }
        } else if (requestCode == 333 && resultCode == 333) {
            successIntent(order_no);
        }
    }

    /**
     * Creates the order: a pay link's through API_INITIATE_SCANPAY, a QR order's through
     * INITIATE_SCANPAY with the amounts the QR details gave.
     */
    private void initiate() {
        // Offline, no request or progress dialog starts, and the user must press Pay again.
        if (!isConnectingToInternet()) {
            noInternetAlertDialog();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("merchant_id", extra("merchant_id"));
        params.put("reference_id", extra("reference_id"));
        params.put("description", descriptionEditText.getText().toString().trim());
        // Example: a tip of "5" is sent as "5.00" and an empty tip as "0.00".
        params.put("tip_amount", String.format(Locale.ENGLISH, "%.2f", number(tipEditText.getText().toString().trim())));
        params.put("pay_via", PAY_VIA);
        // Saved-card fields are sent under the same condition onSuccess uses to choose the
        // saved-card charge.
        if (cardListArrayList != null && cardListArrayList.size() > 0 && PAYMENT_METHOD.equals(SAVED_CARD)) {
            params.put("card_ref_no", SAVED_CARD_REF);
            params.put("card_id", SAVED_CARD_ID);
            params.put("pay_via_saved", "1");
        } else {
            params.put("pay_via_saved", "0");
        }
        showProgressDialog();
        if (payment_via.equalsIgnoreCase("payLink")) {
            // A pay link sends only the merchant's amount, with none of the QR discount fields.
            params.put("amount", extra("amount"));
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_INITIATE_PAYLINK, "POST", "");
        } else {
            params.put("encode_data", extra("encode_data"));
            params.put("send_currency", extra("send_currency"));
            // Example: amount 200 and redeemAmount 30 send "170.00"; this differs from the
            // send_amount extra behind sendAmount.
            params.put("send_amount", money(String.valueOf(number(extra("amount")) - number(extra("redeemAmount")))));
            params.put("receive_currency", extra("receive_currency"));
            params.put("receive_amount", money(extra("receive_amount")));
            params.put("offer_name", extra("offer_name"));
            params.put("offer_amount", money(extra("offer_amount")));
            params.put("percentage", extra("offer_percentage"));
            params.put("special_offer_applied", number(extra("offer_amount")) > 0 ? "Yes" : "No");
            params.put("reward_offer_amount", money(extra("redeemAmount")));
            params.put("voucher_id", extra("voucher_code"));
            params.put("subUser", extra("subUser"));
            // When no coupon is applied the key is left out rather than sent as "No".
            if (Utility.COUPON_APPLIED) {
                params.put("tmp_scan_offer_applied", "Yes");
            }
            serverRequestwithHeader.createRequest(this, params, RequestID.REQ_SCAN_AND_PAY, "POST", "");
        }
    }

    @Override
    public void onSuccess(Object object, RequestID requestId) {
        hideProgressDialog();
        // clear() drops the previous order's values, so nothing stale remains alongside the new
        // order.
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("GENERATE_QR_PAY", MODE_PRIVATE).edit();
        editor.clear();
        if (requestId == RequestID.REQ_SCAN_AND_PAY) {
            QRScanSuccess.Data d = ((QRScanSuccess) object).data;
            // Each response field is stored under its own key prefixed with "i", except order_no;
            // null values go through Utility.clearNull.
            String[][] fields = {{"imerchant_id", d.merchant_id}, {"isend_amount", d.send_amount}, {"imerchant_fee", d.merchant_fee},
                    {"icustomer_fee", d.customer_fee}, {"ioffer_name", d.offer_name}, {"ioffer_percentage", d.offer_percentage},
                    {"isubadmin_id", d.subadmin_id}, {"isend_currency", d.send_currency}, {"ireceive_currency", d.receive_currency},
                    {"ireceive_amount", d.receive_amount}, {"ispecial_offer_applied", d.special_offer_applied},
                    {"itip_amount", d.tip_amount}, {"ioffer_amount", d.offer_amount}, {"ivoucher_id", d.voucher_id},
                    {"ivoucher_title", d.voucher_title}, {"ivoucher_percentage", d.voucher_percentage},
                    {"ivoucher_amount", d.voucher_amount}, {"ireward_offer_percentage", d.reward_offer_percentage},
                    {"ireward_offer_amount", d.reward_offer_amount},
                    {"ireward_balance_before_transaction", d.reward_balance_before_transaction},
                    {"ireward_balance_after_transaction", d.reward_balance_after_transaction},
                    {"itotal_rewards", d.total_rewards}, {"iearned_rewards", d.earned_rewards}, {"idescription", d.description},
                    {"ibusiness_name", d.business_name}, {"ireward_option", d.reward_option}, {"irewards_spent", d.rewards_spent},
                    {"icustomer_reward_id", d.customer_reward_id}, {"icustomer_saved_card_ref", d.customer_saved_card_ref},
                    {"icustomer_saved_card_id", d.customer_saved_card_id}, {"itransaction_amt", d.transaction_amount},
                    {"ipay_via", d.pay_via}, {"order_no", d.order_no}};
            for (String[] field : fields) {
                editor.putString(field[0], Utility.clearNull(field[1]));
            }
            // The card steps after this read these three values.
            order_no = d.order_no;
            card_amount = d.transaction_amount;
            PAYMENT_TYPE = d.payment_gateway;
        } else {
            // A pay link's answer fills only three order keys before the shared keys below.
            InitiatePayLink.Data d = ((InitiatePayLink) object).data;
            editor.putString("isend_amount", d.send_amount);
            editor.putString("order_no", d.order_no);
            editor.putString("telr_ref_id", d.transaction_no);
            order_no = d.order_no;
            card_amount = d.transaction_amount;
            PAYMENT_TYPE = d.payment_gateway;
        }
        editor.putString("merchant_no", merchant_no);
        editor.putString("screen", "PayMoney");
        editor.putString("fromScreen", "QrConfirmScreen");
        editor.putString("date", new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.ENGLISH).format(new Date()));
        editor.putString("receiverName", receiverName);
        editor.putString("description", descriptionEditText.getText().toString().trim());
        editor.putString("transaction_no", "");
        editor.putString("encode_data", extra("encode_data"));
        editor.putString("payment_via", payment_via);
        editor.putString("reference_id", extra("reference_id"));
        // Both order kinds write these shared keys.
        editor.putString("PAYMENT_STATUS", "DONE");
        // commit writes synchronously, so the values are stored before any next screen starts.
        editor.commit();

        // A wallet covering the whole total skips the card and succeeds with an empty id; a saved
        // card is charged directly; otherwise the new-card screen gets card_amount and order_no
        // and answers under 1000.
        if (PAY_VIA.equals("cashback")) {
            successIntent("");
        } else if (PAYMENT_METHOD.equals(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0) {
            callSavedCardPayment();
        } else {
            Intent intent = new Intent(this, NewCardPaymentAct.class);
            if (payment_type.equalsIgnoreCase("ngenius")) {
                intent.putExtra("payment_gateway", "ngenius");
                intent.putExtra("merchant_id", merchant_no);
            }
            intent.putExtra("ADDRESS_ID", ADDRESS_ID);
            intent.putExtra("FINAL_AMOUNT", card_amount);
            intent.putExtra("PAYTAB_ORDERNUMBER", order_no);
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void onFailure(String message, RequestID requestId) {
        hideProgressDialog();
        // The literal "LOGOUT" ends the session; any other message is shown as a toast.
        if (message.equalsIgnoreCase("LOGOUT")) {
            logoutMethodCall();
        } else {
            toast(message);
        }
    }

    /**
     * The form is hidden and the processing view shown while the result screen opens; finish()
     * removes this screen, so back cannot return to the paid order.
     */
    private void successIntent(String transactionId) {
        scrollView.setVisibility(View.GONE);
        processinglayout.setVisibility(View.VISIBLE);
        Intent intent = new Intent(this, PayTabQRPaySuccess.class);
        intent.putExtra("pt_token", PT_TOKEN);
        intent.putExtra("pt_customer_email", PT_CUSTOMER_EMAIL);
        intent.putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD);
        intent.putExtra("PAYMENT_TYPE", PAYMENT_TYPE);
        intent.putExtra("PAYTAB_ORDERNUMBER", transactionId);
        startActivity(intent);
        finish();
    }

    /**
     * Loads the saved cards and picks the first; none (or an error) means a new card.
     */
    private void getSavedCardRequest() {
        // The gateway name from Utility goes in the query string.
        String url = URLConstants.SPENDING_CARD + "/payment?payment_gateway=" + Utility.PAYMENT_GATEWAY;
        StringRequest request = new StringRequest(Request.Method.GET, url, response -> {
            TelrSavedCard savedCard = new Gson().fromJson(response, TelrSavedCard.class);
            cardListArrayList = new ArrayList<>();
            // Each level is checked for null, and the first card becomes the default choice.
            if (savedCard != null && savedCard.data != null && savedCard.data.card_list != null && savedCard.data.card_list.size() > 0) {
                cardListArrayList.addAll(savedCard.data.card_list);
                TelrSavedCard.CardList card = cardListArrayList.get(0);
                SAVED_CARD_ID = card.id;
                SAVED_CARD_REF = card.card_ref_no;
                PT_TOKEN = card.card_customer_token;
                PT_CUSTOMER_EMAIL = card.card_customer_email;
                PT_CUSTOMER_PASSWORD = card.card_customer_password;
                // Example: card_type "MasterCard" upper-cased contains "MASTER" and gets that
                // icon; a type with neither name gets the generic one.
                cardTypeImageView.setImageDrawable(getResources().getDrawable(card.card_type.toUpperCase().contains("VISA")
                        ? R.drawable.telr_visa : card.card_type.toUpperCase().contains("MASTER") ? R.drawable.telr_master : R.drawable.dummy_card));
                // card_no is shown after three masked groups exactly as the server sent it.
                cardNumberTextView.setText("xxxx xxxx xxxx " + card.card_no);
                savedCardLayout.setVisibility(View.VISIBLE);
                PAYMENT_METHOD = SAVED_CARD;
            } else {
                PAYMENT_METHOD = NEW_CARD;
                savedCardLayout.setVisibility(View.GONE);
            }
        }, error -> {
            // An empty list makes every later check see no saved card; LOGOUT_CHECK receives the
            // error.
            PAYMENT_METHOD = NEW_CARD;
            cardListArrayList = new ArrayList<>();
            savedCardLayout.setVisibility(View.GONE);
            LOGOUT_CHECK(error);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(QrConfirmScreen.this).PASS_HEADERS();
            }
        };
        // Volley retry policy with a 0 ms initial timeout, one retry and a backoff multiplier of
        // 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        MyApplication.getInstance().addToRequestQueue(request, tag_savedcard_req);
    }

    /**
     * Charges the card part of the order to the saved card; "3d Redirect" opens the issuer's page.
     */
    private void callSavedCardPayment() {
        showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put(Utility.CARD_CUSTOMER_TOKEN, PT_TOKEN);
        params.put(Utility.CARD_CUSTOMER_EMAIL, PT_CUSTOMER_EMAIL);
        params.put(Utility.CARD_CUSTOMER_PASSWORD, PT_CUSTOMER_PASSWORD);
        params.put("pay_via_saved", "Yes");
        params.put("order_id", order_no);
        params.put(Utility.CARD_CVV, CARD_CVV);
        // The charge is card_amount from the initiate answer, not the total shown on screen.
        params.put("amount", card_amount);
        params.put(Utility.CARD_CUSTOMER_ADDRESS_ID, ADDRESS_ID);
        if (payment_type.equalsIgnoreCase("ngenius")) {
            params.put("payment_gateway", "ngenius");
            params.put("merchant_id", merchant_no);
        }
        StringRequest request = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI, response -> {
            hideProgressDialog();
            try {
                // A missing data, transaction or field throws JSONException, which is caught below
                // and shown as the try-again message.
                JSONObject transaction = new JSONObject(response).getJSONObject("data").getJSONObject("transaction");
                String code = transaction.getString("response_code");
                // The redirect is checked before the code; ngenius gets threed_view and other
                // gateways get redirect_url, and the page answers under 333.
                if (transaction.getString("result").equalsIgnoreCase("3d Redirect")) {
                    Intent intent = new Intent(this, SecureWebViewAct.class);
                    if (payment_type.equalsIgnoreCase("ngenius")) {
                        intent.putExtra("threed_view", transaction.getString("threed_view"));
                    } else {
                        intent.putExtra("REDIRECT_URL", transaction.getString("redirect_url"));
                    }
                    startActivityForResult(intent, 333);
                } else if (code.equals("100") || code.equals("400475") || code.equals("10001")) {
                    successIntent(transaction.getString("transaction_id"));
                } else {
                    paymentFailedDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
                toast(getResources().getString(R.string.Tryagain));
            }
        }, error -> {
            hideProgressDialog();
            try {
                // 401 logs out; other HTTP errors toast the body's "message"; without a network
                // response the dialog is hidden and nothing is shown.
                if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
                    logoutMethodCall();
                } else if (error.networkResponse != null) {
                    toast(new JSONObject(new String(error.networkResponse.data)).getString("message"));
                }
            } catch (Exception e) {
                toast(getResources().getString(R.string.Tryagain));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as the POST form body.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(QrConfirmScreen.this).PASS_HEADERS();
            }
        };
        // Same retry policy as the saved-card load: 0 ms initial timeout and one retry.
        request.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1.0f));
        MyApplication.getInstance().addToRequestQueue(request, "SAVEDCARD_PAYMENT");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag keeps Volley from delivering the saved-card answer to this destroyed
        // screen's views.
        MyApplication.getInstance().cancelPendingRequests(tag_savedcard_req);
    }
}
