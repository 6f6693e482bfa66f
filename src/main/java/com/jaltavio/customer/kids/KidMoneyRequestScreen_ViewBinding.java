/*
 * Looks up the five views of KidMoneyRequestScreen by id, stores them in its fields, and clears
 * those fields again on unbind.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidMoneyRequestScreen_ViewBinding implements Unbinder {
  private KidMoneyRequestScreen target;

  public KidMoneyRequestScreen_ViewBinding(KidMoneyRequestScreen target) {
    // The one-argument form searches the activity's decor view, so it has to run after
    // setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public KidMoneyRequestScreen_ViewBinding(KidMoneyRequestScreen target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type fails at once with a
    // message naming the field.
    target.mobileNumberLayout = Utils.findRequiredViewAsType(source, R.id.mobileNumberLayout, "field 'mobileNumberLayout'", RelativeLayout.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", EditText.class);
    target.payNowButton = Utils.findRequiredViewAsType(source, R.id.payNowButton, "field 'payNowButton'", Button.class);
  }

  @Override
  public void unbind() {
    KidMoneyRequestScreen target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.mobileNumberLayout = null;
    target.mobileNumberEditText = null;
    target.amountEditText = null;
    target.descriptionEditText = null;
    target.payNowButton = null;
  }
}
