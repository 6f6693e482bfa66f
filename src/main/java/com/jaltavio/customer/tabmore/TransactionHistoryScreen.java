/*
 * Shows a signed-in user's transaction history as a paged list with All, Paid and Top up tabs.
 * getResponseMethod sends a GET for one page of 20 rows, and its Volley callbacks pass the parsed
 * reply to onSuccess or onFailure. onSuccess filters each page through keepTab for the current tab
 * and appends what remains to the one list that the inner adapter draws. The flags responseGet and
 * initialLoading, together with the page field, decide when scrolling may fetch the next page and
 * when the shimmer placeholder shows. A tab change cancels the tagged request, clears the list and
 * starts again from page 1.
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
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.model.TransactionList;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.tabhome.MyTransactionScreen;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TransactionHistoryScreen extends BaseActivity {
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

    @BindView(R.id.calendarImageView)
    ImageView calendarImageView;
    @BindView(R.id.dateTextView)
    TextView dateTextView;
    /**
     * Holds "All", "Paid" or "Topup". keepTab compares it case-sensitively, and any value other
     * than "All" or "Paid" keeps top-up rows.
     */
    String currentTab="All";
    Calendar calendar;
    SimpleDateFormat dateFormatter;
    int date,month,year;

    private LinearLayout noDataFoundLayout;

    TransactionList transactionList;
    LoginSession loginSession;
    /**
     * Every list request is queued under this tag, so a tab change and onDestroy can cancel
     * whatever is still pending.
     */
    private String tag_tranasctionlist_req = "tag_tranasctionlist_req";

    /**
     * The adapter holds this same list instance, so addAll and clear here change what it draws, as
     * long as a notify call follows.
     */
    private ArrayList<TransactionList.Transactions> transactionsArrayList;
    TransactionHistoryAdapeter transactionHistoryAdapeter;
    /**
     * The page most recently requested; getResponseMethod overwrites it, and the next fetch asks
     * for page + 1.
     */
    private int page = 1;
    /**
     * responseGet becomes true only after a page has added rows, which lets the scroll listener
     * ask for more. initialLoading stays true until the first scroll fetch and controls whether
     * the shimmer shows.
     */
    boolean responseGet = false, initialLoading = true;

    /**
     * Captured once in onCreate, before any rows exist, and restored on the layout manager after
     * each page is appended.
     */
    private Parcelable recyclerViewState;
    BroadcastReceiver broadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transaction_history_screen);
        showBackArrow();
        setActionBarTitle(getResources().getString(R.string.TransactionHistory));

        noDataFoundLayout = findViewById(R.id.noDataFoundLayout);
        LottieAnimationView noDataLottieAnimationView = findViewById(R.id.noDataLottieAnimationView);
        AppCompatTextView noDataFoundTextView = findViewById(R.id.noDataFoundTextView);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The margin is 1.5% of the screen width, truncated; on a 1080 px wide screen it is 16 px
        // (16.2 cut down), so the no-data animation below becomes 23 × 16 = 368 px square.
        int margin = (int) (displayMetrics.widthPixels * 0.015);

        // The @BindView fields stay null until this call, so the typeface lines and every later
        // use of a bound view must come after it.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font/GothamRounded-Medium.ttf");
        allButton.setTypeface(typeface);
        paidButton.setTypeface(typeface);
        topupButton.setTypeface(typeface);

        calendar=Calendar.getInstance();
        date=calendar.get(Calendar.DATE);
        month=calendar.get(Calendar.MONTH);
        year=calendar.get(Calendar.YEAR);

        LinearLayout.LayoutParams noDataLottieAnimationViewLayoutParams = (LinearLayout.LayoutParams) noDataLottieAnimationView.getLayoutParams();
        noDataLottieAnimationViewLayoutParams.width = noDataLottieAnimationViewLayoutParams.height = (23 * margin);
        noDataLottieAnimationViewLayoutParams.setMargins(margin, margin, margin,margin);
        noDataLottieAnimationView.setLayoutParams(noDataLottieAnimationViewLayoutParams);

        LinearLayoutManager multiAdsListVerticalLayoutManager = new LinearLayoutManager(TransactionHistoryScreen.this, LinearLayoutManager.VERTICAL, false);
        transactionHistoryListView.setHasFixedSize(true);
        transactionHistoryListView.setLayoutManager(multiAdsListVerticalLayoutManager);
        // The layout manager is set on the previous line, so getLayoutManager() is non-null here.
        recyclerViewState =  transactionHistoryListView.getLayoutManager().onSaveInstanceState();
        transactionsArrayList = new ArrayList<TransactionList.Transactions>();
        transactionHistoryAdapeter = new TransactionHistoryAdapeter(TransactionHistoryScreen.this, transactionsArrayList);
        transactionHistoryListView.setAdapter(transactionHistoryAdapeter);
        transactionHistoryAdapeter.notifyDataSetChanged();

        currentTab="All";
        // Loads page 1 with initialLoading still true, so the shimmer covers the first load.
        getResponseMethod("all", page);
        transactionHistoryListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down. The
                // responseGet check stops repeated scroll events from sending a second request
                // while one is still in flight.
                if (!recyclerView.canScrollVertically(1)) {
                    if(responseGet) {
                        responseGet = false;
                        initialLoading = false;
                        // The type argument is not part of the request, so every page is fetched
                        // the same way whatever tab is checked, and onSuccess keeps the tab's rows.
                        // initialLoading is cleared first, so the shimmer only covers the first
                        // page.
                        getResponseMethod("all", page + 1);
                    }
                }
            }
        });
        tabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch(i) {
                    case R.id.allButton:
                        if(!currentTab.equalsIgnoreCase("All")) {
                            currentTab="All";
                        }
                        break;
                    case R.id.paidButton:
                        if(!currentTab.equalsIgnoreCase("Paid")) {
                            currentTab="Paid";
                        }
                        break;
                    case R.id.topupButton:
                        if(!currentTab.equalsIgnoreCase("Topup")) {
                            currentTab="Topup";
                        }
                        break;
                    default:
                         break;
                }
                // The chosen tab lists the transactions again from the first page; onSuccess keeps
                // the rows of its type. A reply for the earlier tab is dropped.
                MyApplication.getInstance().cancelPendingRequests(tag_tranasctionlist_req);
                // Clearing the list the adapter holds and notifying it empties the screen at once,
                // before the new tab's first page comes back.
                transactionsArrayList.clear();
                transactionHistoryAdapeter.notifyDataSetChanged();
                noDataFoundLayout.setVisibility(View.GONE);
                // Closing the gate stops a scroll from fetching the next page of the old tab
                // before the new tab's first page arrives. Passing 1 also resets the page field
                // inside getResponseMethod.
                responseGet = false;
                getResponseMethod(currentTab, 1);
            }
        });

        calendarImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fixed English locale makes the digits ASCII whatever the device language is.
                dateFormatter=new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(TransactionHistoryScreen.this, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        // monthOfYear comes zero-based from the picker, which matches what
                        // Calendar.set expects, so no adjustment is needed.
                        newDate.set(year, monthOfYear, dayOfMonth);
                        dateTextView.setText(dateFormatter.format(newDate.getTime()));
                    }
                },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DATE));

                // Hide future dates
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
                // The dialog opens on the date captured when the screen was created, not the
                // current moment.
                datePickerDialog.show();
            }
        });

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
            }
        };
    }

    // Get Response Method
    private void getResponseMethod(String type, int page){
        final String uri = URLConstants.TRANSACTION_LIST;
        // Storing the page here is what lets both the scroll listener and the refetch in onSuccess
        // compute page + 1.
        this.page = page;
        final Map<String,String> params = new HashMap<String,String>();
        JsonObject dataPair = new JsonObject();
        dataPair.addProperty("page", String.valueOf(this.page));
        // Page and limit are sent as JSON strings; page 2 gives "page":"2" with "limit":"20" in
        // the q parameter.
        dataPair.addProperty("limit", "20");
        dataPair.addProperty("options", "");
        // The shimmer stays hidden for fetches made after the first scroll fetch, including later
        // tab changes.
        if(initialLoading)
            transaction_shimmer_view.setVisibility(View.VISIBLE);
        // The whole JSON object, serialized, is appended as the q query parameter, so the server
        // gets the page and limit through the URL.
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET, uri + "?q=" + dataPair.toString(), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                FLog.log("RESPONSE FROM SERVER" +response);
                try {
                    if(response != null) {
                        Gson gson = new Gson();
                        TransactionList list = gson.fromJson(response, TransactionList.class);
                        // Any exception thrown while parsing is caught below and sent down the
                        // same failure path as a network error.
                        onSuccess(list);
                    } else
                        onFailure("try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailure("try again");
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // The Volley error goes to the base class's LOGOUT_CHECK first, and the failure
                // handling below runs in every case.
                LOGOUT_CHECK(error);

                onFailure("try again");
            }
        }) {
            // Required Parameter
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            // Request Header
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Each request, including every retry, takes its headers from AuthHeader at the
                // time it is sent.
                return AuthHeader.getInstance(TransactionHistoryScreen.this).PASS_HEADERS();
            }
        };

        setRetryPolicy(strReq);
        // The tag passed here is what lets cancelPendingRequests drop this request later.
        MyApplication.getInstance().addToRequestQueue(strReq, tag_tranasctionlist_req);
    }

    // Success Callback
    public void onSuccess(Object response) {
        try{
            // Mirrors getResponseMethod, which showed the shimmer only while initialLoading was
            // true.
            if(initialLoading)
                transaction_shimmer_view.setVisibility(View.GONE);
            transactionList = (TransactionList) response;
            if(transactionList.data != null)
            {
                // The count is taken before keepTab removes rows, so an empty server page can be
                // told apart from a page whose rows all belong to another tab.
                int fetched = transactionList.data.transactions.size();
                keepTab(currentTab, transactionList.data.transactions);
                if(transactionList.data.transactions.size() != 0) {
                    errorImageView.setVisibility(View.GONE);
                    transactionHistoryListView.setVisibility(View.VISIBLE);
                    transactionsArrayList.addAll(transactionList.data.transactions);
                    // With 20 rows already shown and 5 kept from this page, the list holds 25
                    // after addAll, so the insert starts at 25 − 5 = 20 and covers 5 items.
                    transactionHistoryAdapeter.notifyItemRangeInserted(transactionsArrayList.size() - transactionList.data.transactions.size(), transactionList.data.transactions.size());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            transactionHistoryListView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
                            // Setting the flag only after rows are added means an empty page
                            // leaves the gate closed, so scrolling fetches nothing more until the
                            // next tab change brings rows.
                            responseGet = true;
                        }
                    });

                }
                // A page with none of the tab's rows goes on to the next page.
                else if (fetched > 0)
                    getResponseMethod(currentTab, page + 1);
                else if(transactionsArrayList.size() <= 0)
                    noDataFoundLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                // The error view replaces the list, and the adapter is detached, only when nothing
                // has been shown yet; otherwise the rows already on screen stay.
                if(transactionsArrayList.size() <= 0) {
                    errorImageView.setVisibility(View.VISIBLE);
                    transactionHistoryListView.setVisibility(View.GONE);
                    transactionHistoryListView.setAdapter(null);
                }
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Drops the rows that a tab doesn't list: Paid lists payments (c-m), Top up recharges (c-r).
     * TransactionHistoryListActivity, with the same tabs, uses it too.
     */
    static void keepTab(String tab, List<TransactionList.Transactions> rows) {
        // The tab is compared case-sensitively here, while the transaction type below is compared
        // ignoring case.
        if (tab.equals("All"))
            return;
        // "Paid" keeps c-m rows, and every other tab name keeps c-r rows.
        String type = tab.equals("Paid") ? "c-m" : "c-r";
        for (Iterator<TransactionList.Transactions> it = rows.iterator(); it.hasNext(); ) {
            // The list is filtered in place through the iterator, so the caller's list shrinks. A
            // null transaction_type never equals the type string, so that row is removed.
            if (!type.equalsIgnoreCase(it.next().transaction_type))
                it.remove();
        }
    }

    // Failure Callback
    public void onFailure(String response) {
        // The shimmer is hidden on every failure. The error view appears only when no rows have
        // been shown, so a failed later page leaves the loaded rows in place.
        transaction_shimmer_view.setVisibility(View.GONE);
        if(transactionsArrayList.size() <= 0 ) {
            transactionHistoryListView.setVisibility(View.GONE);
            errorImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds each transaction by its transaction_type code (c-m, c-r, f-c, m-c, c-s) to an icon, a
     * status label, a name and an amount, and opens the detail screen when a row is tapped.
     */
    private class TransactionHistoryAdapeter extends RecyclerView.Adapter<TransactionHistoryAdapeter.ImageViewHolder>  {
        private ArrayList<TransactionList.Transactions> recentTransactionLists;
        private Context context;

        public TransactionHistoryAdapeter(Context context, ArrayList<TransactionList.Transactions> recentTransactionLists) {
            this.context=context;
            this.recentTransactionLists=recentTransactionLists;
        }

        @Override
        public TransactionHistoryAdapeter.ImageViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.custom_recenttranaction_list, viewGroup, false);
            return new TransactionHistoryAdapeter.ImageViewHolder( view );
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, final int position) {
            // For payment transaction
            if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-m")) {
                if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                    holder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.failed));
                    holder.typeTextView.setText(getResources().getString(R.string.Failed));
                } else {
                    holder.typeImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.paid));
                    holder.typeTextView.setText(getResources().getString(R.string.Paid));
                }
                // With no receiver, a fixed name is shown; otherwise the receiver's business name
                // is shown.
                if(recentTransactionLists.get(position).receiver == null)
                    holder.shopNameTextView.setText("Northwind Pay");
                else
                    holder.shopNameTextView.setText(recentTransactionLists.get(position).receiver.business_name);
                // Amounts are parsed as doubles and formatted with grouping and two decimals, so
                // "1234.5" shows as "- " plus the currency code and "1,234.50". Zero or less shows
                // the Free string.
                if (Double.parseDouble(recentTransactionLists.get(position).sender_amount) > 0)
                    holder.amountTextView.setText("- " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(recentTransactionLists.get(position).sender_amount)));
                else
                    holder.amountTextView.setText(getResources().getString(R.string.Free));
            }
            // For Topup Rechange
            else if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-r")) {
                try {
                    if (recentTransactionLists.get(position).recharge_histories != null && recentTransactionLists.get(position).recharge_histories.size() > 0) {
                        String providerName = recentTransactionLists.get(position).recharge_histories.get(0).provider_name;
                        // The first recharge history's provider name is shown with its first
                        // letter capitalized, so "abc" shows as "Abc". An empty name makes
                        // substring throw, and the catch below falls back to the default recharge
                        // label.
                        holder.shopNameTextView.setText(providerName.substring(0, 1).toUpperCase() + providerName.substring(1, providerName.length()));
                    }
                    else
                        holder.shopNameTextView.setText(getResources().getString(R.string.JaltavioRecharge));
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.shopNameTextView.setText(getResources().getString(R.string.JaltavioRecharge));
                }
                if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                    holder.typeImageView.setImageDrawable( context.getResources().getDrawable(R.drawable.failed));
                    holder.typeTextView.setText(getResources().getString(R.string.Failed));
                }
                else {
                    holder.typeTextView.setText(getResources().getString(R.string.Paid));
                    holder.typeImageView.setImageDrawable( context.getResources().getDrawable(R.drawable.paid));
                }
                if(Double.parseDouble(recentTransactionLists.get(position).sender_amount) > 0)
                    holder.amountTextView.setText("- " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(recentTransactionLists.get(position).sender_amount)));
                else
                    holder.amountTextView.setText(getResources().getString(R.string.Free));

            }
            // For Refferal/Earning Bouns
            else if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("f-c")) {
                if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                    holder.typeImageView.setImageDrawable( context.getResources().getDrawable(R.drawable.failed));
                    holder.typeTextView.setText(getResources().getString(R.string.Failed));
                }
                else {
                    holder.typeTextView.setText(getResources().getString(R.string.Received));
                    holder.typeImageView.setImageDrawable( context.getResources().getDrawable(R.drawable.received));
                }
                holder.shopNameTextView.setText(getResources().getString(R.string.BonusCredited));
                // Unlike the other types, the bonus amount is shown as the raw string with a fixed
                // currency prefix, without the session currency code or number formatting.
                holder.amountTextView.setText("+ AED " + recentTransactionLists.get(position).sender_amount);
            }
            // For Refund Transaction
            else if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("m-c")) {
                if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                    holder.typeImageView.setImageDrawable( context.getResources().getDrawable(R.drawable.failed));
                    holder.typeTextView.setText(getResources().getString(R.string.Failed));
                }
                else {
                    holder.typeImageView.setImageDrawable( context.getResources().getDrawable(R.drawable.received));
                    holder.typeTextView.setText(getResources().getString(R.string.Refund));
                }

                if(recentTransactionLists.get(position).receiver == null)
                    holder.shopNameTextView.setText("Northwind Pay");
                else
                    holder.shopNameTextView.setText(recentTransactionLists.get(position).receiver.business_name);

                // A refund is always shown with a plus sign and formatted, and there is no Free
                // case for a zero amount.
                holder.amountTextView.setText("+ " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(recentTransactionLists.get(position).sender_amount)));
            }
            // Card add request
            else if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-s")) {
                if (recentTransactionLists.get(position).status.equalsIgnoreCase("failed")) {
                    holder.typeImageView.setImageDrawable( context.getResources().getDrawable(R.drawable.failed));
                    holder.typeTextView.setText(getResources().getString(R.string.Failed));
                }
                else {
                    holder.typeImageView.setImageDrawable( context.getResources().getDrawable(R.drawable.paid));
                    holder.typeTextView.setText(getResources().getString(R.string.Paid));
                }

                holder.shopNameTextView.setText(getResources().getString(R.string.JaltavioCardaddrequest));

                // A card add request is always shown as a formatted debit, even when the amount is
                // zero.
                holder.amountTextView.setText("- " + loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%,.2f", Double.parseDouble(recentTransactionLists.get(position).sender_amount)));
            }
            holder.timeTextView.setTextLocale(Locale.ENGLISH);
            // The created value and the session's time zone go to timeZoneConverter, and the
            // English text locale keeps the time text in English.
            holder.timeTextView.setText(timeZoneConverter(recentTransactionLists.get(position).created, loginSession.gettimeZone()));

            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a bonus row does nothing. An empty transaction number shows the
                    // not-completed toast, a card add request shows the no-details toast, and
                    // every other row opens MyTransactionScreen.
                    if(!recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("f-c")) {
                        if (!recentTransactionLists.get(position).transaction_no.isEmpty()) {
                            if (!recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-s")) {
                                Intent intent = new Intent(TransactionHistoryScreen.this, MyTransactionScreen.class);
                                intent.putExtra("ID", recentTransactionLists.get(position).transaction_no);
                                if (recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("c-r")) {
                                    try {
                                        // For a top-up, the mobile number of the first recharge
                                        // history is sent; with no history the lookup throws, and
                                        // the catch sends an empty string instead.
                                        intent.putExtra("accountNumber", recentTransactionLists.get(position).recharge_histories.get(0).mobile_no);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        intent.putExtra("accountNumber", "");
                                    }
                                } else
                                    intent.putExtra("accountNumber", "");
                                // The business name and type are read back from the text the row
                                // is showing, so they match whatever onBindViewHolder set for this
                                // row.
                                intent.putExtra("businessName", holder.shopNameTextView.getText().toString());
                                if(recentTransactionLists.get(position).transaction_type.equalsIgnoreCase("m-c"))
                                    intent.putExtra("type", "Refund");
                                else
                                    intent.putExtra("type", holder.typeTextView.getText().toString());
                                startActivity(intent);
                            } else
                                toast(getResources().getString(R.string.Nodetails));
                        } else
                            toast(getResources().getString(R.string.transactionnotcompleted));
                    }

                }
            });

        }

            @Override
            public int getItemCount() {
                // Counts the same list the activity fills, so it reflects each addAll and clear.
                return recentTransactionLists.size();
            }


        @Override
        public long getItemId(int i) {
            // The position itself serves as the item id.
            return i;
        }

        /**
         * Looks up the row's six child views once, when the row is inflated, so binding a recycled
         * row does not search the view tree again.
         */
        public class ImageViewHolder extends RecyclerView.ViewHolder {
            private TextView typeTextView,amountTextView,shopNameTextView,timeTextView;
            private ImageView typeImageView;
            private RelativeLayout contentLayout;

            public ImageViewHolder(View view) {
                super(view);
                typeTextView = (TextView) view.findViewById(R.id.typeTextView);
                amountTextView = (TextView) view.findViewById(R.id.amountTextView);
                shopNameTextView = (TextView) view.findViewById(R.id.shopNameTextView);
                timeTextView = (TextView) view.findViewById(R.id.timeTextView);
                typeImageView = (ImageView) view.findViewById(R.id.typeImageView);
                contentLayout=(RelativeLayout) view.findViewById(R.id.contentLayout);
            }
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        // update_check is true only between onResume and onStop, and onDestroy clears it again.
        Utility.update_check=false;
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utility.update_check=false;
        // Dropping the pending list request means no reply arrives to update the views of a
        // destroyed screen.
        MyApplication.getInstance().cancelPendingRequests(tag_tranasctionlist_req);
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.update_check=true;
        // Registers the receiver for the "pushNotification" action each time the screen resumes;
        // onStop unregisters it, so the two calls always come in pairs.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver,new IntentFilter("pushNotification"));

    }

}
