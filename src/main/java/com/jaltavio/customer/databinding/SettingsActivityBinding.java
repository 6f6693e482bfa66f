/*
 * Turns the settings_activity layout into one object whose final fields hold its ConstraintLayout
 * root and 29 child views, so callers reach each view without doing their own lookups. Either
 * inflate method builds the view tree, optionally adds it to a parent, and hands the root to bind.
 * bind finds each required child by id, and it calls the private constructor only when every one
 * is present. The first id that finds nothing stops the search and ends in a NullPointerException
 * naming that id, so a built binding has no null child field.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.SwitchButton;

/**
 * Instances come only from bind, reached directly or through either inflate. No field can be
 * reassigned afterwards, since every field is final.
 */
public final class SettingsActivityBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the view bind found under the id of the same name, and each is non-null
   * once the constructor has run.
   */
  @NonNull
  public final CardView accountCardView;

  @NonNull
  public final AppCompatTextView accountTextView;

  @NonNull
  public final AppCompatImageView arabicImageView;

  @NonNull
  public final LinearLayout arabicLayout;

  @NonNull
  public final AppCompatImageView arabicSelectImageView;

  @NonNull
  public final AppCompatTextView arabicTextView;

  @NonNull
  public final AppCompatImageView backArrowImageView;

  @NonNull
  public final AppCompatImageView changePasswordImageView;

  @NonNull
  public final LinearLayout changePasswordLayout;

  @NonNull
  public final AppCompatTextView changePasswordTextView;

  @NonNull
  public final AppCompatImageView changeSecurityPinImageView;

  @NonNull
  public final LinearLayout changeSecurityPinLayout;

  @NonNull
  public final AppCompatTextView changeSecurityPinTextView;

  @NonNull
  public final AppCompatImageView englishImageView;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final AppCompatImageView englishSelectImageView;

  @NonNull
  public final AppCompatTextView englishTextView;

  @NonNull
  public final AppCompatImageView fingerPrintImageView;

  @NonNull
  public final LinearLayout fingerPrintLayout;

  /**
   * A SwitchButton from the app's common package, not a framework Switch; bind looks it up by id
   * like every other field.
   */
  @NonNull
  public final SwitchButton fingerPrintSwitchButton;

  @NonNull
  public final AppCompatTextView fingerPrintTextView;

  @NonNull
  public final CardView languageCardView;

  @NonNull
  public final AppCompatTextView languageTextView;

  @NonNull
  public final AppCompatImageView notificationImageView;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final SwitchButton notificationSwitchButton;

  @NonNull
  public final AppCompatTextView notificationTextView;

  @NonNull
  public final AppCompatTextView settingsTextView;

  @NonNull
  public final RelativeLayout titleHeaderLayout;

  /**
   * Private so that only bind can supply these arguments, after it has checked every lookup for
   * null; the constructor does nothing but store them.
   */
  private SettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accountCardView, @NonNull AppCompatTextView accountTextView,
      @NonNull AppCompatImageView arabicImageView, @NonNull LinearLayout arabicLayout,
      @NonNull AppCompatImageView arabicSelectImageView, @NonNull AppCompatTextView arabicTextView,
      @NonNull AppCompatImageView backArrowImageView,
      @NonNull AppCompatImageView changePasswordImageView,
      @NonNull LinearLayout changePasswordLayout, @NonNull AppCompatTextView changePasswordTextView,
      @NonNull AppCompatImageView changeSecurityPinImageView,
      @NonNull LinearLayout changeSecurityPinLayout,
      @NonNull AppCompatTextView changeSecurityPinTextView,
      @NonNull AppCompatImageView englishImageView, @NonNull LinearLayout englishLayout,
      @NonNull AppCompatImageView englishSelectImageView, @NonNull AppCompatTextView englishTextView,
      @NonNull AppCompatImageView fingerPrintImageView, @NonNull LinearLayout fingerPrintLayout,
      @NonNull SwitchButton fingerPrintSwitchButton, @NonNull AppCompatTextView fingerPrintTextView,
      @NonNull CardView languageCardView, @NonNull AppCompatTextView languageTextView,
      @NonNull AppCompatImageView notificationImageView, @NonNull LinearLayout notificationLayout,
      @NonNull SwitchButton notificationSwitchButton,
      @NonNull AppCompatTextView notificationTextView, @NonNull AppCompatTextView settingsTextView,
      @NonNull RelativeLayout titleHeaderLayout) {
    // Each argument is stored once, so a binding keeps referring to the views found by the single
    // bind call that made it.
    this.rootView = rootView;
    this.accountCardView = accountCardView;
    this.accountTextView = accountTextView;
    this.arabicImageView = arabicImageView;
    this.arabicLayout = arabicLayout;
    this.arabicSelectImageView = arabicSelectImageView;
    this.arabicTextView = arabicTextView;
    this.backArrowImageView = backArrowImageView;
    this.changePasswordImageView = changePasswordImageView;
    this.changePasswordLayout = changePasswordLayout;
    this.changePasswordTextView = changePasswordTextView;
    this.changeSecurityPinImageView = changeSecurityPinImageView;
    this.changeSecurityPinLayout = changeSecurityPinLayout;
    this.changeSecurityPinTextView = changeSecurityPinTextView;
    this.englishImageView = englishImageView;
    this.englishLayout = englishLayout;
    this.englishSelectImageView = englishSelectImageView;
    this.englishTextView = englishTextView;
    this.fingerPrintImageView = fingerPrintImageView;
    this.fingerPrintLayout = fingerPrintLayout;
    this.fingerPrintSwitchButton = fingerPrintSwitchButton;
    this.fingerPrintTextView = fingerPrintTextView;
    this.languageCardView = languageCardView;
    this.languageTextView = languageTextView;
    this.notificationImageView = notificationImageView;
    this.notificationLayout = notificationLayout;
    this.notificationSwitchButton = notificationSwitchButton;
    this.notificationTextView = notificationTextView;
    this.settingsTextView = settingsTextView;
    this.titleHeaderLayout = titleHeaderLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. With no parent the inflater has nothing to build layout
   * params from, so the root's layout_ attributes are dropped.
   */
  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the new root rather than the
    // parent. A given parent only supplies layout params, and any attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on the addView
    // call. The root is added before bind runs, so a missing view still throws after the root has
    // already joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of settings_activity. findViewById searches rootView and all
   * its descendants, and the lookups run in the fixed order below.
   */
  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block with break skips the return at its end and falls through to the error
    // code below. That code is reached only when a lookup returned null, and id then holds the id
    // of that failed lookup.
    missingId: {
      // For example, if accountCardView is found but accountTextView is not, id was just set to
      // R.id.accountTextView when the break runs, so the message names that view rather than an
      // earlier one.
      id = R.id.accountCardView;
      // findViewById is generic in its return type, so each assignment carries a cast to the
      // declared type. A view with this id but of another class throws ClassCastException here
      // instead of breaking out.
      CardView accountCardView = rootView.findViewById(R.id.accountCardView);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.accountTextView;
      AppCompatTextView accountTextView = rootView.findViewById(R.id.accountTextView);
      if (accountTextView == null) {
        break missingId;
      }

      id = R.id.arabicImageView;
      AppCompatImageView arabicImageView = rootView.findViewById(R.id.arabicImageView);
      if (arabicImageView == null) {
        break missingId;
      }

      id = R.id.arabicLayout;
      LinearLayout arabicLayout = rootView.findViewById(R.id.arabicLayout);
      if (arabicLayout == null) {
        break missingId;
      }

      id = R.id.arabicSelectImageView;
      AppCompatImageView arabicSelectImageView = rootView.findViewById(R.id.arabicSelectImageView);
      if (arabicSelectImageView == null) {
        break missingId;
      }

      id = R.id.arabicTextView;
      AppCompatTextView arabicTextView = rootView.findViewById(R.id.arabicTextView);
      if (arabicTextView == null) {
        break missingId;
      }

      id = R.id.backArrowImageView;
      AppCompatImageView backArrowImageView = rootView.findViewById(R.id.backArrowImageView);
      if (backArrowImageView == null) {
        break missingId;
      }

      id = R.id.changePasswordImageView;
      AppCompatImageView changePasswordImageView = rootView.findViewById(R.id.changePasswordImageView);
      if (changePasswordImageView == null) {
        break missingId;
      }

      id = R.id.changePasswordLayout;
      LinearLayout changePasswordLayout = rootView.findViewById(R.id.changePasswordLayout);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordTextView;
      AppCompatTextView changePasswordTextView = rootView.findViewById(R.id.changePasswordTextView);
      if (changePasswordTextView == null) {
        break missingId;
      }

      id = R.id.changeSecurityPinImageView;
      AppCompatImageView changeSecurityPinImageView = rootView.findViewById(R.id.changeSecurityPinImageView);
      if (changeSecurityPinImageView == null) {
        break missingId;
      }

      id = R.id.changeSecurityPinLayout;
      LinearLayout changeSecurityPinLayout = rootView.findViewById(R.id.changeSecurityPinLayout);
      if (changeSecurityPinLayout == null) {
        break missingId;
      }

      id = R.id.changeSecurityPinTextView;
      AppCompatTextView changeSecurityPinTextView = rootView.findViewById(R.id.changeSecurityPinTextView);
      if (changeSecurityPinTextView == null) {
        break missingId;
      }

      id = R.id.englishImageView;
      AppCompatImageView englishImageView = rootView.findViewById(R.id.englishImageView);
      if (englishImageView == null) {
        break missingId;
      }

      id = R.id.englishLayout;
      LinearLayout englishLayout = rootView.findViewById(R.id.englishLayout);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.englishSelectImageView;
      AppCompatImageView englishSelectImageView = rootView.findViewById(R.id.englishSelectImageView);
      if (englishSelectImageView == null) {
        break missingId;
      }

      id = R.id.englishTextView;
      AppCompatTextView englishTextView = rootView.findViewById(R.id.englishTextView);
      if (englishTextView == null) {
        break missingId;
      }

      id = R.id.fingerPrintImageView;
      AppCompatImageView fingerPrintImageView = rootView.findViewById(R.id.fingerPrintImageView);
      if (fingerPrintImageView == null) {
        break missingId;
      }

      id = R.id.fingerPrintLayout;
      LinearLayout fingerPrintLayout = rootView.findViewById(R.id.fingerPrintLayout);
      if (fingerPrintLayout == null) {
        break missingId;
      }

      id = R.id.fingerPrintSwitchButton;
      SwitchButton fingerPrintSwitchButton = rootView.findViewById(R.id.fingerPrintSwitchButton);
      if (fingerPrintSwitchButton == null) {
        break missingId;
      }

      id = R.id.fingerPrintTextView;
      AppCompatTextView fingerPrintTextView = rootView.findViewById(R.id.fingerPrintTextView);
      if (fingerPrintTextView == null) {
        break missingId;
      }

      id = R.id.languageCardView;
      CardView languageCardView = rootView.findViewById(R.id.languageCardView);
      if (languageCardView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      AppCompatTextView languageTextView = rootView.findViewById(R.id.languageTextView);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.notificationImageView;
      AppCompatImageView notificationImageView = rootView.findViewById(R.id.notificationImageView);
      if (notificationImageView == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      LinearLayout notificationLayout = rootView.findViewById(R.id.notificationLayout);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationSwitchButton;
      SwitchButton notificationSwitchButton = rootView.findViewById(R.id.notificationSwitchButton);
      if (notificationSwitchButton == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      AppCompatTextView notificationTextView = rootView.findViewById(R.id.notificationTextView);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.settingsTextView;
      AppCompatTextView settingsTextView = rootView.findViewById(R.id.settingsTextView);
      if (settingsTextView == null) {
        break missingId;
      }

      // This is the last lookup. If titleHeaderLayout alone is missing, all 28 earlier views were
      // found and are then discarded when the method throws.
      id = R.id.titleHeaderLayout;
      RelativeLayout titleHeaderLayout = rootView.findViewById(R.id.titleHeaderLayout);
      if (titleHeaderLayout == null) {
        break missingId;
      }

      // Runs only after all 29 lookups succeeded. The root is cast last, so a root that is not a
      // ConstraintLayout passes every lookup and then throws ClassCastException here.
      return new SettingsActivityBinding((ConstraintLayout) rootView, accountCardView,
          accountTextView, arabicImageView, arabicLayout, arabicSelectImageView, arabicTextView,
          backArrowImageView, changePasswordImageView, changePasswordLayout,
          changePasswordTextView, changeSecurityPinImageView, changeSecurityPinLayout,
          changeSecurityPinTextView, englishImageView, englishLayout, englishSelectImageView,
          englishTextView, fingerPrintImageView, fingerPrintLayout, fingerPrintSwitchButton,
          fingerPrintTextView, languageCardView, languageTextView, notificationImageView,
          notificationLayout, notificationSwitchButton, notificationTextView, settingsTextView,
          titleHeaderLayout);
    }
    // getResourceName gives the package:type/entry form, producing a message such as "Missing
    // required view with ID: com.jaltavio.customer:id/accountTextView". It throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate methods pass it to their callers
    // without a throws clause; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
