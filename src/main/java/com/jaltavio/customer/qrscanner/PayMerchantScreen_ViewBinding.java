/*
 * Binds each view field of PayMerchantScreen to the view with the matching id, and clears those
 * fields again on unbind, implementing ButterKnife's Unbinder. The constructor looks every id up
 * under one root view, and unbind nulls each field bound there. Every lookup is a required one, so
 * construction either binds the whole set or throws. The object holds the screen until unbind,
 * which may be called only once.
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

public class PayMerchantScreen_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private PayMerchantScreen target;

    /**
     * Uses the window's decor view as the root, so ids are looked up across the whole window the
     * screen shows. The content view must already be set when this runs, or the lookups find
     * nothing and throw.
     */
    public PayMerchantScreen_ViewBinding(PayMerchantScreen target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view, so a caller can bind against a layout other than the window. Each
     * findRequiredViewAsType call looks up the id under source. It throws IllegalStateException
     * naming the quoted field if the view is absent, then casts the view to the given class and
     * throws likewise if the view has another type. A failure part way leaves earlier fields set
     * and later ones untouched.
     */
    public PayMerchantScreen_ViewBinding(PayMerchantScreen target, View source) {
        // Stored first so unbind can reach the screen; if a lookup below throws, this half-built
        // binding is never returned to a caller.
        this.target = target;

        // Each assignment writes straight into a field of the screen from this class, so those
        // fields cannot be private.
        target.payNowButton = Utils.findRequiredViewAsType(source, R.id.payNowButton, "field 'payNowButton'", Button.class);
        target.amountPayEditText = Utils.findRequiredViewAsType(source, R.id.amountPayEditText, "field 'amountPayEditText'", EditText.class);
        // Several fields named as edit texts are requested as TextView, the superclass of
        // EditText. The cast therefore accepts either a plain TextView or an EditText in the
        // layout, and code using the field sees only TextView methods.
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
        // Containers are bound with their concrete class, RelativeLayout or LinearLayout, so
        // changing a container type in the layout breaks this cast at bind time rather than later.
        target.OfferLayout = Utils.findRequiredViewAsType(source, R.id.OfferLayout, "field 'OfferLayout'", RelativeLayout.class);
        target.redeemPointLayout = Utils.findRequiredViewAsType(source, R.id.redeemPointLayout, "field 'redeemPointLayout'", RelativeLayout.class);
        target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
        target.jaltavioFeeLayout = Utils.findRequiredViewAsType(source, R.id.jaltavioFeeLayout, "field 'jaltavioFeeLayout'", RelativeLayout.class);
        target.fabArrowButton = Utils.findRequiredViewAsType(source, R.id.fabArrowButton, "field 'fabArrowButton'", Button.class);
        target.uparrow = Utils.findRequiredViewAsType(source, R.id.uparrow, "field 'uparrow'", ImageView.class);
        target.payableLayout = Utils.findRequiredViewAsType(source, R.id.payableLayout, "field 'payableLayout'", LinearLayout.class);
        target.amountlayout = Utils.findRequiredViewAsType(source, R.id.amountlayout, "field 'amountlayout'", TextView.class);
        target.earnPointsTextView = Utils.findRequiredViewAsType(source, R.id.earnPointsTextView, "field 'earnPointsTextView'", TextView.class);
        // Two separate check boxes are bound, this one and tickCheckBox further down, each tied to
        // its own id.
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
        target.nationalCouponLayout = Utils.findRequiredViewAsType(source, R.id.nationalCouponLayout, "field 'nationalCouponLayout'", RelativeLayout.class);
        target.couponDetailsLyt = Utils.findRequiredViewAsType(source, R.id.couponDetailsLyt, "field 'couponDetailsLyt'", LinearLayout.class);
        target.nationalCoupontext = Utils.findRequiredViewAsType(source, R.id.nationalCoupontext, "field 'nationalCoupontext'", TextView.class);
        target.appliedCodeTxt = Utils.findRequiredViewAsType(source, R.id.appliedCodeTxt, "field 'appliedCodeTxt'", TextView.class);
        target.errowImg = Utils.findRequiredViewAsType(source, R.id.errowImg, "field 'errowImg'", ImageView.class);
        target.couponRemoveImg = Utils.findRequiredViewAsType(source, R.id.couponRemoveImg, "field 'couponRemoveImg'", ImageView.class);
        target.coupontext = Utils.findRequiredViewAsType(source, R.id.coupontext, "field 'coupontext'", TextView.class);
        target.cashbackLayout1 = Utils.findRequiredViewAsType(source, R.id.cashbackLayout1, "field 'cashbackLayout1'", RelativeLayout.class);
        target.cashBackAmountTextView = Utils.findRequiredViewAsType(source, R.id.cashBackAmountTextView, "field 'cashBackAmountTextView'", TextView.class);
        target.tickCheckBox = Utils.findRequiredViewAsType(source, R.id.tickCheckBox, "field 'tickCheckBox'", CheckBox.class);
        target.cashBackEditText = Utils.findRequiredViewAsType(source, R.id.cashBackEditText, "field 'cashBackEditText'", TextView.class);
        target.cashBackAppliedLayout = Utils.findRequiredViewAsType(source, R.id.cashBackAppliedLayout, "field 'cashBackAppliedLayout'", RelativeLayout.class);
        target.paymerchant_layout = Utils.findRequiredViewAsType(source, R.id.paymerchant_layout, "field 'paymerchant_layout'", RelativeLayout.class);
        // Adding a view means adding a line here and the matching null assignment in unbind;
        // otherwise the screen keeps the old reference after unbinding.
        target.cvvExt = Utils.findRequiredViewAsType(source, R.id.cvvExt, "field 'cvvExt'", EditText.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the fields below can still
        // be reached while this object no longer holds the screen.
        PayMerchantScreen target = this.target;
        // Because the field is cleared right after this check, a second call throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the screen's references to the view tree. After unbind,
        // these fields read as null and must not be used.
        target.payNowButton = null;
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
        target.nationalCouponLayout = null;
        target.couponDetailsLyt = null;
        target.nationalCoupontext = null;
        target.appliedCodeTxt = null;
        target.errowImg = null;
        target.couponRemoveImg = null;
        target.coupontext = null;
        target.cashbackLayout1 = null;
        target.cashBackAmountTextView = null;
        target.tickCheckBox = null;
        target.cashBackEditText = null;
        target.cashBackAppliedLayout = null;
        target.paymerchant_layout = null;
        target.cvvExt = null;
    }
}
