/*
 * Binds a CouponCodeScreen's coupon RecyclerView and its error text view from a root view into the
 * screen's fields, and clears them on unbind; a repeated unbind throws because the stored target
 * is already null.
 */
package com.jaltavio.customer.tabhome;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class CouponCodeScreen_ViewBinding implements Unbinder {
  private CouponCodeScreen target;

  public CouponCodeScreen_ViewBinding(CouponCodeScreen target) {
    // Roots the lookups at the window's decor view, which needs the screen's content to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public CouponCodeScreen_ViewBinding(CouponCodeScreen target, View source) {
    this.target = target;

    target.voucherCodeListView = Utils.findRequiredViewAsType(source, R.id.voucherCodeListView, "field 'voucherCodeListView'", RecyclerView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponCodeScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherCodeListView = null;
    target.errorImageView = null;
  }
}
