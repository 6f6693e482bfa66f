/*
 * Binds four required views of ForgetPasswordScreen into its fields, each looked up by ID under a
 * source view, and clears those fields again on unbind. Each lookup fails if the view is missing
 * or has another type.
 */
package com.jaltavio.customer.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class ForgetPasswordScreen_ViewBinding implements Unbinder {
  private ForgetPasswordScreen target;

  public ForgetPasswordScreen_ViewBinding(ForgetPasswordScreen target) {
    // Without an explicit source, views are searched under the window's decor view, which covers
    // the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordScreen_ViewBinding(ForgetPasswordScreen target, View source) {
    this.target = target;

    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    target.otpEditText = Utils.findRequiredViewAsType(source, R.id.otpEditText, "field 'otpEditText'", EditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", Button.class);
    target.resendTextView = Utils.findRequiredViewAsType(source, R.id.resendTextView, "field 'resendTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordScreen target = this.target;
    // unbind works once per binding; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passwordEditText = null;
    target.otpEditText = null;
    target.continueButton = null;
    target.resendTextView = null;
  }
}
