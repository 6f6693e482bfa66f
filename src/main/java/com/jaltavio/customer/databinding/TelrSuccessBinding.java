/*
 * Binds the telr_success layout: a RelativeLayout root with one TextView, found by the id
 * text_payment_result and exposed as textPaymentResult. inflate creates the tree and delegates to
 * bind, which either returns the binding or throws NullPointerException naming the absent id.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class TelrSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name is the camel-case form of the layout id text_payment_result, which is the id
   * bind searches for.
   */
  @NonNull
  public final TextView textPaymentResult;

  private TelrSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textPaymentResult) {
    this.rootView = rootView;
    this.textPaymentResult = textPaymentResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelrSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelrSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root stays unattached and the caller must add getRoot to a
    // container itself.
    View root = inflater.inflate(R.layout.telr_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelrSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_payment_result;
      TextView textPaymentResult = rootView.findViewById(id);
      if (textPaymentResult == null) {
        break missingId;
      }

      return new TelrSuccessBinding((RelativeLayout) rootView, textPaymentResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
