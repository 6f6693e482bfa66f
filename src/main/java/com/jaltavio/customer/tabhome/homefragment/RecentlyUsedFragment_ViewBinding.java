/*
 * Connects RecentlyUsedFragment's two view fields to views found by id in its inflated layout, and
 * clears them again on unbind.
 */
package com.jaltavio.customer.tabhome.homefragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class RecentlyUsedFragment_ViewBinding implements Unbinder {
  private RecentlyUsedFragment target;

  public RecentlyUsedFragment_ViewBinding(RecentlyUsedFragment target, View source) {
    this.target = target;

    target.recentlyUsedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentlyUsedRecyclerView, "field \'recentlyUsedRecyclerView\'", RecyclerView.class);
    target.recentlyUsedLayout = Utils.findRequiredViewAsType(source, R.id.recentlyUsedLayout, "field \'recentlyUsedLayout\'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecentlyUsedFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that are gone.
    target.recentlyUsedRecyclerView = null;
    target.recentlyUsedLayout = null;
  }
}
