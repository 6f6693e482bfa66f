/*
 * Binds the eighteen child views of the redeem_points_screen layout, under a RelativeLayout root,
 * to public final fields: text views, images, nested layouts and two buttons. Callers inflate
 * through either overload or pass an existing tree to bind. Either way, bind finds each child by
 * id and builds the holder only when none is missing. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class RedeemPointsScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cashBackTextView and cashbackText are separate ids that differ in casing and suffix. Field
   * names match layout ids exactly, so each field reads only its own view.
   */
  @NonNull
  public final TextView cashBackTextView;

  @NonNull
  public final TextView cashText;

  @NonNull
  public final RelativeLayout cashbackAmountLayout;

  @NonNull
  public final ImageView cashbackImageView;

  @NonNull
  public final TextView cashbackText;

  @NonNull
  public final RelativeLayout cashbackimageLayout;

  @NonNull
  public final LinearLayout congratsLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView earnedAmountTextView;

  @NonNull
  public final ImageView equalImageView;

  @NonNull
  public final TextView fixedAmountTextView;

  @NonNull
  public final TextView fixedPointTextView;

  @NonNull
  public final RelativeLayout pointsLayout;

  @NonNull
  public final TextView pointsTextView;

  /**
   * ponintsText is an id distinct from pointsTextView, and both must be present for bind to
   * succeed.
   */
  @NonNull
  public final TextView ponintsText;

  @NonNull
  public final Button redeemNowButton;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView totalPointsTextView;

  /**
   * Parameters follow field order. bind must pass its locals in this exact sequence, because
   * same-typed arguments such as the many TextViews can be swapped without a compile error.
   */
  private RedeemPointsScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cashBackTextView, @NonNull TextView cashText,
      @NonNull RelativeLayout cashbackAmountLayout, @NonNull ImageView cashbackImageView,
      @NonNull TextView cashbackText, @NonNull RelativeLayout cashbackimageLayout,
      @NonNull LinearLayout congratsLayout, @NonNull Button continueButton,
      @NonNull TextView earnedAmountTextView, @NonNull ImageView equalImageView,
      @NonNull TextView fixedAmountTextView, @NonNull TextView fixedPointTextView,
      @NonNull RelativeLayout pointsLayout, @NonNull TextView pointsTextView,
      @NonNull TextView ponintsText, @NonNull Button redeemNowButton,
      @NonNull RelativeLayout topLayout, @NonNull TextView totalPointsTextView) {
    this.rootView = rootView;
    this.cashBackTextView = cashBackTextView;
    this.cashText = cashText;
    this.cashbackAmountLayout = cashbackAmountLayout;
    this.cashbackImageView = cashbackImageView;
    this.cashbackText = cashbackText;
    this.cashbackimageLayout = cashbackimageLayout;
    this.congratsLayout = congratsLayout;
    this.continueButton = continueButton;
    this.earnedAmountTextView = earnedAmountTextView;
    this.equalImageView = equalImageView;
    this.fixedAmountTextView = fixedAmountTextView;
    this.fixedPointTextView = fixedPointTextView;
    this.pointsLayout = pointsLayout;
    this.pointsTextView = pointsTextView;
    this.ponintsText = ponintsText;
    this.redeemNowButton = redeemNowButton;
    this.topLayout = topLayout;
    this.totalPointsTextView = totalPointsTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemPointsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemPointsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false for the inflater and handled here, which means attachToParent true
    // requires a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.redeem_points_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after the attach, so a missing view is reported with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RedeemPointsScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Each null check breaks out of this block, carrying the failed id to the error path below and
    // skipping the constructor.
    missingId: {
      id = R.id.cashBackTextView;
      TextView cashBackTextView = rootView.findViewById(R.id.cashBackTextView);
      if (cashBackTextView == null) {
        break missingId;
      }

      id = R.id.cashText;
      TextView cashText = rootView.findViewById(R.id.cashText);
      if (cashText == null) {
        break missingId;
      }

      id = R.id.cashbackAmountLayout;
      RelativeLayout cashbackAmountLayout = rootView.findViewById(R.id.cashbackAmountLayout);
      if (cashbackAmountLayout == null) {
        break missingId;
      }

      id = R.id.cashbackImageView;
      ImageView cashbackImageView = rootView.findViewById(R.id.cashbackImageView);
      if (cashbackImageView == null) {
        break missingId;
      }

      id = R.id.cashbackText;
      TextView cashbackText = rootView.findViewById(R.id.cashbackText);
      if (cashbackText == null) {
        break missingId;
      }

      // cashbackimageLayout and cashbackAmountLayout are both RelativeLayout and both required. A
      // view with either id but another type throws ClassCastException at the assignment.
      id = R.id.cashbackimageLayout;
      RelativeLayout cashbackimageLayout = rootView.findViewById(R.id.cashbackimageLayout);
      if (cashbackimageLayout == null) {
        break missingId;
      }

      id = R.id.congratsLayout;
      LinearLayout congratsLayout = rootView.findViewById(R.id.congratsLayout);
      if (congratsLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(R.id.continueButton);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.earnedAmountTextView;
      TextView earnedAmountTextView = rootView.findViewById(R.id.earnedAmountTextView);
      if (earnedAmountTextView == null) {
        break missingId;
      }

      id = R.id.equalImageView;
      ImageView equalImageView = rootView.findViewById(R.id.equalImageView);
      if (equalImageView == null) {
        break missingId;
      }

      id = R.id.fixedAmountTextView;
      TextView fixedAmountTextView = rootView.findViewById(R.id.fixedAmountTextView);
      if (fixedAmountTextView == null) {
        break missingId;
      }

      id = R.id.fixedPointTextView;
      TextView fixedPointTextView = rootView.findViewById(R.id.fixedPointTextView);
      if (fixedPointTextView == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      RelativeLayout pointsLayout = rootView.findViewById(R.id.pointsLayout);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = rootView.findViewById(R.id.pointsTextView);
      if (pointsTextView == null) {
        break missingId;
      }

      // The check order decides which id is reported when several are missing. If both ponintsText
      // and topLayout were absent, only ponintsText would be named.
      id = R.id.ponintsText;
      TextView ponintsText = rootView.findViewById(R.id.ponintsText);
      if (ponintsText == null) {
        break missingId;
      }

      id = R.id.redeemNowButton;
      Button redeemNowButton = rootView.findViewById(R.id.redeemNowButton);
      if (redeemNowButton == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(R.id.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.totalPointsTextView;
      TextView totalPointsTextView = rootView.findViewById(R.id.totalPointsTextView);
      if (totalPointsTextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws ClassCastException
      // here, not the missing-view exception.
      return new RedeemPointsScreenBinding((RelativeLayout) rootView, cashBackTextView, cashText,
          cashbackAmountLayout, cashbackImageView, cashbackText, cashbackimageLayout, congratsLayout,
          continueButton, earnedAmountTextView, equalImageView, fixedAmountTextView,
          fixedPointTextView, pointsLayout, pointsTextView, ponintsText, redeemNowButton, topLayout,
          totalPointsTextView);
    }
    // The message uses the resource name of the id, so a missing redeemNowButton gives one ending
    // in id/redeemNowButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
