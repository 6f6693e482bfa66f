/*
 * Wraps the feed_videoplayer view tree, a RelativeLayout root holding a WebView under the
 * webVideoView ID. inflate builds the tree and passes it to bind, which looks up that single ID
 * and returns a binding only if it is found. Otherwise bind throws an exception naming the missing
 * resource.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class FeedVideoplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view under this ID must be a WebView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView webVideoView;

  private FeedVideoplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webVideoView) {
    this.rootView = rootView;
    this.webVideoView = webVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedVideoplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedVideoplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.feed_videoplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedVideoplayerBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, and id is left holding the ID that was not found.
    missingId: {
      id = R.id.webVideoView;
      WebView webVideoView = rootView.findViewById(id);
      if (webVideoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FeedVideoplayerBinding((RelativeLayout) rootView, webVideoView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
