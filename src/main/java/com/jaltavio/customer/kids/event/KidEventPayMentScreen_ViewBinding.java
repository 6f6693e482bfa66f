/*
 * Generated ButterKnife binding for KidEventPayMentScreen. It fills seven fields of the activity
 * with views found by id under a source view. These include two lists (ticketListView and
 * dateRecylerView) and timeRecylerView, all typed as RecyclerView, plus text views, the pay button
 * and the time layout. unbind hands the views back by nulling every field and forgetting the
 * target. Bind once after the content view is set, and unbind once, since a repeat unbind throws.
 */
package com.jaltavio.customer.kids.event;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidEventPayMentScreen_ViewBinding implements Unbinder {
  private KidEventPayMentScreen target;

  /**
   * Searches from the decor view, which covers the whole activity window.
   */
  public KidEventPayMentScreen_ViewBinding(KidEventPayMentScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes the lookup throw, naming the field. Fields
   * assigned before that point stay set.
   */
  public KidEventPayMentScreen_ViewBinding(KidEventPayMentScreen target, View source) {
    this.target = target;

    target.eventPlaceNameTextView = Utils.findRequiredViewAsType(source, R.id.eventPlaceNameTextView, "field 'eventPlaceNameTextView'", TextView.class);
    target.eventAddressTextView = Utils.findRequiredViewAsType(source, R.id.eventAddressTextView, "field 'eventAddressTextView'", TextView.class);
    target.ticketListView = Utils.findRequiredViewAsType(source, R.id.ticketListView, "field 'ticketListView'", RecyclerView.class);
    target.payButton = Utils.findRequiredViewAsType(source, R.id.payButton, "field 'payButton'", Button.class);
    target.dateRecylerView = Utils.findRequiredViewAsType(source, R.id.dateRecylerView, "field 'dateRecylerView'", RecyclerView.class);
    target.timeRecylerView = Utils.findRequiredViewAsType(source, R.id.timeRecylerView, "field 'timeRecylerView'", RecyclerView.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.timeLayout, "field 'timeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    KidEventPayMentScreen target = this.target;
    // Nulling this.target first makes any later unbind fail here rather than clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventPlaceNameTextView = null;
    target.eventAddressTextView = null;
    target.ticketListView = null;
    target.payButton = null;
    target.dateRecylerView = null;
    target.timeRecylerView = null;
    target.timeLayout = null;
  }
}
