/*
 * Gives callers typed access to the views of the product_success_screen layout, so they do not
 * repeat ID lookups. The two inflate methods build the view tree from that layout and pass its
 * root to bind. bind finds each required child by ID and hands them, with the root cast to
 * NestedScrollView, to the private constructor. Binding is all-or-nothing: bind either returns an
 * object whose fields are all non-null or throws a NullPointerException naming the first ID it
 * could not find. Every field is final, so once built the binding is a fixed set of view
 * references and holds no other state.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Holds 50 public view fields plus the private root. All are final and set once by the
 * constructor, so a binding always refers to the views of the one tree it was built from.
 */
public final class ProductSuccessScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type requires the layout's top-level
   * element to be a NestedScrollView, otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView CashbackRewardTextView;

  @NonNull
  public final RelativeLayout OfferLayout;

  @NonNull
  public final RelativeLayout actualCostLayout;

  /**
   * Declared as TextView despite its name, and the declared type decides what callers can call, so
   * no EditText-only methods are available on it. The same holds for every other field ending in
   * EditText except tipEditText.
   */
  @NonNull
  public final TextView amountEditText;

  @NonNull
  public final TextView amountPayEditText2;

  @NonNull
  public final ImageView animationtrophy;

  @NonNull
  public final TextView backToHomeTextView;

  @NonNull
  public final TextView billingAddressTag;

  @NonNull
  public final TextView billingAddressTextView;

  @NonNull
  public final RelativeLayout billingTag;

  @NonNull
  public final TextView cashBackFeeText;

  @NonNull
  public final RelativeLayout cashBackLayout;

  @NonNull
  public final RelativeLayout cashBackRewardLayout;

  @NonNull
  public final TextView cashbackText;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView coupontext;

  @NonNull
  public final ImageView detailQrImageView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final RelativeLayout jaltavioFeeLayout;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final ImageView merchantImageView;

  @NonNull
  public final TextView offerEditText;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView orderTypeTextView;

  @NonNull
  public final TextView oyopayFeeEditText;

  @NonNull
  public final TextView payableText;

  @NonNull
  public final TextView paymentTag;

  @NonNull
  public final TextView pointsEarnedTextView;

  /**
   * Only looked up here. No adapter or layout manager is set in this class, so the caller must
   * supply both before the list can show any items.
   */
  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RelativeLayout rechargeFailureLayout;

  @NonNull
  public final RelativeLayout redeemPointLayout;

  @NonNull
  public final TextView redeemRewardPointsEditText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView shippingAddressTag;

  @NonNull
  public final TextView shippingAddressTextView;

  @NonNull
  public final RelativeLayout shippingFeeLayout;

  @NonNull
  public final TextView shippingFeeText;

  @NonNull
  public final RelativeLayout shippingtag;

  @NonNull
  public final TextView shopAddressTextView;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final LinearLayout successlayout;

  /**
   * Bound from the resource ID tax_view_layout. It is the only field here whose name is not the
   * same spelling as its ID.
   */
  @NonNull
  public final LinearLayout taxViewLayout;

  /**
   * The only field typed EditText, so it is the one view here whose getText returns an Editable
   * through the EditText API.
   */
  @NonNull
  public final EditText tipEditText;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final RelativeLayout trophylayout;

  @NonNull
  public final Button tryAgainButton;

  @NonNull
  public final RelativeLayout vatLayout;

  @NonNull
  public final TextView vatPriceText;

  @NonNull
  public final TextView voucherEditText;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just stores them.
   */
  private ProductSuccessScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView CashbackRewardTextView, @NonNull RelativeLayout OfferLayout,
      @NonNull RelativeLayout actualCostLayout, @NonNull TextView amountEditText,
      @NonNull TextView amountPayEditText2, @NonNull ImageView animationtrophy,
      @NonNull TextView backToHomeTextView, @NonNull TextView billingAddressTag,
      @NonNull TextView billingAddressTextView, @NonNull RelativeLayout billingTag,
      @NonNull TextView cashBackFeeText, @NonNull RelativeLayout cashBackLayout,
      @NonNull RelativeLayout cashBackRewardLayout, @NonNull TextView cashbackText,
      @NonNull RelativeLayout couponLayout, @NonNull TextView coupontext,
      @NonNull ImageView detailQrImageView, @NonNull TextView errorMessageTextView,
      @NonNull TextView feeText, @NonNull RelativeLayout jaltavioFeeLayout,
      @NonNull ProgressBar loadingProgressbar, @NonNull ImageView merchantImageView,
      @NonNull TextView offerEditText, @NonNull TextView offerText,
      @NonNull TextView orderTypeTextView, @NonNull TextView oyopayFeeEditText,
      @NonNull TextView payableText, @NonNull TextView paymentTag,
      @NonNull TextView pointsEarnedTextView, @NonNull RecyclerView productRecyclerView,
      @NonNull RelativeLayout rechargeFailureLayout, @NonNull RelativeLayout redeemPointLayout,
      @NonNull TextView redeemRewardPointsEditText, @NonNull TextView rewardText,
      @NonNull TextView shippingAddressTag, @NonNull TextView shippingAddressTextView,
      @NonNull RelativeLayout shippingFeeLayout, @NonNull TextView shippingFeeText,
      @NonNull RelativeLayout shippingtag, @NonNull TextView shopAddressTextView,
      @NonNull TextView shopNameTextView, @NonNull LinearLayout successlayout,
      @NonNull LinearLayout taxViewLayout, @NonNull EditText tipEditText,
      @NonNull RelativeLayout tipLayout, @NonNull RelativeLayout trophylayout,
      @NonNull Button tryAgainButton, @NonNull RelativeLayout vatLayout,
      @NonNull TextView vatPriceText, @NonNull TextView voucherEditText) {
    // Assignments follow the parameter order one to one. Adding a view means adding a field, a
    // parameter, an assignment here and a lookup in bind.
    this.rootView = rootView;
    this.CashbackRewardTextView = CashbackRewardTextView;
    this.OfferLayout = OfferLayout;
    this.actualCostLayout = actualCostLayout;
    this.amountEditText = amountEditText;
    this.amountPayEditText2 = amountPayEditText2;
    this.animationtrophy = animationtrophy;
    this.backToHomeTextView = backToHomeTextView;
    this.billingAddressTag = billingAddressTag;
    this.billingAddressTextView = billingAddressTextView;
    this.billingTag = billingTag;
    this.cashBackFeeText = cashBackFeeText;
    this.cashBackLayout = cashBackLayout;
    this.cashBackRewardLayout = cashBackRewardLayout;
    this.cashbackText = cashbackText;
    this.couponLayout = couponLayout;
    this.coupontext = coupontext;
    this.detailQrImageView = detailQrImageView;
    this.errorMessageTextView = errorMessageTextView;
    this.feeText = feeText;
    this.jaltavioFeeLayout = jaltavioFeeLayout;
    this.loadingProgressbar = loadingProgressbar;
    this.merchantImageView = merchantImageView;
    this.offerEditText = offerEditText;
    this.offerText = offerText;
    this.orderTypeTextView = orderTypeTextView;
    this.oyopayFeeEditText = oyopayFeeEditText;
    this.payableText = payableText;
    this.paymentTag = paymentTag;
    this.pointsEarnedTextView = pointsEarnedTextView;
    this.productRecyclerView = productRecyclerView;
    this.rechargeFailureLayout = rechargeFailureLayout;
    this.redeemPointLayout = redeemPointLayout;
    this.redeemRewardPointsEditText = redeemRewardPointsEditText;
    this.rewardText = rewardText;
    this.shippingAddressTag = shippingAddressTag;
    this.shippingAddressTextView = shippingAddressTextView;
    this.shippingFeeLayout = shippingFeeLayout;
    this.shippingFeeText = shippingFeeText;
    this.shippingtag = shippingtag;
    this.shopAddressTextView = shopAddressTextView;
    this.shopNameTextView = shopNameTextView;
    this.successlayout = successlayout;
    this.taxViewLayout = taxViewLayout;
    this.tipEditText = tipEditText;
    this.tipLayout = tipLayout;
    this.trophylayout = trophylayout;
    this.tryAgainButton = tryAgainButton;
    this.vatLayout = vatLayout;
    this.vatPriceText = vatPriceText;
    this.voucherEditText = voucherEditText;
  }

  /**
   * Returns the NestedScrollView at the top of the inflated tree. Every bound field was found at
   * or below this view by bind.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. With a null parent the inflater ignores layout_width
   * and similar attributes on the root element, and the root gets default parameters when it is
   * later added to a container.
   */
  @NonNull
  public static ProductSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ProductSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent's type from the root's attributes without adding the view yet. The add is done by
    // hand just below.
    View root = inflater.inflate(R.layout.product_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional add, so if a required view is missing, the root is already
    // inside parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView in a fixed order. The first null result stops the
   * search and leads to the exception below, so later IDs are never checked. A view of the wrong
   * class for its variable fails with ClassCastException at the assignment instead, because
   * findViewById's generic result is cast to the variable's type.
   */
  @NonNull
  public static ProductSuccessScreenBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was missing.
    int id;
    // Labelled block used as a forward jump: each break skips the return at the end of the block
    // and falls through to the error path after it.
    missingId: {
      // For example, if the layout lacked OfferLayout, this first lookup succeeds, id is then set
      // to R.id.OfferLayout, findViewById returns null, the break leaves the block, and the
      // message ends with that ID's resource name.
      id = R.id.CashbackRewardTextView;
      // findViewById checks rootView itself and then its descendants depth-first, returning the
      // first match. If the layout repeats an ID, the earliest view in tree order is the one
      // bound.
      TextView CashbackRewardTextView = rootView.findViewById(id);
      if (CashbackRewardTextView == null) {
        break missingId;
      }

      id = R.id.OfferLayout;
      RelativeLayout OfferLayout = rootView.findViewById(id);
      if (OfferLayout == null) {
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

      id = R.id.amountPayEditText2;
      TextView amountPayEditText2 = rootView.findViewById(id);
      if (amountPayEditText2 == null) {
        break missingId;
      }

      id = R.id.animationtrophy;
      ImageView animationtrophy = rootView.findViewById(id);
      if (animationtrophy == null) {
        break missingId;
      }

      id = R.id.backToHomeTextView;
      TextView backToHomeTextView = rootView.findViewById(id);
      if (backToHomeTextView == null) {
        break missingId;
      }

      id = R.id.billingAddressTag;
      TextView billingAddressTag = rootView.findViewById(id);
      if (billingAddressTag == null) {
        break missingId;
      }

      id = R.id.billingAddressTextView;
      TextView billingAddressTextView = rootView.findViewById(id);
      if (billingAddressTextView == null) {
        break missingId;
      }

      id = R.id.billingTag;
      RelativeLayout billingTag = rootView.findViewById(id);
      if (billingTag == null) {
        break missingId;
      }

      id = R.id.cashBackFeeText;
      TextView cashBackFeeText = rootView.findViewById(id);
      if (cashBackFeeText == null) {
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

      id = R.id.cashbackText;
      TextView cashbackText = rootView.findViewById(id);
      if (cashbackText == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      RelativeLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.coupontext;
      TextView coupontext = rootView.findViewById(id);
      if (coupontext == null) {
        break missingId;
      }

      id = R.id.detailQrImageView;
      ImageView detailQrImageView = rootView.findViewById(id);
      if (detailQrImageView == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = rootView.findViewById(id);
      if (errorMessageTextView == null) {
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

      id = R.id.loadingProgressbar;
      ProgressBar loadingProgressbar = rootView.findViewById(id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.merchantImageView;
      ImageView merchantImageView = rootView.findViewById(id);
      if (merchantImageView == null) {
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

      id = R.id.orderTypeTextView;
      TextView orderTypeTextView = rootView.findViewById(id);
      if (orderTypeTextView == null) {
        break missingId;
      }

      id = R.id.oyopayFeeEditText;
      TextView oyopayFeeEditText = rootView.findViewById(id);
      if (oyopayFeeEditText == null) {
        break missingId;
      }

      id = R.id.payableText;
      TextView payableText = rootView.findViewById(id);
      if (payableText == null) {
        break missingId;
      }

      id = R.id.paymentTag;
      TextView paymentTag = rootView.findViewById(id);
      if (paymentTag == null) {
        break missingId;
      }

      id = R.id.pointsEarnedTextView;
      TextView pointsEarnedTextView = rootView.findViewById(id);
      if (pointsEarnedTextView == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = rootView.findViewById(id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.rechargeFailureLayout;
      RelativeLayout rechargeFailureLayout = rootView.findViewById(id);
      if (rechargeFailureLayout == null) {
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

      id = R.id.shippingAddressTag;
      TextView shippingAddressTag = rootView.findViewById(id);
      if (shippingAddressTag == null) {
        break missingId;
      }

      id = R.id.shippingAddressTextView;
      TextView shippingAddressTextView = rootView.findViewById(id);
      if (shippingAddressTextView == null) {
        break missingId;
      }

      id = R.id.shippingFeeLayout;
      RelativeLayout shippingFeeLayout = rootView.findViewById(id);
      if (shippingFeeLayout == null) {
        break missingId;
      }

      id = R.id.shippingFeeText;
      TextView shippingFeeText = rootView.findViewById(id);
      if (shippingFeeText == null) {
        break missingId;
      }

      id = R.id.shippingtag;
      RelativeLayout shippingtag = rootView.findViewById(id);
      if (shippingtag == null) {
        break missingId;
      }

      id = R.id.shopAddressTextView;
      TextView shopAddressTextView = rootView.findViewById(id);
      if (shopAddressTextView == null) {
        break missingId;
      }

      id = R.id.shopNameTextView;
      TextView shopNameTextView = rootView.findViewById(id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.successlayout;
      LinearLayout successlayout = rootView.findViewById(id);
      if (successlayout == null) {
        break missingId;
      }

      // The only lookup whose ID differs from the variable name. If the ID is renamed in the
      // layout, this reference stops compiling.
      id = R.id.tax_view_layout;
      LinearLayout taxViewLayout = rootView.findViewById(id);
      if (taxViewLayout == null) {
        break missingId;
      }

      id = R.id.tipEditText;
      // If the view with this ID is a plain TextView, the assignment throws ClassCastException
      // before the null check is reached.
      EditText tipEditText = rootView.findViewById(id);
      if (tipEditText == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      RelativeLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.trophylayout;
      RelativeLayout trophylayout = rootView.findViewById(id);
      if (trophylayout == null) {
        break missingId;
      }

      id = R.id.tryAgainButton;
      Button tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      id = R.id.vatLayout;
      RelativeLayout vatLayout = rootView.findViewById(id);
      if (vatLayout == null) {
        break missingId;
      }

      id = R.id.vatPriceText;
      TextView vatPriceText = rootView.findViewById(id);
      if (vatPriceText == null) {
        break missingId;
      }

      id = R.id.voucherEditText;
      TextView voucherEditText = rootView.findViewById(id);
      if (voucherEditText == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a NestedScrollView is only
      // detected once every child was found. Arguments must stay in the constructor's parameter
      // order. Many share the types TextView or RelativeLayout, so swapping two of them still
      // compiles but binds the wrong views to fields.
      return new ProductSuccessScreenBinding((NestedScrollView) rootView,
          CashbackRewardTextView, OfferLayout, actualCostLayout, amountEditText,
          amountPayEditText2, animationtrophy, backToHomeTextView, billingAddressTag,
          billingAddressTextView, billingTag, cashBackFeeText, cashBackLayout,
          cashBackRewardLayout, cashbackText, couponLayout, coupontext, detailQrImageView,
          errorMessageTextView, feeText, jaltavioFeeLayout, loadingProgressbar, merchantImageView,
          offerEditText, offerText, orderTypeTextView, oyopayFeeEditText, payableText, paymentTag,
          pointsEarnedTextView, productRecyclerView, rechargeFailureLayout, redeemPointLayout,
          redeemRewardPointsEditText, rewardText, shippingAddressTag, shippingAddressTextView,
          shippingFeeLayout, shippingFeeText, shippingtag, shopAddressTextView, shopNameTextView,
          successlayout, taxViewLayout, tipEditText, tipLayout, trophylayout, tryAgainButton,
          vatLayout, vatPriceText, voucherEditText);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact layout element that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller catching only other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
