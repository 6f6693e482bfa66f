/*
 * Tests buying a LikeCard gift card from its screen, opened with the extras the service tile
 * sends. Each test starts a fresh backend, logs a user in with a given wallet balance and picks a
 * denomination from the card sheet. It then pays by wallet, by a saved card after its CVV, or by
 * wallet plus a new card. The success screen is built from the intent the paying screen started.
 * The server's recorded transaction and the account balance are then compared with what the
 * screens show.
 */
package com.jaltavio.customer.tabhome.likecards;

import static com.jaltavio.customer.tabhome.recharge.RechargeSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.Utility;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A LikeCard iTunes card (AED 50 or 100, fee 1%) bought from its service tile. */
@RunWith(RobolectricTestRunner.class)
public class ActLikeCardsTest {

    /**
     * A fresh backend from setUp for each test; each test logs a new account into it with its own
     * balance.
     */
    private Backend.State state;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
    }

    /** The screen as the service tile opens it (ServicesListAdapter, sp_key likecard), its saved cards loaded. */
    private ActLikeCards open() throws Exception {
        // The denomination extras are parallel comma-separated lists: position 0 is AED 50 with id
        // 1201, and position 1 is AED 100 with id 1202. chooseCard's position picks between them.
        Intent intent = new Intent().setClassName("com.jaltavio.customer", ActLikeCards.class.getName())
                .putExtra("service_name", "iTunes").putExtra("brand_id", "12").putExtra("category_name", "Gift cards")
                .putExtra("category_id", "3").putExtra("logo", "https://img.jaltavio.example/services/itunes.png")
                .putExtra("denomination_list_android", "50,100").putExtra("denomination_id_android", "1201,1202")
                .putExtra("denomination_plan_android", "AED 50,AED 100").putExtra("additional_fields", "").putExtra("note", "")
                .putExtra("sp_key", "likecard").putExtra("service_type", "likecard");
        ActLikeCards screen = Robolectric.buildActivity(ActLikeCards.class, intent).setup().get();
        // Waiting for the shimmer to be gone keeps later checks, such as the saved card number,
        // from reading the screen before its load has finished.
        TestSupport.waitUntil(() -> screen.findViewById(R.id.likecards_shimmer_view).getVisibility() == View.GONE);
        return screen;
    }

    private void chooseCard(ActLikeCards screen, int position) {
        // Opens the card sheet first, so the row to be tapped exists in the list.
        screen.findViewById(R.id.selectCard).performClick();
        tapRow(screen.findViewById(R.id.cardListView), position, R.id.productTitle);
    }

    private ActLikeCardsSuccessScreen success(ActLikeCards screen) throws Exception {
        // Waits for the start, because the success screen is only started after the server's
        // replies to the payment.
        ActLikeCardsSuccessScreen success = Robolectric.buildActivity(ActLikeCardsSuccessScreen.class,
                waitStarted(screen, ActLikeCardsSuccessScreen.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        return success;
    }

    private static Map<?, ?> serial(Backend.Account a) {
        // Takes the first serial of the last transaction's like_card_detail. A transaction without
        // that detail or its serials fails here with an exception rather than an assertion.
        return (Map<?, ?>) ((List<?>) ((Map<?, ?>) lastTransaction(a).get("like_card_detail")).get("serials")).get(0);
    }

    @Test
    public void buysCardFromWalletAndShowsItsSerial() throws Exception {
        Backend.Account a = login(state, "200.00");
        ActLikeCards screen = open();
        assertEquals("iTunes", text(screen, R.id.operatorEditText));
        chooseCard(screen, 1);
        assertEquals("AED 100", text(screen, R.id.selectCard));
        // The fee is 1% of the AED 100 card: 100 × 0.01 = 1.00, so the button shows 101.00.
        assertEquals("AED 1.00", text(screen, R.id.feeTextView));
        assertEquals("PAY( AED 101.00 )", text(screen, R.id.continuebutton));
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        // With the wallet ticked, 200.00 covers all of 101.00, so nothing is left to charge to a
        // card.
        assertEquals("PAY( AED 0.00 )", text(screen, R.id.continuebutton));
        pay(screen);
        confirmPasscode(screen);

        ActLikeCardsSuccessScreen success = success(screen);
        assertEquals("AED 100", text(success, R.id.servicenametv));
        assertEquals(serial(a).get("decryptedSerialCode"), text(success, R.id.serialcodetextview));
        assertEquals("100.00", text(success, R.id.cardAmountTv));
        // 200.00 − 101.00 = 99.00: the wallet bore both the card and its fee.
        assertEquals(new BigDecimal("99.00"), a.balance);
        assertEquals("likecard", lastTransaction(a).get("service_type"));
        // A long press on the serial both shows a toast and puts the serial on the clipboard, and
        // the test checks each.
        success.findViewById(R.id.serialcodetextview).performLongClick();
        assertEquals("Serial code copied", ShadowToast.getTextOfLatestToast());
        assertEquals(serial(a).get("decryptedSerialCode"), ((ClipboardManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void savedCardPaysAfterItsCvv() throws Exception {
        Backend.Account a = login(state, "0.00");
        // Saves the card on the server before the screen opens, so the screen lists it as a saved
        // card ending in 1111.
        saveCard(a);
        // a Zakat donation paid by saved card just before leaves this set (MbMeRecharge)
        Utility.RECHARGE_TYPE = "CHARITY";
        ActLikeCards screen = open();
        assertTrue(text(screen, R.id.cardNumberTextView).endsWith("1111"));
        chooseCard(screen, 0);
        pay(screen);
        // The first press with the CVV empty is refused with a toast, and the payment flow does
        // not go on.
        assertEquals("Please enter a CVV", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.cvvExt)).setText("123");
        // The second press carries CVV 123; this path then asks for a billing address before the
        // passcode.
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);

        Intent done = waitStarted(screen, ActLikeCardsSuccessScreen.class);
        // The saved-card path marks its success intent with from=sharedperf.
        assertEquals("sharedperf", done.getStringExtra("from"));
        ActLikeCardsSuccessScreen success = Robolectric.buildActivity(ActLikeCardsSuccessScreen.class, done).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals(serial(a).get("serialId"), text(success, R.id.serialIdtextview));
        // cashback_amount follows the wallet share: 0.00 here with an empty wallet, against 20.00
        // in the mixed payment below.
        assertEquals("0.00", lastTransaction(a).get("cashback_amount"));
    }

    @Test
    public void walletShortOfTheCardLeavesTheRestToANewCard() throws Exception {
        Backend.Account a = login(state, "20.00");
        ActLikeCards screen = open();
        chooseCard(screen, 0);
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        // AED 50 plus the 1% fee of 0.50 is 50.50. The 20.00 wallet covers part of it, leaving
        // 30.50 for a card.
        assertEquals("PAY( AED 30.50 )", text(screen, R.id.continuebutton));
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);
        // The new-card screen gets the remainder as FINAL_AMOUNT, written without the trailing
        // zero, as 30.5.
        assertEquals("30.5", payWithNewCard(screen).getStringExtra("FINAL_AMOUNT"));

        success(screen);
        // The wallet is drained to 0.00, and its 20.00 is what the transaction records as
        // cashback_amount.
        assertEquals(new BigDecimal("0.00"), a.balance);
        assertEquals("20.00", lastTransaction(a).get("cashback_amount"));
    }
}
