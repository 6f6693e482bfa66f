/*
 * Builds the home tab's service grid. When the view is created, ButterKnife binds the views, and
 * if the device is online a Volley GET fetches the service list. Gson parses that list into a
 * ServiceList, which is stored in Utility.SERVICE_LIST_API. Its service_features string decides
 * which of three sections (recharge/bill, general, games) gets a four-column grid and which are
 * hidden. The eight tile layouts route clicks through onClick, which passes a category label to
 * onclickmobileRecharge, and the see-more text opens ActStoreList. shopAdapterMethod builds a
 * second request that fetches merchants for the session's coordinates and fills the business grid;
 * both requests share the retry setup and the application queue under separate tags.
 */
package com.jaltavio.customer.tabhome.homefragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseFragment;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.model.MerchantList;
import com.jaltavio.customer.model.home.ServiceList;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.tabhome.ActStoreList;
import com.jaltavio.customer.tabhome.homeadapters.GameListAdapeter;
import com.jaltavio.customer.tabhome.homeadapters.GeneralListAdapeter;
import com.jaltavio.customer.tabhome.homeadapters.RechargeListAdapeter;
import com.jaltavio.customer.tabhome.homeadapters.StoreListAdapter;
import com.jaltavio.customer.urls.URLConstants;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ServiceListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Tags attached to each request on the application queue, so requests of each kind can be told
     * apart there, for example to cancel them by tag.
     */
    private String tag_shoplist_req = "tag_shoplist_req";
    private String tag_servicelist_req = "ServiceListRequest";
    /**
     * Set in onCreateView; shopAdapterMethod reads getLat and getLang from it to build the
     * merchant URL.
     */
    LoginSession loginSession;

    /**
     * ButterKnife.bind fills these fields from the inflated layout through
     * ServiceListFragment_ViewBinding, and every one is looked up as required, so a layout lacking
     * any of these ids fails at bind time.
     */
    @BindView(R.id.rechargeBannerTextView)
    TextView rechargeBannerTextView;
    @BindView(R.id.rechargeRecyclerView)
    RecyclerView rechargeRecyclerView;
    @BindView(R.id.generalBannerTextView)
    TextView generalBannerTextView;
    @BindView(R.id.generalRecyclerView)
    RecyclerView generalRecyclerView;
    @BindView(R.id.gameBannerTextView)
    TextView gameBannerTextView;
    @BindView(R.id.gameRecyclerView)
    RecyclerView gameRecyclerView;
    @BindView(R.id.businessBannerTextView)
    TextView businessBannerTextView;
    @BindView(R.id.seemoreTv)
    TextView seemoreTv;
    @BindView(R.id.businessRecyclerView)
    RecyclerView businessRecyclerView;
    @BindView(R.id.featuredPager)
    ViewPager featuredPager;

    @BindView(R.id.recharge_layout)
    LinearLayout rechargeLayout;

    @BindView(R.id.billersuae_layout)
    LinearLayout billersuaeLayout;

    @BindView(R.id.entertainment_layout)
    LinearLayout entertainmentLayout;

    @BindView(R.id.newPayment_layout)
    LinearLayout newPaymentLyout;

    @BindView(R.id.gameconsole_layout)
    LinearLayout gameconsoleLayout;

    @BindView(R.id.transportation_layout)
    LinearLayout transportationLayout;

    @BindView(R.id.general_layout)
    LinearLayout generalLayout;

    @BindView(R.id.more_layout)
    LinearLayout moreLayout;

    /**
     * Labels that onClick passes to onclickmobileRecharge, one per tile layout.
     */
    private final String RECHARGE = "Recharge",
            BILLERSUAE = "Billers UAE",
            ENTERTAINMENT = "Entertainment",
            NEWPAYMENT = "New payment",
            GAMECONSOLE = "Game Consoles",
            TRANSPORTATION = "Transportation UAE",
            GENERALSERVICE = "General",
            MORE = "More";

    /**
     * Substrings searched for in the lowercased service_features; the test is contains, not
     * equality, so for example "Recharge_Bill,Games" becomes "recharge_bill,games", which shows
     * the recharge and games sections and hides general.
     */
    private String RECHARGE_BILL = "recharge_bill";
    private String GENERAL = "general";
    private String GAMES = "games";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.home_service_fragment, container, false);
        // Must run before any bound field is used, including in the network callback started just
        // below.
        ButterKnife.bind(this, view);
        loginSession = LoginSession.getInstance(getActivity());
        // When offline no request is sent, so the three sections keep whatever visibility the
        // layout gives them.
        if (isConnectingToInternet()) {
            getServiceList();
        } else {
            noInternetAlertDialog();
        }

        // All eight tiles share this fragment as listener; onClick tells them apart by view id.
        rechargeLayout.setOnClickListener(this);
        billersuaeLayout.setOnClickListener(this);
        entertainmentLayout.setOnClickListener(this);
        newPaymentLyout.setOnClickListener(this);
        gameconsoleLayout.setOnClickListener(this);
        transportationLayout.setOnClickListener(this);
        generalLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);

        setAdaptertoViewPager();
        return view;
    }

    private void setAdaptertoViewPager() {
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here because seemoreTv is already bound by onCreateView, which runs first.
        seemoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ActStoreList starts only when FUtils.testClique(2000) returns true.
                if (FUtils.testClique(2000))
                    startActivity(new Intent(getActivity(), ActStoreList.class));
            }
        });
    }

    /**
     * Sends an authenticated GET to SERVICE_LIST, then shows or hides each section from the parsed
     * response.
     */
    private void getServiceList() {
        // Returned by getParams, which Volley reads only when building a body for POST or PUT, so
        // this GET sends none of them.
        final Map<String, String> params = new HashMap<>();
        FLog.log(URLConstants.SERVICE_LIST);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, URLConstants.SERVICE_LIST, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A null body skips all view updates, leaving the sections as laid out.
                if (response != null) {
                    try {
                        FLog.log(response);
                        // A malformed body, or a missing data, service_features or services,
                        // throws here or in the checks below and lands in the catch.
                        ServiceList serviceList = new Gson().fromJson(response, ServiceList.class);
                        // Saved before the feature checks, so the shared copy is kept even if a
                        // later step throws.
                        Utility.SERVICE_LIST_API = serviceList;
                        // Each section is shown only if its key occurs in the features string;
                        // otherwise both its banner and its grid are hidden so no empty heading
                        // remains.
                        if (serviceList.data.service_features.toLowerCase().contains(RECHARGE_BILL)) {
                            rechargeRecyclerView.setHasFixedSize(true);
                            // Each section lays its items out four per row.
                            rechargeRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                            RechargeListAdapeter rechargeListAdapeter = new RechargeListAdapeter(getActivity(), serviceList.data.services.recharge_bill);
                            rechargeRecyclerView.setAdapter(rechargeListAdapeter);
                            rechargeListAdapeter.notifyDataSetChanged();
                        } else {
                            rechargeRecyclerView.setVisibility(View.GONE);
                            rechargeBannerTextView.setVisibility(View.GONE);
                        }

                        if (serviceList.data.service_features.toLowerCase().contains(GENERAL)) {
                            generalRecyclerView.setHasFixedSize(true);
                            generalRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                            GeneralListAdapeter generalListAdapeter = new GeneralListAdapeter(getActivity(), serviceList.data.services.general);
                            generalRecyclerView.setAdapter(generalListAdapeter);
                            generalListAdapeter.notifyDataSetChanged();
                        } else {
                            generalBannerTextView.setVisibility(View.GONE);
                            generalRecyclerView.setVisibility(View.GONE);
                        }

                        if (serviceList.data.service_features.toLowerCase().contains(GAMES)) {
                            gameRecyclerView.setHasFixedSize(true);
                            gameRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                            GameListAdapeter gameListAdapeter = new GameListAdapeter(getActivity(), serviceList.data.services.games);
                            gameRecyclerView.setAdapter(gameListAdapeter);
                            gameListAdapeter.notifyDataSetChanged();
                        } else {
                            gameBannerTextView.setVisibility(View.GONE);
                            gameRecyclerView.setVisibility(View.GONE);
                        }

                    } catch (Exception e) {
                        // Any failure hides all three sections, including ones already filled
                        // before the throw.
                        e.printStackTrace();
                        rechargeRecyclerView.setVisibility(View.GONE);
                        rechargeBannerTextView.setVisibility(View.GONE);
                        generalBannerTextView.setVisibility(View.GONE);
                        generalRecyclerView.setVisibility(View.GONE);
                        gameBannerTextView.setVisibility(View.GONE);
                        gameRecyclerView.setVisibility(View.GONE);
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error is printed and then handed to LOGOUT_CHECK from the base class.
                error.printStackTrace();
                LOGOUT_CHECK(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers come from the base class's AUTH_HEADERS, whereas the merchant request
                // uses AuthHeader.PASS_HEADERS.
                return AUTH_HEADERS();
            }
        };
        // Retry settings must be set before the request is queued.
        setRetryPolicy(stringRequest);
        // Volley delivers responses on the main thread, which is why the listener above can change
        // views directly.
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag_servicelist_req);
    }


    /**
     * Fetches merchants for the session's stored coordinates and shows them in the business grid.
     */
    private void shopAdapterMethod() {

        // For example, getLat "25.2" and getLang "55.3" give MERCHANT_SEARCH +
        // "25.2/55.3?q={"type":"product"}".
        String url = URLConstants.MERCHANT_SEARCH + loginSession.getLat() + "/" + loginSession.getLang() + "?q={\"type\":\"product\"}";
        FLog.log("URL" + url);
        final Map<String, String> params = new HashMap<>();

        final StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        FLog.log("RESPONSE FROM SERVER" + response);
                        if (response != null) {
                            try {
                                // The parsed data list feeds a StoreListAdapter built with false
                                // as its third argument.
                                MerchantList merchantList = new Gson().fromJson(response, MerchantList.class);
                                businessRecyclerView.setHasFixedSize(true);
                                businessRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                                StoreListAdapter mCompletedAdapter = new StoreListAdapter(getActivity(), merchantList.data, false);
                                businessRecyclerView.setAdapter(mCompletedAdapter);
                                // notifyDataSetChanged runs only for more than 12 merchants;
                                // setAdapter above already makes the grid draw the new adapter in
                                // either case.
                                if (merchantList.data.size() > 12) {
                                    mCompletedAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                // On failure the trace is printed and the business grid keeps its
                                // previous contents.
                                e.printStackTrace();
                            }

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                LOGOUT_CHECK(error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers come from the AuthHeader singleton for the current activity.
                AuthHeader authHeader = AuthHeader.getInstance(getActivity());
                return authHeader.PASS_HEADERS();
            }
        };
        setRetryPolicy(stringRequest);
        MyApplication.getInstance().addToRequestQueue(stringRequest, tag_shoplist_req);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recharge_layout:
                onclickmobileRecharge(RECHARGE);
                break;
            case R.id.billersuae_layout:
                onclickmobileRecharge(BILLERSUAE);
                break;

            case R.id.entertainment_layout:
                onclickmobileRecharge(ENTERTAINMENT);
                break;

            case R.id.newPayment_layout:
                onclickmobileRecharge(NEWPAYMENT);
                break;

            case R.id.gameconsole_layout:
                onclickmobileRecharge(GAMECONSOLE);
                break;

            case R.id.transportation_layout:
                onclickmobileRecharge(TRANSPORTATION);
                break;

            case R.id.general_layout:
                onclickmobileRecharge(GENERALSERVICE);
                break;

            case R.id.more_layout:
                onclickmobileRecharge(MORE);
                break;

        }
    }

    private void onclickmobileRecharge(String message) {
    }
}
