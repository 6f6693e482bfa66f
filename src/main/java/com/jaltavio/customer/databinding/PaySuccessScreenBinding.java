/*
 * Gives typed access to the pay_success_screen layout, whose root is a LinearLayout holding one
 * required TextView. inflate builds the tree and hands it to bind. bind finds the TextView by id
 * and throws a NullPointerException naming the id when it is absent.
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

public final class PaySuccessScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPaymentResult;

  private PaySuccessScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textPaymentResult) {
    this.rootView = rootView;
    this.textPaymentResult = textPaymentResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id text_payment_result maps to the camel-case field textPaymentResult, so a
      // search for either name finds this lookup.
      id = R.id.text_payment_result;
      TextView textPaymentResult = rootView.findViewById(id);
      if (textPaymentResult == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, matching the root type
      // that getRoot returns.
      return new PaySuccessScreenBinding((LinearLayout) rootView, textPaymentResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
