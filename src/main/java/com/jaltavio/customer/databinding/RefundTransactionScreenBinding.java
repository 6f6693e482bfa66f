/*
 * Binds the views of the refund_transaction_screen layout, whose root is a ScrollView, to 50
 * public final fields, so callers can reach each child view without looking it up themselves.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * root to bind. Both paths end in bind, which looks up every view by id and calls the private
 * constructor only once all of them are found. A missing id ends bind with a NullPointerException
 * that names that id, so an instance never holds a null view. getRoot returns the root ScrollView.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Instances are immutable: every field is final and is set once in the constructor, and the
 * ViewBinding interface asks only for getRoot.
 */
public final class RefundTransactionScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to ScrollView,
   * so this is the same object that was passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is a direct reference to a view inside rootView, looked up once by the
   * R.id constant of the same name; of the 50, 43 are TextView, five are RelativeLayout, one is
   * LinearLayout and one is ImageView.
   */
  @NonNull
  public final TextView amountColoan;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountTextView;

  /**
   * The only LinearLayout field; the other four container fields are RelativeLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionLine;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView earnPointsTextView;

  @NonNull
  public final TextView offerColoan;

  @NonNull
  public final RelativeLayout offerLayout;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final TextView offerTextView;

  @NonNull
  public final TextView orderidColoan;

  @NonNull
  public final TextView orderidText;

  @NonNull
  public final TextView orderidTextView;

  @NonNull
  public final TextView popPayFeeColoan;

  @NonNull
  public final RelativeLayout popPayFeeLayout;

  @NonNull
  public final TextView popPayFeeText;

  @NonNull
  public final TextView popPayFeeTextView;

  @NonNull
  public final TextView redeemAmountColoan;

  @NonNull
  public final RelativeLayout redeemAmountLayout;

  @NonNull
  public final TextView redeemAmountText;

  @NonNull
  public final TextView redeemAmountTextView;

  @NonNull
  public final TextView refundTypeColoan;

  @NonNull
  public final TextView refundTypeText;

  @NonNull
  public final TextView refundTypeTextView;

  @NonNull
  public final TextView refundamountColoan;

  @NonNull
  public final TextView refundamountText;

  @NonNull
  public final TextView refundamountTextView;

  @NonNull
  public final TextView rewardLine;

  @NonNull
  public final TextView samountTextView;

  @NonNull
  public final TextView serviceFeeColoan;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView taxAmountTextView;

  @NonNull
  public final RelativeLayout taxLayout;

  @NonNull
  public final TextView tipAmountTextView;

  @NonNull
  public final TextView tipFeeColoan;

  @NonNull
  public final TextView tipFeeText;

  @NonNull
  public final RelativeLayout tipLayout;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView totalPayableColoan;

  @NonNull
  public final TextView totalPayableText;

  @NonNull
  public final TextView totalPayableTextView;

  @NonNull
  public final TextView transactedColoan;

  @NonNull
  public final TextView transactedDateTextView;

  @NonNull
  public final TextView transactedText;

  /**
   * The only ImageView field.
   */
  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView typeTextView;

  private RefundTransactionScreenBinding(@NonNull ScrollView rootView, @NonNull TextView amountColoan,
      @NonNull TextView amountText, @NonNull TextView amountTextView,
      @NonNull LinearLayout contentLayout, @NonNull TextView descriptionLine,
      @NonNull TextView descriptionText, @NonNull TextView descriptionTextView,
      @NonNull TextView earnPointsTextView, @NonNull TextView offerColoan,
      @NonNull RelativeLayout offerLayout, @NonNull TextView offerText,
      @NonNull TextView offerTextView, @NonNull TextView orderidColoan,
      @NonNull TextView orderidText, @NonNull TextView orderidTextView,
      @NonNull TextView popPayFeeColoan, @NonNull RelativeLayout popPayFeeLayout,
      @NonNull TextView popPayFeeText, @NonNull TextView popPayFeeTextView,
      @NonNull TextView redeemAmountColoan, @NonNull RelativeLayout redeemAmountLayout,
      @NonNull TextView redeemAmountText, @NonNull TextView redeemAmountTextView,
      @NonNull TextView refundTypeColoan, @NonNull TextView refundTypeText,
      @NonNull TextView refundTypeTextView, @NonNull TextView refundamountColoan,
      @NonNull TextView refundamountText, @NonNull TextView refundamountTextView,
      @NonNull TextView rewardLine, @NonNull TextView samountTextView,
      @NonNull TextView serviceFeeColoan, @NonNull TextView serviceFeeText,
      @NonNull TextView shopNameTextView, @NonNull TextView statusTextView,
      @NonNull TextView taxAmountTextView, @NonNull RelativeLayout taxLayout,
      @NonNull TextView tipAmountTextView, @NonNull TextView tipFeeColoan,
      @NonNull TextView tipFeeText, @NonNull RelativeLayout tipLayout,
      @NonNull TextView totalAmountTextView, @NonNull TextView totalPayableColoan,
      @NonNull TextView totalPayableText, @NonNull TextView totalPayableTextView,
      @NonNull TextView transactedColoan, @NonNull TextView transactedDateTextView,
      @NonNull TextView transactedText, @NonNull ImageView typeImageView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.amountColoan = amountColoan;
    this.amountText = amountText;
    this.amountTextView = amountTextView;
    this.contentLayout = contentLayout;
    this.descriptionLine = descriptionLine;
    this.descriptionText = descriptionText;
    this.descriptionTextView = descriptionTextView;
    this.earnPointsTextView = earnPointsTextView;
    this.offerColoan = offerColoan;
    this.offerLayout = offerLayout;
    this.offerText = offerText;
    this.offerTextView = offerTextView;
    this.orderidColoan = orderidColoan;
    this.orderidText = orderidText;
    this.orderidTextView = orderidTextView;
    this.popPayFeeColoan = popPayFeeColoan;
    this.popPayFeeLayout = popPayFeeLayout;
    this.popPayFeeText = popPayFeeText;
    this.popPayFeeTextView = popPayFeeTextView;
    this.redeemAmountColoan = redeemAmountColoan;
    this.redeemAmountLayout = redeemAmountLayout;
    this.redeemAmountText = redeemAmountText;
    this.redeemAmountTextView = redeemAmountTextView;
    this.refundTypeColoan = refundTypeColoan;
    this.refundTypeText = refundTypeText;
    this.refundTypeTextView = refundTypeTextView;
    this.refundamountColoan = refundamountColoan;
    this.refundamountText = refundamountText;
    this.refundamountTextView = refundamountTextView;
    this.rewardLine = rewardLine;
    this.samountTextView = samountTextView;
    this.serviceFeeColoan = serviceFeeColoan;
    this.serviceFeeText = serviceFeeText;
    this.shopNameTextView = shopNameTextView;
    this.statusTextView = statusTextView;
    this.taxAmountTextView = taxAmountTextView;
    this.taxLayout = taxLayout;
    this.tipAmountTextView = tipAmountTextView;
    this.tipFeeColoan = tipFeeColoan;
    this.tipFeeText = tipFeeText;
    this.tipLayout = tipLayout;
    this.totalAmountTextView = totalAmountTextView;
    this.totalPayableColoan = totalPayableColoan;
    this.totalPayableText = totalPayableText;
    this.totalPayableTextView = totalPayableTextView;
    this.transactedColoan = transactedColoan;
    this.transactedDateTextView = transactedDateTextView;
    this.transactedText = transactedText;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
  }

  /**
   * Returns the ScrollView typed more narrowly than the View the ViewBinding interface declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element are not turned into
   * LayoutParams and the root is attached nowhere; the caller must add it itself.
   */
  @NonNull
  public static RefundTransactionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static RefundTransactionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent's type while leaving the attaching to the step below, so the view handed to
    // bind is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.refund_transaction_screen, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs, so if bind then throws for a missing view, the inflated
      // root stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds views with all 50 ids, including a root inflated
   * elsewhere; rootView itself must be a ScrollView, or the final cast throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static RefundTransactionScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it stays in scope after a break and holds the id
    // of the lookup that failed.
    int id;
    // Each lookup writes its id first and breaks out of this block on null, which skips the
    // return; the code after the block runs only through such a break. Lookups run in the written
    // order, so when several views are missing only the first in this order is reported. Example:
    // if amountColoan is found but amountText is not, id equals R.id.amountText at the break and
    // the exception names amountText.
    missingId: {
      id = R.id.amountColoan;
      // findViewById searches rootView and its descendants; the assignment to TextView inserts a
      // cast, so a view with this id of an incompatible class throws ClassCastException here
      // instead of taking the missing-id path.
      TextView amountColoan = rootView.findViewById(id);
      if (amountColoan == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // The same cast rule applies to the container lookups: a view with this id that is not a
      // LinearLayout fails with ClassCastException, not with the missing-view message.
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionLine;
      TextView descriptionLine = rootView.findViewById(id);
      if (descriptionLine == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.earnPointsTextView;
      TextView earnPointsTextView = rootView.findViewById(id);
      if (earnPointsTextView == null) {
        break missingId;
      }

      id = R.id.offerColoan;
      TextView offerColoan = rootView.findViewById(id);
      if (offerColoan == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      RelativeLayout offerLayout = rootView.findViewById(id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offerText;
      TextView offerText = rootView.findViewById(id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.offerTextView;
      TextView offerTextView = rootView.findViewById(id);
      if (offerTextView == null) {
        break missingId;
      }

      id = R.id.orderidColoan;
      TextView orderidColoan = rootView.findViewById(id);
      if (orderidColoan == null) {
        break missingId;
      }

      id = R.id.orderidText;
      TextView orderidText = rootView.findViewById(id);
      if (orderidText == null) {
        break missingId;
      }

      id = R.id.orderidTextView;
      TextView orderidTextView = rootView.findViewById(id);
      if (orderidTextView == null) {
        break missingId;
      }

      id = R.id.popPayFeeColoan;
      TextView popPayFeeColoan = rootView.findViewById(id);
      if (popPayFeeColoan == null) {
        break missingId;
      }

      id = R.id.popPayFeeLayout;
      RelativeLayout popPayFeeLayout = rootView.findViewById(id);
      if (popPayFeeLayout == null) {
        break missingId;
      }

      id = R.id.popPayFeeText;
      TextView popPayFeeText = rootView.findViewById(id);
      if (popPayFeeText == null) {
        break missingId;
      }

      id = R.id.popPayFeeTextView;
      TextView popPayFeeTextView = rootView.findViewById(id);
      if (popPayFeeTextView == null) {
        break missingId;
      }

      id = R.id.redeemAmountColoan;
      TextView redeemAmountColoan = rootView.findViewById(id);
      if (redeemAmountColoan == null) {
        break missingId;
      }

      id = R.id.redeemAmountLayout;
      RelativeLayout redeemAmountLayout = rootView.findViewById(id);
      if (redeemAmountLayout == null) {
        break missingId;
      }

      id = R.id.redeemAmountText;
      TextView redeemAmountText = rootView.findViewById(id);
      if (redeemAmountText == null) {
        break missingId;
      }

      id = R.id.redeemAmountTextView;
      TextView redeemAmountTextView = rootView.findViewById(id);
      if (redeemAmountTextView == null) {
        break missingId;
      }

      id = R.id.refundTypeColoan;
      TextView refundTypeColoan = rootView.findViewById(id);
      if (refundTypeColoan == null) {
        break missingId;
      }

      id = R.id.refundTypeText;
      TextView refundTypeText = rootView.findViewById(id);
      if (refundTypeText == null) {
        break missingId;
      }

      id = R.id.refundTypeTextView;
      TextView refundTypeTextView = rootView.findViewById(id);
      if (refundTypeTextView == null) {
        break missingId;
      }

      id = R.id.refundamountColoan;
      TextView refundamountColoan = rootView.findViewById(id);
      if (refundamountColoan == null) {
        break missingId;
      }

      id = R.id.refundamountText;
      TextView refundamountText = rootView.findViewById(id);
      if (refundamountText == null) {
        break missingId;
      }

      id = R.id.refundamountTextView;
      TextView refundamountTextView = rootView.findViewById(id);
      if (refundamountTextView == null) {
        break missingId;
      }

      id = R.id.rewardLine;
      TextView rewardLine = rootView.findViewById(id);
      if (rewardLine == null) {
        break missingId;
      }

      id = R.id.samountTextView;
      TextView samountTextView = rootView.findViewById(id);
      if (samountTextView == null) {
        break missingId;
      }

      id = R.id.serviceFeeColoan;
      TextView serviceFeeColoan = rootView.findViewById(id);
      if (serviceFeeColoan == null) {
        break missingId;
      }

      id = R.id.serviceFeeText;
      TextView serviceFeeText = rootView.findViewById(id);
      if (serviceFeeText == null) {
        break missingId;
      }

      id = R.id.shopNameTextView;
      TextView shopNameTextView = rootView.findViewById(id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.taxAmountTextView;
      TextView taxAmountTextView = rootView.findViewById(id);
      if (taxAmountTextView == null) {
        break missingId;
      }

      id = R.id.taxLayout;
      RelativeLayout taxLayout = rootView.findViewById(id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.tipAmountTextView;
      TextView tipAmountTextView = rootView.findViewById(id);
      if (tipAmountTextView == null) {
        break missingId;
      }

      id = R.id.tipFeeColoan;
      TextView tipFeeColoan = rootView.findViewById(id);
      if (tipFeeColoan == null) {
        break missingId;
      }

      id = R.id.tipFeeText;
      TextView tipFeeText = rootView.findViewById(id);
      if (tipFeeText == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      RelativeLayout tipLayout = rootView.findViewById(id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalPayableColoan;
      TextView totalPayableColoan = rootView.findViewById(id);
      if (totalPayableColoan == null) {
        break missingId;
      }

      id = R.id.totalPayableText;
      TextView totalPayableText = rootView.findViewById(id);
      if (totalPayableText == null) {
        break missingId;
      }

      id = R.id.totalPayableTextView;
      TextView totalPayableTextView = rootView.findViewById(id);
      if (totalPayableTextView == null) {
        break missingId;
      }

      id = R.id.transactedColoan;
      TextView transactedColoan = rootView.findViewById(id);
      if (transactedColoan == null) {
        break missingId;
      }

      id = R.id.transactedDateTextView;
      TextView transactedDateTextView = rootView.findViewById(id);
      if (transactedDateTextView == null) {
        break missingId;
      }

      id = R.id.transactedText;
      TextView transactedText = rootView.findViewById(id);
      if (transactedText == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      // The only ImageView lookup; any ImageView subclass with this id also satisfies the
      // assignment.
      ImageView typeImageView = rootView.findViewById(id);
      if (typeImageView == null) {
        break missingId;
      }

      // Last lookup; getting past it means none of the 50 views is null.
      id = R.id.typeTextView;
      TextView typeTextView = rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      // The cast to ScrollView is the only check on the type of rootView itself; it runs only
      // after every child lookup has succeeded, so a root of the wrong type shows up as
      // ClassCastException rather than as the missing-view message.
      return new RefundTransactionScreenBinding((ScrollView) rootView, amountColoan, amountText,
          amountTextView, contentLayout, descriptionLine, descriptionText, descriptionTextView,
          earnPointsTextView, offerColoan, offerLayout, offerText, offerTextView, orderidColoan,
          orderidText, orderidTextView, popPayFeeColoan, popPayFeeLayout, popPayFeeText,
          popPayFeeTextView, redeemAmountColoan, redeemAmountLayout, redeemAmountText,
          redeemAmountTextView, refundTypeColoan, refundTypeText, refundTypeTextView,
          refundamountColoan, refundamountText, refundamountTextView, rewardLine, samountTextView,
          serviceFeeColoan, serviceFeeText, shopNameTextView, statusTextView, taxAmountTextView,
          taxLayout, tipAmountTextView, tipFeeColoan, tipFeeText, tipLayout, totalAmountTextView,
          totalPayableColoan, totalPayableText, totalPayableTextView, transactedColoan,
          transactedDateTextView, transactedText, typeImageView, typeTextView);
    }
    // Reached only through a break; getResourceName turns the stored id into a full resource name
    // in package:type/entry form, for example ending in id/amountText, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers get either a fully bound instance or an
    // exception; it is unchecked, so both inflate methods pass it through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
