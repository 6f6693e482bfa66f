/*
 * Binds the processing screen layout, whose root is a RelativeLayout containing a LinearLayout
 * found by ID. Unlike the other fields, processinglayout is not looked up but is the root itself,
 * so it and getRoot return the same object.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class ProcessingScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * Same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout processinglayout;

  private ProcessingScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerLayout, @NonNull RelativeLayout processinglayout) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.processinglayout = processinglayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the branch below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.processing_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessingScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // centerLayout is the only lookup, so a failure always reports its ID.
      id = R.id.centerLayout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      // The root view itself is the processing layout.
      RelativeLayout processinglayout = (RelativeLayout) rootView;
      // Both casts require the bound view to be a RelativeLayout, otherwise ClassCastException is
      // thrown here.
      return new ProcessingScreenBinding((RelativeLayout) rootView, centerLayout, processinglayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
