/*
 * Connects the passcode-check screen's views to fields of a LauncherPassCodeCheck and later
 * detaches them. A constructor looks up twenty views by resource id under a root view and assigns
 * each one to the matching target field. unbind then nulls those same fields and forgets the
 * target, so it must run after construction, and only once, because a second call throws.
 */
package com.jaltavio.customer.otp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class LauncherPassCodeCheck_ViewBinding implements Unbinder {
  private LauncherPassCodeCheck target;

  /**
   * Uses the activity window's decor view as the search root, so the layout must already be set on
   * the activity, or the required lookups below find nothing and throw.
   */
  public LauncherPassCodeCheck_ViewBinding(LauncherPassCodeCheck target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another type makes construction fail, and
   * the quoted string names the field in that error.
   */
  public LauncherPassCodeCheck_ViewBinding(LauncherPassCodeCheck target, View source) {
    this.target = target;

    target.homeTextView = Utils.findRequiredViewAsType(source, R.id.homeTextView, "field 'homeTextView'", TextView.class);
    target.codeImageView1 = Utils.findRequiredViewAsType(source, R.id.codeImageView1, "field 'codeImageView1'", ImageView.class);
    target.codeImageView2 = Utils.findRequiredViewAsType(source, R.id.codeImageView2, "field 'codeImageView2'", ImageView.class);
    target.codeImageView3 = Utils.findRequiredViewAsType(source, R.id.codeImageView3, "field 'codeImageView3'", ImageView.class);
    target.codeImageView4 = Utils.findRequiredViewAsType(source, R.id.codeImageView4, "field 'codeImageView4'", ImageView.class);
    // The fingerprint image, the passcode section and, further down, the switch-account button are
    // bound here but not for OldPassCodeVerified, so this screen's layout must hold those ids too.
    target.fingerPrintImageView = Utils.findRequiredViewAsType(source, R.id.fingerPrintImageView, "field 'fingerPrintImageView'", ImageView.class);
    target.passcodeSection = Utils.findRequiredViewAsType(source, R.id.passcodeSection, "field 'passcodeSection'", LinearLayout.class);
    target.button0 = Utils.findRequiredViewAsType(source, R.id.button0, "field 'button0'", Button.class);
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button1, "field 'button1'", Button.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button2, "field 'button2'", Button.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button3, "field 'button3'", Button.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button4, "field 'button4'", Button.class);
    target.button5 = Utils.findRequiredViewAsType(source, R.id.button5, "field 'button5'", Button.class);
    target.button6 = Utils.findRequiredViewAsType(source, R.id.button6, "field 'button6'", Button.class);
    target.button7 = Utils.findRequiredViewAsType(source, R.id.button7, "field 'button7'", Button.class);
    target.button8 = Utils.findRequiredViewAsType(source, R.id.button8, "field 'button8'", Button.class);
    target.button9 = Utils.findRequiredViewAsType(source, R.id.button9, "field 'button9'", Button.class);
    target.forgetButton = Utils.findRequiredViewAsType(source, R.id.forgetButton, "field 'forgetButton'", Button.class);
    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field 'buttonDelete'", Button.class);
    target.switchAccountButton = Utils.findRequiredViewAsType(source, R.id.switchAccountButton, "field 'switchAccountButton'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any view is released, so a
    // repeated unbind finds null and throws.
    LauncherPassCodeCheck target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every reference lets the views be collected while the target lives on; any later
    // use of these fields sees null.
    target.homeTextView = null;
    target.codeImageView1 = null;
    target.codeImageView2 = null;
    target.codeImageView3 = null;
    target.codeImageView4 = null;
    target.fingerPrintImageView = null;
    target.passcodeSection = null;
    target.button0 = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.button6 = null;
    target.button7 = null;
    target.button8 = null;
    target.button9 = null;
    target.forgetButton = null;
    target.buttonDelete = null;
    target.switchAccountButton = null;
  }
}
