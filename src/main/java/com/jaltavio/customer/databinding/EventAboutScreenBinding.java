/*
 * Binds the event_about_screen layout, whose LinearLayout root must contain a TextView with id
 * eventDescription. The inflate overloads build the tree unattached and delegate to bind. bind
 * either returns a binding holding both views or throws NullPointerException with the missing id's
 * resource name.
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

public final class EventAboutScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView eventDescription;

  private EventAboutScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView eventDescription) {
    this.rootView = rootView;
    this.eventDescription = eventDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventAboutScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventAboutScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, which bind casts to
    // LinearLayout. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.event_about_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventAboutScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.eventDescription;
      TextView eventDescription = (TextView) rootView.findViewById(id);
      if (eventDescription == null) {
        break missingId;
      }

      // The root is cast only after the description lookup succeeds, so a wrong root type surfaces
      // as ClassCastException rather than as a missing-view error.
      return new EventAboutScreenBinding((LinearLayout) rootView, eventDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
