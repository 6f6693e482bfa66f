/*
 * Wraps the language_screen layout: two RelativeLayout rows, two tick ImageViews, a go ImageView
 * and a LinearLayout, all found under a RelativeLayout root. Callers either inflate a fresh tree
 * or bind an existing one. Either way bind checks six ids in order and, once all are found, passes
 * them with the root to the private constructor. A missing view stops the lookup and raises a
 * NullPointerException that names its resource.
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
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class LanguageScreenBinding implements ViewBinding {
  /**
   * Reached by callers only through getRoot, typed as RelativeLayout so they need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout arabicSetButton;

  @NonNull
  public final ImageView arabicTickImageView;

  @NonNull
  public final RelativeLayout englishSetButton;

  @NonNull
  public final ImageView englishTickImageView;

  @NonNull
  public final ImageView goButton;

  @NonNull
  public final LinearLayout languageSelectionLayout;

  private LanguageScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout arabicSetButton, @NonNull ImageView arabicTickImageView,
      @NonNull RelativeLayout englishSetButton, @NonNull ImageView englishTickImageView,
      @NonNull ImageView goButton, @NonNull LinearLayout languageSelectionLayout) {
    this.rootView = rootView;
    this.arabicSetButton = arabicSetButton;
    this.arabicTickImageView = arabicTickImageView;
    this.englishSetButton = englishSetButton;
    this.englishTickImageView = englishTickImageView;
    this.goButton = goButton;
    this.languageSelectionLayout = languageSelectionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent's layout params are applied to the new root even though it is not attached
    // here; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.language_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the id
    // just tried. For example, if goButton is absent, the four earlier views are found and the
    // message names goButton.
    missingId: {
      id = R.id.arabicSetButton;
      RelativeLayout arabicSetButton = rootView.findViewById(id);
      if (arabicSetButton == null) {
        break missingId;
      }

      id = R.id.arabicTickImageView;
      ImageView arabicTickImageView = rootView.findViewById(id);
      if (arabicTickImageView == null) {
        break missingId;
      }

      id = R.id.englishSetButton;
      RelativeLayout englishSetButton = rootView.findViewById(id);
      if (englishSetButton == null) {
        break missingId;
      }

      id = R.id.englishTickImageView;
      ImageView englishTickImageView = rootView.findViewById(id);
      if (englishTickImageView == null) {
        break missingId;
      }

      id = R.id.goButton;
      ImageView goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.languageSelectionLayout;
      LinearLayout languageSelectionLayout = rootView.findViewById(id);
      if (languageSelectionLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast throws ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new LanguageScreenBinding((RelativeLayout) rootView, arabicSetButton,
          arabicTickImageView, englishSetButton, englishTickImageView, goButton,
          languageSelectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
