/*
 * Wraps the nearby_shimmer layout so callers reach its child views through typed final fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which finds each required
 * child by id and builds the holder only when all are present. The root is used twice: as the
 * private rootView returned by getRoot and as the public nearbyShimmerView field, so both name one
 * object. A missing child stops binding with a NullPointerException that names the first absent
 * id.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltavio.customer.R;

public final class NearbyShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ShimmerFrameLayout nearbyShimmerView;

  @NonNull
  public final TextView shopAddresstextView;

  @NonNull
  public final TextView shopCategorytextView;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final TextView shopOpentextView;

  @NonNull
  public final ImageView typeImageView;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private NearbyShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView distanceTextView, @NonNull ShimmerFrameLayout nearbyShimmerView,
      @NonNull TextView shopAddresstextView, @NonNull TextView shopCategorytextView,
      @NonNull TextView shopNameTextView, @NonNull TextView shopOpentextView,
      @NonNull ImageView typeImageView) {
    this.rootView = rootView;
    this.distanceTextView = distanceTextView;
    this.nearbyShimmerView = nearbyShimmerView;
    this.shopAddresstextView = shopAddresstextView;
    this.shopCategorytextView = shopCategorytextView;
    this.shopNameTextView = shopNameTextView;
    this.shopOpentextView = shopOpentextView;
    this.typeImageView = typeImageView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.nearby_shimmer, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.distanceTextView;
      TextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      // No lookup is made here because the root is this view. The cast throws ClassCastException
      // if the view passed to bind is not a ShimmerFrameLayout.
      ShimmerFrameLayout nearbyShimmerView = (ShimmerFrameLayout) rootView;

      id = R.id.shopAddresstextView;
      TextView shopAddresstextView = rootView.findViewById(id);
      if (shopAddresstextView == null) {
        break missingId;
      }

      id = R.id.shopCategorytextView;
      TextView shopCategorytextView = rootView.findViewById(id);
      if (shopCategorytextView == null) {
        break missingId;
      }

      id = R.id.shopNameTextView;
      TextView shopNameTextView = rootView.findViewById(id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.shopOpentextView;
      TextView shopOpentextView = rootView.findViewById(id);
      if (shopOpentextView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      ImageView typeImageView = rootView.findViewById(id);
      if (typeImageView == null) {
        break missingId;
      }

      return new NearbyShimmerBinding((ShimmerFrameLayout) rootView, distanceTextView,
          nearbyShimmerView, shopAddresstextView, shopCategorytextView, shopNameTextView,
          shopOpentextView, typeImageView);
    }
    // id still holds the last id tried. For example, a tree that has distanceTextView but lacks
    // shopAddresstextView reports R.id.shopAddresstextView, in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
