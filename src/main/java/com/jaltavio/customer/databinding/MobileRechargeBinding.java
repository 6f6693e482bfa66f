/*
 * Binds the views of the mobile_recharge layout into one object of typed, final fields, so callers
 * reach each widget without doing their own lookups. Callers either inflate the layout through one
 * of the two inflate methods, both of which end in bind, or pass an already inflated view straight
 * to bind. bind checks, in a fixed order, that every required child ID resolves under the root.
 * Only then does it call the private constructor, so a built instance never holds a null field.
 * The root must be a LinearLayout, and getRoot hands it back so it can be placed on screen.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Holds one reference per required view. Instances exist only through bind, because the
 * constructor is private. Fields are final and set once, so they keep pointing at the views found
 * at bind time even if the tree changes later.
 */
public final class MobileRechargeBinding implements ViewBinding {
  /**
   * The layout's outermost view. It is kept private and exposed through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four MaterialEditText fields. bind looks them up by ID the same way as the platform
   * widgets.
   */
  @NonNull
  public final MaterialEditText amountEditText;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final TextView cashBackAmountTextView;

  @NonNull
  public final RelativeLayout cashbackLayout;

  @NonNull
  public final TextView choosePlanTextView;

  @NonNull
  public final ImageView contactPickImageView;

  @NonNull
  public final Button continuebutton;

  @NonNull
  public final LinearLayout customOptionLL;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView feebanner;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final MaterialEditText mobileNumberEditText;

  @NonNull
  public final ProgressBar numberCheckProgressbar;

  @NonNull
  public final MaterialEditText operatorEditText;

  @NonNull
  public final TextView ortextView;

  @NonNull
  public final TextView paymentTextBanner;

  @NonNull
  public final MaterialEditText pinEditText;

  /**
   * The binding only holds this RecyclerView. The caller must still give it a layout manager and
   * an adapter before it shows any items.
   */
  @NonNull
  public final RecyclerView recentTranactionListView;

  @NonNull
  public final LinearLayout rechargeScreenlayout;

  @NonNull
  public final CheckBox tickCheckBox;

  @NonNull
  public final ImageView tickImageView;

  /**
   * Takes the root plus each view in field order and stores them without checks. bind has already
   * rejected nulls, which is what makes the NonNull markings hold.
   */
  private MobileRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText amountEditText, @NonNull RelativeLayout amountLayout,
      @NonNull TextView cashBackAmountTextView, @NonNull RelativeLayout cashbackLayout,
      @NonNull TextView choosePlanTextView, @NonNull ImageView contactPickImageView,
      @NonNull Button continuebutton, @NonNull LinearLayout customOptionLL,
      @NonNull TextView errorImageView, @NonNull TextView feeTextView, @NonNull TextView feebanner,
      @NonNull ProgressBar loadingProgressbar, @NonNull MaterialEditText mobileNumberEditText,
      @NonNull ProgressBar numberCheckProgressbar, @NonNull MaterialEditText operatorEditText,
      @NonNull TextView ortextView, @NonNull TextView paymentTextBanner,
      @NonNull MaterialEditText pinEditText, @NonNull RecyclerView recentTranactionListView,
      @NonNull LinearLayout rechargeScreenlayout, @NonNull CheckBox tickCheckBox,
      @NonNull ImageView tickImageView) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.cashBackAmountTextView = cashBackAmountTextView;
    this.cashbackLayout = cashbackLayout;
    this.choosePlanTextView = choosePlanTextView;
    this.contactPickImageView = contactPickImageView;
    this.continuebutton = continuebutton;
    this.customOptionLL = customOptionLL;
    this.errorImageView = errorImageView;
    this.feeTextView = feeTextView;
    this.feebanner = feebanner;
    this.loadingProgressbar = loadingProgressbar;
    this.mobileNumberEditText = mobileNumberEditText;
    this.numberCheckProgressbar = numberCheckProgressbar;
    this.operatorEditText = operatorEditText;
    this.ortextView = ortextView;
    this.paymentTextBanner = paymentTextBanner;
    this.pinEditText = pinEditText;
    this.recentTranactionListView = recentTranactionListView;
    this.rechargeScreenlayout = rechargeScreenlayout;
    this.tickCheckBox = tickCheckBox;
    this.tickImageView = tickImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, narrower than the View the interface declares, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static MobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
    // whichever container later adds this root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. A given parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.mobile_recharge, parent, false);
    // Attaching happens by hand after inflation. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, since findViewById searches
    // downward from the root either way.
    return bind(root);
  }

  @NonNull
  public static MobileRechargeBinding bind(@NonNull View rootView) {
    // id keeps the most recent ID tried, so after a break it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; only falling
    // through all lookups reaches the return. Because lookups run in a fixed order, a layout
    // lacking both amountEditText and tickImageView reports only amountEditText.
    missingId: {
      id = R.id.amountEditText;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type on assignment, so a view of another class under this ID throws ClassCastException
      // instead of taking the error path.
      MaterialEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      RelativeLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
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

      id = R.id.contactPickImageView;
      ImageView contactPickImageView = rootView.findViewById(id);
      if (contactPickImageView == null) {
        break missingId;
      }

      id = R.id.continuebutton;
      Button continuebutton = rootView.findViewById(id);
      if (continuebutton == null) {
        break missingId;
      }

      id = R.id.customOptionLL;
      LinearLayout customOptionLL = rootView.findViewById(id);
      if (customOptionLL == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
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

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      MaterialEditText mobileNumberEditText = rootView.findViewById(id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.numberCheckProgressbar;
      ProgressBar numberCheckProgressbar = rootView.findViewById(id);
      if (numberCheckProgressbar == null) {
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

      id = R.id.paymentTextBanner;
      TextView paymentTextBanner = rootView.findViewById(id);
      if (paymentTextBanner == null) {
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

      id = R.id.rechargeScreenlayout;
      LinearLayout rechargeScreenlayout = rootView.findViewById(id);
      if (rechargeScreenlayout == null) {
        break missingId;
      }

      id = R.id.tickCheckBox;
      CheckBox tickCheckBox = rootView.findViewById(id);
      if (tickCheckBox == null) {
        break missingId;
      }

      id = R.id.tickImageView;
      ImageView tickImageView = rootView.findViewById(id);
      if (tickImageView == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The cast throws ClassCastException if the layout
      // root is not a LinearLayout. Arguments must stay in constructor parameter order: many
      // neighbours share the TextView type, so a swap would still compile.
      return new MobileRechargeBinding((LinearLayout) rootView, amountEditText, amountLayout,
          cashBackAmountTextView, cashbackLayout, choosePlanTextView, contactPickImageView,
          continuebutton, customOptionLL, errorImageView, feeTextView, feebanner, loadingProgressbar,
          mobileNumberEditText, numberCheckProgressbar, operatorEditText, ortextView,
          paymentTextBanner, pinEditText, recentTranactionListView, rechargeScreenlayout,
          tickCheckBox, tickImageView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a bare integer. Reusing the label's name is legal because Java keeps labels
    // in a separate namespace from variables.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout lacking a required view is caught at bind time, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
