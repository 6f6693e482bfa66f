/*
 * Shows stores as a horizontal category strip, a horizontal top-picks row and a four-column, paged
 * grid of merchants that can be filtered by category and by search text. Changing the category or
 * the search text resets the shared page counter to 1 and calls shopAdapterMethod. That method
 * sends a Volley GET with the page, limit, category and search key encoded as JSON in the query
 * string, and rebuilds the grid adapter from the accumulated allstorelist. Scrolling to the bottom
 * asks for the next page while fewer stores are held than the server's total_count. The top-picks
 * row comes from a separate Retrofit call, and the categories come from FUtils.getCategoryList,
 * whose listener adds an "All" entry at position 0.
 */
package com.jaltavio.customer.tabhome;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.ApiResponseListner;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.model.Category;
import com.jaltavio.customer.model.HomePageStoreList;
import com.jaltavio.customer.model.MerchantList;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.tabhome.homeadapters.StoreListAdapter;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*---- this class is for category based list of shops ---*/
public class ActStoreList extends BaseActivity {

    /**
     * The bound view fields are filled by ActStoreList_ViewBinding when ButterKnife.bind runs in
     * onCreate, and stay null before that.
     */
    @BindView(R.id.categoryLayout)
    LinearLayout categoryLayout;
    @BindView(R.id.storeRecyclerview)
    RecyclerView businessRecyclerView;
    @BindView(R.id.topPicsForYouRecyclerView)
    RecyclerView topPicsForYouRecyclerView;

    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;

    @BindView(R.id.locationEditText)
    EditText locationEditText;

    @BindView(R.id.clearButton)
    ImageView clearButton;
    @BindView(R.id.rvbtmprogress_bar)
    ProgressBar rvbtmprogressBar;

    @BindView(R.id.no_Store_tv)
    TextView noStoretv;

    /**
     * Replaced with a new instance each time a merchant response holds at least one store, and
     * null until the first such response.
     */
    private StoreListAdapter storeListAdapter;
    /**
     * Stores collected across pages. The list is cleared when a first-page response arrives and is
     * compared with total to decide whether a bottom scroll loads more.
     */
    private ArrayList<MerchantList.Data> allstorelist;
    LoginSession loginSession;
    /**
     * Tag under which merchant requests are added to the app's Volley queue.
     */
    private String tag_shoplist_req = "tag_shoplist_req";
    /**
     * Replaced each time the category response arrives.
     */
    CategoryListAdapeter categoryListAdapeter;
    String globalSearchName = "";
    /**
     * Index of the ticked category: -1 until categories load, then 0 for the inserted All entry,
     * then whichever item was last tapped.
     */
    private int selectedPosition = -1;
    /**
     * Layout-manager state restored after each new grid adapter is attached, so the grid keeps its
     * scroll position even though every response replaces the adapter.
     */
    private Parcelable recyclerviewstate;
    /**
     * Count of distinct "name,icon" strings among categories that have an icon, passed to the
     * category adapter.
     */
    int showCount = 0;

    /**
     * Next page number to request. shopAdapterMethod sends it and then increments it, so after the
     * first request it is 2.
     */
    private int page = 1;
    /**
     * Seo name of the tapped category, sent as category_seo_name. It stays empty until a category
     * is tapped.
     */
    private String categoryseo = "";
    /**
     * Search text sent as search_key, trimmed and lowercased. It is empty when the search box is
     * empty.
     */
    private String searchKey = "";
    /**
     * total_count from the latest merchant response. It is 0 until one arrives, so a bottom scroll
     * cannot load more before the first page is back.
     */
    private int total = 0;
    /**
     * Raised each time a first-page request is sent, so responses to earlier queries are ignored.
     */
    private int requestGeneration = 0;

