/*
 * Binds the two SelectProviderScreen views that ButterKnife manages, looking each one up by id and
 * casting it into the matching field. unbind sets those fields back to null.
 */
package com.jaltavio.customer.tabhome.recharge.eresolute;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class SelectProviderScreen_ViewBinding implements Unbinder {
  private SelectProviderScreen target;

  public SelectProviderScreen_ViewBinding(SelectProviderScreen target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProviderScreen_ViewBinding(SelectProviderScreen target, View source) {
    this.target = target;

    target.providerListView = Utils.findRequiredViewAsType(source, R.id.providerListView, "field 'providerListView'", ListView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProviderScreen target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.providerListView = null;
    target.errorImageView = null;
  }
}
