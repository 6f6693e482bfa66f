/*
 * Follows a product link from the dispatcher to the product buy screen, and on to either payment
 * or the error page. setUp starts the backend and logs a user in. open() first runs the dispatcher
 * on the link, which stores the product in Utility's static deep-link fields. It then builds the
 * buy screen with no intent, so the screen must take the product from those fields. The tests
 * check what the screen loads from the backend catalogue, the quantity rules, the cart extras
 * handed to the pay screen, and the error page for unknown or inactive products.
 */
package com.jaltavio.customer.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.qrscanner.PayTests;
import com.jaltavio.customer.tabhome.ActErrorPage;
import com.jaltavio.customer.tabnearby.BusinessPayScreen;

import backend.Backend;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Buying a product from a product link. */
@RunWith(RobolectricTestRunner.class)
public class ActProductBuyDeepLinkTest {

    /**
     * The backend state returned by TestSupport.start(), kept so a test can edit the catalogue
     * that the backend serves.
     */
    private Backend.State state;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
        // Logs a user in through PayTests before any screen opens.
        PayTests.login(state, "50.00", 0);
    }

    private ActProductBuyDeepLink open(String link) {
        // The order matters: the dispatcher must run first, because the buy screen gets no intent
        // and reads the product from what the dispatcher stored.
        Robolectric.buildActivity(LinkDispatcherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        return Robolectric.buildActivity(ActProductBuyDeepLink.class).setup().get();
    }

    @Test
    public void productLinkShowsTheProductAndPaysForTheCart() throws Exception {
        ActProductBuyDeepLink screen = open("https://shop.jaltavio.example/product/M503/preview/olive-oil-750ml?pid=903");
        // The product id comes from the pid query parameter, not from the path.
        assertEquals("903", Utility.DEEPLINK_PRODUCT_ID);
        // The product name arrives from the backend some time after the screen opens, so the test
        // waits for it.
        TestSupport.waitUntil(() -> screen.dlmenuNameTextView.getText().toString().equals("Olive oil 750ml"));
        assertEquals("Green Basket Grocery", screen.dlStoreNameTv.getText().toString());
        // At quantity 1, minus is refused with a dialog rather than letting the quantity fall to
        // zero.
        screen.minusButton.performClick();
        assertEquals("Minimum Quantity Should be 1",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        screen.plusButton.performClick();
        assertEquals("2 Item", screen.dlitemTextView.getText().toString());
        // The amount follows the quantity: two items come to AED 64.00, which is twice the single
        // item's price.
        assertEquals("AED 64.00", screen.dlamountTextView.getText().toString());

        // Moves the main looper clock 2.1 seconds, so any task the screen posted with a delay of
        // up to that long has run before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
        TestSupport.tap(screen.dlitemTextView);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(BusinessPayScreen.class.getName(), pay.getComponent().getClassName());
        assertEquals("Cart", pay.getStringExtra("type"));
        // The merchant part of the link, M503, reaches the pay screen as user_id 503, without its
        // leading letter.
        assertEquals("503", pay.getStringExtra("user_id"));
        // Each tax travels as one string whose fields are joined by the <@> separator.
        assertEquals(Arrays.asList("21<@>Packaging<@>price<@>2", "22<@>Municipality fee<@>percentage<@>1"),
                (ArrayList<?>) pay.getSerializableExtra("taxList"));
        // The cart holds one entry per item, so with a quantity of 2 the same product entry
        // appears twice.
        assertEquals(Arrays.asList("P903", "P903"), (ArrayList<?>) pay.getSerializableExtra("taxIncludedMenu"));
    }

    @Test
    public void unknownProductShowsTheErrorPage() throws Exception {
        // Pid 999 is not in the catalogue, so the screen goes to the error page with type Product.
        ActProductBuyDeepLink screen = open("https://shop.jaltavio.example/product/M503/preview/no-such-thing?pid=999");
        Intent error = PayTests.next(screen);
        assertEquals(ActErrorPage.class.getName(), error.getComponent().getClassName());
        assertEquals("Product", error.getStringExtra("type"));
    }

    @Test
    public void unavailableProductShowsTheErrorPage() throws Exception {
        JsonObject dates = null;
        // Finds product 901 in the catalogue that the backend serves and marks it inactive with
        // status 0, for this test only.
        for (JsonElement m : state.catalogue.getAsJsonObject("merchants").getAsJsonArray("list")) {
            for (JsonElement p : m.getAsJsonObject().getAsJsonArray("products")) {
                if (p.getAsJsonObject().get("id").getAsString().equals("901")) dates = p.getAsJsonObject();
            }
        }
        dates.addProperty("status", "0");
        try {
            ActProductBuyDeepLink screen = open("https://shop.jaltavio.example/product/M503/preview/organic-dates-500g?pid=901");
            Intent error = PayTests.next(screen);
            assertEquals(ActErrorPage.class.getName(), error.getComponent().getClassName());
            assertEquals("Product", error.getStringExtra("type"));
            // The error page still receives the product's price, 25.00.
            assertEquals("25.00", error.getStringExtra("amount"));
        } finally {
            // Runs even when an assertion fails, so the product is active again for any later use
            // of this catalogue.
            dates.remove("status");
        }
    }
}