    /**
     * Back leads to HomeActivity and finishes this screen, the same as the back arrow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(ActStoreList.this, HomeActivity.class));
        finish();
    }


    /**
     * Wires views and listeners, then starts three requests: the category list, the first merchant
     * page and the top picks. ButterKnife.bind must run before initRecyclerView and the listeners
     * below touch any bound field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_store_list);

        hideActionBar();
        ImageView backArrowImageView = findViewById(R.id.backArrowImageView);
        LinearLayout mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        // Touching the background hides the keyboard. Returning false lets the touch continue to
        // other handlers.
        mainLayout.setOnTouchListener((view, event) -> {
            hideKeyboard(ActStoreList.this);
            return false;
        });
        ButterKnife.bind(ActStoreList.this);

        backArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActStoreList.this, HomeActivity.class));
                finish();
            }
        });
        loginSession = LoginSession.getInstance(ActStoreList.this);


        // initRecyclerView sets the grid's layout manager before any response or scroll listener
        // reads it.
        initRecyclerView();
        getCategoryList();
        // Created before any merchant request is sent, so the response handler always finds a list
        // to clear or extend.
        allstorelist = new ArrayList<>();
        // Every edit restarts paging at 1 and reloads from the server with the current search key.
        // Non-empty text also switches the clear button to a close icon.
        locationEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {


                    if (!s.toString().isEmpty()) {
                        // The key is trimmed and lowercased in the default locale, so "  Cafe " is
                        // sent as "cafe".
                        searchKey = locationEditText.getText().toString().toString().trim().toLowerCase(Locale.getDefault());
                        globalSearchName = s.toString();
                        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.close_icon));
                    } else {
                        // Empty text clears the server search key and the adapter's local name
                        // filter, and restores the search icon.
                        searchKey = "";
                        if (storeListAdapter != null) {
                            storeListAdapter.searchShopFilter("", "NameSearch");
                        }
                        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
                    }
                    // Restarting at page 1 makes the next response clear allstorelist instead of
                    // appending to it.
                    page = 1;
                    shopAdapterMethod();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which resets the search and reloads the
                // list.
                locationEditText.setText("");
                clearButton.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
            }
        });

        // When the grid cannot scroll further down, this passes the FUtils.oneClique(2000) check
        // and loads another page only while fewer stores are held than total. For example, with
        // total 70 and 64 held, it shows the bottom progress bar and requests the next page.
        businessRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!recyclerView.canScrollVertically(1)) {
                    if (FUtils.oneClique(2000)) {
                        if (allstorelist.size() < total) {

                            rvbtmprogressBar.setVisibility(View.VISIBLE);
                            shopAdapterMethod();
                            // Saved after the request is queued, so the restore in its response
                            // returns the grid to this position.
                            recyclerviewstate = businessRecyclerView.getLayoutManager().onSaveInstanceState();
                        }
                    }
                }
            }
        });

        // Each of the merchant and top-picks responses hides the dialog, whichever returns first.
        showProgressDialog();
        shopAdapterMethod();
        getHomePageStoreList();
    }

    /**
     * Asks for categories of type "store", and the results go to categoryResponse.
     */
    private void getCategoryList() {
        FUtils.getCategoryList(new categoryResponse(), "store");
    }

