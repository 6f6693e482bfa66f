/*
 * Typed holder for the plan_list layout: an amount text and a description text inside a
 * RelativeLayout root, which is also exposed as amountdetailsLayout. bind looks up the two texts
 * and throws naming whichever one is missing first.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class PlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTextView;

  /**
   * The same object as rootView. bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout amountdetailsLayout;

  @NonNull
  public final TextView descTextView;

  private PlanListBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTextView,
      @NonNull RelativeLayout amountdetailsLayout, @NonNull TextView descTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.amountdetailsLayout = amountdetailsLayout;
    this.descTextView = descTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.amountTextView. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout amountdetailsLayout = (RelativeLayout) rootView;

      id = R.id.descTextView;
      TextView descTextView = rootView.findViewById(id);
      if (descTextView == null) {
        break missingId;
      }

      return new PlanListBinding((RelativeLayout) rootView, amountTextView, amountdetailsLayout,
          descTextView);
    }
    // If only descTextView is absent, id is R.id.descTextView and the message names
    // id/descTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
