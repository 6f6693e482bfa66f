/*
 * Assigns InsuranceScreen's three @BindView fields by looking up their ids in a view tree, and
 * unbind sets them back to null; ButterKnife.bind in the activity goes through this class.
 */
package com.jaltavio.customer.tabhome.insurance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class InsuranceScreen_ViewBinding implements Unbinder {
  private InsuranceScreen target;

  public InsuranceScreen_ViewBinding(InsuranceScreen target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InsuranceScreen_ViewBinding(InsuranceScreen target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is of another type; the quoted field name
    // goes into that error.
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.insurancePlanListView = Utils.findRequiredViewAsType(source, R.id.insurancePlanListView, "field 'insurancePlanListView'", RecyclerView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceScreen target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIconImageView = null;
    target.insurancePlanListView = null;
    target.errorImageView = null;
  }
}
