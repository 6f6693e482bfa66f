/*
 * Connects the recharge screen's view fields to the widgets in its inflated layout, then lets them
 * be released later. A constructor looks up each layout id once, checks it against the expected
 * widget class and stores it in the matching field of MbMeRecharge. unbind() sets the same fields
 * back to null and detaches the binding, so it can run only once. Binding must happen after the
 * layout is in place and before any of those fields are read. Unbinding must come after the last
 * use of any field.
 */
package com.jaltavio.customer.tabhome.recharge.mbmeapi;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * Implements ButterKnife's Unbinder, so the screen can keep this object and release every bound
 * view with one call. All state lives in the target reference. The widgets themselves are written
 * straight into the target's own fields, so the screen reads them without going through this
 * class.
 */
public class MbMeRecharge_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled. It is non-null from construction until the first unbind()
   * call, and null after that. unbind() uses that null to reject a second call.
   */
  private MbMeRecharge target;

  /**
   * Uses the target's window decor view as the root of the search, so every id is looked up across
   * the whole window. Call it only once the content view has been set. Before that, the required
   * lookups below find nothing and throw.
   */
  public MbMeRecharge_ViewBinding(MbMeRecharge target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores the target first, then fills its fields one by one from the given root view. If any
   * single lookup fails, the exception leaves construction unfinished. Fields assigned before the
   * failure keep their views, and no binding object is returned to unbind them.
   */
  public MbMeRecharge_ViewBinding(MbMeRecharge target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view with this id under source and casts it to the given
    // class. If the id is missing or the view has another type, it throws IllegalStateException,
    // and the quoted text names the field in the message. Every lookup below follows the same
    // rule, so the layout must contain all of these ids with compatible widget types.
    target.mobileNumberLayout = Utils.findRequiredViewAsType(source, R.id.mobileNumberLayout, "field 'mobileNumberLayout'", RelativeLayout.class);
    target.floatingLableText = Utils.findRequiredViewAsType(source, R.id.floatingLableText, "field 'floatingLableText'", TextView.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
    target.numberOfBondEditText = Utils.findRequiredViewAsType(source, R.id.numberOfBondEditText, "field 'numberOfBondEditText'", EditText.class);
    target.receiptNumberEditText = Utils.findRequiredViewAsType(source, R.id.receiptNumberEditText, "field 'receiptNumberEditText'", EditText.class);
    target.operatorEditText = Utils.findRequiredViewAsType(source, R.id.operatorEditText, "field 'operatorEditText'", EditText.class);
    target.accountPinEditText = Utils.findRequiredViewAsType(source, R.id.accountPinEditText, "field 'accountPinEditText'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.contactPickImageView = Utils.findRequiredViewAsType(source, R.id.contactPickImageView, "field 'contactPickImageView'", ImageView.class);
    target.choosePlanTextView = Utils.findRequiredViewAsType(source, R.id.choosePlanTextView, "field 'choosePlanTextView'", TextView.class);
    target.continuebutton = Utils.findRequiredViewAsType(source, R.id.continuebutton, "field 'continuebutton'", Button.class);
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.historyLayout, "field 'historyLayout'", RelativeLayout.class);
    target.recentTranactionListView = Utils.findRequiredViewAsType(source, R.id.recentTranactionListView, "field 'recentTranactionListView'", RecyclerView.class);
    target.paymentTextBanner = Utils.findRequiredViewAsType(source, R.id.paymentTextBanner, "field 'paymentTextBanner'", TextView.class);
    // The class named in each lookup must match both the widget in the layout and the declared
    // type of the field. Changing either one alone makes this line throw at bind time, or fail to
    // compile.
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loadingProgressbar, "field 'loadingProgressbar'", ProgressBar.class);
    target.processinglayout = Utils.findRequiredViewAsType(source, R.id.processinglayout, "field 'processinglayout'", RelativeLayout.class);
    target.rechargeScreenlayout = Utils.findRequiredViewAsType(source, R.id.rechargeScreenlayout, "field 'rechargeScreenlayout'", LinearLayout.class);
    target.feebanner = Utils.findRequiredViewAsType(source, R.id.feebanner, "field 'feebanner'", TextView.class);
    target.feeTextView = Utils.findRequiredViewAsType(source, R.id.feeTextView, "field 'feeTextView'", TextView.class);
    target.paymentSuccessLayout = Utils.findRequiredViewAsType(source, R.id.paymentSuccessLayout, "field 'paymentSuccessLayout'", LinearLayout.class);
    target.pre_amountTextView = Utils.findRequiredViewAsType(source, R.id.pre_amountTextView, "field 'pre_amountTextView'", TextView.class);
    target.pre_operatorImageView = Utils.findRequiredViewAsType(source, R.id.pre_operatorImageView, "field 'pre_operatorImageView'", ImageView.class);
    target.cashbackLayout = Utils.findRequiredViewAsType(source, R.id.cashbackLayout, "field 'cashbackLayout'", RelativeLayout.class);
    target.cashBackAmountTextView = Utils.findRequiredViewAsType(source, R.id.cashBackAmountTextView, "field 'cashBackAmountTextView'", TextView.class);
    target.tickCheckBox = Utils.findRequiredViewAsType(source, R.id.tickCheckBox, "field 'tickCheckBox'", CheckBox.class);
    // The layout id and the field name differ here. The lookup uses bottom_sheet, while the error
    // text and the target field use layoutBottomSheet. Renaming the id in the layout means
    // changing only the R.id reference, not the field.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.backIconImageView2 = Utils.findRequiredViewAsType(source, R.id.backIconImageView2, "field 'backIconImageView2'", ImageView.class);
    target.actionBarTextView = Utils.findRequiredViewAsType(source, R.id.actionBarTextView, "field 'actionBarTextView'", TextView.class);
    target.amountListView = Utils.findRequiredViewAsType(source, R.id.amountListView, "field 'amountListView'", RecyclerView.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", RelativeLayout.class);
    target.chooseTypeEditText = Utils.findRequiredViewAsType(source, R.id.chooseTypeEditText, "field 'chooseTypeEditText'", EditText.class);
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pinEditText, "field 'pinEditText'", EditText.class);
    target.optionsSpinner = Utils.findRequiredViewAsType(source, R.id.optionsSpinner, "field 'optionsSpinner'", Spinner.class);
    target.noteTextView = Utils.findRequiredViewAsType(source, R.id.noteTextView, "field 'noteTextView'", TextView.class);
    target.billDetailsLayout = Utils.findRequiredViewAsType(source, R.id.billDetailsLayout, "field 'billDetailsLayout'", LinearLayout.class);
    target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.balanceLayout, "field 'balanceLayout'", LinearLayout.class);
    target.billamountLayout = Utils.findRequiredViewAsType(source, R.id.billamountLayout, "field 'billamountLayout'", LinearLayout.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.billdateTextView = Utils.findRequiredViewAsType(source, R.id.billdateTextView, "field 'billdateTextView'", TextView.class);
    target.billAmountTextView = Utils.findRequiredViewAsType(source, R.id.billAmountTextView, "field 'billAmountTextView'", TextView.class);
    target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balanceTextView, "field 'balanceTextView'", TextView.class);
    target.savedCardLayout = Utils.findRequiredViewAsType(source, R.id.savedCardLayout, "field 'savedCardLayout'", RelativeLayout.class);
    target.cardTypeImageView = Utils.findRequiredViewAsType(source, R.id.cardTypeImageView, "field 'cardTypeImageView'", ImageView.class);
    target.cardNumberTextView = Utils.findRequiredViewAsType(source, R.id.cardNumberTextView, "field 'cardNumberTextView'", TextView.class);
    target.changeTextView = Utils.findRequiredViewAsType(source, R.id.changeTextView, "field 'changeTextView'", TextView.class);
    // The card-list lookups that follow, and the dropdown ones after them, fill the target's
    // fields straight from the layout just like the main form fields. Nothing here shows, hides or
    // orders these panels; the lookup order only decides which missing id is reported first.
    target.cardListSheet = Utils.findRequiredViewAsType(source, R.id.cardListSheet, "field 'cardListSheet'", RelativeLayout.class);
    target.cardListSheetBackIcon = Utils.findRequiredViewAsType(source, R.id.cardListSheetBackIcon, "field 'cardListSheetBackIcon'", ImageView.class);
    target.savedCardListView = Utils.findRequiredViewAsType(source, R.id.savedCardListView, "field 'savedCardListView'", RecyclerView.class);
    target.paywithNewCardButton = Utils.findRequiredViewAsType(source, R.id.paywithNewCardButton, "field 'paywithNewCardButton'", TextView.class);
    target.telrPayNowButton = Utils.findRequiredViewAsType(source, R.id.telrPayNowButton, "field 'telrPayNowButton'", Button.class);
    target.dropdownListSheet = Utils.findRequiredViewAsType(source, R.id.dropdownListSheet, "field 'dropdownListSheet'", RelativeLayout.class);
    target.dropdownSheetBackIcon = Utils.findRequiredViewAsType(source, R.id.dropdownSheetBackIcon, "field 'dropdownSheetBackIcon'", ImageView.class);
    target.dropdownListView = Utils.findRequiredViewAsType(source, R.id.dropdownListView, "field 'dropdownListView'", RecyclerView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
    target.couponDetailsLyt = Utils.findRequiredViewAsType(source, R.id.couponDetailsLyt, "field 'couponDetailsLyt'", LinearLayout.class);
    target.coupontext = Utils.findRequiredViewAsType(source, R.id.coupontext, "field 'coupontext'", TextView.class);
    target.appliedCodeTxt = Utils.findRequiredViewAsType(source, R.id.appliedCodeTxt, "field 'appliedCodeTxt'", TextView.class);
    target.errowImg = Utils.findRequiredViewAsType(source, R.id.errowImg, "field 'errowImg'", ImageView.class);
    target.couponRemoveImg = Utils.findRequiredViewAsType(source, R.id.couponRemoveImg, "field 'couponRemoveImg'", ImageView.class);
    target.optionListLayout = Utils.findRequiredViewAsType(source, R.id.optionListLayout, "field 'optionListLayout'", RelativeLayout.class);
    target.optionEditText = Utils.findRequiredViewAsType(source, R.id.optionEditText, "field 'optionEditText'", EditText.class);
    // An ImageButton is also an ImageView. A layout that declares this id as a plain ImageView
    // would fail the type check, but the reverse kind of change would be accepted.
    target.paywithSamsungPay = Utils.findRequiredViewAsType(source, R.id.paywithSamsungPay, "field 'paywithSamsungPay'", ImageButton.class);
    // Last lookup. Any field added to the screen for binding needs a line here and a matching null
    // assignment in unbind(). Otherwise it stays unset, or keeps a view after unbinding.
    target.cvvExt = Utils.findRequiredViewAsType(source, R.id.cvvExt, "field 'cvvExt'", EditText.class);
  }

  /**
   * Releases every view reference that the constructor placed in the target. Calling it once is
   * fine. A second call finds target already null and throws instead of doing nothing silently.
   */
  @Override
  public void unbind() {
    // Copies the field to a local so that the binding can be detached before the target's view
    // fields are cleared.
    MbMeRecharge target = this.target;
    // Example: the first unbind() clears 65 fields and sets target to null. A second unbind() hits
    // this check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detaching happens before the fields are cleared. Even if clearing were interrupted, the
    // binding already counts as released.
    this.target = null;

    // Each assignment mirrors one lookup in the constructor, in the same order. The screen then
    // holds no widget references after unbinding. Any field left out here would keep its view
    // alive for as long as the target lives.
    target.mobileNumberLayout = null;
    target.floatingLableText = null;
    target.mobileNumberEditText = null;
    target.numberOfBondEditText = null;
    target.receiptNumberEditText = null;
    target.operatorEditText = null;
    target.accountPinEditText = null;
    target.amountEditText = null;
    target.contactPickImageView = null;
    target.choosePlanTextView = null;
    target.continuebutton = null;
    target.historyLayout = null;
    target.recentTranactionListView = null;
    target.paymentTextBanner = null;
    target.errorImageView = null;
    target.loadingProgressbar = null;
    target.processinglayout = null;
    target.rechargeScreenlayout = null;
    target.feebanner = null;
    target.feeTextView = null;
    target.paymentSuccessLayout = null;
    target.pre_amountTextView = null;
    target.pre_operatorImageView = null;
    target.cashbackLayout = null;
    target.cashBackAmountTextView = null;
    target.tickCheckBox = null;
    target.layoutBottomSheet = null;
    target.backIconImageView = null;
    target.backIconImageView2 = null;
    target.actionBarTextView = null;
    target.amountListView = null;
    target.amountLayout = null;
    target.chooseTypeEditText = null;
    target.pinEditText = null;
    target.optionsSpinner = null;
    target.noteTextView = null;
    target.billDetailsLayout = null;
    target.balanceLayout = null;
    target.billamountLayout = null;
    target.dateLayout = null;
    target.billdateTextView = null;
    target.billAmountTextView = null;
    target.balanceTextView = null;
    target.savedCardLayout = null;
    target.cardTypeImageView = null;
    target.cardNumberTextView = null;
    target.changeTextView = null;
    target.cardListSheet = null;
    target.cardListSheetBackIcon = null;
    target.savedCardListView = null;
    target.paywithNewCardButton = null;
    target.telrPayNowButton = null;
    target.dropdownListSheet = null;
    target.dropdownSheetBackIcon = null;
    target.dropdownListView = null;
    target.couponLayout = null;
    target.couponDetailsLyt = null;
    target.coupontext = null;
    target.appliedCodeTxt = null;
    target.errowImg = null;
    target.couponRemoveImg = null;
    target.optionListLayout = null;
    target.optionEditText = null;
    target.paywithSamsungPay = null;
    // After this point every bound field on the target is null. Code in the screen that runs after
    // unbind() must not read these fields.
    target.cvvExt = null;
  }
}
