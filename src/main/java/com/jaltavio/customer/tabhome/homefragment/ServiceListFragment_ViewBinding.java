/*
 * Binds and clears the views of a ServiceListFragment. The constructor finds each view in the
 * inflated layout by id, checks its type and stores it in the matching field of the fragment.
 * unbind, called once after that, sets every one of those fields back to null; a second call
 * throws.
 */
package com.jaltavio.customer.tabhome.homefragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class ServiceListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null to mark them cleared.
   */
  private ServiceListFragment target;

  /**
   * findRequiredViewAsType throws if an id is absent or its view has the wrong type, and the
   * quoted field text names the culprit in that message.
   */
  public ServiceListFragment_ViewBinding(ServiceListFragment target, View source) {
    this.target = target;

    target.rechargeBannerTextView = Utils.findRequiredViewAsType(source, R.id.rechargeBannerTextView, "field 'rechargeBannerTextView'", TextView.class);
    target.rechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rechargeRecyclerView, "field 'rechargeRecyclerView'", RecyclerView.class);
    target.generalBannerTextView = Utils.findRequiredViewAsType(source, R.id.generalBannerTextView, "field 'generalBannerTextView'", TextView.class);
    target.generalRecyclerView = Utils.findRequiredViewAsType(source, R.id.generalRecyclerView, "field 'generalRecyclerView'", RecyclerView.class);
    target.gameBannerTextView = Utils.findRequiredViewAsType(source, R.id.gameBannerTextView, "field 'gameBannerTextView'", TextView.class);
    target.gameRecyclerView = Utils.findRequiredViewAsType(source, R.id.gameRecyclerView, "field 'gameRecyclerView'", RecyclerView.class);
    target.businessBannerTextView = Utils.findRequiredViewAsType(source, R.id.businessBannerTextView, "field 'businessBannerTextView'", TextView.class);
    target.seemoreTv = Utils.findRequiredViewAsType(source, R.id.seemoreTv, "field 'seemoreTv'", TextView.class);
    target.businessRecyclerView = Utils.findRequiredViewAsType(source, R.id.businessRecyclerView, "field 'businessRecyclerView'", RecyclerView.class);
    target.featuredPager = Utils.findRequiredViewAsType(source, R.id.featuredPager, "field 'featuredPager'", ViewPager.class);
    target.rechargeLayout = Utils.findRequiredViewAsType(source, R.id.recharge_layout, "field 'rechargeLayout'", LinearLayout.class);
    target.billersuaeLayout = Utils.findRequiredViewAsType(source, R.id.billersuae_layout, "field 'billersuaeLayout'", LinearLayout.class);
    target.entertainmentLayout = Utils.findRequiredViewAsType(source, R.id.entertainment_layout, "field 'entertainmentLayout'", LinearLayout.class);
    target.newPaymentLyout = Utils.findRequiredViewAsType(source, R.id.newPayment_layout, "field 'newPaymentLyout'", LinearLayout.class);
    target.gameconsoleLayout = Utils.findRequiredViewAsType(source, R.id.gameconsole_layout, "field 'gameconsoleLayout'", LinearLayout.class);
    target.transportationLayout = Utils.findRequiredViewAsType(source, R.id.transportation_layout, "field 'transportationLayout'", LinearLayout.class);
    target.generalLayout = Utils.findRequiredViewAsType(source, R.id.general_layout, "field 'generalLayout'", LinearLayout.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.more_layout, "field 'moreLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ServiceListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call is rejected even after the fields are
    // gone.
    this.target = null;

    // Dropping each reference keeps the fragment from holding views after their layout is gone.
    target.rechargeBannerTextView = null;
    target.rechargeRecyclerView = null;
    target.generalBannerTextView = null;
    target.generalRecyclerView = null;
    target.gameBannerTextView = null;
    target.gameRecyclerView = null;
    target.businessBannerTextView = null;
    target.seemoreTv = null;
    target.businessRecyclerView = null;
    target.featuredPager = null;
    target.rechargeLayout = null;
    target.billersuaeLayout = null;
    target.entertainmentLayout = null;
    target.newPaymentLyout = null;
    target.gameconsoleLayout = null;
    target.transportationLayout = null;
    target.generalLayout = null;
    target.moreLayout = null;
  }
}
