/*
 * Holds typed references to the views of the ticketlist_costom layout: a LinearLayout row with a
 * ticket name, description, amount, remaining quantity, an add button, and plus and minus controls
 * around a quantity field. inflate builds the row and passes its root to bind. bind looks up the
 * nine required children by id in declaration order and hands them to the private constructor. If
 * any child is missing, bind throws a NullPointerException naming the first missing id, so a
 * returned binding never holds a null view.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

/**
 * Constructed only by bind. Every field is final and non-null once bind returns.
 */
public final class TicketlistCostomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Declared and looked up as a TextView, so callers get only TextView methods from it without a
   * cast.
   */
  @NonNull
  public final TextView menuQtyEditText;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final RelativeLayout plusMinusButton;

  @NonNull
  public final TextView remainingQuantityTextView;

  @NonNull
  public final TextView ticketNameTextView;

  private TicketlistCostomBinding(@NonNull LinearLayout rootView, @NonNull Button addButton,
      @NonNull TextView amountTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView menuQtyEditText, @NonNull ImageView minusButton,
      @NonNull ImageView plusButton, @NonNull RelativeLayout plusMinusButton,
      @NonNull TextView remainingQuantityTextView, @NonNull TextView ticketNameTextView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.amountTextView = amountTextView;
    this.descriptionTextView = descriptionTextView;
    this.menuQtyEditText = menuQtyEditText;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.plusMinusButton = plusMinusButton;
    this.remainingQuantityTextView = remainingQuantityTextView;
    this.ticketNameTextView = ticketNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketlistCostomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketlistCostomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row take LayoutParams from that parent,
    // while bind still receives the row itself rather than the parent.
    View root = inflater.inflate(R.layout.ticketlist_costom, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketlistCostomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it pointing at the view that was
      // missing.
      id = R.id.addButton;
      Button addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.menuQtyEditText;
      TextView menuQtyEditText = rootView.findViewById(id);
      if (menuQtyEditText == null) {
        break missingId;
      }

      id = R.id.minusButton;
      ImageView minusButton = rootView.findViewById(id);
      if (minusButton == null) {
        break missingId;
      }

      id = R.id.plusButton;
      ImageView plusButton = rootView.findViewById(id);
      if (plusButton == null) {
        break missingId;
      }

      id = R.id.plusMinusButton;
      RelativeLayout plusMinusButton = rootView.findViewById(id);
      if (plusMinusButton == null) {
        break missingId;
      }

      id = R.id.remainingQuantityTextView;
      TextView remainingQuantityTextView = rootView.findViewById(id);
      if (remainingQuantityTextView == null) {
        break missingId;
      }

      id = R.id.ticketNameTextView;
      TextView ticketNameTextView = rootView.findViewById(id);
      if (ticketNameTextView == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of a binding being returned.
      return new TicketlistCostomBinding((LinearLayout) rootView, addButton, amountTextView,
          descriptionTextView, menuQtyEditText, minusButton, plusButton, plusMinusButton,
          remainingQuantityTextView, ticketNameTextView);
    }
    // Runs only after a break, when id holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
