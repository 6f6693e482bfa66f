/*
 * Binds the event_screen layout, which needs just an error text view and a RecyclerView of events
 * under a RelativeLayout root. inflate builds the tree, and bind finds both views by ID.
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

public final class EventScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final RecyclerView eventListView;

  /**
   * Private; bind is the only caller, so both fields are set once from checked lookups.
   */
  private EventScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorImageView,
      @NonNull RecyclerView eventListView) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.eventListView = eventListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params. The root is added only if attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.event_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // If errorImageView is missing, the block exits before eventListView is searched, so only
      // that ID is reported.
      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.eventListView;
      RecyclerView eventListView = rootView.findViewById(id);
      if (eventListView == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout. bind on another root type throws
      // ClassCastException even when both children exist.
      return new EventScreenBinding((RelativeLayout) rootView, errorImageView, eventListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
