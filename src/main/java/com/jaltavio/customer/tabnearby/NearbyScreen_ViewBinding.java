/*
 * Binds the NearbyScreen's views from the given root view into the screen's fields, and unbind
 * later sets those fields to null so the screen stops holding the views. The constructor fills the
 * fields, and unbind may run only once after it. Utils.findRequiredViewAsType throws if an id is
 * missing from the layout or its view has another type, and the message names the field.
 */
package com.jaltavio.customer.tabnearby;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class NearbyScreen_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind; null marks the bindings as cleared.
   */
  private NearbyScreen target;

  @UiThread
  public NearbyScreen_ViewBinding(NearbyScreen target, View source) {
    this.target = target;

    // Each lookup needs the id in the inflated layout, so removing a view from the layout makes
    // this constructor throw.
    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.locationEditText, "field 'locationEditText'", EditText.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clearButton, "field 'clearButton'", ImageView.class);
    target.nearByListView = Utils.findRequiredViewAsType(source, R.id.nearByListView, "field 'nearByListView'", RecyclerView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", NestedScrollView.class);
    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.locationNameTextView, "field 'locationNameTextView'", TextView.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.categoryLayout, "field 'categoryLayout'", LinearLayout.class);
    target.businessShimmerEffect = Utils.findRequiredViewAsType(source, R.id.businessShimmerEffect, "field 'businessShimmerEffect'", RelativeLayout.class);
    target.showMoreButton = Utils.findRequiredViewAsType(source, R.id.showMoreButton, "field 'showMoreButton'", TextView.class);
    // The field markericon is filled from the view with id locationicon, so a layout change must
    // keep that id and not one named after the field.
    target.markericon = Utils.findRequiredViewAsType(source, R.id.locationicon, "field 'markericon'", ImageView.class);
  }

  @Override
  public void unbind() {
    NearbyScreen target = this.target;
    // A second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields, so any later call stops at the guard above.
    this.target = null;

    // Every field set in the constructor is set to null here; a field added to one list must be
    // added to the other.
    target.locationEditText = null;
    target.clearButton = null;
    target.nearByListView = null;
    target.errorImageView = null;
    target.contentLayout = null;
    target.locationNameTextView = null;
    target.categoryRecyclerView = null;
    target.categoryLayout = null;
    target.businessShimmerEffect = null;
    target.showMoreButton = null;
    target.markericon = null;
  }
}
