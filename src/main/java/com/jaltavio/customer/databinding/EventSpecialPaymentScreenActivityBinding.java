/*
 * Gives typed access to the views with IDs in the event_special_payment_screen_activity layout,
 * whose root is a RelativeLayout and whose children include edit texts, card views, a list view
 * and a scroll view. Callers get an instance from inflate, which builds a new tree, or from bind,
 * which takes a tree that already exists. bind looks up each ID in a fixed order inside a labeled
 * block and builds the binding only when every lookup succeeds. The first ID that is not found
 * becomes a NullPointerException naming that resource. Every field is final and set once in the
 * private constructor, so one binding always refers to one tree.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public final class EventSpecialPaymentScreenActivityBinding implements ViewBinding {
  /**
   * The inflated tree's root, returned by getRoot; bind casts the root to RelativeLayout, so the
   * layout's top view must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout amountDetailsLayout;

  @NonNull
  public final AppCompatEditText amountEnterEditText;

  @NonNull
  public final AppCompatImageView backIconImageView;

  @NonNull
  public final AppCompatTextView cardNumberTextView;

  @NonNull
  public final AppCompatImageView cardTypeImageView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final AppCompatTextView changeTextView;

  @NonNull
  public final AppCompatEditText cvvEditText;

  @NonNull
  public final AppCompatTextView eventDateTextView;

  @NonNull
  public final CardView expireCardView;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so menuLayout and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final AppCompatTextView merchantCurrencyCodeTextView;

  /**
   * The view under this ID must be a CircularImageView from the shapeimageview library, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView merchantProfileImageView;

  @NonNull
  public final AppCompatTextView payToMerchantNameTextView;

  @NonNull
  public final AppCompatTextView payToTextView;

  @NonNull
  public final LinearLayout payWithCardDetailsLayout;

  @NonNull
  public final AppCompatTextView payWithCardTextView;

  @NonNull
  public final CardView paymentDetailsCardView;

  @NonNull
  public final AppCompatTextView paymentDetailsTextView;

  @NonNull
  public final AppCompatTextView proceedToPayTextView;

  @NonNull
  public final RelativeLayout processingLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView serviceTaxAmountTextView;

  /**
   * Typed as plain View, so any view class under this ID satisfies bind.
   */
  @NonNull
  public final View serviceTaxBottomView;

  @NonNull
  public final LinearLayout serviceTaxLayout;

  @NonNull
  public final AppCompatTextView serviceTaxTextView;

  /**
   * Typed as ListView; the view under this ID must be a ListView or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ListView ticketDetailsRecyclerView;

  @NonNull
  public final AppCompatTextView totalPayableAmountTextView;

  @NonNull
  public final View totalPayableBottomView;

  @NonNull
  public final LinearLayout totalPayableLayout;

  @NonNull
  public final AppCompatTextView totalPayableTextView;

  /**
   * Only bind calls this, and only after every lookup has found a view, so no argument is null.
   * Many parameters share a type, so an argument passed in the wrong position would still compile;
   * the call in bind must keep the same order as this list.
   */
  private EventSpecialPaymentScreenActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amountDetailsLayout, @NonNull AppCompatEditText amountEnterEditText,
      @NonNull AppCompatImageView backIconImageView,
      @NonNull AppCompatTextView cardNumberTextView,
      @NonNull AppCompatImageView cardTypeImageView, @NonNull LinearLayout centerLayout,
      @NonNull AppCompatTextView changeTextView, @NonNull AppCompatEditText cvvEditText,
      @NonNull AppCompatTextView eventDateTextView, @NonNull CardView expireCardView,
      @NonNull RelativeLayout menuLayout,
      @NonNull AppCompatTextView merchantCurrencyCodeTextView,
      @NonNull CircularImageView merchantProfileImageView,
      @NonNull AppCompatTextView payToMerchantNameTextView,
      @NonNull AppCompatTextView payToTextView,
      @NonNull LinearLayout payWithCardDetailsLayout,
      @NonNull AppCompatTextView payWithCardTextView,
      @NonNull CardView paymentDetailsCardView,
      @NonNull AppCompatTextView paymentDetailsTextView,
      @NonNull AppCompatTextView proceedToPayTextView,
      @NonNull RelativeLayout processingLayout, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView serviceTaxAmountTextView, @NonNull View serviceTaxBottomView,
      @NonNull LinearLayout serviceTaxLayout, @NonNull AppCompatTextView serviceTaxTextView,
      @NonNull ListView ticketDetailsRecyclerView,
      @NonNull AppCompatTextView totalPayableAmountTextView,
      @NonNull View totalPayableBottomView, @NonNull LinearLayout totalPayableLayout,
      @NonNull AppCompatTextView totalPayableTextView) {
    this.rootView = rootView;
    this.amountDetailsLayout = amountDetailsLayout;
    this.amountEnterEditText = amountEnterEditText;
    this.backIconImageView = backIconImageView;
    this.cardNumberTextView = cardNumberTextView;
    this.cardTypeImageView = cardTypeImageView;
    this.centerLayout = centerLayout;
    this.changeTextView = changeTextView;
    this.cvvEditText = cvvEditText;
    this.eventDateTextView = eventDateTextView;
    this.expireCardView = expireCardView;
    this.menuLayout = menuLayout;
    this.merchantCurrencyCodeTextView = merchantCurrencyCodeTextView;
    this.merchantProfileImageView = merchantProfileImageView;
    this.payToMerchantNameTextView = payToMerchantNameTextView;
    this.payToTextView = payToTextView;
    this.payWithCardDetailsLayout = payWithCardDetailsLayout;
    this.payWithCardTextView = payWithCardTextView;
    this.paymentDetailsCardView = paymentDetailsCardView;
    this.paymentDetailsTextView = paymentDetailsTextView;
    this.proceedToPayTextView = proceedToPayTextView;
    this.processingLayout = processingLayout;
    this.scrollView = scrollView;
    this.serviceTaxAmountTextView = serviceTaxAmountTextView;
    this.serviceTaxBottomView = serviceTaxBottomView;
    this.serviceTaxLayout = serviceTaxLayout;
    this.serviceTaxTextView = serviceTaxTextView;
    this.ticketDetailsRecyclerView = ticketDetailsRecyclerView;
    this.totalPayableAmountTextView = totalPayableAmountTextView;
    this.totalPayableBottomView = totalPayableBottomView;
    this.totalPayableLayout = totalPayableLayout;
    this.totalPayableTextView = totalPayableTextView;
  }

  /**
   * Returns the RelativeLayout root, the same object held in menuLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent, so the root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static EventSpecialPaymentScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventSpecialPaymentScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters; the view is attached just below instead.
    View root = inflater.inflate(R.layout.event_special_payment_screen_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Attaching before bind does not change what bind finds, since it searches only within root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a tree already inflated from this layout, for example an activity's content view, and
   * checks each required ID in turn.
   */
  @NonNull
  public static EventSpecialPaymentScreenActivityBinding bind(@NonNull View rootView) {
    // Always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // Each break missingId skips the return at the end of the block and goes to the error path;
    // reaching the return means every lookup found a view.
    missingId: {
      id = R.id.amountDetailsLayout;
      // findViewById checks rootView and all its descendants; null means no view in this tree has
      // the ID.
      LinearLayout amountDetailsLayout = rootView.findViewById(id);
      if (amountDetailsLayout == null) {
        break missingId;
      }

      id = R.id.amountEnterEditText;
      AppCompatEditText amountEnterEditText = rootView.findViewById(id);
      if (amountEnterEditText == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      AppCompatImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.cardNumberTextView;
      AppCompatTextView cardNumberTextView = rootView.findViewById(id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeImageView;
      AppCompatImageView cardTypeImageView = rootView.findViewById(id);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.changeTextView;
      AppCompatTextView changeTextView = rootView.findViewById(id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.cvvEditText;
      AppCompatEditText cvvEditText = rootView.findViewById(id);
      if (cvvEditText == null) {
        break missingId;
      }

      id = R.id.eventDateTextView;
      AppCompatTextView eventDateTextView = rootView.findViewById(id);
      if (eventDateTextView == null) {
        break missingId;
      }

      id = R.id.expireCardView;
      CardView expireCardView = rootView.findViewById(id);
      if (expireCardView == null) {
        break missingId;
      }

      // menuLayout is the root itself rather than a lookup, so this step cannot fail and id is
      // left unchanged.
      RelativeLayout menuLayout = (RelativeLayout) rootView;

      id = R.id.merchantCurrencyCodeTextView;
      AppCompatTextView merchantCurrencyCodeTextView = rootView.findViewById(id);
      if (merchantCurrencyCodeTextView == null) {
        break missingId;
      }

      id = R.id.merchantProfileImageView;
      CircularImageView merchantProfileImageView = rootView.findViewById(id);
      if (merchantProfileImageView == null) {
        break missingId;
      }

      id = R.id.payToMerchantNameTextView;
      AppCompatTextView payToMerchantNameTextView = rootView.findViewById(id);
      if (payToMerchantNameTextView == null) {
        break missingId;
      }

      id = R.id.payToTextView;
      AppCompatTextView payToTextView = rootView.findViewById(id);
      if (payToTextView == null) {
        break missingId;
      }

      id = R.id.payWithCardDetailsLayout;
      LinearLayout payWithCardDetailsLayout = rootView.findViewById(id);
      if (payWithCardDetailsLayout == null) {
        break missingId;
      }

      id = R.id.payWithCardTextView;
      AppCompatTextView payWithCardTextView = rootView.findViewById(id);
      if (payWithCardTextView == null) {
        break missingId;
      }

      id = R.id.paymentDetailsCardView;
      CardView paymentDetailsCardView = rootView.findViewById(id);
      if (paymentDetailsCardView == null) {
        break missingId;
      }

      id = R.id.paymentDetailsTextView;
      AppCompatTextView paymentDetailsTextView = rootView.findViewById(id);
      if (paymentDetailsTextView == null) {
        break missingId;
      }

      id = R.id.proceedToPayTextView;
      AppCompatTextView proceedToPayTextView = rootView.findViewById(id);
      if (proceedToPayTextView == null) {
        break missingId;
      }

      id = R.id.processingLayout;
      RelativeLayout processingLayout = rootView.findViewById(id);
      if (processingLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceTaxAmountTextView;
      AppCompatTextView serviceTaxAmountTextView = rootView.findViewById(id);
      if (serviceTaxAmountTextView == null) {
        break missingId;
      }

      id = R.id.serviceTaxBottomView;
      View serviceTaxBottomView = rootView.findViewById(id);
      if (serviceTaxBottomView == null) {
        break missingId;
      }

      id = R.id.serviceTaxLayout;
      LinearLayout serviceTaxLayout = rootView.findViewById(id);
      if (serviceTaxLayout == null) {
        break missingId;
      }

      id = R.id.serviceTaxTextView;
      AppCompatTextView serviceTaxTextView = rootView.findViewById(id);
      if (serviceTaxTextView == null) {
        break missingId;
      }

      id = R.id.ticketDetailsRecyclerView;
      ListView ticketDetailsRecyclerView = rootView.findViewById(id);
      if (ticketDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.totalPayableAmountTextView;
      AppCompatTextView totalPayableAmountTextView = rootView.findViewById(id);
      if (totalPayableAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalPayableBottomView;
      View totalPayableBottomView = rootView.findViewById(id);
      if (totalPayableBottomView == null) {
        break missingId;
      }

      id = R.id.totalPayableLayout;
      LinearLayout totalPayableLayout = rootView.findViewById(id);
      if (totalPayableLayout == null) {
        break missingId;
      }

      id = R.id.totalPayableTextView;
      AppCompatTextView totalPayableTextView = rootView.findViewById(id);
      if (totalPayableTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. This return is the
      // only normal way out of the block.
      return new EventSpecialPaymentScreenActivityBinding((RelativeLayout) rootView,
          amountDetailsLayout, amountEnterEditText, backIconImageView, cardNumberTextView,
          cardTypeImageView, centerLayout, changeTextView, cvvEditText, eventDateTextView,
          expireCardView, menuLayout, merchantCurrencyCodeTextView, merchantProfileImageView,
          payToMerchantNameTextView, payToTextView, payWithCardDetailsLayout, payWithCardTextView,
          paymentDetailsCardView, paymentDetailsTextView, proceedToPayTextView, processingLayout,
          scrollView, serviceTaxAmountTextView, serviceTaxBottomView, serviceTaxLayout,
          serviceTaxTextView, ticketDetailsRecyclerView, totalPayableAmountTextView,
          totalPayableBottomView, totalPayableLayout, totalPayableTextView);
    }
    // Example: if cvvEditText is absent, lookups stop there and id still holds R.id.cvvEditText;
    // getResourceName turns it into the full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one never run, so only the first absent ID is reported.
    // NullPointerException is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
