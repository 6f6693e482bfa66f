/*
 * Connects BusinessListAct's annotated view fields to the views of its layout (the binding that ButterKnife's
 * processor generates; this screen's one was missing). Each lookup fails if the view is absent or of
 * another class; unbind clears the fields again.
 */
package com.jaltavio.customer.tabnearby;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class BusinessListAct_ViewBinding implements Unbinder {
  private BusinessListAct target;

  /**
   * Binds against the window's decor view, so the activity must have set its content view before
   * this runs, or the first required lookup fails.
   */
  public BusinessListAct_ViewBinding(BusinessListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup runs at once in construction, so the layout must hold all thirteen ids; the
   * quoted field names serve only to label the failure.
   */
  public BusinessListAct_ViewBinding(BusinessListAct target, View source) {
    this.target = target;

    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.markericon = Utils.findRequiredViewAsType(source, R.id.locationicon, "field 'markericon'", ImageView.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.locationEditText, "field 'locationEditText'", EditText.class);
    target.nearByListView = Utils.findRequiredViewAsType(source, R.id.nearByListView, "field 'nearByListView'", RecyclerView.class);
    target.locationNameTextView = Utils.findRequiredViewAsType(source, R.id.locationNameTextView, "field 'locationNameTextView'", TextView.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clearButton, "field 'clearButton'", ImageView.class);
    target.showMoreButton = Utils.findRequiredViewAsType(source, R.id.showMoreButton, "field 'showMoreButton'", TextView.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.categoryLayout, "field 'categoryLayout'", LinearLayout.class);
    target.businessShimmerEffect = Utils.findRequiredViewAsType(source, R.id.businessShimmerEffect, "field 'businessShimmerEffect'", RelativeLayout.class);
    // errorImageView is bound with TextView.class, so the layout's view for that id must be a
    // TextView despite the field's name.
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.rvbtmprogressBar = Utils.findRequiredViewAsType(source, R.id.rvbtmprogress_bar, "field 'rvbtmprogressBar'", ProgressBar.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Taking target and nulling it before clearing the fields makes a second unbind throw instead
    // of running again on a released activity.
    BusinessListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to its views lets them be collected once the activity is
    // gone; code that touches these fields after unbind gets nulls.
    target.backIconImageView = null;
    // markericon is filled from the view whose id is locationicon; the field name and the id
    // differ, so a rename on either side must keep this pairing.
    target.markericon = null;
    target.categoryRecyclerView = null;
    target.locationEditText = null;
    target.nearByListView = null;
    target.locationNameTextView = null;
    target.clearButton = null;
    target.showMoreButton = null;
    target.categoryLayout = null;
    target.businessShimmerEffect = null;
    target.errorImageView = null;
    target.rvbtmprogressBar = null;
    target.contentLayout = null;
  }
}
