/*
 * Binds the recharge entry screen layout, rooted in a CoordinatorLayout, to typed references for
 * its input fields, buttons, coupon and cashback areas and bottom sheet. The inflate overloads
 * create the tree from the layout resource and pass its root to bind. bind checks 34 required
 * views in a fixed order before calling the private constructor. Since bind is the only route to
 * that constructor, every public field of an instance is non-null and never reassigned. The first
 * view not found ends binding with a NullPointerException naming its id; this class reads no input
 * and attaches no listeners.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class MintRechargeScreenBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts its argument to CoordinatorLayout only at the end, so a wrongly
   * typed root is detected after every child lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Six fields use MaterialEditText rather than the platform EditText. The view in the layout must
   * be that class or a subclass, or the typed assignment in bind fails with a ClassCastException.
   */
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

  /**
   * A second back icon with its own id. bind requires both, so the layout must contain two
   * distinct views for them.
   */
  @NonNull
  public final ImageView backIconImageView2;

  /**
   * Bound from an id whose name is not the field's own; searching the layout for bottomSheet will
   * not find it.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView cashBackAmountTextView;

  @NonNull
  public final RelativeLayout cashbackLayout;

  @NonNull
  public final TextView choosePlanTextView;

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
  public final ImageView errowImg;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView feebanner;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final MaterialEditText numberOfBondEditText;

  @NonNull
  public final MaterialEditText operatorEditText;

  @NonNull
  public final TextView ortextView;

  @NonNull
  public final ImageButton paywithSamsungPay;

  @NonNull
  public final MaterialEditText pinEditText;

  @NonNull
  public final MaterialEditText quantityEditText;

  @NonNull
  public final LinearLayout rechargeScreenlayout;

  @NonNull
  public final TextView sheetActionBar;

  @NonNull
  public final TextView termsandcondTextView;

  /**
   * Only the CheckBox reference is bound; its checked state is whatever the layout declares until
   * a caller changes it.
   */
  @NonNull
  public final CheckBox tickCheckBox;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private, with bind as its only caller. Each argument lands in the field of the same name, in
   * field order.
   */
  private MintRechargeScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialEditText accountPinEditText, @NonNull TextView actionBarTextView,
      @NonNull MaterialEditText amountEditText, @NonNull RelativeLayout amountLayout,
      @NonNull RecyclerView amountListView, @NonNull TextView appliedCodeTxt,
      @NonNull ImageView backIconImageView, @NonNull ImageView backIconImageView2,
      @NonNull RelativeLayout bottomSheet, @NonNull TextView cashBackAmountTextView,
      @NonNull RelativeLayout cashbackLayout, @NonNull TextView choosePlanTextView,
      @NonNull Button continuebutton, @NonNull LinearLayout couponDetailsLyt,
      @NonNull ImageView couponImg, @NonNull RelativeLayout couponLayout,
      @NonNull ImageView couponRemoveImg, @NonNull TextView coupontext,
      @NonNull LinearLayout customOptionLL, @NonNull ImageView errowImg,
      @NonNull TextView feeTextView, @NonNull TextView feebanner, @NonNull TextView noteTextView,
      @NonNull MaterialEditText numberOfBondEditText, @NonNull MaterialEditText operatorEditText,
      @NonNull TextView ortextView, @NonNull ImageButton paywithSamsungPay,
      @NonNull MaterialEditText pinEditText, @NonNull MaterialEditText quantityEditText,
      @NonNull LinearLayout rechargeScreenlayout, @NonNull TextView sheetActionBar,
      @NonNull TextView termsandcondTextView, @NonNull CheckBox tickCheckBox,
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
    this.bottomSheet = bottomSheet;
    this.cashBackAmountTextView = cashBackAmountTextView;
    this.cashbackLayout = cashbackLayout;
    this.choosePlanTextView = choosePlanTextView;
    this.continuebutton = continuebutton;
    this.couponDetailsLyt = couponDetailsLyt;
    this.couponImg = couponImg;
    this.couponLayout = couponLayout;
    this.couponRemoveImg = couponRemoveImg;
    this.coupontext = coupontext;
    this.customOptionLL = customOptionLL;
    this.errowImg = errowImg;
    this.feeTextView = feeTextView;
    this.feebanner = feebanner;
    this.noteTextView = noteTextView;
    this.numberOfBondEditText = numberOfBondEditText;
    this.operatorEditText = operatorEditText;
    this.ortextView = ortextView;
    this.paywithSamsungPay = paywithSamsungPay;
    this.pinEditText = pinEditText;
    this.quantityEditText = quantityEditText;
    this.rechargeScreenlayout = rechargeScreenlayout;
    this.sheetActionBar = sheetActionBar;
    this.termsandcondTextView = termsandcondTextView;
    this.tickCheckBox = tickCheckBox;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same CoordinatorLayout on every call; this is the view to hand to setContentView or return
    // from onCreateView.
    return rootView;
  }

  @NonNull
  public static MintRechargeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root-level layout params in the layout have no
    // container to be built against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MintRechargeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflate would otherwise return the
    // parent, while bind needs the layout's own root. The parent, if any, still supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.mint_recharge_screen, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as its root is a CoordinatorLayout holding all 34
   * ids. findViewById searches rootView and its descendants and returns the first match, so
   * duplicate ids resolve to the earliest one found.
   */
  @NonNull
  public static MintRechargeScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null, so if several views are absent, only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.accountPinEditText;
      MaterialEditText accountPinEditText = rootView.findViewById(id);
      if (accountPinEditText == null) {
        break missingId;
      }

      id = R.id.actionBarTextView;
      TextView actionBarTextView = rootView.findViewById(id);
      if (actionBarTextView == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      MaterialEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      RelativeLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountListView;
      RecyclerView amountListView = rootView.findViewById(id);
      if (amountListView == null) {
        break missingId;
      }

      id = R.id.appliedCodeTxt;
      TextView appliedCodeTxt = rootView.findViewById(id);
      if (appliedCodeTxt == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backIconImageView2;
      ImageView backIconImageView2 = rootView.findViewById(id);
      if (backIconImageView2 == null) {
        break missingId;
      }

      // The one lookup whose id name differs from its field. Example: if the layout lacks this
      // view, id keeps R.id.bottom_sheet, and the message ends with package:id/bottom_sheet, not
      // bottomSheet.
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cashBackAmountTextView;
      TextView cashBackAmountTextView = rootView.findViewById(id);
      if (cashBackAmountTextView == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      RelativeLayout cashbackLayout = rootView.findViewById(id);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.choosePlanTextView;
      TextView choosePlanTextView = rootView.findViewById(id);
      if (choosePlanTextView == null) {
        break missingId;
      }

      id = R.id.continuebutton;
      Button continuebutton = rootView.findViewById(id);
      if (continuebutton == null) {
        break missingId;
      }

      id = R.id.couponDetailsLyt;
      LinearLayout couponDetailsLyt = rootView.findViewById(id);
      if (couponDetailsLyt == null) {
        break missingId;
      }

      id = R.id.couponImg;
      ImageView couponImg = rootView.findViewById(id);
      if (couponImg == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponRemoveImg;
      ImageView couponRemoveImg = rootView.findViewById(id);
      if (couponRemoveImg == null) {
        break missingId;
      }

      id = R.id.coupontext;
      TextView coupontext = rootView.findViewById(id);
      if (coupontext == null) {
        break missingId;
      }

      id = R.id.customOptionLL;
      LinearLayout customOptionLL = rootView.findViewById(id);
      if (customOptionLL == null) {
        break missingId;
      }

      id = R.id.errowImg;
      ImageView errowImg = rootView.findViewById(id);
      if (errowImg == null) {
        break missingId;
      }

      id = R.id.feeTextView;
      TextView feeTextView = rootView.findViewById(id);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.feebanner;
      TextView feebanner = rootView.findViewById(id);
      if (feebanner == null) {
        break missingId;
      }

      id = R.id.noteTextView;
      TextView noteTextView = rootView.findViewById(id);
      if (noteTextView == null) {
        break missingId;
      }

      id = R.id.numberOfBondEditText;
      MaterialEditText numberOfBondEditText = rootView.findViewById(id);
      if (numberOfBondEditText == null) {
        break missingId;
      }

      id = R.id.operatorEditText;
      MaterialEditText operatorEditText = rootView.findViewById(id);
      if (operatorEditText == null) {
        break missingId;
      }

      id = R.id.ortextView;
      TextView ortextView = rootView.findViewById(id);
      if (ortextView == null) {
        break missingId;
      }

      // Required like every other view: a layout without this button fails binding at this point,
      // before the remaining lookups run.
      id = R.id.paywithSamsungPay;
      ImageButton paywithSamsungPay = rootView.findViewById(id);
      if (paywithSamsungPay == null) {
        break missingId;
      }

      id = R.id.pinEditText;
      MaterialEditText pinEditText = rootView.findViewById(id);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.quantityEditText;
      MaterialEditText quantityEditText = rootView.findViewById(id);
      if (quantityEditText == null) {
        break missingId;
      }

      id = R.id.rechargeScreenlayout;
      LinearLayout rechargeScreenlayout = rootView.findViewById(id);
      if (rechargeScreenlayout == null) {
        break missingId;
      }

      id = R.id.sheetActionBar;
      TextView sheetActionBar = rootView.findViewById(id);
      if (sheetActionBar == null) {
        break missingId;
      }

      id = R.id.termsandcondTextView;
      TextView termsandcondTextView = rootView.findViewById(id);
      if (termsandcondTextView == null) {
        break missingId;
      }

      id = R.id.tickCheckBox;
      CheckBox tickCheckBox = rootView.findViewById(id);
      if (tickCheckBox == null) {
        break missingId;
      }

      // Final lookup. A new required view needs a lookup here, a field, and a constructor
      // parameter in the matching position.
      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // All lookups succeeded; the cast is the last check and fails with ClassCastException if the
      // root is not a CoordinatorLayout.
      return new MintRechargeScreenBinding((CoordinatorLayout) rootView, accountPinEditText,
          actionBarTextView, amountEditText, amountLayout, amountListView, appliedCodeTxt,
          backIconImageView, backIconImageView2, bottomSheet, cashBackAmountTextView, cashbackLayout,
          choosePlanTextView, continuebutton, couponDetailsLyt, couponImg, couponLayout,
          couponRemoveImg, coupontext, customOptionLL, errowImg, feeTextView, feebanner,
          noteTextView, numberOfBondEditText, operatorEditText, ortextView, paywithSamsungPay,
          pinEditText, quantityEditText, rechargeScreenlayout, sheetActionBar, termsandcondTextView,
          tickCheckBox, topLayout);
    }
    // Reached only through a break, so id is always the failed lookup's id; getResourceName gives
    // its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand out a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
