/*
 * Binds the seven views of AddTelrCardScreen by id into its fields and clears them again on
 * unbind. The one-argument constructor searches from the activity's decor view.
 * findRequiredViewAsType fails if an id is missing or has another view type.
 */
package com.jaltavio.customer.account;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class AddTelrCardScreen_ViewBinding implements Unbinder {
  private AddTelrCardScreen target;

  public AddTelrCardScreen_ViewBinding(AddTelrCardScreen target) {
    // Uses the whole window's decor view as the root, so any view in the activity layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddTelrCardScreen_ViewBinding(AddTelrCardScreen target, View source) {
    this.target = target;

    target.upBannerText = Utils.findRequiredViewAsType(source, R.id.upBannerText, "field 'upBannerText'", TextView.class);
    target.firstPoint = Utils.findRequiredViewAsType(source, R.id.firstPoint, "field 'firstPoint'", TextView.class);
    target.secondPoint = Utils.findRequiredViewAsType(source, R.id.secondPoint, "field 'secondPoint'", TextView.class);
    target.thirdPoint = Utils.findRequiredViewAsType(source, R.id.thirdPoint, "field 'thirdPoint'", TextView.class);
    target.fourthPoint = Utils.findRequiredViewAsType(source, R.id.fourthPoint, "field 'fourthPoint'", TextView.class);
    target.proccedButton = Utils.findRequiredViewAsType(source, R.id.proccedButton, "field 'proccedButton'", Button.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddTelrCardScreen target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call hit the check above.
    this.target = null;

    target.upBannerText = null;
    target.firstPoint = null;
    target.secondPoint = null;
    target.thirdPoint = null;
    target.fourthPoint = null;
    target.proccedButton = null;
    target.backIconImageView = null;
  }
}
