/*
 * Binds the views of the signup_screen layout, rooted in a NestedScrollView, into typed final
 * fields. The inflate methods create the tree and delegate to bind. bind looks up each required id
 * under the root, stops at the first one not found and throws with its resource name; otherwise it
 * passes all references to the private constructor. The view found under phoneCodeLayout is not
 * stored as a view but handed to PhonecodeDialogueBinding.bind, so this binding holds a nested
 * binding for that section.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class SignupScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox acceptTermsCheckbox;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final MaterialEditText countryEditText;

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

  @NonNull
  public final TextInputEditText passwordEditText;

  /**
   * Held separately from passwordEditText: this field is the TextInputLayout container type, while
   * the other is the editable TextInputEditText.
   */
  @NonNull
  public final TextInputLayout passwordText;

  /**
   * A nested binding rather than a view, so its own fields are reached through it. bind builds it
   * from the view found under phoneCodeLayout.
   */
  @NonNull
  public final PhonecodeDialogueBinding phoneCodeLayout;

  @NonNull
  public final TextView privacyPolicyButton;

  @NonNull
  public final MaterialEditText referCodeEditText;

  @NonNull
  public final TextView termsconditionButton;

  /**
   * Private; only bind calls it, after every lookup and the nested bind have succeeded, and it
   * simply stores each reference.
   */
  private SignupScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox acceptTermsCheckbox, @NonNull Button continueButton,
      @NonNull MaterialEditText countryEditText, @NonNull MaterialEditText emailEditText,
      @NonNull MaterialEditText firstNameEditText, @NonNull TextView getStarted,
      @NonNull MaterialEditText lastNameEditText, @NonNull LinearLayout nameLayout,
      @NonNull TextInputEditText passwordEditText, @NonNull TextInputLayout passwordText,
      @NonNull PhonecodeDialogueBinding phoneCodeLayout, @NonNull TextView privacyPolicyButton,
      @NonNull MaterialEditText referCodeEditText, @NonNull TextView termsconditionButton) {
    this.rootView = rootView;
    this.acceptTermsCheckbox = acceptTermsCheckbox;
    this.continueButton = continueButton;
    this.countryEditText = countryEditText;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.getStarted = getStarted;
    this.lastNameEditText = lastNameEditText;
    this.nameLayout = nameLayout;
    this.passwordEditText = passwordEditText;
    this.passwordText = passwordText;
    this.phoneCodeLayout = phoneCodeLayout;
    this.privacyPolicyButton = privacyPolicyButton;
    this.referCodeEditText = referCodeEditText;
    this.termsconditionButton = termsconditionButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is left detached and without parent-derived layout params, and the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attach stays false here so the
    // addView below happens under this method's control, and that step requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.signup_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupScreenBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out with id still set to the
    // missing view and goes straight to the throw.
    missingId: {
      id = R.id.accept_terms_checkbox;
      CheckBox acceptTermsCheckbox = rootView.findViewById(id);
      if (acceptTermsCheckbox == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      MaterialEditText countryEditText = rootView.findViewById(id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      MaterialEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      MaterialEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.getStarted;
      TextView getStarted = rootView.findViewById(id);
      if (getStarted == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      MaterialEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      TextInputEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextInputLayout passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.phoneCodeLayout;
      // Found as a plain View because it is bound again as a whole section below. The null check
      // runs first, so a missing section is reported by its own id instead of failing inside the
      // nested bind.
      View phoneCodeLayout = rootView.findViewById(id);
      if (phoneCodeLayout == null) {
        break missingId;
      }
      PhonecodeDialogueBinding binding_phoneCodeLayout = PhonecodeDialogueBinding.bind(phoneCodeLayout);

      id = R.id.privacyPolicyButton;
      TextView privacyPolicyButton = rootView.findViewById(id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.referCodeEditText;
      MaterialEditText referCodeEditText = rootView.findViewById(id);
      if (referCodeEditText == null) {
        break missingId;
      }

      id = R.id.termsconditionButton;
      TextView termsconditionButton = rootView.findViewById(id);
      if (termsconditionButton == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only here, after all lookups, so a root of another
      // type throws ClassCastException at this point.
      return new SignupScreenBinding((NestedScrollView) rootView, acceptTermsCheckbox,
          continueButton, countryEditText, emailEditText, firstNameEditText, getStarted,
          lastNameEditText, nameLayout, passwordEditText, passwordText, binding_phoneCodeLayout,
          privacyPolicyButton, referCodeEditText, termsconditionButton);
    }
    // Converts the stored id to its resource name for the NullPointerException message. Only the
    // first missing id in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
