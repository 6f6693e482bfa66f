/*
 * Drives the payment details screen under Robolectric against the in-process Backend in two modes,
 * a money transfer and a reward-point transfer. The mode comes from the screenName extra or from
 * the screen that opens it. setUp logs in a receiver and then the paying user. Each test fills the
 * screen's fields, clicks pay, answers the passcode screen through confirm, and checks the toast,
 * the success screen and the balances or points on the Backend accounts. The validation tests
 * first check local refusals, which start no activity, then change an account's Backend balance or
 * points directly so that only the server's reply can refuse.
 */
package com.jaltavio.customer.tabhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.qrscanner.PayTests;
import com.jaltavio.customer.qrscanner.SuccessScreen;
import com.jaltavio.customer.tabmore.MoreScreenAct;

import backend.Backend;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sending money to a beneficiary (More, Send money) or a number; sending reward points (More, points history, Send rewards). */
@RunWith(RobolectricTestRunner.class)
public class PaymentDetailsScreenTest {

    /**
     * Backend state from TestSupport.start; both accounts below are created in it.
     */
    private Backend.State state;
    /**
     * friend receives and user pays; the final asserts read these accounts' fields after the
     * payment, so they show what the Backend recorded.
     */
    private Backend.Account friend, user;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
        // The arguments are the starting balance and points, as the later asserts show: friend
        // starts at 5.00 and 0, user at 100.00 and 40. user logs in last and is the account whose
        // balance the screen spends.
        friend = PayTests.login(state, "5.00", 0);
        user = PayTests.login(state, "100.00", 40);
    }

    /**
     * Opens the screen straight from an Intent instead of through More; screenName picks the mode
     * (PayMoney or SendRewards here), and an empty number leaves the number field blank for the
     * validation test.
     */
    private PaymentDetailsScreen details(String screenName, String number) {
        Intent intent = new Intent().putExtra("screenName", screenName).putExtra("tag", "mobilenumber")
                .putExtra("name", "").putExtra("number", number);
        return Robolectric.buildActivity(PaymentDetailsScreen.class, intent).setup().get();
    }

    /** Confirms the passcode that pay asks for and returns the success screen that the server's answer opens. */
    private Intent confirm(PaymentDetailsScreen screen) throws Exception {
        // Pay must already have started the passcode screen; if a local check had refused, there
        // would be no started activity and this line would fail.
        Intent passCode = shadowOf(screen).getNextStartedActivity();
        assertEquals(PassCodeVerifiedScreen.class.getName(), passCode.getComponent().getClassName());
        // Answering with result code 4 lets the payment go on to the server.
        shadowOf(screen).receiveResult(passCode, 4, new Intent());
        return PayTests.next(screen);
    }

    /** The More screen that the home's menu button opens, once FUtils' double-tap guard is over. */
    private static MoreScreenAct more() throws Exception {
        HomeActivity home = HomeTests.home();
        TestSupport.tap(home.findViewById(R.id.more_btn));
        // The More activity is built from the Intent the menu button actually started, so the test
        // follows the real navigation.
        MoreScreenAct more = Robolectric.buildActivity(MoreScreenAct.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Without this wait the next tap on More would fall inside the guard and open nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return more;
    }

    @Test
    public void sendMoneyToABeneficiary() throws Exception {
        // The beneficiary points at friend's number, so choosing its row below must pass that
        // number on.
        user.beneficiaries.add(Map.of("beneficiary_name", "Sami", "beneficiary_user", Map.of("phone_number", friend.phoneNumber)));
        MoreScreenAct more = more();
        TestSupport.tap(((ViewGroup) more.findViewById(R.id.sendMoneyLayout)).getChildAt(1));
        PayMoneyScreen list = Robolectric.buildActivity(PayMoneyScreen.class, shadowOf(more).getNextStartedActivity()).setup().get();
        assertEquals("Send Money", list.getSupportActionBar().getTitle().toString());
        ListView rows = list.findViewById(R.id.contactListView);
        // The list gets its adapter only after the backend replies; populateItems then creates the
        // row views so getChildAt(0) is not null.
        TestSupport.waitUntil(() -> rows.getAdapter() != null);
        shadowOf(rows).populateItems();
        TestSupport.tap(rows.getChildAt(0).findViewById(R.id.contactNameTextView));
        Intent chosen = shadowOf(list).getNextStartedActivity();
        assertEquals(friend.phoneNumber, chosen.getStringExtra("number"));

        PaymentDetailsScreen screen = Robolectric.buildActivity(PaymentDetailsScreen.class, chosen).setup().get();
        // 25.50 takes user from 100.00 to 74.50 and friend from 5.00 to 30.50, the values asserted
        // below.
        screen.amountEditText.setText("25.50");
        screen.descriptionEditText.setText("Dinner");
        screen.payNowButton.performClick();
        Intent done = confirm(screen);
        assertEquals("Paid successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(SuccessScreen.class.getName(), done.getComponent().getClassName());
        SuccessScreen success = Robolectric.buildActivity(SuccessScreen.class, done).setup().get();
        assertEquals("Paid to Sami", ((TextView) success.findViewById(R.id.actionBarTitleTextview)).getText().toString());
        // The shown transaction number must be the last transaction recorded on user.
        assertEquals(user.transactions.get(user.transactions.size() - 1).get("transaction_no"),
                ((TextView) success.findViewById(R.id.popPayIdTextView)).getText().toString());
        assertEquals("74.50", user.balance.toPlainString());
        assertEquals("30.50", friend.balance.toPlainString());
        assertEquals("Dinner", friend.transactions.get(friend.transactions.size() - 1).get("description"));
    }

    @Test
    public void sendMoneyChecksNumberAmountAndBalance() throws Exception {
        // Each check stops pay before the passcode screen, in the order number, amount, balance.
        PaymentDetailsScreen screen = details("PayMoney", "");
        screen.amountEditText.setText("10");
        screen.payNowButton.performClick();
        assertEquals("Enter number", String.valueOf(screen.mobileNumberEditText.getError()));
        screen.mobileNumberEditText.setText(friend.phoneNumber);
        screen.amountEditText.setText("");
        screen.payNowButton.performClick();
        assertEquals("Please enter amount", String.valueOf(screen.amountEditText.getError()));
        // 100.01 is one cent over the 100.00 the session holds, so the screen refuses locally and,
        // as the next assert shows, starts no activity.
        screen.amountEditText.setText("100.01");
        screen.payNowButton.performClick();
        assertEquals("Insufficient wallet balance", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The server refuses a number it does not know, and a balance spent since the session was read.
        screen.mobileNumberEditText.setText("+971 509999999");
        screen.amountEditText.setText("10");
        screen.payNowButton.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 4, new Intent());
        // The trailing period tells the server's message apart from the local one asserted
        // earlier.
        TestSupport.waitUntil(() -> "This phone number is not registered.".equals(ShadowToast.getTextOfLatestToast()));
        // Lowering the Backend balance to 5.00 leaves the session at 100.00, so 10 passes the
        // local check and only the server refuses it.
        user.balance = new java.math.BigDecimal("5.00");
        screen.mobileNumberEditText.setText("+971" + friend.phoneNumber);
        screen.payNowButton.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 4, new Intent());
        TestSupport.waitUntil(() -> "Insufficient wallet balance.".equals(ShadowToast.getTextOfLatestToast()));
        // The refused payment leaves friend at the 5.00 it started with.
        assertEquals("5.00", friend.balance.toPlainString());
    }

    @Test
    public void sendRewardPoints() throws Exception {
        MoreScreenAct more = more();
        TestSupport.tap(more.findViewById(R.id.popcoinName));
        PointsHistoryScreen points = Robolectric.buildActivity(PointsHistoryScreen.class, shadowOf(more).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(TestSupport::repliesDelivered);
        TestSupport.tap(points.findViewById(R.id.sendPointsTextView));
        PayMoneyScreen list = Robolectric.buildActivity(PayMoneyScreen.class, shadowOf(points).getNextStartedActivity()).setup().get();
        TestSupport.waitUntil(TestSupport::repliesDelivered);
        TestSupport.tap(list.findViewById(R.id.bannertext));
        PaymentDetailsScreen screen = Robolectric.buildActivity(PaymentDetailsScreen.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // In reward mode the amount field and the fee and net-pay texts are hidden; the count goes
        // in coinEditText instead.
        assertEquals(View.GONE, screen.amountEditText.getVisibility());
        assertFalse(screen.findViewById(R.id.serviceFeeText).isShown() || screen.findViewById(R.id.netPayText).isShown());
        screen.mobileNumberEditText.setText(friend.phoneNumber);
        // 15 of user's 40 points leaves 25, and friend goes from 0 to 15.
        screen.coinEditText.setText("15");
        screen.payNowButton.performClick();
        Intent done = confirm(screen);
        assertEquals("Rewards sent successfully.", ShadowToast.getTextOfLatestToast());
        SuccessScreen success = Robolectric.buildActivity(SuccessScreen.class, done).setup().get();
        // The success screen's total shows the point count, and no retry button is shown.
        assertEquals("15", ((TextView) success.findViewById(R.id.totalAmountTextView)).getText().toString());
        assertFalse(success.findViewById(R.id.tryAgainButton).isShown());
        assertEquals(25, user.points);
        assertEquals(15, friend.points);
    }

    @Test
    public void sendRewardPointsChecksCountAndPoints() throws Exception {
        PaymentDetailsScreen screen = details("SendRewards", friend.phoneNumber);
        // An empty coin field is the first thing refused.
        screen.payNowButton.performClick();
        assertEquals("Please enter rewards", String.valueOf(screen.coinEditText.getError()));
        // 41 is one more than user's 40 points.
        screen.coinEditText.setText("41");
        screen.payNowButton.performClick();
        assertEquals("Insufficient reward points", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Points spent since the session was read: the server refuses.
        user.points = 10;
        // The session still holds 40 points, so 15 passes locally, while the Backend's 10 makes
        // the server refuse.
        screen.coinEditText.setText("15");
        screen.payNowButton.performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 4, new Intent());
        TestSupport.waitUntil(() -> "Insufficient reward points.".equals(ShadowToast.getTextOfLatestToast()));
        // friend gets nothing from the refused transfer.
        assertEquals(0, friend.points);
    }
}
