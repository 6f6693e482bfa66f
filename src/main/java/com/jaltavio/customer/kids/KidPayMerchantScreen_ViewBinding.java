/*
 * Binds the eleven views of KidPayMerchantScreen's confirmation layout to its fields by id, and
 * sets them to null on unbind.
 */
package com.jaltavio.customer.kids;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class KidPayMerchantScreen_ViewBinding implements Unbinder {
  private KidPayMerchantScreen target;

  public KidPayMerchantScreen_ViewBinding(KidPayMerchantScreen target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public KidPayMerchantScreen_ViewBinding(KidPayMerchantScreen target, View source) {
    this.target = target;

    // Every lookup is required, so the layout must contain all eleven ids, including the rows the
    // activity hides right after binding. A missing id or a view of another type throws with the
    // field name in the message.
    target.shopNameEditText = Utils.findRequiredViewAsType(source, R.id.shopNameEditText, "field 'shopNameEditText'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.offerEditText = Utils.findRequiredViewAsType(source, R.id.offerEditText, "field 'offerEditText'", EditText.class);
    target.redeemRewardPointsEditText = Utils.findRequiredViewAsType(source, R.id.redeemRewardPointsEditText, "field 'redeemRewardPointsEditText'", EditText.class);
    target.amountPayEditText = Utils.findRequiredViewAsType(source, R.id.amountPayEditText, "field 'amountPayEditText'", EditText.class);
    target.oyopayFeeEditText = Utils.findRequiredViewAsType(source, R.id.oyopayFeeEditText, "field 'oyopayFeeEditText'", EditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", EditText.class);
    target.earnPointsTextView = Utils.findRequiredViewAsType(source, R.id.earnPointsTextView, "field 'earnPointsTextView'", TextView.class);
    target.tipEditText = Utils.findRequiredViewAsType(source, R.id.tipEditText, "field 'tipEditText'", EditText.class);
    target.payNowButton = Utils.findRequiredViewAsType(source, R.id.payNowButton, "field 'payNowButton'", Button.class);
    // The tip checkbox is bound last, but the order does not matter, because each lookup is
    // independent and writes a separate field.
    target.tipCheckBox = Utils.findRequiredViewAsType(source, R.id.tipCheckBox, "field 'tipCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    KidPayMerchantScreen target = this.target;
    // A second unbind throws, because target is set to null on the first call and cannot be
    // restored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the views, so they are not kept alive by a reference
    // held in the activity after unbinding.
    target.shopNameEditText = null;
    target.amountEditText = null;
    target.offerEditText = null;
    target.redeemRewardPointsEditText = null;
    target.amountPayEditText = null;
    target.oyopayFeeEditText = null;
    target.descriptionEditText = null;
    target.earnPointsTextView = null;
    target.tipEditText = null;
    target.payNowButton = null;
    target.tipCheckBox = null;
  }
}
