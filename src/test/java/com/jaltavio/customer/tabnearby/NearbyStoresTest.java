/*
 * Drives three store lists in Robolectric against the test backend that Shops.signIn starts: the
 * home screen's Stores tab, BusinessListAct and ActStoreList. Each test signs in a new user, waits
 * for the category chips and store rows to load, then clicks chips, types searches or returns a
 * place from the place picker. It reads the rows back through Shops.row and Shops.text. Taps on
 * store rows are checked by the Intent they start for BusinessDetailsScreen. One test adds today
 * to a merchant's closed days in the backend catalogue and removes it in finally.
 */
package com.jaltavio.customer.tabnearby;

import static com.jaltavio.customer.tabnearby.Shops.row;
import static com.jaltavio.customer.tabnearby.Shops.text;
import static com.jaltavio.customer.tabnearby.Shops.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.tabhome.ActStoreList;
import com.jaltavio.customer.tabhome.HomeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Nearby stores (the home's Stores tab, the business list from the menu) and online stores. */
@RunWith(RobolectricTestRunner.class)
public class NearbyStoresTest {

    /**
     * Reads a chip's label by binding a fresh row for that position through Shops.row, so it works
     * whether or not the RecyclerView has laid that row out.
     */
    private static String chipName(RecyclerView chips, int position) {
        return text(row(chips, position), R.id.categoryNameTextView);
    }

    @Test
    public void storesTabListsTheStoresNearAPickedPlaceNearestFirst() throws Exception {
        // A new user for each test; the wallet balance plays no part in these lists.
        Shops.signIn("0.00");
        Context app = RuntimeEnvironment.getApplication();
        // Tells Robolectric's LocationManager shadow that the GPS provider is on; the place the
        // list uses still comes from the picker below.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.storesLayout).performClick();
        // Runs the main-thread work that switching to the Stores tab queued, before any list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView chips = home.findViewById(R.id.categoryRecyclerView);
        // Three chips, with the ALL entry first and then Grocery and Electronics.
        waitForRows(chips, 3);
        assertEquals("ALL Grocery Electronics", chipName(chips, 0) + " " + chipName(chips, 1) + " " + chipName(chips, 2));

        // Without Play services there is no device location: the user picks a place.
        home.findViewById(R.id.locationicon).performClick();
        // peek leaves the picker intent in the queue; receiveResult only needs the intent that
        // started the request.
        Intent picker = shadowOf(home).peekNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("address", "Mall of the Emirates").putExtra("lat", 25.1181).putExtra("lng", 55.2006));
        RecyclerView stores = home.findViewById(R.id.nearByListView);
        // Two stores around Mall of the Emirates, nearest first: Tech hub reads 0.00 followed by
        // the mi string, a distance printed with two decimals.
        waitForRows(stores, 2);
        assertEquals("Mall of the Emirates", ((TextView) home.findViewById(R.id.locationNameTextView)).getText().toString());
        assertEquals("Tech hub electronics", text(row(stores, 0), R.id.shopNameTextView));
        assertEquals("0.00 " + app.getString(R.string.mi), text(row(stores, 0), R.id.distanceTextView));
        assertEquals("Green basket grocery", text(row(stores, 1), R.id.shopNameTextView));
        // a category chip lists that category's stores only
        row(chips, 1).findViewById(R.id.contentLayout).performClick();
        // A chip tap reloads asynchronously, so the test waits for the count to drop to the single
        // Grocery store rather than reading at once.
        TestSupport.waitUntil(() -> stores.getAdapter().getItemCount() == 1);
        assertEquals("Green basket grocery", text(row(stores, 0), R.id.shopNameTextView));
        EditText search = home.findViewById(R.id.locationEditText);
        // Typing filters at once, with no wait before the toast check: "pizza" matches no Grocery
        // store and raises the Noshopfound toast, while "basket" leaves only Green basket grocery.
        search.setText("pizza");
        assertEquals(app.getString(R.string.Noshopfound), ShadowToast.getTextOfLatestToast());
        search.setText("basket");
        assertEquals(1, stores.getAdapter().getItemCount());

        row(stores, 0).findViewById(R.id.viewLayout).performClick();
        // The details screen is started with the store's user_no and category as extras.
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(BusinessDetailsScreen.class.getName(), details.getComponent().getClassName());
        assertEquals("M503", details.getStringExtra("user_no"));
        assertEquals("Grocery", details.getStringExtra("shopCategory"));
    }

    @Test
    public void businessListSearchesByNameCategoryAndPlace() throws Exception {
        Shops.signIn("0.00");
        // BusinessListAct loads the same kind of chips; here Cafes is the third.
        BusinessListAct list = Robolectric.buildActivity(BusinessListAct.class).setup().get();
        RecyclerView chips = list.findViewById(R.id.categoryRecyclerView);
        waitForRows(chips, 3);
        assertEquals("Cafes", chipName(chips, 2));

        RecyclerView stores = list.findViewById(R.id.nearByListView);
        ((EditText) list.findViewById(R.id.locationEditText)).setText("bistro");
        // A name search alone, before any chip is tapped: only Palm bistro matches "bistro".
        waitForRows(stores, 1);
        assertEquals("Palm bistro", text(row(stores, 0), R.id.shopNameTextView));

        row(chips, 2).findViewById(R.id.contentLayout).performClick();
        // Picking the Cafes chip lists only Desert beans cafe and empties the search box, so the
        // earlier "bistro" filter does not carry over.
        TestSupport.waitUntil(() -> text(row(stores, 0), R.id.shopNameTextView).equals("Desert beans cafe"));
        assertEquals(1, stores.getAdapter().getItemCount());
        assertEquals("", ((EditText) list.findViewById(R.id.locationEditText)).getText().toString());

        // All stores again, then around a place picked in the place search: nearest first.
        row(chips, 0).findViewById(R.id.contentLayout).performClick();
        // The ALL chip lists all four stores.
        waitForRows(stores, 4);
        list.findViewById(R.id.locationicon).performClick();
        // getNext takes the picker intent off the queue, where the tab test only peeks at it.
        Intent picker = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("address", "Mall of the Emirates").putExtra("lat", 25.1181).putExtra("lng", 55.2006));
        // Once the place is picked, Tech hub comes first as the nearest to Mall of the Emirates,
        // and all four stores stay listed.
        TestSupport.waitUntil(() -> text(row(stores, 0), R.id.shopNameTextView).equals("Tech hub electronics"));
        assertEquals(4, stores.getAdapter().getItemCount());
        assertEquals("Mall of the Emirates", ((TextView) list.findViewById(R.id.locationNameTextView)).getText().toString());
    }

    /** Before a place is picked there are no coordinates: the list shows the stores without distances. */
    @Test
    public void businessListShowsStoresBeforeAPlaceIsPicked() throws Exception {
        Shops.signIn("0.00");
        // Overwrites the coordinates that signIn saved with blanks, so the list loads with no
        // location at all.
        com.jaltavio.customer.common.LoginSession.getInstance(RuntimeEnvironment.getApplication()).setLatLong("", "");
        BusinessListAct list = Robolectric.buildActivity(BusinessListAct.class).setup().get();
        RecyclerView chips = list.findViewById(R.id.categoryRecyclerView);
        waitForRows(chips, 3);
        row(chips, 0).findViewById(R.id.contentLayout).performClick();
        // The ALL chip must still list all four stores, only without distances.
        waitForRows(list.findViewById(R.id.nearByListView), 4);
    }

    /** A store closed today shows Closed; an open one shows its closing time. */
    @Test
    public void listShowsWhetherEachStoreIsOpenToday() throws Exception {
        Shops.signIn("0.00");
        // Today's weekday as three lowercase English letters, the form this test adds to
        // closed_days.
        String today = new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date()).toLowerCase(Locale.ENGLISH);
        // The test expects catalogue merchant 0 to be Palm bistro. The change lives in the backend
        // state, so finally removes it even when an assertion fails.
        JsonArray closed = Backend.state().catalogue.getAsJsonObject("merchants").getAsJsonArray("list").get(0)
                .getAsJsonObject().getAsJsonObject("hours").getAsJsonArray("closed_days");
        closed.add(today);
        try {
            BusinessListAct list = Robolectric.buildActivity(BusinessListAct.class).setup().get();
            RecyclerView chips = list.findViewById(R.id.categoryRecyclerView);
            waitForRows(chips, 3);
            row(chips, 0).findViewById(R.id.contentLayout).performClick();
            RecyclerView stores = list.findViewById(R.id.nearByListView);
            waitForRows(stores, 4);
            // Rows are found by name, not by position. If a name were missing, its view would stay
            // null and the read below would throw.
            View bistro = null, grocery = null;
            for (int i = 0; i < 4; i++) {
                String name = text(row(stores, i), R.id.shopNameTextView);
                if (name.equals("Palm bistro")) bistro = row(stores, i);
                if (name.equals("Green basket grocery")) grocery = row(stores, i);
            }
            assertEquals(list.getString(R.string.Closed), text(bistro, R.id.shopOpentextView));
            // Green basket grocery is open today, so it shows the NowOpenCloses string followed by
            // its closing time, 10:00 PM.
            assertEquals(list.getString(R.string.NowOpenCloses) + " 10:00 PM", text(grocery, R.id.shopOpentextView));
        } finally {
            closed.remove(new JsonPrimitive(today));
        }
    }

    @Test
    public void onlineStoresListTopPicksAndCategories() throws Exception {
        Shops.signIn("0.00");
        // ActStoreList fills three lists (stores, category chips and top picks), and the test
        // waits for each one separately.
        ActStoreList list = Robolectric.buildActivity(ActStoreList.class).setup().get();
        RecyclerView stores = list.findViewById(R.id.storeRecyclerview);
        RecyclerView chips = list.findViewById(R.id.categoryRecyclerView);
        RecyclerView topPicks = list.findViewById(R.id.topPicsForYouRecyclerView);
        waitForRows(stores, 2);
        waitForRows(chips, 3);
        waitForRows(topPicks, 2);
        assertEquals("Green basket grocery", text(row(stores, 0), R.id.serviceNameTextView));

        // Here chip 2 narrows the stores to Tech hub electronics alone.
        row(chips, 2).findViewById(R.id.contentLayout).performClick();
        waitForRows(stores, 1);
        assertEquals("Tech hub electronics", text(row(stores, 0), R.id.serviceNameTextView));
        // The row's contentLayout opens the details screen with user_no M504.
        row(stores, 0).findViewById(R.id.contentLayout).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(BusinessDetailsScreen.class.getName(), details.getComponent().getClassName());
        assertEquals("M504", details.getStringExtra("user_no"));
        assertTrue(topPicks.getVisibility() == View.VISIBLE);
    }
}
