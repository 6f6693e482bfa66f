/*
 * Walks the kid screens under Robolectric: the list and the add form reached from the more menu,
 * kid home in parent and child mode, money requests, QR payment, history, feed, offers, themes and
 * settings. Each test starts with Kids.start(), which signs in a parent whose currency is AED.
 * Tests move between screens by opening the intent the previous screen started, which Kids.next
 * checks by class. Shared preferences (the sticker and app theme files) and the default locale
 * carry state between screens. The locale is saved before each test and restored after it, because
 * the settings test changes it for the whole process.
 */
package com.jaltavio.customer.kids;

import static com.jaltavio.customer.kids.Kids.next;
import static com.jaltavio.customer.kids.Kids.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.vision.barcode.Barcode;
import com.jaltavio.customer.R;
import com.jaltavio.customer.TestSupport;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.kids.event.KidsEventScreen;
import com.jaltavio.customer.kids.sticker.StickerSendScreen;
import com.jaltavio.customer.qrscanner.RippleScreen;
import com.jaltavio.customer.tabmore.MoreScreenAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

/** Kids list and add, kid mode (request, pay by QR, history), offers, theme and settings. */
@RunWith(RobolectricTestRunner.class)
public class KidsTest {

    /**
     * The default locale captured before each test, because the language switch changes
     * Locale.getDefault() for the whole process.
     */
    private Locale locale;

    @Before
    public void setUp() throws Exception {
        Kids.start();
        locale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
    }

