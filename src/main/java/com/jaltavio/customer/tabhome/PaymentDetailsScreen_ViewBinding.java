/*
 * Assigns each view field of PaymentDetailsScreen from its layout ID when constructed, and sets
 * them all back to null on unbind, so the activity's fields are only usable between the two calls.
 */
package com.jaltavio.customer.tabhome;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class PaymentDetailsScreen_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks bindings that have already been
   * cleared.
   */
  private PaymentDetailsScreen target;

  public PaymentDetailsScreen_ViewBinding(PaymentDetailsScreen target) {
    // Uses the window's decor view as the root, so every ID is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentDetailsScreen_ViewBinding(PaymentDetailsScreen target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the ID is missing or the view has another
    // type. The quoted field name goes into that error message.
    target.payNowButton = Utils.findRequiredViewAsType(source, R.id.payNowButton, "field 'payNowButton'", Button.class);
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", EditText.class);
    target.servicefee = Utils.findRequiredViewAsType(source, R.id.servicefee, "field 'servicefee'", LinearLayout.class);
    target.serviceFeeTextView = Utils.findRequiredViewAsType(source, R.id.serviceFeeTextView, "field 'serviceFeeTextView'", TextView.class);
    target.netPay = Utils.findRequiredViewAsType(source, R.id.netPay, "field 'netPay'", LinearLayout.class);
    target.netPayTextView = Utils.findRequiredViewAsType(source, R.id.netPayTextView, "field 'netPayTextView'", TextView.class);
    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.coinEditText = Utils.findRequiredViewAsType(source, R.id.coinEditText, "field 'coinEditText'", EditText.class);
    target.descriptionEditText = Utils.findRequiredViewAsType(source, R.id.descriptionEditText, "field 'descriptionEditText'", EditText.class);
    target.contactImageView = Utils.findRequiredViewAsType(source, R.id.contactImageView, "field 'contactImageView'", ImageView.class);
    target.serviceFeeText = Utils.findRequiredViewAsType(source, R.id.serviceFeeText, "field 'serviceFeeText'", TextView.class);
    target.netPayText = Utils.findRequiredViewAsType(source, R.id.netPayText, "field 'netPayText'", TextView.class);
    target.paymentTypeLinearLayout = Utils.findRequiredViewAsType(source, R.id.paymentTypeLinearLayout, "field 'paymentTypeLinearLayout'", LinearLayout.class);
    target.tabRadioGroup = Utils.findRequiredViewAsType(source, R.id.tabRadioGroup, "field 'tabRadioGroup'", RadioGroup.class);
    target.sendMoneyRadioButton = Utils.findRequiredViewAsType(source, R.id.sendMoneyRadioButton, "field 'sendMoneyRadioButton'", RadioButton.class);
    target.sendPointsRadioButton = Utils.findRequiredViewAsType(source, R.id.sendPointsRadioButton, "field 'sendPointsRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PaymentDetailsScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payNowButton = null;
    target.nameEditText = null;
    target.servicefee = null;
    target.serviceFeeTextView = null;
    target.netPay = null;
    target.netPayTextView = null;
    target.mobileNumberEditText = null;
    target.amountEditText = null;
    target.coinEditText = null;
    target.descriptionEditText = null;
    target.contactImageView = null;
    target.serviceFeeText = null;
    target.netPayText = null;
    target.paymentTypeLinearLayout = null;
    target.tabRadioGroup = null;
    target.sendMoneyRadioButton = null;
    target.sendPointsRadioButton = null;
  }
}
