/*
 * Runs the MBME bill and charity screens end to end against the test backend. It covers a DU bill
 * paid by wallet, amount limits and the fee cap with an unknown account, charity paid by a new
 * card or a saved card, and deleting a recent payment. Each test logs in with a chosen wallet
 * balance, opens the screen through open() and fills it. It then walks the shared pay, address and
 * passcode steps before checking the success screen and the backend's transactions, balance and
 * recent list. The bill intent comes from tapping the first bill tile; the charity intent is built
 * by hand.
 */
package com.jaltavio.customer.tabhome.recharge.mbmeapi;

import static com.jaltavio.customer.tabhome.recharge.RechargeSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import backend.Home;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.paytabsdk.PayTabRechargeSuccess;
import com.jaltavio.customer.tabhome.billpayment.BillPaymentScreen;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** MBME bills and charity (DU Bill, account 0551234567 owes AED 150.75; Zakat fund), and deleting a recent entry. */
@RunWith(RobolectricTestRunner.class)
public class MbMeRechargeTest {

    /**
     * Backend state, started anew by setUp before each test.
     */
    private Backend.State state;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
    }

    /** The screen as a bill or charity tile opens it, its saved cards and recent payments loaded. */
    private MbMeRecharge open(Intent intent) throws Exception {
        MbMeRecharge screen = Robolectric.buildActivity(MbMeRecharge.class, intent).setup().get();
        // The screen counts as ready once either the loading spinner or the history section has
        // gone. If a saved card is showing, its number must also be filled in, masked as xxxx….
        // Checking earlier would race the background loads.
        TestSupport.waitUntil(() -> (screen.findViewById(R.id.loadingProgressbar).getVisibility() == View.GONE
                || screen.findViewById(R.id.historyLayout).getVisibility() == View.GONE) && (screen.findViewById(R.id.savedCardLayout).getVisibility() != View.VISIBLE || text(screen, R.id.cardNumberTextView).startsWith("xxxx")));
        return screen;
    }

    private Intent zakat() {
        // Hand-built zakat charity extras with an empty placeholder and amounts from 5 to 10000.
        // The tests expect the account field hidden and no fee line for it.
        return new Intent().setClassName("com.jaltavio.customer", MbMeRecharge.class.getName()).putExtra("SCREEN_TYPE", "Recharge")
                .putExtra("service_name", "Zakat fund").putExtra("sp_key", "charity").putExtra("service_type", "Bill")
                .putExtra("logo", "https://img.jaltavio.example/services/zakat-fund.png").putExtra("options", "").putExtra("data", "")
                .putExtra("place_holder", "").putExtra("place_holder_options", "").putExtra("min_amount", "5").putExtra("max_amount", "10000")
                .putExtra("note", "").putExtra("drop_down_options", "").putExtra("charity_type", "zakat").putExtra("decimal", "0");
    }

    private Intent duBill() throws Exception {
        // Opens the bill list, waits for its tiles, taps the first (DU Bill) and returns the
        // intent it started. The bill screen therefore gets exactly the extras the list sends.
        BillPaymentScreen bills = Robolectric.buildActivity(BillPaymentScreen.class).setup().get();
        RecyclerView list = bills.findViewById(R.id.localRechargeListView);
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        tapRow(list, 0, R.id.serviceNameTextView);
        return started(bills, MbMeRecharge.class);
    }

    @Test
    public void paysBillFromBillPaymentsByWallet() throws Exception {
        Backend.Account a = login(state, "200.00");
        MbMeRecharge screen = open(duBill());
        assertEquals("DU Bill", text(screen, R.id.operatorEditText));
        ((TextView) screen.findViewById(R.id.mobileNumberEditText)).setText("0551234567");
        // The bill amount is fetched once an account is entered; the backend holds AED 150.75 owed
        // for 0551234567.
        TestSupport.waitUntil(() -> text(screen, R.id.billAmountTextView).equals("AED 150.75"));
        ((TextView) screen.findViewById(R.id.amountEditText)).setText("150.75");
        // The fee is 1% of 150.75 = 1.5075, shown rounded to 1.51. The total is 150.75 + 1.51 =
        // 152.26.
        assertEquals("AED 1.51", text(screen, R.id.feeTextView));
        assertEquals("PAY( AED 152.26 )", text(screen, R.id.continuebutton));
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        // Ticking the wallet box takes the whole 152.26 from the AED 200 wallet, leaving nothing
        // to pay by card.
        assertEquals("PAY( AED 0.00 )", text(screen, R.id.continuebutton));
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);

        MbMeRechargeSuccess success = Robolectric.buildActivity(MbMeRechargeSuccess.class, waitStarted(screen, MbMeRechargeSuccess.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals("AED 152.26", text(success, R.id.totalAmountTextView));
        assertEquals(lastTransaction(a).get("transaction_no"), text(success, R.id.orderIdTextView));
        // 200.00 − 152.26 = 47.74.
        assertEquals(new BigDecimal("47.74"), a.balance);
        assertEquals("1.51", lastTransaction(a).get("customer_jaltavio_fee"));
        // The paid account number becomes the newest recent entry, at index 0.
        assertEquals("0551234567", Home.RECENT.get(a.customerId).get(0).get("mobile_no"));
        TestSupport.waitUntil(() -> a.notifications.size() == 1);
    }

    @Test
    public void amountLimitsFeeCapAndUnknownAccount() throws Exception {
        login(state, "3000.00");
        MbMeRecharge screen = open(duBill());
        TextView amount = screen.findViewById(R.id.amountEditText);
        ((TextView) screen.findViewById(R.id.mobileNumberEditText)).setText("0559999999");
        amount.setText("6000");
        // 6000 is over max_amount 5000, so the field shows the allowed range and the pay button is
        // disabled.
        assertEquals("Min AED 1, Max AED 5000", amount.getError().toString());
        assertFalse(screen.findViewById(R.id.continuebutton).isEnabled());
        amount.setText("");
        amount.setText("2000");
        // 1% of 2000 would be 20.00, but the fee shown is 10.00; this is the cap the test name
        // refers to.
        assertEquals("AED 10.00", text(screen, R.id.feeTextView));
        assertEquals("PAY( AED 2010.00 )", text(screen, R.id.continuebutton));
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);
        // The unknown account 0559999999 is only reported after the passcode step, as a toast from
        // the backend's reply.
        TestSupport.waitUntil(() -> "Account not found for DU Bill.".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void charityByNewCardCarriesNoFee() throws Exception {
        Backend.Account a = login(state, "0.00");
        MbMeRecharge screen = open(zakat());
        // The charity screen shows no account-number field.
        assertEquals(View.GONE, screen.findViewById(R.id.mobileNumberLayout).getVisibility());
        ((TextView) screen.findViewById(R.id.amountEditText)).setText("100");
        assertEquals(View.GONE, screen.findViewById(R.id.feeTextView).getVisibility());
        assertEquals("PAY( AED 100.00 )", text(screen, R.id.continuebutton));
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);
        // With no wallet tick and a zero balance, the whole 100 goes to a new card. The amount
        // handed to it is written as 100.0.
        assertEquals("100.0", payWithNewCard(screen).getStringExtra("FINAL_AMOUNT"));

        MbMeRechargeSuccess success = Robolectric.buildActivity(MbMeRechargeSuccess.class, waitStarted(screen, MbMeRechargeSuccess.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals("0.00", lastTransaction(a).get("cashback_amount"));
        assertEquals("0.00", lastTransaction(a).get("customer_jaltavio_fee"));
        // A charity's recent entry holds "acmepay" in mobile_no, where a bill's entry holds the
        // account number.
        assertEquals("acmepay", Home.RECENT.get(a.customerId).get(0).get("mobile_no"));
    }

    @Test
    public void charityBySavedCardIsAFundTransfer() throws Exception {
        Backend.Account a = login(state, "0.00");
        saveCard(a);
        MbMeRecharge screen = open(zakat());
        ((TextView) screen.findViewById(R.id.amountEditText)).setText("50");
        ((TextView) screen.findViewById(R.id.cvvExt)).setText("123");
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);

        Intent paid = waitStarted(screen, PayTabRechargeSuccess.class);
        // The shared card success screen is told which flow it came from. For this charity it
        // reads "Fund transferred" and hides the bar layout, which the voucher flow shows.
        assertEquals("mbme", paid.getStringExtra("screen"));
        PayTabRechargeSuccess success = Robolectric.buildActivity(PayTabRechargeSuccess.class, paid).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Fund transferred"));
        assertEquals(lastTransaction(a).get("transaction_no"), text(success, R.id.orderIdTextView));
        assertEquals("0.00", lastTransaction(a).get("cashback_amount"));
        assertEquals(View.GONE, success.findViewById(R.id.barLayout).getVisibility());
    }

    @Test
    public void deletesARecentBillPayment() throws Exception {
        Backend.Account a = login(state, "0.00");
        Map<String, Object> recent = new HashMap<>();
        recent.put("id", "JRC1");
        recent.put("mobile_no", "0551234567");
        recent.put("provider_name", "DU Bill");
        recent.put("provider_image", "");
        recent.put("service_type", "Bill");
        recent.put("recharge_type", "local");
        // The recent entry is seeded into the backend before the screen opens, so the first load
        // already includes it.
        Home.RECENT.computeIfAbsent(a.customerId, k -> new ArrayList<>()).add(recent);
        MbMeRecharge screen = open(duBill());
        RecyclerView recents = screen.findViewById(R.id.recentTranactionListView);
        assertEquals(1, recents.getAdapter().getItemCount());
        tapRow(recents, 0, R.id.numberTextView);
        // Tapping the number fills the field without its leading zero: 0551234567 becomes
        // 551234567.
        assertEquals("551234567", text(screen, R.id.mobileNumberEditText));
        tapRow(recents, 0, R.id.deleteImageView);
        TestSupport.waitUntil(() -> "Recent recharge deleted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // The row leaves the adapter only after the backend replies, so both the toast and the
        // empty count are waited for.
        TestSupport.waitUntil(() -> recents.getAdapter().getItemCount() == 0);
        assertTrue(Home.RECENT.get(a.customerId).isEmpty());
    }
}
