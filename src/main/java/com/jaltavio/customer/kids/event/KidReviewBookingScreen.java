/*
 * Shows a booking summary for a kids event before payment. onCreate applies the saved colour theme
 * and reads event details and pricing from the launching intent. It then loads cart rows from
 * DatabaseManager into TicketAdapetr and derives the subtotal, service tax, per-ticket fee and
 * total for display. The pay button only shows a toast and opens KidTicketSuccessScreen. The
 * booking POST goes out from onActivityResult, using eventTime, bookingDate, serviceTaxAmount and
 * grandTotal as onCreate reshaped or filled them. ServerRequestwithHeader answers through
 * onSuccess or onFailure, and both close the progress dialog.
 */
package com.jaltavio.customer.kids.event;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.jaltavio.customer.model.CartDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class KidReviewBookingScreen extends KidsBaseActivity implements ServerListener {
    DatabaseManager databaseManager;
    Utility utility;
    LoginSession loginSession;
    ServerRequestwithHeader createRequest;
    Cursor cursor;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;


    /**
     * Intent extras copied in onCreate. There bookingDate is cut to its date part, eventTime
     * becomes a 24-hour clock, and serviceTaxAmount and grandTotal are filled, all for the request
     * in onActivityResult.
     */
    String eventId = "", eventImage = "", eventName = "", eventPlaceName = "", eventCurrencyCode = "", eventCurrencySymbol = "",
            eventAddress = "", bookingDate = "", eventTime = "", serviceTax = "", serviceTaxAmount = "", popPayfeeAmount = "",
            grandTotal = "", conversionAmount = "";
    /**
     * Multiplier applied to the displayed subtotal and per-ticket prices, parsed from the
     * conversionAmount extra.
     */
    double conversionPrice = 0;
    @BindView(R.id.eventImageView)
    ImageView eventImageView;
    @BindView(R.id.eventErrorImage)
    RelativeLayout eventErrorImage;
    @BindView(R.id.eventNameTextView)
    TextView eventNameTextView;
    @BindView(R.id.eventPlaceNameTextView)
    TextView eventPlaceNameTextView;
    @BindView(R.id.locationTextView)
    TextView locationTextView;
    @BindView(R.id.eventDateAndTimeTextView)
    TextView eventDateAndTimeTextView;
    /**
     * Pieces joined into eventDateAndTimeTextView; each stays empty if its own parsing fails.
     */
    String showDate = "", showTime = "";
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.subtotalTextView)
    TextView subtotalTextView;
    @BindView(R.id.serviceTaxTextView)
    TextView serviceTaxTextView;
    @BindView(R.id.serviceTaxLayout)
    RelativeLayout serviceTaxLayout;
    @BindView(R.id.popPayFeeTextView)
    TextView popPayFeeTextView;
    @BindView(R.id.popPayFeeLayout)
    RelativeLayout popPayFeeLayout;
    @BindView(R.id.popPayFeeTextViewSecond)
    TextView popPayFeeTextViewSecond;
    @BindView(R.id.popPayFeeLayoutSecond)
    RelativeLayout popPayFeeLayoutSecond;
    @BindView(R.id.totalPayableTextView)
    TextView totalPayableTextView;
    @BindView(R.id.userEmailTextView)
    TextView userEmailTextView;
    @BindView(R.id.userPhoneNumberTextView)
    TextView userPhoneNumberTextView;
    @BindView(R.id.payButton)
    Button payButton;
    @BindView(R.id.bookedTicketListView)
    ListView bookedTicketListView;
    /**
     * Total on the payable label and pay button: converted subtotal plus converted tax plus the
     * per-ticket fee.
     */
    double SHOWTOTAL = 0;
    TicketAdapetr ticketAdapetr;
    /**
     * Cart rows from the database; totalQuantityList keeps each row's quantity in the same order
     * and feeds the fee sum.
     */
    ArrayList<CartDetails> getDbCartdetails = new ArrayList<>();
    List<String> totalQuantityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.review_booking_screen);
        hideActionBar();
        setStatusBarGradiant(this);
        // Binding must follow setContentView so the annotated views exist before the theme and
        // data code below touch them.
        ButterKnife.bind(this);
        preferences = getSharedPreferences("APP_THEME", MODE_PRIVATE);
        editor = preferences.edit();
        // An empty or unrecognised theme value falls through to the else branch, which matches
        // theme one.
        String theme = preferences.getString("theme", "");
        if (theme.equalsIgnoreCase("one")){
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_one));
            payButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        }else if (theme.equalsIgnoreCase("two")){
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_two));
            payButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_two_color));
        }else if (theme.equalsIgnoreCase("three")){
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_three));
            payButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_three_color));
        }else if (theme.equalsIgnoreCase("four")){
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_four));
            payButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_four_color));
        }else {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_one));
            payButton.setBackgroundTintList(getResources().getColorStateList(R.color.theme_one_color));
        }

        databaseManager = DatabaseManager.getInstance(this);
        utility = Utility.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        createRequest = ServerRequestwithHeader.getInstance(this);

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
            // conversionAmount must be numeric text. A missing extra or bad text makes parseDouble
            // throw here, outside any catch, so onCreate fails.
            conversionPrice = Double.parseDouble(conversionAmount);
            //set Data in views
            if (eventImage != null) {
                // An empty URL shows the placeholder layout instead of loading. A null URL leaves
                // both views as the layout declared them.
                if (eventImage.isEmpty() && eventImage.equals("")) {
                    eventErrorImage.setVisibility(View.VISIBLE);
                    eventImageView.setVisibility(View.GONE);
                } else {
                    eventErrorImage.setVisibility(View.GONE);
                    eventImageView.setVisibility(View.VISIBLE);
                    Picasso.get()
                            .load(eventImage)
                            .into(eventImageView);
                }
            }
            eventNameTextView.setText(eventName);
            eventPlaceNameTextView.setText(eventPlaceName);
            locationTextView.setText(eventAddress);
            //get Date
            try {
                String dateInString = bookingDate;
                // The offset is matched as literal text, so the stamp is read in the device's
                // default time zone. Any other shape throws, and showDate stays empty.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
                SimpleDateFormat formatterOut = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH);
                Date date = formatter.parse(dateInString);

                // Date.toString gives space-separated weekday, month, day, time, zone and year,
                // and only the first three tokens are kept as the date label.
                showDate = date.toString();
                String[] strArray = showDate.split("\\s");
                showDate = strArray[0] + " " + strArray[1] + " " + strArray[2];
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Keeps only the part before T for the booking request. A null value throws and is
                // swallowed, leaving bookingDate unchanged.
                bookingDate = bookingDate.split("T")[0];
            } catch (Exception e) {

            }
            //get Time
            String showTime24 = "";
            try {
                String dateInStringTime = eventTime;
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
                SimpleDateFormat formatterOut = new SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.ENGLISH);
                SimpleDateFormat formatterAM = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH);

                Date date = formatter.parse(dateInStringTime);
                String showDate = formatterOut.format(date);
                String showTimeAM = formatterAM.format(date);

                String[] strArray = showDate.split("\\s");
                String[] strArrayAM = showTimeAM.split("\\s");

                // For a time of 15:05, the 12-hour string's tokens 3 and 4 are 3:05 and PM, so
                // showTime becomes 3:05PM, while the 24-hour string's token 3 is 15:05.
                String AMorPM = strArrayAM[3] + strArrayAM[4];
                showTime24 = strArray[3];

                showTime = AMorPM;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The request sends the 24-hour form, which is empty if eventTime could not be parsed.
            eventTime = showTime24;
            eventDateAndTimeTextView.setText(showDate + " " + showTime);
            //Get Db order Details
            try {
                // Columns 1 to 6 are ticket id, title, price, description, quantity and line
                // total, and column 0 is not read.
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
                        totalQuantityList.add(cursor.getString(5));
                        getDbCartdetails.add(cartDetails);
                    } while (cursor.moveToNext());
                }
                // An exception anywhere in this block jumps to the empty catch, so the adapter may
                // never be attached, and totals still use whatever quantities were collected.
                cursor.close();
                ticketAdapetr = new TicketAdapetr(this, getDbCartdetails);
                bookedTicketListView.setAdapter(ticketAdapetr);
                ticketAdapetr.notifyDataSetChanged();
                // Called after the adapter is attached, so the helper works on the filled rows.
                Utility.getTotalHeightofListView(bookedTicketListView);
            } catch (RuntimeException el) {
            }

            // Worked example: a raw subtotal of 200 with conversionPrice 1.5 shows 300.00. A
            // serviceTax of 10 is a percentage, giving 30.00 tax.
            double popPayfeeAmount_double = 0, serviceTaxAmount_double = 0;
            //convert String to Double
            double subtotal = Double.parseDouble(databaseManager.getSubTotal()) * conversionPrice;
            //show amount
            subtotalTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", subtotal));
            // service Tax calculation
            serviceTaxAmount_double = ((Double.parseDouble(serviceTax)) / 100) * subtotal;
            //show service tax
            serviceTaxTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", serviceTaxAmount_double));
            //PopPay fee calculations
            double qty = 0;
            // Sums quantities over all cart rows, so rows of 2 and 3 give qty 5.
            for (int i = 0; i < totalQuantityList.size(); i++) {
                qty = qty + Double.parseDouble(totalQuantityList.get(i));
            }
            // The fee is charged per ticket and not scaled by conversionPrice, so qty 5 at a fee
            // of 1.5 is 7.50.
            popPayfeeAmount_double = qty * Double.parseDouble(popPayfeeAmount);
            //show popPay fee amount
            if (popPayfeeAmount_double > 0) {
                // popPayFeeLayoutSecond is hidden in both branches. A zero fee hides the first fee
                // row too.
                popPayFeeLayoutSecond.setVisibility(View.GONE);
                popPayFeeLayout.setVisibility(View.VISIBLE);
                popPayFeeTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", popPayfeeAmount_double));
            } else {
                popPayFeeLayout.setVisibility(View.GONE);
                popPayFeeLayoutSecond.setVisibility(View.GONE);
            }
            //show total amount
            SHOWTOTAL = subtotal + serviceTaxAmount_double + popPayfeeAmount_double;
            // Continuing the example, 300 + 30 + 7.5 displays 337.50 here and on the pay button.
            totalPayableTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", SHOWTOTAL));
            userEmailTextView.setText(loginSession.getemail());
            userPhoneNumberTextView.setText(loginSession.getphoneNumber());
            payButton.setText("PAY " + loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", SHOWTOTAL));

            //grand Total
            double subTotalDoubleAmount = Double.parseDouble(databaseManager.getSubTotal());
            // The request figures use the raw database subtotal, not the converted one, and leave
            // out the fee. A subtotal of 200 with tax 10 gives serviceTaxAmount 20.00 and
            // grandTotal 220.00.
            double serviceTaxDoubleAmount = ((Double.parseDouble(serviceTax)) / 100) * subTotalDoubleAmount;
            serviceTaxAmount = String.format(Locale.ENGLISH, "%.2f", serviceTaxDoubleAmount);

            double grandTotalDouble = subTotalDoubleAmount + serviceTaxDoubleAmount;
            grandTotal = String.format(Locale.ENGLISH, "%.2f", grandTotalDouble);
        }
        //pay Button click
        payButton.setOnClickListener(v -> {
            // Shows a success toast and opens the success screen without any server call. The
            // eventHistory extra carries eventplaced.
            toast("Ticket booked successfully");
            Intent intent1 = new Intent(KidReviewBookingScreen.this,KidTicketSuccessScreen.class);
            intent1.putExtra("eventHistory","eventplaced");
            startActivity(intent1);
        });


        backIconImageView.setOnClickListener(v -> {
            // Closes this screen and returns to the one beneath it.
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The booking POST is sent only when both the request code and the result code are 4. Any
        // other result is ignored.
        if (requestCode == 4) {
            if (resultCode == 4) {
                if (isConnectingToInternet()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("event_id", eventId);
                    map.put("event_time", eventTime);
                    map.put("booking_date", bookingDate);
                    // sub_total is the raw database subtotal, matching grandTotal. total_coin is
                    // always 0, and tickets is the string form of whatever getCart returns.
                    map.put("sub_total", databaseManager.getSubTotal());
                    map.put("service_tax", serviceTax);
                    map.put("service_tax_amount", serviceTaxAmount);
                    map.put("grand_total", grandTotal);
                    map.put("total_coin", "" + 0);
                    map.put("tickets", "" + databaseManager.getCart());
                    // The dialog stays up until ServerRequestwithHeader calls onSuccess or
                    // onFailure for REQ_EVENT_BOOKING.
                    showProgressDialog();
                    createRequest.createRequest(this, map, RequestID.REQ_EVENT_BOOKING, "POST", "");
                } else {
                    noInternetAlertDialog();
                }
            }
        }
    }

    @Override
    public void onSuccess(Object object, RequestID request) {
        // Only closes the dialog; the response object is not read.
        hideProgressDialog();
    }

    @Override
    public void onFailure(String error, RequestID request) {
        hideProgressDialog();
        // Shows the error text from the failed request after the dialog closes.
        toast(error);
    }


    /**
     * Adapter over the cart rows read in onCreate. It holds the same getDbCartdetails list object,
     * and its prices depend on the outer activity's conversionPrice and loginSession.
     */
    private class TicketAdapetr extends BaseAdapter {
        Activity activity;
        private LayoutInflater inflater;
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
        public Object getItem(int position) {
            return cartDetailses.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            inflater = activity.getLayoutInflater();
            // A recycled row is reused as it is, and its three text views are looked up again on
            // every call.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.booked_ticketlist_costom, null);
            TextView ticketNameTextView = convertView.findViewById(R.id.ticketNameTextView);
            TextView ticketQuantityTextView = convertView.findViewById(R.id.ticketQuantityTextView);
            TextView amountTextView = convertView.findViewById(R.id.amountTextView);

            ticketNameTextView.setText(cartDetailses.get(position).getTicketTitle());
            // The unit price and line total are scaled by conversionPrice. Quantity 2, price 10
            // and total 20 at a rate of 1.5 show 2*15.00 and 30.00.
            double price_double = Double.parseDouble(cartDetailses.get(position).getTicketPrice()) * conversionPrice;
            ticketQuantityTextView.setText(cartDetailses.get(position).getTicketQuantity() + "*" + String.format(Locale.ENGLISH, "%.2f", price_double));
            double totalprice_double = Double.parseDouble(cartDetailses.get(position).getTotalPrice()) * conversionPrice;
            amountTextView.setText(loginSession.getCurrencyCode() + " " + loginSession.getCurrencySymbol() + String.format(Locale.ENGLISH, "%.2f", totalprice_double));
            return convertView;
        }
    }


}
