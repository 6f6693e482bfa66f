/*
 * Wires the views of the BusinessPayScreen activity into that activity's fields and later clears
 * them. The constructor looks up each view by resource id under a root view, checks it can be cast
 * to the stated class, and assigns it to the matching field of the target. unbind() then drops the
 * target and sets each of those fields back to null. Both steps work on the same target, so
 * construction must come after the layout is in place and be followed by a single unbind(), since
 * a second unbind() throws.
 */
package com.jaltavio.customer.tabnearby;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * Holds the screen it filled in so unbind() can reach the same object; this reference is the
 * binding's only state and also marks whether the fields are still bound.
 */
public class BusinessPayScreen_ViewBinding implements Unbinder {
  private BusinessPayScreen target;

  public BusinessPayScreen_ViewBinding(BusinessPayScreen target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set; otherwise the ids below are not under the decor view and the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view; lookups search that view and its descendants, so passing a subtree
   * works only if every id below lies inside it.
   */
  public BusinessPayScreen_ViewBinding(BusinessPayScreen target, View source) {
    // If any lookup below throws, construction fails and no binding reaches the caller to unbind,
    // while fields already assigned on the activity stay set.
    this.target = target;

    // Each lookup is required: a missing id, or a view that cannot be cast to the given class,
    // raises an exception whose message includes the quoted field description. The class only has
    // to be a supertype of the inflated view; for example a layout EditText bound as TextView
    // passes, since EditText extends TextView.
    target.payNowButton = Utils.findRequiredViewAsType(source, R.id.payNowButton, "field 'payNowButton'", Button.class);
    target.paywithSamsungPay = Utils.findRequiredViewAsType(source, R.id.paywithSamsungPay, "field 'paywithSamsungPay'", ImageButton.class);
    target.amountPayEditText = Utils.findRequiredViewAsType(source, R.id.amountPayEditText, "field 'amountPayEditText'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", TextView.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", EditText.class);
    target.rewardText = Utils.findRequiredViewAsType(source, R.id.rewardText, "field 'rewardText'", TextView.class);
    target.redeemRewardPointsEditText = Utils.findRequiredViewAsType(source, R.id.redeemRewardPointsEditText, "field 'redeemRewardPointsEditText'", TextView.class);
    target.amountPayEditText2 = Utils.findRequiredViewAsType(source, R.id.amountPayEditText2, "field 'amountPayEditText2'", TextView.class);
    target.tipEditText = Utils.findRequiredViewAsType(source, R.id.tipEditText, "field 'tipEditText'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.processinglayout = Utils.findRequiredViewAsType(source, R.id.processinglayout, "field 'processinglayout'", RelativeLayout.class);

    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.oyopayFeeEditText = Utils.findRequiredViewAsType(source, R.id.oyopayFeeEditText, "field 'oyopayFeeEditText'", EditText.class);
    target.feeText = Utils.findRequiredViewAsType(source, R.id.feeText, "field 'feeText'", TextView.class);
    target.merchantImageView = Utils.findRequiredViewAsType(source, R.id.merchantImageView, "field 'merchantImageView'", ImageView.class);
    target.merchantImageView2 = Utils.findRequiredViewAsType(source, R.id.merchantImageView2, "field 'merchantImageView2'", ImageView.class);
    target.shopNameEditText = Utils.findRequiredViewAsType(source, R.id.shopNameEditText, "field 'shopNameEditText'", TextView.class);
    target.TipsEnterText = Utils.findRequiredViewAsType(source, R.id.TipsEnterText, "field 'TipsEnterText'", TextView.class);
    target.OfferLayout = Utils.findRequiredViewAsType(source, R.id.OfferLayout, "field 'OfferLayout'", RelativeLayout.class);
    target.redeemPointLayout = Utils.findRequiredViewAsType(source, R.id.redeemPointLayout, "field 'redeemPointLayout'", RelativeLayout.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.jaltavioFeeLayout = Utils.findRequiredViewAsType(source, R.id.jaltavioFeeLayout, "field 'jaltavioFeeLayout'", RelativeLayout.class);

    target.fabArrowButton = Utils.findRequiredViewAsType(source, R.id.fabArrowButton, "field 'fabArrowButton'", Button.class);
    target.uparrow = Utils.findRequiredViewAsType(source, R.id.uparrow, "field 'uparrow'", ImageView.class);
    target.payableLayout = Utils.findRequiredViewAsType(source, R.id.payableLayout, "field 'payableLayout'", LinearLayout.class);
    target.amountlayout = Utils.findRequiredViewAsType(source, R.id.amountlayout, "field 'amountlayout'", TextView.class);
    target.earnPointsTextView = Utils.findRequiredViewAsType(source, R.id.earnPointsTextView, "field 'earnPointsTextView'", TextView.class);
    // tickCheckBox1 and tickCheckBox, bound further down, are separate ids and separate fields,
    // and both must be CheckBox views in the layout.
    target.tickCheckBox1 = Utils.findRequiredViewAsType(source, R.id.tickCheckBox1, "field 'tickCheckBox1'", CheckBox.class);
    target.cashBackBalanceTextView = Utils.findRequiredViewAsType(source, R.id.cashBackBalanceTextView, "field 'cashBackBalanceTextView'", TextView.class);
    target.cashBackLayout = Utils.findRequiredViewAsType(source, R.id.cashBackLayout, "field 'cashBackLayout'", RelativeLayout.class);
    target.cashBackRewardLayout = Utils.findRequiredViewAsType(source, R.id.cashBackRewardLayout, "field 'cashBackRewardLayout'", RelativeLayout.class);
    target.CashBackRemoveText = Utils.findRequiredViewAsType(source, R.id.CashBackRemoveText, "field 'CashBackRemoveText'", TextView.class);
    target.CashbackRewardTextView = Utils.findRequiredViewAsType(source, R.id.CashbackRewardTextView, "field 'CashbackRewardTextView'", TextView.class);
    target.cashbackText = Utils.findRequiredViewAsType(source, R.id.cashbackText, "field 'cashbackText'", TextView.class);
    target.offerTitleTextView = Utils.findRequiredViewAsType(source, R.id.offerTitleTextView, "field 'offerTitleTextView'", TextView.class);
    target.savedCardLayout = Utils.findRequiredViewAsType(source, R.id.savedCardLayout, "field 'savedCardLayout'", RelativeLayout.class);
    target.cardTypeImageView = Utils.findRequiredViewAsType(source, R.id.cardTypeImageView, "field 'cardTypeImageView'", ImageView.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
    target.changeTextView = Utils.findRequiredViewAsType(source, R.id.changeTextView, "field 'changeTextView'", TextView.class);
    target.parent_linear_layout = Utils.findRequiredViewAsType(source, R.id.parent_linear_layout, "field 'parent_linear_layout'", LinearLayout.class);
    target.tax_linear_layout = Utils.findRequiredViewAsType(source, R.id.tax_linear_layout, "field 'tax_linear_layout'", LinearLayout.class);
    target.vatLayout = Utils.findRequiredViewAsType(source, R.id.vatLayout, "field 'vatLayout'", RelativeLayout.class);
    target.shippingFeeLayout = Utils.findRequiredViewAsType(source, R.id.shippingFeeLayout, "field 'shippingFeeLayout'", RelativeLayout.class);
    target.vatPriceText = Utils.findRequiredViewAsType(source, R.id.vatPriceText, "field 'vatPriceText'", TextView.class);
    target.shippingFeeText = Utils.findRequiredViewAsType(source, R.id.shippingFeeText, "field 'shippingFeeText'", TextView.class);
    target.actualCostLayout = Utils.findRequiredViewAsType(source, R.id.actualCostLayout, "field 'actualCostLayout'", RelativeLayout.class);
    // cashbackLayout and cashBackLayout differ only in letter case; resource ids and Java fields
    // are case-sensitive, so these are two distinct views, and renaming either must leave the
    // other intact.
    target.cashbackLayout = Utils.findRequiredViewAsType(source, R.id.cashbackLayout, "field 'cashbackLayout'", RelativeLayout.class);
    target.cashBackAmountTextView = Utils.findRequiredViewAsType(source, R.id.cashBackAmountTextView, "field 'cashBackAmountTextView'", TextView.class);
    target.tickCheckBox = Utils.findRequiredViewAsType(source, R.id.tickCheckBox, "field 'tickCheckBox'", CheckBox.class);
    target.cashBackEditText = Utils.findRequiredViewAsType(source, R.id.cashBackEditText, "field 'cashBackEditText'", TextView.class);
    target.cashBackAppliedLayout = Utils.findRequiredViewAsType(source, R.id.cashBackAppliedLayout, "field 'cashBackAppliedLayout'", RelativeLayout.class);
    target.paymerchant_layout = Utils.findRequiredViewAsType(source, R.id.paymerchant_layout, "field 'paymerchant_layout'", RelativeLayout.class);
    target.couponDetailsLyt = Utils.findRequiredViewAsType(source, R.id.couponDetailsLyt, "field 'couponDetailsLyt'", LinearLayout.class);
    target.coupontext = Utils.findRequiredViewAsType(source, R.id.coupontext, "field 'coupontext'", TextView.class);
    target.appliedCodeTxt = Utils.findRequiredViewAsType(source, R.id.appliedCodeTxt, "field 'appliedCodeTxt'", TextView.class);
    target.errowImg = Utils.findRequiredViewAsType(source, R.id.errowImg, "field 'errowImg'", ImageView.class);
    target.couponRemoveImg = Utils.findRequiredViewAsType(source, R.id.couponRemoveImg, "field 'couponRemoveImg'", ImageView.class);
    // Bound as EditText, a narrower type than the TextView used for most fields, so the view with
    // this id must be an EditText or a subclass of it.
    target.cvvExt = Utils.findRequiredViewAsType(source, R.id.cvvExt, "field 'cvvExt'", EditText.class);
  }

  /**
   * Releases the references the constructor placed on the activity; the views stay in their
   * hierarchy, and only the activity's fields lose them.
   */
  @Override
  public void unbind() {
    BusinessPayScreen target = this.target;
    // A null target means unbind() has already run, so a repeat call fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the activity, and any later call
    // reaches the check above.
    this.target = null;

    // After this point any activity code that still reads these fields gets null, so such reads
    // must happen before unbind() or test for null.
    target.payNowButton = null;
    target.paywithSamsungPay = null;
    target.amountPayEditText = null;
    target.amountEditText = null;
    target.descriptionEditText = null;
    target.rewardText = null;
    target.redeemRewardPointsEditText = null;
    target.amountPayEditText2 = null;
    target.tipEditText = null;
    target.scrollView = null;
    target.processinglayout = null;
    target.backIconImageView = null;
    target.oyopayFeeEditText = null;
    target.feeText = null;
    target.merchantImageView = null;
    target.merchantImageView2 = null;
    target.shopNameEditText = null;
    target.TipsEnterText = null;
    target.OfferLayout = null;
    target.redeemPointLayout = null;
    target.couponLayout = null;
    target.jaltavioFeeLayout = null;
    target.fabArrowButton = null;
    target.uparrow = null;
    target.payableLayout = null;
    target.amountlayout = null;
    target.earnPointsTextView = null;
    target.tickCheckBox1 = null;
    target.cashBackBalanceTextView = null;
    target.cashBackLayout = null;
    target.cashBackRewardLayout = null;
    target.CashBackRemoveText = null;
    target.CashbackRewardTextView = null;
    target.cashbackText = null;
    target.offerTitleTextView = null;
    target.savedCardLayout = null;
    target.cardTypeImageView = null;
    target.cardNumberTextView = null;
    target.changeTextView = null;
    target.parent_linear_layout = null;
    target.tax_linear_layout = null;
    target.vatLayout = null;
    target.shippingFeeLayout = null;
    target.vatPriceText = null;
    target.shippingFeeText = null;
    target.actualCostLayout = null;
    target.cashbackLayout = null;
    target.cashBackAmountTextView = null;
    target.tickCheckBox = null;
    target.cashBackEditText = null;
    target.cashBackAppliedLayout = null;
    target.paymerchant_layout = null;
    target.couponDetailsLyt = null;
    target.coupontext = null;
    target.appliedCodeTxt = null;
    target.errowImg = null;
    target.couponRemoveImg = null;
    // Each field set in the constructor has a matching reset here; a new binding added above needs
    // its own line in this list, or its view stays referenced after unbind().
    target.cvvExt = null;
  }
}
