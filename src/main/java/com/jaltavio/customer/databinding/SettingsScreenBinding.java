/*
 * Binds the settings_screen layout to one object holding its LinearLayout root and 17 child views
 * as final fields. inflate builds the tree from that layout and, if asked, adds it to a parent
 * before passing the root to bind. bind looks up each child by id in a fixed order and constructs
 * the binding only when all are found. The first missing id ends the lookups with a
 * NullPointerException carrying that id's resource name.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Created only through bind; every field is final and is set once by the private constructor.
 */
public final class SettingsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCardLayout;

  @NonNull
  public final RelativeLayout appBlock;

  /**
   * A framework android.widget.Switch, so bind needs the view under appBlockSwitch to be of that
   * class.
   */
  @NonNull
  public final Switch appBlockSwitch;

  @NonNull
  public final TextView apptext;

  @NonNull
  public final RelativeLayout arabicSetButton;

  @NonNull
  public final ImageView arabicTickImageView;

  @NonNull
  public final RelativeLayout changePassCodeLayout;

  @NonNull
  public final RelativeLayout changePasswordLayout;

  @NonNull
  public final RelativeLayout englishSetButton;

  @NonNull
  public final ImageView englishTickImageView;

  @NonNull
  public final TextView fingerOnOffTextView;

  @NonNull
  public final RelativeLayout fingerprintAuthLayout;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final RelativeLayout notificationBlockLayout;

  @NonNull
  public final TextView notificationOnOffTextView;

  @NonNull
  public final TextView statusTextView;

  /**
   * Only bind calls this, after its lookups have found every child view.
   */
  private SettingsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCardLayout, @NonNull RelativeLayout appBlock,
      @NonNull Switch appBlockSwitch, @NonNull TextView apptext,
      @NonNull RelativeLayout arabicSetButton, @NonNull ImageView arabicTickImageView,
      @NonNull RelativeLayout changePassCodeLayout, @NonNull RelativeLayout changePasswordLayout,
      @NonNull RelativeLayout englishSetButton, @NonNull ImageView englishTickImageView,
      @NonNull TextView fingerOnOffTextView, @NonNull RelativeLayout fingerprintAuthLayout,
      @NonNull LinearLayout languageLayout, @NonNull TextView languageText,
      @NonNull RelativeLayout notificationBlockLayout,
      @NonNull TextView notificationOnOffTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.addCardLayout = addCardLayout;
    this.appBlock = appBlock;
    this.appBlockSwitch = appBlockSwitch;
    this.apptext = apptext;
    this.arabicSetButton = arabicSetButton;
    this.arabicTickImageView = arabicTickImageView;
    this.changePassCodeLayout = changePassCodeLayout;
    this.changePasswordLayout = changePasswordLayout;
    this.englishSetButton = englishSetButton;
    this.englishTickImageView = englishTickImageView;
    this.fingerOnOffTextView = fingerOnOffTextView;
    this.fingerprintAuthLayout = fingerprintAuthLayout;
    this.languageLayout = languageLayout;
    this.languageText = languageText;
    this.notificationBlockLayout = notificationBlockLayout;
    this.notificationOnOffTextView = notificationOnOffTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself. With true the inflater would
    // return the parent, and bind would then receive the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.settings_screen, parent, false);
    // A true flag with a null parent throws NullPointerException from addView. The view is
    // attached before bind checks it, so a failed bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of settings_screen; the checks below find each child anywhere under
   * it.
   */
  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // break missingId jumps past the return to the code that names the failed id; the block is
    // left normally only by returning.
    missingId: {
      id = R.id.addCardLayout;
      RelativeLayout addCardLayout = rootView.findViewById(R.id.addCardLayout);
      if (addCardLayout == null) {
        break missingId;
      }

      id = R.id.appBlock;
      RelativeLayout appBlock = rootView.findViewById(R.id.appBlock);
      if (appBlock == null) {
        break missingId;
      }

      id = R.id.appBlockSwitch;
      // Because of the implicit cast from findViewById, a view with this id that is not a Switch
      // throws ClassCastException rather than reaching the missing-view path.
      Switch appBlockSwitch = rootView.findViewById(R.id.appBlockSwitch);
      if (appBlockSwitch == null) {
        break missingId;
      }

      id = R.id.apptext;
      TextView apptext = rootView.findViewById(R.id.apptext);
      if (apptext == null) {
        break missingId;
      }

      id = R.id.arabicSetButton;
      RelativeLayout arabicSetButton = rootView.findViewById(R.id.arabicSetButton);
      if (arabicSetButton == null) {
        break missingId;
      }

      id = R.id.arabicTickImageView;
      ImageView arabicTickImageView = rootView.findViewById(R.id.arabicTickImageView);
      if (arabicTickImageView == null) {
        break missingId;
      }

      id = R.id.changePassCodeLayout;
      RelativeLayout changePassCodeLayout = rootView.findViewById(R.id.changePassCodeLayout);
      if (changePassCodeLayout == null) {
        break missingId;
      }

      id = R.id.changePasswordLayout;
      RelativeLayout changePasswordLayout = rootView.findViewById(R.id.changePasswordLayout);
      if (changePasswordLayout == null) {
        break missingId;
      }

      id = R.id.englishSetButton;
      RelativeLayout englishSetButton = rootView.findViewById(R.id.englishSetButton);
      if (englishSetButton == null) {
        break missingId;
      }

      id = R.id.englishTickImageView;
      ImageView englishTickImageView = rootView.findViewById(R.id.englishTickImageView);
      if (englishTickImageView == null) {
        break missingId;
      }

      id = R.id.fingerOnOffTextView;
      TextView fingerOnOffTextView = rootView.findViewById(R.id.fingerOnOffTextView);
      if (fingerOnOffTextView == null) {
        break missingId;
      }

      id = R.id.fingerprintAuthLayout;
      RelativeLayout fingerprintAuthLayout = rootView.findViewById(R.id.fingerprintAuthLayout);
      if (fingerprintAuthLayout == null) {
        break missingId;
      }

      id = R.id.languageLayout;
      LinearLayout languageLayout = rootView.findViewById(R.id.languageLayout);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = rootView.findViewById(R.id.languageText);
      if (languageText == null) {
        break missingId;
      }

      id = R.id.notificationBlockLayout;
      RelativeLayout notificationBlockLayout = rootView.findViewById(R.id.notificationBlockLayout);
      if (notificationBlockLayout == null) {
        break missingId;
      }

      id = R.id.notificationOnOffTextView;
      TextView notificationOnOffTextView = rootView.findViewById(R.id.notificationOnOffTextView);
      if (notificationOnOffTextView == null) {
        break missingId;
      }

      // If only statusTextView is missing, the 16 earlier lookups all succeed, id ends as
      // R.id.statusTextView, and the message names that view.
      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(R.id.statusTextView);
      if (statusTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type fails with
      // ClassCastException after all 17 lookups pass.
      return new SettingsScreenBinding((LinearLayout) rootView, addCardLayout, appBlock,
          appBlockSwitch, apptext, arabicSetButton, arabicTickImageView, changePassCodeLayout,
          changePasswordLayout, englishSetButton, englishTickImageView, fingerOnOffTextView,
          fingerprintAuthLayout, languageLayout, languageText, notificationBlockLayout,
          notificationOnOffTextView, statusTextView);
    }
    // The id becomes a name such as "com.jaltavio.customer:id/statusTextView" for the message. An
    // id absent from the resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so inflate passes it on to its caller without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
