/*
 * Drives the start screen's mobile-number check against the test backend. Before each test the
 * accounts are cleared and the screen is built. The main looper then runs for a second so the
 * settings reply can configure the country picker, and only after that is the picker set to AE.
 * continueWith enters a number, taps Continue and waits for the screen that the backend's reply
 * leads to. The other tests check the refused inputs, the switch to Arabic and the help icon.
 */
package com.jaltavio.customer.new_design;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.GetstartedActivityBinding;

import backend.Backend;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Start with a mobile number, language, support chat. */
@RunWith(RobolectricTestRunner.class)
public class GetStartedActivityTest {

    private Backend.State state;
    private ActivityController<GetStartedActivity> controller;
    private GetstartedActivityBinding b;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
        // Each test starts with no accounts, so the only accounts known are the ones the test
        // adds.
        state.accounts.clear();
        controller = Robolectric.buildActivity(GetStartedActivity.class).setup();
        // Binds to the activity's existing views rather than inflating new ones, so b's views are
        // the ones on screen.
        b = GetstartedActivityBinding.bind(controller.get().findViewById(R.id.signUpScrollView));
        long settled = System.currentTimeMillis() + 1000;     // the settings reply configures the picker
        // Waits on wall-clock time while waitUntil runs the looper in 100 ms steps, giving the
        // settings reply time to arrive.
        TestSupport.waitUntil(() -> System.currentTimeMillis() > settled);
        b.ccpPicker.setCountryForNameCode("AE");
        // Takes and drops this intent, so a later wait sees only the screen started after
        // Continue.
        shadowOf(controller.get()).getNextStartedActivity();     // the permissions prompt
    }

    private Intent continueWith(String number) throws Exception {
        b.mobileNumberEditText.setText(number);
        TestSupport.tap(b.continueTextView);
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda keep the intent it found; waitUntil gives up after
        // 30 seconds.
        TestSupport.waitUntil(() -> (next[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void knownNumberLogsInAndNewNumberSignsUp() throws Exception {
        // The account is stored with the code "+971", while the login screen receives "971"
        // without the plus.
        state.newAccount("+971", "501111111", "Amal Haddad", "amal@example.com", "secret1");
        Intent login = continueWith("501111111");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("501111111", login.getStringExtra("customer_mobilenumber"));
        assertEquals("971", login.getStringExtra("phoneCode"));
        assertEquals("multiple", login.getStringExtra("countryType"));
        assertEquals("YES", login.getStringExtra("customizeOption"));
        Intent signup = continueWith("502222222");
        assertEquals(SignupScreenActivity.class.getName(), signup.getComponent().getClassName());
        // An unknown number opens sign-up with an empty first name.
        assertEquals("", signup.getStringExtra("firstName"));
    }

    @Test
    public void emptyAndInvalidNumbersAreRefused() {
        TestSupport.tap(b.continueTextView);
        assertEquals("Enter mobile number", ShadowToast.getTextOfLatestToast());
        b.mobileNumberEditText.setText("123");
        TestSupport.tap(b.continueTextView);
        assertEquals("Enter a valid number", ShadowToast.getTextOfLatestToast());
        // Neither refused number started a screen.
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void languageSwitchesToArabic() {
        b.countryLanguageLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.arabicDetailsLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing Arabic saves "ar" in the session, and the screen's resources then give the
        // Arabic text of Continue.
        assertEquals("ar", LoginSession.getInstance(controller.get()).getLanguage());
        assertEquals("متابعة", controller.get().getString(R.string.Continue));
        // Puts the JVM's default locale back, so later tests in the same JVM do not run in Arabic.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void helpIconOpensSupportChat() {
        // Runs the first second of the screen's delayed tasks before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        b.helpChatImageView.performClick();
        // In this test environment the help icon answers with a toast that support chat is not
        // available.
        assertEquals("Support chat is not available here", ShadowToast.getTextOfLatestToast());
    }
}
