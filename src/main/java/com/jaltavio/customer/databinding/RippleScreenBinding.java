/*
 * Binds the ripple_screen layout, with a RelativeLayout root, to four typed fields. Both inflate
 * methods funnel into bind. bind finds button, closeImageView and content by ID, fails with a
 * NullPointerException naming the first one absent, and reuses the root itself as contentLayout.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.RippleBackground;

public final class RippleScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Typed with the project's RippleBackground class, so the view with R.id.content must be
   * declared as that class or a subclass in the layout.
   */
  @NonNull
  public final RippleBackground content;

  /**
   * Same object as rootView and getRoot(), because bind never looks it up by ID.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  private RippleScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull ImageView closeImageView, @NonNull RippleBackground content,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.button = button;
    this.closeImageView = closeImageView;
    this.content = content;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RippleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RippleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens through addView below, so bind receives the
    // layout's root instead of parent.
    View root = inflater.inflate(R.layout.ripple_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RippleScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(R.id.closeImageView);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.content;
      RippleBackground content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      // No ID check and no id update for this field. If the root is not a RelativeLayout,
      // ClassCastException is thrown here, after the three lookups have passed.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new RippleScreenBinding((RelativeLayout) rootView, button, closeImageView, content,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
