/*
 * Binds the views of a KidSuccessScreen layout onto that screen's fields and later clears them.
 * The one-argument constructor searches the activity window's decor view and hands off to the
 * two-argument constructor, which fills each field by id through findRequiredViewAsType. unbind
 * drops the held screen first and then nulls every bound field, so a binding can be unbound only
 * once.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidSuccessScreen_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private KidSuccessScreen target;

  public KidSuccessScreen_ViewBinding(KidSuccessScreen target) {
    // The decor view holds the whole window, so views are found only once the screen's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public KidSuccessScreen_ViewBinding(KidSuccessScreen target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class, so a layout missing any of these ids fails
    // here rather than at first use.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.actionBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextview, "field 'actionBarTitleTextview'", TextView.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountTextView, "field 'totalAmountTextView'", TextView.class);
    target.datetextView = Utils.findRequiredViewAsType(source, R.id.datetextView, "field 'datetextView'", TextView.class);
    target.receiverNameTextView = Utils.findRequiredViewAsType(source, R.id.receiverNameTextView, "field 'receiverNameTextView'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
    target.popPayIdTextView = Utils.findRequiredViewAsType(source, R.id.popPayIdTextView, "field 'popPayIdTextView'", TextView.class);
    target.paymentMessage = Utils.findRequiredViewAsType(source, R.id.paymentMessage, "field 'paymentMessage'", TextView.class);
    target.forTextView = Utils.findRequiredViewAsType(source, R.id.forTextView, "field 'forTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    KidSuccessScreen target = this.target;
    // A second unbind finds the reference already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.backIconImageView = null;
    target.actionBarTitleTextview = null;
    target.totalAmountTextView = null;
    target.datetextView = null;
    target.receiverNameTextView = null;
    target.descriptionText = null;
    target.descriptionTextView = null;
    target.popPayIdTextView = null;
    target.paymentMessage = null;
    target.forTextView = null;
  }
}
