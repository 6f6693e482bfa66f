/*
 * Binds the continue button and the old and new password inputs of ChangePasswordScreen, each as
 * its TextInputLayout wrapper and its TextInputEditText, and releases them on unbind. Lookups
 * throw when an id is missing or the view has another type, so a layout change must keep these ids
 * and classes.
 */
package com.jaltavio.customer.tabmore.settings;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ChangePasswordScreen_ViewBinding implements Unbinder {
  private ChangePasswordScreen target;

  public ChangePasswordScreen_ViewBinding(ChangePasswordScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the one-argument form passes the activity's decor
   * view.
   */
  public ChangePasswordScreen_ViewBinding(ChangePasswordScreen target, View source) {
    this.target = target;

    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", Button.class);
    target.oldPasswordEditText = Utils.findRequiredViewAsType(source, R.id.oldPasswordEditText, "field 'oldPasswordEditText'", TextInputEditText.class);
    target.oldpasswordText = Utils.findRequiredViewAsType(source, R.id.oldpasswordText, "field 'oldpasswordText'", TextInputLayout.class);
    target.newpasswordText = Utils.findRequiredViewAsType(source, R.id.newpasswordText, "field 'newpasswordText'", TextInputLayout.class);
    target.newPasswordEditText = Utils.findRequiredViewAsType(source, R.id.newPasswordEditText, "field 'newPasswordEditText'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    ChangePasswordScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw IllegalStateException instead of nulling
    // the fields a second time.
    this.target = null;

    target.continueButton = null;
    target.oldPasswordEditText = null;
    target.oldpasswordText = null;
    target.newpasswordText = null;
    target.newPasswordEditText = null;
  }
}
