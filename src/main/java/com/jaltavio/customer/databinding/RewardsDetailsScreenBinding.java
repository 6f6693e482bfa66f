/*
 * Wraps the rewards details layout so callers reach its views through typed fields, including a
 * DynamicSeekBarView and the earning history list. The inflate methods build the tree from
 * R.layout.rewards_details_screen and pass it to bind, which looks up each child by id in a fixed
 * order and throws at the first absent one. One field, contentLayout, gets no lookup and is the
 * root itself, so it and getRoot() return the same object. A completed bind passes the root and
 * all found views to the private constructor, and the instance holds those final references from
 * then on.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.customseekbar.DynamicSeekBarView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null and of
 * the declared class.
 */
public final class RewardsDetailsScreenBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to RelativeLayout and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView bannerNameTextView;

  @NonNull
  public final TextView bannertext;

  /**
   * Refers to the same object as rootView, so changes made through contentLayout and through
   * getRoot() act on one view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ListView earningHistoryListView;

  /**
   * Declared as a TextView, so bind's cast requires the view with this id to be a TextView.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final TextView finalRewardAmountTextView;

  @NonNull
  public final ImageView handImageView;

  @NonNull
  public final TextView offerBannerText;

  @NonNull
  public final TextView offerConditionTextView;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView rewardBalanceTextView;

  /**
   * The cast in bind requires the view with this id to be a DynamicSeekBarView or a subclass of
   * it.
   */
  @NonNull
  public final DynamicSeekBarView rewardSeekBar;

  @NonNull
  public final TextView seekbarStartAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * The argument order in bind's return must match these parameters exactly; several share a type,
   * so a swap would compile but wire the wrong view.
   */
  private RewardsDetailsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull ImageView backIconImageView,
      @NonNull TextView bannerNameTextView, @NonNull TextView bannertext,
      @NonNull RelativeLayout contentLayout, @NonNull ListView earningHistoryListView,
      @NonNull TextView errorImageView, @NonNull TextView finalRewardAmountTextView,
      @NonNull ImageView handImageView, @NonNull TextView offerBannerText,
      @NonNull TextView offerConditionTextView, @NonNull RelativeLayout offerLayout,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView rewardBalanceTextView,
      @NonNull DynamicSeekBarView rewardSeekBar, @NonNull TextView seekbarStartAmount,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.backIconImageView = backIconImageView;
    this.bannerNameTextView = bannerNameTextView;
    this.bannertext = bannertext;
    this.contentLayout = contentLayout;
    this.earningHistoryListView = earningHistoryListView;
    this.errorImageView = errorImageView;
    this.finalRewardAmountTextView = finalRewardAmountTextView;
    this.handImageView = handImageView;
    this.offerBannerText = offerBannerText;
    this.offerConditionTextView = offerConditionTextView;
    this.offerLayout = offerLayout;
    this.relativeLayout = relativeLayout;
    this.rewardBalanceTextView = rewardBalanceTextView;
    this.rewardSeekBar = rewardSeekBar;
    this.seekbarStartAmount = seekbarStartAmount;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException;
   * when it is false, parent only supplies layout params.
   */
  @NonNull
  public static RewardsDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, the view bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.rewards_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a RelativeLayout gets past the first four lookups and then fails with
   * ClassCastException at the contentLayout cast, which does no lookup and leaves id unchanged.
   */
  @NonNull
  public static RewardsDetailsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBarTitleTextview;
      TextView actionBarTitleTextview = (TextView) rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = (ImageView) rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.bannerNameTextView;
      TextView bannerNameTextView = (TextView) rootView.findViewById(id);
      if (bannerNameTextView == null) {
        break missingId;
      }

      id = R.id.bannertext;
      TextView bannertext = (TextView) rootView.findViewById(id);
      if (bannertext == null) {
        break missingId;
      }

      // The content layout is the root view itself.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      // Lookups resume here, and id again tracks the view being searched for.
      id = R.id.earningHistoryListView;
      ListView earningHistoryListView = (ListView) rootView.findViewById(id);
      if (earningHistoryListView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = (TextView) rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.finalRewardAmountTextView;
      TextView finalRewardAmountTextView = (TextView) rootView.findViewById(id);
      if (finalRewardAmountTextView == null) {
        break missingId;
      }

      id = R.id.handImageView;
      ImageView handImageView = (ImageView) rootView.findViewById(id);
      if (handImageView == null) {
        break missingId;
      }

      id = R.id.offerBannerText;
      TextView offerBannerText = (TextView) rootView.findViewById(id);
      if (offerBannerText == null) {
        break missingId;
      }

      id = R.id.offerConditionTextView;
      TextView offerConditionTextView = (TextView) rootView.findViewById(id);
      if (offerConditionTextView == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      RelativeLayout offerLayout = (RelativeLayout) rootView.findViewById(id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rewardBalanceTextView;
      TextView rewardBalanceTextView = (TextView) rootView.findViewById(id);
      if (rewardBalanceTextView == null) {
        break missingId;
      }

      id = R.id.rewardSeekBar;
      DynamicSeekBarView rewardSeekBar = (DynamicSeekBarView) rootView.findViewById(id);
      if (rewardSeekBar == null) {
        break missingId;
      }

      id = R.id.seekbarStartAmount;
      TextView seekbarStartAmount = (TextView) rootView.findViewById(id);
      if (seekbarStartAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts act on the same object, so by this point
      // it is known to be a RelativeLayout.
      return new RewardsDetailsScreenBinding((RelativeLayout) rootView, actionBarTitleTextview,
          backIconImageView, bannerNameTextView, bannertext, contentLayout, earningHistoryListView,
          errorImageView, finalRewardAmountTextView, handImageView, offerBannerText,
          offerConditionTextView, offerLayout, relativeLayout, rewardBalanceTextView, rewardSeekBar,
          seekbarStartAmount, toolbar, topLayout);
    }
    // Reports only the first absent view, as later lookups never run; for example, if topLayout
    // alone is missing, every earlier lookup passes and the message ends in id/topLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
