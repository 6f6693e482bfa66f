/*
 * Shows the ticket cart and totals for an event booking, then runs checkout: card choice, address
 * selection, passcode check, booking creation, card payment and booking completion. Each step is a
 * child activity started with a request code, and onActivityResult moves on to the next step, so
 * the chain stops whenever a step returns an unexpected result code. Plain string fields carry
 * state between the steps. The booking-creation reply fills the i-prefixed fields, the card steps
 * fill the PAYTAB_ and PT_ fields, and callTicketUpdateMethod sends all of them to the server.
 * Saved cards load in the background at start, and that reply decides whether a saved card or a
 * new card is used.
 */
package com.jaltavio.customer.tabevent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.databinding.EventSpecialPaymentScreenActivityBinding;
import com.jaltavio.customer.model.CartDetails;
import com.jaltavio.customer.model.CompletedEventBooking;
import com.jaltavio.customer.model.TelrSavedCard;
import com.jaltavio.customer.model.TicketSuccess;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.PayTabEventSuccess;
import com.jaltavio.customer.paytabsdk.SavedCardPaymentAct;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ServerListener so the shared request helper can report the booking-creation reply
 * through onSuccess and onFailure. The saved-card load, the saved-card charge and the booking
 * update use their own inline Volley listeners instead.
 */
public class EventSpecialPaymentScreenActivity extends BaseActivity implements ServerListener {
    /**
     * Volley tag for the booking-update post. onDestroy cancels only the saved-card tag, so a
     * queued update under this tag is not cancelled there.
     */
    private String tag_eventupdate_req = "EventUpdateReq";
    DatabaseManager databaseManager;
    Cursor cursor;
    Utility utility;
    LoginSession loginSession;
    ServerRequestwithHeader createRequest;
    private EventSpecialPaymentScreenActivityBinding eventSpecialPaymentScreenActivityBinding;
    private String showTime = "", showDate = "";
    /**
     * calculatedPopPayFee is the fee in the converted currency, either per ticket or as a percent
     * of the converted subtotal, and it is passed on as the fee extra. conversionPrice multiplies
     * every cart price shown on this screen and in the ticket rows.
     */
    double calculatedPopPayFee = 0, conversionPrice = 0.0;
    String telr_ref_id = "";
    /**
     * Payable total shown to the user, in the converted currency: converted subtotal plus tax plus
     * fee. It is only displayed; the amounts sent to the server come from grandTotal and the
     * server's igrand_total.
     */
    double SHOWTOTAL = 0;
    TicketAdapter ticketAdapter;
    /**
     * Cart rows read from the local database in onCreate. totalQuantityList keeps each row's
     * quantity string so the per-ticket fee can add them up.
     */
    ArrayList<CartDetails> getDbCartdetails = new ArrayList<CartDetails>();
    List<String> totalQuantityList = new ArrayList<>();
    private String eventId = "";
    private String eventImage = "";
    private String eventName = "";
    private String eventPlaceName = "";
    private String eventCurrencyCode = "";
    private String eventCurrencySymbol = "";
    private String eventAddress = "";
    private String bookingDate = "";
    private String eventTime = "";
    private String serviceTax = "";
    private String serviceTaxAmount = "";
    private String popPayfeeAmount = "";
    /**
     * Unconverted subtotal plus tax, with two decimals and no fee. It is sent as grand_total when
     * the booking is created and passed to the success screens.
     */
    private String grandTotal = "";
    private String conversionAmount = "";
    /**
     * Mode values compared, ignoring case, against PAYMENT_METHOD and against the mode returned by
     * the card chooser.
     */
    private static final String SAVED_CARD = "SAVED_CARD";
    private static final String NEW_CARD = "NEW_CARD";
    /**
     * Filled from the booking-creation reply in onSuccess and sent back unchanged by
     * callTicketUpdateMethod. They stay empty until that reply arrives, so an update before it
     * would send empty values.
     */
    String ievent_booking_type = "",
            imerchant_id = "",
            igrand_total = "",
            ireceive_amount = "",
            imerchant_fee = "",
            icustomer_fee = "",
            ireceive_currency_code = "",
            isend_currency_code = "",
            iservice_tax = "",
            iservice_tax_amount = "",
            ibooking_id = "";
    /**
     * Starts in saved-card mode. The saved-card reply keeps it or switches to NEW_CARD on any
     * failure, and the card chooser result can overwrite it. The pay button and the booking reply
     * also require a non-empty card list, so this mode alone does not choose the saved-card path.
     */
    private String PAYMENT_METHOD = "SAVED_CARD";


    /**
     * Identify the chosen saved card. They default to the first card of the saved-card reply and
     * are replaced by the chooser result. SAVED_CARD_REF is null until one of those sets it.
     */
    String SAVED_CARD_ID = "", SAVED_CARD_REF;



    /**
     * Request tags used when queueing; onDestroy cancels only the saved-card list tag.
     */
    private final String tag_savedcard_req = "savedCardRequest";
    ArrayList<TelrSavedCard.CardList> cardListArrayList;
    String merchantNo = "";
    /**
     * PAYTAB_ fields hold new-card payment results, PT_ fields hold the saved card's gateway
     * credentials, and the BILLING fields come from the address screen. PAYTAB_ORDERNUMBER starts
     * as the booking's order number and is replaced by the gateway transaction id after a
     * saved-card charge.
     */
    String PAYMENT_TYPE = "", PAYTAB_ORDERNUMBER = "", PAYTAB_RESPONSE_CODE = "", PAYTAB_TRANSACTION_ID = "",
            PAYTAB_TOKEN = "", PAYTAB_CUSTOMER_EMAIL = "", PAYTAB_CUSTOMER_PASSWORD = "",
            PT_TOKEN = "", PT_CUSTOMER_EMAIL = "", PT_CUSTOMER_PASSWORD = "", ADDRESS_BILLING = "", CITY_BILLING = "", COUNTRY_BILLING = "", POSTAL_CODE_BILLING = "";
    public static String PROCEED = "PAY";
    /**
     * elapsedRealtime of the last accepted pay tap, used for the one-second guard. A performClick
     * started from the card-chooser result goes through the same guard.
     */
    private long lastClickTime = 0;
    String PAYTAB_CARD_CVV = "", ADDRESS_ID = "";

    /**
     * Sent as card_save in the new-card update. It stays "No" unless the new-card result carries a
     * non-empty token and a CARD_SAVED extra.
     */
    String PAYTAB_CARD_SAVED = "No";
    private final String tag_savedcardpay_req = "SAVEDCARD_PAYMENT";


