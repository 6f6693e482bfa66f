/*
 * Drives the MBME recharge screen against the test backend to delete its only saved card from the
 * card sheet. One card is saved before the screen opens. The test then opens the sheet through the
 * change link, clicks the row's delete icon and confirms with the dialog's OK button. Finally it
 * checks the screen, the toast and the backend's card list together.
 */
package com.jaltavio.customer.tabhome.recharge.mbmeapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import backend.Backend;
import backend.Cards;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.paytabsdk.CardTests;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Deleting a saved card in the card sheet of a purchase screen (MBME recharge). */
@RunWith(RobolectricTestRunner.class)
public class CardSheetTest {

    @Test
    public void deletingTheLastCardInTheSheetLeavesANewCardToPayWith() throws Exception {
        Backend.Account user = CardTests.login(TestSupport.start());
        CardTests.saveCard(user, "4111111111111111");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MbMeRecharge.class).putExtra("SCREEN_TYPE", "Recharge")
                .putExtra("service_name", "du").putExtra("sp_key", "du").putExtra("service_type", "topup").putExtra("decimal", "yes");
        MbMeRecharge screen = Robolectric.buildActivity(MbMeRecharge.class, intent).setup().get();
        // The saved card loads in the background, so the sheet can only be opened once the
        // saved-card layout has shown.
        TestSupport.waitUntil(() -> screen.savedCardLayout.getVisibility() == View.VISIBLE);

        screen.mobileNumberEditText.setText("0551234567");
        screen.amountEditText.setText("20");
        screen.numberOfBondEditText.setText("1");
        screen.changeTextView.performClick();
        CardTests.row(screen.savedCardListView, 0).findViewById(R.id.deleteImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();

        // With no card left, the saved-card layout hides and payment falls to a new card. The
        // backend's list must be empty as well, not just the view.
        TestSupport.waitUntil(() -> screen.savedCardLayout.getVisibility() == View.GONE);
        assertEquals("Card deleted successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(Cards.cards(user).isEmpty());
    }
}
