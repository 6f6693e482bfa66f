package com.jaltavio.customer.qrscanner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;


import backend.Backend;

import java.math.BigDecimal;

import org.robolectric.RuntimeEnvironment;

/** What the pay-area tests share: a logged-in user as the app's login and home leave it, and the payment steps. */
public final class PayTests {

    private static int next = 0;

    private PayTests() {
    }

    /** A user with this wallet balance and these points, logged in, the national offer used, scan fee as the server's. */
    public static Backend.Account login(Backend.State state, String balance, int points) {
        String phone = "5091" + String.format("%05d", next++);
        Backend.Account a = state.newAccount("+971", phone, "Huda " + next, "huda" + next + "@example.com", "secret1");
        a.authToken = "t" + phone;
        a.authentication = "a" + phone;
        a.passCode = "1234";
        a.balance = new BigDecimal(balance);
        a.points = points;
        LoginSession session = LoginSession.getInstance(RuntimeEnvironment.getApplication());
        session.saveUserDetails(true, a.customerId, a.authToken, a.authentication, true, true);
        session.saveUserProfile(a.name, a.email, phone, balance, "AED", "", "Asia/Dubai", "customer-" + a.customerId,
                scanFee(state), "0", "2", "1", "percentage", "percentage", "+971", "all", "10", "");
        session.setPopcoin(String.valueOf(points));
        Utility.PAYMENT_GATEWAY = "paytabpci";
        Utility.COUPON_APPLIED = false;
        Utility.tmp_scan_offer_applied = "Yes";
        com.jaltavio.customer.base.Utility.DEEPLINK_PAGE = com.jaltavio.customer.base.Utility.DEEPLINK_DATA = "NO_LINK";
        return a;
    }

    /** The server's scan fee (percent), which the profile gives the app. */
    public static String scanFee(Backend.State state) {
        return state.catalogue.getAsJsonObject("settings").getAsJsonObject("profile").getAsJsonObject("fee_list").get("customer_SCAN").getAsString();
    }

    public static void setScanFee(Backend.State state, String percent) {
        state.catalogue.getAsJsonObject("settings").getAsJsonObject("profile").getAsJsonObject("fee_list").addProperty("customer_SCAN", percent);
    }

    /** The next screen the activity starts, waiting for the server's reply that starts it. */
    public static Intent next(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Answers the billing address (256) and then the passcode (4) steps that pay starts. */
    public static void addressAndPassCode(Activity activity) {
        Intent address = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(address, 256, new Intent().putExtra("ADDRESS_ID", "1"));
        Intent passCode = shadowOf(activity).getNextStartedActivity();
        if (!passCode.getComponent().getClassName().equals(PassCodeVerifiedScreen.class.getName())) throw new AssertionError(passCode);
        shadowOf(activity).receiveResult(passCode, 4, new Intent());
    }
}
