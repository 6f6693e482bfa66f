/*
 * Binds the two children of the provider_select_screen layout, a TextView and a ListView, to final
 * fields. The root here is a LinearLayout, so getRoot returns that type. inflate creates the tree
 * and passes it to bind, which finds both views in order or throws, naming the first one that is
 * missing.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class ProviderSelectScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, whatever its name suggests, so the view with this id must be a
   * TextView or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final ListView providerListView;

  private ProviderSelectScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorImageView, @NonNull ListView providerListView) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.providerListView = providerListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderSelectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderSelectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the LinearLayout root. The optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.provider_select_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderSelectScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // errorImageView is searched first. If both views are missing, the exception names
    // errorImageView and providerListView is never looked up.
    missingId: {
      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.providerListView;
      ListView providerListView = rootView.findViewById(id);
      if (providerListView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, unlike most layouts bound alongside it. A different root
      // type throws ClassCastException here.
      return new ProviderSelectScreenBinding((LinearLayout) rootView, errorImageView,
          providerListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
