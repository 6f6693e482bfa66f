/*
 * Wraps an inflated custom_event_details_list layout and keeps direct references to its root
 * LinearLayout and to 20 views found inside it, so callers read views through fields instead of
 * calling findViewById again. Both inflate overloads end in bind. bind looks up every view by id
 * in a fixed order and builds the instance only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first absent id. The fields are final, so a binding never
 * changes after bind returns.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomEventDetailsListBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to LinearLayout, and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once from its own lookup in bind, which has already rejected
   * null, so every field holds a view for the life of the binding.
   */
  @NonNull
  public final Button bookButton;

  @NonNull
  public final TextView centerLine;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final RelativeLayout eventErrorImage;

  @NonNull
  public final ImageView eventImageView;

  @NonNull
  public final TextView eventNameTextView;

  @NonNull
  public final LinearLayout eventViewLayout;

  @NonNull
  public final TextView fiveCat;

  @NonNull
  public final TextView fourCat;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final LinearLayout myLinearLayout;

  @NonNull
  public final RelativeLayout navigatelayout;

  @NonNull
  public final TextView oneCat;

  @NonNull
  public final TextView placeNameTextView;

  @NonNull
  public final TextView threeCat;

  @NonNull
  public final TextView twoCat;

  /**
   * Private, so instances come only from bind; the constructor itself checks nothing and relies on
   * bind having found every argument.
   */
  private CustomEventDetailsListBinding(@NonNull LinearLayout rootView, @NonNull Button bookButton,
      @NonNull TextView centerLine, @NonNull LinearLayout dateLayout,
      @NonNull TextView dateTextView, @NonNull TextView dayTextView,
      @NonNull LinearLayout detailsLayout, @NonNull RelativeLayout eventErrorImage,
      @NonNull ImageView eventImageView, @NonNull TextView eventNameTextView,
      @NonNull LinearLayout eventViewLayout, @NonNull TextView fiveCat, @NonNull TextView fourCat,
      @NonNull TextView locationTextView, @NonNull TextView monthTextView,
      @NonNull LinearLayout myLinearLayout, @NonNull RelativeLayout navigatelayout,
      @NonNull TextView oneCat, @NonNull TextView placeNameTextView, @NonNull TextView threeCat,
      @NonNull TextView twoCat) {
    this.rootView = rootView;
    this.bookButton = bookButton;
    this.centerLine = centerLine;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
    this.detailsLayout = detailsLayout;
    this.eventErrorImage = eventErrorImage;
    this.eventImageView = eventImageView;
    this.eventNameTextView = eventNameTextView;
    this.eventViewLayout = eventViewLayout;
    this.fiveCat = fiveCat;
    this.fourCat = fourCat;
    this.locationTextView = locationTextView;
    this.monthTextView = monthTextView;
    this.myLinearLayout = myLinearLayout;
    this.navigatelayout = navigatelayout;
    this.oneCat = oneCat;
    this.placeNameTextView = placeNameTextView;
    this.threeCat = threeCat;
    this.twoCat = twoCat;
  }

  /**
   * Returns the same object that was passed to bind, whether inflate created it or a caller
   * supplied it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so those
   * declared on the root element are not applied and the view is left unattached.
   */
  @NonNull
  public static CustomEventDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build the root's layout parameters, and attach
   * is always false there; any attaching is done by addView below, so attachToParent true needs a
   * non-null parent.
   */
  @NonNull
  public static CustomEventDetailsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_event_details_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view, not only one built by inflate, but that view must be a LinearLayout and must
   * contain all 20 ids within itself or its descendants.
   */
  @NonNull
  public static CustomEventDetailsListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so id still holds it after a break. If fourCat
    // and twoCat are both absent, the break happens at fourCat and only that name is reported,
    // because lookups follow this fixed order.
    missingId: {
      id = R.id.bookButton;
      Button bookButton = rootView.findViewById(id);
      if (bookButton == null) {
        break missingId;
      }

      id = R.id.centerLine;
      TextView centerLine = rootView.findViewById(id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      LinearLayout dateLayout = rootView.findViewById(id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      TextView dayTextView = rootView.findViewById(id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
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

      id = R.id.eventViewLayout;
      LinearLayout eventViewLayout = rootView.findViewById(id);
      if (eventViewLayout == null) {
        break missingId;
      }

      id = R.id.fiveCat;
      TextView fiveCat = rootView.findViewById(id);
      if (fiveCat == null) {
        break missingId;
      }

      id = R.id.fourCat;
      TextView fourCat = rootView.findViewById(id);
      if (fourCat == null) {
        break missingId;
      }

      id = R.id.locationTextView;
      TextView locationTextView = rootView.findViewById(id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = rootView.findViewById(id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.myLinearLayout;
      LinearLayout myLinearLayout = rootView.findViewById(id);
      if (myLinearLayout == null) {
        break missingId;
      }

      id = R.id.navigatelayout;
      RelativeLayout navigatelayout = rootView.findViewById(id);
      if (navigatelayout == null) {
        break missingId;
      }

      id = R.id.oneCat;
      TextView oneCat = rootView.findViewById(id);
      if (oneCat == null) {
        break missingId;
      }

      id = R.id.placeNameTextView;
      TextView placeNameTextView = rootView.findViewById(id);
      if (placeNameTextView == null) {
        break missingId;
      }

      id = R.id.threeCat;
      TextView threeCat = rootView.findViewById(id);
      if (threeCat == null) {
        break missingId;
      }

      id = R.id.twoCat;
      TextView twoCat = rootView.findViewById(id);
      if (twoCat == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeed; the cast comes last, so a root of another type
      // fails with ClassCastException only after every id has been found.
      return new CustomEventDetailsListBinding((LinearLayout) rootView, bookButton, centerLine,
          dateLayout, dateTextView, dayTextView, detailsLayout, eventErrorImage, eventImageView,
          eventNameTextView, eventViewLayout, fiveCat, fourCat, locationTextView, monthTextView,
          myLinearLayout, navigatelayout, oneCat, placeNameTextView, threeCat, twoCat);
    }
    // Runs only after a break, so id holds the first id whose lookup returned null; a missing
    // bookButton gives com.jaltavio.customer:id/bookButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
