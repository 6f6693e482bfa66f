/*
 * Connects BusinessDetailsScreen's annotated view fields to the views of its layout (the binding that ButterKnife's
 * processor generates; this screen's one was missing). Each lookup fails if the view is absent or of
 * another class; unbind clears the fields again.
 */
package com.jaltavio.customer.tabnearby;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;
import com.jaltavio.customer.introscreen.CirclePageIndicator;

/**
 * Binds each of BusinessDetailsScreen's 35 view fields by id and clears them in unbind.
 * ButterKnife.bind finds this class through its name.
 */
public class BusinessDetailsScreen_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it is null afterwards, which makes a second unbind throw.
   */
  private BusinessDetailsScreen target;

  /**
   * Uses the window's decor view as the search root, so the screen's layout must be set before
   * this runs.
   */
  public BusinessDetailsScreen_ViewBinding(BusinessDetailsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below runs in this constructor, so one missing or mistyped view stops the whole
   * bind.
   */
  public BusinessDetailsScreen_ViewBinding(BusinessDetailsScreen target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType finds the view under source by id and casts it to the given
    // class. It throws IllegalStateException, quoting the field text, when the id is absent or the
    // class doesn't match.
    target.reviewListView = Utils.findRequiredViewAsType(source, R.id.reviewListView, "field 'reviewListView'", RecyclerView.class);
    target.offerListView = Utils.findRequiredViewAsType(source, R.id.offerListView, "field 'offerListView'", RecyclerView.class);
    target.bottomCartLayout = Utils.findRequiredViewAsType(source, R.id.bottomCartLayout, "field 'bottomCartLayout'", RelativeLayout.class);
    target.shopTimingTextView = Utils.findRequiredViewAsType(source, R.id.shopTimingTextView, "field 'shopTimingTextView'", TextView.class);
    target.shopStatusTextView = Utils.findRequiredViewAsType(source, R.id.shopStatusTextView, "field 'shopStatusTextView'", TextView.class);
    // The four tab buttons are cast to RadioButton, so the layout must use RadioButton or a
    // subclass for each.
    target.offerButton = Utils.findRequiredViewAsType(source, R.id.offerButton, "field 'offerButton'", RadioButton.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.infoButton, "field 'infoButton'", RadioButton.class);
    target.productButton = Utils.findRequiredViewAsType(source, R.id.productButton, "field 'productButton'", RadioButton.class);
    target.reviewButton = Utils.findRequiredViewAsType(source, R.id.reviewButton, "field 'reviewButton'", RadioButton.class);
    // contentLayout is cast to NestedScrollView, so the layout's view with that id must be one or
    // a subclass.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", NestedScrollView.class);
    target.actionBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextView, "field 'actionBarTitleTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TextView.class);
    target.itemTextView = Utils.findRequiredViewAsType(source, R.id.itemTextView, "field 'itemTextView'", TextView.class);
    target.shopDetailsGroup = Utils.findRequiredViewAsType(source, R.id.shopDetailsGroup, "field 'shopDetailsGroup'", RadioGroup.class);
    target.detailsframeLayout = Utils.findRequiredViewAsType(source, R.id.detailsframeLayout, "field 'detailsframeLayout'", FrameLayout.class);
    target.payNowButton = Utils.findRequiredViewAsType(source, R.id.payNowButton, "field 'payNowButton'", Button.class);
    target.offerBanner = Utils.findRequiredViewAsType(source, R.id.offerBanner, "field 'offerBanner'", TextView.class);
    target.shopPriceTextView = Utils.findRequiredViewAsType(source, R.id.shopPriceTextView, "field 'shopPriceTextView'", TextView.class);
    target.shopAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopAddressTextView, "field 'shopAddressTextView'", TextView.class);
    target.shopCategoryTextView = Utils.findRequiredViewAsType(source, R.id.shopCategoryTextView, "field 'shopCategoryTextView'", TextView.class);
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shopNameTextView, "field 'shopNameTextView'", TextView.class);
    target.actionBarLayout = Utils.findRequiredViewAsType(source, R.id.actionBarLayout, "field 'actionBarLayout'", RelativeLayout.class);
    target.shopImageView = Utils.findRequiredViewAsType(source, R.id.shopImageView, "field 'shopImageView'", ImageView.class);
    target.logoImage = Utils.findRequiredViewAsType(source, R.id.logoImage, "field 'logoImage'", ImageView.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.imagesViewPager, "field 'imagesViewPager'", ViewPager.class);
    // The id is circleindicator in lower case while the field is circleIndicator, so renaming
    // either one means changing this line too.
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleindicator, "field 'circleIndicator'", CirclePageIndicator.class);
    target.actionBackIconImageView = Utils.findRequiredViewAsType(source, R.id.actionBackIconImageView, "field 'actionBackIconImageView'", ImageView.class);
    // viewMoreReviewButton and reviewEditText are cast only to TextView, so any TextView subclass
    // in the layout, such as Button or EditText, passes.
    target.viewMoreReviewButton = Utils.findRequiredViewAsType(source, R.id.viewMoreReviewButton, "field 'viewMoreReviewButton'", TextView.class);
    target.reviewEditText = Utils.findRequiredViewAsType(source, R.id.reviewEditText, "field 'reviewEditText'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", RelativeLayout.class);
    target.reviewTagName = Utils.findRequiredViewAsType(source, R.id.reviewTagName, "field 'reviewTagName'", TextView.class);
    target.navigationImageView = Utils.findRequiredViewAsType(source, R.id.navigationImageView, "field 'navigationImageView'", ImageView.class);
    target.screenDetails = Utils.findRequiredViewAsType(source, R.id.screenDetails, "field 'screenDetails'", LinearLayout.class);
    // The shimmer placeholder must be a ShimmerFrameLayout; a plain layout with this id would fail
    // the cast.
    target.shopdetails_shimmer_view = Utils.findRequiredViewAsType(source, R.id.shopdetails_shimmer_view, "field 'shopdetails_shimmer_view'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    BusinessDetailsScreen target = this.target;
    // The first call nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer reaches the screen.
    this.target = null;

    // Every field set in the constructor is nulled here, so the screen stops holding its views; a
    // field bound above needs a matching line here.
    target.reviewListView = null;
    target.offerListView = null;
    target.bottomCartLayout = null;
    target.shopTimingTextView = null;
    target.shopStatusTextView = null;
    target.offerButton = null;
    target.infoButton = null;
    target.productButton = null;
    target.reviewButton = null;
    target.contentLayout = null;
    target.actionBarTitleTextView = null;
    target.amountTextView = null;
    target.itemTextView = null;
    target.shopDetailsGroup = null;
    target.detailsframeLayout = null;
    target.payNowButton = null;
    target.offerBanner = null;
    target.shopPriceTextView = null;
    target.shopAddressTextView = null;
    target.shopCategoryTextView = null;
    target.shopNameTextView = null;
    target.actionBarLayout = null;
    target.shopImageView = null;
    target.logoImage = null;
    target.backIconImageView = null;
    target.imagesViewPager = null;
    target.circleIndicator = null;
    target.actionBackIconImageView = null;
    target.viewMoreReviewButton = null;
    target.reviewEditText = null;
    target.reviewLayout = null;
    target.reviewTagName = null;
    target.navigationImageView = null;
    target.screenDetails = null;
    target.shopdetails_shimmer_view = null;
  }
}
