/*
 * Binds the tranaction_shimmer layout, whose root is a ShimmerFrameLayout from the Facebook
 * shimmer library. The root holds a content RelativeLayout, a time TextView and four views kept as
 * plain View. inflate builds the layout, and bind resolves all six children by id before
 * constructing the binding, throwing a NullPointerException with the first missing id. getRoot()
 * returns the ShimmerFrameLayout type, so callers need no cast to use its shimmer methods.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltavio.customer.R;

public final class TranactionShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as View rather than TextView, so bind accepts whatever view class the layout uses for
   * this id and callers see only View methods. The same holds for shopNameTextView, typeImageView
   * and typeTextView.
   */
  @NonNull
  public final View amountTextView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final View shopNameTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View typeImageView;

  @NonNull
  public final View typeTextView;

  private TranactionShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View amountTextView, @NonNull RelativeLayout contentLayout,
      @NonNull View shopNameTextView, @NonNull TextView timeTextView, @NonNull View typeImageView,
      @NonNull View typeTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.contentLayout = contentLayout;
    this.shopNameTextView = shopNameTextView;
    this.timeTextView = timeTextView;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranactionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranactionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tranaction_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranactionShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amountTextView;
      // Assigning to View means no type check beyond the null test. Only contentLayout and
      // timeTextView are checked against a specific class when assigned.
      View amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.shopNameTextView;
      View shopNameTextView = rootView.findViewById(id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      View typeImageView = rootView.findViewById(id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      View typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root cast requires a ShimmerFrameLayout. Any other root class throws
      // ClassCastException here, after all child lookups have passed.
      return new TranactionShimmerBinding((ShimmerFrameLayout) rootView, amountTextView,
          contentLayout, shopNameTextView, timeTextView, typeImageView, typeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
