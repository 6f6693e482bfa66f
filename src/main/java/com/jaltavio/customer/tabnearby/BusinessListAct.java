/*
 * Shows businesses near a stored position as a paged list, with a row of category filters above it
 * and a search box that narrows the list. On start it fetches categories and, when Play services
 * are available, connects a location client; the last known fix, or a default position, is saved
 * in LoginSession and a first page is requested. The fields page, total, categoryseo, searchKey
 * and allshoplist are shared by the search box, the category taps, the bottom-of-scroll loader and
 * the response handler, and every request is built from them in shopAdapterMethod. The page
 * counter is advanced when a request is sent, so onSuccess reads page == 2 as "this is the first
 * page" and replaces the list instead of appending. A Places autocomplete pick replaces the stored
 * position and reloads from page 1.
 */
package com.jaltavio.customer.tabnearby;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.ApiResponseListner;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.model.Category;
import com.jaltavio.customer.model.MerchantList;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.urls.URLConstants;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is also the GoogleApiClient callback target, so connection success, suspension and
 * failure all arrive at the overrides near the end of the class.
 */
public class BusinessListAct extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.locationicon)
    ImageView markericon;

    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    @BindView(R.id.locationEditText)
    EditText locationEditText;
    @BindView(R.id.nearByListView)
    RecyclerView nearByListView;

    @BindView(R.id.locationNameTextView)
    TextView locationNameTextView;
    @BindView(R.id.clearButton)
    ImageView clearButton;
    @BindView(R.id.showMoreButton)
    TextView showMoreButton;
    @BindView(R.id.categoryLayout)
    LinearLayout categoryLayout;
    /**
     * Placeholder shown while the first results load; onSuccess and onFailure hide it.
     */
    @BindView(R.id.businessShimmerEffect)
    RelativeLayout businessShimmerEffect;
    /**
     * A TextView despite its name; it becomes visible when a merchant page is empty, cannot be
     * parsed or fails to load.
     */
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    /**
     * Spinner under the list, shown when the scroll listener asks for another page and hidden
     * again in onSuccess or when a response cannot be parsed.
     */
    @BindView(R.id.rvbtmprogress_bar)
    ProgressBar rvbtmprogressBar;
    @BindView(R.id.contentLayout)
    NestedScrollView contentLayout;

    Utility utility;
    DatabaseManager databaseManager;
    LoginSession loginSession;
    ServerRequestwithHeader serverRequest;

    /**
     * Built only when checkPlayServices passes, so it can stay null; onDestroy checks for that
     * before disconnecting.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code handed to the Play services error dialog.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    /**
     * Request code for the location settings dialog; onActivityResult matches it to retry
     * getLocation after the user accepts.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    /**
     * Receives the last non-empty text typed in the search box.
     */
    String globalSearchName = "";
    /**
     * Set only by searchShopFilter; while it is null or empty the shop name is bound as plain
     * text.
     */
    String mSearchText = "";
    String dayOfTheWeek = "";
    /**
     * Saved layout manager state, taken at setup and each time the scroll view reaches the bottom,
     * so onSuccess can put the list back where it was after it swaps in a new adapter.
     */
    private Parcelable recyclerviewstate;
    CategoryListAdapeter categoryListAdapeter;
    /**
     * Category row that shows the tick; -1 until categories arrive, then 0, the synthetic first
     * entry.
     */
    private int selectedPosition = -1;
    boolean getLocationCalled = false;
    /**
     * True only when getLastLocation returned a fix, false when the defaults in lat and lang were
     * used.
     */
    boolean getLocation = false;
    private Location mLastLocation;
    /**
     * Starting coordinates, passed on unchanged when no last known location is available.
     */
    double lat = 25.216646;
    double lang = 55.268954;
    NearbyShopsAdapter nearbyShopsAdapter;
    /**
     * Merchants accumulated across pages; the shop adapter holds this same list object, not a
     * copy, so changes made through either are seen by both.
     */
    private ArrayList<MerchantList.Data> allshoplist;
    /**
     * Tag shared by every merchant request so onDestroy can cancel them as a group.
     */
    private String tag_shoplist_req = "tag_shoplist_req";
    /**
     * Category count for the collapsed state: the number of categories with an icon, capped at 4,
     * or 0 when none have one.
     */
    int showCount = 0;
    /**
     * Full category count, including the synthetic first entry.
     */
    int overAllshowCount = 0;
    /**
     * Next page to request. shopAdapterMethod puts the current value in the query and then
     * increments it, so after asking for page 1 this holds 2.
     */
    private int page = 1;
    /**
     * total_count from the last merchant response; more pages are loaded on scroll only while
     * allshoplist holds fewer rows than this.
     */
    private int total = 0;
    /**
     * SEO name of the tapped category, sent as category_seo_name; the clear button resets it to
     * empty.
     */
    private String categoryseo = "";
    /**
     * Text sent as search_key; updated on each edit of the search box and emptied by a category
     * tap.
     */
    private String searchKey = "";
    /**
     * A category tap sets this to false just before it clears the search box, so the text watcher
     * does not send a second request; shopAdapterMethod sets it back to true.
     */
    private boolean isNotCategoryClick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after setContentView, since ButterKnife looks them up in the
        // inflated layout; every @BindView field is null before this.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_screen);
        hideActionBar();
        ButterKnife.bind(this);

        utility = Utility.getInstance(this);
        databaseManager = DatabaseManager.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequestwithHeader.getInstance(this);

        // When Play services are missing, no location client is built and no location-driven load
        // happens; checkPlayServices has already shown a dialog or finished the activity.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }

        // Categories load on their own, without waiting for a location.
        getCategoryList();
        // Worked out once at creation, in English. A screen left open past midnight
        // keeps the earlier day.
        dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());

        // The list must exist before the scroll listener or a response can read or fill it, and
        // the layout manager must be set before any adapter is attached.
        allshoplist = new ArrayList<>();
        initRecyclerView();

        // Every edit of the search box, including one made by setText, starts a new search from
        // page 1 with the typed text.
        locationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                try {

                    // Resetting page to 1 makes the next response clear the old rows, because
                    // onSuccess sees page == 2 once this request has been sent.
                    searchKey = charSequence.toString();
                    page = 1;

                    // Skips the request when the edit came from a category tap, which sends its
                    // own request right after clearing the box.
                    if (isNotCategoryClick) {
                        shopAdapterMethod();

                    }
                    // The button shows a close icon while there is text and a search icon when the
                    // box is empty; its click does the same reset either way.
                    if (!charSequence.toString().isEmpty()) {
                        globalSearchName = charSequence.toString();
                        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.close_icon));
                    } else {
                        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Resets the filter to no category, moves the tick back to row 0 and empties the box.
        // Because isNotCategoryClick is true here, the watcher fires on that setText and sends a
        // fresh page-1 request with empty search and category.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                categoryseo = "";
                selectedPosition = 0;
                locationEditText.setText("");

                clearButton.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));

                if (categoryListAdapeter != null) {
                    categoryListAdapeter.notifyDataSetChanged();
                }
            }
        });


        // Opens Places autocomplete; the chosen place comes back through onActivityResult under
        // request code 1.
        markericon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAutoCompleteAct();
            }
        });

        locationNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // The label text decides the direction: a SHOWMORE label switches to SHOWLESS and passes
        // the full count to updateList, and any other label switches back and passes the collapsed
        // count.
        showMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (showMoreButton.getText().toString().trim().equals(getResources().getString(R.string.SHOWMORE))) {
                    showMoreButton.setText(getResources().getString(R.string.SHOWLESS));
                    categoryListAdapeter.updateList(overAllshowCount);


                } else {
                    showMoreButton.setText(getResources().getString(R.string.SHOWMORE));
                    categoryListAdapeter.updateList(showCount);

                }

            }
        });

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // With nested scrolling off, the list moves with the outer NestedScrollView, so paging is
        // driven by that scroll view's position rather than by the RecyclerView.
        nearByListView.setNestedScrollingEnabled(false);
        contentLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {


                // The scroll view's last child is its content; diff is the distance between the
                // content's bottom and the bottom of the visible area. For example, a content
                // bottom of 2400, a height of 800 and scrollY 1600 give 0, which is exactly the
                // end.
                View view = (View) contentLayout.getChildAt(contentLayout.getChildCount() - 1);

                int diff = (view.getBottom() - (contentLayout.getHeight() + contentLayout.getScrollY()));
                if (diff == 0) {
                    // A bottom hit only leads to a load when FUtils.oneClique(2000) lets it
                    // through.
                    if (FUtils.oneClique(2000)) {
                        // Loads the next page only while rows are still missing; with total 45 and
                        // 40 rows loaded, page 3 is requested, and at 45 of 45 nothing is sent.
                        if (allshoplist.size() < total) {
                            rvbtmprogressBar.setVisibility(View.VISIBLE);
                            shopAdapterMethod();
                        }
                        // Saved here, before the response replaces the adapter, so onSuccess can
                        // restore this scroll position for pages after the first.
                        recyclerviewstate = nearByListView.getLayoutManager().onSaveInstanceState();
                    }

                }
            }
        });

        nearByListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerView.canScrollVertically(130);
            }
        });
    }

    /**
     * Asks for the "business" categories; the result goes to categoryResponse.
     */
    private void getCategoryList() {
        FUtils.getCategoryList(new categoryResponse(),"business");
    }

    /**
     * Initializes Places with the maps key on first use, then starts a full-screen autocomplete
     * that returns the ID, name, coordinates and address of the chosen place.
     */
    private void openAutoCompleteAct() {
        getString(R.string.google_maps_key);

        // Initialize Places with the key from the resources.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getResources().getString(R.string.google_maps_key));
        }

        // Create a new Places client instance.
        Places.createClient(this);

        // Create a new token for the autocomplete session.
        AutocompleteSessionToken.newInstance();

        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS);

        // Start the autocomplete intent.
        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields)
                .build(this);
        // Request code 1 is the one onActivityResult checks to read the chosen Place.
        startActivityForResult(intent, 1);
    }

    /**
     * Saves a state right after the layout manager is set, so recyclerviewstate is not null when
     * the first scroll or response reads it.
     */
    private void initRecyclerView() {
        nearByListView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        nearByListView.setLayoutManager(linearLayoutManager);
        recyclerviewstate = nearByListView.getLayoutManager().onSaveInstanceState();
    }

    /**
     * Builds a GET request for one page of 20 merchants around the position stored in
     * LoginSession, filtered by category and search text, and hands the parsed result to onSuccess
     * or the error to onFailure. It reads all its inputs from fields, so callers set page,
     * categoryseo and searchKey before calling it.
     */
    private void shopAdapterMethod() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", page);
            jsonObject.put("limit", "20");
            jsonObject.put("category_seo_name", categoryseo);
            jsonObject.put("search_key", searchKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Incremented before any response returns, so onSuccess sees 2 for a first-page request, 3
        // for the second page, and so on.
        page++;
        // The flag is reset here so that only the edit made by a category tap, which runs before
        // this call, is skipped by the watcher.
        isNotCategoryClick = true;

        // Takes the coordinates from LoginSession, not from the lat and lang fields, so the
        // position has to be stored there first. Uri.encode escapes the JSON quotes and braces so
        // the query can ride in the q parameter.
        String url = URLConstants.MERCHANT_SEARCH + loginSession.getLat() + "/" + loginSession.getLang() + "?q=" + Uri.encode(jsonObject.toString());
        FLog.log("URL" + url);
        // Volley only reads getParams for methods with a body, so for this GET every filter value
        // travels in the URL and this map stays empty.
        Map<String, String> params = new HashMap<>();

        StringRequest coarseReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                FLog.log("RESPONSE FROM SERVER" + response);
                // Hides the progress dialog a category tap shows, on success and on error alike.
                hideProgressDialog();
                try {
                    if (response != null) {
                        // A Gson parse error is caught below, which hides the bottom spinner and
                        // shows the failure view.
                        MerchantList merchantList = new Gson().fromJson(response, MerchantList.class);
                        onSuccess(merchantList, RequestID.REQ_MERCHANT_LIST);
                    } else {
                        onFailure("try again", RequestID.REQ_MERCHANT_LIST);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    rvbtmprogressBar.setVisibility(View.GONE);
                    onFailure("try again", RequestID.REQ_MERCHANT_LIST);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                volleyError.printStackTrace();
                hideProgressDialog();
                // The error goes through LOGOUT_CHECK before the failure view is shown.
                LOGOUT_CHECK(volleyError);
                onFailure("try again", RequestID.REQ_MERCHANT_LIST);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers are fetched from AuthHeader each time Volley asks, so the request
                // carries the header values current at send time.
                return AuthHeader.getInstance(BusinessListAct.this).PASS_HEADERS();
            }


        };
        // Retry settings come from the base activity's setRetryPolicy; the request is queued under
        // the shared tag so onDestroy can cancel it.
        setRetryPolicy(coarseReq);
        // Adding request to request queue
        MyApplication.getInstance().addToRequestQueue(coarseReq, tag_shoplist_req);
    }

    /**
     * Records the server total, clears the rows on a first-page response, appends the new page and
     * attaches a new adapter over the whole list. For later pages it restores the scroll state
     * saved at the bottom hit. An empty or missing data list, or any exception here, hides the
     * list and shows the error text, even when earlier pages had rows.
     */
    public void onSuccess(Object result, RequestID requestID) {
        switch (requestID) {
            case REQ_MERCHANT_LIST:
                try {
                    MerchantList merchantList = (MerchantList) result;
                    total = merchantList.total_count;
                    rvbtmprogressBar.setVisibility(View.GONE);
                    // page == 2 marks a response to a page-1 request: a new search, a category tap
                    // or a new location, so the previous results are dropped before the new ones
                    // are added.
                    if (page == 2) {
                        allshoplist.clear();
                    }

                    ArrayList<MerchantList.Data> merchantListArrayList = merchantList.data;
                    if (merchantListArrayList != null && merchantListArrayList.size() != 0) {

                        allshoplist.addAll(merchantListArrayList);
                        nearByListView.setVisibility(View.VISIBLE);

                        // A new adapter is made for every page over the same allshoplist;
                        // attaching it resets the list position, which is why the saved state is
                        // restored just below.
                        nearbyShopsAdapter = new NearbyShopsAdapter(this, allshoplist);
                        nearByListView.setAdapter(nearbyShopsAdapter);
                        nearbyShopsAdapter.notifyDataSetChanged();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The restore is skipped for a first page, so a new search starts
                                // at the top.
                                if (page != 2) {
                                    nearByListView.getLayoutManager().onRestoreInstanceState(recyclerviewstate);
                                }
                            }
                        });

                        // Makes the content visible again in case an earlier failure hid it.
                        contentLayout.setVisibility(View.VISIBLE);
                        businessShimmerEffect.setVisibility(View.GONE);
                        errorImageView.setVisibility(View.GONE);

                    } else {

                        nearByListView.setVisibility(View.GONE);
                        businessShimmerEffect.setVisibility(View.GONE);
                        errorImageView.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    nearByListView.setVisibility(View.GONE);
                    businessShimmerEffect.setVisibility(View.GONE);
                    errorImageView.setVisibility(View.VISIBLE);
                }
                break;

        }

    }

    /**
     * Hides the whole scroll content, not just the list, and shows the error text.
     */
    public void onFailure(String error, RequestID requestID) {
        switch (requestID) {
            case REQ_MERCHANT_LIST:

                contentLayout.setVisibility(View.GONE);
                businessShimmerEffect.setVisibility(View.GONE);
                errorImageView.setVisibility(View.VISIBLE);

                break;

        }
    }

    /**
     * Parses the category list, puts a synthetic entry at position 0, keeps only categories with a
     * non-empty icon, works out the collapsed and full counts, and builds the horizontal adapter
     * with row 0 ticked.
     */
    private class categoryResponse implements ApiResponseListner {

        @Override
        public void onResponse(String response) {
            if (response != null) {
                FLog.log(response);
                Category category = new Gson().fromJson(response, Category.class);
                ArrayList<Category.Data> list = category.data;
                ArrayList<Category.Data> sortedCategoryList = new ArrayList<>();

                // Row 0 is the one selectedPosition points at after loading and after the clear
                // button.
                sortedCategoryList.add(new Category.Data("All_business", "", "ALL", 0));

                // Holds one "name,icon" string per kept category; only its size is used for the
                // counts below.
                ArrayList<String> newList = new ArrayList();
                for (Category.Data cat : list) {
                    if (cat != null && cat.icon != null && !cat.icon.equalsIgnoreCase("")) {

                        newList.add(cat.category_name + "," + cat.icon);
                        sortedCategoryList.add(cat);

                    }  // Categories without an icon are not displayed

                }

                // Counted after filtering and including the synthetic entry: 7 categories with
                // icons give 8.
                overAllshowCount = sortedCategoryList.size();

                HashSet<String> uniqueHashSet = new HashSet<String>(newList);
                ArrayList<String> stringArrayList = new ArrayList<String>(uniqueHashSet);
                // Collapsed count is the kept-category count capped at 4: 7 gives 4 and 3 gives 3.
                // It excludes the synthetic entry and keeps its previous value when no category
                // has an icon.
                if (newList.size() > 0) {
                    if (newList.size() > 4) {
                        showCount = 4;
                    }else {
                        showCount = newList.size();
                    }
                }


                categoryRecyclerView.setHasFixedSize(true);
                categoryRecyclerView.setLayoutManager(new LinearLayoutManager(BusinessListAct.this, LinearLayoutManager.HORIZONTAL, false));

                // Ticks the synthetic first entry each time categories are loaded.
                selectedPosition = 0;
                categoryListAdapeter = new CategoryListAdapeter(BusinessListAct.this, sortedCategoryList, showCount);
                categoryRecyclerView.setAdapter(categoryListAdapeter);
                categoryListAdapeter.notifyDataSetChanged();
                categoryLayout.setVisibility(View.VISIBLE);

            }
        }

        /**
         * A failed category request changes nothing on screen.
         */
        @Override
        public void onErrorResponse(VolleyError er) {
        }
    }

    /**
     * Horizontal list of categories; tapping one reloads the merchant list from page 1 for that
     * category and moves the tick to it.
     */
    public class CategoryListAdapeter extends RecyclerView.Adapter<CategoryListAdapeter.ItemViewHolder> {
        Activity activity;
        private ArrayList<String> stringArrayList;
        private ArrayList<Category.Data> categorylist;
        /**
         * Stored by the constructor and by updateList; getItemCount uses the full list size, not
         * this value.
         */
        int showCount;

        public CategoryListAdapeter(Activity nearbyActivity, ArrayList<Category.Data> categoryList, int showCount) {
            this.categorylist = categoryList;
            this.activity = nearbyActivity;
            this.showCount = showCount;
        }

        public void updateList(int showCount) {
            this.showCount = showCount;

            notifyDataSetChanged();
        }

        @Override
        public CategoryListAdapeter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_category_list, parent, false);

            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(CategoryListAdapeter.ItemViewHolder holder, final int position) {

            // An empty icon or the "All_business" marker shows the bundled business drawable; any
            // other value is loaded by Glide as an image location.
            if (!categorylist.get(position).icon.isEmpty()) {

                if (categorylist.get(position).icon.equalsIgnoreCase("All_business")) {
                    holder.categoryImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.business_icon));
                } else {

                    Glide.with(activity).load(categorylist.get(position).icon).into(holder.categoryImageView);

                }

            } else {

                holder.categoryImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.business_icon));
            }

            holder.categoryNameTextView.setText(categorylist.get(position).category_name);

            // The tick follows the activity-level selectedPosition, so calling
            // notifyDataSetChanged after changing it moves the tick.
            if (position == selectedPosition) {
                holder.tickImageView.setVisibility(View.VISIBLE);

            } else {
                holder.tickImageView.setVisibility(View.GONE);
            }

            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The order matters: category, page and search text are set first so the
                    // single request below carries them, and the flag is lowered before setText so
                    // the watcher skips its own request.
                    categoryseo = categorylist.get(position).category_seo_name;
                    page = 1;
                    showProgressDialog();
                    searchKey = "";
                    isNotCategoryClick = false;
                    // The watcher still runs on this edit; it resets searchKey to empty and page
                    // to 1 but sends nothing, because isNotCategoryClick is false.
                    locationEditText.setText("");
                    shopAdapterMethod(); // it handle category search also
                    // The selection is updated after the request is queued, then every row is
                    // redrawn so the tick moves to the tapped category.
                    selectedPosition = position;
                    notifyDataSetChanged();

                }
            });
        }


        @Override
        public int getItemCount() {
            return categorylist.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView categoryImageView;
            private TextView categoryNameTextView;
            private ImageView tickImageView;
            private RelativeLayout contentLayout;

            public ItemViewHolder(View view) {
                super(view);
                categoryImageView = (ImageView) view.findViewById(R.id.categoryImageView);
                tickImageView = (ImageView) view.findViewById(R.id.tickImageView);
                categoryNameTextView = (TextView) view.findViewById(R.id.categoryNameTextView);

                contentLayout = view.findViewById(R.id.contentLayout);


            }
        }
    }

    /**
     * Binds merchant rows. merchantDataOriginal is the list the screen passes in and the rows
     * shown, and merchantDataDummy is a copy taken at construction that searchShopFilter filters
     * from.
     */
    private class NearbyShopsAdapter extends RecyclerView.Adapter<NearbyShopsAdapter.ItemViewHolder> {
        Activity activity;
        ArrayList<MerchantList.Data> merchantDataOriginal;
        ArrayList<MerchantList.Data> merchantDataDummy;

        public NearbyShopsAdapter(Activity businessListAct, ArrayList<MerchantList.Data> data) {
            this.activity = businessListAct;
            // Keeps the caller's list object itself, so rows appended to allshoplist appear here
            // and clearing this list also empties allshoplist.
            this.merchantDataOriginal = data;
            merchantDataDummy = new ArrayList<>();
            // A snapshot of the rows at construction time; rows added to allshoplist later are not
            // in it.
            merchantDataDummy.addAll(merchantDataOriginal);
        }


        @Override
        public NearbyShopsAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_nearby_shoplist, parent, false);

            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(NearbyShopsAdapter.ItemViewHolder holder, int position) {


            // The display name prefers the store name from business_detail; see getBusinessname.
            String finalBUSINESS_NAME = getBusinessname(position);

            setOpenTimeTextColor(position, holder);

            // A null or empty profile_image shows the bundled placeholder instead of a Glide load.
            if (merchantDataOriginal.get(position).profile_image != null && !merchantDataOriginal.get(position).profile_image.isEmpty()) {
                Glide.with(activity).load(merchantDataOriginal.get(position).profile_image).into(holder.typeImageView);

            } else {
                holder.typeImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.add_card_svg));
            }

            // Capitalizes the first letter and lowercases the rest, so "ACME shop" becomes "Acme
            // shop"; an empty business_name throws here. Each branch of the search check below
            // sets the name again, so this text does not stay.
            holder.shopNameTextView.setText(merchantDataOriginal.get(position).business_name.substring(0, 1).toUpperCase()
                    + merchantDataOriginal.get(position).business_name.substring(1).toLowerCase());
            holder.shopAddresstextView.setText(merchantDataOriginal.get(position).address.trim());
            // Distance as the server sends it, followed by the R.string.mi unit text.
            holder.distanceTextView.setText(merchantDataOriginal.get(position).distance + " " + getResources().getString(R.string.mi));
            List<MerchantList.Merchant_categories> merchantCategories = new ArrayList<>();

            merchantCategories = merchantDataOriginal.get(position).merchant_categories;
            try {
                // Only the first offer is shown, together with the divider line; with no offers
                // both are hidden.
                if (merchantDataOriginal.get(position).business_offers != null && merchantDataOriginal.get(position).business_offers.size() > 0) {
                    holder.shopOffertextView.setText(merchantDataOriginal.get(position).business_offers.get(0).offer_name);
                    holder.shopOffertextView.setVisibility(View.VISIBLE);
                    holder.horizontalLinetextView.setVisibility(View.VISIBLE);
                } else {
                    holder.shopOffertextView.setVisibility(View.GONE);
                    holder.horizontalLinetextView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            ArrayList<String> categoryList = new ArrayList<>();

            for (MerchantList.Merchant_categories merchantCategories1 : merchantCategories) {
                categoryList.add(merchantCategories1.business_category.category_name);
            }

            // Strips the brackets from the list's toString, so [Food, Cafe] becomes "Food, Cafe"
            // and an empty list becomes "".
            holder.shopCategorytextView.setText(categoryList.toString().trim().substring(1, categoryList.toString().length() - 1));


            if (mSearchText == null || mSearchText.isEmpty()) {

                holder.shopNameTextView.setText(finalBUSINESS_NAME);

            } else {

                // The search text is looked up in business_name ignoring case, while the text that
                // gets set is finalBUSINESS_NAME, which can come from store_name instead.
                int mAllStartingIndex = merchantDataOriginal.get(position).business_name.toLowerCase(Locale.US).indexOf(mSearchText.toLowerCase(Locale.US));
                int mAllEndingIndex = mAllStartingIndex + mSearchText.length();

                if (mAllStartingIndex != -1) {
                    Spannable redSpannable = new SpannableString(finalBUSINESS_NAME);
                    // One empty state set matches every view state, so this ColorStateList always
                    // gives the accent color.
                    ColorStateList redColorStateList = new ColorStateList(new int[][]{new int[]{}}, new int[]{activity.getResources().getColor(R.color.colorAccent)});
                    TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(null, Typeface.BOLD, -1, redColorStateList, null);

                    holder.shopNameTextView.setText(redSpannable);
                } else {
                    holder.shopNameTextView.setText(finalBUSINESS_NAME);
                }
            }

            // Tapping a row clears a table through DatabaseManager, then opens the details screen
            // with the shop's image, name, address, categories, user number and coordinates.
            holder.viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    databaseManager.clearTable();

                    Intent f = new Intent(BusinessListAct.this, BusinessDetailsScreen.class);
                    f.putExtra("shopProfileImage", merchantDataOriginal.get(position).profile_image);
                    f.putExtra("shopName", finalBUSINESS_NAME);
                    f.putExtra("shopAddress", merchantDataOriginal.get(position).address);
                    // The category extra is read from the text view bound above, so it matches
                    // what the row shows.
                    f.putExtra("shopCategory", holder.shopCategorytextView.getText().toString().trim());
                    f.putExtra("user_no", merchantDataOriginal.get(position).user_no);
                    f.putExtra("latitude", merchantDataOriginal.get(position).latitude);
                    f.putExtra("longitude", merchantDataOriginal.get(position).longitude);


                    startActivity(f);
                }
            });


        }

        /**
         * Returns the store name from business_detail when there is one, and the business name
         * only when business_detail is null; both are capitalized like "Acme shop". If
         * business_detail exists but has no store name the result is "". On any exception, such as
         * an empty name failing substring, it returns the raw business_name or "".
         */
        private String getBusinessname(int position) {
            String BUSINESS_NAME = "";
            try {
                if (merchantDataOriginal.get(position).business_detail != null) {
                    if (merchantDataOriginal.get(position).business_detail.store_name != null && !merchantDataOriginal.get(position).business_detail.store_name.isEmpty()) {
                        BUSINESS_NAME = merchantDataOriginal.get(position).business_detail.store_name.substring(0, 1).toUpperCase()
                                + merchantDataOriginal.get(position).business_detail.store_name.substring(1).toLowerCase();
                    }
                } else {
                    BUSINESS_NAME = merchantDataOriginal.get(position).business_name.substring(0, 1).toUpperCase()
                            + merchantDataOriginal.get(position).business_name.substring(1).toLowerCase();
                }
            } catch (Exception e) {
                e.printStackTrace();
                BUSINESS_NAME = merchantDataOriginal.get(position).business_name != null ? merchantDataOriginal.get(position).business_name : "";
            }

            return BUSINESS_NAME;
        }

        /**
         * Sets the open or closed text for today from the matching day's fields in
         * business_detail. A closed flag of "YES" shows the Closed text in the error color.
         * Otherwise it shows NowOpenCloses plus the closing time in green, converted with the
         * session time zone when the value contains "T", or through convertOpenCloseTime when it
         * does not.
         */
        private void setOpenTimeTextColor(int position, ItemViewHolder holder) {


            try {

                if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("MONDAY")) {

                    // Monday alone runs the closed flag through Utility.clearNull; on the other
                    // days a null flag throws and lands in the catch block below.
                    if (Utility.clearNull(merchantDataOriginal.get(position).business_detail.mon_closed).equalsIgnoreCase("YES")) {

                        holder.shopOpentextView.setText(getResources().getString(R.string.Closed));
                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.error));

                    } else {

                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));

                        if (merchantDataOriginal.get(position).business_detail.mon_close.contains("T")) {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + timeZoneConverter_TimeOnly(merchantDataOriginal.get(position).business_detail.mon_close, loginSession.gettimeZone()));

                        } else {

                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + convertOpenCloseTime(merchantDataOriginal.get(position).business_detail.mon_close));
                        }
                    }


                } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("TUESDAY")) {

                    // Tuesday alone checks business_detail for null. On the other days a null
                    // detail throws and falls back to the generic NowOpen text.
                    if (merchantDataOriginal.get(position).business_detail != null) {

                        if (merchantDataOriginal.get(position).business_detail.tue_closed.equalsIgnoreCase("YES")) {

                            holder.shopOpentextView.setText(getResources().getString(R.string.Closed));
                            holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.error));

                        } else {

                            holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));
                            if (merchantDataOriginal.get(position).business_detail.tue_close.contains("T")) {
                                holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + timeZoneConverter_TimeOnly(merchantDataOriginal.get(position).business_detail.tue_close, loginSession.gettimeZone()));

                            } else {

                                holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + convertOpenCloseTime(merchantDataOriginal.get(position).business_detail.tue_close));
                            }

                        }
                    }


                } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("WEDNESDAY")) {

                    if (merchantDataOriginal.get(position).business_detail.wed_closed.equalsIgnoreCase("YES")) {

                        holder.shopOpentextView.setText(getResources().getString(R.string.Closed));
                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.error));

                    } else {

                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));

                        if (merchantDataOriginal.get(position).business_detail.wed_close.contains("T")) {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + timeZoneConverter_TimeOnly(merchantDataOriginal.get(position).business_detail.wed_close, loginSession.gettimeZone()));

                        } else {

                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + convertOpenCloseTime(merchantDataOriginal.get(position).business_detail.wed_close));
                        }

                    }

                } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("THURSDAY")) {

                    if (merchantDataOriginal.get(position).business_detail.thu_closed.equalsIgnoreCase("YES")) {

                        holder.shopOpentextView.setText(getResources().getString(R.string.Closed));
                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.error));

                    } else {

                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));

                        if (merchantDataOriginal.get(position).business_detail.thu_close.contains("T")) {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + timeZoneConverter_TimeOnly(merchantDataOriginal.get(position).business_detail.thu_close, loginSession.gettimeZone()));

                        } else {

                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + convertOpenCloseTime(merchantDataOriginal.get(position).business_detail.thu_close));
                        }
                    }


                } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("FRIDAY")) {

                    if (merchantDataOriginal.get(position).business_detail.fri_closed.equalsIgnoreCase("YES")) {

                        holder.shopOpentextView.setText(getResources().getString(R.string.Closed));
                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.error));

                    } else {

                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));

                        if (merchantDataOriginal.get(position).business_detail.fri_close.contains("T")) {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + timeZoneConverter_TimeOnly(merchantDataOriginal.get(position).business_detail.fri_close, loginSession.gettimeZone()));
                        } else {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + convertOpenCloseTime(merchantDataOriginal.get(position).business_detail.fri_close));
                        }
                    }

                } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("SATURDAY")) {

                    if (merchantDataOriginal.get(position).business_detail.sat_closed.equalsIgnoreCase("YES")) {

                        holder.shopOpentextView.setText(getResources().getString(R.string.Closed));
                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.error));

                    } else {

                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));


                        if (merchantDataOriginal.get(position).business_detail.sat_close.contains("T")) {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + timeZoneConverter_TimeOnly(merchantDataOriginal.get(position).business_detail.sat_close, loginSession.gettimeZone()));
                        } else {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + convertOpenCloseTime(merchantDataOriginal.get(position).business_detail.sat_close));
                        }
                    }

                } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("SUNDAY")) {

                    if (merchantDataOriginal.get(position).business_detail.sun_closed.equalsIgnoreCase("YES")) {

                        holder.shopOpentextView.setText(getResources().getString(R.string.Closed));
                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.error));

                    } else {

                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));


                        if (merchantDataOriginal.get(position).business_detail.sun_close.contains("T")) {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + timeZoneConverter_TimeOnly(merchantDataOriginal.get(position).business_detail.sun_close, loginSession.gettimeZone()));
                        } else {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + convertOpenCloseTime(merchantDataOriginal.get(position).business_detail.sun_close));
                        }
                    }

                }
            } catch (Exception e) {
                // Any failure, such as a missing business_detail or closing time, shows the
                // generic NowOpen text in green.
                e.printStackTrace();

                holder.shopOpentextView.setText(getResources().getString(R.string.NowOpen));
                holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));

            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so filtering or appending to allshoplist changes the row
            // count.
            return merchantDataOriginal.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Filters the rows locally from the snapshot and remembers the text for highlighting.
         * Empty text or "All" restores every snapshot row. "CatSearch" matches the category name
         * or the business name, and any other type matches the business name; matching is by
         * substring ignoring case, so "caf" matches "Cafe". When nothing matches, a toast reports
         * that no shop was found.
         */
        public void searchShopFilter(String searchText, String searchType) {
            try {
                mSearchText = searchText;

                String charText = searchText.toLowerCase(Locale.getDefault());

                // Clearing here also empties allshoplist, which is the same list object, so the
                // scroll loader then compares the filtered count against total.
                merchantDataOriginal.clear();


                if (charText.length() == 0) {
                    merchantDataOriginal.addAll(merchantDataDummy);
                } else {
                    if (charText.equalsIgnoreCase("All")) {
                        merchantDataOriginal.addAll(merchantDataDummy);

                    } else if (searchType.equalsIgnoreCase("CatSearch")) {

                        for (MerchantList.Data model : merchantDataDummy) {

                            // A merchant with a null business_detail or category throws here and
                            // stops the loop, leaving only the rows matched so far.
                            if (model.business_detail.business_category.category_name.toLowerCase(Locale.getDefault()).contains(charText)) {
                                merchantDataOriginal.add(model);
                            } else if (model.business_name.toLowerCase(Locale.getDefault()).contains(charText)) {
                                merchantDataOriginal.add(model);
                            }
                        }

                        if (merchantDataOriginal.size() == 0) {
                            BusinessListAct.this.toast(getResources().getString(R.string.Noshopfound));
                        }

                    } else {


                        for (MerchantList.Data model : merchantDataDummy) {

                            if (model.business_name.toLowerCase(Locale.getDefault()).contains(charText)) {
                                merchantDataOriginal.add(model);
                            } else if (model.business_name.toLowerCase(Locale.getDefault()).contains(charText)) {
                                merchantDataOriginal.add(model);
                            }
                        }

                        if (merchantDataOriginal.size() == 0) {
                            BusinessListAct.this.toast(getResources().getString(R.string.Noshopfound));
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs outside the try so the rows are redrawn even when filtering stopped part way.
            notifyDataSetChanged();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private CardView viewLayout;
            private TextView shopNameTextView;
            private TextView shopAddresstextView;
            private TextView distanceTextView;
            private TextView shopOffertextView;
            private ImageView typeImageView;
            private TextView horizontalLinetextView;
            private TextView shopCategorytextView;
            private TextView shopOpentextView;

            public ItemViewHolder(View view) {
                super(view);
                viewLayout = (CardView) view.findViewById(R.id.viewLayout);
                shopNameTextView = (TextView) view.findViewById(R.id.shopNameTextView);
                shopAddresstextView = (TextView) view.findViewById(R.id.shopAddresstextView);
                distanceTextView = (TextView) view.findViewById(R.id.distanceTextView);
                shopOffertextView = (TextView) view.findViewById(R.id.shopOffertextView);
                typeImageView = (ImageView) view.findViewById(R.id.typeImageView);
                horizontalLinetextView = (TextView) view.findViewById(R.id.horizontalLinetextView);
                shopCategorytextView = (TextView) view.findViewById(R.id.shopCategorytextView);
                shopOpentextView = (TextView) view.findViewById(R.id.shopOpentextView);
            }
        }
    }


    /**
     * Returns true only when Play services report SUCCESS. A problem the user can fix shows the
     * system error dialog; any other problem shows a toast and finishes the activity. Both of
     * these return false.
     */
    private boolean checkPlayServices() {
        int resultCode;
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode,
                        PLAY_SERVICES_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.Thisdevicenotsupported),
                        Toast.LENGTH_LONG).show();
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Connects the location client and checks whether the device settings allow a high-accuracy
     * request. If they do, it reads the location straight away. If a change is needed, it shows
     * the system dialog, whose answer arrives in onActivityResult. If the settings cannot be
     * changed, it does nothing, and only onConnected is left to start a load.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        // Connecting completes later; onConnected then calls getLocation as well, so the
        // getLocationCalled flag keeps this from loading twice.
        mGoogleApiClient.connect();

        // This request is only handed to the settings check; the shown code reads one last-known
        // location rather than asking for updates.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);


        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        getLocation();
                        break;

                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. Show the user a dialog to
                        // upgrade location settings
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(BusinessListAct.this, REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings so we won't show the dialog.
                        break;
                }
            }
        });
    }

    /**
     * Reads the last known fix and passes it, or the default lat and lang when there is none, to
     * getCompleteAddressString, which stores it and loads the first page. If location permission
     * is missing, the SecurityException is caught, nothing loads and the flag stays set.
     */
    private  void getLocation(){
        // onConnected and the settings check can both call this. The flag lets only the first call
        // read the location and load the list, until an accepted settings dialog clears it.
        if(!getLocationCalled) {
            getLocationCalled = true;
            try {
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                getLocation = false;
                if (mLastLocation != null) {
                    lat = mLastLocation.getLatitude();
                    lang = mLastLocation.getLongitude();
                    getLocation = true;


                    getCompleteAddressString(lat, lang);
                } else {
                    getCompleteAddressString(lat, lang);
                }
            }catch (SecurityException s){
                s.printStackTrace();
            }
        }
    }


    /**
     * Stores the position in LoginSession, shows a readable label for it and requests page 1 of
     * merchants around it.
     */
    private void getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        // Fall back to a default position when the coordinates are not positive
        if (!(LATITUDE > 0 && LONGITUDE > 0)) {
            // The test needs both values above zero, so a position such as latitude -33.8 or
            // longitude -0.1 is replaced by these coordinates.
            LATITUDE = 25.150887;
            LONGITUDE = 55.199569;
        }

        // Saved as strings before the geocoding and the request below, because both read the
        // position back from LoginSession.
        loginSession.setLatLong(String.valueOf(LATITUDE), String.valueOf(LONGITUDE));

        geoCodeAddress();
        // Page 1 makes onSuccess replace the existing rows with results for the new position.
        page = 1;

        shopAdapterMethod();

    }

    /**
     * Reverse-geocodes the stored position to one result and shows its first address line. Any
     * exception, including an empty result list or a missing geocoder service, shows the AbuDhabi
     * string instead.
     */
    private void geoCodeAddress() {

        try {

            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(loginSession.getLat()), Double.parseDouble(loginSession.getLang()), 1);

            String address = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName();

            locationNameTextView.setText(address);
        } catch (Exception ex) {
            locationNameTextView.setText(getResources().getString(R.string.AbuDhabi));
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the error code; there is no retry and no location-driven load after a failed
        // connection.
        Log.i("", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnected(Bundle arg0) {
        // One of two routes into getLocation; the other is a successful settings check.
        getLocation();
    }

    @Override
    public void onConnectionSuspended(int arg0) {
        // Reconnecting leads to onConnected again, but getLocation does nothing more because its
        // flag is already set.
        mGoogleApiClient.connect();
    }

    /**
     * Handles two results. An accepted location settings dialog clears the flag and reads the
     * location again. An autocomplete pick stores the place's coordinates, reloads from page 1 and
     * shows the place's address as the label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            // Clearing the flag lets getLocation read a new fix even if onConnected already used
            // it.
            getLocationCalled = false;
            getLocation();
        }

        if (requestCode == 1) {

            if (resultCode != RESULT_CANCELED) {


                Place place = Autocomplete.getPlaceFromIntent(data);
                String addressss;
                if (place != null) {


                    addressss = String.valueOf(place.getAddress());



                    // Unlike getCompleteAddressString, the chosen coordinates are stored as they
                    // come, without the positive-value fallback, and the label is the place's own
                    // address instead of a geocoded one.
                    loginSession.setLatLong(String.valueOf(place.getLatLng().latitude), String.valueOf(place.getLatLng().longitude));
                    page = 1;
                    shopAdapterMethod();

                    locationNameTextView.setText(addressss);


                }

            }
        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels merchant requests still in the queue under the shared tag, then disconnects the
        // location client if one was built.
        MyApplication.getInstance().cancelPendingRequests(tag_shoplist_req);
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }

}
