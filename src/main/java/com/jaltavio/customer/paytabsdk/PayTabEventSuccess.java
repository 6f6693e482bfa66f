/*
 * Shows the confirmation screen after a gateway payment for event tickets. onCreate reads the
 * booking and fee values stored in the EVENT_DATA preferences and the gateway results passed in
 * the intent, then draws the booking QR code and the points message, posts a notification, fills
 * the fee summary, and lists the cart rows from the local database. callTicketupdatemethod posts
 * the stored booking and payment fields to the booking-update endpoint; it relies on onCreate
 * having filled those fields first. On success it replaces the booking number, QR code and points
 * with the server's values and sends its own notification. Both back controls return to the home
 * screen in a cleared task, and onDestroy wipes the stored event data once the screen is
 * finishing.
 */
package com.jaltavio.customer.paytabsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.model.CartDetails;
import com.jaltavio.customer.model.CompletedEventBooking;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabevent.EventListAct;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.glxn.qrgen.android.QRCode;

import org.json.JSONException;
import org.json.JSONObject;

public class PayTabEventSuccess extends BaseActivity {
    @BindView(R.id.qrImageView)
    ImageView qrImageView;
    @BindView(R.id.eventNameTextView)
    TextView eventNameTextView;
    @BindView(R.id.pointsEarnedTextView)
    TextView pointsEarnedTextView;
    @BindView(R.id.successMessageView)
    TextView successMessageView;
    @BindView(R.id.actionBarTitleTextview)
    TextView actionBarTitleTextview;
    @BindView(R.id.eventAddressNameTextView)
    TextView eventAddressNameTextView;
    @BindView(R.id.eventPlaceNameTextView)
    TextView eventPlaceNameTextView;
    @BindView(R.id.eventDateTextView)
    TextView eventDateTextView;
    @BindView(R.id.eventTimeTextView)
    TextView eventTimeTextView;
    @BindView(R.id.grandTotalTextView)
    TextView grandTotalTextView;
    @BindView(R.id.serviceFeeTextView)
    TextView serviceFeeTextView;
    @BindView(R.id.rpayFeeTextView)
    TextView rpayFeeTextView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    ServerRequestwithHeader serverRequestwithHeader;
    Utility utility;
    LoginSession loginSession;
    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;
    TicketAdapter ticketAdapter;
    @BindView(R.id.eventImageView)
    ImageView eventImageView;
    @BindView(R.id.bookingIdTextView)
    TextView bookingIdTextView;
    @BindView(R.id.ticketIdTextView)
    TextView ticketIdTextView;
    @BindView(R.id.ticketListView)
    ListView ticketListView;
    DatabaseManager databaseManager;
    Cursor cursor;
    /**
     * These "0" defaults hold only until onCreate runs with an intent; from then on a missing
     * preference key leaves the field as an empty string, because every getString call there
     * defaults to "".
     */
    String eventName,eventImage, eventAddress,eventPlaceName,eventDate,eventTime,subTotal = "0",serviceTax = "0",serviceTaxAmount = "0",jaltavioFee = "0",grandTotal = "0";
    /**
     * Rows built from the cart cursor in onCreate; the same list object is handed to
     * TicketAdapter, so the adapter shows whatever this list holds.
     */
    ArrayList<CartDetails> getDbCartdetails = new ArrayList<>();
    List<String> totalQuantityList = new ArrayList<>();
    @BindView(R.id.backToHomeTextView)
    TextView backToHomeTextView;
    @BindView(R.id.gFeeTextView)
    TextView gFeeTextView;
    @BindView(R.id.serviceFee)
    TextView serviceFee;
    @BindView(R.id.gFee)
    TextView gFee;
    @BindView(R.id.rpayFee)
    TextView rpayFee;
    @BindView(R.id.eventErrorImage)
    RelativeLayout eventErrorImage;
    @BindView(R.id.verifiedText)
    TextView verifiedText;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    /**
     * The fields from bookingID through merchantNo are filled in onCreate and sent unchanged as
     * form fields by callTicketupdatemethod.
     */
    String bookingID;
    String merchant_id;
    String grand_total;
    String receive_amount;
    String merchant_fee;
    String customer_fee;
    String receive_currency_code;
    String send_currency_code;
    String service_tax;
    String service_tax_amount;
    String tickets;
    String event_booking_type;
    String icustomer_saved_card_ref;
    String icustomer_saved_card_id;
    /**
     * The empty defaults are overwritten in onCreate by getStringExtra, which returns null when
     * the intent lacks that extra.
     */
    String pt_token = "";
    String pt_customer_email = "";
    String pt_customer_password = "";
    String payment_gateway = "";
    String transaction_id;
    String qr;
    String merchantNo;
    /**
     * Queue tags, one for each kind of request, passed to MyApplication together with the request.
     */
    private String tag_eventnotification_req = "EventNotificationReq";
    private String tag_eventupdate_req = "EventUpdateReq";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_success_screen);
        hideActionBar();
        // Binding has to come after setContentView, because the annotated views are looked up in
        // the layout that call inflates.
        ButterKnife.bind(this);
        utility = Utility.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);

        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);


        Intent intent = getIntent();
        if (intent != null) {
            // Mode 0 is private to the app; the editor made here is the one onDestroy clears and
            // commits.
            sharedPref = getApplicationContext().getSharedPreferences("EVENT_DATA", 0);
            editor = sharedPref.edit();
            eventImage = sharedPref.getString("eventImage","");
            eventName = sharedPref.getString("eventName","");
            eventAddress = sharedPref.getString("eventAddress","");
            eventPlaceName = sharedPref.getString("eventPlaceName","");
            eventDate = sharedPref.getString("eventDate","");
            eventTime = sharedPref.getString("eventTime","");
            subTotal = sharedPref.getString("subTotal","");
            serviceTax = sharedPref.getString("serviceTax","");
            serviceTaxAmount = sharedPref.getString("serviceTaxAmount","");
            jaltavioFee = sharedPref.getString("jaltavioFee","");
            grandTotal = sharedPref.getString("grandTotal","");
            qr = sharedPref.getString("qr","");
            bookingID = sharedPref.getString("bookingID","");
            tickets = sharedPref.getString("tickets","");
            merchant_id = sharedPref.getString("merchant_id","");
            grand_total = sharedPref.getString("grand_total","");
            receive_amount = sharedPref.getString("receive_amount","");
            merchant_fee = sharedPref.getString("merchant_fee","");
            customer_fee = sharedPref.getString("customer_fee","");
            receive_currency_code = sharedPref.getString("receive_currency_code","");
            send_currency_code = sharedPref.getString("send_currency_code","");
            service_tax = sharedPref.getString("service_tax","");
            service_tax_amount = sharedPref.getString("service_tax_amount","");
            event_booking_type = sharedPref.getString("event_booking_type","");
            icustomer_saved_card_ref = sharedPref.getString("icustomer_saved_card_ref","");
            icustomer_saved_card_id = sharedPref.getString("icustomer_saved_card_id","");
            // From here on the values come from the intent extras rather than from the stored
            // preferences.
            pt_token = intent.getStringExtra("pt_token");
            pt_customer_email = intent.getStringExtra("pt_customer_email");
            pt_customer_password = intent.getStringExtra("pt_customer_password");
            payment_gateway = intent.getStringExtra("PAYMENT_TYPE");
            transaction_id = intent.getStringExtra("PAYTAB_ORDERNUMBER");
            merchantNo = intent.getStringExtra("merchantNo");
            String booking_no = intent.getStringExtra("bookingNo");
            // This local qr shadows the field read from preferences, so the code drawn below
            // encodes the intent's qrCode extra.
            String qr = intent.getStringExtra("qrCode");
            String earnedPoints = intent.getStringExtra("earnedPoints");
            String senderID = intent.getStringExtra("senderID");
            String receiverID = intent.getStringExtra("receiverID");
            String txnId = intent.getStringExtra("transactionID");
            contentLayout.setVisibility(View.VISIBLE);
            bookingIdTextView.setText(booking_no);

            // Renders a 512 by 512 pixel bitmap, using the black color for the modules and
            // QRCodeWhiteColor for the background.
            Bitmap myBitmap = QRCode.from(qr)
                    .withSize(512, 512)
                    .withColor(getResources().getColor(R.color.black),getResources().getColor(R.color.QRCodeWhiteColor))
                    .bitmap();

            qrImageView.setImageBitmap(myBitmap);
            verifiedText.setVisibility(View.GONE);

            // earnedPoints must be a numeric extra; this parse sits outside any try block. For
            // example, "15" shows the congratulation line with 15 points, while "0" hides the
            // line.
            if (Double.parseDouble(earnedPoints) > 0) {
                pointsEarnedTextView.setVisibility(View.VISIBLE);
                pointsEarnedTextView.setText("   "+getResources().getString(R.string.Congratulationyouhaveearned)+" "+earnedPoints+" "+getResources().getString(R.string.pointss));
            } else {
                pointsEarnedTextView.setVisibility(View.GONE);
            }
            // Posts the notification with the sender, receiver and transaction ids taken from the
            // intent.
            makeNotificationRequest(senderID,receiverID,txnId);
            successMessageView.setVisibility(View.VISIBLE);
            actionBarTitleTextview.setText(getResources().getString(R.string.BookingDetails));
            // Picasso loads the image URL in the background and sets it on the view when the load
            // completes.
            Picasso.get()
                    .load(eventImage)
                    .into(eventImageView);
            eventNameTextView.setText(eventName);
            eventAddressNameTextView.setText(eventAddress);
            eventPlaceNameTextView.setText(eventPlaceName);
            eventDateTextView.setText(eventDate);
            eventTimeTextView.setText(eventTime);
            backToHomeTextView.setVisibility(View.VISIBLE);
            // subTotal has no empty check, so the stored value must be a number. For example, "25"
            // displays "<currency> 25.00" and "0" displays the Free text. Locale.ENGLISH keeps a
            // dot as the decimal separator whatever the device locale is.
            if (Double.parseDouble(subTotal) > 0) {
                grandTotalTextView.setText(loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH, "%.2f",Double.parseDouble(subTotal)));
            }
            else {
                grandTotalTextView.setText(getResources().getString(R.string.Free));
            }

            // The isEmpty test short-circuits, so a missing key never reaches parseDouble. The
            // amount and its label are shown or hidden together.
            if (!serviceTaxAmount.isEmpty() && Double.parseDouble(serviceTaxAmount) > 0) {
                serviceFeeTextView.setText(loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH, "%.2f",Double.parseDouble(serviceTaxAmount)));
                serviceFeeTextView.setVisibility(View.VISIBLE);
                serviceFee.setVisibility(View.VISIBLE);
            }
            else {
                serviceFeeTextView.setVisibility(View.GONE);
                serviceFee.setVisibility(View.GONE);
            }

            // Same rule as the service fee: an empty or non-positive fee hides both the amount and
            // its label.
            if (!jaltavioFee.isEmpty() && Double.parseDouble(jaltavioFee) > 0) {
                rpayFeeTextView.setText(loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH, "%.2f",Double.parseDouble(jaltavioFee)));
                rpayFeeTextView.setVisibility(View.VISIBLE);
                rpayFee.setVisibility(View.VISIBLE);
            }
            else {
                rpayFeeTextView.setVisibility(View.GONE);
                rpayFee.setVisibility(View.GONE);
            }

            // The shown total includes the Jaltavio fee
            if (!grandTotal.isEmpty()) {
                // jaltavioFee is parsed here without an empty check, so it must hold a number
                // whenever grandTotal is set. Example: grandTotal "100" and jaltavioFee "2.5"
                // display "<currency> 102.50"; a sum of 0 or less shows the Free text instead.
                double fees = Double.parseDouble(jaltavioFee);
                double  subtotal = Double.parseDouble(grandTotal);
                double netSales = subtotal + fees;
                if (netSales > 0) {
                    gFeeTextView.setText(loginSession.getCurrencyCode() + " "+String.format(Locale.ENGLISH, "%.2f",netSales));
                    gFeeTextView.setVisibility(View.VISIBLE);
                    gFee.setVisibility(View.VISIBLE);
                }
                else {
                    gFeeTextView.setText(getResources().getString(R.string.Free));
                    gFeeTextView.setVisibility(View.VISIBLE);
                    gFee.setVisibility(View.VISIBLE);
                }
            }
            else {
                // With no stored grand total, both the total label and its amount are hidden.
                gFeeTextView.setVisibility(View.GONE);
                gFee.setVisibility(View.GONE);
            }

            // Any runtime failure while reading the cart is printed and skipped, which leaves the
            // ticket list empty or partly filled.
            try {
                // The cursor is kept in a field and closed after the loop below.
                cursor = databaseManager.getAll();
                // moveToFirst returns false on an empty result, so the loop is skipped and the
                // adapter gets an empty list.
                if (cursor.moveToFirst()) {
                    do {
                        CartDetails cartDetails = new CartDetails();
                        // Columns are read by position, 1 through 6, so the cart table's column
                        // order must match these setters; column 0 is not read.
                        cartDetails.setTicketID(cursor.getString(1));
                        cartDetails.setTicketTitle(cursor.getString(2));
                        cartDetails.setTicketPrice(cursor.getString(3));
                        cartDetails.setTicketDes(cursor.getString(4));
                        cartDetails.setTicketQuantity(cursor.getString(5));
                        cartDetails.setTotalPrice(cursor.getString(6));
                        // Collects each row's quantity string next to the full row.
                        totalQuantityList.add(cursor.getString(5));

                        getDbCartdetails.add(cartDetails);
                    } while (cursor.moveToNext());
                }
                cursor.close();
                ticketAdapter = new TicketAdapter(this, getDbCartdetails);
                ticketListView.setAdapter(ticketAdapter);
                ticketAdapter.notifyDataSetChanged();

                // Runs after the adapter is set, so it works on the filled list.
                Utility.getTotalHeightofListView(ticketListView);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        // The toolbar back icon and the back-to-home text both route through onBackPressed, so
        // each one leads to the home screen.
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        backToHomeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Posts the booking and payment fields stored by onCreate as a form to the booking-update
     * endpoint. A successful reply refreshes the booking number, QR code and points and triggers a
     * notification; an error reply marks the screen as a failure.
     */
    private void callTicketupdatemethod() {
        // Without a connection nothing is sent and nothing is shown from this method.
        if (isConnectingToInternet()) {

            Map<String, String> param = new HashMap<>();
            param.put("merchant_id",merchant_id);
            param.put("grand_total",grand_total);
            param.put("receive_amount",receive_amount);
            param.put("merchant_fee",merchant_fee);
            param.put("customer_fee",customer_fee);
            param.put("receive_currency_code",receive_currency_code);
            param.put("send_currency_code",send_currency_code);
            param.put("service_tax",service_tax);
            param.put("service_tax_amount",service_tax_amount);
            param.put("booking_id",bookingID);
            param.put("transaction_id",transaction_id);
            param.put("event_booking_type",event_booking_type);
            param.put("customer_saved_card_ref",icustomer_saved_card_ref);
            param.put("customer_saved_card_id",icustomer_saved_card_id);
            // pay_via_saved, telr_transaction_id and payment_status are sent as fixed values, not
            // taken from the stored data.
            param.put("pay_via_saved","1");
            param.put("telr_transaction_id","");
            param.put("payment_status","");
            param.put("pt_token",pt_token);
            param.put("pt_customer_email",pt_customer_email);
            param.put("pt_customer_password",pt_customer_password);
            param.put("payment_gateway",payment_gateway);
            param.put("merchant_no",merchantNo);

            // Only the keys are logged, the values hold credentials
            FLog.log("Params"+param.keySet());

            // Volley calls getParams and getHeaders below when it builds the request. The
            // listeners run on the main thread, which is why they can update views directly.
            StringRequest req = new StringRequest(Request.Method.POST, URLConstants.UPDATE_EVENT_BOOKING,
                    new com.android.volley.Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {
                            FLog.log("RESPONSE FROM SERVER" + response);
                            FLog.log("URL-POST");
                            // Anything that fails while parsing or applying the reply, including a
                            // null earned_points reaching parseDouble, is caught by the catch
                            // below and only printed.
                            if (response != null) {
                                try {
                                    Gson gson = new Gson();
                                    CompletedEventBooking completedEventBooking = gson.fromJson(response, CompletedEventBooking.class);
                                    // A reply without a data object leaves the values shown by
                                    // onCreate unchanged.
                                    if (completedEventBooking.data != null) {
                                        bookingIdTextView.setText(completedEventBooking.data.booking_no);
                                        StringBuilder stringBuilder = new StringBuilder();
                                        // The new QR code content is the user id and the booking
                                        // number joined by a hyphen; for example, user 42 and
                                        // booking B17 encode "42-B17".
                                        String msg = stringBuilder.append(loginSession.getUser_id()).append("-").append(completedEventBooking.data.booking_no).toString();
                                        Bitmap myBitmap = QRCode.from(msg)
                                                .withSize(512, 512)
                                                .withColor(getResources().getColor(R.color.black),getResources().getColor(R.color.QRCodeWhiteColor))
                                                .bitmap();

                                        qrImageView.setImageBitmap(myBitmap);
                                        verifiedText.setVisibility(View.GONE);


                                        // Same points rule as in onCreate, this time applied to
                                        // the server's earned_points.
                                        if (Double.parseDouble(completedEventBooking.data.earned_points) > 0) {
                                            pointsEarnedTextView.setVisibility(View.VISIBLE);
                                            pointsEarnedTextView.setText("   "+getResources().getString(R.string.Congratulationyouhaveearned)+" "+completedEventBooking.data.earned_points+" "+getResources().getString(R.string.pointss));
                                        } else {
                                            pointsEarnedTextView.setVisibility(View.GONE);
                                        }
                                        // Sends a second notification using the ids returned by
                                        // the server.
                                        makeNotificationRequest(completedEventBooking.data.sender_id,completedEventBooking.data.receiver_id,completedEventBooking.data.transaction_id);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                    }, new com.android.volley.Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    try {
                        // The success message is hidden and the failure title is set before the
                        // body is parsed, so both changes stay even when parsing fails.
                        successMessageView.setVisibility(View.GONE);
                        actionBarTitleTextview.setText(getResources().getString(R.string.BookingFailure));
                        NetworkResponse networkResponse = error.networkResponse;
                        // The toast and the move to the event list happen only for a non-401 error
                        // that has a body. A 401 reply, or one with no response at all, just
                        // leaves the failure title on screen.
                        if (networkResponse != null && networkResponse.data != null && networkResponse.statusCode != 401) {
                            String jsonError = new String(networkResponse.data);
                            JSONObject jsonObject = new JSONObject(jsonError);
                            if (jsonObject.has("error")) {
                                toast(getResources().getString(R.string.event_booking_failed));
                            } else {
                                toast(getResources().getString(R.string.event_booking_failed));
                            }
                            // SINGLE_TOP reuses EventListAct if it is already on top of the task;
                            // this screen is not finished here.
                            startActivity(new Intent(PayTabEventSuccess.this, EventListAct.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON ends up here, so neither the toast nor the
                        // navigation happens.
                        e.printStackTrace();
                    }
                }
            }) {


                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<String, String>();
                    return param;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    return AuthHeader.getInstance(PayTabEventSuccess.this).PASS_HEADERS();

                }

            };

            // The initial timeout is 0 ms, with one retry and a backoff multiplier of 1. Since
            // each retry adds timeout times multiplier, the timeout stays at 0.
            req.setRetryPolicy(new DefaultRetryPolicy(0,
                    1, 1));

            // Adding request to request queue
            MyApplication.getInstance().addToRequestQueue(req, tag_eventupdate_req);
        }
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot
        // return to the payment screens.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Adapter for the booked ticket list; each row shows a ticket title and its quantity from the
     * shared cart list.
     */
    private class TicketAdapter extends BaseAdapter {
        Activity activity;
        ArrayList<CartDetails> cartDetailses;
        private LayoutInflater inflater = null;
        TicketAdapter(Activity a, ArrayList<CartDetails> cartDetailses) {
            activity = a;
            this.cartDetailses = cartDetailses;
            inflater = LayoutInflater.from(activity);
        }

        public int getCount() {
            return cartDetailses.size();
        }

        public Object getItem(int position) {
            return cartDetailses.get(position);
        }

        /**
         * Every row reports id 0, so the ids do not tell rows apart.
         */
        public long getItemId(int position) {
            return 0;
        }

        /**
         * The inflater is fetched again on each call, and a recycled view is reused. The two text
         * views are looked up and overwritten every time, so no stale text carries over.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            inflater = activity.getLayoutInflater();
            if (convertView == null) {
                view = inflater.inflate(R.layout.booked_ticketlist, null);
            } else {
                view = convertView;
            }
            TextView ticketNameTextView = view.findViewById(R.id.ticketNameTextView);
            TextView ticketCountTextView = view.findViewById(R.id.ticketCountTextView);
            ticketNameTextView.setText(cartDetailses.get(position).getTicketTitle());
            ticketCountTextView.setText(cartDetailses.get(position).getTicketQuantity());
            return view;
        }
    }
    /**
     * Posts an event-type notification for a transaction. A success reply is only logged; a
     * failure reply shows the server's message as a toast.
     */
    private void makeNotificationRequest(String senderID,String receiverID,String transactionID) {

        Map<String, String> params = new HashMap<>();
        params.put("sender_id",senderID);
        params.put("receiver_id",receiverID);
        params.put("transaction_id", transactionID);
        // The type is fixed to "event" for every notification sent from this screen.
        params.put("type", "event");

        StringRequest strReq = new StringRequest(Request.Method.POST,
                URLConstants.SEND_NOTIFICATION, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                FLog.log("RESPONSE FROM SERVER" + response);
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                try {
                    NetworkResponse networkResponse = error.networkResponse;
                    // As in the booking error handler, a 401 reply or an error without a body
                    // shows nothing.
                    if (networkResponse != null && networkResponse.data != null && networkResponse.statusCode != 401) {
                        String jsonError = new String(networkResponse.data);
                        JSONObject jsonObject = new JSONObject(jsonError);
                        if (jsonObject.has("error")) {
                            // The message is read from error.message when the reply has an error
                            // object, and from a top-level message otherwise; a missing key throws
                            // JSONException, which is caught below.
                            toast(jsonObject.getJSONObject("error").getString("message"));
                        } else {
                            toast(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        })
        {


            @Override
            protected Map<String, String> getParams() {
                Map<String, String> emptyParams = new HashMap<String, String>();
                // Volley reads this map to build the form body; it holds the four fields put
                // above.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(PayTabEventSuccess.this).PASS_HEADERS();

            }

        };

        // Same retry settings as the booking update: 0 ms timeout, one retry, multiplier 1.
        strReq.setRetryPolicy(new DefaultRetryPolicy(0,
                1,1));

        MyApplication.getInstance().addToRequestQueue(strReq, tag_eventnotification_req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clear the stored event data
        try{
            // Once the screen finishes, wipes every EVENT_DATA key, including all the keys onCreate
            // reads. editor is null when onCreate saw no intent, and the resulting exception is
            // caught below.
            if (isFinishing()) editor.clear();
            // commit writes synchronously. When the screen is not finishing, the editor has no
            // pending clear, so the stored data survives, for example across a recreation.
            editor.commit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
