/*
 * Holds typed references to the 29 child views of the card_spending_screen layout and to its
 * LinearLayout root. inflate builds the layout and passes the root to bind, and bind can also be
 * called directly on an existing root. bind looks up each ID in a fixed order; the first one not
 * found ends the search and is named in a NullPointerException, and no binding is built. The
 * fields form six sets of label, amount, date and RelativeLayout views named for today, yesterday,
 * this week, this month, this year and last year. Alongside them are a back icon, a
 * NestedScrollView, a ViewPager and two more TextViews.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltavio.customer.R;

public final class CardSpendingScreenBinding implements ViewBinding {
  /**
   * The outermost LinearLayout of the layout. It is not among the 29 looked-up views and is only
   * cast, never searched for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIconImageView;

  /**
   * Declared as a TextView, so callers must use TextView methods on it. bind throws
   * ClassCastException if the view under this ID is not a TextView.
   */
  @NonNull
  public final TextView errorImageView;

  @NonNull
  public final TextView lastYearAmountTextView;

  @NonNull
  public final TextView lastYearDateTextView;

  @NonNull
  public final RelativeLayout lastYearLayout;

  @NonNull
  public final TextView lastyear;

  /**
   * Comes from androidx.core, so the view under this ID must be a NestedScrollView or a subclass
   * of it.
   */
  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView thisMonth;

  @NonNull
  public final TextView thisMonthAmountTextView;

  @NonNull
  public final TextView thisMonthDateTextView;

  @NonNull
  public final TextView thisYearAmountTextView;

  @NonNull
  public final TextView thisYearDateTextView;

  @NonNull
  public final RelativeLayout thisYearLayout;

  /**
   * The spelling thismothLayout is shared by this field and by the R.id that bind looks up, so
   * renaming one requires changing the other.
   */
  @NonNull
  public final RelativeLayout thismothLayout;

  @NonNull
  public final TextView thisweek;

  @NonNull
  public final TextView thisweekAmountTextView;

  @NonNull
  public final TextView thisweekDateTextView;

  @NonNull
  public final RelativeLayout thisweekLayout;

  @NonNull
  public final TextView thisyear;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView todayAmountTextView;

  @NonNull
  public final TextView todayDateTextView;

  @NonNull
  public final RelativeLayout todayLayout;

  @NonNull
  public final TextView txt;

  /**
   * The androidx.viewpager ViewPager class; the layout must use this class or a subclass under
   * this ID.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView yesterday;

  @NonNull
  public final TextView yesterdayAmountTextView;

  @NonNull
  public final TextView yesterdayDateTextView;

  @NonNull
  public final RelativeLayout yesterdayLayout;

  /**
   * Takes all 30 views by position, and most share the type TextView. Swapping two of them still
   * compiles, so the argument order in bind must match this parameter list exactly.
   */
  private CardSpendingScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIconImageView, @NonNull TextView errorImageView,
      @NonNull TextView lastYearAmountTextView, @NonNull TextView lastYearDateTextView,
      @NonNull RelativeLayout lastYearLayout, @NonNull TextView lastyear,
      @NonNull NestedScrollView scrollview, @NonNull TextView thisMonth,
      @NonNull TextView thisMonthAmountTextView, @NonNull TextView thisMonthDateTextView,
      @NonNull TextView thisYearAmountTextView, @NonNull TextView thisYearDateTextView,
      @NonNull RelativeLayout thisYearLayout, @NonNull RelativeLayout thismothLayout,
      @NonNull TextView thisweek, @NonNull TextView thisweekAmountTextView,
      @NonNull TextView thisweekDateTextView, @NonNull RelativeLayout thisweekLayout,
      @NonNull TextView thisyear, @NonNull TextView today, @NonNull TextView todayAmountTextView,
      @NonNull TextView todayDateTextView, @NonNull RelativeLayout todayLayout,
      @NonNull TextView txt, @NonNull ViewPager viewpager, @NonNull TextView yesterday,
      @NonNull TextView yesterdayAmountTextView, @NonNull TextView yesterdayDateTextView,
      @NonNull RelativeLayout yesterdayLayout) {
    this.rootView = rootView;
    this.backIconImageView = backIconImageView;
    this.errorImageView = errorImageView;
    this.lastYearAmountTextView = lastYearAmountTextView;
    this.lastYearDateTextView = lastYearDateTextView;
    this.lastYearLayout = lastYearLayout;
    this.lastyear = lastyear;
    this.scrollview = scrollview;
    this.thisMonth = thisMonth;
    this.thisMonthAmountTextView = thisMonthAmountTextView;
    this.thisMonthDateTextView = thisMonthDateTextView;
    this.thisYearAmountTextView = thisYearAmountTextView;
    this.thisYearDateTextView = thisYearDateTextView;
    this.thisYearLayout = thisYearLayout;
    this.thismothLayout = thismothLayout;
    this.thisweek = thisweek;
    this.thisweekAmountTextView = thisweekAmountTextView;
    this.thisweekDateTextView = thisweekDateTextView;
    this.thisweekLayout = thisweekLayout;
    this.thisyear = thisyear;
    this.today = today;
    this.todayAmountTextView = todayAmountTextView;
    this.todayDateTextView = todayDateTextView;
    this.todayLayout = todayLayout;
    this.txt = txt;
    this.viewpager = viewpager;
    this.yesterday = yesterday;
    this.yesterdayAmountTextView = yesterdayAmountTextView;
    this.yesterdayDateTextView = yesterdayDateTextView;
    this.yesterdayLayout = yesterdayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. Callers add this view, not a child, to their
    // own hierarchy.
    return rootView;
  }

  @NonNull
  public static CardSpendingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSpendingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout's root, not parent. parent
    // only supplies layout params, and attachToParent true requires parent to be non-null for
    // addView.
    View root = inflater.inflate(R.layout.card_spending_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSpendingScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    // The label lets any failed check skip the rest of the block with break. Only the return at
    // its end leaves the method normally, so reaching the code after the block means id holds a
    // missing ID.
    missingId: {
      // First of the 29 checks. If this view is absent, no other ID is searched, so a layout
      // missing several views reports only backIconImageView.
      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to TextView happens at this assignment. A view of
      // another type here throws ClassCastException before the null check runs.
      id = R.id.errorImageView;
      TextView errorImageView = rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.lastYearAmountTextView;
      TextView lastYearAmountTextView = rootView.findViewById(id);
      if (lastYearAmountTextView == null) {
        break missingId;
      }

      id = R.id.lastYearDateTextView;
      TextView lastYearDateTextView = rootView.findViewById(id);
      if (lastYearDateTextView == null) {
        break missingId;
      }

      id = R.id.lastYearLayout;
      RelativeLayout lastYearLayout = rootView.findViewById(id);
      if (lastYearLayout == null) {
        break missingId;
      }

      id = R.id.lastyear;
      TextView lastyear = rootView.findViewById(id);
      if (lastyear == null) {
        break missingId;
      }

      // The same cast rule applies to NestedScrollView: an ID bound to a plain ScrollView would
      // fail here.
      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.thisMonth;
      TextView thisMonth = rootView.findViewById(id);
      if (thisMonth == null) {
        break missingId;
      }

      id = R.id.thisMonthAmountTextView;
      TextView thisMonthAmountTextView = rootView.findViewById(id);
      if (thisMonthAmountTextView == null) {
        break missingId;
      }

      id = R.id.thisMonthDateTextView;
      TextView thisMonthDateTextView = rootView.findViewById(id);
      if (thisMonthDateTextView == null) {
        break missingId;
      }

      id = R.id.thisYearAmountTextView;
      TextView thisYearAmountTextView = rootView.findViewById(id);
      if (thisYearAmountTextView == null) {
        break missingId;
      }

      id = R.id.thisYearDateTextView;
      TextView thisYearDateTextView = rootView.findViewById(id);
      if (thisYearDateTextView == null) {
        break missingId;
      }

      id = R.id.thisYearLayout;
      RelativeLayout thisYearLayout = rootView.findViewById(id);
      if (thisYearLayout == null) {
        break missingId;
      }

      // Looks up the ID with the thismoth spelling; a layout that uses a different spelling is
      // reported as missing here.
      id = R.id.thismothLayout;
      RelativeLayout thismothLayout = rootView.findViewById(id);
      if (thismothLayout == null) {
        break missingId;
      }

      id = R.id.thisweek;
      TextView thisweek = rootView.findViewById(id);
      if (thisweek == null) {
        break missingId;
      }

      id = R.id.thisweekAmountTextView;
      TextView thisweekAmountTextView = rootView.findViewById(id);
      if (thisweekAmountTextView == null) {
        break missingId;
      }

      id = R.id.thisweekDateTextView;
      TextView thisweekDateTextView = rootView.findViewById(id);
      if (thisweekDateTextView == null) {
        break missingId;
      }

      id = R.id.thisweekLayout;
      RelativeLayout thisweekLayout = rootView.findViewById(id);
      if (thisweekLayout == null) {
        break missingId;
      }

      id = R.id.thisyear;
      TextView thisyear = rootView.findViewById(id);
      if (thisyear == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = rootView.findViewById(id);
      if (today == null) {
        break missingId;
      }

      id = R.id.todayAmountTextView;
      TextView todayAmountTextView = rootView.findViewById(id);
      if (todayAmountTextView == null) {
        break missingId;
      }

      id = R.id.todayDateTextView;
      TextView todayDateTextView = rootView.findViewById(id);
      if (todayDateTextView == null) {
        break missingId;
      }

      id = R.id.todayLayout;
      RelativeLayout todayLayout = rootView.findViewById(id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // Cast to the androidx ViewPager at assignment, so a different pager class under this ID
      // throws ClassCastException.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.yesterday;
      TextView yesterday = rootView.findViewById(id);
      if (yesterday == null) {
        break missingId;
      }

      id = R.id.yesterdayAmountTextView;
      TextView yesterdayAmountTextView = rootView.findViewById(id);
      if (yesterdayAmountTextView == null) {
        break missingId;
      }

      id = R.id.yesterdayDateTextView;
      TextView yesterdayDateTextView = rootView.findViewById(id);
      if (yesterdayDateTextView == null) {
        break missingId;
      }

      // Last check. Passing it means every local handed to the constructor below is non-null.
      id = R.id.yesterdayLayout;
      RelativeLayout yesterdayLayout = rootView.findViewById(id);
      if (yesterdayLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed. A root of the wrong
      // type therefore surfaces as ClassCastException only when every child view exists.
      return new CardSpendingScreenBinding((LinearLayout) rootView, backIconImageView, errorImageView,
          lastYearAmountTextView, lastYearDateTextView, lastYearLayout, lastyear, scrollview,
          thisMonth, thisMonthAmountTextView, thisMonthDateTextView, thisYearAmountTextView,
          thisYearDateTextView, thisYearLayout, thismothLayout, thisweek, thisweekAmountTextView,
          thisweekDateTextView, thisweekLayout, thisyear, today, todayAmountTextView,
          todayDateTextView, todayLayout, txt, viewpager, yesterday, yesterdayAmountTextView,
          yesterdayDateTextView, yesterdayLayout);
    }
    // If todayLayout and txt are both absent, id still holds R.id.todayLayout, because its check
    // comes first, and the message ends in id/todayLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
