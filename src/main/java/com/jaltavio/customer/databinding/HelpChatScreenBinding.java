/*
 * Binds the help chat screen layout to typed fields: a NestedScrollView root that holds first
 * name, last name, email and phone-code inputs, a heading text and a continue button. Both inflate
 * overloads end in bind. bind looks up each required child by id under the root. It either builds
 * the binding with every reference filled or throws, naming the first id it could not find. The
 * phone-code child is stored as its own nested binding object, not as a raw view.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class HelpChatScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialEditText emailEditText;

  @NonNull
  public final MaterialEditText firstNameEditText;

  @NonNull
  public final TextView getStarted;

  @NonNull
  public final MaterialEditText lastNameEditText;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * Holds a binding object, not a view; bind builds it from the view found under the
   * phoneCodeLayout id.
   */
  @NonNull
  public final PhonecodeDialogueBinding phoneCodeLayout;

  private HelpChatScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull Button continueButton, @NonNull MaterialEditText emailEditText,
      @NonNull MaterialEditText firstNameEditText, @NonNull TextView getStarted,
      @NonNull MaterialEditText lastNameEditText, @NonNull LinearLayout nameLayout,
      @NonNull PhonecodeDialogueBinding phoneCodeLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.getStarted = getStarted;
    this.lastNameEditText = lastNameEditText;
    this.nameLayout = nameLayout;
    this.phoneCodeLayout = phoneCodeLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; a given
    // parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.help_chat_screen, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpChatScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest; with emailEditText and nameLayout both absent, the error cites emailEditText.
      id = R.id.continueButton;
      Button continueButton = (Button) rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      MaterialEditText emailEditText = (MaterialEditText) rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      MaterialEditText firstNameEditText = (MaterialEditText) rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.getStarted;
      TextView getStarted = (TextView) rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      MaterialEditText lastNameEditText = (MaterialEditText) rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = (LinearLayout) rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phoneCodeLayout;
      View phoneCodeLayout = rootView.findViewById(id);
      if (phoneCodeLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, and any exception from there
      // passes through uncaught.
      PhonecodeDialogueBinding binding_phoneCodeLayout = PhonecodeDialogueBinding.bind(phoneCodeLayout);

      // The root is cast without a check, so a root of another type fails with ClassCastException
      // rather than the missing-view error.
      return new HelpChatScreenBinding((NestedScrollView) rootView, continueButton, emailEditText,
          firstNameEditText, getStarted, lastNameEditText, nameLayout, binding_phoneCodeLayout);
    }
    // Reached only through a break, when id still holds the lookup that failed; it becomes a
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
