/*
 * Shows one merchant's detail page. Header data arrives through the launching Intent, then a GET
 * request fetches the full merchant record, and the parsed result flows through onSuccess to fill
 * the image pager, price line, opening status, offer and review lists and the tab group. Checking
 * a tab in the radio group swaps a fragment into the details frame and switches between the
 * pay-now button and the cart bar. The shared merchantDetails field, filled only by the detail
 * response, feeds every later action: posting a review, redeeming an offer and building the
 * payment Intent. Cart edits reported through updateCart collect menu lists and the order type,
 * and a delivery order goes through an address picker (request code 256) before the payment screen
 * opens.
 */
package com.jaltavio.customer.tabnearby;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltavio.customer.R;
import com.jaltavio.customer.account.SelectAddressScreen;
import com.jaltavio.customer.base.BaseActivity;
import com.jaltavio.customer.base.BaseFragment;
import com.jaltavio.customer.base.Utility;
import com.jaltavio.customer.common.FLog;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.common.MyApplication;
import com.jaltavio.customer.database.DatabaseManager;
import com.jaltavio.customer.introscreen.CirclePageIndicator;
import com.jaltavio.customer.model.MerchantDetails;
import com.jaltavio.customer.service.AuthHeader;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabnearby.fragment.InfoFragment;
import com.jaltavio.customer.tabnearby.fragment.OffersFragment;
import com.jaltavio.customer.tabnearby.fragment.ProductFragment;
import com.jaltavio.customer.tabnearby.fragment.ReviewFragment;
import com.jaltavio.customer.urls.URLConstants;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BusinessDetailsScreen extends BaseActivity implements OnMapReadyCallback, ServerListener,
        RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.reviewListView)
    RecyclerView reviewListView;
    @BindView(R.id.offerListView)
    RecyclerView offerListView;
    @BindView(R.id.bottomCartLayout)
    RelativeLayout bottomCartLayout;
    @BindView(R.id.shopTimingTextView)
    TextView shopTimingTextView;
    @BindView(R.id.shopStatusTextView)
    TextView shopStatusTextView;
    @BindView(R.id.offerButton)
    RadioButton offerButton;
    @BindView(R.id.infoButton)
    RadioButton infoButton;
    @BindView(R.id.productButton)
    RadioButton productButton;
    @BindView(R.id.reviewButton)
    RadioButton reviewButton;
    @BindView(R.id.contentLayout)
    NestedScrollView contentLayout;
    @BindView(R.id.actionBarTitleTextView)
    TextView actionBarTitleTextView;
    @BindView(R.id.amountTextView)
    TextView amountTextView;
    @BindView(R.id.itemTextView)
    TextView itemTextView;
    @BindView(R.id.shopDetailsGroup)
    RadioGroup shopDetailsGroup;
    @BindView(R.id.detailsframeLayout)
    FrameLayout detailsframeLayout;
    @BindView(R.id.payNowButton)
    Button payNowButton;
    @BindView(R.id.offerBanner)
    TextView offerBanner;
    @BindView(R.id.shopPriceTextView)
    TextView shopPriceTextView;
    @BindView(R.id.shopAddressTextView)
    TextView shopAddressTextView;
    @BindView(R.id.shopCategoryTextView)
    TextView shopCategoryTextView;
    @BindView(R.id.shopNameTextView)
    TextView shopNameTextView;
    @BindView(R.id.actionBarLayout)
    RelativeLayout actionBarLayout;
    @BindView(R.id.shopImageView)
    ImageView shopImageView;
    @BindView(R.id.logoImage)
    ImageView logoImage;
    @BindView(R.id.backIconImageView)
    ImageView backIconImageView;
    @BindView(R.id.imagesViewPager)
    ViewPager imagesViewPager;
    @BindView(R.id.circleindicator)
    CirclePageIndicator circleIndicator;
    @BindView(R.id.actionBackIconImageView)
    ImageView actionBackIconImageView;
    @BindView(R.id.viewMoreReviewButton)
    TextView viewMoreReviewButton;
    @BindView(R.id.reviewEditText)
    TextView reviewEditText;
    @BindView(R.id.reviewLayout)
    RelativeLayout reviewLayout;
    @BindView(R.id.reviewTagName)
    TextView reviewTagName;
    @BindView(R.id.navigationImageView)
    ImageView navigationImageView;
    @BindView(R.id.screenDetails)
    LinearLayout screenDetails;
    @BindView(R.id.shopdetails_shimmer_view)
    ShimmerFrameLayout shopdetails_shimmer_view;
    /**
     * Holds the map only after onMapReady has run and is null until then.
     */
    private GoogleMap mMap;
    ServerRequestwithHeader serverRequest;
    /**
     * Null until the merchant-detail response is parsed in onSuccess. The review view-more click
     * and openBusinessPayScreen dereference it, so both depend on that response having arrived.
     */
    public MerchantDetails merchantDetails;
    /**
     * user_no comes from the Intent and is appended to the detail URL. businessID is filled from
     * the response id and later sent as receiver_id for reviews, merchant_id for offers and
     * user_id to the pay screen. businessName is set from BUSINESS_NAME in the detail-response
     * handler.
     */
    String user_no, businessID = "", BusinessProfileImage = "", businessName = "";
    /**
     * A coordinate left at 0.0, as happens with an empty Intent extra, counts as missing:
     * onMapReady swaps any value not above zero for a fixed default.
     */
    double latitude = 0.0;
    double longitude = 0.0;
    private static final int MAX_LINES = 5;
    OfferAdapter offerAdapter;
    ReviewAdapter reviewAdapter;
    DatabaseManager databaseManager;
    /**
     * Attached to the detail request so onDestroy can cancel it; requests sent through
     * serverRequest do not carry this tag here.
     */
    private final String tag_shopDetails_req = "tag_shopDetails_req";
    LoginSession loginSession;
    Utility utility;
    String BUSINESS_NAME = "";

    /**
     * Cart entries reported through updateCart as JSON strings. Both lists go to the pay screen,
     * and a non-empty shipping list together with a delivery order sends the cart through the
     * address picker first.
     */
    ArrayList<String> taxIncludedMenu = new ArrayList<>();
    ArrayList<String> shippingIncludedMenu = new ArrayList<>();

    /**
     * Starts as pickup and is replaced by whatever order type the latest updateCart call passes
     * in.
     */
    String ORDER_TYPE = "pickup";

    /**
     * Both are copied from the detail response with nulls cleared. A payment_type of ngenius, in
     * any case, makes the pay Intent also carry the merchant number, logo and theme colour.
     */
    String payment_type="",merchant_no="";

    /**
     * The order of steps matters here. setContentView must come before ButterKnife.bind and the
     * map fragment lookup, and the singletons are created before getShopDetails because its
     * callbacks use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_details_screen);
        hideActionBar();
        transparentToolbar();
        ButterKnife.bind(this);
        // The map fragment must be present in this layout; getMapAsync later delivers the map to
        // onMapReady, which reads the coordinates parsed below.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
        utility = Utility.getInstance(BusinessDetailsScreen.this);
        serverRequest = ServerRequestwithHeader.getInstance(BusinessDetailsScreen.this);
        loginSession = LoginSession.getInstance(BusinessDetailsScreen.this);
        databaseManager = DatabaseManager.getInstance(BusinessDetailsScreen.this);

        shopDetailsGroup.setOnCheckedChangeListener(this);
        // The extras shopName, shopCategory, latitude and longitude are dereferenced directly, so
        // the launcher must always supply them, even if empty. shopProfileImage and shopAddress
        // may be absent. The detail request is sent only inside this block.
        Intent intent = getIntent();
        if (intent != null) {

            BusinessProfileImage=intent.getStringExtra("shopProfileImage");
            if (intent.getStringExtra("shopProfileImage") != null) {

                Picasso.get().load(intent.getStringExtra("shopProfileImage")).into(logoImage);

            }
            // BUSINESS_NAME keeps the trimmed name for the status title built after the detail
            // response. For example, a name with surrounding spaces is shown and stored without
            // them.
            shopNameTextView.setText(intent.getStringExtra("shopName").trim());
            BUSINESS_NAME=intent.getStringExtra("shopName").trim();
            actionBarTitleTextView.setText(intent.getStringExtra("shopName").trim());

            if (!intent.getStringExtra("shopCategory").isEmpty()) {
                shopCategoryTextView.setText(intent.getStringExtra("shopCategory").trim());
            }

            shopAddressTextView.setText(intent.getStringExtra("shopAddress"));

            // An empty string keeps the 0.0 default, while a non-numeric value makes parseDouble
            // throw here during onCreate.
            if (!intent.getStringExtra("latitude").isEmpty()) {
                latitude = Double.parseDouble(intent.getStringExtra("latitude"));
            }
            if (!intent.getStringExtra("longitude").isEmpty()) {
                longitude = Double.parseDouble(intent.getStringExtra("longitude"));
            }
            user_no = intent.getStringExtra("user_no");

            getShopDetails();
        }

        navigationImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds a turn-by-turn query from the current coordinates; for example, 25.2
                    // and 55.3 give google.navigation:q=25.2,55.3. Because the Intent is
                    // restricted to the Maps package and checked with resolveActivity, the tap
                    // does nothing when that app is missing. The toast appears only if an
                    // exception is thrown.
                    Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    if (mapIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(mapIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Mapnotready));
                }
            }
        });

        reviewEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReviewDialogue();
            }
        });

        viewMoreReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Replaces the two-item preview adapter with one whose count is the full list
                // size, so every review is shown and the button hides itself. It does nothing when
                // there are no reviews.
                if (merchantDetails.data.receiver_reviews != null && merchantDetails.data.receiver_reviews.size() > 0) {

                    viewMoreReviewButton.setVisibility(View.GONE);
                    reviewListView.setVisibility(View.VISIBLE);

                    reviewListView.setHasFixedSize(true);
                    reviewListView.setLayoutManager(new LinearLayoutManager(BusinessDetailsScreen.this, LinearLayoutManager.VERTICAL, false));

                    reviewAdapter = new ReviewAdapter(BusinessDetailsScreen.this, merchantDetails.data.receiver_reviews,
                            merchantDetails.data.receiver_reviews.size());
                    reviewListView.setAdapter(reviewAdapter);
                    reviewAdapter.notifyDataSetChanged();
                    reviewListView.setVisibility(View.VISIBLE);

                }

            }
        });

        // The action-bar back icon and the header back icon both just run the normal back action.
        actionBackIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        contentLayout.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (contentLayout.getScrollY() > 365) {
                    actionBarLayout.setVisibility(View.VISIBLE);
                } else {
                    actionBarLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Acts only when the local cart database holds items. A delivery order with
        // shipping-relevant items goes to the address picker with request code 256, which
        // onActivityResult handles. Every other case opens the pay screen in Cart mode with empty
        // address fields.
        bottomCartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (databaseManager.getCount() > 0) {

                    if (shippingIncludedMenu != null && shippingIncludedMenu.size() > 0) {
                        if (ORDER_TYPE.equalsIgnoreCase("delivery")) {
                            startActivityForResult(new Intent(BusinessDetailsScreen.this, SelectAddressScreen.class), 256);
                        } else {
                            openBusinessPayScreen("Cart", "", "", "", "", "", "", "");
                        }
                    } else {
                        openBusinessPayScreen("Cart", "", "", "", "", "", "", "");
                    }

                }
            }
        });

        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Normal mode pays the merchant directly with no address data. This button is
                // visible except while the product tab is selected.
                openBusinessPayScreen("Normal", "", "", "", "", "", "", "");

            }
        });

    }

    /**
     * Collects offer, fee, reward and payment-gateway data from merchantDetails into one Intent
     * for BusinessPayScreen. It requires the detail response to be loaded, because
     * merchantDetails.data is read without a guard. Missing optional sections fall back to
     * strings: an absent special offer gives offer value 0 with an empty id, type, title and
     * description, and absent product settings give 0 for both shipping fee and VAT.
     */
    private void openBusinessPayScreen(String Type, String AddressId, String address_billing, String city_billing, String country_billing, String postal_code_billing, String BillingAddress, String ShippingAddress) {

        String special_offer_id = "", special_offer_type = "", special_offer_value = "", offer_title = "", offer_dec = "";

        if (merchantDetails.data != null && merchantDetails.data.special_offer != null) {
            special_offer_id = merchantDetails.data.special_offer.id;
            special_offer_type = merchantDetails.data.special_offer.offer_type;
            special_offer_value = merchantDetails.data.special_offer.offer_value;
            offer_title = merchantDetails.data.special_offer.offer_title;
            offer_dec = merchantDetails.data.special_offer.description;

        } else {
            special_offer_value = "0";
        }
        String shipping_fee = "", vat = "";
        if (merchantDetails.data.product_setting != null) {
            shipping_fee = merchantDetails.data.product_setting.shipping_fee;
            vat = merchantDetails.data.product_setting.vat;
        } else {
            shipping_fee = "0";
            vat = "0";
        }

        String RewardYesNo = "NO";
        String redeemRewardPercentage = "0";
        // Rewards are offered only when the option is Yes, in any case, and the balance is
        // strictly greater than the redeem threshold. For example, balance 150 and redeem_reward
        // 100 give Yes with the merchant's percentage, while 100 and 100 leave NO and 0. Both
        // values must parse as numbers, or parseDouble throws.
        if (merchantDetails.data.merchant_reward_setting != null && merchantDetails.data.merchant_reward_setting.reward_option.equalsIgnoreCase("Yes")) {

            Double RedeemReward = Double.parseDouble(merchantDetails.data.merchant_reward_setting.redeem_reward);
            Double RewardBalance = Double.parseDouble(merchantDetails.data.merchant_reward_setting.reward_balance);

            if (RewardBalance > RedeemReward) {
                RewardYesNo = "Yes";
                redeemRewardPercentage = merchantDetails.data.merchant_reward_setting.redeem_reward_percentage;
            }

        }

        // The receiving currency and sub-user id are fixed values here; the business name and id
        // come from the fields the detail response filled.
        Intent orderDetaillsScreen = new Intent(BusinessDetailsScreen.this, BusinessPayScreen.class);
        orderDetaillsScreen.putExtra("user_id", businessID);
        orderDetaillsScreen.putExtra("sub_user_id", "0");
        orderDetaillsScreen.putExtra("receiverCurrencyCode", "AED");
        orderDetaillsScreen.putExtra("bussinessName", businessName);
        orderDetaillsScreen.putExtra("offerPercentage", redeemRewardPercentage);
        orderDetaillsScreen.putExtra("rewardYesNo", RewardYesNo);
        orderDetaillsScreen.putExtra("subUsername", "");
        orderDetaillsScreen.putExtra("profile_image", BusinessProfileImage);
        orderDetaillsScreen.putExtra("merchantOfferId", special_offer_id);
        orderDetaillsScreen.putExtra("merchantOfferType", special_offer_type);
        orderDetaillsScreen.putExtra("merchantOfferValue", special_offer_value);
        orderDetaillsScreen.putExtra("merchantOfferTitle", offer_title);
        orderDetaillsScreen.putExtra("merchantOfferDec", offer_dec);
        orderDetaillsScreen.putExtra("type", Type);

        // Each extra fee becomes one string joined by <@> in the order id, name, type, value. For
        // example, id 7, Service, percentage, 5 becomes 7<@>Service<@>percentage<@>5. With no
        // fees, an empty list is sent.
        ArrayList<String> extraFees = new ArrayList<>();
        if (merchantDetails.data.additional_product_fees != null && merchantDetails.data.additional_product_fees.size() > 0) {

            for (MerchantDetails.AdditionalProductFees additionalProductFees : merchantDetails.data.additional_product_fees) {
                extraFees.add(additionalProductFees.id + "<@>" + additionalProductFees.tax_name + "<@>" + additionalProductFees.tax_type + "<@>" + additionalProductFees.tax_value);
            }

        }

        // The gateway name is compared ignoring case; other gateways leave these three extras
        // unset.
        if (payment_type.equalsIgnoreCase("ngenius")){
            orderDetaillsScreen.putExtra("merchant_id", merchant_no);
            orderDetaillsScreen.putExtra("logo", merchantDetails.data.payment_screen_logo);
            orderDetaillsScreen.putExtra("theme_color", merchantDetails.data.theme_color);
        }

        orderDetaillsScreen.putExtra("taxList", extraFees);
        orderDetaillsScreen.putExtra("taxIncludedMenu", taxIncludedMenu);
        orderDetaillsScreen.putExtra("shippingIncludedMenu", shippingIncludedMenu);
        orderDetaillsScreen.putExtra("vat_fee", vat);
        orderDetaillsScreen.putExtra("shipping_fee", shipping_fee);
        // In Normal mode, and in Cart mode without an address step, these address extras are all
        // empty strings. Only the path through onActivityResult fills them.
        orderDetaillsScreen.putExtra("AddressId", AddressId);
        orderDetaillsScreen.putExtra("ORDER_TYPE", ORDER_TYPE);
        orderDetaillsScreen.putExtra("pt_address_billing", address_billing);
        orderDetaillsScreen.putExtra("pt_city_billing", city_billing);
        orderDetaillsScreen.putExtra("pt_country_billing", country_billing);
        orderDetaillsScreen.putExtra("pt_postal_code_billing", postal_code_billing);


        orderDetaillsScreen.putExtra("BILLING_ADDRESS", BillingAddress);
        orderDetaillsScreen.putExtra("SHIPPING_ADDRESS", ShippingAddress);

        orderDetaillsScreen.putExtra("payment_type", payment_type);
        startActivity(orderDetaillsScreen);

    }

    /**
     * Shows a full-width dialog anchored to the bottom, holding a rating bar and a message box.
     * Submit stays disabled until the message has text. Because the dialog is not cancelable, only
     * the close icon or a submit dismisses it. The post result comes back through onSuccess or
     * onFailure under REQ_POST_REVIEW.
     */
    private void openReviewDialogue() {

        final Dialog bottomSheetDialog = new Dialog(BusinessDetailsScreen.this);
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.bottom_add_review);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        bottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);

        RatingBar reviewRatingBar = bottomSheetDialog.findViewById(R.id.ratingBar);
        ImageView close_iv = bottomSheetDialog.findViewById(R.id.closeButton);
        EditText mesageEditText = bottomSheetDialog.findViewById(R.id.mesageEditText);
        Button submitButton = bottomSheetDialog.findViewById(R.id.submitButton);

        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        submitButton.setEnabled(false);
        mesageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any non-empty text, even whitespace alone, enables submit and tints it with the
                // primary colour; clearing the field disables it and tints it gray again.
                if (!s.toString().isEmpty()) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.colorPrimary));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.dgray));
                }
            }


        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // When offline, this outer check makes the tap do nothing.
                if (isConnectingToInternet()) {

                    String et_message = mesageEditText.getText().toString();
                    String myString = String.valueOf(reviewRatingBar.getRating());
                    if (et_message.isEmpty()) {
                        toast(getResources().getString(R.string.Pleasegiveyoursuggestion));

                    } else {

                        if (!isConnectingToInternet()) {
                            noInternetAlertDialog();
                        } else {
                            Map<String, String> params = new HashMap<>();
                            // Only the first character of the rating's string form is sent, so
                            // half stars are dropped. For example, 4.5 becomes "4.5" and sends 4,
                            // 3.0 sends 3, and an untouched bar at 0.0 sends 0.
                            params.put("rating", myString.substring(0, 1));
                            params.put("sender_id", loginSession.getUser_id());
                            params.put("receiver_id", businessID);
                            params.put("comment", et_message);
                            // The progress dialog shown here is hidden again in onSuccess or
                            // onFailure. The input dialog closes before the request goes out, so
                            // it cannot be submitted a second time.
                            showProgressDialog();
                            bottomSheetDialog.dismiss();
                            serverRequest.createRequest(BusinessDetailsScreen.this, params, RequestID.REQ_POST_REVIEW, "POST", "");
                        }

                    }

                }
            }

        });
        bottomSheetDialog.show();
        bottomSheetDialog.setCancelable(false);

    }

    /**
     * Fetches the merchant record with a GET to the detail URL plus user_no, parses the body with
     * Gson into MerchantDetails and passes it to onSuccess. It runs from onCreate and again after
     * an offer is redeemed, so the page is rebuilt from fresh data each time. Network errors go to
     * onFailure, which only hides the progress dialog.
     */
    public void getShopDetails() {

        String url = null;
        url = URLConstants.MERCHANT_DETAILS + user_no;
        FLog.log("URL - MERCHANT_DETAILS-" + url);
        Map<String, String> params = new HashMap<>();

        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        FLog.log("RESPONSE FROM SERVER" + response);
                        // Exceptions from parsing, or from anything thrown inside onSuccess, are
                        // caught and only printed, so a bad body leaves the page partly or wholly
                        // unbuilt.
                        try {
                            if (response != null) {
                                Gson gson = new Gson();
                                MerchantDetails merchantDetails = gson.fromJson(response, MerchantDetails.class);
                                BusinessDetailsScreen.this.onSuccess(merchantDetails, RequestID.REQ_MERCHANT_DETAILS);
                            } else {
                                BusinessDetailsScreen.this.onFailure("try again", RequestID.REQ_MERCHANT_DETAILS);
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        volleyError.printStackTrace();

                        // The error is first passed to the inherited LOGOUT_CHECK, then reported
                        // as a generic failure for this request id.
                        LOGOUT_CHECK(volleyError);
                        BusinessDetailsScreen.this.onFailure("try again", RequestID.REQ_MERCHANT_DETAILS);
                    }
                }
        ) {
            // Volley does not put getParams into the body of a GET request, and this map is empty
            // anyway; the merchant key travels in the URL.
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Authentication headers are taken from AuthHeader each time Volley asks for them,
                // retries included.
                return AuthHeader.getInstance(BusinessDetailsScreen.this).PASS_HEADERS();
            }
        };
        // Retry behaviour comes from the inherited setRetryPolicy, and the tag lets onDestroy
        // cancel this request.
        setRetryPolicy(postRequest);
        MyApplication.getInstance().addToRequestQueue(postRequest, tag_shopDetails_req);

    }

    /**
     * Places one marker titled with the shop name and zooms to level 12. Any coordinate not above
     * zero is replaced by a fixed default, including the 0.0 left by an empty extra and any
     * negative value. The replacement is written back to the fields, so the navigation button uses
     * it too once the map is ready.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (!(latitude > 0)) {
            latitude = 25.150887;
        }
        if (!(longitude > 0)) {
            longitude = 55.199569;
        }
        LatLng sydney = new LatLng(latitude, longitude);
        mMap.addMarker(new MarkerOptions().position(sydney).title(actionBarTitleTextView.getText().toString().trim()));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitude, longitude), 12));
    }

    /**
     * Single dispatch point for server results, keyed by request id. A redeem success fetches the
     * merchant record again, so offer ticks and everything else are redrawn from the server's new
     * state. A review success only shows a toast and does not reload the reviews. The detail
     * result rebuilds the page.
     */
    @Override
    public void onSuccess(Object obj, RequestID reqId) {
        switch (reqId) {
            case REQ_REDEEM_OFFER:
                hideProgressDialog();
                toast(getResources().getString(R.string.OfferRedeemedSuccessfully));
                getShopDetails();

                break;
            case REQ_POST_REVIEW:
                hideProgressDialog();
                toast(getResources().getString(R.string.ReviewPostedSuccessfully));
                break;
            case REQ_MERCHANT_DETAILS:

                // Stores the parsed record in the field so later clicks can read it. businessID
                // comes from data.id and is the merchant key in every later request.
                merchantDetails = (MerchantDetails) obj;
                businessID = merchantDetails.data.id;

                payment_type = Utility.clearNull(merchantDetails.data.payment_gateway);
                merchant_no = Utility.clearNull(merchantDetails.data.user_no);


                // With at least one gallery image, the pager and its dot indicator replace the
                // single static image; otherwise the pager and indicator are hidden.
                if (merchantDetails.data.business_images != null && merchantDetails.data.business_images.size() > 0) {
                    ImagesPagerAdapter pagerAdapter = new ImagesPagerAdapter(

                            BusinessDetailsScreen.this, merchantDetails.data.business_images);

                    imagesViewPager.setAdapter(pagerAdapter);
                    circleIndicator.setViewPager(imagesViewPager);
                    circleIndicator.setVisibility(View.VISIBLE);
                    shopImageView.setVisibility(View.GONE);

                } else {
                    shopImageView.setVisibility(View.VISIBLE);
                    imagesViewPager.setVisibility(View.GONE);
                    circleIndicator.setVisibility(View.GONE);
                }

                // The price line shows only when price_person parses to a number above zero; for
                // example, 120 gives 120 followed by the per-two-people suffix string. A
                // non-numeric value throws out to the catch in the response listener, which leaves
                // the rest of the page unbuilt.
                if (merchantDetails.data.business_detail != null && Double.parseDouble(merchantDetails.data.business_detail.price_person) > 0) {
                    shopPriceTextView.setVisibility(View.VISIBLE);
                    shopPriceTextView.setText(merchantDetails.data.business_detail.price_person + getResources().getString(R.string.AEDfor2personapprox));
                } else {
                    shopPriceTextView.setVisibility(View.GONE);
                }

                // Without offers, the banner, the list and the offer tab are all hidden.
                if (merchantDetails.data.business_offers != null && merchantDetails.data.business_offers.size() > 0) {

                    offerListView.setHasFixedSize(true);
                    offerListView.setLayoutManager(new LinearLayoutManager(BusinessDetailsScreen.this, LinearLayoutManager.VERTICAL, false));

                    offerAdapter = new OfferAdapter(BusinessDetailsScreen.this, merchantDetails.data.business_offers);
                    offerListView.setAdapter(offerAdapter);
                    offerAdapter.notifyDataSetChanged();
                    offerBanner.setVisibility(View.VISIBLE);
                    offerListView.setVisibility(View.VISIBLE);

                } else {
                    offerListView.setVisibility(View.GONE);
                    offerBanner.setVisibility(View.GONE);
                    offerButton.setVisibility(View.GONE);
                }
                // The weekday is formatted with an English locale, so the names match the English
                // constants below whatever the device language. Open or closed depends only on
                // that day's closed flag being YES, not on the current time. Any exception, such
                // as a missing day field, falls back to Now Open with the bare opening-hours
                // label.
                try {
                    SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH); // the day of the week spelled out completely
                    String day = simpleDateformat.format(new Date());

                    if (merchantDetails.data.business_detail != null) {

                        if (day.equalsIgnoreCase("MONDAY")) {
                            if (merchantDetails.data.business_detail.mon_closed.equalsIgnoreCase("YES")) {
                                shopStatusTextView.setText(getResources().getString(R.string.Closed));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.error));

                            } else {
                                shopStatusTextView.setText(getResources().getString(R.string.NowOpen));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.green));

                            }

                            // Values containing T are treated as date-time strings and converted
                            // to the session time zone by timeZoneConverter_TimeOnly; other values
                            // go through convertOpenCloseTime. Only the open value is tested, and
                            // the close value is converted the same way. The other six day
                            // branches repeat this pattern with their own field prefix.
                            if (merchantDetails.data.business_detail.mon_open.contains("T")) {

                                String openingTime = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.mon_open, loginSession.gettimeZone()) + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.mon_close, loginSession.gettimeZone());
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            } else {
                                String openingTime = convertOpenCloseTime(merchantDetails.data.business_detail.mon_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.mon_close);
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            }


                        } else if (day.equalsIgnoreCase("TUESDAY")) {
                            if (merchantDetails.data.business_detail.tue_closed.equalsIgnoreCase("YES")) {
                                shopStatusTextView.setText(getResources().getString(R.string.Closed));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.error));

                            } else {
                                shopStatusTextView.setText(getResources().getString(R.string.NowOpen));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.green));
                            }
                            if (merchantDetails.data.business_detail.tue_open.contains("T")) {

                                String openingTime = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.tue_open, loginSession.gettimeZone()) + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.tue_close, loginSession.gettimeZone());
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            } else {
                                String openingTime = convertOpenCloseTime(merchantDetails.data.business_detail.tue_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.tue_close);
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            }

                        } else if (day.equalsIgnoreCase("WEDNESDAY")) {
                            if (merchantDetails.data.business_detail.wed_closed.equalsIgnoreCase("YES")) {
                                shopStatusTextView.setText(getResources().getString(R.string.Closed));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.error));

                            } else {
                                shopStatusTextView.setText(getResources().getString(R.string.NowOpen));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.green));
                            }
                            if (merchantDetails.data.business_detail.wed_open.contains("T")) {

                                String openingTime = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.wed_open, loginSession.gettimeZone()) + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.wed_close, loginSession.gettimeZone());
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            } else {
                                String openingTime = convertOpenCloseTime(merchantDetails.data.business_detail.wed_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.wed_close);
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            }



                        } else if (day.equalsIgnoreCase("THURSDAY")) {
                            if (merchantDetails.data.business_detail.thu_closed.equalsIgnoreCase("YES")) {
                                shopStatusTextView.setText(getResources().getString(R.string.Closed));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.error));

                            } else {
                                shopStatusTextView.setText(getResources().getString(R.string.NowOpen));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.green));

                            }

                            if (merchantDetails.data.business_detail.thu_open.contains("T")) {

                                String openingTime = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.thu_open, loginSession.gettimeZone()) + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.thu_close, loginSession.gettimeZone());
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            } else {
                                String openingTime = convertOpenCloseTime(merchantDetails.data.business_detail.thu_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.thu_close);
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            }

                        } else if (day.equalsIgnoreCase("FRIDAY")) {
                            if (merchantDetails.data.business_detail.fri_closed.equalsIgnoreCase("YES")) {
                                shopStatusTextView.setText(getResources().getString(R.string.Closed));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.error));

                            } else {
                                shopStatusTextView.setText(getResources().getString(R.string.NowOpen));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.green));

                            }

                            if (merchantDetails.data.business_detail.fri_open.contains("T")) {

                                String openingTime = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.fri_open, loginSession.gettimeZone()) + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.fri_close, loginSession.gettimeZone());
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            } else {
                                String openingTime = convertOpenCloseTime(merchantDetails.data.business_detail.fri_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.fri_close);
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            }

                        } else if (day.equalsIgnoreCase("SATURDAY")) {
                            if (merchantDetails.data.business_detail.sat_closed.equalsIgnoreCase("YES")) {
                                shopStatusTextView.setText(getResources().getString(R.string.Closed));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.error));

                            } else {
                                shopStatusTextView.setText(getResources().getString(R.string.NowOpen));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.green));

                            }

                            if (merchantDetails.data.business_detail.sat_open.contains("T")) {

                                String openingTime = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.sat_open, loginSession.gettimeZone()) + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.sat_close, loginSession.gettimeZone());
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            } else {
                                String openingTime = convertOpenCloseTime(merchantDetails.data.business_detail.sat_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.sat_close);
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            }

                        } else if (day.equalsIgnoreCase("SUNDAY")) {
                            if (merchantDetails.data.business_detail.sun_closed.equalsIgnoreCase("YES")) {
                                shopStatusTextView.setText(getResources().getString(R.string.Closed));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.error));

                            } else {
                                shopStatusTextView.setText(getResources().getString(R.string.NowOpen));
                                shopStatusTextView.setTextColor(getResources().getColor(R.color.green));

                            }

                            if (merchantDetails.data.business_detail.sun_open.contains("T")) {

                                String openingTime = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.sun_open, loginSession.gettimeZone()) + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.sun_close, loginSession.gettimeZone());
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            } else {
                                String openingTime = convertOpenCloseTime(merchantDetails.data.business_detail.sun_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.sun_close);
                                shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + openingTime);
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    shopStatusTextView.setText(getResources().getString(R.string.NowOpen));
                    shopStatusTextView.setTextColor(getResources().getColor(R.color.green));
                    shopTimingTextView.setText("" + getResources().getString(R.string.OpeningHrs));
                }

                // The branch is chosen by comparing the displayed text with the Now Open string,
                // so it follows the status set above, including the fallback. Both branches build
                // the same title: the name, three spaces, then the status. The first length
                // characters, the trimmed name, are enlarged 1.5 times and drawn black, while the
                // status keeps the view's green or red colour; for example, Cafe spans characters
                // 0 to 4.
                if (shopStatusTextView.getText().toString().equalsIgnoreCase(getResources().getString(R.string.NowOpen))) {
                    shopNameTextView.setTextColor(getResources().getColor(R.color.green));
                    String Combinedtitle = BUSINESS_NAME + "   " + shopStatusTextView.getText().toString();
                    int length = BUSINESS_NAME.trim().length();
                    SpannableString ss = new SpannableString(Combinedtitle);
                    ss.setSpan(new RelativeSizeSpan(1.5f), 0, length, 0);
                    ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, 0);
                    shopNameTextView.setText(ss);
                    businessName = BUSINESS_NAME;

                } else {
                    shopNameTextView.setTextColor(getResources().getColor(R.color.error));
                    String Combinedtitle = BUSINESS_NAME + "   " + shopStatusTextView.getText().toString();
                    int length = BUSINESS_NAME.trim().length();
                    SpannableString ss = new SpannableString(Combinedtitle);
                    ss.setSpan(new RelativeSizeSpan(1.5f), 0, length, 0);
                    ss.setSpan(new ForegroundColorSpan(Color.BLACK), 0, length, 0);
                    shopNameTextView.setText(ss);
                    businessName = BUSINESS_NAME;
                }

                int CONT = 0;

                // Three or more reviews show only the first two, with a view-more button; fewer
                // reviews are all shown. For example, 5 reviews give CONT 2 with the button, 2
                // reviews give CONT 2 without it, and exactly 3 still show 2. With no reviews, the
                // list, heading, button and review tab are hidden.
                if (merchantDetails.data.receiver_reviews != null && merchantDetails.data.receiver_reviews.size() > 0) {

                    if (merchantDetails.data.receiver_reviews.size() >= 3) {
                        viewMoreReviewButton.setVisibility(View.VISIBLE);
                        CONT = 2;
                    } else {
                        viewMoreReviewButton.setVisibility(View.GONE);
                        CONT = merchantDetails.data.receiver_reviews.size();
                    }

                    reviewListView.setVisibility(View.VISIBLE);

                    reviewListView.setHasFixedSize(true);
                    reviewListView.setLayoutManager(new LinearLayoutManager(BusinessDetailsScreen.this, LinearLayoutManager.VERTICAL, false));

                    reviewAdapter = new ReviewAdapter(BusinessDetailsScreen.this, merchantDetails.data.receiver_reviews, CONT);
                    reviewListView.setAdapter(reviewAdapter);
                    reviewAdapter.notifyDataSetChanged();
                    reviewListView.setVisibility(View.VISIBLE);
                    reviewTagName.setVisibility(View.VISIBLE);

                } else {
                    viewMoreReviewButton.setVisibility(View.GONE);
                    reviewListView.setVisibility(View.GONE);
                    reviewTagName.setVisibility(View.GONE);
                    reviewButton.setVisibility(View.GONE);
                }

                // Reveals the content and removes the shimmer placeholder once the data is bound.
                contentLayout.setVisibility(View.VISIBLE);
                payNowButton.setVisibility(View.VISIBLE);
                shopdetails_shimmer_view.setVisibility(View.GONE);

                // The tab group is hidden only when products, offers and reviews are all empty.
                // The product list is dereferenced without a null check here.
                if (merchantDetails.data.products.size() < 1 && (merchantDetails.data.business_offers == null || merchantDetails.data.business_offers.size() < 1) && (merchantDetails.data.receiver_reviews == null || merchantDetails.data.receiver_reviews.size() < 1)) {
                    shopDetailsGroup.setVisibility(View.GONE);
                    detailsframeLayout.setVisibility(View.GONE);
                } else {
                    // When any tab has content, the static screenDetails block is hidden and the
                    // tab fragments take its place.
                    screenDetails.setVisibility(View.GONE);
                }

                // Hides the product tab when the product list is empty.
                if (merchantDetails.data.products.size() < 1) {
                    productButton.setVisibility(View.GONE);
                }


                // The checked id is read before anything changes, so a reload keeps the user's
                // tab. When nothing is checked (-1), the product tab is chosen if products exist
                // and the info tab otherwise. setChecked fires onCheckedChanged, which builds the
                // fragment.
                int CHECK_ID = shopDetailsGroup.getCheckedRadioButtonId();

                if (shopDetailsGroup.getCheckedRadioButtonId() == -1) {
                    if (merchantDetails.data.products != null && merchantDetails.data.products.size() > 0) {
                        productButton.setChecked(true);
                    } else {
                        infoButton.setChecked(true);
                    }
                } else {
                    // re-check the current tab so its fragment is rebuilt with the new data
                    shopDetailsGroup.clearCheck();
                    shopDetailsGroup.check(CHECK_ID);
                }


                break;
        }
    }

    /**
     * Every failure hides the progress dialog. For a failed redeem, the offer list is rebound,
     * which enables again each row's tick that was disabled on tap.
     */
    @Override
    public void onFailure(String response, RequestID reqId) {

        hideProgressDialog();
        if (reqId == RequestID.REQ_REDEEM_OFFER && offerAdapter != null) {
            offerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * All four tab labels are reset to gray before the chosen one turns black, so only one looks
     * active. The product tab swaps the pay-now button for the cart bar, and the other tabs do the
     * reverse. A new fragment is created on every change, including the re-check after a reload.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        infoButton.setTextColor(getResources().getColor(R.color.gray));
        productButton.setTextColor(getResources().getColor(R.color.gray));
        offerButton.setTextColor(getResources().getColor(R.color.gray));
        reviewButton.setTextColor(getResources().getColor(R.color.gray));

        BaseFragment selectedFragment = null;

        switch (checkedId) {
            case R.id.infoButton:
                infoButton.setTextColor(getResources().getColor(R.color.black));
                selectedFragment = new InfoFragment();
                payNowButton.setVisibility(View.VISIBLE);
                bottomCartLayout.setVisibility(View.GONE);
                break;
            case R.id.offerButton:
                offerButton.setTextColor(getResources().getColor(R.color.black));
                selectedFragment = new OffersFragment();
                payNowButton.setVisibility(View.VISIBLE);
                bottomCartLayout.setVisibility(View.GONE);
                break;

            case R.id.productButton:
                productButton.setTextColor(getResources().getColor(R.color.black));

                // The product fragment is the only one given this activity in its constructor.
                selectedFragment = new ProductFragment(this);
                bottomCartLayout.setVisibility(View.VISIBLE);
                payNowButton.setVisibility(View.GONE);
                break;
            case R.id.reviewButton:
                reviewButton.setTextColor(getResources().getColor(R.color.black));
                selectedFragment = new ReviewFragment();
                payNowButton.setVisibility(View.VISIBLE);
                bottomCartLayout.setVisibility(View.GONE);
                break;
        }

        // clearCheck in the reload path fires this listener with -1, which matches no case, so the
        // method returns here without a transaction.
        if (selectedFragment == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // replace removes whatever fragment was in the details frame, so that container holds one
        // tab's fragment at a time.
        transaction.replace(R.id.detailsframeLayout, selectedFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.commit();

    }

    /**
     * Pages through the merchant's gallery. Each page's own view is the key object returned from
     * instantiateItem, which is why isViewFromObject compares by identity and destroyItem removes
     * that same view.
     */
    public class ImagesPagerAdapter extends PagerAdapter {
        Context mContext;
        ArrayList<MerchantDetails.BusinessImages> galleryList = new ArrayList<>();
        LayoutInflater mLayoutInflater;

        public ImagesPagerAdapter(Context context, ArrayList<MerchantDetails.BusinessImages> dataList) {
            mContext = context;
            galleryList = dataList;
            mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return galleryList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View itemView = mLayoutInflater.inflate(R.layout.adapter_images, container, false);

            ImageView imageView = itemView.findViewById(R.id.imageView);

            // A null or empty URL shows the shop placeholder directly. A pending or failed load
            // shows the same placeholder, and fetched images are cached on disk in both source and
            // transformed form.
            if (!TextUtils.isEmpty(galleryList.get(position).business_img_url)) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.drawable.shop_image)
                        .error(R.drawable.shop_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH);
                Glide.with(mContext).load(galleryList.get(position).business_img_url).apply(requestOptions).into(imageView);
            } else {
                Glide.with(mContext).load(R.drawable.shop_image).into(imageView);
            }
            container.addView(itemView);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * Binds review rows, but the row count comes from CONT rather than the list size, so the
     * caller decides how many leading reviews appear. CONT must not exceed the list size, or
     * binding would index past its end.
     */
    private class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ItemViewHolder> {

        private final LayoutInflater inflater;
        private final Activity activity;
        private final ArrayList<MerchantDetails.Receiver_Reviews> dataArrayList;

        int CONT;

        public ReviewAdapter(Activity activity, ArrayList<MerchantDetails.Receiver_Reviews> dataArrayList, int CONT) {

            this.activity = activity;
            this.dataArrayList = dataArrayList;
            inflater = LayoutInflater.from(activity);
            this.CONT = CONT;
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {


            private final TextView reviewUserName;
            private final TextView viewmoreButton;
            private final TextView reviewDate;
            private final ImageView reviewImageView;
            private final RatingBar mainRatingBar;
            private final TextView reviewComments;


            public ItemViewHolder(View itemView) {
                super(itemView);

                viewmoreButton = itemView.findViewById(R.id.viewmoreButton);
                reviewUserName = itemView.findViewById(R.id.reviewUserName);
                reviewDate = itemView.findViewById(R.id.reviewDate);
                reviewComments = itemView.findViewById(R.id.reviewComments);
                reviewImageView = itemView.findViewById(R.id.reviewImageView);
                mainRatingBar = itemView.findViewById(R.id.mainRatingBar);
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_review_list, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemViewHolder itemView, final int pos) {

            String CommentSTR = dataArrayList.get(pos).comment;
            int index = 1;
            // Capitalises the first character; for example, great food becomes Great food.
            // Comments longer than 200 characters are then collapsed to five lines with a
            // view-more link.
            String addString = CommentSTR.substring(0, index).toUpperCase() + CommentSTR.substring(index);
            itemView.reviewComments.setText(addString);
            if (itemView.reviewComments.getText().length() > 200) {
                makeTextViewResizable(itemView.reviewComments, 5, "...view more", true);
            }
            // The date shown is the created value converted to the session time zone. Any error is
            // printed and leaves the view's previous text in place.
            try {
                if (dataArrayList.get(pos).created != null & !dataArrayList.get(pos).created.isEmpty()) {
                    String[] separated = dataArrayList.get(pos).created.split("T");
                    itemView.reviewDate.setText(separated[0]);
                    itemView.reviewDate.setText(timeZoneConverter(dataArrayList.get(pos).created, loginSession.gettimeZone()));

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (dataArrayList.get(pos).sender != null && dataArrayList.get(pos).sender.profile_image != null && !dataArrayList.get(pos).sender.profile_image.isEmpty()) {

                // For Cloudinary URLs, the text is split at the first upload and a 250 by 250
                // face-centred, fully rounded thumbnail transformation is inserted after it, so
                // .../upload/v1/a.jpg becomes
                // .../upload/w_250,h_250,c_thumb,g_face,r_max/v1/a.jpg. Glide then crops the
                // result to a circle. Other image URLs are not loaded here.
                if (dataArrayList.get(pos).sender.profile_image.contains("cloudinary")) {
                    String ImageURL = null;
                    String[] separated = dataArrayList.get(pos).sender.profile_image.split("upload", 2);
                    String part1 = separated[0];
                    String part2 = separated[1];
                    // insert a face-cropped thumbnail transformation into the image URL
                    ImageURL = part1 + "upload/w_" + 250 + "," + "h_" + 250 + ",c_thumb,g_face,r_max" + part2;
                    Glide.with(activity).load(ImageURL).apply(RequestOptions.circleCropTransform()).into(itemView.reviewImageView);
                }

                itemView.reviewUserName.setText(dataArrayList.get(pos).sender.name);

            }
            // rating must parse as a float; it sets the star display directly.
            itemView.mainRatingBar.setRating(Float.parseFloat(dataArrayList.get(pos).rating));
        }

        @Override
        public int getItemCount() {
            return CONT;
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }
    }

    /**
     * Binds every offer in the list and lets the user redeem one by tapping its tick. The request
     * goes out through serverRequest, and the outcome returns through the activity's onSuccess or
     * onFailure.
     */
    private class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ItemViewHolder> {

        private final LayoutInflater inflater;
        private final Activity activity;
        private final ArrayList<MerchantDetails.Business_offers> dataArrayList;


        public OfferAdapter(Activity activity, ArrayList<MerchantDetails.Business_offers> dataArrayList) {

            this.activity = activity;
            this.dataArrayList = dataArrayList;
            inflater = LayoutInflater.from(activity);
        }


        public class ItemViewHolder extends RecyclerView.ViewHolder {


            private final TextView offerDescriptionTextView;
            private final ImageView otherOfferImageView;
            private final TextView offerPercentageTextView;
            private final TextView offerNameTextView;
            private final TextView offerType;
            private final ImageView selectImageView;


            public ItemViewHolder(View itemView) {
                super(itemView);

                otherOfferImageView = itemView.findViewById(R.id.otherOfferImageView);
                offerNameTextView = itemView.findViewById(R.id.offerNameTextView);
                offerPercentageTextView = itemView.findViewById(R.id.offerPercentageTextView);
                offerDescriptionTextView = itemView.findViewById(R.id.offerDescriptionTextView);
                offerType = itemView.findViewById(R.id.offerType);
                selectImageView = itemView.findViewById(R.id.selectImageView);
            }
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.custom_offerlist, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ItemViewHolder itemView, final int pos) {


            // percentage shows the value with a percent sign and the OFFER label, so 15 becomes
            // 15%. price shows the raw value labelled AED. Any other type hides both texts and
            // shows a generic image. Matching ignores case.
            if (dataArrayList.get(pos).offer_type.equalsIgnoreCase("percentage")) {
                itemView.offerPercentageTextView.setText(dataArrayList.get(pos).offer_value + "%");
                itemView.offerType.setText(getResources().getString(R.string.OFFER).toUpperCase());
                itemView.otherOfferImageView.setVisibility(View.GONE);
                itemView.offerPercentageTextView.setVisibility(View.VISIBLE);
                itemView.offerType.setVisibility(View.VISIBLE);
            } else if (dataArrayList.get(pos).offer_type.equalsIgnoreCase("price")) {

                itemView.offerPercentageTextView.setText(dataArrayList.get(pos).offer_value);
                itemView.offerType.setText("AED");
                itemView.otherOfferImageView.setVisibility(View.GONE);
                itemView.offerPercentageTextView.setVisibility(View.VISIBLE);
                itemView.offerType.setVisibility(View.VISIBLE);

            } else {
                itemView.offerPercentageTextView.setVisibility(View.GONE);
                itemView.offerType.setVisibility(View.GONE);
                itemView.otherOfferImageView.setVisibility(View.VISIBLE);
            }

            itemView.offerNameTextView.setText(dataArrayList.get(pos).offer_name);
            if (!dataArrayList.get(pos).description.isEmpty()) {
                itemView.offerDescriptionTextView.setText(dataArrayList.get(pos).description);
                itemView.offerDescriptionTextView.setVisibility(View.VISIBLE);
            } else {
                itemView.offerDescriptionTextView.setVisibility(View.GONE);
            }

            try {
                // A coloured tick is drawn only when a redemption record exists with a non-empty
                // business_offer_id. A missing record, an empty id or an exception while reading
                // it gives the gray tick.
                if (dataArrayList.get(pos).redeem_offer != null) {
                    if (!dataArrayList.get(pos).redeem_offer.business_offer_id.isEmpty()) {
                        itemView.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick));
                    } else {
                        itemView.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick_gray));
                    }
                } else {
                    itemView.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick_gray));
                }

            } catch (Exception e) {
                e.printStackTrace();
                itemView.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick_gray));
            }
            // The tick is enabled again on every bind, because rows are recycled and a tap
            // disables it.
            itemView.selectImageView.setEnabled(true);
            itemView.selectImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Disabling first stops repeated taps from sending several redeem requests.
                    // The tick is enabled again only when offline, by the rebind after a failure,
                    // or by the reload after a success. An offer that already has a redemption
                    // record just shows a toast and stays disabled until it is rebound.
                    itemView.selectImageView.setEnabled(false);
                    if (dataArrayList.get(pos).redeem_offer != null) {
                        toast(getResources().getString(R.string.OfferRedeemed));
                    } else {
                        try {
                            if (!isConnectingToInternet()) {
                                noInternetAlertDialog();
                                itemView.selectImageView.setEnabled(true);
                            } else {
                                Map<String, String> params = new HashMap<>();
                                params.put("offer_id", dataArrayList.get(pos).id);
                                params.put("merchant_id", businessID);

                                showProgressDialog();
                                serverRequest.createRequest(BusinessDetailsScreen.this, params, RequestID.REQ_REDEEM_OFFER, "POST", "");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }
    }

    /**
     * Truncates or expands a TextView in place and appends a clickable link. The full text is
     * stored in the view's tag on the first call only, so every later toggle restores from that
     * copy. The work waits for the next global layout, when line positions are known, and the
     * listener removes itself so each call runs once. A maxLine of 0 keeps one line, a positive
     * maxLine cuts at that line when the text reaches it, and every other case shows all the text
     * plus the link.
     */
    public static void makeTextViewResizable(final TextView tv, final int maxLine, final String expandText, final boolean viewMore) {

        if (tv.getTag() == null) {
            tv.setTag(tv.getText());
        }
        ViewTreeObserver vto = tv.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {

                ViewTreeObserver obs = tv.getViewTreeObserver();
                obs.removeGlobalOnLayoutListener(this);
                if (maxLine == 0) {
                    int lineEndIndex = tv.getLayout().getLineEnd(0);
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(tv.getText().toString(), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else if (maxLine > 0 && tv.getLineCount() >= maxLine) {
                    int lineEndIndex = tv.getLayout().getLineEnd(maxLine - 1);
                    // The cut leaves room for the link. With maxLine 5, the 12-character ...view
                    // more and line five ending at index 400, characters 0 to 388 are kept,
                    // followed by a space and the link.
                    String text = tv.getText().subSequence(0, lineEndIndex - expandText.length() + 1) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(tv.getText().toString(), tv, maxLine, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                } else {
                    // Expanded form: the whole laid-out text is kept and the link is appended
                    // after a space. This branch is also reached when a positive maxLine is larger
                    // than the actual line count.
                    int lineEndIndex = tv.getLayout().getLineEnd(tv.getLayout().getLineCount() - 1);
                    String text = tv.getText().subSequence(0, lineEndIndex) + " " + expandText;
                    tv.setText(text);
                    tv.setMovementMethod(LinkMovementMethod.getInstance());
                    tv.setText(
                            addClickablePartTextViewResizable(tv.getText().toString(), tv, lineEndIndex, expandText,
                                    viewMore), TextView.BufferType.SPANNABLE);
                }
            }
        });

    }

    /**
     * Wraps the link text in a ClickableSpan; if the text does not contain it, the text is
     * returned without a link. A click restores the full text from the tag and runs the resize
     * again in the opposite mode: view more calls it with -5 and ...view less, and view less calls
     * it with 5 and ...view more. The LinkMovementMethod set by the caller is what makes the span
     * respond to taps.
     */
    private static SpannableStringBuilder addClickablePartTextViewResizable(final String strSpanned, final TextView tv,
                                                                            final int maxLine, final String spanableText, final boolean viewMore) {
        String str = strSpanned;
        SpannableStringBuilder ssb = new SpannableStringBuilder(strSpanned);

        // indexOf finds the first match, so a comment that itself contains the link text would get
        // the span at that earlier place.
        if (str.contains(spanableText)) {


            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {

                    if (viewMore) {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, -5, "...view less", false);
                    } else {
                        tv.setLayoutParams(tv.getLayoutParams());
                        tv.setText(tv.getTag().toString(), TextView.BufferType.SPANNABLE);
                        tv.invalidate();
                        makeTextViewResizable(tv, 5, "...view more", true);
                    }

                }
            }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length(), 0);

        }
        return ssb;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //Cancel All Volley request once activity is destroyed
        MyApplication.getInstance().cancelPendingRequests(tag_shopDetails_req);
    }


    /**
     * Records a cart change: sets the order type, updates the two menu lists according to the
     * actions, then redraws the cart bar from the local database. All action words are matched
     * ignoring case. ADD appends, duplicates included; any other non-NULL value removes the first
     * equal entry; NULL leaves that list unchanged.
     */
    public void updateCart(String Json, String taxAction, String shippingAction, String OrderType) {

        ORDER_TYPE = OrderType;

        // CLEAR empties both lists, keyed on taxAction only. Because CLEAR is neither NULL nor
        // ADD, the next block then also removes Json from the tax list, which is already empty.
        if (taxAction.equalsIgnoreCase("CLEAR")) {

            if (taxIncludedMenu != null) {
                taxIncludedMenu.clear();
            }

            if (shippingIncludedMenu != null) {
                shippingIncludedMenu.clear();
            }

        }

        if (!taxAction.equalsIgnoreCase("NULL")) {

            if (taxAction.equalsIgnoreCase("ADD")) {
                taxIncludedMenu.add(Json);
            } else {
                taxIncludedMenu.remove(Json);
            }

        }

        if (!shippingAction.equalsIgnoreCase("NULL")) {
            if (shippingAction.equalsIgnoreCase("ADD")) {
                shippingIncludedMenu.add(Json);
            } else {
                shippingIncludedMenu.remove(Json);
            }

        }

        // The cart bar is made visible whether or not items remain. For example, 3 items with a
        // subtotal of 45.5 show 3 plus the item suffix, and the session currency followed by
        // 45.50. The subtotal must parse as a number.
        if (databaseManager.getCount() > 0) {
            bottomCartLayout.setVisibility(View.VISIBLE);
            itemTextView.setText(databaseManager.getCount() + getResources().getString(R.string.Item));
            amountTextView.setText(loginSession.getCurrencyCode() + " " + String.format(Locale.ENGLISH, "%.2f",
                    Double.parseDouble(databaseManager.getSubTotal())));

        } else {

            bottomCartLayout.setVisibility(View.VISIBLE);
            itemTextView.setText(getResources().getString(R.string.ZeroItems));
            amountTextView.setText(loginSession.getCurrencyCode() + " " + "0.00");

        }


    }

    /**
     * Handles only the address picker launched with code 256 from the cart bar. All address fields
     * from the result are passed to the pay screen in Cart mode. An empty address id opens
     * nothing. A missing result Intent or id raises an exception that is caught and printed, so
     * closing the picker without a result leaves this screen as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 256) {

            try {
                String address_id = data.getStringExtra("ADDRESS_ID");

                String BillingAddress = data.getStringExtra("BILLING_ADDRESS");
                String ShippingAddress = data.getStringExtra("SHIPPING_ADDRESS");

                String pt_address_billing = data.getStringExtra("pt_address_billing");
                String pt_city_billing = data.getStringExtra("pt_city_billing");
                String pt_country_billing = data.getStringExtra("pt_country_billing");
                String pt_postal_code_billing = data.getStringExtra("pt_postal_code_billing");

                if (!address_id.isEmpty()) {

                    openBusinessPayScreen("Cart", address_id, pt_address_billing, pt_city_billing, pt_country_billing, pt_postal_code_billing, BillingAddress, ShippingAddress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


    }

}
