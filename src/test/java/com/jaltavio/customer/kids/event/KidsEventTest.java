/*
 * Walks a kid's event booking through Robolectric-built screens. The event list hands the chosen
 * event to the ticket screen, whose added tickets go to the review screen, which books the event
 * and opens the ticket. A second test opens that same ticket from the booked-events list instead.
 * Each screen is built from the intent that the screen before it started, read with Kids.next, so
 * the test passes along the same extras the app does. The names, amounts and booking ID come from
 * the backend's replies, with the signed-in parent's currency AED.
 */
package com.jaltavio.customer.kids.event;

import static com.jaltavio.customer.kids.Kids.next;
import static com.jaltavio.customer.kids.Kids.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.kids.Kids;
import com.jaltavio.customer.kids.KidsHomeScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A kid books event tickets and sees the ticket, also from the booked events. */
@RunWith(RobolectricTestRunner.class)
public class KidsEventTest {

    @Before
    public void setUp() throws Exception {
        // Resets the app's singletons, session and cart database included, so neither tickets nor
        // a login carry over from the test before.
        Kids.start();
    }

    /**
     * The cast fails with ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void j56TicketsAddedAreReviewedBookedAndShown() {
        KidsEventScreen events = Robolectric.buildActivity(KidsEventScreen.class).setup().get();
        RecyclerView list = events.findViewById(R.id.eventListView);
        // row lays the list out first, since a RecyclerView has no children before layout; that is
        // why the row is read before the item count is checked.
        View first = row(list, 0);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Drawing Competition", text(first, R.id.eventNameTextView));
        first.performClick();
        KidEventPayMentScreen tickets = Robolectric.buildActivity(KidEventPayMentScreen.class, next(events, KidEventPayMentScreen.class)).setup().get();
        assertEquals("Qatar", tickets.eventPlaceNameTextView.getText().toString());
        // With no ticket added yet, the pay button is hidden.
        assertEquals(View.GONE, tickets.payButton.getVisibility());
        View classic = row(tickets.ticketListView, 0);
        assertEquals("Classic", text(classic, R.id.ticketNameTextView));
        assertEquals("AED 5.00", text(classic, R.id.amountTextView));
        // Two taps on a ticket of AED 5.00 give 2 × 5.00 = 10.00, the amount the pay button shows.
        classic.findViewById(R.id.addButton).performClick();
        classic.findViewById(R.id.addButton).performClick();
        assertEquals("PAY AED 10.00", tickets.payButton.getText().toString());
        tickets.payButton.performClick();
        Intent review = next(tickets, KidReviewBookingScreen.class);
        // The event time reaches the review screen as an ISO-8601 string with its offset, as the
        // reply gave it.
        assertEquals("2018-05-25T16:00:00+00:00", review.getStringExtra("eventTime"));

        KidReviewBookingScreen booking = Robolectric.buildActivity(KidReviewBookingScreen.class, review).setup().get();
        assertEquals("Drawing Competition", booking.eventNameTextView.getText().toString());
        assertEquals("AED 10.00", booking.subtotalTextView.getText().toString());
        // The tax is 0.50, which is 5% of the 10.00 subtotal, so the total payable is 10.00 + 0.50
        // = 10.50.
        assertEquals("AED 0.50", booking.serviceTaxTextView.getText().toString());
        assertEquals("AED 10.50", booking.totalPayableTextView.getText().toString());
        assertEquals(View.GONE, booking.popPayFeeLayout.getVisibility());
        // The ticket row shows its quantity and unit price as count*price.
        assertEquals("2*5.00", text(row(booking.bookedTicketListView, 0), R.id.ticketQuantityTextView));
        booking.payButton.performClick();
        assertEquals("Ticket booked successfully", ShadowToast.getTextOfLatestToast());

        KidTicketSuccessScreen ticket = Robolectric.buildActivity(KidTicketSuccessScreen.class, next(booking, KidTicketSuccessScreen.class)).setup().get();
        assertEquals(ticket.getString(R.string.BookingSuccess), ticket.actionBarTitleTextview.getText().toString());
        assertEquals(View.VISIBLE, ticket.successMessageView.getVisibility());
        assertEquals("Drawing Competition", ticket.eventNameTextView.getText().toString());
        // The booking ID is the one in the backend's booking reply.
        assertEquals("POPBKT100055", ticket.bookingIdTextView.getText().toString());
        // The fixed booking is free: the total shows no amount.
        assertEquals("AED --", ticket.grandTotalTextView.getText().toString());
        assertEquals("Classic", text(row(ticket.ticketListView, 0), R.id.ticketNameTextView));
        assertNotNull(ticket.qrImageView.getDrawable());
        // Back from a fresh booking goes home as the child, with the task cleared, so back from
        // home cannot return to the booking screens.
        ticket.onBackPressed();
        Intent home = next(ticket, KidsHomeScreen.class);
        assertEquals("child", home.getStringExtra("entry"));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // A new visit starts with an empty cart.
        Robolectric.buildActivity(KidEventPayMentScreen.class).setup();
        // Nothing else runs between building the screen and this count, so building the screen is
        // what empties the cart here.
        assertEquals(0, DatabaseManager.getInstance(ticket).getCount());
    }

    @Test
    public void j56BookedEventOpensItsTicketWhichBackCloses() {
        KidEventHistory history = Robolectric.buildActivity(KidEventHistory.class).setup().get();
        // The backend knows one booked event, so the upcoming list has a single row.
        assertEquals(1, history.eventListView.getAdapter().getCount());
        View booked = row(history.eventListView, 0);
        assertEquals("Drawing Competition", text(booked, R.id.eventNameTextView));
        assertEquals("17:15", text(booked, R.id.eventTimeTextView));
        // With no completed events the list is hidden and the Noeventsfound text is shown in its
        // place; switching back to upcoming shows the list again.
        history.completedButton.performClick();
        assertEquals(View.GONE, history.eventListView.getVisibility());
        assertEquals(history.getString(R.string.Noeventsfound), history.errorImageView.getText().toString());
        assertEquals(View.VISIBLE, history.errorImageView.getVisibility());
        history.upComingButton.performClick();
        assertEquals(View.VISIBLE, history.eventListView.getVisibility());
        // Clicks the row at position 0, the same row that was read above.
        history.eventListView.performItemClick(booked, 0, 0);
        Intent open = next(history, KidTicketSuccessScreen.class);
        // This extra marks a ticket opened from the history, which gives the BookingDetails title
        // and hides the success message.
        assertEquals("eventHistory", open.getStringExtra("eventHistory"));

        KidTicketSuccessScreen ticket = Robolectric.buildActivity(KidTicketSuccessScreen.class, open).setup().get();
        assertEquals(ticket.getString(R.string.BookingDetails), ticket.actionBarTitleTextview.getText().toString());
        assertEquals(View.GONE, ticket.successMessageView.getVisibility());
        // Unlike back after a fresh booking, the back icon here only closes the ticket and starts
        // no screen.
        ticket.backIconImageView.performClick();
        assertTrue(ticket.isFinishing());
        assertNull(shadowOf(ticket).getNextStartedActivity());
    }
}
