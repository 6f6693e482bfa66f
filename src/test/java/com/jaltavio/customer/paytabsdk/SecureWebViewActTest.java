/*
 * Tests SecureWebViewAct, the 3-D Secure page. open sends a real charge request that the backend
 * answers with a 3d Redirect. It then starts the page with the redirect_url as REDIRECT_URL or,
 * for payment_gateway=ngenius, the threed_view HTML as threed_view. CardTests.follow3ds acts as
 * the browser: it loads that URL or posts the form, then reports the page it ended on to the web
 * view's client. The tests assert the result the page sets. Order ids are ORD- plus the card
 * number, so two opens with the same number share one order id.
 */
package com.jaltavio.customer.paytabsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import backend.Backend;
import backend.Cards;
import com.jaltavio.customer.TestSupport;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 3-D Secure page that the purchase screens open for a card charge (request 333). */
@RunWith(RobolectricTestRunner.class)
public class SecureWebViewActTest {

    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        user = CardTests.login(TestSupport.start());
    }

    /** Charges a card as a purchase screen does and opens its 3-D Secure page with the reply, as they do. */
    private SecureWebViewAct open(String number, String gateway) throws Exception {
        JSONObject transaction = new JSONObject(CardTests.post(user, "v1/payment/charge-request", "card_number=" + number
                + "&card_cvv=123&card_exp=3012&amount=40&order_id=ORD-" + number + "&payment_gateway=" + gateway))
                .getJSONObject("data").getJSONObject("transaction");
        // Only a charge that needs 3-D Secure is set up here; any other reply fails the test at
        // once.
        assertEquals("3d Redirect", transaction.getString("result"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecureWebViewAct.class);
        // The ngenius gateway returns an HTML form to load, and the default gateway returns a URL.
        if (gateway.equals("ngenius")) {
            intent.putExtra("threed_view", transaction.getString("threed_view"));
        } else {
            intent.putExtra("REDIRECT_URL", transaction.getString("redirect_url"));
        }
        return Robolectric.buildActivity(SecureWebViewAct.class, intent).setup().get();
    }

    @Test
    public void reachingThePayTabsSuccessCallbackReturns333() throws Exception {
        // An empty gateway value takes the default path with a redirect URL.
        SecureWebViewAct page = open("4242424242424242", "");
        CardTests.follow3ds(page.binding.webview);
        assertTrue(page.isFinishing());
        // Reaching the success callback finishes the page with 333 and the charge is paid.
        assertEquals(333, shadowOf(page).getResultCode());
        assertTrue(Cards.charge("ORD-4242424242424242").paid());
    }

    @Test
    public void theNGeniusFormReachesItsCallbackAndReturns333() throws Exception {
        SecureWebViewAct page = open("5555555555554444", "ngenius");
        // The form's flow ends on the ngenius-return callback, built from the server property that
        // CardTests.login uses for NGENIUS_CALLBACK.
        assertTrue(CardTests.follow3ds(page.binding.webview).startsWith(System.getProperty(Backend.PROPERTY) + "payment/ngenius-return"));
        assertEquals(333, shadowOf(page).getResultCode());
        assertTrue(Cards.charge("ORD-5555555555554444").paid());
    }

    @Test
    public void aFailedAuthenticationNeverReturns333() throws Exception {
        SecureWebViewAct payTabs = open("4000000000000010", "");
        CardTests.follow3ds(payTabs.binding.webview);
        assertTrue(payTabs.isFinishing());
        // On the default path, a failed authentication still closes the page, but as
        // RESULT_CANCELED, and the charge is marked failed.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payTabs).getResultCode());
        assertEquals("failed", Cards.charge("ORD-4000000000000010").status);

        // N-Genius: the issuer step stays on its failure answer until the user leaves.
        SecureWebViewAct nGenius = open("4000000000000010", "ngenius");
        CardTests.follow3ds(nGenius.binding.webview);
        // The ngenius page stays open after a failure; only the back icon closes it, as
        // RESULT_CANCELED.
        assertFalse(nGenius.isFinishing());
        nGenius.binding.backIconImageView.performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(nGenius).getResultCode());
        assertEquals("failed", Cards.charge("ORD-4000000000000010").status);
    }
}
