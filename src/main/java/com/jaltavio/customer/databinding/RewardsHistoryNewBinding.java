/*
 * Gives typed access to the views of the rewards_history_new layout, whose root is a
 * RelativeLayout. Both inflate methods end in bind, and callers can also pass an already inflated
 * tree to bind directly. bind looks up eleven child views by ID in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names its ID. Otherwise it passes
 * the root and all eleven views to the private constructor. The object then only holds final
 * references and never searches the tree again, so it shows whatever state the views are in later.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class RewardsHistoryNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the passed view to RelativeLayout, so a root of
   * any other class throws ClassCastException, but only after all eleven lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Declared as TextView, so the layout element with this ID must be a TextView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final Button redeemButton;

  @NonNull
  public final TextView redeemPointsHint;

  /**
   * Found through findViewById with R.id.relativeLayout rather than taken from the root, unlike
   * rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ListView rewardHistoryListView;

  /**
   * The AndroidX appcompat Toolbar, so the layout must declare that class or a subclass under
   * R.id.toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalRedeemPoints;

  /**
   * Only stores references. Every presence and type check happens in bind before this constructor
   * runs.
   */
  private RewardsHistoryNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull ImageView backIconImageView,
      @NonNull LinearLayout contentLayout, @NonNull TextView errorImageView,
      @NonNull TextView errorTextView, @NonNull Button redeemButton,
      @NonNull TextView redeemPointsHint, @NonNull RelativeLayout relativeLayout,
      @NonNull ListView rewardHistoryListView, @NonNull Toolbar toolbar,
      @NonNull TextView totalRedeemPoints) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.backIconImageView = backIconImageView;
    this.contentLayout = contentLayout;
    this.errorImageView = errorImageView;
    this.errorTextView = errorTextView;
    this.redeemButton = redeemButton;
    this.redeemPointsHint = redeemPointsHint;
    this.relativeLayout = relativeLayout;
    this.rewardHistoryListView = rewardHistoryListView;
    this.toolbar = toolbar;
    this.totalRedeemPoints = totalRedeemPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any parent,
    // and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. Here parent only supplies layout parameters, and
    // attaching is done by the addView below. This way bind receives the layout's own root, not
    // parent.
    View root = inflater.inflate(R.layout.rewards_history_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsHistoryNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      // Each step sets id before its lookup so a break reports exactly the absent view. The order
      // only decides which missing ID is reported first when several are absent.
      id = R.id.actionBarTitleTextview;
      TextView actionBarTitleTextview = rootView.findViewById(R.id.actionBarTitleTextview);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(R.id.backIconImageView);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(R.id.errorImageView);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = rootView.findViewById(R.id.errorTextView);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      Button redeemButton = rootView.findViewById(R.id.redeemButton);
      if (redeemButton == null) {
        break missingId;
      }

      id = R.id.redeemPointsHint;
      TextView redeemPointsHint = rootView.findViewById(R.id.redeemPointsHint);
      if (redeemPointsHint == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(R.id.relativeLayout);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rewardHistoryListView;
      ListView rewardHistoryListView = rootView.findViewById(R.id.rewardHistoryListView);
      if (rewardHistoryListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalRedeemPoints;
      TextView totalRedeemPoints = rootView.findViewById(R.id.totalRedeemPoints);
      if (totalRedeemPoints == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new RewardsHistoryNewBinding((RelativeLayout) rootView, actionBarTitleTextview,
          backIconImageView, contentLayout, errorImageView, errorTextView, redeemButton,
          redeemPointsHint, relativeLayout, rewardHistoryListView, toolbar, totalRedeemPoints);
    }
    // getResourceName gives the ID in package:type/entry form. For example, an absent toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
