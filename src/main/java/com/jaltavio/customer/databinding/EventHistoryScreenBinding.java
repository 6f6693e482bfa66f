/*
 * Wraps the event_history_screen layout. inflate builds the view tree, and bind looks up the list,
 * the search field and the search container by ID, keeping them as final fields next to the
 * LinearLayout root. Callers either use one of the inflate overloads or call bind on a tree they
 * already inflated. Both paths end in bind, so the same checks apply to either.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class EventHistoryScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView eventHistoryScreen;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout searchLayout;

  private EventHistoryScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ListView eventHistoryScreen, @NonNull EditText searchEditText,
      @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.eventHistoryScreen = eventHistoryScreen;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout params
    // without adding the view. The add happens next only when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.event_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventHistoryScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.eventHistoryScreen;
      ListView eventHistoryScreen = rootView.findViewById(id);
      if (eventHistoryScreen == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new EventHistoryScreenBinding((LinearLayout) rootView, eventHistoryScreen,
          searchEditText, searchLayout);
    }
    // Only a break reaches this point. getResourceName turns the numeric ID left in id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
