/*
 * Drives the customer home tab. When created or pulled to refresh, and only while online, it may
 * send a location update, fetches the monthly card spending and the home page data, and puts a
 * ServiceListFragment into the utility area. The home page response fills the login session and
 * the header, lists recently used services, starts a timer-driven slideshow of featured products,
 * and starts a chain that loads deals and then stores. Google Play services supply a location that
 * ends up in the session as latitude and longitude. checkPaylink leads through QR details to the
 * QR confirm screen, and a local broadcast, live between onResume and onStop, reloads the home
 * data.
 */
package com.jaltavio.customer.tabhome;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.AddTelrCardScreen;
import com.jaltavio.customer.adapters.ImagesPagerAdapter;
import com.jaltavio.customer.base.BaseFragment;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.CircleTransform;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.FUtils;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.common.SelectableRoundedImageView;
import com.jaltavio.customer.introscreen.CirclePageIndicator;
import com.jaltavio.customer.listener.ActivityListener;
import com.jaltavio.customer.model.ApiResult;
import com.jaltavio.customer.model.CardspendingDetails;
import com.jaltavio.customer.model.HomePageProductList;
import com.jaltavio.customer.model.HomePageStoreList;
import com.jaltavio.customer.model.LoggedUserDetails;
import com.jaltavio.customer.model.PayLinkDetails;
import com.jaltavio.customer.model.PromotionList;
import com.jaltavio.customer.model.QRcodeDetails;
import com.jaltavio.customer.model.home.GeneralGameHashmap;
import com.jaltavio.customer.model.home.GeneralGameRechargeHashmap;
import com.jaltavio.customer.model.home.ServiceHashmap;
import com.jaltavio.customer.new_design.GetStartedActivity;
import com.jaltavio.customer.qrscanner.QrConfirmScreen;
import com.jaltavio.customer.qrscanner.QrcodeScreen;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabhome.homefragment.ServiceListFragment;
import com.jaltavio.customer.tabhome.likecards.ActLikeCards;
import com.jaltavio.customer.tabhome.recharge.dtone.DtoneRechargeScreen;
import com.jaltavio.customer.tabhome.recharge.mbmeapi.MbMeRecharge;
import com.jaltavio.customer.tabhome.recharge.mintroot.MintRootRecharge;
import com.jaltavio.customer.tabmore.MoreScreenAct;
import com.jaltavio.customer.tabmore.myprofile.EditProfileActivity;
import com.jaltavio.customer.tabmore.rewards.RewardsHistoryNew;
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
import com.google.gson.Gson;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.net.HttpURLConnection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment that serves as its own click listener, activity listener, ServerListener for
 * ServerRequestwithHeader calls and Google API client callback target, so all of those callbacks
 * land on methods below and share its fields.
 */
public class NewHomeScreen extends BaseFragment implements View.OnClickListener, ActivityListener, ServerListener,
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    /**
     * Action code that updateAction reacts to; any other code passed to updateAction is ignored.
     */
    public static final int PRODUCT_ID = 3949;
    @BindView(R.id.transactionHistoryFrameLayout)
    FrameLayout transactionHistoryFrameLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.promotionRecyclerView)
    RecyclerView promotionRecyclerView;
    /**
     * Request code handed to ActivityCompat.requestPermissions when the camera permission is asked
     * for before opening the QR scanner.
     */
    int SHORT_REQUEST_PHONE_CAMERA;
    @BindView(R.id.profileImageView)
    ImageView profileImageView;
    @BindView(R.id.userNameTextView)
    TextView userNameTextView;
    @BindView(R.id.rewardPointsTxt)
    TextView rewardPointsTxt;
    @BindView(R.id.rewardlayout)
    RelativeLayout rewardlayout;
    @BindView(R.id.utilityFrameLayout)
    FrameLayout utilityFrameLayout;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recharge_layout)
    LinearLayout rechargeLayout;
    @BindView(R.id.billersuae_layout)
    LinearLayout billersuaeLayout;
    @BindView(R.id.entertainment_layout)
    LinearLayout entertainmentLayout;
    @BindView(R.id.gameconsole_layout)
    LinearLayout gameconsoleLayout;
    @BindView(R.id.transportation_layout)
    LinearLayout transportationLayout;
    @BindView(R.id.more_layout)
    LinearLayout moreLayout;
    @BindView(R.id.generalLayout)
    LinearLayout generalLayout;

    @BindView(R.id.more_btn)
    ImageView moreBtn;
    @BindView(R.id.newPayment_layout)
    LinearLayout newPaymentLyout;

    @BindView(R.id.mobileGamesLayout)
    LinearLayout mobileGamesLayout;


    @BindView(R.id.contenthomeLayout)
    NestedScrollView contenthomeLayout;
    /**
     * Looked up with findViewById rather than ButterKnife; the pay-link steps hide it and show
     * contenthomeLayout again whenever they finish or fail.
     */
    RelativeLayout payLinkProgresslayout;

    /**
     * Request and session singletons, taken from the activity in onCreateView; setScreen and the
     * callbacks depend on them being set first.
     */
    ServerRequestwithHeader serverRequestwithHeader;
    LoginSession loginSession;
    /**
     * Set by makeStringRequest before the promotion list adapter is built; true makes that list
     * skip the three promotions the pager already shows.
     */
    private boolean splitList = false;
    /**
     * Slideshow step posted by the timer; it moves the featured pager one page and wraps at the
     * end of allproductslist.
     */
    private Runnable runnable;
    private Handler handler;
    /**
     * Background timer that only posts the runnable to handler; replaced on each createSlideShow
     * and cancelled in onDestroyView.
     */
    private Timer timer;
    @BindView(R.id.dots_container)
    LinearLayout dotsLayout;
    /**
     * Featured products of the latest home page load; the page listener, the slideshow runnable
     * and prepareDots all read its size.
     */
    private ArrayList<ApiResult.Products> allproductslist;
    /**
     * Current month's spending total from the card spending request, kept as text; it stays 0
     * until a response with data arrives.
     */
    String monthTotal = "0";

    @BindView(R.id.recentlyUsedFrameLayout)
    FrameLayout recentlyUsedFrameLayout;

    @BindView(R.id.recentlyUsedLayout)
    RelativeLayout recentlyUsedLayout;


    @BindView(R.id.recentlyUsedRecyclerView)
    RecyclerView recentlyUsedRecyclerView;

    @BindView(R.id.featuredPager)
    ViewPager featuredPager;


    @BindView(R.id.add_card_btn_layout)
    LinearLayoutCompat addcardbtnLayout;

    private LinearLayout topPicsLayout, dealsOfTheDayLayout;
    private TextView dealOfTheDayViewMoreTextView, topPicsForYouViewMoreTextView;
    private RecyclerView dealsOfTheDayRecyclerView, topPicsForYouRecyclerView;
    /**
     * Host activity as listener, set in onAttach; profile updates go to it as action 1008 only
     * when it is not null.
     */
    private ActivityListener activityListener;


    Utility utility;

    /**
     * Created in onCreateView and registered only while the fragment is resumed.
     */
    BroadcastReceiver broadcastReceiver;
