/*
 * Looks up a fixed set of views by id under a root view and stores each in a field of a
 * PayTabQRPaySuccess, then clears those fields again on unbind. Each lookup goes through Butter
 * Knife's Utils.findRequiredViewAsType, so construction fails at once if an id is absent or has an
 * unexpected view type. The binding should be created after the layout is in place and unbound
 * once; a second unbind throws.
 */
package com.jaltavio.customer.paytabsdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class PayTabQRPaySuccess_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; null here is the marker that bindings were already
   * cleared.
   */
  private PayTabQRPaySuccess target;

  public PayTabQRPaySuccess_ViewBinding(PayTabQRPaySuccess target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view whose subtree holds all the ids below can serve as the root.
   */
  public PayTabQRPaySuccess_ViewBinding(PayTabQRPaySuccess target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message when the id is missing or
    // the view cannot be cast to the given class.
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
    target.backToHomeTextView = Utils.findRequiredViewAsType(source, R.id.backToHomeTextView, "field 'backToHomeTextView'", TextView.class);
    target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);

    target.animationtrophy = Utils.findRequiredViewAsType(source, R.id.animationtrophy, "field 'animationtrophy'", ImageView.class);
    target.trophylayout = Utils.findRequiredViewAsType(source, R.id.trophylayout, "field 'trophylayout'", RelativeLayout.class);

    // The success and failure layouts are both required, so the root must contain both even if
    // only one is shown at a time.
    target.rechargeFailureLayout = Utils.findRequiredViewAsType(source, R.id.rechargeFailureLayout, "field 'rechargeFailureLayout'", RelativeLayout.class);
    target.rechargeSuccessLayout= Utils.findRequiredViewAsType(source, R.id.rechargeSuccessLayout, "field 'rechargeSuccessLayout'", RelativeLayout.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);


  }

  @Override
  public void unbind() {
    PayTabQRPaySuccess target = this.target;
    // Rejects a repeated unbind rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the reference first, so the binding stops referencing the target even though the
    // fields below are still being nulled.
    this.target = null;

    // After this point any code reading these fields sees null, so it must not run after unbind.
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
    target.backToHomeTextView = null;
    target.pointsEarnedTextView = null;
    target.detailsLayout = null;
    target.animationtrophy = null;
    target.trophylayout = null;

    target.rechargeFailureLayout = null;
    target.rechargeSuccessLayout = null;
    target.errorMessageTextView = null;
    target.tryAgainButton = null;
  }
}
