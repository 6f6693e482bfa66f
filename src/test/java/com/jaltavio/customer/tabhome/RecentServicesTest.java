/*
 * Checks where a tap on a recently used service goes, from the home's recent row and from
 * RecentlyUsedFragment. used() appends recharge records to the Backend's recent list for the
 * logged-in user before any HomeActivity is built. home() waits for both the service grid and the
 * recent list. Each tap's Intent is then checked for its target screen and for extras derived from
 * the record, such as the number with its leading zero or calling code removed.
 */
package com.jaltavio.customer.tabhome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.tabhome.homefragment.RecentlyUsedFragment;
import com.jaltavio.customer.tabhome.likecards.ActLikeCards;
import com.jaltavio.customer.tabhome.recharge.dtone.DtoneRechargeScreen;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.MbMeRecharge;
import com.jaltavio.customer.tabhome.recharge.mintroot.MintRootRecharge;

import backend.Backend;
import backend.Home;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Repeating a recently used service from the home row or the recently-used list. */
@RunWith(RobolectricTestRunner.class)
public class RecentServicesTest {

    /**
     * The logged-in account whose recent list used() fills.
     */
    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        Backend.State state = TestSupport.start();
        user = HomeTests.login(state, LoginSession.getInstance(RuntimeEnvironment.getApplication()));
    }

    /** What the server keeps of the user's recharges, newest first, as the service areas record them. */
    private void used(String rechargeType, String serviceType, String provider, String number, String callingCode) {
        // The Backend's live list is changed, so records must be added before the home asks for
        // them.
        List<Map<String, Object>> recent = Home.list(Home.RECENT, user);
        // Ids count up from R0 in the order of adding. Map.of takes at most ten pairs and is
        // immutable, so the fourteen fields go into a HashMap in two parts.
        Map<String, Object> h = new HashMap<>(Map.of("id", "R" + recent.size(), "name", user.name, "recharge_type", rechargeType,
                "service_type", serviceType, "provider_name", provider, "provider_id", "77", "provider_image", "", "mobile_no", number));
        h.putAll(Map.of("calling_code", callingCode, "country_id", "766", "amount", "20", "decimal", "", "recharge_data", "{}",
                "created", "2024-03-01T10:00:00+00:00"));
        // Appending puts each record after the earlier ones; the taps by position below rely on
        // the rows showing in this order.
        recent.add(h);
    }

    /** The home once its service list (which the routing reads) and the given recent list are in. */
    private static HomeActivity home(int listId) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView recharge = home.findViewById(R.id.rechargeRecyclerView);
        RecyclerView recents = home.findViewById(listId);
        // Polls until both lists have adapters, so the taps in the tests meet loaded data.
        TestSupport.waitUntil(() -> recharge.getAdapter() != null && recents.getAdapter() != null);
        return home;
    }

    @Test
    public void homeRowRoutesEachRecentService() throws Exception {
        // Six records at positions 0 to 5: two local top-ups, an international top-up, a voucher,
        // a LikeCard, and a DU top-up under the operator's name.
        used("local", "Recharge", "DU Top-Up", "0501234567", "+971");
        used("local", "Recharge", "Etisalat Top-Up", "0561112222", "+971");
        used("international", "topup", "Airtel India", "+91 9876543210", "+91");
        used("", "voucher", "Amazon Gift Card", "", "");
        used("", "likecard", "iTunes", "", "");
        used("local", "Recharge", "Du United Arab Emirates", "0509999999", "+971");
        HomeActivity home = home(R.id.recentlyUsedRecyclerView);
        RecyclerView row = home.findViewById(R.id.recentlyUsedRecyclerView);
        assertEquals(View.VISIBLE, home.findViewById(R.id.recentlyUsedLayout).getVisibility());

        // A DU top-up opens DtoneRechargeScreen with provider DU-TopUp and drops the number's
        // leading zero, so 0501234567 becomes 501234567.
        Intent du = HomeTests.tapRow(home, row, 0);
        assertEquals(DtoneRechargeScreen.class.getName(), du.getComponent().getClassName());
        assertEquals("DU-TopUp", du.getStringExtra("providerName"));
        assertEquals("501234567", du.getStringExtra("number"));
        // An Etisalat top-up goes to MbMeRecharge instead and keeps the zero in OLD_NUMBER.
        Intent etisalat = HomeTests.tapRow(home, row, 1);
        assertEquals(MbMeRecharge.class.getName(), etisalat.getComponent().getClassName());
        assertEquals("0561112222", etisalat.getStringExtra("OLD_NUMBER"));
        assertEquals("etisalat", etisalat.getStringExtra("sp_key"));
        // The international number +91 9876543210 loses its calling code and the space, leaving
        // 9876543210.
        Intent intl = HomeTests.tapRow(home, row, 2);
        assertEquals("INTL", intl.getStringExtra("DefaultType"));
        assertEquals("9876543210", intl.getStringExtra("number"));
        // A voucher opens MintRootRecharge with screen type General; the likecard record after it
        // opens ActLikeCards.
        Intent voucher = HomeTests.tapRow(home, row, 3);
        assertEquals(MintRootRecharge.class.getName(), voucher.getComponent().getClassName());
        assertEquals("General", voucher.getStringExtra("SCREEN_TYPE"));
        assertEquals(ActLikeCards.class.getName(), HomeTests.tapRow(home, row, 4).getComponent().getClassName());
        // The server's name of a DU top-up, its operator, shows as "DU Top-Up" and reopens the DU top-up.
        row.scrollToPosition(5);
        // Position 5 lies past the laid-out rows; idling the main looper after the scroll lets the
        // RecyclerView lay it out so its view holder exists.
        shadowOf(Looper.getMainLooper()).idle();
        TextView duRow = row.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.serviceNameTextView);
        assertEquals("DU Top-Up", duRow.getText().toString());
        TestSupport.tap(duRow);
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(DtoneRechargeScreen.class.getName(), again.getComponent().getClassName());
        // 0509999999 loses its leading zero just as the first DU record did.
        assertEquals("509999999", again.getStringExtra("number"));
    }

    /** The recently-used list reads the recharge history and routes the same way; none hides it. */
    @Test
    public void recentlyUsedListRoutesAndHidesWhenEmpty() throws Exception {
        // A home with an empty recent list: the fragment is committed synchronously into the frame
        // and hides its layout once the empty reply arrives.
        HomeActivity empty = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecentlyUsedFragment none = new RecentlyUsedFragment();
        empty.getSupportFragmentManager().beginTransaction().replace(R.id.recentlyUsedFrameLayout, none).commitNow();
        TestSupport.waitUntil(() -> none.getView().findViewById(R.id.recentlyUsedLayout).getVisibility() == View.GONE);

        // Three records, the last naming a LikeCard that the service list does not hold.
        used("local", "Recharge", "DU Top-Up", "0501234567", "+971");
        used("international", "topup", "Airtel India", "+91 9876543210", "+91");
        used("", "likecard", "Retired Card", "", "");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecentlyUsedFragment recent = new RecentlyUsedFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.recentlyUsedFrameLayout, recent).commitNow();
        RecyclerView list = recent.getView().findViewById(R.id.recentlyUsedRecyclerView);
        RecyclerView grid = home.findViewById(R.id.rechargeRecyclerView);
        // As in home(), both the fragment's list and the home's grid need adapters before any tap.
        TestSupport.waitUntil(() -> list.getAdapter() != null && grid.getAdapter() != null);
        // All three records are listed, including the one that cannot be routed.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("501234567", HomeTests.tapRow(home, list, 0).getStringExtra("number"));
        Intent intl = HomeTests.tapRow(home, list, 1);
        // From this list the international top-up opens DtoneRechargeScreen with calling code +91.
        assertEquals(DtoneRechargeScreen.class.getName(), intl.getComponent().getClassName());
        assertEquals("+91", intl.getStringExtra("callingCode"));
        // a LikeCard that the service list no longer holds opens nothing
        assertEquals(null, HomeTests.tapRow(home, list, 2));
    }
}
