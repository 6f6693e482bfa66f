/*
 * Binds the event_organizer_screen layout to two text views under a LinearLayout root. inflate
 * builds the tree and calls bind, which finds both views by ID and keeps them in final fields.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class EventOrganizerScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessNameTextView;

  @NonNull
  public final TextView userNameTextView;

  private EventOrganizerScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessNameTextView, @NonNull TextView userNameTextView) {
    this.rootView = rootView;
    this.businessNameTextView = businessNameTextView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventOrganizerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventOrganizerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind always receives the layout's own root,
    // not the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.event_organizer_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventOrganizerScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // A missing businessNameTextView is reported even if userNameTextView is also missing, since
      // checking stops at the first null.
      id = R.id.businessNameTextView;
      TextView businessNameTextView = rootView.findViewById(id);
      if (businessNameTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      return new EventOrganizerScreenBinding((LinearLayout) rootView, businessNameTextView,
          userNameTextView);
    }
    // id equals whichever of the two IDs failed. The exception takes the place of a null that a
    // caller would otherwise store in a @NonNull field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
