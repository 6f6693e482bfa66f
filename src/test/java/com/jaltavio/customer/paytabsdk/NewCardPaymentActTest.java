/*
 * Drives NewCardPaymentAct, where a user types a new card to pay an order, and checks the result
 * against the backend's card store Cards. open passes amount 25.50, an order number and an address
 * id. Each test uses its own order number, so Cards.charge(order) finds only that test's charge.
 * The tests cover approval, the order of the field checks, a decline, and 3-D Secure: there the
 * screen swaps its form for a web view, which CardTests.follow3ds drives to its end page.
 */
package com.jaltavio.customer.paytabsdk;

import static com.jaltavio.customer.paytabsdk.CardTests.fillCard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import backend.Backend;
import backend.Cards;
import com.jaltavio.customer.TestSupport;
import java.math.BigDecimal;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Entering a new card for a payment, its checks, the charge and its 3-D Secure page inside the screen. */
@RunWith(RobolectricTestRunner.class)
public class NewCardPaymentActTest {

    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        // login saves a session and sets the gateway and callback statics that the screen reads.
        user = CardTests.login(TestSupport.start());
    }

    private NewCardPaymentAct open(String order) {
        // The screen charges FINAL_AMOUNT under PAYTAB_ORDERNUMBER; the tests compare the stored
        // charge with these values.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewCardPaymentAct.class)
                .putExtra("FINAL_AMOUNT", "25.50").putExtra("PAYTAB_ORDERNUMBER", order).putExtra("ADDRESS_ID", "1");
        return Robolectric.buildActivity(NewCardPaymentAct.class, intent).setup().get();
    }

    @Test
    public void anApprovedCardReturnsItsChargeAndIsSaved() throws Exception {
        NewCardPaymentAct screen = open("ORD-NEW");
        fillCard(screen, "Amal", "Saeed", "4111111111111111", "12/30", "123");
        screen.binding.saveButton.performClick();
        // The charge reply arrives later, so the test waits for the screen to finish before
        // reading its result.
        TestSupport.waitUntil(screen::isFinishing);

        // Approval returns result code 1000 with response code 100 and the server's transaction
        // id.
        assertEquals(1000, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("100", result.getStringExtra("pt_response_code"));
        Cards.Charge charge = Cards.charge("ORD-NEW");
        assertEquals(charge.transactionId, result.getStringExtra("pt_transaction_id"));
        assertTrue(charge.paid());
        assertEquals(new BigDecimal("25.50"), charge.amount);
        // The charged card is now the user's only saved card, and its token comes back in
        // pt_token.
        assertEquals(Collections.singletonList(charge.card), Cards.cards(user));
        assertEquals(charge.card.token, result.getStringExtra("pt_token"));
        assertEquals("Yes", result.getStringExtra("CARD_SAVED"));
    }

    @Test
    public void eachCardFieldIsCheckedInTurnBeforeAnyCharge() {
        NewCardPaymentAct screen = open("ORD-CHECKS");
        // Each row holds first name, last name, number, expiry, CVV and the expected toast. Each
        // row fills in more than the one before, so the toasts show the order of the checks. Rows
        // 6 and 7 show the CVV length follows the card: 1234 is refused for a number starting 4,
        // and 123 for one starting 37, the same rule CardTests.saveCard uses.
        String[][] steps = {
                {"", "", "", "", "", "Enter a first name"},
                {"Amal", "", "", "", "", "Enter a last name"},
                {"Amal", "Saeed", "4111111111111112", "", "", "Enter a card number"},
                {"Amal", "Saeed", "4111111111111111", "01/20", "", "Enter a expiry date"},
                {"Amal", "Saeed", "4111111111111111", "12/30", "", "Enter a CVV"},
                {"Amal", "Saeed", "4111111111111111", "12/30", "1234", "Enter a valid CVV"},
                {"Amal", "Saeed", "378282246310005", "12/30", "123", "Enter a valid CVV"}};
        for (String[] step : steps) {
            fillCard(screen, step[0], step[1], step[2], step[3], step[4]);
            // Without the reset, a click that showed no toast would still pass on the previous
            // step's text.
            ShadowToast.reset();
            screen.binding.saveButton.performClick();
            assertEquals(step[5], ShadowToast.getTextOfLatestToast());
        }
        // No step reached the server, so no charge exists for the order and the screen stays open.
        assertEquals(null, Cards.charge("ORD-CHECKS"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aDeclinedCardShowsTheServersMessageAndStays() throws Exception {
        NewCardPaymentAct screen = open("ORD-DECLINED");
        // CVV 000 is answered as a decline: the server's message is shown, no card is saved and
        // the screen stays open.
        fillCard(screen, "Amal", "Saeed", "4111111111111111", "12/30", "000");
        screen.binding.saveButton.performClick();
        TestSupport.waitUntil(() -> "Card declined.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertEquals("declined", Cards.charge("ORD-DECLINED").status);
        assertTrue(Cards.cards(user).isEmpty());
    }

    @Test
    public void aThreeDSecureCardIsPaidWhenItsPageReachesSuccess() throws Exception {
        NewCardPaymentAct screen = open("ORD-3DS");
        fillCard(screen, "Amal", "Saeed", "4242424242424242", "12/30", "123");
        screen.binding.saveButton.performClick();
        // The form is hidden once the 3-D Secure page is shown; the charge waits in status 3ds
        // until that page ends.
        TestSupport.waitUntil(() -> screen.binding.cardEnterLayout.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, screen.binding.webViewLayout.getVisibility());
        assertEquals("3ds", Cards.charge("ORD-3DS").status);

        // follow3ds returns the URL the page ended on; reaching success pays the charge and
        // finishes the screen with 1000.
        assertTrue(CardTests.follow3ds(screen.binding.webView).contains("success"));
        assertEquals(1000, shadowOf(screen).getResultCode());
        assertEquals("100", shadowOf(screen).getResultIntent().getStringExtra("pt_response_code"));
        assertTrue(Cards.charge("ORD-3DS").paid());
        assertEquals(1, Cards.cards(user).size());
    }

    @Test
    public void aFailedThreeDSecureLeavesTheChargeUnpaidAndTheScreenOpen() throws Exception {
        NewCardPaymentAct screen = open("ORD-3DS-FAIL");
        fillCard(screen, "Amal", "Saeed", "4000000000000010", "12/30", "123");
        screen.binding.saveButton.performClick();
        TestSupport.waitUntil(() -> screen.binding.cardEnterLayout.getVisibility() == View.GONE);

        // A failed authentication ends on respStatus=failed, marks the charge failed, saves no
        // card and leaves the screen open.
        assertTrue(CardTests.follow3ds(screen.binding.webView).contains("respStatus=failed"));
        assertFalse(screen.isFinishing());
        assertEquals("failed", Cards.charge("ORD-3DS-FAIL").status);
        assertTrue(Cards.cards(user).isEmpty());
    }
}
