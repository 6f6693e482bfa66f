/*
 * Binds the coupon_success_dialogue layout: a RelativeLayout root and four views typed as
 * TextView. The inflate overloads build the tree and call bind. bind finds the four views by ID
 * and throws on the first one missing.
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

public final class CouponSuccessDialogueBinding implements ViewBinding {
  /**
   * Top of the tree; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponAmount;

  @NonNull
  public final TextView couponAmountDetailText;

  @NonNull
  public final TextView couponCodeTxt;

  @NonNull
  public final TextView yayButton;

  /**
   * Private so that instances come only from bind.
   */
  private CouponSuccessDialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponAmount, @NonNull TextView couponAmountDetailText,
      @NonNull TextView couponCodeTxt, @NonNull TextView yayButton) {
    this.rootView = rootView;
    this.couponAmount = couponAmount;
    this.couponAmountDetailText = couponAmountDetailText;
    this.couponCodeTxt = couponCodeTxt;
    this.yayButton = yayButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSuccessDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSuccessDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching is done by addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_success_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSuccessDialogueBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id keeps the ID just tried so that, after a break, it names the missing view.
    missingId: {
      id = R.id.couponAmount;
      TextView couponAmount = rootView.findViewById(id);
      if (couponAmount == null) {
        break missingId;
      }

      id = R.id.couponAmountDetailText;
      TextView couponAmountDetailText = rootView.findViewById(id);
      if (couponAmountDetailText == null) {
        break missingId;
      }

      id = R.id.couponCodeTxt;
      TextView couponCodeTxt = rootView.findViewById(id);
      if (couponCodeTxt == null) {
        break missingId;
      }

      id = R.id.yayButton;
      TextView yayButton = rootView.findViewById(id);
      if (yayButton == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException at this cast.
      return new CouponSuccessDialogueBinding((RelativeLayout) rootView, couponAmount,
          couponAmountDetailText, couponCodeTxt, yayButton);
    }
    // Example: if only yayButton is missing, the three earlier lookups pass and the message ends
    // with id/yayButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
