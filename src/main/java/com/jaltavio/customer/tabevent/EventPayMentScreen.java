/*
 * Shows one event's dates, times and ticket types, lets the user build a ticket cart in the local
 * database, and hands the choice to the payment screen. onCreate requests the event details, and
 * onSuccess fills the place labels, preselects the first date and its first time, clears the cart
 * table and builds the three list adapters. The adapters share the activity's bookingDate,
 * eventTime and selected positions: picking a date rebuilds the time and ticket lists and clears
 * the cart table, and each add, plus or minus click stores one CartDetails record and updates the
 * pay button's label. Pressing pay first requests a conversion rate for one unit of the event
 * currency. Only the reply to that request starts EventSpecialPaymentScreenActivity with every
 * collected value.
 */
package com.jaltavio.customer.tabevent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.model.CartDetails;
import com.jaltavio.customer.model.EventModelDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * Activity that also acts as the ServerListener for its own requests, so each reply comes back
 * through onSuccess or onFailure keyed by its RequestID.
 */
public class EventPayMentScreen extends BaseActivity implements ServerListener {
    /**
     * These views are filled by ButterKnife.bind in onCreate. They are null until that call, so no
     * code may touch them before it.
     */
    @BindView(R.id.eventPlaceNameTextView)
    TextView eventPlaceNameTextView;
    @BindView(R.id.eventAddressTextView)
    TextView eventAddressTextView;
    @BindView(R.id.dateRecylerView)
    RecyclerView dateRecylerView;
    @BindView(R.id.timeLayout)
    RelativeLayout timeLayout;
    @BindView(R.id.timeRecylerView)
    RecyclerView timeRecylerView;
    @BindView(R.id.ticketListView)
    RecyclerView ticketListView;
    @BindView(R.id.payButton)
    Button payButton;
    /**
     * Shared helpers from getInstance: the session supplies the user's currency and event fee, the
     * request helper sends the network calls, and the database manager holds the cart rows.
     */
    LoginSession loginSession;
    ServerRequestwithHeader serverRequestwithHeader;
    public static String PROCEED = "PAY";
    DatabaseManager databaseManager;
    /**
     * Looked up by hand rather than bound. It is hidden while the details request is running and
     * shown again when the reply arrives.
     */
    private NestedScrollView detailsScrollView;
    /**
     * An empty string means "not set yet". The pay button and the add and plus buttons check
     * bookingDate and eventTime for emptiness before they act. Most of these values are copied
     * from the details reply and then passed on as extras.
     */
    String eventId = "", eventImage = "", eventCurrencyCode = "", eventCurrencySymbol = "", eventName = "", eventPlaceName = "", eventAddress = "", bookingDate = "", eventTime = "", serviceTax = "", popPayfeeAmount = "", conversionAmount = "";
    /**
     * Index of the checked row in the date and time lists, with -1 meaning none. The adapters
     * compare each row's position with these values when they bind the radio buttons.
     */
    private Integer time_selected_position = -1, date_selected_position = -1;
    /**
     * Payment settings taken from the event's user object. merchantNo has no initial value, so it
     * stays null when the reply has no user.
     */
    private String paymentGateway = "", themeColor = "", primaryColor = "", paymentScreenLogo = "", merchantNo, profileImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById and ButterKnife.bind, because both read views
        // from it.
        setContentView(R.layout.event_payment_screen);
        showBackArrow();
        detailsScrollView = findViewById(R.id.detailsScrollView);
        // Binds the annotated fields; every bound view is used after this point.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);
        Intent intent = getIntent();
        // When there is no intent, nothing is requested, and the screen stays empty apart from the
        // pay button.
        if (intent != null) {
            // The event id is passed as the last argument of the details request below, and the
            // reply later replaces it with the id it carries.
            eventId = intent.getStringExtra("EventID");
            String eventTitle = intent.getStringExtra("EventName");
            setActionBarTitle(eventTitle);
            // When offline, only a dialog is shown and no request is retried, so the details area
            // keeps the visibility it was inflated with.
            if (isConnectingToInternet()) {
                HashMap<String, String> params = new HashMap<>();
                // The details are hidden while loading; onSuccess shows them again, but onFailure
                // does not.
                detailsScrollView.setVisibility(View.GONE);
                showProgressDialog();
                // GET request with an empty parameter map. The reply is handled under
                // REQ_EVENT_DETAILS in onSuccess.
                serverRequestwithHeader.createRequest(this, params, RequestID.REQ_EVENT_DETAILS, "GET", eventId);
            } else {
                noInternetAlertDialog();
            }
        }

