/*
 * Binds the getstarted_screen layout, rooted at a NestedScrollView, to five direct views plus a
 * nested binding for an included phone-code section. bind looks up chatImageView, contentLayout,
 * continueButton, getStarted, logoImageView and phoneCodeLayout in that order and stops at the
 * first absent one. For the last of these, it hands the found view to
 * PhonecodeDialogueBinding.bind, so callers reach that section through phoneCodeLayout instead of
 * through a raw View.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class GetstartedScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView chatImageView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Holds a binding object, not a View, built by passing the view found under R.id.phoneCodeLayout
   * to PhonecodeDialogueBinding.bind.
   */
  @NonNull
  public final PhonecodeDialogueBinding phoneCodeLayout;

  private GetstartedScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView chatImageView, @NonNull RelativeLayout contentLayout,
      @NonNull Button continueButton, @NonNull TextView getStarted, @NonNull ImageView logoImageView,
      @NonNull PhonecodeDialogueBinding phoneCodeLayout) {
    this.rootView = rootView;
    this.chatImageView = chatImageView;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.getStarted = getStarted;
    this.logoImageView = logoImageView;
    this.phoneCodeLayout = phoneCodeLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static GetstartedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetstartedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if requested, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.getstarted_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetstartedScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.chatImageView;
      ImageView chatImageView = rootView.findViewById(id);
      if (chatImageView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.getStarted;
      TextView getStarted = rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.phoneCodeLayout;
      // Fetched as a plain View because only the presence of its id is checked here; typed access
      // comes from the nested binding in the next step.
      View phoneCodeLayout = rootView.findViewById(id);
      if (phoneCodeLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view; any
      // exception it throws for its own missing views leaves this method without a result.
      PhonecodeDialogueBinding binding_phoneCodeLayout = PhonecodeDialogueBinding.bind(phoneCodeLayout);

      return new GetstartedScreenBinding((NestedScrollView) rootView, chatImageView, contentLayout,
          continueButton, getStarted, logoImageView, binding_phoneCodeLayout);
    }
    // Example: with continueButton absent from the layout, the block exits after two successful
    // lookups with id equal to R.id.continueButton, and the message names that entry; getStarted,
    // logoImageView and phoneCodeLayout are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
