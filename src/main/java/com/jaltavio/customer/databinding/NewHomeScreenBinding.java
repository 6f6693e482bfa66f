/*
 * Wraps the new_home_screen layout, whose root is a SwipeRefreshLayout, in a holder that exposes
 * each required child view as a typed public final field. The inflate overloads build the tree and
 * pass its root to bind. bind looks up every child by id in a fixed order, stops at the first one
 * that is absent, and throws a NullPointerException naming that id. Only when every lookup
 * succeeds does it pass the views to the private constructor. The root is reachable both through
 * getRoot and through the refreshLayout field, which hold the same object. Holding the views in
 * fields means callers never repeat id lookups after binding.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltavio.customer.R;
import com.jaltavio.customer.introscreen.CirclePageIndicator;

/**
 * Instances hold references to views inside one inflated tree. A binding stays valid only as long
 * as that tree is the one being shown.
 */
public final class NewHomeScreenBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat addCardBtnLayout;

  @NonNull
  public final LinearLayout billersuaeLayout;

  @NonNull
  public final ImageView coinImageView;

  @NonNull
  public final NestedScrollView contenthomeLayout;

  @NonNull
  public final LinearLayout contentlayout;

  @NonNull
  public final TextView dealOfTheDayTextView;

  @NonNull
  public final TextView dealOfTheDayViewMoreTextView;

  @NonNull
  public final LinearLayout dealsOfTheDayLayout;

  @NonNull
  public final RecyclerView dealsOfTheDayRecyclerView;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final LinearLayout entertainmentLayout;

  @NonNull
  public final ViewPager featuredPager;

  @NonNull
  public final LinearLayout gameconsoleLayout;

  @NonNull
  public final LinearLayout generalLayout;

  /**
   * Comes from the id generalLayout, while generalLayout above comes from general_layout. The
   * suffix keeps the two fields apart, and the two ids resolve to different views.
   */
  @NonNull
  public final LinearLayout generalLayout1;

  @NonNull
  public final RelativeLayout imageLayout;

  /**
   * A view type from the app's introscreen package, bound like any other child. Its behavior lives
   * in that class, not here.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout mobileGamesLayout;

  @NonNull
  public final ImageView moreBtn;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout newPaymentLayout;

  @NonNull
  public final RelativeLayout pointtvlayout;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final RecyclerView promotionRecyclerView;

  @NonNull
  public final FrameLayout recentlyUsedFrameLayout;

  @NonNull
  public final RelativeLayout recentlyUsedLayout;

  @NonNull
  public final RecyclerView recentlyUsedRecyclerView;

  @NonNull
  public final TextView recentlyusedtv;

  @NonNull
  public final TextView rechargeBannerTextView;

  @NonNull
  public final LinearLayout rechargeLayout;

  /**
   * Typed as plain View, so callers get only View methods. Any kind of view carrying this id
   * satisfies the lookup.
   */
  @NonNull
  public final View rectangle1;

  /**
   * Set from the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView rewardPointsTxt;

  @NonNull
  public final RelativeLayout rewardlayout;

  /**
   * Typed TextView despite its name. Editing-specific methods need a cast by the caller.
   */
  @NonNull
  public final TextView searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView topPicsForYouRecyclerView;

  @NonNull
  public final TextView topPicsForYouTextView;

  @NonNull
  public final TextView topPicsForYouViewMoreTextView;

  @NonNull
  public final LinearLayout topPicsLayout;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final FrameLayout transactionHistoryFrameLayout;

  @NonNull
  public final LinearLayout transportationLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final FrameLayout utilityFrameLayout;

  @NonNull
  public final View vector;

  /**
   * A separate pager from featuredPager, bound from its own id. Changing one does not affect the
   * other.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Arguments must follow the order bind passes them. Many share a type, such as the LinearLayout
   * and TextView fields, so swapping two would compile but bind the wrong views to the fields.
   */
  private NewHomeScreenBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayoutCompat addCardBtnLayout, @NonNull LinearLayout billersuaeLayout,
      @NonNull ImageView coinImageView, @NonNull NestedScrollView contenthomeLayout,
      @NonNull LinearLayout contentlayout, @NonNull TextView dealOfTheDayTextView,
      @NonNull TextView dealOfTheDayViewMoreTextView,
      @NonNull LinearLayout dealsOfTheDayLayout, @NonNull RecyclerView dealsOfTheDayRecyclerView,
      @NonNull LinearLayout dotsContainer, @NonNull LinearLayout entertainmentLayout,
      @NonNull ViewPager featuredPager, @NonNull LinearLayout gameconsoleLayout,
      @NonNull LinearLayout generalLayout, @NonNull LinearLayout generalLayout1,
      @NonNull RelativeLayout imageLayout, @NonNull CirclePageIndicator indicator,
      @NonNull LinearLayout mobileGamesLayout, @NonNull ImageView moreBtn,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout newPaymentLayout,
      @NonNull RelativeLayout pointtvlayout, @NonNull ImageView profileImageView,
      @NonNull RecyclerView promotionRecyclerView,
      @NonNull FrameLayout recentlyUsedFrameLayout, @NonNull RelativeLayout recentlyUsedLayout,
      @NonNull RecyclerView recentlyUsedRecyclerView, @NonNull TextView recentlyusedtv,
      @NonNull TextView rechargeBannerTextView, @NonNull LinearLayout rechargeLayout,
      @NonNull View rectangle1, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView rewardPointsTxt, @NonNull RelativeLayout rewardlayout,
      @NonNull TextView searchEditText, @NonNull ImageView searchImageView,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView topPicsForYouRecyclerView,
      @NonNull TextView topPicsForYouTextView,
      @NonNull TextView topPicsForYouViewMoreTextView, @NonNull LinearLayout topPicsLayout,
      @NonNull RelativeLayout toplayout, @NonNull FrameLayout transactionHistoryFrameLayout,
      @NonNull LinearLayout transportationLayout, @NonNull TextView userNameTextView,
      @NonNull FrameLayout utilityFrameLayout, @NonNull View vector, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.addCardBtnLayout = addCardBtnLayout;
    this.billersuaeLayout = billersuaeLayout;
    this.coinImageView = coinImageView;
    this.contenthomeLayout = contenthomeLayout;
    this.contentlayout = contentlayout;
    this.dealOfTheDayTextView = dealOfTheDayTextView;
    this.dealOfTheDayViewMoreTextView = dealOfTheDayViewMoreTextView;
    this.dealsOfTheDayLayout = dealsOfTheDayLayout;
    this.dealsOfTheDayRecyclerView = dealsOfTheDayRecyclerView;
    this.dotsContainer = dotsContainer;
    this.entertainmentLayout = entertainmentLayout;
    this.featuredPager = featuredPager;
    this.gameconsoleLayout = gameconsoleLayout;
    this.generalLayout = generalLayout;
    this.generalLayout1 = generalLayout1;
    this.imageLayout = imageLayout;
    this.indicator = indicator;
    this.mobileGamesLayout = mobileGamesLayout;
    this.moreBtn = moreBtn;
    this.moreLayout = moreLayout;
    this.newPaymentLayout = newPaymentLayout;
    this.pointtvlayout = pointtvlayout;
    this.profileImageView = profileImageView;
    this.promotionRecyclerView = promotionRecyclerView;
    this.recentlyUsedFrameLayout = recentlyUsedFrameLayout;
    this.recentlyUsedLayout = recentlyUsedLayout;
    this.recentlyUsedRecyclerView = recentlyUsedRecyclerView;
    this.recentlyusedtv = recentlyusedtv;
    this.rechargeBannerTextView = rechargeBannerTextView;
    this.rechargeLayout = rechargeLayout;
    this.rectangle1 = rectangle1;
    this.refreshLayout = refreshLayout;
    this.rewardPointsTxt = rewardPointsTxt;
    this.rewardlayout = rewardlayout;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLayout = searchLayout;
    this.topPicsForYouRecyclerView = topPicsForYouRecyclerView;
    this.topPicsForYouTextView = topPicsForYouTextView;
    this.topPicsForYouViewMoreTextView = topPicsForYouViewMoreTextView;
    this.topPicsLayout = topPicsLayout;
    this.toplayout = toplayout;
    this.transactionHistoryFrameLayout = transactionHistoryFrameLayout;
    this.transportationLayout = transportationLayout;
    this.userNameTextView = userNameTextView;
    this.utilityFrameLayout = utilityFrameLayout;
    this.vector = vector;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root that refreshLayout also refers to.
    return rootView;
  }

  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the inflated root, which bind needs. Passing
    // parent only supplies layout params, and attaching is done afterward with addView.
    View root = inflater.inflate(R.layout.new_home_screen, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Ids use the layout's own names, such as add_card_btn_layout for addCardBtnLayout. The
      // lookups run in this order, so the order decides which missing id gets reported when
      // several are absent.
      id = R.id.add_card_btn_layout;
      LinearLayoutCompat addCardBtnLayout = rootView.findViewById(id);
      if (addCardBtnLayout == null) {
        break missingId;
      }

      id = R.id.billersuae_layout;
      LinearLayout billersuaeLayout = rootView.findViewById(id);
      if (billersuaeLayout == null) {
        break missingId;
      }

      id = R.id.coinImageView;
      ImageView coinImageView = rootView.findViewById(id);
      if (coinImageView == null) {
        break missingId;
      }

      id = R.id.contenthomeLayout;
      // findViewById searches the root and its descendants, and the assignment casts the result. A
      // view with this id but another type throws ClassCastException instead of being reported as
      // missing.
      NestedScrollView contenthomeLayout = rootView.findViewById(id);
      if (contenthomeLayout == null) {
        break missingId;
      }

      id = R.id.contentlayout;
      LinearLayout contentlayout = rootView.findViewById(id);
      if (contentlayout == null) {
        break missingId;
      }

      id = R.id.dealOfTheDayTextView;
      TextView dealOfTheDayTextView = rootView.findViewById(id);
      if (dealOfTheDayTextView == null) {
        break missingId;
      }

      id = R.id.dealOfTheDayViewMoreTextView;
      TextView dealOfTheDayViewMoreTextView = rootView.findViewById(id);
      if (dealOfTheDayViewMoreTextView == null) {
        break missingId;
      }

      id = R.id.dealsOfTheDayLayout;
      LinearLayout dealsOfTheDayLayout = rootView.findViewById(id);
      if (dealsOfTheDayLayout == null) {
        break missingId;
      }

      id = R.id.dealsOfTheDayRecyclerView;
      RecyclerView dealsOfTheDayRecyclerView = rootView.findViewById(id);
      if (dealsOfTheDayRecyclerView == null) {
        break missingId;
      }

      // The id dots_container maps to the camel-case field dotsContainer. Renaming the id in the
      // layout means changing this lookup too.
      id = R.id.dots_container;
      LinearLayout dotsContainer = rootView.findViewById(id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.entertainment_layout;
      LinearLayout entertainmentLayout = rootView.findViewById(id);
      if (entertainmentLayout == null) {
        break missingId;
      }

      id = R.id.featuredPager;
      ViewPager featuredPager = rootView.findViewById(id);
      if (featuredPager == null) {
        break missingId;
      }

      id = R.id.gameconsole_layout;
      LinearLayout gameconsoleLayout = rootView.findViewById(id);
      if (gameconsoleLayout == null) {
        break missingId;
      }

      id = R.id.general_layout;
      LinearLayout generalLayout = rootView.findViewById(id);
      if (generalLayout == null) {
        break missingId;
      }

      // A second, distinct id from general_layout above. Both must be present in the tree or
      // binding stops here.
      id = R.id.generalLayout;
      LinearLayout generalLayout1 = rootView.findViewById(id);
      if (generalLayout1 == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.mobileGamesLayout;
      LinearLayout mobileGamesLayout = rootView.findViewById(id);
      if (mobileGamesLayout == null) {
        break missingId;
      }

      id = R.id.more_btn;
      ImageView moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = rootView.findViewById(id);
      if (moreLayout == null) {
        break missingId;
      }

      // Mixed-style ids such as newPayment_layout are used exactly as declared in the layout.
      id = R.id.newPayment_layout;
      LinearLayout newPaymentLayout = rootView.findViewById(id);
      if (newPaymentLayout == null) {
        break missingId;
      }

      id = R.id.pointtvlayout;
      RelativeLayout pointtvlayout = rootView.findViewById(id);
      if (pointtvlayout == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.promotionRecyclerView;
      RecyclerView promotionRecyclerView = rootView.findViewById(id);
      if (promotionRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentlyUsedFrameLayout;
      FrameLayout recentlyUsedFrameLayout = rootView.findViewById(id);
      if (recentlyUsedFrameLayout == null) {
        break missingId;
      }

      id = R.id.recentlyUsedLayout;
      RelativeLayout recentlyUsedLayout = rootView.findViewById(id);
      if (recentlyUsedLayout == null) {
        break missingId;
      }

      id = R.id.recentlyUsedRecyclerView;
      RecyclerView recentlyUsedRecyclerView = rootView.findViewById(id);
      if (recentlyUsedRecyclerView == null) {
        break missingId;
      }

      id = R.id.recentlyusedtv;
      TextView recentlyusedtv = rootView.findViewById(id);
      if (recentlyusedtv == null) {
        break missingId;
      }

      id = R.id.rechargeBannerTextView;
      TextView rechargeBannerTextView = rootView.findViewById(id);
      if (rechargeBannerTextView == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      // Bound as a plain View, so the assignment never fails a cast. Only absence of the id stops
      // binding here.
      id = R.id.rectangle_1;
      View rectangle1 = rootView.findViewById(id);
      if (rectangle1 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so no null check is needed. A root that is not a
      // SwipeRefreshLayout throws ClassCastException only here, after every earlier lookup has
      // passed. A missing view among those earlier lookups is therefore reported before a wrong
      // root type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rewardPointsTxt;
      TextView rewardPointsTxt = rootView.findViewById(id);
      if (rewardPointsTxt == null) {
        break missingId;
      }

      id = R.id.rewardlayout;
      RelativeLayout rewardlayout = rootView.findViewById(id);
      if (rewardlayout == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // Held as TextView, so an EditText or any other TextView subclass with this id is accepted.
      TextView searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = rootView.findViewById(id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.topPicsForYouRecyclerView;
      RecyclerView topPicsForYouRecyclerView = rootView.findViewById(id);
      if (topPicsForYouRecyclerView == null) {
        break missingId;
      }

      id = R.id.topPicsForYouTextView;
      TextView topPicsForYouTextView = rootView.findViewById(id);
      if (topPicsForYouTextView == null) {
        break missingId;
      }

      id = R.id.topPicsForYouViewMoreTextView;
      TextView topPicsForYouViewMoreTextView = rootView.findViewById(id);
      if (topPicsForYouViewMoreTextView == null) {
        break missingId;
      }

      id = R.id.topPicsLayout;
      LinearLayout topPicsLayout = rootView.findViewById(id);
      if (topPicsLayout == null) {
        break missingId;
      }

      id = R.id.toplayout;
      RelativeLayout toplayout = rootView.findViewById(id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.transactionHistoryFrameLayout;
      FrameLayout transactionHistoryFrameLayout = rootView.findViewById(id);
      if (transactionHistoryFrameLayout == null) {
        break missingId;
      }

      id = R.id.transportation_layout;
      LinearLayout transportationLayout = rootView.findViewById(id);
      if (transportationLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.utilityFrameLayout;
      FrameLayout utilityFrameLayout = rootView.findViewById(id);
      if (utilityFrameLayout == null) {
        break missingId;
      }

      id = R.id.vector;
      // Like rectangle1, typed as View, so any view kind with this id is accepted.
      View vector = rootView.findViewById(id);
      if (vector == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the last required view. Only after it is found does control reach the constructor,
      // so a partly bound holder is never returned.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast again here for rootView. This gives the same object as refreshLayout, so
      // getRoot and that field always agree.
      return new NewHomeScreenBinding((SwipeRefreshLayout) rootView, addCardBtnLayout,
          billersuaeLayout, coinImageView, contenthomeLayout, contentlayout, dealOfTheDayTextView,
          dealOfTheDayViewMoreTextView, dealsOfTheDayLayout, dealsOfTheDayRecyclerView, dotsContainer,
          entertainmentLayout, featuredPager, gameconsoleLayout, generalLayout, generalLayout1,
          imageLayout, indicator, mobileGamesLayout, moreBtn, moreLayout, newPaymentLayout,
          pointtvlayout, profileImageView, promotionRecyclerView, recentlyUsedFrameLayout,
          recentlyUsedLayout, recentlyUsedRecyclerView, recentlyusedtv, rechargeBannerTextView,
          rechargeLayout, rectangle1, refreshLayout, rewardPointsTxt, rewardlayout, searchEditText,
          searchImageView, searchLayout, topPicsForYouRecyclerView, topPicsForYouTextView,
          topPicsForYouViewMoreTextView, topPicsLayout, toplayout, transactionHistoryFrameLayout,
          transportationLayout, userNameTextView, utilityFrameLayout, vector, viewpager);
    }
    // Reached only by a break, with id holding the lookup that failed. For example, if
    // add_card_btn_layout and billersuae_layout are found but coinImageView is not, id is
    // R.id.coinImageView. Views missing after it are not checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException whose message ends with the full resource
    // name, such as the package, type and entry of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
