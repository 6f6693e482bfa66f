/*
 * Gives typed access to the pay_merchant_screen layout: a root RelativeLayout and fourteen child
 * views in final fields. Six are MaterialEditText inputs, alongside three RelativeLayouts, two
 * TextViews, an ImageView, a Button and a CheckBox. inflate builds the view tree and passes it to
 * bind, which also accepts trees inflated elsewhere. bind resolves each id once, in the same order
 * as the fields, and the first absent one ends binding with a NullPointerException that names it.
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

public final class PayMerchantScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialEditText amountEditText;

  @NonNull
  public final RelativeLayout amountLayout;

  @NonNull
  public final MaterialEditText amountToPayEditText;

  @NonNull
  public final ImageView backIconImageView2;

  /**
   * Each field name matches its layout id as spelled, such as discriptionEditText,
   * merchnatNameEditText and feebanner. bind refers to R.id by those exact names, so renaming an
   * id in the layout requires the same change in bind.
   */
  @NonNull
  public final MaterialEditText discriptionEditText;

  @NonNull
  public final TextView feeTextView;

  @NonNull
  public final TextView feebanner;

  @NonNull
  public final MaterialEditText merchnatNameEditText;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final RelativeLayout qrScreenLayout;

  @NonNull
  public final MaterialEditText redeemRewardPointsEditText;

  @NonNull
  public final CheckBox tipCheckBox;

  @NonNull
  public final MaterialEditText tipEditText;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Arguments are in field order. Six share the MaterialEditText type and three the RelativeLayout
   * type, so two swapped same-typed arguments compile yet bind the wrong views.
   */
  private PayMerchantScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText amountEditText, @NonNull RelativeLayout amountLayout,
      @NonNull MaterialEditText amountToPayEditText, @NonNull ImageView backIconImageView2,
      @NonNull MaterialEditText discriptionEditText, @NonNull TextView feeTextView,
      @NonNull TextView feebanner, @NonNull MaterialEditText merchnatNameEditText,
      @NonNull Button payNowButton, @NonNull RelativeLayout qrScreenLayout,
      @NonNull MaterialEditText redeemRewardPointsEditText, @NonNull CheckBox tipCheckBox,
      @NonNull MaterialEditText tipEditText, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountLayout = amountLayout;
    this.amountToPayEditText = amountToPayEditText;
    this.backIconImageView2 = backIconImageView2;
    this.discriptionEditText = discriptionEditText;
    this.feeTextView = feeTextView;
    this.feebanner = feebanner;
    this.merchnatNameEditText = merchnatNameEditText;
    this.payNowButton = payNowButton;
    this.qrScreenLayout = qrScreenLayout;
    this.redeemRewardPointsEditText = redeemRewardPointsEditText;
    this.tipCheckBox = tipCheckBox;
    this.tipEditText = tipEditText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMerchantScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root's layout_ attributes unapplied. The caller adds
    // getRoot() to a container, and that container's default LayoutParams apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMerchantScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds only LayoutParams creation. Attaching happens below, so attachToParent may be
    // true only when parent is non-null.
    View root = inflater.inflate(R.layout.pay_merchant_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMerchantScreenBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so a break out of missingId leaves the failing id for the
    // message.
    int id;
    missingId: {
      id = R.id.amountEditText;
      // MaterialEditText is assigned from the generic findViewById result, so the layout element
      // must be that class or a subclass, or the assignment throws ClassCastException.
      MaterialEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      RelativeLayout amountLayout = rootView.findViewById(id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountToPayEditText;
      MaterialEditText amountToPayEditText = rootView.findViewById(id);
      if (amountToPayEditText == null) {
        break missingId;
      }

      id = R.id.backIconImageView2;
      ImageView backIconImageView2 = rootView.findViewById(id);
      if (backIconImageView2 == null) {
        break missingId;
      }

      id = R.id.discriptionEditText;
      MaterialEditText discriptionEditText = rootView.findViewById(id);
      if (discriptionEditText == null) {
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

      id = R.id.merchnatNameEditText;
      MaterialEditText merchnatNameEditText = rootView.findViewById(id);
      if (merchnatNameEditText == null) {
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

      // tipCheckBox and tipEditText are independent required fields. bind does not relate the
      // check state to the tip input; it only requires both views to exist.
      id = R.id.tipCheckBox;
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

      // Reached only after all fourteen lookups succeed. The cast requires a RelativeLayout as the
      // layout's top element.
      return new PayMerchantScreenBinding((RelativeLayout) rootView, amountEditText, amountLayout,
          amountToPayEditText, backIconImageView2, discriptionEditText, feeTextView, feebanner,
          merchnatNameEditText, payNowButton, qrScreenLayout, redeemRewardPointsEditText, tipCheckBox,
          tipEditText, topLayout);
    }
    // The integer id is mapped to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
