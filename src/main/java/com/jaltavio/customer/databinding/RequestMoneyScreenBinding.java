/*
 * Binds the views of the request_money_screen layout, whose root is a LinearLayout, to six public
 * final fields: three MaterialEditText inputs, an ImageView, a RelativeLayout and a Button.
 * inflate builds the view without attaching it, adds it to parent on request, and then calls bind.
 * bind looks up each id in turn and throws a NullPointerException that names the first id it
 * cannot find.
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

public final class RequestMoneyScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialEditText amountEditText;

  @NonNull
  public final ImageView contactImageView;

  @NonNull
  public final MaterialEditText descriptionEditText;

  @NonNull
  public final MaterialEditText mobileNumberEditText;

  @NonNull
  public final RelativeLayout mobileNumberLayout;

  @NonNull
  public final Button payNowButton;

  /**
   * Private and called only from bind once all six lookups are non-null, so no field is ever null.
   */
  private RequestMoneyScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialEditText amountEditText, @NonNull ImageView contactImageView,
      @NonNull MaterialEditText descriptionEditText,
      @NonNull MaterialEditText mobileNumberEditText,
      @NonNull RelativeLayout mobileNumberLayout, @NonNull Button payNowButton) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.contactImageView = contactImageView;
    this.descriptionEditText = descriptionEditText;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberLayout = mobileNumberLayout;
    this.payNowButton = payNowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestMoneyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestMoneyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root LayoutParams from parent while keeping the returned view
    // the layout root that bind expects; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.request_money_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestMoneyScreenBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set; for example, if the first two views are found,
    // the exception names descriptionEditText.
    missingId: {
      id = R.id.amountEditText;
      // The assignment inserts a cast, so a view with this id of another class throws
      // ClassCastException instead of taking the missing-id path.
      MaterialEditText amountEditText = rootView.findViewById(id);
      if (amountEditText == null) {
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

      id = R.id.mobileNumberLayout;
      RelativeLayout mobileNumberLayout = rootView.findViewById(id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      Button payNowButton = rootView.findViewById(id);
      if (payNowButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after every child lookup, so a root of another type fails
      // here.
      return new RequestMoneyScreenBinding((LinearLayout) rootView, amountEditText, contactImageView,
          descriptionEditText, mobileNumberEditText, mobileNumberLayout, payNowButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
