/*
 * Tests DT One top-ups through the recharge screen, opened as its service tile opens it, either
 * for international numbers or preset to Du. Typing a number makes the screen look up the
 * operator, and choosing from the amount sheet sets the price, the 2% fee and the total on the pay
 * button. The tests pay by wallet, by wallet plus a new card, and by a saved card with its CVV. A
 * number that no operator's prefix matches is taken through the operator list to a server refusal.
 * After success, each test compares the screen with the server's last transaction, the balance and
 * the recent recharges.
 */
package com.jaltavio.customer.tabhome.recharge.dtone;

import static com.jaltavio.customer.tabhome.recharge.RechargeSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.Home;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.paytabsdk.PayTabDtoneRechargeSuccess;
import java.math.BigDecimal;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * DT One mobile top-up. Airtel India (numbers 9198…, 9199…) sells INR 100 for AED 5.50; Jio India (9170…, 9188…)
 * INR 199 for AED 10.00; Du (97155…) AED 20 for AED 20. The recharge fee is 2%.
 */
@RunWith(RobolectricTestRunner.class)
public class DtoneRechargeTest {

    private Backend.State state;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
    }

    /** The screen as the service tile opens it ("intl": providerName others; "du" topup: DU-TopUp), its lists loaded. */
    private DtoneRechargeScreen open(String providerName) throws Exception {
        // For "others", the calling code and country are left empty, and the international radio
        // button then sets +91. Any other provider starts at +971 with country 902, as the Du
        // tests rely on.
        Intent intent = new Intent().setClassName("com.jaltavio.customer", DtoneRechargeScreen.class.getName())
                .putExtra("DefaultType", "UAE").putExtra("providerName", providerName).putExtra("Screen", "Home")
                .putExtra("callingCode", providerName.equals("others") ? "" : "+971").putExtra("number", "")
                .putExtra("operatorId", "").putExtra("countryId", providerName.equals("others") ? "" : "902");
        DtoneRechargeScreen screen = Robolectric.buildActivity(DtoneRechargeScreen.class, intent).setup().get();
        // Lets the screen's start-up requests be answered before the test types anything.
        TestSupport.waitUntil(TestSupport::repliesDelivered);
        return screen;
    }

    /** Types the number; the screen looks its operator up (a UAE number twice: its watcher sees it before and after formatting). */
    private void typeNumber(DtoneRechargeScreen screen, String number) throws Exception {
        ((TextView) screen.findViewById(R.id.mobileNumberEditText)).setText(number);
        // Waits for the lookup replies; callers still wait on the operator text itself.
        TestSupport.waitUntil(TestSupport::repliesDelivered);
    }

    private void chooseAmount(DtoneRechargeScreen screen, int position) {
        // Clicking the amount field opens the sheet whose rows are tapped next.
        screen.findViewById(R.id.amountEditText).performClick();
        tapRow(screen.findViewById(R.id.amountListView), position, R.id.amounttextView);
    }

    @Test
    public void topsUpAnIndianNumberFromWallet() throws Exception {
        Backend.Account a = login(state, "200.00");
        DtoneRechargeScreen screen = open("others");
        screen.findViewById(R.id.interNationalRadioButton).performClick();
        assertEquals("+91", text(screen, R.id.codeNumberEditText));
        typeNumber(screen, "9876543210");
        // With +91 the number becomes 919876543210, which falls under Airtel's 9198 prefix.
        TestSupport.waitUntil(() -> text(screen, R.id.operatorEditText).equals("Airtel India"));
        chooseAmount(screen, 0);
        assertEquals("5.50", text(screen, R.id.amountEditText));
        // 2% of 5.50 is 0.11, so the total is 5.61.
        assertEquals("AED 0.11", text(screen, R.id.feeTextView));
        assertEquals("PAY( AED 5.61 )", text(screen, R.id.continuebutton));
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        // The 200.00 wallet covers the whole 5.61, so no card payment remains.
        assertEquals("PAY( AED 0.00 )", text(screen, R.id.continuebutton));
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);

        DtoneRechargeSuccess success = Robolectric.buildActivity(DtoneRechargeSuccess.class, waitStarted(screen, DtoneRechargeSuccess.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals("Airtel India", text(success, R.id.operatorNameTextView));
        assertEquals("AED 5.61", text(success, R.id.totalAmountTextView));
        assertEquals(lastTransaction(a).get("transaction_no"), text(success, R.id.orderIdTextView));
        // 200.00 − 5.61 = 194.39.
        assertEquals(new BigDecimal("194.39"), a.balance);
        assertEquals(5, a.points);
        // The newest recent entry is first; it stores the full number with its country code and
        // the international type.
        assertEquals("international", Home.RECENT.get(a.customerId).get(0).get("recharge_type"));
        assertEquals("919876543210", Home.RECENT.get(a.customerId).get(0).get("mobile_no"));
        // The notification arrives after success, so it is awaited rather than asserted at once.
        TestSupport.waitUntil(() -> a.notifications.size() == 1);
    }

    @Test
    public void duTopUpShortOfWalletPaysTheRestByNewCard() throws Exception {
        Backend.Account a = login(state, "3.00");
        DtoneRechargeScreen screen = open("DU-TopUp");
        assertEquals("+971", text(screen, R.id.codeNumberEditText));
        // With +971 the number becomes 971551234567, under Du's 97155 prefix.
        typeNumber(screen, "551234567");
        TestSupport.waitUntil(() -> text(screen, R.id.operatorEditText).equals("Du United Arab Emirates"));
        chooseAmount(screen, 0);
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        // AED 20 plus the 2% fee of 0.40 is 20.40. The 3.00 wallet leaves 17.40 for a card.
        assertEquals("PAY( AED 17.40 )", text(screen, R.id.continuebutton));
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);
        // startsWith accepts the remainder written as 17.4 or 17.40.
        assertTrue(payWithNewCard(screen).getStringExtra("FINAL_AMOUNT").startsWith("17.4"));

        DtoneRechargeSuccess success = Robolectric.buildActivity(DtoneRechargeSuccess.class, waitStarted(screen, DtoneRechargeSuccess.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals(new BigDecimal("0.00"), a.balance);
        // The wallet's 3.00 is recorded as cashback_amount, and the balance falls to zero.
        assertEquals("3.00", lastTransaction(a).get("cashback_amount"));
        assertEquals("local", Home.RECENT.get(a.customerId).get(0).get("recharge_type"));
    }

    @Test
    public void savedCardPaysTheTopUpAfterItsCvv() throws Exception {
        Backend.Account a = login(state, "0.00");
        saveCard(a);
        DtoneRechargeScreen screen = open("DU-TopUp");
        // The saved card is shown masked, ending in the 1111 that saveCard stored.
        assertEquals("xxxx xxxx xxxx 1111", text(screen, R.id.cardNumberTextView));
        typeNumber(screen, "551234567");
        TestSupport.waitUntil(() -> text(screen, R.id.operatorEditText).equals("Du United Arab Emirates"));
        chooseAmount(screen, 0);
        ((TextView) screen.findViewById(R.id.cvvExt)).setText("123");
        // The wallet is not ticked, and its balance is 0.00 anyway, so the whole 20.40 goes to the
        // saved card.
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);

        // The saved-card path ends on the PayTab success screen rather than on
        // DtoneRechargeSuccess.
        PayTabDtoneRechargeSuccess success = Robolectric.buildActivity(PayTabDtoneRechargeSuccess.class, waitStarted(screen, PayTabDtoneRechargeSuccess.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        // 20 plus the 0.40 fee gives the 20.40 charged.
        assertEquals("20.40", lastTransaction(a).get("transaction_amount"));
        assertEquals("0.00", lastTransaction(a).get("cashback_amount"));
        assertEquals("local", Home.RECENT.get(a.customerId).get(0).get("recharge_type"));
    }

    @Test
    public void unknownNumberListsTheCountryOperatorsAndTheServerRefusesTheWrongOne() throws Exception {
        login(state, "200.00");
        DtoneRechargeScreen screen = open("others");
        screen.findViewById(R.id.interNationalRadioButton).performClick();
        // 919123456789 matches neither Airtel's nor Jio's prefixes, so the screen offers the
        // country's two operators to choose from instead of filling one in.
        typeNumber(screen, "9123456789");
        RecyclerView operators = screen.findViewById(R.id.operatorListView);
        TestSupport.waitUntil(() -> operators.getAdapter() != null && operators.getAdapter().getItemCount() == 2);
        assertEquals("Select your operator", text(screen, R.id.sheetActionBar));
        // Row 1 is Jio India, whose first amount costs AED 10.00.
        tapRow(operators, 1, R.id.operatorNameTextView);
        RecyclerView amounts = screen.findViewById(R.id.amountListView);
        TestSupport.waitUntil(() -> amounts.getAdapter() != null);
        assertEquals("Jio India", text(screen, R.id.operatorEditText));
        chooseAmount(screen, 0);
        assertEquals("10.00", text(screen, R.id.amountEditText));
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);
        // The server refuses the number for the chosen operator, and the screen shows its message
        // as a toast.
        TestSupport.waitUntil(() -> "Incorrect number".equals(ShadowToast.getTextOfLatestToast()));
    }
}
