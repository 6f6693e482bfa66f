/*
 * Wraps the custome_product_list layout, a RelativeLayout row with name, price, description, tax
 * and shipping views plus add, plus, minus and quantity controls, and exposes each as a typed
 * field. The inflate overloads inflate the layout and pass its root to bind. bind resolves eleven
 * children by id in a fixed order and reuses the root as menuContentLayout. It builds the instance
 * only when all of them are found. The first missing child stops the lookups and raises a
 * NullPointerException naming it.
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

public final class CustomeProductListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addButton;

  /**
   * A separate child found by id, unlike menuContentLayout, which is the root itself.
   */
  @NonNull
  public final RelativeLayout cantentLyt;

  @NonNull
  public final TextView descriptionTv;

  /**
   * Holds the same object as rootView, because bind passes the root for this argument too.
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
  public final ImageView minusButton;

  /**
   * Container for the plus, minus and quantity views, looked up on its own and returned as a
   * separate field.
   */
  @NonNull
  public final LinearLayout modifyQtyLayout;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final ImageView shippingImg;

  @NonNull
  public final TextView taxTextView;

  private CustomeProductListBinding(@NonNull RelativeLayout rootView, @NonNull TextView addButton,
      @NonNull RelativeLayout cantentLyt, @NonNull TextView descriptionTv,
      @NonNull RelativeLayout menuContentLayout, @NonNull TextView menuNameTextView,
      @NonNull TextView menuPriceTextView, @NonNull ImageView menuType,
      @NonNull ImageView minusButton, @NonNull LinearLayout modifyQtyLayout,
      @NonNull ImageView plusButton, @NonNull TextView quantityTextView,
      @NonNull ImageView shippingImg, @NonNull TextView taxTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cantentLyt = cantentLyt;
    this.descriptionTv = descriptionTv;
    this.menuContentLayout = menuContentLayout;
    this.menuNameTextView = menuNameTextView;
    this.menuPriceTextView = menuPriceTextView;
    this.menuType = menuType;
    this.minusButton = minusButton;
    this.modifyQtyLayout = modifyQtyLayout;
    this.plusButton = plusButton;
    this.quantityTextView = quantityTextView;
    this.shippingImg = shippingImg;
    this.taxTextView = taxTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.custome_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was missing;
    // for example, if addButton is found but cantentLyt is not, the message names cantentLyt and
    // the later views are never searched.
    missingId: {
      id = R.id.addButton;
      TextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cantentLyt;
      RelativeLayout cantentLyt = rootView.findViewById(id);
      if (cantentLyt == null) {
        break missingId;
      }

      // The resource id is description_tv while the field is descriptionTv; a rename in the layout
      // must be matched here.
      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      // No lookup is done here, since the root is the content layout; the cast throws
      // ClassCastException if the root is another type.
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

      id = R.id.minusButton;
      ImageView minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.modifyQtyLayout;
      LinearLayout modifyQtyLayout = rootView.findViewById(id);
      if (modifyQtyLayout == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageView plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = rootView.findViewById(id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.shippingImg;
      ImageView shippingImg = rootView.findViewById(id);
      if (shippingImg == null) {
        break missingId;
      }

      id = R.id.taxTextView;
      TextView taxTextView = rootView.findViewById(id);
      if (taxTextView == null) {
        break missingId;
      }

      // All eleven looked-up views are non-null at this point, which is what lets the @NonNull
      // fields hold.
      return new CustomeProductListBinding((RelativeLayout) rootView, addButton, cantentLyt,
          descriptionTv, menuContentLayout, menuNameTextView, menuPriceTextView, menuType,
          minusButton, modifyQtyLayout, plusButton, quantityTextView, shippingImg, taxTextView);
    }
    // Reached only through a break, with id set to the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
