/*
 * Robolectric tests of the rewards screens. setUp logs in a user, and each test then sets the
 * account's points or records payments that earn points before building a screen.
 * RewardsHistoryNew is opened through open, which waits for its content to load, and its redeem
 * button is tested against the backend balance and points. RewardsHistory groups earned points by
 * shop, and tapping a row opens RewardDetailsScreen with that shop's earnings.
 */
package com.jaltavio.customer.tabmore.rewards;

import static com.jaltavio.customer.tabmore.HistoryTests.m;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.tabmore.HistoryTests;

import backend.Backend;
import backend.History;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reward points and redeeming them to cash; the rewards earned per shop. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        user = HistoryTests.login(TestSupport.start());
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Waits until contentLayout becomes visible, which shows the load has been handled, so tests
     * read the points only after that.
     */
    private RewardsHistoryNew open() throws InterruptedException {
        RewardsHistoryNew screen = Robolectric.buildActivity(RewardsHistoryNew.class).setup().get();
        TestSupport.waitUntil(() -> screen.findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void redeemsPointsToTheWallet() throws Exception {
        // Points are set directly on the account before the screen loads them.
        user.points = 60;
        RewardsHistoryNew screen = open();
        assertEquals("60", text(screen.getWindow().getDecorView(), R.id.totalRedeemPoints));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.redeemButton).getVisibility());
        screen.findViewById(R.id.redeemButton).performClick();
        // Redeeming is asynchronous, and the total drops to 0 once the reply is handled.
        TestSupport.waitUntil(() -> "0".equals(text(screen.getWindow().getDecorView(), R.id.totalRedeemPoints)));
        // 60 points give 60.00, one unit of currency per point, shown with two decimals.
        assertEquals("60 points redeemed, 60.00 added to your wallet.", ShadowToast.getTextOfLatestToast());
        assertEquals(new BigDecimal("60.00"), user.balance);
        assertEquals(0, user.points);
        ListView history = screen.findViewById(R.id.rewardHistoryListView);
        // The redemption appears as a single history entry.
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("Congrats! You have Spent 60 & Earned AED 60.00",
                text(history.getAdapter().getView(0, null, history), R.id.rewardDescription));
        // With 0 points left, the redeem button is hidden again.
        assertEquals(View.GONE, screen.findViewById(R.id.redeemButton).getVisibility());
    }

    @Test
    public void redeemingNeedsTheMinimumPoints() throws Exception {
        // 49 is one point below the minimum of 50 shown in the hint, so the button stays hidden.
        user.points = 49;
        RewardsHistoryNew screen = open();
        assertEquals(View.GONE, screen.findViewById(R.id.redeemButton).getVisibility());
        assertEquals("You have to earn minimum of 50 points to redeem!", text(screen.getWindow().getDecorView(), R.id.redeemPointsHint));

        // 50 is exactly the minimum, so the button is shown.
        user.points = 50;
        RewardsHistoryNew enough = open();
        assertEquals(View.VISIBLE, enough.findViewById(R.id.redeemButton).getVisibility());
        // Points spent elsewhere meanwhile: the server refuses, the wallet stays as it was.
        user.points = 10;
        enough.findViewById(R.id.redeemButton).performClick();
        // The refused request shows errorImageView.
        TestSupport.waitUntil(() -> enough.findViewById(R.id.errorImageView).getVisibility() == View.VISIBLE);
        assertEquals(new BigDecimal("0.00"), user.balance);
        assertEquals(10, user.points);
    }

    @Test
    public void shopsListTheirEarnedPoints() throws Exception {
        // palm is reused so that both records with earned_points have receiver 501.
        Object palm = m("id", "501", "business_name", "Palm Bistro", "address", "Jumeirah Beach Rd");
        History.record(user, "c-m", "success", new BigDecimal("60.00"), "receiver", palm, "receiver_id", "501", "earned_points", "6");
        // The payment to shop 502 earns no points, and the shop list leaves that shop out, so the
        // list has one row.
        History.record(user, "c-m", "success", new BigDecimal("9.00"), "receiver", m("id", "502", "business_name", "Bean Bar"), "receiver_id", "502");
        History.record(user, "c-m", "success", new BigDecimal("40.00"), "receiver", palm, "receiver_id", "501", "earned_points", "4");
        RewardsHistory shops = Robolectric.buildActivity(RewardsHistory.class).setup().get();
        ListView list = shops.findViewById(R.id.rewardHistoryListView);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Palm Bistro", text(row, R.id.shopNameTextView));
        // The 6 points and 4 points earned at shop 501 add up to 10 points.
        assertEquals("10 points", text(row, R.id.amountText));
        row.performClick();
        Intent intent = shadowOf(shops).getNextStartedActivity();
        // RewardDetailsScreen is built from the Intent that the row tap started.
        RewardDetailsScreen details = Robolectric.buildActivity(RewardDetailsScreen.class, intent).setup().get();
        ListView earnings = details.findViewById(R.id.earningHistoryListView);
        TestSupport.waitUntil(() -> earnings.getAdapter() != null);
        assertEquals("Palm Bistro", text(details.getWindow().getDecorView(), R.id.actionBarTitleTextview));
        assertEquals("10 points", text(details.getWindow().getDecorView(), R.id.rewardBalanceTextView));
        // Two earnings, newest first, so row 0 is the 40.00 payment with its 4 points.
        assertEquals(2, earnings.getAdapter().getCount());
        View newest = earnings.getAdapter().getView(0, null, earnings);
        assertEquals("AED 40.00", text(newest, R.id.orderAmountTextView));
        assertEquals("+ 4 points", text(newest, R.id.earningPointTextView));
    }
}
