/*
 * Looks up a ProductFragment's product list, location text field and clear button by id and stores
 * each in the matching fragment field. unbind sets the same three fields to null. Each lookup
 * throws if the id is absent or the view has another type.
 */
package com.jaltavio.customer.tabnearby.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  @UiThread
  public ProductFragment_ViewBinding(ProductFragment target, View source) {
    this.target = target;

    target.productListView = Utils.findRequiredViewAsType(source, R.id.productListView, "field 'productListView'", RecyclerView.class);
    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.locationEditText, "field 'locationEditText'", EditText.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clearButton, "field 'clearButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // Calling unbind again after the bindings are cleared throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productListView = null;
    target.locationEditText = null;
    target.clearButton = null;
  }
}
