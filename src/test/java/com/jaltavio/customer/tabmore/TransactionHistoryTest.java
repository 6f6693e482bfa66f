/*
 * Robolectric tests of the transaction history screens, using records written straight into the
 * backend with History.record. Records are listed newest first and fetched in pages of 20 as the
 * list scrolls, and the All, Paid and Top up buttons fetch again from the first page with a
 * filter. The tests scroll the list the way a user does and wait for replies to be delivered. They
 * then check row counts, row texts and the extras passed to the details screen when a row is
 * tapped.
 */
package com.jaltavio.customer.tabmore;

import static com.jaltavio.customer.tabmore.HistoryTests.m;
import static com.jaltavio.customer.tabmore.HistoryTests.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.tabhome.MyTransactionScreen;

import backend.Backend;
import backend.History;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The transaction history, its pages and its rows. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest {

    /**
     * The account whose history History.record writes to.
     */
    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        user = HistoryTests.login(TestSupport.start());
    }

    /**
     * Records count successful payments to receiver 501, the i-th with amount i and shop name Shop
     * i, so Shop count is the newest and comes first in the list.
     */
    private void payments(int count) {
        for (int i = 1; i <= count; i++) {
            History.record(user, "c-m", "success", new BigDecimal(i), "receiver", m("id", "501", "business_name", "Shop " + i), "receiver_id", "501");
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsNewestFirstAndPagesToTheEnd() throws Exception {
        payments(25);
        TransactionHistoryScreen screen = Robolectric.buildActivity(TransactionHistoryScreen.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.transactionHistoryListView);
        // The first page holds 20 of the 25 rows.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals("Shop 25", text(row(list, 0), R.id.shopNameTextView));
        // A payment shows a minus sign, the currency and two decimals, so 25 becomes - AED 25.00.
        assertEquals("- AED 25.00", text(row(list, 0), R.id.amountTextView));

        // scrollToEnd always returns true, so each poll flings the list again until the second
        // page brings the count to 25.
        TestSupport.waitUntil(() -> scrollToEnd(list) && list.getAdapter().getItemCount() == 25);
        // the page past the end is empty: the rows stay, with no "no data" over them
        scrollToEnd(list);
        // Settling, waiting for all replies and settling again makes sure the request for the
        // empty page and its handling have both finished before the checks.
        HistoryTests.settle();
        TestSupport.waitUntil(TestSupport::repliesDelivered);
        HistoryTests.settle();
        assertEquals(View.GONE, screen.findViewById(R.id.noDataFoundLayout).getVisibility());
        assertEquals(25, list.getAdapter().getItemCount());
        // The oldest payment, Shop 1, ends up as the last row, index 24.
        assertEquals("Shop 1", text(row(list, 24), R.id.shopNameTextView));

        // Top up pages through every payment and finds no recharge; Paid lists them again.
        TestSupport.tap(screen.findViewById(R.id.topupButton));
        // Top up finds no matching row on any page, so it shows the no-data layout over an empty
        // list.
        TestSupport.waitUntil(() -> screen.findViewById(R.id.noDataFoundLayout).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
        TestSupport.tap(screen.findViewById(R.id.paidButton));
        // Paid starts again from the first page, which holds 20 rows.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        assertEquals(View.GONE, screen.findViewById(R.id.noDataFoundLayout).getVisibility());
    }

    @Test
    public void listActivityStopsAtTheLastPage() throws Exception {
        // The recharge is recorded first, so it is the oldest record and falls on the second page,
        // after the 25 payments.
        History.record(user, "c-r", "success", new BigDecimal("20.00"),
                "recharge_histories", Arrays.asList(m("mobile_no", "0501234567", "provider_name", "etisalat")));
        payments(25);
        TransactionHistoryListActivity screen = Robolectric.buildActivity(TransactionHistoryListActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.transactionHistoryListView);
        // 21 is 20 record rows plus the loading footer.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 21);
        // Each poll scrolls 1000 pixels until the second page arrives; 26 covers all 26 records.
        TestSupport.waitUntil(() -> {
            list.scrollBy(0, 1000);
            return list.getAdapter().getItemCount() >= 26;
        });
        // More scrolling past the end must not load more rows or add another footer, so the count
        // stays at 26.
        for (int i = 0; i < 5; i++) list.scrollBy(0, 1000);
        HistoryTests.settle();
        assertEquals(26, list.getAdapter().getItemCount());
        // Row 24 is the oldest payment, and row 25 is the recharge.
        assertEquals("Shop 1", text(row(list, 24), R.id.shopNameTextView));
        assertEquals(View.GONE, screen.findViewById(R.id.noDataFoundLayout).getVisibility());

        // Top up passes the first page, which has no recharge, and lists the one on the second.
        list.scrollToPosition(0);
        TestSupport.tap(screen.findViewById(R.id.topupButton));
        // (the one row is the loading footer until the second page is in)
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getAdapter().getItemViewType(0) == 0);
        // The provider name, stored in lower case, is shown with a capital first letter.
        assertEquals("Etisalat", text(row(list, 0), R.id.shopNameTextView));
        TestSupport.tap(screen.findViewById(R.id.paidButton));
        // Paid returns to the first page: 20 payments plus the footer.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 21);
        assertEquals("Shop 25", text(row(list, 0), R.id.shopNameTextView));
    }

    @Test
    public void eachTypeHasItsLabelAndItsTap() throws Exception {
        // Seven records cover each row label and tap outcome; the empty transaction_no makes this
        // row's tap show Transaction not completed.
        History.record(user, "c-m", "success", new BigDecimal("3.00"), "transaction_no", "");
        History.record(user, "c-s", "success", new BigDecimal("1.00"));
        History.record(user, "m-c", "success", new BigDecimal("8.00"), "receiver", m("id", "501", "business_name", "Palm Bistro"));
        History.record(user, "f-c", "success", new BigDecimal("5.00"));
        History.record(user, "c-r", "success", new BigDecimal("20.00"),
                "recharge_histories", Arrays.asList(m("mobile_no", "0501234567", "provider_name", "etisalat")));
        History.record(user, "c-m", "failed", new BigDecimal("4.00"));
        String paid = (String) History.record(user, "c-m", "success", new BigDecimal("12.50"),
                "receiver", m("id", "501", "business_name", "Palm Bistro")).get("transaction_no");
        TransactionHistoryScreen screen = Robolectric.buildActivity(TransactionHistoryScreen.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.transactionHistoryListView);
        // Seven rows, newest first, in reverse order of recording, matching the order of the rows
        // array below.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 7);
        // For each row the array gives the label, the name shown and the amount. c-m and c-r rows
        // show Paid with a minus sign, f-c shows Received and m-c shows Refund with a plus sign,
        // and the failed payment shows Failed. Rows with no receiver show a fixed name instead.
        String[][] rows = {{"Paid", "Palm Bistro", "- AED 12.50"}, {"Failed", "Northwind Pay", "- AED 4.00"}, {"Paid", "Etisalat", "- AED 20.00"},
                {"Received", "Bonus credited", "+ AED 5.00"}, {"Refund", "Palm Bistro", "+ AED 8.00"},
                {"Paid", "Jaltavio card add request", "- AED 1.00"}, {"Paid", "Northwind Pay", "- AED 3.00"}};
        for (int i = 0; i < rows.length; i++) {
            View row = row(list, i);
            assertEquals(rows[i][0], text(row, R.id.typeTextView));
            assertEquals(rows[i][1], text(row, R.id.shopNameTextView));
            assertEquals(rows[i][2], text(row, R.id.amountTextView));
        }

        // The Paid filter returns three rows, and the Top up filter returns only the recharge.
        TestSupport.tap(screen.findViewById(R.id.paidButton));
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("Northwind Pay", text(row(list, 1), R.id.shopNameTextView));
        TestSupport.tap(screen.findViewById(R.id.topupButton));
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Etisalat", text(row(list, 0), R.id.shopNameTextView));
        TestSupport.tap(screen.findViewById(R.id.allButton));
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 7);

        row(list, 0).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyTransactionScreen.class.getName(), details.getComponent().getClassName());
        // The details screen receives the transaction number as ID, together with the name, the
        // type and, for a shop payment, an empty accountNumber.
        assertEquals(paid, details.getStringExtra("ID"));
        assertEquals("Palm Bistro", details.getStringExtra("businessName"));
        assertEquals("Paid", details.getStringExtra("type"));
        assertEquals("", details.getStringExtra("accountNumber"));
        row(list, 2).performClick();
        details = shadowOf(screen).getNextStartedActivity();
        // For a recharge, accountNumber carries the mobile number from recharge_histories.
        assertEquals("0501234567", details.getStringExtra("accountNumber"));
        assertEquals("Etisalat", details.getStringExtra("businessName"));
        row(list, 4).performClick();
        assertEquals("Refund", shadowOf(screen).getNextStartedActivity().getStringExtra("type"));

        // The received row starts nothing and shows no toast, the c-s row shows No details, and
        // the row with an empty transaction number shows Transaction not completed.
        row(list, 3).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        row(list, 5).performClick();
        assertEquals("No details", ShadowToast.getTextOfLatestToast());
        row(list, 6).performClick();
        assertEquals("Transaction not completed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** Flings the list to its last row as a finger does (again once the last fling has settled); always true. */
    private static boolean scrollToEnd(RecyclerView list) {
        // A new smooth scroll starts only when the list is idle, so repeated polls do not cut a
        // running fling short; the target is the current last row, which moves further down once a
        // page is appended.
        if (list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        return true;
    }
}