    /**
     * Inflates the view binding before initializeUI runs, because every view access there goes
     * through the binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventSpecialPaymentScreenActivityBinding = EventSpecialPaymentScreenActivityBinding.inflate(getLayoutInflater());
        setContentView(eventSpecialPaymentScreenActivityBinding.getRoot());
        initializeUI();
    }

    private int widthSpace = 0;
    /**
     * Sizes the views, starts the saved-card request, reads the event extras, formats date and
     * time, loads the cart and computes the totals, then wires the three buttons.
     * conversionAmount, serviceTax and popPayfeeAmount are parsed directly, so each must be
     * present as a numeric string.
     */
    private void initializeUI() {
        // Every margin and size is a multiple of 1.5% of width, cast down to an int. A width of
        // 1080 gives 16, so the back icon is 112 square with a left margin of 32.
        widthSpace = (int) (width * 0.015);
        // Back Image
        LinearLayout.LayoutParams layoutParams_backImage = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.backIconImageView.getLayoutParams();
        layoutParams_backImage.width = widthSpace * 7;
        layoutParams_backImage.height = widthSpace * 7;
        layoutParams_backImage.setMargins(widthSpace * 2, widthSpace * 2, widthSpace * 2, widthSpace);
        eventSpecialPaymentScreenActivityBinding.backIconImageView.setLayoutParams(layoutParams_backImage);
        eventSpecialPaymentScreenActivityBinding.backIconImageView.setPadding(widthSpace, widthSpace, widthSpace, widthSpace);
        // merchantProfileImageView
        LinearLayout.LayoutParams layoutParams_merchantProfileImageView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.merchantProfileImageView.getLayoutParams();
        layoutParams_merchantProfileImageView.width = widthSpace * 15;
        layoutParams_merchantProfileImageView.height = widthSpace * 15;
        layoutParams_merchantProfileImageView.setMargins(widthSpace * 2, widthSpace, widthSpace * 2, widthSpace * 2);
        eventSpecialPaymentScreenActivityBinding.merchantProfileImageView.setLayoutParams(layoutParams_merchantProfileImageView);
        // payToTextView
        LinearLayout.LayoutParams layoutParams_payToTextView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.payToTextView.getLayoutParams();
        layoutParams_payToTextView.setMargins(widthSpace * 2, widthSpace * 2, widthSpace * 2, widthSpace);
        eventSpecialPaymentScreenActivityBinding.payToTextView.setLayoutParams(layoutParams_payToTextView);
        // payToMerchantNameTextView
        LinearLayout.LayoutParams layoutParams_payToMerchantNameTextView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.payToMerchantNameTextView.getLayoutParams();
        layoutParams_payToMerchantNameTextView.setMargins(widthSpace * 4, widthSpace, widthSpace * 4, widthSpace);
        eventSpecialPaymentScreenActivityBinding.payToMerchantNameTextView.setLayoutParams(layoutParams_payToMerchantNameTextView);
        // amountDetailsLayout
        LinearLayout.LayoutParams layoutParams_amountDetailsLayout = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.amountDetailsLayout.getLayoutParams();
        layoutParams_amountDetailsLayout.setMargins(widthSpace * 2, widthSpace, widthSpace * 2, widthSpace * 2);
        eventSpecialPaymentScreenActivityBinding.amountDetailsLayout.setLayoutParams(layoutParams_amountDetailsLayout);
        // merchantCurrencyCodeTextView
        LinearLayout.LayoutParams layoutParams_merchantCurrencyCodeTextView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.merchantCurrencyCodeTextView.getLayoutParams();
        layoutParams_merchantCurrencyCodeTextView.setMargins(widthSpace * 4, widthSpace * 2, widthSpace * 4, widthSpace * 2);
        eventSpecialPaymentScreenActivityBinding.merchantCurrencyCodeTextView.setLayoutParams(layoutParams_merchantCurrencyCodeTextView);
        // eventDateTextView
        LinearLayout.LayoutParams layoutParams_eventDateTextView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.eventDateTextView.getLayoutParams();
        layoutParams_eventDateTextView.setMargins(widthSpace * 2, widthSpace, widthSpace * 2, widthSpace);
        eventSpecialPaymentScreenActivityBinding.eventDateTextView.setLayoutParams(layoutParams_eventDateTextView);
        // paymentDetailsCardView
        LinearLayout.LayoutParams layoutParams_paymentDetailsCardView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.paymentDetailsCardView.getLayoutParams();
        layoutParams_paymentDetailsCardView.setMargins(widthSpace * 3, widthSpace * 3, widthSpace * 3, widthSpace * 2);
        eventSpecialPaymentScreenActivityBinding.paymentDetailsCardView.setLayoutParams(layoutParams_paymentDetailsCardView);
        // paymentDetailsTextView
        LinearLayout.LayoutParams layoutParams_paymentDetailsTextView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.paymentDetailsTextView.getLayoutParams();
        layoutParams_paymentDetailsTextView.setMargins(widthSpace * 2, widthSpace * 3, widthSpace * 2, widthSpace * 2);
        eventSpecialPaymentScreenActivityBinding.paymentDetailsTextView.setLayoutParams(layoutParams_paymentDetailsTextView);
        // serviceTaxLayout
        LinearLayout.LayoutParams layoutParams_serviceTaxLayout = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.serviceTaxLayout.getLayoutParams();
        layoutParams_serviceTaxLayout.setMargins(widthSpace * 2, widthSpace, widthSpace * 2, widthSpace * 2);
        eventSpecialPaymentScreenActivityBinding.serviceTaxLayout.setLayoutParams(layoutParams_serviceTaxLayout);
        // serviceTaxBottomView
        LinearLayout.LayoutParams layoutParams_serviceTaxBottomView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.serviceTaxBottomView.getLayoutParams();
        layoutParams_serviceTaxBottomView.setMargins(widthSpace * 2, widthSpace, widthSpace * 2, widthSpace);
        eventSpecialPaymentScreenActivityBinding.serviceTaxBottomView.setLayoutParams(layoutParams_serviceTaxBottomView);
        // totalPayableLayout
        LinearLayout.LayoutParams layoutParams_totalPayableLayout = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.totalPayableLayout.getLayoutParams();
        layoutParams_totalPayableLayout.setMargins(widthSpace * 2, widthSpace * 2, widthSpace * 2, widthSpace * 2);
        eventSpecialPaymentScreenActivityBinding.totalPayableLayout.setLayoutParams(layoutParams_totalPayableLayout);
        // totalPayableBottomView
        LinearLayout.LayoutParams layoutParams_totalPayableBottomView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.totalPayableBottomView.getLayoutParams();
        layoutParams_totalPayableBottomView.setMargins(widthSpace * 2, widthSpace, widthSpace * 2, widthSpace);
        eventSpecialPaymentScreenActivityBinding.totalPayableBottomView.setLayoutParams(layoutParams_totalPayableBottomView);
        // payWithCardTextView
        LinearLayout.LayoutParams layoutParams_payWithCardTextView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.payWithCardTextView.getLayoutParams();
        layoutParams_payWithCardTextView.setMargins(widthSpace * 2, widthSpace * 2, widthSpace * 2, widthSpace);
        eventSpecialPaymentScreenActivityBinding.payWithCardTextView.setLayoutParams(layoutParams_payWithCardTextView);
        // proceedToPayTextView
        LinearLayout.LayoutParams layoutParams_proceedToPayTextView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.proceedToPayTextView.getLayoutParams();
        layoutParams_proceedToPayTextView.setMargins(widthSpace * 2, widthSpace * 2, widthSpace * 2, widthSpace * 6);
        eventSpecialPaymentScreenActivityBinding.proceedToPayTextView.setLayoutParams(layoutParams_proceedToPayTextView);
        eventSpecialPaymentScreenActivityBinding.proceedToPayTextView.setPadding(widthSpace, widthSpace * 3, widthSpace * 2, widthSpace * 3);
        // cardTypeImageView
        LinearLayout.LayoutParams layoutParams_cardTypeImageView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.cardTypeImageView.getLayoutParams();
        layoutParams_cardTypeImageView.width = widthSpace * 6;
        layoutParams_cardTypeImageView.height = widthSpace * 5;
        layoutParams_cardTypeImageView.setMargins(widthSpace * 2, 0, widthSpace, 0);
        eventSpecialPaymentScreenActivityBinding.cardTypeImageView.setLayoutParams(layoutParams_cardTypeImageView);
        // cvvEditText
        eventSpecialPaymentScreenActivityBinding.cvvEditText.setPadding((int) (widthSpace * 2.5), widthSpace, (int) (widthSpace * 2.5), widthSpace);
        // expireCardView
        LinearLayout.LayoutParams layoutParams_expireCardView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.expireCardView.getLayoutParams();
        layoutParams_expireCardView.setMargins(widthSpace, widthSpace, widthSpace, widthSpace);
        eventSpecialPaymentScreenActivityBinding.expireCardView.setLayoutParams(layoutParams_expireCardView);
        // changeTextView
        LinearLayout.LayoutParams layoutParams_changeTextView = (LinearLayout.LayoutParams) eventSpecialPaymentScreenActivityBinding.changeTextView.getLayoutParams();
        layoutParams_changeTextView.setMargins(widthSpace, widthSpace, widthSpace, widthSpace);
        eventSpecialPaymentScreenActivityBinding.changeTextView.setLayoutParams(layoutParams_changeTextView);
        eventSpecialPaymentScreenActivityBinding.changeTextView.setPadding(widthSpace, widthSpace, widthSpace, widthSpace);

        // The shared instances are fetched before the saved-card request, which is queued before
        // the extras are read. Volley delivers its reply later on the main thread, at any point
        // after onCreate returns.
        databaseManager = DatabaseManager.getInstance(this);
        utility = Utility.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        createRequest = ServerRequestwithHeader.getInstance(this);
        getSavedCardRequest();

        // Without extras nothing inside this block runs: totals, date and cart stay empty and only
        // the buttons are wired.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String themeColor = bundle.getString("themeColor");
            bundle.getString("primaryColor");
            String paymentScreenLogo = bundle.getString("paymentScreenLogo");
            eventName = bundle.getString("eventName");
            bookingDate = bundle.getString("bookingDate");
            eventTime = bundle.getString("eventTime");
            PAYMENT_TYPE = bundle.getString("paymentGateway");
            merchantNo = bundle.getString("merchantNo");
            eventId = bundle.getString("eventId");
            eventImage = bundle.getString("eventImage");
            eventCurrencyCode = bundle.getString("eventCurrencyCode");
            eventCurrencySymbol = bundle.getString("eventCurrencySymbol");
            eventPlaceName = bundle.getString("eventPlaceName");
            eventAddress = bundle.getString("eventAddress");
            serviceTax = bundle.getString("serviceTax");
            popPayfeeAmount = bundle.getString("popPayfeeAmount");
            conversionAmount = bundle.getString("conversionAmount");
            // conversionAmount must be a numeric string; a missing or malformed value throws here
            // and onCreate fails.
            conversionPrice = Double.parseDouble(conversionAmount);
            eventSpecialPaymentScreenActivityBinding.merchantCurrencyCodeTextView.setText(eventCurrencyCode);
            if (!TextUtils.isEmpty(eventName)) {
                eventSpecialPaymentScreenActivityBinding.payToMerchantNameTextView.setText(eventName);
            }

            // paymentGateway must be present, since equals is called on it. The paytabpci gateway
            // always gets the gradient background, even when a theme color is passed. For other
            // gateways, a non-empty themeColor must be a string that Color.parseColor accepts.
            if (PAYMENT_TYPE.equals("paytabpci")) {
                eventSpecialPaymentScreenActivityBinding.scrollView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gradient_file, null));
            } else if (!TextUtils.isEmpty(themeColor)) {
                eventSpecialPaymentScreenActivityBinding.scrollView.setBackgroundColor(Color.parseColor(themeColor));
            } else {
                eventSpecialPaymentScreenActivityBinding.scrollView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.gradient_file, null));
            }

            // The amount field gets white text and a white hint whatever background was chosen
            // above.
            eventSpecialPaymentScreenActivityBinding.amountEnterEditText.setHintTextColor(getResources().getColor(R.color.white));
            eventSpecialPaymentScreenActivityBinding.amountEnterEditText.setTextColor(getResources().getColor(R.color.white));
            // The logo is loaded only when a non-empty value is given; otherwise the image view
            // keeps what it had when inflated.
            if (!TextUtils.isEmpty(paymentScreenLogo)) {
                Glide.with(this).load(paymentScreenLogo).into(eventSpecialPaymentScreenActivityBinding.merchantProfileImageView);
            }

            // Builds showDate from the tokens of Date.toString: index 5 is the year, 1 the month,
            // 2 the day and 0 the weekday, joined in that order with spaces. The '+00:00' suffix
            // is matched literally, so the clock time is read in the device zone as written. A
            // parse failure lands in the catch and showDate stays empty.
            try {
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
                SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH);
                Date date = originalFormat.parse(bookingDate);
                String formattedDate = "";
                if (date != null) {
                    formattedDate = date.toString();
                } else {
                    formattedDate = "";
                }
                String[] split = formattedDate.split("\\s");
                formattedDate = split[5] + " " + split[1] + " " + split[2] + " " + split[0];
                showDate = formattedDate;


            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Keeps only the part before T, the calendar date, which the booking request sends
                // as booking_date. It must run after the parse above, which needs the full value.
                bookingDate = bookingDate.split("T")[0];
            } catch (Exception e) {
                e.printStackTrace();
            }


            String formattedTime = "";
            String hoursAndMinutes = "";
            // From the event time, split2 takes tokens 3 and 4 of the 12-hour format and split3
            // takes token 3 of the 24-hour format. For a time of 18:30 this gives showTime "6:30
            // PM" and eventTime "18:30"; the latter replaces the full value and is sent as
            // event_time. On failure both stay empty.
            try {
                SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
                SimpleDateFormat hourseMinute = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.ENGLISH);
                SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH);
                Date date = originalFormat.parse(eventTime);
                String[] split3 = new String[0];
                if (date != null) {
                    split3 = hourseMinute.format(date).split("\\s");
                }
                String[] split2 = new String[0];
                if (date != null) {
                    split2 = targetFormat.format(date).split("\\s");
                }
                formattedTime = split2[3] + " " + split2[4];
                hoursAndMinutes = split3[3];


            } catch (Exception e) {
                e.printStackTrace();
            }
            showTime = formattedTime;
            eventTime = hoursAndMinutes;
            // The header joins showDate and showTime; either part is empty if its parse failed
            // above.
            eventSpecialPaymentScreenActivityBinding.eventDateTextView.setText(getResources().getString(R.string.event_date) + " - " + showDate + ", " + showTime);

            try {
                // Reads every cart row. Columns 1 to 6 are ticket id, title, price, description,
                // quantity and row total; column 0 is not read. A runtime failure skips the
                // adapter setup, but the totals below still run because they are outside this try.
                cursor = databaseManager.getAll();
                if (cursor.moveToFirst()) {
                    do {
                        CartDetails cartdetails = new CartDetails();
                        cartdetails.setTicketID(cursor.getString(1));
                        cartdetails.setTicketTitle(cursor.getString(2));
                        cartdetails.setTicketPrice(cursor.getString(3));
                        cartdetails.setTicketDes(cursor.getString(4));
                        cartdetails.setTicketQuantity(cursor.getString(5));
                        cartdetails.setTotalPrice(cursor.getString(6));
                        totalQuantityList.add(cursor.getString(5));
                        getDbCartdetails.add(cartdetails);
                    }
                    while (cursor.moveToNext());
                }
                cursor.close();
                ticketAdapter = new TicketAdapter(this, getDbCartdetails, width);
                eventSpecialPaymentScreenActivityBinding.ticketDetailsRecyclerView.setAdapter(ticketAdapter);
                ticketAdapter.notifyDataSetChanged();
                Utility.getTotalHeightofListView(eventSpecialPaymentScreenActivityBinding.ticketDetailsRecyclerView);

            } catch (RuntimeException e) {
                e.printStackTrace();
            }

            // The displayed subtotal is the stored subtotal times conversionPrice, and the tax is
            // serviceTax percent of it. A subtotal of 100, a conversion of 1.5 and a tax of 5 give
            // 150 and 7.50. The tax row is hidden when the tax is zero or less.
            double dbSubtotal = Double.parseDouble(databaseManager.getSubTotal()) * conversionPrice;
            double calculatedTax = Double.parseDouble(serviceTax) / 100 * dbSubtotal;
            if (calculatedTax > 0) {
                eventSpecialPaymentScreenActivityBinding.serviceTaxAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", calculatedTax));
                eventSpecialPaymentScreenActivityBinding.serviceTaxLayout.setVisibility(View.VISIBLE);
            } else {
                eventSpecialPaymentScreenActivityBinding.serviceTaxLayout.setVisibility(View.GONE);
            }

            // Adds up the quantity strings of all cart rows; each must parse as a number. An empty
            // cart gives zero, so a per-ticket fee is zero as well.
            double totalQuantity = 0;
            for (int i = 0; i < totalQuantityList.size(); i++) {
                totalQuantity = totalQuantity + (Double.parseDouble(totalQuantityList.get(i)));
            }

            // Fee type "price", in any case, charges popPayfeeAmount per ticket; any other type
            // charges it as a percent of the converted subtotal. With a fee of 2, three tickets
            // and a converted subtotal of 150, that is 6 per ticket or 3 as a percent.
            double popPayFee = Double.parseDouble(popPayfeeAmount);
            if (loginSession.getEventFeeType().equalsIgnoreCase("price")) {
                calculatedPopPayFee = popPayFee * totalQuantity;
            } else {
                calculatedPopPayFee = popPayFee * dbSubtotal / 100;
            }

            // Continuing the example, 150 + 7.50 + 6 gives 163.50. It is shown with the session
            // currency code and symbol and copied into the amount field. A total of zero or less
            // shows the free label and leaves the amount field unchanged.
            SHOWTOTAL = dbSubtotal + calculatedTax + calculatedPopPayFee;
            if (SHOWTOTAL > 0) {
                eventSpecialPaymentScreenActivityBinding.totalPayableAmountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", SHOWTOTAL));
                eventSpecialPaymentScreenActivityBinding.amountEnterEditText.setText(String.format(Locale.ENGLISH, "%.2f", SHOWTOTAL));
            } else {
                eventSpecialPaymentScreenActivityBinding.totalPayableAmountTextView.setText(getResources().getString(R.string.Free));
            }

            // The totals sent to the server use the unconverted subtotal and leave out the fee.
            // With a subtotal of 100 and a tax of 5, grandTotal is "105.00" and serviceTaxAmount
            // is "5.00".
            double dbSubtotal_TelrPayment = Double.parseDouble(databaseManager.getSubTotal());
            double calculatedTax_TelrPayment = Double.parseDouble(serviceTax) / 100 * dbSubtotal_TelrPayment;
            grandTotal = String.format(Locale.ENGLISH, "%.2f", (dbSubtotal_TelrPayment + calculatedTax_TelrPayment));
            serviceTaxAmount = String.format(Locale.ENGLISH, "%.2f", calculatedTax_TelrPayment);

        }

        eventSpecialPaymentScreenActivityBinding.changeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // cardListArrayList stays null until the saved-card request returns, so a tap
                // before that response does nothing.
                if (cardListArrayList != null && cardListArrayList.size() > 0) {
                    eventSpecialPaymentScreenActivityBinding.cvvEditText.setText("");
                    Intent intent = new Intent(EventSpecialPaymentScreenActivity.this, SavedCardPaymentAct.class);
                    intent.putExtra("cardListArrayList", cardListArrayList);
                    // The CVV field is emptied before another card can be picked. Request code 500
                    // is handled in onActivityResult only when the chooser also returns result
                    // code 500.
                    startActivityForResult(intent, 500);
                }
            }
        });
        eventSpecialPaymentScreenActivityBinding.backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the normal back handling, so no request queued by this screen is
                // cancelled here except by onDestroy.
                onBackPressed();
            }
        });
        eventSpecialPaymentScreenActivityBinding.proceedToPayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within one second of the previous accepted tap are ignored.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = elapsedRealtime;
                // Only saved-card mode with cards loaded requires a CVV. New-card mode, or a tap
                // before the saved-card reply arrives, goes straight to address selection with
                // whatever the field holds.
                if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0 && eventSpecialPaymentScreenActivityBinding.cvvEditText.getText().toString().trim().isEmpty()) {
                    showToast("Please enter a CVV");
                    eventSpecialPaymentScreenActivityBinding.cvvEditText.requestFocus();
                } else {
                    PAYTAB_CARD_CVV = eventSpecialPaymentScreenActivityBinding.cvvEditText.getText().toString().trim();
                    Intent intent = new Intent(EventSpecialPaymentScreenActivity.this, SelectAddressScreen.class);
                    // Request code 256 starts the chain of address, passcode and booking creation;
                    // the booking is created only after the passcode step returns.
                    startActivityForResult(intent, 256);
                }
            }
        });
    }
    /**
     * Loads the customer's saved cards for the configured gateway. With a card list, the first
     * card becomes the default and its type icon and number are shown. A null body, missing data,
     * a parse error or a network error calls savedCardRequestError, which switches to new-card
     * mode.
     */
    private void  getSavedCardRequest() {
        String SAVED_CARD_URL = URLConstants.SPENDING_CARD + "/payment?payment_gateway=" + com.jaltavio.customer.common.Utility.PAYMENT_GATEWAY;
        Map<String, String> body = new HashMap<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, SAVED_CARD_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The body carries the saved card credentials, so it is not logged
                FLog.log("RESPONSE FROM SERVER");

                try {
                    if (response != null) {
                        TelrSavedCard telrSavedCard = new Gson().fromJson(response, TelrSavedCard.class);
                        if (telrSavedCard.data != null) {
                            // The first card's token, email and password are read before the size
                            // check, so an empty list throws here and is handled by the catch,
                            // which also switches to new-card mode.
                            PT_TOKEN = telrSavedCard.data.card_list.get(0).card_customer_token;
                            PT_CUSTOMER_EMAIL = telrSavedCard.data.card_list.get(0).card_customer_email;
                            PT_CUSTOMER_PASSWORD = telrSavedCard.data.card_list.get(0).card_customer_password;
                            if (telrSavedCard.data.card_list.size() > 0) {
                                PAYMENT_METHOD = SAVED_CARD;
                                cardListArrayList = new ArrayList<>();
                                cardListArrayList.addAll(telrSavedCard.data.card_list);
                                eventSpecialPaymentScreenActivityBinding.payWithCardTextView.setVisibility(View.VISIBLE);
                                eventSpecialPaymentScreenActivityBinding.payWithCardDetailsLayout.setVisibility(View.VISIBLE);
                                SAVED_CARD_ID = telrSavedCard.data.card_list.get(0).id;
                                SAVED_CARD_REF = telrSavedCard.data.card_list.get(0).card_ref_no;

                                // The icon matches VISA or MASTER anywhere in the upper-cased
                                // card_type; any other type gets the generic card image. A null
                                // card_type throws and falls to the catch.
                                if (telrSavedCard.data.card_list.get(0).card_type.toUpperCase().contains("VISA")) {
                                    eventSpecialPaymentScreenActivityBinding.cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
                                } else if (telrSavedCard.data.card_list.get(0).card_type.toUpperCase().contains("MASTER")) {
                                    eventSpecialPaymentScreenActivityBinding.cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
                                } else {
                                    eventSpecialPaymentScreenActivityBinding.cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));
                                }
                                // card_no is appended after a fixed mask of three x groups.
                                eventSpecialPaymentScreenActivityBinding.cardNumberTextView.setText("xxxx xxxx xxxx " + telrSavedCard.data.card_list.get(0).card_no);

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
                // The fallback to new-card mode runs first, then LOGOUT_CHECK from the base class
                // is given the error.
                LOGOUT_CHECK(error);

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return body;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every Volley request in this class takes its headers from
                // AuthHeader.PASS_HEADERS.
                return AuthHeader.getInstance(EventSpecialPaymentScreenActivity.this).PASS_HEADERS();
            }
        };
        // The base class retry policy is applied before queueing, and the tag lets onDestroy
        // cancel this request.
        setRetryPolicy(stringRequest);
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag_savedcard_req);

    }

    /**
     * Fallback for every saved-card failure. It sets new-card mode and an empty, non-null list, so
     * the change link and the CVV check both see no cards.
     */
    private void savedCardRequestError() {
        PAYMENT_METHOD = NEW_CARD;
        cardListArrayList = new ArrayList<>();
        eventSpecialPaymentScreenActivityBinding.payWithCardDetailsLayout.setVisibility(View.GONE);
        eventSpecialPaymentScreenActivityBinding.payWithCardTextView.setVisibility(View.GONE);
    }

    /**
     * Restores the form after the processing layout was shown. It is called when booking creation
     * or the saved-card charge fails.
     */
    private void showPaymentForm() {
        eventSpecialPaymentScreenActivityBinding.scrollView.setVisibility(View.VISIBLE);
        eventSpecialPaymentScreenActivityBinding.processingLayout.setVisibility(View.GONE);
    }

    /**
     * Used when the booking-update reply has no data or no success message. The user is sent back
     * to the event list and this screen closes.
     */
    private void bookingUpdateFailed() {
        showToast(getResources().getString(R.string.BookingFailure));
        startActivity(new Intent(EventSpecialPaymentScreenActivity.this, EventListAct.class));
        finish();
    }


    /**
     * Handles the booking-creation reply requested after the passcode step. When the reply has
     * data, it fills the booking fields and takes one of three paths: a free booking completes at
     * once, a saved card is charged directly, or the new-card screen opens with request code 1000.
     * Without data the form comes back and the server message is shown.
     */
    @Override
    public void onSuccess(Object obj, RequestID request) {
        switch (request) {
            case REQ_EVENT_BOOKING: {
                TicketSuccess ticketSuccess = (TicketSuccess) obj;
                if (ticketSuccess.data != null) {
                    eventSpecialPaymentScreenActivityBinding.scrollView.setVisibility(View.GONE);
                    eventSpecialPaymentScreenActivityBinding.processingLayout.setVisibility(View.VISIBLE);
                    imerchant_id = ticketSuccess.data.merchant_id;
                    igrand_total = ticketSuccess.data.grand_total;
                    ireceive_amount = ticketSuccess.data.receive_amount;
                    imerchant_fee = ticketSuccess.data.merchant_fee;
                    icustomer_fee = ticketSuccess.data.customer_fee;
                    ireceive_currency_code = ticketSuccess.data.receive_currency_code;
                    isend_currency_code = ticketSuccess.data.send_currency_code;
                    iservice_tax = ticketSuccess.data.service_tax;
                    iservice_tax_amount = ticketSuccess.data.service_tax_amount;
                    ibooking_id = ticketSuccess.data.booking_id;
                    ievent_booking_type = ticketSuccess.data.event_booking_type;
                    // The order number is used as order_id for the saved-card charge. It is also
                    // the transaction id of a PayTabEventIntent update until the charge replaces
                    // it.
                    PAYTAB_ORDERNUMBER = ticketSuccess.data.order_no;
                    // Free bookings skip payment and are completed at once; the completion reply
                    // opens the success screen with the booking's QR. The comparison ignores case.
                    if (ievent_booking_type.equalsIgnoreCase("free")) {
                        eventSpecialPaymentScreenActivityBinding.scrollView.setVisibility(View.GONE);
                        eventSpecialPaymentScreenActivityBinding.processingLayout.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(EventSpecialPaymentScreenActivity.this, DummySuccessScreen.class);
                        intent.putExtra("eventImage", eventImage);
                        intent.putExtra("eventName", eventName);
                        intent.putExtra("eventAddress", eventAddress);
                        intent.putExtra("eventPlaceName", eventPlaceName);
                        intent.putExtra("eventDate", showDate);
                        intent.putExtra("eventTime", showTime);
                        intent.putExtra("subTotal", databaseManager.getSubTotal());
                        intent.putExtra("serviceTax", serviceTax);
                        intent.putExtra("serviceTaxAmount", serviceTaxAmount);
                        intent.putExtra("jaltavioFee", String.valueOf(calculatedPopPayFee));
                        intent.putExtra("grandTotal", grandTotal);
                        intent.putExtra("qr", "");
                        intent.putExtra("bookingID", ibooking_id);
                        intent.putExtra("tickets", "" + databaseManager.getCart());
                        intent.putExtra("telr_ref_id", telr_ref_id);
                        intent.putExtra("merchant_id", imerchant_id);
                        intent.putExtra("grand_total", igrand_total);
                        intent.putExtra("receive_amount", ireceive_amount);
                        intent.putExtra("merchant_fee", imerchant_fee);
                        intent.putExtra("customer_fee", icustomer_fee);
                        intent.putExtra("receive_currency_code", ireceive_currency_code);
                        intent.putExtra("send_currency_code", isend_currency_code);
                        intent.putExtra("service_tax", iservice_tax);
                        intent.putExtra("service_tax_amount", iservice_tax_amount);
                        intent.putExtra("event_booking_type", ievent_booking_type);
                        intent.putExtra("merchantNo", merchantNo);
                        intent.putExtra("PAYMENT_TYPE", PAYMENT_TYPE);
                        callTicketUpdateMethod("DummyEvent");
                    } else {
                        // Saved-card path: the booking summary and the chosen card are written to
                        // the EVENT_DATA preferences before charging. commit writes synchronously,
                        // so the values are stored before the charge request is queued.
                        if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0) {

                            SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("EVENT_DATA", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("eventImage", eventImage);
                            editor.putString("eventName", eventName);
                            editor.putString("eventAddress", eventAddress);
                            editor.putString("eventPlaceName", eventPlaceName);
                            editor.putString("eventDate", showDate);
                            editor.putString("eventTime", showTime);
                            editor.putString("subTotal", databaseManager.getSubTotal());
                            editor.putString("serviceTax", serviceTax);
                            editor.putString("serviceTaxAmount", serviceTaxAmount);
                            editor.putString("jaltavioFee", String.valueOf(calculatedPopPayFee));
                            editor.putString("grandTotal", grandTotal);
                            editor.putString("qr", "");
                            editor.putString("bookingID", ibooking_id);
                            editor.putString("tickets", "" + databaseManager.getCart());
                            editor.putString("telr_ref_id", telr_ref_id);
                            editor.putString("merchant_id", imerchant_id);
                            editor.putString("grand_total", igrand_total);
                            editor.putString("receive_amount", ireceive_amount);
                            editor.putString("merchant_fee", imerchant_fee);
                            editor.putString("customer_fee", icustomer_fee);
                            editor.putString("receive_currency_code", ireceive_currency_code);
                            editor.putString("send_currency_code", isend_currency_code);
                            editor.putString("service_tax", iservice_tax);
                            editor.putString("service_tax_amount", iservice_tax_amount);
                            editor.putString("event_booking_type", ievent_booking_type);
                            editor.putString("icustomer_saved_card_ref", SAVED_CARD_REF);
                            editor.putString("icustomer_saved_card_id", SAVED_CARD_ID);
                            editor.commit();


                            // The amount charged is the server's grand_total from the reply, not
                            // the locally computed grandTotal.
                            callSavedCardPayment(igrand_total);
                        } else {
                            double total = Double.parseDouble(grandTotal);
                            // New-card path: the child screen gets the address id, the server
                            // grand total, the order number, the gateway and the merchant. Its
                            // reply comes back under request code 1000 and must also carry result
                            // code 1000.
                            Intent intent = new Intent(EventSpecialPaymentScreenActivity.this, NewCardPaymentAct.class);
                            intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                            intent.putExtra("FINAL_AMOUNT", igrand_total);
                            intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                            intent.putExtra("payment_gateway", PAYMENT_TYPE);
                            intent.putExtra("merchant_id", merchantNo);
                            startActivityForResult(intent, 1000);
                        }
                    }
                } else {
                    showPaymentForm();
                    toast(ticketSuccess.message);
                }
            }
            break;
        }
    }

    /**
     * Booking creation failed: the progress dialog is hidden, the form is shown again and the
     * failure text is shown as given.
     */
    @Override
    public void onFailure(String jsonString, RequestID request) {
        hideProgressDialog();
        showPaymentForm();
        showToast(jsonString);

    }


    /**
     * Moves checkout forward by request code. Most branches require the result code to equal the
     * request code; address selection accepts any result code, and the passcode branch needs
     * result code 4.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1000 && requestCode == 1000) {
            PAYTAB_RESPONSE_CODE = data.getStringExtra("pt_response_code");
            PAYTAB_TRANSACTION_ID = data.getStringExtra("pt_transaction_id");
            // Response codes 100, 400475 and 10001 count as success, the same set the saved-card
            // charge accepts. Card credentials are kept only when a non-empty token comes back,
            // and the booking is then completed as DummyEvent with the new-card fields.
            if (PAYTAB_RESPONSE_CODE.equals("100") || PAYTAB_RESPONSE_CODE.equals("400475") || PAYTAB_RESPONSE_CODE.equals("10001")) {
                if (data.hasExtra("pt_token") && !data.getStringExtra("pt_token").isEmpty()) {
                    PAYTAB_TOKEN = data.getStringExtra("pt_token");
                    PAYTAB_CUSTOMER_EMAIL = data.getStringExtra("pt_customer_email");
                    PAYTAB_CUSTOMER_PASSWORD = data.getStringExtra("pt_customer_password");
                    PAYTAB_CARD_SAVED = data.getStringExtra("CARD_SAVED");
                }
                callTicketUpdateMethod("DummyEvent");
            } else {
                paymentFailedDialog();
            }
        } else if (requestCode == 500 && resultCode == 500) {
            // The chooser returns either NEW_CARD or a saved card. NEW_CARD re-runs the pay
            // button, which skips the CVV check in that mode. A saved card replaces the default
            // id, reference, credentials and CVV before address selection opens.
            if (data.getStringExtra("PAYMENT_METHOD").equalsIgnoreCase(NEW_CARD)) {
                PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                eventSpecialPaymentScreenActivityBinding.proceedToPayTextView.performClick();
            } else {
                PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                SAVED_CARD_ID = data.getStringExtra("SAVED_CARD_ID");
                SAVED_CARD_REF = data.getStringExtra("SAVED_CARD_REF");
                PT_TOKEN = data.getStringExtra("PT_TOKEN");
                PT_CUSTOMER_EMAIL = data.getStringExtra("PT_CUSTOMER_EMAIL");
                PT_CUSTOMER_PASSWORD = data.getStringExtra("PT_CUSTOMER_PASSWORD");
                PAYTAB_CARD_CVV = data.getStringExtra("PAYTAB_CARD_CVV");
                Intent intent = new Intent(EventSpecialPaymentScreenActivity.this, SelectAddressScreen.class);
                startActivityForResult(intent, 256);
            }
        } else if (requestCode == 256) {
            // Any result code reaches this branch. A missing intent or address id throws inside
            // the try and is only printed, so the chain stops; an empty address id stops it too.
            try {
                ADDRESS_ID = data.getStringExtra("ADDRESS_ID");
                ADDRESS_BILLING = data.getStringExtra("pt_address_billing");
                CITY_BILLING = data.getStringExtra("pt_city_billing");
                COUNTRY_BILLING = data.getStringExtra("pt_country_billing");
                POSTAL_CODE_BILLING = data.getStringExtra("pt_postal_code_billing");

                if (!ADDRESS_ID.isEmpty()) {
                    Intent intent = new Intent(EventSpecialPaymentScreenActivity.this, PassCodeVerifiedScreen.class);
                    startActivityForResult(intent, 4);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 4) {
            // Only result code 4 creates the booking. It is posted with the unconverted totals,
            // zero coins and the cart from the database, and the reply arrives in onSuccess or
            // onFailure.
            if (resultCode == 4) {
                // With no connection the no-internet dialog is shown.
                    if (isConnectingToInternet()) {
                        eventSpecialPaymentScreenActivityBinding.scrollView.setVisibility(View.GONE);
                        eventSpecialPaymentScreenActivityBinding.processingLayout.setVisibility(View.VISIBLE);
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("event_id", eventId);
                        params.put("event_time", eventTime);
                        params.put("booking_date", bookingDate);
                        params.put("sub_total", databaseManager.getSubTotal());
                        params.put("service_tax", serviceTax);
                        params.put("service_tax_amount", serviceTaxAmount);
                        params.put("grand_total", grandTotal);
                        params.put("total_coin", "0");
                        params.put("tickets", "" + databaseManager.getCart());
                        createRequest.createRequest(this, params, RequestID.REQ_EVENT_BOOKING, "POST", "");
                    } else {
                        noInternetAlertDialog();
                    }
            }
        } else if (requestCode == 333 && resultCode == 333) {
            callTicketUpdateMethod("PayTabEventIntent");
        } else if (requestCode == 200 && resultCode == 200) {
            callTicketUpdateMethod("DummyEvent");
        } else if (requestCode == 404 && resultCode == 404) {
            eventSpecialPaymentScreenActivityBinding.scrollView.setVisibility(View.VISIBLE);
            eventSpecialPaymentScreenActivityBinding.processingLayout.setVisibility(View.GONE);
            showToast(getResources().getString(R.string.Paymentcancelled));
        }
    }


    /**
     * Posts the booking completion to UPDATE_EVENT_BOOKING. DummyEvent sends the new-card fields
     * with PAYTAB_TRANSACTION_ID as the transaction id. Any other type sends the saved-card
     * reference, id and credentials, with PAYTAB_ORDERNUMBER as the transaction id and
     * pay_via_saved set to 1. With no connection the method returns without a request or a
     * message.
     */
    private void callTicketUpdateMethod(final String intentType) {
        FLog.log("EventType: " + intentType);
        if (isConnectingToInternet()) {
            Map<String, String> params = new HashMap<String, String>();
            if (intentType.equals("DummyEvent")) {
                params.put("merchant_id", imerchant_id);
                params.put("grand_total", igrand_total);
                params.put("receive_amount", ireceive_amount);
                params.put("merchant_fee", imerchant_fee);
                params.put("customer_fee", icustomer_fee);
                params.put("receive_currency_code", ireceive_currency_code);
                params.put("send_currency_code", isend_currency_code);
                params.put("service_tax", iservice_tax);
                params.put("service_tax_amount", iservice_tax_amount);
                params.put("booking_id", ibooking_id);
                params.put("transaction_id", PAYTAB_TRANSACTION_ID);
                params.put("event_booking_type", ievent_booking_type);
                params.put("payment_gateway", PAYMENT_TYPE);
                params.put("merchant_no", merchantNo);
                params.put("pt_transaction_id", PAYTAB_TRANSACTION_ID);
                params.put("pt_customer_email", PAYTAB_CUSTOMER_EMAIL);
                params.put("pt_token", PAYTAB_TOKEN);
                params.put("pt_customer_password", PAYTAB_CUSTOMER_PASSWORD);
                params.put("card_save", PAYTAB_CARD_SAVED);
                // Only the parameter names are logged, so the credential values stay out of the
                // log.
                FLog.log("DummyEvent params" + params.keySet());

            } else {
                params.put("merchant_id", imerchant_id);
                params.put("grand_total", igrand_total);
                params.put("receive_amount", ireceive_amount);
                params.put("merchant_fee", imerchant_fee);
                params.put("customer_fee", icustomer_fee);
                params.put("receive_currency_code", ireceive_currency_code);
                params.put("send_currency_code", isend_currency_code);
                params.put("service_tax", iservice_tax);
                params.put("service_tax_amount", iservice_tax_amount);
                params.put("booking_id", ibooking_id);
                params.put("transaction_id", PAYTAB_ORDERNUMBER);
                params.put("event_booking_type", ievent_booking_type);
                params.put("customer_saved_card_ref", SAVED_CARD_REF);
                params.put("customer_saved_card_id", SAVED_CARD_ID);
                params.put("pay_via_saved", "1");
                params.put("telr_transaction_id", "");
                params.put("payment_status", "");
                params.put("pt_token", PT_TOKEN);
                params.put("pt_customer_email", PT_CUSTOMER_EMAIL);
                params.put("pt_customer_password", PT_CUSTOMER_PASSWORD);
                params.put("payment_gateway", PAYMENT_TYPE);
                params.put("merchant_no", merchantNo);
                FLog.log("PayTabEvent params" + params.keySet());
            }
            StringRequest request = new StringRequest(Request.Method.POST, URLConstants.UPDATE_EVENT_BOOKING, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    FLog.log("RESPONSE FROM SERVER" + response);
                    FLog.log("URL-POST");
                    if (response != null) {
                        try {
                            CompletedEventBooking create = new Gson().fromJson(response, CompletedEventBooking.class);
                            if (create.data != null) {
                                // Success is detected by the message containing "successfully"
                                // once trimmed and lower-cased. Any other message, or none, is
                                // handled as a failed update.
                                if (create.message != null && create.message.toLowerCase().trim().contains("successfully")) {
                                    // The QR text is the session user id, a dash and the booking
                                    // number; user 42 with booking B7 gives "42-B7".
                                    String booking_no = create.data.booking_no;
                                    String qrCode = loginSession.getUser_id() + "-" + create.data.booking_no;
                                    String earned_points = create.data.earned_points;
                                    // DummyEvent opens the summary success screen with every
                                    // booking field. Other types open the gateway success screen
                                    // with the saved-card credentials and the order number. This
                                    // activity is not finished in either case.
                                    if (intentType.equals("DummyEvent")) {
                                        startActivity(new Intent(EventSpecialPaymentScreenActivity.this, DummySuccessScreen.class)
                                                .putExtra("bookingNo", booking_no)
                                                .putExtra("qrCode", qrCode)
                                                .putExtra("earnedPoints", earned_points)
                                                .putExtra("senderID", create.data.sender_id)
                                                .putExtra("receiverID", create.data.receiver_id)
                                                .putExtra("transactionID", create.data.transaction_id)
                                                .putExtra("eventImage", eventImage)
                                                .putExtra("eventName", eventName)
                                                .putExtra("eventAddress", eventAddress)
                                                .putExtra("eventPlaceName", eventPlaceName)
                                                .putExtra("eventDate", showDate)
                                                .putExtra("eventTime", showTime)
                                                .putExtra("subTotal", databaseManager.getSubTotal())
                                                .putExtra("serviceTax", serviceTax)
                                                .putExtra("serviceTaxAmount", serviceTaxAmount)
                                                .putExtra("jaltavioFee", String.valueOf(calculatedPopPayFee))
                                                .putExtra("grandTotal", grandTotal)
                                                .putExtra("qr", "")
                                                .putExtra("bookingID", ibooking_id)
                                                .putExtra("tickets", "" + databaseManager.getCart())
                                                .putExtra("telr_ref_id", telr_ref_id)
                                                .putExtra("merchant_id", imerchant_id)
                                                .putExtra("grand_total", igrand_total)
                                                .putExtra("receive_amount", ireceive_amount)
                                                .putExtra("merchant_fee", imerchant_fee)
                                                .putExtra("customer_fee", icustomer_fee)
                                                .putExtra("receive_currency_code", ireceive_currency_code)
                                                .putExtra("send_currency_code", isend_currency_code)
                                                .putExtra("service_tax", iservice_tax)
                                                .putExtra("service_tax_amount", iservice_tax_amount)
                                                .putExtra("event_booking_type", ievent_booking_type)
                                                .putExtra("merchantNo", merchantNo)
                                                .putExtra("PAYMENT_TYPE", PAYMENT_TYPE));
                                    } else {

                                        startActivity(new Intent(EventSpecialPaymentScreenActivity.this, PayTabEventSuccess.class)
                                                .putExtra("bookingNo", booking_no)
                                                .putExtra("qrCode", qrCode)
                                                .putExtra("earnedPoints", earned_points)
                                                .putExtra("senderID", create.data.sender_id)
                                                .putExtra("receiverID", create.data.receiver_id)
                                                .putExtra("transactionID", create.data.transaction_id)
                                                .putExtra("pt_token", PT_TOKEN)
                                                .putExtra("pt_customer_email", PT_CUSTOMER_EMAIL)
                                                .putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD)
                                                .putExtra("PAYMENT_TYPE", PAYMENT_TYPE)
                                                .putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER)
                                        );
                                    }
                                } else {
                                    bookingUpdateFailed();
                                }


                            } else {
                                bookingUpdateFailed();
                            }
                        } catch (Exception e) {
                            // A reply that cannot be read as CompletedEventBooking is only
                            // printed, and the screen stays as it was.
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // An error with no network response or no body is only printed, and the screen
                    // stays as it was.
                    error.printStackTrace();
                    try {
                        if (error.networkResponse != null) {
                            if (error.networkResponse.data != null) {
                                // A 401 logs the user out. Every other status with a body
                                // shows the booking-failure toast and returns to the event list. A
                                // body without "error" or "message" throws JSONException, which is
                                // only printed.
                                if (error.networkResponse.statusCode != 401) {
                                    String json = new String(error.networkResponse.data);
                                    JSONObject Object = new JSONObject(json);
                                    if (Object.has("error")) {
                                        showToast(getResources().getString(R.string.BookingFailure));
                                        startActivity(new Intent(EventSpecialPaymentScreenActivity.this, EventListAct.class));
                                        finish();
                                    } else if (Object.getString("message").equalsIgnoreCase("Invalid booking type")) {
                                        showToast(getResources().getString(R.string.BookingFailure));
                                        startActivity(new Intent(EventSpecialPaymentScreenActivity.this, EventListAct.class));
                                        finish();
                                    } else {
                                        showToast(getResources().getString(R.string.BookingFailure));
                                        startActivity(new Intent(EventSpecialPaymentScreenActivity.this, EventListAct.class));
                                        finish();
                                    }
                                } else {
                                    logoutMethodCall();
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
                    // Returns the map built above, captured as an effectively final local, so
                    // Volley form-encodes it as the POST body.
                    return params;
                }


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return AuthHeader.getInstance(EventSpecialPaymentScreenActivity.this).PASS_HEADERS();
                }
            };
            // Queued under the booking-update tag, which onDestroy does not cancel.
            setRetryPolicy(request);
            MyApplication.getInstance().addToRequestQueue(request, tag_eventupdate_req);
        }
    }


    /**
     * Opens the summary success screen with the booking fields and the new-card payment fields.
     * Here telr_ref_id carries PAYTAB_TRANSACTION_ID, and the qr extra is always empty.
     */
    private void goToSuccessScreen(String qrCode) {
        Intent intent = new Intent(EventSpecialPaymentScreenActivity.this, DummySuccessScreen.class);
        intent.putExtra("eventImage", eventImage);
        intent.putExtra("eventName", eventName);
        intent.putExtra("eventAddress", eventAddress);
        intent.putExtra("eventPlaceName", eventPlaceName);
        intent.putExtra("eventDate", showDate);
        intent.putExtra("eventTime", showTime);
        intent.putExtra("subTotal", databaseManager.getSubTotal());
        intent.putExtra("serviceTax", serviceTax);
        intent.putExtra("serviceTaxAmount", serviceTaxAmount);
        intent.putExtra("jaltavioFee", String.valueOf(calculatedPopPayFee));
        intent.putExtra("grandTotal", grandTotal);
        intent.putExtra("qr", "");
        intent.putExtra("bookingID", ibooking_id);
        intent.putExtra("tickets", "" + databaseManager.getCart());
        intent.putExtra("telr_ref_id", PAYTAB_TRANSACTION_ID);
        intent.putExtra("merchant_id", imerchant_id);
        intent.putExtra("grand_total", igrand_total);
        intent.putExtra("receive_amount", ireceive_amount);
        intent.putExtra("merchant_fee", imerchant_fee);
        intent.putExtra("customer_fee", icustomer_fee);
        intent.putExtra("receive_currency_code", ireceive_currency_code);
        intent.putExtra("send_currency_code", isend_currency_code);
        intent.putExtra("service_tax", iservice_tax);
        intent.putExtra("service_tax_amount", iservice_tax_amount);
        intent.putExtra("event_booking_type", ievent_booking_type);
        intent.putExtra("PAYTAB_TRANSACTION_ID", PAYTAB_TRANSACTION_ID);
        intent.putExtra("PAYTAB_CUSTOMER_EMAIL", PAYTAB_CUSTOMER_EMAIL);
        intent.putExtra("PAYTAB_TOKEN", PAYTAB_TOKEN);
        intent.putExtra("PAYTAB_CUSTOMER_PASSWORD", PAYTAB_CUSTOMER_PASSWORD);
        intent.putExtra("PAYMENT_TYPE", PAYMENT_TYPE);
        intent.putExtra("PAYTAB_CARD_SAVED", PAYTAB_CARD_SAVED);
        intent.putExtra("merchantNo", merchantNo);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only requests tagged as the saved-card load; the booking update and the
        // saved-card charge use other tags.
        MyApplication.getInstance().cancelPendingRequests(tag_savedcard_req);
    }


    /**
     * Charges the selected saved card through PAY_PCI with its gateway credentials, the typed CVV,
     * the address id, the order number and the amount. The progress dialog shown here is hidden at
     * the start of both the response and the error listener.
     */
    private void callSavedCardPayment(final String AMOUNT) {
        showProgressDialog();
        Map<String, String> body = new HashMap<>();
        body.put(com.jaltavio.customer.common.Utility.CARD_CUSTOMER_TOKEN, PT_TOKEN);
        body.put(com.jaltavio.customer.common.Utility.CARD_CUSTOMER_EMAIL, PT_CUSTOMER_EMAIL);
        body.put(com.jaltavio.customer.common.Utility.CARD_CUSTOMER_PASSWORD, PT_CUSTOMER_PASSWORD);
        body.put("pay_via_saved", "Yes");
        body.put("merchant_id", merchantNo);
        body.put("payment_gateway", PAYMENT_TYPE);
        body.put("order_id", PAYTAB_ORDERNUMBER);
        body.put(com.jaltavio.customer.common.Utility.CARD_CVV, PAYTAB_CARD_CVV);
        body.put("amount", AMOUNT);
        body.put(com.jaltavio.customer.common.Utility.CARD_CUSTOMER_ADDRESS_ID, ADDRESS_ID);
        FLog.log("RESPONSE params" + body.keySet());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                hideProgressDialog();
                FLog.log("RESPONSE FROM SERVER" + response);
                FLog.log("URL-POST" + URLConstants.PAY_PCI);
                if (response != null) {
                    try {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            JSONObject transactionObject = jsonObjectData.getJSONObject("transaction");
                            String transactionId = transactionObject.getString("transaction_id");
                            // The gateway transaction id replaces PAYTAB_ORDERNUMBER, and a later
                            // PayTabEventIntent update sends it as transaction_id.
                            PAYTAB_ORDERNUMBER = transactionId;
                            String result = transactionObject.getString("result");
                            String response_code = transactionObject.getString("response_code");

                            // A result of "3d Redirect", in any case, opens the secure web view
                            // with request code 333: ngenius passes the threed_view content, other
                            // gateways pass the redirect_url. Otherwise the response code decides
                            // between completing the booking and the failure dialog.
                            if (result.equalsIgnoreCase("3d Redirect")) {
                                hideProgressDialog();
                                if (PAYMENT_TYPE.equalsIgnoreCase("ngenius")) {
                                    startActivityForResult(new Intent(EventSpecialPaymentScreenActivity.this, SecureWebViewAct.class).putExtra("threed_view", transactionObject.getString("threed_view")), 333);
                                } else {
                                    startActivityForResult(new Intent(EventSpecialPaymentScreenActivity.this, SecureWebViewAct.class).putExtra("REDIRECT_URL", transactionObject.getString("redirect_url")), 333);
                                }
                            } else if (response_code.equals("100") || response_code.equals("400475") || response_code.equals("10001")) {
                                hideProgressDialog();
                                callTicketUpdateMethod("PayTabEventIntent");
                            } else {
                                hideProgressDialog();
                                paymentFailedDialog();
                            }

                        } catch (JSONException e) {
                            // Missing data, a missing transaction object or a missing key inside
                            // it lands here: the form is restored and a retry message is shown.
                            e.printStackTrace();
                            showPaymentForm();
                            showToast(getResources().getString(R.string.Tryagain));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The form is restored first. A 401 logs out; other errors with a body show
                // error.message or message. A body that is not that JSON shows the retry message,
                // and an error without a response is only printed.
                error.printStackTrace();
                hideProgressDialog();
                showPaymentForm();
                try {
                    if (error.networkResponse != null) {
                        if (error.networkResponse.data != null) {
                            if (error.networkResponse.statusCode == 401) {
                                logoutMethodCall();
                            } else {
                                String json = new String(error.networkResponse.data);
                                JSONObject Object = new JSONObject(json);
                                if (Object.has("error")) {
                                    showToast(Object.getJSONObject("error").getString("message"));
                                } else {
                                    showToast(Object.getString("message"));
                                }

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(getResources().getString(R.string.Tryagain));
                }

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Returns the body map built at the start of the method.
                return body;
            }


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(EventSpecialPaymentScreenActivity.this).PASS_HEADERS();
            }
        };

        setRetryPolicy(stringRequest);
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag_savedcardpay_req);

    }

    /**
     * Opens the gateway success screen with only the saved-card credentials, gateway, merchant and
     * order number, with no booking details.
     */
    private void successIntent() {
        startActivity(new Intent(EventSpecialPaymentScreenActivity.this, PayTabEventSuccess.class)
                .putExtra("pt_token", PT_TOKEN)
                .putExtra("pt_customer_email", PT_CUSTOMER_EMAIL)
                .putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD)
                .putExtra("PAYMENT_TYPE", PAYMENT_TYPE)
                .putExtra("merchantNo", merchantNo)
                .putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER)
        );
    }

    /**
     * Shows one row per cart entry in the ticket list. Prices are multiplied by the activity's
     * conversionPrice and shown with the session currency. getItemId returns 0 for every row, so
     * rows are told apart only by position.
     */
    private class TicketAdapter extends BaseAdapter {

        Activity activity;
        ArrayList<CartDetails> cartDetailses;
        private final int width;
        private LayoutInflater inflater = null;

        public TicketAdapter(Activity a, ArrayList<CartDetails> d, int width) {
            activity = a;
            cartDetailses = d;
            inflater = LayoutInflater.from(activity);
            this.width = width;
        }

        @Override
        public int getCount() {
            return cartDetailses.size();
        }

        @Override
        public Object getItem(int position) {
            return cartDetailses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is reused when given, so every field below is set again on each call.
            View vi = convertView;
            LayoutInflater inflater = activity.getLayoutInflater();
            if (vi == null)
                vi = inflater.inflate(R.layout.booked_ticketlist_costom, null);

            TextView ticketNameTextView = vi.findViewById(R.id.ticketNameTextView);
            TextView ticketQuantityTextView = vi.findViewById(R.id.ticketQuantityTextView);
            TextView amountTextView = vi.findViewById(R.id.amountTextView);
            RelativeLayout ticketDetailsLayout = vi.findViewById(R.id.ticketDetailsLayout);

            // Uses the same 1.5% spacing rule as the activity, based on the width passed to the
            // constructor.
            int widthSpace = (int) (width * 0.015);
            RelativeLayout.LayoutParams layoutParams_ticketDetailsLayout = (RelativeLayout.LayoutParams) ticketDetailsLayout.getLayoutParams();
            layoutParams_ticketDetailsLayout.setMargins(widthSpace * 2, widthSpace * 2, widthSpace * 2, widthSpace);
            ticketDetailsLayout.setLayoutParams(layoutParams_ticketDetailsLayout);


            ticketNameTextView.setText(cartDetailses.get(position).getTicketTitle());
            // Row prices are the stored strings times conversionPrice, so a row total of "20" with
            // a conversion of 1.5 shows 30.00. A total of zero or less shows the free label and
            // the quantity without the " x " prefix.
            double dblPrice = Double.parseDouble(cartDetailses.get(position).getTicketPrice()) * conversionPrice;
            double dblPriceTotal = Double.parseDouble(cartDetailses.get(position).getTotalPrice()) * conversionPrice;

            if (dblPriceTotal > 0) {
                amountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", dblPriceTotal));
                ticketQuantityTextView.setText(" x " + cartDetailses.get(position).getTicketQuantity());
            } else {
                ticketQuantityTextView.setText(cartDetailses.get(position).getTicketQuantity());
                amountTextView.setText(getResources().getString(R.string.Free));
            }
            return vi;
        }
    }
}
