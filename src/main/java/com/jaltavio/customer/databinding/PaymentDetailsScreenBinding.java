/*
 * Binds the views of the payment_details_screen layout to typed fields, so callers can reach the
 * amount, coin, name, mobile number and description inputs, the two radio buttons, the fee and net
 * pay rows and the pay button without doing their own lookups. Each inflate method builds the view
 * tree and hands it to bind. bind finds every required view under the root, stops at the first one
 * that is absent and throws with that view's resource name. A successful bind gives an immutable
 * holder whose getRoot returns the outer LinearLayout.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

/**
 * Only bind creates an instance, and only after all seventeen child lookups succeed, so no field
 * is ever null. The instance keeps these views reachable for as long as it is held.
 */
public final class PaymentDetailsScreenBinding implements ViewBinding {
  /**
   * The inflated layout's outer view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText amountEditText;

  @NonNull
  public final MaterialEditText coinEditText;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final MaterialEditText descriptionEditText;

  @NonNull
  public final MaterialEditText mobileNumberEditText;

  @NonNull
  public final MaterialEditText nameEditText;

  @NonNull
  public final LinearLayout netPay;

  @NonNull
  public final TextView netPayText;

  @NonNull
  public final TextView netPayTextView;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final LinearLayout paymentTypeLinearLayout;

  @NonNull
  public final RadioButton sendMoneyRadioButton;

  @NonNull
  public final RadioButton sendPointsRadioButton;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView serviceFeeTextView;

  @NonNull
  public final LinearLayout servicefee;

  @NonNull
  public final RadioGroup tabRadioGroup;

  /**
   * The constructor is private so that bind, which checks every lookup first, is the only way to
   * build an instance.
   */
  private PaymentDetailsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText amountEditText, @NonNull MaterialEditText coinEditText,
      @NonNull ImageView contactImageView, @NonNull MaterialEditText descriptionEditText,
      @NonNull MaterialEditText mobileNumberEditText, @NonNull MaterialEditText nameEditText,
      @NonNull LinearLayout netPay, @NonNull TextView netPayText, @NonNull TextView netPayTextView,
      @NonNull Button payNowButton, @NonNull LinearLayout paymentTypeLinearLayout,
      @NonNull RadioButton sendMoneyRadioButton, @NonNull RadioButton sendPointsRadioButton,
      @NonNull TextView serviceFeeText, @NonNull TextView serviceFeeTextView,
      @NonNull LinearLayout servicefee, @NonNull RadioGroup tabRadioGroup) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.coinEditText = coinEditText;
    this.contactImageView = contactImageView;
    this.descriptionEditText = descriptionEditText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.nameEditText = nameEditText;
    this.netPay = netPay;
    this.netPayText = netPayText;
    this.netPayTextView = netPayTextView;
    this.payNowButton = payNowButton;
    this.paymentTypeLinearLayout = paymentTypeLinearLayout;
    this.sendMoneyRadioButton = sendMoneyRadioButton;
    this.sendPointsRadioButton = sendPointsRadioButton;
    this.serviceFeeText = serviceFeeText;
    this.serviceFeeTextView = serviceFeeTextView;
    this.servicefee = servicefee;
    this.tabRadioGroup = tabRadioGroup;
  }

  /**
   * Returns the same view that was passed to bind. An activity sets this view as its content, and
   * a fragment returns it from onCreateView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match that container.
    // Attaching is always refused here and done by hand below, so the returned view is always the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.payment_details_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still naming that view, so reaching the
    // return inside means every view was found. Views are checked in this fixed order, so when
    // several are absent only the first one is reported (for example, amountEditText before
    // coinEditText).
    missingId: {
      id = R.id.amountEditText;
      // findViewById searches the root and all its descendants, and returns null when no view
      // carries the id. The assignment also casts, so a view of another class under this id throws
      // ClassCastException instead.
      MaterialEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.coinEditText;
      MaterialEditText coinEditText = rootView.findViewById(id);
      if (coinEditText == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView contactImageView = rootView.findViewById(id);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      MaterialEditText descriptionEditText = rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      MaterialEditText mobileNumberEditText = rootView.findViewById(id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      MaterialEditText nameEditText = rootView.findViewById(id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.netPay;
      LinearLayout netPay = rootView.findViewById(id);
      if (netPay == null) {
        break missingId;
      }

      id = R.id.netPayText;
      TextView netPayText = rootView.findViewById(id);
      if (netPayText == null) {
        break missingId;
      }

      id = R.id.netPayTextView;
      TextView netPayTextView = rootView.findViewById(id);
      if (netPayTextView == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      Button payNowButton = rootView.findViewById(id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.paymentTypeLinearLayout;
      LinearLayout paymentTypeLinearLayout = rootView.findViewById(id);
      if (paymentTypeLinearLayout == null) {
        break missingId;
      }

      id = R.id.sendMoneyRadioButton;
      RadioButton sendMoneyRadioButton = rootView.findViewById(id);
      if (sendMoneyRadioButton == null) {
        break missingId;
      }

      id = R.id.sendPointsRadioButton;
      RadioButton sendPointsRadioButton = rootView.findViewById(id);
      if (sendPointsRadioButton == null) {
        break missingId;
      }

      id = R.id.serviceFeeText;
      TextView serviceFeeText = rootView.findViewById(id);
      if (serviceFeeText == null) {
        break missingId;
      }

      id = R.id.serviceFeeTextView;
      TextView serviceFeeTextView = rootView.findViewById(id);
      if (serviceFeeTextView == null) {
        break missingId;
      }

      id = R.id.servicefee;
      LinearLayout servicefee = rootView.findViewById(id);
      if (servicefee == null) {
        break missingId;
      }

      id = R.id.tabRadioGroup;
      RadioGroup tabRadioGroup = rootView.findViewById(id);
      if (tabRadioGroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is another type fails
      // with ClassCastException even when every id is present.
      return new PaymentDetailsScreenBinding((LinearLayout) rootView, amountEditText, coinEditText,
          contactImageView, descriptionEditText, mobileNumberEditText, nameEditText, netPay,
          netPayText, netPayTextView, payNowButton, paymentTypeLinearLayout, sendMoneyRadioButton,
          sendPointsRadioButton, serviceFeeText, serviceFeeTextView, servicefee, tabRadioGroup);
    }
    // getResourceName turns the id into a package:type/entry string. For example, if only
    // coinEditText is absent, amountEditText passes, id is left at R.id.coinEditText and the
    // message ends with id/coinEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
