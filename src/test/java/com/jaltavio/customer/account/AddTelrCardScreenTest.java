/*
 * Tests AddTelrCardScreen's card verification against the backend. setUp logs in a fresh user with
 * one saved address and opens the screen. proceedToCard drives the real address picker, hands its
 * result back and checks that the card screen it opens asks for 1 and carries that address's id;
 * payOneAed fills and submits that card screen until it finishes. Each test then hands back a
 * different card result (paid, paid with the network gone, cancelled) and checks the banner and
 * the backend's card and charge records.
 */
package com.jaltavio.customer.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import backend.Backend;
import backend.Cards;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.paytabsdk.CardTests;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.tabhome.HomeActivity;
import java.math.BigDecimal;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding and verifying a card with a 1 AED charge. */
@RunWith(RobolectricTestRunner.class)
public class AddTelrCardScreenTest {

    private Backend.Account user;
    private AddTelrCardScreen screen;

    @Before
    public void setUp() throws Exception {
        // The address goes to the backend before the screen opens, so the picker later loads it as
        // the user's only saved address.
        user = CardTests.login(TestSupport.start());
        CardTests.addAddress(user, "1", "Marina Walk", "Dubai");
        screen = Robolectric.buildActivity(AddTelrCardScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), AddTelrCardScreen.class).putExtra("Screen", "Home")).setup().get();
    }

    /** Proceed, then the real address picker's choice: returns the card screen's intent. */
    private Intent proceedToCard() throws Exception {
        // In Robolectric the click only records the intent to start the picker; nothing runs until
        // the test builds that activity.
        screen.proccedButton.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectAddressScreen.class.getName(), pick.getComponent().getClassName());
        SelectAddressScreen select = Robolectric.buildActivity(SelectAddressScreen.class, pick).setup().get();
        // Continue is clicked only once the backend's address list has arrived, so the picker has
        // the saved address to return.
        TestSupport.waitUntil(() -> select.savedAddressLists != null);
        select.continueButton.performClick();
        // receiveResult calls the screen's onActivityResult with the picker's code and intent, as
        // Android does once the picker finishes.
        shadowOf(screen).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        Intent card = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewCardPaymentAct.class.getName(), card.getComponent().getClassName());
        // FINAL_AMOUNT "1" is the 1 AED charge, and ADDRESS_ID must be the id of the single saved
        // address that the picker returned.
        assertEquals("1", card.getStringExtra("FINAL_AMOUNT"));
        assertEquals(Cards.addresses(user).get(0).get("id"), card.getStringExtra("ADDRESS_ID"));
        return card;
    }

    /** The card screen that the 1 AED charge opens, filled and paid; returns it once it has finished. */
    private static NewCardPaymentAct payOneAed(Intent card) throws Exception {
        NewCardPaymentAct pay = Robolectric.buildActivity(NewCardPaymentAct.class, card).setup().get();
        CardTests.fillCard(pay, "Amal", "Saeed", "4111111111111111", "12/30", "123");
        pay.findViewById(R.id.saveButton).performClick();
        // The card screen finishes itself only after the payment has been answered, so waiting for
        // isFinishing waits for that reply.
        TestSupport.waitUntil(pay::isFinishing);
        return pay;
    }

    @Test
    public void aCardIsChargedOneAedSavedAndVerified() throws Exception {
        Intent card = proceedToCard();
        NewCardPaymentAct pay = payOneAed(card);
        // Handing the card screen's result back makes the add-card screen verify the charge with
        // the backend.
        shadowOf(screen).receiveResult(card, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        // Verification replies asynchronously; the banner turning to SuccessfullyAdded marks that
        // it has completed.
        TestSupport.waitUntil(() -> screen.upBannerText.getText().toString().equals(screen.getString(R.string.SuccessfullyAdded)));
        assertEquals(screen.getString(R.string.OKAY), screen.proccedButton.getText().toString());
        assertTrue(Cards.cards(user).get(0).verified);
        // The charge is found by the order number the add-card screen put into the card intent;
        // BigDecimal.equals compares scale too, so an amount stored as 1.00 would fail this check.
        Cards.Charge charge = Cards.charge(card.getStringExtra("PAYTAB_ORDERNUMBER"));
        assertEquals(new BigDecimal("1"), charge.amount);
        assertTrue(charge.paid());

        screen.proccedButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The connection lost once the card is charged: the card is not verified, and the screen does not say it is added. */
    @Test
    public void aChargeThatCannotBeVerifiedIsNotReportedAdded() throws Exception {
        Intent card = proceedToCard();
        NewCardPaymentAct pay = payOneAed(card);
        // The connection is dropped after the charge is paid but before the result is handed back,
        // and the assertions follow without waiting, so the error must be shown at once.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        shadowOf(screen).receiveResult(card, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        assertEquals(screen.getString(R.string.Error), screen.upBannerText.getText().toString());
        assertEquals(screen.getString(R.string.YouhaveNOTaddedcard), screen.firstPoint.getText().toString());
    }

    @Test
    public void leavingTheCardScreenAddsNoCard() throws Exception {
        Intent card = proceedToCard();
        // RESULT_CANCELED with no data is what Android delivers when the user leaves the card
        // screen without paying.
        shadowOf(screen).receiveResult(card, Activity.RESULT_CANCELED, null);

        assertEquals(screen.getString(R.string.Error), screen.upBannerText.getText().toString());
        assertEquals(screen.getString(R.string.YouhaveNOTaddedcard), screen.firstPoint.getText().toString());
        assertTrue(Cards.cards(user).isEmpty());
    }
}
