/*
 * Turns the activity_act_product_buy_deep_link layout into an object whose final fields point at
 * its twenty-two named child views, so callers read them without their own id lookups. Control
 * runs from inflate to bind: inflate builds the tree detached, adds it to the given parent only
 * when asked, and passes the root on, while bind may also be called on a tree inflated elsewhere.
 * bind resolves every id in a fixed order and constructs the binding only when all of them
 * resolve; otherwise it throws, naming the first absent id. Nothing is shared between instances,
 * and each holds references into the one tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltavio.customer.R;
import com.jaltavio.customer.introscreen.CirclePageIndicator;

public final class ActivityActProductBuyDeepLinkBinding implements ViewBinding {
  /**
   * The tree's top view, handed back by getRoot; bind casts its argument to RelativeLayout, so the
   * layout's root element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionBarTitleText;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final RelativeLayout cantentLyt;

  /**
   * Typed as the app's CirclePageIndicator, so bind needs a view of that class, or a subclass, at
   * this id; any other class fails with ClassCastException during lookup.
   */
  @NonNull
  public final CirclePageIndicator circleindicator;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView dlStoreImageView;

  @NonNull
  public final TextView dlStoreNameTv;

  @NonNull
  public final TextView dlamountTextView;

  @NonNull
  public final RelativeLayout dlbottomCartLayout;

  @NonNull
  public final TextView dlitemTextView;

  @NonNull
  public final TextView dlmenuNameTextView;

  @NonNull
  public final TextView dlmenuPriceTextView;

  @NonNull
  public final ImageView dlshippingImg;

  @NonNull
  public final TextView dltaxTextView;

  @NonNull
  public final ViewPager imagesViewPager;

  @NonNull
  public final TextView lineTextView;

  @NonNull
  public final RelativeLayout menuContentLayout;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final LinearLayout modifyQtyLayout;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView quantityTextView;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores them.
   */
  private ActivityActProductBuyDeepLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionBarTitleText, @NonNull ImageView backIconImageView,
      @NonNull RelativeLayout cantentLyt, @NonNull CirclePageIndicator circleindicator,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView dlStoreImageView,
      @NonNull TextView dlStoreNameTv, @NonNull TextView dlamountTextView,
      @NonNull RelativeLayout dlbottomCartLayout, @NonNull TextView dlitemTextView,
      @NonNull TextView dlmenuNameTextView, @NonNull TextView dlmenuPriceTextView,
      @NonNull ImageView dlshippingImg, @NonNull TextView dltaxTextView,
      @NonNull ViewPager imagesViewPager, @NonNull TextView lineTextView,
      @NonNull RelativeLayout menuContentLayout, @NonNull ImageView minusButton,
      @NonNull LinearLayout modifyQtyLayout, @NonNull ImageView plusButton,
      @NonNull TextView quantityTextView, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.actionBarTitleText = actionBarTitleText;
    this.backIconImageView = backIconImageView;
    this.cantentLyt = cantentLyt;
    this.circleindicator = circleindicator;
    this.contentLayout = contentLayout;
    this.dlStoreImageView = dlStoreImageView;
    this.dlStoreNameTv = dlStoreNameTv;
    this.dlamountTextView = dlamountTextView;
    this.dlbottomCartLayout = dlbottomCartLayout;
    this.dlitemTextView = dlitemTextView;
    this.dlmenuNameTextView = dlmenuNameTextView;
    this.dlmenuPriceTextView = dlmenuPriceTextView;
    this.dlshippingImg = dlshippingImg;
    this.dltaxTextView = dltaxTextView;
    this.imagesViewPager = imagesViewPager;
    this.lineTextView = lineTextView;
    this.menuContentLayout = menuContentLayout;
    this.minusButton = minusButton;
    this.modifyQtyLayout = modifyQtyLayout;
    this.plusButton = plusButton;
    this.quantityTextView = quantityTextView;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the view given to bind; after inflate this is the inflated root, whether or not it was
   * added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes get no LayoutParams here, and the caller
   * must attach getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityActProductBuyDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActProductBuyDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root instead of the parent,
    // which is the view bind must receive; a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_act_product_buy_deep_link, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind, so if a required view is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityActProductBuyDeepLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; the block ends in
    // a return, so the throw runs only after a break.
    missingId: {
      id = R.id.actionBarTitleText;
      // findViewById searches rootView and all its descendants and returns the first match or
      // null; the generic result is cast on assignment, so a wrong view class at this id throws
      // ClassCastException before the null check.
      TextView actionBarTitleText = rootView.findViewById(id);
      if (actionBarTitleText == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.cantentLyt;
      RelativeLayout cantentLyt = rootView.findViewById(id);
      if (cantentLyt == null) {
        break missingId;
      }

      id = R.id.circleindicator;
      CirclePageIndicator circleindicator = rootView.findViewById(id);
      if (circleindicator == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dlStoreImageView;
      ImageView dlStoreImageView = rootView.findViewById(id);
      if (dlStoreImageView == null) {
        break missingId;
      }

      id = R.id.dlStoreNameTv;
      TextView dlStoreNameTv = rootView.findViewById(id);
      if (dlStoreNameTv == null) {
        break missingId;
      }

      id = R.id.dlamountTextView;
      TextView dlamountTextView = rootView.findViewById(id);
      if (dlamountTextView == null) {
        break missingId;
      }

      id = R.id.dlbottomCartLayout;
      RelativeLayout dlbottomCartLayout = rootView.findViewById(id);
      if (dlbottomCartLayout == null) {
        break missingId;
      }

      id = R.id.dlitemTextView;
      TextView dlitemTextView = rootView.findViewById(id);
      if (dlitemTextView == null) {
        break missingId;
      }

      id = R.id.dlmenuNameTextView;
      TextView dlmenuNameTextView = rootView.findViewById(id);
      if (dlmenuNameTextView == null) {
        break missingId;
      }

      id = R.id.dlmenuPriceTextView;
      TextView dlmenuPriceTextView = rootView.findViewById(id);
      if (dlmenuPriceTextView == null) {
        break missingId;
      }

      id = R.id.dlshippingImg;
      ImageView dlshippingImg = rootView.findViewById(id);
      if (dlshippingImg == null) {
        break missingId;
      }

      id = R.id.dltaxTextView;
      TextView dltaxTextView = rootView.findViewById(id);
      if (dltaxTextView == null) {
        break missingId;
      }

      id = R.id.imagesViewPager;
      ViewPager imagesViewPager = rootView.findViewById(id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.lineTextView;
      TextView lineTextView = rootView.findViewById(id);
      if (lineTextView == null) {
        break missingId;
      }

      id = R.id.menuContentLayout;
      RelativeLayout menuContentLayout = rootView.findViewById(id);
      if (menuContentLayout == null) {
        break missingId;
      }

      id = R.id.minusButton;
      ImageView minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.modifyQtyLayout;
      LinearLayout modifyQtyLayout = rootView.findViewById(id);
      if (modifyQtyLayout == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageView plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.quantityTextView;
      TextView quantityTextView = rootView.findViewById(id);
      if (quantityTextView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-two ids resolved; the cast throws ClassCastException if bind
      // was given a view that is not a RelativeLayout.
      return new ActivityActProductBuyDeepLinkBinding((RelativeLayout) rootView, actionBarTitleText,
          backIconImageView, cantentLyt, circleindicator, contentLayout, dlStoreImageView,
          dlStoreNameTv, dlamountTextView, dlbottomCartLayout, dlitemTextView, dlmenuNameTextView,
          dlmenuPriceTextView, dlshippingImg, dltaxTextView, imagesViewPager, lineTextView,
          menuContentLayout, minusButton, modifyQtyLayout, plusButton, quantityTextView,
          titleLayout);
    }
    // id still holds the value tried last, which is the missing one; getResourceName turns it into
    // a package:type/entry name for the message and throws Resources.NotFoundException if the id
    // is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; lookups after it never run, so restoring one view can
    // surface the next missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
