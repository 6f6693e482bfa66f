/*
 * Binds the forgot_password_otp_create_activity layout, whose ConstraintLayout root holds a title
 * header, a back arrow, image views, a password field inside its own LinearLayout, and several
 * AppCompat text views. Each of the ten children is held in a public final field, set once by the
 * private constructor. The inflate overloads both inflate without attaching, attach by hand when
 * asked, and pass the root to bind. bind searches the children in a fixed order, stops at the
 * first that is missing and throws a NullPointerException naming it; only a complete set produces
 * a binding. Field values stay fixed for the life of the binding.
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

public final class ForgotPasswordOtpCreateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backArrowImageView;

  @NonNull
  public final AppCompatTextView forgotPasswordDescriptionTextView;

  @NonNull
  public final AppCompatImageView forgotPasswordImageView;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final AppCompatImageView passwordImageView;

  /**
   * Bound separately from passwordEditText, so callers can act on the container and on the field
   * on their own.
   */
  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final AppCompatImageView passwordShowImageView;

  @NonNull
  public final AppCompatTextView sendOTPTextView;

  @NonNull
  public final AppCompatTextView signToContinueTextView;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  /**
   * Takes the root plus ten children in the same order as the lookups in bind; only bind calls it,
   * after every argument has been found non-null.
   */
  private ForgotPasswordOtpCreateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backArrowImageView,
      @NonNull AppCompatTextView forgotPasswordDescriptionTextView,
      @NonNull AppCompatImageView forgotPasswordImageView,
      @NonNull AppCompatEditText passwordEditText,
      @NonNull AppCompatImageView passwordImageView, @NonNull LinearLayout passwordLayout,
      @NonNull AppCompatImageView passwordShowImageView,
      @NonNull AppCompatTextView sendOTPTextView,
      @NonNull AppCompatTextView signToContinueTextView,
      @NonNull RelativeLayout titleHeaderLayout) {
    this.rootView = rootView;
    this.backArrowImageView = backArrowImageView;
    this.forgotPasswordDescriptionTextView = forgotPasswordDescriptionTextView;
    this.forgotPasswordImageView = forgotPasswordImageView;
    this.passwordEditText = passwordEditText;
    this.passwordImageView = passwordImageView;
    this.passwordLayout = passwordLayout;
    this.passwordShowImageView = passwordShowImageView;
    this.sendOTPTextView = sendOTPTextView;
    this.signToContinueTextView = signToContinueTextView;
    this.titleHeaderLayout = titleHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordOtpCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the returned root must
    // be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordOtpCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call hands back the layout root; passing parent still lets the root's
    // layout params be built for that container.
    View root = inflater.inflate(R.layout.forgot_password_otp_create_activity, parent, false);
    // addView runs after inflation and before bind, so a true flag with a null parent throws here
    // and bind is never reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordOtpCreateActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backArrowImageView;
      // findViewById searches the root and all its descendants, so the view may sit at any depth,
      // including inside titleHeaderLayout.
      AppCompatImageView backArrowImageView = (AppCompatImageView) rootView.findViewById(id);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.forgotPasswordDescriptionTextView;
      AppCompatTextView forgotPasswordDescriptionTextView = (AppCompatTextView) rootView.findViewById(id);
      if (forgotPasswordDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.forgotPasswordImageView;
      AppCompatImageView forgotPasswordImageView = (AppCompatImageView) rootView.findViewById(id);
      if (forgotPasswordImageView == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      // The found view must be an AppCompatEditText or subclass, otherwise the cast throws
      // ClassCastException rather than the missing-view error.
      AppCompatEditText passwordEditText = (AppCompatEditText) rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordImageView;
      AppCompatImageView passwordImageView = (AppCompatImageView) rootView.findViewById(id);
      if (passwordImageView == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      // A container is bound like any leaf view; an absent passwordLayout stops the search just as
      // a missing button would.
      LinearLayout passwordLayout = (LinearLayout) rootView.findViewById(id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordShowImageView;
      AppCompatImageView passwordShowImageView = (AppCompatImageView) rootView.findViewById(id);
      if (passwordShowImageView == null) {
        break missingId;
      }

      id = R.id.sendOTPTextView;
      AppCompatTextView sendOTPTextView = (AppCompatTextView) rootView.findViewById(id);
      if (sendOTPTextView == null) {
        break missingId;
      }

      id = R.id.signToContinueTextView;
      AppCompatTextView signToContinueTextView = (AppCompatTextView) rootView.findViewById(id);
      if (signToContinueTextView == null) {
        break missingId;
      }

      id = R.id.titleHeaderLayout;
      // Last of the ten lookups; reaching the return below requires every earlier one to have
      // succeeded.
      RelativeLayout titleHeaderLayout = (RelativeLayout) rootView.findViewById(id);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all ten children were found.
      return new ForgotPasswordOtpCreateActivityBinding((ConstraintLayout) rootView,
          backArrowImageView, forgotPasswordDescriptionTextView, forgotPasswordImageView,
          passwordEditText, passwordImageView, passwordLayout, passwordShowImageView,
          sendOTPTextView, signToContinueTextView, titleHeaderLayout);
    }
    // id names the first missing child: if passwordImageView and sendOTPTextView are both absent,
    // the search stops at passwordImageView, the fifth lookup, and only it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
