/*
 * Robolectric tests of the transaction detail screens, each reading a transaction recorded through
 * History.record with field maps built by HistoryTests.m. The store order is reached through the
 * history list; the likecard purchase and the refund are opened directly with the extras the
 * screens read. The open helper and the refund test both wait until contentLayout becomes visible,
 * which happens once the detail reply has been applied, and only then read fields from the whole
 * window.
 */
package com.jaltavio.customer.tabhome;

import static com.jaltavio.customer.tabmore.HistoryTests.m;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.tabmore.HistoryTests;
import com.jaltavio.customer.tabmore.RefundTransactionScreen;
import com.jaltavio.customer.tabmore.TransactionHistoryScreen;

import backend.Backend;
import backend.History;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A transaction's details, opened from the history. */
@RunWith(RobolectricTestRunner.class)
public class MyTransactionScreenTest {

    private Backend.Account user;

    @Before
    public void setUp() throws Exception {
        user = HistoryTests.login(TestSupport.start());
    }

    /**
     * Looks the id up under the given view and casts it to TextView; a missing id or a view of
     * another type fails the test with an exception rather than an assertion.
     */
    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private MyTransactionScreen open(Intent intent) throws InterruptedException {
        MyTransactionScreen screen = Robolectric.buildActivity(MyTransactionScreen.class, intent).setup().get();
        // Fields are read only after this, because contentLayout is shown once the detail reply
        // has filled them.
        TestSupport.waitUntil(() -> screen.findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void storeOrderShowsProductsTaxesAddressesCodesAndRewards() throws Exception {
        // The total 65.90 is the 58.00 subtotal (Latte 30.00 plus Cake 28.00) plus 5.00 shipping
        // plus 2.90 VAT, and 2.90 is 5% of 58.00. The record's transaction_no is the id the screen
        // must show.
        String no = (String) History.record(user, "c-m", "success", new BigDecimal("65.90"),
                "receiver", m("id", "501", "business_name", "Palm Bistro"), "receiver_id", "501", "send_amount", "58.00",
                "tax_amount", "2.90", "tax_percentage", "5", "description", "table 4", "product_qr_code", "ORDER-501-1",
                "cart_products", Arrays.asList(m("product_name", "Latte", "product_quantity", "2", "product_total_price", "30.00"),
                        m("product_name", "Cake", "product_quantity", "1", "product_total_price", "28.00")),
                "item_taxes", Arrays.asList(m("tax_name", "VAT", "tax_total", "2.90")),
                "order_detail", m("order_type", "Delivery", "sub_total", "58.00", "shipping_total", "5.00", "total_vat", "2.90"),
                "order_addres", m("full_address", "Villa 1, Jumeirah", "ship_full_address", "Villa 2, Jumeirah"),
                "voucher_detail", m("voucher", m("bar_code", "MR123456", "pin_code", "4321")),
                "earned_points", "6", "reward_transactions", Arrays.asList(m("rewards_earned", "3"))).get("transaction_no");
        TransactionHistoryScreen history = Robolectric.buildActivity(TransactionHistoryScreen.class).setup().get();
        RecyclerView list = history.findViewById(R.id.transactionHistoryListView);
        // Waits until the history list has loaded this single transaction before tapping its row.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        HistoryTests.row(list, 0).performClick();
        MyTransactionScreen screen = open(shadowOf(history).getNextStartedActivity());

        // The decor view covers the whole window, so text() finds fields in every layout of the
        // screen.
        View root = screen.getWindow().getDecorView();
        assertEquals("Palm Bistro", text(root, R.id.shopNameTextView));
        assertEquals("Paid", text(root, R.id.typeTextView));
        assertEquals("Success", text(root, R.id.statusTextView));
        assertEquals(no, text(root, R.id.orderidTextView));
        // A paid order is shown with a leading "- " before the currency and the full total.
        assertEquals("- AED 65.90", text(root, R.id.totalAmountTextView));
        assertEquals("AED 58.00", text(root, R.id.amountTextView));
        assertEquals("Tax ( 5% )", text(root, R.id.serviceFeeText));
        // The description is stored as "table 4" but expected as "Table 4", with its first letter
        // capitalized.
        assertEquals("Table 4", text(root, R.id.descriptionTextView));
        LinearLayout products = screen.findViewById(R.id.product_linear_layout);
        assertEquals(2, products.getChildCount());
        // Compared as sets, so the test passes whichever order the two product rows are added in.
        assertEquals(new HashSet<>(Arrays.asList("AED 30.00", "AED 28.00")), new HashSet<>(Arrays.asList(
                text(products.getChildAt(0), R.id.productAmountTextView), text(products.getChildAt(1), R.id.productAmountTextView))));
        assertEquals("VAT", text(screen.findViewById(R.id.tax_view_layout), R.id.taxNameEditText));
        assertEquals("AED 5.00", text(root, R.id.shippingAmountTextView));
        assertEquals("Delivery", text(root, R.id.orderTypeTextView));
        // The shipping field is expected to show ship_full_address, not full_address.
        assertEquals("Villa 2, Jumeirah", text(root, R.id.shippingAddressTextView));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.detailQrImageView).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.barLayout).getVisibility());
        assertEquals("MR123456", text(root, R.id.barCodeTextView));
        assertEquals("4321", text(root, R.id.pinCodeTextView));
        // Two separate reward lines: this one shows rewards_earned from reward_transactions (3),
        // the next one shows earned_points (6).
        assertEquals("You have earned 3 points.", text(root, R.id.earnPointsTextView));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.earningRewardPointTextView).getVisibility());
        assertEquals("You have earned 6 reward points", text(root, R.id.earningRewardPointTextView));
    }

    @Test
    public void likeCardShowsItsSerialAndCopiesIt() throws Exception {
        // A likecard purchase keeps its card data under like_card_detail.serials; this one has a
        // single serial and an empty productImage.
        String no = (String) History.record(user, "c-r", "success", new BigDecimal("52.00"), "service_type", "likecard",
                "like_card_detail", m("currencySymbol", "AED", "orderFinalTotal", "52.00", "serials", Arrays.asList(m("productName", "iTunes 50",
                        "decryptedSerialCode", "ABCD-1234", "serialId", "S-77", "validTo", "2030-12-31", "productImage", ""))),
                "recharge_histories", Arrays.asList(m("mobile_no", "", "provider_name", "likecard"))).get("transaction_no");
        // Opened directly with the extras the history row would pass, skipping the list.
        Intent intent = new Intent().putExtra("ID", no).putExtra("type", "Paid").putExtra("businessName", "Likecard").putExtra("accountNumber", "");
        MyTransactionScreen screen = open(intent.setClass(RuntimeEnvironment.getApplication(), MyTransactionScreen.class));
        View root = screen.getWindow().getDecorView();
        assertEquals("iTunes 50", text(root, R.id.servicenametv));
        assertEquals("AED 52.00", text(root, R.id.cardAmountTv));
        // The "Paid" type extra is expected to be shown as "Paid for recharge" for this service.
        assertEquals("Paid for recharge", text(root, R.id.typeTextView));
        assertEquals("-AED 52.00", text(root, R.id.totalAmountTextView));
        // Each long-click copies its text to the clipboard's primary clip and toasts; the second
        // copy replaces the first, so the serial ID is read from the same clip.
        screen.findViewById(R.id.serialcodetextview).performLongClick();
        assertEquals("Serial code copied", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABCD-1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.serialIdtextview).performLongClick();
        assertEquals("Serial ID copied", ShadowToast.getTextOfLatestToast());
        assertEquals("S-77", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void refundShowsItsTypeAmountAndStatus() throws Exception {
        // A refund record with a tip_amount and no tax fields, refunding 12.00 of the 20.00 paid.
        String no = (String) History.record(user, "m-c", "success", new BigDecimal("20.00"),
                "receiver", m("id", "501", "business_name", "Palm Bistro"), "tip_amount", "2.00",
                "refund_transaction", m("refund_type", "Partial", "refund_amount", "12.00", "refund_status", "completed")).get("transaction_no");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundTransactionScreen.class)
                .putExtra("ID", no).putExtra("businessName", "Palm Bistro");
        // Built by hand, because open() is tied to MyTransactionScreen; it still waits on the same
        // contentLayout.
        RefundTransactionScreen screen = Robolectric.buildActivity(RefundTransactionScreen.class, intent).setup().get();
        TestSupport.waitUntil(() -> screen.findViewById(R.id.contentLayout).getVisibility() == View.VISIBLE);
        View root = screen.getWindow().getDecorView();
        assertEquals("Palm Bistro", text(root, R.id.shopNameTextView));
        // The refund amount, not the original 20.00, is shown with a leading "+ ".
        assertEquals("+ AED 12.00", text(root, R.id.totalAmountTextView));
        assertEquals("Partial", text(root, R.id.refundTypeTextView));
        assertEquals("completed", text(root, R.id.statusTextView));
        // With a tip recorded and no tax, the tip row is expected to be shown and the tax row
        // hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tipLayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.taxLayout).getVisibility());
        assertEquals(no, text(root, R.id.orderidTextView));
    }
}
