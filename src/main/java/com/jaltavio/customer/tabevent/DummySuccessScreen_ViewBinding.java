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

/**
 * Binds each annotated field of DummySuccessScreen to its view in the layout, and clears those
 * fields again on unbind.
 */
public class DummySuccessScreen_ViewBinding implements Unbinder {
  private DummySuccessScreen target;

  public DummySuccessScreen_ViewBinding(DummySuccessScreen target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DummySuccessScreen_ViewBinding(DummySuccessScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.ViewIds.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.actionBarTitleTextview = Utils.findRequiredViewAsType(source, R.ViewIds.actionBarTitleTextview, "field 'actionBarTitleTextview'", TextView.class);
    target.eventErrorImage = Utils.findRequiredViewAsType(source, R.ViewIds.eventErrorImage, "field 'eventErrorImage'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.ViewIds.contentLayout, "field 'contentLayout'", LinearLayout.class);
    target.successMessageView = Utils.findRequiredViewAsType(source, R.ViewIds.successMessageView, "field 'successMessageView'", TextView.class);
    target.eventImageView = Utils.findRequiredViewAsType(source, R.ViewIds.eventImageView, "field 'eventImageView'", ImageView.class);
    target.eventNameTextView = Utils.findRequiredViewAsType(source, R.ViewIds.eventNameTextView, "field 'eventNameTextView'", TextView.class);
    target.eventPlaceNameTextView = Utils.findRequiredViewAsType(source, R.ViewIds.eventPlaceNameTextView, "field 'eventPlaceNameTextView'", TextView.class);
    target.eventAddressNameTextView = Utils.findRequiredViewAsType(source, R.ViewIds.eventAddressNameTextView, "field 'eventAddressNameTextView'", TextView.class);
    target.eventDateTextView = Utils.findRequiredViewAsType(source, R.ViewIds.eventDateTextView, "field 'eventDateTextView'", TextView.class);
    target.eventTimeTextView = Utils.findRequiredViewAsType(source, R.ViewIds.eventTimeTextView, "field 'eventTimeTextView'", TextView.class);
    target.grandTotalTextView = Utils.findRequiredViewAsType(source, R.ViewIds.grandTotalTextView, "field 'grandTotalTextView'", TextView.class);
    target.serviceFeeTextView = Utils.findRequiredViewAsType(source, R.ViewIds.serviceFeeTextView, "field 'serviceFeeTextView'", TextView.class);
    target.serviceFee = Utils.findRequiredViewAsType(source, R.ViewIds.serviceFee, "field 'serviceFee'", TextView.class);
    target.rpayFee = Utils.findRequiredViewAsType(source, R.ViewIds.rpayFee, "field 'rpayFee'", TextView.class);
    target.rpayFeeTextView = Utils.findRequiredViewAsType(source, R.ViewIds.rpayFeeTextView, "field 'rpayFeeTextView'", TextView.class);
    target.gFee = Utils.findRequiredViewAsType(source, R.ViewIds.gFee, "field 'gFee'", TextView.class);
    target.gFeeTextView = Utils.findRequiredViewAsType(source, R.ViewIds.gFeeTextView, "field 'gFeeTextView'", TextView.class);
    target.ticketIdTextView = Utils.findRequiredViewAsType(source, R.ViewIds.ticketIdTextView, "field 'ticketIdTextView'", TextView.class);
    target.bookingIdTextView = Utils.findRequiredViewAsType(source, R.ViewIds.bookingIdTextView, "field 'bookingIdTextView'", TextView.class);
    target.ticketListView = Utils.findRequiredViewAsType(source, R.ViewIds.ticketListView, "field 'ticketListView'", ListView.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.ViewIds.qrImageView, "field 'qrImageView'", ImageView.class);
    target.verifiedText = Utils.findRequiredViewAsType(source, R.ViewIds.verifiedText, "field 'verifiedText'", TextView.class);
    target.backToHomeTextView = Utils.findRequiredViewAsType(source, R.ViewIds.backToHomeTextView, "field 'backToHomeTextView'", TextView.class);
    target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.ViewIds.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // unbind may run only once. A second call finds target null and throws.
    DummySuccessScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so an unbind that is already under way still counts as
    // done.
    this.target = null;

    // Every field bound in the constructor is set back to null here. A field added to or removed
    // from one list must be matched in the other.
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
    target.ticketListView = null;
    target.qrImageView = null;
    target.verifiedText = null;
    target.backToHomeTextView = null;
    target.pointsEarnedTextView = null;
  }
}
