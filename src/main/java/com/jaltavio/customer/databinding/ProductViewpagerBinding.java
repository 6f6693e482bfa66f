/*
 * Gives typed access to the product_viewpager layout: a RelativeLayout root and one ImageView.
 * bind looks up the image by ID and throws a NullPointerException naming that ID if it is absent.
 * The root needs no lookup and fills both the private root and the public rlHomepager field.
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

import com.jaltavio.customer.R;

public final class ProductViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewPagerHome;

  /**
   * Refers to the same object as rootView, not to a child, so both names reach the root.
   */
  @NonNull
  public final RelativeLayout rlHomepager;

  private ProductViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewPagerHome, @NonNull RelativeLayout rlHomepager) {
    this.rootView = rootView;
    this.imageViewPagerHome = imageViewPagerHome;
    this.rlHomepager = rlHomepager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup here that can fail. The resource ID imageView_pager_home is spelled
      // differently from the field name.
      id = R.id.imageView_pager_home;
      ImageView imageViewPagerHome = rootView.findViewById(id);
      if (imageViewPagerHome == null) {
        break missingId;
      }

      // Taken by casting the root instead of by a lookup, so it cannot be missing. A root of
      // another class throws ClassCastException.
      RelativeLayout rlHomepager = (RelativeLayout) rootView;

      return new ProductViewpagerBinding((RelativeLayout) rootView, imageViewPagerHome,
          rlHomepager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
