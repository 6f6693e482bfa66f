/*
 * Connects the nine views of KidsHomeScreen to its fields and disconnects them again. The
 * one-argument constructor uses the activity window's decor view as the search root. The
 * two-argument one looks up each id and casts it, failing through findRequiredViewAsType if a view
 * is absent or of the wrong type. unbind clears its own target reference first and then nulls each
 * field, so a second call throws IllegalStateException.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidsHomeScreen_ViewBinding implements Unbinder {
  private KidsHomeScreen target;

  public KidsHomeScreen_ViewBinding(KidsHomeScreen target) {
    // The decor view is the root of the whole window, so ids in the content layout are found, but
    // only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public KidsHomeScreen_ViewBinding(KidsHomeScreen target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when this id is missing or the view is
    // not an ImageView.
    target.frontImageview = Utils.findRequiredViewAsType(source, R.id.frontImageview, "field 'frontImageview'", ImageView.class);
    target.requestMoneyButton = Utils.findRequiredViewAsType(source, R.id.requestMoneyButton, "field 'requestMoneyButton'", RelativeLayout.class);
    target.payNowButton = Utils.findRequiredViewAsType(source, R.id.payNowButton, "field 'payNowButton'", RelativeLayout.class);
    target.transactionHistoryButton = Utils.findRequiredViewAsType(source, R.id.transactionHistoryButton, "field 'transactionHistoryButton'", RelativeLayout.class);
    target.offerNearByButton = Utils.findRequiredViewAsType(source, R.id.offerNearByButton, "field 'offerNearByButton'", RelativeLayout.class);
    target.eventsButton = Utils.findRequiredViewAsType(source, R.id.eventsButton, "field 'eventsButton'", RelativeLayout.class);
    target.sendStickerButton = Utils.findRequiredViewAsType(source, R.id.sendStickerButton, "field 'sendStickerButton'", RelativeLayout.class);
    target.themeButton = Utils.findRequiredViewAsType(source, R.id.themeButton, "field 'themeButton'", RelativeLayout.class);
    target.settingsButton = Utils.findRequiredViewAsType(source, R.id.settingsButton, "field 'settingsButton'", RelativeLayout.class);
    target.bellImageView = Utils.findRequiredViewAsType(source, R.id.bellImageView, "field 'bellImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields can still be
    // nulled while a repeated call sees null and throws.
    KidsHomeScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frontImageview = null;
    target.requestMoneyButton = null;
    target.payNowButton = null;
    target.transactionHistoryButton = null;
    target.offerNearByButton = null;
    target.eventsButton = null;
    target.sendStickerButton = null;
    target.themeButton = null;
    target.settingsButton = null;
    target.bellImageView = null;
  }
}
