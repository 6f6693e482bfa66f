/*
 * Binds the item_progress layout, whose FrameLayout root holds a progress bar plus an error row
 * with a text view and an image button. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and then call bind. bind looks up four children by ID, then
 * reuses the root as noInternetConnectionLayout, so getRoot() and that field are one object. If
 * any child is absent, no binding is built and a NullPointerException naming that child's resource
 * is thrown instead.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadMoreErrorLayout;

  @NonNull
  public final ImageButton loadMoreImageView;

  @NonNull
  public final TextView loadmoreErrortxt;

  @NonNull
  public final ProgressBar loadmoreProgress;

  @NonNull
  public final FrameLayout noInternetConnectionLayout;

  private ItemProgressBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadMoreErrorLayout, @NonNull ImageButton loadMoreImageView,
      @NonNull TextView loadmoreErrortxt, @NonNull ProgressBar loadmoreProgress,
      @NonNull FrameLayout noInternetConnectionLayout) {
    this.rootView = rootView;
    this.loadMoreErrorLayout = loadMoreErrorLayout;
    this.loadMoreImageView = loadMoreImageView;
    this.loadmoreErrortxt = loadmoreErrortxt;
    this.loadmoreProgress = loadmoreProgress;
    this.noInternetConnectionLayout = noInternetConnectionLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. With it true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // Tracks the ID currently sought. For example, when loadmore_progress is the first one not
    // found, the message built below uses its resource name.
    int id;
    missingId: {
      id = R.id.loadMoreErrorLayout;
      LinearLayout loadMoreErrorLayout = rootView.findViewById(id);
      if (loadMoreErrorLayout == null) {
        break missingId;
      }

      id = R.id.loadMoreImageView;
      ImageButton loadMoreImageView = rootView.findViewById(id);
      if (loadMoreImageView == null) {
        break missingId;
      }

      id = R.id.loadmore_errortxt;
      TextView loadmoreErrortxt = rootView.findViewById(id);
      if (loadmoreErrortxt == null) {
        break missingId;
      }

      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = rootView.findViewById(id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so a root of any other class fails with
      // ClassCastException before the constructor runs.
      FrameLayout noInternetConnectionLayout = (FrameLayout) rootView;

      return new ItemProgressBinding((FrameLayout) rootView, loadMoreErrorLayout, loadMoreImageView,
          loadmoreErrortxt, loadmoreProgress, noInternetConnectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
