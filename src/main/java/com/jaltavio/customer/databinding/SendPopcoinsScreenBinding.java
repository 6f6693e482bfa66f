/*
 * Binds the send_popcoins_screen layout, which exposes no child views: the binding holds only its
 * LinearLayout root, reached through getRoot.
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

public final class SendPopcoinsScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SendPopcoinsScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendPopcoinsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendPopcoinsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the view is attached through addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.send_popcoins_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendPopcoinsScreenBinding bind(@NonNull View rootView) {
    // An explicit check is needed because there is no findViewById call that would fail first. A
    // null root gives a NullPointerException with the message rootView, and a root that is not a
    // LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SendPopcoinsScreenBinding((LinearLayout) rootView);
  }
}
