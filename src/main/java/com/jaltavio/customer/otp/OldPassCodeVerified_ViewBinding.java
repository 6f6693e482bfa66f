/*
 * Connects the views of the OldPassCodeVerified screen to its fields and later detaches them. The
 * two-argument constructor looks up seventeen views by resource id under a root view: the heading
 * text, four code images, digit buttons 0 to 9, and the forget and delete buttons. unbind nulls
 * the same fields and drops the target. It must follow construction and may run only once.
 */
package com.jaltavio.customer.otp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class OldPassCodeVerified_ViewBinding implements Unbinder {
  private OldPassCodeVerified target;

  /**
   * Searches the whole window, so the activity's layout must be set before this runs, or the
   * required lookups throw.
   */
  public OldPassCodeVerified_ViewBinding(OldPassCodeVerified target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Unlike the LauncherPassCodeCheck binding, there is no fingerprint image, passcode section or
   * switch-account button here, so this layout need not hold those ids. Every id listed here must
   * exist with the stated view type, or construction fails.
   */
  public OldPassCodeVerified_ViewBinding(OldPassCodeVerified target, View source) {
    this.target = target;

    target.homeTextView = Utils.findRequiredViewAsType(source, R.id.homeTextView, "field 'homeTextView'", TextView.class);
    target.codeImageView1 = Utils.findRequiredViewAsType(source, R.id.codeImageView1, "field 'codeImageView1'", ImageView.class);
    target.codeImageView2 = Utils.findRequiredViewAsType(source, R.id.codeImageView2, "field 'codeImageView2'", ImageView.class);
    target.codeImageView3 = Utils.findRequiredViewAsType(source, R.id.codeImageView3, "field 'codeImageView3'", ImageView.class);
    target.codeImageView4 = Utils.findRequiredViewAsType(source, R.id.codeImageView4, "field 'codeImageView4'", ImageView.class);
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
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a second call see null and throw.
    OldPassCodeVerified target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so the activity must not touch them once unbound.
    target.homeTextView = null;
    target.codeImageView1 = null;
    target.codeImageView2 = null;
    target.codeImageView3 = null;
    target.codeImageView4 = null;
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
  }
}
