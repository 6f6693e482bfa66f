/*
 * Checks how pay links and cut-short links travel from the dispatcher, through the splash, to the
 * home screen. The dispatcher records the link in Utility's static fields, starts the splash and
 * finishes. The home screen, built later, reads those fields, asks the backend about the reference
 * and starts the matching screen. open() runs both ends for one reference and returns the home's
 * next screen after checking that the link was consumed. The tests then read the extras that the
 * home passes on for pending, expired and paid links.
 */
package com.jaltavio.customer.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.base.SplashScreen;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.qrscanner.PayTests;
import com.jaltavio.customer.qrscanner.QrConfirmScreen;
import com.jaltavio.customer.tabhome.ActErrorPage;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.jaltavio.customer.tabhome.MyTransactionScreen;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A pay link opens the app, and the home checks the link once the user is in. */
@RunWith(RobolectricTestRunner.class)
public class LinkDispatcherActivityTest {

    /**
     * Backend state from the shared setup, which serves each pay link's outcome by its reference
     * id.
     */
    private Backend.State state;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
        PayTests.login(state, "50.00", 0);
    }

    /** Opens the link as the system does, then the home that the app reaches after unlock; returns what the home opens. */
    private Intent open(String referenceId) throws Exception {
        // The reference id is the last path segment of the pay link.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.jaltavio.example/pay/" + referenceId));
        LinkDispatcherActivity dispatcher = Robolectric.buildActivity(LinkDispatcherActivity.class, view).setup().get();
        Intent splash = shadowOf(dispatcher).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
        // The dispatcher finishes itself after handing off, so it is not left in the back stack.
        assertTrue(dispatcher.isFinishing());
        assertEquals("paylink", Utility.DEEPLINK_PAGE);
        // Built with no intent: the home learns of the link only through the static fields the
        // dispatcher set.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // Waits for a started intent that names a component. Each poll consumes one started
        // intent, so any intents the home starts without a component are skipped.
        TestSupport.waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null && next[0].getComponent() != null);
        // Once the home has acted on the link, it resets the data field to NO_LINK, so the same
        // link is not opened twice.
        assertEquals("NO_LINK", Utility.DEEPLINK_DATA);
        return next[0];
    }

    /** A link cut short still opens the app, and leaves nothing for the home to open. */
    @Test
    public void incompleteLinksOpenTheAppOnly() throws Exception {
        // One product link stops before its preview part and one pay link has an empty reference.
        // Both must still start the splash.
        for (String link : new String[]{"https://shop.jaltavio.example/product/M503", "https://pay.jaltavio.example/pay/"}) {
            LinkDispatcherActivity dispatcher = Robolectric.buildActivity(LinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
            assertEquals(SplashScreen.class.getName(), shadowOf(dispatcher).getNextStartedActivity().getComponent().getClassName());
            // NO_LINK as the page means the dispatcher left nothing for the home to act on.
            assertEquals("NO_LINK", Utility.DEEPLINK_PAGE);
        }
    }

    @Test
    public void pendingPayLinkOpensItsPayment() throws Exception {
        // REF5001 is a pending link, so the home opens the confirm screen with its amount.
        Intent confirm = open("REF5001");
        assertEquals(QrConfirmScreen.class.getName(), confirm.getComponent().getClassName());
        assertEquals("40.00", confirm.getStringExtra("amount"));
        assertEquals("payLink", confirm.getStringExtra("payment_via"));
    }

    @Test
    public void endedPayLinkShowsTheErrorPageAndAPaidOneItsTransaction() throws Exception {
        // An expired link opens the error page, which shows the merchant name and the expiry
        // message.
        Intent error = open("REF5003");
        assertEquals(ActErrorPage.class.getName(), error.getComponent().getClassName());
        ActErrorPage page = Robolectric.buildActivity(ActErrorPage.class, error).setup().get();
        assertEquals("Green Basket Grocery", ((TextView) page.findViewById(R.id.shopNameEditText)).getText().toString());
        assertEquals("This payment link has expired.", ((TextView) page.findViewById(R.id.contenttv)).getText().toString());

        // A paid link opens its transaction instead. The account number arrives as an empty string
        // rather than being left out.
        Intent transaction = open("REF5002");
        assertEquals(MyTransactionScreen.class.getName(), transaction.getComponent().getClassName());
        assertEquals("JT123456", transaction.getStringExtra("ID"));
        assertEquals("", transaction.getStringExtra("accountNumber"));
    }
}
