/*
 * Connects the recharge input screen to the views in its layout, and disconnects them again. The
 * constructor finds each view by its id under a root view and stores it, with its type, in the
 * matching field of the screen. unbind later sets the same fields back to null, and each binding
 * instance allows it only once.
 */
package com.jaltavio.customer.tabhome.recharge.eresolute;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class MobileRechargeScreen_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind, which uses null to mean the bindings are already
   * cleared.
   */
  private MobileRechargeScreen target;

  public MobileRechargeScreen_ViewBinding(MobileRechargeScreen target) {
    // With no root given, the search starts at the window's decor view, so the screen's content
    // view must be set before this runs or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if no view with that id exists under source or if the view has another
   * class. The quoted field name goes into that error, so a failure names the field and binding
   * stops there.
   */
  public MobileRechargeScreen_ViewBinding(MobileRechargeScreen target, View source) {
    this.target = target;

    target.mobileNumberEditText = Utils.findRequiredViewAsType(source, R.id.mobileNumberEditText, "field 'mobileNumberEditText'", EditText.class);
    target.operatorEditText = Utils.findRequiredViewAsType(source, R.id.operatorEditText, "field 'operatorEditText'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.contactPickImageView = Utils.findRequiredViewAsType(source, R.id.contactPickImageView, "field 'contactPickImageView'", ImageView.class);
    target.choosePlanTextView = Utils.findRequiredViewAsType(source, R.id.choosePlanTextView, "field 'choosePlanTextView'", TextView.class);
    target.continuebutton = Utils.findRequiredViewAsType(source, R.id.continuebutton, "field 'continuebutton'", Button.class);
    target.recentTranactionListView = Utils.findRequiredViewAsType(source, R.id.recentTranactionListView, "field 'recentTranactionListView'", RecyclerView.class);
    // The view under this id is bound as a TextView, so the layout must hold a TextView or a
    // subclass here, whatever the field's name.
    target.errorImageView = Utils.findRequiredViewAsType(source, R.id.errorImageView, "field 'errorImageView'", TextView.class);
    target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loadingProgressbar, "field 'loadingProgressbar'", ProgressBar.class);
    target.amountLayout = Utils.findRequiredViewAsType(source, R.id.amountLayout, "field 'amountLayout'", RelativeLayout.class);
    target.ortextView = Utils.findRequiredViewAsType(source, R.id.ortextView, "field 'ortextView'", TextView.class);
    target.numberCheckProgressbar = Utils.findRequiredViewAsType(source, R.id.numberCheckProgressbar, "field 'numberCheckProgressbar'", ProgressBar.class);
    target.tickImageView = Utils.findRequiredViewAsType(source, R.id.tickImageView, "field 'tickImageView'", ImageView.class);
    target.processinglayout = Utils.findRequiredViewAsType(source, R.id.processinglayout, "field 'processinglayout'", RelativeLayout.class);
    target.rechargeScreenlayout = Utils.findRequiredViewAsType(source, R.id.rechargeScreenlayout, "field 'rechargeScreenlayout'", LinearLayout.class);
    target.feebanner = Utils.findRequiredViewAsType(source, R.id.feebanner, "field 'feebanner'", TextView.class);
    target.feeTextView = Utils.findRequiredViewAsType(source, R.id.feeTextView, "field 'feeTextView'", TextView.class);
    target.paymentSuccessLayout = Utils.findRequiredViewAsType(source, R.id.paymentSuccessLayout, "field 'paymentSuccessLayout'", LinearLayout.class);
    target.pre_amountTextView = Utils.findRequiredViewAsType(source, R.id.pre_amountTextView, "field 'pre_amountTextView'", TextView.class);
    target.pre_operatorImageView = Utils.findRequiredViewAsType(source, R.id.pre_operatorImageView, "field 'pre_operatorImageView'", ImageView.class);
    // Keep this list and the one in unbind in step: a field bound here but not cleared there keeps
    // its view referenced after unbind.
    target.pinEditText = Utils.findRequiredViewAsType(source, R.id.pinEditText, "field 'pinEditText'", EditText.class);
    target.cashbackLayout = Utils.findRequiredViewAsType(source, R.id.cashbackLayout, "field 'cashbackLayout'", RelativeLayout.class);
    target.cashBackAmountTextView = Utils.findRequiredViewAsType(source, R.id.cashBackAmountTextView, "field 'cashBackAmountTextView'", TextView.class);
    target.tickCheckBox = Utils.findRequiredViewAsType(source, R.id.tickCheckBox, "field 'tickCheckBox'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Copying the target to a local lets the resets below reach the screen after this binding
    // already counts as cleared.
    MobileRechargeScreen target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the screen's references to its views, so the screen must not touch
    // these fields after unbind.
    target.mobileNumberEditText = null;
    target.operatorEditText = null;
    target.amountEditText = null;
    target.contactPickImageView = null;
    target.choosePlanTextView = null;
    target.continuebutton = null;
    target.recentTranactionListView = null;
    target.errorImageView = null;
    target.loadingProgressbar = null;
    target.amountLayout = null;
    target.ortextView = null;
    target.numberCheckProgressbar = null;
    target.tickImageView = null;
    target.processinglayout = null;
    target.rechargeScreenlayout = null;
    target.feebanner = null;
    target.feeTextView = null;
    target.paymentSuccessLayout = null;
    target.pre_amountTextView = null;
    target.pre_operatorImageView = null;
    target.pinEditText = null;
    target.cashbackLayout = null;
    target.cashBackAmountTextView = null;
    target.tickCheckBox = null;
  }
}
