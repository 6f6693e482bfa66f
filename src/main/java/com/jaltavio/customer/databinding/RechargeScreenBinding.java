/*
 * Holds typed references to the eight child views of the recharge_screen layout: a RelativeLayout
 * root with five MaterialEditText fields, an image, a container and a pay button. Both inflate
 * overloads create the tree and then call bind. bind resolves every child by id before
 * constructing the holder, so a caller gets either a complete binding or an exception. The first
 * absent id, in the order bind checks them, is the one reported.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class RechargeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The MaterialEditText fields come from a third-party library. The layout must declare that
   * class, or a subclass, for these ids, or the implicit cast from findViewById throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialEditText mobileNumberEditText;

  @NonNull
  public final MaterialEditText nameEditText;

  @NonNull
  public final MaterialEditText networkNameEditText;

  @NonNull
  public final Button payNowButton;

  @NonNull
  public final MaterialEditText selectServiceEditText;

  @NonNull
  public final MaterialEditText totalAmountEditText;

  /**
   * Arguments arrive in the same order as the fields. Several share the MaterialEditText type, so
   * swapping two of them would still compile but would bind the wrong inputs.
   */
  private RechargeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactImageView, @NonNull LinearLayout contentLayout,
      @NonNull MaterialEditText mobileNumberEditText, @NonNull MaterialEditText nameEditText,
      @NonNull MaterialEditText networkNameEditText, @NonNull Button payNowButton,
      @NonNull MaterialEditText selectServiceEditText,
      @NonNull MaterialEditText totalAmountEditText) {
    this.rootView = rootView;
    this.contactImageView = contactImageView;
    this.contentLayout = contentLayout;
    this.mobileNumberEditText = mobileNumberEditText;
    this.nameEditText = nameEditText;
    this.networkNameEditText = networkNameEditText;
    this.payNowButton = payNowButton;
    this.selectServiceEditText = selectServiceEditText;
    this.totalAmountEditText = totalAmountEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape layout params. An attach request with a null
    // parent fails at addView below.
    View root = inflater.inflate(R.layout.recharge_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root attached above stays in the parent.
    return bind(root);
  }

  @NonNull
  public static RechargeScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so later views are not checked once
    // one is missing. Removing or renaming any of these ids in the layout makes every bind fail.
    missingId: {
      id = R.id.contactImageView;
      ImageView contactImageView = rootView.findViewById(R.id.contactImageView);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      MaterialEditText mobileNumberEditText = rootView.findViewById(R.id.mobileNumberEditText);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      MaterialEditText nameEditText = rootView.findViewById(R.id.nameEditText);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.networkNameEditText;
      MaterialEditText networkNameEditText = rootView.findViewById(R.id.networkNameEditText);
      if (networkNameEditText == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      Button payNowButton = rootView.findViewById(R.id.payNowButton);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.selectServiceEditText;
      MaterialEditText selectServiceEditText = rootView.findViewById(R.id.selectServiceEditText);
      if (selectServiceEditText == null) {
        break missingId;
      }

      id = R.id.totalAmountEditText;
      MaterialEditText totalAmountEditText = rootView.findViewById(R.id.totalAmountEditText);
      if (totalAmountEditText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups succeed.
      return new RechargeScreenBinding((RelativeLayout) rootView, contactImageView, contentLayout,
          mobileNumberEditText, nameEditText, networkNameEditText, payNowButton, selectServiceEditText,
          totalAmountEditText);
    }
    // For a missing totalAmountEditText the message ends in id/totalAmountEditText. The name comes
    // from the resource table, not from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
