/*
 * Binds the forget_password layout, a LinearLayout with a continue button, an OTP field, a
 * password field, a resend text view and two more text views, to final fields. Callers inflate
 * through either overload or pass an existing root to bind. bind checks the six children one after
 * another, stopping at the first missing one and turning its id into the exception message; only
 * when every check passes does it call the private constructor.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final MaterialEditText otpEditText;

  @NonNull
  public final MaterialEditText passwordEditText;

  @NonNull
  public final TextView resendTextView;

  @NonNull
  public final TextView textView;

  /**
   * Private so the only way in is bind, which guarantees the six views are non-null and belong to
   * this root.
   */
  private ForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull Button continueButton,
      @NonNull TextView getStarted, @NonNull MaterialEditText otpEditText,
      @NonNull MaterialEditText passwordEditText, @NonNull TextView resendTextView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.getStarted = getStarted;
    this.otpEditText = otpEditText;
    this.passwordEditText = passwordEditText;
    this.resendTextView = resendTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root is returned free-standing and its
    // layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root rather than the parent;
    // the parent only shapes layout params.
    View root = inflater.inflate(R.layout.forget_password, parent, false);
    // Attaching by hand after inflation means attachToParent true with a null parent throws a
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.continueButton;
      Button continueButton = (Button) rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.getStarted;
      TextView getStarted = (TextView) rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      // The two MaterialEditText lookups cast to an external library class; a different widget
      // under either id throws ClassCastException, not the missing-view error.
      MaterialEditText otpEditText = (MaterialEditText) rootView.findViewById(id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      MaterialEditText passwordEditText = (MaterialEditText) rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      // The search covers the root and all its descendants, so resendTextView may sit at any depth
      // inside the layout.
      id = R.id.resendTextView;
      TextView resendTextView = (TextView) rootView.findViewById(id);
      if (resendTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // All six lookups succeeded; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ForgetPasswordBinding((LinearLayout) rootView, continueButton, getStarted,
          otpEditText, passwordEditText, resendTextView, textView);
    }
    // The name has the form package:id/entry; a layout lacking only resendTextView passes four
    // checks and reports resendTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
