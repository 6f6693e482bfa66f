/*
 * Connects six views in an EventHistoryScreen's layout to that screen's fields, then clears them
 * again. The one-argument constructor passes the window's decor view as the root to the
 * two-argument one. That constructor looks up each view by id. unbind nulls the fields and may run
 * only once.
 */
package com.jaltavio.customer.tabevent;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class EventHistoryScreen_ViewBinding implements Unbinder {
  /**
   * Holds the screen only until unbind; null afterwards marks the binding as cleared.
   */
  private EventHistoryScreen target;

  public EventHistoryScreen_ViewBinding(EventHistoryScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventHistoryScreen_ViewBinding(EventHistoryScreen target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabRadioGroup, "field 'tabRadioGroup'", RadioGroup.class);
    target.upComingButton = Utils.findRequiredViewAsType(source, R.id.upComingButton, "field 'upComingButton'", RadioButton.class);
    target.completedButton = Utils.findRequiredViewAsType(source, R.id.completedButton, "field 'completedButton'", RadioButton.class);
    target.eventListView = Utils.findRequiredViewAsType(source, R.id.eventListView, "field 'eventListView'", ListView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    EventHistoryScreen target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the screen no longer holds references to these views.
    target.tabRadioGroup = null;
    target.upComingButton = null;
    target.completedButton = null;
    target.eventListView = null;
    target.errorImageView = null;
    target.searchEditText = null;
  }
}