    /**
     * Fills the top-picks row. The row is hidden on failure, on a null body or on an empty list.
     */
    private void getHomePageStoreList() {
        Call<HomePageStoreList> homePageStoreList = apiInterfaceV1.getHomePageStoreList();
        showProgressDialog();
        homePageStoreList.enqueue(new Callback<HomePageStoreList>() {
            @Override
            public void onResponse(Call<HomePageStoreList> call, Response<HomePageStoreList> response) {
                hideProgressDialog();
                if (response.body()!=null){
                    HomePageStoreList homePageStoreList1 = response.body();
                    if (homePageStoreList1 != null) {
                        List<HomePageStoreList.Data> data = homePageStoreList1.getData();
                        if (data != null && data.size() != 0) {
                            topPicsForYouRecyclerView.setVisibility(View.VISIBLE);
                            topPicsForYouRecyclerView.setHasFixedSize(true);
                            topPicsForYouRecyclerView.setLayoutManager(new LinearLayoutManager(ActStoreList.this, LinearLayoutManager.HORIZONTAL, false));
                            // This local adapter shadows the storeListAdapter field, so the grid
                            // adapter is left untouched.
                            TopPickStoreListAdapter storeListAdapter = new TopPickStoreListAdapter(ActStoreList.this, data);
                            topPicsForYouRecyclerView.setAdapter(storeListAdapter);
                            storeListAdapter.notifyDataSetChanged();
                        } else {
                            topPicsForYouRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }else {
                    topPicsForYouRecyclerView.setVisibility(View.GONE);
                }




            }

            @Override
            public void onFailure(Call<HomePageStoreList> call, Throwable t) {
                hideProgressDialog();
                topPicsForYouRecyclerView.setVisibility(View.GONE);
            }
        });
    }

    /*---- initiating required recyclerview ---*/
    private void initRecyclerView() {
        businessRecyclerView.setHasFixedSize(true);
        businessRecyclerView.setLayoutManager(new GridLayoutManager(ActStoreList.this, 4));
        recyclerviewstate = businessRecyclerView.getLayoutManager().onSaveInstanceState();
        businessRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideKeyboard(ActStoreList.this);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

    }

    /**
     * Requests one page of merchants for the current page, category and search key, then rebuilds
     * the grid from allstorelist. Callers either reset page to 1 first or rely on the previous
     * increment to fetch the next page.
     */
    private void shopAdapterMethod() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The whole query travels as JSON in the q parameter, with for example page 1, limit
            // "32", an empty category and search key "cafe".
            jsonObject.put("page", page);
            jsonObject.put("limit", "32");
            jsonObject.put("category_seo_name", categoryseo);
            jsonObject.put("search_key", searchKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (page == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        final int requestedPage = page;
        // Incremented before sending, so inside the response page is already one past the page
        // that was requested.
        page++;
        String url = URLConstants.MERCHANT_ONLINE + "?q=" + Uri.encode(jsonObject.toString());
        FLog.log("URL" + url);
        Map<String, String> params = new HashMap<String, String>();
        StringRequest dr = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        hideProgressDialog();
                        if (generation != requestGeneration) {
                            return;
                        }
                        FLog.log("RESPONSE FROM SERVER" + response);
                        try {
                            if (response != null) {
                                MerchantList apiServiceResponse = new Gson().fromJson(response, MerchantList.class);
                                rvbtmprogressBar.setVisibility(View.GONE);

                                // When page 1 was requested, a new search or category replaces the
                                // list instead of being appended to the old results.
                                if (requestedPage == 1) {
                                    allstorelist.clear();
                                }
                                total = apiServiceResponse.total_count;
                                ArrayList<MerchantList.Data> datalist = apiServiceResponse.data;
                                if (datalist != null) {
                                    allstorelist.addAll(datalist);
                                }
                                // A new adapter is built over the whole list each time, and the
                                // saved layout state is then restored so the view does not jump
                                // back to the top.
                                if (allstorelist.size() > 0) {
                                    storeListAdapter = new StoreListAdapter(ActStoreList.this, allstorelist, true);
                                    businessRecyclerView.setAdapter(storeListAdapter);
                                    businessRecyclerView.setVisibility(View.VISIBLE);
                                    noStoretv.setVisibility(View.GONE);
                                    runOnUiThread(new Runnable() {
                                        public void run() {
                                            storeListAdapter.notifyDataSetChanged();
                                            businessRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerviewstate);
                                        }
                                    });
                                } else {
                                    businessRecyclerView.setVisibility(View.GONE);
                                    noStoretv.setVisibility(View.VISIBLE);
                                }

                            } else {
                                businessRecyclerView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            businessRecyclerView.setVisibility(View.GONE);
                            noStoretv.setVisibility(View.VISIBLE);
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                LOGOUT_CHECK(error);
                hideProgressDialog();
                if (generation != requestGeneration) {
                    return;
                }
                page = requestedPage;
                rvbtmprogressBar.setVisibility(View.GONE);
                businessRecyclerView.setVisibility(View.GONE);

            }
        }) {
            @Override
            protected Map<String, String> getParams() {

                return params;
            }

            // Headers come from AuthHeader for every attempt of this request.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(ActStoreList.this).PASS_HEADERS();
            }
        };
        // The retry policy from BaseActivity is applied before the request is queued.
        setRetryPolicy(dr);
        MyApplication.getInstance().addToRequestQueue(dr, tag_shoplist_req);


    }

