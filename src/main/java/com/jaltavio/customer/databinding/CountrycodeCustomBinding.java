/*
 * Binds the two views of the countrycode_custom layout. bind finds a name text and a details
 * layout by ID under a RelativeLayout root and throws on the first one missing. The inflate
 * overloads build the tree and call bind.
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

public final class CountrycodeCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryNameTextView;

  /**
   * Found by ID, and findViewById also checks the root itself, so this may be the root or a
   * descendant.
   */
  @NonNull
  public final RelativeLayout detailsLayout;

  private CountrycodeCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryNameTextView, @NonNull RelativeLayout detailsLayout) {
    this.rootView = rootView;
    this.countryNameTextView = countryNameTextView;
    this.detailsLayout = detailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountrycodeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountrycodeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from parent. The addView below does the attaching and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.countrycode_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountrycodeCustomBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id keeps the ID being looked up so the error below can name it.
    missingId: {
      id = R.id.countryNameTextView;
      TextView countryNameTextView = rootView.findViewById(id);
      if (countryNameTextView == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      RelativeLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      return new CountrycodeCustomBinding((RelativeLayout) rootView, countryNameTextView,
          detailsLayout);
    }
    // Example: if detailsLayout is missing but countryNameTextView is found, the message ends with
    // id/detailsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
