/*
 * Binds the amount_list_custom layout to typed fields: a RelativeLayout root holding four text
 * views and one LinearLayout. inflate creates the tree and passes it to bind. bind resolves each
 * child by id and throws at the first one not found, so a returned binding never has a null field.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class AmountListCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aedAmountText;

  /**
   * Its id differs from aedAmountText only in letter case; the two are separate views and both
   * must exist.
   */
  @NonNull
  public final TextView aedAmounttextView;

  @NonNull
  public final TextView amountText;

  /**
   * The only container among the children; bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout amountdetailsLayout;

  @NonNull
  public final TextView amounttextView;

  private AmountListCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aedAmountText, @NonNull TextView aedAmounttextView,
      @NonNull TextView amountText, @NonNull LinearLayout amountdetailsLayout,
      @NonNull TextView amounttextView) {
    this.rootView = rootView;
    this.aedAmountText = aedAmountText;
    this.aedAmounttextView = aedAmounttextView;
    this.amountText = amountText;
    this.amountdetailsLayout = amountdetailsLayout;
    this.amounttextView = amounttextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountListCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountListCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout params. The addView below attaches
    // when asked and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.amount_list_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountListCustomBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Falling out of this block means a lookup broke out, so id holds that view's id; full success
    // returns inside the block.
    missingId: {
      id = R.id.aedAmountText;
      TextView aedAmountText = (TextView) rootView.findViewById(id);
      if (aedAmountText == null) {
        break missingId;
      }

      id = R.id.aedAmounttextView;
      TextView aedAmounttextView = (TextView) rootView.findViewById(id);
      if (aedAmounttextView == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = (TextView) rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.amountdetailsLayout;
      LinearLayout amountdetailsLayout = (LinearLayout) rootView.findViewById(id);
      if (amountdetailsLayout == null) {
        break missingId;
      }

      id = R.id.amounttextView;
      TextView amounttextView = (TextView) rootView.findViewById(id);
      if (amounttextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new AmountListCustomBinding((RelativeLayout) rootView, aedAmountText,
          aedAmounttextView, amountText, amountdetailsLayout, amounttextView);
    }
    // For example, with amountText absent, the first two lookups pass, id stays R.id.amountText,
    // and the message ends with its "package:id/amountText" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