    /**
     * Builds the category strip: the All entry first, then every category whose icon is non-null
     * and non-empty, so categories without an icon are dropped. Distinct "name,icon" strings are
     * counted into showCount. For example, three categories with two identical pairs give
     * showCount 2. A null response hides the whole category layout.
     */
    private class categoryResponse implements ApiResponseListner {
        @Override
        public void onResponse(String response) {
            if (response != null) {
                FLog.log(response);
                Category categoryResponse = new Gson().fromJson(response, Category.class);
                ArrayList<Category.Data> categoryList = categoryResponse.data;
                ArrayList<Category.Data> categoryList2 = new ArrayList<Category.Data>();
                String categoryname = "All_business";
                String iconimage = "";
                // Added first so it sits at position 0, the index selectedPosition is set to
                // below.
                categoryList2.add(new Category.Data(categoryname, iconimage, "All", 0));
                ArrayList<String> arrayList = new ArrayList<>();
                for (Category.Data data : categoryList) {
                    if (data != null) {
                        if (data.icon != null) {
                            if (!data.icon.equalsIgnoreCase("")) {
                                String conCat = data.category_name + "," + data.icon;
                                arrayList.add(conCat);
                                categoryList2.add(data);
                            }
                        }
                    }
                }

                Set<String> hashCategorySet = new HashSet<>(arrayList);
                ArrayList<String> uniqueSortedList = new ArrayList<>(hashCategorySet);

                // showCount changes only when at least one category has an icon. Otherwise it
                // keeps its previous value, which is 0 on the first load.
                if (arrayList.size() > 0) {
                    showCount = uniqueSortedList.size();
                }
                categoryRecyclerView.setLayoutManager(new LinearLayoutManager(ActStoreList.this, LinearLayoutManager.HORIZONTAL, false));
                selectedPosition = 0;
                categoryListAdapeter = new CategoryListAdapeter(ActStoreList.this, categoryList2, showCount);
                categoryRecyclerView.setAdapter(categoryListAdapeter);
                categoryListAdapeter.notifyDataSetChanged();
                categoryLayout.setVisibility(View.VISIBLE);
            } else {
                categoryLayout.setVisibility(View.GONE);
            }
        }


        @Override
        public void onErrorResponse(VolleyError error) {

        }
    }

    /**
     * An inner class, so a tap can set the activity's categoryseo, page and selectedPosition
     * directly and trigger a grid reload.
     */
    public class CategoryListAdapeter extends RecyclerView.Adapter<CategoryListAdapeter.ItemViewHolder> {

        private ArrayList<Category.Data> categorylist;
        private ArrayList<String> stringArrayList;
        Activity activity;
        int showCount;

        public CategoryListAdapeter(Activity activity, ArrayList<Category.Data> categorylist, int showCount) {
            this.activity = activity;
            this.categorylist = categorylist;
            this.showCount = showCount;
        }

        /**
         * Stores the new count and redraws every item.
         */
        public void updateList(int showCount) {
            this.showCount = showCount;
            notifyDataSetChanged();
        }

        @Override
        public CategoryListAdapeter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_category_list, viewGroup, false);
            CategoryListAdapeter.ItemViewHolder viewHolder = new CategoryListAdapeter.ItemViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final CategoryListAdapeter.ItemViewHolder holder, final int position) {

            // An icon of "All_business", in any case, or an empty icon shows the built-in business
            // drawable. Any other value is loaded as an image source with Glide.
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

            // Only the item at selectedPosition shows the tick. Items are rebound after each tap,
            // so exactly one tick is visible.
            if (position == selectedPosition) {
                holder.tickImageView.setVisibility(View.VISIBLE);
            } else {
                holder.tickImageView.setVisibility(View.GONE);
            }
            // A tap uses the position captured at bind time: it sets that category's seo name,
            // restarts paging at 1, reloads the grid, then moves the tick and redraws all items.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    categoryseo = categorylist.get(position).category_seo_name;
                    page = 1;
                    shopAdapterMethod();

                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            });

        }


        @Override
        public int getItemCount() {
            return categorylist.size();
        }

        /**
         * Item ids are simply the positions.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private ImageView categoryImageView, tickImageView;
            private TextView categoryNameTextView;
            private RelativeLayout contentLayout;

            /**
             * Looks up the four views once per holder, so binding does not search the layout
             * again.
             */
            public ItemViewHolder(View itemView) {
                super(itemView);
                categoryImageView = itemView.findViewById(R.id.categoryImageView);
                tickImageView = itemView.findViewById(R.id.tickImageView);
                categoryNameTextView = itemView.findViewById(R.id.categoryNameTextView);
                contentLayout = itemView.findViewById(R.id.contentLayout);

            }
        }
    }
}
