/*
 * Shows a review of an event booking and drives its payment. onCreate reads event details from the
 * launching Intent and cart rows from DatabaseManager, then computes and shows a converted
 * subtotal, service tax, an extra fee and the total, while a Volley request loads the user's saved
 * cards in the background. A pay tap leads through an address pick (request 256) and a passcode
 * screen (request 4) to the booking POST, whose reply in onSuccess picks the path. A free booking
 * goes straight to DummySuccessScreen, a saved card is charged through callSavedCardPayment, and
 * otherwise NewCardPaymentAct is opened. Many String fields are written in one callback and read
 * in a later one, so the screens must return in this order for the payment request to carry filled
 * values.
 */
package com.jaltavio.customer.tabevent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.model.CartDetails;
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
import com.squareup.picasso.Picasso;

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
 * Registers as the ServerListener for createRequest, so the booking POST answers through onSuccess
 * and onFailure tagged REQ_EVENT_BOOKING.
 */
public class ReviewBookingScreen extends BaseActivity implements ServerListener {

    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.eventNameTextView)
    TextView eventNameTextView;
    @BindView(R.id.eventPlaceNameTextView)
    TextView eventPlaceNameTextView;
    @BindView(R.id.eventDateAndTimeTextView)
    TextView eventDateAndTimeTextView;
    @BindView(R.id.locationTextView)
    TextView locationTextView;
    @BindView(R.id.bookedTicketListView)
    ListView bookedTicketListView;
    @BindView(R.id.popPayFeeTextView)
    TextView popPayFeeTextView;

    @BindView(R.id.popPayFeeTextViewSecond)
    TextView popPayFeeTextViewSecond;
    @BindView(R.id.popPayFeeLayoutSecond)
    RelativeLayout popPayFeeLayoutSecond;

    @BindView(R.id.popPayFeeLayout)
    RelativeLayout popPayFeeLayout;
    @BindView(R.id.eventScreenlayout)
    RelativeLayout eventScreenlayout;
    @BindView(R.id.subtotalTextView)
    TextView subtotalTextView;
    @BindView(R.id.serviceTaxTextView)
    TextView serviceTaxTextView;
    @BindView(R.id.totalPayableTextView)
    TextView totalPayableTextView;
    @BindView(R.id.payButton)
    Button payButton;
    @BindView(R.id.userEmailTextView)
    TextView userEmailTextView;
    @BindView(R.id.userPhoneNumberTextView)
    TextView userPhoneNumberTextView;
    @BindView(R.id.processinglayout)
    RelativeLayout processinglayout;
    @BindView(R.id.serviceTaxLayout)
    RelativeLayout serviceTaxLayout;
    @BindView(R.id.eventImageView)
    ImageView eventImageView;
    @BindView(R.id.eventErrorImage)
    RelativeLayout eventErrorImage;

    @BindView(R.id.cardTypeImageView)
    ImageView cardTypeImageView;
    @BindView(R.id.changeTextView)
    TextView changeTextView;
    @BindView(R.id.cardNumberTextView)
    TextView cardNumberTextView;
    @BindView(R.id.cvvExt)
    EditText cvvExt;


    @BindView(R.id.savedCardLayout)
    RelativeLayout savedCardLayout;


    /**
     * Holds the adapter over getDbCartdetails. It is created only after the cart cursor has been
     * read.
     */
    TicketAdapetr ticketAdapetr;
    DatabaseManager databaseManager;
    /**
     * Holds the cart cursor from databaseManager.getAll(). It is closed once its rows are copied
     * into getDbCartdetails.
     */
    Cursor cursor;
    Utility utility;
    LoginSession loginSession;
    Dialog alertDialog;

    /**
     * All of these start as "". Most come from Intent extras, but serviceTaxAmount and grandTotal
     * are filled at the end of onCreate in the unconverted base amount, and these are the values
     * sent to the server.
     */
    String eventId = "", eventImage = "", eventName = "", eventPlaceName = "", eventCurrencyCode = "", eventCurrencySymbol = "", eventAddress = "", bookingDate = "", eventTime = "", serviceTax = "", serviceTaxAmount = "", popPayfeeAmount = "", grandTotal = "";
    /**
     * Holds the extra fee in display currency. It is either a flat amount per ticket or a
     * percentage of the converted subtotal, chosen by loginSession.getEventFeeType().
     */
    double calculatedPopPayFee = 0;
    ServerRequestwithHeader createRequest;
    /**
     * Holds the converted amount shown to the user: subtotal plus service tax plus
     * calculatedPopPayFee. It is only used for display and the pay button label.
     */
    double SHOWTOTAL = 0;
    /**
     * showDate holds the first three tokens of Date.toString() and showTime a 12-hour time such as
     * "6:30PM". Both are passed on to the success screens.
     */
    String showDate = "", showTime = "";
    String telr_ref_id = "";

    //Ticket
    ArrayList<CartDetails> getDbCartdetails = new ArrayList<>();
    /**
     * Holds one quantity string per cart row, in the same order as getDbCartdetails. They are
     * summed in onCreate for the per-ticket fee.
     */
    List<String> totalQuantityList = new ArrayList<>();


    /**
     * Copied from the booking reply in onSuccess and forwarded unchanged to the success screen or
     * SharedPreferences.
     */
    String ievent_booking_type = "";
    String imerchant_id = "";
    String igrand_total = "";
    String ireceive_amount = "";
    String imerchant_fee = "";
    String icustomer_fee = "";
    String ireceive_currency_code = "";
    String isend_currency_code = "";
    String iservice_tax = "";
    String iservice_tax_amount = "";
    String ibooking_id = "";




    private static String NEW_CARD = "NEW_CARD";
    private static String SAVED_CARD = "SAVED_CARD";
    /**
     * Used as the pay button label when the computed total is zero or less.
     */
    public static String PROCEED = "PAY";

    /**
     * Starts as SAVED_CARD. savedCardRequestError switches it to NEW_CARD, and the
     * SavedCardPaymentAct result can set either value. onSuccess reads it to choose the payment
     * path.
     */
    private String PAYMENT_METHOD = SAVED_CARD;
    /**
     * Holds the reference and id of the chosen saved card. They are taken from the first listed
     * card or from the card picker, and stored in SharedPreferences before a saved-card charge.
     */
    String SAVED_CARD_REF;
    String SAVED_CARD_ID="";
    /**
     * Volley tag for the saved-card list request, used so onDestroy can cancel it.
     */
    private String tag_savedcard_req = "savedCardRequest";

    /**
     * Holds the multiplier applied to every base-currency price before display. It is parsed from
     * the conversionAmount extra in onCreate.
     */
    double conversionPrice = 0.0;
    String conversionAmount = "";




    /**
     * Binds views, starts the saved-card lookup, and then, only when an Intent is present, fills
     * in event details, cart rows and totals before wiring the click listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_booking_screen);
        hideActionBar();
        // Must run before any @BindView field is touched, including by the saved-card callbacks
        // started just below.
        ButterKnife.bind(this);
        databaseManager = DatabaseManager.getInstance(this);
        utility = Utility.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        createRequest = ServerRequestwithHeader.getInstance(this);

        // The saved-card list is fetched asynchronously. Until its listener runs,
        // cardListArrayList stays null and the saved-card checks in the click handlers are false.
        getSavedCardRequest();

        Intent intent = getIntent();
        if (intent != null) {

            eventId = intent.getStringExtra("eventId");
            eventImage = intent.getStringExtra("eventImage");
            eventName = intent.getStringExtra("eventName");
            eventCurrencyCode = intent.getStringExtra("eventCurrencyCode");
            eventCurrencySymbol = intent.getStringExtra("eventCurrencySymbol");
            eventPlaceName = intent.getStringExtra("eventPlaceName");
            eventAddress = intent.getStringExtra("eventAddress");
            bookingDate = intent.getStringExtra("bookingDate");
            eventTime = intent.getStringExtra("eventTime");
            serviceTax = intent.getStringExtra("serviceTax");
            popPayfeeAmount = intent.getStringExtra("popPayfeeAmount");
            conversionAmount = intent.getStringExtra("conversionAmount");
            // conversionAmount must be a numeric string. A missing extra gives null, and
            // Double.parseDouble throws NullPointerException, which is not caught here, so
            // onCreate fails.
            conversionPrice = Double.parseDouble(conversionAmount);

            // A null image URL leaves both views as the layout sets them. A blank or whitespace
            // URL shows the eventErrorImage placeholder instead.
            if (eventImage != null) {
                if (!eventImage.trim().equalsIgnoreCase("")) {
                    eventErrorImage.setVisibility(View.GONE);
                    eventImageView.setVisibility(View.VISIBLE);
                    Picasso
                            .get()
                            .load(eventImage)
                            .into(eventImageView);
                } else {
                    eventErrorImage.setVisibility(View.VISIBLE);
                    eventImageView.setVisibility(View.GONE);
                }
            }
            eventNameTextView.setText(eventName);
            eventPlaceNameTextView.setText(eventPlaceName);
            locationTextView.setText(eventAddress);


            String EventDateStr = "";
            try {
                String eventDate = bookingDate;

                // The pattern expects a literal "+00:00" suffix, and no time zone is set on the
                // formatter, so the text is read as local time of the device.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
                SimpleDateFormat format2 = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH);

                Date date = null;
                date = format1.parse(eventDate);
                // Date.toString() gives "EEE MMM dd HH:mm:ss zzz yyyy", so joining tokens 0 to 2
                // keeps the weekday, month and day, for example "Sat Mar 02". If parsing fails,
                // the exception is printed and EventDateStr stays "".
                EventDateStr = date.toString();
                String[] sp = EventDateStr.split("\\s");

                EventDateStr = sp[0] + " " + sp[1] + " " + sp[2];


            } catch (Exception e) {
                e.printStackTrace();
            }
            showDate = EventDateStr;
            try {
                // Keeps only the part before "T", the yyyy-MM-dd form sent as booking_date. A null
                // bookingDate throws inside the try and is silently left null.
                String[] splitDate = bookingDate.split("T");
                bookingDate = splitDate[0];
            } catch (Exception e) {
            }


            // showTime gets the 12-hour display time, eventTime the 24-hour "HH:mm" value sent to the server
            String EventTimeValue = "";
            String timeStampe = "";
            try {
                String eventDate = eventTime;
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
                SimpleDateFormat format2 = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.ENGLISH);
                SimpleDateFormat format3 = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH);

                Date date = format1.parse(eventDate);
                // format2 output splits on whitespace into ["MMM", "dd,", "yyyy", "HH:mm"], so
                // str[3] is the 24-hour time, for example "18:30".
                String convertedDate = format2.format(date).toString();
                String str[] = convertedDate.split("\\s");
                // format3 output splits into ["MMM", "dd,", "yyyy", "h:mm", "a"], so joining
                // str[3] and str[4] gives "6:30PM" for the same input, with no space between time
                // and marker.
                String convertedTime = format3.format(date).toString();


                timeStampe = str[3];
                str = convertedTime.split("\\s");
                EventTimeValue = str[3] + str[4];

            } catch (Exception e) {
                e.printStackTrace();
            }

            showTime = EventTimeValue;
            // eventTime is overwritten with the "HH:mm" form here. If parsing failed above, both
            // showTime and eventTime become "".
            eventTime = timeStampe;
            eventDateAndTimeTextView.setText(showDate + " " + showTime);


            try {
                // Reads cart columns 1 to 6 by position and skips column 0, so this depends on the
                // column order returned by getAll. A RuntimeException anywhere in this block is
                // swallowed, which can leave the list partly filled and the adapter unset.
                cursor = databaseManager.getAll();
                if (cursor.moveToFirst()) {
                    do {
                        CartDetails cartDetails = new CartDetails();
                        cartDetails.setTicketID(cursor.getString(1));
                        cartDetails.setTicketTitle(cursor.getString(2));
                        cartDetails.setTicketPrice(cursor.getString(3));
                        cartDetails.setTicketDes(cursor.getString(4));
                        cartDetails.setTicketQuantity(cursor.getString(5));
                        cartDetails.setTotalPrice(cursor.getString(6));
                        // Quantity is kept both in the CartDetails and in totalQuantityList, which
                        // feeds the per-ticket fee below.
                        totalQuantityList.add(cursor.getString(5));


                        getDbCartdetails.add(cartDetails);


                    } while (cursor.moveToNext());
                }
                cursor.close();
                ticketAdapetr = new TicketAdapetr(ReviewBookingScreen.this, getDbCartdetails);
                bookedTicketListView.setAdapter(ticketAdapetr);
                ticketAdapetr.notifyDataSetChanged();
                Utility.getTotalHeightofListView(bookedTicketListView);
            } catch (RuntimeException runtimeException) {
            }


            // getSubTotal returns the base-currency subtotal as a string. For example, "100" times
            // a conversionPrice of 0.5 gives 50.00 for display.
            double subTotal = Double.parseDouble(databaseManager.getSubTotal());
            subTotal = subTotal * conversionPrice;

            // A subtotal of zero or less shows the Free label instead of an amount.
            if (subTotal > 0.0) {
                subtotalTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", subTotal));
            } else {
                subtotalTextView.setText(getResources().getString(R.string.Free));
            }


            // serviceTax is a percentage applied to the converted subtotal. For example, "5" on
            // 50.00 gives 2.50, and the tax row is hidden when the result is not above zero. A
            // null serviceTax extra throws NullPointerException here.
            double serviceTaxAmount = (Double.parseDouble(serviceTax) / 100) * subTotal;
            if (serviceTaxAmount > 0.0) {
                serviceTaxTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", serviceTaxAmount));
                serviceTaxLayout.setVisibility(View.VISIBLE);
            } else {
                serviceTaxLayout.setVisibility(View.GONE);
            }


            // Quantities are parsed as doubles and summed. For example, rows of "2" and "3" give
            // 5.0.
            double totalQuantityCount = 0.0;
            for (int i = 0; i < totalQuantityList.size(); i++) {
                totalQuantityCount = totalQuantityCount + Double.parseDouble(totalQuantityList.get(i));
            }


            double popPay_Fee_Amount = Double.parseDouble(popPayfeeAmount);
            // With fee type "price", the fee is a flat amount per ticket: 1.5 × 5 tickets = 7.5.
            // Any other type treats the fee as a percentage of the converted subtotal: 3 × 50 /
            // 100 = 1.5.
            if ((loginSession.getEventFeeType()).equalsIgnoreCase("price")) {
                calculatedPopPayFee = (popPay_Fee_Amount * totalQuantityCount);


            } else {

                calculatedPopPayFee = (popPay_Fee_Amount * subTotal) / 100;

            }


            // popPayFeeLayoutSecond is hidden in both branches; only popPayFeeLayout is ever
            // shown.
            if (calculatedPopPayFee > 0.0) {
                popPayFeeLayoutSecond.setVisibility(View.GONE);
                popPayFeeLayout.setVisibility(View.VISIBLE);
                popPayFeeTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", calculatedPopPayFee));
            } else {
                popPayFeeLayout.setVisibility(View.GONE);
                popPayFeeLayoutSecond.setVisibility(View.GONE);
            }

            // Continuing the example, 50.00 + 2.50 + 1.50 gives 54.00, shown both in the total row
            // and on the pay button. A total of zero shows Free and labels the button with
            // PROCEED.
            SHOWTOTAL = subTotal + serviceTaxAmount + calculatedPopPayFee;
            if (SHOWTOTAL > 0.0) {
                totalPayableTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", SHOWTOTAL));
                payButton.setText(getResources().getString(R.string.PPAY) + " " + loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", SHOWTOTAL));

            } else {
                totalPayableTextView.setText(getResources().getString(R.string.Free));
                payButton.setText(PROCEED);
            }


            userEmailTextView.setText(loginSession.getemail());
            userPhoneNumberTextView.setText(loginSession.getphoneNumber());


            // Recomputes the totals sent to the server from the unconverted subtotal with tax
            // only, leaving out the fee. A base subtotal of 100 with 5% tax gives grandTotal
            // "105.00" and serviceTaxAmount "5.00".
            double sub_total = Double.parseDouble(databaseManager.getSubTotal());
            double service_tax_amount = (Double.parseDouble(serviceTax) / 100) * sub_total;
            double totalAmount = sub_total + service_tax_amount;
            grandTotal = String.format(Locale.ENGLISH, "%.2f", totalAmount);
            // Uses this. because the local serviceTaxAmount above shadows the String field of the
            // same name.
            this.serviceTaxAmount = String.format(Locale.ENGLISH, "%.2f", service_tax_amount);
        }


        // The pay tap starts the chain: address screen (256), then passcode (4), then booking
        // POST, then payment.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }


                // A CVV is demanded only when a saved card is the active method and at least one
                // card was loaded. For new-card payment the field is not checked.
                if (PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0
                        && cvvExt.getText().toString().trim().isEmpty()) {
                    toast("Please enter a CVV");
                    cvvExt.requestFocus();
                } else {
                    // Stores the trimmed CVV, which callSavedCardPayment later sends with the
                    // saved-card charge.
                    PAYTAB_CARD_CVV = cvvExt.getText().toString().trim();
                    Intent intent = new Intent(ReviewBookingScreen.this,SelectAddressScreen.class);
                    startActivityForResult(intent, 256);

                }



                // Updated whether the CVV prompt was shown or the address screen was opened.
                // Either way, another tap within 1000 ms returns early.
                lastClickTime = SystemClock.elapsedRealtime();
            }
        });

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        changeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cardListArrayList is null until the saved-card request finishes, and "change"
                // can be tapped before that; such a tap does nothing.
                if (cardListArrayList != null && cardListArrayList.size() > 0) {
                    // Clears the CVV, since the picker can return a different card together with
                    // its own CVV. The result comes back as request and result code 500.
                    cvvExt.setText("");
                    Intent intent = new Intent(ReviewBookingScreen.this, SavedCardPaymentAct.class);
                    intent.putExtra("cardListArrayList", cardListArrayList);
                    startActivityForResult(intent, 500);

                }
            }
        });

    }


    /**
     * Handles only REQ_EVENT_BOOKING; any other request id is ignored.
     */
    @Override
    public void onSuccess(Object object, RequestID requestId) {
            switch (requestId) {
                case REQ_EVENT_BOOKING:

                    // The booking reply must be a TicketSuccess; data null means the server
                    // refused, and the else branch restores the form and shows status.message.
                    TicketSuccess status = (TicketSuccess) object;


                    if (status.data != null) {
                        eventScreenlayout.setVisibility(View.GONE);
                        processinglayout.setVisibility(View.VISIBLE);
                        imerchant_id=status.data.merchant_id;
                        igrand_total=status.data.grand_total;
                        ireceive_amount=status.data.receive_amount;
                        imerchant_fee=status.data.merchant_fee;
                        icustomer_fee=status.data.customer_fee;
                        ireceive_currency_code=status.data.receive_currency_code;
                        isend_currency_code=status.data.send_currency_code;
                        iservice_tax=status.data.service_tax;
                        iservice_tax_amount=status.data.service_tax_amount;
                        ibooking_id=status.data.booking_id;
                        ievent_booking_type=status.data.event_booking_type;
                        // payment_gateway and order_no from the reply are kept for the payment
                        // step and passed on to the success screens.
                        PAYMENT_TYPE=status.data.payment_gateway;
                        PAYTAB_ORDERNUMBER=status.data.order_no;

                            // A "free" booking type, compared case-insensitively, skips payment
                            // and opens DummySuccessScreen directly with the booking fields.
                            if (ievent_booking_type.equalsIgnoreCase("free")) {
                                eventScreenlayout.setVisibility(View.GONE);
                                processinglayout.setVisibility(View.VISIBLE);
                                Intent intent = new Intent(ReviewBookingScreen.this, DummySuccessScreen.class);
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
                                intent.putExtra("bookingID",  ibooking_id);
                                // Tickets are passed as the string form of
                                // databaseManager.getCart(), whatever its toString() produces.
                                intent.putExtra("tickets", "" + databaseManager.getCart());
                                intent.putExtra("telr_ref_id", telr_ref_id);
                                intent.putExtra("merchant_id",    imerchant_id);
                                intent.putExtra("grand_total",    igrand_total);
                                intent.putExtra("receive_amount",    ireceive_amount);
                                intent.putExtra("merchant_fee",    imerchant_fee);
                                intent.putExtra("customer_fee",    icustomer_fee);
                                intent.putExtra("receive_currency_code",    ireceive_currency_code);
                                intent.putExtra("send_currency_code",    isend_currency_code);
                                intent.putExtra("service_tax",    iservice_tax);
                                intent.putExtra("service_tax_amount",    iservice_tax_amount);
                                intent.putExtra("event_booking_type",    ievent_booking_type);
                                startActivity(intent);
                            }else if(PAYMENT_METHOD.equalsIgnoreCase(SAVED_CARD) && cardListArrayList != null && cardListArrayList.size() > 0) {

                                SharedPreferences sharedPreferences =getApplicationContext().getSharedPreferences("EVENT_DATA", MODE_PRIVATE);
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
                                editor.putString("bookingID",  ibooking_id);
                                editor.putString("tickets", "" + databaseManager.getCart());
                                editor.putString("telr_ref_id", telr_ref_id);
                                editor.putString("merchant_id",    imerchant_id);
                                editor.putString("grand_total",    igrand_total);
                                editor.putString("receive_amount",    ireceive_amount);
                                editor.putString("merchant_fee",    imerchant_fee);
                                editor.putString("customer_fee",    icustomer_fee);
                                editor.putString("receive_currency_code",    ireceive_currency_code);
                                editor.putString("send_currency_code",    isend_currency_code);
                                editor.putString("service_tax",    iservice_tax);
                                editor.putString("service_tax_amount",    iservice_tax_amount);
                                editor.putString("event_booking_type",    ievent_booking_type);
                                editor.putString("icustomer_saved_card_ref",  SAVED_CARD_REF);
                                editor.putString("icustomer_saved_card_id",  SAVED_CARD_ID);
                                // commit() writes synchronously, so the "EVENT_DATA" preferences
                                // hold the booking details, including the chosen card's ref and
                                // id, before the charge request is queued.
                                editor.commit();

                                // Charges igrand_total, the amount returned by the server, rather
                                // than the locally computed grandTotal.
                                callSavedCardPayment(igrand_total);
                            }else{

                                Double.parseDouble(grandTotal);

                                // The new-card screen gets the address id, the server's total and
                                // the order number. Its result returns as request and result code
                                // 1000.
                                Intent intent = new Intent(ReviewBookingScreen.this, NewCardPaymentAct.class);
                                intent.putExtra("ADDRESS_ID", ADDRESS_ID);
                                intent.putExtra("FINAL_AMOUNT", igrand_total);
                                intent.putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
                                startActivityForResult(intent, 1000);
                            }

                    } else {
                        eventScreenlayout.setVisibility(View.VISIBLE);
                        processinglayout.setVisibility(View.GONE);
                        toast(status.message);
                    }
                    break;
                default:
                    break;
            }

    }

    /**
     * Any failed booking request brings the review form back and shows the error message.
     */
    @Override
    public void onFailure(String errorMessage, RequestID requestId) {
        eventScreenlayout.setVisibility(View.VISIBLE);
        processinglayout.setVisibility(View.GONE);
        toast(errorMessage);
    }


    /**
     * Stays null until the saved-card request completes. It becomes an empty list on any failure,
     * so later checks test both null and size.
     */
    ArrayList<TelrSavedCard.CardList> cardListArrayList;
    /**
     * Sends a GET for saved cards, with the payment gateway as a query parameter and headers from
     * AuthHeader. Volley uses getParams only for POST and PUT bodies, so the empty map is not sent
     * here.
     */
    private void getSavedCardRequest() {
        String url = URLConstants.SPENDING_CARD + "/payment?payment_gateway=" + com.jaltavio.customer.common.Utility.PAYMENT_GATEWAY;
        final Map<String, String> modelHashMap = new HashMap<>();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                FLog.log("RESPONSE FROM SERVER" + (response != null ? " received" : " null"));

                try {
                    if (response != null) {
                        TelrSavedCard telrSavedCard = new Gson().fromJson(response, TelrSavedCard.class);

                        if (telrSavedCard.data != null) {
                            // These index 0 before the size check below. An empty card_list makes
                            // get(0) throw, and the catch turns that into savedCardRequestError.
                            PT_TOKEN=telrSavedCard.data.card_list.get(0).card_customer_token;
                            PT_CUSTOMER_EMAIL=telrSavedCard.data.card_list.get(0).card_customer_email;
                            PT_CUSTOMER_PASSWORD=telrSavedCard.data.card_list.get(0).card_customer_password;
                            if (telrSavedCard.data.card_list.size() > 0) {

                                // The first card in the list becomes the preselected card. Its id
                                // and ref are kept, and the whole list is stored for the picker.
                                PAYMENT_METHOD = SAVED_CARD;
                                cardListArrayList = new ArrayList<>();
                                cardListArrayList.addAll(telrSavedCard.data.card_list);
                                savedCardLayout.setVisibility(View.VISIBLE);
                                SAVED_CARD_ID=telrSavedCard.data.card_list.get(0).id;
                                SAVED_CARD_REF=telrSavedCard.data.card_list.get(0).card_ref_no;

                                // The card type is upper-cased and matched by substring. For
                                // example, "Visa Credit" picks the visa icon, anything containing
                                // "MASTER" the master icon, and any other value a generic card
                                // image.
                                if (telrSavedCard.data.card_list.get(0).card_type.toUpperCase().contains("VISA")) {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_visa));
                                } else if (telrSavedCard.data.card_list.get(0).card_type.toUpperCase().contains("MASTER")) {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.telr_master));
                                } else {
                                    cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.dummy_card));

                                }
                                // Shows a fixed masked prefix followed by card_no exactly as the
                                // server returns it.
                                cardNumberTextView.setText("xxxx xxxx xxxx " + telrSavedCard.data.card_list.get(0).card_no);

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
                // The fallback to new-card payment runs before the error is passed to
                // LOGOUT_CHECK.
                savedCardRequestError();
                LOGOUT_CHECK(error);

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return modelHashMap;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(ReviewBookingScreen.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(stringRequest);
        // Tagged with tag_savedcard_req so onDestroy can cancel it; Volley does not deliver
        // callbacks for cancelled requests.
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag_savedcard_req);

    }

    /**
     * Switches the screen to new-card payment. An empty list, not null, keeps the later size
     * checks false, and the saved-card row is hidden.
     */
    private void savedCardRequestError() {
        PAYMENT_METHOD = NEW_CARD;
        cardListArrayList = new ArrayList<>();
        savedCardLayout.setVisibility(View.GONE);

    }


    /**
     * Dispatches on request code. Most branches also require a matching result code, but 256 and 4
     * check theirs differently.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the new-card result. The card credentials are kept only when a non-empty
        // pt_token came back, and PAYTAB_CARD_SAVED then takes the returned CARD_SAVED value.
        if (resultCode == 1000 && requestCode == 1000) {
            PAYTAB_RESPONSE_CODE = data.getStringExtra("pt_response_code");
            PAYTAB_TRANSACTION_ID = data.getStringExtra("pt_transaction_id");
            // Only these two response codes count as success; any other code opens
            // paymentFailedDialog.
            if (PAYTAB_RESPONSE_CODE.equals("100") || PAYTAB_RESPONSE_CODE.equals("400475")) {

                if(data.hasExtra("pt_token") && !data.getStringExtra("pt_token").isEmpty() ) {
                    PAYTAB_TOKEN = data.getStringExtra("pt_token");
                    PAYTAB_CUSTOMER_EMAIL = data.getStringExtra("pt_customer_email");
                    PAYTAB_CUSTOMER_PASSWORD = data.getStringExtra("pt_customer_password");
                    PAYTAB_CARD_SAVED = data.getStringExtra("CARD_SAVED");
                }
                goToSuccessScreen("DONE");

            } else {
                paymentFailedDialog();
            }
        }else if (requestCode == 500 && resultCode == 500) {
            // Handles the card picker result. Choosing NEW_CARD sets the method and re-runs the
            // pay handler, which now skips the CVV check because the method is no longer
            // SAVED_CARD.
            if(data.getStringExtra("PAYMENT_METHOD").equalsIgnoreCase(NEW_CARD)){
                PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                payButton.performClick();
            }else {
                // For a saved card, the picker returns the card's credentials and its CVV. The
                // flow goes straight to the address screen, so the pay button's CVV check is not
                // run again.
                PAYMENT_METHOD = data.getStringExtra("PAYMENT_METHOD");
                SAVED_CARD_ID = data.getStringExtra("SAVED_CARD_ID");
                SAVED_CARD_REF = data.getStringExtra("SAVED_CARD_REF");

                PT_TOKEN=data.getStringExtra("PT_TOKEN");
                PT_CUSTOMER_EMAIL=data.getStringExtra("PT_CUSTOMER_EMAIL");
                PT_CUSTOMER_PASSWORD=data.getStringExtra("PT_CUSTOMER_PASSWORD");
                PAYTAB_CARD_CVV=data.getStringExtra("PAYTAB_CARD_CVV");

                Intent intent = new Intent(ReviewBookingScreen.this, SelectAddressScreen.class);
                startActivityForResult(intent, 256);
            }


        }else if (requestCode == 256 ) {
            // No result code is checked. When the address screen returns without data, data is
            // null, the getStringExtra call throws, and the catch ends the flow silently.
            try {
                ADDRESS_ID = data.getStringExtra("ADDRESS_ID");
                ADDRESS_BILLING = data.getStringExtra("pt_address_billing");
                CITY_BILLING = data.getStringExtra("pt_city_billing");
                COUNTRY_BILLING = data.getStringExtra("pt_country_billing");
                POSTAL_CODE_BILLING = data.getStringExtra("pt_postal_code_billing");


                // Only a non-empty address id moves on to the passcode screen. A null one throws
                // and is caught above.
                if(!ADDRESS_ID.isEmpty() ) {
                    Intent intent = new Intent(ReviewBookingScreen.this, PassCodeVerifiedScreen.class);
                    startActivityForResult(intent, 4);

                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }else if (requestCode == 4) {
            // A passcode result other than 4, or no connection at the first check, leaves the
            // screen as it is with nothing sent.
            if (resultCode == 4) {
                if (isConnectingToInternet()) {

                    if (isConnectingToInternet()) {

                        eventScreenlayout.setVisibility(View.GONE);
                        processinglayout.setVisibility(View.VISIBLE);


                        // The booking body uses the base-currency sub_total, the "HH:mm"
                        // eventTime, the yyyy-MM-dd bookingDate and grandTotal without the fee.
                        // The reply arrives in onSuccess or onFailure as REQ_EVENT_BOOKING.
                        Map<String, String> jsonBody = new HashMap<>();
                        jsonBody.put("event_id", eventId);

                        jsonBody.put("event_time", eventTime);
                        jsonBody.put("booking_date", bookingDate);
                        jsonBody.put("sub_total", databaseManager.getSubTotal());
                        jsonBody.put("service_tax", serviceTax);
                        jsonBody.put("service_tax_amount", serviceTaxAmount);
                        jsonBody.put("grand_total", grandTotal);
                        jsonBody.put("total_coin", "0");
                        jsonBody.put("tickets", "" + databaseManager.getCart());
                        createRequest.createRequest(ReviewBookingScreen.this, jsonBody, RequestID.REQ_EVENT_BOOKING, "POST", "");
                    } else {
                        noInternetAlertDialog();
                    }
                }
            }
        }else if (requestCode == 333 && resultCode==333) {
            successIntent();
        }else if (requestCode == 200 && resultCode==200) {
            goToSuccessScreen("DONE");
        }else if (requestCode == 404 && resultCode==404) {

            eventScreenlayout.setVisibility(View.VISIBLE);
            processinglayout.setVisibility(View.GONE);

            toast(getResources().getString(R.string.Paymentcancelled));
        }
    }

    /**
     * Opens DummySuccessScreen with the same booking fields as the free path. telr_ref_id here
     * carries PAYTAB_TRANSACTION_ID, and the payment token fields from the new-card result are
     * added.
     */
    private void goToSuccessScreen(String result) {
        eventScreenlayout.setVisibility(View.GONE);
        processinglayout.setVisibility(View.VISIBLE);
        Intent intent = new Intent(ReviewBookingScreen.this, DummySuccessScreen.class);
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
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the saved-card list request is cancelled here; the saved-card payment uses its own
        // tag, tag_savedcardpay_req.
        MyApplication.getInstance().cancelPendingRequests(tag_savedcard_req);
    }

    /**
     * Starts at 0, so the first tap passes the 1000 ms check as long as elapsedRealtime is already
     * past one second.
     */
    private long lastClickTime = 0;


    /**
     * Set from payment_gateway in the booking reply and forwarded to both success screens.
     */
    String PAYMENT_TYPE = "";

    /**
     * PAYTAB_ORDERNUMBER comes from the booking reply and is replaced by transaction_id in the
     * saved-card reply. The response code, transaction id and token fields come from the new-card
     * result.
     */
    String PAYTAB_ORDERNUMBER = "",PAYTAB_RESPONSE_CODE = "", PAYTAB_TRANSACTION_ID ="", PAYTAB_TOKEN = "",PAYTAB_CUSTOMER_EMAIL="", PAYTAB_CUSTOMER_PASSWORD ="";

    /**
     * Holds the credentials of the active saved card, taken from the first listed card or from the
     * picker result. They are sent with the saved-card charge and forwarded by successIntent.
     */
    String PT_TOKEN = "",PT_CUSTOMER_EMAIL="", PT_CUSTOMER_PASSWORD ="";

    String ADDRESS_BILLING = "", CITY_BILLING = "", COUNTRY_BILLING = "", POSTAL_CODE_BILLING = "";
    String PAYTAB_CARD_CVV = "",ADDRESS_ID = "";
    /**
     * Stays "No" unless the new-card result returns a token along with a CARD_SAVED value.
     */
    String PAYTAB_CARD_SAVED = "No";

    private String tag_savedcardpay_req = "SAVEDCARD_PAYMENT";
    /**
     * POSTs form parameters to PAY_PCI to charge the chosen saved card, with its credentials, CVV,
     * order id, amount and address id. A progress dialog stays up until a handled reply arrives.
     */
    private void callSavedCardPayment(final String finalAmount) {
        showProgressDialog();
        final Map<String, String> modelHashMap = new HashMap<>();
        modelHashMap.put(com.jaltavio.customer.common.Utility.CARD_CUSTOMER_TOKEN, PT_TOKEN);
        modelHashMap.put(com.jaltavio.customer.common.Utility.CARD_CUSTOMER_EMAIL, PT_CUSTOMER_EMAIL);
        modelHashMap.put(com.jaltavio.customer.common.Utility.CARD_CUSTOMER_PASSWORD, PT_CUSTOMER_PASSWORD);
        modelHashMap.put( "pay_via_saved", "Yes");
        modelHashMap.put( "order_id",PAYTAB_ORDERNUMBER);
        modelHashMap.put(com.jaltavio.customer.common.Utility.CARD_CVV, PAYTAB_CARD_CVV);
        modelHashMap.put( "amount",finalAmount);
        modelHashMap.put(com.jaltavio.customer.common.Utility.CARD_CUSTOMER_ADDRESS_ID,ADDRESS_ID);



        // Logs only the parameter names, not their values, so the CVV and card credentials stay
        // out of the log.
        FLog.log("RESPONSE params" + modelHashMap.keySet());
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URLConstants.PAY_PCI, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                FLog.log("RESPONSE FROM SERVER" + (response != null ? " received" : " null"));
                FLog.log("URL-POST" + URLConstants.PAY_PCI);


                if (response != null) {
                    try {
                        try {
                            final org.json.JSONObject obj = new org.json.JSONObject(response);
                            org.json.JSONObject transObj = obj.getJSONObject("data");
                            // Expects the reply shape {"data":{"transaction":{...}}}. A missing
                            // key throws JSONException, which is only printed.
                            transObj = transObj.getJSONObject("transaction");

                            // Replacing the order number with transaction_id means successIntent
                            // forwards the transaction id under the PAYTAB_ORDERNUMBER extra.
                            PAYTAB_ORDERNUMBER = transObj.getString("transaction_id");
                            String success = transObj.getString("result");
                            String PT_CODE = transObj.getString("response_code");

                            // The result text is compared case-insensitively. Any other result goes
                            // to successIntent() only with an accepted response_code.
                            if (success.equalsIgnoreCase("3d Redirect")) {
                                hideProgressDialog();
                                // Opens SecureWebViewAct on redirect_url. Its result code 333
                                // leads to successIntent in onActivityResult.
                                startActivityForResult(new Intent(ReviewBookingScreen.this, SecureWebViewAct.class).putExtra( "REDIRECT_URL", transObj.getString("redirect_url")), 333);
                            } else if (PT_CODE.equals("100") || PT_CODE.equals("400475")) {
                                hideProgressDialog();
                                successIntent();
                            } else {
                                hideProgressDialog();
                                paymentFailedDialog();
                            }
                        } catch (org.json.JSONException e) {
                            e.printStackTrace();
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            // Hides the progress dialog first. A 401 status calls logoutMethodCall, and any other
            // status with a body shows error.message or the top-level message from its JSON.
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                hideProgressDialog();

                String json = null;
                try {
                    NetworkResponse response = error.networkResponse;
                    if (response != null && response.data != null) {

                        if (response.statusCode == 401) {

                            logoutMethodCall();
                        } else {
                            // Decodes the error body with the platform default charset. A body
                            // that is not JSON, or lacks the expected keys, shows the generic
                            // Tryagain toast.
                            json = new String(response.data);
                            JSONObject result = new JSONObject(json);
                            if (result.has("error")) {
                                JSONObject errorObj = result.getJSONObject("error");
                                toast(errorObj.getString("message"));
                            } else {
                                toast(result.getString("message"));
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
                return modelHashMap;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(ReviewBookingScreen.this).PASS_HEADERS();
            }
        };
        setRetryPolicy(stringRequest);
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag_savedcardpay_req);
    }

    /**
     * Opens PayTabEventSuccess with the saved card's credentials, the gateway type and the order
     * number as last set, which after a saved-card reply is the transaction id.
     */
    private void successIntent() {

        Intent intent = new Intent(ReviewBookingScreen.this, PayTabEventSuccess.class)
                .putExtra( "pt_token", PT_TOKEN)
                .putExtra("pt_customer_email", PT_CUSTOMER_EMAIL)
                .putExtra("pt_customer_password", PT_CUSTOMER_PASSWORD)
                .putExtra("PAYMENT_TYPE", PAYMENT_TYPE)
                .putExtra("PAYTAB_ORDERNUMBER", PAYTAB_ORDERNUMBER);
        startActivity(intent);

    }

    /**
     * Lists one row per cart entry. View rows are reused, because the inflater is called only when
     * no convertView is passed in.
     */
    private class TicketAdapetr extends BaseAdapter {

        private LayoutInflater inflater;
        Activity activity;
        ArrayList<CartDetails> cartDetailses;


        public TicketAdapetr(Activity activity, ArrayList<CartDetails> cartDetailses) {
            this.activity = activity;
            this.cartDetailses = cartDetailses;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return cartDetailses.size();
        }

        @Override
        public Object getItem(int i) {
            return cartDetailses.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Replaces the inflater from the constructor with the activity's own on every call;
            // either way it inflates from this activity.
            inflater = activity.getLayoutInflater();
            if (view == null) {
                view = inflater.inflate(R.layout.booked_ticketlist_costom, null);
            }

            TextView ticketNameTextView = (TextView) view.findViewById(R.id.ticketNameTextView);
            TextView ticketQuantityTextView = (TextView) view.findViewById(R.id.ticketQuantityTextView);
            TextView amountTextView = (TextView) view.findViewById(R.id.amountTextView);


            ticketNameTextView.setText(cartDetailses.get(i).getTicketTitle());


            // Both prices are stored in base currency and converted here. For example, a price of
            // "20", a total of "40", a quantity of "2" and a conversion of 0.5 show "2*10.00" and
            // 20.00.
            double ticketPrice = Double.parseDouble(cartDetailses.get(i).getTicketPrice()) * conversionPrice;
            double totalTicketPrice = Double.parseDouble(cartDetailses.get(i).getTotalPrice()) * conversionPrice;

            // A total of zero or less shows the quantity without a price and the Free label in the
            // amount column.
            if (totalTicketPrice > 0.0) { //PAID
                amountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", totalTicketPrice));
                ticketQuantityTextView.setText(cartDetailses.get(i).getTicketQuantity() + "*" + String.format(Locale.ENGLISH, "%.2f", ticketPrice));
            } else {
                ticketQuantityTextView.setText(cartDetailses.get(i).getTicketQuantity());
                amountTextView.setText(getResources().getString(R.string.Free));

            }


            return view;
        }

    }


}
