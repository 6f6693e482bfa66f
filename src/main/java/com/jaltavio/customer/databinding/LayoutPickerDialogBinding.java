/*
 * Binds the layout_picker_dialog tree, whose root is a CardView, to fourteen public view fields
 * that mix platform widgets with a recycler view, a fast scroller and a Lottie animation view from
 * other libraries. One of them, selectCountryPopupCardView, is the root itself; bind finds the
 * other thirteen with findViewById in a fixed order. bind returns a binding only when all thirteen
 * lookups succeed. The first null stops the search and becomes a NullPointerException naming that
 * id. Both inflate overloads build the tree and defer to bind, so every binding obtained from them
 * has passed the same checks.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaltavio.customer.R;
import com.jaltavio.customer.country_code.futuremind.recyclerviewfastscroll.FastScroller;
import com.mlsdev.animatedrv.AnimatedRecyclerView;

public final class LayoutPickerDialogBinding implements ViewBinding {
  /**
   * A CardView rather than a RelativeLayout, so getRoot returns CardView and bind throws
   * ClassCastException if the layout root is some other type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final AnimatedRecyclerView countryListRecyclerView;

  @NonNull
  public final AppCompatEditText countrySearchEditText;

  /**
   * Typed as plain View, so a view of any class at this id passes the lookup; only its absence is
   * an error.
   */
  @NonNull
  public final View countrySearchView;

  /**
   * The view at fastscroll must be the FastScroller class imported from the app's country_code
   * package, or the typed assignment in bind fails.
   */
  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final ImageView imgClearQuery;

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
   * Never looked up: it is the same CardView as rootView, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final CardView selectCountryPopupCardView;

  @NonNull
  public final AppCompatTextView selectCountryTitleTextView;

  @NonNull
  public final TextView textViewNoresult;

  /**
   * Private, so instances come only from bind, after each looked-up argument has been checked
   * non-null.
   */
  private LayoutPickerDialogBinding(@NonNull CardView rootView, @NonNull ImageView closeImageView,
      @NonNull AnimatedRecyclerView countryListRecyclerView,
      @NonNull AppCompatEditText countrySearchEditText, @NonNull View countrySearchView,
      @NonNull FastScroller fastscroll, @NonNull ImageView imgClearQuery,
      @NonNull LinearLayout noDataFoundLayout, @NonNull AppCompatTextView noDataFoundTextView,
      @NonNull LottieAnimationView noDataLottieAnimationView, @NonNull ImageView searchImageView,
      @NonNull LinearLayout searchLayout, @NonNull CardView selectCountryPopupCardView,
      @NonNull AppCompatTextView selectCountryTitleTextView, @NonNull TextView textViewNoresult) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.countryListRecyclerView = countryListRecyclerView;
    this.countrySearchEditText = countrySearchEditText;
    this.countrySearchView = countrySearchView;
    this.fastscroll = fastscroll;
    this.imgClearQuery = imgClearQuery;
    this.noDataFoundLayout = noDataFoundLayout;
    this.noDataFoundTextView = noDataFoundTextView;
    this.noDataLottieAnimationView = noDataLottieAnimationView;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.selectCountryPopupCardView = selectCountryPopupCardView;
    this.selectCountryTitleTextView = selectCountryTitleTextView;
    this.textViewNoresult = textViewNoresult;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the CardView root without adopting it; addView
    // below does the attaching and fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // With thirteen lookups, the order decides the diagnostics. If both searchLayout and
    // textView_noresult are absent, only searchLayout is named, because the walk stops at the
    // first failure.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = rootView.findViewById(id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.countryListRecyclerView;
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

      id = R.id.fastscroll;
      FastScroller fastscroll = rootView.findViewById(id);
      if (fastscroll == null) {
        break missingId;
      }

      id = R.id.img_clear_query;
      ImageView imgClearQuery = rootView.findViewById(id);
      if (imgClearQuery == null) {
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

      // The cast throws ClassCastException here, before the last two lookups run, if the root is
      // not a CardView; no id is set because nothing is searched.
      CardView selectCountryPopupCardView = (CardView) rootView;

      id = R.id.selectCountryTitleTextView;
      AppCompatTextView selectCountryTitleTextView = rootView.findViewById(id);
      if (selectCountryTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView_noresult;
      TextView textViewNoresult = rootView.findViewById(id);
      if (textViewNoresult == null) {
        break missingId;
      }

      // The root is cast again for the constructor's CardView parameter; it is the same object as
      // selectCountryPopupCardView.
      return new LayoutPickerDialogBinding((CardView) rootView, closeImageView,
          countryListRecyclerView, countrySearchEditText, countrySearchView, fastscroll,
          imgClearQuery, noDataFoundLayout, noDataFoundTextView, noDataLottieAnimationView,
          searchImageView, searchLayout, selectCountryPopupCardView, selectCountryTitleTextView,
          textViewNoresult);
    }
    // getResourceName gives the full resource name, so a missing closeImageView yields a name
    // ending in id/closeImageView, appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
