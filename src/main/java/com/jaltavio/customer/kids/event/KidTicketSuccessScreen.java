/*
 * Shows the details of one kid event booking: title, event image, place, date, time, grand total,
 * booking number, the booked ticket lines and a QR code. onCreate styles the toolbar from a saved
 * theme, picks the title from an intent extra, then calls onSuccess directly, which parses the
 * booking JSON held in Utility.booksuccess and fills every view. While the screen is resumed, a
 * local broadcast receiver listens for "pushNotification" intents and redraws the QR code as
 * verified. Back navigation either just closes the screen or restarts the kids home screen,
 * depending on the same intent extra.
 */
package com.jaltavio.customer.kids.event;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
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
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.kids.KidsHomeScreen;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.jaltavio.customer.model.TicketBookingDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import net.glxn.qrgen.android.QRCode;

public class KidTicketSuccessScreen extends KidsBaseActivity implements ServerListener {

    @BindView(R.id.verifiedText)
    TextView verifiedText;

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

    @BindView(R.id.ticketIdTextView)
    TextView ticketIdTextView;

    @BindView(R.id.bookingIdTextView)
    TextView bookingIdTextView;

    @BindView(R.id.ticketListView)
    ListView ticketListView;

    @BindView(R.id.qrImageView)
    ImageView qrImageView;

    /**
     * screenType comes from the "eventHistory" extra and decides both the title and the back
     * behaviour; ticketStatus selects the QR colour in onSuccess.
     */
    String bookingID = "", screenType = "", ticketStatus;

    /**
     * Created in onCreate, registered in onResume and unregistered in onStop, so updates arrive
     * only while the screen is in the foreground.
     */
    BroadcastReceiver broadcastReceiver;

    Utility utility;

    LoginSession loginSession;

    ServerRequestwithHeader serverRequestwithHeader;

