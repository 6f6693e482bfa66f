/*
 * Shows the user's saved cards as a swipeable pager, with the selected card's spending below it
 * for six periods: today, yesterday, this week, this month, this year and last year. On creation
 * it requests the card list. The list response builds the pager and requests the first card's
 * details, and each later page selection requests details for that card. Both requests report back
 * through onSuccess or onFailure, keyed by RequestID. Page selection reads the card id from the
 * list kept in spendingCardList. A progress dialog opens before every request and closes at the
 * start of either callback.
 */
package com.jaltavio.customer.tabhome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.Utility;
import com.jaltavio.customer.model.SpendingCardList;
import com.jaltavio.customer.model.SpendingCardListDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class CardSpendingScreen extends BaseActivity implements ServerListener {

    /**
     * Built once per card-list response and given to the pager; it holds the same list object that
     * spendingCardList.data refers to.
     */
    ImagePagerAdapter adapter;
    /**
     * Sends the requests and calls this screen back through ServerListener; it is set in onCreate
     * before the first request goes out.
     */
    ServerRequestwithHeader serverRequestwithHeader;
    /**
     * Supplies the time zone, currency code and user name used when filling the views.
     */
    LoginSession loginSession;

    /**
     * These annotated fields are filled by ButterKnife.bind in onCreate from the
     * card_spending_screen views, so they are null until that call.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.todayLayout)
    RelativeLayout todayLayout;
    @BindView(R.id.todayDateTextView)
    TextView todayDateTextView;
    @BindView(R.id.todayAmountTextView)
    TextView todayAmountTextView;
    @BindView(R.id.yesterdayLayout)
    RelativeLayout yesterdayLayout;
    @BindView(R.id.yesterdayDateTextView)
    TextView yesterdayDateTextView;
    @BindView(R.id.yesterdayAmountTextView)
    TextView yesterdayAmountTextView;
    @BindView(R.id.thisweekLayout)
    RelativeLayout thisweekLayout;
    @BindView(R.id.thisweekDateTextView)
    TextView thisweekDateTextView;
    @BindView(R.id.thisweekAmountTextView)
    TextView thisweekAmountTextView;
    @BindView(R.id.thismothLayout)
    RelativeLayout thismothLayout;
    @BindView(R.id.thisMonthDateTextView)
    TextView thisMonthDateTextView;
    @BindView(R.id.thisMonthAmountTextView)
    TextView thisMonthAmountTextView;
    @BindView(R.id.thisYearLayout)
    RelativeLayout thisYearLayout;
    @BindView(R.id.thisYearDateTextView)
    TextView thisYearDateTextView;
    @BindView(R.id.thisYearAmountTextView)
    TextView thisYearAmountTextView;
    @BindView(R.id.lastYearLayout)
    RelativeLayout lastYearLayout;
    @BindView(R.id.lastYearDateTextView)
    TextView lastYearDateTextView;
    @BindView(R.id.lastYearAmountTextView)
    TextView lastYearAmountTextView;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    /**
     * The last card list received; page selection indexes its data by pager position, so pager
     * positions follow the list order.
     */
    SpendingCardList spendingCardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_spending_screen);
        hideActionBar();
        // Must come after setContentView, because binding looks each id up in the window's
        // content, and a required view that is not found makes binding fail.
        ButterKnife.bind(this);

        serverRequestwithHeader = ServerRequestwithHeader.getInstance(this);
        loginSession = LoginSession.getInstance(this);

        // The card list is requested with an empty parameter map and an empty id; without a
        // connection only the no-internet dialog is shown.
        if (isConnectingToInternet()) {
            HashMap<String, String> hash_map = new HashMap<>();
            showProgressDialog();
            serverRequestwithHeader.createRequest(this, hash_map, RequestID.REQ_SPENDING_CARD, "GET", "");

        } else {
            noInternetAlertDialog();
        }


        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The 55-pixel side padding, with clipping turned off, lets neighbouring cards show at the
        // edges of the current one, and the 40-pixel page margin separates them; these values are
        // pixels, so the visible strip changes with screen density.
        viewpager.setPadding(55, 20, 55, 20);
        viewpager.setClipToPadding(false);
        viewpager.setPageMargin(40);
        viewpager.setClipChildren(false);
        // Only onPageSelected does anything; the two scroll callbacks are left empty.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Fires when the user settles on another card; that card's id goes in as the last
            // createRequest argument to fetch its spending.
            @Override
            public void onPageSelected(int position) {
                //get detail
                String cardid = spendingCardList.data.get(position).id;
                if (isConnectingToInternet()) {
                    HashMap<String, String> hash_map = new HashMap<>();
                    showProgressDialog();
                    serverRequestwithHeader.createRequest(CardSpendingScreen.this, hash_map, RequestID.REQ_SPENDING_CARD_DETAILS, "GET", cardid);

                } else {
                    noInternetAlertDialog();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Dispatches on the request that finished; the dialog is hidden first, so it closes whichever
     * branch runs.
     */
    @Override
    public void onSuccess(Object response, RequestID request_id) {
        hideProgressDialog();

        switch (request_id) {
            case REQ_SPENDING_CARD:
                // A null or empty data field shows only the error view, so get(0) below always
                // has a card to read.
                spendingCardList = (SpendingCardList) response;
                if (spendingCardList.data == null || spendingCardList.data.isEmpty()) {
                    // All content views are hidden together, so only the error text stays visible.
                    scrollview.setVisibility(View.GONE);
                    txt.setVisibility(View.GONE);
                    viewpager.setVisibility(View.GONE);
                    errorImageView.setVisibility(View.VISIBLE);
                } else {
                    scrollview.setVisibility(View.VISIBLE);
                    txt.setVisibility(View.VISIBLE);
                    viewpager.setVisibility(View.VISIBLE);
                    errorImageView.setVisibility(View.GONE);

                    // onPageSelected runs only when the selection changes, and a new adapter
                    // starts at position 0 without such a change, so the first card's details are
                    // requested here directly.
                    adapter = new ImagePagerAdapter(CardSpendingScreen.this, spendingCardList.data);
                    viewpager.setAdapter(adapter);
                    String cardid = spendingCardList.data.get(0).id;

                    if (isConnectingToInternet()) {
                        HashMap<String, String> hash_map = new HashMap<>();
                        showProgressDialog();
                        serverRequestwithHeader.createRequest(CardSpendingScreen.this, hash_map, RequestID.REQ_SPENDING_CARD_DETAILS, "GET", cardid);

                    } else {
                        noInternetAlertDialog();
                    }
                }

                break;
            case REQ_SPENDING_CARD_DETAILS:
                // Each period is read from element 0 of its own list; a null created value puts
                // placeholder dashes in both that period's date and amount.
                SpendingCardListDetails details = (SpendingCardListDetails) response;
                if (details.data.spent_today.get(0).created == null) {
                    todayDateTextView.setText("-------");
                    todayAmountTextView.setText("-------");
                } else {
                    // The server's timestamp is shown after timeZoneConverter converts it to the
                    // time zone stored in the session.
                    todayDateTextView.setText(timeZoneConverter(details.data.spent_today.get(0).created, loginSession.gettimeZone()));
                    // total is a numeric string parsed to double and formatted with two decimals
                    // under Locale.ENGLISH, so the separator is a dot whatever the device locale;
                    // a total of "12.5" shows as the session currency code, a space and "12.50".
                    todayAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(details.data.spent_today.get(0).total)));
                }

                if (details.data.spent_yesterday.get(0).created == null) {
                    yesterdayDateTextView.setText("-------");
                    yesterdayAmountTextView.setText("-------");
                } else {
                    yesterdayDateTextView.setText(timeZoneConverter(details.data.spent_yesterday.get(0).created, loginSession.gettimeZone()));
                    yesterdayAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(details.data.spent_yesterday.get(0).total)));
                }

                if (details.data.spent_week.get(0).created == null) {
                    thisweekDateTextView.setText("-------");
                    thisweekAmountTextView.setText("-------");
                } else {
                    thisweekDateTextView.setText(timeZoneConverter(details.data.spent_week.get(0).created, loginSession.gettimeZone()));
                    thisweekAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(details.data.spent_week.get(0).total)));
                }

                if (details.data.spent_month.get(0).created == null) {
                    thisMonthDateTextView.setText("-------");
                    thisMonthAmountTextView.setText("-------");
                } else {
                    thisMonthDateTextView.setText(timeZoneConverter(details.data.spent_month.get(0).created, loginSession.gettimeZone()));
                    thisMonthAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(details.data.spent_month.get(0).total)));
                }

                if (details.data.spent_year.get(0).created == null) {
                    thisYearDateTextView.setText("-------");
                    thisYearAmountTextView.setText("-------");
                } else {
                    thisYearDateTextView.setText(timeZoneConverter(details.data.spent_year.get(0).created, loginSession.gettimeZone()));
                    thisYearAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(details.data.spent_year.get(0).total)));
                }

                // last_year follows the same rule as the five periods above, with dashes when
                // created is null.
                if (details.data.last_year.get(0).created == null) {
                    lastYearDateTextView.setText("-------");
                    lastYearAmountTextView.setText("-------");
                } else {
                    lastYearDateTextView.setText(timeZoneConverter(details.data.last_year.get(0).created, loginSession.gettimeZone()));
                    lastYearAmountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(details.data.last_year.get(0).total)));
                }

                break;
            default:
                break;
        }
    }

    /**
     * On failure the dialog is closed, and a failed detail request clears the spending totals.
     */
    @Override
    public void onFailure(String error, RequestID request_id) {
        hideProgressDialog();
        // A failed card-list request only closes the dialog and leaves the views as they were.
        if (request_id == RequestID.REQ_SPENDING_CARD_DETAILS) {
            todayDateTextView.setText("-------");
            todayAmountTextView.setText("-------");
            yesterdayDateTextView.setText("-------");
            yesterdayAmountTextView.setText("-------");
            thisweekDateTextView.setText("-------");
            thisweekAmountTextView.setText("-------");
            thisMonthDateTextView.setText("-------");
            thisMonthAmountTextView.setText("-------");
            thisYearDateTextView.setText("-------");
            thisYearAmountTextView.setText("-------");
            lastYearDateTextView.setText("-------");
            lastYearAmountTextView.setText("-------");
        }
    }

    /**
     * Pager adapter that builds one card face per list entry; each page's view is also its key
     * object, added to the container when created and removed when the pager drops it.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        ArrayList<SpendingCardList.Data> arrayList;
        Activity activity;
        private LayoutInflater inflater;

        public ImagePagerAdapter(Activity activity, ArrayList<SpendingCardList.Data> arrayList) {
            this.activity = activity;
            this.arrayList = arrayList;
            // The inflater comes from the enclosing screen, not from the activity passed in; both
            // are this screen when the adapter is built in onSuccess.
            inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            // The page count follows the list size; the list is kept by reference, so it must not
            // change without notifying the adapter.
            return arrayList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so equality with that view identifies
            // the page.
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View imageLayout = inflater.inflate(R.layout.card_viewpager_home, container, false);
            TextView cardNumberTextView = imageLayout.findViewById(R.id.cardNumberTextView);
            TextView cardExpireDateTextView = imageLayout.findViewById(R.id.cardExpireDate);
            ImageView cardTypeImageView = imageLayout.findViewById(R.id.cardTypeImageView);
            TextView cardTypeTextView = imageLayout.findViewById(R.id.cardTypeTextView);
            TextView userNameTextView = imageLayout.findViewById(R.id.userNametextView);
            RelativeLayout cardValidityLayout = imageLayout.findViewById(R.id.cardValidityLayout);

            // Under the PAYTAB gateway the type label and the validity row are hidden; the
            // drawable set in both branches is then replaced by the card-type choice below.
            if (Utility.PAYMENT_GATEWAY.equalsIgnoreCase(Utility.PAYTAB)) {
                cardTypeTextView.setVisibility(View.GONE);
                cardValidityLayout.setVisibility(View.GONE);
                cardTypeImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.card));
            } else {
                cardTypeTextView.setVisibility(View.VISIBLE);
                cardValidityLayout.setVisibility(View.VISIBLE);
                cardTypeImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.card));
            }
            cardNumberTextView.setText(arrayList.get(position).card_no);
            cardExpireDateTextView.setText(arrayList.get(position).card_validity);
            userNameTextView.setText(loginSession.getname());

            // card_type is matched case-insensitively against four names. Visa types get the visa
            // picture, Mastercard types the master card picture, and the label follows Credit or
            // Debit. Any other value, such as "Amex Credit", falls back to the DEBIT label and the
            // generic card picture.
            if (arrayList.get(position).card_type.equalsIgnoreCase("Visa Credit")) {
                cardTypeTextView.setText(getResources().getString(R.string.CREDIT));
                cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.visa_card));
            } else if (arrayList.get(position).card_type.equalsIgnoreCase("Visa Debit")) {
                cardTypeTextView.setText(getResources().getString(R.string.DEBIT));
                cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.visa_card));
            } else if (arrayList.get(position).card_type.equalsIgnoreCase("Mastercard Debit")) {
                cardTypeTextView.setText(getResources().getString(R.string.DEBIT));
                cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.master_card));
            } else if (arrayList.get(position).card_type.equalsIgnoreCase("Mastercard Credit")) {
                cardTypeTextView.setText(getResources().getString(R.string.CREDIT));
                cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.master_card));
            } else {
                cardTypeTextView.setText(getResources().getString(R.string.DEBIT));
                cardTypeImageView.setImageDrawable(getResources().getDrawable(R.drawable.card));
            }

            // The view is both added to the container and returned, because isViewFromObject
            // compares the returned object with the page view.
            container.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned for this position.
            container.removeView((View) object);
        }
    }
}
