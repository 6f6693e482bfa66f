/*
 * Gives typed access to every view of the dtone_recharge_screen layout, so callers use fields
 * instead of calling findViewById themselves. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind finds each id under the root and wraps the included mobile number section in its
 * own GulfrechargeNumberdialogueBinding. Only after every lookup succeeds does it build the
 * object, so a returned instance has all fields set. If any id is absent, bind throws instead of
 * returning a partly filled binding.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * All fields are final and set once in the private constructor, which is reached only from bind,
 * so an instance cannot be created without a successful lookup of every view.
 */
public final class DtoneRechargeScreenBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind fills it by casting the passed root, so the
   * layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final RelativeLayout actionbarLayout;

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
  public final RelativeLayout bottomSheet;

  @NonNull
  public final TextView cashBackAmountTextView;

  @NonNull
  public final RelativeLayout cashbackLayout;

  @NonNull
  public final Button continuebutton;

  @NonNull
  public final RecyclerView countryCodeListView;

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

  /**
   * Declared as TextView, so the element with this id in the layout must be a TextView or a
   * subclass; otherwise the assignment in bind fails with ClassCastException.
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
  public final RelativeLayout historyTag;

  @NonNull
  public final RadioButton interNationalRadioButton;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final RadioButton localRadioButton;

  @NonNull
  public final LinearLayout localRechargeListTag;

  @NonNull
  public final RecyclerView localRechargeListView;

  /**
   * A nested binding rather than a View: the views of the included section are reached through
   * this object, and its root is the view found under R.id.mobileNumberEnterLayout.
   */
  @NonNull
  public final GulfrechargeNumberdialogueBinding mobileNumberEnterLayout;

  @NonNull
  public final MaterialEditText operatorEditText;

  @NonNull
  public final RecyclerView operatorListView;

  @NonNull
  public final RelativeLayout paymentTextBanner;

  @NonNull
  public final TextView paymentTextBannerTextView;

  @NonNull
  public final ImageButton paywithSamsungPay;

  @NonNull
  public final MaterialEditText pinEditText;

  @NonNull
  public final RecyclerView recentTranactionListView;

  @NonNull
  public final LinearLayout rechargeContentLayout;

  @NonNull
  public final RadioGroup rechargeRadioGroup;

  @NonNull
  public final LinearLayout rechargeScreenlayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView sheetActionBar;

  @NonNull
  public final RelativeLayout sheetSearchLayout;

  @NonNull
  public final CheckBox tickCheckBox;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView viewAllButton;

  /**
   * Parameters follow the field order, and bind passes them by position. Many neighbours share a
   * type, such as the runs of TextView and RelativeLayout, so a swapped argument still compiles
   * and silently points a field at the wrong view. Adding a view means changing the field, this
   * list and the call in bind together.
   */
  private DtoneRechargeScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarTitleTextView, @NonNull RelativeLayout actionbarLayout,
      @NonNull MaterialEditText amountEditText, @NonNull RelativeLayout amountLayout,
      @NonNull RecyclerView amountListView, @NonNull TextView appliedCodeTxt,
      @NonNull ImageView backIconImageView, @NonNull ImageView backIconImageView2,
      @NonNull RelativeLayout bottomSheet, @NonNull TextView cashBackAmountTextView,
      @NonNull RelativeLayout cashbackLayout, @NonNull Button continuebutton,
      @NonNull RecyclerView countryCodeListView, @NonNull LinearLayout couponDetailsLyt,
      @NonNull ImageView couponImg, @NonNull RelativeLayout couponLayout,
      @NonNull ImageView couponRemoveImg, @NonNull TextView coupontext,
      @NonNull TextView errorImageView, @NonNull ImageView errowImg, @NonNull TextView feeTextView,
      @NonNull TextView feebanner, @NonNull RelativeLayout historyTag,
      @NonNull RadioButton interNationalRadioButton, @NonNull ProgressBar loadingProgressbar,
      @NonNull RadioButton localRadioButton, @NonNull LinearLayout localRechargeListTag,
      @NonNull RecyclerView localRechargeListView,
      @NonNull GulfrechargeNumberdialogueBinding mobileNumberEnterLayout,
      @NonNull MaterialEditText operatorEditText, @NonNull RecyclerView operatorListView,
      @NonNull RelativeLayout paymentTextBanner, @NonNull TextView paymentTextBannerTextView,
      @NonNull ImageButton paywithSamsungPay, @NonNull MaterialEditText pinEditText,
      @NonNull RecyclerView recentTranactionListView, @NonNull LinearLayout rechargeContentLayout,
      @NonNull RadioGroup rechargeRadioGroup, @NonNull LinearLayout rechargeScreenlayout,
      @NonNull EditText searchEditText, @NonNull TextView sheetActionBar,
      @NonNull RelativeLayout sheetSearchLayout, @NonNull CheckBox tickCheckBox,
      @NonNull LinearLayout topLayout, @NonNull TextView viewAllButton) {
    this.rootView = rootView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.actionbarLayout = actionbarLayout;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.amountListView = amountListView;
    this.appliedCodeTxt = appliedCodeTxt;
    this.backIconImageView = backIconImageView;
    this.backIconImageView2 = backIconImageView2;
    this.bottomSheet = bottomSheet;
    this.cashBackAmountTextView = cashBackAmountTextView;
    this.cashbackLayout = cashbackLayout;
    this.continuebutton = continuebutton;
    this.countryCodeListView = countryCodeListView;
    this.couponDetailsLyt = couponDetailsLyt;
    this.couponImg = couponImg;
    this.couponLayout = couponLayout;
    this.couponRemoveImg = couponRemoveImg;
    this.coupontext = coupontext;
    this.errorImageView = errorImageView;
    this.errowImg = errowImg;
    this.feeTextView = feeTextView;
    this.feebanner = feebanner;
    this.historyTag = historyTag;
    this.interNationalRadioButton = interNationalRadioButton;
    this.loadingProgressbar = loadingProgressbar;
    this.localRadioButton = localRadioButton;
    this.localRechargeListTag = localRechargeListTag;
    this.localRechargeListView = localRechargeListView;
    this.mobileNumberEnterLayout = mobileNumberEnterLayout;
    this.operatorEditText = operatorEditText;
    this.operatorListView = operatorListView;
    this.paymentTextBanner = paymentTextBanner;
    this.paymentTextBannerTextView = paymentTextBannerTextView;
    this.paywithSamsungPay = paywithSamsungPay;
    this.pinEditText = pinEditText;
    this.recentTranactionListView = recentTranactionListView;
    this.rechargeContentLayout = rechargeContentLayout;
    this.rechargeRadioGroup = rechargeRadioGroup;
    this.rechargeScreenlayout = rechargeScreenlayout;
    this.searchEditText = searchEditText;
    this.sheetActionBar = sheetActionBar;
    this.sheetSearchLayout = sheetSearchLayout;
    this.tickCheckBox = tickCheckBox;
    this.topLayout = topLayout;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that was given to bind; this is the view a caller sets as
    // content or adds to a parent.
    return rootView;
  }

  @NonNull
  public static DtoneRechargeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere; the caller must add it to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtoneRechargeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout root itself
    // rather than the parent. The parent is still passed so that the root's layout params are
    // built from it.
    View root = inflater.inflate(R.layout.dtone_recharge_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is marked @Nullable, so a call with a
      // null parent and true throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception leaves the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static DtoneRechargeScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported below.
    int id;
    // The block ends in a return, so the code after it runs only when a break is taken. For
    // example, if appliedCodeTxt is absent, the five earlier lookups succeed, id is left at
    // R.id.appliedCodeTxt, and control jumps to the resource-name lookup.
    missingId: {
      // findViewById searches the root and all of its descendants, so each view may sit at any
      // depth in the layout.
      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = rootView.findViewById(id);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.actionbarLayout;
      RelativeLayout actionbarLayout = rootView.findViewById(id);
      if (actionbarLayout == null) {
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

      // The layout id is bottom_sheet while the field is bottomSheet; a failure here is reported
      // under the layout id form, not the field name.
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

      id = R.id.continuebutton;
      Button continuebutton = rootView.findViewById(id);
      if (continuebutton == null) {
        break missingId;
      }

      id = R.id.countryCodeListView;
      RecyclerView countryCodeListView = rootView.findViewById(id);
      if (countryCodeListView == null) {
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

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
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

      id = R.id.historyTag;
      RelativeLayout historyTag = rootView.findViewById(id);
      if (historyTag == null) {
        break missingId;
      }

      id = R.id.interNationalRadioButton;
      RadioButton interNationalRadioButton = rootView.findViewById(id);
      if (interNationalRadioButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.localRadioButton;
      RadioButton localRadioButton = rootView.findViewById(id);
      if (localRadioButton == null) {
        break missingId;
      }

      id = R.id.localRechargeListTag;
      LinearLayout localRechargeListTag = rootView.findViewById(id);
      if (localRechargeListTag == null) {
        break missingId;
      }

      id = R.id.localRechargeListView;
      RecyclerView localRechargeListView = rootView.findViewById(id);
      if (localRechargeListView == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included section; it gets only the
      // null check here and is then handed whole to the nested binding.
      id = R.id.mobileNumberEnterLayout;
      View mobileNumberEnterLayout = rootView.findViewById(id);
      if (mobileNumberEnterLayout == null) {
        break missingId;
      }
      // The constructor receives this nested binding, not the raw view. An exception thrown inside
      // this call leaves bind directly, without passing through the missingId break or its
      // message.
      GulfrechargeNumberdialogueBinding binding_mobileNumberEnterLayout = GulfrechargeNumberdialogueBinding.bind(mobileNumberEnterLayout);

      id = R.id.operatorEditText;
      MaterialEditText operatorEditText = rootView.findViewById(id);
      if (operatorEditText == null) {
        break missingId;
      }

      id = R.id.operatorListView;
      RecyclerView operatorListView = rootView.findViewById(id);
      if (operatorListView == null) {
        break missingId;
      }

      id = R.id.paymentTextBanner;
      RelativeLayout paymentTextBanner = rootView.findViewById(id);
      if (paymentTextBanner == null) {
        break missingId;
      }

      id = R.id.paymentTextBannerTextView;
      TextView paymentTextBannerTextView = rootView.findViewById(id);
      if (paymentTextBannerTextView == null) {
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

      id = R.id.recentTranactionListView;
      RecyclerView recentTranactionListView = rootView.findViewById(id);
      if (recentTranactionListView == null) {
        break missingId;
      }

      id = R.id.rechargeContentLayout;
      LinearLayout rechargeContentLayout = rootView.findViewById(id);
      if (rechargeContentLayout == null) {
        break missingId;
      }

      id = R.id.rechargeRadioGroup;
      RadioGroup rechargeRadioGroup = rootView.findViewById(id);
      if (rechargeRadioGroup == null) {
        break missingId;
      }

      id = R.id.rechargeScreenlayout;
      LinearLayout rechargeScreenlayout = rootView.findViewById(id);
      if (rechargeScreenlayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.sheetActionBar;
      TextView sheetActionBar = rootView.findViewById(id);
      if (sheetActionBar == null) {
        break missingId;
      }

      id = R.id.sheetSearchLayout;
      RelativeLayout sheetSearchLayout = rootView.findViewById(id);
      if (sheetSearchLayout == null) {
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

      id = R.id.viewAllButton;
      TextView viewAllButton = rootView.findViewById(id);
      if (viewAllButton == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView is the one
      // remaining way for bind to fail.
      return new DtoneRechargeScreenBinding((CoordinatorLayout) rootView, actionBarTitleTextView,
          actionbarLayout, amountEditText, amountLayout, amountListView, appliedCodeTxt,
          backIconImageView, backIconImageView2, bottomSheet, cashBackAmountTextView,
          cashbackLayout, continuebutton, countryCodeListView, couponDetailsLyt, couponImg,
          couponLayout, couponRemoveImg, coupontext, errorImageView, errowImg, feeTextView,
          feebanner, historyTag, interNationalRadioButton, loadingProgressbar, localRadioButton,
          localRechargeListTag, localRechargeListView, binding_mobileNumberEnterLayout,
          operatorEditText, operatorListView, paymentTextBanner, paymentTextBannerTextView,
          paywithSamsungPay, pinEditText, recentTranactionListView, rechargeContentLayout,
          rechargeRadioGroup, rechargeScreenlayout, searchEditText, sheetActionBar,
          sheetSearchLayout, tickCheckBox, topLayout, viewAllButton);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // as written in the layout. If id were not a valid resource, this call would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException; the message carries the resource name
    // from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
