/*
 * Lists the customer's transactions a page at a time in a RecyclerView, with All, Paid and Topup
 * tabs. getResponseMethod requests the first page, and onSuccess works out the page count, fills
 * the adapter and attaches it. Scrolling near the end makes PaginationScrollListener call
 * loadNextPage, and onNextSuccess appends each further page. Both handlers pass the rows through
 * TransactionHistoryScreen.keepTab with the current tab, then call nextIfNoneKept. The handlers
 * share currentPage, isLoading, isLastPage, the static TOTAL_PAGES and transactionsArrayList, and
 * every request carries one tag so it can be cancelled on a tab switch or on destroy.
 */
package com.jaltavio.customer.tabmore;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.model.TransactionList;
import com.jaltavio.customer.pagination.PaginationAdapterCallback;
import com.jaltavio.customer.pagination.PaginationScrollListener;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.tabhome.MyTransactionScreen;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeoutException;

/**
 * The activity is the PaginationAdapterCallback for its own adapter; the adapter constructor casts
 * its Context to that interface, so the activity must keep implementing it.
 */
public class TransactionHistoryListActivity extends BaseActivity implements
        PaginationAdapterCallback {

    @BindView(R.id.transactionHistoryListView)
    RecyclerView transactionHistoryListView;

    @BindView(R.id.transaction_shimmer_view)
    LinearLayout transaction_shimmer_view;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.tabRadioGroup)
    RadioGroup tabRadioGroup;
    @BindView(R.id.allButton)
    RadioButton allButton;
    @BindView(R.id.paidButton)
    RadioButton paidButton;
    @BindView(R.id.topupButton)
    RadioButton topupButton;
    @BindView(R.id.dateTextView)
    TextView dateTextView;
    @BindView(R.id.calendarImageView)
    ImageView calendarImageView;
    /**
     * Snapshot of the moment onCreate ran, used only to seed the date picker; picking a date does
     * not update it.
     */
    Calendar calendar;
    int year, month, date;
    SimpleDateFormat dateFormatter;
    LoginSession loginSession;
    TransactionHistoryAdapeter transactionHistoryAdapeter;
    /**
     * Holds only the rows of the most recent response page, not the whole list. Each success
     * handler replaces it, and nextIfNoneKept and onFailure read it afterwards.
     */
    private ArrayList<TransactionList.Transactions> transactionsArrayList;
    TransactionList transactionList;
    /**
     * Tab label passed to keepTab; it is compared case-insensitively in the tab listener.
     */
    String currentTab = "All";
    private int page = 1;
    boolean responseGet = false, initialLoading = true;
    private LinearLayout noDataFoundLayout;

    /**
     * Volley tag shared by first-page and next-page requests, so a single cancelPendingRequests
     * call drops both kinds.
     */
    private String tag_tranasctionlist_req = "tag_tranasctionlist_req";

    /**
     * Registered in onResume and unregistered in onStop; its onReceive does nothing with the
     * broadcast.
     */
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_history_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.TransactionHistory));

        // These views are looked up by id rather than through ButterKnife, so they are usable even
        // before the bind call below.
        noDataFoundLayout = (LinearLayout) findViewById(R.id.noDataFoundLayout);
        LottieAnimationView noDataLottieAnimationView = (LottieAnimationView) findViewById(R.id.noDataLottieAnimationView);
        AppCompatTextView noDataFoundTextView = (AppCompatTextView) findViewById(R.id.noDataFoundTextView);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Base size unit of 1.5% of the screen width. For example, 1080 px gives (int)16.2 = 16
        // px, so the no-data animation below becomes a 368 px square with 16 px margins.
        int padding = (int) (displayMetrics.widthPixels*0.015);

        // Must run after setContentView and before any @BindView field is touched; the typeface
        // and RecyclerView setup below depend on it.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/GothamRounded-Medium.ttf");
        allButton.setTypeface(typeface);
        paidButton.setTypeface(typeface);
        topupButton.setTypeface(typeface);

        calendar = Calendar.getInstance();

        date = calendar.get(Calendar.DATE);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);

        LinearLayout.LayoutParams noDataLottieAnimationViewLayoutParams = (LinearLayout.LayoutParams) noDataLottieAnimationView.getLayoutParams();
        noDataLottieAnimationViewLayoutParams.height = padding*23;
        noDataLottieAnimationViewLayoutParams.width = padding*23;
        noDataLottieAnimationViewLayoutParams.setMargins(padding,padding,padding,padding);
        noDataLottieAnimationView.setLayoutParams(noDataLottieAnimationViewLayoutParams);

        transactionsArrayList = new ArrayList<>();

        // One adapter instance lives for the whole screen; tab switches clear it instead of
        // replacing it.
        transactionHistoryAdapeter = new TransactionHistoryAdapeter(TransactionHistoryListActivity.this, loginSession);
        linearLayoutManager = new LinearLayoutManager(TransactionHistoryListActivity.this, LinearLayoutManager.VERTICAL, false);
        transactionHistoryListView.setLayoutManager(linearLayoutManager);
        transactionHistoryListView.setItemAnimator(new DefaultItemAnimator());

        // adding scroll listener to recyclerview
        transactionHistoryListView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The guard checks only that more than one page exists. Stopping at the final page
                // relies on isLastPage, which the success handlers set once currentPage reaches
                // TOTAL_PAGES.
                if (TOTAL_PAGES > 1) {
                    // isLoading is set before the request is queued so that further scroll events
                    // do not start a second load of the same page.
                    isLoading = true;
                    // currentPage moves forward before the call because loadNextPage reads it for
                    // the page number it sends.
                    currentPage++;
                    loadNextPage();
                } else {
                    isLoading = false;
                    isLastPage = true;
                }
            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });

        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The chosen tab lists the transactions again from the first page; the request
                // never carries the tab value, so each page keeps the rows of its type. A reply
                // for the earlier tab is dropped.
                switch (checkedId) {
                    case R.id.paidButton:
                        if (!currentTab.equalsIgnoreCase("Paid")) {
                            currentTab = "Paid";
                        }
                        break;

                    case R.id.topupButton:
                        if (!currentTab.equalsIgnoreCase("Topup")) {
                            currentTab = "Topup";
                        }
                        break;

                    case R.id.allButton:
                        if (!currentTab.equalsIgnoreCase("All")) {
                            currentTab = "All";
                        }
                        break;
                }
                // The pending request is cancelled before the adapter is cleared, so an older page
                // cannot be appended to the new tab's list.
                MyApplication.getInstance().cancelPendingRequests(tag_tranasctionlist_req);
                transactionHistoryAdapeter.clear();
                // The flags are reset so the scroll listener can page again after an earlier tab
                // reached its last page.
                isLoading = false;
                isLastPage = false;
                getResponseMethod(currentTab, 1);
            }
        });

        calendarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The yyyy-MM-dd pattern with an English locale keeps the digits ASCII whatever
                // the device language is.
                dateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

                DatePickerDialog fromDatePickerDialog = new DatePickerDialog(TransactionHistoryListActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(year, monthOfYear, dayOfMonth);
                        // The picked date is written only to dateTextView. No request in this
                        // class reads it.
                        dateTextView.setText(dateFormatter.format(newDate.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                // One second is taken off the current time so that today stays selectable while
                // future dates are blocked.
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

                fromDatePickerDialog.show();
            }
        });

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        };
        currentTab = "All";
        // The first load uses page, which still holds its initial value of 1. The "all" argument
        // has no effect on the request.
        getResponseMethod("all", page);

    }

    /**
     * Fetches page currentPage with a limit of 20 and appends the result through onNextSuccess. It
     * is called by the scroll listener, by a footer retry tap and by nextIfNoneKept.
     */
    private void loadNextPage() {
        String loadMoreUrl = URLConstants.TRANSACTION_LIST;
        final Map<String, String> params = new HashMap<>();
        JsonObject object = new JsonObject();
        object.addProperty("page", String.valueOf(currentPage));
        object.addProperty("limit", "20");
        object.addProperty("options", "");
        // The query is the JSON object serialised straight after "?q=", for example
        // ?q={"page":"2","limit":"20","options":""}.
        StringRequest jsonRequest = new StringRequest(Request.Method.GET, loadMoreUrl +"?q="+ object.toString(), response -> {
            FLog.log("RESPONSE FROM SERVER" + response);
            try {
                // A null body replaces the list with the empty state, while a parse or handling
                // exception below shows the footer retry instead, so the rows already listed stay
                // visible.
                if (response != null) {
                    onNextSuccess(new Gson().fromJson(response, TransactionList.class));
                } else {
                    onFailure("try again");
                    noDataFoundLayout.setVisibility(View.VISIBLE);
                    transactionHistoryListView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // The footer turns into an error row; tapping it calls retryPageLoad, which
                // re-requests the same currentPage.
                transactionHistoryAdapeter.showRetry(true, fetchErrorMessage(e));
            }

        }, error -> {
            error.printStackTrace();
            // LOGOUT_CHECK in BaseActivity is given the Volley error before the footer switches to
            // retry mode.
            LOGOUT_CHECK(error);
            transactionHistoryAdapeter.showRetry(true, fetchErrorMessage(error));
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                return AuthHeader.getInstance(TransactionHistoryListActivity.this).PASS_HEADERS();
            }
        };
        // setRetryPolicy and addToRequestQueue come from BaseActivity and the application class;
        // the tag lets onDestroy and the tab listener cancel this request.
        setRetryPolicy(jsonRequest);
        MyApplication.getInstance().addToRequestQueue(jsonRequest, tag_tranasctionlist_req);
    }

    private String fetchErrorMessage(Throwable throwable) {
        String errorMsg = getResources().getString(R.string.error_msg_unknown);

        // A missing connection takes priority over the error type. A timeout message appears only
        // when the device is connected and the throwable is a TimeoutError.
        if (!isConnectingToInternet()) {
            errorMsg = getResources().getString(R.string.error_msg_no_internet);
        } else if (throwable instanceof TimeoutError) {
            errorMsg = getResources().getString(R.string.error_msg_timeout);
        }

        return errorMsg;
    }

    /**
     * Always requests page 1: currentPage is reset here before the JSON is built, and typeStr is
     * not read. The page argument is only stored in the page field.
     */
    private void getResponseMethod(String typeStr, int page) {
        currentPage = 1;
        String commonListUrl = URLConstants.TRANSACTION_LIST;
        this.page = page;
        final Map<String, String> params = new HashMap<>();
        JsonObject object = new JsonObject();
        object.addProperty("page", String.valueOf(currentPage));
        object.addProperty("limit", "20");
        object.addProperty("options", "");
        // The shimmer appears only while initialLoading is true. onSuccess hides it under the same
        // flag, and onFailure hides it every time.
        if(initialLoading){
                transaction_shimmer_view.setVisibility(View.VISIBLE);
        }
        StringRequest jsonRequest = new StringRequest(Request.Method.GET, commonListUrl +"?q="+ object.toString(), response -> {
            FLog.log("RESPONSE FROM SERVER" + response);
            try {
                // Every failure path here (null body, parse error, network error) ends in
                // onFailure plus the no-data layout. A first page has no footer that could show a
                // retry.
                if (response != null) {
                    onSuccess(new Gson().fromJson(response, TransactionList.class));
                } else {
                    onFailure("try again");
                    noDataFoundLayout.setVisibility(View.VISIBLE);
                    transactionHistoryListView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                onFailure("try again");
                noDataFoundLayout.setVisibility(View.VISIBLE);
                transactionHistoryListView.setVisibility(View.GONE);
            }

        }, error -> {
            error.printStackTrace();
            LOGOUT_CHECK(error);
            onFailure("try again");
            noDataFoundLayout.setVisibility(View.VISIBLE);
            transactionHistoryListView.setVisibility(View.GONE);
        }) {
            @Override
            protected Map<String, String> getParams() {
                // This returns a new empty map, so the outer params map is never sent.
                Map<String, String> params = new HashMap<>();
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(TransactionHistoryListActivity.this).PASS_HEADERS();
            }

        };
        setRetryPolicy(jsonRequest);
        MyApplication.getInstance().addToRequestQueue(jsonRequest, tag_tranasctionlist_req);

    }
    @Override
    public void retryPageLoad() {
        loadNextPage();
    }

    /**
     * Appends one further page. The old loading footer is removed before the new rows are added,
     * so the placeholder entry never ends up between rows.
     */
    private void onNextSuccess(Object responseBody) {
        try {

            // The field now points at this page's rows only, which nextIfNoneKept and onFailure
            // read later.
            transactionsArrayList = ((TransactionList) responseBody).data.transactions;
            if ((transactionsArrayList != null) && (transactionsArrayList.size() != 0)) {

                FLog.log("ArraySize: " + transactionsArrayList.size());
                transactionHistoryAdapeter.removeLoadingFooter();
                isLoading = false;
                transactionHistoryListView.setVisibility(View.VISIBLE);
                noDataFoundLayout.setVisibility(View.GONE);
                // The rows are passed to keepTab before addAll, so only what remains in the list
                // after that call reaches the adapter.
                TransactionHistoryScreen.keepTab(currentTab, transactionsArrayList);
                transactionHistoryAdapeter.addAll(transactionsArrayList);

                // A footer is added again until the final page. For example, with TOTAL_PAGES 3,
                // page 2 gets a footer and page 3 sets isLastPage. The check uses equality, so a
                // currentPage beyond TOTAL_PAGES would add a footer again.
                if (currentPage != TOTAL_PAGES)
                    transactionHistoryAdapeter.addLoadingFooter();
                else isLastPage = true;
                nextIfNoneKept();

            } else {
                // An empty or missing page is taken to be the end of the data: the footer is
                // dropped and paging stops.
                transactionHistoryAdapeter.removeLoadingFooter();
                isLoading = false;
                isLastPage = true;
                noDataFoundLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            noDataFoundLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Paging state shared by the first-page and next-page handlers and read by the scroll
     * listener.
     */
    private static final int PAGE_START = 1;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Static, so the value survives into any later instance of this activity until a first-page
     * response with a non-blank transaction_count replaces it.
     */
    private static int TOTAL_PAGES;
    private int currentPage = PAGE_START;
    private LinearLayoutManager linearLayoutManager;
    private Parcelable recyclerViewState;


    /**
     * Handles the first page: it derives TOTAL_PAGES, fills the adapter, decides whether a footer
     * is needed and attaches the adapter to the RecyclerView.
     */
    public void onSuccess(Object responseBody) {

        try {

            if(initialLoading){
                transaction_shimmer_view.setVisibility(View.GONE);
            }
            transactionList = (TransactionList) responseBody;
            transactionsArrayList = transactionList.data.transactions;
            // A null list detaches the adapter, so no rows show until a later success sets it
            // again.
            if (transactionsArrayList == null) {
                noDataFoundLayout.setVisibility(View.VISIBLE);
                transactionHistoryListView.setVisibility(View.GONE);
                transactionHistoryListView.setAdapter(null);
            } else if (transactionsArrayList.size() != 0) {

                String value = transactionList.data.transaction_count;
                if (!TextUtils.isEmpty(value)) {
                    // Page count is derived from transaction_count divided by 20, the limit each
                    // request asks for. For example, a count of 45 gives ceil(2.25) =
                    // 3 pages. A blank or missing count leaves TOTAL_PAGES at whatever value it
                    // already held.
                    TOTAL_PAGES = (int) Math.ceil(Double.parseDouble(value) / 20);
                }
                TransactionHistoryScreen.keepTab(currentTab, transactionsArrayList);
                noDataFoundLayout.setVisibility(View.GONE);
                transactionHistoryListView.setVisibility(View.VISIBLE);
                transactionHistoryAdapeter.addAll(transactionsArrayList);

                // currentPage is always 1 here. For example, a count of 45 gives 3 pages and a
                // footer, and a count of 15 gives 1 page, marked last. A count of 0 with rows
                // present gives TOTAL_PAGES 0 and also marks the last page.
                if (currentPage <= TOTAL_PAGES) {
                    if (TOTAL_PAGES > 1) {
                        transactionHistoryAdapeter.addLoadingFooter();
                    } else {
                        // isLoadingAdded is cleared directly because no footer entry exists to
                        // remove.
                        transactionHistoryAdapeter.isLoadingAdded = false;
                        isLoading = false;
                        isLastPage = true;
                    }
                } else {
                    transactionHistoryAdapeter.isLoadingAdded = false;
                    isLoading = false;
                    isLastPage = true;
                }
                transactionHistoryListView.setVisibility(View.VISIBLE);
                noDataFoundLayout.setVisibility(View.GONE);
                // The adapter is set on every first-page load, after its rows are in place.
                transactionHistoryListView.setAdapter(transactionHistoryAdapeter);
                nextIfNoneKept();

            } else {
                noDataFoundLayout.setVisibility(View.VISIBLE);
                transactionHistoryListView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
            onFailure("try again");
        }

    }

    /**
     * After a page is added: a page with none of the tab's rows goes on to the next page, and
     * with nothing listed after the last page the empty state shows.
     */
    private void nextIfNoneKept() {
        // This reads transactionsArrayList after keepTab has been called on it. An empty result
        // starts another page load, and that load can chain again until a page keeps some rows or
        // the last page is reached.
        if (transactionsArrayList.isEmpty() && !isLastPage) {
            isLoading = true;
            currentPage++;
            loadNextPage();
        } else if (transactionHistoryAdapeter.isEmpty()) {
            noDataFoundLayout.setVisibility(View.VISIBLE);
            transactionHistoryListView.setVisibility(View.GONE);
        }
    }

    /**
     * The shimmer is hidden in every case, but the list gives way to the empty state only when the
     * latest page held no rows; rows from earlier pages otherwise stay visible.
     */
    public void onFailure(String msg) {
        transaction_shimmer_view.setVisibility(View.GONE);
        // transactionsArrayList is the most recent page's rows, not the adapter contents, so this
        // size is read from the last response.
        if(transactionsArrayList.size() <= 0) {
            transactionHistoryListView.setVisibility(View.GONE);
            noDataFoundLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Its backing list holds transaction rows plus, when isLoadingAdded is true, one empty
     * placeholder entry at the end that is drawn as the spinner or retry footer.
     */
    private class TransactionHistoryAdapeter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int ITEM = 0;
        private static final int LOADING = 1;
        private final Context context;
        /**
         * Public because onSuccess clears it directly when it marks the last page without ever
         * adding a footer.
         */
        public boolean isLoadingAdded = false;
        private PaginationAdapterCallback mCallback;
        private String errorMsg;

        private ArrayList<TransactionList.Transactions> recentTransactionLists;
        private boolean retryPageLoad = false;
        private LoginSession loginSession;

        public TransactionHistoryAdapeter(Context context, final LoginSession loginSession) {
            this.context = context;
            // The cast fails at construction unless the given Context implements
            // PaginationAdapterCallback.
            this.mCallback = (PaginationAdapterCallback) context;
            this.recentTransactionLists = new ArrayList<>();
            this.loginSession = loginSession;
        }

        /**
         * Returns the adapter's own backing list, so changes through it skip the notify calls.
         */
        public ArrayList<TransactionList.Transactions> getMovies() {
            return recentTransactionLists;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder = null;
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

            switch (viewType) {
                case ITEM:
                    View imgView = layoutInflater.inflate(R.layout.custom_recenttranaction_list, parent, false);
                    holder = new ImageViewHolder(imgView);
                    // Row holders are never recycled, so each bound row keeps its own views, and
                    // text a type branch leaves unset cannot carry over from another row.
                    holder.setIsRecyclable(false);
                    break;
                case LOADING:
                    View v2 = layoutInflater.inflate(R.layout.item_progress, parent, false);
                    holder = new LoadingVH(v2);
                    break;
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {

            switch (getItemViewType(position)) {
                case ITEM:
                    final ImageViewHolder imageViewHolder = (ImageViewHolder) holder1;
                    // Each branch is chosen by the transaction_type code, ignoring case. A status
                    // of "failed" always shows the failed icon and label; otherwise the label
                    // depends on the type. A type that matches no branch gets only the time and
                    // click handler, and its other views keep their layout defaults.
                    if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-m")) {
                        if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.failed));
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Failed));
                        } else {
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.paid));
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Paid));
                        }
                        // A null receiver falls back to the fixed name "Jaltavio".
                        if (recentTransactionLists.get(position).receiver == null)
                            imageViewHolder.shopNameTextView.setText("Jaltavio");
                        else
                            imageViewHolder.shopNameTextView.setText(recentTransactionLists.get(position).receiver.business_name);
                        // Only a positive amount is shown as money; zero or a negative value shows
                        // the Free label. For example, "1234.5" is shown as "- " + currency code +
                        // " 1,234.50".
                        if (Double.parseDouble(recentTransactionLists.get(position).sender_amount) > 0) {
                            String formattedAmount = String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(recentTransactionLists.get(position).sender_amount));
                            imageViewHolder.amountTextView.setText("- " + this.loginSession.getCurrencyCode() + " " + formattedAmount);
                        } else {
                            imageViewHolder.amountTextView.setText(getResources().getString(R.string.Free));
                        }
                    } else if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-s")) {
                        if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.failed));
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Failed));

                        } else {
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.paid));
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Paid));
                        }
                        imageViewHolder.shopNameTextView.setText(getResources().getString(R.string.JaltavioCardaddrequest));
                        // Unlike the c-m branch, this branch always formats the amount, even when
                        // it is zero.
                        imageViewHolder.amountTextView.setText("- " + this.loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(recentTransactionLists.get(position).sender_amount)));
                    } else if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-r")) {
                        try {
                            if ((recentTransactionLists.get(position).recharge_histories != null) && (recentTransactionLists.get(position).recharge_histories.size() > 0)) {
                                String providerName = recentTransactionLists.get(position).recharge_histories.get(0).provider_name;
                                // Only the first character of the first recharge entry's provider
                                // name is upper-cased; for example "abc" becomes "Abc". A null or
                                // empty name throws, and the catch below falls back to the
                                // recharge label.
                                imageViewHolder.shopNameTextView.setText(providerName.substring(0, 1).toUpperCase() + providerName.substring(1, (providerName.length())));
                            } else
                                imageViewHolder.shopNameTextView.setText(getResources().getString(R.string.JaltavioRecharge));
                        } catch (Exception e) {
                            e.printStackTrace();
                            imageViewHolder.shopNameTextView.setText(getResources().getString(R.string.JaltavioRecharge));
                        }
                        if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.failed));
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Failed));

                        } else {
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Paid));
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.paid));
                        }
                        if (Double.parseDouble(recentTransactionLists.get(position).sender_amount) > 0)
                            imageViewHolder.amountTextView.setText("- " + this.loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(recentTransactionLists.get(position).sender_amount)));
                        else
                            imageViewHolder.amountTextView.setText(getResources().getString(R.string.Free));
                    } else if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("f-c")) {
                        if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.failed));
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Failed));

                        } else {
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Received));
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.received));
                        }

                        imageViewHolder.shopNameTextView.setText(getResources().getString(R.string.BonusCredited));
                        // Like the other types, this row uses the session currency with grouping
                        // and two-decimal formatting.
                        imageViewHolder.amountTextView.setText("+ " + this.loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(recentTransactionLists.get(position).sender_amount)));

                    } else if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("m-c")) {
                        if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.failed));
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Failed));

                        } else {
                            imageViewHolder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.received));
                            // For m-c the label is Refund unless the status is failed; the click
                            // handler below sends "Refund" as the type in both cases.
                            imageViewHolder.typeTextView.setText(getResources().getString(R.string.Refund));
                        }
                        if (recentTransactionLists.get(position).receiver == null)
                            imageViewHolder.shopNameTextView.setText("Jaltavio");
                        else
                            imageViewHolder.shopNameTextView.setText(recentTransactionLists.get(position).receiver.business_name);
                        imageViewHolder.amountTextView.setText("+ " + this.loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(recentTransactionLists.get(position).sender_amount)));
                    }

                    imageViewHolder.timeTextView.setTextLocale(Locale.ENGLISH);
                    // timeZoneConverter from BaseActivity turns the created value into a display
                    // time in the session's time zone.
                    imageViewHolder.timeTextView.setText(timeZoneConverter(recentTransactionLists.get(position).created, this.loginSession.gettimeZone()));
                    imageViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps do nothing on f-c rows. A blank transaction number shows a "not
                            // completed" toast, and c-s rows show a "no details" toast. Every
                            // other row opens MyTransactionScreen.
                            if (!recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("f-c")) {
                                // isEmpty is called directly on transaction_no, so a row reaching
                                // this check must carry a non-null number.
                                if (!recentTransactionLists.get(position).transaction_no.isEmpty()) {
                                    if (!recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-s")) {
                                        Intent intent = new Intent(TransactionHistoryListActivity.this, MyTransactionScreen.class);
                                        intent.putExtra("ID", recentTransactionLists.get(position).transaction_no);

                                        if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-r")) {
                                            try {
                                                // Only c-r rows send a phone number, taken from the
                                                // first recharge entry; a missing list or entry
                                                // falls back to an empty string.
                                                intent.putExtra("accountNumber", recentTransactionLists.get(position).recharge_histories.get(0).mobile_no);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                intent.putExtra("accountNumber", "");
                                            }
                                        } else {
                                            intent.putExtra("accountNumber", "");
                                        }
                                        // businessName and type come from the text already bound
                                        // on the row, so they match what the user sees.
                                        intent.putExtra("businessName", imageViewHolder.shopNameTextView.getText().toString());

                                        if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("m-c")) {
                                            intent.putExtra("type", "Refund");
                                        } else {
                                            intent.putExtra("type", imageViewHolder.typeTextView.getText().toString());
                                        }
                                        startActivity(intent);
                                    } else {
                                        toast(getResources().getString(R.string.Nodetails));
                                    }
                                } else {
                                    toast(getResources().getString(R.string.transactionnotcompleted));
                                }
                            }
                        }
                    });
                    break;

                case LOADING:
                    LoadingVH loadingVH = (LoadingVH) holder1;

                    // The same footer entry switches between spinner and error view according to
                    // retryPageLoad, which showRetry sets before asking for a rebind.
                    if (retryPageLoad) {
                        loadingVH.loadMoreErrorLayout.setVisibility(View.VISIBLE);
                        loadingVH.mProgressBar.setVisibility(View.GONE);

                        loadingVH.mErrorTxt.setText(
                                errorMsg != null ?
                                        errorMsg :
                                        context.getString(R.string.error_msg_unknown));

                    } else {
                        loadingVH.loadMoreErrorLayout.setVisibility(View.GONE);
                        loadingVH.mProgressBar.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // The count includes the placeholder footer entry while one is present.
            return recentTransactionLists.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position can be the footer, and only while isLoadingAdded is true. A
            // placeholder left in another position would be bound as an ordinary row.
            return (position == recentTransactionLists.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
        }

        public void add(TransactionList.Transactions r) {
            recentTransactionLists.add(r);
            // Each row is announced to RecyclerView separately, so addAll sends one insert
            // notification per element.
            notifyItemInserted(recentTransactionLists.size() - 1);
        }

        public void addAll(List<TransactionList.Transactions> moveResults) {
            for (TransactionList.Transactions result : moveResults) {
                add(result);
            }
        }

        public void remove(TransactionList.Transactions r) {
            // indexOf uses equals, so the first matching element is removed.
            int position = recentTransactionLists.indexOf(r);
            if (position > -1) {
                recentTransactionLists.remove(position);
                notifyItemRemoved(position);
            }
        }


        /**
         * Removes rows one at a time from the front, with a removal notification for each, and
         * clears the footer flag so the next last row is bound as an item.
         */
        public void clear() {
            isLoadingAdded = false;
            while (getItemCount() > 0) {
                remove(getItem(0));
            }
        }

        public boolean isEmpty() {
            return getItemCount() == 0;
        }


        /**
         * The footer is a blank Transactions entry; getItemViewType gives it the LOADING type
         * because it sits last while isLoadingAdded is true.
         */
        public void addLoadingFooter() {
            isLoadingAdded = true;
            add(new TransactionList.Transactions());
        }

        /**
         * Assumes the last entry is the footer; it removes whatever sits last as long as that
         * entry is not null.
         */
        public void removeLoadingFooter() {
            isLoadingAdded = false;
            int position = recentTransactionLists.size() - 1;
            if (getItem(position) != null) {
                recentTransactionLists.remove(position);
                notifyItemRemoved(position);
            }
        }

        public TransactionList.Transactions getItem(int position) {
            return recentTransactionLists.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are the adapter positions, so they change whenever rows shift.
            return position;
        }

        /**
         * Main list's content ViewHolder
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            private TextView typeTextView, shopNameTextView, amountTextView, timeTextView;
            private ImageView typeImageView;
            private RelativeLayout contentLayout;

            public ImageViewHolder(View view) {
                super(view);
                typeTextView = (TextView) view.findViewById(R.id.typeTextView);
                amountTextView = (TextView) view.findViewById(R.id.amountTextView);
                shopNameTextView = (TextView) view.findViewById(R.id.shopNameTextView);
                timeTextView = (TextView) view.findViewById(R.id.timeTextView);
                typeImageView = (ImageView) view.findViewById(R.id.typeImageView);
                contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
            }
        }

        /**
         * Recycler View's footer pagination view ViewHolder
         */
        protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
            private final TextView mErrorTxt;
            private final ProgressBar mProgressBar;
            private LinearLayout loadMoreErrorLayout;

            public LoadingVH(View itemView) {
                super(itemView);
                mProgressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
                ImageButton mRetryBtn = (ImageButton) itemView.findViewById(R.id.loadMoreImageView);
                mErrorTxt = (TextView) itemView.findViewById(R.id.loadmore_errortxt);
                loadMoreErrorLayout = itemView.findViewById(R.id.loadMoreErrorLayout);

                // width is the BaseActivity value used as the base here. For example, 1080 gives
                // padding 16, so the retry button is an 80 px square with 32 px side margins and
                // the error layout gets 32 px of vertical padding.
                int padding = (int) (width*0.015);
                FrameLayout noInternetConnectionLayout;
                noInternetConnectionLayout = itemView.findViewById(R.id.noInternetConnectionLayout);
                noInternetConnectionLayout.setPadding(0,0,0,padding*2);

                loadMoreErrorLayout.setPadding(0,padding*2,0,padding*2);

                LinearLayout.LayoutParams mRetryBtnLayoutParams = (LinearLayout.LayoutParams) mRetryBtn.getLayoutParams();
                mRetryBtnLayoutParams.height = padding*5;
                mRetryBtnLayoutParams.width = padding*5;
                mRetryBtnLayoutParams.setMargins(padding*2,0,padding*2,0);
                mRetryBtn.setLayoutParams(mRetryBtnLayoutParams);

                // The button and the whole error layout share one listener, so a tap on either one
                // retries.
                mRetryBtn.setOnClickListener(this);
                loadMoreErrorLayout.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.loadMoreErrorLayout:
                    case R.id.loadMoreImageView:
                        // The footer returns to its spinner before the request goes out, so the
                        // user sees loading during the retry.
                        showRetry(false, null);
                        mCallback.retryPageLoad();
                        break;
                }
            }
        }

        /**
         * @param show         Display retry button
         * @param errorMessage Error message to be shown
         */
        public void showRetry(boolean show, @Nullable String errorMessage) {
            // The flag is stored first so that the rebind triggered for the last position draws
            // the right state. A null message leaves the previous errorMsg in place.
            retryPageLoad = show;
            notifyItemChanged(recentTransactionLists.size() - 1);
            if (errorMessage != null) this.errorMsg = errorMessage;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Utility.update_check is true only between onResume and onStop or onDestroy for this
        // screen.
        Utility.update_check = false;
        // Unregistering in onStop pairs with the registration in onResume, so the receiver is
        // registered only while the screen is in the foreground.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utility.update_check = false;
        // Cancelling by tag keeps late replies from updating views of a destroyed activity.
        MyApplication.getInstance().cancelPendingRequests(tag_tranasctionlist_req);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.update_check = true;
        // The receiver listens only for local "pushNotification" broadcasts, and only while the
        // activity is resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,
                new IntentFilter("pushNotification"));
    }
}
