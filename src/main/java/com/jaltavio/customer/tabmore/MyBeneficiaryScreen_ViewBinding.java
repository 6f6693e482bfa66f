/*
 * Binds MyBeneficiaryScreen's toolbar, back and plus icons, a radio group with two buttons, a
 * contact list and an error view, and clears them on unbind. Every lookup happens in the
 * constructor, so layout mismatches throw there, and unbind succeeds only once.
 */
package com.jaltavio.customer.tabmore;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class MyBeneficiaryScreen_ViewBinding implements Unbinder {
  private MyBeneficiaryScreen target;

  public MyBeneficiaryScreen_ViewBinding(MyBeneficiaryScreen target) {
    // Uses the window decor view, so the content must already be set on the window before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyBeneficiaryScreen_ViewBinding(MyBeneficiaryScreen target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.plusImageView = Utils.findRequiredViewAsType(source, R.id.plusImageView, "field 'plusImageView'", ImageView.class);
    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabRadioGroup, "field 'tabRadioGroup'", RadioGroup.class);
    target.familyButton = Utils.findRequiredViewAsType(source, R.id.familyButton, "field 'familyButton'", RadioButton.class);
    target.businessButton = Utils.findRequiredViewAsType(source, R.id.businessButton, "field 'businessButton'", RadioButton.class);
    target.myContactsListView = Utils.findRequiredViewAsType(source, R.id.myContactsListView, "field 'myContactsListView'", ListView.class);
    // This is cast to TextView, so the view with this id must be a TextView or a subclass, or
    // construction throws.
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBeneficiaryScreen target = this.target;
    // A second unbind throws here since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.backIconImageView = null;
    target.plusImageView = null;
    target.tabRadioGroup = null;
    target.familyButton = null;
    target.businessButton = null;
    target.myContactsListView = null;
    target.errorImageView = null;
  }
}
