/*
 * Looks up thirteen views of an InfoFragment by resource id in the root view and stores each one
 * in the matching fragment field. unbind reverses this, setting the same fields to null and
 * dropping the fragment reference, so it can run only once after construction. Each lookup throws
 * if its id is absent from the layout or the view is not of the stated type, and the error message
 * names the field.
 */
package com.jaltavio.customer.tabnearby.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    // Kept so unbind can reach the same fragment; it becomes null once the bindings are cleared.
    this.target = target;

    // The class given to each lookup must match the field's type and the view in the layout, or
    // the lookup throws.
    target.shopAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopAddressTextView, "field 'shopAddressTextView'", TextView.class);
    target.shopTimingTextView = Utils.findRequiredViewAsType(source, R.id.shopTimingTextView, "field 'shopTimingTextView'", TextView.class);
    target.navigationImageView = Utils.findRequiredViewAsType(source, R.id.navigationImageView, "field 'navigationImageView'", ImageView.class);
    target.shopPriceTextView = Utils.findRequiredViewAsType(source, R.id.shopPriceTextView, "field 'shopPriceTextView'", TextView.class);
    target.offerBanner = Utils.findRequiredViewAsType(source, R.id.offerBanner, "field 'offerBanner'", TextView.class);
    target.offerListView = Utils.findRequiredViewAsType(source, R.id.offerListView, "field 'offerListView'", RecyclerView.class);
    target.reviewListView = Utils.findRequiredViewAsType(source, R.id.reviewListView, "field 'reviewListView'", RecyclerView.class);
    target.reviewTagName = Utils.findRequiredViewAsType(source, R.id.reviewTagName, "field 'reviewTagName'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", RelativeLayout.class);
    // reviewEditText is looked up as a TextView, so the layout view may be any TextView subclass.
    target.reviewEditText = Utils.findRequiredViewAsType(source, R.id.reviewEditText, "field 'reviewEditText'", TextView.class);
    target.viewMoreReviewButton = Utils.findRequiredViewAsType(source, R.id.viewMoreReviewButton, "field 'viewMoreReviewButton'", TextView.class);
    target.branchTextView = Utils.findRequiredViewAsType(source, R.id.branchTextView, "field 'branchTextView'", TextView.class);
    target.branchListView = Utils.findRequiredViewAsType(source, R.id.branchListView, "field 'branchListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // Guards against a second unbind, which would otherwise have no fragment to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here mirror the ones filled in the constructor, one for one.
    target.shopAddressTextView = null;
    target.shopTimingTextView = null;
    target.navigationImageView = null;
    target.shopPriceTextView = null;
    target.offerBanner = null;
    target.offerListView = null;
    target.reviewListView = null;
    target.reviewTagName = null;
    target.reviewLayout = null;
    target.reviewEditText = null;
    target.viewMoreReviewButton = null;
    target.branchTextView = null;
    target.branchListView = null;
  }
}
