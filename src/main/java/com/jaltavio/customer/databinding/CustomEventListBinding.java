/*
 * Binds an inflated custom_event_list layout and keeps its root LinearLayout and 10 views from
 * inside it as final fields. inflate creates the hierarchy and hands it to bind. bind checks each
 * id in turn and constructs the binding only after every lookup has returned a view. The first
 * failed lookup ends the search and becomes the subject of a NullPointerException.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomEventListBinding implements ViewBinding {
  /**
   * Holds the view that was given to bind; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView eventNameTextView;

  @NonNull
  public final TextView eventTimeTextView;

  @NonNull
  public final TextView monthTextView;

  @NonNull
  public final TextView placeNameTextView;

  @NonNull
  public final RelativeLayout verifiedLayout;

  /**
   * Takes views that bind has already verified, and stores them in the same order as the parameter
   * list.
   */
  private CustomEventListBinding(@NonNull LinearLayout rootView, @NonNull TextView centerLine,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateTextView,
      @NonNull TextView dayTextView, @NonNull LinearLayout detailsLayout,
      @NonNull TextView eventNameTextView, @NonNull TextView eventTimeTextView,
      @NonNull TextView monthTextView, @NonNull TextView placeNameTextView,
      @NonNull RelativeLayout verifiedLayout) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.dayTextView = dayTextView;
    this.detailsLayout = detailsLayout;
    this.eventNameTextView = eventNameTextView;
    this.eventTimeTextView = eventTimeTextView;
    this.monthTextView = monthTextView;
    this.placeNameTextView = placeNameTextView;
    this.verifiedLayout = verifiedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
   */
  @NonNull
  public static CustomEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; when attachToParent is true the root is added with addView,
   * which requires parent to be non-null.
   */
  @NonNull
  public static CustomEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and must hold all 10 ids within itself or its descendants; a
   * single missing id stops binding.
   */
  @NonNull
  public static CustomEventListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written, not in layout order. With dateTextView and verifiedLayout
    // both absent, the block stops at dateTextView and verifiedLayout is never searched.
    missingId: {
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

      id = R.id.eventNameTextView;
      TextView eventNameTextView = rootView.findViewById(id);
      if (eventNameTextView == null) {
        break missingId;
      }

      id = R.id.eventTimeTextView;
      TextView eventTimeTextView = rootView.findViewById(id);
      if (eventTimeTextView == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthTextView = rootView.findViewById(id);
      if (monthTextView == null) {
        break missingId;
      }

      id = R.id.placeNameTextView;
      TextView placeNameTextView = rootView.findViewById(id);
      if (placeNameTextView == null) {
        break missingId;
      }

      id = R.id.verifiedLayout;
      RelativeLayout verifiedLayout = rootView.findViewById(id);
      if (verifiedLayout == null) {
        break missingId;
      }

      // The cast is checked only here, after every id has been found, so a root that is not a
      // LinearLayout raises ClassCastException instead of the missing-view error.
      return new CustomEventListBinding((LinearLayout) rootView, centerLine, dateLayout,
          dateTextView, dayTextView, detailsLayout, eventNameTextView, eventTimeTextView,
          monthTextView, placeNameTextView, verifiedLayout);
    }
    // The name has the form package:type/entry, e.g. com.jaltavio.customer:id/verifiedLayout when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, and no binding is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
