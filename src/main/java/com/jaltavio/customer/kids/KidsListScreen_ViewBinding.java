/*
 * Binds KidsListScreen's four views to its fields by id and expected type, searching from the
 * window's decor view when only the activity is given. unbind drops the target reference and nulls
 * each field. A second unbind throws IllegalStateException because the reference is already null.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidsListScreen_ViewBinding implements Unbinder {
  private KidsListScreen target;

  public KidsListScreen_ViewBinding(KidsListScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public KidsListScreen_ViewBinding(KidsListScreen target, View source) {
    this.target = target;

    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.kidAddButton = Utils.findRequiredViewAsType(source, R.id.kidAddButton, "field 'kidAddButton'", ImageView.class);
    target.kidsListView = Utils.findRequiredViewAsType(source, R.id.kidsListView, "field 'kidsListView'", ListView.class);
    // This field is bound as a TextView, so the lookup fails if the view with this id in the
    // layout is of another type.
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    KidsListScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIconImageView = null;
    target.kidAddButton = null;
    target.kidsListView = null;
    target.errorImageView = null;
  }
}
