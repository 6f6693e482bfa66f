/*
 * Opens BusinessDetailsScreen with the extras a store list sends, then checks its header, tabs,
 * reviews, branches, maps and offers against the test backend. The static helpers open, intent,
 * tab and shown are shared with StoreOrderTest. open waits until the screen's merchantDetails
 * field is set. tab clicks a tab button and advances the main looper by one second. shown looks
 * views up only inside the detailsframeLayout container that holds the current tab. Reviews and
 * redemptions are checked both on screen and in the backend's Stores.REVIEWS and
 * Stores.REDEMPTIONS. One test adds today to a merchant's closed days and removes it in finally.
 */
package com.jaltavio.customer.tabnearby;

import static com.jaltavio.customer.tabnearby.Shops.row;
import static com.jaltavio.customer.tabnearby.Shops.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;
import backend.Stores;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Store details, branch choice, posting a review, redeeming an offer. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsTest {

    /** Opens a store's details as the store lists do, and waits for them. */
    static BusinessDetailsScreen open(String userNo, String name, String profileImage) throws Exception {
        // setup takes the activity through create, start and resume; the details themselves arrive
        // asynchronously after that.
        BusinessDetailsScreen screen = Robolectric.buildActivity(BusinessDetailsScreen.class, intent(userNo, name, profileImage)).setup().get();
        // merchantDetails stays null until the details reply is handled, so nothing on the header
        // may be read before this wait.
        TestSupport.waitUntil(() -> screen.merchantDetails != null);
        // Runs any main-thread work still queued after the reply.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** What a store list sends to open the store's details. */
    static Intent intent(String userNo, String name, String profileImage) {
        // The address and coordinates are the same for every store, and the category is empty. The
        // map test expects the store marker at this latitude, 25.08.
        return new Intent(RuntimeEnvironment.getApplication(), BusinessDetailsScreen.class)
                .putExtra("shopProfileImage", profileImage).putExtra("shopName", name).putExtra("shopAddress", "Dubai")
                .putExtra("shopCategory", "").putExtra("user_no", userNo).putExtra("latitude", "25.08").putExtra("longitude", "55.14");
    }

    /** Opens a tab and lets its fragment's entry transition end. */
    static void tab(BusinessDetailsScreen screen, int button) {
        screen.findViewById(button).performClick();
        // Simulated time only: idleFor runs the main-looper tasks due within one second without
        // sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A view of the tab shown. */
    static <T extends View> T shown(BusinessDetailsScreen screen, int id) {
        // Searching from the container keeps the lookup from matching a view with the same id
        // elsewhere in the window.
        return screen.findViewById(R.id.detailsframeLayout).findViewById(id);
    }

    private static final String PALM = "https://img.jaltavio.example/image/upload/merchants/palm-bistro.png";

    @Test
    public void detailsShowTheStoreItsHoursReviewsAndBranches() throws Exception {
        Shops.signIn("0.00");
        BusinessDetailsScreen screen = open("M501", "Palm bistro", PALM);
        // The title joins the store name and its open state with three spaces.
        assertEquals("Palm bistro   " + screen.getString(R.string.NowOpen), text(screen.getWindow().getDecorView(), R.id.shopNameTextView));
        assertEquals("120" + screen.getString(R.string.AEDfor2personapprox), text(screen.getWindow().getDecorView(), R.id.shopPriceTextView));
        assertEquals(screen.getString(R.string.OpeningHrs) + "09:00 AM to 11:00 PM", text(screen.getWindow().getDecorView(), R.id.shopTimingTextView));
        // No products: the Info tab opens, and the Products tab is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.productButton).getVisibility());
        // With the Products button gone, Info is the checked tab.
        assertTrue(((RadioButton) screen.findViewById(R.id.infoButton)).isChecked());

        RecyclerView reviews = shown(screen, R.id.reviewListView);
        // The reviews list starts with two entries and a View more button.
        assertEquals(2, reviews.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shown(screen, R.id.viewMoreReviewButton).getVisibility());
        shown(screen, R.id.viewMoreReviewButton).performClick();
        // View more swaps in the full list held in merchantDetails, at least three reviews; the
        // last of them reads Busy on weekends.
        int all = screen.merchantDetails.data.receiver_reviews.size();
        assertTrue(all >= 3);
        assertEquals(all, reviews.getAdapter().getItemCount());
        assertEquals("Busy on weekends", text(row(reviews, all - 1), R.id.reviewComments));

        // The first branch is the store location until another is chosen.
        RecyclerView branches = shown(screen, R.id.branchListView);
        assertEquals("Jumeirah", text(row(branches, 1), R.id.locationNameTextView));
        // Before any branch is chosen, getStoreLocation holds the first branch's id (71). Tapping
        // branch 1 below changes it to 72.
        assertEquals("71", LoginSession.getInstance(screen).getStoreLocation());
        // The store's map marks the store.
        GoogleMap map = map(screen.getSupportFragmentManager(), R.id.map);
        // The activity's own map fragment, with id map, gets one marker titled with the store name
        // at the intent's latitude.
        assertEquals("Palm bistro 25.08", map.markers.get(0).getTitle() + " " + map.markers.get(0).getPosition().latitude);
        // Choosing Jumeirah shows its address and tick, keeps it for the payment (location_id) and marks it on the map.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // The row is taken from the laid-out list rather than rebound, so the tick can be read
        // from the same view after the tap.
        TestSupport.tap(branches.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.locationNameTextView));
        assertEquals("72", LoginSession.getInstance(screen).getStoreLocation());
        assertEquals("Jumeirah Beach Road, Dubai", text(screen.findViewById(R.id.detailsframeLayout), R.id.shopAddressTextView));
        assertTrue(((RadioButton) branches.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.selectedView)).isChecked());
        // The Info fragment in the container holds its own map fragment, mapFragment, among its
        // children; it is separate from the activity's map.
        Fragment info = screen.getSupportFragmentManager().findFragmentById(R.id.detailsframeLayout);
        GoogleMap infoMap = map(info.getChildFragmentManager(), R.id.mapFragment);
        // Both the camera target and the newest marker move to Jumeirah's latitude, 25.21.
        assertEquals(25.21, infoMap.camera.target.latitude, 1e-9);
        assertEquals(25.21, infoMap.markers.get(infoMap.markers.size() - 1).getPosition().latitude, 1e-9);
    }

    /** The map that the map fragment hands its callbacks. */
    private static GoogleMap map(FragmentManager fragments, int id) {
        // A one-element array lets the lambda hand the map out. getMapAsync delivers it through
        // the main looper, hence the idle, and the result stays null if no callback has run.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragments.findFragmentById(id)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** Hours sent as server times show in the user's time zone; a store closed today says so. */
    @Test
    public void detailsShowTodaysHoursInTheUsersTimeZone() throws Exception {
        Shops.signIn("0.00");
        // Today's weekday in the lowercase three-letter form this test adds to closed_days.
        String today = new SimpleDateFormat("EEE", Locale.ENGLISH).format(new Date()).toLowerCase(Locale.ENGLISH);
        // The test opens catalogue merchant 1 as M502; finally restores its closed days even when
        // an assertion fails.
        JsonArray closed = Backend.state().catalogue.getAsJsonObject("merchants").getAsJsonArray("list").get(1)
                .getAsJsonObject().getAsJsonObject("hours").getAsJsonArray("closed_days");
        closed.add(today);
        try {
            BusinessDetailsScreen screen = open("M502", "Desert beans cafe", "https://img.jaltavio.example/image/upload/merchants/desert-beans.png");
            View shown = screen.getWindow().getDecorView();
            // Closed today, so the title reads Closed. The timing line still shows the day's
            // hours, 08:00 AM to 10:00 PM, in the Asia/Dubai zone that signIn saves.
            assertEquals("Desert beans cafe   " + screen.getString(R.string.Closed), text(shown, R.id.shopNameTextView));
            assertEquals(screen.getString(R.string.OpeningHrs) + "08:00 AM to 10:00 PM", text(shown, R.id.shopTimingTextView));
        } finally {
            closed.remove(new JsonPrimitive(today));
        }
    }

    @Test
    public void aReviewIsPostedFromTheReviewsTab() throws Exception {
        Backend.Account user = Shops.signIn("0.00");
        // The controller is kept so the activity can be recreated while the second review is in
        // flight.
        ActivityController<BusinessDetailsScreen> details = Robolectric.buildActivity(BusinessDetailsScreen.class, intent("M501", "Palm bistro", PALM)).setup();
        BusinessDetailsScreen screen = details.get();
        TestSupport.waitUntil(() -> screen.merchantDetails != null);
        // Reviews tab, after its one-second transition.
        tab(screen, R.id.reviewButton);
        // each review shows its reviewer's name, with or without a picture
        assertEquals("Sara", text(row(shown(screen, R.id.reviewListView), 0), R.id.reviewUserName));
        // Tapping the review field opens a dialog sheet. Its submit button starts disabled and is
        // enabled once a rating and text are set.
        shown(screen, R.id.reviewEditText).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        Button submit = sheet.findViewById(R.id.submitButton);
        assertFalse(submit.isEnabled());

        ((RatingBar) sheet.findViewById(R.id.ratingBar)).setRating(4.5f);
        ((EditText) sheet.findViewById(R.id.mesageEditText)).setText("Lovely terrace");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Posting is asynchronous, so the test waits for the success toast before reading the
        // backend.
        TestSupport.waitUntil(() -> screen.getString(R.string.ReviewPostedSuccessfully).equals(ShadowToast.getTextOfLatestToast()));
        Map<String, Object> review = Stores.REVIEWS.get(Stores.REVIEWS.size() - 1);
        // merchant_id 501 is the store's user_no without its M, and the 4.5 rating is recorded as
        // 4.
        assertEquals("501 " + user.customerId + " 4 Lovely terrace",
                review.get("merchant_id") + " " + review.get("sender_id") + " " + review.get("rating") + " " + review.get("comment"));

        // The phone turns while a second review is posted: its reply reaches a tab that has left.
        shown(screen, R.id.reviewEditText).performClick();
        sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.mesageEditText)).setText("Great coffee");
        sheet.findViewById(R.id.submitButton).performClick();
        // The count is taken before recreate, so the wait below can only pass on the second review
        // arriving after its screen was torn down.
        int posted = Stores.REVIEWS.size();
        // recreate destroys the activity and its fragments while the post is still in flight.
        details.recreate();
        // repliesDelivered makes the wait cover the app handling the reply, not only the server
        // recording it.
        TestSupport.waitUntil(() -> Stores.REVIEWS.size() > posted && TestSupport.repliesDelivered());
        // Runs the reply's queued main-thread work against the tab that has left; an exception
        // there fails the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Great coffee", Stores.REVIEWS.get(Stores.REVIEWS.size() - 1).get("comment"));
    }

    /** A blank review enables submit, but the server refuses it: nothing is recorded or confirmed. */
    @Test
    public void aBlankReviewIsRefused() throws Exception {
        Shops.signIn("0.00");
        BusinessDetailsScreen screen = open("M501", "Palm bistro", PALM);
        int before = Stores.REVIEWS.size();
        shown(screen, R.id.reviewEditText).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.mesageEditText)).setText("   ");
        // Whitespace alone still enables submit, so the click sends the request.
        sheet.findViewById(R.id.submitButton).performClick();
        // Two seconds of simulated time, then a real half-second sleep for the background request,
        // then another idle to run its reply. There is no toast to wait on, so the wait is fixed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, Stores.REVIEWS.size());
        // getTextOfLatestToast is null only if no toast has shown during this test.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOfferIsRedeemedOnce() throws Exception {
        Backend.Account user = Shops.signIn("0.00");
        BusinessDetailsScreen screen = open("M501", "Palm bistro", PALM);
        tab(screen, R.id.offerButton);
        RecyclerView offers = shown(screen, R.id.offerListView);
        // The first offer's name and percentage read Weekday lunch and 10%.
        assertEquals("Weekday lunch 10%", text(row(offers, 0), R.id.offerNameTextView) + " " + text(row(offers, 0), R.id.offerPercentageTextView));
        row(offers, 0).findViewById(R.id.selectImageView).performClick();
        // Redeeming is asynchronous; success shows as a toast and as an entry for this user in the
        // backend's REDEMPTIONS.
        TestSupport.waitUntil(() -> screen.getString(R.string.OfferRedeemedSuccessfully).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Stores.REDEMPTIONS.contains(user.customerId + "/11"));

        // The reload rebuilds the tab: the offer is marked redeemed, and tapping it again sends nothing.
        TestSupport.waitUntil(() -> shown(screen, R.id.offerListView) != offers);
        RecyclerView reloaded = shown(screen, R.id.offerListView);
        // Clears the success toast, so the next assertion can only pass on a toast raised by the
        // second tap.
        ShadowToast.reset();
        row(reloaded, 0).findViewById(R.id.selectImageView).performClick();
        // No wait is needed here: the second tap shows the OfferRedeemed toast at once.
        assertEquals(screen.getString(R.string.OfferRedeemed), ShadowToast.getTextOfLatestToast());
    }
}
