/*
 * Robolectric tests of HomeActivity. Before each test, a fresh backend state is started and a user
 * is saved into the LoginSession singleton by HomeTests.login. Most tests open the home through
 * home(), which waits for the profile reply, then check the shown data, the offer flags the reply
 * leaves in static fields, or the screens started from the drawer and bottom bar. Static flags
 * such as Utility.locationUpdate and DEEPLINK_PAGE are set before the activity is built, because
 * the home reads them when it opens.
 */
package com.jaltavio.customer.tabhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.deeplinking.ActProductBuyDeepLink;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.qrscanner.QrcodeScreen;
import com.jaltavio.customer.tabevent.EventHistoryScreen;
import com.jaltavio.customer.tabevent.EventListAct;
import com.jaltavio.customer.tabfeed.FeedScreen;
import com.jaltavio.customer.tabmore.MyAddressScreen;
import com.jaltavio.customer.tabmore.PrivacyPolicyAct;
import com.jaltavio.customer.tabmore.TransactionHistoryScreen;
import com.jaltavio.customer.tabmore.myprofile.EditProfileActivity;
import com.jaltavio.customer.tabmore.myprofile.MyProfileScreen;
import com.jaltavio.customer.tabmore.rewards.RewardsHistoryNew;
import com.jaltavio.customer.tabmore.settings.ChangePasswordScreen;
import com.jaltavio.customer.tabnearby.BusinessListAct;

