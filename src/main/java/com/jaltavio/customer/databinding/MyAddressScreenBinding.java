/*
 * Holds typed references to the views of the my_address_screen layout so callers can reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both routes end in bind, which looks
 * up each of the 26 child views by ID and only then calls the private constructor. The result is a
 * holder whose fields are final and set once. No instance exists unless every lookup found its
 * view and the root is a CoordinatorLayout.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class MyAddressScreenBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as CoordinatorLayout so
   * callers can use that layout's own API without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addAddressLayout;

  @NonNull
  public final TextView addNewAddressButton;

  @NonNull
  public final CheckBox addressCopyCheckBox;

  /**
   * Typed as MaterialEditText, so callers get that widget's methods directly. If the widget class
   * in the layout changes, this type must change with it, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialEditText addressEditText;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final ImageView backIconImageView2;

  /**
   * Bound from R.id.bottom_sheet, so the field name and the layout ID differ, and renaming one
   * does not rename the other.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final MaterialEditText cityEditText;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RecyclerView countryCodeListView;

  @NonNull
  public final MaterialEditText countryEditText;

  @NonNull
  public final MaterialEditText flatNoEditText;

  @NonNull
  public final MaterialEditText postalCodeEditText;

  @NonNull
  public final RecyclerView savedAddressListView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final TextView sheetActionBar;

  @NonNull
  public final RelativeLayout sheetSearchLayout;

  /**
   * The five shipping fields parallel the five address fields above (address, city, country, flat
   * number, postal code) and are looked up separately, so each must exist in the layout under its
   * own ID.
   */
  @NonNull
  public final MaterialEditText shippingAddressEditText;

  @NonNull
  public final MaterialEditText shippingCityEditText;

  @NonNull
  public final MaterialEditText shippingCountryEditText;

  @NonNull
  public final MaterialEditText shippingFlatNoEditText;

  @NonNull
  public final MaterialEditText shippingPostalCodeEditText;

  @NonNull
  public final TextView shippingTagName;

  /**
   * Name matches the layout ID R.id.spippingAddressLyt exactly, and code that refers to it must
   * use this spelling.
   */
  @NonNull
  public final LinearLayout spippingAddressLyt;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final LinearLayout topLayout;

  private MyAddressScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addAddressLayout, @NonNull TextView addNewAddressButton,
      @NonNull CheckBox addressCopyCheckBox, @NonNull MaterialEditText addressEditText,
      @NonNull ImageView backIconImageView, @NonNull ImageView backIconImageView2,
      @NonNull RelativeLayout bottomSheet, @NonNull MaterialEditText cityEditText,
      @NonNull Button continueButton, @NonNull RecyclerView countryCodeListView,
      @NonNull MaterialEditText countryEditText, @NonNull MaterialEditText flatNoEditText,
      @NonNull MaterialEditText postalCodeEditText, @NonNull RecyclerView savedAddressListView,
      @NonNull EditText searchEditText, @NonNull TextView sheetActionBar,
      @NonNull RelativeLayout sheetSearchLayout, @NonNull MaterialEditText shippingAddressEditText,
      @NonNull MaterialEditText shippingCityEditText,
      @NonNull MaterialEditText shippingCountryEditText,
      @NonNull MaterialEditText shippingFlatNoEditText,
      @NonNull MaterialEditText shippingPostalCodeEditText, @NonNull TextView shippingTagName,
      @NonNull LinearLayout spippingAddressLyt, @NonNull TextView tagName,
      @NonNull LinearLayout topLayout) {
    // Plain assignments only. No view is touched or configured, so building the binding has no
    // side effects on the layout.
    this.rootView = rootView;
    this.addAddressLayout = addAddressLayout;
    this.addNewAddressButton = addNewAddressButton;
    this.addressCopyCheckBox = addressCopyCheckBox;
    this.addressEditText = addressEditText;
    this.backIconImageView = backIconImageView;
    this.backIconImageView2 = backIconImageView2;
    this.bottomSheet = bottomSheet;
    this.cityEditText = cityEditText;
    this.continueButton = continueButton;
    this.countryCodeListView = countryCodeListView;
    this.countryEditText = countryEditText;
    this.flatNoEditText = flatNoEditText;
    this.postalCodeEditText = postalCodeEditText;
    this.savedAddressListView = savedAddressListView;
    this.searchEditText = searchEditText;
    this.sheetActionBar = sheetActionBar;
    this.sheetSearchLayout = sheetSearchLayout;
    this.shippingAddressEditText = shippingAddressEditText;
    this.shippingCityEditText = shippingCityEditText;
    this.shippingCountryEditText = shippingCountryEditText;
    this.shippingFlatNoEditText = shippingFlatNoEditText;
    this.shippingPostalCodeEditText = shippingPostalCodeEditText;
    this.shippingTagName = shippingTagName;
    this.spippingAddressLyt = spippingAddressLyt;
    this.tagName = tagName;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same root view that bind received, the view a caller can attach or set as a
   * screen's content.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's XML layout parameters
   * are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static MyAddressScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAddressScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return parent instead of
    // the new root, and bind needs the root itself. The parent is still passed so the root's
    // layout parameters are built for that container.
    View root = inflater.inflate(R.layout.my_address_screen, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    // The root is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths funnel into bind, so a layout missing any required ID fails right after
    // inflation.
    return bind(root);
  }

  @NonNull
  public static MyAddressScreenBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup leaves id holding the ID that was not found and jumps past
    // the return to the throw below. Passing every check reaches the return.
    missingId: {
      id = R.id.addAddressLayout;
      // findViewById searches rootView and its descendants, so a null here means no view in that
      // tree carries the ID.
      LinearLayout addAddressLayout = rootView.findViewById(id);
      if (addAddressLayout == null) {
        break missingId;
      }

      id = R.id.addNewAddressButton;
      TextView addNewAddressButton = rootView.findViewById(id);
      if (addNewAddressButton == null) {
        break missingId;
      }

      id = R.id.addressCopyCheckBox;
      CheckBox addressCopyCheckBox = rootView.findViewById(id);
      if (addressCopyCheckBox == null) {
        break missingId;
      }

      id = R.id.addressEditText;
      MaterialEditText addressEditText = rootView.findViewById(id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backIconImageView2;
      ImageView backIconImageView2 = rootView.findViewById(id);
      if (backIconImageView2 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      RelativeLayout bottomSheet = rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cityEditText;
      MaterialEditText cityEditText = rootView.findViewById(id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.countryCodeListView;
      RecyclerView countryCodeListView = rootView.findViewById(id);
      if (countryCodeListView == null) {
        break missingId;
      }

      id = R.id.countryEditText;
      MaterialEditText countryEditText = rootView.findViewById(id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.flatNoEditText;
      MaterialEditText flatNoEditText = rootView.findViewById(id);
      if (flatNoEditText == null) {
        break missingId;
      }

      id = R.id.postalCodeEditText;
      MaterialEditText postalCodeEditText = rootView.findViewById(id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.savedAddressListView;
      RecyclerView savedAddressListView = rootView.findViewById(id);
      if (savedAddressListView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.sheetActionBar;
      TextView sheetActionBar = rootView.findViewById(id);
      if (sheetActionBar == null) {
        break missingId;
      }

      id = R.id.sheetSearchLayout;
      RelativeLayout sheetSearchLayout = rootView.findViewById(id);
      if (sheetSearchLayout == null) {
        break missingId;
      }

      id = R.id.shippingAddressEditText;
      MaterialEditText shippingAddressEditText = rootView.findViewById(id);
      if (shippingAddressEditText == null) {
        break missingId;
      }

      id = R.id.shippingCityEditText;
      MaterialEditText shippingCityEditText = rootView.findViewById(id);
      if (shippingCityEditText == null) {
        break missingId;
      }

      id = R.id.shippingCountryEditText;
      MaterialEditText shippingCountryEditText = rootView.findViewById(id);
      if (shippingCountryEditText == null) {
        break missingId;
      }

      id = R.id.shippingFlatNoEditText;
      MaterialEditText shippingFlatNoEditText = rootView.findViewById(id);
      if (shippingFlatNoEditText == null) {
        break missingId;
      }

      id = R.id.shippingPostalCodeEditText;
      MaterialEditText shippingPostalCodeEditText = rootView.findViewById(id);
      if (shippingPostalCodeEditText == null) {
        break missingId;
      }

      id = R.id.shippingTagName;
      TextView shippingTagName = rootView.findViewById(id);
      if (shippingTagName == null) {
        break missingId;
      }

      id = R.id.spippingAddressLyt;
      LinearLayout spippingAddressLyt = rootView.findViewById(id);
      if (spippingAddressLyt == null) {
        break missingId;
      }

      id = R.id.tagName;
      TextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast requires the layout's root element to
      // be a CoordinatorLayout; binding any other root throws ClassCastException here rather than
      // the missing-view error.
      return new MyAddressScreenBinding((CoordinatorLayout) rootView, addAddressLayout,
          addNewAddressButton, addressCopyCheckBox, addressEditText, backIconImageView,
          backIconImageView2, bottomSheet, cityEditText, continueButton, countryCodeListView,
          countryEditText, flatNoEditText, postalCodeEditText, savedAddressListView, searchEditText,
          sheetActionBar, sheetSearchLayout, shippingAddressEditText, shippingCityEditText,
          shippingCountryEditText, shippingFlatNoEditText, shippingPostalCodeEditText,
          shippingTagName, spippingAddressLyt, tagName, topLayout);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so if topLayout were the
    // missing view, the text would end in id/topLayout and name exactly what the layout must
    // contain.
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenated message, for example "Missing required view with ID: " followed by that
    // resource name, tells a caller catching the exception which view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
