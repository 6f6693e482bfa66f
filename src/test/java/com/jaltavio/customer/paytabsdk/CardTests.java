package com.jaltavio.customer.paytabsdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowWebView;

/** What the card and address tests share: a logged-in user, server calls made as the app makes them, the 3-D Secure browser. */
public final class CardTests {

    private static int next = 0;

    private CardTests() {
    }

    /** A user logged in as the app's login and home leave it (session, profile, gateway and callbacks). */
    public static Backend.Account login(Backend.State state) {
        String phone = "5077" + String.format("%05d", next++);
        Backend.Account a = state.newAccount("+971", phone, "Card User", "card" + phone + "@example.com", "secret1");
        a.authToken = "token" + phone;
        a.authentication = "auth" + phone;
        LoginSession session = LoginSession.getInstance(ApplicationProvider.getApplicationContext());
        session.saveUserDetails(true, a.customerId, a.authToken, a.authentication, true, true);
        session.saveUserProfile(a.name, a.email, phone, "0.00", "AED", "", "Asia/Dubai", "", "0", "0", "0", "0",
                "percentage", "percentage", "+971", "all", "10", "");
        com.jaltavio.customer.common.Utility.PAYMENT_GATEWAY = "paytabpci";
        Utility.PAYTAB_CALLBACK = System.getProperty(Backend.PROPERTY) + "payment/paytab-return";
        Utility.NGENIUS_CALLBACK = System.getProperty(Backend.PROPERTY) + "payment/ngenius-return";
        return a;
    }

    /** POSTs a form to the server as the user (e.g. to save a card or an address beforehand); returns the reply. */
    public static String post(Backend.Account a, String path, String form) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(System.getProperty(Backend.PROPERTY) + path).openConnection();
        con.setRequestProperty("Authorization", "Bearer " + a.authentication);
        con.setRequestProperty("auth_token", a.authToken);
        con.setDoOutput(true);
        con.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Saves a card (expiry 12/30) through a paid 1.00 charge with card_save=Yes. */
    public static void saveCard(Backend.Account a, String number) throws Exception {
        String cvv = number.startsWith("37") ? "1234" : "123";
        post(a, "v1/payment/charge-request", "card_number=" + number + "&card_cvv=" + cvv + "&card_exp=3012&amount=1&order_id=SEED&card_save=Yes");
    }

    /** Saves an address (shipping the same) for the user. */
    public static void addAddress(Backend.Account user, String flat, String street, String city) throws Exception {
        CardTests.post(user, "v1/customer/address/add", "flat_no=" + flat + "&street_name=" + street + "&city=" + city
                + "&country=ARE&postal_code=00000&shipping_flat_no=" + flat + "&shipping_street_name=" + street
                + "&shipping_city=" + city + "&shipping_country=ARE&shipping_postal_code=00000");
    }

    /** Picks a country in the screen's country sheet by searching for it, as a user does. */
    public static void pickCountry(View field, EditText search, RecyclerView list, String name) {
        field.performClick();
        search.setText(name);
        row(list, 0).findViewById(R.id.detailsLayout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The row of a list at the position, scrolled into view and laid out. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types a card into NewCardPaymentAct's form (expiry as MM/YY). */
    public static void fillCard(Activity screen, String first, String last, String number, String expiry, String cvv) {
        ((TextView) screen.findViewById(R.id.nameEditText)).setText(first);
        ((TextView) screen.findViewById(R.id.lnameEditText)).setText(last);
        ((TextView) screen.findViewById(R.id.cardNumberEditText)).setText(number);
        ((TextView) screen.findViewById(R.id.expiryDateExt)).setText(expiry);
        ((TextView) screen.findViewById(R.id.cvvExt)).setText(cvv);
    }

    /**
     * Plays the browser on the page the web view was given (the redirect URL, or the N-Genius form that posts
     * itself on load): opens it, follows no redirect, and tells the web view's client the page it ended on.
     */
    public static String follow3ds(WebView webView) throws Exception {
        ShadowWebView web = shadowOf(webView);
        String url = web.getLastLoadedUrl();
        String form = null;
        if (web.getLastLoadDataWithBaseURL() != null) {
            String html = web.getLastLoadDataWithBaseURL().data;
            url = attr(html, "action=\"([^\"]*)\"");
            form = "PaReq=" + attr(html, "name=\"PaReq\" value=\"([^\"]*)\"") + "&MD=" + attr(html, "name=\"MD\" value=\"([^\"]*)\"")
                    + "&TermUrl=" + URLEncoder.encode(attr(html, "name=\"TermUrl\" value=\"([^\"]*)\""), "UTF-8");
        }
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setInstanceFollowRedirects(false);
        if (form != null) {
            con.setDoOutput(true);
            con.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        String end = con.getResponseCode() == 302 ? con.getHeaderField("Location") : url;
        web.getWebViewClient().onPageFinished(webView, end);
        return end;
    }

    private static String attr(String html, String regex) {
        Matcher m = Pattern.compile(regex).matcher(html);
        return m.find() ? m.group(1) : "";
    }
}
