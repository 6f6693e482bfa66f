/*
 * Holds typed references to the views of the payment_success_screen layout: a centre text, an
 * amount text and an operator image, plus the layout itself. Inflation feeds bind, which looks up
 * the three children and throws a NullPointerException naming the first one that is missing.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class PaymentSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerLayout;

  /**
   * Refers to the same LinearLayout as rootView, not to a child view.
   */
  @NonNull
  public final LinearLayout paymentSuccessLayout;

  @NonNull
  public final TextView preAmountTextView;

  @NonNull
  public final ImageView preOperatorImageView;

  private PaymentSuccessScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerLayout, @NonNull LinearLayout paymentSuccessLayout,
      @NonNull TextView preAmountTextView, @NonNull ImageView preOperatorImageView) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.paymentSuccessLayout = paymentSuccessLayout;
    this.preAmountTextView = preAmountTextView;
    this.preOperatorImageView = preOperatorImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here and done by hand, so the return value is always the layout root.
    // If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.payment_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.centerLayout;
      TextView centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      // The root itself is this view, so there is no lookup and id keeps R.id.centerLayout. A root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout paymentSuccessLayout = (LinearLayout) rootView;

      id = R.id.pre_amountTextView;
      TextView preAmountTextView = rootView.findViewById(id);
      if (preAmountTextView == null) {
        break missingId;
      }

      id = R.id.pre_operatorImageView;
      ImageView preOperatorImageView = rootView.findViewById(id);
      if (preOperatorImageView == null) {
        break missingId;
      }

      return new PaymentSuccessScreenBinding((LinearLayout) rootView, centerLayout,
          paymentSuccessLayout, preAmountTextView, preOperatorImageView);
    }
    // If only preAmountTextView is missing, id holds R.id.pre_amountTextView and the message names
    // id/pre_amountTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
