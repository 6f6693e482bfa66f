/*
 * Binds the network_select_screen layout, whose root is a RelativeLayout, to two typed fields: a
 * ListView, and a TextView held under the name errorImageView. inflate builds the tree without
 * attaching it and hands it to bind. bind requires both children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class NetworkSelectScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final ListView networkListView;

  private NetworkSelectScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorImageView, @NonNull ListView networkListView) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.networkListView = networkListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkSelectScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkSelectScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent. The layout
    // params come from the parent, and attaching happens later through addView.
    View root = inflater.inflate(R.layout.network_select_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkSelectScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.errorImageView;
      // The field is typed TextView whatever its name, so callers get only the TextView API. A
      // view with this id of an unrelated type fails the assignment cast.
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.networkListView;
      ListView networkListView = rootView.findViewById(id);
      if (networkListView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. So bind throws ClassCastException for a view that
      // is not a RelativeLayout, even after both children were found.
      return new NetworkSelectScreenBinding((RelativeLayout) rootView, errorImageView,
          networkListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
