/*
 * Binds the form inputs and continue button of KidsAddScreen to its fields and clears them in
 * unbind; the date-of-birth field is not bound here, because the screen looks that one up itself
 * in onCreate.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidsAddScreen_ViewBinding implements Unbinder {
  private KidsAddScreen target;

  /**
   * Searches the window's decor view, so the kid_add_screen layout must be set before binding.
   */
  public KidsAddScreen_ViewBinding(KidsAddScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public KidsAddScreen_ViewBinding(KidsAddScreen target, View source) {
    this.target = target;

    // Each input must be an EditText in the layout, or the lookup throws and names the field.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.ageEditText = Utils.findRequiredViewAsType(source, R.id.ageEditText, "field 'ageEditText'", EditText.class);
    target.numberEditText = Utils.findRequiredViewAsType(source, R.id.numberEditText, "field 'numberEditText'", EditText.class);
    target.schoolnameEditText = Utils.findRequiredViewAsType(source, R.id.schoolnameEditText, "field 'schoolnameEditText'", EditText.class);
    target.schoolAddressEditText = Utils.findRequiredViewAsType(source, R.id.schoolAddressEditText, "field 'schoolAddressEditText'", EditText.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", Button.class);
  }

  @Override
  public void unbind() {
    KidsAddScreen target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.ageEditText = null;
    target.numberEditText = null;
    target.schoolnameEditText = null;
    target.schoolAddressEditText = null;
    target.continueButton = null;
  }
}
