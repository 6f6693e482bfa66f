/*
 * Looks up the offers list of an OffersFragment by id and stores it in the fragment's field;
 * unbind sets that field to null and may run only once.
 */
package com.jaltavio.customer.tabnearby.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class OffersFragment_ViewBinding implements Unbinder {
  private OffersFragment target;

  @UiThread
  public OffersFragment_ViewBinding(OffersFragment target, View source) {
    this.target = target;

    target.offerListView = Utils.findRequiredViewAsType(source, R.id.offerListView, "field 'offerListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OffersFragment target = this.target;
    // A second unbind throws here, since the reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerListView = null;
  }
}
