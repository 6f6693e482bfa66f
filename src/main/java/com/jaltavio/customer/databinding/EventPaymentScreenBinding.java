/*
 * Binds the event_payment_screen layout. Fifteen child views, among them three RecyclerViews, a
 * NestedScrollView and a Button, are found by ID under a RelativeLayout root and kept as final
 * fields. inflate builds the tree and always ends in bind, so views made either way pass the same
 * lookups. Callers then read the fields directly instead of searching the tree again.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class EventPaymentScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarImageView;

  @NonNull
  public final RelativeLayout dateLayout;

  /**
   * Filled from R.id.dateRecylerView. A change to that ID's spelling in the XML must be matched in
   * bind's lookup, or the reference no longer compiles.
   */
  @NonNull
  public final RecyclerView dateRecylerView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final NestedScrollView detailsScrollView;

  @NonNull
  public final TextView eventAddressTextView;

  @NonNull
  public final TextView eventPlaceNameTextView;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RelativeLayout placeLayout;

  /**
   * Typed as RecyclerView, so code filling it supplies a RecyclerView adapter rather than a
   * ListView one.
   */
  @NonNull
  public final RecyclerView ticketListView;

  @NonNull
  public final ImageView timeImageView;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final RecyclerView timeRecylerView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView walletImageView;

  /**
   * The constructor is private, so instances come only from bind after every lookup has passed.
   * Each argument is stored in its final field.
   */
  private EventPaymentScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarImageView, @NonNull RelativeLayout dateLayout,
      @NonNull RecyclerView dateRecylerView, @NonNull TextView dateTextView,
      @NonNull NestedScrollView detailsScrollView, @NonNull TextView eventAddressTextView,
      @NonNull TextView eventPlaceNameTextView, @NonNull Button payButton,
      @NonNull RelativeLayout placeLayout, @NonNull RecyclerView ticketListView,
      @NonNull ImageView timeImageView, @NonNull RelativeLayout timeLayout,
      @NonNull RecyclerView timeRecylerView, @NonNull TextView timeTextView,
      @NonNull ImageView walletImageView) {
    this.rootView = rootView;
    this.calendarImageView = calendarImageView;
    this.dateLayout = dateLayout;
    this.dateRecylerView = dateRecylerView;
    this.dateTextView = dateTextView;
    this.detailsScrollView = detailsScrollView;
    this.eventAddressTextView = eventAddressTextView;
    this.eventPlaceNameTextView = eventPlaceNameTextView;
    this.payButton = payButton;
    this.placeLayout = placeLayout;
    this.ticketListView = ticketListView;
    this.timeImageView = timeImageView;
    this.timeLayout = timeLayout;
    this.timeRecylerView = timeRecylerView;
    this.timeTextView = timeTextView;
    this.walletImageView = walletImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventPaymentScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventPaymentScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. When attachToParent is true the root is added
    // afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.event_payment_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventPaymentScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Fifteen lookups run in field order. For example, if dateTextView is absent, the first
      // three succeed and id is left at R.id.dateTextView when the break fires. The remaining
      // eleven are then skipped.
      id = R.id.calendarImageView;
      ImageView calendarImageView = rootView.findViewById(id);
      if (calendarImageView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateRecylerView;
      RecyclerView dateRecylerView = rootView.findViewById(id);
      if (dateRecylerView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so how deep a view sits, inside or
      // outside this scroll container, does not matter for these lookups.
      id = R.id.detailsScrollView;
      NestedScrollView detailsScrollView = rootView.findViewById(id);
      if (detailsScrollView == null) {
        break missingId;
      }

      id = R.id.eventAddressTextView;
      TextView eventAddressTextView = rootView.findViewById(id);
      if (eventAddressTextView == null) {
        break missingId;
      }

      id = R.id.eventPlaceNameTextView;
      TextView eventPlaceNameTextView = rootView.findViewById(id);
      if (eventPlaceNameTextView == null) {
        break missingId;
      }

      // A view with this ID that is not a Button fails with ClassCastException on assignment
      // rather than through the missing-ID path.
      id = R.id.payButton;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.placeLayout;
      RelativeLayout placeLayout = rootView.findViewById(id);
      if (placeLayout == null) {
        break missingId;
      }

      id = R.id.ticketListView;
      RecyclerView ticketListView = rootView.findViewById(id);
      if (ticketListView == null) {
        break missingId;
      }

      id = R.id.timeImageView;
      ImageView timeImageView = rootView.findViewById(id);
      if (timeImageView == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.timeRecylerView;
      RecyclerView timeRecylerView = rootView.findViewById(id);
      if (timeRecylerView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.walletImageView;
      ImageView walletImageView = rootView.findViewById(id);
      if (walletImageView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout top element. The arguments must follow the
      // constructor's parameter order, since several share a type and a swap between them would
      // still compile.
      return new EventPaymentScreenBinding((RelativeLayout) rootView, calendarImageView, dateLayout,
          dateRecylerView, dateTextView, detailsScrollView, eventAddressTextView,
          eventPlaceNameTextView, payButton, placeLayout, ticketListView, timeImageView, timeLayout,
          timeRecylerView, timeTextView, walletImageView);
    }
    // Throws NullPointerException carrying the resource name rather than a bare null, so a layout
    // edit that drops one of the fifteen IDs shows which one at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
