/*
 * Tests PayMerchantScreen, reached by scanning a merchant QR with QrcodeScreenTest.scan and taking
 * the intent the scanner starts. The tests cover the amount field's input filter, paying from the
 * wallet, paying with a saved card that needs its CVV, and the national coupon's cap. Payments go
 * on through PayTests.addressAndPassCode. The success screen is then built from the next intent,
 * and the test waits until it shows a pay id starting with JT. The national offer lives in static
 * Utility fields that outlive a test, so tearDown resets them.
 */
package com.jaltavio.customer.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.paytabsdk.CardTests;
import com.jaltavio.customer.paytabsdk.PayTabScanandPaySuccess;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.CouponScreen;

import backend.Backend;
import backend.Cards;
import backend.Pay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The rules on the payment screen: the amount typed, and the national coupon that unlocks the merchant's offer. */
@RunWith(RobolectricTestRunner.class)
public class PayMerchantScreenTest {

    private Backend.State state;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
    }

    /** The national offer as the home leaves it without one (process-wide statics). */
    @After
    public void tearDown() {
        // Without this reset, the coupon test's WELCOME10 offer would still be set for later tests
        // in the same process.
        Utility.national_offer_code = "NO";
        Utility.national_offer_percentage = "0";
        Utility.national_offer_max = 0;
        Utility.COUPON_APPLIED = false;
    }

    private PayMerchantScreen open(String merchantQr) throws Exception {
        // open builds the screen from the intent the QR scan launches, so it carries the merchant
        // from the QR.
        Intent pay = PayTests.next(QrcodeScreenTest.scan(merchantQr));
        return Robolectric.buildActivity(PayMerchantScreen.class, pay).setup().get();
    }

    @Test
    public void amountIsUpToSixDigitsAndTwoDecimalsAndNotZero() throws Exception {
        PayTests.login(state, "50.00", 0);
        PayMerchantScreen screen = open("M503");
        // Each refused text is filtered out and the field stays empty: 0 is zero, . has no digits,
        // 1234567 has seven whole digits, 12.345 has three decimals.
        for (String refused : new String[]{"0", ".", "1234567", "12.345"}) {
            screen.amountPayEditText.setText(refused);
            assertEquals(refused, "", screen.amountPayEditText.getText().toString());
        }
        // Both the arrow and pay-now buttons refuse an empty amount with the same toast.
        screen.fabArrowButton.performClick();
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        screen.payNowButton.performClick();
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast());
        // The largest allowed amount, six whole digits and two decimals, is accepted and shown
        // grouped as 123,456.78.
        screen.amountPayEditText.setText("123456.78");
        screen.fabArrowButton.performClick();
        assertEquals(View.VISIBLE, screen.payableLayout.getVisibility());
        assertEquals("123,456.78", screen.amountPayEditText2.getText().toString());
    }

    /** A wallet that holds just the total pays it all. */
    @Test
    public void walletHoldingExactlyTheTotalPaysIt() throws Exception {
        Backend.Account user = PayTests.login(state, "50.00", 0);
        PayMerchantScreen screen = open("M503");
        // 50 equals the 50.00 balance; paying through the ticked box leaves exactly 0.00.
        screen.amountPayEditText.setText("50");
        screen.tickCheckBox.setChecked(true);
        screen.payNowButton.performClick();
        PayTests.addressAndPassCode(screen);
        SuccessScreen success = Robolectric.buildActivity(SuccessScreen.class, PayTests.next(screen)).setup().get();
        TestSupport.waitUntil(() -> success.popPayIdTextView.getText().toString().startsWith("JT"));
        assertEquals("0.00", user.balance.toPlainString());
    }

    @Test
    public void savedCardNeedsItsCvvAndPaysWhatTheServerCharged() throws Exception {
        // With a zero balance, the wallet cannot pay, so the saved card seeded next is used.
        Backend.Account user = PayTests.login(state, "0.00", 0);
        CardTests.saveCard(user, "4111111111111111");
        PayMerchantScreen screen = open("M503");
        // The saved-card layout shows only after the card list arrives from the server.
        TestSupport.waitUntil(() -> screen.savedCardLayout.getVisibility() == View.VISIBLE);
        screen.amountPayEditText.setText("42.50");
        screen.payNowButton.performClick();
        assertEquals("Please enter a CVV", ShadowToast.getTextOfLatestToast());
        screen.cvvExt.setText("123");
        screen.payNowButton.performClick();
        PayTests.addressAndPassCode(screen);
        Intent done = PayTests.next(screen);
        assertEquals(PayTabScanandPaySuccess.class.getName(), done.getComponent().getClassName());
        ActivityController<PayTabScanandPaySuccess> controller = Robolectric.buildActivity(PayTabScanandPaySuccess.class, done).setup();
        TextView id = controller.get().findViewById(R.id.popPayIdTextView);
        TestSupport.waitUntil(() -> id.getText().toString().startsWith("JT"));
        // The last charge stored is this payment's: it charged 42.50, paid the order and left the
        // wallet at 0.00.
        Cards.Charge charge = Cards.CHARGES.get(Cards.CHARGES.size() - 1);
        assertEquals("42.50", charge.amount.toPlainString());
        assertTrue(Pay.ORDERS.get(charge.orderId).paid);
        assertEquals("0.00", user.balance.toPlainString());

        // Turning the phone keeps the success screen as it is, without completing the payment again.
        PayTabScanandPaySuccess success = controller.get();
        Configuration landscape = new Configuration(success.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The same instance after the change means the screen was kept, not created again, so the
        // payment is not completed a second time.
        assertSame(success, controller.get());
        // Created again, it still has the payment to show.
        String total = ((TextView) success.findViewById(R.id.totalAmountTextView)).getText().toString();
        controller.recreate();
        // Even when recreated, the success screen shows the same total.
        assertEquals(total, ((TextView) controller.get().findViewById(R.id.totalAmountTextView)).getText().toString());
    }

    @Test
    public void couponUnlocksTheOfferUpToTheNationalMaximumOnce() throws Exception {
        Backend.Account user = PayTests.login(state, "500.00", 0);
        // The merchant offer is not yet applied, and a 10% national offer capped at 20 is set
        // before the screen opens.
        Utility.tmp_scan_offer_applied = "NO";
        Utility.national_offer_code = "WELCOME10";
        Utility.national_offer_percentage = "10";
        Utility.national_offer_max = 20;
        PayMerchantScreen screen = open("M504");
        screen.amountPayEditText.setText("300");
        // Before a coupon, no cashback is shown and the payable amount is the full 300.00.
        assertEquals(View.GONE, screen.cashBackRewardLayout.getVisibility());
        assertEquals("300.00", screen.amountPayEditText2.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // the form's scroll to the amount settles
        TestSupport.tap(screen.nationalCoupontext);
        Intent coupon = shadowOf(screen).getNextStartedActivity();
        assertEquals(CouponScreen.class.getName(), coupon.getComponent().getClassName());
        // The coupon flag is set before result 48 is delivered, so the screen handles a result
        // with the coupon already applied.
        Utility.COUPON_APPLIED = true;
        shadowOf(screen).receiveResult(coupon, 48, new Intent());
        // The merchant's 10% (30) is held to the offer's maximum of 20.
        assertEquals("- 20.00", screen.CashbackRewardTextView.getText().toString());
        assertEquals("280.00", screen.amountPayEditText2.getText().toString());

        screen.tickCheckBox.setChecked(true);
        screen.payNowButton.performClick();
        PayTests.addressAndPassCode(screen);
        SuccessScreen success = Robolectric.buildActivity(SuccessScreen.class, PayTests.next(screen)).setup().get();
        TestSupport.waitUntil(() -> success.popPayIdTextView.getText().toString().startsWith("JT"));
        // The wallet is charged the discounted 280.00: 500.00 - 280.00 = 220.00.
        assertEquals("220.00", user.balance.toPlainString());
        assertTrue(user.qrOfferAvailable.equalsIgnoreCase("Yes"));
    }
}
