/*
 * Buys a gift-card voucher through the voucher screen three ways. The first pays all from the
 * wallet. The second uses another saved card chosen through the change link. The third pays partly
 * from the wallet and puts the rest on a new card. open() builds the extras a service tile sends,
 * offering two denominations, 50 and 100, and waits for any saved card to load. chooseVoucher()
 * picks a denomination from the amount list. Each test then runs the shared pay and passcode
 * steps, plus the address step on card paths, and checks the success screen against the backend's
 * last transaction and balance.
 */
package com.jaltavio.customer.tabhome.recharge.mintroot;

import static com.jaltavio.customer.tabhome.recharge.RechargeSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.Cards;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.paytabsdk.CardTests;
import com.jaltavio.customer.paytabsdk.PayTabRechargeSuccess;
import com.jaltavio.customer.paytabsdk.SavedCardPaymentAct;
import java.math.BigDecimal;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A MintRoute gift voucher (Amazon Gift Card, AED 50 or 100) bought from its service tile. */
@RunWith(RobolectricTestRunner.class)
public class MintRootRechargeTest {

    private Backend.State state;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
    }

    /** The screen as the service tile opens it (ServicesListAdapter, sp_key mintroute), with its saved cards loaded. */
    private MintRootRecharge open() throws Exception {
        // The three comma lists line up by position: index 0 is 50 with id 1101 and plan "AED 50";
        // index 1 is 100 with id 1102 and plan "AED 100".
        Intent intent = new Intent().setClassName("com.jaltavio.customer", MintRootRecharge.class.getName())
                .putExtra("SCREEN_TYPE", "Game").putExtra("service_name", "Amazon Gift Card").putExtra("brand_id", "11")
                .putExtra("category_name", "Gift cards").putExtra("category_id", "3").putExtra("logo", "https://img.jaltavio.example/services/amazon-gift-card.png")
                .putExtra("denomination_list_android", "50,100").putExtra("denomination_id_android", "1101,1102")
                .putExtra("denomination_plan_android", "AED 50,AED 100").putExtra("additional_fields", "").putExtra("note", "")
                .putExtra("terms_url", "https://www.jaltavio.example/terms/amazon").putExtra("label", "Gift card");
        MintRootRecharge screen = Robolectric.buildActivity(MintRootRecharge.class, intent).setup().get();
        // The screen is ready once no saved card shows or its number has been filled in masked.
        // Checking earlier would race the card load.
        TestSupport.waitUntil(() -> screen.findViewById(R.id.savedCardLayout).getVisibility() != View.VISIBLE
                || text(screen, R.id.cardNumberTextView).startsWith("xxxx"));
        return screen;
    }

    private void chooseVoucher(MintRootRecharge screen, int position) {
        // Clicking the amount field opens the denomination list; position selects a row in it.
        screen.findViewById(R.id.amountEditText).performClick();
        tapRow(screen.findViewById(R.id.amountListView), position, R.id.amountTextView);
    }

    @Test
    public void buysVoucherFromWallet() throws Exception {
        Backend.Account a = login(state, "200.00");
        MintRootRecharge screen = open();
        chooseVoucher(screen, 1);
        assertEquals("100", text(screen, R.id.amountEditText));
        // The 100 voucher plus a 1% fee of 1.00 gives 101.00.
        assertEquals("PAY( AED 101.00 )", text(screen, R.id.continuebutton));
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        assertEquals("PAY( AED 0.00 )", text(screen, R.id.continuebutton));
        pay(screen);
        // The wallet-only purchase goes straight from pay to the passcode with no address step.
        confirmPasscode(screen);

        MintRootRechargeSuccess success = Robolectric.buildActivity(MintRootRechargeSuccess.class,
                waitStarted(screen, MintRootRechargeSuccess.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals("Amazon Gift Card", text(success, R.id.operatorNameTextView));
        assertEquals("AED 100.00", text(success, R.id.totalAmountTextView));
        assertEquals(lastTransaction(a).get("transaction_no"), text(success, R.id.orderIdTextView));
        // 200.00 − 101.00 = 99.00, and the account then holds 101 points.
        assertEquals(new BigDecimal("99.00"), a.balance);
        assertEquals(101, a.points);
        assertEquals("voucher", lastTransaction(a).get("service_type"));
        TestSupport.waitUntil(() -> a.notifications.size() == 1);
        assertEquals("recharge", a.notifications.get(0).get("type"));
        TestSupport.waitUntil(() -> text(success, R.id.pointsEarnedTextView).contains("101"));
    }

    @Test
    public void anotherSavedCardChosenThroughChangePaysTheWholeVoucherAndShowsItsPin() throws Exception {
        Backend.Account a = login(state, "0.00");
        // Two saved cards: the first, ending 1111, and a second added through CardTests.
        saveCard(a);
        CardTests.saveCard(a, "378282246310005");
        // a Zakat donation paid by saved card just before leaves this set (MbMeRecharge)
        Utility.RECHARGE_TYPE = "CHARITY";
        MintRootRecharge screen = open();
        // The first saved card is preselected.
        assertTrue(text(screen, R.id.cardNumberTextView).endsWith("1111"));
        chooseVoucher(screen, 0);
        pay(screen);
        // Without a CVV, pay starts no activity and only shows a toast.
        assertTrue(shadowOf(screen).getNextStartedActivity() == null);
        assertEquals("Please enter a CVV", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        TestSupport.tap(screen.findViewById(R.id.changeTextView));
        Intent change = started(screen, SavedCardPaymentAct.class);
        SavedCardPaymentAct cards = Robolectric.buildActivity(SavedCardPaymentAct.class, change).setup().get();
        // Selecting row 1 in the sheet and entering its four-digit CVV picks the second card
        // instead.
        CardTests.row(cards.findViewById(R.id.savedCardListView), 1).findViewById(R.id.cardSelectorLayout).performClick();
        ((TextView) CardTests.row(cards.findViewById(R.id.savedCardListView), 1).findViewById(R.id.cvvEditText)).setText("1234");
        cards.findViewById(R.id.payNowButton).performClick();
        // The sheet's result code and intent are passed back by hand, carrying the chosen card to
        // the voucher screen.
        shadowOf(screen).receiveResult(change, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        chooseAddress(screen);
        confirmPasscode(screen);

        Intent paid = waitStarted(screen, PayTabRechargeSuccess.class);
        assertEquals("mintroot", paid.getStringExtra("screen"));
        PayTabRechargeSuccess success = Robolectric.buildActivity(PayTabRechargeSuccess.class, paid).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        // The backend charge for the order number must be on the second saved card, not the
        // preselected first.
        assertEquals(Cards.cards(a).get(1), Cards.charge(paid.getStringExtra("PAYTAB_ORDERNUMBER")).card);
        assertEquals(View.VISIBLE, success.findViewById(R.id.barLayout).getVisibility());
        assertFalse(success.findViewById(R.id.tryAgainButton).isShown());
        // The stored voucher map prints as {pin_code=…, bar_code=…}. Matching that string checks
        // that both codes shown come from the recorded voucher.
        assertEquals(((java.util.Map<?, ?>) lastTransaction(a).get("voucher_detail")).get("voucher").toString(),
                "{pin_code=" + text(success, R.id.pinCodeTextView) + ", bar_code=" + text(success, R.id.barCodeTextView) + "}");
        assertEquals("0.00", lastTransaction(a).get("cashback_amount"));
        // The card paid everything: no wallet part was recorded and the zero balance is unchanged.
        assertEquals(new BigDecimal("0.00"), a.balance);
    }

    @Test
    public void walletShortOfTheVoucherLeavesTheRestToANewCard() throws Exception {
        Backend.Account a = login(state, "30.00");
        MintRootRecharge screen = open();
        chooseVoucher(screen, 0);
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        // The 50 voucher plus a 0.50 fee is 50.50. The AED 30 wallet covers 30.00, leaving 20.50.
        assertEquals("PAY( AED 20.50 )", text(screen, R.id.continuebutton));
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);

        // The new card is asked for only the remainder, written as 20.5.
        assertEquals("20.5", payWithNewCard(screen).getStringExtra("FINAL_AMOUNT"));

        MintRootRechargeSuccess success = Robolectric.buildActivity(MintRootRechargeSuccess.class,
                waitStarted(screen, MintRootRechargeSuccess.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals(new BigDecimal("0.00"), a.balance);
        // The 30.00 taken from the wallet is recorded as cashback_amount, and the balance drops to
        // 0.00.
        assertEquals("30.00", lastTransaction(a).get("cashback_amount"));
    }
}
