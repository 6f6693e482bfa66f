/*
 * Binds the viewpager_home layout, exposing its RoundedImageView, from a shape image view library,
 * and the RelativeLayout root. bind needs only one ID lookup, since the second field is the root
 * itself. A missing imageView_pager_home leads to a NullPointerException naming that ID.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public final class ViewpagerHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imageViewPagerHome;

  /**
   * The same object as rootView, exposed as a separate public field under the name rlHomepager.
   */
  @NonNull
  public final RelativeLayout rlHomepager;

  private ViewpagerHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageViewPagerHome, @NonNull RelativeLayout rlHomepager) {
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
  public static ViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imageView_pager_home is the only ID that can be reported missing, so id is always that value
    // when the throw below runs.
    missingId: {
      id = R.id.imageView_pager_home;
      RoundedImageView imageViewPagerHome = rootView.findViewById(id);
      if (imageViewPagerHome == null) {
        break missingId;
      }

      // No findViewById or null check here: the root is cast directly, so rlHomepager ==
      // getRoot(), and this step can fail only with ClassCastException.
      RelativeLayout rlHomepager = (RelativeLayout) rootView;

      return new ViewpagerHomeBinding((RelativeLayout) rootView, imageViewPagerHome, rlHomepager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
