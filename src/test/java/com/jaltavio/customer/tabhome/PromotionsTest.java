/*
 * Checks that the home lists the Backend's promotions and that a promotion's button opens
 * PromotionDetails. Scratching there issues the code that Home.PROMO_CODES records for the
 * logged-in customer. A second HomeActivity then shows that code on the promotion row and passes
 * it to the details it opens. The last test builds PromotionDetails directly from extras to show
 * how redeem_type changes the text of a redeemed code.
 */
package com.jaltavio.customer.tabhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;

import backend.Backend;
import backend.Home;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home's promotions and a promotion's details and promo code. */
@RunWith(RobolectricTestRunner.class)
public class PromotionsTest {

    /**
     * The account HomeTests.login puts in the session; its customerId keys the issued codes.
     */
    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        Backend.State state = TestSupport.start();
        user = HomeTests.login(state, LoginSession.getInstance(RuntimeEnvironment.getApplication()));
    }

    /**
     * Waits for the adapter, then measures and lays out the list by hand at screen width and 5000
     * px height so that view holders exist for the first rows; with no layout,
     * findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView promotions(HomeActivity home) throws Exception {
        RecyclerView list = home.findViewById(R.id.promotionRecyclerView);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        list.measure(View.MeasureSpec.makeMeasureSpec(home.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), 5000);
        return list;
    }

    @Test
    public void promotionOpensItsDetailsAndGivesACode() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = promotions(home);
        // Two promotions are listed, and the viewpager stays hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.viewpager).getVisibility());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Weekend brunch", ((TextView) row.findViewById(R.id.promotionNameTextView)).getText().toString());
        // Before a code is issued the button reads View Code, and the details open with status
        // GETCODE.
        assertEquals("View Code", ((TextView) row.findViewById(R.id.bookButton)).getText().toString());
        row.findViewById(R.id.bookButton).performClick();
        Intent details = shadowOf(home).getNextStartedActivity();
        assertEquals(PromotionDetails.class.getName(), details.getComponent().getClassName());
        assertEquals("GETCODE", details.getStringExtra("promotion_status"));

        PromotionDetails screen = Robolectric.buildActivity(PromotionDetails.class, details).setup().get();
        RecyclerView terms = screen.findViewById(R.id.promotionTermsListView);
        TestSupport.waitUntil(() -> terms.getAdapter() != null);
        assertEquals(2, terms.getAdapter().getItemCount());
        // Tapping the scratch view asks for a code, which appears only once the reply is in, so
        // the test waits for visibility instead of checking at once.
        screen.findViewById(R.id.dummyScratchTextView).performClick();
        TextView code = screen.findViewById(R.id.couponCodeTextView);
        TestSupport.waitUntil(() -> code.getVisibility() == View.VISIBLE);
        // The code the Backend stored for this customer and promotion 401; the screen must show
        // exactly this value.
        String issued = Home.PROMO_CODES.get(user.customerId).get("401");
        assertEquals(issued, code.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.dummyScratchTextView).getVisibility());

        // The home now shows the code on the promotion, and its details open with it.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A new home reads the promotions again and shows the issued code on the button in place
        // of View Code.
        View first = promotions(again).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Code : " + issued, ((TextView) first.findViewById(R.id.bookButton)).getText().toString());
        TestSupport.tap(first.findViewById(R.id.promotionNameTextView));
        // The details opened by tapping the name show the same code.
        PromotionDetails pending = Robolectric.buildActivity(PromotionDetails.class, shadowOf(again).getNextStartedActivity()).setup().get();
        assertEquals(issued, ((TextView) pending.findViewById(R.id.couponCodeTextView)).getText().toString());
    }

    /** A used single-redeem code reads "Redeemed"; a multiple-redeem one keeps showing its code. */
    @Test
    public void redeemedCodeShowsByRedeemType() throws Exception {
        // Builds the details from hand-set extras with status redeem instead of opening them from
        // the home.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionDetails.class).putExtra("promotion_no", "401")
                .putExtra("promotion_status", "redeem").putExtra("promotion_code", "JAL4011234").putExtra("redeem_type", "single");
        PromotionDetails single = Robolectric.buildActivity(PromotionDetails.class, intent).setup().get();
        assertEquals("Redeemed", ((TextView) single.findViewById(R.id.couponCodeTextView)).getText().toString());
        // putExtra overwrites redeem_type on the same Intent and returns it, so only that value
        // differs from the single case.
        PromotionDetails multiple = Robolectric.buildActivity(PromotionDetails.class, intent.putExtra("redeem_type", "multiple")).setup().get();
        assertEquals("JAL4011234", ((TextView) multiple.findViewById(R.id.couponCodeTextView)).getText().toString());
        // A multiple-redeem code also hides the buy now button.
        assertTrue(multiple.findViewById(R.id.buyNowButton).getVisibility() == View.GONE);
    }
}
