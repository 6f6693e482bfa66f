/*
 * Gives typed access to the 14 named views of the billpay_info_dialogue layout, whose root is a
 * CardView. Either inflate overload builds the tree and passes it to bind. bind finds each child
 * in field order and throws NullPointerException naming the first absent one; otherwise it builds
 * a holder of final references. No field is taken from the root itself, so all 14 IDs are checked
 * on every bind.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class BillpayInfoDialogueBinding implements ViewBinding {
  /**
   * Set from a cast that bind performs only at its last step, after every child lookup has passed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView availableBondsTextView;

  @NonNull
  public final TextView billAmountTextView;

  /**
   * Typed as Button. A view of another class under this ID makes bind throw ClassCastException,
   * and payButton follows the same rule.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout cashBackLayout;

  @NonNull
  public final TextView cashbackAmountTextView;

  @NonNull
  public final TextView feeAmountTextView;

  @NonNull
  public final LinearLayout feeLayout;

  @NonNull
  public final TextView firstNameTextView;

  @NonNull
  public final TextView lastNameTextView;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final TextView offerTextView;

  @NonNull
  public final Button payButton;

  private BillpayInfoDialogueBinding(@NonNull CardView rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountTextView,
      @NonNull TextView availableBondsTextView, @NonNull TextView billAmountTextView,
      @NonNull Button cancelButton, @NonNull LinearLayout cashBackLayout,
      @NonNull TextView cashbackAmountTextView, @NonNull TextView feeAmountTextView,
      @NonNull LinearLayout feeLayout, @NonNull TextView firstNameTextView,
      @NonNull TextView lastNameTextView, @NonNull LinearLayout offerLayout,
      @NonNull TextView offerTextView, @NonNull Button payButton) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTextView = amountTextView;
    this.availableBondsTextView = availableBondsTextView;
    this.billAmountTextView = billAmountTextView;
    this.cancelButton = cancelButton;
    this.cashBackLayout = cashBackLayout;
    this.cashbackAmountTextView = cashbackAmountTextView;
    this.feeAmountTextView = feeAmountTextView;
    this.feeLayout = feeLayout;
    this.firstNameTextView = firstNameTextView;
    this.lastNameTextView = lastNameTextView;
    this.offerLayout = offerLayout;
    this.offerTextView = offerTextView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind received; that is the view to add to a parent or set as
    // content.
    return rootView;
  }

  @NonNull
  public static BillpayInfoDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout attributes from the XML are not applied until a container
    // gives it LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillpayInfoDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the binding always wraps the card and not the parent. A
    // non-null parent still shapes the card's LayoutParams.
    View root = inflater.inflate(R.layout.billpay_info_dialogue, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillpayInfoDialogueBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // No child is taken from the root, so each of the 14 steps can break out, and only the first
    // failure is reported.
    missingId: {
      id = R.id.amountLayout;
      LinearLayout amountLayout = (LinearLayout) rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = (TextView) rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.availableBondsTextView;
      TextView availableBondsTextView = (TextView) rootView.findViewById(id);
      if (availableBondsTextView == null) {
        break missingId;
      }

      id = R.id.billAmountTextView;
      TextView billAmountTextView = (TextView) rootView.findViewById(id);
      if (billAmountTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // cashBackLayout and cashbackAmountTextView differ in capitalization. Each lookup must match
      // its own ID exactly.
      id = R.id.cashBackLayout;
      LinearLayout cashBackLayout = (LinearLayout) rootView.findViewById(id);
      if (cashBackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackAmountTextView;
      TextView cashbackAmountTextView = (TextView) rootView.findViewById(id);
      if (cashbackAmountTextView == null) {
        break missingId;
      }

      id = R.id.feeAmountTextView;
      TextView feeAmountTextView = (TextView) rootView.findViewById(id);
      if (feeAmountTextView == null) {
        break missingId;
      }

      id = R.id.feeLayout;
      LinearLayout feeLayout = (LinearLayout) rootView.findViewById(id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.firstNameTextView;
      TextView firstNameTextView = (TextView) rootView.findViewById(id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.lastNameTextView;
      TextView lastNameTextView = (TextView) rootView.findViewById(id);
      if (lastNameTextView == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      LinearLayout offerLayout = (LinearLayout) rootView.findViewById(id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.offerTextView;
      TextView offerTextView = (TextView) rootView.findViewById(id);
      if (offerTextView == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = (Button) rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // The CardView cast comes last, so a missing child is reported before a wrong root type. A
      // root of another class then throws ClassCastException here.
      return new BillpayInfoDialogueBinding((CardView) rootView, amountLayout, amountTextView,
          availableBondsTextView, billAmountTextView, cancelButton, cashBackLayout,
          cashbackAmountTextView, feeAmountTextView, feeLayout, firstNameTextView, lastNameTextView,
          offerLayout, offerTextView, payButton);
    }
    // For example, if offerLayout is absent while the earlier views exist, id holds
    // R.id.offerLayout and the message ends with a name of the form package:id/offerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
