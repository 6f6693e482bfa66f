/*
 * Shows a booking confirmation screen built from the launching Intent's extras: event details,
 * booking number, a QR bitmap drawn from the "qrCode" extra, fee and total rows, earned points,
 * and a list of booked tickets read from the local cart database. onCreate binds the views with
 * ButterKnife, fills them in one pass, and on first creation only posts a notification request
 * with the sender, receiver and transaction ids through Volley. The back icon, the back-to-home
 * text and the system back key all end in onBackPressed, which restarts HomeActivity in a fresh
 * task instead of returning to earlier screens. The inner TicketAdapter feeds the rows read from
 * the cursor to the ticket list.
 */
package com.jaltavio.customer.tabevent;

import android.app.Activity;
import android.content.Intent;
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
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.jaltavio.customer.urls.URLConstants;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.glxn.qrgen.android.QRCode;

import org.json.JSONException;
import org.json.JSONObject;

public class DummySuccessScreen extends BaseActivity {
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.backIconImageView)
  ImageView backIconImageView;
  @BindView(R.id.actionBarTitleTextview)
  TextView actionBarTitleTextview;
  @BindView(R.id.eventImageView)
  ImageView eventImageView;
  @BindView(R.id.eventNameTextView)
  TextView eventNameTextView;
  @BindView(R.id.eventPlaceNameTextView)
  TextView eventPlaceNameTextView;
  @BindView(R.id.eventAddressNameTextView)
  TextView eventAddressNameTextView;
  @BindView(R.id.eventDateTextView)
  TextView eventDateTextView;
  @BindView(R.id.eventTimeTextView)
  TextView eventTimeTextView;
  @BindView(R.id.grandTotalTextView)
  TextView grandTotalTextView;
  @BindView(R.id.ticketIdTextView)
  TextView ticketIdTextView;
  @BindView(R.id.backToHomeTextView)
  TextView backToHomeTextView;
  @BindView(R.id.pointsEarnedTextView)
  TextView pointsEarnedTextView;
  @BindView(R.id.eventErrorImage)
  RelativeLayout eventErrorImage;
  @BindView(R.id.contentLayout)
  LinearLayout contentLayout;
  @BindView(R.id.serviceFeeTextView)
  TextView serviceFeeTextView;
  @BindView(R.id.serviceFee)
  TextView serviceFee;
  @BindView(R.id.rpayFee)
  TextView rpayFee;
  @BindView(R.id.rpayFeeTextView)
  TextView rpayFeeTextView;
  @BindView(R.id.gFee)
  TextView gFee;
  @BindView(R.id.gFeeTextView)
  TextView gFeeTextView;
  @BindView(R.id.bookingIdTextView)
  TextView bookingIdTextView;
  @BindView(R.id.ticketListView)
  ListView ticketListView;
  @BindView(R.id.qrImageView)
  ImageView qrImageView;
  @BindView(R.id.verifiedText)
  TextView verifiedText;
  @BindView(R.id.successMessageView)
  TextView successMessageView;
  TicketAdapter ticketAdapter;
  String eventImage, eventName, eventPlaceName, eventAddress, eventTime, eventDate, qr, bookingID;
  /**
   * The "0" defaults hold only until onCreate, where each of these fields is replaced by the
   * matching extra.
   */
  String tickets, subTotal = "0", serviceTax = "0", serviceTaxAmount = "0", jaltavioFee = "0", grandTotal = "0";
  Cursor cursor;
  DatabaseManager databaseManager;
  /**
   * Filled row by row from the cart cursor in onCreate and handed to TicketAdapter as the same
   * list instance.
   */
  ArrayList<CartDetails> getDbCartdetails = new ArrayList<>();
  /**
   * Collects the quantity column of each cart row, in the same order as getDbCartdetails.
   */
  List<String> totalQuantityList = new ArrayList<>();
  String telr_ref_id = "";
  LoginSession loginSession;
  Utility utility;
  ServerRequestwithHeader serverRequestwithHeader;
  /**
   * Tag under which the notification request is queued, so requests can be found in the shared
   * queue by tag.
   */
  private String tag_eventnotification_req = "EventNotificationReq";
  private String tag_eventupdate_req = "EventUpdateReq";
  String merchant_id;
  String grand_total;
  String receive_amount;
  String merchant_fee;
  String customer_fee;
  String receive_currency_code;
  String send_currency_code;
  String service_tax;
  String service_tax_amount;
  String event_booking_type;
  String merchantNo;
  String PAYTAB_TRANSACTION_ID = "";
  String PAYTAB_CUSTOMER_EMAIL = "";
  String PAYTAB_TOKEN = "";
  String PAYTAB_CUSTOMER_PASSWORD = "";
  String PAYMENT_TYPE = "";
  String PAYTAB_CARD_SAVED;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.ticket_success_screen);
    hideActionBar();
    // Must follow setContentView: the binding looks views up in the window's decor view, which is
    // empty before the layout is set.
    ButterKnife.bind(this);
    utility = Utility.getInstance(this);
    loginSession = LoginSession.getInstance(this);
    databaseManager = DatabaseManager.getInstance(this);
    serverRequestwithHeader = ServerRequestwithHeader.getInstance(DummySuccessScreen.this);
    Intent intent = getIntent();
    // Locals rather than fields because they are needed only while onCreate fills the screen and
    // sends the notification.
    String bookingNo, points, qrCode,senderID,receiverID,transactionID;
    if (intent != null) {
      eventImage = intent.getStringExtra("eventImage");
      eventName = intent.getStringExtra("eventName");
      eventAddress = intent.getStringExtra("eventAddress");
      eventPlaceName = intent.getStringExtra("eventPlaceName");
      eventDate = intent.getStringExtra("eventDate");
      eventTime = intent.getStringExtra("eventTime");

      subTotal = intent.getStringExtra("subTotal");
      serviceTax = intent.getStringExtra("serviceTax");
      serviceTaxAmount = intent.getStringExtra("serviceTaxAmount");
      jaltavioFee = intent.getStringExtra("jaltavioFee");
      grandTotal = intent.getStringExtra("grandTotal");

      qr = intent.getStringExtra("qr");
      bookingID = intent.getStringExtra("bookingID");
      tickets = intent.getStringExtra("tickets");
      telr_ref_id = intent.getStringExtra("telr_ref_id");
      merchant_id = intent.getStringExtra("merchant_id");
      grand_total = intent.getStringExtra("grand_total");
      receive_amount = intent.getStringExtra("receive_amount");
      merchant_fee = intent.getStringExtra("merchant_fee");
      customer_fee = intent.getStringExtra("customer_fee");
      receive_currency_code = intent.getStringExtra("receive_currency_code");
      send_currency_code = intent.getStringExtra("send_currency_code");

      service_tax = intent.getStringExtra("service_tax");
      service_tax_amount = intent.getStringExtra("service_tax_amount");
      event_booking_type = intent.getStringExtra("event_booking_type");
      merchantNo = intent.getStringExtra("merchantNo");
      PAYTAB_TRANSACTION_ID = intent.getStringExtra("PAYTAB_TRANSACTION_ID");
      PAYTAB_CUSTOMER_EMAIL = intent.getStringExtra("PAYTAB_CUSTOMER_EMAIL");
      PAYTAB_TOKEN = intent.getStringExtra("PAYTAB_TOKEN");
      PAYTAB_CUSTOMER_PASSWORD = intent.getStringExtra("PAYTAB_CUSTOMER_PASSWORD");
      PAYMENT_TYPE = intent.getStringExtra("PAYMENT_TYPE");
      PAYTAB_CARD_SAVED = intent.getStringExtra("PAYTAB_CARD_SAVED");
       bookingNo = intent.getStringExtra("bookingNo");
       qrCode = intent.getStringExtra("qrCode");
       points = intent.getStringExtra("earnedPoints");
       senderID = intent.getStringExtra("senderID");
       receiverID = intent.getStringExtra("receiverID");
       transactionID = intent.getStringExtra("transactionID");

      contentLayout.setVisibility(View.VISIBLE);
      bookingIdTextView.setText(bookingNo);
      // Encodes the qrCode extra into a 512 by 512 bitmap, with black modules on the
      // QRCodeWhiteColor background.
      Bitmap bmp = QRCode.from(qrCode).withSize(512, 512).withColor(getResources().getColor(R.color.black), getResources().getColor(R.color.QRCodeWhiteColor)).bitmap();
      qrImageView.setImageBitmap(bmp);
      verifiedText.setVisibility(View.GONE);

      // Points are parsed as a double, so "0" and "0.0" both hide the line; "25" shows the
      // congratulation string, then 25, then the points string, after three leading spaces.
      if(Double.parseDouble(points)>0){
        pointsEarnedTextView.setVisibility(View.VISIBLE);
        pointsEarnedTextView.setText("   "+getResources().getString(R.string.Congratulationyouhaveearned)+points+getResources().getString(R.string.pointss));
      }else{
        pointsEarnedTextView.setVisibility(View.GONE);
      }
      // Sent only on the first creation, so a recreated activity does not send the request again.
      if (savedInstanceState == null) {
        makeNotificationRequest(senderID,receiverID,transactionID);
      }
      successMessageView.setVisibility(View.VISIBLE);
      actionBarTitleTextview.setText(getResources().getString(R.string.BookingDetails));

      // Picasso loads the image in the background and sets it on eventImageView when it arrives;
      // the remaining text fields are filled without waiting for it.
      Picasso.get().load(eventImage).into(eventImageView);
      eventNameTextView.setText(eventName);
      eventAddressNameTextView.setText(eventAddress);
      eventPlaceNameTextView.setText(eventPlaceName);
      eventDateTextView.setText(eventDate);
      eventTimeTextView.setText(eventTime);
      backToHomeTextView.setVisibility(View.VISIBLE);
      // A positive subTotal is shown with the session currency code and two decimals, for example
      // "12.5" becomes "<code> 12.50"; zero or a negative value shows the Free string.
      // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is.
      if(Double.parseDouble(subTotal)>0){
        grandTotalTextView.setText(loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(subTotal)));
      }
      else{
        grandTotalTextView.setText(getResources().getString(R.string.Free));
      }


      // The label view and the value view are shown or hidden together, so a row never appears
      // without its amount; an empty or non-positive tax amount hides both.
      if (!serviceTaxAmount.isEmpty()) {
        if(Double.parseDouble(serviceTaxAmount)>0)    {
          serviceFeeTextView.setText(loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(serviceTaxAmount)));
          serviceFeeTextView.setVisibility(View.VISIBLE);
          serviceFee.setVisibility(View.VISIBLE);
        }
        else{
          serviceFeeTextView.setVisibility(View.GONE);
          serviceFee.setVisibility(View.GONE);
        }
      } else {
        serviceFeeTextView.setVisibility(View.GONE);
        serviceFee.setVisibility(View.GONE);
      }
      // Same rule as the service fee row, applied to jaltavioFee and shown in the rpayFee views.
      if (!jaltavioFee.isEmpty()) {
        if(Double.parseDouble(jaltavioFee)>0){
        rpayFeeTextView.setText(loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH,"%.2f", Double.parseDouble(jaltavioFee)));
        rpayFeeTextView.setVisibility(View.VISIBLE);
        rpayFee.setVisibility(View.VISIBLE);
        }
        else{
          rpayFeeTextView.setVisibility(View.GONE);
          rpayFee.setVisibility(View.GONE);
        }

      } else {
        rpayFeeTextView.setVisibility(View.GONE);
        rpayFee.setVisibility(View.GONE);
      }
      // The shown total is grandTotal plus jaltavioFee, for example "100" + "5" gives "<code>
      // 105.00". An empty jaltavioFee, which the check above allows, counts as 0 here.
      if (!grandTotal.isEmpty()) {
        double totalWithoutSertax=jaltavioFee.isEmpty() ? 0 : Double.parseDouble(jaltavioFee);
        double cartTotalAmount=Double.parseDouble(grandTotal)+totalWithoutSertax;
        // Unlike the fee rows, a zero total keeps the row visible and shows the Free string
        // instead of hiding it.
        if(cartTotalAmount>0){
          gFeeTextView.setText(loginSession.getCurrencyCode()+" "+String.format(Locale.ENGLISH,"%.2f", cartTotalAmount));
          gFeeTextView.setVisibility(View.VISIBLE);
          gFee.setVisibility(View.VISIBLE);
        }
        else{
          gFeeTextView.setText(getResources().getString(R.string.Free));
          gFeeTextView.setVisibility(View.VISIBLE);
          gFee.setVisibility(View.VISIBLE);
        }

      } else {
        gFeeTextView.setVisibility(View.GONE);
        gFee.setVisibility(View.GONE);
      }


      try {
        // The cart rows are read from the table in cursor order; columns 1 to 6 map to ticket id,
        // title, price, description, quantity and total price, and column 0 is not read.
        cursor = databaseManager.getAll();
        // moveToFirst is false on an empty table, so the list stays empty and the adapter shows no
        // rows.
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
          }
          while (cursor.moveToNext());
        }
        cursor.close();
        // The adapter is built only after the loop has finished, so the list it receives already
        // holds every row.
        ticketAdapter = new TicketAdapter(DummySuccessScreen.this, getDbCartdetails);
        ticketListView.setAdapter(ticketAdapter);
        ticketAdapter.notifyDataSetChanged();
        // Called after the adapter is attached and notified, so the list view it is given already
        // holds its rows.
        Utility.getTotalHeightofListView(ticketListView);
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
    }
    // Both the toolbar icon and the text link route through onBackPressed, so leaving the screen
    // always goes the same way.
    backIconImageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
    backToHomeTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });
  }
  @Override
  public void onBackPressed() {
    Intent intent = new Intent(DummySuccessScreen.this, HomeActivity.class);
    // NEW_TASK with CLEAR_TASK removes every activity in the current task and makes HomeActivity
    // its root, so pressing back from home does not return to this confirmation or to the checkout
    // screens before it.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    startActivity(intent);
    finish();
  }
  /**
   * Posts form parameters sender_id, receiver_id, transaction_id and type "event" to the
   * notification endpoint with the session auth headers. A success is only logged; on failure a
   * 401 shows nothing, and any other error body is parsed as JSON and its message toasted, taken
   * from "error.message" when an "error" object exists and from the top-level "message" otherwise.
   */
  private void makeNotificationRequest(String senderId,String receiverId,String transactionId) {


    Map<String, String> params = new HashMap<String, String>();
    params.put("sender_id",senderId);
    params.put("receiver_id",receiverId);
    params.put("transaction_id",transactionId);
    params.put("type","event");

    StringRequest strReq = new StringRequest(Request.Method.POST, URLConstants.SEND_NOTIFICATION, new Response.Listener<String>() {

      @Override
      public void onResponse(String response) {

        FLog.log("RESPONSE FROM SERVER" + response.toString());


      }
    }, new Response.ErrorListener() {

      @Override
      public void onErrorResponse(VolleyError error) {
        error.printStackTrace();

        try {
          NetworkResponse networkResponse = error.networkResponse;
          // Without a network response, as on a timeout or a lost connection, nothing is shown
          // beyond the printed stack trace.
          if (networkResponse != null && networkResponse.data != null) {
            String jsonError = new String(networkResponse.data);
            if (networkResponse.statusCode == 401) {


            } else {
              // A body that is not valid JSON throws JSONException, which the catch below prints,
              // so no toast appears.
              JSONObject object1 = new JSONObject(jsonError);
              if (object1.has("error")) {

                JSONObject jsonArray_error = object1.getJSONObject("error");
                toast(jsonArray_error.getString("message"));
              } else {
                toast(object1.getString("message"));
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
        // Volley form-encodes this map as the POST body; it is the map filled at the start of the
        // method.
        return params;
      }

      @Override
      public Map<String, String> getHeaders() throws AuthFailureError {
        // The auth headers come from the shared AuthHeader instance and are attached to this one
        // request.
        return AuthHeader.getInstance(DummySuccessScreen.this).PASS_HEADERS();
      }

    };
    // Arguments are an initial timeout of 0 ms, at most one retry, and a backoff multiplier of 1.
    strReq.setRetryPolicy(new DefaultRetryPolicy(0, 1, 1));
    // The request goes on the application-wide queue under the notification tag; the screen does
    // not wait for it.
    MyApplication.getInstance().addToRequestQueue(strReq, tag_eventnotification_req);

  }
  /**
   * Keeps a reference to the list it is given rather than a copy, so rows added to that list
   * appear after notifyDataSetChanged.
   */
  private class TicketAdapter extends BaseAdapter {
    ArrayList<CartDetails> cartDetailses;
    private LayoutInflater inflater = null;
    Activity activity;
    public TicketAdapter(Activity activity, ArrayList<CartDetails> cartDetailses) {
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
      // Every row reports id 0; nothing in this screen looks rows up by id.
      return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
      inflater = activity.getLayoutInflater();
      // A recycled row view is reused as it is, and only a null one is inflated, so both text
      // views are set again on every call.
      if (view == null) {
        view = inflater.inflate(R.layout.booked_ticketlist, null);
      }
      TextView ticketNameTextView = view.findViewById(R.id.ticketNameTextView);
      TextView ticketCountTextView = view.findViewById(R.id.ticketCountTextView);

      // Each row shows only the ticket title and its quantity from the cart row at that position.
      ticketNameTextView.setText(cartDetailses.get(position).getTicketTitle());
      ticketCountTextView.setText(cartDetailses.get(position).getTicketQuantity());

      return view;
    }
  }

}
