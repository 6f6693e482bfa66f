/*
 * Holds typed references to the views of the signup_screen_activity layout, whose root must be a
 * ScrollView, so screen code can reach each widget without its own lookups. The two inflate
 * methods build the view tree from that layout and pass its root to bind. bind looks up every
 * required child by resource id and either returns one instance holding them all or throws, naming
 * the first id it could not find. Every field is final and set once in the private constructor, so
 * a binding always reflects the single tree it was built from, and getRoot returns that tree's top
 * view.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.country_code.hbb20.CountryCodePicker;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every public field is
 * non-null once an instance exists, because bind calls the constructor only after all of its
 * lookups succeed.
 */
public final class SignupScreenActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the passed view to ScrollView, so a layout with a
   * different root type fails there with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView andTextView;

  @NonNull
  public final ImageView appLogoImageView;

  /**
   * The picker class comes from the app's own country_code package, so the layout must declare a
   * view of that class under this id for the lookup result to fit this field.
   */
  @NonNull
  public final CountryCodePicker ccpPicker;

  @NonNull
  public final AppCompatEditText confirmPasswordEditText;

  @NonNull
  public final AppCompatImageView confirmPasswordImageView;

  @NonNull
  public final LinearLayout confirmPasswordLayout;

  @NonNull
  public final AppCompatImageView confirmPasswordShowImageView;

  @NonNull
  public final AppCompatTextView continueTextView;

  @NonNull
  public final AppCompatImageView countryCodeArrowImageView;

  @NonNull
  public final AppCompatTextView countryCodeTextView;

  /**
   * Held only as a plain View, so callers get just the base view methods here unless they cast.
   */
  @NonNull
  public final View countryCodeView;

  @NonNull
  public final LinearLayout countryFlagLayout;

  @NonNull
  public final AppCompatTextView createAccountTextView;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatImageView emailImageView;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout firstLastNameLayout;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final AppCompatImageView firstNameImageView;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final AppCompatTextView iAgreeToTextView;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final AppCompatImageView lastNameImageView;

  @NonNull
  public final LinearLayout lastNameLayout;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final AppCompatImageView mobileNumberImageView;

  @NonNull
  public final LinearLayout mobileNumberLayout;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatTextView passwordErrorTextView;

  @NonNull
  public final AppCompatImageView passwordImageView;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final AppCompatImageView passwordShowImageView;

  @NonNull
  public final AppCompatTextView privacyPolicyTextView;

  @NonNull
  public final AppCompatTextView signToContinueTextView;

  /**
   * Not a separate child: bind fills this field with the root view itself, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final ScrollView signUpScrollView;

  @NonNull
  public final LinearLayout termsConditionLayout;

  @NonNull
  public final LinearLayout termsConditionTextLayout;

  /**
   * Typed as an image view rather than a checkbox widget, so it has no built-in checked state of
   * its own.
   */
  @NonNull
  public final AppCompatImageView termsConditionsCheckBox;

  @NonNull
  public final AppCompatTextView termsConditionsTextView;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * constructor only stores each reference in its matching field and does no checks of its own.
   */
  private SignupScreenActivityBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView andTextView, @NonNull ImageView appLogoImageView,
      @NonNull CountryCodePicker ccpPicker, @NonNull AppCompatEditText confirmPasswordEditText,
      @NonNull AppCompatImageView confirmPasswordImageView,
      @NonNull LinearLayout confirmPasswordLayout,
      @NonNull AppCompatImageView confirmPasswordShowImageView,
      @NonNull AppCompatTextView continueTextView,
      @NonNull AppCompatImageView countryCodeArrowImageView,
      @NonNull AppCompatTextView countryCodeTextView, @NonNull View countryCodeView,
      @NonNull LinearLayout countryFlagLayout, @NonNull AppCompatTextView createAccountTextView,
      @NonNull AppCompatEditText emailEditText, @NonNull AppCompatImageView emailImageView,
      @NonNull LinearLayout emailLayout, @NonNull LinearLayout firstLastNameLayout,
      @NonNull AppCompatEditText firstNameEditText, @NonNull AppCompatImageView firstNameImageView,
      @NonNull LinearLayout firstNameLayout, @NonNull AppCompatTextView iAgreeToTextView,
      @NonNull AppCompatEditText lastNameEditText, @NonNull AppCompatImageView lastNameImageView,
      @NonNull LinearLayout lastNameLayout, @NonNull AppCompatEditText mobileNumberEditText,
      @NonNull AppCompatImageView mobileNumberImageView,
      @NonNull LinearLayout mobileNumberLayout, @NonNull AppCompatEditText passwordEditText,
      @NonNull AppCompatTextView passwordErrorTextView,
      @NonNull AppCompatImageView passwordImageView, @NonNull LinearLayout passwordLayout,
      @NonNull AppCompatImageView passwordShowImageView,
      @NonNull AppCompatTextView privacyPolicyTextView,
      @NonNull AppCompatTextView signToContinueTextView, @NonNull ScrollView signUpScrollView,
      @NonNull LinearLayout termsConditionLayout,
      @NonNull LinearLayout termsConditionTextLayout,
      @NonNull AppCompatImageView termsConditionsCheckBox,
      @NonNull AppCompatTextView termsConditionsTextView) {
    this.rootView = rootView;
    this.andTextView = andTextView;
    this.appLogoImageView = appLogoImageView;
    this.ccpPicker = ccpPicker;
    this.confirmPasswordEditText = confirmPasswordEditText;
    this.confirmPasswordImageView = confirmPasswordImageView;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.confirmPasswordShowImageView = confirmPasswordShowImageView;
    this.continueTextView = continueTextView;
    this.countryCodeArrowImageView = countryCodeArrowImageView;
    this.countryCodeTextView = countryCodeTextView;
    this.countryCodeView = countryCodeView;
    this.countryFlagLayout = countryFlagLayout;
    this.createAccountTextView = createAccountTextView;
    this.emailEditText = emailEditText;
    this.emailImageView = emailImageView;
    this.emailLayout = emailLayout;
    this.firstLastNameLayout = firstLastNameLayout;
    this.firstNameEditText = firstNameEditText;
    this.firstNameImageView = firstNameImageView;
    this.firstNameLayout = firstNameLayout;
    this.iAgreeToTextView = iAgreeToTextView;
    this.lastNameEditText = lastNameEditText;
    this.lastNameImageView = lastNameImageView;
    this.lastNameLayout = lastNameLayout;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberImageView = mobileNumberImageView;
    this.mobileNumberLayout = mobileNumberLayout;
    this.passwordEditText = passwordEditText;
    this.passwordErrorTextView = passwordErrorTextView;
    this.passwordImageView = passwordImageView;
    this.passwordLayout = passwordLayout;
    this.passwordShowImageView = passwordShowImageView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.signToContinueTextView = signToContinueTextView;
    this.signUpScrollView = signUpScrollView;
    this.termsConditionLayout = termsConditionLayout;
    this.termsConditionTextLayout = termsConditionTextLayout;
    this.termsConditionsCheckBox = termsConditionsCheckBox;
    this.termsConditionsTextView = termsConditionsTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root gets no parent-derived layout params and is left
   * detached, so the caller is responsible for placing getRoot() into a window or container.
   */
  @NonNull
  public static SignupScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so the root picks up layout params that suit that
    // parent, while attach is forced to false so the tree stays detached until the explicit
    // addView below.
    View root = inflater.inflate(R.layout.signup_screen_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. Each id is searched anywhere under rootView, not only among
   * its direct children, because findViewById walks the whole subtree.
   */
  @NonNull
  public static SignupScreenActivityBinding bind(@NonNull View rootView) {
    // id holds the last id attempted. After a failed lookup jumps out of the block, the error
    // message can then name exactly that view.
    int id;
    // Labeled block used as a forward jump: any break missingId skips the remaining lookups and
    // the return, landing on the throw after the block. Lookups run in field order, so if two
    // views are absent only the first in this order is reported.
    missingId: {
      id = R.id.andTextView;
      // The generic findViewById result is assigned straight to the typed local. A view of an
      // incompatible class under this id would therefore throw ClassCastException rather than
      // break out as missing.
      AppCompatTextView andTextView = rootView.findViewById(id);
      if (andTextView == null) {
        break missingId;
      }

      id = R.id.appLogoImageView;
      ImageView appLogoImageView = rootView.findViewById(id);
      if (appLogoImageView == null) {
        break missingId;
      }

      id = R.id.ccpPicker;
      CountryCodePicker ccpPicker = rootView.findViewById(id);
      if (ccpPicker == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEditText;
      AppCompatEditText confirmPasswordEditText = rootView.findViewById(id);
      if (confirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.confirmPasswordImageView;
      AppCompatImageView confirmPasswordImageView = rootView.findViewById(id);
      if (confirmPasswordImageView == null) {
        break missingId;
      }

      id = R.id.confirmPasswordLayout;
      LinearLayout confirmPasswordLayout = rootView.findViewById(id);
      if (confirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.confirmPasswordShowImageView;
      AppCompatImageView confirmPasswordShowImageView = rootView.findViewById(id);
      if (confirmPasswordShowImageView == null) {
        break missingId;
      }

      id = R.id.continueTextView;
      AppCompatTextView continueTextView = rootView.findViewById(id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.countryCodeArrowImageView;
      AppCompatImageView countryCodeArrowImageView = rootView.findViewById(id);
      if (countryCodeArrowImageView == null) {
        break missingId;
      }

      id = R.id.countryCodeTextView;
      AppCompatTextView countryCodeTextView = rootView.findViewById(id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.countryCodeView;
      View countryCodeView = rootView.findViewById(id);
      if (countryCodeView == null) {
        break missingId;
      }

      id = R.id.countryFlagLayout;
      LinearLayout countryFlagLayout = rootView.findViewById(id);
      if (countryFlagLayout == null) {
        break missingId;
      }

      id = R.id.createAccountTextView;
      AppCompatTextView createAccountTextView = rootView.findViewById(id);
      if (createAccountTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      AppCompatImageView emailImageView = rootView.findViewById(id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.firstLastNameLayout;
      LinearLayout firstLastNameLayout = rootView.findViewById(id);
      if (firstLastNameLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEditText;
      AppCompatEditText firstNameEditText = rootView.findViewById(id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameImageView;
      AppCompatImageView firstNameImageView = rootView.findViewById(id);
      if (firstNameImageView == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      LinearLayout firstNameLayout = rootView.findViewById(id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.iAgreeToTextView;
      AppCompatTextView iAgreeToTextView = rootView.findViewById(id);
      if (iAgreeToTextView == null) {
        break missingId;
      }

      id = R.id.lastNameEditText;
      AppCompatEditText lastNameEditText = rootView.findViewById(id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.lastNameImageView;
      AppCompatImageView lastNameImageView = rootView.findViewById(id);
      if (lastNameImageView == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      LinearLayout lastNameLayout = rootView.findViewById(id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      AppCompatEditText mobileNumberEditText = rootView.findViewById(id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumberImageView;
      AppCompatImageView mobileNumberImageView = rootView.findViewById(id);
      if (mobileNumberImageView == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      LinearLayout mobileNumberLayout = rootView.findViewById(id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      AppCompatEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordErrorTextView;
      AppCompatTextView passwordErrorTextView = rootView.findViewById(id);
      if (passwordErrorTextView == null) {
        break missingId;
      }

      id = R.id.passwordImageView;
      AppCompatImageView passwordImageView = rootView.findViewById(id);
      if (passwordImageView == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      LinearLayout passwordLayout = rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordShowImageView;
      AppCompatImageView passwordShowImageView = rootView.findViewById(id);
      if (passwordShowImageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      AppCompatTextView privacyPolicyTextView = rootView.findViewById(id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.signToContinueTextView;
      AppCompatTextView signToContinueTextView = rootView.findViewById(id);
      if (signToContinueTextView == null) {
        break missingId;
      }

      // The scroll view is the layout root itself, so it is taken by cast instead of by lookup. A
      // root that is not a ScrollView throws ClassCastException here, before any later id is
      // checked.
      ScrollView signUpScrollView = (ScrollView) rootView;

      id = R.id.termsConditionLayout;
      LinearLayout termsConditionLayout = rootView.findViewById(id);
      if (termsConditionLayout == null) {
        break missingId;
      }

      id = R.id.termsConditionTextLayout;
      LinearLayout termsConditionTextLayout = rootView.findViewById(id);
      if (termsConditionTextLayout == null) {
        break missingId;
      }

      id = R.id.termsConditionsCheckBox;
      AppCompatImageView termsConditionsCheckBox = rootView.findViewById(id);
      if (termsConditionsCheckBox == null) {
        break missingId;
      }

      id = R.id.termsConditionsTextView;
      AppCompatTextView termsConditionsTextView = rootView.findViewById(id);
      if (termsConditionsTextView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root is cast again for the private
      // rootView field, giving the same object as signUpScrollView.
      return new SignupScreenActivityBinding((ScrollView) rootView, andTextView, appLogoImageView,
          ccpPicker, confirmPasswordEditText, confirmPasswordImageView, confirmPasswordLayout,
          confirmPasswordShowImageView, continueTextView, countryCodeArrowImageView,
          countryCodeTextView, countryCodeView, countryFlagLayout, createAccountTextView,
          emailEditText, emailImageView, emailLayout, firstLastNameLayout, firstNameEditText,
          firstNameImageView, firstNameLayout, iAgreeToTextView, lastNameEditText, lastNameImageView,
          lastNameLayout, mobileNumberEditText, mobileNumberImageView, mobileNumberLayout,
          passwordEditText, passwordErrorTextView, passwordImageView, passwordLayout,
          passwordShowImageView, privacyPolicyTextView, signToContinueTextView, signUpScrollView,
          termsConditionLayout, termsConditionTextLayout, termsConditionsCheckBox,
          termsConditionsTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. This
    // String named missingId does not clash with the label, because Java keeps labels and local
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the view name. A layout that
    // lacks or renames one of these ids therefore fails here at bind time, not later when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
