/*
 * Holds direct references to the views of the points history layout, whose root must be a
 * LinearLayout. Both inflate methods build the view tree and pass it to bind. bind finds each
 * required child once by ID, so callers read fields instead of searching the tree, and it can also
 * be called on a view inflated elsewhere.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class PointsHistoryScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final TextView historyTag;

  @NonNull
  public final RecyclerView pointsHistoryRecyclerView;

  @NonNull
  public final TextView redeemPointList;

  @NonNull
  public final TextView totalPointsTextView;

  private PointsHistoryScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIconImageView, @NonNull TextView errorImageView,
      @NonNull TextView historyTag, @NonNull RecyclerView pointsHistoryRecyclerView,
      @NonNull TextView redeemPointList, @NonNull TextView totalPointsTextView) {
    this.rootView = rootView;
    this.backIconImageView = backIconImageView;
    this.errorImageView = errorImageView;
    this.historyTag = historyTag;
    this.pointsHistoryRecyclerView = pointsHistoryRecyclerView;
    this.redeemPointList = redeemPointList;
    this.totalPointsTextView = totalPointsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params and the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, and attaching is done
    // separately below. Passing attachToParent as true therefore needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.points_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsHistoryScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first ID
    // not found, checked in the order written here.
    missingId: {
      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.historyTag;
      TextView historyTag = rootView.findViewById(id);
      if (historyTag == null) {
        break missingId;
      }

      id = R.id.pointsHistoryRecyclerView;
      RecyclerView pointsHistoryRecyclerView = rootView.findViewById(id);
      if (pointsHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.redeemPointList;
      TextView redeemPointList = rootView.findViewById(id);
      if (redeemPointList == null) {
        break missingId;
      }

      id = R.id.totalPointsTextView;
      TextView totalPointsTextView = rootView.findViewById(id);
      if (totalPointsTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a bound view that is not a LinearLayout makes
      // this cast throw ClassCastException.
      return new PointsHistoryScreenBinding((LinearLayout) rootView, backIconImageView,
          errorImageView, historyTag, pointsHistoryRecyclerView, redeemPointList,
          totalPointsTextView);
    }
    // Resolves the numeric ID to its resource name. If historyTag were absent, the two earlier
    // lookups would pass and the message would name historyTag's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
