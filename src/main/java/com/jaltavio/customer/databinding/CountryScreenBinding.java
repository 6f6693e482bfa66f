/*
 * Binds the country_screen layout, whose root is a RelativeLayout, to typed fields. The inflate
 * overloads build the tree and call bind. bind finds five child views by ID and throws on the
 * first one missing, and it can also wrap a tree inflated elsewhere.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CountryScreenBinding implements ViewBinding {
  /**
   * Top of the tree. getRoot narrows its return type to RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final EditText countryEditText;

  @NonNull
  public final ListView countryListView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind.
   */
  private CountryScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button acceptButton,
      @NonNull ImageView backIconImageView, @NonNull EditText countryEditText,
      @NonNull ListView countryListView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.backIconImageView = backIconImageView;
    this.countryEditText = countryEditText;
    this.countryListView = countryListView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater gets false and the view is added manually, a true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.country_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id holds the last ID tried, which after a break is the missing one.
    missingId: {
      id = R.id.acceptButton;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      EditText countryEditText = rootView.findViewById(id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryListView;
      ListView countryListView = rootView.findViewById(id);
      if (countryListView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any class other than RelativeLayout throws ClassCastException here, even after
      // all five lookups succeed.
      return new CountryScreenBinding((RelativeLayout) rootView, acceptButton, backIconImageView,
          countryEditText, countryListView, toolbar);
    }
    // Example: with countryEditText missing, the message ends with id/countryEditText, and
    // countryListView and toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
