/*
 * Shows a business's info tab: price, address, today's opening hours, offers, reviews, branches
 * and a map marker, all read from the merchant details already held by the host
 * BusinessDetailsScreen. onCreateView copies those details into the bound views, builds the three
 * list adapters and wires the click handlers, while the map arrives later through onMapReady. The
 * latitude and longitude fields are shared by the map, the navigation button and branch selection,
 * and a branch tap moves both the marker and the stored store location. Redeeming an offer and
 * posting a review go through ServerRequestwithHeader, whose replies come back to onSuccess or
 * onFailure keyed by RequestID.
 */
package com.jaltavio.customer.tabnearby.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaltavio.customer.R;
import com.jaltavio.customer.base.BaseFragment;
import com.jaltavio.customer.common.LoginSession;
import com.jaltavio.customer.model.MerchantDetails;
import com.jaltavio.customer.service.RequestID;
import com.jaltavio.customer.service.ServerListener;
import com.jaltavio.customer.service.ServerRequestwithHeader;
import com.jaltavio.customer.tabnearby.BusinessDetailsScreen;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Receives network replies through ServerListener and the map through OnMapReadyCallback; the host
 * activity must be a BusinessDetailsScreen, since onCreateView casts it unchecked.
 */
public class InfoFragment extends BaseFragment implements ServerListener, OnMapReadyCallback {
    @BindView(R.id.shopPriceTextView) TextView shopPriceTextView;
    @BindView(R.id.shopAddressTextView) TextView shopAddressTextView;
    @BindView(R.id.shopTimingTextView) TextView shopTimingTextView;
    @BindView(R.id.navigationImageView) ImageView navigationImageView;
    @BindView(R.id.reviewEditText) TextView reviewEditText;
    @BindView(R.id.offerBanner) TextView offerBanner;
    @BindView(R.id.reviewTagName) TextView reviewTagName;
    @BindView(R.id.reviewListView) RecyclerView reviewListView;
    @BindView(R.id.offerListView) RecyclerView offerListView;
    @BindView(R.id.branchListView) RecyclerView branchListView;
    @BindView(R.id.reviewLayout) RelativeLayout reviewLayout;
    @BindView(R.id.viewMoreReviewButton) TextView viewMoreReviewButton;
    @BindView(R.id.branchTextView) TextView branchTextView;

    /**
     * Null until onMapReady runs; branch taps only touch it once ready is true.
     */
    GoogleMap mMap;
    private BusinessDetailsScreen businessDetailsScreen;
    private ServerRequestwithHeader serverRequest;
    private LoginSession loginSession;
    /**
     * Points at the host screen's details object, so the lists and the review button read the same
     * data the screen holds.
     */
    private MerchantDetails merchantDetails = null;
    private String shopName = "";
    /**
     * Zero until coordinates are parsed; onMapReady replaces any value that is not above zero, and
     * a branch tap overwrites both, so the navigation button uses whichever pair was set last.
     */
    private double latitude = 0;
    private double longitude = 0;
    /**
     * Sent as merchant_id when redeeming and as receiver_id when posting a review; stays empty if
     * the host had no details yet.
     */
    private String businessID = "";
    private OfferAdapter offerAdapter;
    private ReviewAdapter reviewAdapter;
    BranchAdapter branchAdapter;
    /**
     * Set only in onMapReady; a branch tap before then changes nothing but still rebinds the list.
     */
    boolean ready = false;
    /**
     * Tracks whether the branch list was last shown by the header tap; it starts false, so the
     * first tap shows the list.
     */
    boolean isVisible = false;
    /**
     * Adapter position of the checked branch radio button; -1 matches no row, so none is checked
     * until a branch is picked on a ready map.
     */
    int mCheckedPosition = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        // Must run before any bound view is used below, or the @BindView fields are still null.
        ButterKnife.bind(this, view);

