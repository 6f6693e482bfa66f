/*
 * Binds the insurance_plan_custom layout, whose root is a RelativeLayout, to a Button and two
 * TextViews. The inflate overloads inflate the layout and pass the root to bind. bind checks the
 * three children in order and calls the private constructor only when all three are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Each instance holds non-null references, because the private constructor is reached only after
 * bind's null checks.
 */
public final class InsurancePlanCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button getStartedButton;

  @NonNull
  public final TextView insuranceNametextView;

  @NonNull
  public final TextView insurancePriceTextView;

  private InsurancePlanCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button getStartedButton, @NonNull TextView insuranceNametextView,
      @NonNull TextView insurancePriceTextView) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.insuranceNametextView = insuranceNametextView;
    this.insurancePriceTextView = insurancePriceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsurancePlanCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsurancePlanCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from that container. The
    // separate addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.insurance_plan_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsurancePlanCustomBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // A missing child breaks out of this block, so the return is skipped and id still holds the
    // failed ID.
    missingId: {
      id = R.id.getStartedButton;
      // A view under this ID that is not a Button fails the implicit cast with ClassCastException
      // rather than reaching the missing-view path.
      Button getStartedButton = rootView.findViewById(id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.insuranceNametextView;
      TextView insuranceNametextView = rootView.findViewById(id);
      if (insuranceNametextView == null) {
        break missingId;
      }

      id = R.id.insurancePriceTextView;
      TextView insurancePriceTextView = rootView.findViewById(id);
      if (insurancePriceTextView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new InsurancePlanCustomBinding((RelativeLayout) rootView, getStartedButton,
          insuranceNametextView, insurancePriceTextView);
    }
    // Example: with getStartedButton present and insuranceNametextView absent, id holds
    // R.id.insuranceNametextView, so the message ends in id/insuranceNametextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
