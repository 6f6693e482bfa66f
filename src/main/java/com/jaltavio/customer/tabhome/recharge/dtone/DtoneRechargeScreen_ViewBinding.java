/*
 * Connects a recharge screen activity to the views in its layout, and later releases them. One
 * constructor looks up each view by id, casts it to the expected widget type and stores it in a
 * field of the activity. unbind() sets every one of those fields back to null, so the activity
 * stops holding references to its views once the screen is torn down. The instance keeps the
 * activity in one field, and unbind() clears that field, so a second unbind() call fails.
 */
package com.jaltavio.customer.tabhome.recharge.dtone;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;
import com.jaltavio.customer.country_code.hbb20.CountryCodePicker;

/**
 * Implements the library's Unbinder contract: the owner keeps this object from construction and
 * calls unbind() once when its views should be released.
 */
public class DtoneRechargeScreen_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in and later cleared. It is non-null from construction until
   * the first unbind(), and null afterwards, which is how a repeated unbind() is detected.
   */
  private DtoneRechargeScreen target;

  /**
   * Uses the activity window's decor view as the root for every lookup, so any id inside the
   * content layout can be found. The layout must already be set on the window, or the lookups in
   * the other constructor find nothing and throw.
   */
  public DtoneRechargeScreen_ViewBinding(DtoneRechargeScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the binding work for both constructors. Lookups run in the order written and stop at the
   * first failure, so if one id is missing, the fields above it are already assigned and the rest
   * stay untouched.
   */
  public DtoneRechargeScreen_ViewBinding(DtoneRechargeScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // It throws IllegalStateException if the view is absent or is not of that class, and the
    // quoted description only serves to name the field in that error message.
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.codeNumberEditText = Utils.findRequiredViewAsType(source, R.id.codeNumberEditText, "field 'codeNumberEditText'", EditText.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
    target.operatorEditText = Utils.findRequiredViewAsType(source, R.id.operatorEditText, "field 'operatorEditText'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.contactPickImageView = Utils.findRequiredViewAsType(source, R.id.contactPickImageView, "field 'contactPickImageView'", ImageView.class);
    target.continuebutton = Utils.findRequiredViewAsType(source, R.id.continuebutton, "field 'continuebutton'", Button.class);
    target.recentTranactionListView = Utils.findRequiredViewAsType(source, R.id.recentTranactionListView, "field 'recentTranactionListView'", RecyclerView.class);
    // The cast type comes from the class argument, not the field name. This field is bound as a
    // TextView, so the layout element with this id must be a TextView or a subclass.
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loadingProgressbar, "field 'loadingProgressbar'", ProgressBar.class);
    target.feebanner = Utils.findRequiredViewAsType(source, R.id.feebanner, "field 'feebanner'", TextView.class);
    target.feeTextView = Utils.findRequiredViewAsType(source, R.id.feeTextView, "field 'feeTextView'", TextView.class);
    // Here the field name and the layout id differ: the field layoutBottomSheet reads the view
    // with id bottom_sheet. Renaming that id in the layout means changing this line, and nothing
    // else in the constructor points to it.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    target.codelayout = Utils.findRequiredViewAsType(source, R.id.codelayout, "field 'codelayout'", RelativeLayout.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", RelativeLayout.class);
    target.sheetSearchLayout = Utils.findRequiredViewAsType(source, R.id.sheetSearchLayout, "field 'sheetSearchLayout'", RelativeLayout.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    // A separate id from backIconImageView above. The two back icons are distinct views, and both
    // must exist in the layout.
    target.backIconImageView2 = Utils.findRequiredViewAsType(source, R.id.backIconImageView2, "field 'backIconImageView2'", ImageView.class);
    target.sheetActionBar = Utils.findRequiredViewAsType(source, R.id.sheetActionBar, "field 'sheetActionBar'", TextView.class);
    target.countryCodeListView = Utils.findRequiredViewAsType(source, R.id.countryCodeListView, "field 'countryCodeListView'", RecyclerView.class);
    target.amountListView = Utils.findRequiredViewAsType(source, R.id.amountListView, "field 'amountListView'", RecyclerView.class);
    target.operatorListView = Utils.findRequiredViewAsType(source, R.id.operatorListView, "field 'operatorListView'", RecyclerView.class);
    // The radio group and its two buttons are bound as separate fields. The buttons must still be
    // children of this group in the layout for the group's single-selection behaviour to cover
    // them.
    target.rechargeRadioGroup = Utils.findRequiredViewAsType(source, R.id.rechargeRadioGroup, "field 'rechargeRadioGroup'", RadioGroup.class);
    target.localRadioButton = Utils.findRequiredViewAsType(source, R.id.localRadioButton, "field 'localRadioButton'", RadioButton.class);
    target.interNationalRadioButton = Utils.findRequiredViewAsType(source, R.id.interNationalRadioButton, "field 'interNationalRadioButton'", RadioButton.class);
    target.cashbackLayout = Utils.findRequiredViewAsType(source, R.id.cashbackLayout, "field 'cashbackLayout'", RelativeLayout.class);
    target.cashBackAmountTextView = Utils.findRequiredViewAsType(source, R.id.cashBackAmountTextView, "field 'cashBackAmountTextView'", TextView.class);
    target.tickCheckBox = Utils.findRequiredViewAsType(source, R.id.tickCheckBox, "field 'tickCheckBox'", CheckBox.class);
    target.processinglayout = Utils.findRequiredViewAsType(source, R.id.processinglayout, "field 'processinglayout'", RelativeLayout.class);
    target.rechargeScreenlayout = Utils.findRequiredViewAsType(source, R.id.rechargeScreenlayout, "field 'rechargeScreenlayout'", LinearLayout.class);
    target.paymentSuccessLayout = Utils.findRequiredViewAsType(source, R.id.paymentSuccessLayout, "field 'paymentSuccessLayout'", LinearLayout.class);
    target.pre_amountTextView = Utils.findRequiredViewAsType(source, R.id.pre_amountTextView, "field 'pre_amountTextView'", TextView.class);
    target.paymentTextBannerTextView = Utils.findRequiredViewAsType(source, R.id.paymentTextBannerTextView, "field 'paymentTextBannerTextView'", TextView.class);
    target.viewAllButton = Utils.findRequiredViewAsType(source, R.id.viewAllButton, "field 'viewAllButton'", TextView.class);
    target.pre_operatorImageView = Utils.findRequiredViewAsType(source, R.id.pre_operatorImageView, "field 'pre_operatorImageView'", ImageView.class);
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pinEditText, "field 'pinEditText'", EditText.class);
    target.rechargeContentLayout = Utils.findRequiredViewAsType(source, R.id.rechargeContentLayout, "field 'rechargeContentLayout'", LinearLayout.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
    // The view class here is CountryCodePicker from this app's own package, so the layout must
    // declare that exact custom class for this id, not a plain widget.
    target.ccpPicker = Utils.findRequiredViewAsType(source, R.id.ccpPicker, "field 'ccpPicker'", CountryCodePicker.class);
    target.historyTag = Utils.findRequiredViewAsType(source, R.id.historyTag, "field 'historyTag'", RelativeLayout.class);
    target.paymentTextBanner = Utils.findRequiredViewAsType(source, R.id.paymentTextBanner, "field 'paymentTextBanner'", RelativeLayout.class);
    target.localRechargeListView = Utils.findRequiredViewAsType(source, R.id.localRechargeListView, "field 'localRechargeListView'", RecyclerView.class);
    target.localRechargeListTag = Utils.findRequiredViewAsType(source, R.id.localRechargeListTag, "field 'localRechargeListTag'", LinearLayout.class);
    target.cardListSheet = Utils.findRequiredViewAsType(source, R.id.cardListSheet, "field 'cardListSheet'", RelativeLayout.class);
    target.cardListSheetBackIcon = Utils.findRequiredViewAsType(source, R.id.cardListSheetBackIcon, "field 'cardListSheetBackIcon'", ImageView.class);
    target.savedCardListView = Utils.findRequiredViewAsType(source, R.id.savedCardListView, "field 'savedCardListView'", RecyclerView.class);
    target.paywithNewCardButton = Utils.findRequiredViewAsType(source, R.id.paywithNewCardButton, "field 'paywithNewCardButton'", TextView.class);
    // Bound as a Button, while paywithNewCardButton above is a TextView. Each field's type must
    // match the element declared in the layout.
    target.telrPayNowButton = Utils.findRequiredViewAsType(source, R.id.telrPayNowButton, "field 'telrPayNowButton'", Button.class);
    target.tagName = Utils.findRequiredViewAsType(source, R.id.tagName, "field 'tagName'", TextView.class);
    target.savedCardLayout = Utils.findRequiredViewAsType(source, R.id.savedCardLayout, "field 'savedCardLayout'", RelativeLayout.class);
    target.cardTypeImageView = Utils.findRequiredViewAsType(source, R.id.cardTypeImageView, "field 'cardTypeImageView'", ImageView.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
    target.changeTextView = Utils.findRequiredViewAsType(source, R.id.changeTextView, "field 'changeTextView'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.couponDetailsLyt = Utils.findRequiredViewAsType(source, R.id.couponDetailsLyt, "field 'couponDetailsLyt'", LinearLayout.class);
    target.coupontext = Utils.findRequiredViewAsType(source, R.id.coupontext, "field 'coupontext'", TextView.class);
    target.appliedCodeTxt = Utils.findRequiredViewAsType(source, R.id.appliedCodeTxt, "field 'appliedCodeTxt'", TextView.class);
    target.errowImg = Utils.findRequiredViewAsType(source, R.id.errowImg, "field 'errowImg'", ImageView.class);
    target.couponRemoveImg = Utils.findRequiredViewAsType(source, R.id.couponRemoveImg, "field 'couponRemoveImg'", ImageView.class);
    target.cvvExt = Utils.findRequiredViewAsType(source, R.id.cvvExt, "field 'cvvExt'", EditText.class);
    target.actionBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextView, "field 'actionBarTitleTextView'", TextView.class);
    // The last lookup. It expects an ImageButton, so if the layout changes this element to another
    // widget type, binding fails when the screen is created.
    target.paywithSamsungPay = Utils.findRequiredViewAsType(source, R.id.paywithSamsungPay, "field 'paywithSamsungPay'", ImageButton.class);
  }

  /**
   * Releases every reference set in the constructor so the activity no longer points at its view
   * tree. Call it at most once per binding.
   */
  @Override
  public void unbind() {
    DtoneRechargeScreen target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, so a
    // double unbind surfaces as an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored activity before the fields are nulled, which marks this binding as spent.
    // The local copy above keeps the activity reachable for the assignments below.
    this.target = null;

    // This list mirrors the assignments in the constructor field for field. A field bound there
    // but left out here keeps its view reference after unbind, so add or remove entries in both
    // places together.
    target.searchEditText = null;
    target.codeNumberEditText = null;
    target.mobileNumberEditText = null;
    target.operatorEditText = null;
    target.amountEditText = null;
    target.contactPickImageView = null;
    target.continuebutton = null;
    target.recentTranactionListView = null;
    target.errorImageView = null;
    target.loadingProgressbar = null;
    target.feebanner = null;
    target.feeTextView = null;
    target.layoutBottomSheet = null;
    target.codelayout = null;
    target.amountLayout = null;
    target.sheetSearchLayout = null;
    target.backIconImageView = null;
    target.backIconImageView2 = null;
    target.sheetActionBar = null;
    target.countryCodeListView = null;
    target.amountListView = null;
    target.operatorListView = null;
    target.rechargeRadioGroup = null;
    target.localRadioButton = null;
    target.interNationalRadioButton = null;
    target.cashbackLayout = null;
    target.cashBackAmountTextView = null;
    target.tickCheckBox = null;
    target.processinglayout = null;
    target.rechargeScreenlayout = null;
    target.paymentSuccessLayout = null;
    target.pre_amountTextView = null;
    target.paymentTextBannerTextView = null;
    target.viewAllButton = null;
    target.pre_operatorImageView = null;
    target.pinEditText = null;
    target.rechargeContentLayout = null;
    target.errorTextView = null;
    // The custom picker is released like the standard widgets. Any listeners it holds are not
    // touched here, only the field reference.
    target.ccpPicker = null;
    target.historyTag = null;
    target.paymentTextBanner = null;
    target.localRechargeListView = null;
    target.localRechargeListTag = null;
    target.cardListSheet = null;
    target.cardListSheetBackIcon = null;
    target.savedCardListView = null;
    target.paywithNewCardButton = null;
    target.telrPayNowButton = null;
    target.tagName = null;
    target.savedCardLayout = null;
    target.cardTypeImageView = null;
    target.cardNumberTextView = null;
    target.changeTextView = null;
    target.couponLayout = null;
    target.couponDetailsLyt = null;
    target.coupontext = null;
    target.appliedCodeTxt = null;
    target.errowImg = null;
    target.couponRemoveImg = null;
    target.cvvExt = null;
    target.actionBarTitleTextView = null;
    // The last field cleared. After this point, any code in the activity that reads these fields
    // gets null and must not run once unbind() has returned.
    target.paywithSamsungPay = null;
  }
}
