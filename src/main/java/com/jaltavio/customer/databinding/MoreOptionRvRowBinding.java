/*
 * Binds the five required child views of the more_option_rv_row layout, whose root is a
 * LinearLayout, into final fields. Inflating through either inflate method gives the same result
 * as passing an existing view to bind. Either way, bind looks up each ID in order and then builds
 * the binding or throws, naming the first ID it could not find.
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

public final class MoreOptionRvRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout businessLayout;

  @NonNull
  public final ImageView categoryImageView;

  /**
   * Typed as a plain View, so any widget class under this ID passes the lookup and no cast can
   * fail for it.
   */
  @NonNull
  public final View detailsBottomView;

  @NonNull
  public final TextView moreoptiontv;

  @NonNull
  public final ImageView rightArrowImageView;

  private MoreOptionRvRowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout businessLayout, @NonNull ImageView categoryImageView,
      @NonNull View detailsBottomView, @NonNull TextView moreoptiontv,
      @NonNull ImageView rightArrowImageView) {
    this.rootView = rootView;
    this.businessLayout = businessLayout;
    this.categoryImageView = categoryImageView;
    this.detailsBottomView = detailsBottomView;
    this.moreoptiontv = moreoptiontv;
    this.rightArrowImageView = rightArrowImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreOptionRvRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreOptionRvRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the result is the layout root. A given parent only supplies that
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.more_option_rv_row, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreOptionRvRowBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's ID, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.businessLayout;
      RelativeLayout businessLayout = rootView.findViewById(id);
      if (businessLayout == null) {
        break missingId;
      }

      id = R.id.categoryImageView;
      ImageView categoryImageView = rootView.findViewById(id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.detailsBottomView;
      View detailsBottomView = rootView.findViewById(id);
      if (detailsBottomView == null) {
        break missingId;
      }

      id = R.id.moreoptiontv;
      TextView moreoptiontv = rootView.findViewById(id);
      if (moreoptiontv == null) {
        break missingId;
      }

      id = R.id.rightArrowImageView;
      ImageView rightArrowImageView = rootView.findViewById(id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new MoreOptionRvRowBinding((LinearLayout) rootView, businessLayout, categoryImageView,
          detailsBottomView, moreoptiontv, rightArrowImageView);
    }
    // Resource name of the missing ID, placed into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
