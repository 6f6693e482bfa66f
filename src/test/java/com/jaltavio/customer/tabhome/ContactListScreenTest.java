/*
 * Robolectric test of picking a top-up number from the phone's contacts, with login, started and
 * text taken from RechargeSession's static members. It registers a fake contacts provider, opens
 * DtoneRechargeScreen, and checks that its contact icon starts ContactListScreen. It then builds
 * that list from the same intent, filters it by name and taps a row. Finally it hands the row's
 * result back to the top-up screen and waits for the operator to be filled from the picked number.
 */
package com.jaltavio.customer.tabhome;

import static com.jaltavio.customer.tabhome.recharge.RechargeSession.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.ListView;
import android.widget.TextView;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.tabhome.recharge.dtone.DtoneRechargeScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A number picked from the phone's contacts for a top-up (DtoneRechargeScreen's contact icon). */
@RunWith(RobolectricTestRunner.class)
public class ContactListScreenTest {

    /** The phone's contacts: two people with a number each. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            // Returning true tells the framework that the provider loaded, so queries can reach
            // it.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor takes its columns from the caller's projection, and each row gives
            // exactly two values, name then number. MatrixCursor.addRow throws unless the
            // projection has exactly two columns. Selection and sort order are ignored, so every
            // query gets both rows and any filtering must happen in the screen.
            MatrixCursor cursor = new MatrixCursor(projection);
            // The two numbers use different formats: one international with spaces, one local with
            // dashes. The result check below expects the first one with its spaces removed.
            cursor.addRow(new Object[]{"Omar Khalid", "+971 55 123 4567"});
            cursor.addRow(new Object[]{"Sara Ali", "050-765-4321"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void picksANumberForATopUp() throws Exception {
        login(TestSupport.start(), "0.00");
        // Registered under the real contacts authority before any screen opens, so the list
        // screen's contact query reaches this provider.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        // Number and operatorId start empty; the operator field is filled only after a number
        // comes back from the picker.
        Intent intent = new Intent().setClassName("com.jaltavio.customer", DtoneRechargeScreen.class.getName())
                .putExtra("DefaultType", "UAE").putExtra("providerName", "DU-TopUp").putExtra("Screen", "Home")
                .putExtra("callingCode", "+971").putExtra("number", "").putExtra("operatorId", "").putExtra("countryId", "902");
        DtoneRechargeScreen topUp = Robolectric.buildActivity(DtoneRechargeScreen.class, intent).setup().get();
        // Waits for the replies to the screen's startup requests, so the tap below does not race
        // them.
        TestSupport.waitUntil(TestSupport::repliesDelivered);
        topUp.findViewById(R.id.contactPickImageView).performClick();
        Intent pick = started(topUp, ContactListScreen.class);
        // The "Screen" extra set by the top-up screen decides the row button's label, checked as
        // "Recharge" below.
        assertEquals("Recharge", pick.getStringExtra("Screen"));

        // Built from the same intent the top-up screen started, so it sees the same extras.
        ContactListScreen contacts = Robolectric.buildActivity(ContactListScreen.class, pick).setup().get();
        ListView list = contacts.findViewById(R.id.contactListView);
        assertEquals(2, list.getAdapter().getCount());
        ((TextView) contacts.findViewById(R.id.searchEditText)).setText("omar");
        assertEquals(1, list.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row for position 0, which is the
        // one remaining match.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals("Omar Khalid", ((TextView) row.findViewById(R.id.contactNameTextView)).getText().toString());
        assertEquals("Recharge", ((TextView) row.findViewById(R.id.payNowTextView)).getText().toString());
        row.performClick();
        assertEquals(1, shadowOf(contacts).getResultCode());
        // "+971 55 123 4567" comes back as "+971551234567", with its spaces removed.
        assertEquals("+971551234567", shadowOf(contacts).getResultIntent().getStringExtra("NUMBER"));

        // Delivers the picker's result to the top-up screen as if the list had finished, matched
        // to the pick intent with result code 1.
        shadowOf(topUp).receiveResult(pick, 1, shadowOf(contacts).getResultIntent());
        // The operator name appears only after the top-up screen resolves the returned number,
        // which happens in the background, hence the wait.
        TestSupport.waitUntil(() -> text(topUp, R.id.operatorEditText).equals("Du United Arab Emirates"));
    }
}
