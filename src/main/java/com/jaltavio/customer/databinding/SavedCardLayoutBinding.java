/*
 * Binds the saved_card_layout layout, with a RelativeLayout root, to typed child views: three
 * TextViews, an ImageView, an EditText and an AndroidX CardView. Both inflate methods end in bind,
 * which checks six child IDs in order. On the first absent one it throws a NullPointerException
 * naming that ID. The root itself doubles as savedCardLayout, so that field and getRoot() are the
 * same object.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class SavedCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardNumberTextView;

  @NonNull
  public final ImageView cardTypeImageView;

  @NonNull
  public final TextView changeTextView;

  /**
   * The one editable child here. Its text is read and written through the view, since the binding
   * holds only the reference.
   */
  @NonNull
  public final EditText cvvExt;

  /**
   * From androidx.cardview, so the layout must declare that CardView class or a subclass under
   * R.id.expireCardView.
   */
  @NonNull
  public final CardView expireCardView;

  /**
   * Same object as rootView. bind takes it from the root, not by ID.
   */
  @NonNull
  public final RelativeLayout savedCardLayout;

  @NonNull
  public final TextView tagName;

  private SavedCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardNumberTextView, @NonNull ImageView cardTypeImageView,
      @NonNull TextView changeTextView, @NonNull EditText cvvExt,
      @NonNull CardView expireCardView, @NonNull RelativeLayout savedCardLayout,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.cardNumberTextView = cardNumberTextView;
    this.cardTypeImageView = cardTypeImageView;
    this.changeTextView = changeTextView;
    this.cvvExt = cvvExt;
    this.expireCardView = expireCardView;
    this.savedCardLayout = savedCardLayout;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent for resolving root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The addView below does the attaching, so bind gets the layout
    // root rather than parent.
    View root = inflater.inflate(R.layout.saved_card_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCardLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id for the error below.
    int id;
    missingId: {
      id = R.id.cardNumberTextView;
      TextView cardNumberTextView = rootView.findViewById(R.id.cardNumberTextView);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeImageView;
      ImageView cardTypeImageView = rootView.findViewById(R.id.cardTypeImageView);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.changeTextView;
      TextView changeTextView = rootView.findViewById(R.id.changeTextView);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.cvvExt;
      EditText cvvExt = rootView.findViewById(R.id.cvvExt);
      if (cvvExt == null) {
        break missingId;
      }

      id = R.id.expireCardView;
      CardView expireCardView = rootView.findViewById(R.id.expireCardView);
      if (expireCardView == null) {
        break missingId;
      }

      // No lookup and no id update here. A root that is not a RelativeLayout throws
      // ClassCastException at this cast, before tagName is looked up. In that case a missing
      // tagName is never reported.
      RelativeLayout savedCardLayout = (RelativeLayout) rootView;

      id = R.id.tagName;
      TextView tagName = rootView.findViewById(R.id.tagName);
      if (tagName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view and the root cast succeeded.
      return new SavedCardLayoutBinding((RelativeLayout) rootView, cardNumberTextView,
          cardTypeImageView, changeTextView, cvvExt, expireCardView, savedCardLayout, tagName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
