/*
 * Binds the theme_select_screen layout, giving typed fields for an apply Button, a LinearLayout,
 * and four RelativeLayout fields named themeone through themefour, each with an ImageView field of
 * matching name. Callers either inflate or pass an existing tree to bind. bind finds each child by
 * id in field order and either builds the binding or throws NullPointerException naming the first
 * id it could not find. getRoot returns the RelativeLayout root the fields were taken from.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * All fields are final and set once from bind, so a binding stays tied to the tree it was built
 * from; replacing a view in that tree later leaves the field pointing at the old one.
 */
public final class ThemeSelectScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final LinearLayout firstSet;

  @NonNull
  public final RelativeLayout themefour;

  @NonNull
  public final ImageView themefourimageView;

  @NonNull
  public final RelativeLayout themeone;

  @NonNull
  public final ImageView themeoneimageView;

  @NonNull
  public final RelativeLayout themethree;

  @NonNull
  public final ImageView themethreeimageView;

  @NonNull
  public final RelativeLayout themetwo;

  @NonNull
  public final ImageView themetwoimageView;

  /**
   * Private, so the only route to an instance is bind, which guarantees every argument is
   * non-null.
   */
  private ThemeSelectScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button applyButton,
      @NonNull LinearLayout firstSet, @NonNull RelativeLayout themefour,
      @NonNull ImageView themefourimageView, @NonNull RelativeLayout themeone,
      @NonNull ImageView themeoneimageView, @NonNull RelativeLayout themethree,
      @NonNull ImageView themethreeimageView, @NonNull RelativeLayout themetwo,
      @NonNull ImageView themetwoimageView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.firstSet = firstSet;
    this.themefour = themefour;
    this.themefourimageView = themefourimageView;
    this.themeone = themeone;
    this.themeoneimageView = themeoneimageView;
    this.themethree = themethree;
    this.themethreeimageView = themethreeimageView;
    this.themetwo = themetwo;
    this.themetwoimageView = themetwoimageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeSelectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeSelectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so the root gets layout parameters for it, but not attached yet. The
    // check below adds it when requested and throws from addView if parent is null.
    View root = inflater.inflate(R.layout.theme_select_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeSelectScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported. If both themeone and themefour are
    // absent, the exception names themefour, because it is looked up earlier and its break ends
    // the block.
    missingId: {
      id = R.id.applyButton;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.firstSet;
      LinearLayout firstSet = rootView.findViewById(id);
      if (firstSet == null) {
        break missingId;
      }

      id = R.id.themefour;
      RelativeLayout themefour = rootView.findViewById(id);
      if (themefour == null) {
        break missingId;
      }

      id = R.id.themefourimageView;
      ImageView themefourimageView = rootView.findViewById(id);
      if (themefourimageView == null) {
        break missingId;
      }

      id = R.id.themeone;
      RelativeLayout themeone = rootView.findViewById(id);
      if (themeone == null) {
        break missingId;
      }

      id = R.id.themeoneimageView;
      ImageView themeoneimageView = rootView.findViewById(id);
      if (themeoneimageView == null) {
        break missingId;
      }

      id = R.id.themethree;
      RelativeLayout themethree = rootView.findViewById(id);
      if (themethree == null) {
        break missingId;
      }

      id = R.id.themethreeimageView;
      ImageView themethreeimageView = rootView.findViewById(id);
      if (themethreeimageView == null) {
        break missingId;
      }

      id = R.id.themetwo;
      RelativeLayout themetwo = rootView.findViewById(id);
      if (themetwo == null) {
        break missingId;
      }

      id = R.id.themetwoimageView;
      ImageView themetwoimageView = rootView.findViewById(id);
      if (themetwoimageView == null) {
        break missingId;
      }

      // Runs only after all lookups above succeed; casting the root throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ThemeSelectScreenBinding((RelativeLayout) rootView, applyButton, firstSet,
          themefour, themefourimageView, themeone, themeoneimageView, themethree,
          themethreeimageView, themetwo, themetwoimageView);
    }
    // id still holds the value from the lookup that broke out of the block, so the resolved name
    // is that of the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
