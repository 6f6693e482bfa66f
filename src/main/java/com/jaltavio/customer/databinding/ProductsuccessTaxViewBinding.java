/*
 * Gives typed access to the two TextViews of the productsuccess_tax_view layout, whose root must
 * be a LinearLayout. inflate builds the tree and calls bind. bind finds each view by ID and either
 * returns a binding with both fields set or throws a NullPointerException naming the first missing
 * ID.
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

public final class ProductsuccessTaxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taxAmountEditText;

  @NonNull
  public final TextView taxNameEditText;

  /**
   * Private, so only bind creates instances, after both lookups have returned non-null views.
   */
  private ProductsuccessTaxViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taxAmountEditText, @NonNull TextView taxNameEditText) {
    this.rootView = rootView;
    this.taxAmountEditText = taxAmountEditText;
    this.taxNameEditText = taxNameEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsuccessTaxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsuccessTaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the same view IDs as the product_tax_view layout, but lookups search only under this
    // root, so the shared IDs do not clash. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.productsuccess_tax_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsuccessTaxViewBinding bind(@NonNull View rootView) {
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

      // Built only after both lookups succeed. The root cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ProductsuccessTaxViewBinding((LinearLayout) rootView, taxAmountEditText,
          taxNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
