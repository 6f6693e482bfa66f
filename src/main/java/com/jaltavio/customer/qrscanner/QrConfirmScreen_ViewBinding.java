/*
 * Connects a payment confirmation screen to the views in its layout. A constructor looks up each
 * widget by its resource id in a root view, casts it to the expected widget type and stores it in
 * the matching field on the screen. unbind() later clears those same fields and forgets the
 * screen. Construct the binder once the screen's layout is in place, and call unbind() at most
 * once.
 */
package com.jaltavio.customer.qrscanner;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * As an Unbinder, callers keep the returned instance and call unbind() when the screen's views
 * should no longer be referenced.
 */
public class QrConfirmScreen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields were filled. It stays set until unbind() nulls it, and unbind() uses
   * that null to tell whether clearing has already happened.
   */
  private QrConfirmScreen target;

  /**
   * Uses the activity window's decor view as the search root, so every id in the screen's window
   * can be found. The content view must already be set, or the required lookups below will fail.
   */
  public QrConfirmScreen_ViewBinding(QrConfirmScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves each view under source and writes it straight into the target's fields, so those
   * fields can be used as soon as this returns. Any id missing under source, or bound to a
   * different widget class, makes the call throw instead of leaving a null field. The quoted text
   * names the field in that error.
   */
  public QrConfirmScreen_ViewBinding(QrConfirmScreen target, View source) {
    // Stored first so that unbind() can find the screen again later.
    this.target = target;

    // Declared as TextView even though the id and field end in "EditText". The cast follows the
    // field's declared type, so the id may point at a TextView or any subclass of it.
    target.shopNameEditText = Utils.findRequiredViewAsType(source, R.id.shopNameEditText, "field 'shopNameEditText'", TextView.class);
    target.OfferLayout = Utils.findRequiredViewAsType(source, R.id.OfferLayout, "field 'OfferLayout'", RelativeLayout.class);
    target.offerEditText = Utils.findRequiredViewAsType(source, R.id.offerEditText, "field 'offerEditText'", TextView.class);
    target.offerText = Utils.findRequiredViewAsType(source, R.id.offerText, "field 'offerText'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.voucherEditText = Utils.findRequiredViewAsType(source, R.id.voucherEditText, "field 'voucherEditText'", TextView.class);
    target.coupontext = Utils.findRequiredViewAsType(source, R.id.coupontext, "field 'coupontext'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.redeemPointLayout = Utils.findRequiredViewAsType(source, R.id.redeemPointLayout, "field 'redeemPointLayout'", RelativeLayout.class);
    target.rewardText = Utils.findRequiredViewAsType(source, R.id.rewardText, "field 'rewardText'", TextView.class);
    target.redeemRewardPointsEditText = Utils.findRequiredViewAsType(source, R.id.redeemRewardPointsEditText, "field 'redeemRewardPointsEditText'", TextView.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", TextView.class);
    // Unlike its neighbours this one is cast to EditText, so the layout must use an editable
    // widget for this id or binding throws.
    target.amountPayEditText = Utils.findRequiredViewAsType(source, R.id.amountPayEditText, "field 'amountPayEditText'", EditText.class);
    target.amountPayEditText2 = Utils.findRequiredViewAsType(source, R.id.amountPayEditText2, "field 'amountPayEditText2'", TextView.class);
    target.jaltavioFeeLayout = Utils.findRequiredViewAsType(source, R.id.jaltavioFeeLayout, "field 'jaltavioFeeLayout'", RelativeLayout.class);
    target.oyopayFeeEditText = Utils.findRequiredViewAsType(source, R.id.oyopayFeeEditText, "field 'oyopayFeeEditText'", TextView.class);
    target.feeText = Utils.findRequiredViewAsType(source, R.id.feeText, "field 'feeText'", TextView.class);
    // A real EditText, cast that way so the screen can read what the user types here.
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", EditText.class);
    target.earnPointsTextView = Utils.findRequiredViewAsType(source, R.id.earnPointsTextView, "field 'earnPointsTextView'", TextView.class);
    target.TipsEnterText = Utils.findRequiredViewAsType(source, R.id.TipsEnterText, "field 'TipsEnterText'", TextView.class);
    // Also cast to EditText, so the layout must give this id an editable widget.
    target.tipEditText = Utils.findRequiredViewAsType(source, R.id.tipEditText, "field 'tipEditText'", EditText.class);
    target.payNowButton = Utils.findRequiredViewAsType(source, R.id.payNowButton, "field 'payNowButton'", Button.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.merchantImageView = Utils.findRequiredViewAsType(source, R.id.merchantImageView, "field 'merchantImageView'", ImageView.class);
    target.processinglayout = Utils.findRequiredViewAsType(source, R.id.processinglayout, "field 'processinglayout'", RelativeLayout.class);
    target.fabArrowButton = Utils.findRequiredViewAsType(source, R.id.fabArrowButton, "field 'fabArrowButton'", Button.class);
    target.payableLayout = Utils.findRequiredViewAsType(source, R.id.payableLayout, "field 'payableLayout'", LinearLayout.class);
    target.cashBackLayout = Utils.findRequiredViewAsType(source, R.id.cashBackLayout, "field 'cashBackLayout'", RelativeLayout.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", RelativeLayout.class);
    target.uparrow = Utils.findRequiredViewAsType(source, R.id.uparrow, "field 'uparrow'", ImageView.class);
    target.savedCardLayout = Utils.findRequiredViewAsType(source, R.id.savedCardLayout, "field 'savedCardLayout'", RelativeLayout.class);
    target.cardTypeImageView = Utils.findRequiredViewAsType(source, R.id.cardTypeImageView, "field 'cardTypeImageView'", ImageView.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
    target.changeTextView = Utils.findRequiredViewAsType(source, R.id.changeTextView, "field 'changeTextView'", TextView.class);
    target.cashbackLayout1 = Utils.findRequiredViewAsType(source, R.id.cashbackLayout1, "field 'cashbackLayout1'", RelativeLayout.class);
    target.cashBackAmountTextView = Utils.findRequiredViewAsType(source, R.id.cashBackAmountTextView, "field 'cashBackAmountTextView'", TextView.class);
    // Cast to CheckBox, so the screen can read and change its checked state directly.
    target.tickCheckBox = Utils.findRequiredViewAsType(source, R.id.tickCheckBox, "field 'tickCheckBox'", CheckBox.class);
    target.cashBackEditText = Utils.findRequiredViewAsType(source, R.id.cashBackEditText, "field 'cashBackEditText'", TextView.class);
    target.cashBackAppliedLayout = Utils.findRequiredViewAsType(source, R.id.cashBackAppliedLayout, "field 'cashBackAppliedLayout'", RelativeLayout.class);
    target.paymerchant_layout = Utils.findRequiredViewAsType(source, R.id.paymerchant_layout, "field 'paymerchant_layout'", RelativeLayout.class);
    target.nationalCouponLayout = Utils.findRequiredViewAsType(source, R.id.nationalCouponLayout, "field 'nationalCouponLayout'", RelativeLayout.class);
    target.couponDetailsLyt = Utils.findRequiredViewAsType(source, R.id.couponDetailsLyt, "field 'couponDetailsLyt'", LinearLayout.class);
    target.appliedCodeTxt = Utils.findRequiredViewAsType(source, R.id.appliedCodeTxt, "field 'appliedCodeTxt'", TextView.class);
    target.errowImg = Utils.findRequiredViewAsType(source, R.id.errowImg, "field 'errowImg'", ImageView.class);
    target.couponRemoveImg = Utils.findRequiredViewAsType(source, R.id.couponRemoveImg, "field 'couponRemoveImg'", ImageView.class);
    target.nationalCoupontext = Utils.findRequiredViewAsType(source, R.id.nationalCoupontext, "field 'nationalCoupontext'", TextView.class);
    // The last binding. cvvExt is also an EditText, so any layout change to this id must keep an
    // editable widget there, or construction throws.
    target.cvvExt = Utils.findRequiredViewAsType(source, R.id.cvvExt, "field 'cvvExt'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before the screen's view fields are reset.
    QrConfirmScreen target = this.target;
    // A second call finds target already null and throws. A given binder instance can unbind only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so this binder no longer refers to the screen, even if a
    // later step were to fail.
    this.target = null;

    // Each field set in the constructor is reset here in the same order. After this, the screen's
    // code must not touch these views, because the fields are null and would throw
    // NullPointerException.
    target.shopNameEditText = null;
    target.OfferLayout = null;
    target.offerEditText = null;
    target.offerText = null;
    target.couponLayout = null;
    target.voucherEditText = null;
    target.coupontext = null;
    target.scrollView = null;
    target.redeemPointLayout = null;
    target.rewardText = null;
    target.redeemRewardPointsEditText = null;
    target.amountEditText = null;
    target.amountPayEditText = null;
    target.amountPayEditText2 = null;
    target.jaltavioFeeLayout = null;
    target.oyopayFeeEditText = null;
    target.feeText = null;
    target.descriptionEditText = null;
    target.earnPointsTextView = null;
    target.TipsEnterText = null;
    target.tipEditText = null;
    target.payNowButton = null;
    target.backIconImageView = null;
    target.merchantImageView = null;
    target.processinglayout = null;
    target.fabArrowButton = null;
    target.payableLayout = null;
    target.cashBackLayout = null;
    target.tipLayout = null;
    target.uparrow = null;
    target.savedCardLayout = null;
    target.cardTypeImageView = null;
    target.cardNumberTextView = null;
    target.changeTextView = null;
    target.cashbackLayout1 = null;
    target.cashBackAmountTextView = null;
    target.tickCheckBox = null;
    target.cashBackEditText = null;
    target.cashBackAppliedLayout = null;
    target.paymerchant_layout = null;
    target.nationalCouponLayout = null;
    target.couponDetailsLyt = null;
    target.appliedCodeTxt = null;
    target.errowImg = null;
    target.couponRemoveImg = null;
    target.nationalCoupontext = null;
    // The last reset matches the constructor's last lookup. When adding a binding, add both its
    // lookup and its reset so the two lists stay paired.
    target.cvvExt = null;
  }
}
