/*
 * Looks up the views of the business details screen layout once and keeps them as typed, final
 * fields, so that screen code can reach each view without its own lookups. Callers normally use
 * inflate, which inflates R.layout.business_details_screen, optionally adds it to a parent, and
 * hands the root to bind. bind then finds every required child by id in a fixed order. It either
 * builds the binding from them or throws a NullPointerException naming the first id it could not
 * find. The root view must be a RelativeLayout, because bind casts it after all lookups succeed.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * Implements ViewBinding so that code written against that interface can get the root through
 * getRoot. Every field is assigned once in the private constructor, and bind is the only caller of
 * that constructor, so each field is non-null for the life of the binding.
 */
public final class BusinessDetailsScreenBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It holds the same view that was passed to
     * bind, already cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView actionBackIconImageView;

    @NonNull
    public final RelativeLayout actionBarLayout;

    @NonNull
    public final TextView actionBarTitleTextView;

    @NonNull
    public final TextView amountTextView;

    @NonNull
    public final ImageView backIconImageView;

    @NonNull
    public final RelativeLayout bottomCartLayout;

    /**
     * Typed as the app's own CirclePageIndicator from the introscreen package, so bind fails
     * unless the view with this id is that class or a subclass of it.
     */
    @NonNull
    public final CirclePageIndicator circleindicator;

    @NonNull
    public final NestedScrollView contentLayout;

    @NonNull
    public final FrameLayout detailsframeLayout;

    @NonNull
    public final ViewPager imagesViewPager;

    @NonNull
    public final RadioButton infoButton;

    @NonNull
    public final TextView itemTextView;

    @NonNull
    public final TextView lineTextView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final CardView logoImagelayout;

    @NonNull
    public final ImageView navigationImageView;

    @NonNull
    public final TextView offerBanner;

    @NonNull
    public final RadioButton offerButton;

    @NonNull
    public final RecyclerView offerListView;

    @NonNull
    public final Button payNowButton;

    @NonNull
    public final RadioButton productButton;

    @NonNull
    public final RadioButton reviewButton;

    /**
     * Declared as TextView, so only TextView methods are available without a cast. bind accepts
     * any TextView subclass found under this id.
     */
    @NonNull
    public final TextView reviewEditText;

    @NonNull
    public final RelativeLayout reviewLayout;

    @NonNull
    public final RecyclerView reviewListView;

    @NonNull
    public final TextView reviewTagName;

    @NonNull
    public final LinearLayout screenDetails;

    @NonNull
    public final TextView shopAddressTextView;

    @NonNull
    public final TextView shopCategoryTextView;

    @NonNull
    public final RadioGroup shopDetailsGroup;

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

    /**
     * Declared as TextView rather than Button, so click handling is set through the View listener
     * methods that every TextView has.
     */
    @NonNull
    public final TextView viewMoreReviewButton;

    /**
     * Parameters come in the same order as the fields and as the arguments in bind. Many
     * neighbouring parameters share a type, such as TextView or RadioButton. A reordering there
     * would still compile but would wire a field to the wrong view.
     */
    private BusinessDetailsScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView actionBackIconImageView, @NonNull RelativeLayout actionBarLayout,
            @NonNull TextView actionBarTitleTextView, @NonNull TextView amountTextView,
            @NonNull ImageView backIconImageView, @NonNull RelativeLayout bottomCartLayout,
            @NonNull CirclePageIndicator circleindicator, @NonNull NestedScrollView contentLayout,
            @NonNull FrameLayout detailsframeLayout, @NonNull ViewPager imagesViewPager,
            @NonNull RadioButton infoButton, @NonNull TextView itemTextView,
            @NonNull TextView lineTextView, @NonNull ImageView logoImage,
            @NonNull CardView logoImagelayout, @NonNull ImageView navigationImageView,
            @NonNull TextView offerBanner, @NonNull RadioButton offerButton,
            @NonNull RecyclerView offerListView, @NonNull Button payNowButton,
            @NonNull RadioButton productButton, @NonNull RadioButton reviewButton,
            @NonNull TextView reviewEditText, @NonNull RelativeLayout reviewLayout,
            @NonNull RecyclerView reviewListView, @NonNull TextView reviewTagName,
            @NonNull LinearLayout screenDetails, @NonNull TextView shopAddressTextView,
            @NonNull TextView shopCategoryTextView, @NonNull RadioGroup shopDetailsGroup,
            @NonNull ImageView shopImageView, @NonNull TextView shopNameTextView,
            @NonNull TextView shopPriceTextView, @NonNull TextView shopStatusTextView,
            @NonNull TextView shopTimingTextView, @NonNull RelativeLayout toplayout,
            @NonNull TextView viewMoreReviewButton) {
        // Stores references only; the views stay owned by the inflated hierarchy, and changes made
        // through a field show on screen.
        this.rootView = rootView;
        this.actionBackIconImageView = actionBackIconImageView;
        this.actionBarLayout = actionBarLayout;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.amountTextView = amountTextView;
        this.backIconImageView = backIconImageView;
        this.bottomCartLayout = bottomCartLayout;
        this.circleindicator = circleindicator;
        this.contentLayout = contentLayout;
        this.detailsframeLayout = detailsframeLayout;
        this.imagesViewPager = imagesViewPager;
        this.infoButton = infoButton;
        this.itemTextView = itemTextView;
        this.lineTextView = lineTextView;
        this.logoImage = logoImage;
        this.logoImagelayout = logoImagelayout;
        this.navigationImageView = navigationImageView;
        this.offerBanner = offerBanner;
        this.offerButton = offerButton;
        this.offerListView = offerListView;
        this.payNowButton = payNowButton;
        this.productButton = productButton;
        this.reviewButton = reviewButton;
        this.reviewEditText = reviewEditText;
        this.reviewLayout = reviewLayout;
        this.reviewListView = reviewListView;
        this.reviewTagName = reviewTagName;
        this.screenDetails = screenDetails;
        this.shopAddressTextView = shopAddressTextView;
        this.shopCategoryTextView = shopCategoryTextView;
        this.shopDetailsGroup = shopDetailsGroup;
        this.shopImageView = shopImageView;
        this.shopNameTextView = shopNameTextView;
        this.shopPriceTextView = shopPriceTextView;
        this.shopStatusTextView = shopStatusTextView;
        this.shopTimingTextView = shopTimingTextView;
        this.toplayout = toplayout;
        this.viewMoreReviewButton = viewMoreReviewButton;
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout. This is possible because
     * bind only builds a binding from a root it has cast to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach. With a null parent, LayoutInflater
     * cannot build layout params for the layout's root, so the caller must supply them when adding
     * the view.
     */
    @NonNull
    public static BusinessDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent must be non-null whenever attachToParent is true, since it is dereferenced for
     * addView. When false, the parent may be null and is used only for layout params.
     */
    @NonNull
    public static BusinessDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when the caller asks for it. With true,
        // LayoutInflater would return the parent rather than the inflated root, and bind needs the
        // root. Passing the parent still lets the inflater build matching layout params for the
        // root.
        View root = inflater.inflate(R.layout.business_details_screen, parent, false);
        // Attaches by hand after inflating, so the returned binding's root is the inflated layout
        // whichever attach choice was made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw. inflate therefore never returns a partial binding,
        // though the view may already have been added to the parent at that point.
        return bind(root);
    }

    /**
     * Can also wrap a view inflated elsewhere, for example by a fragment or an include, as long as
     * it holds all the ids below. Each lookup runs once here, so later access is a plain field
     * read.
     */
    @NonNull
    public static BusinessDetailsScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. After a break out of the block, it still names
        // the view that was missing, and the error message is built from it.
        int id;
        // A labeled block acts as an early exit. Every failed lookup breaks to the code after the
        // block, and only a full run reaches the return. Lookups run in the order written, so the
        // first absent id in that order is the one reported. For example, if both offerBanner and
        // reviewLayout are missing, the message names offerBanner, because it is checked first.
        missingId: {
            id = R.id.actionBackIconImageView;
            // findViewById checks rootView itself and then its descendants, and returns the first
            // match. The result is cast to the local's declared type, so a view of another class
            // under this id throws ClassCastException instead of reaching the null check.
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

            id = R.id.amountTextView;
            TextView amountTextView = rootView.findViewById(id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.backIconImageView;
            ImageView backIconImageView = rootView.findViewById(id);
            if (backIconImageView == null) {
                break missingId;
            }

            id = R.id.bottomCartLayout;
            RelativeLayout bottomCartLayout = rootView.findViewById(id);
            if (bottomCartLayout == null) {
                break missingId;
            }

            id = R.id.circleindicator;
            // Needs the custom indicator class on the classpath at inflation time. Otherwise
            // inflation fails before bind is ever reached.
            CirclePageIndicator circleindicator = rootView.findViewById(id);
            if (circleindicator == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            NestedScrollView contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.detailsframeLayout;
            FrameLayout detailsframeLayout = rootView.findViewById(id);
            if (detailsframeLayout == null) {
                break missingId;
            }

            id = R.id.imagesViewPager;
            // Only existence and type are checked here. No adapter is set, so the pager stays
            // empty until screen code gives it one.
            ViewPager imagesViewPager = rootView.findViewById(id);
            if (imagesViewPager == null) {
                break missingId;
            }

            id = R.id.infoButton;
            RadioButton infoButton = rootView.findViewById(id);
            if (infoButton == null) {
                break missingId;
            }

            id = R.id.itemTextView;
            TextView itemTextView = rootView.findViewById(id);
            if (itemTextView == null) {
                break missingId;
            }

            id = R.id.lineTextView;
            TextView lineTextView = rootView.findViewById(id);
            if (lineTextView == null) {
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

            id = R.id.offerButton;
            RadioButton offerButton = rootView.findViewById(id);
            if (offerButton == null) {
                break missingId;
            }

            id = R.id.offerListView;
            // Found but not configured: any layout manager or adapter for offerListView must be
            // set by the code that uses the binding.
            RecyclerView offerListView = rootView.findViewById(id);
            if (offerListView == null) {
                break missingId;
            }

            id = R.id.payNowButton;
            // A view with this id must be a Button or a subclass of it. A plain TextView would
            // fail the cast on assignment.
            Button payNowButton = rootView.findViewById(id);
            if (payNowButton == null) {
                break missingId;
            }

            id = R.id.productButton;
            RadioButton productButton = rootView.findViewById(id);
            if (productButton == null) {
                break missingId;
            }

            id = R.id.reviewButton;
            RadioButton reviewButton = rootView.findViewById(id);
            if (reviewButton == null) {
                break missingId;
            }

            id = R.id.reviewEditText;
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

            id = R.id.screenDetails;
            LinearLayout screenDetails = rootView.findViewById(id);
            if (screenDetails == null) {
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

            id = R.id.shopDetailsGroup;
            // Only the group's existence is checked here. Which of the four RadioButtons sit
            // inside it, and any checked-change listener, are not checked or set here.
            RadioGroup shopDetailsGroup = rootView.findViewById(id);
            if (shopDetailsGroup == null) {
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
            // The last required lookup. Reaching the constructor call below means all thirty-seven
            // child views were found with matching types.
            TextView viewMoreReviewButton = rootView.findViewById(id);
            if (viewMoreReviewButton == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes only after every lookup. A missing child is
            // therefore reported as a NullPointerException, even when the root is also of the
            // wrong type, which would otherwise throw ClassCastException.
            return new BusinessDetailsScreenBinding((RelativeLayout) rootView,
                    actionBackIconImageView, actionBarLayout, actionBarTitleTextView,
                    amountTextView, backIconImageView, bottomCartLayout, circleindicator,
                    contentLayout, detailsframeLayout, imagesViewPager, infoButton, itemTextView,
                    lineTextView, logoImage, logoImagelayout, navigationImageView, offerBanner,
                    offerButton, offerListView, payNowButton, productButton, reviewButton,
                    reviewEditText, reviewLayout, reviewListView, reviewTagName, screenDetails,
                    shopAddressTextView, shopCategoryTextView, shopDetailsGroup, shopImageView,
                    shopNameTextView, shopPriceTextView, shopStatusTextView, shopTimingTextView,
                    toplayout, viewMoreReviewButton);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // "package:id/name" form, such as one ending in ":id/offerBanner", so the message names
        // the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and inflate receive either a
        // complete binding or an exception, never a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
