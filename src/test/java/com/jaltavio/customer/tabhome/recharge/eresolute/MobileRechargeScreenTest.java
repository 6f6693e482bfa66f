/*
 * Tests the older prepaid recharge screen. A UAE number is typed, Etisalat is chosen in the
 * provider picker whose result the test feeds back itself, and an amount is typed. Payment goes
 * either from the wallet straight to the success screen, or by card on Telr's page. For Telr, the
 * test visits the page's URL directly before handing back the web view's result. A last test
 * checks that a number with an unknown prefix and an amount below the minimum are both refused.
 */
package com.jaltavio.customer.tabhome.recharge.eresolute;

import static com.jaltavio.customer.tabhome.recharge.RechargeSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import backend.Backend;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.paytabsdk.SecureWebViewAct;
import java.math.BigDecimal;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The older prepaid recharge (Etisalat flexi, AED 10 to 500, numbers 050/054/056; fee 2%), paid by wallet or on Telr's page. */
@RunWith(RobolectricTestRunner.class)
public class MobileRechargeScreenTest {

    private Backend.State state;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
    }

    /** Types the number, has it checked, picks Etisalat in SelectProviderScreen and types the amount. */
    private MobileRechargeScreen rechargeEtisalat(String amount) throws Exception {
        // Waits until the progress bar is gone, so the fields are used only after the screen's
        // loading has finished.
        MobileRechargeScreen screen = Robolectric.buildActivity(MobileRechargeScreen.class).setup().get();
        TestSupport.waitUntil(() -> screen.findViewById(R.id.loadingProgressbar).getVisibility() == View.GONE);
        ((TextView) screen.findViewById(R.id.mobileNumberEditText)).setText("0501234567");
        screen.findViewById(R.id.operatorEditText).performClick();
        // The operator field starts SelectProviderScreen for a result; the test builds that screen
        // itself from the started intent.
        Intent pick = waitStarted(screen, SelectProviderScreen.class);
        SelectProviderScreen providers = Robolectric.buildActivity(SelectProviderScreen.class, pick).setup().get();
        ListView list = providers.findViewById(R.id.providerListView);
        // Waits until the adapter holds all three providers before their rows are built.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        // Under Robolectric a ListView has no child rows until populateItems lays them out, and
        // only then can getChildAt(0) be tapped.
        shadowOf(list).populateItems();
        TestSupport.tap(list.getChildAt(0).findViewById(R.id.operatorNameTextView));
        TestSupport.waitUntil(providers::isFinishing);
        // Hands the picker's result code and intent back to the recharge screen, as the finished
        // picker would.
        shadowOf(screen).receiveResult(pick, shadowOf(providers).getResultCode(), shadowOf(providers).getResultIntent());
        assertEquals("Etisalat", text(screen, R.id.operatorEditText));
        ((TextView) screen.findViewById(R.id.amountEditText)).setText(amount);
        return screen;
    }

    @Test
    public void rechargesFromWallet() throws Exception {
        Backend.Account a = login(state, "200.00");
        MobileRechargeScreen screen = rechargeEtisalat("50");
        // 2% of 50 is 1.00.
        assertEquals("AED 1.00", text(screen, R.id.feeTextView));
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        assertEquals("PAY( AED 0.00 )", text(screen, R.id.continuebutton));
        // Clicked at once: in this flow the wallet payment goes to the success screen with no
        // address or passcode step.
        screen.findViewById(R.id.continuebutton).performClick();

        RechargeSuccessScreen success = Robolectric.buildActivity(RechargeSuccessScreen.class, waitStarted(screen, RechargeSuccessScreen.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals("AED 51.00", text(success, R.id.totalAmountTextView));
        // 200.00 − 51.00 = 149.00.
        assertEquals(new BigDecimal("149.00"), a.balance);
    }

    @Test
    public void paysByCardOnTelrsPage() throws Exception {
        Backend.Account a = login(state, "0.00");
        MobileRechargeScreen screen = rechargeEtisalat("50");
        // With a 0.00 wallet, the whole 51.00 is payable by card.
        assertEquals("PAY( AED 51.00 )", text(screen, R.id.continuebutton));
        screen.findViewById(R.id.continuebutton).performClick();
        Intent telr = waitStarted(screen, SecureWebViewAct.class);
        // The web view opens Telr's page, which takes the payment and goes on to the success callback.
        post(a, telr.getStringExtra("REDIRECT_URL"), null);
        // Result code 333 stands for the web view finishing. The success screen is started after
        // this result.
        shadowOf(screen).receiveResult(telr, 333, null);

        RechargeSuccessScreen success = Robolectric.buildActivity(RechargeSuccessScreen.class, waitStarted(screen, RechargeSuccessScreen.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals("0.00", lastTransaction(a).get("cashback_amount"));
        assertEquals(new BigDecimal("0.00"), a.balance);
    }

    @Test
    public void numberAndAmountRules() throws Exception {
        login(state, "200.00");
        MobileRechargeScreen screen = Robolectric.buildActivity(MobileRechargeScreen.class).setup().get();
        TextView number = screen.findViewById(R.id.mobileNumberEditText);
        // 059 is not one of the 050, 054 or 056 prefixes, so the number is refused both by a toast
        // and by an error on the field.
        number.setText("0591234567");
        screen.findViewById(R.id.operatorEditText).performClick();
        TestSupport.waitUntil(() -> "invalid mobile number".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Enter a valid number", number.getError().toString());

        // 5 is below the AED 10 minimum, so the field shows the allowed range and the pay button
        // stays disabled.
        MobileRechargeScreen again = rechargeEtisalat("5");
        assertEquals("Min AED 10, Max AED 500", ((TextView) again.findViewById(R.id.amountEditText)).getError().toString());
        assertTrue(!again.findViewById(R.id.continuebutton).isEnabled());
    }
}
