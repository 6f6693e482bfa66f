/*
 * Binds the view_month_year_picker layout, whose LinearLayout root holds two NumberPickerWithColor
 * views for month and year. Both inflate overloads end in bind, which finds month_picker and then
 * year_picker by ID. It then either builds the binding or throws a NullPointerException naming the
 * first ID it did not find.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.NumberPickerWithColor;

public final class ViewMonthYearPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The views under month_picker and year_picker must be NumberPickerWithColor or a subclass,
   * because bind assigns findViewById's result straight to this type.
   */
  @NonNull
  public final NumberPickerWithColor monthPicker;

  @NonNull
  public final NumberPickerWithColor yearPicker;

  private ViewMonthYearPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerWithColor monthPicker, @NonNull NumberPickerWithColor yearPicker) {
    this.rootView = rootView;
    this.monthPicker = monthPicker;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_month_year_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthYearPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run month_picker then year_picker; if both are absent, only month_picker is
    // reported.
    missingId: {
      id = R.id.month_picker;
      NumberPickerWithColor monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.year_picker;
      NumberPickerWithColor yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // The cast to LinearLayout means that binding a root of another type throws
      // ClassCastException instead of returning.
      return new ViewMonthYearPickerBinding((LinearLayout) rootView, monthPicker, yearPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
