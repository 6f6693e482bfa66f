/*
 * Connects PayMoneyScreen's four view fields to the views with matching ids under a source view,
 * and later detaches them. The one-argument constructor uses the window's decor view as that
 * source, and each lookup requires the view to exist with the named type. unbind nulls those
 * fields and the stored target, so a second call throws.
 */
package com.jaltavio.customer.tabhome;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class PayMoneyScreen_ViewBinding implements Unbinder {
  private PayMoneyScreen target;

  public PayMoneyScreen_ViewBinding(PayMoneyScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayMoneyScreen_ViewBinding(PayMoneyScreen target, View source) {
    this.target = target;

    target.contactListView = Utils.findRequiredViewAsType(source, R.id.contactListView, "field 'contactListView'", ListView.class);
    target.mobileNumberButton = Utils.findRequiredViewAsType(source, R.id.mobileNumberButton, "field 'mobileNumberButton'", RelativeLayout.class);
    target.chooseBanner = Utils.findRequiredViewAsType(source, R.id.chooseBanner, "field 'chooseBanner'", TextView.class);
    // errorImageView is looked up as a TextView, matching the type of its field.
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    PayMoneyScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactListView = null;
    target.mobileNumberButton = null;
    target.chooseBanner = null;
    target.errorImageView = null;
  }
}
