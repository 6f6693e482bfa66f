/*
 * Wraps the custom_referd_history layout: a LinearLayout root with six required TextViews exposed
 * as final fields. inflate builds the view tree and passes it to bind. bind looks up each child by
 * ID in declaration order and returns an instance only when every one is present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first absent ID.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class CustomReferdHistoryBinding implements ViewBinding {
  /**
   * The root given to bind. It is cast to LinearLayout only at construction, after all lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final TextView ernedText;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView referralNameTextView;

  @NonNull
  public final TextView statusTextView;

  private CustomReferdHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView dateTime, @NonNull TextView ernedText, @NonNull TextView phoneTextView,
      @NonNull TextView referralNameTextView, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.dateTime = dateTime;
    this.ernedText = ernedText;
    this.phoneTextView = phoneTextView;
    this.referralNameTextView = referralNameTextView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReferdHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root's layout parameters come from parent, but it is attached only when attachToParent is
   * true, and then parent must be non-null.
   */
  @NonNull
  public static CustomReferdHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_referd_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReferdHistoryBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the error path after the block can report it.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are missing, only the first in this
      // order is reported.
      id = R.id.amountText;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.ernedText;
      TextView ernedText = rootView.findViewById(id);
      if (ernedText == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = rootView.findViewById(id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.referralNameTextView;
      TextView referralNameTextView = rootView.findViewById(id);
      if (referralNameTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout still passes every lookup and fails here with
      // ClassCastException.
      return new CustomReferdHistoryBinding((LinearLayout) rootView, amountText, dateTime,
          ernedText, phoneTextView, referralNameTextView, statusTextView);
    }
    // For example, with amountText and dateTime present but ernedText absent, the message ends
    // with the resource name of R.id.ernedText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
