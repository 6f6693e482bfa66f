/*
 * Binds 27 views into fields of a NewHomeScreen instance and clears them again. The only
 * constructor takes an explicit root view, so the caller chooses which hierarchy is searched. Each
 * required lookup throws if an id is missing or its view has the wrong class. unbind sets the 27
 * fields to null and may run only once.
 */
package com.jaltavio.customer.tabhome;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;
import com.jaltavio.customer.introscreen.CirclePageIndicator;

public class NewHomeScreen_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind nulls it and uses that as its guard against a second call.
   */
  private NewHomeScreen target;

  /**
   * There is no single-argument constructor here, so source must be a root that contains every id
   * below. A missing id throws IllegalStateException and leaves the later fields unassigned.
   */
  public NewHomeScreen_ViewBinding(NewHomeScreen target, View source) {
    this.target = target;

    target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.userNameTextView, "field 'userNameTextView'", TextView.class);
    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.profileImageView, "field 'profileImageView'", ImageView.class);
    target.promotionRecyclerView = Utils.findRequiredViewAsType(source, R.id.promotionRecyclerView, "field 'promotionRecyclerView'", RecyclerView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Checked against CirclePageIndicator from the introscreen package, so the element with this
    // id must be that class or a subclass.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.recentlyUsedFrameLayout = Utils.findRequiredViewAsType(source, R.id.recentlyUsedFrameLayout, "field 'recentlyUsedFrameLayout'", FrameLayout.class);
    target.utilityFrameLayout = Utils.findRequiredViewAsType(source, R.id.utilityFrameLayout, "field 'utilityFrameLayout'", FrameLayout.class);
    target.transactionHistoryFrameLayout = Utils.findRequiredViewAsType(source, R.id.transactionHistoryFrameLayout, "field 'transactionHistoryFrameLayout'", FrameLayout.class);
    target.contenthomeLayout = Utils.findRequiredViewAsType(source, R.id.contenthomeLayout, "field 'contenthomeLayout'", NestedScrollView.class);
    target.rewardlayout = Utils.findRequiredViewAsType(source, R.id.rewardlayout, "field 'rewardlayout'", RelativeLayout.class);
    target.rewardPointsTxt = Utils.findRequiredViewAsType(source, R.id.rewardPointsTxt, "field 'rewardPointsTxt'", TextView.class);
    // The resource id and the field differ here: the id is more_btn and the field is moreBtn. The
    // quoted label names the field, so an error reports moreBtn. The same split applies below for
    // ids such as add_card_btn_layout, recharge_layout and dots_container.
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'moreBtn'", ImageView.class);
    // Checked as the appcompat LinearLayoutCompat rather than the platform LinearLayout used for
    // other rows, so the layout element must be that class.
    target.addcardbtnLayout = Utils.findRequiredViewAsType(source, R.id.add_card_btn_layout, "field 'addcardbtnLayout'", LinearLayoutCompat.class);
    target.recentlyUsedRecyclerView = Utils.findRequiredViewAsType(source, R.id.recentlyUsedRecyclerView, "field 'recentlyUsedRecyclerView'", RecyclerView.class);
    target.recentlyUsedLayout = Utils.findRequiredViewAsType(source, R.id.recentlyUsedLayout, "field 'recentlyUsedLayout'", RelativeLayout.class);
    target.featuredPager = Utils.findRequiredViewAsType(source, R.id.featuredPager, "field 'featuredPager'", ViewPager.class);
    target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", LinearLayout.class);
    target.billersuaeLayout = Utils.findRequiredViewAsType(source, R.id.billersuae_layout, "field 'billersuaeLayout'", LinearLayout.class);
    target.entertainmentLayout = Utils.findRequiredViewAsType(source, R.id.entertainment_layout, "field 'entertainmentLayout'", LinearLayout.class);
    target.newPaymentLyout = Utils.findRequiredViewAsType(source, R.id.newPayment_layout, "field 'newPaymentLyout'", LinearLayout.class);
    target.gameconsoleLayout = Utils.findRequiredViewAsType(source, R.id.gameconsole_layout, "field 'gameconsoleLayout'", LinearLayout.class);
    target.transportationLayout = Utils.findRequiredViewAsType(source, R.id.transportation_layout, "field 'transportationLayout'", LinearLayout.class);
    target.generalLayout = Utils.findRequiredViewAsType(source, R.id.generalLayout, "field 'generalLayout'", LinearLayout.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
    target.mobileGamesLayout = Utils.findRequiredViewAsType(source, R.id.mobileGamesLayout, "field 'mobileGamesLayout'", LinearLayout.class);
    // Must be the androidx SwipeRefreshLayout imported above, or a subclass, to pass the type
    // check.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.dotsLayout = Utils.findRequiredViewAsType(source, R.id.dots_container, "field 'dotsLayout'", LinearLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it drops the stored target first,
   * then nulls every field the constructor assigned.
   */
  @Override
  public void unbind() {
    NewHomeScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets follow the constructor's order; keep both lists in step when adding or removing a
    // bound view.
    target.userNameTextView = null;
    target.profileImageView = null;
    target.promotionRecyclerView = null;
    target.viewpager = null;
    target.indicator = null;
    target.recentlyUsedFrameLayout = null;
    target.utilityFrameLayout = null;
    target.transactionHistoryFrameLayout = null;
    target.contenthomeLayout = null;
    target.rewardlayout = null;
    target.rewardPointsTxt = null;
    target.moreBtn = null;
    target.addcardbtnLayout = null;
    target.recentlyUsedRecyclerView = null;
    target.recentlyUsedLayout = null;
    target.featuredPager = null;
    target.rechargeLayout = null;
    target.billersuaeLayout = null;
    target.entertainmentLayout = null;
    target.newPaymentLyout = null;
    target.gameconsoleLayout = null;
    target.transportationLayout = null;
    target.generalLayout = null;
    target.moreLayout = null;
    target.mobileGamesLayout = null;
    target.refreshLayout = null;
    // Last of the 27 resets, matching the dots_container lookup that ends the constructor.
    target.dotsLayout = null;
  }
}
