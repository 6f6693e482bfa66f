/*
 * Reads a booking id from the launching intent and requests that booking's details. On success it
 * fills in the event header, date, time, total, ticket list and an entry QR code. contentLayout is
 * made visible only in onSuccess, so a failed or unsent request shows the screen as onCreate left
 * it, with only a toast. The fee rows, success text, points and verified text are hidden once in
 * onCreate, and no code here shows them again. The back icon just finishes.
 */
package com.jaltavio.customer.tabevent;

import android.app.Activity;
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

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.TicketBookingDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import net.glxn.qrgen.android.QRCode;

/**
 * A booked ticket, opened from EventHistoryScreen with the extra "bookingID": the event, date and
 * time, the tickets, the total and the entry QR ("<user id><ascii><booking no>"), from
 * EVENT_BOOKING_DETAIL. Back returns to the history.
 */
public class TicketSuccessScreen extends BaseActivity implements ServerListener {

    /**
     * Not private because TicketSuccessScreen_ViewBinding assigns them directly.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.actionBarTitleTextview)
    TextView actionBarTitleTextview;
    @BindView(R.id.eventErrorImage)
    RelativeLayout eventErrorImage;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.successMessageView)
    TextView successMessageView;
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
    @BindView(R.id.ticketIdTextView)
    TextView ticketIdTextView;
    @BindView(R.id.bookingIdTextView)
    TextView bookingIdTextView;
    @BindView(R.id.pointsEarnedTextView)
    TextView pointsEarnedTextView;
    @BindView(R.id.ticketListView)
    ListView ticketListView;
    @BindView(R.id.qrImageView)
    ImageView qrImageView;
    @BindView(R.id.verifiedText)
    TextView verifiedText;

    /**
     * Read in onSuccess for the user id that starts the QR content.
     */
    LoginSession loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_success_screen);
        hideActionBar();
        // Must come before the loop below, which hides bound views.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        actionBarTitleTextview.setText(getResources().getString(R.string.BookingDetails));
        // Only the booking's own total is known here, so the success text and the fee rows stay hidden.
        for (View view : new View[]{successMessageView, serviceFee, serviceFeeTextView, rpayFee, rpayFeeTextView,
                gFee, gFeeTextView, pointsEarnedTextView, verifiedText}) {
            // GONE removes these views from the layout, not just from sight.
            view.setVisibility(View.GONE);
        }
        backIconImageView.setOnClickListener(view -> finish());
        if (isConnectingToInternet()) {
            showProgressDialog();
            // The booking id from the intent is the last argument of the request.
            ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.REQ_BOOKING_DETAILS, "GET",
                    getIntent().getStringExtra("bookingID"));
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        hideProgressDialog();
        // No requestID check is made, because only the detail request is sent.
        TicketBookingDetails.Data data = ((TicketBookingDetails) result).data;
        TicketBookingDetails.Booking_details booking = data.booking_details;
        contentLayout.setVisibility(View.VISIBLE);
        // The QR content is the user id, data.ascii and booking_no joined with no separator. It is
        // drawn as a 512 by 512 bitmap, black on QRCodeWhiteColor.
        Bitmap bitmap = QRCode.from(loginSession.getUser_id() + data.ascii + booking.booking_no).withSize(512, 512)
                .withColor(getResources().getColor(R.color.black), getResources().getColor(R.color.QRCodeWhiteColor)).bitmap();
        qrImageView.setImageBitmap(bitmap);
        // A null or empty image URL shows the placeholder layout and hides the image view.
        // Otherwise the placeholder is hidden and Picasso loads the image asynchronously.
        if (booking.event_image == null || booking.event_image.isEmpty()) {
            eventErrorImage.setVisibility(View.VISIBLE);
            eventImageView.setVisibility(View.GONE);
        } else {
            eventErrorImage.setVisibility(View.GONE);
            Picasso.get().load(booking.event_image).into(eventImageView);
        }
        eventNameTextView.setText(booking.event_name);
        eventPlaceNameTextView.setText(booking.event_place);
        eventAddressNameTextView.setText(booking.event_address);
        // "2030-03-01T19:30:00+00:00" shows as "Fri, Mar 01, 2030", and its time below as "7:30
        // PM".
        eventDateTextView.setText(format(booking.booking_date, "EEE, MMM dd, yyyy"));
        eventTimeTextView.setText(format(booking.event_time, "h:mm a"));
        // Any amount above zero shows as currency code, a space and two decimals; "12.5" with code
        // "EUR" gives "EUR 12.50". Zero or a negative amount shows the Free text instead.
        if (Double.parseDouble(booking.grand_total) > 0) {
            grandTotalTextView.setText(booking.user.country.currency_code + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(booking.grand_total)));
        } else {
            grandTotalTextView.setText(getResources().getString(R.string.Free));
        }
        bookingIdTextView.setText(booking.booking_no);
        // Ticket rows come straight from booking_carts, in server order.
        ticketListView.setAdapter(new TicketAdapter(this, booking.booking_carts));
        Utility.getTotalHeightofListView(ticketListView);
    }

    @Override
    public void onFailure(String msg, RequestID requestID) {
        hideProgressDialog();
        // The content layout stays as onCreate left it, so only the toast reports the failure.
        toast(msg);
    }

    /**
     * A server time such as "2030-03-01T19:30:00+00:00" in the given pattern, read as written; ""
     * when it does not parse.
     */
    private String format(String date, String pattern) {
        try {
            // Same parsing as the history screen: the suffix must read "+00:00", both formatters
            // use the default zone, and any failure returns "".
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(serverFormat.parse(date));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The booked tickets: title and quantity.
     */
    private class TicketAdapter extends BaseAdapter {
        /**
         * Used only to get a LayoutInflater for the rows.
         */
        Activity activity;
        ArrayList<TicketBookingDetails.Booking_carts> bookingCarts;

        TicketAdapter(Activity activity, ArrayList<TicketBookingDetails.Booking_carts> bookingCarts) {
            this.activity = activity;
            this.bookingCarts = bookingCarts;
        }

        @Override
        public int getCount() {
            return bookingCarts.size();
        }

        @Override
        public Object getItem(int position) {
            return bookingCarts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Recycled rows are reused, and only the two text views are reset for the new
            // position.
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.booked_ticketlist, viewGroup, false);
            }
            ((TextView) view.findViewById(R.id.ticketNameTextView)).setText(bookingCarts.get(position).ticket_title);
            ((TextView) view.findViewById(R.id.ticketCountTextView)).setText(bookingCarts.get(position).ticket_quantity);
            return view;
        }
    }
}
