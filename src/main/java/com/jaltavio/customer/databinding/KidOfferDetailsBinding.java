/*
 * Binds the kid_offer_details layout: a LinearLayout root with an offer banner text, a ListView of
 * offers, and the shop's image, name and address views. Both inflate overloads produce a detached
 * root, attach it only when asked, and delegate to bind. bind gathers the five children by ID and
 * builds the binding through the private constructor. Once built, the object holds only final
 * references, so it stays tied to the view tree it was bound to.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class KidOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offerBanner;

  @NonNull
  public final ListView offerListView;

  @NonNull
  public final TextView shopAddressTextView;

  @NonNull
  public final ImageView shopImageView;

  @NonNull
  public final TextView shopNameTextView;

  private KidOfferDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView offerBanner,
      @NonNull ListView offerListView, @NonNull TextView shopAddressTextView,
      @NonNull ImageView shopImageView, @NonNull TextView shopNameTextView) {
    this.rootView = rootView;
    this.offerBanner = offerBanner;
    this.offerListView = offerListView;
    this.shopAddressTextView = shopAddressTextView;
    this.shopImageView = shopImageView;
    this.shopNameTextView = shopNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KidOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params for that parent even though attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.kid_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidOfferDetailsBinding bind(@NonNull View rootView) {
    // Lookups run offerBanner, offerListView, shopAddressTextView, shopImageView,
    // shopNameTextView. The first null breaks out with id still set to that view's ID.
    int id;
    missingId: {
      id = R.id.offerBanner;
      TextView offerBanner = rootView.findViewById(id);
      if (offerBanner == null) {
        break missingId;
      }

      id = R.id.offerListView;
      ListView offerListView = rootView.findViewById(id);
      if (offerListView == null) {
        break missingId;
      }

      id = R.id.shopAddressTextView;
      TextView shopAddressTextView = rootView.findViewById(id);
      if (shopAddressTextView == null) {
        break missingId;
      }

      id = R.id.shopImageView;
      ImageView shopImageView = rootView.findViewById(id);
      if (shopImageView == null) {
        break missingId;
      }

      id = R.id.shopNameTextView;
      TextView shopNameTextView = rootView.findViewById(id);
      if (shopNameTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root itself must be a LinearLayout or
      // the cast throws.
      return new KidOfferDetailsBinding((LinearLayout) rootView, offerBanner, offerListView,
          shopAddressTextView, shopImageView, shopNameTextView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
