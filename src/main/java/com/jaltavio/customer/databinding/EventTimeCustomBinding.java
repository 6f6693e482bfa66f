/*
 * Wraps the event_time_custom view tree, a RelativeLayout root holding a RadioButton under the
 * eventTimeTextView ID. inflate builds the tree and passes it to bind. bind looks up that single
 * ID and builds the binding only if it is found, and otherwise throws an exception naming the
 * missing resource.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class EventTimeCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field holds a RadioButton, so the view under this ID must be a RadioButton or a subclass.
   */
  @NonNull
  public final RadioButton eventTimeTextView;

  private EventTimeCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton eventTimeTextView) {
    this.rootView = rootView;
    this.eventTimeTextView = eventTimeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTimeCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTimeCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.event_time_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTimeCustomBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the error path, and id still holds the ID that was not
    // found.
    missingId: {
      id = R.id.eventTimeTextView;
      RadioButton eventTimeTextView = rootView.findViewById(id);
      if (eventTimeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new EventTimeCustomBinding((RelativeLayout) rootView, eventTimeTextView);
    }
    // getResourceName gives the full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
