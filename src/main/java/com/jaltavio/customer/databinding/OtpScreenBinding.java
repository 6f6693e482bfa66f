/*
 * Gives typed access to the otp_screen layout, holding each view in a final field: a root
 * RelativeLayout, a back icon ImageView, four EditTexts codeEditText1 to codeEditText4, and three
 * TextViews. inflate creates the tree and forwards it to bind, which may also be called on a tree
 * inflated elsewhere. Lookups run in field order and stop at the first absent id, which a
 * NullPointerException reports by name.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class OtpScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final EditText codeEditText1;

  @NonNull
  public final EditText codeEditText2;

  @NonNull
  public final EditText codeEditText3;

  @NonNull
  public final EditText codeEditText4;

  @NonNull
  public final TextView optVerification;

  /**
   * resendOtpButton is typed as a TextView, not a Button. Its layout element must be a TextView or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView resendOtpButton;

  @NonNull
  public final TextView topTextView;

  private OtpScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backIconImageView, @NonNull EditText codeEditText1,
      @NonNull EditText codeEditText2, @NonNull EditText codeEditText3,
      @NonNull EditText codeEditText4, @NonNull TextView optVerification,
      @NonNull TextView resendOtpButton, @NonNull TextView topTextView) {
    this.rootView = rootView;
    this.backIconImageView = backIconImageView;
    this.codeEditText1 = codeEditText1;
    this.codeEditText2 = codeEditText2;
    this.codeEditText3 = codeEditText3;
    this.codeEditText4 = codeEditText4;
    this.optVerification = optVerification;
    this.resendOtpButton = resendOtpButton;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root layout_ attributes are not turned into LayoutParams, and
    // whatever container later adds getRoot() applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attachment happens below, so attachToParent may be
    // true only with a non-null parent.
    View root = inflater.inflate(R.layout.otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.codeEditText1;
      EditText codeEditText1 = rootView.findViewById(id);
      if (codeEditText1 == null) {
        break missingId;
      }

      id = R.id.codeEditText2;
      EditText codeEditText2 = rootView.findViewById(id);
      if (codeEditText2 == null) {
        break missingId;
      }

      id = R.id.codeEditText3;
      EditText codeEditText3 = rootView.findViewById(id);
      if (codeEditText3 == null) {
        break missingId;
      }

      // Only the first missing view is reported. If codeEditText3 and codeEditText4 were both
      // absent, the break at codeEditText3 means codeEditText4 is never looked up.
      id = R.id.codeEditText4;
      EditText codeEditText4 = rootView.findViewById(id);
      if (codeEditText4 == null) {
        break missingId;
      }

      id = R.id.optVerification;
      TextView optVerification = rootView.findViewById(id);
      if (optVerification == null) {
        break missingId;
      }

      id = R.id.resendOtpButton;
      TextView resendOtpButton = rootView.findViewById(id);
      if (resendOtpButton == null) {
        break missingId;
      }

      id = R.id.topTextView;
      TextView topTextView = rootView.findViewById(id);
      if (topTextView == null) {
        break missingId;
      }

      return new OtpScreenBinding((RelativeLayout) rootView, backIconImageView, codeEditText1,
          codeEditText2, codeEditText3, codeEditText4, optVerification, resendOtpButton,
          topTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
