/*
 * Binds the intro_activity layout: a RelativeLayout root holding a CirclePageIndicator, a
 * ViewPager and next and skip buttons. Both inflate overloads lead into bind, which finds each
 * child by ID and hands them to the private constructor. A binding instance therefore exists only
 * when all four children were found. introMainLayout is not a separate child but the root view
 * itself, so that field and getRoot() return the same object.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltavio.customer.R;
import com.jaltavio.customer.introscreen.CirclePageIndicator;

public final class IntroActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final RelativeLayout introMainLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button skipButton;

  private IntroActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator indicator, @NonNull RelativeLayout introMainLayout,
      @NonNull Button nextButton, @NonNull ViewPager pager, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.introMainLayout = introMainLayout;
    this.nextButton = nextButton;
    this.pager = pager;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind runs on the layout's own root. Attaching is done by
    // hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.intro_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroActivityBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // missing child. Lookups run indicator, nextButton, pager, skipButton, and stop at the first
    // null.
    int id;
    missingId: {
      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // Only a cast, with no lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout introMainLayout = (RelativeLayout) rootView;

      id = R.id.nextButton;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.skipButton;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      return new IntroActivityBinding((RelativeLayout) rootView, indicator, introMainLayout,
          nextButton, pager, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
