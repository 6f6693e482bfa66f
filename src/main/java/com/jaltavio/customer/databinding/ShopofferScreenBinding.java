/*
 * Keeps typed references to the root RelativeLayout and 26 child views of the shopoffer_screen
 * layout, so callers can reach them without repeated lookups. Instances come only from the static
 * factories. Either inflate overload builds the view tree from R.layout.shopoffer_screen and
 * passes it to bind, or bind is called directly on an existing tree. bind resolves every id and
 * either returns a fully populated instance or throws naming the first absent id, so no field of a
 * returned binding is null. The fields are final, so an instance stays tied to that one tree, and
 * getRoot hands out its root for display.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltavio.customer.R;
import com.jaltavio.customer.introscreen.CirclePageIndicator;

/**
 * Class for binding the "shopoffer_screen" layout file
 *
 */
public final class ShopofferScreenBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to RelativeLayout, and the value getRoot
     * returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field is a descendant of rootView, found in bind by the R.id of the same
     * name and assigned once in the constructor; nothing here looks it up again later.
     */
    @NonNull
    public final ImageView actionBackIconImageView;

    @NonNull
    public final RelativeLayout actionBarLayout;

    @NonNull
    public final TextView actionBarTitleTextView;

    @NonNull
    public final ImageView backIconImageView;

    @NonNull
    public final CirclePageIndicator circleindicator;

    @NonNull
    public final NestedScrollView contentLayout;

    @NonNull
    public final ViewPager imagesViewPager;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final CardView logoImagelayout;

    @NonNull
    public final ImageView navigationImageView;

    @NonNull
    public final TextView offerBanner;

    @NonNull
    public final RecyclerView offerListView;

    @NonNull
    public final Button payNowButton;

    @NonNull
    public final TextView reviewEditText;

    @NonNull
    public final RelativeLayout reviewLayout;

    @NonNull
    public final RecyclerView reviewListView;

    @NonNull
    public final TextView reviewTagName;

    @NonNull
    public final TextView shopAddressTextView;

    @NonNull
    public final TextView shopCategoryTextView;

    @NonNull
    public final ImageView shopImageView;

    @NonNull
    public final TextView shopNameTextView;

    @NonNull
    public final TextView shopPriceTextView;

    @NonNull
    public final TextView shopStatusTextView;

    @NonNull
    public final TextView shopTimingTextView;

    @NonNull
    public final RelativeLayout toplayout;

    @NonNull
    public final TextView viewMoreReviewButton;

    /**
     * Only bind calls this, after checking every argument for null. Many parameters share a type
     * (eleven are TextViews), so swapping two in the call would still compile but would wire a
     * field to the wrong view; argument and parameter order must stay aligned.
     */
    private ShopofferScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionBackIconImageView,
                                   @NonNull RelativeLayout actionBarLayout, @NonNull TextView actionBarTitleTextView,
                                   @NonNull ImageView backIconImageView, @NonNull CirclePageIndicator circleindicator,
                                   @NonNull NestedScrollView contentLayout, @NonNull ViewPager imagesViewPager,
                                   @NonNull ImageView logoImage, @NonNull CardView logoImagelayout,
                                   @NonNull ImageView navigationImageView, @NonNull TextView offerBanner,
                                   @NonNull RecyclerView offerListView, @NonNull Button payNowButton,
                                   @NonNull TextView reviewEditText, @NonNull RelativeLayout reviewLayout,
                                   @NonNull RecyclerView reviewListView, @NonNull TextView reviewTagName,
                                   @NonNull TextView shopAddressTextView, @NonNull TextView shopCategoryTextView,
                                   @NonNull ImageView shopImageView, @NonNull TextView shopNameTextView,
                                   @NonNull TextView shopPriceTextView, @NonNull TextView shopStatusTextView,
                                   @NonNull TextView shopTimingTextView, @NonNull RelativeLayout toplayout,
                                   @NonNull TextView viewMoreReviewButton) {
        this.rootView = rootView;
        this.actionBackIconImageView = actionBackIconImageView;
        this.actionBarLayout = actionBarLayout;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.backIconImageView = backIconImageView;
        this.circleindicator = circleindicator;
        this.contentLayout = contentLayout;
        this.imagesViewPager = imagesViewPager;
        this.logoImage = logoImage;
        this.logoImagelayout = logoImagelayout;
        this.navigationImageView = navigationImageView;
        this.offerBanner = offerBanner;
        this.offerListView = offerListView;
        this.payNowButton = payNowButton;
        this.reviewEditText = reviewEditText;
        this.reviewLayout = reviewLayout;
        this.reviewListView = reviewListView;
        this.reviewTagName = reviewTagName;
        this.shopAddressTextView = shopAddressTextView;
        this.shopCategoryTextView = shopCategoryTextView;
        this.shopImageView = shopImageView;
        this.shopNameTextView = shopNameTextView;
        this.shopPriceTextView = shopPriceTextView;
        this.shopStatusTextView = shopStatusTextView;
        this.shopTimingTextView = shopTimingTextView;
        this.toplayout = toplayout;
        this.viewMoreReviewButton = viewMoreReviewButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root for setContentView or for adding to a container; the child fields all
        // sit inside this tree.
        return rootView;
    }

    @NonNull
    public static ShopofferScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopofferScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build the root's layout
        // params from the parent without attaching it; attaching is done separately below.
        View root = inflater.inflate(R.layout.shopoffer_screen, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after attaching gives the same result, since the lookups search only the root's
        // own subtree.
        return bind(root);
    }

    @NonNull
    public static ShopofferScreenBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        // Labelled block: the success path returns from inside it, and any missing view breaks out
        // to the throw that follows the block.
        missingId: {
            // Lookups run in the order written, and that order only decides which id is reported.
            // For example, if both offerBanner and reviewLayout are absent, offerBanner is checked
            // first, so its name appears in the message.
            id = R.id.actionBackIconImageView;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id. If a view with the id exists but has an incompatible class, this assignment
            // throws ClassCastException rather than taking the missing-view path.
            ImageView actionBackIconImageView = rootView.findViewById(id);
            if (actionBackIconImageView == null) {
                break missingId;
            }

            id = R.id.actionBarLayout;
            RelativeLayout actionBarLayout = rootView.findViewById(id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.actionBarTitleTextView;
            TextView actionBarTitleTextView = rootView.findViewById(id);
            if (actionBarTitleTextView == null) {
                break missingId;
            }

            id = R.id.backIconImageView;
            ImageView backIconImageView = rootView.findViewById(id);
            if (backIconImageView == null) {
                break missingId;
            }

            id = R.id.circleindicator;
            // The declared type is the project's CirclePageIndicator, so the view under this id
            // must be that class or a subclass.
            CirclePageIndicator circleindicator = rootView.findViewById(id);
            if (circleindicator == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            NestedScrollView contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.imagesViewPager;
            ViewPager imagesViewPager = rootView.findViewById(id);
            if (imagesViewPager == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.logoImagelayout;
            CardView logoImagelayout = rootView.findViewById(id);
            if (logoImagelayout == null) {
                break missingId;
            }

            id = R.id.navigationImageView;
            ImageView navigationImageView = rootView.findViewById(id);
            if (navigationImageView == null) {
                break missingId;
            }

            id = R.id.offerBanner;
            TextView offerBanner = rootView.findViewById(id);
            if (offerBanner == null) {
                break missingId;
            }

            id = R.id.offerListView;
            RecyclerView offerListView = rootView.findViewById(id);
            if (offerListView == null) {
                break missingId;
            }

            id = R.id.payNowButton;
            Button payNowButton = rootView.findViewById(id);
            if (payNowButton == null) {
                break missingId;
            }

            id = R.id.reviewEditText;
            // Declared as TextView, so the view under this id may be a TextView or any subclass of
            // it.
            TextView reviewEditText = rootView.findViewById(id);
            if (reviewEditText == null) {
                break missingId;
            }

            id = R.id.reviewLayout;
            RelativeLayout reviewLayout = rootView.findViewById(id);
            if (reviewLayout == null) {
                break missingId;
            }

            id = R.id.reviewListView;
            RecyclerView reviewListView = rootView.findViewById(id);
            if (reviewListView == null) {
                break missingId;
            }

            id = R.id.reviewTagName;
            TextView reviewTagName = rootView.findViewById(id);
            if (reviewTagName == null) {
                break missingId;
            }

            id = R.id.shopAddressTextView;
            TextView shopAddressTextView = rootView.findViewById(id);
            if (shopAddressTextView == null) {
                break missingId;
            }

            id = R.id.shopCategoryTextView;
            TextView shopCategoryTextView = rootView.findViewById(id);
            if (shopCategoryTextView == null) {
                break missingId;
            }

            id = R.id.shopImageView;
            ImageView shopImageView = rootView.findViewById(id);
            if (shopImageView == null) {
                break missingId;
            }

            id = R.id.shopNameTextView;
            TextView shopNameTextView = rootView.findViewById(id);
            if (shopNameTextView == null) {
                break missingId;
            }

            id = R.id.shopPriceTextView;
            TextView shopPriceTextView = rootView.findViewById(id);
            if (shopPriceTextView == null) {
                break missingId;
            }

            id = R.id.shopStatusTextView;
            TextView shopStatusTextView = rootView.findViewById(id);
            if (shopStatusTextView == null) {
                break missingId;
            }

            id = R.id.shopTimingTextView;
            TextView shopTimingTextView = rootView.findViewById(id);
            if (shopTimingTextView == null) {
                break missingId;
            }

            id = R.id.toplayout;
            RelativeLayout toplayout = rootView.findViewById(id);
            if (toplayout == null) {
                break missingId;
            }

            id = R.id.viewMoreReviewButton;
            TextView viewMoreReviewButton = rootView.findViewById(id);
            if (viewMoreReviewButton == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a RelativeLayout, otherwise a
            // ClassCastException is thrown here after all lookups succeed.
            return new ShopofferScreenBinding((RelativeLayout) rootView, actionBackIconImageView, actionBarLayout,
                    actionBarTitleTextView, backIconImageView, circleindicator, contentLayout, imagesViewPager,
                    logoImage, logoImagelayout, navigationImageView, offerBanner, offerListView, payNowButton,
                    reviewEditText, reviewLayout, reviewListView, reviewTagName, shopAddressTextView,
                    shopCategoryTextView, shopImageView, shopNameTextView, shopPriceTextView, shopStatusTextView,
                    shopTimingTextView, toplayout, viewMoreReviewButton);
        }
        // id still holds the failing lookup's value, because every step sets it before searching;
        // getResourceName turns it into the full package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means a caller never receives a binding with some views unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
