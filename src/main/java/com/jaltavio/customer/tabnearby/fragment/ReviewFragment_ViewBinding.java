/*
 * Binds ReviewFragment's four view fields to their layout IDs and clears them again.
 * findRequiredViewAsType throws if a view is missing or of the wrong type. unbind nulls the fields
 * and throws if called a second time.
 */
package com.jaltavio.customer.tabnearby.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class ReviewFragment_ViewBinding implements Unbinder {
  private ReviewFragment target;

  public ReviewFragment_ViewBinding(ReviewFragment target, View source) {
    this.target = target;

    target.reviewListView = Utils.findRequiredViewAsType(source, R.id.reviewListView, "field 'reviewListView'", RecyclerView.class);
    target.reviewTagName = Utils.findRequiredViewAsType(source, R.id.reviewTagName, "field 'reviewTagName'", TextView.class);
    target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.reviewLayout, "field 'reviewLayout'", RelativeLayout.class);
    target.reviewEditText = Utils.findRequiredViewAsType(source, R.id.reviewEditText, "field 'reviewEditText'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reviewListView = null;
    target.reviewTagName = null;
    target.reviewLayout = null;
    target.reviewEditText = null;
  }
}
