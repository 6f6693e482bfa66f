/*
 * Wraps the rewards history layout, giving typed access to its toolbar, back icon, title, the
 * history ListView and a TextView under the id errorImageView. The inflate methods build the tree
 * from R.layout.rewards_history and pass it to bind. bind looks up the six children by id in a
 * fixed order, throws at the first absent one, and otherwise builds an instance holding final
 * references to them and to the root.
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

public final class RewardsHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ListView rewardHistoryListView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind creates instances; its parameter order must match the argument order in
   * bind's return statement.
   */
  private RewardsHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull ImageView backIconImageView,
      @NonNull TextView errorImageView, @NonNull RelativeLayout relativeLayout,
      @NonNull ListView rewardHistoryListView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.backIconImageView = backIconImageView;
    this.errorImageView = errorImageView;
    this.relativeLayout = relativeLayout;
    this.rewardHistoryListView = rewardHistoryListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException;
   * with false, parent only supplies layout params.
   */
  @NonNull
  public static RewardsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rewards_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree must hold all six ids at or below rootView, and rootView must be a RelativeLayout, or
   * the cast in the return throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static RewardsHistoryBinding bind(@NonNull View rootView) {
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

      id = R.id.errorImageView;
      TextView errorImageView = (TextView) rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rewardHistoryListView;
      ListView rewardHistoryListView = (ListView) rootView.findViewById(id);
      if (rewardHistoryListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so every field of the new instance is
      // non-null.
      return new RewardsHistoryBinding((RelativeLayout) rootView, actionBarTitleTextview,
          backIconImageView, errorImageView, relativeLayout, rewardHistoryListView, toolbar);
    }
    // Names the first absent view; for example, if only toolbar is missing, the five earlier
    // lookups pass and the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
