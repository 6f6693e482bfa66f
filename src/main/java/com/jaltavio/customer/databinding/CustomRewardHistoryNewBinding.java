/*
 * Provides typed access to the four required children and the LinearLayout root of the
 * custom_reward_history_new layout. inflate builds the view tree and passes its root to bind. bind
 * either returns an instance with every field filled or throws a NullPointerException naming the
 * first missing ID.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomRewardHistoryNewBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. Its type is checked only at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView rewardDateTextView;

  @NonNull
  public final TextView rewardDescription;

  @NonNull
  public final ImageView shopImageView;

  private CustomRewardHistoryNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView rewardDateTextView,
      @NonNull TextView rewardDescription, @NonNull ImageView shopImageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rewardDateTextView = rewardDateTextView;
    this.rewardDescription = rewardDescription;
    this.shopImageView = shopImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRewardHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent for layout parameters and attaches later only on request. A true
   * attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static CustomRewardHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_reward_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRewardHistoryNewBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup ID so the failure message after the block can report it.
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rewardDateTextView;
      TextView rewardDateTextView = rootView.findViewById(id);
      if (rewardDateTextView == null) {
        break missingId;
      }

      id = R.id.rewardDescription;
      TextView rewardDescription = rootView.findViewById(id);
      if (rewardDescription == null) {
        break missingId;
      }

      // Assigned the ImageView type, so a different view class at this ID throws
      // ClassCastException here.
      id = R.id.shopImageView;
      ImageView shopImageView = rootView.findViewById(id);
      if (shopImageView == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed.
      return new CustomRewardHistoryNewBinding((LinearLayout) rootView, contentLayout,
          rewardDateTextView, rewardDescription, shopImageView);
    }
    // For example, a layout without rewardDescription leaves id at R.id.rewardDescription, and its
    // resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
