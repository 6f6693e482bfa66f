/*
 * Binds the tranaction_shimmer_layout layout, whose LinearLayout root is also exposed as
 * transactionShimmerView. The binding therefore needs no child lookups, and bind cannot fail with
 * a missing-view error.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class TranactionShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transactionShimmerView;

  private TranactionShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transactionShimmerView) {
    this.rootView = rootView;
    this.transactionShimmerView = transactionShimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranactionShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranactionShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tranaction_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranactionShimmerLayoutBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below and be stored, so it is rejected here with a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and transactionShimmerView end up holding the same LinearLayout, so any change made
    // through either reference affects the one view.
    LinearLayout transactionShimmerView = (LinearLayout) rootView;

    return new TranactionShimmerLayoutBinding((LinearLayout) rootView, transactionShimmerView);
  }
}
