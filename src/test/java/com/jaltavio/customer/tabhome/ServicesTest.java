/*
 * Checks the services screens: ActServicesScreen for one category or for all, the home grids, and
 * SearchActivity. setUp logs in through HomeTests.login, and each test then builds screens from
 * the home or from hand-made Intents. Routing is checked by tapping rows and comparing each
 * started Intent's target class, and one extra, with expected values that depend on sp_key and
 * service_type. One test changes service_features in the Backend catalogue and restores the old
 * value in a finally block.
 */
package com.jaltavio.customer.tabhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.tabhome.insurance.InsuranceScreen;
import com.jaltavio.customer.tabhome.likecards.ActLikeCards;
import com.jaltavio.customer.tabhome.recharge.dtone.DtoneRechargeScreen;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.MbMeRecharge;
import com.jaltavio.customer.tabhome.recharge.mintroot.MintRootRecharge;

import backend.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A category's services and the sp_key routing, the search of all services. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Before
    public void setUp() throws Exception {
        Backend.State state = TestSupport.start();
        // The returned account is not needed here; only the session the login sets up matters.
        HomeTests.login(state, LoginSession.getInstance(RuntimeEnvironment.getApplication()));
    }

    /**
     * Waits until the screen either has an adapter or shows the no-service view; if the list
     * stayed empty, the assert then fails with a message.
     */
    private static ActServicesScreen services(Intent intent) throws Exception {
        ActServicesScreen screen = Robolectric.buildActivity(ActServicesScreen.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.services_listview);
        TestSupport.waitUntil(() -> list.getAdapter() != null || screen.findViewById(R.id.noserviceavailable).getVisibility() == View.VISIBLE);
        assertTrue("services listed", list.getAdapter() != null);
        return screen;
    }

    @Test
    public void homeTileListsItsCategoryAndSearchFilters() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first tile of the recharge layout in the home fragment opens the Telecom UAE
        // category, and the home finishes as it goes.
        TestSupport.tap(((ViewGroup) home.newHomeScreen.getView().findViewById(R.id.recharge_layout)).getChildAt(0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ActServicesScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());

        ActServicesScreen screen = services(next);
        assertEquals("Telecom UAE", ((TextView) screen.findViewById(R.id.eventsTitleTextView)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.services_listview);
        // Two services are in this category, and setting the search text filters the adapter at
        // once.
        assertEquals(2, list.getAdapter().getItemCount());
        ((EditText) screen.findViewById(R.id.searchEditText)).setText("etis");
        // etis matches one of the two; water matches none, which shows the no-service view.
        assertEquals(1, list.getAdapter().getItemCount());
        ((EditText) screen.findViewById(R.id.searchEditText)).setText("water");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noserviceavailable).getVisibility());

        // Back starts a fresh HomeActivity; the earlier home was finished when it opened this
        // screen.
        screen.findViewById(R.id.backArrowImageView).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Each service of "all" opens the screen its sp_key (and service_type) names. */
    @Test
    public void serviceRowsRouteBySpKey() throws Exception {
        // The all key lists every service, in the order the table below follows.
        ActServicesScreen screen = services(new Intent(RuntimeEnvironment.getApplication(), ActServicesScreen.class)
                .putExtra("key", "all").putExtra("page", R.string.all_categories));
        RecyclerView list = screen.findViewById(R.id.services_listview);
        // Each entry holds the target class, an extra name and its expected value for the service
        // at that position; a null extra name checks only the class, as for insurance.
        Object[][] expected = {
                {DtoneRechargeScreen.class, "providerName", "DU-TopUp"}, {MbMeRecharge.class, "SCREEN_TYPE", "Recharge"},
                {MbMeRecharge.class, "SCREEN_TYPE", "Bill Payment"}, {DtoneRechargeScreen.class, "providerName", "others"},
                {MbMeRecharge.class, "SCREEN_TYPE", "Bill Payment"}, {InsuranceScreen.class, null, null},
                {MintRootRecharge.class, "SCREEN_TYPE", "Game"}, {ActLikeCards.class, "sp_key", "likecard"},
                {MintRootRecharge.class, "service_name", "Razer Gold Pins"}, {ActLikeCards.class, "service_name", "PUBG Mobile"}};
        // The counts must match, so a service added to or dropped from the catalogue fails here
        // before any tap.
        assertEquals(expected.length, list.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            // Every row is tapped in turn from the same screen.
            Intent next = HomeTests.tapRow(screen, list, i);
            assertEquals(((Class<?>) expected[i][0]).getName(), next.getComponent().getClassName());
            if (expected[i][1] != null) assertEquals(expected[i][2], next.getStringExtra((String) expected[i][1]));
        }
    }

    /** The home grids route by the same rule as the category list. */
    @Test
    public void homeGridsRouteBySpKey() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView recharge = home.findViewById(R.id.rechargeRecyclerView);
        TestSupport.waitUntil(() -> recharge.getAdapter() != null);
        // Recharge grid positions 0, 2 and 5 give the DU top-up with calling code +971, an MbMe
        // service and insurance.
        Intent du = HomeTests.tapRow(home, recharge, 0);
        assertEquals(DtoneRechargeScreen.class.getName(), du.getComponent().getClassName());
        assertEquals("+971", du.getStringExtra("callingCode"));
        assertEquals(MbMeRecharge.class.getName(), HomeTests.tapRow(home, recharge, 2).getComponent().getClassName());
        assertEquals(InsuranceScreen.class.getName(), HomeTests.tapRow(home, recharge, 5).getComponent().getClassName());
        Intent likecard = HomeTests.tapRow(home, home.findViewById(R.id.generalRecyclerView), 1);
        assertEquals(ActLikeCards.class.getName(), likecard.getComponent().getClassName());
        Intent game = HomeTests.tapRow(home, home.findViewById(R.id.gameRecyclerView), 0);
        assertEquals(MintRootRecharge.class.getName(), game.getComponent().getClassName());
        // The game grid passes SCREEN_TYPE game in lower case, unlike the Game value the category
        // list passes for its game service.
        assertEquals("game", game.getStringExtra("SCREEN_TYPE"));
        Intent pubg = HomeTests.tapRow(home, home.findViewById(R.id.gameRecyclerView), 1);
        // Opening the PUBG entry as ActLikeCards shows its two card amounts.
        ActLikeCards amounts = Robolectric.buildActivity(ActLikeCards.class, pubg).setup().get();
        assertEquals(2, ((RecyclerView) amounts.findViewById(R.id.cardListView)).getAdapter().getItemCount());
    }

    /** service_features decides which grids the home shows. */
    @Test
    public void featureFlagsShowOnlyTheEnabledGrids() throws Exception {
        // The catalogue's services object is edited in place, so the home built below reads the
        // changed flags.
        com.google.gson.JsonObject services = Backend.state().catalogue.getAsJsonObject("services");
        String features = services.get("service_features").getAsString();
        // With only General enabled, the recharge and game grids and their banner texts are hidden
        // while the general grid shows.
        services.addProperty("service_features", "General");
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            RecyclerView general = home.findViewById(R.id.generalRecyclerView);
            TestSupport.waitUntil(() -> general.getAdapter() != null);
            View grids = HomeTests.grids(home);
            assertEquals(View.GONE, grids.findViewById(R.id.rechargeRecyclerView).getVisibility());
            assertEquals(View.GONE, grids.findViewById(R.id.rechargeBannerTextView).getVisibility());
            assertEquals(View.GONE, grids.findViewById(R.id.gameRecyclerView).getVisibility());
            assertEquals(View.GONE, grids.findViewById(R.id.gameBannerTextView).getVisibility());
            assertEquals(View.VISIBLE, general.getVisibility());
        } finally {
            // Restores the earlier flags even when an assert fails, so the edit does not outlast
            // this test.
            services.addProperty("service_features", features);
        }
    }

    /** The search screen fetches every service and goes back home. */
    @Test
    public void searchFetchesAllServicesAndReturnsHome() throws Exception {
        // Opened with the same key and page extras as the all-categories list.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("key", "all").putExtra("page", R.string.all_categories))
                .setup().get();
        assertEquals("All Categories", ((TextView) search.findViewById(R.id.eventsTitleTextView)).getText().toString());
        // Waits until the latest dialog is dismissed before checking that the empty-state view
        // stays hidden.
        TestSupport.waitUntil(() -> !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, search.findViewById(R.id.noserviceavailable).getVisibility());
        // Back from search starts HomeActivity.
        search.findViewById(R.id.backArrowImageView).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }
}
