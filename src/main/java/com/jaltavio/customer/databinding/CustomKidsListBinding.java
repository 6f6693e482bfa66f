/*
 * Binds an inflated custom_kids_list layout by keeping its root LinearLayout and 4 views found
 * inside it. inflate and bind work as a pair. bind must find every id before it builds the
 * binding; otherwise it throws a NullPointerException naming the first id that is missing.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Immutable once built; the four public fields and the root can be read at any time without
 * further lookups.
 */
public final class CustomKidsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView kidBalanceTextView;

  @NonNull
  public final ImageView kidImageView;

  @NonNull
  public final TextView kidNameTextView;

  private CustomKidsListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView kidBalanceTextView,
      @NonNull ImageView kidImageView, @NonNull TextView kidNameTextView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.kidBalanceTextView = kidBalanceTextView;
    this.kidImageView = kidImageView;
    this.kidNameTextView = kidNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomKidsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true is handled by addView after inflation, so parent must then be non-null.
   */
  @NonNull
  public static CustomKidsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_kids_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomKidsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in this order, so when contentLayout is missing the other three are never
    // looked up.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.kidBalanceTextView;
      TextView kidBalanceTextView = rootView.findViewById(id);
      if (kidBalanceTextView == null) {
        break missingId;
      }

      id = R.id.kidImageView;
      ImageView kidImageView = rootView.findViewById(id);
      if (kidImageView == null) {
        break missingId;
      }

      id = R.id.kidNameTextView;
      TextView kidNameTextView = rootView.findViewById(id);
      if (kidNameTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, and it is checked only after all 4
      // lookups have succeeded.
      return new CustomKidsListBinding((LinearLayout) rootView, contentLayout, kidBalanceTextView,
          kidImageView, kidNameTextView);
    }
    // For a missing kidImageView this gives com.jaltavio.customer:id/kidImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
