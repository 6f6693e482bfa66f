/*
 * Exposes the views of the custom_review_list layout as typed fields, including a rating bar from
 * the materialratingbar library. inflate creates the layout and forwards its root to bind. bind
 * resolves seven required children by ID in order and throws a NullPointerException naming the
 * first one it cannot find. A returned instance therefore has every field set.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class CustomReviewListBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout when the instance is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout centerLayout;

  /**
   * The library's MaterialRatingBar type. The view at this ID must be of that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar mainRatingBar;

  @NonNull
  public final TextView reviewComments;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final ImageView reviewImageView;

  @NonNull
  public final TextView reviewUserName;

  @NonNull
  public final TextView viewmoreButton;

  private CustomReviewListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout centerLayout, @NonNull MaterialRatingBar mainRatingBar,
      @NonNull TextView reviewComments, @NonNull TextView reviewDate,
      @NonNull ImageView reviewImageView, @NonNull TextView reviewUserName,
      @NonNull TextView viewmoreButton) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.mainRatingBar = mainRatingBar;
    this.reviewComments = reviewComments;
    this.reviewDate = reviewDate;
    this.reviewImageView = reviewImageView;
    this.reviewUserName = reviewUserName;
    this.viewmoreButton = viewmoreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent supplying layout parameters but does not attach there. It adds the
   * root only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static CustomReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReviewListBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After an early exit it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.centerLayout;
      RelativeLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.mainRatingBar;
      MaterialRatingBar mainRatingBar = rootView.findViewById(id);
      if (mainRatingBar == null) {
        break missingId;
      }

      id = R.id.reviewComments;
      TextView reviewComments = rootView.findViewById(id);
      if (reviewComments == null) {
        break missingId;
      }

      id = R.id.reviewDate;
      TextView reviewDate = rootView.findViewById(id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.reviewImageView;
      ImageView reviewImageView = rootView.findViewById(id);
      if (reviewImageView == null) {
        break missingId;
      }

      id = R.id.reviewUserName;
      TextView reviewUserName = rootView.findViewById(id);
      if (reviewUserName == null) {
        break missingId;
      }

      // Declared as a TextView, so the view at this ID must be a TextView or a subclass of it.
      id = R.id.viewmoreButton;
      TextView viewmoreButton = rootView.findViewById(id);
      if (viewmoreButton == null) {
        break missingId;
      }

      // Runs only when all seven lookups returned views. The root is cast to RelativeLayout only
      // at this point.
      return new CustomReviewListBinding((RelativeLayout) rootView, centerLayout, mainRatingBar,
          reviewComments, reviewDate, reviewImageView, reviewUserName, viewmoreButton);
    }
    // For example, if reviewDate is missing, id is R.id.reviewDate and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
