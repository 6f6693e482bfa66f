/*
 * Binds the saved_card_act layout, with a RelativeLayout root, to five typed child views. Both
 * inflate methods lead to bind. bind looks up backIconImg, payNowButton, paywithNewCardButton,
 * savedCardListView and tagName in that order. It throws a NullPointerException naming the first
 * absent ID; otherwise it passes them, with the cast root, to the private constructor.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class SavedCardActBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIconImg;

  @NonNull
  public final Button payNowButton;

  /**
   * Typed as TextView, so only TextView methods are available on it without a further cast.
   */
  @NonNull
  public final TextView paywithNewCardButton;

  /**
   * An AndroidX RecyclerView. The layout element with this ID must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView savedCardListView;

  @NonNull
  public final TextView tagName;

  private SavedCardActBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIconImg,
      @NonNull Button payNowButton, @NonNull TextView paywithNewCardButton,
      @NonNull RecyclerView savedCardListView, @NonNull TextView tagName) {
    this.rootView = rootView;
    this.backIconImg = backIconImg;
    this.payNowButton = payNowButton;
    this.paywithNewCardButton = paywithNewCardButton;
    this.savedCardListView = savedCardListView;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCardActBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent to resolve its root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCardActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The addView below does any attaching, so the view returned is
    // the layout root that bind casts.
    View root = inflater.inflate(R.layout.saved_card_act, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCardActBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.backIconImg;
      ImageView backIconImg = rootView.findViewById(R.id.backIconImg);
      if (backIconImg == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      Button payNowButton = rootView.findViewById(R.id.payNowButton);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.paywithNewCardButton;
      TextView paywithNewCardButton = rootView.findViewById(R.id.paywithNewCardButton);
      if (paywithNewCardButton == null) {
        break missingId;
      }

      id = R.id.savedCardListView;
      RecyclerView savedCardListView = rootView.findViewById(R.id.savedCardListView);
      if (savedCardListView == null) {
        break missingId;
      }

      id = R.id.tagName;
      TextView tagName = rootView.findViewById(R.id.tagName);
      if (tagName == null) {
        break missingId;
      }

      // The root cast comes last. A root that is not a RelativeLayout therefore fails with
      // ClassCastException only after every child was found.
      return new SavedCardActBinding((RelativeLayout) rootView, backIconImg, payNowButton,
          paywithNewCardButton, savedCardListView, tagName);
    }
    // For example, an absent tagName produces a message ending in id/tagName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
