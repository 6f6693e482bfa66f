/*
 * Drives a store order from the product list to a success screen, and a plain amount payment to a
 * store, against the test backend's order, card and payment records. Adding the dates product
 * opens a sheet to choose delivery or pickup, while milk and oil are added without one. The cart
 * bar shows the item count and the total. Tapping the bar starts an address step for a delivery
 * cart and then BusinessPayScreen. started builds each activity that the previous one launches,
 * and pay answers the pay screen's follow-on steps with result codes. Outcomes are checked on
 * screen and in Stores.ORDERS, Cards.CHARGES, Pay.MERCHANT_TRANSACTIONS and the account's balance
 * and points.
 */
package com.jaltavio.customer.tabnearby;

import static com.jaltavio.customer.tabnearby.Shops.row;
import static com.jaltavio.customer.tabnearby.Shops.text;
import static com.jaltavio.customer.tabnearby.StoreDetailsTest.open;
import static com.jaltavio.customer.tabnearby.StoreDetailsTest.shown;
import static com.jaltavio.customer.tabnearby.StoreDetailsTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import backend.Backend;
import backend.Cards;
import backend.Pay;
import backend.Stores;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.otp.PassCodeVerifiedScreen;
import com.jaltavio.customer.paytabsdk.PayTabBusinessPaySuccess;
import com.jaltavio.customer.paytabsdk.PayTabScanandPaySuccess;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Ordering a store's products (cart, pay screen in cart mode, success with the order QR), paying a store an amount. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderTest {

    private static final String GROCERY = "https://img.jaltavio.example/image/upload/merchants/green-basket.png";
    /**
     * Positions of the three products in the grocery's product list.
     */
    private static final int DATES = 0, MILK = 1, OIL = 2;

    /**
     * Opens Green basket grocery (M503), lets the tab transition run for a second and waits for
     * its three products.
     */
    private static BusinessDetailsScreen grocery() throws Exception {
        BusinessDetailsScreen screen = open("M503", "Green basket grocery", GROCERY);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shops.waitForRows(shown(screen, R.id.productListView), 3);
        return screen;
    }

    /** Taps a product row's button (addButton, plusButton, minusButton). */
    private static void tap(BusinessDetailsScreen screen, int product, int button) {
        // Binds a fresh row for the product and clicks a button on it; the click reaches the
        // handlers the adapter set while binding.
        row(shown(screen, R.id.productListView), product).findViewById(button).performClick();
    }

    private static void chooseInSheet(int button) {
        // Clicks a button in the newest dialog, such as the delivery or pickup sheet or the
        // replace prompt.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    private static String cartBar(BusinessDetailsScreen screen) {
        // Reads as count, Item string, then "AED" and the total, for example "2<Item> AED 50.00".
        return text(screen.getWindow().getDecorView(), R.id.itemTextView) + " " + text(screen.getWindow().getDecorView(), R.id.amountTextView);
    }

    /** The screen the activity started, as a built activity. */
    private static <T extends Activity> T started(Activity from, Class<T> type) throws InterruptedException {
        // The array lets the polling lambda keep the intent it takes off the queue. The activity
        // is then built from that same Intent, so its extras arrive exactly as the app sent them.
        Intent[] next = new Intent[1];
        TestSupport.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails at once if the activity started is not of the expected class.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    private static Intent address() {
        // Result extras for an address step: address id 5 plus the billing and shipping lines. The
        // delivery order is later expected to carry address_id 5.
        return new Intent().putExtra("ADDRESS_ID", "5").putExtra("pt_address_billing", "Villa 12, Al Wasl Road").putExtra("pt_city_billing", "Dubai")
                .putExtra("pt_country_billing", "ARE").putExtra("pt_postal_code_billing", "00000")
                .putExtra("BILLING_ADDRESS", "Villa 12, Al Wasl Road, Dubai").putExtra("SHIPPING_ADDRESS", "Villa 12, Al Wasl Road, Dubai");
    }

    /** Taps pay (a moment after the screen opened) and answers the steps it starts with these results. */
    private static void pay(BusinessPayScreen pay, int... results) throws InterruptedException {
        // Two seconds of simulated time and all pending replies run before the tap, so the
        // screen's own loads have settled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.waitUntil(TestSupport::repliesDelivered);
        pay.findViewById(R.id.payNowButton).performClick();
        for (int result : results) {
            // Results must be given in the order the steps start. If fewer steps start than
            // results given, step is null and the lines below throw.
            Intent step = shadowOf(pay).getNextStartedActivity();
            // A step answered with 256 gets the address extras; any other result gets an empty
            // Intent.
            shadowOf(pay).receiveResult(step, result, result == 256 ? address() : new Intent());
            // A step answered with 4 must be the passcode screen.
            if (result == 4) assertEquals(PassCodeVerifiedScreen.class.getName(), step.getComponent().getClassName());
        }
    }

    private static String payText(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The name and amount of each additional fee row, by name. */
    private static String taxes(Activity screen, int layout) {
        // A TreeSet sorts the fee rows by name and drops exact duplicates, so the string does not
        // depend on row order. Each entry ends with a semicolon.
        java.util.TreeSet<String> fees = new java.util.TreeSet<>();
        ViewGroup rows = screen.findViewById(layout);
        for (int i = 0; i < rows.getChildCount(); i++) {
            fees.add(text(rows.getChildAt(i), R.id.taxNameEditText) + " " + text(rows.getChildAt(i), R.id.taxAmountEditText) + ";");
        }
        return String.join("", fees);
    }

    /** Created again by the system, as when the phone turns, the store still takes products into the cart. */
    @Test
    public void productsAreAddedAfterTheScreenIsCreatedAgain() throws Exception {
        Shops.signIn("100.00");
        ActivityController<BusinessDetailsScreen> details = Robolectric.buildActivity(BusinessDetailsScreen.class,
                StoreDetailsTest.intent("M503", "Green basket grocery", GROCERY)).setup();
        TestSupport.waitUntil(() -> details.get().merchantDetails != null);
        // recreate replaces the activity after its first load. The new instance loads its details
        // again, so the same waits repeat on it.
        details.recreate();
        BusinessDetailsScreen screen = details.get();
        TestSupport.waitUntil(() -> screen.merchantDetails != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Shops.waitForRows(shown(screen, R.id.productListView), 3);
        tap(screen, DATES, R.id.addButton);
        chooseInSheet(R.id.deliveryButton);
        // One dates item at 25.00 shows in the new instance's cart bar.
        assertEquals("1" + screen.getString(R.string.Item) + " AED 25.00", cartBar(screen));
    }

    @Test
    public void aDeliveryOrderIsPaidFromTheWalletAndShowsItsQrCode() throws Exception {
        Backend.Account user = Shops.signIn("100.00");
        BusinessDetailsScreen screen = grocery();
        tap(screen, DATES, R.id.addButton);
        chooseInSheet(R.id.deliveryButton);
        // Plus raises dates to two: 2 × 25.00 = 50.00.
        tap(screen, DATES, R.id.plusButton);
        assertEquals("2" + screen.getString(R.string.Item) + " AED 50.00", cartBar(screen));

        // Advances simulated time by 2.1 seconds before tapping the cart bar through
        // TestSupport.tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TestSupport.tap(screen.findViewById(R.id.itemTextView));
        // A delivery cart first starts an address step; answering it with 256 and address() lets
        // the flow go on to the pay screen.
        Intent addressStep = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(addressStep, 256, address());
        BusinessPayScreen pay = started(screen, BusinessPayScreen.class);
        // The Municipality fee follows the subtotal (0.50 here, 0.70 at 70.00 below), and the two
        // fees sum to 2.50.
        assertEquals("Municipality fee 0.50;Packaging 2.00;", taxes(pay, R.id.tax_linear_layout));
        // Total: 50.00 + 2.50 VAT + 2.50 fees + 10.00 shipping = 65.00.
        assertEquals("2.50 10.00 65.00", payText(pay, R.id.vatPriceText) + " " + payText(pay, R.id.shippingFeeText) + " " + payText(pay, R.id.amountPayEditText2));

        // Tapping the wallet amount moves as much as it covers into cashBackEditText: all 65.00 of
        // the 100.00 balance, leaving 0.00 to pay another way.
        TestSupport.tap(pay.findViewById(R.id.cashBackAmountTextView));
        assertEquals("65.00 0.00", payText(pay, R.id.cashBackEditText) + " " + payText(pay, R.id.amountPayEditText2));
        // With nothing left for a card, only the passcode step is answered.
        pay(pay, 4);
        BusinesspaySuccess success = started(pay, BusinesspaySuccess.class);
        // The QR image shows after the order reply; the repliesDelivered wait then lets the
        // remaining replies fill in the text.
        TestSupport.waitUntil(() -> success.findViewById(R.id.detailQrImageView).getVisibility() == View.VISIBLE);
        TestSupport.waitUntil(TestSupport::repliesDelivered);
        assertEquals(success.getString(R.string.Delivery) + " Villa 12, Al Wasl Road, Dubai",
                payText(success, R.id.orderTypeTextView) + " " + payText(success, R.id.shippingAddressTextView));
        assertEquals("65.00 10.00", payText(success, R.id.cashBackFeeText) + " " + payText(success, R.id.shippingFeeText));

        // ORDERS may hold orders of other accounts, so the order is found by customer;
        // findFirst().get() throws if this user has none.
        Map<String, Object> order = Stores.ORDERS.values().stream().filter(o -> o.get("customer_id").equals(user.customerId)).findFirst().get();
        assertEquals("paid delivery 5 65.00", order.get("status") + " " + order.get("order_type") + " " + order.get("address_id") + " " + order.get("total"));
        // products is a JSON array string; P901 is the dates product, here with quantity "2".
        assertTrue(order.get("products").toString().matches("\\[\\{\"product_id\":\"P901\",.*\"product_quantity\":\"2\",.*\\}]"));
        // 100.00 − 65.00 = 35.00 left in the wallet.
        assertEquals(new BigDecimal("35.00"), user.balance);
    }

    /**
     * A pickup cart of taxed and tax-inclusive items: VAT only on the tax-exclusive ones, no shipping; quantities
     * move with plus and minus. Paid by saved card, the card success screen shows the order QR.
     */
    @Test
    public void aPickupCartIsTaxedByItsItemsAndPaidByCard() throws Exception {
        Backend.Account user = Shops.signIn("0.00");
        // saveCard posts a paid 1.00 charge with card_save=Yes, so the pay screen later offers
        // this card as saved.
        Shops.saveCard(user, "4111111111111111");
        BusinessDetailsScreen screen = grocery();
        tap(screen, DATES, R.id.addButton);
        chooseInSheet(R.id.pickupButton);
        tap(screen, MILK, R.id.addButton);
        tap(screen, MILK, R.id.plusButton);
        tap(screen, OIL, R.id.addButton);
        tap(screen, OIL, R.id.plusButton);
        tap(screen, OIL, R.id.minusButton);
        // Dates 1 × 25.00, milk 2 × 6.50 = 13.00 and oil 1 at 32.00 after plus and minus: 4 items,
        // 70.00.
        assertEquals("4" + screen.getString(R.string.Item) + " AED 70.00", cartBar(screen));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        TestSupport.tap(screen.findViewById(R.id.itemTextView));
        BusinessPayScreen pay = started(screen, BusinessPayScreen.class);
        assertEquals("Municipality fee 0.70;Packaging 2.00;", taxes(pay, R.id.tax_linear_layout));
        // VAT 2.85 matches 5% of the 57.00 for dates and oil, so milk carries no added VAT. The
        // total is 70.00 + 2.85 + 2.70 fees = 75.55, with no shipping.
        assertEquals("2.85 75.55", payText(pay, R.id.vatPriceText) + " " + payText(pay, R.id.amountPayEditText2));
        assertEquals(View.GONE, pay.findViewById(R.id.shippingFeeLayout).getVisibility());

        // The saved card shows after its own load, and the CVV must be typed before paying.
        TestSupport.waitUntil(() -> pay.findViewById(R.id.savedCardLayout).getVisibility() == View.VISIBLE);
        ((EditText) pay.findViewById(R.id.cvvExt)).setText("123");
        // The first step is answered with 256 and the address extras, the passcode step with 4.
        pay(pay, 256, 4);
        PayTabBusinessPaySuccess success = started(pay, PayTabBusinessPaySuccess.class);
        TestSupport.waitUntil(() -> success.findViewById(R.id.detailQrImageView).getVisibility() == View.VISIBLE);
        assertEquals(success.getString(R.string.Pickup), payText(success, R.id.orderTypeTextView));
        // The card success screen repeats the same fee rows in its own tax_view_layout.
        assertEquals("Municipality fee 0.70;Packaging 2.00;", taxes(success, R.id.tax_view_layout));

        // The last card charge belongs to this order, and its orderId leads to the order record.
        Cards.Charge charge = Cards.CHARGES.get(Cards.CHARGES.size() - 1);
        assertEquals(new BigDecimal("75.55"), charge.amount);
        assertEquals("paid pickup", Stores.ORDERS.get(charge.orderId).get("status") + " " + Stores.ORDERS.get(charge.orderId).get("order_type"));
    }

    /** A delivery item cannot join a pickup cart: the user may keep the cart or replace it. */
    @Test
    public void aShippedItemReplacesAPickupCartOnlyWhenTheUserAgrees() throws Exception {
        Shops.signIn("0.00");
        BusinessDetailsScreen screen = grocery();
        // Milk is added without a sheet; the prompt text below shows that it made this a pickup
        // cart.
        tap(screen, MILK, R.id.addButton);
        tap(screen, DATES, R.id.addButton);
        chooseInSheet(R.id.deliveryButton);
        Dialog replace = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.CartalreadyhavePickupproduct), ((TextView) replace.findViewById(R.id.alertTextView)).getText().toString());
        // No keeps the milk cart at 6.50 and leaves the dates out.
        replace.findViewById(R.id.noButton).performClick();
        assertEquals("1" + screen.getString(R.string.Item) + " AED 6.50", cartBar(screen));

        tap(screen, DATES, R.id.addButton);
        chooseInSheet(R.id.deliveryButton);
        // Yes replaces the cart with the dates: one item at 25.00.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesButton).performClick();
        assertEquals("1" + screen.getString(R.string.Item) + " AED 25.00", cartBar(screen));
        // The cart kept by DatabaseManager is JSON whose first product is now P901, the dates.
        assertEquals("{\"booking_cart\":[{\"product_id\":\"P901\"", DatabaseManager.getInstance(screen).getProductCart().split(",")[0]);
    }

    /** The amount typed, less the store's offer (a user with no points redeems none), paid by saved card. */
    @Test
    public void aStoreIsPaidAnAmountWithItsOfferAndRewards() throws Exception {
        Backend.Account user = Shops.signIn("0.00");
        Shops.saveCard(user, "4111111111111111");
        BusinessDetailsScreen screen = open("M504", "Tech hub electronics", "https://img.jaltavio.example/image/upload/merchants/tech-hub.png");
        // The amount payment starts from payNowButton, clicked after switching to Info.
        tab(screen, R.id.infoButton);
        screen.findViewById(R.id.payNowButton).performClick();
        BusinessPayScreen pay = started(screen, BusinessPayScreen.class);
        ((EditText) pay.findViewById(R.id.amountPayEditText)).setText("200");
        // fabArrowButton confirms the typed amount: 200 less the store's 20.00 offer gives 180.00.
        pay.findViewById(R.id.fabArrowButton).performClick();
        assertEquals("- 20.00 180.00", payText(pay, R.id.CashbackRewardTextView) + " " + payText(pay, R.id.amountPayEditText2));

        TestSupport.waitUntil(() -> pay.findViewById(R.id.savedCardLayout).getVisibility() == View.VISIBLE);
        ((EditText) pay.findViewById(R.id.cvvExt)).setText("123");
        // With a 0.00 wallet, the whole 180.00 goes to the card.
        pay(pay, 256, 4);
        PayTabScanandPaySuccess success = started(pay, PayTabScanandPaySuccess.class);
        assertEquals(success.getString(R.string.Paidto) + " Tech hub electronics", payText(success, R.id.actionBarTitleTextview));
        // The store's transaction list, keyed 504 from user_no M504, fills asynchronously, so the
        // test waits for one sent by this user.
        TestSupport.waitUntil(() -> Pay.MERCHANT_TRANSACTIONS.containsKey("504")
                && Pay.MERCHANT_TRANSACTIONS.get("504").stream().anyMatch(t -> t.get("sender_id").equals(user.customerId)));
        assertEquals(new BigDecimal("180.00"), Cards.CHARGES.get(Cards.CHARGES.size() - 1).amount);
        // The account ends with 3 points; none were redeemed, as it had none.
        assertEquals(3, user.points);
    }

    /** A card can be charged from AED 1.00: when the wallet leaves less to the card, nothing is charged. */
    @Test
    public void theCardPartMustBeAtLeastOneDirham() throws Exception {
        Backend.Account user = Shops.signIn("9.50");
        Shops.saveCard(user, "4111111111111111");
        BusinessDetailsScreen screen = open("M501", "Palm bistro", "https://img.jaltavio.example/image/upload/merchants/palm-bistro.png");
        screen.findViewById(R.id.payNowButton).performClick();
        BusinessPayScreen pay = started(screen, BusinessPayScreen.class);
        EditText amount = pay.findViewById(R.id.amountPayEditText);
        // "0." is refused with a toast before any amount is taken.
        amount.setText("0.");
        pay.findViewById(R.id.fabArrowButton).performClick();
        assertEquals(pay.getString(R.string.PleaseEnterAmount), ShadowToast.getTextOfLatestToast());

        amount.setText("10");
        pay.findViewById(R.id.fabArrowButton).performClick();
        TestSupport.waitUntil(() -> pay.findViewById(R.id.savedCardLayout).getVisibility() == View.VISIBLE);
        // The wallet covers 9.50 of the 10.00, leaving 0.50 for the card.
        TestSupport.tap(pay.findViewById(R.id.cashBackAmountTextView));
        assertEquals("9.50 0.50", payText(pay, R.id.cashBackEditText) + " " + payText(pay, R.id.amountPayEditText2));
        ((EditText) pay.findViewById(R.id.cvvExt)).setText("123");
        // The charge count is taken before paying, so any new charge would show.
        int charges = Cards.CHARGES.size();
        pay(pay, 256, 4);
        // With only 0.50 for the card, the payment ends in this toast.
        TestSupport.waitUntil(() -> "Make payment by ordering above AED 1.00".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(charges, Cards.CHARGES.size());
        // Neither a card charge nor a success screen follows: pay took the passcode step off the
        // queue, and nothing started after it.
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
