/*
 * Binds the event_screen_act layout. Eight child views are looked up by ID under a RelativeLayout
 * root: an action bar container, a title text, a back icon, a search field and icon, a search
 * container, an error text view and a RecyclerView of events. inflate creates the tree and passes
 * it to bind. bind either returns a binding with every field set or throws, so no caller sees a
 * partly filled one.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class EventScreenActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView errorImageView;

  /**
   * A RecyclerView here as in EventScreenBinding, but a ListView in EventListScreenBinding; the
   * same ID is bound per layout with that layout's view type.
   */
  @NonNull
  public final RecyclerView eventListView;

  /**
   * searchEditText and searchLayout reuse IDs also bound by EventHistoryScreenBinding. Each
   * binding searches only its own root, so the shared IDs do not clash.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final RelativeLayout searchLayout;

  private EventScreenActBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull TextView actionBarTitleTextview,
      @NonNull ImageView backImageView, @NonNull TextView errorImageView,
      @NonNull RecyclerView eventListView, @NonNull EditText searchEditText,
      @NonNull ImageView searchImageView, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.backImageView = backImageView;
    this.errorImageView = errorImageView;
    this.eventListView = eventListView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventScreenActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventScreenActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_screen_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventScreenActBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The check order only decides which ID is reported when several are missing. For instance,
      // with both actionBar and searchLayout absent, the message names actionBar.
      id = R.id.actionBar;
      RelativeLayout actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.actionBarTitleTextview;
      TextView actionBarTitleTextview = rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = rootView.findViewById(id);
      if (backImageView == null) {
        break missingId;
      }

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

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      // A view of another type under this ID fails with ClassCastException, not with the
      // missing-ID exception.
      id = R.id.searchImageView;
      ImageView searchImageView = rootView.findViewById(id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      return new EventScreenActBinding((RelativeLayout) rootView, actionBar, actionBarTitleTextview,
          backImageView, errorImageView, eventListView, searchEditText, searchImageView,
          searchLayout);
    }
    // Only a break from the block reaches here, since the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
