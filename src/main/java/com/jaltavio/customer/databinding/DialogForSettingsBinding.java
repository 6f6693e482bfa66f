/*
 * Wraps the dialog_for_settings layout and exposes six views as typed fields. Three are
 * LinearLayout rows acting as hide, share and unfollow buttons. Three are delete, hide and share
 * ImageViews. The inflate overloads inflate the layout and pass its root to bind, which resolves
 * the six children in a fixed order and builds the instance through the private constructor. The
 * first missing child ends the lookups with a NullPointerException naming its id, and a root that
 * is not a LinearLayout fails on the cast.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class DialogForSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the hide and share rows, no delete row container is bound; only this image view is
   * exposed for delete.
   */
  @NonNull
  public final ImageView deletePostImageView;

  /**
   * A LinearLayout used as a button, so click handling goes on the whole row rather than on a
   * Button widget.
   */
  @NonNull
  public final LinearLayout hideFeedButton;

  @NonNull
  public final ImageView hidePostImageView;

  @NonNull
  public final LinearLayout shareFeedButton;

  @NonNull
  public final ImageView sharePostImageView;

  @NonNull
  public final LinearLayout unfollowFeedButton;

  private DialogForSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deletePostImageView, @NonNull LinearLayout hideFeedButton,
      @NonNull ImageView hidePostImageView, @NonNull LinearLayout shareFeedButton,
      @NonNull ImageView sharePostImageView, @NonNull LinearLayout unfollowFeedButton) {
    this.rootView = rootView;
    this.deletePostImageView = deletePostImageView;
    this.hideFeedButton = hideFeedButton;
    this.hidePostImageView = hidePostImageView;
    this.shareFeedButton = shareFeedButton;
    this.sharePostImageView = sharePostImageView;
    this.unfollowFeedButton = unfollowFeedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_for_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each id is set before its lookup, so a break leaves the missing view's id; for example, if
    // the first three views are found but shareFeedButton is not, the message names
    // shareFeedButton and the last two are never searched.
    missingId: {
      id = R.id.deletePostImageView;
      ImageView deletePostImageView = rootView.findViewById(id);
      if (deletePostImageView == null) {
        break missingId;
      }

      // Typed as LinearLayout, so an id on a different widget type in the layout fails here with
      // ClassCastException rather than returning null.
      id = R.id.hideFeedButton;
      LinearLayout hideFeedButton = rootView.findViewById(id);
      if (hideFeedButton == null) {
        break missingId;
      }

      id = R.id.hidePostImageView;
      ImageView hidePostImageView = rootView.findViewById(id);
      if (hidePostImageView == null) {
        break missingId;
      }

      id = R.id.shareFeedButton;
      LinearLayout shareFeedButton = rootView.findViewById(id);
      if (shareFeedButton == null) {
        break missingId;
      }

      id = R.id.sharePostImageView;
      ImageView sharePostImageView = rootView.findViewById(id);
      if (sharePostImageView == null) {
        break missingId;
      }

      id = R.id.unfollowFeedButton;
      LinearLayout unfollowFeedButton = rootView.findViewById(id);
      if (unfollowFeedButton == null) {
        break missingId;
      }

      return new DialogForSettingsBinding((LinearLayout) rootView, deletePostImageView,
          hideFeedButton, hidePostImageView, shareFeedButton, sharePostImageView,
          unfollowFeedButton);
    }
    // Reached only through a break, with id naming the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
