/*
 * Connects the kidsListView and errorImageView fields of KidOfferListScreen to their views by id,
 * and sets them back to null on unbind.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidOfferListScreen_ViewBinding implements Unbinder {
  private KidOfferListScreen target;

  public KidOfferListScreen_ViewBinding(KidOfferListScreen target) {
    // Searches the decor view, so it has to run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public KidOfferListScreen_ViewBinding(KidOfferListScreen target, View source) {
    this.target = target;

    target.kidsListView = Utils.findRequiredViewAsType(source, R.id.kidsListView, "field 'kidsListView'", ListView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    KidOfferListScreen target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping both references releases the activity's hold on the list and its error view.
    target.kidsListView = null;
    target.errorImageView = null;
  }
}
