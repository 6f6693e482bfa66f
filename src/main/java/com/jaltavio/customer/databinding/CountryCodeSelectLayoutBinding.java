/*
 * Binds the country_code_select_layout tree, whose LinearLayout root also serves as
 * countryDetailsLayout. bind finds three child views by ID, in the order code text, image, then
 * name text, and throws on the first one missing. The inflate overloads build the tree and call
 * bind.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CountryCodeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView countryCodeTextView;

  /**
   * Same object as the root; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout countryDetailsLayout;

  @NonNull
  public final ImageView countryImageView;

  @NonNull
  public final AppCompatTextView countryNameTextView;

  /**
   * Private so that instances come only from bind.
   */
  private CountryCodeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView countryCodeTextView,
      @NonNull LinearLayout countryDetailsLayout, @NonNull ImageView countryImageView,
      @NonNull AppCompatTextView countryNameTextView) {
    this.rootView = rootView;
    this.countryCodeTextView = countryCodeTextView;
    this.countryDetailsLayout = countryDetailsLayout;
    this.countryImageView = countryImageView;
    this.countryNameTextView = countryNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryCodeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so a true value with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.country_code_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeSelectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id keeps the last attempted ID so the error below can name it.
    missingId: {
      id = R.id.countryCodeTextView;
      AppCompatTextView countryCodeTextView = rootView.findViewById(id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      // There is no lookup here, so this field can never trigger the missing-view error. A root
      // that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout countryDetailsLayout = (LinearLayout) rootView;

      id = R.id.countryImageView;
      ImageView countryImageView = rootView.findViewById(id);
      if (countryImageView == null) {
        break missingId;
      }

      id = R.id.countryNameTextView;
      AppCompatTextView countryNameTextView = rootView.findViewById(id);
      if (countryNameTextView == null) {
        break missingId;
      }

      return new CountryCodeSelectLayoutBinding((LinearLayout) rootView, countryCodeTextView,
          countryDetailsLayout, countryImageView, countryNameTextView);
    }
    // Example: with countryImageView absent, id equals R.id.countryImageView, so the message ends
    // with id/countryImageView and countryNameTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
