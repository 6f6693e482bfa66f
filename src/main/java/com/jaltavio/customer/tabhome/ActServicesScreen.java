/*
 * Shows a searchable list of services fetched from the server for the category key passed in the
 * launching Intent. onCreate sizes the header views from the inherited width, sets the title from
 * a string resource id, and then starts one asynchronous request through getLists. When that
 * request succeeds, it fills allDataList and creates the adapter. From then on, each edit of the
 * search box runs filter, which narrows allDataList into a new list for the adapter. Back
 * navigation always goes to HomeActivity instead of the previous screen, and a 401 reply logs the
 * user out.
 */
package com.jaltavio.customer.tabhome;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.recharge.ServiceListModel;
import com.jaltavio.customer.new_design.GetStartedActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActServicesScreen extends BaseActivity {

    /**
     * Empty-state label, shown in place of the list whenever there is nothing to display.
     */
    private TextView noserviceavailable;
    private LinearLayout noservicelayout;
    private RecyclerView recyclerView;
    /**
     * Created only in getLists when the server returns a non-empty list, so it stays null until
     * then.
     */
    private ServicesListAdapter servicesListAdapter;
    /**
     * Category key sent to getServiceList, and empty when the Intent has no "key" extra.
     */
    private String key = "";
    /**
     * The full unfiltered server list. It starts empty and may become null if the response body
     * carries no servicelist.
     */
    private List<ServiceListModel.Data> allDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_services);
        hideActionBar();

        // All spacing scales with the inherited width: for example, a width of 1080 gives a margin
        // of 16 (1080 × 0.015 = 16.2, truncated).
        int margin = (int) (width * 0.015);

        LinearLayout searchLayout = (LinearLayout) findViewById(R.id.searchLayout);
        ImageView backArrowImageView = (ImageView) findViewById(R.id.backArrowImageView);
        LinearLayout searchMainLayout = (LinearLayout) findViewById(R.id.searchMainLayout);
        ImageView searchImageView = (ImageView) findViewById(R.id.searchImageView);
        EditText searchEditText = (EditText) findViewById(R.id.searchEditText);
        TextView eventsTitleTextView = (TextView) findViewById(R.id.eventsTitleTextView);
        RelativeLayout contentMainLayout = (RelativeLayout) findViewById(R.id.contentMainLayout);
        recyclerView = (RecyclerView) findViewById(R.id.services_listview);
        noserviceavailable = (TextView) findViewById(R.id.noserviceavailable);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) searchMainLayout.getLayoutParams();
        layoutParams.setMargins(2 * margin, 4 * margin, 2 * margin, 2 * margin);
        searchMainLayout.setLayoutParams(layoutParams);

        layoutParams = (ConstraintLayout.LayoutParams) contentMainLayout.getLayoutParams();
        layoutParams.setMargins(5 * margin, 4 * margin, 5 * margin, 2 * margin);
        contentMainLayout.setLayoutParams(layoutParams);

        // Square size for the back and search icons: with a margin of 16, 16 × 5.5 gives 88.
        int elementSize = (int) (margin * 5.5);
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) backArrowImageView.getLayoutParams();
        layoutParams1.width = elementSize;
        layoutParams1.height = elementSize;
        layoutParams1.setMargins(2 * margin, margin, 2 * margin, margin);
        backArrowImageView.setLayoutParams(layoutParams1);
        backArrowImageView.setPadding(margin, margin, margin, margin);

        layoutParams1 = (LinearLayout.LayoutParams) searchImageView.getLayoutParams();
        layoutParams1.width = elementSize;
        layoutParams1.height = elementSize;
        layoutParams1.setMargins(2 * margin, margin, 2 * margin, margin);
        searchImageView.setLayoutParams(layoutParams1);
        searchImageView.setPadding(margin, margin, margin, margin);

        Intent intent = getIntent();
        if (intent.hasExtra("key")) {
            key = intent.getStringExtra("key");
            // The "page" extra is a string resource id, and R.string.Service is used when it is
            // absent. The title is set only when the "key" extra exists; otherwise the layout's
            // own title text stays.
            int page = intent.getIntExtra("page", R.string.Service);
            String title = getTitleForTool(page);
            eventsTitleTextView.setText(title);
        }


        // The layout manager must be set before getLists, so the list can lay out as soon as the
        // adapter arrives.
        setRecyclerView();
        getLists();

        backArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens HomeActivity and finishes this screen, rather than just popping back to
                // whatever launched it.
                startActivity(new Intent(ActServicesScreen.this, HomeActivity.class));
                finish();
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters on every text change, so the list follows the search box as the user
                // types.
                filter(s.toString());
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Goes to HomeActivity after the default back handling, giving the same result as the back
        // arrow.
        super.onBackPressed();
        startActivity(new Intent(ActServicesScreen.this, HomeActivity.class));
        finish();
    }

    /**
     * Builds a case-insensitive substring match of text against each service_name, keeping the
     * server order. An empty text matches every item, so clearing the search restores the full
     * list.
     */
    void filter(String text) {
        // Skipped until data has loaded, which also guarantees servicesListAdapter exists here.
        // allDataList is only non-empty after getLists has created the adapter.
        if (allDataList != null && allDataList.size() != 0) {
            List<ServiceListModel.Data> temp = new ArrayList<>();
            for (ServiceListModel.Data d : allDataList) {
                if (d.service_name.toLowerCase().contains(text.toLowerCase())) {
                    temp.add(d);
                }
            }
            // A search with no matches hides the list and shows the empty label, and the adapter
            // still receives the empty list.
            if (temp.size() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                noserviceavailable.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noserviceavailable.setVisibility(View.VISIBLE);
            }
            //update recyclerview
            servicesListAdapter.updateList(temp);
        }
    }

    /**
     * Maps some category title ids to a different string resource, and mobile_recharge maps to
     * itself. Any other id is resolved directly, so the id must be a valid string resource.
     */
    private String getTitleForTool(int page) {
        if (page == R.string.billers_n_uae) {
            return getString(R.string.billers_n_uaesl);
        } else if (page == R.string.game_n_consoles) {
            return getString(R.string.game_n_consolessl);
        } else if (page == R.string.transportation_n_uae) {
            return getString(R.string.transportation_n_uaesl);
        } else if (page == R.string.mobile_recharge) {
            return getString(R.string.mobile_recharge);
        } else {
            return getString(page);
        }
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard on every scroll state change, so starting a scroll dismisses
                // the search input.
                hideKeyboard(ActServicesScreen.this);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * The progress dialog is shown before the call is queued and is hidden first in both
     * onResponse and onFailure, so the dialog never outlives the request.
     */
    private void getLists() {
        Call<ServiceListModel> responseCall = apiInterface.getServiceList(key);
        showProgressDialog();
        responseCall.enqueue(new Callback<ServiceListModel>() {
            @Override
            public void onResponse(Call<ServiceListModel> call, Response<ServiceListModel> response) {
                hideProgressDialog();
                // Only 200 is treated as success. Every other code except 401 falls through to the
                // empty state, as does a network failure.
                if (response.code() == 200) {
                    ServiceListModel serviceListModel = response.body();
                    if (serviceListModel != null) {
                        // Replaces the list that filter reads, so later searches work against this
                        // response.
                        allDataList = serviceListModel.servicelist;
                        if (allDataList != null && allDataList.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noserviceavailable.setVisibility(View.GONE);
                            // Sets a fresh layout manager here even though setRecyclerView already
                            // gave the list one.
                            recyclerView.setLayoutManager(new LinearLayoutManager(ActServicesScreen.this));
                            // The adapter receives the same list object as allDataList. filter
                            // later passes it separate lists and never changes allDataList itself.
                            servicesListAdapter = new ServicesListAdapter(ActServicesScreen.this, allDataList);
                            recyclerView.setAdapter(servicesListAdapter);
                            servicesListAdapter.notifyDataSetChanged();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noserviceavailable.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noserviceavailable.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (response.code() == 401) {
                        // Session expired: log out and return to the start screen
                        toast(getResources().getString(R.string.Sessionexpired));
                        LoginSession.getInstance(ActServicesScreen.this).logout();
                        // Clears all of the app's notifications along with the session after
                        // logout.
                        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                        nm.cancelAll();
                        Intent loginPageIntent = new Intent(ActServicesScreen.this, GetStartedActivity.class);
                        // CLEAR_TASK with NEW_TASK empties the back stack, so back from the start
                        // screen cannot return to screens of the logged-out session.
                        loginPageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(loginPageIntent);
                        finish();
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noserviceavailable.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ServiceListModel> call, Throwable t) {
                // A network or parsing failure shows the same empty state as an empty list, with
                // no message to tell the two apart.
                hideProgressDialog();
                recyclerView.setVisibility(View.GONE);
                noserviceavailable.setVisibility(View.VISIBLE);
            }
        });
    }
}