    /**
     * Runs the activity through its full setup, so its views and data are ready when the test
     * reads them.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads strings from the app's resources, so the checks compare against the same text the
     * screens show rather than copied literals.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void j53MenuListsTheKidsAndAddingAKidSharesTheAppLink() {
        // The kids list is reached by tapping the kid name entry in the more menu.
        MoreScreenAct menu = open(MoreScreenAct.class, null);
        TestSupport.tap(menu.findViewById(R.id.kidName));
        KidsListScreen list = open(KidsListScreen.class, next(menu, KidsListScreen.class));
        // The parent's two kids, each with a balance shown in the parent's AED currency.
        assertEquals(2, list.kidsListView.getAdapter().getCount());
        View lina = row(list.kidsListView, 0);
        assertEquals("Lina", ((TextView) lina.findViewById(R.id.kidNameTextView)).getText().toString());
        assertEquals("AED 100.00", ((TextView) lina.findViewById(R.id.kidBalanceTextView)).getText().toString());
        assertEquals("AED 150.00", ((TextView) row(list.kidsListView, 1).findViewById(R.id.kidBalanceTextView)).getText().toString());
        // Idles the main looper so the list lays out its children before the tap below reads child
        // 0.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TestSupport.tap(list.kidsListView.getChildAt(0).findViewById(R.id.kidNameTextView));
        // Tapping a kid from the parent's list opens kid home in parent mode.
        assertEquals("parents", next(list, KidsHomeScreen.class).getStringExtra("entry"));

        list.kidAddButton.performClick();
        KidsAddScreen add = open(KidsAddScreen.class, next(list, KidsAddScreen.class));
        add.nameEditText.setText("Omar");
        // Sets the date of birth through the screen's static helper instead of the picker.
        KidsAddScreen.populateSetDate(2016, 5, 3);
        add.ageEditText.setText("9");
        add.numberEditText.setText("501112233");
        add.schoolnameEditText.setText("Al Noor School");
        add.schoolAddressEditText.setText("Dubai");
        add.continueButton.performClick();
        // A fully valid form hands off to a share chooser that wraps a send intent carrying the
        // app link, and the add screen then finishes.
        Intent chooser = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Send jaltavio kid app link", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("sample url", share.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(add.isFinishing());
    }

    @Test
    public void j53AddFormChecksEachFieldInOrderAndAgeUpTo18() {
        // Each tap on continue stops at the first empty or invalid field, so the fields are filled
        // one at a time in form order.
        KidsAddScreen add = open(KidsAddScreen.class, null);
        add.continueButton.performClick();
        assertEquals(string(R.string.PleaseEnterName), add.nameEditText.getError().toString());
        add.nameEditText.setText("Omar");
        add.continueButton.performClick();
        // dobEditText is a static field of the screen, so it is reached through the class rather
        // than the instance.
        assertEquals(string(R.string.PleaseEnterDob), KidsAddScreen.dobEditText.getError().toString());
        // The date picker writes month/day/year, the month one-based and nothing zero-padded.
        KidsAddScreen.dobEditText.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((KidsAddScreen.SelectDateFragment) add.getSupportFragmentManager().findFragmentByTag("DatePicker")).onDateSet(null, 2016, 4, 3);
        assertEquals("5/3/2016", KidsAddScreen.dobEditText.getText().toString());
        add.continueButton.performClick();
        assertEquals(string(R.string.PleaseEnterAge), add.ageEditText.getError().toString());
        // An age of 18.5 is refused, while 18 below passes on to the next field.
        add.ageEditText.setText("18.5");
        add.continueButton.performClick();
        assertEquals(string(R.string.PleaseEnterValidAge), add.ageEditText.getError().toString());
        add.ageEditText.setText("18");
        add.continueButton.performClick();
        assertEquals(string(R.string.EnterMobileNumber), add.numberEditText.getError().toString());
        add.numberEditText.setText("501112233");
        add.continueButton.performClick();
        assertEquals(string(R.string.PleaseEnterSchoolName), add.schoolnameEditText.getError().toString());
        add.schoolnameEditText.setText("Al Noor School");
        add.continueButton.performClick();
        assertEquals(string(R.string.PleaseEnterSchoolAddress), add.schoolAddressEditText.getError().toString());
        // With the school address still empty, the form starts no screen.
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void j54ParentModeShowsOnlyHistoryAndSettingsAndChildModeOpensEveryScreen() {
        // The entry value Parents hides every kid action and the bell, leaving only history and
        // settings.
        KidsHomeScreen parent = open(KidsHomeScreen.class, new Intent().putExtra("entry", "Parents"));
        for (View hidden : new View[]{parent.requestMoneyButton, parent.payNowButton, parent.offerNearByButton, parent.eventsButton,
                parent.sendStickerButton, parent.themeButton, parent.bellImageView}) {
            assertEquals(View.GONE, hidden.getVisibility());
        }
        assertEquals(View.VISIBLE, parent.transactionHistoryButton.getVisibility());
        TestSupport.tap(parent.findViewById(R.id.imageSettings));
        // The settings screen receives the entry value unchanged, case included.
        assertEquals("Parents", next(parent, KidsSettingsScreen.class).getStringExtra("entry"));

        KidsHomeScreen child = open(KidsHomeScreen.class, new Intent().putExtra("entry", "child"));
        assertEquals(View.VISIBLE, child.bellImageView.getVisibility());
        TestSupport.tap(child.findViewById(R.id.imageOne));
        // The request button passes the marker INVisible as the MobileNumber extra, and the
        // request test below shows that this marker hides the number row.
        assertEquals("INVisible", next(child, KidMoneyRequestScreen.class).getStringExtra("MobileNumber"));
        // A stale sticker image url is stored first, to show that opening the sticker screen
        // clears it to an empty string.
        child.getSharedPreferences("STICKER", 0).edit().putString("image_url", "http://old").apply();
        TestSupport.tap(child.findViewById(R.id.imageSticker));
        next(child, StickerSendScreen.class);
        assertEquals("", child.getSharedPreferences("STICKER", 0).getString("image_url", null));
        // Each remaining button is paired with the screen it must start, and next() checks the
        // class of each start in turn.
        Object[][] buttons = {{R.id.imageTwo, KidsQrcodeScreen.class}, {R.id.imageThree, KidsTransactionHistory.class},
                {R.id.imageFour, KidOfferListScreen.class}, {R.id.imageEvents, KidsEventScreen.class},
                {R.id.imageTheme, KidsThemeScreen.class}, {R.id.bellImageView, KidFeedScreen.class}};
        for (Object[] button : buttons) {
            TestSupport.tap(child.findViewById((Integer) button[0]));
            next(child, (Class<?>) button[1]);
        }
    }

    @Test
    public void j54RequestMoneyNeedsAnAmountAndShowsTheRequestSent() {
        KidMoneyRequestScreen request = open(KidMoneyRequestScreen.class, new Intent().putExtra("MobileNumber", "INVisible"));
        // With the INVisible marker, the mobile number row is hidden and only the amount and
        // description are asked for.
        assertEquals(View.GONE, request.mobileNumberLayout.getVisibility());
        request.payNowButton.performClick();
        // An empty amount is refused before any request is sent.
        assertEquals(string(R.string.PleaseEnterAmount), request.amountEditText.getError().toString());
        request.amountEditText.setText("25");
        request.descriptionEditText.setText("Books");
        request.payNowButton.performClick();
        KidSuccessScreen success = open(KidSuccessScreen.class, next(request, KidSuccessScreen.class));
        assertEquals("Request for Rami", success.actionBarTitleTextview.getText().toString());
        assertEquals("Request sent Successfully", success.paymentMessage.getText().toString());
        // The entered 25 is shown with two decimals and the currency, as AED 25.00.
        assertEquals("AED 25.00", success.totalAmountTextView.getText().toString());
        assertEquals("Txn ID : FOI00124556874", success.popPayIdTextView.getText().toString());
        assertEquals("Books", success.descriptionTextView.getText().toString());
        // Back from the success screen returns to kid home in child mode with the task cleared, so
        // the request screens are not left behind it.
        success.onBackPressed();
        Intent home = next(success, KidsHomeScreen.class);
        assertEquals("child", home.getStringExtra("entry"));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void j54ScanPaysTheMerchantOnceAndTheScannerSendsToANumber() {
        // The camera permission is granted first, so the scanner can open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        KidsQrcodeScreen scanner = open(KidsQrcodeScreen.class, null);
        Barcode code = new Barcode();
        code.displayValue = "M503";
        scanner.onDetectedQrCode(code);
        // The same code is detected twice, to check that the second detection starts no second
        // payment.
        scanner.onDetectedQrCode(code);
        KidPayMerchantScreen pay = open(KidPayMerchantScreen.class, next(scanner, KidPayMerchantScreen.class));
        // Only the first detection opens the payment, until the scanner comes back.
        assertNull(shadowOf(scanner).getNextStartedActivity());
        // The scanned value M503 resolves to a shop name and an amount on the pay screen.
        assertEquals("Sample Stationery Store", pay.shopNameEditText.getText().toString());
        assertEquals("AED 45.00", pay.amountPayEditText.getText().toString());
        pay.payNowButton.performClick();
        KidSuccessScreen paid = open(KidSuccessScreen.class, next(pay, KidSuccessScreen.class));
        assertEquals("Paid to Sample Stationery Store", paid.actionBarTitleTextview.getText().toString());
        assertEquals("AED 45.00", paid.totalAmountTextView.getText().toString());

        // Taps the first child inside the pay button group.
        TestSupport.tap(((ViewGroup) scanner.findViewById(R.id.payMoneyButton)).getChildAt(0));
        Intent ripple = next(scanner, RippleScreen.class);
        // The type PAY together with the screen value kid tells the ripple screen that the kid
        // scanner opened it.
        assertEquals("PAY", ripple.getStringExtra("type"));
        assertEquals("kid", ripple.getStringExtra("screen"));
        TestSupport.tap(scanner.findViewById(R.id.receiveTextView));
        assertEquals("RECEIVE", next(scanner, RippleScreen.class).getStringExtra("type"));
        TestSupport.tap(((ViewGroup) scanner.findViewById(R.id.mobileNumberButton)).getChildAt(0));
        KidMoneyRequestScreen send = open(KidMoneyRequestScreen.class, next(scanner, KidMoneyRequestScreen.class));
        assertEquals(View.VISIBLE, send.mobileNumberLayout.getVisibility());
        send.mobileNumberEditText.setText("501234999");
        // An amount of 12.5 is shown with two decimals, as AED 12.50.
        send.amountEditText.setText("12.5");
        send.payNowButton.performClick();
        KidSuccessScreen sent = open(KidSuccessScreen.class, next(send, KidSuccessScreen.class));
        // When money is sent to a number, the success screen's title names that number.
        assertEquals("Paid to 501234999", sent.actionBarTitleTextview.getText().toString());
        assertEquals("AED 12.50", sent.totalAmountTextView.getText().toString());
    }

    @Test
    public void j54HistoryRowOpensTheTransaction() {
        KidsTransactionHistory history = open(KidsTransactionHistory.class, null);
        RecyclerView list = history.findViewById(R.id.transactionHistoryListView);
        // row() measures and lays out the recycler first, so its first child exists before it is
        // read.
        View first = row(list, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Matrix Book ShowRoom", ((TextView) first.findViewById(R.id.shopNameTextView)).getText().toString());
        // The list shows the payment with a leading minus sign, while the detail screen shows the
        // amount without one.
        assertEquals("- AED 10.00", ((TextView) first.findViewById(R.id.amountTextView)).getText().toString());
        first.findViewById(R.id.contentLayout).performClick();
        KidTransactionViewScreen view = open(KidTransactionViewScreen.class, next(history, KidTransactionViewScreen.class));
        assertEquals("Matrix Book ShowRoom", text(view, R.id.shopNameTextView));
        assertEquals("AED 10.00", text(view, R.id.totalPayableTextView));
        assertEquals("FOS0012345864", text(view, R.id.orderidTextView));
    }

    @Test
    public void j54BellShowsTheFeedInTheParentsTimeZone() {
        KidFeedScreen feed = open(KidFeedScreen.class, null);
        ListView list = feed.findViewById(R.id.feedListView);
        assertEquals(3, list.getAdapter().getCount());
        View first = row(list, 0);
        assertEquals("Alex", ((TextView) first.findViewById(R.id.userNameTextView)).getText().toString());
        assertEquals("Happy bithday my dear friend lena", ((TextView) first.findViewById(R.id.feedContentTextView)).getText().toString());
        // The time is shown in the parent's Asia/Dubai zone set by Kids.start(), as day, short
        // month, year and 12-hour time.
        assertEquals("26 Mar 2018, 12:47 PM", ((TextView) first.findViewById(R.id.feedTimeTextView)).getText().toString());
        // The shop button stays hidden for this feed entry.
        assertEquals(View.GONE, first.findViewById(R.id.feed_shop_button).getVisibility());
    }

    @Test
    public void j55OfferRowOpensTheShopsOffers() {
        KidOfferListScreen offers = open(KidOfferListScreen.class, null);
        ListView list = offers.findViewById(R.id.kidsListView);
        // Row 3 is picked from the ten offers, and the screen for its shop then lists its own ten
        // offers.
        assertEquals(10, list.getAdapter().getCount());
        row(list, 3).performClick();
        KidsOfferScreen shop = open(KidsOfferScreen.class, next(offers, KidsOfferScreen.class));
        assertEquals("Sunny Toy Corner", shop.shopNameTextView.getText().toString());
        assertEquals(10, shop.offerListView.getAdapter().getCount());
    }

    @Test
    public void j58ThemeChosenTintsTheKidScreensAndUnknownFallsBackToThemeOne() {
        // The controller is kept so the same home can be paused and resumed after the theme
        // changes.
        ActivityController<KidsHomeScreen> controller = Robolectric.buildActivity(KidsHomeScreen.class, new Intent().putExtra("entry", "child")).setup();
        KidsHomeScreen home = controller.get();
        // Theme one is the default before any theme is saved.
        assertEquals(R.drawable.theme_one, shadowOf(home.frontImageview.getDrawable()).getCreatedFromResId());
        KidsThemeScreen theme = open(KidsThemeScreen.class, null);
        TestSupport.tap(theme.themethreeimageView);
        theme.applyButton.performClick();
        assertTrue(theme.isFinishing());
        // Applying stores the choice as "three" under the theme key in the APP_THEME file, and the
        // theme screen then closes.
        assertEquals("three", theme.getSharedPreferences("APP_THEME", 0).getString("theme", ""));
        // Pausing and resuming makes the already open home pick up the saved theme without being
        // rebuilt.
        controller.pause().resume();
        assertEquals(R.drawable.theme_three, shadowOf(home.frontImageview.getDrawable()).getCreatedFromResId());
        KidMoneyRequestScreen request = open(KidMoneyRequestScreen.class, new Intent().putExtra("MobileNumber", "INVisible"));
        // Screens opened after the change tint their buttons with the chosen theme's colour, and
        // the theme screen marks the chosen tile as selected.
        assertEquals(home.getColor(R.color.theme_three_color), request.payNowButton.getBackgroundTintList().getDefaultColor());
        assertEquals(R.drawable.theme_select, shadowOf(open(KidsThemeScreen.class, null).themethreeimageView.getDrawable()).getCreatedFromResId());

        // An unknown theme name such as five makes the screens fall back to theme one's colour.
        theme.getSharedPreferences("APP_THEME", 0).edit().putString("theme", "five").apply();
        KidMoneyRequestScreen fallback = open(KidMoneyRequestScreen.class, new Intent().putExtra("MobileNumber", "INVisible"));
        assertEquals(home.getColor(R.color.theme_one_color), fallback.payNowButton.getBackgroundTintList().getDefaultColor());
    }

    @Test
    public void j58SettingsBlockTheAppForParentsAndSwitchTheLanguageForTheChild() {
        // The entry value parents shows the app block switch and hides the language row.
        KidsSettingsScreen parents = open(KidsSettingsScreen.class, new Intent().putExtra("entry", "parents"));
        assertEquals(View.VISIBLE, parents.appBlock.getVisibility());
        assertEquals(View.GONE, parents.languageLayout.getVisibility());
        // The status reads DeActive while the app is blocked and Active again once the switch is
        // turned off.
        parents.appBlockSwitch.setChecked(true);
        assertEquals(string(R.string.DeActive), parents.statusTextView.getText().toString());
        parents.appBlockSwitch.setChecked(false);
        assertEquals(string(R.string.Active), parents.statusTextView.getText().toString());

        // English is set first, so the child's settings screen starts with the English tick shown.
        Locale.setDefault(Locale.ENGLISH);
        KidsSettingsScreen child = open(KidsSettingsScreen.class, new Intent().putExtra("entry", "child"));
        assertEquals(View.GONE, child.appBlock.getVisibility());
        assertEquals(View.VISIBLE, child.languageLayout.getVisibility());
        assertEquals(View.VISIBLE, child.englishTickImageView.getVisibility());
        // Tapping Arabic saves ar in the session and also changes the default locale, which
        // tearDown restores.
        TestSupport.tap(((ViewGroup) child.arabicSetButton).getChildAt(1));
        assertEquals("ar", LoginSession.getInstance(child).getLanguage());
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertEquals(View.VISIBLE, child.arabicTickImageView.getVisibility());
    }
}
