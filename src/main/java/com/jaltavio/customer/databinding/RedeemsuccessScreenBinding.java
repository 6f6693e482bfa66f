/*
 * Gives typed, non-null access to the views of the redeem-success layout: a RelativeLayout root, a
 * continue button and two text views for the earned amount and points. Both inflate overloads
 * build the layout and pass its root to bind, which finds each child by ID, so every instance
 * comes from bind and holds all three children or is never created.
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

public final class RedeemsuccessScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView earnedAmountTextView;

  @NonNull
  public final TextView earnedPointsTextView;

  private RedeemsuccessScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continueButton, @NonNull TextView earnedAmountTextView,
      @NonNull TextView earnedPointsTextView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.earnedAmountTextView = earnedAmountTextView;
    this.earnedPointsTextView = earnedPointsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemsuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemsuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent can still supply layout params, then attaches by hand;
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.redeemsuccess_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemsuccessScreenBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // id is set before each check, so a break leaves the failing ID in it; if earnedAmountTextView
    // is absent, id ends as R.id.earnedAmountTextView and the points lookup never runs.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.earnedAmountTextView;
      TextView earnedAmountTextView = rootView.findViewById(id);
      if (earnedAmountTextView == null) {
        break missingId;
      }

      id = R.id.earnedPointsTextView;
      TextView earnedPointsTextView = rootView.findViewById(id);
      if (earnedPointsTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown
      // here.
      return new RedeemsuccessScreenBinding((RelativeLayout) rootView, continueButton,
          earnedAmountTextView, earnedPointsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
