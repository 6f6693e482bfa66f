/*
 * Gives typed access to the five ID'd views of the feed_screen layout under a RelativeLayout root:
 * a list, a search edit text and its container, an image view and a text view. inflate builds the
 * tree and passes it to bind. bind looks up each ID in a fixed order inside a labeled block and
 * returns a binding only if all are found; the first missing ID becomes a NullPointerException
 * naming that resource.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class FeedScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view under this ID must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final ListView feedListView;

  @NonNull
  public final ImageView gpsButton;

  /**
   * Typed as EditText, so a lookup in bind succeeds only with an EditText or a subclass under this
   * ID.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout searchLayout;

  private FeedScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorImageView,
      @NonNull ListView feedListView, @NonNull ImageView gpsButton,
      @NonNull EditText searchEditText, @NonNull RelativeLayout searchLayout) {
    this.rootView = rootView;
    this.errorImageView = errorImageView;
    this.feedListView = feedListView;
    this.gpsButton = gpsButton;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feed_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedScreenBinding bind(@NonNull View rootView) {
    // Always holds the last ID tried, so after a break it names the missing view.
    int id;
    // Each break skips the return and goes to the error path below the block.
    missingId: {
      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.feedListView;
      ListView feedListView = rootView.findViewById(id);
      if (feedListView == null) {
        break missingId;
      }

      id = R.id.gpsButton;
      ImageView gpsButton = rootView.findViewById(id);
      if (gpsButton == null) {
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

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FeedScreenBinding((RelativeLayout) rootView, errorImageView, feedListView,
          gpsButton, searchEditText, searchLayout);
    }
    // Example: if gpsButton is absent, the lookups stop there with id equal to R.id.gpsButton, so
    // the message names that ID and searchEditText is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
