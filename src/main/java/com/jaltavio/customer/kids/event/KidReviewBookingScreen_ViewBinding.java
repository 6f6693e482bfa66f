/*
 * Binds the views of the kid booking-review screen to fields of a KidReviewBookingScreen activity
 * and later clears them. A constructor looks up each view by its resource id in a root view and
 * stores it in the matching activity field. unbind sets every one of those fields back to null.
 * Butter Knife drives it: a bind call builds this object once the layout is set, and unbind is
 * called at most once afterwards.
 */
package com.jaltavio.customer.kids.event;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

/**
 * Holds the activity whose fields are filled; it stays non-null from construction until the first
 * unbind, which is the only state this class keeps.
 */
public class KidReviewBookingScreen_ViewBinding implements Unbinder {
  private KidReviewBookingScreen target;

  /**
   * Activity form: it searches the whole window through the decor view, so setContentView must
   * already have run or the lookups below find nothing.
   */
  public KidReviewBookingScreen_ViewBinding(KidReviewBookingScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws with the quoted field name if the id is missing from source or the
   * view is not of the given class, so a layout change that drops or retypes a view fails here
   * rather than later with a null field.
   */
  public KidReviewBookingScreen_ViewBinding(KidReviewBookingScreen target, View source) {
    this.target = target;

    // The description string appears only in the error message; the id and the class decide which
    // view is found and how it is cast.
    target.payButton = Utils.findRequiredViewAsType(source, R.id.payButton, "field 'payButton'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.eventNameTextView = Utils.findRequiredViewAsType(source, R.id.eventNameTextView, "field 'eventNameTextView'", TextView.class);
    target.eventImageView = Utils.findRequiredViewAsType(source, R.id.eventImageView, "field 'eventImageView'", ImageView.class);
    target.eventErrorImage = Utils.findRequiredViewAsType(source, R.id.eventErrorImage, "field 'eventErrorImage'", RelativeLayout.class);
    target.eventPlaceNameTextView = Utils.findRequiredViewAsType(source, R.id.eventPlaceNameTextView, "field 'eventPlaceNameTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextView.class);
    target.eventDateAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.eventDateAndTimeTextView, "field 'eventDateAndTimeTextView'", TextView.class);
    target.subtotalTextView = Utils.findRequiredViewAsType(source, R.id.subtotalTextView, "field 'subtotalTextView'", TextView.class);
    target.serviceTaxLayout = Utils.findRequiredViewAsType(source, R.id.serviceTaxLayout, "field 'serviceTaxLayout'", RelativeLayout.class);
    target.serviceTaxTextView = Utils.findRequiredViewAsType(source, R.id.serviceTaxTextView, "field 'serviceTaxTextView'", TextView.class);
    target.popPayFeeLayout = Utils.findRequiredViewAsType(source, R.id.popPayFeeLayout, "field 'popPayFeeLayout'", RelativeLayout.class);
    target.popPayFeeTextView = Utils.findRequiredViewAsType(source, R.id.popPayFeeTextView, "field 'popPayFeeTextView'", TextView.class);
    target.popPayFeeLayoutSecond = Utils.findRequiredViewAsType(source, R.id.popPayFeeLayoutSecond, "field 'popPayFeeLayoutSecond'", RelativeLayout.class);
    target.popPayFeeTextViewSecond = Utils.findRequiredViewAsType(source, R.id.popPayFeeTextViewSecond, "field 'popPayFeeTextViewSecond'", TextView.class);
    target.totalPayableTextView = Utils.findRequiredViewAsType(source, R.id.totalPayableTextView, "field 'totalPayableTextView'", TextView.class);
    target.userPhoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.userPhoneNumberTextView, "field 'userPhoneNumberTextView'", TextView.class);
    target.userEmailTextView = Utils.findRequiredViewAsType(source, R.id.userEmailTextView, "field 'userEmailTextView'", TextView.class);
    target.bookedTicketListView = Utils.findRequiredViewAsType(source, R.id.bookedTicketListView, "field 'bookedTicketListView'", ListView.class);
  }

  /**
   * Releases the view references so the activity does not keep the view tree alive once Butter
   * Knife unbinds it.
   */
  @Override
  public void unbind() {
    KidReviewBookingScreen target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity even while the
    // loop of assignments runs.
    this.target = null;

    // Every field assigned in the constructor is nulled here; a new bound field needs a line in
    // both places.
    target.payButton = null;
    target.toolbar = null;
    target.backIconImageView = null;
    target.eventNameTextView = null;
    target.eventImageView = null;
    target.eventErrorImage = null;
    target.eventPlaceNameTextView = null;
    target.locationTextView = null;
    target.eventDateAndTimeTextView = null;
    target.subtotalTextView = null;
    target.serviceTaxLayout = null;
    target.serviceTaxTextView = null;
    target.popPayFeeLayout = null;
    target.popPayFeeTextView = null;
    target.popPayFeeLayoutSecond = null;
    target.popPayFeeTextViewSecond = null;
    target.totalPayableTextView = null;
    target.userPhoneNumberTextView = null;
    target.userEmailTextView = null;
    target.bookedTicketListView = null;
  }
}
