/*
 * Holds typed references to the two TextViews of the booked_ticketlist layout and to its
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up both views in
 * field order and throws NullPointerException naming the first absent ID. bind can also wrap a
 * tree inflated elsewhere.
 */
package com.jaltavio.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavio.customer.R;

public final class BookedTicketlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ticketCountTextView;

  @NonNull
  public final TextView ticketNameTextView;

  private BookedTicketlistBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ticketCountTextView, @NonNull TextView ticketNameTextView) {
    this.rootView = rootView;
    this.ticketCountTextView = ticketCountTextView;
    this.ticketNameTextView = ticketNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookedTicketlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not applied until a
    // container supplies LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookedTicketlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the binding wraps the layout root. If attachToParent
    // is true and parent is null, the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.booked_ticketlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookedTicketlistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ticketCountTextView;
      TextView ticketCountTextView = (TextView) rootView.findViewById(id);
      if (ticketCountTextView == null) {
        break missingId;
      }

      // Checked after ticketCountTextView, so if both views are absent only ticketCountTextView is
      // named.
      id = R.id.ticketNameTextView;
      TextView ticketNameTextView = (TextView) rootView.findViewById(id);
      if (ticketNameTextView == null) {
        break missingId;
      }

      return new BookedTicketlistBinding((RelativeLayout) rootView, ticketCountTextView,
          ticketNameTextView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/ticketNameTextView
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
