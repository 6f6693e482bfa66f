/*
 * Holds typed references to the views of the booked_ticketlist_costom layout, whose root is a
 * RelativeLayout holding a details RelativeLayout and three AppCompatTextViews. Callers either
 * call inflate, which builds the view tree and hands its root to bind, or call bind on a view that
 * was already inflated. bind finds each child by id and passes it to the private constructor, so
 * every field is set once and never changes.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class BookedTicketlistCostomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final RelativeLayout ticketDetailsLayout;

  @NonNull
  public final AppCompatTextView ticketNameTextView;

  @NonNull
  public final AppCompatTextView ticketQuantityTextView;

  private BookedTicketlistCostomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView amountTextView, @NonNull RelativeLayout ticketDetailsLayout,
      @NonNull AppCompatTextView ticketNameTextView,
      @NonNull AppCompatTextView ticketQuantityTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.ticketDetailsLayout = ticketDetailsLayout;
    this.ticketNameTextView = ticketNameTextView;
    this.ticketQuantityTextView = ticketQuantityTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedTicketlistCostomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedTicketlistCostomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout parameters, and attaching
    // is done separately below so that the same root always reaches bind.
    View root = inflater.inflate(R.layout.booked_ticketlist_costom, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedTicketlistCostomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before calling findViewById, so a break leaves id naming the view that was
    // missing. For example, if ticketNameTextView is absent, the first two lookups succeed and the
    // message names ticketNameTextView.
    missingId: {
      id = R.id.amountTextView;
      AppCompatTextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.ticketDetailsLayout;
      RelativeLayout ticketDetailsLayout = rootView.findViewById(id);
      if (ticketDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ticketNameTextView;
      AppCompatTextView ticketNameTextView = rootView.findViewById(id);
      if (ticketNameTextView == null) {
        break missingId;
      }

      id = R.id.ticketQuantityTextView;
      AppCompatTextView ticketQuantityTextView = rootView.findViewById(id);
      if (ticketQuantityTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new BookedTicketlistCostomBinding((RelativeLayout) rootView, amountTextView,
          ticketDetailsLayout, ticketNameTextView, ticketQuantityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
