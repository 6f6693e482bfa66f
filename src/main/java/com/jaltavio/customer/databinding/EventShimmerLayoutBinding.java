/*
 * Wraps the event_shimmer_layout view tree, whose root is a LinearLayout, in an object with typed
 * fields. Both inflate overloads build the tree and pass it to bind, which casts the root and
 * stores it twice, as rootView and as eventShimmerLayout, so both refer to the same view.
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

public final class EventShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout eventShimmerLayout;

  private EventShimmerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventShimmerLayout) {
    this.rootView = rootView;
    this.eventShimmerLayout = eventShimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // parameters; the view is added by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.event_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventShimmerLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout eventShimmerLayout = (LinearLayout) rootView;

    return new EventShimmerLayoutBinding((LinearLayout) rootView, eventShimmerLayout);
  }
}
