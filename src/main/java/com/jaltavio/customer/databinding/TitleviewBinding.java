/*
 * Wraps the titleview layout, whose root is a LinearLayout with no child views bound by id, so the
 * binding exposes only its root through getRoot(). inflate builds the layout, and bind checks and
 * casts the root.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class TitleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TitleviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleviewBinding bind(@NonNull View rootView) {
    // The explicit null check matters here: with no findViewById calls, nothing else would reject
    // a null root, and the cast below accepts null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TitleviewBinding((LinearLayout) rootView);
  }
}
