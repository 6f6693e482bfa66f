/*
 * Looks up each view the recharge-success screen needs in a given view tree and stores it in the
 * matching package-visible field of a PayTabRechargeSuccess activity. unbind later sets those same
 * fields back to null. The one-argument constructor searches the activity window's decor view, and
 * the two-argument one accepts any root view. Binding has to run after the layout is in place,
 * because every lookup is required. Each binding can be unbound only once.
 */
package com.jaltavio.customer.paytabsdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class PayTabRechargeSuccess_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is held so that unbind can tell whether it already
   * ran, and it is set to null there to drop the reference.
   */
  private PayTabRechargeSuccess target;

  public PayTabRechargeSuccess_ViewBinding(PayTabRechargeSuccess target) {
    // Delegates using the window's decor view, which holds whatever setContentView installed, so
    // the lookups search the activity's own layout.
    this(target, target.getWindow().getDecorView());
  }

  public PayTabRechargeSuccess_ViewBinding(PayTabRechargeSuccess target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not an instance of the
    // given class. The quoted text names the field in that error message. One missing view stops
    // the binding partway, leaving the fields before it already assigned.
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountTextView, "field 'totalAmountTextView'", TextView.class);
    target.datetextView = Utils.findRequiredViewAsType(source, R.id.datetextView, "field 'datetextView'", TextView.class);
    target.operatorNameTextView = Utils.findRequiredViewAsType(source, R.id.operatorNameTextView, "field 'operatorNameTextView'", TextView.class);
    target.orderIdTextView = Utils.findRequiredViewAsType(source, R.id.orderIdTextView, "field 'orderIdTextView'", TextView.class);
    target.paymentMessage = Utils.findRequiredViewAsType(source, R.id.paymentMessage, "field 'paymentMessage'", TextView.class);
    target.confirmedTextView = Utils.findRequiredViewAsType(source, R.id.confirmedTextView, "field 'confirmedTextView'", TextView.class);
    target.backToHomeTextView = Utils.findRequiredViewAsType(source, R.id.backToHomeTextView, "field 'backToHomeTextView'", TextView.class);
    target.operatorImageView = Utils.findRequiredViewAsType(source, R.id.operatorImageView, "field 'operatorImageView'", ImageView.class);
    target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
    target.tickImageView = Utils.findRequiredViewAsType(source, R.id.tickImageView, "field 'tickImageView'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.progrssBar = Utils.findRequiredViewAsType(source, R.id.progrssBar, "field 'progrssBar'", ProgressBar.class);
    target.animationtrophy = Utils.findRequiredViewAsType(source, R.id.animationtrophy, "field 'animationtrophy'", ImageView.class);
    target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
    target.trophylayout = Utils.findRequiredViewAsType(source, R.id.trophylayout, "field 'trophylayout'", RelativeLayout.class);
    target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
    target.rechargeFailureLayout = Utils.findRequiredViewAsType(source, R.id.rechargeFailureLayout, "field 'rechargeFailureLayout'", RelativeLayout.class);
    target.rechargeSuccessLayout = Utils.findRequiredViewAsType(source, R.id.rechargeSuccessLayout, "field 'rechargeSuccessLayout'", RelativeLayout.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
    target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    target.barCodeImageView = Utils.findRequiredViewAsType(source, R.id.barCodeImageView, "field 'barCodeImageView'", ImageView.class);
    target.pinCodeTextView = Utils.findRequiredViewAsType(source, R.id.pinCodeTextView, "field 'pinCodeTextView'", TextView.class);
    target.barCodeTextView = Utils.findRequiredViewAsType(source, R.id.barCodeTextView, "field 'barCodeTextView'", TextView.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.barLayout, "field 'barLayout'", LinearLayout.class);
    // The type check uses the androidx RecyclerView class, so the layout must declare that widget
    // for this lookup to pass.
    target.barcodeListView = Utils.findRequiredViewAsType(source, R.id.barcodeListView, "field 'barcodeListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the member can be reset first and the fields cleared through the copy
    // afterwards.
    PayTabRechargeSuccess target = this.target;
    // A null target means unbind already ran. A second call therefore throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the old view tree. The fields
    // must not be used after this until a new binding is made.
    target.totalAmountTextView = null;
    target.datetextView = null;
    target.operatorNameTextView = null;
    target.orderIdTextView = null;
    target.paymentMessage = null;
    target.confirmedTextView = null;
    target.backToHomeTextView = null;
    target.operatorImageView = null;
    target.backIconImageView = null;
    target.tickImageView = null;
    target.contentLayout = null;
    target.progrssBar = null;
    target.animationtrophy = null;
    target.pointsEarnedTextView = null;
    target.trophylayout = null;
    target.detailsLayout = null;
    target.rechargeFailureLayout = null;
    target.rechargeSuccessLayout = null;
    target.errorMessageTextView = null;
    target.tryAgainButton = null;
    target.barCodeImageView = null;
    target.pinCodeTextView = null;
    target.barCodeTextView = null;
    target.barLayout = null;
    target.barcodeListView = null;
  }
}