import backend.Backend;
import backend.Home;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The home dashboard after unlock, its drawer and bottom bar, the profile request and the 401 logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Kept so a test can change every account; the expired-session test clears their
     * authentication.
     */
    private Backend.State state;
    private LoginSession session;
    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        state = TestSupport.start();
        // The same singleton the activity reads, so the details saved by login are the ones it
        // finds.
        session = LoginSession.getInstance(RuntimeEnvironment.getApplication());
        user = HomeTests.login(state, session);
    }

    /**
     * Unlike HomeTests.home, which accepts any "Hi " greeting, this waits for this user's exact
     * name, so the profile reply for this account has been applied.
     */
    private HomeActivity home() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView greeting = home.findViewById(R.id.userNameTextView);
        TestSupport.waitUntil(() -> greeting.getText().toString().equals("Hi " + user.name));
        return home;
    }

    @Test
    public void homeShowsProfilePointsDealsAndServices() throws Exception {
        // Points, the location flag and the coordinates are all set before home() builds the
        // activity, because the profile and location are read when it opens.
        user.points = 120;
        Utility.locationUpdate = true;
        session.setLatLong("25.08", "55.14");
        HomeActivity home = home();
        assertEquals("120", ((TextView) home.findViewById(R.id.rewardPointsTxt)).getText().toString());
        // The drawer's number field is expected to show the phone number with an "AED " prefix.
        assertEquals("AED " + user.phoneNumber, ((TextView) home.sideMenu.numberTextV).getText().toString());
        assertEquals(user.name, home.sideMenu.nameTv.getText().toString());
        RecyclerView deals = home.findViewById(R.id.dealsOfTheDayRecyclerView);
        TestSupport.waitUntil(() -> deals.getAdapter() != null);
        // The list counts, three deals and six recharge services, come from the backend's seeded
        // home data.
        assertEquals(3, deals.getAdapter().getItemCount());
        RecyclerView recharge = home.findViewById(R.id.rechargeRecyclerView);
        TestSupport.waitUntil(() -> recharge.getAdapter() != null);
        assertEquals(6, recharge.getAdapter().getItemCount());
        assertEquals("0.00", session.getbalanceAmount());
        // The location goes to the server once.
        TestSupport.waitUntil(() -> !Utility.locationUpdate);
        // The uploaded latitude is stored per customer id, keyed "lat".
        assertEquals("25.08", Home.LOCATIONS.get(user.customerId).get("lat"));
    }

    /** The profile request sets the national offer while the user has not used it, and clears it after. */
    @Test
    public void userProfileSetsTheOfferFlags() throws Exception {
        home();
        // These flags are statics on common.Utility, a different class from the imported
        // base.Utility. They keep their values between home() calls, and each profile reply
        // overwrites them.
        TestSupport.waitUntil(() -> "WELCOME10".equals(com.jaltavio.customer.common.Utility.national_offer_code));
        assertEquals("No", com.jaltavio.customer.common.Utility.tmp_recharge_offer_applied);
        assertEquals(20, (int) com.jaltavio.customer.common.Utility.national_offer_max);

        // Setting both flags on the account before the second home makes its profile reply report
        // the offers as used.
        user.qrOfferAvailable = "Yes";
        user.rechargeOfferAvailable = "Yes";
        home();
        TestSupport.waitUntil(() -> "NO".equals(com.jaltavio.customer.common.Utility.national_offer_code));
        // The recharge flag is expected as "YES" while the scan flag keeps the account's "Yes".
        assertEquals("YES", com.jaltavio.customer.common.Utility.tmp_recharge_offer_applied);
        assertEquals("Yes", com.jaltavio.customer.common.Utility.tmp_scan_offer_applied);
    }

    /** A session the server no longer knows ends on the start screen with an empty back stack. */
    @Test
    public void expiredSessionLogsOutFromHome() throws Exception {
        // Clearing authentication on every account makes the server reject the saved session,
        // whichever account it belongs to.
        for (Backend.Account a : state.accounts.values()) {
            a.authentication = null;
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(GetStartedActivity.class.getName(), next[0].getComponent().getClassName());
        // Compared with equals, so the logout intent must carry exactly these two flags and no
        // others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next[0].getFlags());
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        assertFalse(session.isLoggedIn());
    }

    /** A product link waiting from the deep link opens its product once, on the first home. */
    @Test
    public void productLinkOpensTheProductOnce() throws Exception {
        // DEEPLINK_PAGE is static and read as the home opens, so it is set before the build. The
        // product screen is asserted without waiting, so it starts synchronously.
        Utility.DEEPLINK_PAGE = "productlink";
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(ActProductBuyDeepLink.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The home resets the page to "NO_LINK" once used, which is why the second home below
        // starts nothing.
        assertEquals("NO_LINK", Utility.DEEPLINK_PAGE);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    /** Bottom bar: Stores shows the nearby stores in place of the home, Home brings it back, Scan QR opens the scanner. */
    @Test
    public void bottomBarSwitchesTabsAndScans() throws Exception {
        HomeActivity home = home();
        // The GPS provider is turned on before Stores is tapped, so the tab switch below runs with
        // location enabled.
        shadowOf((LocationManager) home.getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TestSupport.tap(home.findViewById(R.id.storesTextView));
        assertTrue(home.nearbyScreen.isVisible() && home.newHomeScreen.isHidden());
        // The session records which tab is showing, by name.
        assertEquals("NEARBY", session.getScreenName());
        TestSupport.tap(home.findViewById(R.id.homeTextView));
        assertTrue(home.newHomeScreen.isVisible() && home.nearbyScreen.isHidden());

        // The camera permission is granted before Scan QR is tapped, so the scanner start asserted
        // below happens with the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestSupport.tap(home.findViewById(R.id.scanQRTextView));
        assertEquals(QrcodeScreen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("QRCODE", session.getScreenName());
    }

    /** Taps the view, then runs the drawer's slide as the frames that a device draws would (Robolectric draws none). */
    private static void slide(HomeActivity home, View view) {
        // Ten steps of 50 ms move the clock forward 500 ms in total. computeScroll after each step
        // advances the drawer's scroller, which would otherwise stay where the tap left it.
        TestSupport.tap(view);
        for (int i = 0; i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            home.binding.drawerLayout.computeScroll();
        }
    }

    /** Each drawer entry with a screen opens it (the menu button opens the drawer, an entry closes it). */
    @Test
    public void drawerEntriesOpenTheirScreens() throws Exception {
        HomeActivity home = home();
        // Pairs of a drawer view and the activity class it is expected to start.
        Object[][] entries = {
                {home.sideMenu.nameTv, EditProfileActivity.class}, {home.sideMenu.myProfileTextView, MyProfileScreen.class},
                {home.sideMenu.transactionHistoryTextView, TransactionHistoryScreen.class}, {home.sideMenu.rewardsTextView, RewardsHistoryNew.class},
                {home.sideMenu.businessTextView, BusinessListAct.class}, {home.sideMenu.feedsTextView, FeedScreen.class},
                {home.sideMenu.eventsTextView, EventListAct.class}, {home.sideMenu.eventsHistoryTextView, EventHistoryScreen.class},
                {home.sideMenu.privacyPolicyTextView, PrivacyPolicyAct.class}, {home.sideMenu.myAddressTextView, MyAddressScreen.class},
                {home.sideMenu.settingsTextView, ChangePasswordScreen.class}};
        for (Object[] entry : entries) {
            // Each entry closes the drawer, so the menu button opens it again before every entry.
            slide(home, home.findViewById(R.id.homePageMenuImageView));
            slide(home, (View) entry[0]);
            // getNextStartedActivity removes the intent it returns, so each loop step reads only
            // the screen its own entry started.
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The coin icon sits outside the drawer, so a plain tap is enough.
        TestSupport.tap(home.findViewById(R.id.coinImageView));
        assertEquals(RewardsHistoryNew.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
