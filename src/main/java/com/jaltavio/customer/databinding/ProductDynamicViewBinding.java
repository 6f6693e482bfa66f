/*
 * Binds a product layout made of a LinearLayout root with three TextViews for item amount, item
 * name and tax. The inflate methods create the view and pass it to bind, which finds each text
 * view by ID. Any missing view stops binding with an exception, so a returned binding always has
 * all three fields set.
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

public final class ProductDynamicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAmountEditText;

  @NonNull
  public final TextView itemNameEditText;

  @NonNull
  public final TextView taxTextView;

  private ProductDynamicViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAmountEditText, @NonNull TextView itemNameEditText,
      @NonNull TextView taxTextView) {
    this.rootView = rootView;
    this.itemAmountEditText = itemAmountEditText;
    this.itemNameEditText = itemNameEditText;
    this.taxTextView = taxTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.product_dynamic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDynamicViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount, name, tax; the first null ends the block with id still set to that
    // view's ID.
    missingId: {
      id = R.id.itemAmountEditText;
      TextView itemAmountEditText = rootView.findViewById(id);
      if (itemAmountEditText == null) {
        break missingId;
      }

      id = R.id.itemNameEditText;
      TextView itemNameEditText = rootView.findViewById(id);
      if (itemNameEditText == null) {
        break missingId;
      }

      id = R.id.taxTextView;
      TextView taxTextView = rootView.findViewById(id);
      if (taxTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ProductDynamicViewBinding((LinearLayout) rootView, itemAmountEditText,
          itemNameEditText, taxTextView);
    }
    // Converts the saved ID to its resource name so the exception names the first missing text
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
