/*
 * Binds the two TextViews of the recharge_dynamic_info layout, viewKeyTextView and
 * viewValueTextView, to final fields, with a LinearLayout root returned by getRoot. inflate builds
 * the tree and passes its root to bind. bind finds both text views in that order and returns an
 * instance, or throws, naming the first one it cannot find.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class RechargeDynamicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewKeyTextView;

  @NonNull
  public final TextView viewValueTextView;

  private RechargeDynamicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewKeyTextView, @NonNull TextView viewValueTextView) {
    this.rootView = rootView;
    this.viewKeyTextView = viewKeyTextView;
    this.viewValueTextView = viewValueTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDynamicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDynamicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach makes it return the LinearLayout root. When attachToParent
    // is true, addView attaches it in the next step, and bind receives that root either way.
    View root = inflater.inflate(R.layout.recharge_dynamic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDynamicInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // viewKeyTextView is checked before viewValueTextView. If both are missing, the exception
    // names viewKeyTextView. Either one is also matched if it is the root view itself, since
    // findViewById checks the root first.
    missingId: {
      id = R.id.viewKeyTextView;
      TextView viewKeyTextView = rootView.findViewById(id);
      if (viewKeyTextView == null) {
        break missingId;
      }

      id = R.id.viewValueTextView;
      TextView viewValueTextView = rootView.findViewById(id);
      if (viewValueTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A tree with any other root type throws
      // ClassCastException here, even after both text views have been found.
      return new RechargeDynamicInfoBinding((LinearLayout) rootView, viewKeyTextView,
          viewValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException naming the missing view, so a layout that lacks either id fails
    // at bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
