/*
 * Binds the home_screen_delete layout to typed references: it inflates the layout or takes an
 * existing view tree, looks up twenty-four child views by ID, and keeps them in public final
 * fields next to the NestedScrollView root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. As a result, every instance holds a non-null reference
 * in each field. A child absent from the tree stops binding with a NullPointerException that names
 * its resource ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaltavio.customer.R;
import com.jaltavio.customer.introscreen.CirclePageIndicator;

/**
 * Holds one reference per bound view. No field is reassigned after construction, so the references
 * stay tied to the tree they were bound from.
 */
public final class HomeScreenDeleteBinding implements ViewBinding {
  /**
   * The root of the bound tree is typed as NestedScrollView because bind casts the root view to
   * that type. It is reachable only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bill;

  @NonNull
  public final LinearLayout billPaymentLayout;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardmonthnumbertextView;

  @NonNull
  public final LinearLayout eventLayout;

  /**
   * Typed as CirclePageIndicator, so the view under R.id.indicator must be an instance of that
   * class for bind to succeed.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView monthTotalTextView;

  @NonNull
  public final LinearLayout offerLayout;

  @NonNull
  public final LinearLayout oyoPointsLayout;

  @NonNull
  public final TextView paytaxt;

  @NonNull
  public final RelativeLayout pointsLayout;

  @NonNull
  public final TextView pointsTextView;

  @NonNull
  public final RecyclerView promotionRecyclerView;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView redDotTextView;

  @NonNull
  public final TextView redeemPointsTextView;

  @NonNull
  public final RelativeLayout spendingLayout;

  @NonNull
  public final LinearLayout transactionLayout;

  @NonNull
  public final TextView useNumberTextView;

  @NonNull
  public final ImageView userImageView;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TextView viewtaxt;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. The
   * parameter order must match the call at the end of bind.
   */
  private HomeScreenDeleteBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bill,
      @NonNull LinearLayout billPaymentLayout, @NonNull ImageView cardImageView,
      @NonNull TextView cardmonthnumbertextView, @NonNull LinearLayout eventLayout,
      @NonNull CirclePageIndicator indicator, @NonNull TextView monthTotalTextView,
      @NonNull LinearLayout offerLayout, @NonNull LinearLayout oyoPointsLayout,
      @NonNull TextView paytaxt, @NonNull RelativeLayout pointsLayout,
      @NonNull TextView pointsTextView, @NonNull RecyclerView promotionRecyclerView,
      @NonNull LinearLayout rechargeLayout, @NonNull TextView redDotTextView,
      @NonNull TextView redeemPointsTextView, @NonNull RelativeLayout spendingLayout,
      @NonNull LinearLayout transactionLayout, @NonNull TextView useNumberTextView,
      @NonNull ImageView userImageView, @NonNull RelativeLayout userLayout,
      @NonNull TextView userNameTextView, @NonNull ViewPager viewpager,
      @NonNull TextView viewtaxt) {
    this.rootView = rootView;
    this.bill = bill;
    this.billPaymentLayout = billPaymentLayout;
    this.cardImageView = cardImageView;
    this.cardmonthnumbertextView = cardmonthnumbertextView;
    this.eventLayout = eventLayout;
    this.indicator = indicator;
    this.monthTotalTextView = monthTotalTextView;
    this.offerLayout = offerLayout;
    this.oyoPointsLayout = oyoPointsLayout;
    this.paytaxt = paytaxt;
    this.pointsLayout = pointsLayout;
    this.pointsTextView = pointsTextView;
    this.promotionRecyclerView = promotionRecyclerView;
    this.rechargeLayout = rechargeLayout;
    this.redDotTextView = redDotTextView;
    this.redeemPointsTextView = redeemPointsTextView;
    this.spendingLayout = spendingLayout;
    this.transactionLayout = transactionLayout;
    this.useNumberTextView = useNumberTextView;
    this.userImageView = userImageView;
    this.userLayout = userLayout;
    this.userNameTextView = userNameTextView;
    this.viewpager = viewpager;
    this.viewtaxt = viewtaxt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root, the view a caller places in a window or container. The
    // return type is narrowed from the View declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static HomeScreenDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a container, and the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from that parent while leaving the attach to the next step.
    View root = inflater.inflate(R.layout.home_screen_delete, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a returned binding's root is already inside parent when
    // attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static HomeScreenDeleteBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its ID.
    int id;
    // Each failed lookup breaks out of this block past the return, with id still set to the ID
    // that just failed. Reaching the return means all twenty-four lookups succeeded.
    missingId: {
      id = R.id.bill;
      // findViewById searches rootView and its descendants. The result is cast to the local's
      // declared type, so a view of another class under this ID throws ClassCastException instead
      // of the missing-view error.
      ImageView bill = rootView.findViewById(id);
      if (bill == null) {
        break missingId;
      }

      id = R.id.billPaymentLayout;
      LinearLayout billPaymentLayout = rootView.findViewById(id);
      if (billPaymentLayout == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImageView = rootView.findViewById(id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardmonthnumbertextView;
      TextView cardmonthnumbertextView = rootView.findViewById(id);
      if (cardmonthnumbertextView == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      LinearLayout eventLayout = rootView.findViewById(id);
      if (eventLayout == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.monthTotalTextView;
      TextView monthTotalTextView = rootView.findViewById(id);
      if (monthTotalTextView == null) {
        break missingId;
      }

      id = R.id.offerLayout;
      LinearLayout offerLayout = rootView.findViewById(id);
      if (offerLayout == null) {
        break missingId;
      }

      id = R.id.oyoPointsLayout;
      LinearLayout oyoPointsLayout = rootView.findViewById(id);
      if (oyoPointsLayout == null) {
        break missingId;
      }

      id = R.id.paytaxt;
      TextView paytaxt = rootView.findViewById(id);
      if (paytaxt == null) {
        break missingId;
      }

      id = R.id.pointsLayout;
      RelativeLayout pointsLayout = rootView.findViewById(id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.pointsTextView;
      TextView pointsTextView = rootView.findViewById(id);
      if (pointsTextView == null) {
        break missingId;
      }

      id = R.id.promotionRecyclerView;
      RecyclerView promotionRecyclerView = rootView.findViewById(id);
      if (promotionRecyclerView == null) {
        break missingId;
      }

      id = R.id.rechargeLayout;
      LinearLayout rechargeLayout = rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.redDotTextView;
      TextView redDotTextView = rootView.findViewById(id);
      if (redDotTextView == null) {
        break missingId;
      }

      id = R.id.redeemPointsTextView;
      TextView redeemPointsTextView = rootView.findViewById(id);
      if (redeemPointsTextView == null) {
        break missingId;
      }

      id = R.id.spendingLayout;
      RelativeLayout spendingLayout = rootView.findViewById(id);
      if (spendingLayout == null) {
        break missingId;
      }

      id = R.id.transactionLayout;
      LinearLayout transactionLayout = rootView.findViewById(id);
      if (transactionLayout == null) {
        break missingId;
      }

      id = R.id.useNumberTextView;
      TextView useNumberTextView = rootView.findViewById(id);
      if (useNumberTextView == null) {
        break missingId;
      }

      id = R.id.userImageView;
      ImageView userImageView = rootView.findViewById(id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userLayout;
      RelativeLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewtaxt;
      TextView viewtaxt = rootView.findViewById(id);
      if (viewtaxt == null) {
        break missingId;
      }

      // Requires the root itself to be a NestedScrollView. Any other root type throws
      // ClassCastException here, after all children were found.
      return new HomeScreenDeleteBinding((NestedScrollView) rootView, bill, billPaymentLayout,
          cardImageView, cardmonthnumbertextView, eventLayout, indicator, monthTotalTextView,
          offerLayout, oyoPointsLayout, paytaxt, pointsLayout, pointsTextView, promotionRecyclerView,
          rechargeLayout, redDotTextView, redeemPointsTextView, spendingLayout, transactionLayout,
          useNumberTextView, userImageView, userLayout, userNameTextView, viewpager, viewtaxt);
    }
    // Example: if bill is found but billPaymentLayout is not, id holds R.id.billPaymentLayout and
    // getResourceName yields a name of the form package:id/billPaymentLayout for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since later IDs are never looked up. Adding one
    // missing view back can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
