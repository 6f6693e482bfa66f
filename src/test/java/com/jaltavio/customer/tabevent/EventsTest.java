/*
 * Tests the events area: the list and its search, the details tabs, choosing date, time and
 * tickets, and the payment summary with tax, fees and currency. It also covers the three payment
 * routes (new card, saved card with 3-D Secure, free) and the booking history. setUp registers an
 * account under a unique phone and writes it into the login session with a zero percentage event
 * fee; tests that need other fees or another user rewrite the profile themselves. Most booking
 * tests chain the same helpers in order: open shows the ticket screen, summary adds tickets and
 * opens the summary, confirm passes the address and passcode steps, and next waits for and checks
 * each started screen.
 */
package com.jaltavio.customer.tabevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Cards;
import backend.Events;

import com.google.gson.JsonObject;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.PayTabEventSuccess;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import com.jaltavio.customer.tabhome.PointsHistoryScreen;

import java.lang.reflect.Constructor;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Browsing events, booking tickets (new card, saved card, free) and the booking history. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {

    /**
     * Static so the count carries across the per-test instances, giving each setUp a new phone
     * number and email; counter 0 gives phone 507700000.
     */
    private static int users = 0;
    private Context app;
    private Backend.State state;
    private Backend.Account user;
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
        app = RuntimeEnvironment.getApplication();
        String phone = "5077" + String.format("%05d", users++);
        user = state.newAccount("+971", phone, "Eve", "eve" + users + "@example.com", "secret1");
        user.authToken = "token" + phone;
        user.authentication = "auth" + phone;
        session = LoginSession.getInstance(app);
        // Written straight into the session, so the screens built below start as logged in.
        session.saveUserDetails(true, user.customerId, user.authToken, user.authentication, true, true);
        // The event fee defaults to 0 as a percentage, so a total is sub-total plus tax unless a
        // test sets a fee.
        profile("0", "percentage");
    }

    /** The profile the home screen keeps in the session, with the event fee and its type. */
    private void profile(String eventFee, String eventFeeType) {
        // The tenth and thirteenth arguments carry the event fee and its type; every other field
        // stays fixed for this user.
        session.saveUserProfile("Eve", user.email, user.phoneNumber, "0.00", "AED", "", "Asia/Dubai", "qr", "0", eventFee, "2", "1",
                eventFeeType, "percentage", "+971", "all", "10", "");
    }

    @Test
    public void browseSearchAndOpenAnEvent() throws Exception {
        EventListAct list = Robolectric.buildActivity(EventListAct.class).setup().get();
        RecyclerView events = list.findViewById(R.id.eventListView);
        // The adapter is set once the server's event list arrives, so its presence marks the load.
        TestSupport.waitUntil(() -> events.getAdapter() != null);
        assertEquals(2, events.getAdapter().getItemCount());
        list.findViewById(R.id.searchImageView).performClick();
        EditText search = list.findViewById(R.id.searchEditText);
        search.setText("science");
        // Idling lets the RecyclerView lay out the filtered rows, so getChildAt(0) is the science
        // event's row and its tags can be read.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout tags = events.getChildAt(0).findViewById(R.id.myLinearLayout);
        assertEquals(1, tags.getChildCount());
        assertEquals("Education", ((TextView) tags.getChildAt(0)).getText().toString());
        search.setText("zzz");
        // Filtering follows each text change. An empty result both empties the adapter and raises
        // a toast.
        assertEquals(0, events.getAdapter().getItemCount());
        assertEquals("No events found", ShadowToast.getTextOfLatestToast());
        search.setText("opera");
        assertEquals(1, events.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        // The tap on the only remaining row opens that event's details.
        TestSupport.tap(events.getChildAt(0).findViewById(R.id.eventNameTextView));

        EventDetailsScreen details = Robolectric.buildActivity(EventDetailsScreen.class, next(list, EventDetailsScreen.class)).setup().get();
        // Details load from the server, and the event type appearing shows the reply has been
        // applied before the other fields are read.
        TestSupport.waitUntil(() -> text(details, R.id.eventTypeTextView).equals("Music"));
        assertEquals("Desert Jazz Night", text(details, R.id.eventNameTextView));
        assertEquals("Mar 01, 2030 - Mar 02, 2030", text(details, R.id.dateTextView));
        assertEquals("7:30 PM, 10:00 PM", text(details, R.id.timingTextView));
        // Each tab button swaps the content of this frame, so each check below reads the frame
        // after its click.
        FrameLayout tab = details.findViewById(R.id.eventDetailFrameLayout);
        assertEquals("An evening of jazz under the stars.", ((TextView) tab.findViewById(R.id.eventDescription)).getText().toString());
        details.findViewById(R.id.organizersButton).performClick();
        assertEquals("Opera Nights LLC", ((TextView) tab.findViewById(R.id.businessNameTextView)).getText().toString());
        details.findViewById(R.id.termsconditionButton).performClick();
        assertEquals(2, ((LinearLayout) tab.findViewById(R.id.tclayout)).getChildCount());
        details.findViewById(R.id.navigateTextView).performClick();
        // The navigate button hands the event's coordinates to a navigation intent instead of
        // drawing a map itself.
        assertEquals("google.navigation:q=25.1972,55.2744", shadowOf(details).getNextStartedActivity().getDataString());
        details.findViewById(R.id.bookButton).performClick();
        // Booking passes the event id on to the ticket screen.
        assertEquals("1", next(details, EventPayMentScreen.class).getStringExtra("EventID"));
    }

    @Test
    public void bookTicketsPayingWithANewCard() throws Exception {
        // Two of the first ticket at 50.00 each: 100.00 plus 5% service tax of 5.00 = 105.00, with
        // the event fee at 0.
        EventSpecialPaymentScreenActivity summary = summary("1", 0, 2);
        assertEquals("AED 105.00", text(summary, R.id.totalPayableAmountTextView));
        confirm(summary);
        Intent card = next(summary, NewCardPaymentAct.class);
        assertEquals("105.00", card.getStringExtra("FINAL_AMOUNT"));
        NewCardPaymentAct cardScreen = Robolectric.buildActivity(NewCardPaymentAct.class, card).setup().get();
        type(cardScreen, R.id.nameEditText, "Eve");
        type(cardScreen, R.id.lnameEditText, "Stone");
        type(cardScreen, R.id.cardNumberEditText, "4111111111111111");
        type(cardScreen, R.id.expiryDateExt, "1230");
        type(cardScreen, R.id.cvvExt, "123");
        cardScreen.findViewById(R.id.saveButton).performClick();
        // The card screen finishes once the card is accepted. Its result code and data are then
        // passed back to the summary by hand.
        TestSupport.waitUntil(cardScreen::isFinishing);
        shadowOf(summary).receiveResult(card, shadowOf(cardScreen).getResultCode(), shadowOf(cardScreen).getResultIntent());

        DummySuccessScreen done = Robolectric.buildActivity(DummySuccessScreen.class, next(summary, DummySuccessScreen.class)).setup().get();
        // Bookings are appended, so the last one is the booking this test just made.
        Events.Booking booking = Events.BOOKINGS.get(Events.BOOKINGS.size() - 1);
        assertEquals("booked", booking.status);
        // Both tickets are of one type, keyed by its ticket id with a count of 2.
        assertEquals(Collections.singletonMap("11", 2), booking.tickets);
        // The charge stored under the booking's order number is paid, so the booking was confirmed
        // against a recorded charge.
        assertTrue(Cards.charge(booking.orderNo).paid());
        assertEquals(booking.transactionId, user.transactions.get(0).get("id"));
        assertEquals("105.00", user.transactions.get(0).get("sender_amount"));
        assertEquals(booking.bookingNo, text(done, R.id.bookingIdTextView));
        assertEquals("AED 105.00", text(done, R.id.gFeeTextView));
        assertNotNull(((ImageView) done.findViewById(R.id.qrImageView)).getDrawable());
        // 105 points for 105.00 paid, and the account holds the same 105 the screen reports.
        assertEquals("   Congratulations! You have earned 105 points", text(done, R.id.pointsEarnedTextView));
        assertEquals(105, user.points);
        RecyclerView points = Robolectric.buildActivity(PointsHistoryScreen.class).setup().get().findViewById(R.id.pointsHistoryRecyclerView);
        TestSupport.waitUntil(() -> points.getAdapter() != null);
        // row() binds position 0 of the history adapter, which shows this payment as 105 points
        // earned.
        assertEquals("+105 points", ((TextView) row(points, 0).findViewById(R.id.earnPointsTextView)).getText().toString());
        assertEquals("Paid", ((TextView) row(points, 0).findViewById(R.id.typeTextView)).getText().toString());
        // The notification arrives after the booking, so it is waited for before being read.
        TestSupport.waitUntil(() -> !user.notifications.isEmpty());
        assertEquals(booking.transactionId, user.notifications.get(0).get("transaction_id"));
        assertEquals("event", user.notifications.get(0).get("type"));
    }

    @Test
    public void bookTicketsPayingWithASavedCardAfter3DSecure() throws Exception {
        // The card constructor is made accessible through reflection so that a saved card can be
        // placed directly in the backend's list for this user.
        Constructor<Cards.Card> newCard = Cards.Card.class.getDeclaredConstructor(String.class, String.class, String.class, String.class);
        newCard.setAccessible(true);
        Cards.cards(user).add(newCard.newInstance("4242424242424242", "3012", "paytabpci", user.email));
        EventSpecialPaymentScreenActivity summary = summary("1", 0, 1);
        // Lets posted main-thread work run before the proceed click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        summary.findViewById(R.id.proceedToPayTextView).performClick();
        // A saved card needs its CVV typed on the summary; without it the proceed click stops at a
        // toast.
        assertEquals("Please enter a CVV", ShadowToast.getTextOfLatestToast());
        type(summary, R.id.cvvEditText, "123");
        confirm(summary);
        // The card asks for 3-D Secure: its page (the issuer's step) authenticates it, and the web view reports success.
        Intent secure = next(summary, SecureWebViewAct.class);
        // A 200 from the redirect URL shows the backend served and ran the authentication page
        // before the web view's result is handed back.
        assertEquals(200, ((HttpURLConnection) new URL(secure.getStringExtra("REDIRECT_URL")).openConnection()).getResponseCode());
        // The web view's result goes back to the summary, which then completes the booking.
        shadowOf(summary).receiveResult(secure, 333, new Intent());

        PayTabEventSuccess done = Robolectric.buildActivity(PayTabEventSuccess.class, next(summary, PayTabEventSuccess.class)).setup().get();
        Events.Booking booking = Events.BOOKINGS.get(Events.BOOKINGS.size() - 1);
        assertEquals("booked", booking.status);
        assertEquals(booking.bookingNo, text(done, R.id.bookingIdTextView));
        assertEquals("Desert Jazz Night", text(done, R.id.eventNameTextView));
        // One ticket: 50.00 plus 2.50 tax = 52.50.
        assertEquals("AED 52.50", text(done, R.id.gFeeTextView));
        assertNotNull(((ImageView) done.findViewById(R.id.qrImageView)).getDrawable());
    }

    /** A free booking is completed without payment and is then listed with its ticket in the history. */
    @Test
    public void bookFreeTicketsAndFindThemInTheHistory() throws Exception {
        EventSpecialPaymentScreenActivity summary = summary("2", 0, 1);
        // The second event's ticket costs nothing, so the total reads Free and confirm leads
        // straight to the success screen with no card step.
        assertEquals("Free", text(summary, R.id.totalPayableAmountTextView));
        confirm(summary);
        DummySuccessScreen done = Robolectric.buildActivity(DummySuccessScreen.class, next(summary, DummySuccessScreen.class)).setup().get();
        Events.Booking booking = Events.BOOKINGS.get(Events.BOOKINGS.size() - 1);
        assertEquals(booking.bookingNo, text(done, R.id.bookingIdTextView));
        assertEquals("Free", text(done, R.id.gFeeTextView));

        EventHistoryScreen history = Robolectric.buildActivity(EventHistoryScreen.class).setup().get();
        ListView bookings = history.findViewById(R.id.eventListView);
        TestSupport.waitUntil(() -> bookings.getAdapter() != null);
        // One booking is listed, since the account made in setUp has booked only this one.
        assertEquals(1, bookings.getAdapter().getCount());
        history.findViewById(R.id.completedButton).performClick();
        // Nothing is completed yet, so the completed tab shows its empty-state image.
        assertEquals(View.VISIBLE, history.findViewById(R.id.errorImageView).getVisibility());
        history.findViewById(R.id.upComingButton).performClick();
        ((EditText) history.findViewById(R.id.searchEditText)).setText("science");
        // Back on upcoming, the search text narrows the same adapter, and the free event still
        // matches.
        assertEquals(1, bookings.getAdapter().getCount());
        // An item click with a null view still reaches the list's click listener for position 0.
        bookings.performItemClick(null, 0, 0);

        TicketSuccessScreen ticket = Robolectric.buildActivity(TicketSuccessScreen.class, next(history, TicketSuccessScreen.class)).setup().get();
        // The ticket screen fetches the booking, and its number appearing shows the fetch is done.
        TestSupport.waitUntil(() -> text(ticket, R.id.bookingIdTextView).equals(booking.bookingNo));
        assertEquals("Kids Science Fair", text(ticket, R.id.eventNameTextView));
        assertEquals("Fri, Apr 05, 2030", text(ticket, R.id.eventDateTextView));
        assertEquals("10:00 AM", text(ticket, R.id.eventTimeTextView));
        assertEquals("Free", text(ticket, R.id.grandTotalTextView));
        assertEquals(1, ((ListView) ticket.findViewById(R.id.ticketListView)).getAdapter().getCount());
    }

    @Test
    public void aDateAndATimeMustBeChosen() throws Exception {
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the pay screen loads no dates, and paying stops at the date
        // check.
        shadowOf(network).setActiveNetworkInfo(null);
        EventPayMentScreen offline = Robolectric.buildActivity(EventPayMentScreen.class, payIntent("1")).setup().get();
        offline.findViewById(R.id.payButton).performClick();
        assertEquals("Please select date", ShadowToast.getTextOfLatestToast());
        // The saved network comes back before the second screen loads its data.
        shadowOf(network).setActiveNetworkInfo(online);

        EventPayMentScreen pay = open("1");
        // Picking the second date leaves no time chosen, so adding a ticket is refused until a
        // time is picked.
        row(pay.findViewById(R.id.dateRecylerView), 1).findViewById(R.id.eventDateTextView).performClick();
        RecyclerView tickets = pay.findViewById(R.id.ticketListView);
        row(tickets, 0).findViewById(R.id.addButton).performClick();
        assertEquals("Please select time", ShadowToast.getTextOfLatestToast());
        // Cleared so the next assertion proves that the pay button raised a toast of its own.
        ShadowToast.reset();
        pay.findViewById(R.id.payButton).performClick();
        assertEquals("Please select time", ShadowToast.getTextOfLatestToast());
        row(pay.findViewById(R.id.timeRecylerView), 0).findViewById(R.id.eventTimeTextView).performClick();
        row(tickets, 0).findViewById(R.id.addButton).performClick();
        // One ticket at 50.00 after a time is chosen.
        assertEquals("PAY AED 50.00", text(pay, R.id.payButton));
    }

    @Test
    public void ticketsStopAtTheQuantityLeftAndSoldOutOnesCannotBeAdded() throws Exception {
        RecyclerView tickets = open("1").findViewById(R.id.ticketListView);
        View vip = row(tickets, 1);
        // Row 1 is the VIP ticket, with two left.
        assertEquals("Remaining: 2", ((TextView) vip.findViewById(R.id.remainingQuantityTextView)).getText().toString());
        vip.findViewById(R.id.addButton).performClick();
        vip.findViewById(R.id.plusButton).performClick();
        // Add sets 1 and the first plus reaches 2, the remaining count, and that already raises
        // the toast.
        assertEquals("Maximum available quantity", ShadowToast.getTextOfLatestToast());
        vip.findViewById(R.id.plusButton).performClick();
        // A further plus shows a dialog instead and keeps the quantity at 2.
        assertEquals("Maximum available quantity: 2",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals("2", ((TextView) vip.findViewById(R.id.menuQtyEditText)).getText().toString());
        View earlyBird = row(tickets, 2);
        // Row 2 has none left: its add button is disabled and relabelled, and its remaining count
        // is hidden.
        assertFalse(earlyBird.findViewById(R.id.addButton).isEnabled());
        assertEquals("Sold out", ((TextView) earlyBird.findViewById(R.id.addButton)).getText().toString());
        assertEquals(View.GONE, earlyBird.findViewById(R.id.remainingQuantityTextView).getVisibility());
    }

    /** Sub-total plus service tax plus the event fee, per ticket ("price") or as a percentage; the server charges the same. */
    @Test
    public void theTotalAddsServiceTaxAndTheEventFee() throws Exception {
        // The server's fee settings are changed below and put back in finally, so later tests see
        // a zero percentage fee.
        JsonObject fees = state.catalogue.getAsJsonObject("settings").getAsJsonObject("profile");
        try {
            for (String type : new String[]{"price", "percentage"}) {
                // Server and session get the same fee, so the summary's total and the amount sent
                // to the card screen can be compared.
                fees.getAsJsonObject("fee_list").addProperty("customer_EVENT", "2");
                fees.getAsJsonObject("deduction_type").addProperty("customer_EVENT", type);
                profile("2", type);
                EventSpecialPaymentScreenActivity summary = summary("1", 0, 3);
                // Three tickets are 150.00 plus 7.50 tax. The price type adds 2.00 per ticket
                // (6.00) for 163.50; the percentage type adds 2% of 150.00 (3.00) for 160.50.
                String total = type.equals("price") ? "163.50" : "160.50";
                assertEquals("AED 7.50", text(summary, R.id.serviceTaxAmountTextView));
                assertEquals("AED " + total, text(summary, R.id.totalPayableAmountTextView));
                confirm(summary);
                // The card screen receives the same total the summary shows.
                assertEquals(total, next(summary, NewCardPaymentAct.class).getStringExtra("FINAL_AMOUNT"));
            }
        } finally {
            fees.getAsJsonObject("fee_list").addProperty("customer_EVENT", "0");
            fees.getAsJsonObject("deduction_type").addProperty("customer_EVENT", "percentage");
        }
    }

    /** Tickets priced in AED are converted for a user who pays in SAR, at the server's rate (1.0211). */
    @Test
    public void ticketsInAnotherCurrencyAreConvertedToTheUsers() throws Exception {
        String phone = "5066" + String.format("%05d", users++);
        Backend.Account saudi = state.newAccount("+966", phone, "Reem", "reem" + users + "@example.com", "secret1");
        saudi.authToken = "token" + phone;
        saudi.authentication = "auth" + phone;
        // This user replaces the one from setUp in the session and pays in SAR.
        session.saveUserDetails(true, saudi.customerId, saudi.authToken, saudi.authentication, true, true);
        session.saveUserProfile("Reem", saudi.email, phone, "0.00", "SAR", "", "Asia/Riyadh", "qr", "0", "0", "2", "1",
                "percentage", "percentage", "+966", "all", "10", "");
        EventSpecialPaymentScreenActivity summary = summary("1", 0, 1);
        // The merchant's currency still reads AED beside the converted figures. The tax is 5% of
        // 50.00 = 2.50 AED, and 2.50 × 1.0211 = 2.55 SAR.
        assertEquals("AED", text(summary, R.id.merchantCurrencyCodeTextView));
        // 5% service tax on 50 AED = 51.06 SAR
        assertEquals("SAR 2.55", text(summary, R.id.serviceTaxAmountTextView));
    }

    /** A booking whose payment the server cannot find fails, and the user is sent back to the events. */
    @Test
    public void aBookingWithoutPaymentFails() throws Exception {
        EventSpecialPaymentScreenActivity summary = summary("1", 0, 1);
        confirm(summary);
        Intent card = next(summary, NewCardPaymentAct.class);
        // The card result names a transaction the backend never recorded, so the booking cannot be
        // confirmed.
        shadowOf(summary).receiveResult(card, 1000, new Intent().putExtra("pt_response_code", "100").putExtra("pt_transaction_id", "TR-NONE"));
        // The user is sent back to the event list.
        next(summary, EventListAct.class);
        assertEquals("Booking failed", ShadowToast.getTextOfLatestToast());
        // The booking keeps its initial status; it is neither marked booked nor removed.
        assertEquals("initiated", Events.BOOKINGS.get(Events.BOOKINGS.size() - 1).status);
    }

    private Intent payIntent(String eventId) {
        return new Intent(app, EventPayMentScreen.class).putExtra("EventID", eventId).putExtra("EventName", "Event");
    }

    /** EventPayMentScreen once the event's dates, times and tickets are shown (the first date and time chosen). */
    private EventPayMentScreen open(String eventId) throws Exception {
        EventPayMentScreen pay = Robolectric.buildActivity(EventPayMentScreen.class, payIntent(eventId)).setup().get();
        // The ticket adapter appears once the event's data has loaded, with the screen having
        // picked the first date and time itself.
        TestSupport.waitUntil(() -> ((RecyclerView) pay.findViewById(R.id.ticketListView)).getAdapter() != null);
        return pay;
    }

    /** Adds tickets of one type on EventPayMentScreen, pays, and opens the summary it starts (saved cards loaded). */
    private EventSpecialPaymentScreenActivity summary(String eventId, int ticketRow, int tickets) throws Exception {
        EventPayMentScreen pay = open(eventId);
        View ticket = row(pay.findViewById(R.id.ticketListView), ticketRow);
        ticket.findViewById(R.id.addButton).performClick();
        // Add gives one ticket, so plus is pressed tickets - 1 times; for 3 tickets that is 2
        // presses.
        for (int i = 1; i < tickets; i++) {
            ticket.findViewById(R.id.plusButton).performClick();
        }
        pay.findViewById(R.id.payButton).performClick();
        EventSpecialPaymentScreenActivity summary = Robolectric.buildActivity(EventSpecialPaymentScreenActivity.class,
                next(pay, EventSpecialPaymentScreenActivity.class)).setup().get();
        // The saved cards have loaded once the saved-card layout is hidden or a card number is
        // shown.
        TestSupport.waitUntil(() -> summary.findViewById(R.id.payWithCardDetailsLayout).getVisibility() == View.GONE
                || !text(summary, R.id.cardNumberTextView).isEmpty());
        return summary;
    }

    /** Proceeds to pay, picks an address and confirms with the passcode; the booking is then initiated. */
    private static void confirm(EventSpecialPaymentScreenActivity summary) throws Exception {
        // Lets the summary's posted work settle before the proceed click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        summary.findViewById(R.id.proceedToPayTextView).performClick();
        // 256 and 4 are the address and passcode request codes that PayTests also answers.
        shadowOf(summary).receiveResult(next(summary, SelectAddressScreen.class), 256, new Intent().putExtra("ADDRESS_ID", "1"));
        shadowOf(summary).receiveResult(next(summary, PassCodeVerifiedScreen.class), 4, new Intent());
    }

    /** The row of a list at the position, bound as the list binds it. */
    private static View row(RecyclerView list, int position) {
        // This is a fresh holder, not the one on screen. The adapter binds it like any row, so
        // clicks on it run the same listeners and its views show the bound item's state.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Waits for the screen that the activity starts next and checks which one it is. */
    private static Intent next(Activity activity, Class<?> screen) throws InterruptedException {
        // A one-slot array lets the lambda keep the intent, since a captured local must be
        // effectively final.
        Intent[] started = new Intent[1];
        TestSupport.waitUntil(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
