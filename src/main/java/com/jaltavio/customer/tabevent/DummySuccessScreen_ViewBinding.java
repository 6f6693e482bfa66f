/*
 * Connects each view field of DummySuccessScreen to the layout view with the same id, and later
 * clears those fields again. The one-argument constructor searches the activity's decor view; the
 * two-argument one does the lookups, and Utils.findRequiredViewAsType fails with the given field
 * description when a view is missing or of the wrong type. unbind nulls the stored target and
 * every bound field, and a second call throws IllegalStateException.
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

public class DummySuccessScreen_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; unbind uses it to tell a first call from a
   * repeat.
   */
  private DummySuccessScreen target;

  public DummySuccessScreen_ViewBinding(DummySuccessScreen target) {
    // The decor view is the window's root, so every view set by setContentView can be found under
    // it; this therefore has to run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public DummySuccessScreen_ViewBinding(DummySuccessScreen target, View source) {
    this.target = target;

    // The description string appears in the error thrown when the id is missing from the layout or
    // the view has another type, naming the field that failed.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.actionBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextview, "field 'actionBarTitleTextview'", TextView.class);
    // eventErrorImage and contentLayout are bound like the other fields; a missing view fails the
    // whole binding, not only this field.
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
    target.ticketListView = Utils.findRequiredViewAsType(source, R.id.ticketListView, "field 'ticketListView'", ListView.class);
    target.qrImageView = Utils.findRequiredViewAsType(source, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
    target.verifiedText = Utils.findRequiredViewAsType(source, R.id.verifiedText, "field 'verifiedText'", TextView.class);
    target.backToHomeTextView = Utils.findRequiredViewAsType(source, R.id.backToHomeTextView, "field 'backToHomeTextView'", TextView.class);
    // Every field annotated with @BindView in DummySuccessScreen is set by this constructor.
    target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DummySuccessScreen target = this.target;
    // Guards against a second unbind, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call hits the guard above even though the fields are
    // reset below.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so none of them can be read
    // through those fields after unbinding.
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
