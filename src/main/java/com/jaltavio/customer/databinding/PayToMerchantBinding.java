/*
 * Collects typed references to the views of the pay_to_merchant layout, whose root is a
 * CoordinatorLayout. The inflate overloads build the view tree from that layout and pass its root
 * to bind. bind looks up each child by id in a fixed order and, once every lookup has succeeded,
 * hands the views to the private constructor in that same order. Every field is final and set
 * once, so a binding keeps pointing at the views it was built with. If any id is absent, bind
 * stops at the first missing one and throws a NullPointerException naming it, so no partly filled
 * binding is returned.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class PayToMerchantBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as CoordinatorLayout because bind casts the view
   * it was given to that class before constructing.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView CashBackRemoveText;

  @NonNull
  public final TextView CashbackRewardTextView;

  @NonNull
  public final RelativeLayout OfferLayout;

  @NonNull
  public final TextView TipsEnterText;

  @NonNull
  public final RelativeLayout actualCostLayout;

  @NonNull
  public final TextView amountEditText;

  /**
   * Unlike amountEditText and amountPayEditText2, which are declared as TextView, this field is an
   * EditText, so its getText returns an Editable rather than a plain CharSequence.
   */
  @NonNull
  public final EditText amountPayEditText;

  @NonNull
  public final TextView amountPayEditText2;

  /**
   * Although named like a layout, this is a TextView; the RelativeLayout is the similarly named
   * amountlayoutt.
   */
  @NonNull
  public final TextView amountlayout;

  @NonNull
  public final RelativeLayout amountlayoutt;

  @NonNull
  public final TextView appliedCodeTxt;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView cashBackAmountTextView;

  @NonNull
  public final RelativeLayout cashBackAppliedLayout;

  @NonNull
  public final TextView cashBackBalanceTextView;

  /**
   * Like offerEditText, redeemRewardPointsEditText, shopNameEditText and voucherEditText, this
   * field is declared as TextView despite its name; changing any of these types means changing
   * both the field and the matching local in bind, or the constructor call there will not compile.
   */
  @NonNull
  public final TextView cashBackEditText;

  @NonNull
  public final RelativeLayout cashBackLayout;

  @NonNull
  public final RelativeLayout cashBackRewardLayout;

  @NonNull
  public final RelativeLayout cashbackLayout1;

  @NonNull
  public final TextView cashbackText;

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
  public final EditText descriptionEditText;

  @NonNull
  public final TextView earnPointsTextView;

  @NonNull
  public final ImageView errowImg;

  @NonNull
  public final Button fabArrowButton;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final RelativeLayout jaltavioFeeLayout;

  @NonNull
  public final ImageView merchantImageView;

  @NonNull
  public final ImageView merchantImageView2;

  @NonNull
  public final RelativeLayout merchantInfoLayout;

  @NonNull
  public final RelativeLayout nationalCouponLayout;

  @NonNull
  public final TextView nationalCoupontext;

  @NonNull
  public final TextView offerEditText;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView offerTitleTextView;

  @NonNull
  public final EditText oyopayFeeEditText;

  /**
   * Bound from R.id.parent_linear_layout, so the id in the layout uses underscores while the field
   * uses camel case; renaming the id means changing the lookup in bind as well.
   */
  @NonNull
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final LinearLayout payableLayout;

  @NonNull
  public final TextView payableText;

  /**
   * Bound from R.id.paymerchant_layout, whose spelling differs from the field name.
   */
  @NonNull
  public final RelativeLayout paymerchantLayout;

  @NonNull
  public final RelativeLayout redeemPointLayout;

  @NonNull
  public final TextView redeemRewardPointsEditText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shopNameEditText;

  @NonNull
  public final CheckBox tickCheckBox;

  @NonNull
  public final CheckBox tickCheckBox1;

  @NonNull
  public final EditText tipEditText;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final ImageView uparrow;

  @NonNull
  public final TextView voucherEditText;

  /**
   * Only bind calls this, so every argument is the result of a successful lookup. The parameter
   * order must match the argument list in bind exactly: many neighbouring parameters share a type
   * such as TextView or RelativeLayout, so a swap would still compile while binding fields to the
   * wrong views.
   */
  private PayToMerchantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView CashBackRemoveText, @NonNull TextView CashbackRewardTextView,
      @NonNull RelativeLayout OfferLayout, @NonNull TextView TipsEnterText,
      @NonNull RelativeLayout actualCostLayout, @NonNull TextView amountEditText,
      @NonNull EditText amountPayEditText, @NonNull TextView amountPayEditText2,
      @NonNull TextView amountlayout, @NonNull RelativeLayout amountlayoutt,
      @NonNull TextView appliedCodeTxt, @NonNull ImageView backIconImageView,
      @NonNull TextView bottomLine, @NonNull TextView cashBackAmountTextView,
      @NonNull RelativeLayout cashBackAppliedLayout, @NonNull TextView cashBackBalanceTextView,
      @NonNull TextView cashBackEditText, @NonNull RelativeLayout cashBackLayout,
      @NonNull RelativeLayout cashBackRewardLayout, @NonNull RelativeLayout cashbackLayout1,
      @NonNull TextView cashbackText, @NonNull LinearLayout couponDetailsLyt,
      @NonNull ImageView couponImg,
      @NonNull RelativeLayout couponLayout, @NonNull ImageView couponRemoveImg,
      @NonNull TextView coupontext, @NonNull EditText descriptionEditText,
      @NonNull TextView earnPointsTextView, @NonNull ImageView errowImg,
      @NonNull Button fabArrowButton, @NonNull TextView feeText,
      @NonNull RelativeLayout jaltavioFeeLayout, @NonNull ImageView merchantImageView,
      @NonNull ImageView merchantImageView2, @NonNull RelativeLayout merchantInfoLayout,
      @NonNull RelativeLayout nationalCouponLayout, @NonNull TextView nationalCoupontext,
      @NonNull TextView offerEditText, @NonNull TextView offerText,
      @NonNull TextView offerTitleTextView, @NonNull EditText oyopayFeeEditText,
      @NonNull LinearLayout parentLinearLayout, @NonNull Button payNowButton,
      @NonNull LinearLayout payableLayout, @NonNull TextView payableText,
      @NonNull RelativeLayout paymerchantLayout, @NonNull RelativeLayout redeemPointLayout,
      @NonNull TextView redeemRewardPointsEditText, @NonNull TextView rewardText,
      @NonNull ScrollView scrollView, @NonNull TextView shopNameEditText,
      @NonNull CheckBox tickCheckBox, @NonNull CheckBox tickCheckBox1,
      @NonNull EditText tipEditText, @NonNull RelativeLayout tipLayout, @NonNull ImageView uparrow,
      @NonNull TextView voucherEditText) {
    // Each argument goes straight into the final field of the same name; nothing is checked here,
    // so the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.CashBackRemoveText = CashBackRemoveText;
    this.CashbackRewardTextView = CashbackRewardTextView;
    this.OfferLayout = OfferLayout;
    this.TipsEnterText = TipsEnterText;
    this.actualCostLayout = actualCostLayout;
    this.amountEditText = amountEditText;
    this.amountPayEditText = amountPayEditText;
    this.amountPayEditText2 = amountPayEditText2;
    this.amountlayout = amountlayout;
    this.amountlayoutt = amountlayoutt;
    this.appliedCodeTxt = appliedCodeTxt;
    this.backIconImageView = backIconImageView;
    this.bottomLine = bottomLine;
    this.cashBackAmountTextView = cashBackAmountTextView;
    this.cashBackAppliedLayout = cashBackAppliedLayout;
    this.cashBackBalanceTextView = cashBackBalanceTextView;
    this.cashBackEditText = cashBackEditText;
    this.cashBackLayout = cashBackLayout;
    this.cashBackRewardLayout = cashBackRewardLayout;
    this.cashbackLayout1 = cashbackLayout1;
    this.cashbackText = cashbackText;
    this.couponDetailsLyt=couponDetailsLyt;
    this.couponImg = couponImg;
    this.couponLayout = couponLayout;
    this.couponRemoveImg = couponRemoveImg;
    this.coupontext = coupontext;
    this.descriptionEditText = descriptionEditText;
    this.earnPointsTextView = earnPointsTextView;
    this.errowImg = errowImg;
    this.fabArrowButton = fabArrowButton;
    this.feeText = feeText;
    this.jaltavioFeeLayout = jaltavioFeeLayout;
    this.merchantImageView = merchantImageView;
    this.merchantImageView2 = merchantImageView2;
    this.merchantInfoLayout = merchantInfoLayout;
    this.nationalCouponLayout = nationalCouponLayout;
    this.nationalCoupontext = nationalCoupontext;
    this.offerEditText = offerEditText;
    this.offerText = offerText;
    this.offerTitleTextView = offerTitleTextView;
    this.oyopayFeeEditText = oyopayFeeEditText;
    this.parentLinearLayout = parentLinearLayout;
    this.payNowButton = payNowButton;
    this.payableLayout = payableLayout;
    this.payableText = payableText;
    this.paymerchantLayout = paymerchantLayout;
    this.redeemPointLayout = redeemPointLayout;
    this.redeemRewardPointsEditText = redeemRewardPointsEditText;
    this.rewardText = rewardText;
    this.scrollView = scrollView;
    this.shopNameEditText = shopNameEditText;
    this.tickCheckBox = tickCheckBox;
    this.tickCheckBox1 = tickCheckBox1;
    this.tipEditText = tipEditText;
    this.tipLayout = tipLayout;
    this.uparrow = uparrow;
    this.voucherEditText = voucherEditText;
  }

  /**
   * Satisfies ViewBinding, returning the same instance on every call, narrowed from View to
   * CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters derived from a
   * container.
   */
  @NonNull
  public static PayToMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is harmless here only because attachToParent is false, so addView is never
    // reached.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to compute the root's layout parameters even if
   * attachToParent is false; attachToParent true requires a non-null parent, since addView is
   * called on it.
   */
  @NonNull
  public static PayToMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater.inflate returns the
    // parent instead of the inflated root, and bind needs the root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.pay_to_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout lacking any required id fails here
    // rather than at the first use of a field.
    return bind(root);
  }

  /**
   * Wraps an already inflated view tree. rootView must be a CoordinatorLayout containing every
   * required id: all lookups run first, then the cast in the constructor call throws
   * ClassCastException if the root has another type.
   */
  @NonNull
  public static PayToMerchantBinding bind(@NonNull View rootView) {
    // A missing view leaves its id in "id" and jumps to the error below.
    int id;
    // The block ends in a return, so the code after it runs only when a failed lookup breaks out.
    missingId:
    {
      // findViewById searches rootView and all its descendants; if an id occurs more than once,
      // whichever match the search reaches first is the one bound.
      id = R.id.CashBackRemoveText;
      // findViewById is generic, so its result is cast to the declared type at this assignment; a
      // view of another class under this id throws ClassCastException here instead of breaking to
      // the missing-view error.
      TextView CashBackRemoveText = rootView.findViewById(id);
      if (CashBackRemoveText == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters; only the first missing id
      // is reported, even if later ones are absent too.
      id = R.id.CashbackRewardTextView;
      TextView CashbackRewardTextView = rootView.findViewById(id);
      if (CashbackRewardTextView == null) {
        break missingId;
      }

      id = R.id.OfferLayout;
      RelativeLayout OfferLayout = rootView.findViewById(id);
      if (OfferLayout == null) {
        break missingId;
      }

      id = R.id.TipsEnterText;
      TextView TipsEnterText = rootView.findViewById(id);
      if (TipsEnterText == null) {
        break missingId;
      }

      id = R.id.actualCostLayout;
      RelativeLayout actualCostLayout = rootView.findViewById(id);
      if (actualCostLayout == null) {
        break missingId;
      }

      id = R.id.amountEditText;
      TextView amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountPayEditText;
      EditText amountPayEditText = rootView.findViewById(id);
      if (amountPayEditText == null) {
        break missingId;
      }

      id = R.id.amountPayEditText2;
      TextView amountPayEditText2 = rootView.findViewById(id);
      if (amountPayEditText2 == null) {
        break missingId;
      }

      id = R.id.amountlayout;
      TextView amountlayout = rootView.findViewById(id);
      if (amountlayout == null) {
        break missingId;
      }

      id = R.id.amountlayoutt;
      RelativeLayout amountlayoutt = rootView.findViewById(id);
      if (amountlayoutt == null) {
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

      id = R.id.bottomLine;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cashBackAmountTextView;
      TextView cashBackAmountTextView = rootView.findViewById(id);
      if (cashBackAmountTextView == null) {
        break missingId;
      }

      id = R.id.cashBackAppliedLayout;
      RelativeLayout cashBackAppliedLayout = rootView.findViewById(id);
      if (cashBackAppliedLayout == null) {
        break missingId;
      }

      id = R.id.cashBackBalanceTextView;
      TextView cashBackBalanceTextView = rootView.findViewById(id);
      if (cashBackBalanceTextView == null) {
        break missingId;
      }

      id = R.id.cashBackEditText;
      TextView cashBackEditText = rootView.findViewById(id);
      if (cashBackEditText == null) {
        break missingId;
      }

      id = R.id.cashBackLayout;
      RelativeLayout cashBackLayout = rootView.findViewById(id);
      if (cashBackLayout == null) {
        break missingId;
      }

      id = R.id.cashBackRewardLayout;
      RelativeLayout cashBackRewardLayout = rootView.findViewById(id);
      if (cashBackRewardLayout == null) {
        break missingId;
      }

      id = R.id.cashbackLayout1;
      RelativeLayout cashbackLayout1 = rootView.findViewById(id);
      if (cashbackLayout1 == null) {
        break missingId;
      }

      id = R.id.cashbackText;
      TextView cashbackText = rootView.findViewById(id);
      if (cashbackText == null) {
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

      id = R.id.descriptionEditText;
      EditText descriptionEditText = rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.earnPointsTextView;
      TextView earnPointsTextView = rootView.findViewById(id);
      if (earnPointsTextView == null) {
        break missingId;
      }

      id = R.id.errowImg;
      ImageView errowImg = rootView.findViewById(id);
      if (errowImg == null) {
        break missingId;
      }

      id = R.id.fabArrowButton;
      Button fabArrowButton = rootView.findViewById(id);
      if (fabArrowButton == null) {
        break missingId;
      }

      id = R.id.feeText;
      TextView feeText = rootView.findViewById(id);
      if (feeText == null) {
        break missingId;
      }

      id = R.id.jaltavioFeeLayout;
      RelativeLayout jaltavioFeeLayout = rootView.findViewById(id);
      if (jaltavioFeeLayout == null) {
        break missingId;
      }

      id = R.id.merchantImageView;
      ImageView merchantImageView = rootView.findViewById(id);
      if (merchantImageView == null) {
        break missingId;
      }

      id = R.id.merchantImageView2;
      ImageView merchantImageView2 = rootView.findViewById(id);
      if (merchantImageView2 == null) {
        break missingId;
      }

      id = R.id.merchantInfoLayout;
      RelativeLayout merchantInfoLayout = rootView.findViewById(id);
      if (merchantInfoLayout == null) {
        break missingId;
      }

      id = R.id.nationalCouponLayout;
      RelativeLayout nationalCouponLayout = rootView.findViewById(id);
      if (nationalCouponLayout == null) {
        break missingId;
      }

      id = R.id.nationalCoupontext;
      TextView nationalCoupontext = rootView.findViewById(id);
      if (nationalCoupontext == null) {
        break missingId;
      }

      id = R.id.offerEditText;
      TextView offerEditText = rootView.findViewById(id);
      if (offerEditText == null) {
        break missingId;
      }

      id = R.id.offerText;
      TextView offerText = rootView.findViewById(id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.offerTitleTextView;
      TextView offerTitleTextView = rootView.findViewById(id);
      if (offerTitleTextView == null) {
        break missingId;
      }

      id = R.id.oyopayFeeEditText;
      EditText oyopayFeeEditText = rootView.findViewById(id);
      if (oyopayFeeEditText == null) {
        break missingId;
      }

      id = R.id.parent_linear_layout;
      LinearLayout parentLinearLayout = rootView.findViewById(id);
      if (parentLinearLayout == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      Button payNowButton = rootView.findViewById(id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.payableLayout;
      LinearLayout payableLayout = rootView.findViewById(id);
      if (payableLayout == null) {
        break missingId;
      }

      id = R.id.payableText;
      TextView payableText = rootView.findViewById(id);
      if (payableText == null) {
        break missingId;
      }

      id = R.id.paymerchant_layout;
      RelativeLayout paymerchantLayout = rootView.findViewById(id);
      if (paymerchantLayout == null) {
        break missingId;
      }

      id = R.id.redeemPointLayout;
      RelativeLayout redeemPointLayout = rootView.findViewById(id);
      if (redeemPointLayout == null) {
        break missingId;
      }

      id = R.id.redeemRewardPointsEditText;
      TextView redeemRewardPointsEditText = rootView.findViewById(id);
      if (redeemRewardPointsEditText == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = rootView.findViewById(id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shopNameEditText;
      TextView shopNameEditText = rootView.findViewById(id);
      if (shopNameEditText == null) {
        break missingId;
      }

      id = R.id.tickCheckBox;
      CheckBox tickCheckBox = rootView.findViewById(id);
      if (tickCheckBox == null) {
        break missingId;
      }

      id = R.id.tickCheckBox1;
      CheckBox tickCheckBox1 = rootView.findViewById(id);
      if (tickCheckBox1 == null) {
        break missingId;
      }

      id = R.id.tipEditText;
      EditText tipEditText = rootView.findViewById(id);
      if (tipEditText == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      RelativeLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.uparrow;
      ImageView uparrow = rootView.findViewById(id);
      if (uparrow == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view exists.
      id = R.id.voucherEditText;
      TextView voucherEditText = rootView.findViewById(id);
      if (voucherEditText == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout missing a child reports
      // that id even if its root is also the wrong class.
      return new PayToMerchantBinding((CoordinatorLayout) rootView, CashBackRemoveText,
          CashbackRewardTextView, OfferLayout, TipsEnterText, actualCostLayout, amountEditText,
          amountPayEditText, amountPayEditText2, amountlayout, amountlayoutt, appliedCodeTxt,
          backIconImageView, bottomLine, cashBackAmountTextView, cashBackAppliedLayout,
          cashBackBalanceTextView, cashBackEditText, cashBackLayout, cashBackRewardLayout,
          cashbackLayout1, cashbackText, couponDetailsLyt, couponImg,couponLayout, couponRemoveImg,
          coupontext, descriptionEditText, earnPointsTextView, errowImg, fabArrowButton, feeText,
          jaltavioFeeLayout, merchantImageView, merchantImageView2, merchantInfoLayout,
          nationalCouponLayout, nationalCoupontext, offerEditText, offerText, offerTitleTextView,
          oyopayFeeEditText, parentLinearLayout, payNowButton, payableLayout, payableText,
          paymerchantLayout, redeemPointLayout, redeemRewardPointsEditText, rewardText, scrollView,
          shopNameEditText, tickCheckBox, tickCheckBox1, tipEditText, tipLayout, uparrow,
          voucherEditText);
    }
    // getResourceName turns the int id back into its full name in package:type/entry form, so the
    // message names the missing view rather than a bare number; it throws
    // Resources.NotFoundException instead if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes the failure surface at bind time instead of later as a null field
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
