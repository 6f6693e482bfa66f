/*
 * Binds the recharge result layout to typed references, so callers can reach its views without
 * repeated lookups. The inflate overloads build the view tree from the layout resource and hand
 * its root to bind. bind looks up each required view by id in a fixed order and, once every view
 * is found, passes them to the private constructor. Because that constructor is reachable only
 * through bind, every public field of a returned instance is non-null and never reassigned. A
 * missing view stops the lookups and ends in a NullPointerException naming the first absent id.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class MbmeRechargeSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The binding holds strong references to this tree and
   * every child below it, so a binding that is still held keeps the whole view tree reachable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationtrophy;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView backToHomeTextView;

  @NonNull
  public final ImageView barCodeImageView;

  @NonNull
  public final TextView barCodeTextView;

  @NonNull
  public final LinearLayout barLayout;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView barcodeListView;

  @NonNull
  public final TextView confirmedTextView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView datetextView;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final TextView forTextView;

  @NonNull
  public final LinearLayout layoutfirst;

  @NonNull
  public final ImageView operatorImageView;

  @NonNull
  public final TextView operatorNameTextView;

  @NonNull
  public final TextView orderIdTextView;

  @NonNull
  public final TextView paymentMessage;

  @NonNull
  public final TextView pinCodeTextView;

  @NonNull
  public final TextView pointsEarnedTextView;

  @NonNull
  public final ProgressBar progrssBar;

  /**
   * The success and failure layouts are both required and bound together. Nothing here sets
   * visibility, so showing one and hiding the other falls to the caller.
   */
  @NonNull
  public final RelativeLayout rechargeFailureLayout;

  @NonNull
  public final RelativeLayout rechargeSuccessLayout;

  @NonNull
  public final ImageView tickImageView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final RelativeLayout trophylayout;

  @NonNull
  public final Button tryAgainButton;

  private MbmeRechargeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationtrophy, @NonNull ImageView backIconImageView,
      @NonNull TextView backToHomeTextView, @NonNull ImageView barCodeImageView,
      @NonNull TextView barCodeTextView, @NonNull LinearLayout barLayout,
      @NonNull RecyclerView barcodeListView, @NonNull TextView confirmedTextView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView datetextView,
      @NonNull LinearLayout detailsLayout, @NonNull TextView errorMessageTextView,
      @NonNull TextView forTextView, @NonNull LinearLayout layoutfirst,
      @NonNull ImageView operatorImageView, @NonNull TextView operatorNameTextView,
      @NonNull TextView orderIdTextView, @NonNull TextView paymentMessage,
      @NonNull TextView pinCodeTextView, @NonNull TextView pointsEarnedTextView,
      @NonNull ProgressBar progrssBar, @NonNull RelativeLayout rechargeFailureLayout,
      @NonNull RelativeLayout rechargeSuccessLayout, @NonNull ImageView tickImageView,
      @NonNull RelativeLayout toolbar, @NonNull TextView totalAmountTextView,
      @NonNull RelativeLayout trophylayout, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.animationtrophy = animationtrophy;
    this.backIconImageView = backIconImageView;
    this.backToHomeTextView = backToHomeTextView;
    this.barCodeImageView = barCodeImageView;
    this.barCodeTextView = barCodeTextView;
    this.barLayout = barLayout;
    this.barcodeListView = barcodeListView;
    this.confirmedTextView = confirmedTextView;
    this.contentLayout = contentLayout;
    this.datetextView = datetextView;
    this.detailsLayout = detailsLayout;
    this.errorMessageTextView = errorMessageTextView;
    this.forTextView = forTextView;
    this.layoutfirst = layoutfirst;
    this.operatorImageView = operatorImageView;
    this.operatorNameTextView = operatorNameTextView;
    this.orderIdTextView = orderIdTextView;
    this.paymentMessage = paymentMessage;
    this.pinCodeTextView = pinCodeTextView;
    this.pointsEarnedTextView = pointsEarnedTextView;
    this.progrssBar = progrssBar;
    this.rechargeFailureLayout = rechargeFailureLayout;
    this.rechargeSuccessLayout = rechargeSuccessLayout;
    this.tickImageView = tickImageView;
    this.toolbar = toolbar;
    this.totalAmountTextView = totalAmountTextView;
    this.trophylayout = trophylayout;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MbmeRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any root-level layout attributes in the layout have no container to build
    // params against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MbmeRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflate would otherwise return the
    // parent, while bind needs the layout's own root. The parent, if given, still supplies layout
    // params for that root.
    View root = inflater.inflate(R.layout.mbme_recharge_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check; the root becomes the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants and returns the first match. The typed
   * local assignment means a view with the right id but another class fails with a
   * ClassCastException rather than the missing-view error. This can bind a tree inflated
   * elsewhere, as long as its root is a RelativeLayout.
   */
  @NonNull
  public static MbmeRechargeSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first failure, so only one id is reported per
    // call even if several are absent. Reaching the return means all 28 views were found.
    missingId: {
      id = R.id.animationtrophy;
      ImageView animationtrophy = rootView.findViewById(id);
      if (animationtrophy == null) {
        break missingId;
      }

      // Example: if animationtrophy is found but this lookup returns null, id keeps
      // R.id.backIconImageView, and the message ends with that id's resource name in
      // package:id/backIconImageView form.
      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(id);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backToHomeTextView;
      TextView backToHomeTextView = rootView.findViewById(id);
      if (backToHomeTextView == null) {
        break missingId;
      }

      id = R.id.barCodeImageView;
      ImageView barCodeImageView = rootView.findViewById(id);
      if (barCodeImageView == null) {
        break missingId;
      }

      id = R.id.barCodeTextView;
      TextView barCodeTextView = rootView.findViewById(id);
      if (barCodeTextView == null) {
        break missingId;
      }

      id = R.id.barLayout;
      LinearLayout barLayout = rootView.findViewById(id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.barcodeListView;
      RecyclerView barcodeListView = rootView.findViewById(id);
      if (barcodeListView == null) {
        break missingId;
      }

      id = R.id.confirmedTextView;
      TextView confirmedTextView = rootView.findViewById(id);
      if (confirmedTextView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.datetextView;
      TextView datetextView = rootView.findViewById(id);
      if (datetextView == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = rootView.findViewById(id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.forTextView;
      TextView forTextView = rootView.findViewById(id);
      if (forTextView == null) {
        break missingId;
      }

      id = R.id.layoutfirst;
      LinearLayout layoutfirst = rootView.findViewById(id);
      if (layoutfirst == null) {
        break missingId;
      }

      id = R.id.operatorImageView;
      ImageView operatorImageView = rootView.findViewById(id);
      if (operatorImageView == null) {
        break missingId;
      }

      id = R.id.operatorNameTextView;
      TextView operatorNameTextView = rootView.findViewById(id);
      if (operatorNameTextView == null) {
        break missingId;
      }

      id = R.id.orderIdTextView;
      TextView orderIdTextView = rootView.findViewById(id);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.paymentMessage;
      TextView paymentMessage = rootView.findViewById(id);
      if (paymentMessage == null) {
        break missingId;
      }

      id = R.id.pinCodeTextView;
      TextView pinCodeTextView = rootView.findViewById(id);
      if (pinCodeTextView == null) {
        break missingId;
      }

      id = R.id.pointsEarnedTextView;
      TextView pointsEarnedTextView = rootView.findViewById(id);
      if (pointsEarnedTextView == null) {
        break missingId;
      }

      id = R.id.progrssBar;
      ProgressBar progrssBar = rootView.findViewById(id);
      if (progrssBar == null) {
        break missingId;
      }

      id = R.id.rechargeFailureLayout;
      RelativeLayout rechargeFailureLayout = rootView.findViewById(id);
      if (rechargeFailureLayout == null) {
        break missingId;
      }

      id = R.id.rechargeSuccessLayout;
      RelativeLayout rechargeSuccessLayout = rootView.findViewById(id);
      if (rechargeSuccessLayout == null) {
        break missingId;
      }

      id = R.id.tickImageView;
      ImageView tickImageView = rootView.findViewById(id);
      if (tickImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.trophylayout;
      RelativeLayout trophylayout = rootView.findViewById(id);
      if (trophylayout == null) {
        break missingId;
      }

      // Last lookup. A new required view needs a lookup here, a field, and a constructor parameter
      // in the matching position.
      id = R.id.tryAgainButton;
      Button tryAgainButton = rootView.findViewById(id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // The root cast is the final check and comes only after all child lookups succeed; a root
      // that is not a RelativeLayout throws ClassCastException here.
      return new MbmeRechargeSuccessBinding((RelativeLayout) rootView, animationtrophy,
          backIconImageView, backToHomeTextView, barCodeImageView, barCodeTextView, barLayout,
          barcodeListView, confirmedTextView, contentLayout, datetextView, detailsLayout,
          errorMessageTextView, forTextView, layoutfirst, operatorImageView, operatorNameTextView,
          orderIdTextView, paymentMessage, pinCodeTextView, pointsEarnedTextView, progrssBar,
          rechargeFailureLayout, rechargeSuccessLayout, tickImageView, toolbar, totalAmountTextView,
          trophylayout, tryAgainButton);
    }
    // Reached only through a break, so id always holds the failed lookup's id; getResourceName
    // turns it into its readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand out a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
