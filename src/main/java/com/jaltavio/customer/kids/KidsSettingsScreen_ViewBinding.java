/*
 * Fills the view fields of KidsSettingsScreen from a view tree and clears them again, as the
 * ButterKnife Unbinder it implements. The one-argument constructor uses the window's decor view as
 * the source, so setContentView must have run first. findRequiredViewAsType looks up each field by
 * id and casts it to the declared type, and the quoted text names the field in that helper's error
 * when a view is missing or has another type.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidsSettingsScreen_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private KidsSettingsScreen target;

  public KidsSettingsScreen_ViewBinding(KidsSettingsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public KidsSettingsScreen_ViewBinding(KidsSettingsScreen target, View source) {
    this.target = target;

    target.changePassCodeLayout = Utils.findRequiredViewAsType(source, R.id.changePassCodeLayout, "field 'changePassCodeLayout'", RelativeLayout.class);
    target.changePasswordLayout = Utils.findRequiredViewAsType(source, R.id.changePasswordLayout, "field 'changePasswordLayout'", RelativeLayout.class);
    target.englishSetButton = Utils.findRequiredViewAsType(source, R.id.englishSetButton, "field 'englishSetButton'", RelativeLayout.class);
    target.arabicSetButton = Utils.findRequiredViewAsType(source, R.id.arabicSetButton, "field 'arabicSetButton'", RelativeLayout.class);
    target.englishTickImageView = Utils.findRequiredViewAsType(source, R.id.englishTickImageView, "field 'englishTickImageView'", ImageView.class);
    target.arabicTickImageView = Utils.findRequiredViewAsType(source, R.id.arabicTickImageView, "field 'arabicTickImageView'", ImageView.class);
    target.notificationBlockLayout = Utils.findRequiredViewAsType(source, R.id.notificationBlockLayout, "field 'notificationBlockLayout'", RelativeLayout.class);
    target.appBlockSwitch = Utils.findRequiredViewAsType(source, R.id.appBlockSwitch, "field 'appBlockSwitch'", Switch.class);
    target.appBlock = Utils.findRequiredViewAsType(source, R.id.appBlock, "field 'appBlock'", RelativeLayout.class);
    target.languageLayout = Utils.findRequiredViewAsType(source, R.id.languageLayout, "field 'languageLayout'", LinearLayout.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.languageText = Utils.findRequiredViewAsType(source, R.id.languageText, "field 'languageText'", TextView.class);
    target.notificationOnOffTextView = Utils.findRequiredViewAsType(source, R.id.notificationOnOffTextView, "field 'notificationOnOffTextView'", TextView.class);
  }

  /**
   * Nulls the target first so that a second call throws IllegalStateException, then clears every
   * bound field so the activity no longer holds its views.
   */
  @Override
  public void unbind() {
    KidsSettingsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePassCodeLayout = null;
    target.changePasswordLayout = null;
    target.englishSetButton = null;
    target.arabicSetButton = null;
    target.englishTickImageView = null;
    target.arabicTickImageView = null;
    target.notificationBlockLayout = null;
    target.appBlockSwitch = null;
    target.appBlock = null;
    target.languageLayout = null;
    target.statusTextView = null;
    target.languageText = null;
    target.notificationOnOffTextView = null;
  }
}
