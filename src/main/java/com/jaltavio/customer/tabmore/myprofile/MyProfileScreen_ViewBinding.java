/*
 * Looks up six views in a profile screen's layout and stores them in fields of that screen, then
 * clears those fields again on request. Each constructor fills all six fields or fails with an
 * exception naming the first field whose view is missing or of the wrong type. unbind must run at
 * most once per binding, after construction, and leaves the screen holding no view references.
 */
package com.jaltavio.customer.tabmore.myprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class MyProfileScreen_ViewBinding implements Unbinder {
  private MyProfileScreen target;

  /**
   * Searches the target's window decor view, so the target's content must already be set, or every
   * lookup fails.
   */
  public MyProfileScreen_ViewBinding(MyProfileScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The description string passed with each id only appears in the error raised when that view is
   * absent or cannot be cast.
   */
  public MyProfileScreen_ViewBinding(MyProfileScreen target, View source) {
    this.target = target;

    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
    target.userNameQRTextView = Utils.findRequiredViewAsType(source, R.id.userNameQRTextView, "field 'userNameQRTextView'", TextView.class);
    target.editProfileLayout = Utils.findRequiredViewAsType(source, R.id.editProfileLayout, "field 'editProfileLayout'", RelativeLayout.class);
    target.updateKYCLayout = Utils.findRequiredViewAsType(source, R.id.updateKYCLayout, "field 'updateKYCLayout'", RelativeLayout.class);
    target.refferLayout = Utils.findRequiredViewAsType(source, R.id.refferLayout, "field 'refferLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and the stored reference cleared before the fields, so a second unbind
    // call finds null and throws instead of clearing twice.
    MyProfileScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIconImageView = null;
    target.qrImageView = null;
    target.userNameQRTextView = null;
    target.editProfileLayout = null;
    target.updateKYCLayout = null;
    target.refferLayout = null;
  }
}
