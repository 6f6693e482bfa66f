/*
 * Binds the getstarted_activity layout, whose root is a NestedScrollView, to twenty-two typed
 * fields: a logo, a CountryCodePicker, a language selector row, a help-chat row, a mobile-number
 * entry row with its error label, and several captions. inflate creates the tree, and bind
 * resolves twenty-one ids against it in declaration order, returning a holder only when every
 * lookup succeeds. The last field is the root itself, not a looked-up child. Once built, the
 * holder only exposes views through final fields and keeps no other state.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.country_code.hbb20.CountryCodePicker;

public final class GetstartedActivityBinding implements ViewBinding {
  /**
   * The same object as signUpScrollView; getRoot returns it with its concrete type, narrowing the
   * View return type declared by ViewBinding.getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView appLogoImageView;

  /**
   * The only field whose type is a class from this app; the view under R.id.ccpPicker must be that
   * CountryCodePicker class, or bind fails at the assignment cast.
   */
  @NonNull
  public final CountryCodePicker ccpPicker;

  @NonNull
  public final AppCompatTextView continueTextView;

  @NonNull
  public final AppCompatTextView countryCodeTextView;

  /**
   * Held as a plain View, so the layout may use any widget under this id without a narrower cast.
   */
  @NonNull
  public final View countryCodeView;

  @NonNull
  public final LinearLayout countryFlagLayout;

  @NonNull
  public final RelativeLayout countryLanguageDetailsLayout;

  @NonNull
  public final AppCompatImageView countryLanguageImageView;

  @NonNull
  public final LinearLayout countryLanguageLayout;

  @NonNull
  public final AppCompatImageView helpChatImageView;

  @NonNull
  public final LinearLayout helpChatLayout;

  @NonNull
  public final AppCompatTextView helpChatTextView;

  @NonNull
  public final AppCompatImageView languageDownImageView;

  @NonNull
  public final AppCompatTextView languageNameTextView;

  @NonNull
  public final AppCompatTextView loginDescriptionTextView;

  @NonNull
  public final AppCompatTextView loginErrorTextView;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final AppCompatImageView mobileNumberImageView;

  @NonNull
  public final LinearLayout mobileNumberLayout;

  @NonNull
  public final AppCompatTextView mobileNumberTextView;

  @NonNull
  public final AppCompatTextView signToContinueTextView;

  /**
   * Not looked up by id: bind fills it with the root view, so this field and getRoot() refer to
   * the same NestedScrollView.
   */
  @NonNull
  public final NestedScrollView signUpScrollView;

  /**
   * Takes the root plus all twenty-two views in field order; the root arrives twice, once as
   * rootView and once as signUpScrollView.
   */
  private GetstartedActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView appLogoImageView, @NonNull CountryCodePicker ccpPicker,
      @NonNull AppCompatTextView continueTextView, @NonNull AppCompatTextView countryCodeTextView,
      @NonNull View countryCodeView, @NonNull LinearLayout countryFlagLayout,
      @NonNull RelativeLayout countryLanguageDetailsLayout,
      @NonNull AppCompatImageView countryLanguageImageView,
      @NonNull LinearLayout countryLanguageLayout, @NonNull AppCompatImageView helpChatImageView,
      @NonNull LinearLayout helpChatLayout, @NonNull AppCompatTextView helpChatTextView,
      @NonNull AppCompatImageView languageDownImageView,
      @NonNull AppCompatTextView languageNameTextView,
      @NonNull AppCompatTextView loginDescriptionTextView,
      @NonNull AppCompatTextView loginErrorTextView,
      @NonNull AppCompatEditText mobileNumberEditText,
      @NonNull AppCompatImageView mobileNumberImageView, @NonNull LinearLayout mobileNumberLayout,
      @NonNull AppCompatTextView mobileNumberTextView,
      @NonNull AppCompatTextView signToContinueTextView,
      @NonNull NestedScrollView signUpScrollView) {
    this.rootView = rootView;
    this.appLogoImageView = appLogoImageView;
    this.ccpPicker = ccpPicker;
    this.continueTextView = continueTextView;
    this.countryCodeTextView = countryCodeTextView;
    this.countryCodeView = countryCodeView;
    this.countryFlagLayout = countryFlagLayout;
    this.countryLanguageDetailsLayout = countryLanguageDetailsLayout;
    this.countryLanguageImageView = countryLanguageImageView;
    this.countryLanguageLayout = countryLanguageLayout;
    this.helpChatImageView = helpChatImageView;
    this.helpChatLayout = helpChatLayout;
    this.helpChatTextView = helpChatTextView;
    this.languageDownImageView = languageDownImageView;
    this.languageNameTextView = languageNameTextView;
    this.loginDescriptionTextView = loginDescriptionTextView;
    this.loginErrorTextView = loginErrorTextView;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberImageView = mobileNumberImageView;
    this.mobileNumberLayout = mobileNumberLayout;
    this.mobileNumberTextView = mobileNumberTextView;
    this.signToContinueTextView = signToContinueTextView;
    this.signUpScrollView = signUpScrollView;
  }

  /**
   * Callers holding this type get the NestedScrollView directly, while code that uses the
   * ViewBinding interface still sees a View.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the returned root has no layout params until it is
   * added to a container.
   */
  @NonNull
  public static GetstartedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetstartedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the scroll
    // view from the parent's type, while insertion is left to addView below; that step throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.getstarted_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a tree whose root is a NestedScrollView containing every listed id; each lookup
   * searches the root and its descendants, and the first absent id ends the search with a
   * NullPointerException that names it.
   */
  @NonNull
  public static GetstartedActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.appLogoImageView;
      ImageView appLogoImageView = rootView.findViewById(id);
      if (appLogoImageView == null) {
        break missingId;
      }

      // Example: if ccpPicker were missing from the layout, id would hold R.id.ccpPicker at the
      // break, the nineteen later lookups would never run, and the message would carry that id's
      // resource name.
      id = R.id.ccpPicker;
      CountryCodePicker ccpPicker = rootView.findViewById(id);
      if (ccpPicker == null) {
        break missingId;
      }

      id = R.id.continueTextView;
      AppCompatTextView continueTextView = rootView.findViewById(id);
      if (continueTextView == null) {
        break missingId;
      }

      id = R.id.countryCodeTextView;
      AppCompatTextView countryCodeTextView = rootView.findViewById(id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      // The View type accepts any widget, so this lookup can fail only when the id is absent,
      // never because of a wrong class.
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

      id = R.id.countryLanguageDetailsLayout;
      RelativeLayout countryLanguageDetailsLayout = rootView.findViewById(id);
      if (countryLanguageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.countryLanguageImageView;
      AppCompatImageView countryLanguageImageView = rootView.findViewById(id);
      if (countryLanguageImageView == null) {
        break missingId;
      }

      id = R.id.countryLanguageLayout;
      LinearLayout countryLanguageLayout = rootView.findViewById(id);
      if (countryLanguageLayout == null) {
        break missingId;
      }

      id = R.id.helpChatImageView;
      AppCompatImageView helpChatImageView = rootView.findViewById(id);
      if (helpChatImageView == null) {
        break missingId;
      }

      id = R.id.helpChatLayout;
      LinearLayout helpChatLayout = rootView.findViewById(id);
      if (helpChatLayout == null) {
        break missingId;
      }

      id = R.id.helpChatTextView;
      AppCompatTextView helpChatTextView = rootView.findViewById(id);
      if (helpChatTextView == null) {
        break missingId;
      }

      id = R.id.languageDownImageView;
      AppCompatImageView languageDownImageView = rootView.findViewById(id);
      if (languageDownImageView == null) {
        break missingId;
      }

      id = R.id.languageNameTextView;
      AppCompatTextView languageNameTextView = rootView.findViewById(id);
      if (languageNameTextView == null) {
        break missingId;
      }

      id = R.id.loginDescriptionTextView;
      AppCompatTextView loginDescriptionTextView = rootView.findViewById(id);
      if (loginDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.loginErrorTextView;
      AppCompatTextView loginErrorTextView = rootView.findViewById(id);
      if (loginErrorTextView == null) {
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

      id = R.id.mobileNumberTextView;
      AppCompatTextView mobileNumberTextView = rootView.findViewById(id);
      if (mobileNumberTextView == null) {
        break missingId;
      }

      id = R.id.signToContinueTextView;
      AppCompatTextView signToContinueTextView = rootView.findViewById(id);
      if (signToContinueTextView == null) {
        break missingId;
      }

      // The root doubles as this field, so no id lookup is needed; the cast throws
      // ClassCastException if the root is not a NestedScrollView, and the same cast repeats for
      // rootView below.
      NestedScrollView signUpScrollView = (NestedScrollView) rootView;

      // Reaching this point means all twenty-one lookups succeeded, which is what makes the
      // @NonNull annotation on every field hold.
      return new GetstartedActivityBinding((NestedScrollView) rootView, appLogoImageView, ccpPicker,
          continueTextView, countryCodeTextView, countryCodeView, countryFlagLayout,
          countryLanguageDetailsLayout, countryLanguageImageView, countryLanguageLayout,
          helpChatImageView, helpChatLayout, helpChatTextView, languageDownImageView,
          languageNameTextView, loginDescriptionTextView, loginErrorTextView, mobileNumberEditText,
          mobileNumberImageView, mobileNumberLayout, mobileNumberTextView, signToContinueTextView,
          signUpScrollView);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the layout
    // id even though only its int value was kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
