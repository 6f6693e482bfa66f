/*
 * Drives payment of merchant orders and pay links from the scan to the success screen. confirm
 * scans a code with the scanpay suffix and builds the QrConfirmScreen that the scanner starts.
 * payByWallet ticks the wallet, answers the address and passcode steps through PayTests, and waits
 * until the success screen shows a transaction id. Each test logs in a user with a given balance
 * and points. It then checks the figures on screen and the balance, points and link status the
 * backend holds afterwards.
 */
package com.jaltavio.customer.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.paytabsdk.NewCardPaymentAct;
import com.jaltavio.customer.paytabsdk.PayTabQRPaySuccess;
import com.jaltavio.customer.tabhome.MyTransactionScreen;

import backend.Backend;
import backend.Pay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Paying a merchant's dynamic "scanpay" QR order or a pay link. */
@RunWith(RobolectricTestRunner.class)
public class QrConfirmScreenTest {

    private Backend.State state;

    @Before
    public void setUp() throws Exception {
        // The backend state that the tests log in against and read back after each payment.
        state = TestSupport.start();
    }

    private QrConfirmScreen confirm(String code) throws Exception {
        // The <@>scanpay suffix sends the code to order confirmation. PayTests.next waits for the
        // server reply that starts the next screen, so the assertion below fails if the scanner
        // opened any other screen.
        Intent confirm = PayTests.next(QrcodeScreenTest.scan(code + "<@>scanpay"));
        assertEquals(QrConfirmScreen.class.getName(), confirm.getComponent().getClassName());
        return Robolectric.buildActivity(QrConfirmScreen.class, confirm).setup().get();
    }

    /** Pays by the wallet and returns the success screen, once it shows the transaction. */
    private PayTabQRPaySuccess payByWallet(QrConfirmScreen screen) throws Exception {
        // The tick must be set before payNow so the wallet pays. In the shortfall test the same
        // tick leaves only part of the order for the card.
        screen.tickCheckBox.setChecked(true);
        screen.payNowButton.performClick();
        PayTests.addressAndPassCode(screen);
        Intent done = PayTests.next(screen);
        assertEquals(PayTabQRPaySuccess.class.getName(), done.getComponent().getClassName());
        PayTabQRPaySuccess success = Robolectric.buildActivity(PayTabQRPaySuccess.class, done).setup().get();
        TextView id = success.findViewById(R.id.popPayIdTextView);
        // The id view fills once the server's transaction details arrive. The JT prefix shows that
        // reply has landed, so callers can read balances after this returns.
        TestSupport.waitUntil(() -> id.getText().toString().startsWith("JT"));
        return success;
    }

    @Test
    public void dynamicQrWithOfferAndRewardsPaidByWallet() throws Exception {
        Backend.Account user = PayTests.login(state, "300.00", 150);
        Pay.Link link = Pay.LINKS.get("REF5004");
        QrConfirmScreen screen = confirm("QR5004");
        // 10% offer (10) and 5% paid with points (5): 85 to pay.
        assertEquals("- 10.00", screen.offerEditText.getText().toString());
        assertEquals("- 5.00", screen.redeemRewardPointsEditText.getText().toString());
        assertEquals("85.00", screen.amountPayEditText2.getText().toString());
        PayTabQRPaySuccess success = payByWallet(screen);
        assertEquals("Paid to Tech Hub Electronics", ((TextView) success.findViewById(R.id.actionBarTitleTextview)).getText().toString());
        // 300.00 - 85.00 = 215.00: the wallet is debited the amount left after offer and points,
        // not the 100.00 order.
        assertEquals("215.00", user.balance.toPlainString());
        // 150 points held, 5 spent on the order, 1 earned on this payment.
        assertEquals(150 - 5 + 1, user.points);
        assertEquals("paid", link.paymentStatus);
        // The link lives in the static Pay.LINKS, so its status goes back to pending for any later
        // test that scans it.
        link.paymentStatus = "pending";
    }

    @Test
    public void payLinkIsPaidOnceThenOpensItsTransaction() throws Exception {
        Backend.Account user = PayTests.login(state, "100.00", 0);
        Pay.Link link = Pay.LINKS.get("REF5001");
        QrConfirmScreen screen = confirm("QR5001");
        assertEquals("40.00", screen.amountPayEditText2.getText().toString());
        payByWallet(screen);
        // 100.00 - 40.00 = 60.00.
        assertEquals("60.00", user.balance.toPlainString());

        // Scanning the same link again, now paid, opens its transaction instead of asking for
        // payment.
        Intent paid = PayTests.next(QrcodeScreenTest.scan(link.code + "<@>scanpay"));
        assertEquals(MyTransactionScreen.class.getName(), paid.getComponent().getClassName());
        assertEquals(link.transactionNo, paid.getStringExtra("ID"));
        assertEquals("Green Basket Grocery", paid.getStringExtra("businessName"));
        link.paymentStatus = "pending";
    }

    @Test
    public void walletShortOfTheTotalLeavesTheRestToTheCardWhichMustBePaid() throws Exception {
        Backend.Account user = PayTests.login(state, "30.00", 0);
        // A freshly made 85.00 link, so no other test's payment status can affect this one.
        QrConfirmScreen screen = confirm(Pay.newLink("503", "85.00", "", false).code);
        screen.tickCheckBox.setChecked(true);
        // With 30.00 in the wallet ticked, 85.00 - 30.00 = 55.00 remains, and that amount is
        // handed to the card screen.
        assertEquals("55.00", screen.amountPayEditText2.getText().toString());
        screen.payNowButton.performClick();
        PayTests.addressAndPassCode(screen);
        Intent card = PayTests.next(screen);
        assertEquals(NewCardPaymentAct.class.getName(), card.getComponent().getClassName());
        assertEquals("55.00", card.getStringExtra("FINAL_AMOUNT"));
        // The card screen says paid, but no charge reached the server under the order: completing is refused.
        shadowOf(screen).receiveResult(card, 1000, new Intent().putExtra("pt_response_code", "100").putExtra("pt_transaction_id", "TR1"));
        // Completion runs through the success screen, which asks the server; the refusal shows as
        // a toast.
        Robolectric.buildActivity(PayTabQRPaySuccess.class, PayTests.next(screen)).setup();
        TestSupport.waitUntil(() -> "The card payment was not received.".equals(ShadowToast.getTextOfLatestToast()));
        // The wallet's 30.00 is untouched: its share is not taken when the card part is refused.
        assertEquals("30.00", user.balance.toPlainString());
    }
}
