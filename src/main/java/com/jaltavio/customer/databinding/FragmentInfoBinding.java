/*
 * Binds the fragment_info layout, a LinearLayout root holding three RecyclerViews for branches,
 * offers and reviews, a navigation image, a review RelativeLayout and several text views about a
 * shop. All thirteen children are stored once as public final fields, so callers use them directly
 * instead of searching the hierarchy. Both inflate overloads inflate without attaching, attach to
 * the parent only when asked, and pass the root to bind. bind checks the children in a fixed order
 * and builds the binding only when every one is present; the first missing one ends binding with a
 * NullPointerException naming its resource.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RecyclerView fields are bound like plain views; adapters and layout managers are
   * left to the caller.
   */
  @NonNull
  public final RecyclerView branchListView;

  @NonNull
  public final TextView branchTextView;

  @NonNull
  public final ImageView navigationImageView;

  @NonNull
  public final TextView offerBanner;

  @NonNull
  public final RecyclerView offerListView;

  /**
   * Typed as TextView, so only TextView members are reachable without a further cast.
   */
  @NonNull
  public final TextView reviewEditText;

  @NonNull
  public final RelativeLayout reviewLayout;

  @NonNull
  public final RecyclerView reviewListView;

  @NonNull
  public final TextView reviewTagName;

  @NonNull
  public final TextView shopAddressTextView;

  @NonNull
  public final TextView shopPriceTextView;

  @NonNull
  public final TextView shopTimingTextView;

  @NonNull
  public final TextView viewMoreReviewButton;

  /**
   * Private and reached only from bind, whose lookups have found all thirteen arguments non-null.
   */
  private FragmentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView branchListView, @NonNull TextView branchTextView,
      @NonNull ImageView navigationImageView, @NonNull TextView offerBanner,
      @NonNull RecyclerView offerListView, @NonNull TextView reviewEditText,
      @NonNull RelativeLayout reviewLayout, @NonNull RecyclerView reviewListView,
      @NonNull TextView reviewTagName, @NonNull TextView shopAddressTextView,
      @NonNull TextView shopPriceTextView, @NonNull TextView shopTimingTextView,
      @NonNull TextView viewMoreReviewButton) {
    this.rootView = rootView;
    this.branchListView = branchListView;
    this.branchTextView = branchTextView;
    this.navigationImageView = navigationImageView;
    this.offerBanner = offerBanner;
    this.offerListView = offerListView;
    this.reviewEditText = reviewEditText;
    this.reviewLayout = reviewLayout;
    this.reviewListView = reviewListView;
    this.reviewTagName = reviewTagName;
    this.shopAddressTextView = shopAddressTextView;
    this.shopPriceTextView = shopPriceTextView;
    this.shopTimingTextView = shopTimingTextView;
    this.viewMoreReviewButton = viewMoreReviewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params, and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; a true flag here would make the call
    // return the parent instead.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // Manual attachment means attachToParent true with a null parent throws on addView before any
    // lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.branchListView;
      // The search starts at the root and covers all its descendants, so nesting depth in the
      // layout does not matter.
      RecyclerView branchListView = (RecyclerView) rootView.findViewById(id);
      if (branchListView == null) {
        break missingId;
      }

      id = R.id.branchTextView;
      TextView branchTextView = (TextView) rootView.findViewById(id);
      if (branchTextView == null) {
        break missingId;
      }

      id = R.id.navigationImageView;
      ImageView navigationImageView = (ImageView) rootView.findViewById(id);
      if (navigationImageView == null) {
        break missingId;
      }

      id = R.id.offerBanner;
      TextView offerBanner = (TextView) rootView.findViewById(id);
      if (offerBanner == null) {
        break missingId;
      }

      id = R.id.offerListView;
      RecyclerView offerListView = (RecyclerView) rootView.findViewById(id);
      if (offerListView == null) {
        break missingId;
      }

      id = R.id.reviewEditText;
      TextView reviewEditText = (TextView) rootView.findViewById(id);
      if (reviewEditText == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      // A view under this id that is not a RelativeLayout or subclass throws ClassCastException
      // rather than being reported as missing.
      RelativeLayout reviewLayout = (RelativeLayout) rootView.findViewById(id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.reviewListView;
      RecyclerView reviewListView = (RecyclerView) rootView.findViewById(id);
      if (reviewListView == null) {
        break missingId;
      }

      id = R.id.reviewTagName;
      TextView reviewTagName = (TextView) rootView.findViewById(id);
      if (reviewTagName == null) {
        break missingId;
      }

      id = R.id.shopAddressTextView;
      TextView shopAddressTextView = (TextView) rootView.findViewById(id);
      if (shopAddressTextView == null) {
        break missingId;
      }

      id = R.id.shopPriceTextView;
      TextView shopPriceTextView = (TextView) rootView.findViewById(id);
      if (shopPriceTextView == null) {
        break missingId;
      }

      id = R.id.shopTimingTextView;
      TextView shopTimingTextView = (TextView) rootView.findViewById(id);
      if (shopTimingTextView == null) {
        break missingId;
      }

      id = R.id.viewMoreReviewButton;
      // Last of the thirteen lookups; only when it too succeeds does control reach the return
      // below.
      TextView viewMoreReviewButton = (TextView) rootView.findViewById(id);
      if (viewMoreReviewButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even after every child was found.
      return new FragmentInfoBinding((LinearLayout) rootView, branchListView, branchTextView,
          navigationImageView, offerBanner, offerListView, reviewEditText, reviewLayout,
          reviewListView, reviewTagName, shopAddressTextView, shopPriceTextView, shopTimingTextView,
          viewMoreReviewButton);
    }
    // id holds the first missing child: a layout lacking only shopPriceTextView passes ten
    // lookups, fails the eleventh and reports a name such as <package>:id/shopPriceTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
