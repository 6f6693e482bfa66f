/*
 * Tests SelectAddressScreen, the picker that returns a billing address to a payment. open builds
 * the screen and waits until its saved-address list has loaded from the backend, which also
 * happens for a user with none. One test picks the second of two saved addresses and checks result
 * code 256 and its billing extras. Another walks the empty form field by field, shows the server
 * refusing a typed country and checks that back gives 404. The last fills the form with a picked
 * country and checks the address is stored and listed.
 */
package com.jaltavio.customer.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

/** The address picker of every payment (request 256). */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressScreenTest {

    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        user = CardTests.login(TestSupport.start());
    }

    private SelectAddressScreen open() throws InterruptedException {
        SelectAddressScreen screen = Robolectric.buildActivity(SelectAddressScreen.class).setup().get();
        TestSupport.waitUntil(() -> screen.savedAddressLists != null);
        return screen;
    }

    @Test
    public void theChosenSavedAddressGoesBackToThePayment() throws Exception {
        CardTests.addAddress(user, "1", "Marina Walk", "Dubai");
        CardTests.addAddress(user, "7", "Corniche Road", "Abu Dhabi");
        SelectAddressScreen screen = open();
        assertEquals(View.VISIBLE, screen.savedAddressListView.getVisibility());
        // Row 1 is the second address, Corniche Road; a real touch lets the row's own click
        // handling select it.
        TestSupport.tap(CardTests.row(screen.savedAddressListView, 1).findViewById(R.id.addressTextView));
        screen.continueButton.performClick();

        // 256 is the code for a chosen address; leaving with back gives 404, as the form test
        // checks.
        assertEquals(256, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        Map<String, Object> chosen = Cards.addresses(user).get(1);
        assertEquals(chosen.get("id"), result.getStringExtra("ADDRESS_ID"));
        assertEquals("Corniche Road", result.getStringExtra("pt_address_billing"));
        assertEquals("Abu Dhabi", result.getStringExtra("pt_city_billing"));
        assertEquals("ARE", result.getStringExtra("pt_country_billing"));
        assertEquals("00000", result.getStringExtra("pt_postal_code_billing"));
        // BILLING_ADDRESS joins flat, address, city, country code and postal code with ", ": "7",
        // "Corniche Road", "Abu Dhabi", "ARE", "00000".
        assertEquals("7, Corniche Road, Abu Dhabi, ARE, 00000", result.getStringExtra("BILLING_ADDRESS"));
    }

    @Test
    public void theFormFlagsTheFirstEmptyFieldAndTheServerNeedsAPickedCountry() throws Exception {
        SelectAddressScreen screen = open();
        // With no saved addresses the entry form is what the screen shows.
        assertEquals(View.VISIBLE, screen.addAddressLayout.getVisibility());
        EditText[] fields = {screen.flatNoEditText, screen.addressEditText, screen.cityEditText, screen.countryEditText,
                screen.postalCodeEditText, screen.shippingFlatNoEditText, screen.shippingAddressEditText, screen.shippingCityEditText,
                screen.shippingCountryEditText, screen.shippingPostalCodeEditText};
        // Only five billing messages are listed; the shipping fields reuse them through i % 5, so
        // i = 7, shippingCityEditText, expects errors[2], Pleaseenteracity.
        int[] errors = {R.string.Enterflatapartmentnumber, R.string.Enteraaddress, R.string.Pleaseenteracity, R.string.Pleaseentercountry,
                R.string.PleaseenterapostalCode};
        // Each click must flag exactly the next empty field, and filling it with "x" moves the
        // check on, so the array order is the order the screen checks.
        for (int i = 0; i < fields.length; i++) {
            screen.continueButton.performClick();
            assertEquals(screen.getString(errors[i % 5]), fields[i].getError().toString());
            fields[i].setText("x");
        }
        // Typed, not picked: the country code stays empty and the server refuses the address.
        screen.continueButton.performClick();
        // The toast carries the server's refusal, so the wait ends only after the add request's
        // reply is handled.
        TestSupport.waitUntil(() -> "The country field is required.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, Cards.addresses(user).size());

        screen.onBackPressed();
        assertEquals(404, shadowOf(screen).getResultCode());
    }

    @Test
    public void aNewAddressWithAPickedCountryIsAddedAndListed() throws Exception {
        SelectAddressScreen screen = open();
        screen.flatNoEditText.setText("12");
        screen.addressEditText.setText("Sheikh Zayed Road");
        screen.cityEditText.setText("Dubai");
        // Picking from the searched list sets the country code that typed text leaves empty; the
        // search text "United Arab" must match the entry shown.
        CardTests.pickCountry(screen.countryEditText, screen.searchEditText, screen.countryCodeListView, "United Arab");
        assertEquals("United Arab Emirates", screen.countryEditText.getText().toString());
        screen.postalCodeEditText.setText("00000");
        // With the copy box checked the shipping fields can stay empty; the stored
        // ship_full_address then carries the billing values.
        screen.addressCopyCheckBox.setChecked(true);
        screen.continueButton.performClick();

        // The saved list becomes visible only after the add's reply has been handled and the list
        // reloaded.
        TestSupport.waitUntil(() -> screen.savedAddressListView.getVisibility() == View.VISIBLE);
        assertEquals("Address added successfully.", ShadowToast.getTextOfLatestToast());
        Map<String, Object> added = Cards.addresses(user).get(0);
        assertEquals("ARE", added.get("country"));
        assertEquals("12, Sheikh Zayed Road, Dubai, ARE, 00000", added.get("ship_full_address"));
        assertEquals(1, screen.savedAddressLists.size());
    }
}
