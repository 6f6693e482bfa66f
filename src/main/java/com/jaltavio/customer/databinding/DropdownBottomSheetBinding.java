/*
 * Binds dropdown_bottom_sheet, whose RelativeLayout root also serves as the dropdownListSheet
 * field and holds a RecyclerView list and a back icon. inflate builds the tree, and bind looks up
 * the two children by ID. A missing child ends in an exception that names it.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class DropdownBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout dropdownListSheet;

  @NonNull
  public final RecyclerView dropdownListView;

  @NonNull
  public final ImageView dropdownSheetBackIcon;

  private DropdownBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dropdownListSheet, @NonNull RecyclerView dropdownListView,
      @NonNull ImageView dropdownSheetBackIcon) {
    this.rootView = rootView;
    this.dropdownListSheet = dropdownListSheet;
    this.dropdownListView = dropdownListView;
    this.dropdownSheetBackIcon = dropdownSheetBackIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // No ID is looked up for the sheet, so id is first set at the list lookup. The error path can
    // report only the list or the back icon.
    missingId: {
      // The root layout itself is the list sheet.
      RelativeLayout dropdownListSheet = (RelativeLayout) rootView;

      id = R.id.dropdownListView;
      RecyclerView dropdownListView = rootView.findViewById(id);
      if (dropdownListView == null) {
        break missingId;
      }

      id = R.id.dropdownSheetBackIcon;
      ImageView dropdownSheetBackIcon = rootView.findViewById(id);
      if (dropdownSheetBackIcon == null) {
        break missingId;
      }

      // The root is cast twice, once for the sheet and once here. A root that is not a
      // RelativeLayout already fails at the first cast, before any lookup.
      return new DropdownBottomSheetBinding((RelativeLayout) rootView, dropdownListSheet,
          dropdownListView, dropdownSheetBackIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
