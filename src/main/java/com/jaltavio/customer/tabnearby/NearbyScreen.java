/*
 * Shows merchants near the device or a picked place, with a horizontal category strip and a name
 * search box above the list. On view creation it checks Google Play services, connects a
 * GoogleApiClient and checks the location settings. Once connected, getLocation reads the last
 * known fix or falls back to fixed coordinates, and getCompleteAddressString stores them in
 * LoginSession, labels them by reverse geocoding and calls shopAdapterMethod. That method sends a
 * Volley GET and passes the Gson-parsed MerchantList to onSuccess or onFailure. The category list
 * loads separately through FUtils, and tapping a category sets categoryseo and page and reloads.
 * Typing filters the loaded NearbyShopsAdapter in place, and mSearchText, shared with the adapter,
 * drives the name highlight.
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
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseFragment;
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
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Fragment that receives its own GoogleApiClient connection callbacks. Its fields are filled in
 * onCreateView, and the inner adapters read and write its state (selectedPosition, categoryseo,
 * page, mSearchText) directly.
 */
public class NearbyScreen extends BaseFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    @BindView(R.id.locationEditText)
    EditText locationEditText;
    String globalSearchName = "";
    /**
     * Set by NearbyShopsAdapter.searchShopFilter and read when rows are bound to bold the first
     * match in the shop name; an empty value means no highlight.
     */
    String mSearchText = "";
    @BindView(R.id.clearButton)
    ImageView clearButton;
    @BindView(R.id.locationNameTextView)
    TextView locationNameTextView;
    @BindView(R.id.locationicon)
    ImageView markericon;
    @BindView(R.id.nearByListView)
    RecyclerView nearByListView;
    DatabaseManager databaseManager;
    @BindView(R.id.businessShimmerEffect)
    RelativeLayout businessShimmerEffect;
    @BindView(R.id.contentLayout)
    NestedScrollView contentLayout;
    @BindView(R.id.errorImageView)
    TextView errorImageView;
    @BindView(R.id.categoryLayout)
    LinearLayout categoryLayout;
    @BindView(R.id.showMoreButton)
    TextView showMoreButton;
    @BindView(R.id.categoryRecyclerView)
    RecyclerView categoryRecyclerView;
    LoginSession loginSession;
    /**
     * Replaced by a new instance on every successful merchant load in onSuccess.
     */
    NearbyShopsAdapter nearbyShopsAdapter;
    ServerRequestwithHeader serverRequest;
    Utility utility;
    /**
     * English full weekday name such as "Monday", computed once in onCreateView; row binding picks
     * that day's closed flag and closing time from it.
     */
    String dayOfTheWeek = "";
    private GoogleApiClient mGoogleApiClient;
    /**
     * Request code given to the Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    /**
     * Request code given to the location settings resolution dialog started from
     * buildGoogleApiClient.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    private Location mLastLocation;
    /**
     * Null until categoryResponse builds it, so the show-more button depends on the category list
     * having arrived.
     */
    CategoryListAdapeter categoryListAdapeter;
    /**
     * Index of the ticked category in CategoryListAdapeter. It is -1 before categories load and 0,
     * the synthetic ALL entry, once they arrive.
     */
    private int selectedPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nearby_screen, container, false);
        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this, view);
        utility = Utility.getInstance(getActivity());
        databaseManager = DatabaseManager.getInstance(getActivity());
        loginSession = LoginSession.getInstance(getActivity());
        serverRequest = ServerRequestwithHeader.getInstance(getActivity());
        // When Play services are missing no client is built, so onConnected never runs and no
        // merchant request starts from here.
        if (checkPlayServices()) {
            buildGoogleApiClient();
        }
        // Categories are requested independently of location, so the strip can appear before or
        // after the merchant list.
        getCategoryList();
        // Locale.ENGLISH keeps the day name matching the English strings compared in
        // onBindViewHolder, whatever the device language.
        dayOfTheWeek = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());

        locationEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // nearbyShopsAdapter is null until the first merchant list arrives. Typing before
                // then skips the filter but still swaps the icon.
                try {
                    if (!charSequence.toString().isEmpty()) {
                        globalSearchName = charSequence.toString();
                        // The filter gets a trimmed, lowercased copy while globalSearchName keeps
                        // the raw text, so typing " Cafe " filters by "cafe".
                        String text = locationEditText.getText().toString().trim().toLowerCase(Locale.getDefault());
                        if (nearbyShopsAdapter != null) nearbyShopsAdapter.searchShopFilter(text, "NameSearch");
                        clearButton.setImageDrawable(getResources().getDrawable(R.drawable.close_icon));

                    } else {
                        // An empty string makes searchShopFilter restore the full list and clear
                        // the highlight.
                        if (nearbyShopsAdapter != null) nearbyShopsAdapter.searchShopFilter("", "NameSearch");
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
        // Setting the text to "" fires onTextChanged with empty text, which restores the full list
        // and the search icon; selectedPosition goes back to 0, the ALL entry's index.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                locationEditText.setText("");

                clearButton.setImageDrawable(getResources().getDrawable(R.drawable.search_icon));
                selectedPosition =0;
            }
        });
        locationNameTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Tapping the marker opens the place search, whose result arrives in onActivityResult with
        // request code 1.
        markericon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLocationSearch();
            }
        });
        showMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's label records which state is shown: while it reads SHOWMORE the tap
                // switches to SHOWLESS and passes overAllshowCount to the adapter, otherwise it
                // switches back and passes showCount.
                if (showMoreButton.getText().toString().trim().equals(getResources().getString(R.string.SHOWMORE))) {
                    showMoreButton.setText(getResources().getString(R.string.SHOWLESS));
                    categoryListAdapeter.updateList(overAllshowCount);
                } else {
                    showMoreButton.setText(getResources().getString(R.string.SHOWMORE));
                    categoryListAdapeter.updateList(showCount);
                }
            }
        });


        return view;
    }

    /**
     * Asks FUtils for categories of type "store"; the answer arrives in
     * categoryResponse.onResponse.
     */
    private void getCategoryList() {
        FUtils.getCategoryList(new categoryResponse(), "store");
    }

    private void openLocationSearch() {
        try {
            new AutocompleteFilter.Builder()
                    .setTypeFilter(2);
            // Request code 1 here must match the check in onActivityResult.
            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(1)
                            .build(getActivity());
            startActivityForResult(intent, 1);
        } catch (GooglePlayServicesRepairableException e) {
            GoogleApiAvailability googleAvailability = GoogleApiAvailability.getInstance();
            googleAvailability.getErrorDialog(getActivity(), e.getConnectionStatusCode(), 0).show();
        } catch (GooglePlayServicesNotAvailableException e) {
            String message = getResources().getString(R.string.GooglePlayServicesnotavailable) + GoogleApiAvailability.getInstance().getErrorString(e.errorCode);
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Volley tag for merchant requests, so onDestroyView can cancel any still pending.
     */
    private String tag_shoplist_req = "tag_shoplist_req";

    /**
     * URL is MERCHANT_SEARCH + lat + "/" + long from the session. A session holding "25.2" and
     * "55.3" gives MERCHANT_SEARCH + "25.2/55.3". The query carries the page and the selected
     * category, and the "NEARBY" screen name adds the product type.
     */
    private void shopAdapterMethod() {
        String query = URLConstants.MERCHANT_SEARCH + loginSession.getLat() + "/" + loginSession.getLang();
        // Builds the query as JSON text; JSONObject.quote adds the quotes and escapes. With page 1
        // and categoryseo "food" it gives {"page":1,"category_seo_name":"food"}, and an empty
        // categoryseo gives "category_seo_name":"".
        String q = "{\"page\":" + page + ",\"category_seo_name\":" + JSONObject.quote(categoryseo);

        if (loginSession.getScreenName().equalsIgnoreCase("NEARBY")) {
            q = q + ",\"type\":\"product\"";
        }
        // The closing brace is added only after the optional type field, and the whole JSON text
        // is URI-encoded as the q parameter.
        query = query + "?q=" + Uri.encode(q + "}");
        FLog.log("URL" + query);
        final Map<String, String> params = new HashMap<>();
        StringRequest strReq = new StringRequest(StringRequest.Method.GET,
                query, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                FLog.log("RESPONSE FROM SERVER" + response);
                try {
                    // A non-null body is parsed with Gson; a parse exception is only printed, so
                    // neither onSuccess nor onFailure runs for it.
                    if (response != null) {
                        Gson gson = new Gson();
                        MerchantList merchantList = gson.fromJson(response, MerchantList.class);
                        onSuccess(merchantList, RequestID.REQ_MERCHANT_LIST);
                    } else {
                        onFailure("try again", RequestID.REQ_MERCHANT_LIST);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // A network or HTTP error goes to BaseFragment's LOGOUT_CHECK first and then
                // switches the screen to the error state.
                LOGOUT_CHECK(error);
                onFailure("try again", RequestID.REQ_MERCHANT_LIST);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every merchant request carries the headers built by AuthHeader.
                return AuthHeader.getInstance(getActivity()).PASS_HEADERS();
            }

        };
        setRetryPolicy(strReq);
        // Queued under tag_shoplist_req so onDestroyView can cancel it.
        MyApplication.getInstance().addToRequestQueue(strReq, tag_shoplist_req);
    }

    /**
     * Only REQ_MERCHANT_LIST is handled. Each call builds a fresh adapter over the new list, so
     * any earlier filtering is discarded, then hides the shimmer and shows the content.
     */
    public void onSuccess(Object data, RequestID requestID) {
        switch (requestID) {
            case REQ_MERCHANT_LIST: {
                try {
                    MerchantList merchantList = (MerchantList) data;
                    nearByListView.setHasFixedSize(true);
                    nearByListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    // The adapter keeps merchantList.data itself as its shown list and copies it
                    // into a second list for filtering.
                    nearbyShopsAdapter = new NearbyShopsAdapter(getActivity(), merchantList.data);
                    nearByListView.setAdapter(nearbyShopsAdapter);
                    nearbyShopsAdapter.notifyDataSetChanged();
                    contentLayout.setVisibility(View.VISIBLE);
                    businessShimmerEffect.setVisibility(View.GONE);
                    errorImageView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                    contentLayout.setVisibility(View.GONE);
                    businessShimmerEffect.setVisibility(View.GONE);
                    errorImageView.setVisibility(View.VISIBLE);
                }
            }
            break;
            default: {

            }
        }

    }

    /**
     * Only REQ_MERCHANT_LIST is handled: the shimmer and content are hidden and the error text is
     * shown.
     */
    public void onFailure(String message, RequestID requestID) {
        switch (requestID) {
            case REQ_MERCHANT_LIST: {
                contentLayout.setVisibility(View.GONE);
                businessShimmerEffect.setVisibility(View.GONE);
                errorImageView.setVisibility(View.VISIBLE);
            }
            break;
            default: {

            }
        }

    }

    /**
     * Returns true only when Play services are ready. A user-fixable problem shows a dialog; any
     * other problem shows a toast and finishes the host activity; both return false.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getActivity());
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(getActivity(), result,
                        PLAY_SERVICES_REQUEST).show();
            } else {
                Toast.makeText(FacebookSdk.getApplicationContext(), getResources().getString(R.string.Thisdevicenotsupported), Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Connects the client and, in the same call, asks whether the device settings allow a
     * high-accuracy request at 10 s, or 5 s fastest. The request is used here only to describe
     * those needs for the settings check; no updates are requested.
     */
    protected synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        mGoogleApiClient.connect();
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                // SUCCESS can arrive before onConnected, and both call getLocation; the
                // getLocationCalled guard lets only the first call take effect.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied, so the
                        // location can be read now.
                        getLocation();
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied, but could be
                        // fixed by showing the user a dialog.
                        try {
                            // The resolution dialog reports back to the host activity under
                            // REQUEST_CHECK_SETTINGS; a failure to send it is ignored.
                            status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {

                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied and cannot be
                        // fixed, so no dialog is shown.
                        break;
                }
            }
        });

    }

    /**
     * Reads the last known fix once. A null fix, or a SecurityException when permission is
     * missing, falls back to the lat and lang field defaults; the getLocation flag records whether
     * a real fix was used.
     */
    private void getLocation() {
        try {
            // The guard is never reset here, so a second connection after a suspension does not
            // reload the list.
            if (!getLocationCalled) {
                getLocationCalled = true;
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
            }
        } catch (SecurityException e) {
            e.printStackTrace();
            getCompleteAddressString(lat, lang);
        }
    }

    boolean getLocationCalled = false;
    boolean getLocation = false;
    /**
     * Coordinates used when no fix is available; a real fix overwrites them.
     */
    double lat = 25.216646, lang = 55.268954;

    /**
     * Only a pair with both values above zero is kept. A fix at latitude -33.9, longitude 18.4
     * fails the check and is replaced by the second fixed pair, while the default pair in the
     * fields passes unchanged.
     */
    private void getCompleteAddressString(double LATITUDE, double LONGITUDE) {
        if (LATITUDE > 0 && LONGITUDE > 0) {
            //do nothing
        } else {
            LATITUDE = 25.150887;
            LONGITUDE = 55.199569;
        }
        // Stored as strings because geoCodeAddress and shopAdapterMethod both read the coordinates
        // back from the session, not from parameters.
        loginSession.setLatLong(String.valueOf(LATITUDE), String.valueOf(LONGITUDE));
        // The label is set before the merchant request is sent, and runs on the calling thread.
        geoCodeAddress();
        shopAdapterMethod();
    }

    /**
     * Shows the first address line of the first Geocoder result. Any exception, including an empty
     * result list, an IOException or an unparsable stored coordinate, sets the R.string.AbuDhabi
     * text instead.
     */
    private void geoCodeAddress() {
        try {
            Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(Double.parseDouble(loginSession.getLat()), Double.parseDouble(loginSession.getLang()), 1);
            String address = addresses.get(0).getAddressLine(0);
            String city = addresses.get(0).getLocality();
            String state = addresses.get(0).getAdminArea();
            String country = addresses.get(0).getCountryName();
            String postalCode = addresses.get(0).getPostalCode();
            String knownName = addresses.get(0).getFeatureName();
            locationNameTextView.setText(address);
        } catch (Exception e) {
            locationNameTextView.setText(getResources().getString(R.string.AbuDhabi));
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is reconnected at once.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // A failed connection is only logged, so no location is read and no merchant request is
        // made.
        Log.i("", "Connection failed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Runs the one-time location read once the client can serve getLastLocation.
        getLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        // Request code 1 comes from openLocationSearch. A RESULT_OK result is read as a picked
        // place, whose coordinates replace the session's before the list reloads.
        if (requestCode == 1) {
            if (responseCode == Activity.RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(getActivity(), data);
                String strAddress = String.valueOf(place.getAddress());
                String lat = String.valueOf(place.getLatLng().latitude);
                String lang = String.valueOf(place.getLatLng().longitude);
                loginSession.setLatLong(lat, lang);
                // Reloads with the current page and categoryseo. The label below comes from the
                // picked place's address, not from geoCodeAddress.
                shopAdapterMethod();
                locationNameTextView.setText(strAddress);
            }
        }
    }


    /**
     * Number of distinct "name,icon" pairs among categories that have an icon, set in
     * categoryResponse.
     */
    int showCount = 0;
    int overAllshowCount =0;

    /**
     * Inner, non-static class so its click handler can set the fragment's categoryseo, page and
     * selectedPosition and call shopAdapterMethod. Its own showCount field shadows the fragment's.
     */
    public class CategoryListAdapeter extends RecyclerView.Adapter<CategoryListAdapeter.ItemViewHolder> {
        Activity activity;
        int showCount;

        public CategoryListAdapeter(Activity activity, ArrayList<Category.Data> categoryList, int showCount) {
            this.activity = activity;
            this.categorylist = categoryList;
            this.showCount =showCount;
        }

        /**
         * Stores the count and rebinds every row.
         */
        public void updateList(int showCount){
            this.showCount = showCount;
            notifyDataSetChanged();
        }
        private ArrayList<String> stringArrayList;
        private ArrayList<Category.Data> categorylist;

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_category_list, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            // The "All_business" marker or an empty icon shows the local business drawable; any
            // other value is loaded by Glide as an image URL.
            if (!categorylist.get(position).icon.isEmpty()) {
                if (categorylist.get(position).icon.equalsIgnoreCase("All_business")){
                    holder.categoryImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.business_icon));
                }else {
                    Glide.with(activity).load(categorylist.get(position).icon).into(holder.categoryImageView);
                }
            } else {
                holder.categoryImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.business_icon));
            }
            holder.categoryNameTextView.setText(categorylist.get(position).category_name);
            // Only the row at the fragment's selectedPosition shows the tick; all others hide it.
            if (position == selectedPosition) {
                holder.tickImageView.setVisibility(View.VISIBLE);
            } else {
                holder.tickImageView.setVisibility(View.GONE);
            }
            // A tap resets page to 1 and requests merchants for the tapped category's seo name,
            // then moves the tick and rebinds every row so the old tick clears.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView categoryImageView, tickImageView;
            private TextView categoryNameTextView;
            private RelativeLayout contentLayout;

            public ItemViewHolder(View view) {
                super(view);

                categoryImageView = (ImageView) view.findViewById(R.id.categoryImageView);
                tickImageView = (ImageView) view.findViewById(R.id.tickImageView);
                categoryNameTextView = (TextView) view.findViewById(R.id.categoryNameTextView);
                contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);

            }
        }
    }
    /**
     * Sent as the page field of the merchant query; the only writes here set it to 1.
     */
    private int page = 1;
    /**
     * Receives the category list from FUtils and builds the strip. Only a non-null response is
     * handled; the strip starts with a synthetic ALL entry and keeps only categories whose icon is
     * non-empty.
     */
    private class categoryResponse implements ApiResponseListner {

        @Override
        public void onResponse(String data) {
            if (data != null) {
                FLog.log(data);

                Category category = new Gson().fromJson(data, Category.class);
                ArrayList<Category.Data> dataArrayList = category.data;
                ArrayList<Category.Data> newDataList = new ArrayList<>();
                String all_business = "All_business";
                Category.Data data1 = new Category.Data(all_business, "", "ALL", 0);
                newDataList.add(data1);
                ArrayList<String> strings = new ArrayList<>();
                // Duplicates stay in the list but are counted once. For A(icon x), B(no icon),
                // A(icon x), C(icon y) the list becomes ALL, A, A, C; strings holds 3 entries, the
                // set 2, so showCount is 2.
                for (Category.Data dataAll : dataArrayList) {
                    if (dataAll != null && dataAll.icon != null && !dataAll.icon.equalsIgnoreCase("")) {
                        strings.add(dataAll.category_name + "," + dataAll.icon);
                        newDataList.add(dataAll);
                    }
                }
                HashSet hashSet = new HashSet(strings);
                ArrayList<String> stringArrayList = new ArrayList<>(hashSet);
                // When no category has an icon, showCount keeps its previous value, 0 on first
                // load.
                if (strings.size() > 0) {
                    showCount = stringArrayList.size();
                }

                categoryRecyclerView.setHasFixedSize(true);
                categoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // Index 0 is the synthetic ALL entry added above, so it starts ticked.
                selectedPosition = 0;
                categoryListAdapeter = new CategoryListAdapeter(getActivity(), newDataList, showCount);
                categoryRecyclerView.setAdapter(categoryListAdapeter);
                categoryListAdapeter.notifyDataSetChanged();
                categoryLayout.setVisibility(View.VISIBLE);

            }

        }

        /**
         * Errors are ignored, so categoryLayout is not made visible here.
         */
        @Override
        public void onErrorResponse(VolleyError error) {


        }
    }

    /**
     * Seo name of the tapped category, quoted into the merchant query; empty until the first tap.
     */
    private String categoryseo = "";

    /**
     * Inner adapter holding two lists. merchantDataOriginal is the shown list and is the same list
     * object passed in from the response; merchantDataDummy is a full copy that searchShopFilter
     * rebuilds the shown list from.
     */
    private class NearbyShopsAdapter extends RecyclerView.Adapter<NearbyShopsAdapter.ItemViewHolder> {
        ArrayList<MerchantList.Data> merchantDataOriginal;
        ArrayList<MerchantList.Data> merchantDataDummy;
        Activity activity;

        public NearbyShopsAdapter(Activity activity, ArrayList<MerchantList.Data> data) {
            this.activity = activity;
            merchantDataOriginal = data;
            merchantDataDummy = new ArrayList<MerchantList.Data>();
            merchantDataDummy.addAll(merchantDataOriginal);
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_nearby_shoplist, parent, false);
            return new ItemViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            String cap;
            // The display name is store_name when present, else business_name, with the first
            // letter upper-cased and the rest lower-cased, so "bLUE cafe" becomes "Blue cafe". A
            // null business_detail or empty name falls back to the raw business_name, or "" when
            // that is null.
            try {
                if (merchantDataOriginal.get(position).business_detail.store_name!= null && !merchantDataOriginal.get(position).business_detail.store_name.isEmpty()){
                    cap = merchantDataOriginal.get(position).business_detail.store_name.substring(0, 1).toUpperCase() + merchantDataOriginal.get(position).business_detail.store_name.substring(1).toLowerCase();

                }else {
                    cap = merchantDataOriginal.get(position).business_name.substring(0, 1).toUpperCase() + merchantDataOriginal.get(position).business_name.substring(1).toLowerCase();
                }
            }catch (Exception e){
                e.printStackTrace();
                 cap = merchantDataOriginal.get(position).business_name != null ? merchantDataOriginal.get(position).business_name : "";
            }


            try {
                // Each branch reads only today's fields. A closed flag of "YES" shows Closed in
                // the error colour; otherwise the text reads NowOpenCloses plus the closing time
                // in green.
                if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("MONDAY")) {
                    if (merchantDataOriginal.get(position).business_detail.mon_closed.equalsIgnoreCase("YES")) {
                        holder.shopOpentextView.setText(getResources().getString(R.string.Closed));
                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.error));
                    } else {
                        holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));
                        // A closing value containing "T" goes through timeZoneConverter_TimeOnly
                        // with the session time zone; any other value goes through
                        // convertOpenCloseTime.
                        if (merchantDataOriginal.get(position).business_detail.mon_close.contains("T")) {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + timeZoneConverter_TimeOnly(merchantDataOriginal.get(position).business_detail.mon_close, loginSession.gettimeZone()));
                        } else {
                            holder.shopOpentextView.setText(getResources().getString(R.string.NowOpenCloses) + " " + convertOpenCloseTime(merchantDataOriginal.get(position).business_detail.mon_close));
                        }
                    }
                } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("TUESDAY")) {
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
                // Any exception while reading the day fields, such as a null flag, shows the plain
                // NowOpen text in green.
                e.printStackTrace();
                holder.shopOpentextView.setText(getResources().getString(R.string.NowOpen));
                holder.shopOpentextView.setTextColor(activity.getResources().getColor(R.color.green));
            }
            // A non-empty profile image URL is loaded by Glide; otherwise the local shop drawable
            // is shown.
            if (merchantDataOriginal.get(position).profile_image != null && !merchantDataOriginal.get(position).profile_image.isEmpty()) {
                Glide.with(activity).load(merchantDataOriginal.get(position).profile_image).into(holder.typeImageView);
            } else {
                holder.typeImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.shop));
            }

            holder.shopNameTextView.setText(merchantDataOriginal.get(position).business_name.substring(0, 1).toUpperCase() + merchantDataOriginal.get(position).business_name.substring(1).toLowerCase());
            holder.shopAddresstextView.setText(merchantDataOriginal.get(position).address.trim());
            // The server's distance value is shown as is, followed by the mi string.
            holder.distanceTextView.setText(merchantDataOriginal.get(position).distance + " " + getResources().getString(R.string.mi));
            ArrayList<String> categoryList = new ArrayList<>();
            List<MerchantList.Merchant_categories> merchant_categories = merchantDataOriginal.get(position).merchant_categories;
            try {
                // Only the first offer's name is shown; the offer text and its divider are hidden
                // when there are none.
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
            for (MerchantList.Merchant_categories data : merchant_categories) {
                categoryList.add(data.business_category.category_name);
            }

            // List.toString gives "[Food, Cafe]", and dropping the first and last characters
            // leaves "Food, Cafe"; an empty list gives "[]" and so "".
            holder.shopCategorytextView.setText(categoryList.toString().trim().substring(1, categoryList.toString().length() - 1));
            // Bolds the first case-insensitive match of the search text in the display name. With
            // "Blue cafe" and "caf", startPos is 5 and endPos 8, so "caf" is bold; with no match
            // the plain name is shown.
            if (mSearchText != null && !mSearchText.isEmpty()) {
                int startPos = cap
                        .toLowerCase(Locale.US)
                        .indexOf(mSearchText.toLowerCase(Locale.US));
                int endPos = startPos
                        + mSearchText.length();
                if (startPos != -1) {
                    SpannableString spannable = new SpannableString(cap);
                    // A single empty state set matches every view state, so the accent colour
                    // applies in all states.
                    ColorStateList highlightColor = new ColorStateList(
                            new int[][]{new int[]{}},
                            new int[]{activity.getResources().getColor(R.color.
                                    colorAccent)});

                    // A null family keeps the font and a size of -1 keeps the text size; only
                    // weight and colour change.
                    TextAppearanceSpan highlightSpan = new TextAppearanceSpan(
                            null,
                            Typeface.BOLD, -1,
                            highlightColor, null);
                    spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.shopNameTextView.setText(spannable);
                } else {
                    holder.shopNameTextView.setText(cap);
                }
            } else {
                holder.shopNameTextView.setText(cap);
            }
            final String finalCap = cap;
            holder.viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The database table is cleared before the details screen opens, and the
                    // screen gets the shown name and category text rather than the raw fields.
                    databaseManager.clearTable();
                    Intent in = new Intent(getActivity(), BusinessDetailsScreen.class);
                    in.putExtra("shopProfileImage", merchantDataOriginal.get(position).profile_image);
                    in.putExtra("shopName", finalCap);
                    in.putExtra("shopAddress", merchantDataOriginal.get(position).address);
                    in.putExtra("shopCategory", holder.shopCategorytextView.getText().toString().trim());
                    in.putExtra("user_no", merchantDataOriginal.get(position).user_no);
                    in.putExtra("latitude", merchantDataOriginal.get(position).latitude);
                    in.putExtra("longitude", merchantDataOriginal.get(position).longitude);
                    getActivity().startActivity(in);
                }
            });

        }

        @Override
        public int getItemCount() {

            // Counts the shown list, so filtering changes the row count.
            return merchantDataOriginal.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView typeImageView;
            private TextView shopNameTextView, shopCategorytextView, shopOpentextView, shopAddresstextView, distanceTextView, shopOffertextView, horizontalLinetextView;
            private CardView viewLayout;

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

        /**
         * An empty string or "All" restores every shop. "CatSearch" matches on category name or
         * business name, and any other mode on business name only, all by substring in the default
         * locale. With "caf" and shops "Blue Cafe" and "Book Shop", only "Blue Cafe" stays; an
         * empty result shows the Noshopfound toast.
         */
        public void searchShopFilter(String search, String searchName) {
            try {
                mSearchText = search;
                String lowerCaseSearch = search.toLowerCase(Locale.getDefault());
                // The shown list is cleared and refilled in place, so the adapter keeps the same
                // list object.
                merchantDataOriginal.clear();
                if (lowerCaseSearch.length() == 0) {
                    merchantDataOriginal.addAll(merchantDataDummy);
                } else if (lowerCaseSearch.equalsIgnoreCase("All")) {
                    merchantDataOriginal.addAll(merchantDataDummy);
                } else if (searchName.equalsIgnoreCase("CatSearch")) {
                    for (MerchantList.Data shops : merchantDataDummy) {
                        if (shops.business_detail.business_category.category_name.toLowerCase(Locale.getDefault()).contains(lowerCaseSearch) || shops.business_name.toLowerCase(Locale.getDefault()).contains(lowerCaseSearch)) {
                            merchantDataOriginal.add(shops);
                        }
                    }
                    if (merchantDataOriginal.size() == 0) {
                        toast(getResources().getString(R.string.Noshopfound));
                    }

                } else {
                    for (MerchantList.Data shops : merchantDataDummy) {
                        if (shops.business_name.toLowerCase(Locale.getDefault()).contains(lowerCaseSearch) || shops.business_name.toLowerCase(Locale.getDefault()).contains(lowerCaseSearch)) {
                            merchantDataOriginal.add(shops);
                        }
                    }
                    if (merchantDataOriginal.size() == 0) {
                        toast(getResources().getString(R.string.Noshopfound));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Cancelling by tag stops merchant callbacks from reaching views that no longer exist; the
     * location client is disconnected only if one was built.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyApplication.getInstance().cancelPendingRequests(tag_shoplist_req);
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
    }


}
