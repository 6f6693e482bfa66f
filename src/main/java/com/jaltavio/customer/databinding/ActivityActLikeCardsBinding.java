/*
 * Holds typed references to the views of the activity_act_like_cards layout, so callers reach each
 * widget through a final field instead of looking it up themselves. Control flows one way: either
 * inflate overload builds the view tree from the layout resource and hands its root to bind. bind
 * then looks up every required child by ID and passes them all to the private constructor. Code
 * that already has an inflated tree can call bind directly. Each field is set once and never
 * reassigned, so one instance describes exactly one tree, and a tree missing any listed ID yields
 * an exception instead of a partly filled binding.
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

public final class ActivityActLikeCardsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which returns it
   * with its concrete CoordinatorLayout type.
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
  public final TextView appliedCodeTxt;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ImageView backIconImageView2;

  /**
   * Looked up by the resource ID bottom_sheet, so the field name and the layout ID are spelled
   * differently; renaming one side without the other makes bind fail for this view.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final RecyclerView cardListView;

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
  public final MaterialEditText selectCard;

  @NonNull
  public final TextView sheetActionBar;

  @NonNull
  public final CheckBox tickCheckBox;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private so that bind is the only way to build an instance, which means every argument has
   * already passed its null check; the constructor only copies references and does no lookup or
   * validation of its own.
   */
  private ActivityActLikeCardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialEditText accountPinEditText, @NonNull TextView actionBarTextView,
      @NonNull MaterialEditText amountEditText, @NonNull RelativeLayout amountLayout,
      @NonNull TextView appliedCodeTxt, @NonNull ImageView backIconImageView,
      @NonNull ImageView backIconImageView2, @NonNull RelativeLayout bottomSheet,
      @NonNull RecyclerView cardListView, @NonNull TextView cashBackAmountTextView,
      @NonNull RelativeLayout cashbackLayout, @NonNull TextView choosePlanTextView,
      @NonNull Button continuebutton, @NonNull LinearLayout couponDetailsLyt,
      @NonNull ImageView couponImg, @NonNull RelativeLayout couponLayout,
      @NonNull ImageView couponRemoveImg, @NonNull TextView coupontext,
      @NonNull LinearLayout customOptionLL, @NonNull ImageView errowImg,
      @NonNull TextView feeTextView, @NonNull TextView feebanner, @NonNull TextView noteTextView,
      @NonNull MaterialEditText operatorEditText, @NonNull TextView ortextView,
      @NonNull ImageButton paywithSamsungPay, @NonNull MaterialEditText pinEditText,
      @NonNull MaterialEditText quantityEditText, @NonNull LinearLayout rechargeScreenlayout,
      @NonNull MaterialEditText selectCard, @NonNull TextView sheetActionBar,
      @NonNull CheckBox tickCheckBox, @NonNull LinearLayout topLayout) {
    // Argument order here and in the call at the end of bind must match position by position.
    // Several parameters share a type, such as MaterialEditText or TextView, so a swapped pair
    // would still compile but bind widgets to the wrong fields.
    this.rootView = rootView;
    this.accountPinEditText = accountPinEditText;
    this.actionBarTextView = actionBarTextView;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.appliedCodeTxt = appliedCodeTxt;
    this.backIconImageView = backIconImageView;
    this.backIconImageView2 = backIconImageView2;
    this.bottomSheet = bottomSheet;
    this.cardListView = cardListView;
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
    this.operatorEditText = operatorEditText;
    this.ortextView = ortextView;
    this.paywithSamsungPay = paywithSamsungPay;
    this.pinEditText = pinEditText;
    this.quantityEditText = quantityEditText;
    this.rechargeScreenlayout = rechargeScreenlayout;
    this.selectCard = selectCard;
    this.sheetActionBar = sheetActionBar;
    this.tickCheckBox = tickCheckBox;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact root passed into bind, already cast, with no copy or fresh lookup.
    return rootView;
  }

  @NonNull
  public static ActivityActLikeCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes because no container
    // exists to build layout params from; the caller is expected to attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActLikeCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so the add below happens at most once and only when asked.
    View root = inflater.inflate(R.layout.activity_act_like_cards, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind whether or not the root was attached, so an attached
    // root with a missing view still throws after it has been added.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the listed IDs, but the root itself must be a
   * CoordinatorLayout because of the cast at the end; otherwise a ClassCastException is thrown
   * after every lookup has succeeded.
   */
  @NonNull
  public static ActivityActLikeCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its resource ID in id, then breaks out of this labeled block on the
    // first null, so after the block id always names the view that was missing. Lookups run in
    // field order and only the first gap is reported: if accountPinEditText is found but
    // actionBarTextView is not, id holds R.id.actionBarTextView and the remaining checks never
    // run.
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

      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cardListView;
      RecyclerView cardListView = rootView.findViewById(id);
      if (cardListView == null) {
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

      id = R.id.selectCard;
      MaterialEditText selectCard = rootView.findViewById(id);
      if (selectCard == null) {
        break missingId;
      }

      id = R.id.sheetActionBar;
      TextView sheetActionBar = rootView.findViewById(id);
      if (sheetActionBar == null) {
        break missingId;
      }

      id = R.id.tickCheckBox;
      CheckBox tickCheckBox = rootView.findViewById(id);
      if (tickCheckBox == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null, so the constructor receives no null
      // arguments.
      return new ActivityActLikeCardsBinding((CoordinatorLayout) rootView, accountPinEditText,
          actionBarTextView, amountEditText, amountLayout, appliedCodeTxt, backIconImageView,
          backIconImageView2, bottomSheet, cardListView, cashBackAmountTextView, cashbackLayout,
          choosePlanTextView, continuebutton, couponDetailsLyt, couponImg, couponLayout,
          couponRemoveImg, coupontext, customOptionLL, errowImg, feeTextView, feebanner,
          noteTextView, operatorEditText, ortextView, paywithSamsungPay, pinEditText, quantityEditText,
          rechargeScreenlayout, selectCard, sheetActionBar, tickCheckBox, topLayout);
    }
    // Converts the numeric ID left in id into its full resource name, made of package, type and
    // entry, so the message says which view is absent instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. A layout that drops or renames any
    // required view fails here at bind time rather than later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
