/*
 * Connects each annotated view field of CardSpendingScreen to the view with the same id, and
 * releases the fields again on unbind. The one-argument constructor uses the window's decor view
 * as the root, so it works only after the content view is set. The two-argument constructor looks
 * up every id under the given source view. findRequiredViewAsType fails with the quoted field
 * description when a view is missing or of another type, so the layout must contain all 23 ids.
 * unbind clears the fields and can run only once.
 */
package com.jaltavio.customer.tabhome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class CardSpendingScreen_ViewBinding implements Unbinder {
  /**
   * The screen whose fields are filled; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private CardSpendingScreen target;

  public CardSpendingScreen_ViewBinding(CardSpendingScreen target) {
    // Passes the decor view so that lookups search the whole window, including the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CardSpendingScreen_ViewBinding(CardSpendingScreen target, View source) {
    this.target = target;

    // Each lookup checks both presence and type; for example, errorImageView is bound as a
    // TextView, so the layout view with that id must be a TextView.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.todayLayout = Utils.findRequiredViewAsType(source, R.id.todayLayout, "field 'todayLayout'", RelativeLayout.class);
    target.todayDateTextView = Utils.findRequiredViewAsType(source, R.id.todayDateTextView, "field 'todayDateTextView'", TextView.class);
    target.todayAmountTextView = Utils.findRequiredViewAsType(source, R.id.todayAmountTextView, "field 'todayAmountTextView'", TextView.class);
    target.yesterdayLayout = Utils.findRequiredViewAsType(source, R.id.yesterdayLayout, "field 'yesterdayLayout'", RelativeLayout.class);
    target.yesterdayDateTextView = Utils.findRequiredViewAsType(source, R.id.yesterdayDateTextView, "field 'yesterdayDateTextView'", TextView.class);
    target.yesterdayAmountTextView = Utils.findRequiredViewAsType(source, R.id.yesterdayAmountTextView, "field 'yesterdayAmountTextView'", TextView.class);
    target.thisweekLayout = Utils.findRequiredViewAsType(source, R.id.thisweekLayout, "field 'thisweekLayout'", RelativeLayout.class);
    target.thisweekDateTextView = Utils.findRequiredViewAsType(source, R.id.thisweekDateTextView, "field 'thisweekDateTextView'", TextView.class);
    target.thisweekAmountTextView = Utils.findRequiredViewAsType(source, R.id.thisweekAmountTextView, "field 'thisweekAmountTextView'", TextView.class);
    target.thismothLayout = Utils.findRequiredViewAsType(source, R.id.thismothLayout, "field 'thismothLayout'", RelativeLayout.class);
    target.thisMonthDateTextView = Utils.findRequiredViewAsType(source, R.id.thisMonthDateTextView, "field 'thisMonthDateTextView'", TextView.class);
    target.thisMonthAmountTextView = Utils.findRequiredViewAsType(source, R.id.thisMonthAmountTextView, "field 'thisMonthAmountTextView'", TextView.class);
    target.thisYearLayout = Utils.findRequiredViewAsType(source, R.id.thisYearLayout, "field 'thisYearLayout'", RelativeLayout.class);
    target.thisYearDateTextView = Utils.findRequiredViewAsType(source, R.id.thisYearDateTextView, "field 'thisYearDateTextView'", TextView.class);
    target.thisYearAmountTextView = Utils.findRequiredViewAsType(source, R.id.thisYearAmountTextView, "field 'thisYearAmountTextView'", TextView.class);
    target.lastYearLayout = Utils.findRequiredViewAsType(source, R.id.lastYearLayout, "field 'lastYearLayout'", RelativeLayout.class);
    target.lastYearDateTextView = Utils.findRequiredViewAsType(source, R.id.lastYearDateTextView, "field 'lastYearDateTextView'", TextView.class);
    target.lastYearAmountTextView = Utils.findRequiredViewAsType(source, R.id.lastYearAmountTextView, "field 'lastYearAmountTextView'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    CardSpendingScreen target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips on any later call.
    this.target = null;

    // Nulling every field drops the screen's references to its views; after this, any use of them
    // in the screen throws NullPointerException.
    target.viewpager = null;
    target.backIconImageView = null;
    target.todayLayout = null;
    target.todayDateTextView = null;
    target.todayAmountTextView = null;
    target.yesterdayLayout = null;
    target.yesterdayDateTextView = null;
    target.yesterdayAmountTextView = null;
    target.thisweekLayout = null;
    target.thisweekDateTextView = null;
    target.thisweekAmountTextView = null;
    target.thismothLayout = null;
    target.thisMonthDateTextView = null;
    target.thisMonthAmountTextView = null;
    target.thisYearLayout = null;
    target.thisYearDateTextView = null;
    target.thisYearAmountTextView = null;
    target.lastYearLayout = null;
    target.lastYearDateTextView = null;
    target.lastYearAmountTextView = null;
    target.scrollview = null;
    target.txt = null;
    target.errorImageView = null;
  }
}
