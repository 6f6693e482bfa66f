/*
 * Tests SavedCardPaymentAct, the picker that lists a user's saved cards and returns the choice to
 * the purchase screen as an activity result. Cards are seeded with CardTests.saveCard, which makes
 * a paid 1.00 charge. open then fetches the list with the request a purchase screen makes and
 * passes it in the cardListArrayList extra. The tests check a chosen card with its CVV, the CVV
 * check, switching to a new card, and deleting the last card.
 */
package com.jaltavio.customer.paytabsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import backend.Backend;
import backend.Cards;
import com.google.gson.Gson;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.model.TelrSavedCard;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Choosing or deleting a saved card. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardPaymentActTest {

    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        user = CardTests.login(TestSupport.start());
    }

    /** Opens the picker with the card list a purchase screen fetched (SPENDING_CARD/payment?payment_gateway=). */
    private SavedCardPaymentAct open() throws Exception {
        // An empty POST to the card-list endpoint returns JSON that Gson maps to TelrSavedCard,
        // whose data.card_list is what the screen receives.
        TelrSavedCard list = new Gson().fromJson(CardTests.post(user, "v1/customer/card-list/payment?payment_gateway=paytabpci", ""),
                TelrSavedCard.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SavedCardPaymentAct.class)
                .putExtra("cardListArrayList", list.data.card_list);
        return Robolectric.buildActivity(SavedCardPaymentAct.class, intent).setup().get();
    }

    private static View row(SavedCardPaymentAct screen, int position) {
        return CardTests.row(screen.binding.savedCardListView, position);
    }

    @Test
    public void theChosenCardAndItsCvvGoBackToThePayment() throws Exception {
        CardTests.saveCard(user, "4111111111111111");
        CardTests.saveCard(user, "378282246310005");
        SavedCardPaymentAct screen = open();
        // Row 1 is the second card saved; only its last four digits, 0005, are shown.
        assertEquals("xxxx xxxx xxxx 0005", ((TextView) row(screen, 1).findViewById(R.id.telrCardNumberTextView)).getText().toString());

        // The card is selected before its CVV is typed; row is called again each time so the row
        // is scrolled into view and laid out.
        row(screen, 1).findViewById(R.id.cardSelectorLayout).performClick();
        ((TextView) row(screen, 1).findViewById(R.id.cvvEditText)).setText("1234");
        screen.binding.payNowButton.performClick();

        // The choice returns result 500 with SAVED_CARD, the card's token and id, and the CVV
        // typed.
        assertEquals(500, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // Index 1 assumes the server stores cards in the order they were saved, the same order the
        // picker shows.
        Cards.Card amex = Cards.cards(user).get(1);
        assertEquals("SAVED_CARD", result.getStringExtra("PAYMENT_METHOD"));
        assertEquals(amex.token, result.getStringExtra("PT_TOKEN"));
        assertEquals(amex.id, result.getStringExtra("SAVED_CARD_ID"));
        assertEquals("1234", result.getStringExtra("PAYTAB_CARD_CVV"));

        // The purchase screen then charges the saved card by its token with that CVV.
        CardTests.post(user, "v1/payment/charge-request", "pay_via_saved=Yes&order_id=ORD-SAVED&amount=30&card_customer_token="
                + result.getStringExtra("PT_TOKEN") + "&card_customer_email=" + result.getStringExtra("PT_CUSTOMER_EMAIL")
                + "&card_customer_password=" + result.getStringExtra("PT_CUSTOMER_PASSWORD") + "&card_cvv=1234");
        // The saved-card charge is paid and linked to the card chosen in the picker.
        assertTrue(Cards.charge("ORD-SAVED").paid());
        assertEquals(amex, Cards.charge("ORD-SAVED").card);
    }

    @Test
    public void aCardNeedsItsCvvAndANewCardCanBeChosenInstead() throws Exception {
        CardTests.saveCard(user, "4111111111111111");
        SavedCardPaymentAct screen = open();
        screen.binding.payNowButton.performClick();
        // Pay with no CVV typed only shows a toast; a new card can still be chosen.
        assertEquals("Please enter a CVV", ShadowToast.getTextOfLatestToast());

        screen.binding.paywithNewCardButton.performClick();
        assertEquals("NEW_CARD", shadowOf(screen).getResultIntent().getStringExtra("PAYMENT_METHOD"));
    }

    @Test
    public void deletingTheLastCardReturnsEmptyCard() throws Exception {
        CardTests.saveCard(user, "4111111111111111");
        SavedCardPaymentAct screen = open();
        row(screen, 0).findViewById(R.id.deleteImageView).performClick();
        // Delete first asks for confirmation, and okButton confirms it; the removal finishes
        // later, hence the wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        TestSupport.waitUntil(screen::isFinishing);

        assertTrue(Cards.cards(user).isEmpty());
        assertEquals(500, shadowOf(screen).getResultCode());
        // With no card left, the screen returns EMPTY_CARD instead of a choice.
        assertEquals("EMPTY_CARD", shadowOf(screen).getResultIntent().getStringExtra("PAYMENT_METHOD"));
    }
}
