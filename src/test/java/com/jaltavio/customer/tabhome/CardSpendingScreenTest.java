/*
 * Robolectric tests of CardSpendingScreen, each starting from a fresh backend state returned by
 * TestSupport.start. The first test saves a card and posts two charges through CardTests, then
 * checks the per-period totals and the card page in the pager. The second checks that the home's
 * spending entry starts this screen. The third checks what the screen shows when no card is saved.
 */
package com.jaltavio.customer.tabhome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.Backend;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.paytabsdk.CardTests;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What was spent with each saved card; the home's card spending entry opens it. */
@RunWith(RobolectricTestRunner.class)
public class CardSpendingScreenTest {

    /**
     * Logged in by setUp before each test; only the first test uses it, to save the card and post
     * charges against it.
     */
    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        user = CardTests.login(TestSupport.start());
    }

    @Test
    public void theCardShowsWhatWasPaidWithItPerPeriod() throws Exception {
        CardTests.saveCard(user, "4111111111111111");
        // The two charges use the same card but differ in CVV and amount (24 and 50); the
        // assertions below expect AED 25.00 for both today and this year, not the plain sum 74.
        CardTests.post(user, "v1/payment/charge-request", "card_number=4111111111111111&card_cvv=123&card_exp=3012&amount=24&order_id=O2");
        CardTests.post(user, "v1/payment/charge-request", "card_number=4111111111111111&card_cvv=000&card_exp=3012&amount=50&order_id=O3");
        CardSpendingScreen screen = Robolectric.buildActivity(CardSpendingScreen.class).setup().get();
        // The amounts are filled in only after the screen's request returns, so the test waits for
        // the "AED" prefix before reading any field.
        TestSupport.waitUntil(() -> screen.todayAmountTextView.getText().toString().startsWith("AED"));

        assertEquals("AED 25.00", screen.todayAmountTextView.getText().toString());
        assertEquals("AED 25.00", screen.thisYearAmountTextView.getText().toString());
        // A period with no spending shows the dashed placeholder instead of an amount.
        assertEquals("-------", screen.yesterdayAmountTextView.getText().toString());
        assertEquals("-------", screen.lastYearDateTextView.getText().toString());
        // The card number is shown masked, with only its last four digits, 1111, left visible.
        assertEquals("XXXX XXXX XXXX 1111", ((TextView) screen.viewpager.findViewById(R.id.cardNumberTextView)).getText().toString());
        assertEquals(screen.getString(R.string.CREDIT), ((TextView) screen.viewpager.findViewById(R.id.cardTypeTextView)).getText().toString());
        assertEquals("Card User", ((TextView) screen.viewpager.findViewById(R.id.userNametextView)).getText().toString());
    }

    @Test
    public void theHomeOpensCardSpending() throws Exception {
        HomeActivity home = HomeTests.home();
        // The entry is the first child of spendingLayout inside the home fragment's view; tapping
        // it only starts an activity, which the next line reads back.
        TestSupport.tap(((ViewGroup) home.newHomeScreen.getView().findViewById(R.id.spendingLayout)).getChildAt(0));
        assertEquals(CardSpendingScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutCardsTheScreenSaysSo() throws Exception {
        // No card is saved in this test, so the screen is expected to show its error image and
        // hide the pager.
        CardSpendingScreen screen = Robolectric.buildActivity(CardSpendingScreen.class).setup().get();
        TestSupport.waitUntil(() -> screen.errorImageView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.viewpager.getVisibility());
    }
}
