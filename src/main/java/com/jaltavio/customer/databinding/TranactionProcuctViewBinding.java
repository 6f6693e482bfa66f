/*
 * Binds the tranaction_procuct_view layout, a LinearLayout holding a product name, its amount and
 * a third TextView named amountColoan. bind looks up the three TextViews in declaration order and
 * builds the binding, or throws a NullPointerException naming the first id it cannot find. inflate
 * feeds the newly inflated root to bind.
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

public final class TranactionProcuctViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountColoan;

  @NonNull
  public final TextView productAmountTextView;

  @NonNull
  public final TextView productNameTextView;

  private TranactionProcuctViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountColoan, @NonNull TextView productAmountTextView,
      @NonNull TextView productNameTextView) {
    this.rootView = rootView;
    this.amountColoan = amountColoan;
    this.productAmountTextView = productAmountTextView;
    this.productNameTextView = productNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranactionProcuctViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranactionProcuctViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null. With false, the parent only supplies
    // layout parameters, and adding the row is left to the caller.
    View root = inflater.inflate(R.layout.tranaction_procuct_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranactionProcuctViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.amountColoan;
      TextView amountColoan = rootView.findViewById(id);
      if (amountColoan == null) {
        break missingId;
      }

      id = R.id.productAmountTextView;
      TextView productAmountTextView = rootView.findViewById(id);
      if (productAmountTextView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point; the LinearLayout cast is the last check on
      // the root.
      return new TranactionProcuctViewBinding((LinearLayout) rootView, amountColoan,
          productAmountTextView, productNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
