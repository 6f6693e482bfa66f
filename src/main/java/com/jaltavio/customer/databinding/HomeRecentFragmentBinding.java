/*
 * Binds the recently-used section layout, whose root is a RelativeLayout, to typed fields for the
 * list and its heading text. inflate calls bind. bind reuses the root as the recentlyUsedLayout
 * field and looks up the other two views by id under it. If either view is absent, bind throws an
 * exception naming that id.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class HomeRecentFragmentBinding implements ViewBinding {
  /**
   * The same object as recentlyUsedLayout, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout recentlyUsedLayout;

  @NonNull
  public final RecyclerView recentlyUsedRecyclerView;

  @NonNull
  public final TextView recentlyusedtv;

  private HomeRecentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout recentlyUsedLayout,
      @NonNull RecyclerView recentlyUsedRecyclerView, @NonNull TextView recentlyusedtv) {
    this.rootView = rootView;
    this.recentlyUsedLayout = recentlyUsedLayout;
    this.recentlyUsedRecyclerView = recentlyUsedRecyclerView;
    this.recentlyusedtv = recentlyusedtv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_recent_fragment, parent, false);
    if (attachToParent) {
      // addView runs only when asked, and it needs a non-null parent then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecentFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The section layout is the root view itself, so there is nothing to look up or null-check
      // for it.
      RelativeLayout recentlyUsedLayout = (RelativeLayout) rootView;

      // If the list is missing, the message names recentlyUsedRecyclerView and the heading is
      // never looked up.
      id = R.id.recentlyUsedRecyclerView;
      RecyclerView recentlyUsedRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (recentlyUsedRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentlyusedtv;
      TextView recentlyusedtv = (TextView) rootView.findViewById(id);
      if (recentlyusedtv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; another root type throws
      // ClassCastException here.
      return new HomeRecentFragmentBinding((RelativeLayout) rootView, recentlyUsedLayout,
          recentlyUsedRecyclerView, recentlyusedtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
