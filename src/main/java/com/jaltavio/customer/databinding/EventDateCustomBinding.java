/*
 * Binds the event_date_custom layout: a LinearLayout root holding one RadioButton with id
 * eventDateTextView. inflate creates the tree unattached, optionally adds it to the parent, and
 * then binds it. bind either returns both references or throws NullPointerException with the
 * missing id's resource name.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class EventDateCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed RadioButton, so the view under this id must be a RadioButton or a subclass. A plain
   * TextView there would fail the cast in bind.
   */
  @NonNull
  public final RadioButton eventDateTextView;

  private EventDateCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton eventDateTextView) {
    this.rootView = rootView;
    this.eventDateTextView = eventDateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_date_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDateCustomBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the one looked-up id so the code after the block can name it when the lookup
    // returns null.
    missingId: {
      id = R.id.eventDateTextView;
      RadioButton eventDateTextView = (RadioButton) rootView.findViewById(id);
      if (eventDateTextView == null) {
        break missingId;
      }

      return new EventDateCustomBinding((LinearLayout) rootView, eventDateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
