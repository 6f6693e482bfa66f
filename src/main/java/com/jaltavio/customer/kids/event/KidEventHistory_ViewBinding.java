/*
 * Generated ButterKnife binding for KidEventHistory. It looks up six views by resource id in a
 * source view and stores each in the matching field of the target activity. unbind later sets
 * those fields back to null. The constructor must run after the activity's layout exists, or the
 * lookups fail.
 */
package com.jaltavio.customer.kids.event;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidEventHistory_ViewBinding implements Unbinder {
  private KidEventHistory target;

  /**
   * Uses the window's decor view as the root, so it can find any view in the activity's content.
   */
  public KidEventHistory_ViewBinding(KidEventHistory target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws, naming the field, if the id is absent or the view has
   * another type. The first lookup that fails stops the constructor.
   */
  public KidEventHistory_ViewBinding(KidEventHistory target, View source) {
    this.target = target;

    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabRadioGroup, "field 'tabRadioGroup'", RadioGroup.class);
    target.upComingButton = Utils.findRequiredViewAsType(source, R.id.upComingButton, "field 'upComingButton'", RadioButton.class);
    target.completedButton = Utils.findRequiredViewAsType(source, R.id.completedButton, "field 'completedButton'", RadioButton.class);
    target.eventListView = Utils.findRequiredViewAsType(source, R.id.eventListView, "field 'eventListView'", ListView.class);
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.searchEditText = Utils.findRequiredViewAsType(source, R.id.searchEditText, "field 'searchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    KidEventHistory target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabRadioGroup = null;
    target.upComingButton = null;
    target.completedButton = null;
    target.eventListView = null;
    target.errorImageView = null;
    target.searchEditText = null;
  }
}
