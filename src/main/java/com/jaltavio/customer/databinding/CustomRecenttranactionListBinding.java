/*
 * Holds typed references to the views of the custom_recenttranaction_list layout. inflate builds
 * the layout from resources and hands its root to bind. bind checks each required child by ID in
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first missing ID. The root also serves as contentLayout, so both fields refer to one view.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomRecenttranactionListBinding implements ViewBinding {
  /**
   * The view given to bind. getRoot returns it, and contentLayout refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTextView;

  /**
   * This is the root cast to RelativeLayout, not a separate child found by ID.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView typeTextView;

  private CustomRecenttranactionListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTextView, @NonNull RelativeLayout contentLayout,
      @NonNull TextView shopNameTextView, @NonNull TextView statusTextView,
      @NonNull TextView timeTextView, @NonNull ImageView typeImageView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.contentLayout = contentLayout;
    this.shopNameTextView = shopNameTextView;
    this.statusTextView = statusTextView;
    this.timeTextView = timeTextView;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRecenttranactionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the parent's layout parameters apply, then adds
   * the root to the parent only if asked. When attachToParent is true, a null parent fails at
   * addView.
   */
  @NonNull
  public static CustomRecenttranactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_recenttranaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRecenttranactionListBinding bind(@NonNull View rootView) {
    // Keeps the last ID looked up so the error message after the block can name the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after the
      // amountTextView lookup has already run.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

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

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      ImageView typeImageView = rootView.findViewById(id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed.
      return new CustomRecenttranactionListBinding((RelativeLayout) rootView, amountTextView,
          contentLayout, shopNameTextView, statusTextView, timeTextView, typeImageView,
          typeTextView);
    }
    // For example, a layout that has no statusTextView leaves id equal to R.id.statusTextView, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
