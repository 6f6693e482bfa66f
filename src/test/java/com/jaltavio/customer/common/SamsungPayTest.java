/*
 * Checks how FUtils builds and starts a Samsung Pay custom payment sheet, and that each result
 * reaches a listener. setUp builds an activity, gets the partner info from FUtils, requires that
 * the pay button is set up and visible, and creates a PaymentManager for that partner. The
 * listener records each outcome as a string in outcomes, so a test can compare the whole list in
 * order. PaymentManager.paid is a static switch that the tests flip to choose the wallet's answer,
 * and the @After method resets it so no paid state leaks into the next test.
 */
package com.jaltavio.customer.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import com.jaltavio.customer.TestSupport;
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Samsung Pay as the purchase screens call it through FUtils (its SDK stand-in answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class SamsungPayTest {

    /**
     * Filled by the listener in the order results arrive. It starts empty for each test, because
     * JUnit creates a new test instance per test method.
     */
    private final List<String> outcomes = new ArrayList<>();
    private final PaymentManager.CustomSheetTransactionInfoListener listener = new PaymentManager.CustomSheetTransactionInfoListener() {
        // Card changes are not part of these checks, so this callback does nothing.
        @Override
        public void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet sheet) {
        }

        @Override
        public void onSuccess(CustomSheetPaymentInfo info, String paymentCredential, Bundle extraPaymentData) {
            outcomes.add("paid");
        }

        @Override
        public void onFailure(int errorCode, Bundle errorData) {
            // Keeps the error code, so a test can check which failure came back, for example
            // "failed -1".
            outcomes.add("failed " + errorCode);
        }
    };
    private Activity screen;
    private PaymentManager manager;

    @Before
    public void setUp() throws Exception {
        TestSupport.start();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        ImageButton button = new ImageButton(screen);
        PartnerInfo partner = FUtils.getPartnerInfo(screen);
        // Setup stops early unless FUtils returns a non-null result and leaves the button visible.
        assertNotNull(FUtils.updateSamsungPayButton(button, screen, partner));
        assertEquals(View.VISIBLE, button.getVisibility());
        manager = new PaymentManager(screen, partner);
    }

    @After
    public void unpaid() {
        PaymentManager.paid = false;
    }

    @Test
    public void aPurchaseSheetStaysUnpaidUnlessTheWalletPays() {
        // Amounts are passed as strings. "25.00" has the form that the amount check accepts,
        // unlike "25,00" in the next test.
        Bundle purchase = FUtils.getPaymantBundle("M1", "Corner Store", "25.00", "AED", "0.00", "0.00");
        FUtils.startInAppPayWithCustomSheet(screen, manager, listener, purchase);
        // Results are delivered through the main looper, so it is drained before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        // With paid set, the same purchase bundle now ends in onSuccess instead of onFailure.
        PaymentManager.paid = true;
        FUtils.startInAppPayWithCustomSheet(screen, manager, listener, purchase);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failed -1", "paid"), outcomes);
    }

    @Test
    public void aSheetWithoutValidAmountsIsNotStarted() {
        // A comma as the decimal separator fails the amount check, so the sheet is refused with a
        // toast.
        FUtils.startInAppPayWithCustomSheet(screen, manager, listener, FUtils.getPaymantBundle("M1", "Corner Store", "25,00", "AED", "0.00", "0.00"));
        assertEquals("Amount values are not valid", ShadowToast.getTextOfLatestToast());
        // A null amount trips the mandatory-field check instead, which shows a different toast
        // from the invalid-amount case.
        FUtils.startInAppPayWithCustomSheet(screen, manager, listener, FUtils.getPaymantBundle("M1", "Corner Store", null, "AED", "0.00", "0.00"));
        assertEquals("All mandatory fields cannot be null.", ShadowToast.getTextOfLatestToast());
        // Draining the looper shows that no result was posted late: neither refused sheet reached
        // the listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, outcomes.size());
    }
}
