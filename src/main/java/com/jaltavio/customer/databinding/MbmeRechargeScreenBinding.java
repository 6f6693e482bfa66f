/*
 * Binds the views of the mbme_recharge_screen layout to typed, non-null fields, so callers can
 * reach each widget without their own findViewById calls. Callers either use one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or call bind directly on a
 * view tree already inflated from that layout. bind looks up each required id in a fixed order
 * under the root, casts each result to its widget type and stops at the first id it cannot find.
 * Only when every lookup succeeds does it call the private constructor, which stores each
 * reference in a final field. A missing view or a root that is not a CoordinatorLayout ends in an
 * exception, so a partly filled binding is never returned.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Instances come only from bind, because the constructor is private. The class is final and every
 * field is final, so a binding's view references cannot change after it is built.
 */
public final class MbmeRechargeScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its CoordinatorLayout type means the view passed to
   * bind must be a CoordinatorLayout, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialEditText accountPinEditText;

  @NonNull
  public final TextView actionBarTextView;

  @NonNull
  public final MaterialEditText amountEditText;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final RecyclerView amountListView;

  @NonNull
  public final TextView appliedCodeTxt;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ImageView backIconImageView2;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView billAmountTextView;

  @NonNull
  public final LinearLayout billDetailsLayout;

  @NonNull
  public final LinearLayout billamountLayout;

  @NonNull
  public final TextView billdateTextView;

  /**
   * This field's name differs from its layout id, which is bottom_sheet, so a search for the field
   * name will not find the id in the layout.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView cashBackAmountTextView;

  @NonNull
  public final RelativeLayout cashbackLayout;

  @NonNull
  public final TextView choosePlanTextView;

  /**
   * Declared as a plain EditText, not a MaterialEditText like the other edit fields, so only the
   * standard EditText API is available through it.
   */
  @NonNull
  public final EditText chooseTypeEditText;

  @NonNull
  public final ImageView contactPickImageView;

  @NonNull
  public final Button continuebutton;

  @NonNull
  public final LinearLayout couponDetailsLyt;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final ImageView couponRemoveImg;

  @NonNull
  public final TextView coupontext;

  @NonNull
  public final LinearLayout customOptionLL;

  @NonNull
  public final LinearLayout dateLayout;

  /**
   * Declared and cast as a TextView, not an ImageView, so callers set text on it and cannot set an
   * image.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final ImageView errowImg;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView feebanner;

  @NonNull
  public final TextView floatingLableText;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final MaterialEditText mobileNumberEditText;

  @NonNull
  public final RelativeLayout mobileNumberLayout;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final MaterialEditText numberOfBondEditText;

  @NonNull
  public final MaterialEditText operatorEditText;

  @NonNull
  public final MaterialEditText optionEditText;

  @NonNull
  public final RelativeLayout optionListLayout;

  @NonNull
  public final Spinner optionsSpinner;

  @NonNull
  public final TextView ortextView;

  @NonNull
  public final TextView paymentTextBanner;

  @NonNull
  public final ImageButton paywithSamsungPay;

  @NonNull
  public final MaterialEditText pinEditText;

  @NonNull
  public final MaterialEditText receiptNumberEditText;

  @NonNull
  public final RecyclerView recentTranactionListView;

  @NonNull
  public final LinearLayout rechargeScreenlayout;

  @NonNull
  public final TextView sheetActionBar;

  @NonNull
  public final CheckBox tickCheckBox;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Many parameters share a type, for example the run of TextViews and MaterialEditTexts, so a
   * swapped argument in the call from bind would still compile. The order here must match that
   * call exactly.
   */
  private MbmeRechargeScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialEditText accountPinEditText, @NonNull TextView actionBarTextView,
      @NonNull MaterialEditText amountEditText, @NonNull RelativeLayout amountLayout,
      @NonNull RecyclerView amountListView, @NonNull TextView appliedCodeTxt,
      @NonNull ImageView backIconImageView, @NonNull ImageView backIconImageView2,
      @NonNull LinearLayout balanceLayout, @NonNull TextView balanceTextView,
      @NonNull TextView billAmountTextView, @NonNull LinearLayout billDetailsLayout,
      @NonNull LinearLayout billamountLayout, @NonNull TextView billdateTextView,
      @NonNull RelativeLayout bottomSheet, @NonNull TextView cashBackAmountTextView,
      @NonNull RelativeLayout cashbackLayout, @NonNull TextView choosePlanTextView,
      @NonNull EditText chooseTypeEditText, @NonNull ImageView contactPickImageView,
      @NonNull Button continuebutton, @NonNull LinearLayout couponDetailsLyt,
      @NonNull ImageView couponImg, @NonNull RelativeLayout couponLayout,
      @NonNull ImageView couponRemoveImg, @NonNull TextView coupontext,
      @NonNull LinearLayout customOptionLL, @NonNull LinearLayout dateLayout,
      @NonNull TextView errorImageView, @NonNull ImageView errowImg, @NonNull TextView feeTextView,
      @NonNull TextView feebanner, @NonNull TextView floatingLableText,
      @NonNull RelativeLayout historyLayout, @NonNull ProgressBar loadingProgressbar,
      @NonNull MaterialEditText mobileNumberEditText, @NonNull RelativeLayout mobileNumberLayout,
      @NonNull TextView noteTextView, @NonNull MaterialEditText numberOfBondEditText,
      @NonNull MaterialEditText operatorEditText, @NonNull MaterialEditText optionEditText,
      @NonNull RelativeLayout optionListLayout, @NonNull Spinner optionsSpinner,
      @NonNull TextView ortextView, @NonNull TextView paymentTextBanner,
      @NonNull ImageButton paywithSamsungPay, @NonNull MaterialEditText pinEditText,
      @NonNull MaterialEditText receiptNumberEditText,
      @NonNull RecyclerView recentTranactionListView, @NonNull LinearLayout rechargeScreenlayout,
      @NonNull TextView sheetActionBar, @NonNull CheckBox tickCheckBox,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.accountPinEditText = accountPinEditText;
    this.actionBarTextView = actionBarTextView;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.amountListView = amountListView;
    this.appliedCodeTxt = appliedCodeTxt;
    this.backIconImageView = backIconImageView;
    this.backIconImageView2 = backIconImageView2;
    this.balanceLayout = balanceLayout;
    this.balanceTextView = balanceTextView;
    this.billAmountTextView = billAmountTextView;
    this.billDetailsLayout = billDetailsLayout;
    this.billamountLayout = billamountLayout;
    this.billdateTextView = billdateTextView;
    this.bottomSheet = bottomSheet;
    this.cashBackAmountTextView = cashBackAmountTextView;
    this.cashbackLayout = cashbackLayout;
    this.choosePlanTextView = choosePlanTextView;
    this.chooseTypeEditText = chooseTypeEditText;
    this.contactPickImageView = contactPickImageView;
    this.continuebutton = continuebutton;
    this.couponDetailsLyt = couponDetailsLyt;
    this.couponImg = couponImg;
    this.couponLayout = couponLayout;
    this.couponRemoveImg = couponRemoveImg;
    this.coupontext = coupontext;
    this.customOptionLL = customOptionLL;
    this.dateLayout = dateLayout;
    this.errorImageView = errorImageView;
    this.errowImg = errowImg;
    this.feeTextView = feeTextView;
    this.feebanner = feebanner;
    this.floatingLableText = floatingLableText;
    this.historyLayout = historyLayout;
    this.loadingProgressbar = loadingProgressbar;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberLayout = mobileNumberLayout;
    this.noteTextView = noteTextView;
    this.numberOfBondEditText = numberOfBondEditText;
    this.operatorEditText = operatorEditText;
    this.optionEditText = optionEditText;
    this.optionListLayout = optionListLayout;
    this.optionsSpinner = optionsSpinner;
    this.ortextView = ortextView;
    this.paymentTextBanner = paymentTextBanner;
    this.paywithSamsungPay = paywithSamsungPay;
    this.pinEditText = pinEditText;
    this.receiptNumberEditText = receiptNumberEditText;
    this.recentTranactionListView = recentTranactionListView;
    this.rechargeScreenlayout = rechargeScreenlayout;
    this.sheetActionBar = sheetActionBar;
    this.tickCheckBox = tickCheckBox;
    this.topLayout = topLayout;
  }

  /**
   * Returns the CoordinatorLayout type itself rather than the View that ViewBinding declares, so
   * callers can use the root's own methods without a cast. The root is the view a caller attaches
   * to or displays to show the whole screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater cannot resolve the root's
   * layout_ attributes from the XML, so the caller must supply layout parameters when adding the
   * root somewhere.
   */
  @NonNull
  public static MbmeRechargeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static MbmeRechargeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout_ attributes are resolved against it, but
    // attach is always false. With attach set to true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.mbme_recharge_screen, parent, false);
    // Attaching by hand with addView keeps root pointing at the inflated layout, whichever way the
    // flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they fail in the same way as a direct bind call when the
    // layout lacks a required view.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated mbme_recharge_screen tree and returns a binding over it,
   * or throws. Each lookup runs only if every earlier one found its view, so the ids are checked
   * in this order.
   */
  @NonNull
  public static MbmeRechargeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw below
    // with one break. The last id assigned then names the view that was missing.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id. Casting null succeeds, so the null check after the cast is what catches an absent
      // view. A view of the wrong type throws a ClassCastException at the cast instead.
      id = R.id.accountPinEditText;
      MaterialEditText accountPinEditText = (MaterialEditText) rootView.findViewById(id);
      if (accountPinEditText == null) {
        break missingId;
      }

      id = R.id.actionBarTextView;
      TextView actionBarTextView = (TextView) rootView.findViewById(id);
      if (actionBarTextView == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      MaterialEditText amountEditText = (MaterialEditText) rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      RelativeLayout amountLayout = (RelativeLayout) rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountListView;
      RecyclerView amountListView = (RecyclerView) rootView.findViewById(id);
      if (amountListView == null) {
        break missingId;
      }

      id = R.id.appliedCodeTxt;
      TextView appliedCodeTxt = (TextView) rootView.findViewById(id);
      if (appliedCodeTxt == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = (ImageView) rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backIconImageView2;
      ImageView backIconImageView2 = (ImageView) rootView.findViewById(id);
      if (backIconImageView2 == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      LinearLayout balanceLayout = (LinearLayout) rootView.findViewById(id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = (TextView) rootView.findViewById(id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.billAmountTextView;
      TextView billAmountTextView = (TextView) rootView.findViewById(id);
      if (billAmountTextView == null) {
        break missingId;
      }

      id = R.id.billDetailsLayout;
      LinearLayout billDetailsLayout = (LinearLayout) rootView.findViewById(id);
      if (billDetailsLayout == null) {
        break missingId;
      }

      id = R.id.billamountLayout;
      LinearLayout billamountLayout = (LinearLayout) rootView.findViewById(id);
      if (billamountLayout == null) {
        break missingId;
      }

      id = R.id.billdateTextView;
      TextView billdateTextView = (TextView) rootView.findViewById(id);
      if (billdateTextView == null) {
        break missingId;
      }

      // The layout id bottom_sheet is looked up, but the result is stored under the name
      // bottomSheet.
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = (RelativeLayout) rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cashBackAmountTextView;
      TextView cashBackAmountTextView = (TextView) rootView.findViewById(id);
      if (cashBackAmountTextView == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      RelativeLayout cashbackLayout = (RelativeLayout) rootView.findViewById(id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.choosePlanTextView;
      TextView choosePlanTextView = (TextView) rootView.findViewById(id);
      if (choosePlanTextView == null) {
        break missingId;
      }

      id = R.id.chooseTypeEditText;
      EditText chooseTypeEditText = (EditText) rootView.findViewById(id);
      if (chooseTypeEditText == null) {
        break missingId;
      }

      id = R.id.contactPickImageView;
      ImageView contactPickImageView = (ImageView) rootView.findViewById(id);
      if (contactPickImageView == null) {
        break missingId;
      }

      id = R.id.continuebutton;
      Button continuebutton = (Button) rootView.findViewById(id);
      if (continuebutton == null) {
        break missingId;
      }

      id = R.id.couponDetailsLyt;
      LinearLayout couponDetailsLyt = (LinearLayout) rootView.findViewById(id);
      if (couponDetailsLyt == null) {
        break missingId;
      }

      id = R.id.couponImg;
      ImageView couponImg = (ImageView) rootView.findViewById(id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = (RelativeLayout) rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponRemoveImg;
      ImageView couponRemoveImg = (ImageView) rootView.findViewById(id);
      if (couponRemoveImg == null) {
        break missingId;
      }

      id = R.id.coupontext;
      TextView coupontext = (TextView) rootView.findViewById(id);
      if (coupontext == null) {
        break missingId;
      }

      id = R.id.customOptionLL;
      LinearLayout customOptionLL = (LinearLayout) rootView.findViewById(id);
      if (customOptionLL == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = (LinearLayout) rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      // Cast to TextView, so the layout must declare this id on a TextView or one of its
      // subclasses, or the cast throws.
      id = R.id.errorImageView;
      TextView errorImageView = (TextView) rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errowImg;
      ImageView errowImg = (ImageView) rootView.findViewById(id);
      if (errowImg == null) {
        break missingId;
      }

      id = R.id.feeTextView;
      TextView feeTextView = (TextView) rootView.findViewById(id);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.feebanner;
      TextView feebanner = (TextView) rootView.findViewById(id);
      if (feebanner == null) {
        break missingId;
      }

      id = R.id.floatingLableText;
      TextView floatingLableText = (TextView) rootView.findViewById(id);
      if (floatingLableText == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      RelativeLayout historyLayout = (RelativeLayout) rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = (ProgressBar) rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      MaterialEditText mobileNumberEditText = (MaterialEditText) rootView.findViewById(id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      RelativeLayout mobileNumberLayout = (RelativeLayout) rootView.findViewById(id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = (TextView) rootView.findViewById(id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.numberOfBondEditText;
      MaterialEditText numberOfBondEditText = (MaterialEditText) rootView.findViewById(id);
      if (numberOfBondEditText == null) {
        break missingId;
      }

      id = R.id.operatorEditText;
      MaterialEditText operatorEditText = (MaterialEditText) rootView.findViewById(id);
      if (operatorEditText == null) {
        break missingId;
      }

      id = R.id.optionEditText;
      MaterialEditText optionEditText = (MaterialEditText) rootView.findViewById(id);
      if (optionEditText == null) {
        break missingId;
      }

      id = R.id.optionListLayout;
      RelativeLayout optionListLayout = (RelativeLayout) rootView.findViewById(id);
      if (optionListLayout == null) {
        break missingId;
      }

      id = R.id.optionsSpinner;
      Spinner optionsSpinner = (Spinner) rootView.findViewById(id);
      if (optionsSpinner == null) {
        break missingId;
      }

      id = R.id.ortextView;
      TextView ortextView = (TextView) rootView.findViewById(id);
      if (ortextView == null) {
        break missingId;
      }

      id = R.id.paymentTextBanner;
      TextView paymentTextBanner = (TextView) rootView.findViewById(id);
      if (paymentTextBanner == null) {
        break missingId;
      }

      id = R.id.paywithSamsungPay;
      ImageButton paywithSamsungPay = (ImageButton) rootView.findViewById(id);
      if (paywithSamsungPay == null) {
        break missingId;
      }

      id = R.id.pinEditText;
      MaterialEditText pinEditText = (MaterialEditText) rootView.findViewById(id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.receiptNumberEditText;
      MaterialEditText receiptNumberEditText = (MaterialEditText) rootView.findViewById(id);
      if (receiptNumberEditText == null) {
        break missingId;
      }

      id = R.id.recentTranactionListView;
      RecyclerView recentTranactionListView = (RecyclerView) rootView.findViewById(id);
      if (recentTranactionListView == null) {
        break missingId;
      }

      id = R.id.rechargeScreenlayout;
      LinearLayout rechargeScreenlayout = (LinearLayout) rootView.findViewById(id);
      if (rechargeScreenlayout == null) {
        break missingId;
      }

      id = R.id.sheetActionBar;
      TextView sheetActionBar = (TextView) rootView.findViewById(id);
      if (sheetActionBar == null) {
        break missingId;
      }

      id = R.id.tickCheckBox;
      CheckBox tickCheckBox = (CheckBox) rootView.findViewById(id);
      if (tickCheckBox == null) {
        break missingId;
      }

      // This is the last check. Control reaches the return below only after every lookup above has
      // found its view.
      id = R.id.topLayout;
      LinearLayout topLayout = (LinearLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting rootView to CoordinatorLayout here throws a ClassCastException if the layout's
      // root has any other type, even when all the ids were found. The argument order must match
      // the constructor's parameters one for one.
      return new MbmeRechargeScreenBinding((CoordinatorLayout) rootView, accountPinEditText,
          actionBarTextView, amountEditText, amountLayout, amountListView, appliedCodeTxt,
          backIconImageView, backIconImageView2, balanceLayout, balanceTextView, billAmountTextView,
          billDetailsLayout, billamountLayout, billdateTextView, bottomSheet, cashBackAmountTextView,
          cashbackLayout, choosePlanTextView, chooseTypeEditText, contactPickImageView, continuebutton,
          couponDetailsLyt, couponImg, couponLayout, couponRemoveImg, coupontext, customOptionLL,
          dateLayout, errorImageView, errowImg, feeTextView, feebanner, floatingLableText,
          historyLayout, loadingProgressbar, mobileNumberEditText, mobileNumberLayout, noteTextView,
          numberOfBondEditText, operatorEditText, optionEditText, optionListLayout, optionsSpinner,
          ortextView, paymentTextBanner, paywithSamsungPay, pinEditText, receiptNumberEditText,
          recentTranactionListView, rechargeScreenlayout, sheetActionBar, tickCheckBox, topLayout);
    }
    // This line runs only after a break, and id then holds the first id in lookup order that was
    // not found. For example, if accountPinEditText is present but actionBarTextView is absent, id
    // is R.id.actionBarTextView and none of the later lookups ran. The local variable shares its
    // name with the block label, which Java allows because labels and variables use separate
    // namespaces. getResourceName throws Resources.NotFoundException if the id is unknown to those
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, for example
    // "com.jaltavio.customer:id/topLayout". It is not reported as an IllegalStateException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
