/*
 * Holds typed references to the views of the ticket success screen layout, whose root is a
 * RelativeLayout, so callers can fill in booking details, fees, totals, the QR image and the
 * ticket list without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor. A missing child ends binding with a NullPointerException naming that id, so
 * a returned binding has every field set. The root itself serves as both getRoot() and the
 * ticketSuccessScreen field.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Every field is final, so a binding keeps the same views for its whole lifetime.
 */
public final class TicketSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleTextview;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView backToHomeTextView;

  @NonNull
  public final TextView bookingIdTextView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView eventAddressNameTextView;

  @NonNull
  public final TextView eventDateTextView;

  @NonNull
  public final RelativeLayout eventErrorImage;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final TextView eventNameTextView;

  @NonNull
  public final TextView eventPlaceNameTextView;

  @NonNull
  public final TextView eventTimeTextView;

  @NonNull
  public final TextView gFee;

  @NonNull
  public final TextView gFeeTextView;

  @NonNull
  public final TextView grandTotalTextView;

  @NonNull
  public final TextView pointsEarnedTextView;

  @NonNull
  public final ImageView qrImageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView rpayFee;

  @NonNull
  public final TextView rpayFeeTextView;

  @NonNull
  public final TextView serviceFee;

  @NonNull
  public final TextView serviceFeeTextView;

  @NonNull
  public final TextView successMessageView;

  @NonNull
  public final TextView ticketIdTextView;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final ListView ticketListView;

  /**
   * Holds the root view itself rather than a child, so it and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ticketSuccessScreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView verifiedText;

  /**
   * Only stores its arguments and does no lookups or checks. bind must therefore pass non-null
   * views in exactly this parameter order; swapping two TextViews would still compile and silently
   * mix up fields.
   */
  private TicketSuccessScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleTextview, @NonNull ImageView backIconImageView,
      @NonNull TextView backToHomeTextView, @NonNull TextView bookingIdTextView,
      @NonNull LinearLayout contentLayout, @NonNull TextView eventAddressNameTextView,
      @NonNull TextView eventDateTextView, @NonNull RelativeLayout eventErrorImage,
      @NonNull ImageView eventImageView, @NonNull TextView eventNameTextView,
      @NonNull TextView eventPlaceNameTextView, @NonNull TextView eventTimeTextView,
      @NonNull TextView gFee, @NonNull TextView gFeeTextView, @NonNull TextView grandTotalTextView,
      @NonNull TextView pointsEarnedTextView, @NonNull ImageView qrImageView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView rpayFee,
      @NonNull TextView rpayFeeTextView, @NonNull TextView serviceFee,
      @NonNull TextView serviceFeeTextView, @NonNull TextView successMessageView,
      @NonNull TextView ticketIdTextView, @NonNull LinearLayout ticketLayout,
      @NonNull ListView ticketListView, @NonNull RelativeLayout ticketSuccessScreen,
      @NonNull Toolbar toolbar, @NonNull TextView verifiedText) {
    this.rootView = rootView;
    this.actionBarTitleTextview = actionBarTitleTextview;
    this.backIconImageView = backIconImageView;
    this.backToHomeTextView = backToHomeTextView;
    this.bookingIdTextView = bookingIdTextView;
    this.contentLayout = contentLayout;
    this.eventAddressNameTextView = eventAddressNameTextView;
    this.eventDateTextView = eventDateTextView;
    this.eventErrorImage = eventErrorImage;
    this.eventImageView = eventImageView;
    this.eventNameTextView = eventNameTextView;
    this.eventPlaceNameTextView = eventPlaceNameTextView;
    this.eventTimeTextView = eventTimeTextView;
    this.gFee = gFee;
    this.gFeeTextView = gFeeTextView;
    this.grandTotalTextView = grandTotalTextView;
    this.pointsEarnedTextView = pointsEarnedTextView;
    this.qrImageView = qrImageView;
    this.relativeLayout = relativeLayout;
    this.rpayFee = rpayFee;
    this.rpayFeeTextView = rpayFeeTextView;
    this.serviceFee = serviceFee;
    this.serviceFeeTextView = serviceFeeTextView;
    this.successMessageView = successMessageView;
    this.ticketIdTextView = ticketIdTextView;
    this.ticketLayout = ticketLayout;
    this.ticketListView = ticketListView;
    this.ticketSuccessScreen = ticketSuccessScreen;
    this.toolbar = toolbar;
    this.verifiedText = verifiedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root attributes get no container to become
    // LayoutParams for. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can become LayoutParams for it.
    // attachToRoot stays false so inflate returns the layout root, not the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.ticket_success_screen, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TicketSuccessScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. With several views missing, only the first in this order is reported; for example,
      // if gFee and rpayFee are both absent, the message names gFee.
      id = R.id.actionBarTitleTextview;
      TextView actionBarTitleTextview = rootView.findViewById(id);
      if (actionBarTitleTextview == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backToHomeTextView;
      TextView backToHomeTextView = rootView.findViewById(id);
      if (backToHomeTextView == null) {
        break missingId;
      }

      id = R.id.bookingIdTextView;
      TextView bookingIdTextView = rootView.findViewById(id);
      if (bookingIdTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.eventAddressNameTextView;
      TextView eventAddressNameTextView = rootView.findViewById(id);
      if (eventAddressNameTextView == null) {
        break missingId;
      }

      id = R.id.eventDateTextView;
      TextView eventDateTextView = rootView.findViewById(id);
      if (eventDateTextView == null) {
        break missingId;
      }

      id = R.id.eventErrorImage;
      RelativeLayout eventErrorImage = rootView.findViewById(id);
      if (eventErrorImage == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      ImageView eventImageView = rootView.findViewById(id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.eventNameTextView;
      TextView eventNameTextView = rootView.findViewById(id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.eventPlaceNameTextView;
      TextView eventPlaceNameTextView = rootView.findViewById(id);
      if (eventPlaceNameTextView == null) {
        break missingId;
      }

      id = R.id.eventTimeTextView;
      TextView eventTimeTextView = rootView.findViewById(id);
      if (eventTimeTextView == null) {
        break missingId;
      }

      id = R.id.gFee;
      TextView gFee = rootView.findViewById(id);
      if (gFee == null) {
        break missingId;
      }

      id = R.id.gFeeTextView;
      TextView gFeeTextView = rootView.findViewById(id);
      if (gFeeTextView == null) {
        break missingId;
      }

      id = R.id.grandTotalTextView;
      TextView grandTotalTextView = rootView.findViewById(id);
      if (grandTotalTextView == null) {
        break missingId;
      }

      id = R.id.pointsEarnedTextView;
      TextView pointsEarnedTextView = rootView.findViewById(id);
      if (pointsEarnedTextView == null) {
        break missingId;
      }

      id = R.id.qrImageView;
      ImageView qrImageView = rootView.findViewById(id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rpayFee;
      TextView rpayFee = rootView.findViewById(id);
      if (rpayFee == null) {
        break missingId;
      }

      id = R.id.rpayFeeTextView;
      TextView rpayFeeTextView = rootView.findViewById(id);
      if (rpayFeeTextView == null) {
        break missingId;
      }

      id = R.id.serviceFee;
      TextView serviceFee = rootView.findViewById(id);
      if (serviceFee == null) {
        break missingId;
      }

      id = R.id.serviceFeeTextView;
      TextView serviceFeeTextView = rootView.findViewById(id);
      if (serviceFeeTextView == null) {
        break missingId;
      }

      id = R.id.successMessageView;
      TextView successMessageView = rootView.findViewById(id);
      if (successMessageView == null) {
        break missingId;
      }

      id = R.id.ticketIdTextView;
      TextView ticketIdTextView = rootView.findViewById(id);
      if (ticketIdTextView == null) {
        break missingId;
      }

      id = R.id.ticketLayout;
      LinearLayout ticketLayout = rootView.findViewById(id);
      if (ticketLayout == null) {
        break missingId;
      }

      id = R.id.ticketListView;
      ListView ticketListView = rootView.findViewById(id);
      if (ticketListView == null) {
        break missingId;
      }

      // No lookup is needed, because this view is the root. If the root is not a RelativeLayout,
      // this cast throws ClassCastException instead of the missing-view message.
      RelativeLayout ticketSuccessScreen = (RelativeLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifiedText;
      TextView verifiedText = rootView.findViewById(id);
      if (verifiedText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list.
      return new TicketSuccessScreenBinding((RelativeLayout) rootView, actionBarTitleTextview,
          backIconImageView, backToHomeTextView, bookingIdTextView, contentLayout,
          eventAddressNameTextView, eventDateTextView, eventErrorImage, eventImageView,
          eventNameTextView, eventPlaceNameTextView, eventTimeTextView, gFee, gFeeTextView,
          grandTotalTextView, pointsEarnedTextView, qrImageView, relativeLayout, rpayFee,
          rpayFeeTextView, serviceFee, serviceFeeTextView, successMessageView, ticketIdTextView,
          ticketLayout, ticketListView, ticketSuccessScreen, toolbar, verifiedText);
    }
    // Gives the full resource name, for example "com.jaltavio.customer:id/toolbar", so the message
    // reads "Missing required view with ID: com.jaltavio.customer:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
