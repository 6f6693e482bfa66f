/*
 * Connects BillPaymentScreen's localRechargeListView field to the view with that id; unbind clears
 * the field again.
 */
package com.jaltavio.customer.tabhome.billpayment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class BillPaymentScreen_ViewBinding implements Unbinder {
  private BillPaymentScreen target;

  @UiThread
  public BillPaymentScreen_ViewBinding(BillPaymentScreen target) {
    // Looks the view up under the activity window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillPaymentScreen_ViewBinding(BillPaymentScreen target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, naming the field in the message.
    target.localRechargeListView = Utils.findRequiredViewAsType(source, R.id.localRechargeListView, "field 'localRechargeListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillPaymentScreen target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localRechargeListView = null;
  }
}
