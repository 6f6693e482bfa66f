/*
 * Wraps the inflated withdraw_success layout and holds a typed reference to each required child
 * view, so callers can fill the views without repeated lookups. Either inflate overload turns the
 * layout resource into a view tree and passes it to bind. bind is the only path to the private
 * constructor. It looks up every child by id in a fixed order and stops at the first one missing,
 * reporting that id by name, so a returned object always has every field set. The root
 * LinearLayout doubles as contentLayout, so both fields point at one view.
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

import com.jaltavio.customer.R;

public final class WithdrawSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind sets it to the same object as
   * contentLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountColoan;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView amountTextView;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionLine;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView orderidColoan;

  @NonNull
  public final TextView orderidText;

  @NonNull
  public final TextView orderidTextView;

  @NonNull
  public final TextView popPayFeeColoan;

  @NonNull
  public final RelativeLayout popPayFeeLayout;

  @NonNull
  public final TextView popPayFeeText;

  @NonNull
  public final TextView popPayFeeTextView;

  @NonNull
  public final TextView samountTextView;

  @NonNull
  public final TextView serviceFeeColoan;

  @NonNull
  public final TextView serviceFeeText;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView taxAmountTextView;

  @NonNull
  public final RelativeLayout taxLayout;

  @NonNull
  public final TextView totalAmountTextView;

  @NonNull
  public final TextView totalPayableColoan;

  @NonNull
  public final TextView totalPayableText;

  @NonNull
  public final TextView totalPayableTextView;

  @NonNull
  public final TextView transactedColoan;

  @NonNull
  public final TextView transactedDateTextView;

  @NonNull
  public final TextView transactedText;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView typeTextView;

  /**
   * Private so that instances come only from bind, after every view has been found; it just stores
   * references and does no lookup or checking of its own.
   */
  private WithdrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView amountColoan,
      @NonNull TextView amountText, @NonNull TextView amountTextView,
      @NonNull LinearLayout contentLayout, @NonNull TextView descriptionLine,
      @NonNull TextView descriptionText, @NonNull TextView descriptionTextView,
      @NonNull TextView orderidColoan, @NonNull TextView orderidText,
      @NonNull TextView orderidTextView, @NonNull TextView popPayFeeColoan,
      @NonNull RelativeLayout popPayFeeLayout, @NonNull TextView popPayFeeText,
      @NonNull TextView popPayFeeTextView, @NonNull TextView samountTextView,
      @NonNull TextView serviceFeeColoan, @NonNull TextView serviceFeeText,
      @NonNull TextView shopNameTextView, @NonNull TextView statusTextView,
      @NonNull TextView taxAmountTextView, @NonNull RelativeLayout taxLayout,
      @NonNull TextView totalAmountTextView, @NonNull TextView totalPayableColoan,
      @NonNull TextView totalPayableText, @NonNull TextView totalPayableTextView,
      @NonNull TextView transactedColoan, @NonNull TextView transactedDateTextView,
      @NonNull TextView transactedText, @NonNull ImageView typeImageView,
      @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.amountColoan = amountColoan;
    this.amountText = amountText;
    this.amountTextView = amountTextView;
    this.contentLayout = contentLayout;
    this.descriptionLine = descriptionLine;
    this.descriptionText = descriptionText;
    this.descriptionTextView = descriptionTextView;
    this.orderidColoan = orderidColoan;
    this.orderidText = orderidText;
    this.orderidTextView = orderidTextView;
    this.popPayFeeColoan = popPayFeeColoan;
    this.popPayFeeLayout = popPayFeeLayout;
    this.popPayFeeText = popPayFeeText;
    this.popPayFeeTextView = popPayFeeTextView;
    this.samountTextView = samountTextView;
    this.serviceFeeColoan = serviceFeeColoan;
    this.serviceFeeText = serviceFeeText;
    this.shopNameTextView = shopNameTextView;
    this.statusTextView = statusTextView;
    this.taxAmountTextView = taxAmountTextView;
    this.taxLayout = taxLayout;
    this.totalAmountTextView = totalAmountTextView;
    this.totalPayableColoan = totalPayableColoan;
    this.totalPayableText = totalPayableText;
    this.totalPayableTextView = totalPayableTextView;
    this.transactedColoan = transactedColoan;
    this.transactedDateTextView = transactedDateTextView;
    this.transactedText = transactedText;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
  }

  /**
   * Implements ViewBinding so generic code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received, whether it came from inflate or from a caller's
    // existing view.
    return rootView;
  }

  @NonNull
  public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from the parent without adding it; attaching happens on the next line only when
    // asked.
    View root = inflater.inflate(R.layout.withdraw_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the child lookups on the fresh tree, so a layout missing any required id fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static WithdrawSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; after a break it still names the one that was not
    // found, which the error message after the block relies on.
    int id;
    // Each break leaves this labelled block and skips the return, landing at the error code below;
    // the block is left by returning only when all lookups succeed.
    missingId: {
      id = R.id.amountColoan;
      // findViewById searches rootView and all its descendants; the cast throws
      // ClassCastException, instead of reaching the missing-id path, if the id belongs to a view
      // of another type.
      TextView amountColoan = (TextView) rootView.findViewById(id);
      if (amountColoan == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = (TextView) rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      // The root itself is taken as contentLayout without a lookup, so a root that is not a
      // LinearLayout throws ClassCastException here, after the three amount views have already
      // been found.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.descriptionLine;
      TextView descriptionLine = (TextView) rootView.findViewById(id);
      if (descriptionLine == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = (TextView) rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.orderidColoan;
      TextView orderidColoan = (TextView) rootView.findViewById(id);
      if (orderidColoan == null) {
        break missingId;
      }

      id = R.id.orderidText;
      TextView orderidText = (TextView) rootView.findViewById(id);
      if (orderidText == null) {
        break missingId;
      }

      id = R.id.orderidTextView;
      TextView orderidTextView = (TextView) rootView.findViewById(id);
      if (orderidTextView == null) {
        break missingId;
      }

      id = R.id.popPayFeeColoan;
      TextView popPayFeeColoan = (TextView) rootView.findViewById(id);
      if (popPayFeeColoan == null) {
        break missingId;
      }

      id = R.id.popPayFeeLayout;
      // Unlike most lookups, this one and taxLayout expect a RelativeLayout, so the layout must
      // keep those two ids on RelativeLayout views.
      RelativeLayout popPayFeeLayout = (RelativeLayout) rootView.findViewById(id);
      if (popPayFeeLayout == null) {
        break missingId;
      }

      id = R.id.popPayFeeText;
      TextView popPayFeeText = (TextView) rootView.findViewById(id);
      if (popPayFeeText == null) {
        break missingId;
      }

      id = R.id.popPayFeeTextView;
      TextView popPayFeeTextView = (TextView) rootView.findViewById(id);
      if (popPayFeeTextView == null) {
        break missingId;
      }

      id = R.id.samountTextView;
      TextView samountTextView = (TextView) rootView.findViewById(id);
      if (samountTextView == null) {
        break missingId;
      }

      id = R.id.serviceFeeColoan;
      TextView serviceFeeColoan = (TextView) rootView.findViewById(id);
      if (serviceFeeColoan == null) {
        break missingId;
      }

      id = R.id.serviceFeeText;
      TextView serviceFeeText = (TextView) rootView.findViewById(id);
      if (serviceFeeText == null) {
        break missingId;
      }

      id = R.id.shopNameTextView;
      TextView shopNameTextView = (TextView) rootView.findViewById(id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = (TextView) rootView.findViewById(id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.taxAmountTextView;
      TextView taxAmountTextView = (TextView) rootView.findViewById(id);
      if (taxAmountTextView == null) {
        break missingId;
      }

      id = R.id.taxLayout;
      RelativeLayout taxLayout = (RelativeLayout) rootView.findViewById(id);
      if (taxLayout == null) {
        break missingId;
      }

      id = R.id.totalAmountTextView;
      TextView totalAmountTextView = (TextView) rootView.findViewById(id);
      if (totalAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalPayableColoan;
      TextView totalPayableColoan = (TextView) rootView.findViewById(id);
      if (totalPayableColoan == null) {
        break missingId;
      }

      id = R.id.totalPayableText;
      TextView totalPayableText = (TextView) rootView.findViewById(id);
      if (totalPayableText == null) {
        break missingId;
      }

      id = R.id.totalPayableTextView;
      TextView totalPayableTextView = (TextView) rootView.findViewById(id);
      if (totalPayableTextView == null) {
        break missingId;
      }

      id = R.id.transactedColoan;
      TextView transactedColoan = (TextView) rootView.findViewById(id);
      if (transactedColoan == null) {
        break missingId;
      }

      id = R.id.transactedDateTextView;
      TextView transactedDateTextView = (TextView) rootView.findViewById(id);
      if (transactedDateTextView == null) {
        break missingId;
      }

      id = R.id.transactedText;
      TextView transactedText = (TextView) rootView.findViewById(id);
      if (transactedText == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      // The only ImageView in the binding; changing this view's type in the layout means changing
      // this cast and the field together.
      ImageView typeImageView = (ImageView) rootView.findViewById(id);
      if (typeImageView == null) {
        break missingId;
      }

      // To add a required view, add a lookup like these, a field, a constructor parameter and a
      // matching argument in the return below, keeping the positional order the same in the
      // constructor and the call.
      id = R.id.typeTextView;
      TextView typeTextView = (TextView) rootView.findViewById(id);
      if (typeTextView == null) {
        break missingId;
      }

      // The root cast repeats the one done for contentLayout, so it cannot fail at this point.
      return new WithdrawSuccessBinding((LinearLayout) rootView, amountColoan, amountText,
          amountTextView, contentLayout, descriptionLine, descriptionText, descriptionTextView,
          orderidColoan, orderidText, orderidTextView, popPayFeeColoan, popPayFeeLayout,
          popPayFeeText, popPayFeeTextView, samountTextView, serviceFeeColoan, serviceFeeText,
          shopNameTextView, statusTextView, taxAmountTextView, taxLayout, totalAmountTextView,
          totalPayableColoan, totalPayableText, totalPayableTextView, transactedColoan,
          transactedDateTextView, transactedText, typeImageView, typeTextView);
    }
    // Reached only through a break. getResourceName gives the full name in package:type/entry
    // form, so a missing taxLayout yields a message ending in id/taxLayout after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers that catch
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
