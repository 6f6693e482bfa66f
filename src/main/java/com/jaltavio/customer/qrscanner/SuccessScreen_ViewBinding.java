/*
 * Binds the SuccessScreen activity's view fields to views found by resource id and implements
 * ButterKnife's Unbinder so those references can be released later. A constructor looks up each id
 * under a root view and stores the result in the matching field on the target, which the screen
 * can then use directly. unbind() reverses this: it nulls every field it set and works only once
 * per binding.
 */
package com.jaltavio.customer.qrscanner;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class SuccessScreen_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind() sets it to null; a null value marks the binding as
   * already cleared.
   */
  private SuccessScreen target;

  public SuccessScreen_ViewBinding(SuccessScreen target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found; the layout must already be inflated or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessScreen_ViewBinding(SuccessScreen target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong type, throws instead of
    // leaving the field null, and the quoted text names the field in that error.
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.successIv = Utils.findRequiredViewAsType(source, R.id.successIv, "field 'successIv'", ImageView.class);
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
    target.rechargeFailureLayout = Utils.findRequiredViewAsType(source, R.id.rechargeFailureLayout, "field 'rechargeFailureLayout'", RelativeLayout.class);
    target.rechargeSuccessLayout = Utils.findRequiredViewAsType(source, R.id.rechargeSuccessLayout, "field 'rechargeSuccessLayout'", RelativeLayout.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local before clearing the field lets the method null the views and
    // leaves the binding marked as cleared.
    SuccessScreen target = this.target;
    // A second call finds the target already null and throws, so unbind() has to be paired with
    // exactly one binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the screen's references to its views, so they cannot be used
    // by mistake after unbind().
    target.backIconImageView = null;
    target.successIv = null;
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
