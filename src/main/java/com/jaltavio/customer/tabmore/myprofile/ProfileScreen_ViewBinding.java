/*
 * Connects a profile editing screen to nine views from its layout: an image, four text inputs,
 * back and change-image icons, an update button and a QR layout. Construction looks up each view
 * by id, casts it to the class given and assigns it to the matching field on the screen. A missing
 * or mistyped view stops construction with an exception naming that field. unbind later nulls
 * those same nine fields and may be called only once.
 */
package com.jaltavio.customer.tabmore.myprofile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.RoundedImageView;

public class ProfileScreen_ViewBinding implements Unbinder {
  private ProfileScreen target;

  /**
   * Uses the whole window's decor view as the search root, which needs the screen's layout to be
   * in place before this runs.
   */
  public ProfileScreen_ViewBinding(ProfileScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, so if one lookup throws, the fields before it are already set
   * and the later ones stay unassigned.
   */
  public ProfileScreen_ViewBinding(ProfileScreen target, View source) {
    this.target = target;

    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", RoundedImageView.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", EditText.class);
    target.numberEditText = Utils.findRequiredViewAsType(source, R.id.numberEditText, "field 'numberEditText'", EditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.countryEditText = Utils.findRequiredViewAsType(source, R.id.countryEditText, "field 'countryEditText'", EditText.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    // The cast follows the class argument, not the field name, so the view with this id must be an
    // ImageView.
    target.changeImageButton = Utils.findRequiredViewAsType(source, R.id.changeImageButton, "field 'changeImageButton'", ImageView.class);
    target.updateButton = Utils.findRequiredViewAsType(source, R.id.updateButton, "field 'updateButton'", Button.class);
    // The resource id and the field name are spelled differently; the id is what the layout must
    // define.
    target.myQrLayout = Utils.findRequiredViewAsType(source, R.id.my_qr_layout, "field 'myQrLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A cleared binding has no target left, so calling unbind again raises IllegalStateException
    // rather than silently doing nothing.
    ProfileScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.firstNameEditText = null;
    target.numberEditText = null;
    target.emailEditText = null;
    target.countryEditText = null;
    target.backIconImageView = null;
    target.changeImageButton = null;
    target.updateButton = null;
    target.myQrLayout = null;
  }
}
