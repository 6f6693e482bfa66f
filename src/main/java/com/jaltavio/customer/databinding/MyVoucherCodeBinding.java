/*
 * Binds the two views of the my_voucher_code layout, an error text and a voucher RecyclerView
 * under a RelativeLayout root, so callers reach them as final fields. Both inflate methods inflate
 * the layout and pass it to bind. bind checks errorImageView, then voucherCodeListView, and throws
 * NullPointerException naming the first one not found.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class MyVoucherCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final RecyclerView voucherCodeListView;

  /**
   * Called only from bind with both views already found, so neither field is ever null.
   */
  private MyVoucherCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorImageView,
      @NonNull RecyclerView voucherCodeListView) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.voucherCodeListView = voucherCodeListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVoucherCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyVoucherCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own root. When attachToParent is true,
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.my_voucher_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyVoucherCodeBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.voucherCodeListView;
      RecyclerView voucherCodeListView = rootView.findViewById(id);
      if (voucherCodeListView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new MyVoucherCodeBinding((RelativeLayout) rootView, errorImageView,
          voucherCodeListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
