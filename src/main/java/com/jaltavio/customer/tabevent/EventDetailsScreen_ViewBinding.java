/*
 * Finds the event details screen's views by resource id and stores each one in a field of that
 * screen. It then clears those fields when unbind is called. The constructor does every lookup at
 * once. The held target is the only state shared between the constructor and unbind, and unbind
 * may succeed only once per binding.
 */
package com.jaltavio.customer.tabevent;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class EventDetailsScreen_ViewBinding implements Unbinder {
  /**
   * Holds the screen whose fields were filled; null means unbind has already run.
   */
  private EventDetailsScreen target;

  public EventDetailsScreen_ViewBinding(EventDetailsScreen target) {
    // Searches from the window's root view, so the screen's content must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order, so a failure partway leaves earlier fields assigned and later ones
   * untouched.
   */
  public EventDetailsScreen_ViewBinding(EventDetailsScreen target, View source) {
    this.target = target;

    // Each lookup needs a view with this id under source, of the given class; otherwise it throws,
    // and the quoted text names the field in the message.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.eventImageView = Utils.findRequiredViewAsType(source, R.id.eventImageView, "field 'eventImageView'", ImageView.class);
    target.playImageView = Utils.findRequiredViewAsType(source, R.id.playImageView, "field 'playImageView'", ImageView.class);
    // Despite its name, this view must be a RelativeLayout, not an ImageView.
    target.eventErrorImage = Utils.findRequiredViewAsType(source, R.id.eventErrorImage, "field 'eventErrorImage'", RelativeLayout.class);
    target.videoLayout = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
    target.eventNameTextView = Utils.findRequiredViewAsType(source, R.id.eventNameTextView, "field 'eventNameTextView'", TextView.class);
    target.eventTypeTextView = Utils.findRequiredViewAsType(source, R.id.eventTypeTextView, "field 'eventTypeTextView'", TextView.class);
    target.placeNameTextView = Utils.findRequiredViewAsType(source, R.id.placeNameTextView, "field 'placeNameTextView'", TextView.class);
    target.navigateTextView = Utils.findRequiredViewAsType(source, R.id.navigateTextView, "field 'navigateTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.locationTextView, "field 'locationTextView'", TextView.class);
    target.dateTextView = Utils.findRequiredViewAsType(source, R.id.dateTextView, "field 'dateTextView'", TextView.class);
    target.timingTextView = Utils.findRequiredViewAsType(source, R.id.timingTextView, "field 'timingTextView'", TextView.class);
    target.eventDetailFrameLayout = Utils.findRequiredViewAsType(source, R.id.eventDetailFrameLayout, "field 'eventDetailFrameLayout'", FrameLayout.class);
    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabRadioGroup, "field 'tabRadioGroup'", RadioGroup.class);
    // The three tab options are bound one by one as RadioButtons, apart from their group bound
    // above.
    target.aboutEventButton = Utils.findRequiredViewAsType(source, R.id.aboutEventButton, "field 'aboutEventButton'", RadioButton.class);
    target.organizersButton = Utils.findRequiredViewAsType(source, R.id.organizersButton, "field 'organizersButton'", RadioButton.class);
    target.termsconditionButton = Utils.findRequiredViewAsType(source, R.id.termsconditionButton, "field 'termsconditionButton'", RadioButton.class);
    target.bookButton = Utils.findRequiredViewAsType(source, R.id.bookButton, "field 'bookButton'", Button.class);
  }

  @Override
  public void unbind() {
    EventDetailsScreen target = this.target;
    // A second unbind on the same binding fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as used before any field is touched.
    this.target = null;

    // Once unbind returns, the screen must not read these fields, since each one is now null.
    target.contentLayout = null;
    target.eventImageView = null;
    target.playImageView = null;
    target.eventErrorImage = null;
    target.videoLayout = null;
    target.backImageView = null;
    target.eventNameTextView = null;
    target.eventTypeTextView = null;
    target.placeNameTextView = null;
    target.navigateTextView = null;
    target.locationTextView = null;
    target.dateTextView = null;
    target.timingTextView = null;
    target.eventDetailFrameLayout = null;
    target.tabRadioGroup = null;
    target.aboutEventButton = null;
    target.organizersButton = null;
    target.termsconditionButton = null;
    target.bookButton = null;
  }
}
