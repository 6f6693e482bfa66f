/*
 * Binds the event_shimmer layout, whose root is a ShimmerFrameLayout from the Shimmer library with
 * twelve children found by ID, several of them typed only as View. inflate builds the tree, and
 * bind finds each child. The root is also exposed as eventShimmerView, so getRoot and that field
 * return the same object.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltavio.customer.R;

public final class EventShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Several fields are typed only as View. bind accepts any view class under their IDs, and
   * callers get only View methods on them.
   */
  @NonNull
  public final View bookButton;

  @NonNull
  public final View centerLine;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final View dateTextView;

  @NonNull
  public final View dayTextView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final View eventImageView;

  @NonNull
  public final View eventNameTextView;

  /**
   * Holds the same object as rootView; bind assigns it from the root instead of searching by ID.
   */
  @NonNull
  public final ShimmerFrameLayout eventShimmerView;

  @NonNull
  public final LinearLayout eventViewLayout;

  @NonNull
  public final View locationTextView;

  @NonNull
  public final View monthTextView;

  @NonNull
  public final View placeNameTextView;

  private EventShimmerBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View bookButton,
      @NonNull View centerLine, @NonNull LinearLayout dateLayout, @NonNull View dateTextView,
      @NonNull View dayTextView, @NonNull LinearLayout detailsLayout, @NonNull View eventImageView,
      @NonNull View eventNameTextView, @NonNull ShimmerFrameLayout eventShimmerView,
      @NonNull LinearLayout eventViewLayout, @NonNull View locationTextView,
      @NonNull View monthTextView, @NonNull View placeNameTextView) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.centerLine = centerLine;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
    this.detailsLayout = detailsLayout;
    this.eventImageView = eventImageView;
    this.eventNameTextView = eventNameTextView;
    this.eventShimmerView = eventShimmerView;
    this.eventViewLayout = eventViewLayout;
    this.locationTextView = locationTextView;
    this.monthTextView = monthTextView;
    this.placeNameTextView = placeNameTextView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is a separate step that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.event_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventShimmerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Twelve ID lookups plus one root cast. For example, with only monthTextView absent, ten
      // lookups succeed before the break and placeNameTextView is never searched.
      id = R.id.bookButton;
      View bookButton = rootView.findViewById(id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.centerLine;
      View centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      View dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      View dayTextView = rootView.findViewById(id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.eventImageView;
      View eventImageView = rootView.findViewById(id);
      if (eventImageView == null) {
        break missingId;
      }

      id = R.id.eventNameTextView;
      View eventNameTextView = rootView.findViewById(id);
      if (eventNameTextView == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so this step cannot break out of the block. The
      // cast throws ClassCastException if the layout's root is not a ShimmerFrameLayout, before
      // any later lookups run.
      ShimmerFrameLayout eventShimmerView = (ShimmerFrameLayout) rootView;

      id = R.id.eventViewLayout;
      LinearLayout eventViewLayout = rootView.findViewById(id);
      if (eventViewLayout == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      View locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      View monthTextView = rootView.findViewById(id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.placeNameTextView;
      View placeNameTextView = rootView.findViewById(id);
      if (placeNameTextView == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and eventShimmerView end up identical.
      // The arguments must follow the constructor's order: twelve are Views, and swapping two of
      // the same declared type still compiles.
      return new EventShimmerBinding((ShimmerFrameLayout) rootView, bookButton, centerLine,
          dateLayout, dateTextView, dayTextView, detailsLayout, eventImageView, eventNameTextView,
          eventShimmerView, eventViewLayout, locationTextView, monthTextView, placeNameTextView);
    }
    // Reached only by a break, with id left at the failing lookup. The eventShimmerView cast never
    // sets id, so it can never be named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
