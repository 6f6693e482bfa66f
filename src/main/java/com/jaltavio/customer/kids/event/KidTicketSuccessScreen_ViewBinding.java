/*
 * Binds the views of the kid ticket success screen to fields of a KidTicketSuccessScreen activity
 * and clears them on unbind. The constructor finds each view by id in a root view, checks its
 * type, and stores it in the field the activity reads in onCreate and onSuccess. unbind nulls
 * those same fields once, after which the binding refers to nothing.
 */
package com.jaltavio.customer.kids.event;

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

/**
 * Keeps the target activity between construction and the first unbind; nothing else is stored.
 */
public class KidTicketSuccessScreen_ViewBinding implements Unbinder {
  private KidTicketSuccessScreen target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public KidTicketSuccessScreen_ViewBinding(KidTicketSuccessScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes the matching lookup throw, naming the field in
   * the message.
   */
  public KidTicketSuccessScreen_ViewBinding(KidTicketSuccessScreen target, View source) {
    this.target = target;

    // The activity reads toolbar, title and content views right after binding, so all of them must
    // exist in ticket_success_screen.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.actionBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextview, "field 'actionBarTitleTextview'", TextView.class);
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
    target.ticketIdTextView = Utils.findRequiredViewAsType(source, R.id.ticketIdTextView, "field 'ticketIdTextView'", TextView.class);
    target.bookingIdTextView = Utils.findRequiredViewAsType(source, R.id.bookingIdTextView, "field 'bookingIdTextView'", TextView.class);
    target.ticketListView = Utils.findRequiredViewAsType(source, R.id.ticketListView, "field 'ticketListView'", ListView.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
    // verifiedText is bound last but used from the start: onSuccess hides it and the broadcast
    // receiver shows it.
    target.verifiedText = Utils.findRequiredViewAsType(source, R.id.verifiedText, "field 'verifiedText'", TextView.class);
  }

  /**
   * Frees the view references; the first call succeeds and a second one throws.
   */
  @Override
  public void unbind() {
    KidTicketSuccessScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail fast instead of clearing the fields
    // again.
    this.target = null;

    // Each field set in the constructor is cleared here, so a field added there needs a matching
    // line in this list.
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
    target.ticketIdTextView = null;
    target.bookingIdTextView = null;
    target.ticketListView = null;
    target.qrImageView = null;
    target.verifiedText = null;
  }
}
