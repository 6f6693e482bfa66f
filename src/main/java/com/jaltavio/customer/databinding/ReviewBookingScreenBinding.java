/*
 * Wraps the review booking layout so callers reach its views through typed fields instead of
 * repeated lookups. The inflate methods build the tree from R.layout.review_booking_screen and
 * hand it to bind, or a caller can call bind directly on a tree it already has. bind looks up each
 * child by id in a fixed order, throws at the first one that is absent, and otherwise passes the
 * root and every found view to the private constructor. All fields are final, so an instance keeps
 * the references found at bind time and never searches the tree again.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * The constructor is private, so instances come only from bind; holding one means every view below
 * was found and its cast succeeded.
 */
public final class ReviewBookingScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; this is the object passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field refers directly into the bound tree, so text, visibility or listeners set
   * through it show on screen; none is null because bind throws rather than building with a
   * missing view.
   */
  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ListView bookedTicketListView;

  @NonNull
  public final TextView eventDateAndTimeTextView;

  @NonNull
  public final RelativeLayout eventErrorImage;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final TextView eventNameTextView;

  @NonNull
  public final TextView eventPlaceNameTextView;

  @NonNull
  public final RelativeLayout eventScreenlayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RelativeLayout popPayFeeLayout;

  @NonNull
  public final RelativeLayout popPayFeeLayoutSecond;

  @NonNull
  public final TextView popPayFeeTextView;

  @NonNull
  public final TextView popPayFeeTextViewSecond;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout serviceTaxLayout;

  @NonNull
  public final TextView serviceTaxTextView;

  @NonNull
  public final TextView subtotalTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalPayableTextView;

  @NonNull
  public final TextView userEmailTextView;

  @NonNull
  public final TextView userPhoneNumberTextView;

  /**
   * The parameter order must match the argument order in bind's return statement: many parameters
   * share the TextView or RelativeLayout type, so a swap would still compile but wire the wrong
   * view to a field.
   */
  private ReviewBookingScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull TextView amountText,
      @NonNull ImageView backIconImageView, @NonNull ListView bookedTicketListView,
      @NonNull TextView eventDateAndTimeTextView, @NonNull RelativeLayout eventErrorImage,
      @NonNull ImageView eventImageView, @NonNull TextView eventNameTextView,
      @NonNull TextView eventPlaceNameTextView, @NonNull RelativeLayout eventScreenlayout,
      @NonNull TextView locationTextView, @NonNull Button payButton,
      @NonNull RelativeLayout popPayFeeLayout, @NonNull RelativeLayout popPayFeeLayoutSecond,
      @NonNull TextView popPayFeeTextView, @NonNull TextView popPayFeeTextViewSecond,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout serviceTaxLayout,
      @NonNull TextView serviceTaxTextView, @NonNull TextView subtotalTextView,
      @NonNull Toolbar toolbar, @NonNull TextView totalPayableTextView,
      @NonNull TextView userEmailTextView, @NonNull TextView userPhoneNumberTextView) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.amountText = amountText;
    this.backIconImageView = backIconImageView;
    this.bookedTicketListView = bookedTicketListView;
    this.eventDateAndTimeTextView = eventDateAndTimeTextView;
    this.eventErrorImage = eventErrorImage;
    this.eventImageView = eventImageView;
    this.eventNameTextView = eventNameTextView;
    this.eventPlaceNameTextView = eventPlaceNameTextView;
    this.eventScreenlayout = eventScreenlayout;
    this.locationTextView = locationTextView;
    this.payButton = payButton;
    this.popPayFeeLayout = popPayFeeLayout;
    this.popPayFeeLayoutSecond = popPayFeeLayoutSecond;
    this.popPayFeeTextView = popPayFeeTextView;
    this.popPayFeeTextViewSecond = popPayFeeTextViewSecond;
    this.relativeLayout = relativeLayout;
    this.serviceTaxLayout = serviceTaxLayout;
    this.serviceTaxTextView = serviceTaxTextView;
    this.subtotalTextView = subtotalTextView;
    this.toolbar = toolbar;
    this.totalPayableTextView = totalPayableTextView;
    this.userEmailTextView = userEmailTextView;
    this.userPhoneNumberTextView = userPhoneNumberTextView;
  }

  /**
   * Returns the top view of the bound tree, the one a caller attaches to a window or parent, with
   * the declared type narrowed from View to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params come from a container and nothing is attached, so the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static ReviewBookingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException;
   * when it is false, parent only supplies layout params to the inflater.
   */
  @NonNull
  public static ReviewBookingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which is the view
    // bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.review_booking_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a CoordinatorLayout and that holds all listed ids, since
   * findViewById searches the view and its descendants. A view that has a listed id but the wrong
   * class fails with ClassCastException at its cast, not with the missing-view message.
   */
  @NonNull
  public static ReviewBookingScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Found views stay local to this block; reaching the return means every lookup passed, and any
    // break skips it to the error lines with id still naming the failed lookup.
    missingId: {
      id = R.id.actionBarTitleTextview;
      TextView actionBarTitleTextview = (TextView) rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = (ImageView) rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.bookedTicketListView;
      ListView bookedTicketListView = (ListView) rootView.findViewById(id);
      if (bookedTicketListView == null) {
        break missingId;
      }

      id = R.id.eventDateAndTimeTextView;
      TextView eventDateAndTimeTextView = (TextView) rootView.findViewById(id);
      if (eventDateAndTimeTextView == null) {
        break missingId;
      }

      id = R.id.eventErrorImage;
      RelativeLayout eventErrorImage = (RelativeLayout) rootView.findViewById(id);
      if (eventErrorImage == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = (ImageView) rootView.findViewById(id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.eventNameTextView;
      TextView eventNameTextView = (TextView) rootView.findViewById(id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.eventPlaceNameTextView;
      TextView eventPlaceNameTextView = (TextView) rootView.findViewById(id);
      if (eventPlaceNameTextView == null) {
        break missingId;
      }

      id = R.id.eventScreenlayout;
      RelativeLayout eventScreenlayout = (RelativeLayout) rootView.findViewById(id);
      if (eventScreenlayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = (TextView) rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = (Button) rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.popPayFeeLayout;
      RelativeLayout popPayFeeLayout = (RelativeLayout) rootView.findViewById(id);
      if (popPayFeeLayout == null) {
        break missingId;
      }

      id = R.id.popPayFeeLayoutSecond;
      RelativeLayout popPayFeeLayoutSecond = (RelativeLayout) rootView.findViewById(id);
      if (popPayFeeLayoutSecond == null) {
        break missingId;
      }

      id = R.id.popPayFeeTextView;
      TextView popPayFeeTextView = (TextView) rootView.findViewById(id);
      if (popPayFeeTextView == null) {
        break missingId;
      }

      id = R.id.popPayFeeTextViewSecond;
      TextView popPayFeeTextViewSecond = (TextView) rootView.findViewById(id);
      if (popPayFeeTextViewSecond == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.serviceTaxLayout;
      RelativeLayout serviceTaxLayout = (RelativeLayout) rootView.findViewById(id);
      if (serviceTaxLayout == null) {
        break missingId;
      }

      id = R.id.serviceTaxTextView;
      TextView serviceTaxTextView = (TextView) rootView.findViewById(id);
      if (serviceTaxTextView == null) {
        break missingId;
      }

      id = R.id.subtotalTextView;
      TextView subtotalTextView = (TextView) rootView.findViewById(id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalPayableTextView;
      TextView totalPayableTextView = (TextView) rootView.findViewById(id);
      if (totalPayableTextView == null) {
        break missingId;
      }

      id = R.id.userEmailTextView;
      TextView userEmailTextView = (TextView) rootView.findViewById(id);
      if (userEmailTextView == null) {
        break missingId;
      }

      id = R.id.userPhoneNumberTextView;
      TextView userPhoneNumberTextView = (TextView) rootView.findViewById(id);
      if (userPhoneNumberTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a tree whose top view is not a CoordinatorLayout passes
      // every lookup and then fails with ClassCastException.
      return new ReviewBookingScreenBinding((CoordinatorLayout) rootView, actionBarTitleTextview,
          amountText, backIconImageView, bookedTicketListView, eventDateAndTimeTextView,
          eventErrorImage, eventImageView, eventNameTextView, eventPlaceNameTextView,
          eventScreenlayout, locationTextView, payButton, popPayFeeLayout, popPayFeeLayoutSecond,
          popPayFeeTextView, popPayFeeTextViewSecond, relativeLayout, serviceTaxLayout,
          serviceTaxTextView, subtotalTextView, toolbar, totalPayableTextView, userEmailTextView,
          userPhoneNumberTextView);
    }
    // Turns the failing id into its full resource name, of the form package:id/entry. Example: if
    // only amountText is absent, the first lookup passes, the second sets id to R.id.amountText
    // and breaks, and the message ends in id/amountText. Later views go unchecked, so a second
    // missing view is reported only after the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces only as this NullPointerException, so a caller wanting to handle it
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
