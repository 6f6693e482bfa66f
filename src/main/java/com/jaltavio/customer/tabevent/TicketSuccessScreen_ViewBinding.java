/*
 * Looks up the views of a TicketSuccessScreen by layout id and stores each one in a field of that
 * screen, then clears those fields again on unbind. The constructors must run after the screen's
 * layout is in place. Every view is required, so a missing id or a wrong view type stops binding
 * with an exception. After unbind, each field is null and a second unbind call throws.
 */
package com.jaltavio.customer.tabevent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class TicketSuccessScreen_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind; null here means the bindings were already cleared.
   */
  private TicketSuccessScreen target;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found; the layout must already be set or the lookups fail.
   */
  public TicketSuccessScreen_ViewBinding(TicketSuccessScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below resolves its id under source and checks the view against the given class;
   * the quoted field text is used in the exception message when a view is missing or of the wrong
   * type.
   */
  public TicketSuccessScreen_ViewBinding(TicketSuccessScreen target, View source) {
    // Kept so unbind can reach the same screen later.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.actionBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextview, "field 'actionBarTitleTextview'", TextView.class);
    // Bound as a RelativeLayout, not an ImageView, so code using this field must treat it as a
    // layout container.
    target.eventErrorImage = Utils.findRequiredViewAsType(source, R.id.eventErrorImage, "field 'eventErrorImage'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.successMessageView = Utils.findRequiredViewAsType(source, R.id.successMessageView, "field 'successMessageView'", TextView.class);
    target.eventImageView = Utils.findRequiredViewAsType(source, R.id.eventImageView, "field 'eventImageView'", ImageView.class);
    target.eventNameTextView = Utils.findRequiredViewAsType(source, R.id.eventNameTextView, "field 'eventNameTextView'", TextView.class);
    target.eventPlaceNameTextView = Utils.findRequiredViewAsType(source, R.id.eventPlaceNameTextView, "field 'eventPlaceNameTextView'", TextView.class);
    target.eventAddressNameTextView = Utils.findRequiredViewAsType(source, R.id.eventAddressNameTextView, "field 'eventAddressNameTextView'", TextView.class);
    target.eventDateTextView = Utils.findRequiredViewAsType(source, R.id.eventDateTextView, "field 'eventDateTextView'", TextView.class);
    target.eventTimeTextView = Utils.findRequiredViewAsType(source, R.id.eventTimeTextView, "field 'eventTimeTextView'", TextView.class);
    target.grandTotalTextView = Utils.findRequiredViewAsType(source, R.id.grandTotalTextView, "field 'grandTotalTextView'", TextView.class);
    target.serviceFeeTextView = Utils.findRequiredViewAsType(source, R.id.serviceFeeTextView, "field 'serviceFeeTextView'", TextView.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.id.serviceFee, "field 'serviceFee'", TextView.class);
    target.rpayFee = Utils.findRequiredViewAsType(source, R.id.rpayFee, "field 'rpayFee'", TextView.class);
    target.rpayFeeTextView = Utils.findRequiredViewAsType(source, R.id.rpayFeeTextView, "field 'rpayFeeTextView'", TextView.class);
    target.gFee = Utils.findRequiredViewAsType(source, R.id.gFee, "field 'gFee'", TextView.class);
    target.gFeeTextView = Utils.findRequiredViewAsType(source, R.id.gFeeTextView, "field 'gFeeTextView'", TextView.class);
    target.ticketIdTextView = Utils.findRequiredViewAsType(source, R.id.ticketIdTextView, "field 'ticketIdTextView'", TextView.class);
    target.bookingIdTextView = Utils.findRequiredViewAsType(source, R.id.bookingIdTextView, "field 'bookingIdTextView'", TextView.class);
    target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
    // Bound as a ListView; the rows it shows come from whatever adapter the screen sets on it.
    target.ticketListView = Utils.findRequiredViewAsType(source, R.id.ticketListView, "field 'ticketListView'", ListView.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
    // Last lookup; if any earlier one throws, the fields after it stay unassigned and no binding
    // object is returned.
    target.verifiedText = Utils.findRequiredViewAsType(source, R.id.verifiedText, "field 'verifiedText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, so the fields can still be cleared after this object's reference is
    // dropped.
    TicketSuccessScreen target = this.target;
    // Guards against a second unbind, which would otherwise succeed silently on a stale screen.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the check above.
    this.target = null;

    // Nulling each field drops the screen's view references; any access to these fields after
    // unbind gets null.
    target.toolbar = null;
    target.backIconImageView = null;
    target.actionBarTitleTextview = null;
    target.eventErrorImage = null;
    target.contentLayout = null;
    target.successMessageView = null;
    target.eventImageView = null;
    target.eventNameTextView = null;
    target.eventPlaceNameTextView = null;
    target.eventAddressNameTextView = null;
    target.eventDateTextView = null;
    target.eventTimeTextView = null;
    target.grandTotalTextView = null;
    target.serviceFeeTextView = null;
    target.serviceFee = null;
    target.rpayFee = null;
    target.rpayFeeTextView = null;
    target.gFee = null;
    target.gFeeTextView = null;
    target.ticketIdTextView = null;
    target.bookingIdTextView = null;
    target.pointsEarnedTextView = null;
    target.ticketListView = null;
    target.qrImageView = null;
    target.verifiedText = null;
  }
}