        // Pay click: it checks that a date and a time are chosen, then asks the server for a
        // currency conversion. It does not leave the screen by itself.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is checked first, so with neither chosen only the date message shows.
                if (bookingDate.isEmpty()) {
                    showToast(getResources().getString(R.string.pleaseselectdate));
                } else if (eventTime.isEmpty()) {
                    showToast(getResources().getString(R.string.pleaseselecttime));
                } else {
                    if (isConnectingToInternet()) {
                        Map<String, String> params = new HashMap<>();
                        // Converts one unit, so the reply works as a rate from the event currency
                        // to the user's session currency.
                        params.put("amount", "1");
                        // eventCurrencyCode is the first ticket's currency when the event has
                        // tickets, otherwise the session currency that onSuccess set.
                        params.put("from", eventCurrencyCode);
                        params.put("to", loginSession.getCurrencyCode());
                        showProgressDialog();
                        // POST with no extra path part. Its reply is read in onSuccess under
                        // REQ_CURRENCY_CONVERSION.
                        serverRequestwithHeader.createRequest(EventPayMentScreen.this, params, RequestID.REQ_CURRENCY_CONVERSION, "POST", "");
                    } else {
                        noInternetAlertDialog();
                    }
                }
            }
        });
    }

    /**
     * Hides the progress dialog for every reply, then branches on which request finished.
     */
    @Override
    public void onSuccess(Object result, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {
            case REQ_EVENT_DETAILS:
                // Makes the details visible again; onCreate hid them before the request.
                detailsScrollView.setVisibility(View.VISIBLE);
                EventModelDetails eventModelDetails = (EventModelDetails) result;
                // getEvents and eventModelDetails.data.events refer to the same object; both ways
                // of reaching it are used below.
                EventModelDetails.Events getEvents = eventModelDetails.data.events;
                eventId = eventModelDetails.data.events.id;
                eventImage = eventModelDetails.data.events.event_image;
                eventName = eventModelDetails.data.events.event_name;
                eventPlaceName = eventModelDetails.data.events.event_place;
                eventAddress = eventModelDetails.data.events.event_address;
                serviceTax = eventModelDetails.data.events.service_tax;
                EventModelDetails.User getUser = getEvents.user;
                // The user block is optional. Without it, the payment fields keep their empty
                // defaults and merchantNo stays null.
                if (getUser != null) {
                    paymentGateway = getUser.payment_gateway;
                    themeColor = getUser.theme_color;
                    primaryColor = getUser.primary_color;
                    paymentScreenLogo = getUser.payment_screen_logo;
                    merchantNo = getUser.user_no;
                    profileImage = getUser.profile_image;
                }
                // The currency starts as the session's; the tickets' own currency replaces it
                // below. The ticket rows and the conversion request both use this code.
                eventCurrencyCode = loginSession.getCurrencyCode();
                eventCurrencySymbol = loginSession.getCurrencySymbol();
                // The comparison ignores case, so "no" or "No" also turn the fee off. Any other
                // value uses the event fee stored in the session.
                if (eventModelDetails.data.events.poppay_fee_apply.equalsIgnoreCase("NO")) {
                    popPayfeeAmount = "0";
                } else {
                    popPayfeeAmount = loginSession.getEventFee();
                }
                // The same place and address values copied into fields above are shown in the
                // header labels.
                eventPlaceNameTextView.setText(eventModelDetails.data.events.event_place);
                eventAddressTextView.setText(eventModelDetails.data.events.event_address);
                ArrayList<EventModelDetails.Event_ticket_dates> getEventTicketDates = eventModelDetails.data.events.event_ticket_dates;
                // Preselects the first date, so bookingDate is set without a tap. An event with no
                // dates leaves bookingDate empty, and pay then asks for a date.
                if (getEventTicketDates.size() > 0) {
                    date_selected_position = 0;
                    bookingDate = eventModelDetails.data.events.event_ticket_dates.get(0).event_date;
                }
                // Dates scroll horizontally, one radio button per date, and EventDateAdapter
                // checks the row at date_selected_position.
                dateRecylerView.setHasFixedSize(true);
                EventDateAdapter eventDateAdapter = new EventDateAdapter(this, getEventTicketDates);
                dateRecylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                dateRecylerView.setAdapter(eventDateAdapter);
                // Only the first date's times are shown initially
                Iterator<EventModelDetails.Event_ticket_dates> dateIterator = getEventTicketDates.iterator();
                // Only the first element is read; the iterator is not advanced further.
                if (dateIterator.hasNext()) {
                    EventModelDetails.Event_ticket_dates eventDateModel = dateIterator.next();
                    ArrayList<EventModelDetails.Event_times> getEventTime = eventDateModel.event_times;
                    // Preselects the first time of the first date; a date with no times leaves
                    // eventTime empty.
                    if (getEventTime.size() > 0) {
                        time_selected_position = 0;
                        eventTime = eventDateModel.event_times.get(0).event_time;
                    }
                    // The time row is shown only when at least one date exists.
                    timeLayout.setVisibility(View.VISIBLE);
                    timeRecylerView.setHasFixedSize(true);
                    EventTimeAdapter eventTimeAdapter = new EventTimeAdapter(this, getEventTime);
                    timeRecylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    timeRecylerView.setAdapter(eventTimeAdapter);
                }
                // Clears the cart table whenever the details load, so rows from an earlier visit
                // do not count toward this event's subtotal.
                databaseManager.clearTable();
                // Reads the first date's tickets, or an empty list when the event has no dates.
                ArrayList<EventModelDetails.Event_ticket_details> getEventTicketDetails = getEventTicketDates.size() > 0 ? getEventTicketDates.get(0).event_ticket_details : new ArrayList<>();
                // The ticket currency overrides the session currency set above. For example, a
                // session currency other than the first ticket's currency code is replaced by that
                // ticket's code here.
                if (getEventTicketDetails.size() > 0) eventCurrencyCode = getEventTicketDetails.get(0).currency_code;
                ticketListView.setHasFixedSize(true);
                // A new adapter starts with totalAmount at zero, matching the cart table that was
                // just cleared.
                EventTicketDetailsAdapter eventTicketDetailsAdapter = new EventTicketDetailsAdapter(this, getEventTicketDetails);
                ticketListView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                ticketListView.setAdapter(eventTicketDetailsAdapter);
                ticketListView.setVisibility(View.VISIBLE);

                break;
            case REQ_CURRENCY_CONVERSION:
                // The reply is kept as its string form and sent on unchanged as the
                // conversionAmount extra.
                conversionAmount = result.toString();
                // Every value gathered on this screen travels as a String extra. TICKET_TYPE is
                // fixed to "PRICE", the same type written into each cart row.
                Intent intent1 = new Intent(this, EventSpecialPaymentScreenActivity.class);
                intent1.putExtra("TICKET_TYPE", "PRICE");
                intent1.putExtra("eventId", eventId);
                intent1.putExtra("eventImage", eventImage);
                intent1.putExtra("eventName", eventName);
                intent1.putExtra("eventCurrencyCode", eventCurrencyCode);
                intent1.putExtra("eventCurrencySymbol", eventCurrencySymbol);
                intent1.putExtra("eventPlaceName", eventPlaceName);
                intent1.putExtra("eventAddress", eventAddress);
                intent1.putExtra("bookingDate", bookingDate);
                intent1.putExtra("eventTime", eventTime);
                intent1.putExtra("serviceTax", serviceTax);
                intent1.putExtra("popPayfeeAmount", popPayfeeAmount);
                intent1.putExtra("conversionAmount", conversionAmount);
                intent1.putExtra("paymentGateway", paymentGateway);
                intent1.putExtra("merchantNo", merchantNo);
                intent1.putExtra("themeColor", themeColor);
                intent1.putExtra("primaryColor", primaryColor);
                intent1.putExtra("paymentScreenLogo", paymentScreenLogo);
                intent1.putExtra("profileImage", profileImage);
                // This screen stays on the back stack under the payment screen; its cart rows
                // remain in the database.
                startActivity(intent1);
                break;
        }
    }

    /**
     * Any failed request, whether details or conversion, only hides the dialog and shows the
     * message; the details area stays as it was.
     */
    @Override
    public void onFailure(String msg, RequestID requestID) {
        hideProgressDialog();
        toast(msg);
    }

    /**
     * Horizontal list of event dates shown as radio buttons. Selecting one updates the activity's
     * bookingDate and rebuilds the time and ticket lists for that date.
     */
    private class EventDateAdapter extends RecyclerView.Adapter<EventDateAdapter.ItemRowHolder> {
        ArrayList<EventModelDetails.Event_ticket_dates> eventDateList;
        Activity activity;

        /**
         * The list is held by reference, not copied. getItemCount treats a null list as empty.
         */
        public EventDateAdapter(Activity activity2, ArrayList<EventModelDetails.Event_ticket_dates> getImageList) {
            activity = activity2;
            eventDateList = getImageList;
        }

        @Override
        public EventDateAdapter.ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.event_date_custom, viewGroup, false);
            return new EventDateAdapter.ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(EventDateAdapter.ItemRowHolder holder, final int position) {
            // Stays empty when parsing fails; the split below then yields a single empty token.
            String date_setValue = "";
            try {
                final String date = eventDateList.get(position).event_date;
                // The offset is a quoted literal, so the input must end with exactly that text,
                // and the parsed time is read in the device's default time zone.
                final String mDateSimpleFormat = "yyyy-MM-dd'T'HH:mm:ss'+00:00'";
                SimpleDateFormat sdf = new SimpleDateFormat(mDateSimpleFormat, Locale.ENGLISH);
                String setDateFormat = "MMM dd, yyyy h:mm a";
                // This second formatter is built but only the first one is used in this method.
                SimpleDateFormat newSdf = new SimpleDateFormat(setDateFormat, Locale.ENGLISH);
                Date resultDate;
                try {
                    resultDate = sdf.parse(date);
                    // Date.toString gives a fixed English layout that starts with the weekday,
                    // then the month and the day of month, each separated by spaces.
                    date_setValue = (resultDate.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Splits on single whitespace characters. Token 1 is the month, token 2 the day and
            // token 0 the weekday, so the label stacks month, day and weekday on three lines.
            String[] separatedFinalDate = date_setValue.split("\\s");
            String setMonth = separatedFinalDate[1] + "\n";
            String setDate = separatedFinalDate[2] + "\n";
            String setDay = separatedFinalDate[0];
            holder.eventDateTextView.setText(setMonth + setDate + setDay);
            // The font is loaded from the app's assets on each bind, so the asset path must exist
            // or this call fails.
            Typeface font = Typeface.createFromAsset(activity.getAssets(), "font/GothamRounded-Book.otf");
            holder.eventDateTextView.setTypeface(font);
            // The listener is removed before setChecked, so that restoring a recycled row's
            // checked state does not run CheckListener and change the selection.
            holder.eventDateTextView.setOnCheckedChangeListener(null);
            holder.eventDateTextView.setTag(position);
            // Only the row at date_selected_position is checked. notifyDataSetChanged in the
            // listener rebinds every row, which unchecks the one chosen earlier.
            holder.eventDateTextView.setChecked(position == date_selected_position);
            // A new listener captures this row's position, because views are reused for other
            // positions.
            holder.eventDateTextView.setOnCheckedChangeListener(new CheckListener(holder.eventDateTextView, position));
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows instead of throwing.
            return (null != eventDateList ? eventDateList.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            /**
             * The date text is shown on a RadioButton, so the whole row acts as the selectable
             * control.
             */
            private final RadioButton eventDateTextView;

            public ItemRowHolder(View view) {
                super(view);
                eventDateTextView = view.findViewById(R.id.eventDateTextView);
            }
        }

        /**
         * Check listener for one date row. It records the chosen date and resets everything that
         * depends on it.
         */
        public class CheckListener implements CompoundButton.OnCheckedChangeListener {
            RadioButton radioButton;
            int position;

            public CheckListener(RadioButton radioButton, int position) {
                this.radioButton = radioButton;
                this.position = position;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioButton.setChecked(true);
                    // These two fields are the shared selection state that onBindViewHolder and
                    // the pay button read.
                    date_selected_position = position;
                    bookingDate = eventDateList.get(position).event_date;
                    // Rebinds all date rows so that only the new choice stays checked.
                    notifyDataSetChanged();
                    ArrayList<EventModelDetails.Event_times> eventDateTime = eventDateList.get(position).event_times;
                    timeLayout.setVisibility(View.VISIBLE);
                    timeRecylerView.setHasFixedSize(true);
                    // The time list is replaced with this date's times, and none of them is
                    // preselected, unlike the first load in onSuccess.
                    EventTimeAdapter eventTimeAdapter = new EventTimeAdapter(activity, eventDateTime);
                    timeRecylerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    timeRecylerView.setAdapter(eventTimeAdapter);
                    // Changing the date clears the cart table; the new ticket adapter below also
                    // starts with a zero total.
                    databaseManager.clearTable();
                    // The time is reset, so pay, add and plus refuse to act until a time for the
                    // new date is picked.
                    eventTime = "";
                    time_selected_position = -1;
                    // The new date's own ticket list is shown. eventCurrencyCode is not updated
                    // here and keeps the value set in onSuccess.
                    ArrayList<EventModelDetails.Event_ticket_details> getEventTicketDetails = eventDateList.get(position).event_ticket_details;
                    ticketListView.setHasFixedSize(true);
                    EventTicketDetailsAdapter eventTicketDetailsAdapter = new EventTicketDetailsAdapter(activity, getEventTicketDetails);
                    ticketListView.setLayoutManager(new LinearLayoutManager(EventPayMentScreen.this, LinearLayoutManager.VERTICAL, false));
                    ticketListView.setAdapter(eventTicketDetailsAdapter);
                    // getSubTotal's string is parsed right after the table was cleared. A result
                    // above zero shows the pay button and anything else hides it.
                    if (Double.parseDouble(databaseManager.getSubTotal()) > 0) {
                        payButton.setVisibility(View.VISIBLE);
                    } else {
                        payButton.setVisibility(View.GONE);
                    }
                } else {
                    // An unchecked event only mirrors the state onto the stored button; the
                    // selection fields stay unchanged.
                    radioButton.setChecked(false);
                }
                // Re-applies the state to the view that fired the event. It is the same view
                // stored in radioButton, so the call repeats the value it already has.
                buttonView.setChecked(isChecked);
            }
        }
    }

    /**
     * Horizontal list of times for one date. It shows each time as hours and AM/PM and writes the
     * chosen value to eventTime.
     */
    private class EventTimeAdapter extends RecyclerView.Adapter<EventTimeAdapter.ItemRowHolder> {
        ArrayList<EventModelDetails.Event_times> event_times;
        Activity activity;

        /**
         * Holds the given list by reference; a null list gives zero rows.
         */
        public EventTimeAdapter(Activity activity2, ArrayList<EventModelDetails.Event_times> getImageList) {
            activity = activity2;
            event_times = getImageList;
        }

        @Override
        public EventTimeAdapter.ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.event_time_custom, viewGroup, false);
            return new EventTimeAdapter.ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(EventTimeAdapter.ItemRowHolder holder, final int position) {
            String date_setValue = "";
            // showFinalDate and date_setValue stay empty if parsing fails, and the split then
            // yields one empty token.
            String showFinalDate = "";
            try {
                final String date = event_times.get(position).event_time;
                // Same input pattern as the date list: a quoted offset literal and parsing in the
                // default time zone.
                final String mDateSimpleFormat = "yyyy-MM-dd'T'HH:mm:ss'+00:00'";
                SimpleDateFormat sdf = new SimpleDateFormat(mDateSimpleFormat, Locale.ENGLISH);
                String setDateFormat = "MMM dd, yyyy h:mm a";
                SimpleDateFormat newSdf = new SimpleDateFormat(setDateFormat, Locale.ENGLISH);
                Date resultDate;
                try {
                    resultDate = sdf.parse(date);
                    // Reformats the parsed time as month, day with a comma, year, hour:minute and
                    // AM/PM marker, always in English.
                    showFinalDate = newSdf.format(resultDate);
                    date_setValue = String.format(Locale.ENGLISH, "%s", showFinalDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Whitespace splitting of that format gives five tokens: month, "dd,", year, time and
            // marker, in that order.
            String[] separatedFinalDate = date_setValue.split("\\s");
            Typeface font = Typeface.createFromAsset(activity.getAssets(), "font/GothamRounded-Book.otf");
            holder.eventTimeTextView.setTypeface(font);
            // Shows tokens 3 and 4, for example "6:30 PM". Periods in the marker are removed, so a
            // marker written with dots shows without them.
            holder.eventTimeTextView.setText(separatedFinalDate[3] + " " + separatedFinalDate[4].replace(".", ""));
            // The listener is detached before restoring the checked state, for the same reason as
            // in the date list, so a rebind does not count as a user choice.
            holder.eventTimeTextView.setOnCheckedChangeListener(null);
            holder.eventTimeTextView.setTag(position);
            // Only the row at time_selected_position is checked; after a date change this value is
            // -1, so none is.
            holder.eventTimeTextView.setChecked(position == time_selected_position);
            holder.eventTimeTextView.setOnCheckedChangeListener(new CheckListener(holder.eventTimeTextView, position));
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows.
            return (null != event_times ? event_times.size() : 0);
        }

        public class ItemRowHolder extends RecyclerView.ViewHolder {
            private final RadioButton eventTimeTextView;

            public ItemRowHolder(View view) {
                super(view);
                eventTimeTextView = view.findViewById(R.id.eventTimeTextView);
            }
        }

        /**
         * Check listener for one time row; it stores the chosen time for the pay, add and plus
         * checks.
         */
        public class CheckListener implements CompoundButton.OnCheckedChangeListener {
            RadioButton radioButton;
            int position;

            public CheckListener(RadioButton radioButton, int position) {
                this.radioButton = radioButton;
                this.position = position;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    radioButton.setChecked(true);
                    // Sets the shared selection, then notifyDataSetChanged rebinds all rows so
                    // that the previous time is unchecked.
                    time_selected_position = position;
                    eventTime = event_times.get(position).event_time;
                    notifyDataSetChanged();
                    // Shows the ticket list when it is not currently shown. isShown is also false
                    // when an ancestor such as the scroll view is hidden, and setting VISIBLE does
                    // not change that ancestor.
                    if (ticketListView != null) {
                        if (!ticketListView.isShown()) {
                            ticketListView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // An uncheck only mirrors the state; eventTime keeps its last value.
                    radioButton.setChecked(false);
                }
                // Applies the state to the view that fired the event, which is the same as
                // radioButton.
                buttonView.setChecked(isChecked);
            }
        }
    }

    /**
     * List of ticket types for one date. Each row shows price, description and remaining count,
     * and has add, minus and plus controls that write cart rows and keep the pay button's total.
     */
    private class EventTicketDetailsAdapter extends RecyclerView.Adapter<EventTicketDetailsAdapter.ItemRowHolder> {
        ArrayList<EventModelDetails.Event_ticket_details> ticketDetails;
        Activity activity;
        /**
         * productQuantity is reused by every row's click handler and reloaded from that row's
         * quantity text on each click. totalAmount is a running sum of prices across all rows of
         * this adapter instance.
         */
        private int productQuantity = 0;
        private double totalAmount = 0, totalPrice = 0;

        public EventTicketDetailsAdapter(Activity activity2, ArrayList<EventModelDetails.Event_ticket_details> ticket_details) {
            activity = activity2;
            ticketDetails = ticket_details;
        }

        @Override
        public EventTicketDetailsAdapter.ItemRowHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ticketlist_costom, viewGroup, false);
            return new EventTicketDetailsAdapter.ItemRowHolder(v);
        }

        @Override
        public void onBindViewHolder(EventTicketDetailsAdapter.ItemRowHolder holder, final int position) {
            // All row values come from the ticket at the bound position, and the numeric fields
            // are parsed from strings.
            holder.ticketNameTextView.setText(ticketDetails.get(position).ticket_title);
            // A price that parses to 0 or below shows the "Free" text. A price string that is not
            // a number throws here, during binding.
            if (Double.parseDouble(ticketDetails.get(position).ticket_price) > 0) {
                // Label reads as code, space, symbol, then the price with two decimals; for
                // example code "USD", symbol "$" and price "12.5" give "USD $12.50".
                holder.amountTextView.setText(eventCurrencyCode + " " + eventCurrencySymbol + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(ticketDetails.get(position).ticket_price)));
            } else {
                holder.amountTextView.setText(getResources().getString(R.string.Free));
            }
            holder.descriptionTextView.setText(ticketDetails.get(position).ticket_description);
            //Available quantity
            int remainingQuantity = Integer.parseInt(ticketDetails.get(position).ticket_quantity) - Integer.parseInt(ticketDetails.get(position).ticket_booked);
            String setAvailableQuantity = getResources().getString(R.string.Remaining) + ": " + remainingQuantity;
            //condition for Soldout state
            if (remainingQuantity == 0) {
                holder.addButton.setEnabled(false);
                holder.addButton.setTextColor(getResources().getColor(R.color.scanner_line));
                holder.addButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.sold_out_line_border, null));
                holder.addButton.setTextColor(getResources().getColor(R.color.scanner_line));
                holder.minusButton.setVisibility(View.GONE);
                holder.menuQtyEditText.setVisibility(View.GONE);
                holder.plusButton.setVisibility(View.GONE);
                holder.addButton.setEnabled(false);
                holder.addButton.setText(getResources().getString(R.string.sold_out));
                holder.remainingQuantityTextView.setVisibility(View.GONE);
            } else {
                holder.addButton.setEnabled(true);
                holder.addButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.button_line_border, null));
                holder.addButton.setTextColor(getResources().getColor(R.color.colorPrimary));
                // The stepper is made visible on every bind, even before anything is added,
                // because the bind does not track per-row cart state.
                holder.minusButton.setVisibility(View.VISIBLE);
                holder.menuQtyEditText.setVisibility(View.VISIBLE);
                holder.plusButton.setVisibility(View.VISIBLE);
                holder.addButton.setEnabled(true);
                holder.addButton.setText(getResources().getString(R.string.add));
                holder.remainingQuantityTextView.setText(setAvailableQuantity);
                holder.remainingQuantityTextView.setVisibility(View.VISIBLE);
            }
            // The position is stored in each button's tag, and the click handlers read it back
            // with v.getTag().
            holder.addButton.setTag(position);
            holder.minusButton.setTag(position);
            holder.plusButton.setTag(position);
            // Add click. It reads this row's quantity, adds one, and, unless the row's remaining
            // limit is exceeded, stores one ticket in the cart and raises the running total.
            holder.addButton.setOnClickListener(v -> {
                try {
                    final int getPosition = (int) v.getTag();
                    // The limit is recomputed from the ticket data on each click instead of using
                    // the bind-time remainingQuantity.
                    double getTicketMaxQuantityValue = Double.parseDouble(ticketDetails.get(getPosition).ticket_quantity);
                    double getTicketBookedValue = Double.parseDouble(ticketDetails.get(getPosition).ticket_booked);
                    // The four controls are found by child index under the button's parent, so the
                    // row layout must keep minus, quantity, plus and add as children 0 to 3.
                    // Another order makes a cast fail, and the catch block below swallows that
                    // failure.
                    RelativeLayout parentLayout = (RelativeLayout) v.getParent();
                    ImageView minusButton = (ImageView) parentLayout.getChildAt(0);
                    TextView menuQtyEditText = (TextView) parentLayout.getChildAt(1);
                    ImageView plusButton = (ImageView) parentLayout.getChildAt(2);
                    Button addButton = (Button) parentLayout.getChildAt(3);
                    // The cart accepts tickets only after both a date and a time are chosen;
                    // otherwise only a toast appears.
                    if (bookingDate.isEmpty()) {
                        toast(getResources().getString(R.string.pleaseselectdate));
                    } else if (eventTime.isEmpty()) {
                        toast(getResources().getString(R.string.pleaseselecttime));
                    } else {
                        String getProductQuantity = (menuQtyEditText.getText().toString().trim());
                        // The quantity text must hold an integer; non-numeric text throws and is
                        // swallowed by the catch, so nothing is added.
                        productQuantity = Integer.parseInt(getProductQuantity);
                        productQuantity++;
                        // The add button swaps for the stepper as soon as it is pressed, before
                        // the limit check below.
                        addButton.setVisibility(View.GONE);
                        plusButton.setVisibility(View.VISIBLE);
                        minusButton.setVisibility(View.VISIBLE);
                        menuQtyEditText.setVisibility(View.VISIBLE);
                        double mMaxValue = getTicketMaxQuantityValue - getTicketBookedValue;
                        // The comparison is between an int and a double. Reaching the limit
                        // exactly still adds the ticket: with 3 remaining, text "2" becomes 3,
                        // which equals the limit, so the ticket is stored and the text shows 3.
                        if (productQuantity == mMaxValue) {
                            menuQtyEditText.setText(String.valueOf(productQuantity));
                            // Each click adds the price of a single ticket, so totalAmount grows
                            // by one price per accepted click.
                            double getSubTotal = Double.parseDouble(ticketDetails.get(getPosition).ticket_price) * Double.parseDouble("1");
                            totalPrice = getSubTotal;
                            totalAmount = totalAmount + totalPrice;
                            String addToCartPrice = ticketDetails.get(getPosition).ticket_price;
                            String getTicketQuantity = "1";
                            String addToCartQty = getTicketQuantity;
                            String ticketType = "PRICE";
                            // One CartDetails row per click: quantity "1", action "ADD", type
                            // "PRICE" and a total equal to one ticket's price.
                            CartDetails cartDetails = new CartDetails();
                            cartDetails.setTicketID(ticketDetails.get(getPosition).id);
                            cartDetails.setTicketTitle(ticketDetails.get(getPosition).ticket_title);
                            cartDetails.setTicketPrice(addToCartPrice);
                            cartDetails.setTicketDes(ticketDetails.get(getPosition).ticket_description);
                            cartDetails.setTicketQuantity(addToCartQty);
                            cartDetails.setTotalPrice(String.valueOf(totalPrice));
                            cartDetails.setTicketAddRemove("ADD");
                            cartDetails.setTicketType(ticketType);
                            // The database is opened and closed around each insert.
                            databaseManager.openDatabase();
                            databaseManager.insert(cartDetails);
                            databaseManager.closeDatabase();
                            payButton.setVisibility(View.VISIBLE);
                            // This branch appends totalAmount as a raw double, so a total of 25
                            // shows as "25.0".
                            String payTitle = getResources().getString(R.string.PPAY) + " " + ticketDetails.get(position).currency_code + " " + totalAmount;
                            payButton.setText(payTitle);
                        } else if (productQuantity >= mMaxValue) {
                            String getMessage = (String) getResources().getString(R.string.Maximumavailablequantity) + ": " + String.valueOf(mMaxValue).replace(".0", "");
                            showAlertDialog(getMessage);
                        } else {
                            // Below the limit: the new count is shown and one ticket is stored,
                            // the same as the branch above.
                            menuQtyEditText.setText(String.valueOf(productQuantity));
                            double getSubTotal = Double.parseDouble(ticketDetails.get(getPosition).ticket_price) * Double.parseDouble("1");
                            totalPrice = getSubTotal;
                            totalAmount = totalAmount + totalPrice;
                            String addToCartPrice = ticketDetails.get(getPosition).ticket_price;
                            String getTicketQuantity = "1";
                            String addToCartQty = getTicketQuantity;
                            String ticketType = "PRICE";
                            CartDetails cartDetails = new CartDetails();
                            cartDetails.setTicketID(ticketDetails.get(getPosition).id);
                            cartDetails.setTicketTitle(ticketDetails.get(getPosition).ticket_title);
                            cartDetails.setTicketPrice(addToCartPrice);
                            cartDetails.setTicketDes(ticketDetails.get(getPosition).ticket_description);
                            cartDetails.setTicketQuantity(addToCartQty);
                            cartDetails.setTotalPrice(String.valueOf(totalPrice));
                            cartDetails.setTicketAddRemove("ADD");
                            cartDetails.setTicketType(ticketType);
                            databaseManager.openDatabase();
                            databaseManager.insert(cartDetails);
                            databaseManager.closeDatabase();
                            payButton.setVisibility(View.VISIBLE);
                            // This branch formats the total with two decimals, so 25 shows as
                            // "25.00".
                            payButton.setText(getResources().getString(R.string.PPAY) + " " + ticketDetails.get(position).currency_code + " " + String.format(Locale.ENGLISH, "%.2f", totalAmount));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Plus click: the same date, time and limit checks as add, then one more ticket is
            // stored for this row.
            holder.plusButton.setOnClickListener(v -> {
                try {
                    int getPosition = (int) v.getTag();
                    RelativeLayout parentLayout = (RelativeLayout) v.getParent();
                    ImageView minusButton = (ImageView) parentLayout.getChildAt(0);
                    TextView menuQtyEditText = (TextView) parentLayout.getChildAt(1);
                    ImageView plusButton = (ImageView) parentLayout.getChildAt(2);
                    Button addButton = (Button) parentLayout.getChildAt(3);
                    if (bookingDate.isEmpty()) {
                        toast(getResources().getString(R.string.pleaseselectdate));
                    } else if (eventTime.isEmpty()) {
                        toast(getResources().getString(R.string.pleaseselecttime));
                    } else {
                        String getPlusQuantity = menuQtyEditText.getText().toString().trim();
                        // The count comes from the quantity text, so it depends on that text
                        // matching what is in the cart.
                        productQuantity = Integer.parseInt(getPlusQuantity);
                        productQuantity++;
                        // Limit equals ticket_quantity minus ticket_booked, computed again from
                        // the row's data on each click.
                        double mMaxValue = Double.parseDouble(ticketDetails.get(getPosition).ticket_quantity);
                        double getBookAlreadyValue = Double.parseDouble(ticketDetails.get(getPosition).ticket_booked);
                        mMaxValue -= getBookAlreadyValue;
                        // Reaching the limit exactly shows a short toast without the number, but
                        // the ticket is still stored and the count shown.
                        if (productQuantity == mMaxValue) {
                            toast(getResources().getString(R.string.Maximumavailablequantity));
                            menuQtyEditText.setText(String.valueOf(productQuantity));
                            // Multiplying by 1 keeps the per-click amount at one ticket's price.
                            double getSubTotal = Double.parseDouble(ticketDetails.get(getPosition).ticket_price) * 1;
                            totalPrice = getSubTotal;
                            totalAmount = totalAmount + totalPrice;
                            String addToCartPrice = ticketDetails.get(getPosition).ticket_price;
                            String getTicketQuantity = "1";
                            String addToCartQty = getTicketQuantity;
                            String ticketType = "PRICE";
                            CartDetails cartDetails = new CartDetails();
                            cartDetails.setTicketID(ticketDetails.get(getPosition).id);
                            cartDetails.setTicketTitle(ticketDetails.get(getPosition).ticket_title);
                            cartDetails.setTicketPrice(addToCartPrice);
                            cartDetails.setTicketDes(ticketDetails.get(getPosition).ticket_description);
                            cartDetails.setTicketQuantity(addToCartQty);
                            cartDetails.setTotalPrice(String.valueOf(totalPrice));
                            cartDetails.setTicketAddRemove("ADD");
                            cartDetails.setTicketType(ticketType);
                            databaseManager.openDatabase();
                            databaseManager.insert(cartDetails);
                            databaseManager.closeDatabase();
                            payButton.setVisibility(View.VISIBLE);
                            // The pay label appends the raw double total.
                            String payTitle = getResources().getString(R.string.PPAY) + " " + ticketDetails.get(position).currency_code + " " + totalAmount;
                            // payTitle always includes the PPAY text and spaces, so this check
                            // only guards against an empty result.
                            if (!TextUtils.isEmpty(payTitle)) {
                                payButton.setText(payTitle);
                            }
                        } else if (productQuantity >= mMaxValue) {
                            String getMessage = (String) getResources().getString(R.string.Maximumavailablequantity) + ": " + String.valueOf(mMaxValue).replace(".0", "");
                            showAlertDialog(getMessage);
                        } else {
                            // Normal step: show the new count and store one more ticket.
                            menuQtyEditText.setText(String.valueOf(productQuantity));
                            double getSubTotal = Double.parseDouble(ticketDetails.get(getPosition).ticket_price) * 1;
                            totalPrice = getSubTotal;
                            totalAmount = totalAmount + totalPrice;
                            String addToCartPrice = ticketDetails.get(getPosition).ticket_price;
                            String getTicketQuantity = "1";
                            String addToCartQty = getTicketQuantity;
                            String ticketType = "PRICE";
                            CartDetails cartDetails = new CartDetails();
                            cartDetails.setTicketID(ticketDetails.get(getPosition).id);
                            cartDetails.setTicketTitle(ticketDetails.get(getPosition).ticket_title);
                            cartDetails.setTicketPrice(addToCartPrice);
                            cartDetails.setTicketDes(ticketDetails.get(getPosition).ticket_description);
                            cartDetails.setTicketQuantity(addToCartQty);
                            cartDetails.setTotalPrice(String.valueOf(totalPrice));
                            cartDetails.setTicketAddRemove("ADD");
                            cartDetails.setTicketType(ticketType);
                            databaseManager.openDatabase();
                            databaseManager.insert(cartDetails);
                            databaseManager.closeDatabase();
                            payButton.setVisibility(View.VISIBLE);
                            String payTitle = getResources().getString(R.string.PPAY) + " " + ticketDetails.get(position).currency_code + " " + totalAmount;

                            if (!TextUtils.isEmpty(payTitle)) {
                                payButton.setText(payTitle);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Minus click. Unlike add and plus, it does not check the date or time. It lowers this
            // row's count by one and stores a REMOVE row for one ticket.
            holder.minusButton.setOnClickListener(v -> {
                try {
                    int getPosition = (int) v.getTag();
                    RelativeLayout parentLayout = (RelativeLayout) v.getParent();
                    ImageView minusButton = (ImageView) parentLayout.getChildAt(0);
                    TextView menuQtyEditText = (TextView) parentLayout.getChildAt(1);
                    ImageView plusButton = (ImageView) parentLayout.getChildAt(2);
                    Button addButton = (Button) parentLayout.getChildAt(3);
                    String getMinusQuantity = menuQtyEditText.getText().toString().trim();
                    // The count is read from the quantity text, so pressing minus at a shown 1
                    // drops it to 0.
                    productQuantity = Integer.parseInt(getMinusQuantity);
                    productQuantity--;
                    // At zero, the row goes back to showing only the add button and the count text
                    // becomes "0", so a later add starts from 0.
                    if (productQuantity == 0) {
                        // The subtotal is read here, before the REMOVE row below is stored, so it
                        // still includes the ticket being removed.
                        String getPriceZero = databaseManager.getSubTotal();
                        if (Double.parseDouble(getPriceZero) > 0) {
                            payButton.setVisibility(View.VISIBLE);
                        } else {
                            payButton.setVisibility(View.GONE);
                        }
                        addButton.setVisibility(View.VISIBLE);
                        plusButton.setVisibility(View.GONE);
                        minusButton.setVisibility(View.GONE);
                        menuQtyEditText.setVisibility(View.GONE);
                        menuQtyEditText.setText(String.valueOf(productQuantity));
                        double getSubTotal = Double.parseDouble(ticketDetails.get(getPosition).ticket_price) * Double.parseDouble("1");
                        totalPrice = getSubTotal;
                        // One ticket's price is taken off the running total; for example 30 with a
                        // price of 10 leaves 20.
                        totalAmount = totalAmount - totalPrice;
                        String addToCartPrice = ticketDetails.get(getPosition).ticket_price;
                        // At zero the stored row carries quantity "0", while the non-zero branch
                        // stores "1". Both rows are marked "REMOVE".
                        String getTicketQuantity = "0";
                        String addToCartQty = getTicketQuantity;
                        String ticketType = "PRICE";
                        CartDetails cartDetails = new CartDetails();
                        cartDetails.setTicketID(ticketDetails.get(getPosition).id);
                        cartDetails.setTicketTitle(ticketDetails.get(getPosition).ticket_title);
                        cartDetails.setTicketPrice(addToCartPrice);
                        cartDetails.setTicketDes(ticketDetails.get(getPosition).ticket_description);
                        cartDetails.setTicketQuantity(addToCartQty);
                        cartDetails.setTotalPrice(String.valueOf(totalPrice));
                        cartDetails.setTicketAddRemove("REMOVE");
                        cartDetails.setTicketType(ticketType);
                        databaseManager.openDatabase();
                        databaseManager.insert(cartDetails);
                        databaseManager.closeDatabase();
                    } else {
                        menuQtyEditText.setText(String.valueOf(productQuantity));
                        double getSubTotal = Double.parseDouble(ticketDetails.get(getPosition).ticket_price) * Double.parseDouble("1");
                        totalPrice = getSubTotal;
                        totalAmount = totalAmount - totalPrice;
                        String addToCartPrice = ticketDetails.get(getPosition).ticket_price;
                        String getTicketQuantity = "1";
                        String addToCartQty = getTicketQuantity;
                        String ticketType = "PRICE";
                        CartDetails cartDetails = new CartDetails();
                        cartDetails.setTicketID(ticketDetails.get(getPosition).id);
                        cartDetails.setTicketTitle(ticketDetails.get(getPosition).ticket_title);
                        cartDetails.setTicketPrice(addToCartPrice);
                        cartDetails.setTicketDes(ticketDetails.get(getPosition).ticket_description);
                        cartDetails.setTicketQuantity(addToCartQty);
                        cartDetails.setTotalPrice(String.valueOf(totalPrice));
                        cartDetails.setTicketAddRemove("REMOVE");
                        cartDetails.setTicketType(ticketType);
                        databaseManager.openDatabase();
                        databaseManager.insert(cartDetails);
                        databaseManager.closeDatabase();
                        payButton.setVisibility(View.VISIBLE);
                    }
                    // Rewritten after either branch, using the raw double total; for example 20
                    // with currency code "USD" appends "USD 20.0".
                    String payTitle = getResources().getString(R.string.PPAY) + " " + ticketDetails.get(position).currency_code + " " + totalAmount;
                    payButton.setText(payTitle);
                    // The running total and the row's count decide the final state. Once the total
                    // drops to 0 or below and the count is zero, the pay button and quantity
                    // controls are hidden.
                    if (totalAmount > 0 || productQuantity > 0) {
                        payButton.setVisibility(View.VISIBLE);
                    } else {
                        payButton.setVisibility(View.GONE);
                        addButton.setVisibility(View.VISIBLE);
                        plusButton.setVisibility(View.GONE);
                        minusButton.setVisibility(View.GONE);
                        menuQtyEditText.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        /**
         * A null ticket list shows no rows; onSuccess passes an empty list when the event has no
         * dates.
         */
        @Override
        public int getItemCount() {
            return (null != ticketDetails ? ticketDetails.size() : 0);
        }

        /**
         * Holds the views for one ticket row. menuQtyEditText is typed as a TextView, which
         * matches the cast the click handlers make on child 1.
         */
        public class ItemRowHolder extends RecyclerView.ViewHolder {
            TextView ticketNameTextView, amountTextView, descriptionTextView, remainingQuantityTextView;
            TextView menuQtyEditText;
            ImageView minusButton, plusButton;
            Button addButton;

            /**
             * Each view is looked up once, when the holder is created, and the holder is reused as
             * rows scroll.
             */
            public ItemRowHolder(View view) {
                super(view);
                remainingQuantityTextView = view.findViewById(R.id.remainingQuantityTextView);
                ticketNameTextView = view.findViewById(R.id.ticketNameTextView);
                amountTextView = view.findViewById(R.id.amountTextView);
                descriptionTextView = view.findViewById(R.id.descriptionTextView);
                menuQtyEditText = view.findViewById(R.id.menuQtyEditText);
                minusButton = view.findViewById(R.id.minusButton);
                plusButton = view.findViewById(R.id.plusButton);
                addButton = view.findViewById(R.id.addButton);
            }
        }
    }
}
