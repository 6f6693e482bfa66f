/*
 * Binds the country_code_details_layout tree to typed, final fields. The inflate overloads build
 * the tree and pass it to bind. bind resolves twelve child views by ID in a fixed order, takes the
 * root itself for the thirteenth field, and throws on the first ID not found. getRoot and
 * selectCountryDetailsLayout therefore return the same LinearLayout.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltavio.customer.R;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

public final class CountryCodeDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AnimatedRecyclerView countryListRecyclerView;

  @NonNull
  public final AppCompatEditText countrySearchEditText;

  /**
   * Typed as plain View, so callers get only the base View API here unless they cast it
   * themselves.
   */
  @NonNull
  public final View countrySearchView;

  @NonNull
  public final LinearLayout noDataFoundLayout;

  @NonNull
  public final AppCompatTextView noDataFoundTextView;

  @NonNull
  public final LottieAnimationView noDataLottieAnimationView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Not a child: bind sets this to the root view, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout selectCountryDetailsLayout;

  @NonNull
  public final CardView selectCountryPopupCardView;

  @NonNull
  public final RelativeLayout selectCountryPopupLinearLayout;

  @NonNull
  public final AppCompatTextView selectCountryTitleTextView;

  /**
   * Private so that instances come only from bind, with every argument either checked for null or
   * taken from the root.
   */
  private CountryCodeDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeImageView, @NonNull AnimatedRecyclerView countryListRecyclerView,
      @NonNull AppCompatEditText countrySearchEditText, @NonNull View countrySearchView,
      @NonNull LinearLayout noDataFoundLayout, @NonNull AppCompatTextView noDataFoundTextView,
      @NonNull LottieAnimationView noDataLottieAnimationView, @NonNull ImageView searchImageView,
      @NonNull LinearLayout searchLayout, @NonNull LinearLayout selectCountryDetailsLayout,
      @NonNull CardView selectCountryPopupCardView,
      @NonNull RelativeLayout selectCountryPopupLinearLayout,
      @NonNull AppCompatTextView selectCountryTitleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.countryListRecyclerView = countryListRecyclerView;
    this.countrySearchEditText = countrySearchEditText;
    this.countrySearchView = countrySearchView;
    this.noDataFoundLayout = noDataFoundLayout;
    this.noDataFoundTextView = noDataFoundTextView;
    this.noDataLottieAnimationView = noDataLottieAnimationView;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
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
  public static CountryCodeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryCodeDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching happens in the addView call
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.country_code_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryCodeDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // id sits outside the labelled block so that, after a break, it names the lookup that failed.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.countryListRecyclerView;
      // The generic findViewById result is cast to the variable's type on assignment. A view with
      // this ID but another class throws ClassCastException instead of reaching the break.
      AnimatedRecyclerView countryListRecyclerView = rootView.findViewById(id);
      if (countryListRecyclerView == null) {
        break missingId;
      }

      id = R.id.countrySearchEditText;
      AppCompatEditText countrySearchEditText = rootView.findViewById(id);
      if (countrySearchEditText == null) {
        break missingId;
      }

      id = R.id.countrySearchView;
      View countrySearchView = rootView.findViewById(id);
      if (countrySearchView == null) {
        break missingId;
      }

      id = R.id.noDataFoundLayout;
      LinearLayout noDataFoundLayout = rootView.findViewById(id);
      if (noDataFoundLayout == null) {
        break missingId;
      }

      id = R.id.noDataFoundTextView;
      AppCompatTextView noDataFoundTextView = rootView.findViewById(id);
      if (noDataFoundTextView == null) {
        break missingId;
      }

      id = R.id.noDataLottieAnimationView;
      LottieAnimationView noDataLottieAnimationView = rootView.findViewById(id);
      if (noDataLottieAnimationView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = rootView.findViewById(id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root itself fills this field, so there is no lookup and no break. A root that is not a
      // LinearLayout throws ClassCastException here.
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

      // rootView is passed twice, once as the private root and once as selectCountryDetailsLayout.
      return new CountryCodeDetailsLayoutBinding((LinearLayout) rootView, closeImageView,
          countryListRecyclerView, countrySearchEditText, countrySearchView, noDataFoundLayout,
          noDataFoundTextView, noDataLottieAnimationView, searchImageView, searchLayout,
          selectCountryDetailsLayout, selectCountryPopupCardView, selectCountryPopupLinearLayout,
          selectCountryTitleTextView);
    }
    // Only the first missing ID in lookup order is reported. If searchImageView and
    // selectCountryTitleTextView are both absent, the break at searchImageView skips the rest and
    // the message ends with id/searchImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
