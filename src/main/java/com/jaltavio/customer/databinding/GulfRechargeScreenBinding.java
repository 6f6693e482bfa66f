/*
 * Wraps one inflated recharge-screen layout and holds a typed, non-null reference to each of its
 * 49 named views plus one nested number-entry binding. A view reaches a field by one of two paths:
 * both inflate overloads go through bind, and a view already on screen can go straight to bind.
 * bind looks up every id in a fixed order and only builds the object once all are found. If any is
 * missing, construction throws, so no half-filled binding ever exists. The fields are final, so
 * callers may cache them for as long as they keep the root view.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * Holds references only and no listeners or screen state, so two bindings of the same root point
 * at the same views. Instances exist only through inflate or bind, because the constructor is
 * private.
 */
public final class GulfRechargeScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Callers hand that view to setContentView or return
   * it from onCreateView, and the nested fields stay reachable through this object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final RelativeLayout actionbarLayout;

  /**
   * Both text fields typed MaterialEditText come from that library's view class. The layout must
   * declare that exact class, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaterialEditText amountEditText;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final RecyclerView amountListView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ImageView backIconImageView2;

  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final LinearLayout bottombuttom;

  @NonNull
  public final TextView callingCodeFeeTextView;

  @NonNull
  public final RadioButton callingCodeRadioButton;

  @NonNull
  public final RelativeLayout callingContentLayout;

  @NonNull
  public final TextView cashBackAmountTextView;

  @NonNull
  public final TextView cashBackAmountTextView2;

  @NonNull
  public final RelativeLayout cashbackLayout;

  @NonNull
  public final RelativeLayout cashbackLayout2;

  @NonNull
  public final Button continuebutton;

  @NonNull
  public final Button continuebutton2;

  @NonNull
  public final RecyclerView countryCodeListView;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView feebanner;

  @NonNull
  public final TextView fiveCallingCardButton;

  @NonNull
  public final TextView hellowCallingCardButton;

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
   * Holds a child binding, not a View. Reach its top view with mobileNumberEnterLayout.getRoot()
   * and its inner fields, such as mobileNumberEditText, directly.
   */
  @NonNull
  public final GulfrechargeNumberdialogueBinding mobileNumberEnterLayout;

  @NonNull
  public final TextView newcardTag;

  @NonNull
  public final MaterialEditText operatorEditText;

  @NonNull
  public final RecyclerView operatorListView;

  @NonNull
  public final RelativeLayout paymentTextBanner;

  @NonNull
  public final TextView paymentTextBannerTextView;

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
  public final CheckBox tickCheckBox2;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView viewAllButton;

  /**
   * Takes one argument per field, in the same order as the field list. bind must pass them in that
   * order. Two views of one type swapped in the call would still compile, but would point each
   * field at the wrong view.
   */
  private GulfRechargeScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarTitleTextView, @NonNull RelativeLayout actionbarLayout,
      @NonNull MaterialEditText amountEditText, @NonNull RelativeLayout amountLayout,
      @NonNull RecyclerView amountListView, @NonNull ImageView backIconImageView,
      @NonNull ImageView backIconImageView2, @NonNull RelativeLayout bottomSheet,
      @NonNull LinearLayout bottombuttom, @NonNull TextView callingCodeFeeTextView,
      @NonNull RadioButton callingCodeRadioButton, @NonNull RelativeLayout callingContentLayout,
      @NonNull TextView cashBackAmountTextView, @NonNull TextView cashBackAmountTextView2,
      @NonNull RelativeLayout cashbackLayout, @NonNull RelativeLayout cashbackLayout2,
      @NonNull Button continuebutton, @NonNull Button continuebutton2,
      @NonNull RecyclerView countryCodeListView, @NonNull TextView errorImageView,
      @NonNull TextView feeTextView, @NonNull TextView feebanner,
      @NonNull TextView fiveCallingCardButton, @NonNull TextView hellowCallingCardButton,
      @NonNull RelativeLayout historyTag, @NonNull RadioButton interNationalRadioButton,
      @NonNull ProgressBar loadingProgressbar, @NonNull RadioButton localRadioButton,
      @NonNull LinearLayout localRechargeListTag, @NonNull RecyclerView localRechargeListView,
      @NonNull GulfrechargeNumberdialogueBinding mobileNumberEnterLayout,
      @NonNull TextView newcardTag, @NonNull MaterialEditText operatorEditText,
      @NonNull RecyclerView operatorListView, @NonNull RelativeLayout paymentTextBanner,
      @NonNull TextView paymentTextBannerTextView, @NonNull MaterialEditText pinEditText,
      @NonNull RecyclerView recentTranactionListView,
      @NonNull LinearLayout rechargeContentLayout, @NonNull RadioGroup rechargeRadioGroup,
      @NonNull LinearLayout rechargeScreenlayout, @NonNull EditText searchEditText,
      @NonNull TextView sheetActionBar, @NonNull RelativeLayout sheetSearchLayout,
      @NonNull CheckBox tickCheckBox, @NonNull CheckBox tickCheckBox2,
      @NonNull LinearLayout topLayout, @NonNull TextView viewAllButton) {
    this.rootView = rootView;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.actionbarLayout = actionbarLayout;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.amountListView = amountListView;
    this.backIconImageView = backIconImageView;
    this.backIconImageView2 = backIconImageView2;
    this.bottomSheet = bottomSheet;
    this.bottombuttom = bottombuttom;
    this.callingCodeFeeTextView = callingCodeFeeTextView;
    this.callingCodeRadioButton = callingCodeRadioButton;
    this.callingContentLayout = callingContentLayout;
    this.cashBackAmountTextView = cashBackAmountTextView;
    this.cashBackAmountTextView2 = cashBackAmountTextView2;
    this.cashbackLayout = cashbackLayout;
    this.cashbackLayout2 = cashbackLayout2;
    this.continuebutton = continuebutton;
    this.continuebutton2 = continuebutton2;
    this.countryCodeListView = countryCodeListView;
    this.errorImageView = errorImageView;
    this.feeTextView = feeTextView;
    this.feebanner = feebanner;
    this.fiveCallingCardButton = fiveCallingCardButton;
    this.hellowCallingCardButton = hellowCallingCardButton;
    this.historyTag = historyTag;
    this.interNationalRadioButton = interNationalRadioButton;
    this.loadingProgressbar = loadingProgressbar;
    this.localRadioButton = localRadioButton;
    this.localRechargeListTag = localRechargeListTag;
    this.localRechargeListView = localRechargeListView;
    this.mobileNumberEnterLayout = mobileNumberEnterLayout;
    this.newcardTag = newcardTag;
    this.operatorEditText = operatorEditText;
    this.operatorListView = operatorListView;
    this.paymentTextBanner = paymentTextBanner;
    this.paymentTextBannerTextView = paymentTextBannerTextView;
    this.pinEditText = pinEditText;
    this.recentTranactionListView = recentTranactionListView;
    this.rechargeContentLayout = rechargeContentLayout;
    this.rechargeRadioGroup = rechargeRadioGroup;
    this.rechargeScreenlayout = rechargeScreenlayout;
    this.searchEditText = searchEditText;
    this.sheetActionBar = sheetActionBar;
    this.sheetSearchLayout = sheetSearchLayout;
    this.tickCheckBox = tickCheckBox;
    this.tickCheckBox2 = tickCheckBox2;
    this.topLayout = topLayout;
    this.viewAllButton = viewAllButton;
  }

  /**
   * Narrows the interface's View return type to CoordinatorLayout, so callers get
   * coordinator-specific methods without a cast. This holds because bind casts the root to that
   * class.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout's root gets no layout params from a container. Suited to
   * setContentView in an activity, where the window supplies them.
   */
  @NonNull
  public static GulfRechargeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GulfRechargeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params from the parent's
    // type without adding the view yet. Adding it separately below keeps the root, not the parent,
    // as the view handed to bind.
    View root = inflater.inflate(R.layout.gulf_recharge_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With false and a null parent, the call works like the one-argument overload.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout with all the listed ids below it. It
   * does not inflate anything. Call cost grows with the tree, since each of the 50 lookups
   * searches the hierarchy again.
   */
  @NonNull
  public static GulfRechargeScreenBinding bind(@NonNull View rootView) {
    // Returns as soon as every view is found; otherwise leaves the block with the
    // id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed. For
    // example, if amountLayout is absent, the first three lookups succeed, id becomes
    // R.id.amountLayout, the check breaks out, and the message names amountLayout even though
    // later views were never checked.
    missingId: {
      id = R.id.actionBarTitleTextView;
      // findViewById checks the root itself and then its descendants, and returns the first match.
      // If the layout reuses an id, only one of those views is bound.
      TextView actionBarTitleTextView = rootView.findViewById(R.id.actionBarTitleTextView);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.actionbarLayout;
      RelativeLayout actionbarLayout = rootView.findViewById(R.id.actionbarLayout);
      if (actionbarLayout == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      MaterialEditText amountEditText = rootView.findViewById(R.id.amountEditText);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      RelativeLayout amountLayout = rootView.findViewById(R.id.amountLayout);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountListView;
      RecyclerView amountListView = rootView.findViewById(R.id.amountListView);
      if (amountListView == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(R.id.backIconImageView);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backIconImageView2;
      ImageView backIconImageView2 = rootView.findViewById(R.id.backIconImageView2);
      if (backIconImageView2 == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is camel case. Renaming the id in the
      // layout means changing this lookup, not just the field.
      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = rootView.findViewById(R.id.bottom_sheet);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottombuttom;
      LinearLayout bottombuttom = rootView.findViewById(R.id.bottombuttom);
      if (bottombuttom == null) {
        break missingId;
      }

      id = R.id.callingCodeFeeTextView;
      TextView callingCodeFeeTextView = rootView.findViewById(R.id.callingCodeFeeTextView);
      if (callingCodeFeeTextView == null) {
        break missingId;
      }

      id = R.id.callingCodeRadioButton;
      RadioButton callingCodeRadioButton = rootView.findViewById(R.id.callingCodeRadioButton);
      if (callingCodeRadioButton == null) {
        break missingId;
      }

      id = R.id.callingContentLayout;
      RelativeLayout callingContentLayout = rootView.findViewById(R.id.callingContentLayout);
      if (callingContentLayout == null) {
        break missingId;
      }

      id = R.id.cashBackAmountTextView;
      TextView cashBackAmountTextView = rootView.findViewById(R.id.cashBackAmountTextView);
      if (cashBackAmountTextView == null) {
        break missingId;
      }

      id = R.id.cashBackAmountTextView2;
      TextView cashBackAmountTextView2 = rootView.findViewById(R.id.cashBackAmountTextView2);
      if (cashBackAmountTextView2 == null) {
        break missingId;
      }

      id = R.id.cashbackLayout;
      RelativeLayout cashbackLayout = rootView.findViewById(R.id.cashbackLayout);
      if (cashbackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackLayout2;
      RelativeLayout cashbackLayout2 = rootView.findViewById(R.id.cashbackLayout2);
      if (cashbackLayout2 == null) {
        break missingId;
      }

      id = R.id.continuebutton;
      Button continuebutton = rootView.findViewById(R.id.continuebutton);
      if (continuebutton == null) {
        break missingId;
      }

      id = R.id.continuebutton2;
      Button continuebutton2 = rootView.findViewById(R.id.continuebutton2);
      if (continuebutton2 == null) {
        break missingId;
      }

      id = R.id.countryCodeListView;
      RecyclerView countryCodeListView = rootView.findViewById(R.id.countryCodeListView);
      if (countryCodeListView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      // Every local's declared type must match the view class the layout gives that id. The
      // generic findViewById result is cast on assignment, so a mismatch fails here as a
      // ClassCastException, not the missing-view exception below.
      TextView errorImageView = rootView.findViewById(R.id.errorImageView);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.feeTextView;
      TextView feeTextView = rootView.findViewById(R.id.feeTextView);
      if (feeTextView == null) {
        break missingId;
      }

      id = R.id.feebanner;
      TextView feebanner = rootView.findViewById(R.id.feebanner);
      if (feebanner == null) {
        break missingId;
      }

      id = R.id.fiveCallingCardButton;
      TextView fiveCallingCardButton = rootView.findViewById(R.id.fiveCallingCardButton);
      if (fiveCallingCardButton == null) {
        break missingId;
      }

      id = R.id.hellowCallingCardButton;
      TextView hellowCallingCardButton = rootView.findViewById(R.id.hellowCallingCardButton);
      if (hellowCallingCardButton == null) {
        break missingId;
      }

      id = R.id.historyTag;
      RelativeLayout historyTag = rootView.findViewById(R.id.historyTag);
      if (historyTag == null) {
        break missingId;
      }

      id = R.id.interNationalRadioButton;
      RadioButton interNationalRadioButton = rootView.findViewById(R.id.interNationalRadioButton);
      if (interNationalRadioButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = rootView.findViewById(R.id.loadingProgressbar);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.localRadioButton;
      RadioButton localRadioButton = rootView.findViewById(R.id.localRadioButton);
      if (localRadioButton == null) {
        break missingId;
      }

      id = R.id.localRechargeListTag;
      LinearLayout localRechargeListTag = rootView.findViewById(R.id.localRechargeListTag);
      if (localRechargeListTag == null) {
        break missingId;
      }

      id = R.id.localRechargeListView;
      RecyclerView localRechargeListView = rootView.findViewById(R.id.localRechargeListView);
      if (localRechargeListView == null) {
        break missingId;
      }

      id = R.id.mobileNumberEnterLayout;
      // Looked up as a plain View, because the id marks the root of an included layout whose views
      // are bound separately. Only its presence is checked here.
      View mobileNumberEnterLayout = rootView.findViewById(R.id.mobileNumberEnterLayout);
      if (mobileNumberEnterLayout == null) {
        break missingId;
      }
      // The child bind runs its own lookups inside this view and can throw its own missing-view
      // exception. That exception names an inner id, such as ccpPicker, not any id in this layout.
      // It also casts this view to RelativeLayout, so the included layout's root must be that
      // class.
      GulfrechargeNumberdialogueBinding binding_mobileNumberEnterLayout = GulfrechargeNumberdialogueBinding.bind(mobileNumberEnterLayout);

      id = R.id.newcardTag;
      TextView newcardTag = rootView.findViewById(R.id.newcardTag);
      if (newcardTag == null) {
        break missingId;
      }

      id = R.id.operatorEditText;
      MaterialEditText operatorEditText = rootView.findViewById(R.id.operatorEditText);
      if (operatorEditText == null) {
        break missingId;
      }

      id = R.id.operatorListView;
      RecyclerView operatorListView = rootView.findViewById(R.id.operatorListView);
      if (operatorListView == null) {
        break missingId;
      }

      id = R.id.paymentTextBanner;
      RelativeLayout paymentTextBanner = rootView.findViewById(R.id.paymentTextBanner);
      if (paymentTextBanner == null) {
        break missingId;
      }

      id = R.id.paymentTextBannerTextView;
      TextView paymentTextBannerTextView = rootView.findViewById(R.id.paymentTextBannerTextView);
      if (paymentTextBannerTextView == null) {
        break missingId;
      }

      id = R.id.pinEditText;
      MaterialEditText pinEditText = rootView.findViewById(R.id.pinEditText);
      if (pinEditText == null) {
        break missingId;
      }

      id = R.id.recentTranactionListView;
      RecyclerView recentTranactionListView = rootView.findViewById(R.id.recentTranactionListView);
      if (recentTranactionListView == null) {
        break missingId;
      }

      id = R.id.rechargeContentLayout;
      LinearLayout rechargeContentLayout = rootView.findViewById(R.id.rechargeContentLayout);
      if (rechargeContentLayout == null) {
        break missingId;
      }

      id = R.id.rechargeRadioGroup;
      RadioGroup rechargeRadioGroup = rootView.findViewById(R.id.rechargeRadioGroup);
      if (rechargeRadioGroup == null) {
        break missingId;
      }

      id = R.id.rechargeScreenlayout;
      LinearLayout rechargeScreenlayout = rootView.findViewById(R.id.rechargeScreenlayout);
      if (rechargeScreenlayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(R.id.searchEditText);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.sheetActionBar;
      TextView sheetActionBar = rootView.findViewById(R.id.sheetActionBar);
      if (sheetActionBar == null) {
        break missingId;
      }

      id = R.id.sheetSearchLayout;
      RelativeLayout sheetSearchLayout = rootView.findViewById(R.id.sheetSearchLayout);
      if (sheetSearchLayout == null) {
        break missingId;
      }

      id = R.id.tickCheckBox;
      CheckBox tickCheckBox = rootView.findViewById(R.id.tickCheckBox);
      if (tickCheckBox == null) {
        break missingId;
      }

      id = R.id.tickCheckBox2;
      CheckBox tickCheckBox2 = rootView.findViewById(R.id.tickCheckBox2);
      if (tickCheckBox2 == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(R.id.topLayout);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewAllButton;
      TextView viewAllButton = rootView.findViewById(R.id.viewAllButton);
      if (viewAllButton == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null. The cast requires the
      // layout's top element to be a CoordinatorLayout; any other class throws ClassCastException
      // here, after all the lookups.
      return new GulfRechargeScreenBinding((CoordinatorLayout) rootView, actionBarTitleTextView,
          actionbarLayout, amountEditText, amountLayout, amountListView, backIconImageView,
          backIconImageView2, bottomSheet, bottombuttom, callingCodeFeeTextView,
          callingCodeRadioButton, callingContentLayout, cashBackAmountTextView,
          cashBackAmountTextView2, cashbackLayout, cashbackLayout2, continuebutton, continuebutton2,
          countryCodeListView, errorImageView, feeTextView, feebanner, fiveCallingCardButton,
          hellowCallingCardButton, historyTag, interNationalRadioButton, loadingProgressbar,
          localRadioButton, localRechargeListTag, localRechargeListView, binding_mobileNumberEnterLayout,
          newcardTag, operatorEditText, operatorListView, paymentTextBanner,
          paymentTextBannerTextView, pinEditText, recentTranactionListView, rechargeContentLayout,
          rechargeRadioGroup, rechargeScreenlayout, searchEditText, sheetActionBar,
          sheetSearchLayout, tickCheckBox, tickCheckBox2, topLayout, viewAllButton);
    }
    // Runs only after a break, with id holding the first absent view. getResourceName turns it
    // into the full "package:type/entry" form so the message is readable rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup always surfaces as NullPointerException, whichever view is missing. Callers
    // that catch it cannot tell which field failed except by parsing the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
