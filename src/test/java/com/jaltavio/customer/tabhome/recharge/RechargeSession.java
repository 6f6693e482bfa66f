package com.jaltavio.customer.tabhome.recharge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.Utility;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** What the recharge tests share: a logged-in user with a wallet, the payment steps answered as their screens answer. */
public final class RechargeSession {

    private static int next = 0;

    private RechargeSession() {
    }

    /**
     * A user logged in as the app's login and home leave it: session, profile (wallet, fees 2% recharge / 1% bill applied
     * to all services, capped at 10), gateway, and the national offer still unused (WELCOME10, 10% up to 20).
     */
    public static Backend.Account login(Backend.State state, String balance) {
        String phone = "5066" + String.format("%05d", next++);
        Backend.Account a = state.newAccount("+971", phone, "Amina Saeed", "amina" + phone + "@example.com", "secret1");
        a.authToken = "token" + phone;
        a.authentication = "auth" + phone;
        a.balance = new BigDecimal(balance);
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        LoginSession session = LoginSession.getInstance(ApplicationProvider.getApplicationContext());
        session.saveUserDetails(true, a.customerId, a.authToken, a.authentication, true, true);
        session.saveUserProfile(a.name, a.email, phone, balance, "AED", "", "Asia/Dubai", "", "0", "0", "2", "1",
                "percentage", "percentage", "+971", "all", "10", "");
        Utility.PAYMENT_GATEWAY = "paytabpci";
        Utility.COUPON_APPLIED = false;
        Utility.RECHARGE_TYPE = "";
        Utility.tmp_recharge_offer_applied = "NO";
        Utility.national_offer_code = "WELCOME10";
        Utility.national_offer_percentage = "10";
        Utility.national_offer_max = 20;
        Utility.national_offer_terms = "10% off your first recharge#@#Once per customer";
        com.jaltavio.customer.base.Utility.PAYTAB_CALLBACK = System.getProperty(Backend.PROPERTY) + "payment/paytab-return";
        return a;
    }

    /** The activity the screen started last, checked for its class. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " but got " + intent);
        }
        return intent;
    }

    /** Waits until the screen has started an activity of this class and returns its intent. */
    public static Intent waitStarted(Activity from, Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        TestSupport.waitUntil(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i == null) return false;
            shadowOf(from).getNextStartedActivity();
            if (i.getComponent().getClassName().equals(screen.getName())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Taps the screen's pay button as a person does: once the screen's replies are in, and not within a second of
     * the screen's start (the screens ignore quicker taps).
     */
    public static void pay(Activity screen) throws InterruptedException {
        TestSupport.waitUntil(TestSupport::repliesDelivered);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        screen.findViewById(R.id.continuebutton).performClick();
    }

    /** The address picker's answer (SelectAddressScreen, request 256): a billing address chosen. */
    public static void chooseAddress(Activity screen) {
        Intent picked = started(screen, com.jaltavio.customer.account.SelectAddressScreen.class);
        shadowOf(screen).receiveResult(picked, 256, new Intent().putExtra("ADDRESS_ID", "1").putExtra("pt_address_billing", "Flat 4, Marina Street")
                .putExtra("pt_city_billing", "Dubai").putExtra("pt_country_billing", "ARE").putExtra("pt_postal_code_billing", "00000"));
    }

    /** The passcode screen's answer (PassCodeVerifiedScreen, request 4): passcode correct. */
    public static void confirmPasscode(Activity screen) {
        shadowOf(screen).receiveResult(started(screen, com.jaltavio.customer.otp.PassCodeVerifiedScreen.class), 4, null);
    }

    /**
     * The new-card screen as a person uses it (NewCardPaymentAct, request 1000): types a Visa card that needs no
     * 3-D Secure, pays (the server charges it), and hands its result back to the paying screen. Returns its intent.
     */
    public static Intent payWithNewCard(Activity screen) throws InterruptedException {
        Intent card = waitStarted(screen, com.jaltavio.customer.paytabsdk.NewCardPaymentAct.class);
        Activity form = org.robolectric.Robolectric.buildActivity(com.jaltavio.customer.paytabsdk.NewCardPaymentAct.class, card).setup().get();
        ((TextView) form.findViewById(R.id.nameEditText)).setText("Amina");
        ((TextView) form.findViewById(R.id.lnameEditText)).setText("Saeed");
        ((TextView) form.findViewById(R.id.cardNumberEditText)).setText("4111111111111111");
        ((TextView) form.findViewById(R.id.expiryDateExt)).setText("12/30");
        ((TextView) form.findViewById(R.id.cvvExt)).setText("123");
        form.findViewById(R.id.saveButton).performClick();
        TestSupport.waitUntil(form::isFinishing);
        shadowOf(screen).receiveResult(card, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        return card;
    }

    /** Scrolls the list to the row at this position and taps its view with this id (a text or icon the user sees). */
    public static void tapRow(RecyclerView list, int position, int viewId) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId));
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** POSTs a form to the server as the user (to save a card beforehand, or as a browser opens a payment page). */
    public static String post(Backend.Account a, String path, String form) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(path.startsWith("http") ? path : System.getProperty(Backend.PROPERTY) + path).openConnection();
        con.setInstanceFollowRedirects(false);
        con.setRequestProperty("Authorization", "Bearer " + a.authentication);
        con.setRequestProperty("auth_token", a.authToken);
        if (form != null) {
            con.setDoOutput(true);
            con.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream()) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Saves a Visa card (expiry 12/30, no 3-D Secure) through a paid charge with card_save=Yes, as an earlier payment would. */
    public static void saveCard(Backend.Account a) throws Exception {
        post(a, "v1/payment/charge-request", "card_number=4111111111111111&card_cvv=123&card_exp=3012&amount=1&order_id=SEED&card_save=Yes");
    }

    /** The last transaction the server recorded for the user. */
    public static Map<String, Object> lastTransaction(Backend.Account a) {
        return a.transactions.get(a.transactions.size() - 1);
    }
}
