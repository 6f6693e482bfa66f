/*
 * Binds and releases the views of PayTabDtoneRechargeSuccess. The constructor looks up each layout
 * id under a root view and assigns the view to the activity's matching field. A missing view, or
 * one of the wrong type, fails at that point. unbind sets every field back to null. This class
 * mirrors the @BindView fields, so a field added there needs a lookup and a clearing line here.
 */
package com.jaltavio.customer.paytabsdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * Holds the activity whose fields are filled in. It becomes null after unbind.
 */
public class PayTabDtoneRechargeSuccess_ViewBinding implements Unbinder {
  private PayTabDtoneRechargeSuccess target;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * can be found.
   */
  public PayTabDtoneRechargeSuccess_ViewBinding(PayTabDtoneRechargeSuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field is assigned here, in declaration order, before the activity uses any of them. The
   * quoted field name appears in the error raised when a view is missing.
   */
  public PayTabDtoneRechargeSuccess_ViewBinding(PayTabDtoneRechargeSuccess target, View source) {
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
    target.tickImageView = Utils.findRequiredViewAsType(source, R.id.tickImageView, "field 'tickImageView'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.progrssBar = Utils.findRequiredViewAsType(source, R.id.progrssBar, "field 'progrssBar'", ProgressBar.class);
    target.animationtrophy = Utils.findRequiredViewAsType(source, R.id.animationtrophy, "field 'animationtrophy'", ImageView.class);
    target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
    target.trophylayout = Utils.findRequiredViewAsType(source, R.id.trophylayout, "field 'trophylayout'", RelativeLayout.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
    target.rechargeFailureLayout = Utils.findRequiredViewAsType(source, R.id.rechargeFailureLayout, "field 'rechargeFailureLayout'", RelativeLayout.class);
    target.rechargeSuccessLayout = Utils.findRequiredViewAsType(source, R.id.rechargeSuccessLayout, "field 'rechargeSuccessLayout'", RelativeLayout.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
  }

  /**
   * Drops all view references so the activity no longer holds the views after teardown.
   */
  @Override
  public void unbind() {
    PayTabDtoneRechargeSuccess target = this.target;
    // A second call throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    // After this point, any code in the activity that touches these views throws a
    // NullPointerException.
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
    target.rechargeFailureLayout = null;
    target.rechargeSuccessLayout = null;
    target.errorMessageTextView = null;
    target.tryAgainButton = null;
  }
}
