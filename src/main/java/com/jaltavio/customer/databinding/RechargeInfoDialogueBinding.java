/*
 * Wraps the view tree of the recharge_info_dialogue layout, whose root is a CardView, so callers
 * reach its ten child views through typed final fields instead of repeated lookups. Both inflate
 * overloads build the tree and hand it to bind. bind can also be called directly on a tree that
 * already exists. It finds each child by id and passes them all to the private constructor, or
 * throws a NullPointerException naming the first absent id.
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

public final class RechargeInfoDialogueBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot, which returns it typed as CardView
   * rather than plain View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView billAmountTextView;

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
  public final LinearLayout parentLinearLayout;

  @NonNull
  public final Button payButton;

  private RechargeInfoDialogueBinding(@NonNull CardView rootView,
      @NonNull LinearLayout amountLayout, @NonNull TextView amountTextView,
      @NonNull TextView billAmountTextView, @NonNull Button cancelButton,
      @NonNull LinearLayout cashBackLayout, @NonNull TextView cashbackAmountTextView,
      @NonNull TextView feeAmountTextView, @NonNull LinearLayout feeLayout,
      @NonNull LinearLayout parentLinearLayout, @NonNull Button payButton) {
    // The constructor only stores references. It is private and bind is the only caller, so every
    // field is non-null once bind returns.
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.amountTextView = amountTextView;
    this.billAmountTextView = billAmountTextView;
    this.cancelButton = cancelButton;
    this.cashBackLayout = cashBackLayout;
    this.cashbackAmountTextView = cashbackAmountTextView;
    this.feeAmountTextView = feeAmountTextView;
    this.feeLayout = feeLayout;
    this.parentLinearLayout = parentLinearLayout;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeInfoDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeInfoDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can still supply layout params while
    // the attach is done below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.recharge_info_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static RechargeInfoDialogueBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup skip the constructor and jump to the error path,
    // with id still holding the last id tried.
    missingId: {
      id = R.id.amountLayout;
      LinearLayout amountLayout = rootView.findViewById(R.id.amountLayout);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(R.id.amountTextView);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.billAmountTextView;
      TextView billAmountTextView = rootView.findViewById(R.id.billAmountTextView);
      if (billAmountTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cashBackLayout;
      LinearLayout cashBackLayout = rootView.findViewById(R.id.cashBackLayout);
      if (cashBackLayout == null) {
        break missingId;
      }

      id = R.id.cashbackAmountTextView;
      TextView cashbackAmountTextView = rootView.findViewById(R.id.cashbackAmountTextView);
      if (cashbackAmountTextView == null) {
        break missingId;
      }

      id = R.id.feeAmountTextView;
      TextView feeAmountTextView = rootView.findViewById(R.id.feeAmountTextView);
      if (feeAmountTextView == null) {
        break missingId;
      }

      id = R.id.feeLayout;
      LinearLayout feeLayout = rootView.findViewById(R.id.feeLayout);
      if (feeLayout == null) {
        break missingId;
      }

      // The layout id is in snake case, parent_linear_layout, while the field uses the camel-case
      // name.
      id = R.id.parent_linear_layout;
      LinearLayout parentLinearLayout = rootView.findViewById(R.id.parent_linear_layout);
      if (parentLinearLayout == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = rootView.findViewById(R.id.payButton);
      if (payButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. Binding any other root throws
      // ClassCastException here, even when every child was found.
      return new RechargeInfoDialogueBinding((CardView) rootView, amountLayout, amountTextView,
          billAmountTextView, cancelButton, cashBackLayout, cashbackAmountTextView,
          feeAmountTextView, feeLayout, parentLinearLayout, payButton);
    }
    // Converts the numeric id into its resource name in package:type/entry form, for example one
    // ending in id/payButton, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
