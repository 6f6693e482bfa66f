/*
 * Connects MyAddressScreen's fields to its widgets and releases them on unbind. The widgets
 * include a saved-address list, address and shipping-address inputs, a copy-address check box, a
 * country code list with a search box, and a bottom sheet. Lookup starts either from a view the
 * caller gives or from the target's own window decor view. All fields are filled in the
 * constructor, so a missing id or mismatched widget type throws there, and unbind works once per
 * instance.
 */
package com.jaltavio.customer.tabmore;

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

public class MyAddressScreen_ViewBinding implements Unbinder {
  private MyAddressScreen target;

  /**
   * Searches the target's window decor view, so the layout must already be set on that window when
   * this runs; otherwise the required lookups below throw.
   */
  public MyAddressScreen_ViewBinding(MyAddressScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the same binding for an explicit root view; the one-argument constructor delegates
   * here.
   */
  public MyAddressScreen_ViewBinding(MyAddressScreen target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field when
    // the id is missing or the view is not of the stated class.
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.savedAddressListView = Utils.findRequiredViewAsType(source, R.id.savedAddressListView, "field 'savedAddressListView'", RecyclerView.class);
    target.addNewAddressButton = Utils.findRequiredViewAsType(source, R.id.addNewAddressButton, "field 'addNewAddressButton'", TextView.class);
    target.continueButton = Utils.findRequiredViewAsType(source, R.id.continueButton, "field 'continueButton'", TextView.class);
    // Here addAddressLayout is cast to LinearLayout, while MoreScreen binds the same id name as a
    // RelativeLayout; each cast only has to match the view tree of its own screen.
    target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.addAddressLayout, "field 'addAddressLayout'", LinearLayout.class);
    target.addressEditText = Utils.findRequiredViewAsType(source, R.id.addressEditText, "field 'addressEditText'", EditText.class);
    target.cityEditText = Utils.findRequiredViewAsType(source, R.id.cityEditText, "field 'cityEditText'", EditText.class);
    target.countryEditText = Utils.findRequiredViewAsType(source, R.id.countryEditText, "field 'countryEditText'", EditText.class);
    target.postalCodeEditText = Utils.findRequiredViewAsType(source, R.id.postalCodeEditText, "field 'postalCodeEditText'", EditText.class);
    target.flatNoEditText = Utils.findRequiredViewAsType(source, R.id.flatNoEditText, "field 'flatNoEditText'", EditText.class);
    target.shippingFlatNoEditText = Utils.findRequiredViewAsType(source, R.id.shippingFlatNoEditText, "field 'shippingFlatNoEditText'", EditText.class);
    target.shippingAddressEditText = Utils.findRequiredViewAsType(source, R.id.shippingAddressEditText, "field 'shippingAddressEditText'", EditText.class);
    target.shippingCityEditText = Utils.findRequiredViewAsType(source, R.id.shippingCityEditText, "field 'shippingCityEditText'", EditText.class);
    target.shippingCountryEditText = Utils.findRequiredViewAsType(source, R.id.shippingCountryEditText, "field 'shippingCountryEditText'", EditText.class);
    target.shippingPostalCodeEditText = Utils.findRequiredViewAsType(source, R.id.shippingPostalCodeEditText, "field 'shippingPostalCodeEditText'", EditText.class);
    target.addressCopyCheckBox = Utils.findRequiredViewAsType(source, R.id.addressCopyCheckBox, "field 'addressCopyCheckBox'", CheckBox.class);
    target.spippingAddressLyt = Utils.findRequiredViewAsType(source, R.id.spippingAddressLyt, "field 'spippingAddressLyt'", LinearLayout.class);
    target.countryCodeListView = Utils.findRequiredViewAsType(source, R.id.countryCodeListView, "field 'countryCodeListView'", RecyclerView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.backIconImageView2 = Utils.findRequiredViewAsType(source, R.id.backIconImageView2, "field 'backIconImageView2'", ImageView.class);
    // The field is named layoutBottomSheet but the id looked up is bottom_sheet, so a failure
    // message quotes the field name, not the id.
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'layoutBottomSheet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyAddressScreen target = this.target;
    // A repeated unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the screen holds no view references, and code touching them
    // after unbind sees null.
    target.backIconImageView = null;
    target.savedAddressListView = null;
    target.addNewAddressButton = null;
    target.continueButton = null;
    target.addAddressLayout = null;
    target.addressEditText = null;
    target.cityEditText = null;
    target.countryEditText = null;
    target.postalCodeEditText = null;
    target.flatNoEditText = null;
    target.shippingFlatNoEditText = null;
    target.shippingAddressEditText = null;
    target.shippingCityEditText = null;
    target.shippingCountryEditText = null;
    target.shippingPostalCodeEditText = null;
    target.addressCopyCheckBox = null;
    target.spippingAddressLyt = null;
    target.countryCodeListView = null;
    target.searchEditText = null;
    target.backIconImageView2 = null;
    target.layoutBottomSheet = null;
  }
}
