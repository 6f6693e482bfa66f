/*
 * Connects the recharge result screen's sixteen view fields to views by id, and clears them on
 * unbind. ButterKnife.bind in that screen's onCreate creates this binding with the window's decor
 * view as the root.
 */
package com.jaltavio.customer.tabhome.recharge.eresolute;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class RechargeSuccessScreen_ViewBinding implements Unbinder {
  /**
   * Not null until unbind, which uses null as its cleared marker and throws on a second call.
   */
  private RechargeSuccessScreen target;

  public RechargeSuccessScreen_ViewBinding(RechargeSuccessScreen target) {
    // Searches from the decor view, so the content view must already be set, as onCreate does by
    // calling setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the quoted field, if its id is absent under source or its view has
   * another class. The result layout must therefore contain all sixteen ids with matching view
   * types.
   */
  public RechargeSuccessScreen_ViewBinding(RechargeSuccessScreen target, View source) {
    this.target = target;

    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountTextView, "field 'totalAmountTextView'", TextView.class);
    target.datetextView = Utils.findRequiredViewAsType(source, R.id.datetextView, "field 'datetextView'", TextView.class);
    target.operatorNameTextView = Utils.findRequiredViewAsType(source, R.id.operatorNameTextView, "field 'operatorNameTextView'", TextView.class);
    target.orderIdTextView = Utils.findRequiredViewAsType(source, R.id.orderIdTextView, "field 'orderIdTextView'", TextView.class);
    target.paymentMessage = Utils.findRequiredViewAsType(source, R.id.paymentMessage, "field 'paymentMessage'", TextView.class);
    target.confirmedTextView = Utils.findRequiredViewAsType(source, R.id.confirmedTextView, "field 'confirmedTextView'", TextView.class);
    target.backToHomeTextView = Utils.findRequiredViewAsType(source, R.id.backToHomeTextView, "field 'backToHomeTextView'", TextView.class);
    target.operatorImageView = Utils.findRequiredViewAsType(source, R.id.operatorImageView, "field 'operatorImageView'", ImageView.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    // The screen restyles this view for both success and failure, so it must be an ImageView.
    target.tickImageView = Utils.findRequiredViewAsType(source, R.id.tickImageView, "field 'tickImageView'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.progrssBar = Utils.findRequiredViewAsType(source, R.id.progrssBar, "field 'progrssBar'", ProgressBar.class);
    target.animationtrophy = Utils.findRequiredViewAsType(source, R.id.animationtrophy, "field 'animationtrophy'", ImageView.class);
    target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
    target.trophylayout = Utils.findRequiredViewAsType(source, R.id.trophylayout, "field 'trophylayout'", RelativeLayout.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields are reset, so a repeated call fails at the check
    // below instead of nulling fields twice.
    RechargeSuccessScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these resets the screen must not touch its view fields, since each now holds null.
    target.totalAmountTextView = null;
    target.datetextView = null;
    target.operatorNameTextView = null;
    target.orderIdTextView = null;
    target.paymentMessage = null;
    target.confirmedTextView = null;
    target.backToHomeTextView = null;
    target.operatorImageView = null;
    target.backIconImageView = null;
    target.tickImageView = null;
    target.contentLayout = null;
    target.progrssBar = null;
    target.animationtrophy = null;
    target.pointsEarnedTextView = null;
    target.trophylayout = null;
    target.detailsLayout = null;
  }
}
