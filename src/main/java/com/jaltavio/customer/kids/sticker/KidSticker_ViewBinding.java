/*
 * Wires the views of a KidSticker screen into that object's fields and clears them again. The
 * constructor looks up ten required views by resource id under a source view and casts each one to
 * the field's type. unbind drops the reference to the target and sets each of those fields back to
 * null. Construction must come after the target's layout is in place, and unbind may run only once
 * per binding.
 */
package com.jaltavio.customer.kids.sticker;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidSticker_ViewBinding implements Unbinder {
  private KidSticker target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * window or every lookup fails.
   */
  public KidSticker_ViewBinding(KidSticker target) {
    this(target, target.getWindow().getDecorView());
  }

  public KidSticker_ViewBinding(KidSticker target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // name goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", ImageView.class);
    target.actionBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextview, "field 'actionBarTitleTextview'", TextView.class);
    target.feedContentEditText = Utils.findRequiredViewAsType(source, R.id.feedContentEditText, "field 'feedContentEditText'", EditText.class);
    target.numberEditText = Utils.findRequiredViewAsType(source, R.id.numberEditText, "field 'numberEditText'", EditText.class);
    target.postImageView = Utils.findRequiredViewAsType(source, R.id.postImageView, "field 'postImageView'", ImageView.class);
    target.imageDeleteButton = Utils.findRequiredViewAsType(source, R.id.imageDeleteButton, "field 'imageDeleteButton'", ImageView.class);
    target.cameraImageView = Utils.findRequiredViewAsType(source, R.id.cameraImageView, "field 'cameraImageView'", ImageView.class);
    target.postButton = Utils.findRequiredViewAsType(source, R.id.postButton, "field 'postButton'", Button.class);
    target.postImageLayout = Utils.findRequiredViewAsType(source, R.id.postImageLayout, "field 'postImageLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KidSticker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a second call hits the check above and
    // throws.
    this.target = null;

    target.toolbar = null;
    target.closeButton = null;
    target.actionBarTitleTextview = null;
    target.feedContentEditText = null;
    target.numberEditText = null;
    target.postImageView = null;
    target.imageDeleteButton = null;
    target.cameraImageView = null;
    target.postButton = null;
    target.postImageLayout = null;
  }
}
