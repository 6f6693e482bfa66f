/*
 * Gives typed access to the three TextViews of the product_tax_view layout, whose root must be a
 * LinearLayout. inflate builds the tree and calls bind. bind looks up each view by ID in order and
 * either returns a binding with all fields set or throws a NullPointerException naming the first
 * missing ID.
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

public final class ProductTaxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taxAmountEditText;

  @NonNull
  public final TextView taxNameEditText;

  @NonNull
  public final TextView vatFeeColoan;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ProductTaxViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taxAmountEditText, @NonNull TextView taxNameEditText,
      @NonNull TextView vatFeeColoan) {
    this.rootView = rootView;
    this.taxAmountEditText = taxAmountEditText;
    this.taxNameEditText = taxNameEditText;
    this.vatFeeColoan = vatFeeColoan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTaxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent to get its LayoutParams, but the inflater never attaches it. When
    // attachToParent is true, the code adds the root itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.product_tax_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTaxViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taxAmountEditText;
      TextView taxAmountEditText = rootView.findViewById(id);
      if (taxAmountEditText == null) {
        break missingId;
      }

      id = R.id.taxNameEditText;
      TextView taxNameEditText = rootView.findViewById(id);
      if (taxNameEditText == null) {
        break missingId;
      }

      id = R.id.vatFeeColoan;
      TextView vatFeeColoan = rootView.findViewById(id);
      if (vatFeeColoan == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed. A root of a
      // different type throws ClassCastException here rather than the missing-view exception.
      return new ProductTaxViewBinding((LinearLayout) rootView, taxAmountEditText,
          taxNameEditText, vatFeeColoan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