// Location

    private static final int PLAY_SERVICES_REQUEST = 1000;
    /**
     * Request code for the location settings dialog; the result goes to the host activity because
     * the dialog is started through getActivity().
     */
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    /**
     * Current Play services client; buildGoogleApiClient disconnects the previous one before
     * replacing it.
     */
    private GoogleApiClient mGoogleApiClient;
    private Location mLastLocation;
    /**
     * Guard that lets getLocation read the last location once per fragment instance, whichever
     * callback gets there first.
     */
    boolean getLocationCalled = false;
    /**
     * True only after a real last-known location was read; stays false when the defaults are used.
     */
    boolean getLocation = false;


    /**
     * Default coordinates, kept when no last location is known and saved in their place by
     * getCompleteAddressString.
     */
    double lat = 25.216646;
    double lang = 55.268954;
    private final String RECHARGE = "Recharge";
    private final String BILLERSUAE = "Billers UAE";
    private final String ENTERTAINMENT = "Entertainment";
    private final String GAMECONSOLE = "Game Consoles";
    private final String TRANSPORTATION = "Transportation UAE";
    private final String GENERALSERVICE = "General";
    private final String MORE = "More";

    /**
     * Volley queue tags; onDestroyView cancels the promotion and card spending requests through
     * the first two.
     */
    private final String tag_promotion_req = "PromotionListRequest";
    private final String tag_endingcard_req = "EndingCardRequest";
    private final String tag_locationupdate_req = "LocationUpdateRequest";

    /**
     * Host set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    HomeActivity baseScreen;

    /**
     * Constructor the framework calls when it recreates the fragment, so baseScreen is null in
     * that case.
     */
    public NewHomeScreen() {
    }

    public NewHomeScreen(HomeActivity baseScreen) {
        this.baseScreen = baseScreen;
    }


    /**
     * Takes the host as ActivityListener when the context is an Activity. A host that does not
     * implement the interface throws ClassCastException carrying the activity's string form as its
     * message.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();

        try {
            if (context instanceof Activity) {
                activityListener = (ActivityListener) activity;
            }
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString());
        }
    }


    /**
     * Sizes the search bar from the screen width, binds views, wires every click target to
     * onClick, sets up the refresh, broadcast and featured pager listeners, and starts the first
     * load through setScreen.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_home_screen, container, false);

        LinearLayout searchLayout = view.findViewById(R.id.searchLayout);
        dealsOfTheDayLayout = view.findViewById(R.id.dealsOfTheDayLayout);

        topPicsLayout = view.findViewById(R.id.topPicsLayout);

        ImageView searchImageView = view.findViewById(R.id.searchImageView);
        TextView searchEditText = view.findViewById(R.id.searchEditText);
        dealsOfTheDayRecyclerView = view.findViewById(R.id.dealsOfTheDayRecyclerView);
        topPicsForYouRecyclerView = view.findViewById(R.id.topPicsForYouRecyclerView);
        payLinkProgresslayout = view.findViewById(R.id.payLinkProgresslayout);
        topPicsForYouViewMoreTextView = view.findViewById(R.id.topPicsForYouViewMoreTextView);
        dealOfTheDayViewMoreTextView = view.findViewById(R.id.dealOfTheDayViewMoreTextView);


        //width, height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Sizing unit of 1.5 percent of the screen width in pixels, truncated: a 1080 px wide
        // screen gives (int) 16.2 = 16.
        int font = (int) (displayMetrics.widthPixels * 0.015);


        //Searchbar Setup
        RelativeLayout.LayoutParams searchLayoutParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        // Top margin of two units, 32 px in the 1080 px example. The cast needs the search layout
        // to sit in a RelativeLayout, or a ClassCastException is thrown.
        searchLayoutParams.setMargins(0, 2 * font, 0, 0);
        searchLayout.setLayoutParams(searchLayoutParams);

        //SearchImage  Setup
        LinearLayout.LayoutParams searchImageViewParams = (LinearLayout.LayoutParams) searchImageView.getLayoutParams();

        // Square icon side of 5.5 units, (int) 88.0 = 88 px with a 16 px unit; width and height
        // both take it.
        int height = (int) ((5.5 * font));
        // Setting the layout parameters
        searchImageViewParams.width = height;
        searchImageViewParams.height = height;

        int margin = 2 * font;

        // Two units of margin left and right and one unit top and bottom, 32 and 16 px in the
        // example, plus one unit of padding inside the icon.
        searchImageViewParams.setMargins(margin, font, margin, font);
        searchImageView.setLayoutParams(searchImageViewParams);
        searchImageView.setPadding(font, font, font, font);


        // Binds the @BindView fields; every listener call on a bound field below must run after
        // this line, while the views fetched with findViewById above are usable before it.
        ButterKnife.bind(this, view);


        loginSession = LoginSession.getInstance(getActivity());
        serverRequestwithHeader = ServerRequestwithHeader.getInstance(getActivity());
        utility = Utility.getInstance(getActivity());


        moreBtn.setOnClickListener(this);
        addcardbtnLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);
        billersuaeLayout.setOnClickListener(this);
        entertainmentLayout.setOnClickListener(this);
        newPaymentLyout.setOnClickListener(this);
        gameconsoleLayout.setOnClickListener(this);
        transportationLayout.setOnClickListener(this);
        generalLayout.setOnClickListener(this);
        moreLayout.setOnClickListener(this);
        mobileGamesLayout.setOnClickListener(this);
        view.findViewById(R.id.spendingLayout).setOnClickListener(this);
        searchLayout.setOnClickListener(this);

        rewardlayout.setOnClickListener(this);
        refreshLayout.setColorSchemeResources(R.color.colorPrimaryDark);

        userNameTextView.setOnClickListener(this);
        profileImageView.setOnClickListener(this);

        // A pull re-runs the whole setScreen sequence and clears the spinner straight away, so the
        // indicator does not wait for the network calls it started.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setScreen();
                refreshLayout.setRefreshing(false);
            }
        });

        // First load; it needs loginSession, serverRequestwithHeader and the bound views set up
        // above.
        setScreen();

        // An intent whose boolean extra update is true reloads the home page data; an intent
        // without it, or with false, is ignored.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean states = intent.getBooleanExtra("update", false);
                if (states) {
                    getLoggedUserDetails();

                }

            }
        };

        // Keeps the slideshow in step with manual swipes through current_pos and custom_pos.
        featuredPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // A manual swipe moves the slideshow position just past the selected page, so the
                // next timer tick carries on from where the user left the pager. allproductslist
                // must already be set, because any page change reads its size.
                custom_pos = position;
                current_pos = position + 1;
                if (custom_pos == allproductslist.size()) {
                    custom_pos = 0;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        topPicsForYouViewMoreTextView.setOnClickListener(this);
        dealOfTheDayViewMoreTextView.setOnClickListener(this);
        // Both horizontal rows get fixed size and layout managers here, before the deal and store
        // callbacks attach adapters to them.
        dealsOfTheDayRecyclerView.setHasFixedSize(true);
        dealsOfTheDayRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        topPicsForYouRecyclerView.setHasFixedSize(true);
        topPicsForYouRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));





        return view;
    }

    /**
     * Does nothing when offline. Otherwise the location update is sent only while
     * Utility.locationUpdate is set, which that request's own callbacks clear on a response and
     * set again on an error, so a failed update is retried on the next refresh.
     */
    private void setScreen() {
        if (isConnectingToInternet()) {
             /*
                        Update Location Details
                         */
            if (Utility.locationUpdate) {
                locationUpdateRequest();
            }

            getEndingCardResponse();
            getLoggedUserDetails();
            // Replaces the utility container with a fresh ServiceListFragment on every call, so
            // each refresh rebuilds the service grid; it goes through the activity's fragment
            // manager, not the fragment's child manager.
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.utilityFrameLayout, new ServiceListFragment()).commit();


        }
    }

    /**
     * Installs the featured products in the pager and restarts the slideshow. The list is stored
     * in allproductslist before the adapter and timer start, because the page listener and the
     * timer step read its size.
     */
    private void setAdapterViewPager(ArrayList<ApiResult.Products> allproductslist) {

        // Padding with clipping turned off lets the neighbouring pages show at the edges, and the
        // 40 px page margin keeps them apart.
        featuredPager.setPadding(20, 20, 20, 20);
        featuredPager.setClipToPadding(false);
        featuredPager.setPageMargin(40);
        featuredPager.setClipChildren(false);

        this.allproductslist = allproductslist;
        ImagesPagerAdapter pagerAdapter = new ImagesPagerAdapter(getContext(), allproductslist);
        featuredPager.setAdapter(pagerAdapter);

        createSlideShow();
    }

    /**
     * current_pos is the next page the slideshow will show and custom_pos the page the user last
     * reached; the timer runnable and the page listener both move them.
     */
    private int current_pos = 0, custom_pos = 0;

    /**
     * Each call makes a new Handler and runnable and cancels any running Timer, so repeated loads
     * do not stack timers. The Handler belongs to the thread that calls this method, so the timer
     * thread only posts and the pager is changed on the Handler's thread.
     */
    private void createSlideShow() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // Wraps before showing: with four products the pages run 0, 1, 2, 3, then
                // current_pos reaches 4 and is reset, so the next tick shows page 0 again.
                if (current_pos == allproductslist.size()) {
                    current_pos = 0;
                }
                // Post-increment shows current_pos and then advances it, keeping current_pos one
                // ahead of the visible page.
                featuredPager.setCurrentItem(current_pos++, true);
            }
        };
        if (timer != null) {
            timer.cancel();
        }
        // First tick after 250 ms, then one every 3500 ms until the timer is cancelled here or in
        // onDestroyView.
        timer = new Timer(); // This will create a new Thread
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 250, 3500);
    }

    /**
     * Removes any slideshow step still waiting in the handler's queue; onResume posts the runnable
     * again after 2000 ms.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Rebuilds the dot row from scratch, one ImageView per featured product, with the active
     * drawable only at current_slide: three products and current_slide 1 give inactive, active,
     * inactive, each with 4 px side margins. An exception while building is printed and the row
     * stays as far as it got.
     */
    private void prepareDots(int current_slide) {
        if (dotsLayout.getChildCount() > 0) {
            dotsLayout.removeAllViews();
        }

        ImageView[] dotsImage = new ImageView[allproductslist.size()];

        try {
            for (int i = 0; i < allproductslist.size(); i++) {
                dotsImage[i] = new ImageView(getActivity());

                if (i == current_slide) {
                    dotsImage[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.active_dot));
                } else {
                    dotsImage[i].setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.inactive_dot));
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );

                params.setMargins(4, 0, 4, 0);

                dotsLayout.addView(dotsImage[i], params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads the v2 home page data with Retrofit and applies it to the session and header. A 401
     * logs out, a 200 is processed, any other status toasts the response message, and a transport
     * failure only hides the progress dialog. After the request is queued, and also when offline,
     * it checks Play services and rebuilds the location client.
     */
    private void getLoggedUserDetails() {

        if (isConnectingToInternet()) {
            showCustomProgressDialog();
            // The full URL is built here from URLConstants.SERVERURLNOV and a fixed path and
            // handed whole to getHomePageData.
            String url = URLConstants.SERVERURLNOV + "v2/customer/app-home-page";

            Call<ApiResult> data = apiInterface.getHomePageData(url);
            data.enqueue(new Callback<ApiResult>() {
                @Override
                public void onResponse(Call<ApiResult> call, Response<ApiResult> response) {
                    hideCustomProgressDialog();
                    if (response.code() == 401) {
                        logoutMethodCall();
                    } else if (response.code() == HttpURLConnection.HTTP_OK) {
                        try {

                            // Fires the deals request as soon as a 200 arrives, before the body is
                            // read, so deals load even when the processing below throws.
                            homePageProductList();

                            ApiResult response1 = response.body();
                            ApiResult.Data data1 = null;
                            if (response1 != null) {
                                data1 = response1.data;
                            }


                            // Callback values pass through Utility.clearNull before landing in
                            // static Utility fields that other screens can read.
                            Utility.PAYTAB_CALLBACK = Utility.clearNull(data1.payment_settings.paytab_callback);

                            Utility.NGENIUS_CALLBACK = Utility.clearNull(data1.payment_settings.ngenius_callback);

                            // Stores the profile; this path passes an empty string in the eighth
                            // slot, where the REQ_USER_PROFILE path in onSuccess passes
                            // response.data.qr.
                            loginSession.saveUserProfile(data1.name,
                                    data1.email,
                                    data1.phone_number,
                                    data1.account_balance,
                                    data1.country.currency_code,
                                    data1.country.currency_symbol,
                                    data1.country.time_zone,
                                    "",
                                    data1.fee_list.customer_SCAN,
                                    data1.fee_list.customer_EVENT,
                                    data1.fee_list.customer_RECHARGE,
                                    data1.fee_list.customer_BILL,
                                    data1.deduction_type.customer_EVENT,
                                    data1.deduction_type.customer_SCAN,
                                    data1.phone_code,
                                    data1.recharge_fee_apply,
                                    data1.recharge_fee_max_amount,
                                    data1.stripe_key);


                            loginSession.setPopcoin(data1.popcoin_balance);
                            loginSession.setBalanceAmount(data1.account_balance);

                            // Greeting is the localized Hi string, a space and the user's name.
                            userNameTextView.setText(getResources().getString(R.string.Hi) + " " + data1.name);

                            String profile_image = data1.profile_image;
                            loginSession.setProfileImage(profile_image);
                            // A non-empty image URL clears the placeholder background and padding
                            // and loads a circle-cropped picture; an empty one restores the blue
                            // rectangle with 10 px padding.
                            if (!TextUtils.isEmpty(loginSession.getProfileImage())) {
                                profileImageView.setBackground(null);
                                profileImageView.setPadding(0, 0, 0, 0);
                                if (profile_image.contains("cloudinary")) {
                                    // Cloudinary URLs get a thumbnail transform inserted after the
                                    // first upload segment: a URL ending in /image/upload/v1/p.jpg
                                    // splits into the text before upload and /v1/p.jpg, and is
                                    // rebuilt to end in
                                    // /image/upload/w_250,h_250,c_thumb,g_face,r_max/v1/p.jpg.
                                    String[] partSplit = loginSession.getProfileImage().split("upload", 2);
                                    String imageFormat = partSplit[0] + "upload/" + "w_250,h_250,c_thumb,g_face,r_max" + partSplit[1];
                                    FLog.log("imageFormat :" + imageFormat);

                                    // Both Picasso caches are skipped, so a new picture stored
                                    // under the same URL is fetched again.
                                    Picasso.get().load(imageFormat).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).transform(new CircleTransform()).into(profileImageView);

                                } else {
                                    Picasso.get().load(loginSession.getProfileImage()).memoryPolicy(MemoryPolicy.NO_CACHE).networkPolicy(NetworkPolicy.NO_CACHE).transform(new CircleTransform()).into(profileImageView);


                                }

                            } else {
                                profileImageView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.rectangle_blue_bg, null));
                                profileImageView.setPadding(10, 10, 10, 10);
                            }

                            // Recently Used Section
                            if (data1 == null) {
                                recentlyUsedRecyclerView.setVisibility(View.GONE);

                            } else if (data1.customer_recent_service_history.size() >= 1) {
                                // The recent list gets a new adapter on each load; section and
                                // list are shown only when the server sent at least one entry,
                                // otherwise both are hidden.
                                recentlyUsedRecyclerView.setHasFixedSize(true);
                                recentlyUsedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                                RecentListAdapeter recentAdapter = new RecentListAdapeter(getActivity(), data1.customer_recent_service_history);
                                recentlyUsedRecyclerView.setAdapter(recentAdapter);
                                recentAdapter.notifyDataSetChanged();
                                recentlyUsedLayout.setVisibility(View.VISIBLE);
                                recentlyUsedRecyclerView.setVisibility(View.VISIBLE);
                            } else {
                                recentlyUsedLayout.setVisibility(View.GONE);
                                recentlyUsedRecyclerView.setVisibility(View.GONE);

                            }

                            // Restarts the featured slideshow with this response's products.
                            setAdapterViewPager(data1.products);


                            if (data1.payment_settings != null) {
                                // The payment gateway type is overwritten only when payment
                                // settings are present.
                                com.jaltavio.customer.common.Utility.PAYMENT_GATEWAY = data1.payment_settings.payment_type;
                            }

                            // Shows the raw balance when it parses above zero; a null, empty or
                            // non-positive balance shows 0 and the points label. The layout is
                            // visible either way. A balance that does not parse throws
                            // NumberFormatException into the catch below and skips the rest of
                            // this block.
                            if (data1.popcoin_balance != null && !data1.popcoin_balance.isEmpty() && Double.parseDouble(data1.popcoin_balance) > 0) {
                                rewardPointsTxt.setText(data1.popcoin_balance);
                                rewardlayout.setVisibility(View.VISIBLE);
                            } else {
                                rewardPointsTxt.setText("0 " + getString(R.string.pointss));
                                rewardlayout.setVisibility(View.VISIBLE);

                            }
                            // Data for the host activity, in this order: greeting text, points
                            // text, profile image URL, and currency code and phone number joined
                            // by a space, so code AED and number 500000000 give AED 500000000.
                            String[] profileDetails = new String[]{
                                    userNameTextView.getText().toString().trim(),
                                    rewardPointsTxt.getText().toString().trim(),
                                    loginSession.getProfileImage(),
                                    MessageFormat.format("{0} {1}", data1.country.currency_code, data1.phone_number)};
                            if (activityListener != null)
                                activityListener.updateAction(1008, profileDetails);


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        toast(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ApiResult> call, Throwable t) {
                    hideCustomProgressDialog();

                }
            });

        } else {
            noInternetAlertDialog();
        }

        // Runs on every call, online or not; when Play services are usable, a new location client
        // replaces any earlier one.
        if (checkPlayServices())

        {
            buildGoogleApiClient();
        }
    }

    /**
     * Fetches the deals list and, only when it has entries, fills the deals row and then requests
     * the stores, so the store row is never requested after an empty or absent deals response. A
     * null body or empty list hides the deals section; a failure only hides the progress dialog.
     */
    private void homePageProductList() {


        Call<HomePageProductList> call = apiInterfaceV1.getHomePageProductList();
        showProgressDialog();
        call.enqueue(new Callback<HomePageProductList>() {
            @Override
            public void onResponse(Call<HomePageProductList> call, Response<HomePageProductList> response) {

                hideProgressDialog();
                if (response.body() != null) {
                    HomePageProductList model = response.body();

                    if (model != null) {
                        List<HomePageProductList.Data> list = model.getData();
                        if (list != null && list.size() != 0) {
                            dealsOfTheDayLayout.setVisibility(View.VISIBLE);
                            dealsOfTheDayRecyclerView.setVisibility(View.VISIBLE);

                            homePageProductAdapter(list);

                            getHomePageStoreList();
                        } else {

                            dealsOfTheDayLayout.setVisibility(View.GONE);
                            dealsOfTheDayRecyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    dealsOfTheDayLayout.setVisibility(View.GONE);
                    dealsOfTheDayRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<HomePageProductList> call, Throwable t) {
                hideProgressDialog();
            }
        });

    }

    /**
     * Lists longer than three are cut to their first two items with the view-more link shown, so
     * five deals show two; lists of one to three are shown whole with the link hidden. This
     * fragment goes to the adapter as its third argument.
     */
    private void homePageProductAdapter(List<HomePageProductList.Data> list) {

        if (list.size() > 3) {
            List<HomePageProductList.Data> smallList = new ArrayList<>();
            if (list.size() == 1) {
                smallList.add(list.get(0));
            } else {
                smallList.add(list.get(0));
                smallList.add(list.get(1));
            }

            DealsOfTheDayListAdapter dealsOfTheDayListAdapter = new DealsOfTheDayListAdapter(getActivity(), smallList,this);
            dealsOfTheDayRecyclerView.setAdapter(dealsOfTheDayListAdapter);
            dealsOfTheDayListAdapter.notifyDataSetChanged();
            dealOfTheDayViewMoreTextView.setVisibility(View.VISIBLE);

        } else {
            dealOfTheDayViewMoreTextView.setVisibility(View.GONE);
            DealsOfTheDayListAdapter dealsOfTheDayListAdapter = new DealsOfTheDayListAdapter(getActivity(), list, this);
            dealsOfTheDayRecyclerView.setAdapter(dealsOfTheDayListAdapter);
            dealsOfTheDayListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Applies the deals rules to the store row: more than three stores show the first two plus the
     * view-more link, one to three show all, and a null body or empty list hides the section.
     */
    private void getHomePageStoreList() {
        Call<HomePageStoreList> call = apiInterfaceV1.getHomePageStoreList();
        showProgressDialog();

        call.enqueue(new Callback<HomePageStoreList>() {
            @Override
            public void onResponse(Call<HomePageStoreList> call, Response<HomePageStoreList> response) {
                hideProgressDialog();
                if (response.body() != null) {
                    HomePageStoreList model = response.body();
                    if (model != null) {

                        List<HomePageStoreList.Data> list = model.getData();

                        if (list != null && list.size() != 0) {
                            topPicsLayout.setVisibility(View.VISIBLE);
                            topPicsForYouRecyclerView.setVisibility(View.VISIBLE);

                            if (list.size() > 3) {

                                List<HomePageStoreList.Data> smallList = new ArrayList<>();
                                if (list.size() == 1) {
                                    smallList.add(list.get(0));
                                } else {
                                    smallList.add(list.get(0));
                                    smallList.add(list.get(1));
                                }

                                TopPicsForYouAdapter topPicsForYouAdapter = new TopPicsForYouAdapter(getActivity(), smallList);
                                topPicsForYouRecyclerView.setAdapter(topPicsForYouAdapter);
                                topPicsForYouAdapter.notifyDataSetChanged();
                                topPicsForYouViewMoreTextView.setVisibility(View.VISIBLE);
                            } else {
                                topPicsForYouViewMoreTextView.setVisibility(View.GONE);
                                TopPicsForYouAdapter topPicsForYouAdapter = new TopPicsForYouAdapter(getActivity(), list);
                                topPicsForYouRecyclerView.setAdapter(topPicsForYouAdapter);
                                topPicsForYouAdapter.notifyDataSetChanged();
                            }
                        } else {
                            topPicsLayout.setVisibility(View.GONE);
                            topPicsForYouRecyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    topPicsLayout.setVisibility(View.GONE);
                    topPicsForYouRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<HomePageStoreList> call, Throwable t) {
                hideProgressDialog();
            }
        });
    }


    /**
     * Routes taps by view id, and only when FUtils.testClique(2000) returns true. Most tiles hand
     * a string resource and a key to onclickmobileRecharge, which also closes the host activity.
     */
    @Override
    public void onClick(View v) {
        if (FUtils.testClique(2000)) {

            switch (v.getId()) {
                case R.id.add_card_btn_layout:
                    Intent intentnew = new Intent(getActivity(), AddTelrCardScreen.class);
                    intentnew.putExtra("Screen", "AddCard");
                    intentnew.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intentnew);
                    return;

                // Tile-to-key map: recharge opens telecom_uae, billers bills_uae, entertainment
                // online_pay, game console charity, transportation telecom_world, generalLayout
                // games, mobile games tv_pay, and both more and search open all.
                case R.id.recharge_layout:
                    onclickmobileRecharge(R.string.telecome_uae, "telecom_uae");
                    break;

                case R.id.general_layout:
                    Intent intent = new Intent(getContext(), ActStoreList.class);
                    startActivity(intent);

                    break;

                case R.id.billersuae_layout:
                    onclickmobileRecharge(R.string.bills_uae, "bills_uae");
                    break;

                case R.id.entertainment_layout:
                    onclickmobileRecharge(R.string.online_pay, "online_pay");
                    break;

                case R.id.gameconsole_layout:
                    onclickmobileRecharge(R.string.charity, "charity");
                    break;

                case R.id.transportation_layout:
                    onclickmobileRecharge(R.string.telecom_world, "telecom_world");
                    break;

                case R.id.generalLayout:
                    onclickmobileRecharge(R.string.games, "games");

                    break;


                case R.id.more_layout:
                    onclickmobileRecharge(R.string.More, "all");
                    break;

                // Both view-more links open the same store list screen.
                case R.id.topPicsForYouViewMoreTextView:
                    Intent intentNew = new Intent(getActivity(), ActStoreList.class);
                    startActivity(intentNew);


                    break;


                case R.id.userLayout:
                    Intent pInfoIntent = new Intent(getActivity(), EditProfileActivity.class);
                    startActivity(pInfoIntent);
                    break;
                case R.id.userNameTextView:
                    pInfoIntent = new Intent(getActivity(), EditProfileActivity.class);
                    startActivity(pInfoIntent);
                    break;
                case R.id.newPayment_layout:
                    onNewPaymentClicked();
                    break;

                case R.id.pointsLayout:
                    Intent pIntent = new Intent(getActivity(), PointsHistoryScreen.class);
                    startActivity(pIntent);
                    break;

                case R.id.rewardlayout:
                    Intent rewardIntent = new Intent(getActivity(), RewardsHistoryNew.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(rewardIntent);
                    break;

                case R.id.profileImageView:
                    Intent pIntent1 = new Intent(getActivity(), EditProfileActivity.class);
                    startActivity(pIntent1);
                    break;

                case R.id.spendingLayout:
                    Intent spendingIntent = new Intent(getActivity(), CardSpendingScreen.class);
                    startActivity(spendingIntent);
                    break;
                case R.id.more_btn:
                    openMoreAct();
                    break;
                case R.id.mobileGamesLayout:
                    onclickmobileRecharge(R.string.tv_pay, "tv_pay");
                    break;

                case R.id.dealOfTheDayViewMoreTextView:
                    Intent storeView = new Intent(getActivity(), ActStoreList.class);
                    startActivity(storeView);
                    break;

                case R.id.searchLayout:
                    onclickmobileRecharge(R.string.all_categories, "all");
                    break;

            }
        }
    }

    /**
     * Opens the QR scanner after saving QRCODE as the screen name. From Android 6.0 on the camera
     * permission comes first: without it the method only asks for it and returns, so the scanner
     * opens on a later tap once it is granted.
     */
    private void onNewPaymentClicked() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA},
                        SHORT_REQUEST_PHONE_CAMERA);
                return;
            } else {
                loginSession.saveScreenName("QRCODE");
                startActivity(new Intent(getContext(), QrcodeScreen.class));

            }
        } else {
            loginSession.saveScreenName("QRCODE");
            startActivity(new Intent(getContext(), QrcodeScreen.class));
        }
    }


    /**
     * Opens the services screen with the title resource in page and the filter in key, then
     * finishes the host activity so it does not stay on the back stack under the services screen.
     */
    private void onclickmobileRecharge(int page, String key) {
        Intent intent;
        intent = new Intent(getContext(), ActServicesScreen.class);
        intent.putExtra("page", page);
        intent.putExtra("key", key);
        startActivity(intent);
        getActivity().finish();

    }

    /**
     * Opens the More screen; the more button reaches it through onClick.
     */
    public void openMoreAct() {
        Intent moreintent = new Intent(getContext(), MoreScreenAct.class);
        startActivity(moreintent);
    }

    /**
     * Handles ServerRequestwithHeader results by request id and casts the payload to that id's
     * model: LoggedUserDetails, PayLinkDetails or QRcodeDetails. The progress dialog is hidden
     * first for every id.
     */
    @Override
    public void onSuccess(Object from_outstate, RequestID reqID) {
        hideCustomProgressDialog();
        switch (reqID) {

            // Profile path through ServerRequestwithHeader: the same session writes as the home
            // page call plus the QR value and the recharge and scan offer state in common.Utility
            // statics. Any exception is printed and stops the update where it happened.
            case REQ_USER_PROFILE:
                try {
                    LoggedUserDetails response = (LoggedUserDetails) from_outstate;

                    Utility.PAYTAB_CALLBACK = Utility.clearNull(response.data.payment_settings.paytab_callback);

                    Utility.NGENIUS_CALLBACK = Utility.clearNull(response.data.payment_settings.ngenius_callback);

                    loginSession.saveUserProfile(response.data.user.name,
                            response.data.user.email,
                            response.data.user.phone_number,
                            response.data.user.account_balance,
                            response.data.user.country.currency_code,
                            response.data.user.country.currency_symbol,
                            response.data.user.country.time_zone,
                            response.data.qr,
                            response.data.user.fee_list.customer_SCAN,
                            response.data.user.fee_list.customer_EVENT,
                            response.data.user.fee_list.customer_RECHARGE,
                            response.data.user.fee_list.customer_BILL,
                            response.data.user.deduction_type.customer_EVENT,
                            response.data.user.deduction_type.customer_SCAN,
                            response.data.user.phone_code,
                            response.data.user.recharge_fee_apply,
                            response.data.user.recharge_fee_max_amount,
                            response.data.user.stripe_key);

                    loginSession.setPopcoin(response.data.user.popcoin_balance);
                    loginSession.setBalanceAmount(response.data.user.account_balance);
                    loginSession.setProfileImage(response.data.user.profile_image);
                    // Greeting uses the same format as the home page path, so both paths leave an
                    // identical header.
                    userNameTextView.setText(getResources().getString(R.string.Hi) + " " + response.data.user.name);


                    com.jaltavio.customer.common.Utility.tmp_scan_offer_applied = response.data.user.qr_offer_available;
                    // A recharge offer value of No copies the offer code, percentage, terms and
                    // maximum from the user; any other value marks the recharge offer YES and sets
                    // code NO, percentage 0 and empty terms. offer_max_amount must parse as an
                    // int, or NumberFormatException ends the block.
                    if (response.data.user.recharge_offer_available.equalsIgnoreCase("No")) {
                        com.jaltavio.customer.common.Utility.tmp_recharge_offer_applied = response.data.user.recharge_offer_available;
                        com.jaltavio.customer.common.Utility.national_offer_code = response.data.user.offer_code;
                        com.jaltavio.customer.common.Utility.national_offer_percentage = response.data.user.special_offer_percentage;
                        com.jaltavio.customer.common.Utility.national_offer_terms = response.data.user.offer_terms;
                        com.jaltavio.customer.common.Utility.national_offer_max = Integer.parseInt(response.data.user.offer_max_amount);
                    } else {
                        com.jaltavio.customer.common.Utility.tmp_recharge_offer_applied = "YES";
                        com.jaltavio.customer.common.Utility.national_offer_code = "NO";
                        com.jaltavio.customer.common.Utility.national_offer_percentage = "0";
                        com.jaltavio.customer.common.Utility.national_offer_terms = "";
                    }

                    // Runs after the recharge block and overwrites the same code, percentage and
                    // terms, so the scan offer decides them. With recharge No and scan Yes the
                    // result is code NO, percentage 0 and empty terms, while national_offer_max
                    // keeps the value from the recharge block.
                    if (response.data.user.qr_offer_available.equalsIgnoreCase("No")) {
                        com.jaltavio.customer.common.Utility.national_offer_code = response.data.user.offer_code;
                        com.jaltavio.customer.common.Utility.national_offer_percentage = response.data.user.special_offer_percentage;
                        com.jaltavio.customer.common.Utility.national_offer_terms = response.data.user.offer_terms;
                        com.jaltavio.customer.common.Utility.national_offer_max = Integer.parseInt(response.data.user.offer_max_amount);
                    } else {
                        com.jaltavio.customer.common.Utility.national_offer_code = "NO";
                        com.jaltavio.customer.common.Utility.national_offer_percentage = "0";
                        com.jaltavio.customer.common.Utility.national_offer_terms = "";
                    }
                    if (response.data.payment_settings != null) {
                        com.jaltavio.customer.common.Utility.PAYMENT_GATEWAY = response.data.payment_settings.payment_type;
                    }

                    // Unlike the home page path, a zero, empty or null balance hides the rewards
                    // layout here.
                    if (response.data.user.popcoin_balance != null && !response.data.user.popcoin_balance.isEmpty() && Double.parseDouble(response.data.user.popcoin_balance) > 0) {
                        rewardPointsTxt.setText(response.data.user.popcoin_balance);
                        rewardlayout.setVisibility(View.VISIBLE);
                    } else {
                        rewardlayout.setVisibility(View.GONE);
                    }
                    String[] profileDetails = new String[]{
                            userNameTextView.getText().toString().trim(),
                            rewardPointsTxt.getText().toString().trim(),
                            loginSession.getProfileImage(),
                            MessageFormat.format("{0} {1}", response.data.user.country.currency_code, response.data.user.phone_number)};
                    if (activityListener != null)
                        activityListener.updateAction(1008, profileDetails);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;


            // Pay-link result, split first on link status and then on payment status.
            case REQ_CHECK_PAYLINK:

                try {

                    PayLinkDetails model = (PayLinkDetails) from_outstate;

                    // Link status 0, after null is turned into an empty string, restores the home
                    // content, sets DEEPLINK_DATA to NO_LINK and opens the error page with the
                    // merchant's logo, name and amount.
                    if (Utility.clearNull(model.data.payment_data.link_status).equalsIgnoreCase("0")) {

                        contenthomeLayout.setVisibility(View.VISIBLE);
                        payLinkProgresslayout.setVisibility(View.GONE);

                        Utility.DEEPLINK_DATA = "NO_LINK";

                        Intent errorIntent = new Intent(getActivity(), ActErrorPage.class)
                                .putExtra("logo", Utility.clearNull(model.data.payment_data.logo))
                                .putExtra("type", "Payment")
                                .putExtra("merchantname", Utility.clearNull(model.data.payment_data.business_name))
                                .putExtra("amount", Utility.clearNull(model.data.payment_data.transaction_amount));

                        startActivity(errorIntent);


                    } else if (model.data.payment_data.payment_status.equalsIgnoreCase("pending")) {

                        // A pending payment asks for the QR details of the link's qr_code_str; the
                        // answer returns as REQ_QR_DETAILS below, and the home content is restored
                        // only in that step.
                        if (isConnectingToInternet()) {
                            Map<String, String> reqMap = new HashMap<>();
                            reqMap.put("request", model.data.qr_code_str);
                            serverRequestwithHeader.createRequest(NewHomeScreen.this, reqMap, RequestID.REQ_QR_DETAILS, "POST", "");
                        } else {
                            noInternetAlertDialog();
                        }

                    } else {

                        // Any other payment status goes the paid route: after 1000 ms the
                        // transaction screen opens with the transaction number, business name and
                        // phone number, the home content returns and DEEPLINK_DATA becomes
                        // NO_LINK.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(getActivity(), MyTransactionScreen.class);
                                intent.putExtra("ID", model.data.payment_data.transaction_no);
                                intent.putExtra("businessName", model.data.payment_data.business_name);
                                intent.putExtra("accountNumber", model.data.payment_data.phone_number);
                                intent.putExtra("type", "Paid");
                                startActivity(intent);
                                contenthomeLayout.setVisibility(View.VISIBLE);
                                payLinkProgresslayout.setVisibility(View.GONE);

                                Utility.DEEPLINK_DATA = "NO_LINK";
                            }
                        }, 1000);
                    }


                } catch (Exception e) {
                    // Any exception, for example an absent payment_data, restores the content and
                    // hides the progress layout so the home screen is visible again.
                    contenthomeLayout.setVisibility(View.VISIBLE);
                    payLinkProgresslayout.setVisibility(View.GONE);
                    e.printStackTrace();
                }

                break;
            // Builds the QR confirm intent from the merchant, offer, reward and voucher details of
            // the response.
            case REQ_QR_DETAILS:
                QRcodeDetails model = (QRcodeDetails) from_outstate;

                String merchant_idd = model.data.id;
                String merchantName = model.data.merchant_name;
                String merchantImage = model.data.profile_image;
                String description = model.data.description;
                String send_currency = model.data.send_currency;
                String send_amount = model.data.send_amount;
                String receive_currency = model.data.receive_currency;
                String receive_amount = model.data.receive_amount;
                String subUser = model.data.subUser;
                String offer_amount = model.data.offer_amount;
                String offer_percentage = model.data.offer_percentage;
                String offer_name = model.data.offer_name;
                String poppay_fee = model.data.poppay_fee;
                String reward_offer_amount = model.data.reward_offer_amount;
                String future_reward = model.data.future_reward;
                String reward_offer_percentage = model.data.reward_offer_percentage;
                String sender_reward_balance = model.data.sender_reward_balance;
                String voucher_title = model.data.voucher_title;
                String voucher_percentage = model.data.voucher_percentage;
                String voucher_amount = model.data.voucher_amount;
                String voucher_description = model.data.voucher_description;
                String voucher_id = model.data.voucher_id;
                String payment_via = model.data.payment_via;
                String reference_id = model.data.reference_id;

                Intent qrConfirmIntent = new Intent(getActivity(), QrConfirmScreen.class);
                qrConfirmIntent.putExtra("merchant_id", merchant_idd);
                qrConfirmIntent.putExtra("merchant_name", merchantName);

                // A subUser other than 0 names the sub-user and prefers the sub-user's picture,
                // falling back to the merchant image; 0 sends an empty name and the merchant
                // image.
                if (!model.data.subUser.equals("0")) {
                    qrConfirmIntent.putExtra("subUsername", model.data.sub_user_detail.name);
                    if (model.data.sub_user_detail.profile_image != null) {
                        qrConfirmIntent.putExtra("profile_image", model.data.sub_user_detail.profile_image);
                    } else {
                        qrConfirmIntent.putExtra("profile_image", merchantImage);
                    }
                } else {
                    qrConfirmIntent.putExtra("subUsername", "");
                    qrConfirmIntent.putExtra("profile_image", merchantImage);
                }
                qrConfirmIntent.putExtra("description", description);
                qrConfirmIntent.putExtra("send_currency", send_currency);
                // send_amount, amount and receive_amount all carry model.data.amount.
                qrConfirmIntent.putExtra("send_amount", model.data.amount);
                qrConfirmIntent.putExtra("amount", model.data.amount);
                qrConfirmIntent.putExtra("receive_amount", model.data.amount);
                qrConfirmIntent.putExtra("receive_currency", receive_currency);
                qrConfirmIntent.putExtra("subUser", subUser);
                qrConfirmIntent.putExtra("offer_amount", offer_amount);
                qrConfirmIntent.putExtra("offer_percentage", offer_percentage);
                qrConfirmIntent.putExtra("offer_name", offer_name);
                qrConfirmIntent.putExtra("oyopay_fee", poppay_fee);
                // Redeem amount, its percentage and earned points start at 0, and encode_data is
                // empty.
                qrConfirmIntent.putExtra("redeemAmountPercentage", "0");
                qrConfirmIntent.putExtra("redeemAmount", "0");
                qrConfirmIntent.putExtra("earnPoints", "0");
                qrConfirmIntent.putExtra("senderRewardBalance", sender_reward_balance);
                qrConfirmIntent.putExtra("voucher_title", voucher_title);
                qrConfirmIntent.putExtra("voucherPercentage", voucher_percentage);
                qrConfirmIntent.putExtra("voucherAmount", voucher_amount);
                qrConfirmIntent.putExtra("voucher_description", voucher_description);
                qrConfirmIntent.putExtra("voucher_code", voucher_id);
                qrConfirmIntent.putExtra("encode_data", "");
                qrConfirmIntent.putExtra("payment_via", payment_via);
                qrConfirmIntent.putExtra("reference_id", reference_id);
                qrConfirmIntent.putExtra("payment_type", model.data.payment_type);
                qrConfirmIntent.putExtra("merchant_no", model.data.merchant_no);
                qrConfirmIntent.putExtra("logo", model.data.logo);
                qrConfirmIntent.putExtra("theme_color", model.data.theme_color);


                // The confirm screen opens after 1500 ms; then DEEPLINK_DATA is set to NO_LINK and
                // the home content is shown again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startActivity(qrConfirmIntent);
                        Utility.DEEPLINK_DATA = "NO_LINK";
                        contenthomeLayout.setVisibility(View.VISIBLE);
                        payLinkProgresslayout.setVisibility(View.GONE);

                    }
                }, 1500);

                break;

        }
    }

    /**
     * Starts the pay-link chain: posts the reference held in Utility.DEEPLINK_DATA so onSuccess
     * handles REQ_CHECK_PAYLINK. Offline it only shows the no-internet dialog.
     */
    void checkPaylink() {


        if (isConnectingToInternet()) {

            Map<String, String> reqMap = new HashMap<>();
            reqMap.put("reference_id", Utility.DEEPLINK_DATA);

            serverRequestwithHeader.createRequest(NewHomeScreen.this, reqMap, RequestID.REQ_CHECK_PAYLINK, "POST", "");

        } else {
            noInternetAlertDialog();
        }



    }

    /**
     * Failures only hide the progress dialog, except for REQ_USER_PROFILE, where a LOGOUT message
     * ends the session and any other message is toasted.
     */
    @Override
    public void onFailure(String message, RequestID reqID) {
        hideCustomProgressDialog();
        switch (reqID) {
            case REQ_USER_PROFILE:
                if (message.equalsIgnoreCase("LOGOUT")) {
                    logoutMethodCall();
                } else {
                    toast(message);
                }
                break;
        }

    }


    /**
     * Only the PRODUCT_ID action is recognised, and its payload is read as a String.
     */
    @Override
    public void updateAction(int from, Object reqID) {
        if (from == PRODUCT_ID) {
            String productid = (String) reqID;
        }
    }

    /**
     * Pairs with onResume: clears Utility.update_check, unregisters the push receiver and cancels
     * pending profile requests.
     */
    @Override
    public void onStop() {
        super.onStop();
        Utility.update_check = false;
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver);
        serverRequestwithHeader.cancelPendingRequests(RequestID.REQ_USER_PROFILE);

    }

    /**
     * Clears Utility.update_check and cancels pending profile requests once more as the fragment
     * is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Utility.update_check = false;
        serverRequestwithHeader.cancelPendingRequests(RequestID.REQ_USER_PROFILE);

    }

    /**
     * Sets update_check, resets COUPON_APPLIED to false, registers the push receiver that onStop
     * removes and, when a slideshow exists, posts one step after 2000 ms.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utility.update_check = true;
        com.jaltavio.customer.common.Utility.COUPON_APPLIED = false;
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, new IntentFilter("pushNotification"));

        if (handler != null && runnable != null) {
            handler.postDelayed(runnable, 2000);
        }

    }

    /**
     * Returns true only when Play services report SUCCESS. A user-resolvable error shows the Play
     * services dialog with request code 1000; any other error toasts that the device is not
     * supported and finishes the host activity. Either way false skips the location client.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getActivity());
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(getActivity(), result,
                        PLAY_SERVICES_REQUEST).show();
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(),
                        getResources().getString(R.string.Thisdevicenotsupported),
                        Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Method to build google api client *
     */
    protected synchronized void buildGoogleApiClient() {
        // Disconnects the previous client before building a new one, since getLoggedUserDetails
        // reaches this on every load.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity()).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();


        // Connects the client, then builds a high-accuracy request with a 10 s interval and a 5 s
        // fastest interval, used here only to check the device's location settings.
        mGoogleApiClient.connect();
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

        // The settings result decides: SUCCESS reads the location, RESOLUTION_REQUIRED shows the
        // system dialog through the activity with request code 2000, and
        // SETTINGS_CHANGE_UNAVAILABLE does nothing. onConnected also calls getLocation, whichever
        // comes first.
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();

                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        getLocation();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.
                        break;
                }
            }
        });
    }


    /**
     * Method to get location *
     */
    private void getLocation() {
        // Only the first call reads the location; later calls from onConnected, the settings
        // callback or a rebuilt client return at once.
        if (getLocationCalled == false) {
            getLocationCalled = true;

            try {
                // getLastLocation may return null, and throws SecurityException without location
                // permission; both cases save the current lat and lang fields, which start at the
                // defaults.
                mLastLocation = LocationServices.FusedLocationApi
                        .getLastLocation(mGoogleApiClient);

                getLocation = false;
                if (mLastLocation != null) {
                    lat = mLastLocation.getLatitude();
                    lang = mLastLocation.getLongitude();
                    getLocation = true;

                    getCompleteAddressString(lat, lang);

                } else {
                    getCompleteAddressString(lat, lang);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
                getCompleteAddressString(lat, lang);
            }


        }
    }

    /**
     * Logs the coordinates and saves them to the session; it builds no address.
     */
    private void getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        FLog.log("Location LAT:" + LATITUDE + " LAN:" + LONGITUDE);

        // Fall back to the default coordinates when no usable location is known
        if (!(LATITUDE > 0.0) || !(LONGITUDE > 0.0)) {
            // Either value at or below zero, or NaN, replaces both: latitude 25.2 with longitude
            // -0.1 saves the default pair, never a mix of real and default values.
            LATITUDE = 25.216646;
            LONGITUDE = 55.268954;
        }
        // Saved as decimal strings in the session.
        loginSession.setLatLong(String.valueOf(LATITUDE), String.valueOf(LONGITUDE));
    }


    /**
     * Only logs the error code; no new connection is tried from here.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Refer to the javadoc for ConnectionResult to see what error codes might be returned in
        // onConnectionFailed.
        Log.i("", "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.getErrorCode());
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        getLocation();

    }

    /**
     * Reconnects straight away; onConnected then calls getLocation, which does nothing after its
     * first run.
     */
    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();

    }

    /**
     * Loads promotions with a Volley GET and shows them in two places: a pager of the first three
     * banners and a vertical list. Success parses the body with Gson; any exception there, such as
     * an absent data block, is printed and leaves the views unchanged.
     */
    void makeStringRequest() {
        final Map<String, String> params = new HashMap<String, String>();
        StringRequest promotionListRequest = new StringRequest(Request.Method.GET, URLConstants.PROMOTION,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        FLog.log("RESPONSE FROM SERVER" + response);
                        FLog.log("URL-POST" + URLConstants.PROMOTION);

                        if (response != null) {
                            try {

                                Gson gson = new Gson();
                                PromotionList promotionList = gson.fromJson(response, PromotionList.class);

                                // Five or more promotions show the pager and indicator and start
                                // the list after the pager's three, so seven promotions give pager
                                // items 0 to 2 and list items 3 to 6. Fewer hide the pager and
                                // list them all. splitList must be set before the
                                // PromotionDateAdapter is built, as its constructor reads it.
                                if (promotionList.data.promotions.size() >= 5) {
                                    splitList = true;
                                    viewpager.setVisibility(View.VISIBLE);
                                    indicator.setVisibility(View.VISIBLE);
                                    promotionRecyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    splitList = false;
                                    viewpager.setVisibility(View.GONE);
                                    indicator.setVisibility(View.GONE);
                                    promotionRecyclerView.setVisibility(View.VISIBLE);
                                }
                                ImagePagerAdapter adapter = new ImagePagerAdapter(getActivity(), promotionList.data.promotions);
                                viewpager.setAdapter(adapter);
                                indicator.setViewPager(viewpager);


                                promotionRecyclerView.setHasFixedSize(true);
                                PromotionDateAdapter promotionDateAdapter = new PromotionDateAdapter(getActivity(), promotionList.data.promotions);
                                promotionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                                promotionRecyclerView.setAdapter(promotionDateAdapter);
                                promotionDateAdapter.notifyDataSetChanged();

                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            // A 401 that carries a body logs out; any other body is read as JSON and its
            // error.message, or else its top-level message, is toasted. Unparseable JSON toasts
            // the try-again string, and an error with no response body shows nothing.
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();

                try {
                    String json = null;
                    NetworkResponse response = error.networkResponse;

                    if (response != null && response.data != null) {

                        if (response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {

                            logoutMethodCall();

                        } else {
                            json = new String(response.data);
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("error")) {
                                toast(jsonObject.getJSONObject("error").getString("message"));
                            } else {


                                toast(jsonObject.getString("message"));
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Tryagain));
                }
            }
        }) {
            // GET requests carry no body, so this empty map does not change the call; the auth
            // headers come from AuthHeader.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(getActivity()).PASS_HEADERS();
            }

        };

        // Applies the base fragment's retry policy, then queues the request under
        // tag_promotion_req so onDestroyView can cancel it.
        setRetryPolicy(promotionListRequest);
        // Adding request to request queue

        MyApplication.getInstance().addToRequestQueue(promotionListRequest, tag_promotion_req);

    }

    /**
     * Pager adapter for promotion banners. A tap opens PromotionDetails with the promotion's
     * fields and its first transaction's status and code, or GETCODE and an empty code when it has
     * no transaction.
     */
    private class ImagePagerAdapter extends PagerAdapter {


        private final LayoutInflater inflater;
        List<PromotionList.Promotions> promotions;
        Activity activity;

        public ImagePagerAdapter(Activity activity, List<PromotionList.Promotions> promotions) {
            this.activity = activity;
            this.promotions = promotions;
            inflater = (LayoutInflater) getActivity()
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Always three pages; makeStringRequest shows the pager only for five or more promotions,
         * so indexes 0 to 2 exist whenever it is visible.
         */
        @Override
        public int getCount() {

            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the inflated view itself, so plain equality matches a view to
            // its page.
            return view.equals(object);

        }

        /**
         * Inflates one page and loads its banner with Picasso; an exception while setting up the
         * banner is swallowed and the page stays blank.
         */
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {

            View imageLayout = inflater.inflate(R.layout.viewpager_home, container, false);

            ImageView imageView = (ImageView) imageLayout
                    .findViewById(R.id.imageView_pager_home);

            RelativeLayout rl_homepager = (RelativeLayout) imageLayout.findViewById(R.id.rl_homepager);


            try {
                Picasso.get().load(promotions.get(position).promotion_banner).into(imageView);
                imageView.setVisibility(View.VISIBLE);
                rl_homepager.setVisibility(View.VISIBLE);

            } catch (Exception ignored) {

            }
            // Added at index 0 of the container, and the same view is returned as the page object.
            container.addView(imageLayout, 0);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(), PromotionDetails.class);
                    intent.putExtra("screenName", "HomeScreen");
                    intent.putExtra("promotion_no", promotions.get(position).id);
                    intent.putExtra("promotion_banner", promotions.get(position).promotion_banner);
                    intent.putExtra("description", promotions.get(position).description);
                    intent.putExtra("title", promotions.get(position).title);
                    intent.putExtra("offer_price", promotions.get(position).offer_price);
                    intent.putExtra("merchant_id", promotions.get(position).user.id);
                    intent.putExtra("redeem_type", promotions.get(position).redeem_type);


                    if (promotions.get(position).transaction.size() > 0) {
                        intent.putExtra("promotion_status", promotions.get(position).transaction.get(0).status);
                        intent.putExtra("promotion_code", promotions.get(position).transaction.get(0).promo_code);
                    } else {
                        intent.putExtra("promotion_status", "GETCODE");
                        intent.putExtra("promotion_code", "");
                    }
                    getActivity().startActivity(intent);
                }
            });

            return imageLayout;
        }

        /**
         * Removes the view that instantiateItem returned for this page.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * Vertical promotion list. With splitList set it covers only the promotions from index 3 on,
     * through a subList view of the parsed list.
     */
    private class PromotionDateAdapter extends RecyclerView.Adapter<PromotionDateAdapter.ItemRowHolder> {

        List<PromotionList.Promotions> promotionsList;
        Activity activity;

        public PromotionDateAdapter(Activity activity, List<PromotionList.Promotions> promotionsList) {
            this.activity = activity;
            if (splitList) {
                this.promotionsList = promotionsList.subList(3, promotionsList.size());
            } else {
                this.promotionsList = promotionsList;
            }

        }

        @Override
        public ItemRowHolder onCreateViewHolder(ViewGroup parent, int i) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotion_custom, parent, false);
            return new ItemRowHolder(v);
        }

        /**
         * Button text follows the first transaction: pending shows the code, redeem shows the code
         * for multiple-use promotions and Redeemed otherwise, and no transaction shows View Code.
         * Any other status leaves whatever text the recycled holder already had.
         */
        @Override
        public void onBindViewHolder(final ItemRowHolder holder, final int position) {
            final PromotionList.Promotions promotions = promotionsList.get(position);


            if (promotions.transaction.size() > 0) {
                if (promotions.transaction.get(0).status.equalsIgnoreCase("pending")) {
                    holder.bookButton.setText(getResources().getString(R.string.Code) + " : " + promotionsList.get(position).transaction.get(0).promo_code);
                } else if (promotionsList.get(position).transaction.get(0).status.equalsIgnoreCase("redeem")) {
                    if (promotionsList.get(position).redeem_type.equalsIgnoreCase("multiple")) {
                        holder.bookButton.setText(getResources().getString(R.string.Code) + " : " + promotionsList.get(position).transaction.get(0).promo_code);
                    } else {
                        holder.bookButton.setText(getResources().getString(R.string.Redeemed));
                    }
                }

            } else {
                holder.bookButton.setText(getResources().getString(R.string.ViewCode));
            }


            holder.promotionNameTextView.setText(promotionsList.get(position).title);
            holder.promotionDescription.setText(promotionsList.get(position).description);
            // The banner is loaded twice: once straight into the image view, and once, if the URL
            // is not empty, into a Target whose bitmap is also handed to Palette.
            Picasso.get().load(promotionsList.get(position).promotion_banner).into(holder.promotionImageView);

            if (!TextUtils.isEmpty(promotionsList.get(position).promotion_banner)) {
                Picasso.get().load(promotionsList.get(position).promotion_banner).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {

                        holder.promotionImageView.setImageBitmap(bitmap);

                        // When a vibrant swatch exists, the button background becomes the
                        // event_button drawable tinted with it, the title takes the same colour
                        // and the button text turns white; without a swatch the colours stay as
                        // they were.
                        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(Palette palette) {
                                Palette.Swatch vibrantColor = palette.getVibrantSwatch();

                                if (vibrantColor != null) {
                                    Drawable drawable = getResources().getDrawable(R.drawable.event_button);
                                    drawable.setColorFilter(vibrantColor.getRgb(), PorterDuff.Mode.SRC_ATOP);
                                    // setBackgroundDrawable below API 16, setBackground from API
                                    // 16 on.
                                    if (Build.VERSION.SDK_INT < 16) {
                                        holder.bookButton.setBackgroundDrawable(drawable);
                                    } else {
                                        holder.bookButton.setBackground(drawable);
                                    }

                                    holder.promotionNameTextView.setTextColor(vibrantColor.getRgb());
                                    holder.bookButton.setTextColor(getActivity().getResources().getColor(R.color.white));
                                }

                            }
                        });

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                });
            } else {
                holder.promotionImageView.setImageDrawable(null);
            }

            // The button forwards its tap to the row, so both open the same details screen.
            holder.bookButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.contentlayout.performClick();
                }
            });

            holder.contentlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), PromotionDetails.class);
                    intent.putExtra("screenName", "HomeScreen");
                    intent.putExtra("promotion_no", promotionsList.get(position).id);
                    intent.putExtra("promotion_banner", promotionsList.get(position).promotion_banner);
                    intent.putExtra("description", promotionsList.get(position).description);
                    intent.putExtra("title", promotionsList.get(position).title);
                    intent.putExtra("offer_price", promotionsList.get(position).offer_price);
                    intent.putExtra("merchant_id", promotionsList.get(position).user.id);
                    intent.putExtra("redeem_type", promotionsList.get(position).redeem_type);


                    if (promotionsList.get(position).transaction.size() > 0) {
                        intent.putExtra("promotion_status", promotionsList.get(position).transaction.get(0).status);
                        intent.putExtra("promotion_code", promotionsList.get(position).transaction.get(0).promo_code);
                    } else {
                        intent.putExtra("promotion_status", "GETCODE");
                        intent.putExtra("promotion_code", "");
                    }
                    getActivity().startActivity(intent);
                }
            });


        }

        /**
         * A null list counts as zero rows.
         */
        @Override
        public int getItemCount() {
            return (null != promotionsList ? promotionsList.size() : 0);
        }


        public class ItemRowHolder extends RecyclerView.ViewHolder {

            /**
             * Row views are looked up once per holder, so binding does no lookups.
             */
            private final SelectableRoundedImageView promotionImageView;
            private final TextView promotionNameTextView;
            private final TextView promotionDescription;
            private final Button bookButton;
            private final RelativeLayout contentlayout;


            public ItemRowHolder(View view) {
                super(view);

                promotionImageView = view.findViewById(R.id.promotionImageView);
                promotionNameTextView = view.findViewById(R.id.promotionNameTextView);
                promotionDescription = view.findViewById(R.id.promotionDescription);
                bookButton = view.findViewById(R.id.bookButton);
                contentlayout = view.findViewById(R.id.contentlayout);
            }

        }

    }


    /**
     * Fetches card spending with a Volley GET and keeps the first entry's month_total in
     * monthTotal. A null data list sets 0; an empty list throws inside the try, is printed, and
     * leaves monthTotal as it was. Queued under tag_endingcard_req so onDestroyView can cancel it.
     */
    private void getEndingCardResponse() {

        final Map<String, String> params = new HashMap<String, String>();
        StringRequest endingcardStringRequest = new StringRequest(Request.Method.GET, URLConstants.CARD_SPENDING,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        FLog.log("RESPONSE FROM SERVER" + response);
                        FLog.log("URL-POST" + URLConstants.CARD_SPENDING);

                        if (response != null) {
                            try {

                                Gson gson = new Gson();
                                CardspendingDetails cardspendingResponse = gson.fromJson(response, CardspendingDetails.class);

                                if (cardspendingResponse.data == null) {
                                    monthTotal = "0";
                                } else {

                                    monthTotal = cardspendingResponse.data.get(0).month_total;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            // Same handling as the promotion request: 401 logs out, other bodies toast their
            // message, and bad JSON toasts try again.
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();

                try {
                    String json = null;
                    NetworkResponse response = error.networkResponse;

                    if (response != null && response.data != null) {

                        if (response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {

                            logoutMethodCall();

                        } else {
                            json = new String(response.data);
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("error")) {
                                toast(jsonObject.getJSONObject("error").getString("message"));
                            } else {


                                toast(jsonObject.getString("message"));
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Tryagain));
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(getActivity()).PASS_HEADERS();
            }

        };

        setRetryPolicy(endingcardStringRequest);
        MyApplication.getInstance().addToRequestQueue(endingcardStringRequest, tag_endingcard_req);

    }

    /**
     * Reports the saved latitude, longitude and device details as query parameters of a GET,
     * queued under tag_locationupdate_req. A non-null response clears Utility.locationUpdate so
     * setScreen stops sending it; an error sets the flag again.
     */
    private void locationUpdateRequest() {

        Uri endpoint = Uri.parse(URLConstants.LOCATION_UPDATE);
        Uri.Builder builder = endpoint.buildUpon();

        // Uri.Builder encodes each value into the query, so lat 25.2 becomes lat=25.2 next to the
        // lang and device_detail pairs.
        builder.appendQueryParameter("lat", loginSession.getLat())
                .appendQueryParameter("lang", loginSession.getLang())
                .appendQueryParameter("device_detail", loginSession.getDeviceDetails());

        String url = builder.build().toString();

        final Map<String, String> params = new HashMap<String, String>();
        StringRequest locationUpdateRequest = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        FLog.log("RESPONSE FROM SERVER" + response);


                        if (response != null) {

                            Utility.locationUpdate = false;

                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                // Set before the error is parsed, so a logout or a JSON failure still leaves the
                // update to be resent by the next setScreen.
                Utility.locationUpdate = true;

                try {
                    String json = null;
                    NetworkResponse response = error.networkResponse;

                    if (response != null && response.data != null) {

                        if (response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {

                            logoutMethodCall();

                        } else {
                            json = new String(response.data);
                            FLog.log("jsonError " + json);
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("error")) {
                                toast(jsonObject.getJSONObject("error").getString("message"));
                            } else {


                                toast(jsonObject.getString("message"));
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Tryagain));
                }
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return AuthHeader.getInstance(getActivity()).PASS_HEADERS();
            }

        };

        MyApplication.getInstance().addToRequestQueue(locationUpdateRequest, tag_locationupdate_req);

    }


    /**
     * Cancels the queued promotion and card spending requests by tag and stops the slideshow timer
     * together with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        MyApplication.getInstance().cancelPendingRequests(tag_promotion_req);
        MyApplication.getInstance().cancelPendingRequests(tag_endingcard_req);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Ends the session: toasts that it expired, logs out of the login session, removes every
     * notification shown by the app, and restarts at GetStartedActivity.
     */
    @Override
    public void logoutMethodCall() {
        toast(getResources().getString(R.string.Sessionexpired));
        loginSession.logout();
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        Intent intent = new Intent(getActivity(), GetStartedActivity.class);
        // NEW_TASK with CLEAR_TASK starts the screen in a fresh task with the old back stack
        // cleared, and the host activity is finished too.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Horizontal list of recently used services; a tap reopens the matching local recharge,
     * international recharge, voucher or card flow with the stored number and provider.
     */
    public class RecentListAdapeter extends RecyclerView.Adapter<RecentListAdapeter.ItemViewHolder> {
        private final Context context;
        private final ArrayList<ApiResult.Customer_recent_service_history> stringArrayList;
        private final ArrayList<ApiResult.Customer_recent_service_history> dummystringArrayList = new ArrayList<>();


        public RecentListAdapeter(Context context, ArrayList<ApiResult.Customer_recent_service_history> serviceList) {
            this.context = context;
            this.stringArrayList = serviceList;
            dummystringArrayList.addAll(serviceList);

        }

        /**
         * Item ids are the positions, so they stay stable only while the list keeps its order.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_recent_list, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, final int position) {

            // An empty or null provider name shows the no-data string; the DU operator name is
            // shown as DU Top-Up.
            if (stringArrayList.get(position).provider_name != null && !stringArrayList.get(position).provider_name.isEmpty()) {
                // Compares the default locale's display language name with English; in any other
                // language the text goes through Utility.getArabicText.
                if (Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("English")) {
                    if (stringArrayList.get(position).provider_name.equalsIgnoreCase("Du United Arab Emirates")) {
                        holder.serviceNameTextView.setText("DU Top-Up");
                    } else
                        holder.serviceNameTextView.setText(stringArrayList.get(position).provider_name);
                } else {
                    if (stringArrayList.get(position).provider_name.equalsIgnoreCase("Du United Arab Emirates")) {
                        holder.serviceNameTextView.setText(Utility.getArabicText("DU Top-Up"));
                    } else
                        holder.serviceNameTextView.setText(Utility.getArabicText(stringArrayList.get(position).provider_name));
                }
            } else
                holder.serviceNameTextView.setText(getResources().getString(R.string.Nodata));


            // Glide loads the provider image when one is given, otherwise the phone drawable is
            // shown.
            if (stringArrayList.get(position).provider_image != null && !stringArrayList.get(position).provider_image.isEmpty())
                Glide.with(context).load(stringArrayList.get(position).provider_image).into(holder.servicewImageView);
            else
                holder.servicewImageView.setImageDrawable(context.getResources().getDrawable(R.drawable.phone));


            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps count only when FUtils.testClique(2000) returns true, as in the
                    // fragment's onClick.
                    if (FUtils.testClique(2000)) {
                        HashMap<String, ServiceHashmap> serviceHashmap;
                        //If Service Type is Recharge
                        if (stringArrayList.get(position).recharge_type.equalsIgnoreCase("local")) {

                            // The recharge map is copied from Utility.getHashMapData before the DU
                            // alias is added; a provider not found in it makes the tap do nothing.
                            serviceHashmap = new HashMap<>();
                            serviceHashmap.putAll(Utility.getHashMapData("recharge"));
                            // The server names a DU top-up by its operator, shown above as "DU Top-Up".
                            serviceHashmap.put("Du United Arab Emirates", serviceHashmap.get("DU Top-Up"));
                            if (serviceHashmap.get(stringArrayList.get(position).provider_name) != null) {
                                if (serviceHashmap.get(stringArrayList.get(position).provider_name).getService_name().equals("DU Top-Up")) {
                                    String mobileNumber = (stringArrayList.get(position).mobile_no);
                                    // Drops one leading zero only: 0501112222 becomes 501112222,
                                    // while a number without it passes unchanged. The DU screen
                                    // also gets fixed values: UAE, +971 and country id 902.
                                    String NewnumberFinal = mobileNumber.startsWith("0") ? mobileNumber.substring(1) : mobileNumber;

                                    Intent intent = new Intent(context, DtoneRechargeScreen.class);
                                    intent.putExtra("providerName", "DU-TopUp");
                                    intent.putExtra("DefaultType", "UAE");
                                    intent.putExtra("Screen", "Fragment");
                                    intent.putExtra("callingCode", "+971");
                                    intent.putExtra("number", NewnumberFinal);
                                    intent.putExtra("operatorId", stringArrayList.get(position).provider_id);
                                    intent.putExtra("countryId", "902");
                                    context.startActivity(intent);
                                } else {

                                    // Other local providers open MbMeRecharge with the map entry's
                                    // key, options, placeholders, limits, note and charity type,
                                    // plus the stored number as OLD_NUMBER.
                                    Intent intent = new Intent(context, MbMeRecharge.class);
                                    intent.putExtra("SCREEN_TYPE", "Recharge");

                                    intent.putExtra("service_name", stringArrayList.get(position).provider_name);
                                    intent.putExtra("sp_key", serviceHashmap.get(stringArrayList.get(position).provider_name).getSp_key());
                                    intent.putExtra("service_type", stringArrayList.get(position).service_type);
                                    intent.putExtra("logo", stringArrayList.get(position).provider_image);
                                    intent.putExtra("options", serviceHashmap.get(stringArrayList.get(position).provider_name).getOptions());
                                    intent.putExtra("data", serviceHashmap.get(stringArrayList.get(position).provider_name).getData());
                                    intent.putExtra("place_holder", serviceHashmap.get(stringArrayList.get(position).provider_name).getPlace_holder());
                                    intent.putExtra("place_holder_options", serviceHashmap.get(stringArrayList.get(position).provider_name).getPlace_holder_options());
                                    intent.putExtra("min_amount", serviceHashmap.get(stringArrayList.get(position).provider_name).getMin_amount());
                                    intent.putExtra("max_amount", serviceHashmap.get(stringArrayList.get(position).provider_name).getMax_amount());
                                    intent.putExtra("note", serviceHashmap.get(stringArrayList.get(position).provider_name).getNote());
                                    intent.putExtra("OLD_NUMBER", stringArrayList.get(position).mobile_no);
                                    intent.putExtra("drop_down_options", serviceHashmap.get(stringArrayList.get(position).provider_name).getDrop_down_options());
                                    intent.putExtra("charity_type", serviceHashmap.get(stringArrayList.get(position).provider_name).getCharity_type());
                                    intent.putExtra("decimal", stringArrayList.get(position).decimal);

                                    context.startActivity(intent);
                                }
                            }
                        }

                        //If Service Type is International Recharge
                        else if (stringArrayList.get(position).recharge_type.equalsIgnoreCase("international")) {
                            // International recharges skip the maps and pass the stored ids; every
                            // occurrence of the calling code is removed from the number, so +44
                            // 7700 with code +44 becomes 7700 after trimming.
                            Intent intent = new Intent(context, DtoneRechargeScreen.class);
                            intent.putExtra("providerName", "other");
                            intent.putExtra("DefaultType", "INTL");
                            intent.putExtra("Screen", "Fragment");
                            intent.putExtra("callingCode", stringArrayList.get(position).calling_code);
                            intent.putExtra("number", stringArrayList.get(position).mobile_no.replace(stringArrayList.get(position).calling_code, "").trim());
                            intent.putExtra("operatorId", stringArrayList.get(position).provider_id);
                            intent.putExtra("countryId", stringArrayList.get(position).country_id);
                            context.startActivity(intent);


                        }

                        //IF Service Type is Vouchers
                        else if (stringArrayList.get(position).service_type.equalsIgnoreCase("voucher")) {
                            // Vouchers are tried only after both recharge types, through
                            // service_type; the general map is keyed by provider name and a miss
                            // does nothing.
                            HashMap<String, GeneralGameHashmap> generalHashMap = new HashMap<>();
                            generalHashMap.putAll(Utility.getGeneralHashMapData());
                            if (generalHashMap.get(stringArrayList.get(position).provider_name) != null) {
                                Intent intent = new Intent(context, MintRootRecharge.class);
                                intent.putExtra("SCREEN_TYPE", "General");
                                intent.putExtra("service_name", generalHashMap.get(stringArrayList.get(position).provider_name).getService_name());
                                intent.putExtra("brand_id", generalHashMap.get(stringArrayList.get(position).provider_name).getBrand_id());
                                intent.putExtra("category_id", generalHashMap.get(stringArrayList.get(position).provider_name).getCategory_id());
                                intent.putExtra("category_name", generalHashMap.get(stringArrayList.get(position).provider_name).getCategory_name());
                                intent.putExtra("logo", generalHashMap.get(stringArrayList.get(position).provider_name).getLogo());
                                intent.putExtra("denomination_list_android", generalHashMap.get(stringArrayList.get(position).provider_name).getDenomination_list_android());
                                intent.putExtra("denomination_id_android", generalHashMap.get(stringArrayList.get(position).provider_name).getDenomination_id_android());
                                intent.putExtra("denomination_plan_android", generalHashMap.get(stringArrayList.get(position).provider_name).getDenomination_plan_android());
                                intent.putExtra("additional_fields", generalHashMap.get(stringArrayList.get(position).provider_name).getAdditional_fields());
                                intent.putExtra("terms_url", generalHashMap.get(stringArrayList.get(position).provider_name).getTerms_url());
                                intent.putExtra("label", generalHashMap.get(stringArrayList.get(position).provider_name).getLabel());


                                context.startActivity(intent);
                            }

                        }else if (stringArrayList.get(position).service_type.equalsIgnoreCase("likecard")) {


                                HashMap<String, GeneralGameRechargeHashmap> generalHashMap = new HashMap<>();
                                generalHashMap.putAll(Utility.getAllHashMapData());
                            // Card entries look up the provider name with card appended, so a
                            // provider named Sample is found under Samplecard; an absent key
                            // returns without opening anything.
                            String type=stringArrayList.get(position).provider_name+"card";
                            if (generalHashMap.get(type) == null) return;
                                Intent intent = new Intent(context, ActLikeCards.class);
                                intent.putExtra("SCREEN_TYPE", "General");
                                intent.putExtra("service_name", generalHashMap.get(type).getService_name());
                                intent.putExtra("brand_id", generalHashMap.get(type).getBrand_id());
                                intent.putExtra("category_id", generalHashMap.get(type).getCategory_id());
                                intent.putExtra("category_name", generalHashMap.get(type).getCategory_name());
                                intent.putExtra("logo", generalHashMap.get(type).getLogo());
                                intent.putExtra("denomination_list_android", generalHashMap.get(type).getDenomination_list_android());
                                intent.putExtra("denomination_id_android", generalHashMap.get(type).getDenomination_id_android());
                                intent.putExtra("denomination_plan_android", generalHashMap.get(type).getDenomination_plan_android());
                                intent.putExtra("additional_fields", generalHashMap.get(type).getAdditional_fields());
                                context.startActivity(intent);
                            }

                    }
                }
            });

        }


        /**
         * One row for each entry in the list handed to the constructor.
         */
        @Override
        public int getItemCount() {
            return stringArrayList.size();
        }

        /**
         * Holds the name, image and clickable layout of one recent-service row.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private final TextView serviceNameTextView;
            private final ImageView servicewImageView;
            private final RelativeLayout contentLayout;

            public ItemViewHolder(View itemView) {
                super(itemView);
                servicewImageView = itemView.findViewById(R.id.servicewImageView);
                serviceNameTextView = itemView.findViewById(R.id.serviceNameTextView);
                contentLayout = itemView.findViewById(R.id.contentLayout);
            }
        }


    }

}
