/*
 * Binds four view fields of RewardsHistory (the toolbar, the back icon, the list and
 * errorImageView) from a source view, and nulls them on unbind. Each lookup throws when an id is
 * missing or the view has another class.
 */
package com.jaltavio.customer.tabmore.rewards;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class RewardsHistory_ViewBinding implements Unbinder {
  private RewardsHistory target;

  public RewardsHistory_ViewBinding(RewardsHistory target) {
    // Uses the window's decor view as the search root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RewardsHistory_ViewBinding(RewardsHistory target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.rewardHistoryListView = Utils.findRequiredViewAsType(source, R.id.rewardHistoryListView, "field 'rewardHistoryListView'", ListView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardsHistory target = this.target;
    // A second unbind throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.backIconImageView = null;
    target.rewardHistoryListView = null;
    target.errorImageView = null;
  }
}
