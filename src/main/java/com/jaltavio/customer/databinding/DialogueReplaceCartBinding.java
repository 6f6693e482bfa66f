/*
 * Binds the dialogue_replace_cart layout: a LinearLayout root with an alert text plus yesButton
 * and noButton, all three typed TextView. bind finds them by ID after inflate builds the tree, and
 * throws if any is missing.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class DialogueReplaceCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTextView;

  /**
   * Both answer fields are typed TextView, so the layout may place any TextView subclass under
   * these IDs, Button included.
   */
  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView yesButton;

  private DialogueReplaceCartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alertTextView, @NonNull TextView noButton, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.alertTextView = alertTextView;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueReplaceCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueReplaceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialogue_replace_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueReplaceCartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result from any of the three lookups skips construction and falls through to the
      // exception below, which carries the current id.
      id = R.id.alertTextView;
      TextView alertTextView = rootView.findViewById(id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = rootView.findViewById(id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.yesButton;
      TextView yesButton = rootView.findViewById(id);
      if (yesButton == null) {
        break missingId;
      }

      return new DialogueReplaceCartBinding((LinearLayout) rootView, alertTextView, noButton,
          yesButton);
    }
    // Resolving the name from resources makes the message readable. For example, it ends in
    // id/yesButton if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
