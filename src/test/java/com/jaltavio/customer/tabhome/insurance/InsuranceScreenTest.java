/*
 * Drives the insurance flow under Robolectric with a logged-in user whose wallet is empty. It
 * waits for the plan list, taps the first plan's start button and checks the intent the screen
 * starts for a partner URL. That URL is built from the server base, the plan path, the user's id
 * and token, and a platform segment. The intent then opens the web view screen, whose title and
 * loaded URL are checked. The same URL is also fetched directly to see the page it would show.
 */
package com.jaltavio.customer.tabhome.insurance;

import static com.jaltavio.customer.tabhome.recharge.RechargeSession.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import androidx.recyclerview.widget.RecyclerView;
import backend.Backend;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An insurance plan chosen from the RAK list and opened on the partner's page. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceScreenTest {

    @Test
    public void opensThePlanOnThePartnerPage() throws Exception {
        Backend.Account a = login(TestSupport.start(), "0.00");
        InsuranceScreen screen = Robolectric.buildActivity(InsuranceScreen.class).setup().get();
        RecyclerView plans = screen.findViewById(R.id.insurancePlanListView);
        // Waits until the list has an adapter, so the count below is never read from a null
        // adapter while the plans are still loading.
        TestSupport.waitUntil(() -> plans.getAdapter() != null);
        assertEquals(2, plans.getAdapter().getItemCount());
        tapRow(plans, 0, R.id.getStartedButton);
        assertEquals("Starting at AED 750", text(screen, R.id.insurancePriceTextView));

        Intent page = started(screen, InsuranceWebviewScreen.class);
        // The expected URL is rebuilt from the account values that login saved into the session. A
        // change to the path order or to the trailing platform segment fails both URL checks
        // below.
        String url = System.getProperty(Backend.PROPERTY) + "partner/insurance/motor/1/" + a.customerId + "/" + a.authToken + "/android";
        assertEquals(url, page.getStringExtra("URL"));
        InsuranceWebviewScreen web = Robolectric.buildActivity(InsuranceWebviewScreen.class, page).setup().get();
        assertEquals("Motor Insurance", web.getSupportActionBar().getTitle());
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        // What the web view shows there: the partner's page for this plan and user.
        assertTrue(post(a, url, null).contains("<h1>Motor Insurance</h1><p>Dear Amina Saeed"));
    }
}
