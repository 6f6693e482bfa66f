/*
 * Looks up fifteen views of the qr_confirm_screen layout, nine of them MaterialEditText fields,
 * and keeps them in final public fields beside the RelativeLayout root. Callers get an instance
 * from inflate, which builds the tree and passes its root to bind, or from bind on an existing
 * tree. bind checks the views in a fixed order and constructs the object only after all fifteen
 * are found, so every field is non-null once an instance exists. Otherwise it throws, naming the
 * first id it could not find.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class QrConfirmScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialEditText amountEditText;

  @NonNull
  public final MaterialEditText amountPayEditText;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final MaterialEditText descriptionEditText;

  @NonNull
  public final TextView earnPointsTextView;

  @NonNull
  public final MaterialEditText offerEditText;

  @NonNull
  public final MaterialEditText oyopayFeeEditText;

  @NonNull
  public final Button payNowButton;

  /**
   * Declared as a RelativeLayout, separate from rootView. Being a child found by id, it is a
   * different view from the root unless the root itself carries this id.
   */
  @NonNull
  public final RelativeLayout qrScreenLayout;

  @NonNull
  public final MaterialEditText redeemRewardPointsEditText;

  @NonNull
  public final MaterialEditText shopNameEditText;

  @NonNull
  public final CheckBox tipCheckBox;

  @NonNull
  public final MaterialEditText tipEditText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final MaterialEditText voucherEditText;

  /**
   * All fifteen references come from bind after their null checks, and the argument order matches
   * the field order.
   */
  private QrConfirmScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText amountEditText, @NonNull MaterialEditText amountPayEditText,
      @NonNull ImageView backIconImageView, @NonNull MaterialEditText descriptionEditText,
      @NonNull TextView earnPointsTextView, @NonNull MaterialEditText offerEditText,
      @NonNull MaterialEditText oyopayFeeEditText, @NonNull Button payNowButton,
      @NonNull RelativeLayout qrScreenLayout, @NonNull MaterialEditText redeemRewardPointsEditText,
      @NonNull MaterialEditText shopNameEditText, @NonNull CheckBox tipCheckBox,
      @NonNull MaterialEditText tipEditText, @NonNull RelativeLayout topLayout,
      @NonNull MaterialEditText voucherEditText) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountPayEditText = amountPayEditText;
    this.backIconImageView = backIconImageView;
    this.descriptionEditText = descriptionEditText;
    this.earnPointsTextView = earnPointsTextView;
    this.offerEditText = offerEditText;
    this.oyopayFeeEditText = oyopayFeeEditText;
    this.payNowButton = payNowButton;
    this.qrScreenLayout = qrScreenLayout;
    this.redeemRewardPointsEditText = redeemRewardPointsEditText;
    this.shopNameEditText = shopNameEditText;
    this.tipCheckBox = tipCheckBox;
    this.tipEditText = tipEditText;
    this.topLayout = topLayout;
    this.voucherEditText = voucherEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrConfirmScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrConfirmScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RelativeLayout as the return value. If attachToParent is true,
    // addView attaches it afterwards, and bind binds the root, not the parent.
    View root = inflater.inflate(R.layout.qr_confirm_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrConfirmScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fifteen lookups run in the order of the constructor parameters. If tipCheckBox were
    // absent, the twelve lookups before it would succeed, id would be R.id.tipCheckBox when the
    // block is left, and tipEditText, topLayout and voucherEditText would not be searched.
    missingId: {
      id = R.id.amountEditText;
      // findViewById casts to the type of the variable, so a plain EditText carrying this id
      // throws ClassCastException here rather than being reported as missing. The same holds for
      // every MaterialEditText lookup below.
      MaterialEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountPayEditText;
      MaterialEditText amountPayEditText = rootView.findViewById(id);
      if (amountPayEditText == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.descriptionEditText;
      MaterialEditText descriptionEditText = rootView.findViewById(id);
      if (descriptionEditText == null) {
        break missingId;
      }

      id = R.id.earnPointsTextView;
      TextView earnPointsTextView = rootView.findViewById(id);
      if (earnPointsTextView == null) {
        break missingId;
      }

      id = R.id.offerEditText;
      MaterialEditText offerEditText = rootView.findViewById(id);
      if (offerEditText == null) {
        break missingId;
      }

      id = R.id.oyopayFeeEditText;
      MaterialEditText oyopayFeeEditText = rootView.findViewById(id);
      if (oyopayFeeEditText == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      Button payNowButton = rootView.findViewById(id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.qrScreenLayout;
      RelativeLayout qrScreenLayout = rootView.findViewById(id);
      if (qrScreenLayout == null) {
        break missingId;
      }

      id = R.id.redeemRewardPointsEditText;
      MaterialEditText redeemRewardPointsEditText = rootView.findViewById(id);
      if (redeemRewardPointsEditText == null) {
        break missingId;
      }

      id = R.id.shopNameEditText;
      MaterialEditText shopNameEditText = rootView.findViewById(id);
      if (shopNameEditText == null) {
        break missingId;
      }

      id = R.id.tipCheckBox;
      // Must be a CheckBox, not just any clickable view, for the assignment to succeed.
      CheckBox tipCheckBox = rootView.findViewById(id);
      if (tipCheckBox == null) {
        break missingId;
      }

      id = R.id.tipEditText;
      MaterialEditText tipEditText = rootView.findViewById(id);
      if (tipEditText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.voucherEditText;
      MaterialEditText voucherEditText = rootView.findViewById(id);
      if (voucherEditText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root throws ClassCastException at this cast,
      // after all the child lookups have passed.
      return new QrConfirmScreenBinding((RelativeLayout) rootView, amountEditText, amountPayEditText,
          backIconImageView, descriptionEditText, earnPointsTextView, offerEditText,
          oyopayFeeEditText, payNowButton, qrScreenLayout, redeemRewardPointsEditText,
          shopNameEditText, tipCheckBox, tipEditText, topLayout, voucherEditText);
    }
    // Turns the failing id into a name such as package:id/tipCheckBox for the exception message,
    // which keeps the failure readable without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
