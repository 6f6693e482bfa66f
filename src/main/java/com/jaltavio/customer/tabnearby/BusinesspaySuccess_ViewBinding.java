/*
 * Wires the views of the BusinesspaySuccess activity into its fields and clears them again. The
 * constructor finds each view by resource id under a root view, casts it to the stated class and
 * assigns it to the target. unbind() drops the target and nulls each of those fields. Many ids
 * match ones bound for BusinessPayScreen, but each binding searches only its own root, so a shared
 * id resolves to the view in this screen's layout.
 */
package com.jaltavio.customer.tabnearby;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * The stored target is the binding's only state; while it is non-null, the fields below are bound.
 */
public class BusinesspaySuccess_ViewBinding implements Unbinder {
  private BusinesspaySuccess target;

  public BusinesspaySuccess_ViewBinding(BusinesspaySuccess target) {
    // The decor view contains the content view only after the activity's layout is set, so this
    // form must run after that; otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root works as long as every id below lies in it or its descendants; lookups stop at the
   * first failure, leaving earlier fields assigned on the activity.
   */
  public BusinesspaySuccess_ViewBinding(BusinesspaySuccess target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view not castable to the given class, raises an
    // exception naming the quoted field.
    target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loadingProgressbar, "field 'loadingProgressbar'", ProgressBar.class);
    target.paymentTag = Utils.findRequiredViewAsType(source, R.id.paymentTag, "field 'paymentTag'", TextView.class);
    target.detailQrImageView = Utils.findRequiredViewAsType(source, R.id.detailQrImageView, "field 'detailQrImageView'", ImageView.class);
    target.merchantImageView = Utils.findRequiredViewAsType(source, R.id.merchantImageView, "field 'merchantImageView'", ImageView.class);
    target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shopNameTextView, "field 'shopNameTextView'", TextView.class);
    target.shopAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopAddressTextView, "field 'shopAddressTextView'", TextView.class);
    // The class is the androidx RecyclerView, so the layout must use that class (or a subclass)
    // for the cast to pass.
    target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.productRecyclerView, "field 'productRecyclerView'", RecyclerView.class);
    target.actualCostLayout = Utils.findRequiredViewAsType(source, R.id.actualCostLayout, "field 'actualCostLayout'", RelativeLayout.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", TextView.class);
    target.OfferLayout = Utils.findRequiredViewAsType(source, R.id.OfferLayout, "field 'OfferLayout'", RelativeLayout.class);
    target.offerText = Utils.findRequiredViewAsType(source, R.id.offerText, "field 'offerText'", TextView.class);
    target.offerEditText = Utils.findRequiredViewAsType(source, R.id.offerEditText, "field 'offerEditText'", TextView.class);
    target.redeemPointLayout = Utils.findRequiredViewAsType(source, R.id.redeemPointLayout, "field 'redeemPointLayout'", RelativeLayout.class);
    target.rewardText = Utils.findRequiredViewAsType(source, R.id.rewardText, "field 'rewardText'", TextView.class);
    target.redeemRewardPointsEditText = Utils.findRequiredViewAsType(source, R.id.redeemRewardPointsEditText, "field 'redeemRewardPointsEditText'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.coupontext = Utils.findRequiredViewAsType(source, R.id.coupontext, "field 'coupontext'", TextView.class);
    target.voucherEditText = Utils.findRequiredViewAsType(source, R.id.voucherEditText, "field 'voucherEditText'", TextView.class);
    target.cashBackRewardLayout = Utils.findRequiredViewAsType(source, R.id.cashBackRewardLayout, "field 'cashBackRewardLayout'", RelativeLayout.class);
    target.cashbackText = Utils.findRequiredViewAsType(source, R.id.cashbackText, "field 'cashbackText'", TextView.class);
    target.CashbackRewardTextView = Utils.findRequiredViewAsType(source, R.id.CashbackRewardTextView, "field 'CashbackRewardTextView'", TextView.class);
    target.jaltavioFeeLayout = Utils.findRequiredViewAsType(source, R.id.jaltavioFeeLayout, "field 'jaltavioFeeLayout'", RelativeLayout.class);
    target.feeText = Utils.findRequiredViewAsType(source, R.id.feeText, "field 'feeText'", TextView.class);
    // Bound as TextView here, while the pay screen binds the same id as EditText; the cast passes
    // for an EditText as well, since EditText extends TextView.
    target.oyopayFeeEditText = Utils.findRequiredViewAsType(source, R.id.oyopayFeeEditText, "field 'oyopayFeeEditText'", TextView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", RelativeLayout.class);
    target.tipEditText = Utils.findRequiredViewAsType(source, R.id.tipEditText, "field 'tipEditText'", TextView.class);
    target.payableText = Utils.findRequiredViewAsType(source, R.id.payableText, "field 'payableText'", TextView.class);
    target.amountPayEditText2 = Utils.findRequiredViewAsType(source, R.id.amountPayEditText2, "field 'amountPayEditText2'", TextView.class);
    target.backToHomeTextView = Utils.findRequiredViewAsType(source, R.id.backToHomeTextView, "field 'backToHomeTextView'", TextView.class);
    target.trophylayout = Utils.findRequiredViewAsType(source, R.id.trophylayout, "field 'trophylayout'", RelativeLayout.class);
    target.animationtrophy = Utils.findRequiredViewAsType(source, R.id.animationtrophy, "field 'animationtrophy'", ImageView.class);
    target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
    // rechargeFailureLayout, errorMessageTextView and tryAgainButton must all exist in the layout
    // whether or not they are shown, since required lookups do not consider visibility.
    target.rechargeFailureLayout = Utils.findRequiredViewAsType(source, R.id.rechargeFailureLayout, "field 'rechargeFailureLayout'", RelativeLayout.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    target.successlayout = Utils.findRequiredViewAsType(source, R.id.successlayout, "field 'successlayout'", LinearLayout.class);
    target.tax_view_layout = Utils.findRequiredViewAsType(source, R.id.tax_view_layout, "field 'tax_view_layout'", LinearLayout.class);
    target.vatLayout = Utils.findRequiredViewAsType(source, R.id.vatLayout, "field 'vatLayout'", RelativeLayout.class);
    target.vatPriceText = Utils.findRequiredViewAsType(source, R.id.vatPriceText, "field 'vatPriceText'", TextView.class);
    target.shippingFeeLayout = Utils.findRequiredViewAsType(source, R.id.shippingFeeLayout, "field 'shippingFeeLayout'", RelativeLayout.class);
    target.shippingFeeText = Utils.findRequiredViewAsType(source, R.id.shippingFeeText, "field 'shippingFeeText'", TextView.class);
    target.orderTypeTextView = Utils.findRequiredViewAsType(source, R.id.orderTypeTextView, "field 'orderTypeTextView'", TextView.class);
    // billingTag is bound as RelativeLayout, so the view with this id must be that layout or a
    // subclass; a TextView with this id would fail the cast.
    target.billingTag = Utils.findRequiredViewAsType(source, R.id.billingTag, "field 'billingTag'", RelativeLayout.class);
    target.billingAddressTextView = Utils.findRequiredViewAsType(source, R.id.billingAddressTextView, "field 'billingAddressTextView'", TextView.class);
    target.shippingtag = Utils.findRequiredViewAsType(source, R.id.shippingtag, "field 'shippingtag'", RelativeLayout.class);
    target.shippingAddressTextView = Utils.findRequiredViewAsType(source, R.id.shippingAddressTextView, "field 'shippingAddressTextView'", TextView.class);
    target.cashBackLayout = Utils.findRequiredViewAsType(source, R.id.cashBackLayout, "field 'cashBackLayout'", RelativeLayout.class);
    target.cashBackFeeText = Utils.findRequiredViewAsType(source, R.id.cashBackFeeText, "field 'cashBackFeeText'", TextView.class);
  }

  /**
   * Lets the activity drop its view references; the views remain in their hierarchy, and only the
   * fields are cleared.
   */
  @Override
  public void unbind() {
    BusinesspaySuccess target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referring to the activity before the fields are reset.
    this.target = null;

    // Reads of these fields by the activity after this point return null.
    target.loadingProgressbar = null;
    target.paymentTag = null;
    target.detailQrImageView = null;
    target.merchantImageView = null;
    target.shopNameTextView = null;
    target.shopAddressTextView = null;
    target.productRecyclerView = null;
    target.actualCostLayout = null;
    target.amountEditText = null;
    target.OfferLayout = null;
    target.offerText = null;
    target.offerEditText = null;
    target.redeemPointLayout = null;
    target.rewardText = null;
    target.redeemRewardPointsEditText = null;
    target.couponLayout = null;
    target.coupontext = null;
    target.voucherEditText = null;
    target.cashBackRewardLayout = null;
    target.cashbackText = null;
    target.CashbackRewardTextView = null;
    target.jaltavioFeeLayout = null;
    target.feeText = null;
    target.oyopayFeeEditText = null;
    target.tipLayout = null;
    target.tipEditText = null;
    target.payableText = null;
    target.amountPayEditText2 = null;
    target.backToHomeTextView = null;
    target.trophylayout = null;
    target.animationtrophy = null;
    target.pointsEarnedTextView = null;
    target.rechargeFailureLayout = null;
    target.errorMessageTextView = null;
    target.tryAgainButton = null;
    target.successlayout = null;
    target.tax_view_layout = null;
    target.vatLayout = null;
    target.vatPriceText = null;
    target.shippingFeeLayout = null;
    target.shippingFeeText = null;
    target.orderTypeTextView = null;
    target.billingTag = null;
    target.billingAddressTextView = null;
    target.shippingtag = null;
    target.shippingAddressTextView = null;
    target.cashBackLayout = null;
    // Each field bound in the constructor has a reset in this list; a new binding needs a matching
    // line here, or its view stays referenced after unbind().
    target.cashBackFeeText = null;
  }
}
