/*
 * Exercises the passcode screens against the test backend from TestSupport.start: creating a code,
 * unlocking at launch, confirming a payment, resetting a forgotten PIN with an OTP, changing the
 * PIN, and logging out. setUp builds one account with stored passcode 2468, plus a LoginSession
 * marked logged in and verified with the same tokens, so the server and the screens agree on the
 * user. Digits go in by clicking keypad buttons through type. Because server replies come back
 * later, the next launched activity is awaited with started. Each test edits the shared account or
 * session fields before building its screen to steer it into its case.
 */
package com.jaltavio.customer.otp;

import static com.jaltavio.customer.new_design.SignupScreenActivityTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.account.ForgotPasswordOTPCreateActivity;
import com.jaltavio.customer.account.ForgotPasswordOTPVerificationActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.new_design.GetStartedActivity;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Create, unlock and confirm with the passcode, forgotten and changed PIN, logout. */
@RunWith(RobolectricTestRunner.class)
public class PassCodeTest {

    /**
     * Indexed by digit value, so KEYS[3] is button3; type depends on this order.
     */
    private static final int[] KEYS = {R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9};
    /**
     * Backend-side record of the user; tests read and change its passCode, otp and authentication
     * directly.
     */
    private Backend.Account account;
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        Backend.State state = TestSupport.start();
        // Removes accounts left by earlier tests, so the account made next is the only one.
        state.accounts.clear();
        account = state.newAccount("+971", "505555555", "Sara Khalil", "sara@example.com", "secret1");
        // These match the tokens saved into the session below, so the server accepts the session's
        // calls; unknownTokenLogsOut breaks the match on purpose.
        account.authToken = "token-1";
        account.authentication = "bearer-1";
        // The code the unlock, confirm and old-PIN screens must be given to succeed.
        account.passCode = "2468";
        session = LoginSession.getInstance(RuntimeEnvironment.getApplication());
        session.saveUserDetails(false, account.customerId, "token-1", "bearer-1", false, false);
        session.setOTPVerified(true);
        session.setLogin(true);
        session.setPassCodeVerified(true);
    }

    private static void type(Activity screen, String digits) {
        // Maps each character to a key, e.g. '4' - '0' = 4 gives KEYS[4]; only digit strings work,
        // since any other character indexes outside the array.
        for (char c : digits.toCharArray()) screen.findViewById(KEYS[c - '0']).performClick();
    }

    private static Intent started(Activity screen) throws Exception {
        // Waits for a launch to be queued; getNextStartedActivity then removes it, so a later call
        // sees only newer launches.
        TestSupport.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void createdPasscodeIsSavedAndOpensHome() throws Exception {
        // Clears the passcode on both the account and the session so the create screen starts with
        // nothing set.
        account.passCode = null;
        session.setPassCodeVerified(false);
        Activity screen = Robolectric.buildActivity(PassCodeCreateScreen.class).setup().get();
        type(screen, "1234");
        // A confirmation that differs from the first entry is refused with a toast. The retry then
        // starts again with a fresh first entry.
        type(screen, "4321");
        assertEquals("Passcodes do not match", ShadowToast.getTextOfLatestToast());
        type(screen, "1357");
        type(screen, "1357");
        assertEquals("com.jaltavio.customer.tabhome.HomeActivity", started(screen).getComponent().getClassName());
        // The new code reaches the server and the session records that a code is set.
        assertEquals("1357", account.passCode);
        assertTrue(session.isPassCodeSet());
    }

    @Test
    public void launcherUnlocksOnlyWithTheRightPasscode() throws Exception {
        Activity screen = Robolectric.buildActivity(LauncherPassCodeCheck.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.fingerPrintImageView).getVisibility());
        type(screen, "1111");
        // The wrong code is refused with a toast and no screen is launched.
        TestSupport.waitUntil(() -> "Invalid pass code.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.findViewById(R.id.buttonDelete).performClick();
        type(screen, "2468");
        Intent home = started(screen);
        assertEquals("com.jaltavio.customer.tabhome.HomeActivity", home.getComponent().getClassName());
        // NEW_TASK with CLEAR_TASK makes home the root of a fresh task, so back cannot return to
        // the lock screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }

    @Test
    public void paymentIsConfirmedWithResultFour() throws Exception {
        Activity screen = Robolectric.buildActivity(PassCodeVerifiedScreen.class).setup().get();
        type(screen, "8642");
        // A wrong code leaves the confirm screen open; the right one closes it with result code 4.
        TestSupport.waitUntil(() -> "Invalid pass code.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        type(screen, "2468");
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals(4, shadowOf(screen).getResultCode());
    }

    @Test
    public void forgottenPinIsResetWithAnOtp() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherPassCodeCheck.class).setup().get();
        launcher.findViewById(R.id.forgetButton).performClick();
        Activity create = next(launcher, ForgotPasswordOTPCreateActivity.class);
        create.findViewById(R.id.sendOTPTextView).performClick();
        // With the PIN field empty, the send button only shows a toast and does not go on to the
        // OTP screen.
        assertEquals("Please enter new PIN", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.passwordEditText)).setText("9753");
        create.findViewById(R.id.sendOTPTextView).performClick();
        Activity otpScreen = next(create, ForgotPasswordOTPVerificationActivity.class);
        ((EditText) otpScreen.findViewById(R.id.otpPinView)).setText(account.otp);
        otpScreen.findViewById(R.id.sendOTPTextView).performClick();
        Intent back = started(otpScreen);
        assertEquals(LauncherPassCodeCheck.class.getName(), back.getComponent().getClassName());
        assertEquals("9753", account.passCode);
        // The OTP is cleared once used, and the new PIN replaces the old one.
        assertNull(account.otp);
    }

    @Test
    public void pinIsChangedAfterTheOldOne() throws Exception {
        Activity old = Robolectric.buildActivity(OldPassCodeVerified.class).setup().get();
        type(old, "2468");
        Activity create = next(old, PassCodeCreateScreen.class);
        type(create, "1122");
        type(create, "1122");
        // Waiting for the create screen's launch makes sure the save has finished before the
        // passcode is checked.
        started(create);
        assertEquals("1122", account.passCode);
    }

    @Test
    public void olderForgetPinScreenSetsThePinWithTheOtp() throws Exception {
        account.otp = "5150";
        // The OTP is set on the account and passed in the intent, so both places agree on 5150.
        Activity screen = Robolectric.buildActivity(ForgetPassCode.class, new Intent().putExtra("otp", "5150")).setup().get();
        EditText otp = screen.findViewById(R.id.otpEditText);
        ((EditText) screen.findViewById(R.id.securityPinEditText)).setText("3344");
        otp.setText("5151");
        screen.findViewById(R.id.continueButton).performClick();
        // A wrong OTP shows an error on the field and changes nothing; the right one saves the PIN
        // and closes the screen.
        assertEquals("Enter a valid OTP", otp.getError().toString());
        otp.setText("5150");
        screen.findViewById(R.id.continueButton).performClick();
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals("3344", account.passCode);
    }

    @Test
    public void unknownTokenLogsOut() throws Exception {
        // Now differs from the session's bearer-1, so the server rejects the confirm call and the
        // app logs out.
        account.authentication = "bearer-2";
        Activity screen = Robolectric.buildActivity(PassCodeVerifiedScreen.class).setup().get();
        type(screen, "2468");
        Intent start = started(screen);
        assertEquals(GetStartedActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void switchAccountLogsOut() throws Exception {
        Activity screen = Robolectric.buildActivity(LauncherPassCodeCheck.class).setup().get();
        screen.findViewById(R.id.switchAccountButton).performClick();
        assertEquals(GetStartedActivity.class.getName(), started(screen).getComponent().getClassName());
        // Switching account clears the server-side token and leaves the session logged out with an
        // empty token.
        assertNull(account.authentication);
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getToken());
    }
}
