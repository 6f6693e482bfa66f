/*
 * Copies seven views from the activity's view tree into EventPayMentScreen's fields, and sets them
 * back to null on unbind. Each lookup uses Utils.findRequiredViewAsType, which throws if the id is
 * missing or the view has another type, so the layout must contain all seven ids with these types.
 */
package com.jaltavio.customer.tabevent;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * Binds the @BindView fields of EventPayMentScreen, as ButterKnife's generated binding of that screen
 * does (ButterKnife.bind finds it by name); the checkout had no binding for this screen.
 */
public class EventPayMentScreen_ViewBinding implements Unbinder {
  private EventPayMentScreen target;

  public EventPayMentScreen_ViewBinding(EventPayMentScreen target) {
    // This form searches the window's decor view, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public EventPayMentScreen_ViewBinding(EventPayMentScreen target, View source) {
    this.target = target;

    target.eventPlaceNameTextView = Utils.findRequiredViewAsType(source, R.id.eventPlaceNameTextView, "field 'eventPlaceNameTextView'", TextView.class);
    target.eventAddressTextView = Utils.findRequiredViewAsType(source, R.id.eventAddressTextView, "field 'eventAddressTextView'", TextView.class);
    target.dateRecylerView = Utils.findRequiredViewAsType(source, R.id.dateRecylerView, "field 'dateRecylerView'", RecyclerView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", RelativeLayout.class);
    target.timeRecylerView = Utils.findRequiredViewAsType(source, R.id.timeRecylerView, "field 'timeRecylerView'", RecyclerView.class);
    target.ticketListView = Utils.findRequiredViewAsType(source, R.id.ticketListView, "field 'ticketListView'", RecyclerView.class);
    target.payButton = Utils.findRequiredViewAsType(source, R.id.payButton, "field 'payButton'", Button.class);
  }

  @Override
  public void unbind() {
    EventPayMentScreen target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind usable once. The fields below are then set to null so the
    // activity no longer points at these views.
    this.target = null;

    target.eventPlaceNameTextView = null;
    target.eventAddressTextView = null;
    target.dateRecylerView = null;
    target.timeLayout = null;
    target.timeRecylerView = null;
    target.ticketListView = null;
    target.payButton = null;
  }
}
