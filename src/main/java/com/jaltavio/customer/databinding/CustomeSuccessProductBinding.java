/*
 * Wraps the custome_success_product layout, a RelativeLayout row showing a product's name, price,
 * type image and tax, and exposes those views as typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves four children by id and reuses the root as
 * menuContentLayout. It then builds the instance through the private constructor. This row has
 * none of the quantity or add controls, so bind requires only these views to be present.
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

public final class CustomeSuccessProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child found by id, distinct from menuContentLayout, which is the root.
   */
  @NonNull
  public final RelativeLayout cantentLyt;

  /**
   * Holds the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final RelativeLayout menuContentLayout;

  @NonNull
  public final TextView menuNameTextView;

  @NonNull
  public final TextView menuPriceTextView;

  @NonNull
  public final ImageView menuType;

  @NonNull
  public final TextView taxTextView;

  private CustomeSuccessProductBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cantentLyt, @NonNull RelativeLayout menuContentLayout,
      @NonNull TextView menuNameTextView, @NonNull TextView menuPriceTextView,
      @NonNull ImageView menuType, @NonNull TextView taxTextView) {
    this.rootView = rootView;
    this.cantentLyt = cantentLyt;
    this.menuContentLayout = menuContentLayout;
    this.menuNameTextView = menuNameTextView;
    this.menuPriceTextView = menuPriceTextView;
    this.menuType = menuType;
    this.taxTextView = taxTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeSuccessProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeSuccessProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the root is attached below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.custome_success_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeSuccessProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is set before its lookup, so breaking out leaves the first missing view's id for the
    // message; for example, a row lacking menuPriceTextView reports that id and never searches
    // menuType or taxTextView.
    missingId: {
      id = R.id.cantentLyt;
      RelativeLayout cantentLyt = rootView.findViewById(id);
      if (cantentLyt == null) {
        break missingId;
      }

      // The root serves directly as this field; the cast fails with ClassCastException if the
      // layout's root is not a RelativeLayout.
      RelativeLayout menuContentLayout = (RelativeLayout) rootView;

      id = R.id.menuNameTextView;
      TextView menuNameTextView = rootView.findViewById(id);
      if (menuNameTextView == null) {
        break missingId;
      }

      id = R.id.menuPriceTextView;
      TextView menuPriceTextView = rootView.findViewById(id);
      if (menuPriceTextView == null) {
        break missingId;
      }

      id = R.id.menuType;
      ImageView menuType = rootView.findViewById(id);
      if (menuType == null) {
        break missingId;
      }

      id = R.id.taxTextView;
      TextView taxTextView = rootView.findViewById(id);
      if (taxTextView == null) {
        break missingId;
      }

      return new CustomeSuccessProductBinding((RelativeLayout) rootView, cantentLyt,
          menuContentLayout, menuNameTextView, menuPriceTextView, menuType, taxTextView);
    }
    // Only the first missing view is reported, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
