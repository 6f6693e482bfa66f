/*
 * Looks up each bound view of a SelectAddressScreen by id and stores it in the matching field,
 * then nulls those fields again on unbind. The one-argument constructor searches the activity's
 * decor view, and the two-argument one searches a given root view. The target reference is kept
 * until unbind, which clears it first, so a second unbind throws instead of running again.
 */
package com.jaltavio.customer.account;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * Binds the @BindView fields of a SelectAddressScreen (what ButterKnife's processor generates);
 * ButterKnife.bind finds it by name, and without it every field stays null.
 */
public class SelectAddressScreen_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null here marks the bindings as already cleared.
   */
  private SelectAddressScreen target;

  public SelectAddressScreen_ViewBinding(SelectAddressScreen target) {
    // The decor view holds the whole activity layout, so the lookups below only succeed once
    // setContentView has run; before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectAddressScreen_ViewBinding(SelectAddressScreen target, View source) {
    this.target = target;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and puts the quoted field name in the message. A layout change that drops or retypes one of
    // these views therefore fails here at bind time, not later as a null field.
    target.addNewAddressButton = Utils.findRequiredViewAsType(source, R.id.addNewAddressButton, "field 'addNewAddressButton'", TextView.class);
    target.savedAddressListView = Utils.findRequiredViewAsType(source, R.id.savedAddressListView, "field 'savedAddressListView'", RecyclerView.class);
    target.flatNoEditText = Utils.findRequiredViewAsType(source, R.id.flatNoEditText, "field 'flatNoEditText'", EditText.class);
    target.shippingFlatNoEditText = Utils.findRequiredViewAsType(source, R.id.shippingFlatNoEditText, "field 'shippingFlatNoEditText'", EditText.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.cityEditText, "field 'cityEditText'", EditText.class);
    target.shippingCityEditText = Utils.findRequiredViewAsType(source, R.id.shippingCityEditText, "field 'shippingCityEditText'", EditText.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.addressEditText, "field 'addressEditText'", EditText.class);
    target.shippingAddressEditText = Utils.findRequiredViewAsType(source, R.id.shippingAddressEditText, "field 'shippingAddressEditText'", EditText.class);
    target.countryEditText = Utils.findRequiredViewAsType(source, R.id.countryEditText, "field 'countryEditText'", EditText.class);
    target.shippingCountryEditText = Utils.findRequiredViewAsType(source, R.id.shippingCountryEditText, "field 'shippingCountryEditText'", EditText.class);
    target.postalCodeEditText = Utils.findRequiredViewAsType(source, R.id.postalCodeEditText, "field 'postalCodeEditText'", EditText.class);
    target.shippingPostalCodeEditText = Utils.findRequiredViewAsType(source, R.id.shippingPostalCodeEditText, "field 'shippingPostalCodeEditText'", EditText.class);
    target.spippingAddressLyt = Utils.findRequiredViewAsType(source, R.id.spippingAddressLyt, "field 'spippingAddressLyt'", LinearLayout.class);
    target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.addAddressLayout, "field 'addAddressLayout'", LinearLayout.class);
    target.addressCopyCheckBox = Utils.findRequiredViewAsType(source, R.id.addressCopyCheckBox, "field 'addressCopyCheckBox'", CheckBox.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", TextView.class);
    // The field name and the id differ here: layoutBottomSheet is read from R.id.bottom_sheet.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
    target.countryCodeListView = Utils.findRequiredViewAsType(source, R.id.countryCodeListView, "field 'countryCodeListView'", RecyclerView.class);
    target.backIconImageView2 = Utils.findRequiredViewAsType(source, R.id.backIconImageView2, "field 'backIconImageView2'", ImageView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectAddressScreen target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the activity even if a later
    // line fails.
    this.target = null;

    // Dropping each view reference stops the target from holding on to the old view tree after
    // unbind; any later use of these fields sees null.
    target.addNewAddressButton = null;
    target.savedAddressListView = null;
    target.flatNoEditText = null;
    target.shippingFlatNoEditText = null;
    target.cityEditText = null;
    target.shippingCityEditText = null;
    target.addressEditText = null;
    target.shippingAddressEditText = null;
    target.countryEditText = null;
    target.shippingCountryEditText = null;
    target.postalCodeEditText = null;
    target.shippingPostalCodeEditText = null;
    target.spippingAddressLyt = null;
    target.addAddressLayout = null;
    target.addressCopyCheckBox = null;
    target.continueButton = null;
    target.layoutBottomSheet = null;
    target.countryCodeListView = null;
    target.backIconImageView2 = null;
    target.searchEditText = null;
    target.backIconImageView = null;
  }
}
