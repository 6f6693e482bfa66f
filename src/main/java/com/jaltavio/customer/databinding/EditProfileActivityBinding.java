/*
 * Wraps the edit_profile_activity layout so callers can reach its named views as typed final
 * fields instead of calling findViewById themselves. The inflate overloads create the view tree
 * and pass it to bind. bind looks up every required id under the root, casts each view to its
 * expected widget class, and hands them all to the private constructor. If any id is absent, bind
 * stops at the first gap and throws NullPointerException naming that resource, so a caller gets
 * either a fully populated binding or none.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.CircleImageView;
import com.jaltavio.customer.country_code.hbb20.CountryCodePicker;

public final class EditProfileActivityBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. It is private and exposed only through getRoot,
   * which returns it with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrowImageView;

  /**
   * Country-code picker from the app's own package. bind casts the found view to this class, so
   * the layout must declare this type or a subclass under this id, or a ClassCastException is
   * thrown before any binding exists.
   */
  @NonNull
  public final CountryCodePicker ccpPicker;

  @NonNull
  public final AppCompatImageView changeImageView;

  @NonNull
  public final AppCompatImageView countryCodeArrowImageView;

  @NonNull
  public final AppCompatTextView countryCodeTextView;

  /**
   * Typed as plain View because bind applies no cast to it, so any widget class under this id is
   * accepted.
   */
  @NonNull
  public final View countryCodeView;

  @NonNull
  public final AppCompatTextView editProfileTextView;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatImageView emailImageView;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final AppCompatTextView emailTitleTextView;

  @NonNull
  public final AppCompatEditText mobileNumberEditText;

  @NonNull
  public final AppCompatImageView mobileNumberImageView;

  @NonNull
  public final LinearLayout mobileNumberLayout;

  @NonNull
  public final AppCompatTextView mobileNumberTitleTextView;

  @NonNull
  public final RelativeLayout profileImageLayout;

  @NonNull
  public final CircleImageView profileImageView;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  @NonNull
  public final AppCompatTextView updateProfileTextView;

  @NonNull
  public final AppCompatEditText userNameEditText;

  @NonNull
  public final AppCompatImageView userNameImageView;

  @NonNull
  public final LinearLayout userNameLayout;

  @NonNull
  public final AppCompatTextView userNameTitleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor just stores the references and performs no checks of its own.
   */
  private EditProfileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImageView, @NonNull CountryCodePicker ccpPicker,
      @NonNull AppCompatImageView changeImageView, @NonNull AppCompatImageView countryCodeArrowImageView,
      @NonNull AppCompatTextView countryCodeTextView, @NonNull View countryCodeView,
      @NonNull AppCompatTextView editProfileTextView, @NonNull AppCompatEditText emailEditText,
      @NonNull AppCompatImageView emailImageView, @NonNull LinearLayout emailLayout,
      @NonNull AppCompatTextView emailTitleTextView, @NonNull AppCompatEditText mobileNumberEditText,
      @NonNull AppCompatImageView mobileNumberImageView, @NonNull LinearLayout mobileNumberLayout,
      @NonNull AppCompatTextView mobileNumberTitleTextView,
      @NonNull RelativeLayout profileImageLayout, @NonNull CircleImageView profileImageView,
      @NonNull RelativeLayout titleHeaderLayout, @NonNull AppCompatTextView updateProfileTextView,
      @NonNull AppCompatEditText userNameEditText, @NonNull AppCompatImageView userNameImageView,
      @NonNull LinearLayout userNameLayout, @NonNull AppCompatTextView userNameTitleTextView) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.ccpPicker = ccpPicker;
    this.changeImageView = changeImageView;
    this.countryCodeArrowImageView = countryCodeArrowImageView;
    this.countryCodeTextView = countryCodeTextView;
    this.countryCodeView = countryCodeView;
    this.editProfileTextView = editProfileTextView;
    this.emailEditText = emailEditText;
    this.emailImageView = emailImageView;
    this.emailLayout = emailLayout;
    this.emailTitleTextView = emailTitleTextView;
    this.mobileNumberEditText = mobileNumberEditText;
    this.mobileNumberImageView = mobileNumberImageView;
    this.mobileNumberLayout = mobileNumberLayout;
    this.mobileNumberTitleTextView = mobileNumberTitleTextView;
    this.profileImageLayout = profileImageLayout;
    this.profileImageView = profileImageView;
    this.titleHeaderLayout = titleHeaderLayout;
    this.updateProfileTextView = updateProfileTextView;
    this.userNameEditText = userNameEditText;
    this.userNameImageView = userNameImageView;
    this.userNameLayout = userNameLayout;
    this.userNameTitleTextView = userNameTitleTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the same object on every
   * call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the layout is inflated standalone and left unattached, so no container's layout
   * parameters are applied to its root.
   */
  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true. With true, LayoutInflater
   * would return the parent, and bind would then cast the parent instead of the layout's own root.
   * A non-null parent still supplies layout parameters during inflation. Attaching is done
   * afterwards with addView, so attachToParent true needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static EditProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree, not only one produced by inflate. findViewById searches the
   * root and all its descendants.
   */
  @NonNull
  public static EditProfileActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return, while id still holds
    // the failing resource. Lookups run in a fixed order, so only the first missing view is
    // reported. For example, if both emailEditText and userNameEditText are absent, the message
    // names emailEditText.
    missingId: {
      id = R.id.backArrowImageView;
      AppCompatImageView backArrowImageView = (AppCompatImageView) rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.ccpPicker;
      CountryCodePicker ccpPicker = (CountryCodePicker) rootView.findViewById(id);
      if (ccpPicker == null) {
        break missingId;
      }

      id = R.id.changeImageView;
      AppCompatImageView changeImageView = (AppCompatImageView) rootView.findViewById(id);
      if (changeImageView == null) {
        break missingId;
      }

      id = R.id.countryCodeArrowImageView;
      AppCompatImageView countryCodeArrowImageView = (AppCompatImageView) rootView.findViewById(id);
      if (countryCodeArrowImageView == null) {
        break missingId;
      }

      id = R.id.countryCodeTextView;
      AppCompatTextView countryCodeTextView = (AppCompatTextView) rootView.findViewById(id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.countryCodeView;
      // The only lookup with no cast, matching the View-typed field.
      View countryCodeView = rootView.findViewById(id);
      if (countryCodeView == null) {
        break missingId;
      }

      id = R.id.editProfileTextView;
      AppCompatTextView editProfileTextView = (AppCompatTextView) rootView.findViewById(id);
      if (editProfileTextView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      AppCompatEditText emailEditText = (AppCompatEditText) rootView.findViewById(id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailImageView;
      AppCompatImageView emailImageView = (AppCompatImageView) rootView.findViewById(id);
      if (emailImageView == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = (LinearLayout) rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTitleTextView;
      AppCompatTextView emailTitleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (emailTitleTextView == null) {
        break missingId;
      }

      id = R.id.mobileNumberEditText;
      AppCompatEditText mobileNumberEditText = (AppCompatEditText) rootView.findViewById(id);
      if (mobileNumberEditText == null) {
        break missingId;
      }

      id = R.id.mobileNumberImageView;
      AppCompatImageView mobileNumberImageView = (AppCompatImageView) rootView.findViewById(id);
      if (mobileNumberImageView == null) {
        break missingId;
      }

      id = R.id.mobileNumberLayout;
      LinearLayout mobileNumberLayout = (LinearLayout) rootView.findViewById(id);
      if (mobileNumberLayout == null) {
        break missingId;
      }

      id = R.id.mobileNumberTitleTextView;
      AppCompatTextView mobileNumberTitleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (mobileNumberTitleTextView == null) {
        break missingId;
      }

      id = R.id.profileImageLayout;
      RelativeLayout profileImageLayout = (RelativeLayout) rootView.findViewById(id);
      if (profileImageLayout == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      CircleImageView profileImageView = (CircleImageView) rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.titleHeaderLayout;
      RelativeLayout titleHeaderLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      id = R.id.updateProfileTextView;
      AppCompatTextView updateProfileTextView = (AppCompatTextView) rootView.findViewById(id);
      if (updateProfileTextView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      AppCompatEditText userNameEditText = (AppCompatEditText) rootView.findViewById(id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userNameImageView;
      AppCompatImageView userNameImageView = (AppCompatImageView) rootView.findViewById(id);
      if (userNameImageView == null) {
        break missingId;
      }

      id = R.id.userNameLayout;
      LinearLayout userNameLayout = (LinearLayout) rootView.findViewById(id);
      if (userNameLayout == null) {
        break missingId;
      }

      id = R.id.userNameTitleTextView;
      AppCompatTextView userNameTitleTextView = (AppCompatTextView) rootView.findViewById(id);
      if (userNameTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A layout with a
      // different top element therefore fails with ClassCastException, not with the missing-view
      // message.
      return new EditProfileActivityBinding((ConstraintLayout) rootView, backArrowImageView,
          ccpPicker, changeImageView, countryCodeArrowImageView, countryCodeTextView,
          countryCodeView, editProfileTextView, emailEditText, emailImageView, emailLayout,
          emailTitleTextView, mobileNumberEditText, mobileNumberImageView, mobileNumberLayout,
          mobileNumberTitleTextView, profileImageLayout, profileImageView, titleHeaderLayout,
          updateProfileTextView, userNameEditText, userNameImageView, userNameLayout,
          userNameTitleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a partial binding, and a layout
    // mismatch surfaces at setup rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
