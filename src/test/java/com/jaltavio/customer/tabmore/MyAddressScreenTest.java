/*
 * Robolectric tests of MyAddressScreen against the test backend. setUp logs in a user through
 * CardTests, and each test seeds one address, builds the screen and waits for its asynchronous
 * load before touching the form or the list. The first test fills the billing fields and a
 * separate set of shipping fields, then checks both the list on screen and the address maps the
 * backend stores. The second test deletes the only address and checks that the screen falls back
 * to the empty form.
 */
package com.jaltavio.customer.tabmore;

import static org.junit.Assert.assertEquals;

import android.view.View;
import backend.Backend;
import backend.Cards;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.paytabsdk.CardTests;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Managing addresses (list, add with a separate shipping address, delete). */
@RunWith(RobolectricTestRunner.class)
public class MyAddressScreenTest {

    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        // CardTests.login receives the fresh backend state; the account it returns is the one
        // Cards.addresses reads later.
        user = CardTests.login(TestSupport.start());
    }

    @Test
    public void anAddressWithItsOwnShippingAddressIsAddedThenDeleted() throws Exception {
        CardTests.addAddress(user, "1", "Marina Walk", "Dubai");
        MyAddressScreen screen = Robolectric.buildActivity(MyAddressScreen.class).setup().get();
        // savedAddressLists stays null until the first reply is handled, so a non-null value means
        // the list has loaded.
        TestSupport.waitUntil(() -> screen.savedAddressLists != null);
        assertEquals(1, screen.savedAddressListView.getAdapter().getItemCount());

        screen.addNewAddressButton.performClick();
        screen.flatNoEditText.setText("12");
        screen.addressEditText.setText("Sheikh Zayed Road");
        screen.cityEditText.setText("Dubai");
        // pickCountry drives the country picker through the shared search box and list; the stored
        // address keeps the chosen country as a three-letter code, ARE here.
        CardTests.pickCountry(screen.countryEditText, screen.searchEditText, screen.countryCodeListView, "United Arab");
        screen.postalCodeEditText.setText("00000");
        screen.shippingFlatNoEditText.setText("3");
        screen.shippingAddressEditText.setText("Al Khuwair");
        screen.shippingCityEditText.setText("Muscat");
        CardTests.pickCountry(screen.shippingCountryEditText, screen.searchEditText, screen.countryCodeListView, "Oman");
        screen.shippingPostalCodeEditText.setText("133");
        // Both address blocks are filled before continue, so the request carries its own shipping
        // address.
        screen.continueButton.performClick();

        TestSupport.waitUntil(() -> screen.savedAddressLists.size() == 2);
        assertEquals("Address added successfully.", ShadowToast.getTextOfLatestToast());
        // Index 1 is the new address, listed after the one seeded at the start.
        Map<String, Object> added = Cards.addresses(user).get(1);
        assertEquals("ARE", added.get("country"));
        // The shipping parts are joined with a comma and a space in the order flat, street, city,
        // country code and postal code, so flat 3 comes first and postal code 133 last.
        assertEquals("3, Al Khuwair, Muscat, OMN, 133", added.get("ship_full_address"));
        assertEquals(View.VISIBLE, screen.savedAddressListView.getVisibility());

        // Row 0 holds the seeded address, so deleting it leaves only the address the form added.
        CardTests.row(screen.savedAddressListView, 0).findViewById(R.id.deleteImageView).performClick();
        // Deleting needs confirmation in a dialog, and the request is sent only after its OK
        // button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
        TestSupport.waitUntil(() -> screen.savedAddressLists.size() == 1);
        assertEquals(screen.getString(R.string.Addressdeletedsuccessfully), ShadowToast.getTextOfLatestToast());
        assertEquals("Sheikh Zayed Road", Cards.addresses(user).get(0).get("street_name"));
    }

    @Test
    public void deletingTheLastAddressOpensTheForm() throws Exception {
        CardTests.addAddress(user, "1", "Marina Walk", "Dubai");
        MyAddressScreen screen = Robolectric.buildActivity(MyAddressScreen.class).setup().get();
        TestSupport.waitUntil(() -> screen.savedAddressLists != null);
        CardTests.row(screen.savedAddressListView, 0).findViewById(R.id.deleteImageView).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();

        // With no address left, the screen shows the add form and hides the list, and the backend
        // list is empty.
        TestSupport.waitUntil(() -> screen.addAddressLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.savedAddressListView.getVisibility());
        assertEquals(0, Cards.addresses(user).size());
    }
}
