/*
 * Robolectric test of CouponCodeScreen for a user with no promo codes and then with one. The
 * screen loads its codes when it opens. So the code is put into Home.PROMO_CODES between the two
 * builds, and only the second screen shows a row.
 */
package com.jaltavio.customer.tabhome;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.tabmore.HistoryTests;

import backend.Backend;
import backend.Home;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The promo codes the user got from promotions. */
@RunWith(RobolectricTestRunner.class)
public class CouponCodeScreenTest {

    @Test
    public void listsTheUsersCodes() throws Exception {
        Backend.Account user = HistoryTests.login(TestSupport.start());
        CouponCodeScreen none = Robolectric.buildActivity(CouponCodeScreen.class).setup().get();
        // The error view is read as a TextView; the test waits until it is visible and reads "No
        // data".
        TestSupport.waitUntil(() -> none.findViewById(R.id.errorImageView).getVisibility() == View.VISIBLE
                && "No data".equals(((TextView) none.findViewById(R.id.errorImageView)).getText().toString()));

        // PROMO_CODES maps a customer id to that user's codes, keyed by promotion id.
        // computeIfAbsent creates the user's map the first time.
        Home.PROMO_CODES.computeIfAbsent(user.customerId, k -> new HashMap<>()).put("401", "JAL4011234");
        CouponCodeScreen screen = Robolectric.buildActivity(CouponCodeScreen.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.voucherCodeListView);
        TestSupport.waitUntil(() -> list.getAdapter() != null);
        View row = HistoryTests.row(list, 0);
        // The row title is expected to be the name the backend holds for promotion 401, and the
        // second line shows the code with a "Code: " prefix.
        assertEquals("Weekend brunch", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Code: JAL4011234", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
    }
}
