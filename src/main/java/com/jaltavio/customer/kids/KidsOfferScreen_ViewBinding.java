/*
 * Binds the four views of KidsOfferScreen (shop image, name, address and offer list) to its
 * fields, using the activity window's decor view as the default root. Each lookup requires the id
 * to exist with the stated type. unbind clears its target reference first and then nulls the
 * fields, so a repeated call throws IllegalStateException.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidsOfferScreen_ViewBinding implements Unbinder {
  private KidsOfferScreen target;

  public KidsOfferScreen_ViewBinding(KidsOfferScreen target) {
    // The decor view contains the content set by setContentView, so this constructor finds the
    // views only after that call.
    this(target, target.getWindow().getDecorView());
  }

  public KidsOfferScreen_ViewBinding(KidsOfferScreen target, View source) {
    this.target = target;

    target.shopImageView = Utils.findRequiredViewAsType(source, R.id.shopImageView, "field 'shopImageView'", ImageView.class);
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shopNameTextView, "field 'shopNameTextView'", TextView.class);
    target.shopAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopAddressTextView, "field 'shopAddressTextView'", TextView.class);
    target.offerListView = Utils.findRequiredViewAsType(source, R.id.offerListView, "field 'offerListView'", ListView.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local first lets the fields be nulled after this.target is cleared,
    // which is what makes a second unbind detectable.
    KidsOfferScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopImageView = null;
    target.shopNameTextView = null;
    target.shopAddressTextView = null;
    target.offerListView = null;
  }
}
