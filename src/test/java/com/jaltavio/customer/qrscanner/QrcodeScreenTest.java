/*
 * Tests the QR scanner screen. open builds the screen with camera access already granted, and scan
 * feeds a code to its BarcodeTracker as the detector would; the confirm-screen tests reuse both
 * helpers. setUp pins the server's scan fee to 2 percent and tearDown restores the saved value, so
 * the fee figures here are fixed and later tests see the catalogue as before. The tests cover a
 * full wallet payment to a merchant with points, offer, tip and fee. They also cover the refusal
 * of customer and unknown codes, and the pay and receive buttons.
 */
package com.jaltavio.customer.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.gms.vision.barcode.Barcode;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;

import backend.Backend;
import backend.Pay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Paying a merchant by scanning its QR; the pay and receive ripple. */
@RunWith(RobolectricTestRunner.class)
public class QrcodeScreenTest {

    private Backend.State state;
    private String scanFee;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
        // Saved before the change below so that tearDown can put it back.
        scanFee = PayTests.scanFee(state);
        PayTests.setScanFee(state, "2");
    }

    @After
    public void tearDown() {
        PayTests.setScanFee(state, scanFee);
    }

    /** The scanner, with the camera permission that the user has given. */
    static QrcodeScreen open() {
        // Granted before the activity is built, so the scanner starts with camera access already
        // given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(QrcodeScreen.class).setup().get();
    }

    /** Hands the code to the screen as the detector does, through its tracker. */
    static QrcodeScreen scan(String code) {
        QrcodeScreen screen = open();
        Barcode barcode = new Barcode();
        // The display and raw values both carry the code, so the screen gets it whichever of them
        // it reads.
        barcode.displayValue = code;
        barcode.rawValue = code;
        new BarcodeTracker(screen).onNewItem(1, barcode);
        return screen;
    }

    @Test
    public void scanMerchantPayByWalletWithRewardOfferTipAndFee() throws Exception {
        Backend.Account user = PayTests.login(state, "500.00", 150);
        QrcodeScreen scanner = scan("M504");
        Intent pay = PayTests.next(scanner);
        assertEquals(PayMerchantScreen.class.getName(), pay.getComponent().getClassName());
        // The scanner passes on whether this merchant takes reward points. Here it does, which is
        // why points are redeemed below.
        assertEquals("Yes", pay.getStringExtra("rewardYesNo"));

        PayMerchantScreen screen = Robolectric.buildActivity(PayMerchantScreen.class, pay).setup().get();
        assertEquals("Tech Hub Electronics", ((TextView) screen.findViewById(R.id.shopNameEditText)).getText().toString());
        // Setting the amount and tip is enough for the screen to recompute the breakdown checked
        // next.
        screen.amountPayEditText.setText("200");
        screen.tipEditText.setText("5");
        // 5% of 200 redeemed (10), 10% offer on the other 190 (19), 2% fee on 176 (3.52).
        assertEquals("- 10.00", screen.redeemRewardPointsEditText.getText().toString());
        assertEquals("- 19.00", screen.CashbackRewardTextView.getText().toString());
        assertEquals("3.52", screen.oyopayFeeEditText.getText().toString());
        // 200 - 10 - 19 + 5 tip = 176, plus the 3.52 fee = 179.52.
        assertEquals("179.52", screen.amountPayEditText2.getText().toString());
        ((CheckBox) screen.findViewById(R.id.tickCheckBox)).setChecked(true);
        // A ticked wallet holding 500.00 covers all 179.52, so nothing is left to pay by card.
        assertEquals("0.00", screen.amountPayEditText2.getText().toString());
        screen.payNowButton.performClick();
        PayTests.addressAndPassCode(screen);

        Intent done = PayTests.next(screen);
        assertEquals(SuccessScreen.class.getName(), done.getComponent().getClassName());
        SuccessScreen success = Robolectric.buildActivity(SuccessScreen.class, done).setup().get();
        TestSupport.waitUntil(() -> success.popPayIdTextView.getText().toString().startsWith("JT"));
        assertEquals("Paid to Tech Hub Electronics", success.actionBarTitleTextview.getText().toString());
        assertEquals("AED 179.52", success.totalAmountTextView.getText().toString());
        // 150 points - 10 redeemed + 3 earned (2% of 171); the wallet paid it all.
        assertEquals("320.48", user.balance.toPlainString());
        assertEquals(143, user.points);
        // The id on the success screen equals the last transaction recorded under merchant key
        // 504, so the payment reached that merchant.
        assertEquals(success.popPayIdTextView.getText().toString(), Pay.MERCHANT_TRANSACTIONS.get("504")
                .get(Pay.MERCHANT_TRANSACTIONS.get("504").size() - 1).get("transaction_no"));
        // Earned points show up separately from the transaction id, so they are waited for on
        // their own.
        TestSupport.waitUntil(() -> success.pointsEarnedTextView.getText().toString().contains("3"));
    }

    @Test
    public void customerOrUnknownCodeIsRefused() throws Exception {
        PayTests.login(state, "10.00", 0);
        // The second login replaces the first in the session. The scanned code is therefore the
        // logged-in user's own customer code, the value the profile saves as its QR.
        Backend.Account other = PayTests.login(state, "10.00", 0);
        QrcodeScreen scanner = scan("customer-" + other.customerId);
        TestSupport.waitUntil(() -> "Invalid QR code".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // A refused customer code ends with a toast only; no screen is started.
        assertEquals(null, shadowOf(scanner).getNextStartedActivity());

        QrcodeScreen unknown = scan("NOT-A-MERCHANT");
        // An unknown code gets a dialog rather than a toast, and pressing its positive button
        // finishes the scanner.
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Invalid QR code.".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitUntil(unknown::isFinishing);
    }

    @Test
    public void payAndReceiveOpenTheRipple() throws Exception {
        PayTests.login(state, "10.00", 0);
        QrcodeScreen scanner = open();
        scanner.payMoneyButton.performClick();
        Intent pay = shadowOf(scanner).getNextStartedActivity();
        // Both buttons start RippleScreen; the type extra selects its mode and the title checked
        // next.
        assertEquals("PAY", pay.getStringExtra("type"));
        RippleScreen ripple = Robolectric.buildActivity(RippleScreen.class, pay).setup().get();
        assertEquals("Pay Now", ripple.getSupportActionBar().getTitle().toString());
        scanner.receiveMoneyButton.performClick();
        RippleScreen receive = Robolectric.buildActivity(RippleScreen.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        assertEquals("Request Money", receive.getSupportActionBar().getTitle().toString());
        // The request screen's button closes it.
        receive.binding.button.performClick();
        assertTrue(receive.isFinishing());
    }
}
