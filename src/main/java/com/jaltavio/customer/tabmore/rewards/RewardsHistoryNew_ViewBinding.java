/*
 * Connects the @BindView fields of RewardsHistoryNew to the views in its layout, and clears them
 * again. The one-argument constructor searches the activity window's decor view, so the content
 * view must already be set. Each lookup goes through Butterknife's findRequiredViewAsType, which
 * throws when the id is absent or the view is not of the given class. unbind nulls every field and
 * the stored target, so a second call throws IllegalStateException.
 */
package com.jaltavio.customer.tabmore.rewards;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class RewardsHistoryNew_ViewBinding implements Unbinder {
  private RewardsHistoryNew target;

  public RewardsHistoryNew_ViewBinding(RewardsHistoryNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardsHistoryNew_ViewBinding(RewardsHistoryNew target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.rewardHistoryListView = Utils.findRequiredViewAsType(source, R.id.rewardHistoryListView, "field 'rewardHistoryListView'", ListView.class);
    // errorImageView is bound as a TextView, which matches the field's declared type rather than
    // its name.
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.totalRedeemPoints = Utils.findRequiredViewAsType(source, R.id.totalRedeemPoints, "field 'totalRedeemPoints'", TextView.class);
    target.redeemPointsHint = Utils.findRequiredViewAsType(source, R.id.redeemPointsHint, "field 'redeemPointsHint'", TextView.class);
    target.redeemButton = Utils.findRequiredViewAsType(source, R.id.redeemButton, "field 'redeemButton'", Button.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardsHistoryNew target = this.target;
    // The target reference doubles as a flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.toolbar = null;
    target.backIconImageView = null;
    target.rewardHistoryListView = null;
    target.errorImageView = null;
    target.totalRedeemPoints = null;
    target.redeemPointsHint = null;
    target.redeemButton = null;
    target.contentLayout = null;
    target.errorTextView = null;
  }
}
