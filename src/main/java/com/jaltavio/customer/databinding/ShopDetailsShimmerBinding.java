/*
 * Binds the shop_details_shimmer layout, whose root is itself a ShimmerFrameLayout, together with
 * one child whose id is tag. inflate builds the tree and passes the root to bind, which casts the
 * root and checks only that child.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltavio.customer.R;

public final class ShopDetailsShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shopdetailsShimmerView;

  @NonNull
  public final View tag;

  private ShopDetailsShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shopdetailsShimmerView, @NonNull View tag) {
    this.rootView = rootView;
    this.shopdetailsShimmerView = shopdetailsShimmerView;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDetailsShimmerBinding bind(@NonNull View rootView) {
    // The root view doubles as shopdetailsShimmerView, so it must be a ShimmerFrameLayout or this
    // cast throws ClassCastException before the lookup runs.
    ShimmerFrameLayout shopdetailsShimmerView = (ShimmerFrameLayout) rootView;

    // With one required child there is no labelled block; a null lookup throws straight away with
    // the id's resource name.
    View tag = rootView.findViewById(R.id.tag);
    if (tag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same object goes in twice, so getRoot() and shopdetailsShimmerView always refer to one
    // view.
    return new ShopDetailsShimmerBinding(shopdetailsShimmerView, shopdetailsShimmerView, tag);
  }
}
