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
  private RefundTransactionScreen target;

  public RefundTransactionScreen_ViewBinding(RefundTransactionScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundTransactionScreen_ViewBinding(RefundTransactionScreen target, View source) {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType(source, R.ViewIds.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.typeImageView = Utils.findRequiredViewAsType(source, R.ViewIds.typeImageView, "field 'typeImageView'", ImageView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.ViewIds.typeTextView, "field 'typeTextView'", TextView.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.ViewIds.totalAmountTextView, "field 'totalAmountTextView'", TextView.class);
    target.samountTextView = Utils.findRequiredViewAsType(source, R.ViewIds.samountTextView, "field 'samountTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.ViewIds.statusTextView, "field 'statusTextView'", TextView.class);
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.ViewIds.shopNameTextView, "field 'shopNameTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.ViewIds.amountTextView, "field 'amountTextView'", TextView.class);
    target.taxAmountTextView = Utils.findRequiredViewAsType(source, R.ViewIds.taxAmountTextView, "field 'taxAmountTextView'", TextView.class);
    target.serviceFeeText = Utils.findRequiredViewAsType(source, R.ViewIds.serviceFeeText, "field 'serviceFeeText'", TextView.class);
    target.popPayFeeTextView = Utils.findRequiredViewAsType(source, R.ViewIds.popPayFeeTextView, "field 'popPayFeeTextView'", TextView.class);
    target.totalPayableTextView = Utils.findRequiredViewAsType(source, R.ViewIds.totalPayableTextView, "field 'totalPayableTextView'", TextView.class);
    target.descriptionLine = Utils.findRequiredViewAsType(source, R.ViewIds.descriptionLine, "field 'descriptionLine'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.ViewIds.descriptionText, "field 'descriptionText'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.ViewIds.descriptionTextView, "field 'descriptionTextView'", TextView.class);
    target.transactedDateTextView = Utils.findRequiredViewAsType(source, R.ViewIds.transactedDateTextView, "field 'transactedDateTextView'", TextView.class);
    target.orderidTextView = Utils.findRequiredViewAsType(source, R.ViewIds.orderidTextView, "field 'orderidTextView'", TextView.class);
    target.tipAmountTextView = Utils.findRequiredViewAsType(source, R.ViewIds.tipAmountTextView, "field 'tipAmountTextView'", TextView.class);
    target.offerText = Utils.findRequiredViewAsType(source, R.ViewIds.offerText, "field 'offerText'", TextView.class);
    target.offerTextView = Utils.findRequiredViewAsType(source, R.ViewIds.offerTextView, "field 'offerTextView'", TextView.class);
    target.redeemAmountTextView = Utils.findRequiredViewAsType(source, R.ViewIds.redeemAmountTextView, "field 'redeemAmountTextView'", TextView.class);
    target.redeemAmountText = Utils.findRequiredViewAsType(source, R.ViewIds.redeemAmountText, "field 'redeemAmountText'", TextView.class);
    target.rewardLine = Utils.findRequiredViewAsType(source, R.ViewIds.rewardLine, "field 'rewardLine'", TextView.class);
    target.earnPointsTextView = Utils.findRequiredViewAsType(source, R.ViewIds.earnPointsTextView, "field 'earnPointsTextView'", TextView.class);
    target.refundamountTextView = Utils.findRequiredViewAsType(source, R.ViewIds.refundamountTextView, "field 'refundamountTextView'", TextView.class);
    target.refundTypeTextView = Utils.findRequiredViewAsType(source, R.ViewIds.refundTypeTextView, "field 'refundTypeTextView'", TextView.class);
    target.taxLayout = Utils.findRequiredViewAsType(source, R.ViewIds.taxLayout, "field 'taxLayout'", RelativeLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.ViewIds.tipLayout, "field 'tipLayout'", RelativeLayout.class);
    target.popPayFeeLayout = Utils.findRequiredViewAsType(source, R.ViewIds.popPayFeeLayout, "field 'popPayFeeLayout'", RelativeLayout.class);
    target.offerLayout = Utils.findRequiredViewAsType(source, R.ViewIds.offerLayout, "field 'offerLayout'", RelativeLayout.class);
    target.redeemAmountLayout = Utils.findRequiredViewAsType(source, R.ViewIds.redeemAmountLayout, "field 'redeemAmountLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RefundTransactionScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
