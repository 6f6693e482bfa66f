/*
 * Robolectric tests of the profile and account screens reached from the menu and the home. Each
 * test logs a user into the test backend in setUp and checks both what the screens show and what
 * the backend account then holds. Edit tests first submit input that fails validation, then submit
 * valid input and await its asynchronous reply through next or waitUntil. The password test ends
 * by logging out and logging in again with the new password. The points and feed tests rely on
 * backend lists, seeded in the test where needed, before the screen is built.
 */
package com.jaltavio.customer.tabmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.new_design.LoginActivity;
import com.jaltavio.customer.otp.LauncherPassCodeCheck;
import com.jaltavio.customer.tabfeed.FeedScreen;
import com.jaltavio.customer.tabhome.CommingSoonScreen;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.jaltavio.customer.tabhome.HomeTests;
import com.jaltavio.customer.tabhome.NewAddMoneyScreen;
import com.jaltavio.customer.tabhome.PointsHistoryScreen;
import com.jaltavio.customer.tabmore.myprofile.EditProfileActivity;
import com.jaltavio.customer.tabmore.myprofile.MyProfileScreen;
import com.jaltavio.customer.tabmore.myprofile.ProfileScreen;
import com.jaltavio.customer.tabmore.settings.ChangePasswordScreen;

import backend.Backend;
import backend.Home;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The account screens of the menu: profile, photo, QR, password, points history, feed, and the placeholders. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Shared session; the photo test reads the uploaded image URL from it and the password test
     * checks its logged-in flag.
     */
    private LoginSession session;
    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        Backend.State state = TestSupport.start();
        session = LoginSession.getInstance(RuntimeEnvironment.getApplication());
        user = HomeTests.login(state, session);
    }

    /**
     * Builds an activity with a default Intent and takes it through create, start and resume, for
     * screens that need no extras.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Polls until the activity records a started Intent and returns it; used where the start
     * follows a server reply, so reading it right after a click would give null.
     */
    private static Intent next(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** From the home's name: the new name and e-mail are saved and the home starts again with them. */
    @Test
    public void editProfileSavesNameAndEmail() throws Exception {
        HomeActivity home = HomeTests.home();
        // Tapping the greeting on the home opens the profile editor, and the editor is built from
        // that same Intent.
        home.findViewById(R.id.userNameTextView).performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        EditText name = edit.findViewById(R.id.userNameEditText);
        EditText email = edit.findViewById(R.id.emailEditText);
        // The editor loads the current details asynchronously; waiting for the name keeps that
        // load from overwriting the text set next.
        TestSupport.waitUntil(() -> name.getText().toString().equals(user.name));
        email.setText("amal@invalid");
        name.setText("Amal Saeed");
        edit.findViewById(R.id.updateProfileTextView).performClick();
        // The malformed e-mail is rejected with an error on the e-mail field.
        assertEquals("Enter a valid email", email.getError().toString());

        email.setText("amal.saeed@example.com");
        edit.findViewById(R.id.updateProfileTextView).performClick();
        // The valid submit goes to the server, and the home is started again only after the reply,
        // so the test polls for it.
        Intent homeAgain = next(edit);
        assertEquals(HomeActivity.class.getName(), homeAgain.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, homeAgain.getFlags());
        assertEquals("Amal Saeed", user.name);
        assertEquals("amal.saeed@example.com", user.email);
        // A newly built home greets the user with the saved name, prefixed with Hi.
        HomeActivity updated = HomeTests.home();
        assertEquals("Hi Amal Saeed", ((TextView) updated.findViewById(R.id.userNameTextView)).getText().toString());
    }

    /** A picked photo is uploaded, served by the server and shown as the profile's photo. */
    @Test
    public void profilePhotoIsUploadedAndServed() throws Exception {
        EditProfileActivity edit = start(EditProfileActivity.class);
        // The change-photo tap asks the system for content with ACTION_GET_CONTENT; the test then
        // supplies the result itself.
        edit.findViewById(R.id.changeImageView).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/1");
        // The shadow content resolver serves four known bytes for the picked Uri, which the upload
        // then reads.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));
        // Delivers RESULT_OK with the Uri as data to the editor, for the pick Intent it started.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The session's image URL changes only after the upload reply; requiring profile-image in
        // it confirms the new URL has replaced any earlier value.
        TestSupport.waitUntil(() -> session.getProfileImage() != null && session.getProfileImage().contains("profile-image"));
        assertEquals("Profile image updated successfully.", ShadowToast.getTextOfLatestToast());
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(session.getProfileImage()).openConnection();
        // The served file has the four uploaded bytes, which shows the upload reached the server
        // unchanged.
        assertEquals(4, served.getInputStream().readAllBytes().length);
    }

    /** My profile shows the user's QR; the account page reads and saves the details and leads to the QR. */
    @Test
    public void myQrAndAccountPage() throws Exception {
        MyProfileScreen qr = start(MyProfileScreen.class);
        ImageView code = qr.findViewById(R.id.qrImageView);
        // The QR image is drawn asynchronously, so the test waits until it has a drawable.
        TestSupport.waitUntil(() -> code.getDrawable() != null);
        assertEquals(user.name, ((TextView) qr.findViewById(R.id.userNameQRTextView)).getText().toString());
        TestSupport.tap(((ViewGroup) qr.findViewById(R.id.editProfileLayout)).getChildAt(0));
        assertEquals(EditProfileActivity.class.getName(), shadowOf(qr).getNextStartedActivity().getComponent().getClassName());

        ProfileScreen account = start(ProfileScreen.class);
        EditText country = account.findViewById(R.id.countryEditText);
        // Waiting for the country name shows that the account details have loaded before the name
        // is cleared.
        TestSupport.waitUntil(() -> country.getText().toString().equals("United Arab Emirates"));
        ((EditText) account.findViewById(R.id.firstNameEditText)).setText("");
        // An empty first name is caught on the device with an error on that field.
        account.findViewById(R.id.updateButton).performClick();
        assertEquals("Please enter name", ((EditText) account.findViewById(R.id.firstNameEditText)).getError().toString());
        ((EditText) account.findViewById(R.id.firstNameEditText)).setText("Amal K");
        account.findViewById(R.id.updateButton).performClick();
        // After a valid update, the account page starts the home once the reply arrives.
        assertEquals(HomeActivity.class.getName(), next(account).getComponent().getClassName());
        assertEquals("Amal K", user.name);
        TestSupport.tap(((ViewGroup) account.findViewById(R.id.my_qr_layout)).getChildAt(0));
        assertEquals(MyProfileScreen.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    /** Settings in the menu changes the password (the old one is checked); the next log-in takes the new one. */
    @Test
    public void settingsChangesThePasswordForTheNextLogIn() throws Exception {
        MoreScreenAct menu = start(MoreScreenAct.class);
        TestSupport.tap(menu.findViewById(R.id.settingsName));
        ChangePasswordScreen screen = Robolectric.buildActivity(ChangePasswordScreen.class, next(menu)).setup().get();
        TestSupport.tap(screen.findViewById(R.id.continueButton));
        // With both fields empty, the error is set on the TextInputLayout of the old password
        // rather than on its EditText.
        assertEquals("Enter password", ((TextInputLayout) screen.findViewById(R.id.oldpasswordText)).getError().toString());
        ((EditText) screen.findViewById(R.id.oldPasswordEditText)).setText("wrong");
        ((EditText) screen.findViewById(R.id.newPasswordEditText)).setText("newSecret2");
        TestSupport.tap(screen.findViewById(R.id.continueButton));
        // The server refuses the wrong old password, and the screen reports this in a toast; the
        // test polls until that toast is the latest.
        TestSupport.waitUntil(() -> "Old password is incorrect.".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) screen.findViewById(R.id.oldPasswordEditText)).setText("secret1");
        TestSupport.tap(screen.findViewById(R.id.continueButton));
        // The screen finishes only once the change has succeeded.
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals("Password changed successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals("newSecret2", user.password);

        // The menu's last tap was on settings, so the clock is moved past the tap guard before the
        // logout tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TestSupport.tap(menu.findViewById(R.id.logoutName));
        next(menu); // the logout starts again from GetStartedActivity
        // LoginActivity receives the phone number and country extras directly, without going
        // through the start screens.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("customer_mobilenumber", user.phoneNumber)
                .putExtra("phoneCode", "971").putExtra("countryType", "multiple").putExtra("customizeOption", "YES").putExtra("countryList", "AE")).setup().get();
        ((EditText) login.findViewById(R.id.passwordEditText)).setText("newSecret2");
        TestSupport.tap(login.findViewById(R.id.continueTextView));
        // The new password is accepted: the login leads to the passcode check, and the session is
        // logged in again.
        assertEquals(LauncherPassCodeCheck.class.getName(), next(login).getComponent().getClassName());
        assertTrue(session.isLoggedIn());
    }

    @Test
    public void pointsHistoryListsWhatEarnedPoints() throws Exception {
        PointsHistoryScreen none = start(PointsHistoryScreen.class);
        TextView empty = none.findViewById(R.id.errorImageView);
        // With no points records, errorImageView, read as a TextView, shows No data and the list
        // is hidden.
        TestSupport.waitUntil(() -> empty.getText().toString().equals("No data"));
        assertEquals(View.GONE, none.findViewById(R.id.pointsHistoryRecyclerView).getVisibility());

        // Seeds one points record with a nested receiver; its row shows the receiver's
        // business_name and the points formatted as +25 points.
        Map<String, Object> earned = new HashMap<>(Map.of("id", "1", "transaction_no", "JT100", "transaction_type", "c-m",
                "earned_points", "25", "created", "2024-03-01T10:00:00+00:00"));
        earned.put("receiver", Map.of("id", "503", "name", "Green Basket", "business_name", "Green Basket Grocery"));
        Home.list(Home.POINTS, user).add(earned);
        PointsHistoryScreen screen = start(PointsHistoryScreen.class);
        RecyclerView list = screen.findViewById(R.id.pointsHistoryRecyclerView);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        // The RecyclerView is measured and laid out at 1080 by 1920 so that it binds rows;
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Green Basket Grocery", ((TextView) row.findViewById(R.id.typeNameTextView)).getText().toString());
        assertEquals("+25 points", ((TextView) row.findViewById(R.id.earnPointsTextView)).getText().toString());
    }

    @Test
    public void feedListsPostsFiltersAndHides() throws Exception {
        FeedScreen feed = start(FeedScreen.class);
        ListView list = feed.findViewById(R.id.feedListView);
        // The feed starts with two posts from the backend state, which this test does not seed.
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2);
        ((EditText) feed.findViewById(R.id.searchEditText)).setText("charger");
        assertEquals(1, list.getAdapter().getCount());
        ((EditText) feed.findViewById(R.id.searchEditText)).setText("");
        // getView with a null convertView inflates a new row, so the test can click inside it
        // without a layout pass.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Green Basket Grocery", ((TextView) first.findViewById(R.id.userNameTextView)).getText().toString());
        // The more button hides the post: the list drops to one post, and the backend records post
        // 301 as hidden for this customer.
        first.findViewById(R.id.moreButton).performClick();
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("Feed hidden successfully.", ShadowToast.getTextOfLatestToast());
        assertTrue(Home.HIDDEN_FEEDS.get(user.customerId).contains("301"));
        // The shop button opens the store and passes the merchant number in user_no.
        list.getAdapter().getView(0, null, list).findViewById(R.id.feed_shop_button).performClick();
        Intent store = shadowOf(feed).getNextStartedActivity();
        assertEquals("M504", store.getStringExtra("user_no"));
    }

    /** The placeholders show their titles. */
    @Test
    public void placeholdersShowTheirTitles() {
        // The add-money placeholder sets a fixed title on the action bar.
        assertEquals("Add Money", start(NewAddMoneyScreen.class).getSupportActionBar().getTitle().toString());
        // CommingSoonScreen takes its action bar title from the screen extra.
        CommingSoonScreen soon = Robolectric.buildActivity(CommingSoonScreen.class,
                new Intent(RuntimeEnvironment.getApplication(), CommingSoonScreen.class).putExtra("screen", "Wallet")).setup().get();
        assertEquals("Wallet", soon.getSupportActionBar().getTitle().toString());
    }
}
