/*
 * Gives typed access to the operator_list_custom layout through a root RelativeLayout and four
 * final child-view fields. inflate builds the view tree from the layout resource and passes it to
 * bind, and callers that already have an inflated tree may call bind directly. bind looks up each
 * child by id and throws a NullPointerException naming the first id it cannot find, so the private
 * constructor only receives non-null views.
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

public final class OperatorListCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout operatorDetailsLayout;

  @NonNull
  public final ImageView operatorImageView;

  @NonNull
  public final TextView operatorNameTextView;

  @NonNull
  public final ImageView operatorSelectImageView;

  private OperatorListCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout operatorDetailsLayout, @NonNull ImageView operatorImageView,
      @NonNull TextView operatorNameTextView, @NonNull ImageView operatorSelectImageView) {
    this.rootView = rootView;
    this.operatorDetailsLayout = operatorDetailsLayout;
    this.operatorImageView = operatorImageView;
    this.operatorNameTextView = operatorNameTextView;
    this.operatorSelectImageView = operatorSelectImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperatorListCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorListCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root from the layout.
    // Attaching is done separately below, so attachToParent may be true only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.operator_list_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorListCustomBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so a break out of missingId leaves the failing id here for the
    // message. For example, if operatorNameTextView is absent, the block stops before
    // operatorSelectImageView and operatorNameTextView is reported.
    int id;
    missingId: {
      id = R.id.operatorDetailsLayout;
      RelativeLayout operatorDetailsLayout = rootView.findViewById(id);
      if (operatorDetailsLayout == null) {
        break missingId;
      }

      id = R.id.operatorImageView;
      ImageView operatorImageView = rootView.findViewById(id);
      if (operatorImageView == null) {
        break missingId;
      }

      id = R.id.operatorNameTextView;
      TextView operatorNameTextView = rootView.findViewById(id);
      if (operatorNameTextView == null) {
        break missingId;
      }

      id = R.id.operatorSelectImageView;
      ImageView operatorSelectImageView = rootView.findViewById(id);
      if (operatorSelectImageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is any other type throws
      // ClassCastException instead of the missing-view error.
      return new OperatorListCustomBinding((RelativeLayout) rootView, operatorDetailsLayout,
          operatorImageView, operatorNameTextView, operatorSelectImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
