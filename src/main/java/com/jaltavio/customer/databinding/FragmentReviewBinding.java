/*
 * Gives the fragment_review layout a typed view holder: a review text view, the RelativeLayout
 * around it, a list and a tag label. Callers either inflate through one of the two overloads or
 * pass an existing tree to bind. Both paths end in bind, which resolves the ids in the order
 * reviewEditText, reviewLayout, reviewListView, reviewTagName and builds the holder only when all
 * four resolve.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class FragmentReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so the view under this id must be a TextView or a subclass, or bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TextView reviewEditText;

  @NonNull
  public final RelativeLayout reviewLayout;

  @NonNull
  public final RecyclerView reviewListView;

  @NonNull
  public final TextView reviewTagName;

  private FragmentReviewBinding(@NonNull LinearLayout rootView, @NonNull TextView reviewEditText,
      @NonNull RelativeLayout reviewLayout, @NonNull RecyclerView reviewListView,
      @NonNull TextView reviewTagName) {
    this.rootView = rootView;
    this.reviewEditText = reviewEditText;
    this.reviewLayout = reviewLayout;
    this.reviewListView = reviewListView;
    this.reviewTagName = reviewTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.reviewEditText;
      TextView reviewEditText = rootView.findViewById(id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      RelativeLayout reviewLayout = rootView.findViewById(id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.reviewListView;
      RecyclerView reviewListView = rootView.findViewById(id);
      if (reviewListView == null) {
        break missingId;
      }

      id = R.id.reviewTagName;
      TextView reviewTagName = rootView.findViewById(id);
      if (reviewTagName == null) {
        break missingId;
      }

      return new FragmentReviewBinding((LinearLayout) rootView, reviewEditText, reviewLayout,
          reviewListView, reviewTagName);
    }
    // Reached only through a break, so id always holds the first lookup that came back null;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
