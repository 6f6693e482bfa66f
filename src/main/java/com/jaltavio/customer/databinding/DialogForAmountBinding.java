/*
 * Wraps the dialog_for_amount layout, an amount entry field with a close icon and a submit button,
 * and exposes the three views as typed fields. The inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the children in a fixed order and builds the instance through
 * the private constructor. The first missing child ends the lookups with a NullPointerException
 * naming its id. A root that is not a LinearLayout fails on the cast.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class DialogForAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialEditText from the materialedittext library, so the layout must declare that widget
   * type for this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialEditText amout;

  @NonNull
  public final ImageView dialogCloseIcon;

  @NonNull
  public final Button submitButton;

  private DialogForAmountBinding(@NonNull LinearLayout rootView, @NonNull MaterialEditText amout,
      @NonNull ImageView dialogCloseIcon, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.amout = amout;
    this.dialogCloseIcon = dialogCloseIcon;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_for_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForAmountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is set before its lookup, so a break leaves the missing view's id; for example, a
    // layout lacking dialogCloseIcon reports that id and never searches submitButton.
    missingId: {
      id = R.id.amout;
      MaterialEditText amout = rootView.findViewById(id);
      if (amout == null) {
        break missingId;
      }

      id = R.id.dialogCloseIcon;
      ImageView dialogCloseIcon = rootView.findViewById(id);
      if (dialogCloseIcon == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      return new DialogForAmountBinding((LinearLayout) rootView, amout, dialogCloseIcon,
          submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
