/*
 * Connects a RefundTransactionScreen's view fields to the views of its layout, and later releases
 * them. The constructor finds each of the 31 views by resource ID under a root view and assigns it
 * to the matching field, so the screen can read and fill those views afterwards. unbind sets every
 * one of those fields back to null. The binding holds the screen in target between the two steps,
 * and unbind may run only once.
 */
package com.jaltavio.customer.tabmore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class RefundTransactionScreen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled; it becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private RefundTransactionScreen target;

  /**
   * Uses the window's decor view as the search root, so the screen's content view must already be
   * set when this runs, or the lookups find nothing and fail.
   */
  public RefundTransactionScreen_ViewBinding(RefundTransactionScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which throws IllegalStateException
   * naming the quoted field if the ID is absent under source or the view is not of the given
   * class; one failing view stops the binding partway, leaving the fields set before it.
   */
  public RefundTransactionScreen_ViewBinding(RefundTransactionScreen target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.typeImageView = Utils.findRequiredViewAsType(source, R.id.typeImageView, "field 'typeImageView'", ImageView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.typeTextView, "field 'typeTextView'", TextView.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountTextView, "field 'totalAmountTextView'", TextView.class);
    target.samountTextView = Utils.findRequiredViewAsType(source, R.id.samountTextView, "field 'samountTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shopNameTextView, "field 'shopNameTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.amountTextView, "field 'amountTextView'", TextView.class);
    target.taxAmountTextView = Utils.findRequiredViewAsType(source, R.id.taxAmountTextView, "field 'taxAmountTextView'", TextView.class);
    target.serviceFeeText = Utils.findRequiredViewAsType(source, R.id.serviceFeeText, "field 'serviceFeeText'", TextView.class);
    target.popPayFeeTextView = Utils.findRequiredViewAsType(source, R.id.popPayFeeTextView, "field 'popPayFeeTextView'", TextView.class);
    target.totalPayableTextView = Utils.findRequiredViewAsType(source, R.id.totalPayableTextView, "field 'totalPayableTextView'", TextView.class);
    target.descriptionLine = Utils.findRequiredViewAsType(source, R.id.descriptionLine, "field 'descriptionLine'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
    target.transactedDateTextView = Utils.findRequiredViewAsType(source, R.id.transactedDateTextView, "field 'transactedDateTextView'", TextView.class);
    target.orderidTextView = Utils.findRequiredViewAsType(source, R.id.orderidTextView, "field 'orderidTextView'", TextView.class);
    target.tipAmountTextView = Utils.findRequiredViewAsType(source, R.id.tipAmountTextView, "field 'tipAmountTextView'", TextView.class);
    target.offerText = Utils.findRequiredViewAsType(source, R.id.offerText, "field 'offerText'", TextView.class);
    target.offerTextView = Utils.findRequiredViewAsType(source, R.id.offerTextView, "field 'offerTextView'", TextView.class);
    target.redeemAmountTextView = Utils.findRequiredViewAsType(source, R.id.redeemAmountTextView, "field 'redeemAmountTextView'", TextView.class);
    target.redeemAmountText = Utils.findRequiredViewAsType(source, R.id.redeemAmountText, "field 'redeemAmountText'", TextView.class);
    target.rewardLine = Utils.findRequiredViewAsType(source, R.id.rewardLine, "field 'rewardLine'", TextView.class);
    target.earnPointsTextView = Utils.findRequiredViewAsType(source, R.id.earnPointsTextView, "field 'earnPointsTextView'", TextView.class);
    target.refundamountTextView = Utils.findRequiredViewAsType(source, R.id.refundamountTextView, "field 'refundamountTextView'", TextView.class);
    target.refundTypeTextView = Utils.findRequiredViewAsType(source, R.id.refundTypeTextView, "field 'refundTypeTextView'", TextView.class);
    // These five IDs must be RelativeLayout (or a subclass) in the layout, while the views above
    // must match their own stated classes, including the ...Line views, which must be TextViews.
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.taxLayout, "field 'taxLayout'", RelativeLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", RelativeLayout.class);
    target.popPayFeeLayout = Utils.findRequiredViewAsType(source, R.id.popPayFeeLayout, "field 'popPayFeeLayout'", RelativeLayout.class);
    target.offerLayout = Utils.findRequiredViewAsType(source, R.id.offerLayout, "field 'offerLayout'", RelativeLayout.class);
    target.redeemAmountLayout = Utils.findRequiredViewAsType(source, R.id.redeemAmountLayout, "field 'redeemAmountLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the views are released; checking the
    // local for null makes a second unbind fail at once with IllegalStateException rather than a
    // NullPointerException.
    RefundTransactionScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a view added there needs a matching
    // line here, or the screen keeps a reference to that view after unbind.
    target.contentLayout = null;
    target.typeImageView = null;
    target.typeTextView = null;
    target.totalAmountTextView = null;
    target.samountTextView = null;
    target.statusTextView = null;
    target.shopNameTextView = null;
    target.amountTextView = null;
    target.taxAmountTextView = null;
    target.serviceFeeText = null;
    target.popPayFeeTextView = null;
    target.totalPayableTextView = null;
    target.descriptionLine = null;
    target.descriptionText = null;
    target.descriptionTextView = null;
    target.transactedDateTextView = null;
    target.orderidTextView = null;
    target.tipAmountTextView = null;
    target.offerText = null;
    target.offerTextView = null;
    target.redeemAmountTextView = null;
    target.redeemAmountText = null;
    target.rewardLine = null;
    target.earnPointsTextView = null;
    target.refundamountTextView = null;
    target.refundTypeTextView = null;
    target.taxLayout = null;
    target.tipLayout = null;
    target.popPayFeeLayout = null;
    target.offerLayout = null;
    target.redeemAmountLayout = null;
  }
}
