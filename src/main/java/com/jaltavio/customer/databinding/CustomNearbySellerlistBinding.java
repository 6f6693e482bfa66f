/*
 * Binds an inflated custom_nearby_sellerlist layout whose root is a RelativeLayout, keeping 6
 * views found inside it as final fields. inflate creates the hierarchy and passes it to bind. bind
 * checks each id in order and constructs the binding only when all 6 resolve. On the first failed
 * lookup it throws a NullPointerException with that id's resource name.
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

/**
 * Every reference is final and set once by bind, so it can be kept across rebinds of other data.
 */
public final class CustomNearbySellerlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final TextView navigateTextView;

  @NonNull
  public final TextView sellerNameTextView;

  @NonNull
  public final TextView shopAddresstextView;

  @NonNull
  public final RelativeLayout shopDeatilslayout;

  @NonNull
  public final ImageView typeImageView;

  /**
   * Receives views already checked by bind; the parameter order must match the call at the end of
   * bind.
   */
  private CustomNearbySellerlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView distanceTextView, @NonNull TextView navigateTextView,
      @NonNull TextView sellerNameTextView, @NonNull TextView shopAddresstextView,
      @NonNull RelativeLayout shopDeatilslayout, @NonNull ImageView typeImageView) {
    this.rootView = rootView;
    this.distanceTextView = distanceTextView;
    this.navigateTextView = navigateTextView;
    this.sellerNameTextView = sellerNameTextView;
    this.shopAddresstextView = shopAddresstextView;
    this.shopDeatilslayout = shopDeatilslayout;
    this.typeImageView = typeImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNearbySellerlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by addView afterwards, so attachToParent true
   * needs a non-null parent, and bind runs only after that add.
   */
  @NonNull
  public static CustomNearbySellerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_nearby_sellerlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNearbySellerlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With navigateTextView and typeImageView both missing, the block breaks at navigateTextView
    // and the message names only that one.
    missingId: {
      id = R.id.distanceTextView;
      TextView distanceTextView = rootView.findViewById(id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.navigateTextView;
      TextView navigateTextView = rootView.findViewById(id);
      if (navigateTextView == null) {
        break missingId;
      }

      id = R.id.sellerNameTextView;
      TextView sellerNameTextView = rootView.findViewById(id);
      if (sellerNameTextView == null) {
        break missingId;
      }

      id = R.id.shopAddresstextView;
      TextView shopAddresstextView = rootView.findViewById(id);
      if (shopAddresstextView == null) {
        break missingId;
      }

      id = R.id.shopDeatilslayout;
      RelativeLayout shopDeatilslayout = rootView.findViewById(id);
      if (shopDeatilslayout == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      ImageView typeImageView = rootView.findViewById(id);
      if (typeImageView == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all six views are found, so a root of the
      // wrong type fails with ClassCastException instead of the missing-view error.
      return new CustomNearbySellerlistBinding((RelativeLayout) rootView, distanceTextView,
          navigateTextView, sellerNameTextView, shopAddresstextView, shopDeatilslayout,
          typeImageView);
    }
    // The message carries the full resource name, e.g. com.jaltavio.customer:id/typeImageView when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Always a NullPointerException, so callers cannot tell a missing view apart from other null
    // errors by exception type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
