/*
 * Connects ActStoreList's annotated view fields to views found by id, in either the activity's
 * decor view or a given root. Each lookup fails loudly if the view is missing or of the wrong
 * class. unbind clears the fields again.
 */
package com.jaltavio.customer.tabhome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class ActStoreList_ViewBinding implements Unbinder {
  private ActStoreList target;

  /**
   * Uses the activity window's decor view as the search root.
   */
  public ActStoreList_ViewBinding(ActStoreList target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActStoreList_ViewBinding(ActStoreList target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the view is
    // not of the stated class.
    target.businessRecyclerView = Utils.findRequiredViewAsType(source, R.id.storeRecyclerview, "field 'businessRecyclerView'", RecyclerView.class);
    target.topPicsForYouRecyclerView = Utils.findRequiredViewAsType(source, R.id.topPicsForYouRecyclerView, "field 'topPicsForYouRecyclerView'", RecyclerView.class);
    target.locationEditText = Utils.findRequiredViewAsType(source, R.id.locationEditText, "field 'locationEditText'", EditText.class);
    target.clearButton = Utils.findRequiredViewAsType(source, R.id.clearButton, "field 'clearButton'", ImageView.class);
    target.categoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoryRecyclerView, "field 'categoryRecyclerView'", RecyclerView.class);
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.categoryLayout, "field 'categoryLayout'", LinearLayout.class);
    target.rvbtmprogressBar = Utils.findRequiredViewAsType(source, R.id.rvbtmprogress_bar, "field 'rvbtmprogressBar'", ProgressBar.class);
    target.noStoretv = Utils.findRequiredViewAsType(source, R.id.no_Store_tv, "field 'noStoretv'", TextView.class);
  }

  /**
   * Works only once: a second call throws, because the first call set target to null.
   */
  @Override
  public void unbind() {
    ActStoreList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.businessRecyclerView = null;
    target.topPicsForYouRecyclerView = null;
    target.locationEditText = null;
    target.clearButton = null;
    target.categoryRecyclerView = null;
    target.categoryLayout = null;
    target.rvbtmprogressBar = null;
    target.noStoretv = null;
  }
}
