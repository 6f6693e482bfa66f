/*
 * Connects EventListAct's eight view fields to the views with matching ids, and sets them back to
 * null on unbind. The one-argument constructor searches the activity window's decor view; the
 * two-argument one searches any root it is given. findRequiredViewAsType fails when an id is
 * missing or has the wrong type, and its message names the field.
 */
package com.jaltavio.customer.tabevent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class EventListAct_ViewBinding implements Unbinder {
  private EventListAct target;

  public EventListAct_ViewBinding(EventListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventListAct_ViewBinding(EventListAct target, View source) {
    this.target = target;

    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
    target.actionBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextview, "field 'actionBarTitleTextview'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.searchImageView, "field 'searchImageView'", ImageView.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
    target.eventListView = Utils.findRequiredViewAsType(source, R.id.eventListView, "field 'eventListView'", RecyclerView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.eventShimmerLayout = Utils.findRequiredViewAsType(source, R.id.eventShimmerLayout, "field 'eventShimmerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventListAct target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binder no longer holds the activity.
    this.target = null;

    target.backImageView = null;
    target.actionBarTitleTextview = null;
    target.searchImageView = null;
    target.searchLayout = null;
    target.searchEditText = null;
    target.eventListView = null;
    target.errorImageView = null;
    target.eventShimmerLayout = null;
  }
}
