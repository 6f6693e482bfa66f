/*
 * Robolectric tests of the account menu. Each test logs a user into the test backend in setUp,
 * then drives MoreScreenAct or BaseScreen by tapping views and reads each Intent a tap starts from
 * the activity's shadow. The menu test checks that the header shows the logged-in account and that
 * each entry starts its screen. The logout test waits for the asynchronous reply and checks the
 * session state on both the server and the device. The BaseScreen test walks the older tab host,
 * and the private tap helper moves the main looper clock forward before each tap so that taps in a
 * row are not ignored.
 */
package com.jaltavio.customer.tabmore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.account.AddTelrCardScreen;
import com.jaltavio.customer.base.BaseScreen;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.kids.KidsListScreen;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.tabevent.EventListAct;
import com.jaltavio.customer.tabhome.CouponCodeScreen;
import com.jaltavio.customer.tabnearby.BusinessListAct;
import com.jaltavio.customer.tabfeed.FeedScreen;
import com.jaltavio.customer.tabhome.HomeActivity;
import com.jaltavio.customer.tabhome.HomeTests;
import com.jaltavio.customer.tabhome.PointsHistoryScreen;
import com.jaltavio.customer.tabmore.myprofile.ProfileScreen;
import com.jaltavio.customer.tabmore.settings.ChangePasswordScreen;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The more menu (MoreScreenAct and the MORE tab of BaseScreen) and its logout. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreenTest {

    /**
     * Shared LoginSession from the application context; the logout and BaseScreen tests read its
     * logged-in flag and screen name after the UI has acted on it.
     */
    private LoginSession session;
    /**
     * The backend account that setUp logged in; tests compare its name, phone number and
     * authentication with what the screens show.
     */
    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        // start runs first because HomeTests.login logs into the state it returns, and the session
        // must exist before that login is recorded in it.
        Backend.State state = TestSupport.start();
        session = LoginSession.getInstance(RuntimeEnvironment.getApplication());
        user = HomeTests.login(state, session);
    }

    /** Taps the view once FUtils' double-tap guard of the last tap is over; returns the screen started. */
    private static Intent tap(android.app.Activity activity, int id) {
        // Idling the paused main looper for 2100 ms runs any delayed posts and moves the clock
        // past the guard window; without it, a tap soon after the previous one would start nothing
        // and the caller would get null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TestSupport.tap(activity.findViewById(id));
        // getNextStartedActivity removes and returns the oldest recorded start, or null when the
        // tap started nothing, which is how the test detects an entry that opens no screen.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeMenuOpensTheMoreEntries() throws Exception {
        HomeActivity home = HomeTests.home();
        TestSupport.tap(home.findViewById(R.id.more_btn));
        Intent more = shadowOf(home).getNextStartedActivity();
        assertEquals(MoreScreenAct.class.getName(), more.getComponent().getClassName());

        // The menu is built from the exact Intent the home started, so any extras on it reach
        // MoreScreenAct.
        MoreScreenAct screen = Robolectric.buildActivity(MoreScreenAct.class, more).setup().get();
        assertEquals(user.name, ((TextView) screen.findViewById(R.id.nameTv)).getText().toString());
        assertEquals(user.phoneNumber, ((TextView) screen.findViewById(R.id.numberTextV)).getText().toString());
        assertEquals(ProfileScreen.class.getName(), tap(screen, R.id.accountName).getComponent().getClassName());
        assertEquals(TransactionHistoryScreen.class.getName(), tap(screen, R.id.transactionName).getComponent().getClassName());
        assertEquals(PointsHistoryScreen.class.getName(), tap(screen, R.id.popcoinName).getComponent().getClassName());
        // The add-card entry opens AddTelrCardScreen and sets its purpose in the Screen extra,
        // here AddCard.
        Intent card = tap(screen, R.id.addCardName);
        assertEquals(AddTelrCardScreen.class.getName(), card.getComponent().getClassName());
        assertEquals("AddCard", card.getStringExtra("Screen"));
        assertEquals(MyAddressScreen.class.getName(), tap(screen, R.id.addAddressName).getComponent().getClassName());
        // The remaining entries as pairs of view id and expected activity class; the Object array
        // is why the loop casts each element back.
        Object[][] entries = {{R.id.contactsName, MyBeneficiaryScreen.class}, {R.id.eventName, EventListAct.class},
                {R.id.kidName, KidsListScreen.class}, {R.id.couponName, CouponCodeScreen.class},
                {R.id.businessName, BusinessListAct.class}, {R.id.privacyName, PrivacyPolicyAct.class},
                {R.id.settingsName, ChangePasswordScreen.class}};
        for (Object[] entry : entries) {
            Intent opened = tap(screen, (Integer) entry[0]);
            // A null Intent is compared as null instead of being dereferenced, so an entry that
            // starts nothing fails the assertion with the expected class name rather than with a
            // NullPointerException.
            assertEquals(((Class<?>) entry[1]).getName(), opened == null ? null : opened.getComponent().getClassName());
        }
        // The refferName entry is expected to start no activity at all.
        assertNull(tap(screen, R.id.refferName));
        TestSupport.tap(screen.findViewById(R.id.backArrowImageView));
        // The back arrow finishes the menu instead of starting another screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void logoutEndsTheSessionOnTheServerAndHere() throws Exception {
        // Built without an Intent; the menu needs only the session that setUp logged in.
        MoreScreenAct screen = Robolectric.buildActivity(MoreScreenAct.class).setup().get();
        TestSupport.tap(screen.findViewById(R.id.logoutName));
        // A one-element array lets the lambda store the Intent it polls for, because a captured
        // local must be effectively final.
        Intent[] next = new Intent[1];
        // Logout waits on a backend reply, so the test polls for the started activity instead of
        // reading it right after the tap.
        TestSupport.waitUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(GetStartedActivity.class.getName(), next[0].getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK clears the back stack, so pressing back on the start
        // screen cannot return to the menu.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next[0].getFlags());
        assertEquals("Logged out successfully.", ShadowToast.getTextOfLatestToast());
        // On the server side, the account's authentication is cleared.
        assertNull(user.authentication);
        assertFalse(session.isLoggedIn());
    }

    /** The older tab host still runs: MORE shows the menu tab, back returns to HOME, bell and menu open their screens. */
    @Test
    public void baseScreenHostsTheMoreTab() throws Exception {
        BaseScreen base = Robolectric.buildActivity(BaseScreen.class).setup().get();
        // BaseScreen opens on the HOME tab and records that name in the session.
        assertEquals("HOME", session.getScreenName());
        TestSupport.tap(base.findViewById(R.id.moreTextView));
        // The MORE tab puts the MoreScreen fragment into frameLayout; it does not start
        // MoreScreenAct.
        assertTrue(base.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof MoreScreen);
        assertEquals("More", ((TextView) base.findViewById(R.id.actionBarTitleTextview)).getText().toString());
        // The fragment's entries are in the host's view tree, so findViewById on the activity
        // reaches popcoinName.
        assertEquals(PointsHistoryScreen.class.getName(), tap(base, R.id.popcoinName).getComponent().getClassName());
        // Back from the MORE tab returns the host to HOME rather than finishing it, as the next
        // assertion checks.
        base.onBackPressed();
        assertEquals("HOME", session.getScreenName());
        assertEquals(FeedScreen.class.getName(), tap(base, R.id.bellImageView).getComponent().getClassName());
        assertEquals(MoreScreenAct.class.getName(), tap(base, R.id.menuImageView).getComponent().getClassName());
    }
}
