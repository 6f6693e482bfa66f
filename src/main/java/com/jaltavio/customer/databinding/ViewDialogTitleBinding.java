/*
 * Binds the view_dialog_title layout: a RelativeLayout root with two TextViews, found by the IDs
 * month_name and year_name. inflate builds the tree and defers to bind, which looks up both in
 * order. bind throws with the first missing ID, so every field of a returned instance is set.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class ViewDialogTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final TextView yearName;

  private ViewDialogTitleBinding(@NonNull RelativeLayout rootView, @NonNull TextView monthName,
      @NonNull TextView yearName) {
    this.rootView = rootView;
    this.monthName = monthName;
    this.yearName = yearName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the addView call below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.view_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If month_name is missing, id never moves on to year_name, so the exception reports
    // month_name even when both are absent.
    missingId: {
      id = R.id.month_name;
      TextView monthName = rootView.findViewById(id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.year_name;
      TextView yearName = rootView.findViewById(id);
      if (yearName == null) {
        break missingId;
      }

      return new ViewDialogTitleBinding((RelativeLayout) rootView, monthName, yearName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