    TicketAdapter ticketAdapter;

    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * The order matters: the layout must be set before ButterKnife.bind, and binding must happen
     * before the toolbar and text views are touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_success_screen);
        hideActionBar();
        setStatusBarGradiant(KidTicketSuccessScreen.this);
        ButterKnife.bind(this);
        // Only the "theme" value is read; it picks one of four toolbar gradients, and any other or
        // missing value falls back to the first.
        preferences = getSharedPreferences("APP_THEME", Context.MODE_PRIVATE);
        editor = preferences.edit();
        if (preferences.getString("theme", "").equalsIgnoreCase("one")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_one));
        } else if (preferences.getString("theme", "").equalsIgnoreCase("two")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_two));
        } else if (preferences.getString("theme", "").equalsIgnoreCase("three")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_three));
        } else if (preferences.getString("theme", "").equalsIgnoreCase("four")) {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_four));
        } else {
            toolbar.setBackground(getResources().getDrawable(R.drawable.gradient_file_one));
        }

        utility = Utility.getInstance(KidTicketSuccessScreen.this);
        loginSession = LoginSession.getInstance(KidTicketSuccessScreen.this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(KidTicketSuccessScreen.this);

        // Reset on every creation so a recreated activity starts from the intent again rather than
        // from earlier values.
        bookingID = "";
        screenType = "";
        ticketStatus = "";
        Intent intent = getIntent();
        if (intent != null) {
            screenType = intent.getStringExtra("eventHistory");
        }

        // "eventplaced" shows the success title and message; any other value, including
        // "eventHistory", shows the plain details title with the message hidden.
        if (screenType.equalsIgnoreCase("eventplaced")) {
            actionBarTitleTextview.setText(getResources().getString(R.string.BookingSuccess));
            successMessageView.setVisibility(View.VISIBLE);
        } else {
            actionBarTitleTextview.setText(getResources().getString(R.string.BookingDetails));
            successMessageView.setVisibility(View.GONE);
        }

        // The dialog opened here is closed at the start of onSuccess, which runs right away, so it
        // is shown only briefly.
        showProgressDialog();
        // The booking is not fetched here; onSuccess reads the cached JSON in Utility.booksuccess,
        // so that field must already hold this booking.
        onSuccess(Utility.staticEventResponse, RequestID.REQ_BOOKING_DETAILS);

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened from history, the screen simply closes; otherwise it starts a fresh kids
                // home task with entry "child", clearing the back stack so the booking flow cannot
                // be returned to.
                if (screenType.equalsIgnoreCase("eventHistory")) {
                    finish();
                } else {
                    Intent intent = new Intent(KidTicketSuccessScreen.this, KidsHomeScreen.class);
                    intent.putExtra("entry", "child");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }
            }
        });
        // Only intents whose "update" extra is true act; the QR is rebuilt from the same cached
        // JSON in the dull colour and the verified label is shown.
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                Boolean update = intent.getBooleanExtra("update", false);
                if (update == true) {
                    TicketBookingDetails ticketBookingDetails = new Gson().fromJson(Utility.booksuccess, TicketBookingDetails.class);
                    Bitmap myBitmap = QRCode.from(loginSession.getUser_id() + ticketBookingDetails.data.ascii + ticketBookingDetails.data.booking_details.booking_no).withSize(512, 512).withColor(getResources().getColor(R.color.dull), getResources().getColor(R.color.QRCodeWhiteColor)).bitmap();
                    qrImageView.setImageBitmap(myBitmap);
                    verifiedText.setVisibility(View.VISIBLE);
                }
            }
        };

    }

    /**
     * Mirrors the back icon so the hardware back button and the toolbar icon behave the same way.
     */
    @Override
    public void onBackPressed() {
        if (screenType.equalsIgnoreCase("eventHistory")) {
            finish();
        } else {
            Intent intent = new Intent(KidTicketSuccessScreen.this, KidsHomeScreen.class);
            intent.putExtra("entry", "child");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Fills the whole screen from Utility.booksuccess, parsed with Gson into TicketBookingDetails;
     * the object argument is not read.
     */
    @Override
    public void onSuccess(Object object, RequestID requestType) {
        hideProgressDialog();
        Gson gson = new Gson();

        TicketBookingDetails ticketBookingDetails = gson.fromJson(Utility.booksuccess, TicketBookingDetails.class);
        contentLayout.setVisibility(View.VISIBLE);

        // The QR text is the user id, the booking's ascii value and the booking number joined as
        // one string, drawn at 512 by 512 pixels. With ticketStatus as set in onCreate, the dull
        // colour branch runs; both branches keep the verified label hidden.
        if (ticketStatus.equalsIgnoreCase("0")) {
            Bitmap myBitmap = QRCode.from(loginSession.getUser_id() + ticketBookingDetails.data.ascii + ticketBookingDetails.data.booking_details.booking_no).withSize(512, 512).withColor(getResources().getColor(R.color.QRCodeBlackColor), getResources().getColor(R.color.QRCodeWhiteColor)).bitmap();
            qrImageView.setImageBitmap(myBitmap);
            verifiedText.setVisibility(View.GONE);
        } else {
            Bitmap myBitmap = QRCode.from(loginSession.getUser_id() + ticketBookingDetails.data.ascii + ticketBookingDetails.data.booking_details.booking_no).withSize(512, 512).withColor(getResources().getColor(R.color.dull), getResources().getColor(R.color.QRCodeWhiteColor)).bitmap();
            qrImageView.setImageBitmap(myBitmap);
            verifiedText.setVisibility(View.GONE);
        }
        // A null image leaves both views as the layout set them; an empty string shows the
        // placeholder, and any other value is loaded by Picasso into the image view.
        if (ticketBookingDetails.data.booking_details.event_image != null) {
            if (ticketBookingDetails.data.booking_details.event_image.isEmpty() && ticketBookingDetails.data.booking_details.event_image.equals("")) {
                eventErrorImage.setVisibility(View.VISIBLE);
                eventImageView.setVisibility(View.GONE);
            } else {
                eventErrorImage.setVisibility(View.GONE);
                eventImageView.setVisibility(View.VISIBLE);
                Picasso.get().load(ticketBookingDetails.data.booking_details.event_image).into(eventImageView);
            }
        }
        String dateString = ticketBookingDetails.data.booking_details.booking_date;
        String finaldate = "";
        // The source pattern expects the date with a literal "+00:00" suffix. Date.toString gives
        // "EEE MMM dd HH:mm:ss zzz yyyy", split on whitespace into six tokens; tokens 0, 1, 2 and
        // 5 build "EEE, MMM dd, yyyy". If parsing fails, finaldate stays empty and an empty date
        // is shown.
        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
            SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH);
            Date date = sourceFormat.parse(dateString);
            finaldate = date.toString();
            String[] bookingdates = finaldate.split("\\s");
            finaldate = bookingdates[0] + ", " + bookingdates[1] + " " + bookingdates[2] + ", " + bookingdates[5];

        } catch (Exception e) {
            e.printStackTrace();
        }
        eventDateTextView.setText(finaldate);

        String TimeString = ticketBookingDetails.data.booking_details.event_time;
        String finaltime = "";
        // The event time is formatted as "MMM dd, yyyy h:mm a", giving five tokens; tokens 3 and 4
        // are kept with any periods removed from the marker, so a value ending in "3:05 PM" shows
        // "3:05 PM". A parse failure leaves the time empty.
        try {
            SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
            SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.ENGLISH);
            Date date = sourceFormat.parse(TimeString);
            finaltime = targetFormat.format(date).toString();
            String[] bookingTimes = finaltime.split("\\s");
            finaltime = bookingTimes[3] + " " + bookingTimes[4].replace(".", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        eventTimeTextView.setText(finaltime);

        eventNameTextView.setText(ticketBookingDetails.data.booking_details.event_name);
        eventPlaceNameTextView.setText(ticketBookingDetails.data.booking_details.event_place);
        eventAddressNameTextView.setText(ticketBookingDetails.data.booking_details.event_address);

        // A total above zero shows currency code, a space, symbol and two decimals, so 12.5
        // becomes code, space, symbol, then "12.50"; zero or below shows the code followed by "
        // --".
        if (Double.parseDouble(ticketBookingDetails.data.booking_details.grand_total) > 0) {
            grandTotalTextView.setText(ticketBookingDetails.data.booking_details.user.country.currency_code + " " + ticketBookingDetails.data.booking_details.user.country.currency_symbol + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(ticketBookingDetails.data.booking_details.grand_total)));
        } else {
            grandTotalTextView.setText(ticketBookingDetails.data.booking_details.user.country.currency_code + " --");
        }
        bookingIdTextView.setText(ticketBookingDetails.data.booking_details.booking_no);
        // The adapter holds this list directly, so it must not be changed elsewhere while the list
        // view shows it.
        ArrayList<TicketBookingDetails.Booking_carts> booking_carts = ticketBookingDetails.data.booking_details.booking_carts;
        ticketAdapter = new TicketAdapter(KidTicketSuccessScreen.this, booking_carts);
        ticketListView.setAdapter(ticketAdapter);
        ticketAdapter.notifyDataSetChanged();
        // Runs after the adapter is attached so the rows it works on exist.
        Utility.getTotalHeightofListView(ticketListView);
    }

    /**
     * Closes the dialog opened in onCreate and shows the error text as a toast.
     */
    @Override
    public void onFailure(String error, RequestID requestType) {
        hideProgressDialog();
        toast(error);
    }

    /**
     * Lists the booked ticket lines, one row per cart entry with its title and quantity.
     */
    private class TicketAdapter extends BaseAdapter {
        ArrayList<TicketBookingDetails.Booking_carts> bookingCartses;
        Activity activity;
        private LayoutInflater inflater;

        public TicketAdapter(Activity activity, ArrayList<TicketBookingDetails.Booking_carts> bookingCartses) {
            this.activity = activity;
            this.bookingCartses = bookingCartses;
            inflater = LayoutInflater.from(activity);
        }

        @Override
        public int getCount() {
            return bookingCartses.size();
        }

        @Override
        public Object getItem(int i) {
            return bookingCartses.get(i);
        }

        /**
         * Every row reports id 0, so callers cannot tell rows apart by id.
         */
        @Override
        public long getItemId(int i) {
            return 0;
        }

        /**
         * Reuses a recycled row when one is given and inflates booked_ticketlist only when view is
         * null; the two text views are looked up and filled on every call.
         */
        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            inflater = activity.getLayoutInflater();
            if (view == null) {
                view = inflater.inflate(R.layout.booked_ticketlist, null);
            }

            TextView ticketNameTextView = view.findViewById(R.id.ticketNameTextView);
            TextView ticketCountTextView = view.findViewById(R.id.ticketCountTextView);
            ticketNameTextView.setText(bookingCartses.get(i).ticket_title);
            ticketCountTextView.setText(bookingCartses.get(i).ticket_quantity);

            return view;
        }
    }

    /**
     * Clears the shared update flag and stops the receiver, pairing with onResume.
     */
    @Override
    public void onStop() {
        super.onStop();
        Utility.update_check = false;
        LocalBroadcastManager.getInstance(KidTicketSuccessScreen.this).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Clears the flag again in case the activity is destroyed along a path where onStop did not
     * leave it false.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Utility.update_check = false;
    }

    /**
     * Sets Utility.update_check while the screen is visible and listens for local
     * "pushNotification" broadcasts, which the receiver built in onCreate handles.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utility.update_check = true;
        LocalBroadcastManager.getInstance(KidTicketSuccessScreen.this).registerReceiver(broadcastReceiver, new IntentFilter("pushNotification"));
    }


}
