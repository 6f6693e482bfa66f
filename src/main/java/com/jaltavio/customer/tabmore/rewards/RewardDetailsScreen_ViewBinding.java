/*
 * Binds thirteen views of a reward details screen to the screen's fields: a toolbar with back icon
 * and title, an earning history list, an error view, several amount and condition texts, a custom
 * seek bar, two layouts and a banner text. Each lookup takes the view with a given id from the
 * source view, checks it against the stated class and stores it in the field. If any required view
 * is missing or has another type, construction throws and names the field, leaving the later
 * fields unset. unbind releases all thirteen references and throws if the binding was already
 * cleared.
 */
package com.jaltavio.customer.tabmore.rewards;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;
import com.jaltavio.customer.common.customseekbar.DynamicSeekBarView;

public class RewardDetailsScreen_ViewBinding implements Unbinder {
  private RewardDetailsScreen target;

  /**
   * The decor view covers the whole window, so any view the screen's layout has inflated can be
   * found from it.
   */
  public RewardDetailsScreen_ViewBinding(RewardDetailsScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so callers can bind against a view other than the window's decor view;
   * every id below must exist under that root.
   */
  public RewardDetailsScreen_ViewBinding(RewardDetailsScreen target, View source) {
    this.target = target;

    // The class is the appcompat Toolbar, so the layout must use that widget and not the framework
    // Toolbar, or the cast check fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.actionBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextview, "field 'actionBarTitleTextview'", TextView.class);
    target.earningHistoryListView = Utils.findRequiredViewAsType(source, R.id.earningHistoryListView, "field 'earningHistoryListView'", ListView.class);
    // The cast follows the class argument, not the field name: the view with this id must be a
    // TextView.
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.rewardBalanceTextView = Utils.findRequiredViewAsType(source, R.id.rewardBalanceTextView, "field 'rewardBalanceTextView'", TextView.class);
    target.offerConditionTextView = Utils.findRequiredViewAsType(source, R.id.offerConditionTextView, "field 'offerConditionTextView'", TextView.class);
    // The custom seek bar class is checked like the standard widgets; a plain seek bar under this
    // id would fail the cast.
    target.rewardSeekBar = Utils.findRequiredViewAsType(source, R.id.rewardSeekBar, "field 'rewardSeekBar'", DynamicSeekBarView.class);
    target.seekbarStartAmount = Utils.findRequiredViewAsType(source, R.id.seekbarStartAmount, "field 'seekbarStartAmount'", TextView.class);
    target.finalRewardAmountTextView = Utils.findRequiredViewAsType(source, R.id.finalRewardAmountTextView, "field 'finalRewardAmountTextView'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.offerLayout = Utils.findRequiredViewAsType(source, R.id.offerLayout, "field 'offerLayout'", RelativeLayout.class);
    target.offerBannerText = Utils.findRequiredViewAsType(source, R.id.offerBannerText, "field 'offerBannerText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local before clearing the field lets the same method detect a
    // repeated call and still null every view field of the first call's target.
    RewardDetailsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the screen's references to the views, so they are not held through
    // the screen after unbinding.
    target.toolbar = null;
    target.backIconImageView = null;
    target.actionBarTitleTextview = null;
    target.earningHistoryListView = null;
    target.errorImageView = null;
    target.rewardBalanceTextView = null;
    target.offerConditionTextView = null;
    target.rewardSeekBar = null;
    target.seekbarStartAmount = null;
    target.finalRewardAmountTextView = null;
    target.contentLayout = null;
    target.offerLayout = null;
    target.offerBannerText = null;
  }
}
