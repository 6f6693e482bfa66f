/*
 * Binds the five child views of the promotion_custom layout to final public fields, with the root
 * RelativeLayout returned by getRoot. inflate builds the tree and passes its root to bind. bind
 * searches the tree for bookButton, contentlayout, promotionDescription, promotionImageView and
 * promotionNameTextView in that order, and either returns an instance holding all five or throws
 * for the first one it cannot find.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.SelectableRoundedImageView;

public final class PromotionCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bookButton;

  @NonNull
  public final RelativeLayout contentlayout;

  @NonNull
  public final TextView promotionDescription;

  @NonNull
  public final SelectableRoundedImageView promotionImageView;

  @NonNull
  public final TextView promotionNameTextView;

  private PromotionCustomBinding(@NonNull RelativeLayout rootView, @NonNull Button bookButton,
      @NonNull RelativeLayout contentlayout, @NonNull TextView promotionDescription,
      @NonNull SelectableRoundedImageView promotionImageView,
      @NonNull TextView promotionNameTextView) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.contentlayout = contentlayout;
    this.promotionDescription = promotionDescription;
    this.promotionImageView = promotionImageView;
    this.promotionNameTextView = promotionNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the inflated root itself. The parent, if given,
    // only supplies layout parameters until addView attaches the root below.
    View root = inflater.inflate(R.layout.promotion_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findViewById also checks the root view itself, so a root that carries one of these ids would
    // satisfy that lookup. If contentlayout is absent, id ends as R.id.contentlayout and the last
    // three lookups never run.
    missingId: {
      id = R.id.bookButton;
      Button bookButton = rootView.findViewById(id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.contentlayout;
      RelativeLayout contentlayout = rootView.findViewById(id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.promotionDescription;
      TextView promotionDescription = rootView.findViewById(id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = R.id.promotionImageView;
      SelectableRoundedImageView promotionImageView = rootView.findViewById(id);
      if (promotionImageView == null) {
        break missingId;
      }

      id = R.id.promotionNameTextView;
      TextView promotionNameTextView = rootView.findViewById(id);
      if (promotionNameTextView == null) {
        break missingId;
      }

      // Needs the root to be a RelativeLayout. Any other root type throws ClassCastException here,
      // after every child check has passed.
      return new PromotionCustomBinding((RelativeLayout) rootView, bookButton, contentlayout,
          promotionDescription, promotionImageView, promotionNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that has lost one of these ids fails at bind time rather than
    // at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
