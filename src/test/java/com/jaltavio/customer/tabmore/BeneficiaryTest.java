/*
 * Tests the beneficiary screen against the test backend. It covers adding a contact, switching
 * between the family and business tabs and deleting. It also covers refusing a blank name or an
 * unregistered number. setUp logs in a fresh user through HistoryTests, open() waits for the first
 * list load, and add() fills and submits the add dialog. Results are checked both on screen and in
 * the user's beneficiaries list in the backend.
 */
package com.jaltavio.customer.tabmore;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The beneficiaries: adding one to a tab, the tabs, deleting one. */
@RunWith(RobolectricTestRunner.class)
public class BeneficiaryTest {

    private Backend.State state;
    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
        // The session is saved before any screen is built, so each test's screen starts logged in
        // as this user.
        user = HistoryTests.login(state);
    }

    private MyBeneficiaryScreen open() throws InterruptedException {
        MyBeneficiaryScreen screen = Robolectric.buildActivity(MyBeneficiaryScreen.class).setup().get();
        // the empty message view shows from the start, blank until the list is back
        TestSupport.waitUntil(() -> ((TextView) screen.findViewById(R.id.errorImageView)).length() > 0
                || screen.findViewById(R.id.myContactsListView).getVisibility() == View.VISIBLE);
        return screen;
    }

    private void add(MyBeneficiaryScreen screen, String name, String number) {
        // The plus button opens the add dialog, which is then reached through the screen's
        // addDialog field to fill and submit.
        screen.findViewById(R.id.plusImageView).performClick();
        ((EditText) screen.addDialog.findViewById(R.id.nameEditText)).setText(name);
        ((EditText) screen.addDialog.findViewById(R.id.mobileNumberEditText)).setText(number);
        screen.addDialog.findViewById(R.id.submitButton).performClick();
    }

    @Test
    public void addsToTheTabShownAndDeletes() throws Exception {
        // The beneficiary must be a registered account. Adding the current account count to the
        // phone number keeps it from clashing with accounts already made.
        Backend.Account sister = state.newAccount("+971", "5088" + state.accounts.size(), "Rana", "rana@example.com", "secret1");
        MyBeneficiaryScreen screen = open();
        assertEquals("No data", ((TextView) screen.findViewById(R.id.errorImageView)).getText().toString());
        add(screen, "My sister", sister.phoneNumber);
        ListView list = screen.findViewById(R.id.myContactsListView);
        TestSupport.waitUntil(() -> list.getVisibility() == View.VISIBLE);
        assertEquals("Beneficiary added successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, user.beneficiaries.size());
        // A beneficiary added while the first tab is shown is saved with type "family".
        assertEquals("family", user.beneficiaries.get(0).get("type"));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("My sister", ((TextView) row.findViewById(R.id.contactNameTextView)).getText().toString());
        assertEquals(sister.phoneNumber, ((TextView) row.findViewById(R.id.contactNumberTextView)).getText().toString());

        screen.findViewById(R.id.businessButton).performClick();
        // The business tab has no entries, so the empty view shows; switching back to family
        // brings back the one entry.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.errorImageView).getVisibility());
        screen.findViewById(R.id.familyButton).performClick();
        assertEquals(1, list.getAdapter().getCount());

        // Deletion starts from the row's payNowTextView and only goes ahead once the confirm
        // dialog's positive button is pressed.
        list.getAdapter().getView(0, null, list).findViewById(R.id.payNowTextView).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The removal comes back asynchronously, so the test waits until both the backend list is
        // empty and the view has hidden.
        TestSupport.waitUntil(() -> user.beneficiaries.isEmpty() && list.getVisibility() == View.GONE);
        assertEquals("Beneficiary deleted successfully.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addRefusesMissingNameAndUnknownNumber() throws Exception {
        MyBeneficiaryScreen screen = open();
        add(screen, "", "501234567");
        // A blank name sets an error on the dialog's name field.
        assertEquals("Please enter name", ((EditText) screen.addDialog.findViewById(R.id.nameEditText)).getError().toString());
        add(screen, "Nobody", "509999999");
        // A number with no account passes the form but is refused by the backend, so the test
        // waits for that toast.
        TestSupport.waitUntil(() -> "This phone number is not registered.".equals(ShadowToast.getTextOfLatestToast()));
        // Neither attempt added a beneficiary.
        assertEquals(0, user.beneficiaries.size());
    }
}
