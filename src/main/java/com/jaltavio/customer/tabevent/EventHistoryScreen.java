/*
 * Fetches the user's event bookings once in onCreate and shows them in a ListView. The whole list
 * is filtered again on every tab tap and every change to the search text. onSuccess stores the
 * response in bookings, and showBookings combines that field with the checked tab and the search
 * text to build a new adapter each time. Until the response arrives, showBookings returns at once,
 * so taps and typing before then leave the list as the layout drew it. A tapped row hands its
 * booking id to TicketSuccessScreen.
 */
package com.jaltavio.customer.tabevent;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.databinding.CustomEventListBinding;
import com.jaltavio.customer.model.EventList;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The user's event bookings from EVENT_BOOKING_LIST in two tabs, upcoming and completed, filtered by
 * the search text (event name or place). A row opens its ticket in TicketSuccessScreen.
 */
public class EventHistoryScreen extends BaseActivity implements ServerListener {

    /**
     * Not private because EventHistoryScreen_ViewBinding assigns them directly.
     */
    @BindView(R.id.tabRadioGroup)
    RadioGroup tabRadioGroup;
    @BindView(R.id.upComingButton)
    RadioButton upComingButton;
    @BindView(R.id.completedButton)
    RadioButton completedButton;
    @BindView(R.id.eventListView)
    ListView eventListView;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.searchEditText)
    EditText searchEditText;

    /**
     * Null until the list has arrived.
     */
    EventList.Data bookings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_list_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.Events));
        // Binding must follow setContentView and come before any bound field is touched; until
        // then the @BindView fields are null and the next line would throw.
        ButterKnife.bind(this);
        errorImageView.setText(getResources().getString(R.string.Noeventsfound));
        // The buttons are not children of tabRadioGroup, so each tap checks one and clears the other.
        upComingButton.setChecked(true);
        upComingButton.setOnClickListener(view -> {
            completedButton.setChecked(false);
            showBookings();
        });
        completedButton.setOnClickListener(view -> {
            upComingButton.setChecked(false);
            showBookings();
        });
        // getItemAtPosition goes through BookingAdapter.getItem, which returns the booking at that
        // position in the filtered rows, so the id always matches the row the user tapped.
        eventListView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, TicketSuccessScreen.class)
                .putExtra("bookingID", ((EventList.Booking) parent.getItemAtPosition(position)).id)));
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on each change, so each keystroke builds a new adapter.
                showBookings();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Without a connection no request goes out, bookings stays null and no list is ever drawn.
        if (isConnectingToInternet()) {
            showProgressDialog();
            // The activity passes itself as listener, so the reply arrives in onSuccess or
            // onFailure below; the parameter map and the path argument are both empty.
            ServerRequestwithHeader.getInstance(this).createRequest(this, new HashMap<>(), RequestID.REQ_BOOKING_EVENT_LIST, "GET", "");
        } else {
            noInternetAlertDialog();
        }
    }

    /**
     * Lists the bookings of the checked tab whose event name or place holds the search text, or shows
     * errorImageView when none does.
     */
    private void showBookings() {
        if (bookings == null) {
            return;
        }
        // An empty search is contained in every string, so it keeps all bookings of the tab. For
        // example, " Jazz " becomes "jazz" and keeps an event named "Jazz Night" or one held at
        // "Jazz Club".
        String search = searchEditText.getText().toString().trim().toLowerCase(Locale.getDefault());
        ArrayList<EventList.Booking> rows = new ArrayList<>();
        // The tab state is read here on each call, so switching tabs needs no other state.
        for (EventList.Booking booking : upComingButton.isChecked() ? bookings.upcoming : bookings.completed) {
            if (booking.event_name.toLowerCase(Locale.getDefault()).contains(search)
                    || booking.event_place.toLowerCase(Locale.getDefault()).contains(search)) {
                rows.add(booking);
            }
        }
        // A new adapter is set each time instead of the old one being notified.
        eventListView.setAdapter(new BookingAdapter(rows));
        // Exactly one of the list and the empty text is visible after each pass.
        eventListView.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        errorImageView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        hideProgressDialog();
        // No requestID check is made, because this screen only ever sends the booking-list
        // request.
        bookings = ((EventList) result).data;
        showBookings();
    }

    @Override
    public void onFailure(String msg, RequestID requestID) {
        hideProgressDialog();
        // bookings keeps its value, so nothing is redrawn on failure.
        toast(msg);
    }

    /**
     * One booking: month, day and weekday of its date, the event, its place and time.
     */
    private class BookingAdapter extends BaseAdapter {
        /**
         * The list built by showBookings; each pass makes a new one, so no other code changes it.
         */
        ArrayList<EventList.Booking> rows;

        BookingAdapter(ArrayList<EventList.Booking> rows) {
            this.rows = rows;
        }

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // convertView is ignored, so every call inflates a fresh row.
            CustomEventListBinding row = CustomEventListBinding.inflate(getLayoutInflater(), parent, false);
            EventList.Booking booking = rows.get(position);
            // The same date is parsed three times with different patterns;
            // "2030-03-01T19:30:00+00:00" gives "Mar", "01" and "Fri".
            row.monthTextView.setText(format(booking.booking_date, "MMM"));
            row.dateTextView.setText(format(booking.booking_date, "dd"));
            row.dayTextView.setText(format(booking.booking_date, "EEE"));
            row.eventNameTextView.setText(booking.event_name);
            row.placeNameTextView.setText(booking.event_place);
            // event_time uses the same server form, so "...T19:30:00+00:00" shows as "7:30 PM".
            row.eventTimeTextView.setText(format(booking.event_time, "h:mm a"));
            return row.getRoot();
        }
    }

    /**
     * A server time such as "2030-03-01T19:30:00+00:00" in the given pattern, read as written; ""
     * when it does not parse.
     */
    private String format(String date, String pattern) {
        try {
            // The pattern needs the literal suffix "+00:00", so any other offset fails to parse.
            // Neither formatter sets a zone, so both use the device default and the clock digits
            // pass through unchanged. Locale.ENGLISH keeps month and weekday names in English on
            // every device.
            SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.ENGLISH);
            return new SimpleDateFormat(pattern, Locale.ENGLISH).format(serverFormat.parse(date));
        } catch (Exception e) {
            // A null or malformed value ends up here, so that field of the row is left blank.
            return "";
        }
    }
}
