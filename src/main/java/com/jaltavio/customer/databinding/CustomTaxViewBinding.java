/*
 * Wraps the custom_tax_view layout and exposes its two text views, for a tax name and a tax
 * amount, as typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds both children and builds the instance through the private constructor. If either
 * child is absent, bind throws a NullPointerException naming its resource id. A root that is not a
 * LinearLayout fails on the cast.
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

public final class CustomTaxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView although the id ends in EditText; bind assigns whatever findViewById returns
   * to this type.
   */
  @NonNull
  public final TextView taxAmountEditText;

  @NonNull
  public final TextView taxNameEditText;

  private CustomTaxViewBinding(@NonNull LinearLayout rootView,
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
  public static CustomTaxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the root is attached below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_tax_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTaxViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // taxAmountEditText is checked first, so if both views are missing the error names this id.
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

      return new CustomTaxViewBinding((LinearLayout) rootView, taxAmountEditText, taxNameEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
