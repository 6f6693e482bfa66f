/*
 * Wraps the custom_store_list layout, whose root is a LinearLayout, and exposes its name text and
 * image as typed fields. The inflate overloads build the view tree and hand its root to bind.
 * Callers holding an already inflated view can call bind directly. bind looks up each required
 * child in a fixed order and builds the instance through the private constructor. The root itself
 * also serves as contentLayout, so two fields point at one view.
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

public final class CustomStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView serviceNameTextView;

  @NonNull
  public final ImageView servicewImageView;

  private CustomStoreListBinding(@NonNull LinearLayout rootView,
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
  public static CustomStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // keeps it from attaching; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.custom_store_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStoreListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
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

      return new CustomStoreListBinding((LinearLayout) rootView, contentLayout, serviceNameTextView,
          servicewImageView);
    }
    // getResourceName turns the numeric id into a readable resource name for the message; only the
    // first missing view, in check order, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
