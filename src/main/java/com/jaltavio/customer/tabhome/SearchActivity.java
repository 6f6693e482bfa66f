/*
 * Builds a search screen whose margins and icon sizes scale with the screen width held by
 * BaseActivity, then requests the full service list from the API. When the launching intent
 * carries a "key" extra, the "key" value goes into a field and the "page" extra, a string resource
 * id, becomes the title through getTitleForTool. A progress dialog covers the network call. A
 * failed call, or a reply with no body, swaps the list for the no-service message. The back arrow
 * returns to HomeActivity and closes this screen.
 */
package com.jaltavio.customer.tabhome;

import android.content.Intent;
import android.os.Bundle;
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
import com.jaltavio.customer.model.ServiceListSearchModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private TextView noserviceavailable;
    private LinearLayout noservicelayout;
    /**
     * Starts empty and changes only when the intent has a "key" extra; getStringExtra returns null
     * if that extra is not a String.
     */
    private String key = "";

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.search_activity);
        // Base unit for every size below: 1.5% of width, truncated. With width 1080 it is 16 (16.2
        // cut down), which gives search bar margins of 32, 64, 32 and 32 px and icons 88 px
        // square.
        int defaultpadding = (int) (width * 0.015);

        LinearLayout searchLayout = findViewById(R.id.searchLayout);
        ImageView backArrowImageView = findViewById(R.id.backArrowImageView);
        LinearLayout searchMainLayout = findViewById(R.id.searchMainLayout);
        ImageView searchImageView = findViewById(R.id.searchImageView);
        EditText searchEditText = findViewById(R.id.searchEditText);
        TextView eventsTitleTextView = findViewById(R.id.eventsTitleTextView);
        RelativeLayout contentMainLayout = findViewById(R.id.contentMainLayout);
        recyclerView = findViewById(R.id.services_listview);
        noserviceavailable = findViewById(R.id.noserviceavailable);


        // The cast needs searchMainLayout to sit directly in a ConstraintLayout; any other parent
        // type throws ClassCastException here, and the same holds for contentMainLayout below.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) searchMainLayout.getLayoutParams();
        layoutParams.setMargins(defaultpadding *2, defaultpadding *4, defaultpadding *2, defaultpadding *2);
        searchMainLayout.setLayoutParams(layoutParams);

        // Content gets wider side margins than the search bar, 5 units against 2, e.g. 80 px
        // against 32 px at a 16 px unit.
        layoutParams = (ConstraintLayout.LayoutParams) contentMainLayout.getLayoutParams();
        layoutParams.setMargins(defaultpadding *5, defaultpadding *4, defaultpadding *5, defaultpadding *2);
        contentMainLayout.setLayoutParams(layoutParams);


        // Both icons must sit in a LinearLayout for this cast. Each becomes a 5.5-unit square with
        // 1 unit of padding on every side, so the drawable fills 3.5 units.
        LinearLayout.LayoutParams linearlayoutparams = (LinearLayout.LayoutParams) backArrowImageView.getLayoutParams();
        linearlayoutparams.width = (int) (defaultpadding *5.5);
        linearlayoutparams.height = (int) (defaultpadding *5.5);
        linearlayoutparams.setMargins(defaultpadding *2, defaultpadding, defaultpadding *2, defaultpadding);
        backArrowImageView.setLayoutParams(linearlayoutparams);
        backArrowImageView.setPadding(defaultpadding, defaultpadding, defaultpadding, defaultpadding);

        linearlayoutparams = (LinearLayout.LayoutParams) searchImageView.getLayoutParams();
        linearlayoutparams.width = (int) (defaultpadding *5.5);
        linearlayoutparams.height = (int) (defaultpadding *5.5);
        linearlayoutparams.setMargins(defaultpadding *2, defaultpadding, defaultpadding *2, defaultpadding);
        searchImageView.setLayoutParams(linearlayoutparams);
        searchImageView.setPadding(defaultpadding, defaultpadding, defaultpadding, defaultpadding);


        // Without a "key" extra the title keeps its layout text and "page" is never read.
        Intent intent = getIntent();
        if (intent.hasExtra("key")){
            key = intent.getStringExtra("key");
            // R.string.Service is used when there is no "page" extra. Whatever int arrives must be
            // a valid string resource id, or getString throws Resources.NotFoundException.
            int page = intent.getIntExtra("page", R.string.Service);
            String title = getTitleForTool(page);
            eventsTitleTextView.setText(title);
        }

        setRecyclerView();
        getLists();

        backArrowImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the screen changes so it does not stay open over
                // HomeActivity; finish() removes this screen, so pressing back there does not come
                // back here.
                BaseActivity.hideKeyboard(SearchActivity.this);
                startActivity(new Intent(SearchActivity.this, HomeActivity.class));
                finish();
            }
        });
    }

    /**
     * Four page ids are remapped: three to their "sl" variants, and mobile_recharge to its own
     * text. Any other id is read as a string resource and its text is returned.
     */
    private String getTitleForTool(int page) {
        if (page == R.string.billers_n_uae) {
            return getString(R.string.billers_n_uaesl);
        } else if (page == R.string.game_n_consoles) {
            return getString(R.string.game_n_consolessl);
        } else if (page == R.string.transportation_n_uae) {
            return getString(R.string.transportation_n_uaesl);
        } else if (page == R.string.mobile_recharge){
            return getString(R.string.mobile_recharge);
        } else {
            return getString(page);
        }
    }

    /**
     * Gives a vertical list; a RecyclerView needs a layout manager before it can lay out any
     * adapter's rows.
     */
    private void setRecyclerView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getLists() {
        Call<ServiceListSearchModel> serviceListSearchModelCall = apiInterfaceV1.getAllServiceList();
        // The dialog is shown before enqueue and hidden first thing in both callbacks, so every
        // outcome clears it. Retrofit on Android runs these callbacks on the main thread, which
        // lets them change views directly.
        showProgressDialog();
        serviceListSearchModelCall.enqueue(new Callback<ServiceListSearchModel>() {
            @Override
            public void onResponse(Call<ServiceListSearchModel> call, Response<ServiceListSearchModel> response) {
                hideProgressDialog();
                // A null body, as on a non-2xx reply, hides the list and shows the no-service
                // message; a failed call does the same.
                if (response.body() != null){
                    ServiceListSearchModel serviceListModel = response.body();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    noserviceavailable.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onFailure(Call<ServiceListSearchModel> call, Throwable t) {
                // Network errors and replies that cannot be converted arrive here instead of in
                // onResponse, and get the same no-service view as a missing body.
                hideProgressDialog();
                recyclerView.setVisibility(View.GONE);
                noserviceavailable.setVisibility(View.VISIBLE);
            }
        });

    }


}