        // Null when the fragment has no activity, which skips the whole details block but still
        // wires the listeners below.
        businessDetailsScreen = (BusinessDetailsScreen) getActivity();
        serverRequest = ServerRequestwithHeader.getInstance(getActivity());
        loginSession = LoginSession.getInstance(getActivity());

        // The map is a child fragment inside this layout; getMapAsync hands the GoogleMap to
        // onMapReady on the main thread once it can be drawn.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment);
        mapFragment.getMapAsync(this);

        // Created again with its screen, the tab opens before the merchant's details are back.
        if (businessDetailsScreen != null && businessDetailsScreen.merchantDetails != null) {
            merchantDetails = businessDetailsScreen.merchantDetails;
            // Kept so later requests can identify the merchant without reaching back into
            // merchantDetails.
            businessID = merchantDetails.data.id;
            // The price label is shown only when price_person parses to a number above zero. A
            // value that does not parse counts as zero.
            if (merchantDetails.data.business_detail != null && parsePrice(merchantDetails.data.business_detail.price_person) > 0) {
                shopPriceTextView.setVisibility(View.VISIBLE);
                shopPriceTextView.setText("" + merchantDetails.data.business_detail.price_person + getResources().getString(R.string.AEDfor2personapprox));
            } else {
                shopPriceTextView.setVisibility(View.GONE);
            }
            // Used as the marker title in onMapReady and on branch taps.
            shopName = merchantDetails.data.business_name;
            shopAddressTextView.setText(merchantDetails.data.address);
            // A blank latitude leaves both coordinates at zero, which onMapReady then swaps for
            // its fallback pair; only the latitude string is checked before both are parsed.
            if (!merchantDetails.data.latitude.trim().equalsIgnoreCase("")) {
                latitude = Double.parseDouble(merchantDetails.data.latitude);
                longitude = Double.parseDouble(merchantDetails.data.longitude);
            }
            // The offer list and its banner are shown together and hidden together; an empty or
            // null list hides both.
            if (merchantDetails.data.business_offers != null && merchantDetails.data.business_offers.size() > 0) {
                offerListView.setHasFixedSize(true);
                offerListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                offerAdapter = new OfferAdapter(getActivity(), merchantDetails.data.business_offers);
                offerListView.setAdapter(offerAdapter);
                offerAdapter.notifyDataSetChanged();
                offerBanner.setVisibility(View.VISIBLE);
                offerListView.setVisibility(View.VISIBLE);
            } else {
                offerListView.setVisibility(View.GONE);
                offerBanner.setVisibility(View.GONE);
            }

            if (merchantDetails.data.business_locations != null && merchantDetails.data.business_locations.size() > 0) {
                branchListView.setHasFixedSize(true);
                branchListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                branchAdapter = new BranchAdapter(getActivity(), merchantDetails.data.business_locations);
                branchListView.setAdapter(branchAdapter);
                branchAdapter.notifyDataSetChanged();
                // With at least one branch, the first branch's id is stored in the session as the
                // store location until the user picks another; with none, an empty id is stored
                // instead.
                loginSession.setStoreLocation(merchantDetails.data.business_locations.get(0).id);
            } else {
                branchListView.setVisibility(View.GONE);
                branchTextView.setVisibility(View.GONE);
                loginSession.setStoreLocation("");
            }

            try {
                // The weekday is formatted in English whatever the device language, so it can be
                // compared with the fixed day names below; for example, a Friday gives "Friday"
                // and picks the fri_open and fri_close pair.
                SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                String dayOfTheWeek = simpleDateformat.format(new Date());
                String TimeOfday = "";
                if (merchantDetails.data.business_detail != null) {
                    if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("MONDAY")) {
                        // An opening value containing "T" is handled as a date-time and converted
                        // with the session's time zone; any other value goes through
                        // convertOpenCloseTime. Both sides use the same helper chosen by the open
                        // value, joined with " to ".
                        if (merchantDetails.data.business_detail.mon_open.contains("T")) {
                            TimeOfday = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.mon_open, loginSession.gettimeZone())
                                    + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.mon_close, loginSession.gettimeZone());
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        } else {
                            TimeOfday = convertOpenCloseTime(merchantDetails.data.business_detail.mon_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.mon_close);
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        }
                    } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("TUESDAY")) {
                        if (merchantDetails.data.business_detail.tue_open.contains("T")) {
                            TimeOfday = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.tue_open, loginSession.gettimeZone())
                                    + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.tue_close, loginSession.gettimeZone());
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        } else {
                            TimeOfday = convertOpenCloseTime(merchantDetails.data.business_detail.tue_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.tue_close);
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        }
                    } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("WEDNESDAY")) {
                        if (merchantDetails.data.business_detail.wed_open.contains("T")) {
                            TimeOfday = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.wed_open, loginSession.gettimeZone())
                                    + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.wed_close, loginSession.gettimeZone());
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        } else {
                            TimeOfday = convertOpenCloseTime(merchantDetails.data.business_detail.wed_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.wed_close);
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        }
                    } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("THURSDAY")) {
                        if (merchantDetails.data.business_detail.thu_open.contains("T")) {
                            TimeOfday = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.thu_open, loginSession.gettimeZone())
                                    + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.thu_close, loginSession.gettimeZone());
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        } else {
                            TimeOfday = convertOpenCloseTime(merchantDetails.data.business_detail.thu_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.thu_close);
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        }
                    } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("FRIDAY")) {
                        if (merchantDetails.data.business_detail.fri_open.contains("T")) {
                            TimeOfday = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.fri_open, loginSession.gettimeZone())
                                    + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.fri_close, loginSession.gettimeZone());
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        } else {
                            TimeOfday = convertOpenCloseTime(merchantDetails.data.business_detail.fri_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.fri_close);
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        }
                    } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("SATURDAY")) {
                        if (merchantDetails.data.business_detail.sat_open.contains("T")) {
                            TimeOfday = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.sat_open, loginSession.gettimeZone())
                                    + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.sat_close, loginSession.gettimeZone());
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        } else {
                            TimeOfday = convertOpenCloseTime(merchantDetails.data.business_detail.sat_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.sat_close);
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        }
                    } else if (dayOfTheWeek.toUpperCase().equalsIgnoreCase("SUNDAY")) {
                        if (merchantDetails.data.business_detail.sun_open.contains("T")) {
                            TimeOfday = timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.sun_open, loginSession.gettimeZone())
                                    + " to " + timeZoneConverter_TimeOnly(merchantDetails.data.business_detail.sun_close, loginSession.gettimeZone());
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        } else {
                            TimeOfday = convertOpenCloseTime(merchantDetails.data.business_detail.sun_open) + " to " + convertOpenCloseTime(merchantDetails.data.business_detail.sun_close);
                            shopTimingTextView.setText(getResources().getString(R.string.OpeningHrs) + TimeOfday);
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while building the hours, such as a missing day field, leaves only
                // the label text without times.
                e.printStackTrace();
                shopTimingTextView.setText("" + getResources().getString(R.string.OpeningHrs));
            }

            if (merchantDetails.data.receiver_reviews != null && merchantDetails.data.receiver_reviews.size() > 0) {
                int count = 0;
                // Three or more reviews show the first two plus the view-more button; fewer show
                // them all. For example, 5 reviews give count 2 and a visible button, while 2
                // reviews give count 2 and no button.
                if (merchantDetails.data.receiver_reviews.size() >= 3) {
                    viewMoreReviewButton.setVisibility(View.VISIBLE);
                    count = 2;
                } else {
                    viewMoreReviewButton.setVisibility(View.GONE);
                    count = merchantDetails.data.receiver_reviews.size();
                }
                reviewListView.setVisibility(View.VISIBLE);
                reviewListView.setHasFixedSize(true);
                reviewListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                // The adapter reports count as its item total, so only the first count reviews of
                // the list are bound.
                reviewAdapter = new ReviewAdapter(getActivity(), merchantDetails.data.receiver_reviews, count);
                reviewListView.setAdapter(reviewAdapter);
                reviewAdapter.notifyDataSetChanged();
                reviewListView.setVisibility(View.VISIBLE);
                reviewTagName.setVisibility(View.VISIBLE);
            } else {
                viewMoreReviewButton.setVisibility(View.GONE);
                reviewListView.setVisibility(View.GONE);
                reviewTagName.setVisibility(View.GONE);
            }
        }

        // Opens turn-by-turn navigation to the current latitude and longitude, which may be the
        // fallback pair if the map set it, or the last branch tapped.
        navigationImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // With latitude 25.5 and longitude 55.3 this builds
                    // "google.navigation:q=25.5,55.3".
                    String geoUri = "google.navigation:q=" + latitude + "," + longitude;
                    Uri gmmIntentUri = Uri.parse(geoUri);
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    // Restricting the intent to the Google Maps package means nothing opens when
                    // that app is absent.
                    mapIntent.setPackage("com.google.android.apps.maps");
                    // If no activity can handle the intent the tap does nothing; only an
                    // exception, such as a detached fragment, shows the map-not-ready toast.
                    if (mapIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(mapIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    toast(getResources().getString(R.string.Mapnotready));
                }
            }

        });

        // Replaces the two-review adapter with one sized to the whole list and hides the button,
        // so the full list stays until the view is rebuilt.
        viewMoreReviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (merchantDetails.data.receiver_reviews != null && merchantDetails.data.receiver_reviews.size() > 0) {
                    viewMoreReviewButton.setVisibility(View.GONE);
                    reviewListView.setVisibility(View.VISIBLE);
                    reviewListView.setHasFixedSize(true);
                    reviewListView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    reviewAdapter = new ReviewAdapter(getActivity(), merchantDetails.data.receiver_reviews, merchantDetails.data.receiver_reviews.size());
                    reviewListView.setAdapter(reviewAdapter);
                    reviewAdapter.notifyDataSetChanged();
                    reviewListView.setVisibility(View.VISIBLE);
                }
            }
        });

        reviewEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openReviewDialogue();
            }
        });

        // Toggles the branch list on each header tap, flipping isVisible to match.
        branchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVisible) {
                    branchListView.setVisibility(View.GONE);
                    isVisible = false;
                } else {
                    branchListView.setVisibility(View.VISIBLE);
                    isVisible = true;
                }
            }
        });

        return view;
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        switch (requestID) {
            case REQ_REDEEM_OFFER: {
                hideProgressDialog();
                if (isAdded())
                    toast(getResources().getString(R.string.OfferRedeemedSuccessfully));
                // Called even when the toast is skipped, and after the redeem tick has been
                // disabled, so any refresh of the offers comes from the host screen.
                businessDetailsScreen.getShopDetails();
            }
            break;

            case REQ_POST_REVIEW: {
                hideProgressDialog();
                if (isAdded())
                    toast(getResources().getString(R.string.ReviewPostedSuccessfully));
            }
            break;
        }
    }

    /**
     * On any failure, the progress dialog is hidden and nothing else is shown. A failed redeem
     * rebinds the offers so their ticks are enabled again.
     */
    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        if (requestID == RequestID.REQ_REDEEM_OFFER && offerAdapter != null) {
            offerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns the price text into a number, returning 0 for anything that fails to parse: "120"
     * gives 120.0, while "abc" or null give 0, which hides the price label.
     */
    private double parsePrice(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;
            ready = true;
            // Only values above zero are kept; zero from missing data, or any negative value, is
            // replaced by the fixed fallback coordinate, and the same rule applies to longitude
            // below.
            if (!(latitude > 0)) {
                latitude = 25.150887;
            }
            if (!(longitude > 0)) {
                longitude = 55.199569;
            }
            LatLng latLng = new LatLng(latitude, longitude);
            mMap.addMarker(new MarkerOptions().position(latLng).title(shopName));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new
                    LatLng(latitude, longitude), 12));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a full-width dialog anchored to the bottom with a rating bar and a comment field;
     * submitting sends a REQ_POST_REVIEW request whose reply lands in onSuccess or onFailure.
     */
    private void openReviewDialogue() {
        final Dialog bottomSheetDialog = new Dialog(getActivity());
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        bottomSheetDialog.setContentView(R.layout.bottom_add_review);
        bottomSheetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        final RatingBar ratingBar = bottomSheetDialog.findViewById(R.id.ratingBar);
        ImageView closeButton = bottomSheetDialog.findViewById(R.id.closeButton);
        final EditText mesageEditText = bottomSheetDialog.findViewById(R.id.mesageEditText);
        final Button submitButton = bottomSheetDialog.findViewById(R.id.submitButton);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        // The submit button starts disabled and is re-enabled by the text watcher, so an untouched
        // dialog cannot be submitted.
        submitButton.setEnabled(false);
        mesageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                if (!text.isEmpty()) {
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.colorPrimary));
                } else {
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.dgray));
                }
            }
        });
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection the alert is shown and the dialog stays open with its text.
                if (isConnectingToInternet()) {
                    String message = mesageEditText.getText().toString();
                    String ratingValue = String.valueOf(ratingBar.getRating());
                    if (message.isEmpty()) {
                        toast(getResources().getString(R.string.Pleasegiveyoursuggestion));
                        return;
                    } else {
                        if(isConnectingToInternet()) {
                            Map<String, String> params = new HashMap<>();
                            // Only the first character of the rating text is sent: a rating of 3.5
                            // gives "3.5" and sends "3", and an untouched bar gives "0.0" and
                            // sends "0".
                            params.put("rating", ratingValue.substring(0, 1));
                            params.put("sender_id", loginSession.getUser_id());
                            params.put("receiver_id", businessID);
                            params.put("comment", message);
                            showProgressDialog();
                            // The dialog closes before the request is made, so the progress dialog
                            // alone remains until the reply hides it.
                            bottomSheetDialog.dismiss();
                            serverRequest.createRequest(InfoFragment.this, params, RequestID.REQ_POST_REVIEW, "POST", "");
                        }else{
                            noInternetAlertDialog();
                        }
                    }
                } else {
                    noInternetAlertDialog();
                }
            }
        });

        bottomSheetDialog.show();
        // Once shown, back presses and outside taps no longer close the dialog; only the close
        // button or a submit does.
        bottomSheetDialog.setCancelable(false);
    }

    /**
     * Lists the merchant's offers with their value, name, description and a tick that both shows
     * and triggers redemption.
     */
    private class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.ItemViewHolder> {
        private Activity activity;
        private ArrayList<MerchantDetails.Business_offers> dataArrayList;
        private LayoutInflater inflater;

        public OfferAdapter(Activity activity, ArrayList<MerchantDetails.Business_offers> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            this.inflater = LayoutInflater.from(activity);
        }

        @Override
        public OfferAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_offerlist, parent, false);
            return new OfferAdapter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final OfferAdapter.ItemViewHolder viewHolder, final int position) {

            // "percentage" offers show the value with a percent sign and the OFFER label, "price"
            // offers show the value with AED; any other type hides both texts and shows a generic
            // image instead. The type match ignores case.
            if (dataArrayList.get(position).offer_type.equalsIgnoreCase("percentage")) {
                viewHolder.offerPercentageTextView.setText(dataArrayList.get(position).offer_value + "%");
                viewHolder.offerType.setText("" + getResources().getString(R.string.OFFER).toUpperCase());
                viewHolder.otherOfferImageView.setVisibility(View.GONE);
                viewHolder.offerPercentageTextView.setVisibility(View.VISIBLE);
                viewHolder.offerType.setVisibility(View.VISIBLE);
            } else if (dataArrayList.get(position).offer_type.equalsIgnoreCase("price")) {
                viewHolder.offerPercentageTextView.setText(dataArrayList.get(position).offer_value);
                viewHolder.offerType.setText("AED");
                viewHolder.otherOfferImageView.setVisibility(View.GONE);
                viewHolder.offerPercentageTextView.setVisibility(View.VISIBLE);
                viewHolder.offerType.setVisibility(View.VISIBLE);
            } else {
                viewHolder.offerPercentageTextView.setVisibility(View.GONE);
                viewHolder.offerType.setVisibility(View.GONE);
                viewHolder.otherOfferImageView.setVisibility(View.VISIBLE);
            }

            viewHolder.offerNameTextView.setText(dataArrayList.get(position).offer_name);
            // An empty description hides its view so the row closes up.
            if (!dataArrayList.get(position).description.isEmpty()) {
                viewHolder.offerDescriptionTextView.setText(dataArrayList.get(position).description);
                viewHolder.offerDescriptionTextView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.offerDescriptionTextView.setVisibility(View.GONE);
            }
            try {
                // A non-null redeem_offer with a non-empty business_offer_id shows the filled
                // tick; a missing record, an empty id or any exception shows the grey tick.
                if (dataArrayList.get(position).redeem_offer != null) {
                    if (!dataArrayList.get(position).redeem_offer.business_offer_id.isEmpty()) {
                        viewHolder.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick));
                    } else {
                        viewHolder.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick_gray));
                    }

                } else {
                    viewHolder.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick_gray));
                }
            } catch (Exception e) {
                e.printStackTrace();
                viewHolder.selectImageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.round_tick_gray));
            }

            // Re-enabled on every bind, so a rebind after a failed redeem lets the user tap again.
            viewHolder.selectImageView.setEnabled(true);
            viewHolder.selectImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Disabled at once so repeated taps cannot send a second request while the
                    // first is pending.
                    viewHolder.selectImageView.setEnabled(false);
                    // An offer that already has a redeem record only shows a toast, and its tick
                    // stays disabled until the next rebind.
                    if (dataArrayList.get(position).redeem_offer != null) {
                        toast(getResources().getString(R.string.OfferRedeemed));
                    } else {
                        try {
                            if(isConnectingToInternet()) {
                                Map<String, String> params = new HashMap<>();
                                params.put("offer_id", dataArrayList.get(position).id);
                                params.put("merchant_id", businessID);
                                showProgressDialog();
                                // The reply goes to the fragment's onSuccess or onFailure under
                                // REQ_REDEEM_OFFER.
                                serverRequest.createRequest(InfoFragment.this, params, RequestID.REQ_REDEEM_OFFER, "POST", "");
                            }else{
                                // With no connection the tick is enabled again, since no request
                                // will come back to restore it.
                                viewHolder.selectImageView.setEnabled(true);
                                noInternetAlertDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Every offer in the list is shown, unlike the reviews, which are capped by a count.
            return dataArrayList.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private ImageView otherOfferImageView;
            private TextView offerNameTextView;
            private TextView offerPercentageTextView;
            private TextView offerDescriptionTextView;
            private TextView offerType;
            private ImageView selectImageView;

            public ItemViewHolder(View v) {
                super(v);
                otherOfferImageView = (ImageView) v.findViewById(R.id.otherOfferImageView);
                offerNameTextView = (TextView) v.findViewById(R.id.offerNameTextView);
                offerPercentageTextView = (TextView) v.findViewById(R.id.offerPercentageTextView);
                offerDescriptionTextView = (TextView) v.findViewById(R.id.offerDescriptionTextView);
                offerType = (TextView) v.findViewById(R.id.offerType);
                selectImageView = (ImageView) v.findViewById(R.id.selectImageView);
            }
        }
    }

    /**
     * Shows review rows with comment, date, sender name and photo, and rating, limited to the
     * count passed in.
     */
    private class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ItemViewHolder> {
        private Activity activity;
        private ArrayList<MerchantDetails.Receiver_Reviews> dataArrayList;
        private LayoutInflater inflater;
        /**
         * Item total reported to the RecyclerView; it must not exceed the list size, or binding
         * would read past the end.
         */
        private int COUNT = 0;

        public ReviewAdapter(Activity activity, ArrayList<MerchantDetails.Receiver_Reviews> dataArrayList, int COUNT) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            this.inflater = LayoutInflater.from(activity);
            this.COUNT = COUNT;
        }

        @Override
        public ReviewAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_review_list, parent, false);
            return new ReviewAdapter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ReviewAdapter.ItemViewHolder viewHolder, final int position) {
            // Capitalises the first letter of the comment, so "great food" shows as "Great food";
            // the comment needs at least one character.
            viewHolder.reviewComments.setText(dataArrayList.get(position).comment.substring(0, 1).toUpperCase() + dataArrayList.get(position).comment.substring(1));

            // Comments longer than 200 characters are handed to the screen's helper with 5 and a
            // "...view more" label.
            if(viewHolder.reviewComments.getText().length()>200){
                BusinessDetailsScreen.makeTextViewResizable(viewHolder.reviewComments, 5, "...view more", true);
            }

            try {
                if (dataArrayList.get(position).created != null && !dataArrayList.get(position).created.isEmpty()) {
                    String date = dataArrayList.get(position).created;
                    // Shows the part before "T" first, then replaces it with the time-zone
                    // converted text; if the conversion throws, the plain date part stays on
                    // screen.
                    String[] dateArr = date.split("T");
                    viewHolder.reviewDate.setText(dateArr[0]);
                    viewHolder.reviewDate.setText(timeZoneConverter(dataArrayList.get(position).created, loginSession.gettimeZone()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Recycled rows are reset first, so a review without a sender or photo never keeps the
            // name or image of an earlier row.
            viewHolder.reviewUserName.setText("");
            Glide.with(activity).clear(viewHolder.reviewImageView);
            if (dataArrayList.get(position).sender != null) {
                // The sender name is set whenever a sender is present.
                viewHolder.reviewUserName.setText(dataArrayList.get(position).sender.name);
                if (dataArrayList.get(position).sender.profile_image != null && !dataArrayList.get(position).sender.profile_image.isEmpty()) {
                    // Only image addresses containing "cloudinary" are loaded, rewritten to
                    // request a face-cropped 250 by 250 round thumbnail. Splitting on "upload"
                    // turns "p/upload/q" into "p/" and "/q", which join as
                    // "p/upload/w_250,h_250,c_thumb,g_face,r_max/q". Other addresses leave the
                    // cleared image empty.
                    if (dataArrayList.get(position).sender.profile_image.contains("cloudinary")) {
                        String cloudImageUrl = dataArrayList.get(position).sender.profile_image;
                        String replaceString = "upload";
                        String[] parts = cloudImageUrl.split(replaceString);
                        String part1 = parts[0];
                        String part2 = parts[1];
                        String newUrl = part1 + "upload/w_250,h_250,c_thumb,g_face,r_max" + part2;
                        Glide.with(activity).load(newUrl).apply(RequestOptions.circleCropTransform()).into(viewHolder.reviewImageView);
                    }
                }
            }

            // The rating text must parse as a float; it is set after the text and image so a row
            // keeps its other fields if they fail first.
            viewHolder.mainRatingBar.setRating(Float.parseFloat(dataArrayList.get(position).rating));

        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            // Returns the cap given at construction, not the list size, which is how the tab shows
            // only two reviews before view-more.
            return COUNT;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView viewmoreButton;
            private TextView reviewUserName;
            private TextView reviewDate;
            private TextView reviewComments;
            private ImageView reviewImageView;
            private RatingBar mainRatingBar;

            public ItemViewHolder(View v) {
                super(v);
                viewmoreButton = (TextView) v.findViewById(R.id.viewmoreButton);
                reviewUserName = (TextView) v.findViewById(R.id.reviewUserName);
                reviewDate = (TextView) v.findViewById(R.id.reviewDate);
                reviewComments = (TextView) v.findViewById(R.id.reviewComments);
                reviewImageView = (ImageView) v.findViewById(R.id.reviewImageView);
                mainRatingBar = (RatingBar) v.findViewById(R.id.mainRatingBar);

            }
        }
    }

    /**
     * Lists the merchant's branches with a radio button; picking one moves the map marker and
     * address and stores that branch as the store location.
     */
    private class BranchAdapter extends RecyclerView.Adapter<BranchAdapter.ItemViewHolder> {
        private Activity activity;
        private ArrayList<MerchantDetails.BusinessLocations> dataArrayList;
        private LayoutInflater inflater;
        private CheckBox lastChecked = null;
        private int lastCheckedPos = 0;

        public BranchAdapter(Activity activity, ArrayList<MerchantDetails.BusinessLocations> dataArrayList) {
            this.activity = activity;
            this.dataArrayList = dataArrayList;
            this.inflater = LayoutInflater.from(activity);
        }

        @Override
        public BranchAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_branch_items, parent, false);
            return new BranchAdapter.ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final BranchAdapter.ItemViewHolder viewHolder, final int position) {

            viewHolder.locationNameTextView.setText(dataArrayList.get(position).location_name);
            viewHolder.locationAddressTextView.setText(dataArrayList.get(position).address);

            // The listener is removed before setChecked so a recycled row's old listener cannot
            // fire while its checked state is restored.
            viewHolder.selectedView.setOnCheckedChangeListener(null);
            // Only the row whose position equals mCheckedPosition is checked, which keeps a single
            // selection across recycled rows.
            viewHolder.selectedView.setChecked(position == mCheckedPosition);
            viewHolder.selectedView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Before the map is ready the tap changes nothing, and the rebind below then
                    // clears the radio button the user just pressed.
                    if (ready) {
                        loginSession.setStoreLocation(dataArrayList.get(position).id);
                        shopAddressTextView.setText(dataArrayList.get(position).address);
                        // The branch coordinates replace the shared latitude and longitude, so the
                        // navigation button now targets this branch.
                        latitude = Double.parseDouble(dataArrayList.get(position).location_latitude);
                        longitude = Double.parseDouble(dataArrayList.get(position).location_longitude);
                        LatLng latLng = new LatLng(latitude, longitude);
                        // A new marker is added for each pick while earlier markers stay on the
                        // map.
                        mMap.addMarker(new MarkerOptions().position(latLng).title(shopName));
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new
                                LatLng(latitude, longitude), 12));
                        mCheckedPosition = position;
                    }
                    // Rebinds every row so the previously checked radio button is cleared and only
                    // mCheckedPosition stays checked.
                    notifyDataSetChanged();
                }
            });

            // Tapping anywhere on the row acts like tapping its radio button.
            viewHolder.mainView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewHolder.selectedView.performClick();
                }
            });


            viewHolder.selectedView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                }
            });


        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return dataArrayList.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            private TextView locationNameTextView;
            private TextView locationAddressTextView;
            private RadioButton selectedView;
            private RelativeLayout mainView;

            public ItemViewHolder(View v) {
                super(v);
                locationNameTextView = (TextView) v.findViewById(R.id.locationNameTextView);
                locationAddressTextView = (TextView) v.findViewById(R.id.locationAddressTextView);
                selectedView = (RadioButton) v.findViewById(R.id.selectedView);
                mainView = (RelativeLayout) v.findViewById(R.id.mainView);
            }
        }
    }
}
