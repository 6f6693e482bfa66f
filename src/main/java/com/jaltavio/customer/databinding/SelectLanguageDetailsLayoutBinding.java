/*
 * Gives typed access to the views of the select_language_details_layout layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind, which looks up ten child views by
 * id in order. It stops with a NullPointerException naming the first id that is not found. One
 * field, selectCountryDetailsLayout, is not looked up at all; it is the root itself, so it and
 * getRoot return the same object.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Instances come only from bind through the private constructor, so every public view field is set
 * once and is non-null.
 */
public final class SelectLanguageDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arabicCheckImageView;

  @NonNull
  public final LinearLayout arabicDetailsLayout;

  @NonNull
  public final AppCompatTextView arabicNameTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView englishCheckImageView;

  @NonNull
  public final LinearLayout englishDetailsLayout;

  @NonNull
  public final AppCompatTextView englishNameTextView;

  /**
   * Holds the same object as rootView, so a change made through either reference affects the one
   * root view.
   */
  @NonNull
  public final LinearLayout selectCountryDetailsLayout;

  @NonNull
  public final CardView selectCountryPopupCardView;

  /**
   * Typed RelativeLayout, so the view stored under this id must be a RelativeLayout; any other
   * type fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final RelativeLayout selectCountryPopupLinearLayout;

  @NonNull
  public final AppCompatTextView selectCountryTitleTextView;

  private SelectLanguageDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arabicCheckImageView, @NonNull LinearLayout arabicDetailsLayout,
      @NonNull AppCompatTextView arabicNameTextView, @NonNull ImageView closeImageView,
      @NonNull ImageView englishCheckImageView, @NonNull LinearLayout englishDetailsLayout,
      @NonNull AppCompatTextView englishNameTextView,
      @NonNull LinearLayout selectCountryDetailsLayout,
      @NonNull CardView selectCountryPopupCardView,
      @NonNull RelativeLayout selectCountryPopupLinearLayout,
      @NonNull AppCompatTextView selectCountryTitleTextView) {
    this.rootView = rootView;
    this.arabicCheckImageView = arabicCheckImageView;
    this.arabicDetailsLayout = arabicDetailsLayout;
    this.arabicNameTextView = arabicNameTextView;
    this.closeImageView = closeImageView;
    this.englishCheckImageView = englishCheckImageView;
    this.englishDetailsLayout = englishDetailsLayout;
    this.englishNameTextView = englishNameTextView;
    this.selectCountryDetailsLayout = selectCountryDetailsLayout;
    this.selectCountryPopupCardView = selectCountryPopupCardView;
    this.selectCountryPopupLinearLayout = selectCountryPopupLinearLayout;
    this.selectCountryTitleTextView = selectCountryTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectLanguageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectLanguageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the inflater returns the inflated root, not parent, which bind
    // needs. Attaching happens through addView only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.select_language_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be the layout's LinearLayout root, because it is cast twice below: once
   * for selectCountryDetailsLayout and once for the constructor.
   */
  @NonNull
  public static SelectLanguageDetailsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, break leaves the block with id holding the id that failed. Success
    // returns from inside the block, so the lines after it are only the failure path.
    missingId: {
      id = R.id.arabicCheckImageView;
      ImageView arabicCheckImageView = rootView.findViewById(id);
      if (arabicCheckImageView == null) {
        break missingId;
      }

      id = R.id.arabicDetailsLayout;
      LinearLayout arabicDetailsLayout = rootView.findViewById(id);
      if (arabicDetailsLayout == null) {
        break missingId;
      }

      id = R.id.arabicNameTextView;
      AppCompatTextView arabicNameTextView = rootView.findViewById(id);
      if (arabicNameTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.englishCheckImageView;
      ImageView englishCheckImageView = rootView.findViewById(id);
      if (englishCheckImageView == null) {
        break missingId;
      }

      id = R.id.englishDetailsLayout;
      LinearLayout englishDetailsLayout = rootView.findViewById(id);
      if (englishDetailsLayout == null) {
        break missingId;
      }

      id = R.id.englishNameTextView;
      AppCompatTextView englishNameTextView = rootView.findViewById(id);
      if (englishNameTextView == null) {
        break missingId;
      }

      // The root is taken as-is with no id lookup, so its cast runs here, in the middle of the
      // lookups. A root that is not a LinearLayout but has the first seven children fails with
      // ClassCastException before the last three are checked.
      LinearLayout selectCountryDetailsLayout = (LinearLayout) rootView;

      id = R.id.selectCountryPopupCardView;
      CardView selectCountryPopupCardView = rootView.findViewById(id);
      if (selectCountryPopupCardView == null) {
        break missingId;
      }

      id = R.id.selectCountryPopupLinearLayout;
      RelativeLayout selectCountryPopupLinearLayout = rootView.findViewById(id);
      if (selectCountryPopupLinearLayout == null) {
        break missingId;
      }

      id = R.id.selectCountryTitleTextView;
      AppCompatTextView selectCountryTitleTextView = rootView.findViewById(id);
      if (selectCountryTitleTextView == null) {
        break missingId;
      }

      return new SelectLanguageDetailsLayoutBinding((LinearLayout) rootView, arabicCheckImageView,
          arabicDetailsLayout, arabicNameTextView, closeImageView, englishCheckImageView,
          englishDetailsLayout, englishNameTextView, selectCountryDetailsLayout,
          selectCountryPopupCardView, selectCountryPopupLinearLayout,
          selectCountryTitleTextView);
    }
    // A missing closeImageView, for example, gives a message ending in
    // com.jaltavio.customer:id/closeImageView, the package:type/entry name that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
