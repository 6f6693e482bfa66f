/*
 * Builds a ticket picker for one event from the fixed JSON Utility.eventPayMentResponse, using
 * only its first ticket date. onCreate clears the DatabaseManager cart table and parses event,
 * date and tickets into fields. It then lists the tickets in a RecyclerView. Each add tap inserts
 * a one-ticket CartDetails row and shows the pay button labelled with the subtotal the database
 * reports. Pay reads the event, the date and the owner's country block to fill the extras for
 * KidReviewBookingScreen, and the cart rows stay in the database when it opens.
 */
package com.jaltavio.customer.kids.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.kids.base.KidsBaseActivity;
import com.jaltavio.customer.model.CartDetails;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Tickets of a kids event, from the fixed Utility.eventPayMentResponse (its first date and time):
 * each add puts one ticket into the local cart, and pay opens KidReviewBookingScreen with the extras
 * that screen reads.
 */
public class KidEventPayMentScreen extends KidsBaseActivity {

    @BindView(R.id.eventPlaceNameTextView)
    TextView eventPlaceNameTextView;
    @BindView(R.id.eventAddressTextView)
    TextView eventAddressTextView;
    @BindView(R.id.ticketListView)
    RecyclerView ticketListView;
    @BindView(R.id.payButton)
    Button payButton;
    @BindView(R.id.dateRecylerView)
    RecyclerView dateRecylerView;
    @BindView(R.id.timeRecylerView)
    RecyclerView timeRecylerView;
    @BindView(R.id.timeLayout)
    RelativeLayout timeLayout;

    /**
     * Cart store shared by every add tap, and its subtotal drives the pay label.
     */
    DatabaseManager databaseManager;
    /**
     * Set step by step in onCreate's try block, so a parse failure leaves the later ones null.
     */
    JSONObject event, date;
    JSONArray tickets;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_payment_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.Events));
        setStatusBarGradiant(this);
        ButterKnife.bind(this);
        databaseManager = DatabaseManager.getInstance(this);
        // Tickets left from an earlier visit are not counted with this one.
        databaseManager.clearTable();
        // Hidden until the first add, since an empty cart has nothing to pay.
        payButton.setVisibility(View.GONE);
        try {
            event = new JSONObject(Utility.eventPayMentResponse).getJSONObject("data");
            // Only the first entry of event_ticket_dates is used, and no other date is offered.
            date = event.getJSONArray("event_ticket_dates").getJSONObject(0);
            tickets = date.getJSONArray("event_ticket_details");
            eventPlaceNameTextView.setText(event.getString("event_place"));
            eventAddressTextView.setText(event.getString("event_address"));
        } catch (JSONException e) {
            // On a parse error the stack trace is printed and the screen carries on with whatever
            // fields were already set.
            e.printStackTrace();
        }
        ticketListView.setLayoutManager(new LinearLayoutManager(this));
        ticketListView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ticketlist_costom, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // optJSONObject would give null past the end of the array, but getItemCount keeps
                // position within tickets.length().
                final JSONObject ticket = tickets.optJSONObject(position);
                View row = holder.itemView;
                ((TextView) row.findViewById(R.id.ticketNameTextView)).setText(ticket.optString("ticket_title"));
                ((TextView) row.findViewById(R.id.descriptionTextView)).setText(ticket.optString("ticket_description"));
                ((TextView) row.findViewById(R.id.amountTextView)).setText(ticket.optString("currency_code") + " " + String.format(Locale.ENGLISH, "%.2f", ticket.optDouble("ticket_price")));
                row.findViewById(R.id.addButton).setOnClickListener(v -> {
                    CartDetails cartDetails = new CartDetails();
                    cartDetails.setTicketID(ticket.optString("id"));
                    cartDetails.setTicketTitle(ticket.optString("ticket_title"));
                    cartDetails.setTicketPrice(ticket.optString("ticket_price"));
                    cartDetails.setTicketDes(ticket.optString("ticket_description"));
                    // Each tap inserts a quantity of one, so two taps on the same ticket make two
                    // insert calls, and DatabaseManager decides how they combine.
                    cartDetails.setTicketQuantity("1");
                    cartDetails.setTicketAddRemove("ADD");
                    cartDetails.setTicketType("PRICE");
                    databaseManager.insert(cartDetails);
                    payButton.setVisibility(View.VISIBLE);
                    // The label takes the subtotal string from the database, parses it as a double
                    // and formats it to two places, with the tapped ticket's currency code.
                    payButton.setText(getResources().getString(R.string.PPAY) + " " + ticket.optString("currency_code") + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(databaseManager.getSubTotal())));
                });
            }

            @Override
            public int getItemCount() {
                // tickets stays null if parsing failed before it was set, which gives an empty
                // list.
                return tickets == null ? 0 : tickets.length();
            }
        });
        payButton.setOnClickListener(v -> {
            // The currency comes from the event owner's country block, not from the per-ticket
            // currency_code shown in the rows.
            JSONObject country = event.optJSONObject("user").optJSONObject("country");
            Intent intent = new Intent(KidEventPayMentScreen.this, KidReviewBookingScreen.class);
            intent.putExtra("eventId", event.optString("id"));
            intent.putExtra("eventImage", event.optString("event_image"));
            intent.putExtra("eventName", event.optString("event_name"));
            intent.putExtra("eventCurrencyCode", country.optString("currency_code"));
            intent.putExtra("eventCurrencySymbol", country.optString("currency_symbol"));
            intent.putExtra("eventPlaceName", event.optString("event_place"));
            intent.putExtra("eventAddress", event.optString("event_address"));
            intent.putExtra("bookingDate", date.optString("event_date"));
            // Takes the first time listed under the chosen date.
            intent.putExtra("eventTime", date.optJSONArray("event_times").optJSONObject(0).optString("event_time"));
            intent.putExtra("serviceTax", event.optString("service_tax"));
            // The fixed event has no fee block, and its currency is the kid's own.
            intent.putExtra("popPayfeeAmount", "0");
            intent.putExtra("conversionAmount", "1");
            startActivity(intent);
        });
    }
}
