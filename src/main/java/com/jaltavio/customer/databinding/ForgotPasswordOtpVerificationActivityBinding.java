/*
 * Binds the forgot_password_otp_verification_activity layout, a ConstraintLayout root whose ten
 * children include a header, a back arrow, descriptive text views, a resend row and a PinView for
 * OTP entry. Callers inflate through either overload or pass an existing root to bind, and then
 * use the public final fields. bind resolves the children in a fixed order and stops at the first
 * that is absent. That id becomes the text of a NullPointerException; once all ten are present the
 * private constructor stores them and the binding never changes.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.PinView;

public final class ForgotPasswordOtpVerificationActivityBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the inflated root to ConstraintLayout, so a layout with
   * another root type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrowImageView;

  @NonNull
  public final AppCompatTextView forgotPasswordDescriptionTextView;

  @NonNull
  public final AppCompatImageView forgotPasswordImageView;

  @NonNull
  public final AppCompatTextView notReceiveCodeTextView;

  /**
   * Typed as the project's own PinView class rather than a platform widget, so callers reach its
   * methods without a further cast.
   */
  @NonNull
  public final PinView otpPinView;

  @NonNull
  public final AppCompatTextView resendTextView;

  /**
   * Bound alongside resendTextView and notReceiveCodeTextView; each is looked up independently, so
   * a missing container is reported under its own id.
   */
  @NonNull
  public final LinearLayout resentOTPLayout;

  @NonNull
  public final AppCompatTextView sendOTPTextView;

  @NonNull
  public final AppCompatTextView signToContinueTextView;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  /**
   * Argument order matches the lookup order in bind; being private, it receives only views already
   * checked for null.
   */
  private ForgotPasswordOtpVerificationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImageView,
      @NonNull AppCompatTextView forgotPasswordDescriptionTextView,
      @NonNull AppCompatImageView forgotPasswordImageView,
      @NonNull AppCompatTextView notReceiveCodeTextView, @NonNull PinView otpPinView,
      @NonNull AppCompatTextView resendTextView, @NonNull LinearLayout resentOTPLayout,
      @NonNull AppCompatTextView sendOTPTextView, @NonNull AppCompatTextView signToContinueTextView,
      @NonNull RelativeLayout titleHeaderLayout) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.forgotPasswordDescriptionTextView = forgotPasswordDescriptionTextView;
    this.forgotPasswordImageView = forgotPasswordImageView;
    this.notReceiveCodeTextView = notReceiveCodeTextView;
    this.otpPinView = otpPinView;
    this.resendTextView = resendTextView;
    this.resentOTPLayout = resentOTPLayout;
    this.sendOTPTextView = sendOTPTextView;
    this.signToContinueTextView = signToContinueTextView;
    this.titleHeaderLayout = titleHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordOtpVerificationActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the returned root carries no container layout params
    // and must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordOtpVerificationActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which bind needs; the parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.forgot_password_otp_verification_activity, parent, false);
    // Attachment is done manually, so attachToParent true with a null parent throws on addView
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordOtpVerificationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backArrowImageView;
      AppCompatImageView backArrowImageView = (AppCompatImageView) rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.forgotPasswordDescriptionTextView;
      // Each cast requires the found view to be that class or a subclass; a mismatch throws
      // ClassCastException instead of reaching the report below.
      AppCompatTextView forgotPasswordDescriptionTextView = (AppCompatTextView) rootView.findViewById(id);
      if (forgotPasswordDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.forgotPasswordImageView;
      AppCompatImageView forgotPasswordImageView = (AppCompatImageView) rootView.findViewById(id);
      if (forgotPasswordImageView == null) {
        break missingId;
      }

      id = R.id.notReceiveCodeTextView;
      AppCompatTextView notReceiveCodeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (notReceiveCodeTextView == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      // Requires the view under otpPinView to be a com.jaltavio.customer.common.PinView or a
      // subclass.
      PinView otpPinView = (PinView) rootView.findViewById(id);
      // A null result, not a cast failure, is what sends a missing otpPinView to the report below.
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.resendTextView;
      AppCompatTextView resendTextView = (AppCompatTextView) rootView.findViewById(id);
      if (resendTextView == null) {
        break missingId;
      }

      // Found anywhere beneath the root, since findViewById searches all descendants.
      id = R.id.resentOTPLayout;
      LinearLayout resentOTPLayout = (LinearLayout) rootView.findViewById(id);
      if (resentOTPLayout == null) {
        break missingId;
      }

      id = R.id.sendOTPTextView;
      AppCompatTextView sendOTPTextView = (AppCompatTextView) rootView.findViewById(id);
      if (sendOTPTextView == null) {
        break missingId;
      }

      id = R.id.signToContinueTextView;
      AppCompatTextView signToContinueTextView = (AppCompatTextView) rootView.findViewById(id);
      if (signToContinueTextView == null) {
        break missingId;
      }

      id = R.id.titleHeaderLayout;
      RelativeLayout titleHeaderLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      // All ten lookups succeeded; a non-ConstraintLayout root fails this cast even so.
      return new ForgotPasswordOtpVerificationActivityBinding((ConstraintLayout) rootView,
          backArrowImageView, forgotPasswordDescriptionTextView, forgotPasswordImageView,
          notReceiveCodeTextView, otpPinView, resendTextView, resentOTPLayout, sendOTPTextView,
          signToContinueTextView, titleHeaderLayout);
    }
    // The message names only the first absent view: with otpPinView and resendTextView both
    // missing, the search stops at otpPinView, the fifth lookup, and resendTextView is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
