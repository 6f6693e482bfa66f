/*
 * Exercises the coupon flow between the MBME bill screen and the offer screen. The first test
 * takes a DU bill of AED 300 from the amount check through code entry, result hand-back and
 * payment, then checks totals on screen and in the backend. The second checks that backing out of
 * the offer screen leaves the global coupon flag off. Activity results are passed back by hand
 * through Robolectric, since no real activity stack runs.
 */
package com.jaltavio.customer.tabhome.recharge.mbmeapi;

import static com.jaltavio.customer.tabhome.recharge.RechargeSession.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import backend.Backend;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.Utility;
import java.math.BigDecimal;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The national offer WELCOME10 (10% up to AED 20) applied to a DU bill of AED 300 (fee 1%). */
@RunWith(RobolectricTestRunner.class)
public class CouponScreenTest {

    @Test
    public void appliesTheNationalOfferToABill() throws Exception {
        Backend.Account a = login(TestSupport.start(), "500.00");
        Intent intent = new Intent().setClassName("com.jaltavio.customer", MbMeRecharge.class.getName()).putExtra("SCREEN_TYPE", "Bill Payment")
                .putExtra("service_name", "DU Bill").putExtra("sp_key", "du").putExtra("service_type", "Bill")
                .putExtra("logo", "https://img.jaltavio.example/services/du-bill.png").putExtra("options", "").putExtra("data", "")
                .putExtra("place_holder", "Account number").putExtra("place_holder_options", "account<@>Account number")
                .putExtra("min_amount", "1").putExtra("max_amount", "5000").putExtra("note", "").putExtra("drop_down_options", "")
                .putExtra("charity_type", "").putExtra("decimal", "2");
        MbMeRecharge screen = Robolectric.buildActivity(MbMeRecharge.class, intent).setup().get();
        TextView amount = screen.findViewById(R.id.amountEditText);
        TestSupport.tap(screen.findViewById(R.id.coupontext));
        // With no amount entered, the coupon link sets an error on the amount field instead of
        // starting the offer screen.
        assertEquals("Please enter amount", amount.getError().toString());
        ((TextView) screen.findViewById(R.id.mobileNumberEditText)).setText("0551234567");
        amount.setText("300");
        TestSupport.tap(screen.findViewById(R.id.coupontext));

        // The offer screen is built from the exact intent the bill screen started, so it gets the
        // same extras the app would pass.
        Intent offer = started(screen, CouponScreen.class);
        CouponScreen coupon = Robolectric.buildActivity(CouponScreen.class, offer).setup().get();
        assertEquals("WELCOME10", text(coupon, R.id.couponCodeText));
        ((TextView) coupon.findViewById(R.id.couponEditText)).setText("WELCOME1");
        coupon.findViewById(R.id.applyButton).performClick();
        // A prefix of the offered code is refused, so only the whole code is accepted.
        assertEquals("Enter a valid coupon code", ShadowToast.getTextOfLatestToast());
        ((TextView) coupon.findViewById(R.id.couponEditText)).setText("WELCOME10");
        coupon.findViewById(R.id.applyButton).performClick();
        TestSupport.waitUntil(coupon::isFinishing);
        // The bill screen receives the offer screen's result code with null data, as
        // onActivityResult would deliver it.
        shadowOf(screen).receiveResult(offer, shadowOf(coupon).getResultCode(), null);

        Dialog applied = ShadowDialog.getLatestDialog();
        assertEquals("'WELCOME10' applied", ((TextView) applied.findViewById(R.id.couponCodeTxt)).getText().toString());
        assertEquals("AED 20.00", text(screen, R.id.appliedCodeTxt));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.couponDetailsLyt).getVisibility());
        // Worked total: the fee is 1% of 300, so 3.00. The 10% discount of 30.00 is capped at
        // 20.00, so 300 + 3 − 20 = 283.00.
        assertEquals("PAY( AED 283.00 )", text(screen, R.id.continuebutton));
        TestSupport.tap(screen.findViewById(R.id.tickCheckBox));
        pay(screen);
        chooseAddress(screen);
        confirmPasscode(screen);

        MbMeRechargeSuccess success = Robolectric.buildActivity(MbMeRechargeSuccess.class, waitStarted(screen, MbMeRechargeSuccess.class)).setup().get();
        TestSupport.waitUntil(() -> text(success, R.id.confirmedTextView).equals("Recharge confirmed"));
        assertEquals("20.00", lastTransaction(a).get("offer_amount"));
        // The wallet paid the whole 283.00: 500.00 − 283.00 = 217.00.
        assertEquals(new BigDecimal("217.00"), a.balance);
        assertEquals("Yes", a.rechargeOfferAvailable);
    }

    @Test
    public void leavingTheOfferScreenKeepsTheOfferOff() throws Exception {
        login(TestSupport.start(), "0.00");
        // The screen is built with no intent, so it runs without any extras. Pressing apply and
        // then back must still leave COUPON_APPLIED false.
        CouponScreen coupon = Robolectric.buildActivity(CouponScreen.class).setup().get();
        coupon.findViewById(R.id.codeApplyButton).performClick();
        coupon.findViewById(R.id.backIconImageView).performClick();
        assertEquals(false, Utility.COUPON_APPLIED);
    }
}
