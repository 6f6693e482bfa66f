/*
 * Gives typed access to the nineteen child views of the recharge_success layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree from that layout and delegate to bind.
 * bind walks the ids in a fixed order, keeping the current one in id, and builds the holder only
 * when all are found. References are final once set, so a binding stays tied to one view tree, and
 * a new inflation needs a new binding.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class RechargeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names copy the layout ids exactly, casing included, such as animationtrophy,
   * datetextView and layoutfirst, so code using them must match that form.
   */
  @NonNull
  public final ImageView animationtrophy;

  @NonNull
  public final ImageView backIconImageView;

  @NonNull
  public final TextView backToHomeTextView;

  @NonNull
  public final TextView confirmedTextView;

  /**
   * In this layout contentLayout is a RelativeLayout, unlike the LinearLayout of the same name in
   * RechargeScreenBinding. Each binding types the field from its own layout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView datetextView;

  @NonNull
  public final LinearLayout detailsLayout;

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
  public final TextView pointsEarnedTextView;

  /**
   * The view with this id must be a ProgressBar or a subclass for the lookup in bind to assign
   * without a ClassCastException.
   */
  @NonNull
  public final ProgressBar progrssBar;

  @NonNull
  public final ImageView tickImageView;

  /**
   * toolbar is typed as a plain RelativeLayout, so only RelativeLayout and View methods are
   * available on it.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final RelativeLayout trophylayout;

  /**
   * Views arrive in the same order as the fields. Many share the TextView type, so swapping two
   * arguments in bind would compile yet wire the wrong views.
   */
  private RechargeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationtrophy, @NonNull ImageView backIconImageView,
      @NonNull TextView backToHomeTextView, @NonNull TextView confirmedTextView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView datetextView,
      @NonNull LinearLayout detailsLayout, @NonNull TextView forTextView,
      @NonNull LinearLayout layoutfirst, @NonNull ImageView operatorImageView,
      @NonNull TextView operatorNameTextView, @NonNull TextView orderIdTextView,
      @NonNull TextView paymentMessage, @NonNull TextView pointsEarnedTextView,
      @NonNull ProgressBar progrssBar, @NonNull ImageView tickImageView,
      @NonNull RelativeLayout toolbar, @NonNull TextView totalAmountTextView,
      @NonNull RelativeLayout trophylayout) {
    this.rootView = rootView;
    this.animationtrophy = animationtrophy;
    this.backIconImageView = backIconImageView;
    this.backToHomeTextView = backToHomeTextView;
    this.confirmedTextView = confirmedTextView;
    this.contentLayout = contentLayout;
    this.datetextView = datetextView;
    this.detailsLayout = detailsLayout;
    this.forTextView = forTextView;
    this.layoutfirst = layoutfirst;
    this.operatorImageView = operatorImageView;
    this.operatorNameTextView = operatorNameTextView;
    this.orderIdTextView = orderIdTextView;
    this.paymentMessage = paymentMessage;
    this.pointsEarnedTextView = pointsEarnedTextView;
    this.progrssBar = progrssBar;
    this.tickImageView = tickImageView;
    this.toolbar = toolbar;
    this.totalAmountTextView = totalAmountTextView;
    this.trophylayout = trophylayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done manually below. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.recharge_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a bind failure leaves it in the parent.
    return bind(root);
  }

  @NonNull
  public static RechargeSuccessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break from any check leaves the block with id set to the view that was not found, and
    // skips the constructor call.
    missingId: {
      id = R.id.animationtrophy;
      ImageView animationtrophy = rootView.findViewById(R.id.animationtrophy);
      if (animationtrophy == null) {
        break missingId;
      }

      id = R.id.backIconImageView;
      ImageView backIconImageView = rootView.findViewById(R.id.backIconImageView);
      if (backIconImageView == null) {
        break missingId;
      }

      id = R.id.backToHomeTextView;
      TextView backToHomeTextView = rootView.findViewById(R.id.backToHomeTextView);
      if (backToHomeTextView == null) {
        break missingId;
      }

      id = R.id.confirmedTextView;
      TextView confirmedTextView = rootView.findViewById(R.id.confirmedTextView);
      if (confirmedTextView == null) {
        break missingId;
      }

      // Looked up as RelativeLayout. If the view with this id has another type, the implicit cast
      // from findViewById throws ClassCastException instead of taking the missing-view path.
      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.datetextView;
      TextView datetextView = rootView.findViewById(R.id.datetextView);
      if (datetextView == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(R.id.detailsLayout);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.forTextView;
      TextView forTextView = rootView.findViewById(R.id.forTextView);
      if (forTextView == null) {
        break missingId;
      }

      id = R.id.layoutfirst;
      LinearLayout layoutfirst = rootView.findViewById(R.id.layoutfirst);
      if (layoutfirst == null) {
        break missingId;
      }

      id = R.id.operatorImageView;
      ImageView operatorImageView = rootView.findViewById(R.id.operatorImageView);
      if (operatorImageView == null) {
        break missingId;
      }

      id = R.id.operatorNameTextView;
      TextView operatorNameTextView = rootView.findViewById(R.id.operatorNameTextView);
      if (operatorNameTextView == null) {
        break missingId;
      }

      id = R.id.orderIdTextView;
      TextView orderIdTextView = rootView.findViewById(R.id.orderIdTextView);
      if (orderIdTextView == null) {
        break missingId;
      }

      id = R.id.paymentMessage;
      TextView paymentMessage = rootView.findViewById(R.id.paymentMessage);
      if (paymentMessage == null) {
        break missingId;
      }

      id = R.id.pointsEarnedTextView;
      TextView pointsEarnedTextView = rootView.findViewById(R.id.pointsEarnedTextView);
      if (pointsEarnedTextView == null) {
        break missingId;
      }

      id = R.id.progrssBar;
      ProgressBar progrssBar = rootView.findViewById(R.id.progrssBar);
      if (progrssBar == null) {
        break missingId;
      }

      id = R.id.tickImageView;
      ImageView tickImageView = rootView.findViewById(R.id.tickImageView);
      if (tickImageView == null) {
        break missingId;
      }

      // Same typing rule as contentLayout: a toolbar id on a view that is not a RelativeLayout
      // fails with ClassCastException, not the named-id message.
      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = rootView.findViewById(R.id.totalAmountTextView);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.trophylayout;
      RelativeLayout trophylayout = rootView.findViewById(R.id.trophylayout);
      if (trophylayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws after all nineteen lookups
      // succeed.
      return new RechargeSuccessBinding((RelativeLayout) rootView, animationtrophy, backIconImageView,
          backToHomeTextView, confirmedTextView, contentLayout, datetextView, detailsLayout,
          forTextView, layoutfirst, operatorImageView, operatorNameTextView, orderIdTextView,
          paymentMessage, pointsEarnedTextView, progrssBar, tickImageView, toolbar,
          totalAmountTextView, trophylayout);
    }
    // The id is resolved to its package:type/entry name, so a missing trophylayout gives a message
    // ending in id/trophylayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
