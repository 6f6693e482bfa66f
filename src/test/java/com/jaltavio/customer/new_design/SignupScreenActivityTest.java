package com.jaltavio.customer.new_design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.account.ForgotPasswordOTPVerificationActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.databinding.SignupScreenActivityBinding;
import com.jaltavio.customer.otp.PassCodeCreateScreen;
import com.jaltavio.customer.tabmore.PrivacyPolicyAct;
import com.jaltavio.customer.tabmore.TermsandConditionSignup;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign up, its OTP, terms and privacy pages. */
@RunWith(RobolectricTestRunner.class)
public class SignupScreenActivityTest {

    private Backend.State state;
    private SignupScreenActivity activity;
    private SignupScreenActivityBinding b;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
        state.accounts.clear();
        Intent intent = new Intent().putExtra("firstName", "").putExtra("lastName", "").putExtra("email", "")
                .putExtra("customer_mobilenumber", "503333333").putExtra("phoneCode", "971")
                .putExtra("countryType", "multiple").putExtra("customizeOption", "YES").putExtra("countryList", "AE,SA,BH");
        activity = Robolectric.buildActivity(SignupScreenActivity.class, intent).setup().get();
        b = SignupScreenActivityBinding.bind(activity.findViewById(R.id.signUpScrollView));
    }

    public static Activity next(Activity from, Class<? extends Activity> expected) throws Exception {
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, next[0]).setup().get();
    }

    private void fill(String first, String last, String email, String number, String password, String confirm) {
        b.firstNameEditText.setText(first);
        b.lastNameEditText.setText(last);
        b.emailEditText.setText(email);
        b.mobileNumberEditText.setText(number);
        b.passwordEditText.setText(password);
        b.confirmPasswordEditText.setText(confirm);
        b.continueTextView.performClick();
    }

    @Test
    public void signUpVerifiesTheOtpThenAsksForAPasscode() throws Exception {
        b.termsConditionsCheckBox.performClick();
        fill("Omar", "Saleh", "omar@example.com", "503333333", "secret1", "secret1");
        Activity otpScreen = next(activity, ForgotPasswordOTPVerificationActivity.class);
        Backend.Account account = state.accounts.get("503333333");
        assertEquals("Omar Saleh", account.name);
        assertEquals("+971", account.phoneCode);
        // the code reaches the user by SMS only, never on screen
        assertEquals("OTP sent", ShadowToast.getTextOfLatestToast());
        assertEquals("NO", account.otpVerified);
        ((EditText) otpScreen.findViewById(R.id.otpPinView)).setText(account.otp);
        otpScreen.findViewById(R.id.sendOTPTextView).performClick();
        next(otpScreen, PassCodeCreateScreen.class);
        assertEquals("YES", account.otpVerified);
        assertTrue(LoginSession.getInstance(activity).isLoggedIn());
        assertEquals(account.customerId, LoginSession.getInstance(activity).getUser_id());
    }

    @Test
    public void eachCheckShowsItsToast() {
        fill("", "", "", "", "", "");
        assertEquals("Enter first name", ShadowToast.getTextOfLatestToast());
        fill("Omar", "", "", "", "", "");
        assertEquals("Enter last name", ShadowToast.getTextOfLatestToast());
        fill("Omar", "Saleh", "", "", "", "");
        assertEquals("Enter email", ShadowToast.getTextOfLatestToast());
        fill("Omar", "Saleh", "omar@", "", "", "");
        assertEquals("Enter a valid email", ShadowToast.getTextOfLatestToast());
        fill("Omar", "Saleh", "omar@example.com", "", "", "");
        assertEquals("Enter number", ShadowToast.getTextOfLatestToast());
        fill("Omar", "Saleh", "omar@example.com", "12", "", "");
        assertEquals("Enter a valid number", ShadowToast.getTextOfLatestToast());
        fill("Omar", "Saleh", "omar@example.com", "503333333", "", "");
        assertEquals("Enter password", ShadowToast.getTextOfLatestToast());
        fill("Omar", "Saleh", "omar@example.com", "503333333", "secret1", "");
        assertEquals("Enter confirm password", ShadowToast.getTextOfLatestToast());
        fill("Omar", "Saleh", "omar@example.com", "503333333", "secret1", "secret2");
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        fill("Omar", "Saleh", "omar@example.com", "503333333", "secret1", "secret1");
        assertEquals("Please accept the terms and conditions", ShadowToast.getTextOfLatestToast());
        assertTrue(state.accounts.isEmpty());
    }

    @Test
    public void termsAndPrivacyPagesOpen() throws Exception {
        b.termsConditionsTextView.performClick();
        Activity terms = next(activity, TermsandConditionSignup.class);
        assertEquals("Terms & Conditions", ((AppCompatActivity) terms).getSupportActionBar().getTitle().toString());
        b.privacyPolicyTextView.performClick();
        Activity privacy = next(activity, PrivacyPolicyAct.class);
        assertEquals("Privacy Policy", ((AppCompatActivity) privacy).getSupportActionBar().getTitle().toString());
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl().contains("privacy"));
    }
}
