/*
 * Binds the 74 views of the MyTransactionScreen layout into fields of a MyTransactionScreen
 * instance, and later releases them. Construction looks up each view by resource id under a source
 * view, checks its class and writes it straight into the matching field of the target. unbind then
 * clears those same fields and drops the stored target. The two steps must run in that order, and
 * unbind may run only once per binding, because the stored target is what marks the bindings as
 * still live.
 */
package com.jaltavio.customer.tabhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * Implements ButterKnife's Unbinder, so whatever holds this object can release the bindings
 * through unbind. Every bound field of the target is assigned directly from this class, so none of
 * them can be private.
 */
public class MyTransactionScreen_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so a null value here means the bindings were
   * already cleared.
   */
  private MyTransactionScreen target;

  /**
   * Binds against the target's window decor view, which holds the layout set on that window. The
   * content view must already be in place, or the first required lookup below throws.
   */
  public MyTransactionScreen_ViewBinding(MyTransactionScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Each findRequiredViewAsType call finds the view with the
   * given id under source and throws IllegalStateException if it is absent or not an instance of
   * the class passed. The quoted label names the field in that message. The lookups run in order,
   * so a failure part way leaves earlier fields of the target assigned and later ones untouched.
   */
  public MyTransactionScreen_ViewBinding(MyTransactionScreen target, View source) {
    // Stored first; unbind reads it back to learn whose fields to clear.
    this.target = target;

    // Here and throughout this constructor, the id name and the field name are the same, so the
    // quoted label also identifies the id to search for in the layout.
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
    // Although named as a line, this view is checked as a TextView, so the element with this id
    // must be a TextView or a subclass; any other view class makes the lookup throw. rewardLine,
    // refundLine and productLine below follow the same rule.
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
    target.earningRewardPointTextView = Utils.findRequiredViewAsType(source, R.id.earningRewardPointTextView, "field 'earningRewardPointTextView'", TextView.class);
    target.rewardImageView = Utils.findRequiredViewAsType(source, R.id.rewardImageView, "field 'rewardImageView'", ImageView.class);
    // The class argument must agree with the element in the layout and with the declared field
    // type, because the returned value is assigned to that field. Changing a row's container, for
    // example from RelativeLayout to LinearLayout, means changing the XML, this argument and the
    // screen's field together.
    target.taxLayout = Utils.findRequiredViewAsType(source, R.id.taxLayout, "field 'taxLayout'", RelativeLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", RelativeLayout.class);
    target.popPayFeeLayout = Utils.findRequiredViewAsType(source, R.id.popPayFeeLayout, "field 'popPayFeeLayout'", RelativeLayout.class);
    target.offerLayout = Utils.findRequiredViewAsType(source, R.id.offerLayout, "field 'offerLayout'", RelativeLayout.class);
    target.redeemAmountLayout = Utils.findRequiredViewAsType(source, R.id.redeemAmountLayout, "field 'redeemAmountLayout'", RelativeLayout.class);
    target.voucherLayout = Utils.findRequiredViewAsType(source, R.id.voucherLayout, "field 'voucherLayout'", RelativeLayout.class);
    target.jaltavioFeeLayout = Utils.findRequiredViewAsType(source, R.id.jaltavioFeeLayout, "field 'jaltavioFeeLayout'", RelativeLayout.class);
    target.voucherFeeText = Utils.findRequiredViewAsType(source, R.id.voucherFeeText, "field 'voucherFeeText'", TextView.class);
    target.voucherAmountTextView = Utils.findRequiredViewAsType(source, R.id.voucherAmountTextView, "field 'voucherAmountTextView'", TextView.class);
    target.jaltavioAmountTextView = Utils.findRequiredViewAsType(source, R.id.jaltavioAmountTextView, "field 'jaltavioAmountTextView'", TextView.class);
    target.cashBackLayout = Utils.findRequiredViewAsType(source, R.id.cashBackLayout, "field 'cashBackLayout'", RelativeLayout.class);
    target.paidLayout = Utils.findRequiredViewAsType(source, R.id.paidLayout, "field 'paidLayout'", RelativeLayout.class);
    target.cashBackTextView = Utils.findRequiredViewAsType(source, R.id.cashBackTextView, "field 'cashBackTextView'", TextView.class);
    target.paidAmountTextView = Utils.findRequiredViewAsType(source, R.id.paidAmountTextView, "field 'paidAmountTextView'", TextView.class);
    target.refundLine = Utils.findRequiredViewAsType(source, R.id.refundLine, "field 'refundLine'", TextView.class);
    target.refundinfoText = Utils.findRequiredViewAsType(source, R.id.refundinfoText, "field 'refundinfoText'", TextView.class);
    target.refundTypeTextView = Utils.findRequiredViewAsType(source, R.id.refundTypeTextView, "field 'refundTypeTextView'", TextView.class);
    target.refundAmountTextView = Utils.findRequiredViewAsType(source, R.id.refundAmountTextView, "field 'refundAmountTextView'", TextView.class);
    target.refundStatusTextView = Utils.findRequiredViewAsType(source, R.id.refundStatusTextView, "field 'refundStatusTextView'", TextView.class);
    target.numberTextView = Utils.findRequiredViewAsType(source, R.id.numberTextView, "field 'numberTextView'", TextView.class);
    // Checked as LinearLayout, unlike the RelativeLayout rows before it, so the element with this
    // id must be a LinearLayout or a subclass.
    target.refundLayout = Utils.findRequiredViewAsType(source, R.id.refundLayout, "field 'refundLayout'", LinearLayout.class);
    target.productLine = Utils.findRequiredViewAsType(source, R.id.productLine, "field 'productLine'", TextView.class);
    target.productinfoText = Utils.findRequiredViewAsType(source, R.id.productinfoText, "field 'productinfoText'", TextView.class);
    // Snake-case id bound to a snake-case field of the same name; the quoted label reports
    // product_linear_layout if the view is missing.
    target.product_linear_layout = Utils.findRequiredViewAsType(source, R.id.product_linear_layout, "field 'product_linear_layout'", LinearLayout.class);
    target.detailQrImageView = Utils.findRequiredViewAsType(source, R.id.detailQrImageView, "field 'detailQrImageView'", ImageView.class);
    target.vatFeeLayout = Utils.findRequiredViewAsType(source, R.id.vatFeeLayout, "field 'vatFeeLayout'", RelativeLayout.class);
    target.vatAmountTextView = Utils.findRequiredViewAsType(source, R.id.vatAmountTextView, "field 'vatAmountTextView'", TextView.class);
    target.shippingFeeLayout = Utils.findRequiredViewAsType(source, R.id.shippingFeeLayout, "field 'shippingFeeLayout'", RelativeLayout.class);
    target.shippingAmountTextView = Utils.findRequiredViewAsType(source, R.id.shippingAmountTextView, "field 'shippingAmountTextView'", TextView.class);
    target.orderTypeTag = Utils.findRequiredViewAsType(source, R.id.orderTypeTag, "field 'orderTypeTag'", RelativeLayout.class);
    target.orderTypeTextView = Utils.findRequiredViewAsType(source, R.id.orderTypeTextView, "field 'orderTypeTextView'", TextView.class);
    target.billingAddressTag = Utils.findRequiredViewAsType(source, R.id.billingAddressTag, "field 'billingAddressTag'", RelativeLayout.class);
    target.billingAddressTextView = Utils.findRequiredViewAsType(source, R.id.billingAddressTextView, "field 'billingAddressTextView'", TextView.class);
    target.shippingAddressTag = Utils.findRequiredViewAsType(source, R.id.shippingAddressTag, "field 'shippingAddressTag'", RelativeLayout.class);
    target.shippingAddressTextView = Utils.findRequiredViewAsType(source, R.id.shippingAddressTextView, "field 'shippingAddressTextView'", TextView.class);
    target.tax_view_layout = Utils.findRequiredViewAsType(source, R.id.tax_view_layout, "field 'tax_view_layout'", LinearLayout.class);
    target.barCodeImageView = Utils.findRequiredViewAsType(source, R.id.barCodeImageView, "field 'barCodeImageView'", ImageView.class);
    target.pinCodeTextView = Utils.findRequiredViewAsType(source, R.id.pinCodeTextView, "field 'pinCodeTextView'", TextView.class);
    target.barCodeTextView = Utils.findRequiredViewAsType(source, R.id.barCodeTextView, "field 'barCodeTextView'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    // The only RecyclerView bound here. The element must be the androidx RecyclerView imported
    // above, or a subclass of it, to pass the type check.
    target.barcodeListView = Utils.findRequiredViewAsType(source, R.id.barcodeListView, "field 'barcodeListView'", RecyclerView.class);
    target.serialIdtextview = Utils.findRequiredViewAsType(source, R.id.serialIdtextview, "field 'serialIdtextview'", TextView.class);
    target.serialcodetextview = Utils.findRequiredViewAsType(source, R.id.serialcodetextview, "field 'serialcodetextview'", TextView.class);
    target.validTillTv = Utils.findRequiredViewAsType(source, R.id.validTillTv, "field 'validTillTv'", TextView.class);
    target.servicenametv = Utils.findRequiredViewAsType(source, R.id.servicenametv, "field 'servicenametv'", TextView.class);
    target.cardAmountTv = Utils.findRequiredViewAsType(source, R.id.cardAmountTv, "field 'cardAmountTv'", TextView.class);
    target.cardIv = Utils.findRequiredViewAsType(source, R.id.cardIv, "field 'cardIv'", ImageView.class);
    // Final lookup; once it returns, all 74 fields of the target hold views from source.
    target.likeCardLayout = Utils.findRequiredViewAsType(source, R.id.likeCardLayout, "field 'likeCardLayout'", LinearLayout.class);
  }

  /**
   * Reads the stored target into a local, refuses a second call, forgets the target, then sets all
   * 74 fields back to null. After this the target no longer holds references to the bound views.
   */
  @Override
  public void unbind() {
    MyTransactionScreen target = this.target;
    // A second unbind finds null here and throws, so each binding can be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets; the local copy keeps the target available for the rest of
    // this method.
    this.target = null;

    // Resets follow the constructor's order one to one. A field added to or removed from one list
    // must change in the other, or its view stays referenced after unbind.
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
    target.earningRewardPointTextView = null;
    target.rewardImageView = null;
    target.taxLayout = null;
    target.tipLayout = null;
    target.popPayFeeLayout = null;
    target.offerLayout = null;
    target.redeemAmountLayout = null;
    target.voucherLayout = null;
    target.jaltavioFeeLayout = null;
    target.voucherFeeText = null;
    target.voucherAmountTextView = null;
    target.jaltavioAmountTextView = null;
    target.cashBackLayout = null;
    target.paidLayout = null;
    target.cashBackTextView = null;
    target.paidAmountTextView = null;
    target.refundLine = null;
    target.refundinfoText = null;
    target.refundTypeTextView = null;
    target.refundAmountTextView = null;
    target.refundStatusTextView = null;
    target.numberTextView = null;
    target.refundLayout = null;
    target.productLine = null;
    target.productinfoText = null;
    target.product_linear_layout = null;
    target.detailQrImageView = null;
    target.vatFeeLayout = null;
    target.vatAmountTextView = null;
    target.shippingFeeLayout = null;
    target.shippingAmountTextView = null;
    target.orderTypeTag = null;
    target.orderTypeTextView = null;
    target.billingAddressTag = null;
    target.billingAddressTextView = null;
    target.shippingAddressTag = null;
    target.shippingAddressTextView = null;
    target.tax_view_layout = null;
    target.barCodeImageView = null;
    target.pinCodeTextView = null;
    target.barCodeTextView = null;
    target.barLayout = null;
    target.barcodeListView = null;
    target.serialIdtextview = null;
    target.serialcodetextview = null;
    target.validTillTv = null;
    target.servicenametv = null;
    target.cardAmountTv = null;
    target.cardIv = null;
    // Last reset, matching the final lookup in the constructor, so both lists cover the same 74
    // fields.
    target.likeCardLayout = null;
  }
}
