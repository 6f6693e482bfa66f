/*
 * Holds typed references to the views of the bottom_add_review layout, which has a RelativeLayout
 * root. The layout has a banner text, a close image, a message field, a rating bar, a submit
 * button and a line view. inflate builds the view tree and delegates to bind. bind resolves each
 * child by id in a fixed order and fails on the first one it cannot find, so a returned binding
 * always has every field set.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class BottomAddReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bannertag;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final EditText mesageEditText;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submitButton;

  /**
   * The field is typed as plain View, so any view class declared under this id passes bind without
   * a cast failure.
   */
  @NonNull
  public final View viewLine;

  private BottomAddReviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView bannertag,
      @NonNull ImageView closeButton, @NonNull EditText mesageEditText,
      @NonNull RatingBar ratingBar, @NonNull Button submitButton, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bannertag = bannertag;
    this.closeButton = closeButton;
    this.mesageEditText = mesageEditText;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout parameters from parent without attaching, so
    // attachToParent alone decides whether parent.addView runs.
    View root = inflater.inflate(R.layout.bottom_add_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomAddReviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order bannertag, closeButton, mesageEditText, ratingBar,
    // submitButton, viewLine. If several views are absent, only the first in that order is
    // reported. For example, with both ratingBar and viewLine absent, the exception names
    // ratingBar.
    missingId: {
      id = R.id.bannertag;
      TextView bannertag = rootView.findViewById(id);
      if (bannertag == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.mesageEditText;
      EditText mesageEditText = rootView.findViewById(id);
      if (mesageEditText == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new BottomAddReviewBinding((RelativeLayout) rootView, bannertag, closeButton,
          mesageEditText, ratingBar, submitButton, viewLine);
    }
    // getResourceName turns the numeric id left by the break into its resource name, so the
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
