/*
 * Binds the forget_passcode layout, a LinearLayout holding a continue button, two text views and
 * two MaterialEditText fields for an OTP and a security PIN, exposing each as a final field. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, then call
 * bind. bind looks up the five children in a fixed order and builds the binding only when all are
 * present; the first absent child ends binding with a NullPointerException that names its
 * resource.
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

public final class ForgetPasscodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final MaterialEditText otpEditText;

  @NonNull
  public final MaterialEditText securityPinEditText;

  @NonNull
  public final TextView textView;

  /**
   * Private; bind has already found every argument non-null before this runs.
   */
  private ForgetPasscodeBinding(@NonNull LinearLayout rootView, @NonNull Button continueButton,
      @NonNull TextView getStarted, @NonNull MaterialEditText otpEditText,
      @NonNull MaterialEditText securityPinEditText, @NonNull TextView textView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.getStarted = getStarted;
    this.otpEditText = otpEditText;
    this.securityPinEditText = securityPinEditText;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the layout root; attachment, if asked for, follows
    // on the parent and fails if that parent is null.
    View root = inflater.inflate(R.layout.forget_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasscodeBinding bind(@NonNull View rootView) {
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
      // A view under this id that is not a MaterialEditText or subclass throws ClassCastException
      // instead of being reported as missing.
      MaterialEditText otpEditText = (MaterialEditText) rootView.findViewById(id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.securityPinEditText;
      MaterialEditText securityPinEditText = (MaterialEditText) rootView.findViewById(id);
      if (securityPinEditText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout fails this
      // cast.
      return new ForgetPasscodeBinding((LinearLayout) rootView, continueButton, getStarted,
          otpEditText, securityPinEditText, textView);
    }
    // id still holds the failed resource: if otpEditText and textView are both absent, the search
    // stops at otpEditText and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
