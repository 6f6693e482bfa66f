/*
 * Binds the PIN field, OTP field and continue button of a ForgetPassCode screen into its fields,
 * and clears them on unbind. Build it after the layout is set, and unbind at most once.
 */
package com.jaltavio.customer.otp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class ForgetPassCode_ViewBinding implements Unbinder {
  private ForgetPassCode target;

  public ForgetPassCode_ViewBinding(ForgetPassCode target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassCode_ViewBinding(ForgetPassCode target, View source) {
    this.target = target;

    // Throws if the id is absent or its view has another type.
    target.securityPinEditText = Utils.findRequiredViewAsType(source, R.id.securityPinEditText, "field 'securityPinEditText'", EditText.class);
    target.otpEditText = Utils.findRequiredViewAsType(source, R.id.otpEditText, "field 'otpEditText'", EditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPassCode target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind hits the exception above.
    this.target = null;

    target.securityPinEditText = null;
    target.otpEditText = null;
    target.continueButton = null;
  }
}
