/*
 * Binds the dialogue_choose_type layout, whose LinearLayout root holds a close icon and delivery
 * and pickup buttons. inflate creates the views, and bind resolves the three children by ID into
 * final fields. getRoot returns that root for whatever container shows it.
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

public final class DialogueChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final Button deliveryButton;

  @NonNull
  public final Button pickupButton;

  private DialogueChooseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull Button deliveryButton,
      @NonNull Button pickupButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.deliveryButton = deliveryButton;
    this.pickupButton = pickupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root, which the caller must add to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogue_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueChooseTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView, not only its direct children, so
      // these IDs may sit at any depth.
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.deliveryButton;
      Button deliveryButton = rootView.findViewById(id);
      if (deliveryButton == null) {
        break missingId;
      }

      id = R.id.pickupButton;
      Button pickupButton = rootView.findViewById(id);
      if (pickupButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogueChooseTypeBinding((LinearLayout) rootView, closeImageView, deliveryButton,
          pickupButton);
    }
    // id holds whichever ID broke out first. For example, it is deliveryButton when the close icon
    // exists but that button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
