/*
 * ButterKnife binding for ActProductBuyDeepLink. The constructor looks up each required view by id
 * and writes it into the matching field of the activity, and unbind later sets those fields back
 * to null. The activity's layout must be in place before construction, because every lookup is
 * required. A binding instance may be unbound only once.
 */
package com.jaltavio.customer.deeplinking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;
import com.jaltavio.customer.introscreen.CirclePageIndicator;

public class ActProductBuyDeepLink_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ActProductBuyDeepLink target;

  @UiThread
  public ActProductBuyDeepLink_ViewBinding(ActProductBuyDeepLink target) {
    // Searches the window's decor view, so this form works only after setContentView has run and
    // the views exist in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActProductBuyDeepLink_ViewBinding(ActProductBuyDeepLink target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent, and also fails when the view is not of the given class, so a constructor that
    // returns has set every field.
    target.imagesViewPager = Utils.findRequiredViewAsType(source, R.id.imagesViewPager, "field 'imagesViewPager'", ViewPager.class);
    // The id is spelled circleindicator, in lower case, while the field is circleIndicator; the
    // description string carries the field name.
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleindicator, "field 'circleIndicator'", CirclePageIndicator.class);
    target.plusButton = Utils.findRequiredViewAsType(source, R.id.plusButton, "field 'plusButton'", ImageView.class);
    target.quantityTextView = Utils.findRequiredViewAsType(source, R.id.quantityTextView, "field 'quantityTextView'", TextView.class);
    target.dlStoreNameTv = Utils.findRequiredViewAsType(source, R.id.dlStoreNameTv, "field 'dlStoreNameTv'", TextView.class);
    target.dlmenuNameTextView = Utils.findRequiredViewAsType(source, R.id.dlmenuNameTextView, "field 'dlmenuNameTextView'", TextView.class);
    target.dlitemTextView = Utils.findRequiredViewAsType(source, R.id.dlitemTextView, "field 'dlitemTextView'", TextView.class);
    target.dlamountTextView = Utils.findRequiredViewAsType(source, R.id.dlamountTextView, "field 'dlamountTextView'", TextView.class);
    target.dlmenuPriceTextView = Utils.findRequiredViewAsType(source, R.id.dlmenuPriceTextView, "field 'dlmenuPriceTextView'", TextView.class);
    target.dltaxTextView = Utils.findRequiredViewAsType(source, R.id.dltaxTextView, "field 'dltaxTextView'", TextView.class);
    target.minusButton = Utils.findRequiredViewAsType(source, R.id.minusButton, "field 'minusButton'", ImageView.class);
    target.dlStoreImageView = Utils.findRequiredViewAsType(source, R.id.dlStoreImageView, "field 'dlStoreImageView'", ImageView.class);
    target.dlshippingImg = Utils.findRequiredViewAsType(source, R.id.dlshippingImg, "field 'dlshippingImg'", ImageView.class);
    target.dlbottomCartLayout = Utils.findRequiredViewAsType(source, R.id.dlbottomCartLayout, "field 'dlbottomCartLayout'", RelativeLayout.class);
    target.payLinkProgresslayout = Utils.findRequiredViewAsType(source, R.id.payLinkProgresslayout, "field 'payLinkProgresslayout'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.businesstv = Utils.findRequiredViewAsType(source, R.id.businesstv, "field 'businesstv'", TextView.class);
    target.fetchingtv = Utils.findRequiredViewAsType(source, R.id.fetchingtv, "field 'fetchingtv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the instance field can be cleared before the target's fields are.
    ActProductBuyDeepLink target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even if the activity object outlives
    // its window.
    target.imagesViewPager = null;
    target.circleIndicator = null;
    target.plusButton = null;
    target.quantityTextView = null;
    target.dlStoreNameTv = null;
    target.dlmenuNameTextView = null;
    target.dlitemTextView = null;
    target.dlamountTextView = null;
    target.dlmenuPriceTextView = null;
    target.dltaxTextView = null;
    target.minusButton = null;
    target.dlStoreImageView = null;
    target.dlshippingImg = null;
    target.dlbottomCartLayout = null;
    target.payLinkProgresslayout = null;
    target.contentLayout = null;
    target.businesstv = null;
    target.fetchingtv = null;
  }
}
