/*
 * Copies the views of the MintRootRecharge screen into that screen's view fields, and later
 * releases them. The constructors look up each view by its layout id under one source view, check
 * its type and store it in the matching field of target. unbind() sets every one of those fields
 * back to null and drops the reference to target. Binding must therefore happen after the screen's
 * content view is set, and unbind() may run only once per binding object.
 */
package com.jaltavio.customer.tabhome.recharge.mintroot;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * ButterKnife binding of MintRootRecharge: looks up each @BindView field of the screen in its layout
 * (mint_recharge_screen) and clears them in unbind().
 */
public class MintRootRecharge_ViewBinding implements Unbinder {
  /**
   * The screen being filled. It stays set from construction until unbind(), which takes a null
   * here to mean the bindings are already cleared.
   */
  private MintRootRecharge target;

  /**
   * This constructor searches the whole window's decor view, so the activity's content view must
   * already be in place; otherwise the first lookup finds nothing and throws.
   */
  public MintRootRecharge_ViewBinding(MintRootRecharge target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills all 39 fields in one pass, in the order below. The source can be any view that contains
   * every id used below, such as an inflated root. ButterKnife's findRequiredViewAsType throws
   * IllegalStateException when an id is absent or the view is not of the given class, so one
   * missing or retyped view stops the whole binding, with the quoted field name in the message.
   */
  public MintRootRecharge_ViewBinding(MintRootRecharge target, View source) {
    this.target = target;

    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.backIconImageView2 = Utils.findRequiredViewAsType(source, R.id.backIconImageView2, "field 'backIconImageView2'", ImageView.class);
    target.dropdownSheetBackIcon = Utils.findRequiredViewAsType(source, R.id.dropdownSheetBackIcon, "field 'dropdownSheetBackIcon'", ImageView.class);
    target.actionBarTextView = Utils.findRequiredViewAsType(source, R.id.actionBarTextView, "field 'actionBarTextView'", TextView.class);
    target.operatorEditText = Utils.findRequiredViewAsType(source, R.id.operatorEditText, "field 'operatorEditText'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.noteTextView, "field 'noteTextView'", TextView.class);
    target.accountPinEditText = Utils.findRequiredViewAsType(source, R.id.accountPinEditText, "field 'accountPinEditText'", EditText.class);
    // The field and the id differ here: layoutBottomSheet is read from R.id.bottom_sheet, so
    // renaming either side means this line has to change to match.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    target.dropdownListSheet = Utils.findRequiredViewAsType(source, R.id.dropdownListSheet, "field 'dropdownListSheet'", RelativeLayout.class);
    target.continuebutton = Utils.findRequiredViewAsType(source, R.id.continuebutton, "field 'continuebutton'", Button.class);
    // Both RecyclerViews are only stored here; this binding sets nothing else on them, so their
    // layout managers and adapters are left to the screen.
    target.amountListView = Utils.findRequiredViewAsType(source, R.id.amountListView, "field 'amountListView'", RecyclerView.class);
    target.dropdownListView = Utils.findRequiredViewAsType(source, R.id.dropdownListView, "field 'dropdownListView'", RecyclerView.class);
    target.pre_operatorImageView = Utils.findRequiredViewAsType(source, R.id.pre_operatorImageView, "field 'pre_operatorImageView'", ImageView.class);
    target.pre_amountTextView = Utils.findRequiredViewAsType(source, R.id.pre_amountTextView, "field 'pre_amountTextView'", TextView.class);
    target.rechargeScreenlayout = Utils.findRequiredViewAsType(source, R.id.rechargeScreenlayout, "field 'rechargeScreenlayout'", LinearLayout.class);
    target.paymentSuccessLayout = Utils.findRequiredViewAsType(source, R.id.paymentSuccessLayout, "field 'paymentSuccessLayout'", LinearLayout.class);
    target.choosePlanTextView = Utils.findRequiredViewAsType(source, R.id.choosePlanTextView, "field 'choosePlanTextView'", TextView.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", RelativeLayout.class);
    target.termsandcondTextView = Utils.findRequiredViewAsType(source, R.id.termsandcondTextView, "field 'termsandcondTextView'", TextView.class);
    target.changeTextView = Utils.findRequiredViewAsType(source, R.id.changeTextView, "field 'changeTextView'", TextView.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
    target.cvvExt = Utils.findRequiredViewAsType(source, R.id.cvvExt, "field 'cvvExt'", EditText.class);
    target.cardTypeImageView = Utils.findRequiredViewAsType(source, R.id.cardTypeImageView, "field 'cardTypeImageView'", ImageView.class);
    target.savedCardLayout = Utils.findRequiredViewAsType(source, R.id.savedCardLayout, "field 'savedCardLayout'", RelativeLayout.class);
    target.tickCheckBox = Utils.findRequiredViewAsType(source, R.id.tickCheckBox, "field 'tickCheckBox'", CheckBox.class);
    target.cashbackLayout = Utils.findRequiredViewAsType(source, R.id.cashbackLayout, "field 'cashbackLayout'", RelativeLayout.class);
    target.cashBackAmountTextView = Utils.findRequiredViewAsType(source, R.id.cashBackAmountTextView, "field 'cashBackAmountTextView'", TextView.class);
    target.feeTextView = Utils.findRequiredViewAsType(source, R.id.feeTextView, "field 'feeTextView'", TextView.class);
    target.feebanner = Utils.findRequiredViewAsType(source, R.id.feebanner, "field 'feebanner'", TextView.class);
    target.processinglayout = Utils.findRequiredViewAsType(source, R.id.processinglayout, "field 'processinglayout'", RelativeLayout.class);
    target.couponDetailsLyt = Utils.findRequiredViewAsType(source, R.id.couponDetailsLyt, "field 'couponDetailsLyt'", LinearLayout.class);
    target.couponRemoveImg = Utils.findRequiredViewAsType(source, R.id.couponRemoveImg, "field 'couponRemoveImg'", ImageView.class);
    target.coupontext = Utils.findRequiredViewAsType(source, R.id.coupontext, "field 'coupontext'", TextView.class);
    target.errowImg = Utils.findRequiredViewAsType(source, R.id.errowImg, "field 'errowImg'", ImageView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.appliedCodeTxt = Utils.findRequiredViewAsType(source, R.id.appliedCodeTxt, "field 'appliedCodeTxt'", TextView.class);
    target.paywithSamsungPay = Utils.findRequiredViewAsType(source, R.id.paywithSamsungPay, "field 'paywithSamsungPay'", ImageButton.class);
    // The last lookup. A field added to the screen needs a line here and a matching null in
    // unbind() to be both bound and released.
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pinEditText, "field 'pinEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before the field is cleared, so the fields below can still be
    // reached after this.target is gone.
    MintRootRecharge target = this.target;
    // A second unbind() call finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on, this binding object no longer keeps the screen reachable, whatever still holds
    // the binding.
    this.target = null;

    // Each field bound in the constructor is reset to null in the same order, so the screen's code
    // must not touch these views after unbind(); any use then meets a null.
    target.backIconImageView = null;
    target.backIconImageView2 = null;
    target.dropdownSheetBackIcon = null;
    target.actionBarTextView = null;
    target.operatorEditText = null;
    target.amountEditText = null;
    target.noteTextView = null;
    target.accountPinEditText = null;
    target.layoutBottomSheet = null;
    target.dropdownListSheet = null;
    target.continuebutton = null;
    target.amountListView = null;
    target.dropdownListView = null;
    target.pre_operatorImageView = null;
    target.pre_amountTextView = null;
    target.rechargeScreenlayout = null;
    target.paymentSuccessLayout = null;
    target.choosePlanTextView = null;
    target.amountLayout = null;
    target.termsandcondTextView = null;
    target.changeTextView = null;
    target.cardNumberTextView = null;
    target.cvvExt = null;
    target.cardTypeImageView = null;
    target.savedCardLayout = null;
    target.tickCheckBox = null;
    target.cashbackLayout = null;
    target.cashBackAmountTextView = null;
    target.feeTextView = null;
    target.feebanner = null;
    target.processinglayout = null;
    target.couponDetailsLyt = null;
    target.couponRemoveImg = null;
    target.coupontext = null;
    target.errowImg = null;
    target.couponLayout = null;
    target.appliedCodeTxt = null;
    target.paywithSamsungPay = null;
    target.pinEditText = null;
  }
}
