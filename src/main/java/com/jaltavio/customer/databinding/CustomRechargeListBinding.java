/*
 * Gives typed access to the two child views of the custom_recharge_list layout and to its
 * LinearLayout root, which is also exposed as contentLayout. inflate creates the layout and
 * delegates to bind. bind throws a NullPointerException that names the first required ID it fails
 * to find.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomRechargeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, taken by a cast and not by an ID lookup.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView serviceNameTextView;

  @NonNull
  public final ImageView servicewImageView;

  private CustomRechargeListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView serviceNameTextView,
      @NonNull ImageView servicewImageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.serviceNameTextView = serviceNameTextView;
    this.servicewImageView = servicewImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static CustomRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_recharge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRechargeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any ID is assigned. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.serviceNameTextView;
      TextView serviceNameTextView = rootView.findViewById(id);
      if (serviceNameTextView == null) {
        break missingId;
      }

      id = R.id.servicewImageView;
      ImageView servicewImageView = rootView.findViewById(id);
      if (servicewImageView == null) {
        break missingId;
      }

      // Reached only when both lookups found their views.
      return new CustomRechargeListBinding((LinearLayout) rootView, contentLayout,
          serviceNameTextView, servicewImageView);
    }
    // For example, if servicewImageView is absent, id is R.id.servicewImageView and its resource
    // name finishes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
