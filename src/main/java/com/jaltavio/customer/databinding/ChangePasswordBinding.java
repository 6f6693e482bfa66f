/*
 * Binds the change_password layout: a LinearLayout root, a Button, and two password inputs. Each
 * input is exposed as a Material TextInputEditText and a TextInputLayout, each under its own ID.
 * inflate builds the layout and passes its root to bind, and bind can also be used on an existing
 * root. bind checks the five IDs in order and throws NullPointerException naming the first missing
 * one. Only after all pass does it cast the root and create the binding.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under continueButton must be a Button or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newpasswordText;

  @NonNull
  public final TextInputEditText oldPasswordEditText;

  @NonNull
  public final TextInputLayout oldpasswordText;

  /**
   * newPasswordEditText and oldPasswordEditText share a type, as do the two TextInputLayouts, so
   * swapping them in the call from bind still compiles; the order here must be kept.
   */
  private ChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button continueButton,
      @NonNull TextInputEditText newPasswordEditText, @NonNull TextInputLayout newpasswordText,
      @NonNull TextInputEditText oldPasswordEditText, @NonNull TextInputLayout oldpasswordText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.newPasswordEditText = newPasswordEditText;
    this.newpasswordText = newpasswordText;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldpasswordText = oldpasswordText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root. parent only supplies layout params,
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    missingId: {
      // First check. If it fails, none of the password views is looked up, and only continueButton
      // is named.
      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = rootView.findViewById(id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newpasswordText;
      TextInputLayout newpasswordText = rootView.findViewById(id);
      if (newpasswordText == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      TextInputEditText oldPasswordEditText = rootView.findViewById(id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldpasswordText;
      TextInputLayout oldpasswordText = rootView.findViewById(id);
      if (oldpasswordText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type is detected only after
      // all five children are found.
      return new ChangePasswordBinding((LinearLayout) rootView, continueButton, newPasswordEditText,
          newpasswordText, oldPasswordEditText, oldpasswordText);
    }
    // If both old-password views are missing, id holds R.id.oldPasswordEditText, whose check runs
    // first, and the message ends in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
