/*
 * Backs the dialogue_product_view layout, which has a close icon, a ViewPager with a
 * CirclePageIndicator, and home image views inside two RelativeLayouts. bind resolves all six
 * children from the inflated root into final fields and fails on the first one absent. Callers
 * then reach the pager and indicator through those fields.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltavio.customer.R;
import com.jaltavio.customer.introscreen.CirclePageIndicator;

public final class DialogueProductViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Declared with the app's CirclePageIndicator type, so the view with the imageIndicator ID must
   * be that class for bind to succeed.
   */
  @NonNull
  public final CirclePageIndicator imageIndicator;

  @NonNull
  public final RelativeLayout imageListLayout;

  @NonNull
  public final ImageView imageViewHome;

  @NonNull
  public final RelativeLayout imageViewHomeLayout;

  @NonNull
  public final ViewPager imageViewpager;

  private DialogueProductViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImageView, @NonNull CirclePageIndicator imageIndicator,
      @NonNull RelativeLayout imageListLayout, @NonNull ImageView imageViewHome,
      @NonNull RelativeLayout imageViewHomeLayout, @NonNull ViewPager imageViewpager) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.imageIndicator = imageIndicator;
    this.imageListLayout = imageListLayout;
    this.imageViewHome = imageViewHome;
    this.imageViewHomeLayout = imageViewHomeLayout;
    this.imageViewpager = imageViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueProductViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueProductViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but the view is attached only through
    // the explicit addView. A null parent must therefore pair with attachToParent false.
    View root = inflater.inflate(R.layout.dialogue_product_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueProductViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, and id is overwritten before each one. When a break leaves
    // the block, id holds the first missing view: for example imageListLayout, if the close icon
    // and indicator were found.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.imageIndicator;
      CirclePageIndicator imageIndicator = rootView.findViewById(id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.imageListLayout;
      RelativeLayout imageListLayout = rootView.findViewById(id);
      if (imageListLayout == null) {
        break missingId;
      }

      id = R.id.imageViewHome;
      ImageView imageViewHome = rootView.findViewById(id);
      if (imageViewHome == null) {
        break missingId;
      }

      id = R.id.imageViewHomeLayout;
      RelativeLayout imageViewHomeLayout = rootView.findViewById(id);
      if (imageViewHomeLayout == null) {
        break missingId;
      }

      id = R.id.imageViewpager;
      ViewPager imageViewpager = rootView.findViewById(id);
      if (imageViewpager == null) {
        break missingId;
      }

      // All six locals are non-null here, and this is the only return path, so no caller ever
      // receives a partly filled binding.
      return new DialogueProductViewBinding((RelativeLayout) rootView, closeImageView,
          imageIndicator, imageListLayout, imageViewHome, imageViewHomeLayout, imageViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
