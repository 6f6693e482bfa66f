/*
 * Binds the saved_card_screen layout, with a RelativeLayout root, to six child views: a nested
 * RelativeLayout, two TextViews, two ImageViews and a ListView. Both inflate methods lead to bind.
 * bind looks up each ID in field order and throws a NullPointerException naming the first absent
 * ID. It casts the root only once all six were found.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class SavedCardScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView actionBarTitleTextView;

  @NonNull
  public final ImageView backIconImageView;

  /**
   * An ImageView, so the layout needs no Button under this ID, and any click listener is set on it
   * as a plain View.
   */
  @NonNull
  public final ImageView cardAddButton;

  /**
   * Declared as TextView, so the view with R.id.errorImageView must be a TextView or a subclass.
   */
  @NonNull
  public final TextView errorImageView;

  /**
   * A framework ListView, while SavedCardActBinding types a field of the same name as
   * RecyclerView. Each binding resolves R.id.savedCardListView only within its own tree, so the
   * two do not clash.
   */
  @NonNull
  public final ListView savedCardListView;

  private SavedCardScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout actionBarLayout, @NonNull TextView actionBarTitleTextView,
      @NonNull ImageView backIconImageView, @NonNull ImageView cardAddButton,
      @NonNull TextView errorImageView, @NonNull ListView savedCardListView) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.actionBarTitleTextView = actionBarTitleTextView;
    this.backIconImageView = backIconImageView;
    this.cardAddButton = cardAddButton;
    this.errorImageView = errorImageView;
    this.savedCardListView = savedCardListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for resolving root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. Attaching is done by addView so that bind sees the layout root.
    View root = inflater.inflate(R.layout.saved_card_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCardScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.actionBarLayout;
      RelativeLayout actionBarLayout = rootView.findViewById(R.id.actionBarLayout);
      if (actionBarLayout == null) {
        break missingId;
      }

      // R.id.actionBarTitleTextView, with a capital V, is a different ID from
      // R.id.actionBarTitleTextview in RewardsHistoryNewBinding. Each layout must use the exact
      // spelling its binding looks up.
      id = R.id.actionBarTitleTextView;
      TextView actionBarTitleTextView = rootView.findViewById(R.id.actionBarTitleTextView);
      if (actionBarTitleTextView == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(R.id.backIconImageView);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.cardAddButton;
      ImageView cardAddButton = rootView.findViewById(R.id.cardAddButton);
      if (cardAddButton == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(R.id.errorImageView);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.savedCardListView;
      ListView savedCardListView = rootView.findViewById(R.id.savedCardListView);
      if (savedCardListView == null) {
        break missingId;
      }

      // The root cast happens only here. A root of another class throws ClassCastException after
      // all six lookups succeed.
      return new SavedCardScreenBinding((RelativeLayout) rootView, actionBarLayout,
          actionBarTitleTextView, backIconImageView, cardAddButton, errorImageView,
          savedCardListView);
    }
    // For example, an absent cardAddButton yields a message ending in id/cardAddButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
