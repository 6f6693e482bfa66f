/*
 * Binds the kids_home_screen layout to typed fields: a RelativeLayout root containing two text
 * views, ten image views and nine RelativeLayouts, eight of which carry Button in their names. The
 * inflate overloads inflate the layout detached, attach it to the parent only on request, and pass
 * the root to bind. bind finds all twenty-one children by ID before constructing anything, so a
 * returned binding never has a null field. The first ID that cannot be found ends the search and
 * is named in a NullPointerException.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class KidsHomeScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final ImageView bellImageView;

  /**
   * Like the other fields ending in Button, this is declared as a RelativeLayout, not a Button
   * widget, so only View and RelativeLayout methods apply to it.
   */
  @NonNull
  public final RelativeLayout eventsButton;

  @NonNull
  public final TextView feedCountTextView;

  @NonNull
  public final ImageView frontImageview;

  @NonNull
  public final ImageView imageEvents;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageSettings;

  @NonNull
  public final ImageView imageSticker;

  @NonNull
  public final ImageView imageTheme;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final RelativeLayout offerNearByButton;

  @NonNull
  public final RelativeLayout payNowButton;

  /**
   * Distinct from rootView unless the root itself carries the relativeLayout ID, because this
   * field comes from a findViewById lookup, which also tests the view it is called on.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout requestMoneyButton;

  @NonNull
  public final RelativeLayout sendStickerButton;

  @NonNull
  public final RelativeLayout settingsButton;

  @NonNull
  public final RelativeLayout themeButton;

  @NonNull
  public final RelativeLayout transactionHistoryButton;

  /**
   * Stores the references unchanged and does no checks of its own. It is private, so the null
   * checks in bind are the only guard for the non-null fields.
   */
  private KidsHomeScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull ImageView bellImageView,
      @NonNull RelativeLayout eventsButton, @NonNull TextView feedCountTextView,
      @NonNull ImageView frontImageview, @NonNull ImageView imageEvents,
      @NonNull ImageView imageFour, @NonNull ImageView imageOne, @NonNull ImageView imageSettings,
      @NonNull ImageView imageSticker, @NonNull ImageView imageTheme, @NonNull ImageView imageThree,
      @NonNull ImageView imageTwo, @NonNull RelativeLayout offerNearByButton,
      @NonNull RelativeLayout payNowButton, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout requestMoneyButton, @NonNull RelativeLayout sendStickerButton,
      @NonNull RelativeLayout settingsButton, @NonNull RelativeLayout themeButton,
      @NonNull RelativeLayout transactionHistoryButton) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.bellImageView = bellImageView;
    this.eventsButton = eventsButton;
    this.feedCountTextView = feedCountTextView;
    this.frontImageview = frontImageview;
    this.imageEvents = imageEvents;
    this.imageFour = imageFour;
    this.imageOne = imageOne;
    this.imageSettings = imageSettings;
    this.imageSticker = imageSticker;
    this.imageTheme = imageTheme;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.offerNearByButton = offerNearByButton;
    this.payNowButton = payNowButton;
    this.relativeLayout = relativeLayout;
    this.requestMoneyButton = requestMoneyButton;
    this.sendStickerButton = sendStickerButton;
    this.settingsButton = settingsButton;
    this.themeButton = themeButton;
    this.transactionHistoryButton = transactionHistoryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KidsHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding with no parent, so the root gets no parent-derived layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KidsHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so passing true with
    // a null parent throws on parent.addView.
    View root = inflater.inflate(R.layout.kids_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KidsHomeScreenBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for. The twenty-one lookups run in alphabetical field order, and
    // the first failure leaves id pointing at that child.
    int id;
    missingId: {
      id = R.id.actionBarTitleTextview;
      // The assignment type drives an implicit cast of the findViewById result. If the layout
      // holds a different widget class under this ID, ClassCastException is thrown here instead of
      // the null branch being taken.
      TextView actionBarTitleTextview = rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.bellImageView;
      ImageView bellImageView = rootView.findViewById(id);
      if (bellImageView == null) {
        break missingId;
      }

      id = R.id.eventsButton;
      RelativeLayout eventsButton = rootView.findViewById(id);
      if (eventsButton == null) {
        break missingId;
      }

      id = R.id.feedCountTextView;
      TextView feedCountTextView = rootView.findViewById(id);
      if (feedCountTextView == null) {
        break missingId;
      }

      id = R.id.frontImageview;
      ImageView frontImageview = rootView.findViewById(id);
      if (frontImageview == null) {
        break missingId;
      }

      id = R.id.imageEvents;
      ImageView imageEvents = rootView.findViewById(id);
      if (imageEvents == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = rootView.findViewById(id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = rootView.findViewById(id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageSettings;
      ImageView imageSettings = rootView.findViewById(id);
      if (imageSettings == null) {
        break missingId;
      }

      id = R.id.imageSticker;
      ImageView imageSticker = rootView.findViewById(id);
      if (imageSticker == null) {
        break missingId;
      }

      id = R.id.imageTheme;
      ImageView imageTheme = rootView.findViewById(id);
      if (imageTheme == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = rootView.findViewById(id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = rootView.findViewById(id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.offerNearByButton;
      RelativeLayout offerNearByButton = rootView.findViewById(id);
      if (offerNearByButton == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      RelativeLayout payNowButton = rootView.findViewById(id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.requestMoneyButton;
      RelativeLayout requestMoneyButton = rootView.findViewById(id);
      if (requestMoneyButton == null) {
        break missingId;
      }

      id = R.id.sendStickerButton;
      RelativeLayout sendStickerButton = rootView.findViewById(id);
      if (sendStickerButton == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      RelativeLayout settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.themeButton;
      RelativeLayout themeButton = rootView.findViewById(id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.transactionHistoryButton;
      RelativeLayout transactionHistoryButton = rootView.findViewById(id);
      if (transactionHistoryButton == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Neighbouring parameters share types in
      // long runs of ImageView and RelativeLayout, so a swapped argument would still compile but
      // bind the wrong view to a field.
      return new KidsHomeScreenBinding((RelativeLayout) rootView, actionBarTitleTextview,
          bellImageView, eventsButton, feedCountTextView, frontImageview, imageEvents, imageFour,
          imageOne, imageSettings, imageSticker, imageTheme, imageThree, imageTwo, offerNearByButton,
          payNowButton, relativeLayout, requestMoneyButton, sendStickerButton, settingsButton,
          themeButton, transactionHistoryButton);
    }
    // Example: a layout lacking both payNowButton and themeButton stops at payNowButton, the
    // fifteenth lookup. Only that resource name appears, and themeButton is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
