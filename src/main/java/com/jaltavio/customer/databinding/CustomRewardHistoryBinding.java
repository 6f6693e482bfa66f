/*
 * Binds the custom_reward_history layout: a LinearLayout root holding a RelativeLayout and several
 * shop and amount views. inflate builds the layout and delegates to bind. bind looks up seven
 * required children by ID in order and throws a NullPointerException naming the first ID that is
 * missing. The returned object only holds these references.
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

public final class CustomRewardHistoryBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout when the instance is created and returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  /**
   * A child found by ID, not the root. Its type is RelativeLayout while the root is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView ernedText;

  @NonNull
  public final TextView shopAddressTextView;

  @NonNull
  public final ImageView shopImageView;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final TextView statusTextView;

  private CustomRewardHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull RelativeLayout contentLayout, @NonNull TextView ernedText,
      @NonNull TextView shopAddressTextView, @NonNull ImageView shopImageView,
      @NonNull TextView shopNameTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.contentLayout = contentLayout;
    this.ernedText = ernedText;
    this.shopAddressTextView = shopAddressTextView;
    this.shopImageView = shopImageView;
    this.shopNameTextView = shopNameTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with addView
   * after inflating without attachment.
   */
  @NonNull
  public static CustomRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_reward_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRewardHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when more than one view is absent.
      id = R.id.amountText;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ernedText;
      TextView ernedText = rootView.findViewById(id);
      if (ernedText == null) {
        break missingId;
      }

      id = R.id.shopAddressTextView;
      TextView shopAddressTextView = rootView.findViewById(id);
      if (shopAddressTextView == null) {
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

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new CustomRewardHistoryBinding((LinearLayout) rootView, amountText, contentLayout,
          ernedText, shopAddressTextView, shopImageView, shopNameTextView, statusTextView);
    }
    // For example, if shopImageView is absent but every earlier view exists, the message ends with
    // the resource name of R.id.shopImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
