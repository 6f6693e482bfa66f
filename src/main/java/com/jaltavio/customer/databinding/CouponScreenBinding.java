/*
 * Binds the coupon_screen layout, whose root is a LinearLayout, to typed fields. The inflate
 * overloads build the tree and call bind. bind finds eight child views by ID in a fixed order and
 * throws on the first one missing, and can also wrap a tree inflated elsewhere.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CouponScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarTextView;

  /**
   * Declared as TextView, like codeApplyButton, so callers get the TextView API for both.
   */
  @NonNull
  public final TextView applyButton;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView codeApplyButton;

  @NonNull
  public final TextView couponCodeText;

  @NonNull
  public final EditText couponEditText;

  @NonNull
  public final ImageView offerIcon;

  /**
   * Declared as RecyclerView, so callers use the RecyclerView adapter API rather than a ListView
   * one.
   */
  @NonNull
  public final RecyclerView termsListView;

  /**
   * Private so that instances come only from bind, with all eight views already checked for null.
   */
  private CouponScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView actionBarTextView,
      @NonNull TextView applyButton, @NonNull ImageView backIconImageView,
      @NonNull TextView codeApplyButton, @NonNull TextView couponCodeText,
      @NonNull EditText couponEditText, @NonNull ImageView offerIcon,
      @NonNull RecyclerView termsListView) {
    this.rootView = rootView;
    this.actionBarTextView = actionBarTextView;
    this.applyButton = applyButton;
    this.backIconImageView = backIconImageView;
    this.codeApplyButton = codeApplyButton;
    this.couponCodeText = couponCodeText;
    this.couponEditText = couponEditText;
    this.offerIcon = offerIcon;
    this.termsListView = termsListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the explicit addView below, so a true attachToParent with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.coupon_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id stays in scope after the block so the error below can name whichever lookup broke out.
    missingId: {
      id = R.id.actionBarTextView;
      TextView actionBarTextView = rootView.findViewById(id);
      if (actionBarTextView == null) {
        break missingId;
      }

      id = R.id.applyButton;
      TextView applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.codeApplyButton;
      TextView codeApplyButton = rootView.findViewById(id);
      if (codeApplyButton == null) {
        break missingId;
      }

      id = R.id.couponCodeText;
      TextView couponCodeText = rootView.findViewById(id);
      if (couponCodeText == null) {
        break missingId;
      }

      id = R.id.couponEditText;
      EditText couponEditText = rootView.findViewById(id);
      if (couponEditText == null) {
        break missingId;
      }

      id = R.id.offerIcon;
      ImageView offerIcon = rootView.findViewById(id);
      if (offerIcon == null) {
        break missingId;
      }

      id = R.id.termsListView;
      // The findViewById result is cast to RecyclerView on assignment, so a view with this ID but
      // another class throws ClassCastException rather than reaching the break.
      RecyclerView termsListView = rootView.findViewById(id);
      if (termsListView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups
      // succeed.
      return new CouponScreenBinding((LinearLayout) rootView, actionBarTextView, applyButton,
          backIconImageView, codeApplyButton, couponCodeText, couponEditText, offerIcon,
          termsListView);
    }
    // Example: if both couponCodeText and offerIcon are absent, the break at couponCodeText comes
    // first, so the message ends with id/couponCodeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
