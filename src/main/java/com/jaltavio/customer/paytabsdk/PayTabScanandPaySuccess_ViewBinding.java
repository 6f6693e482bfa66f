/*
 * Looks up each view the payment result screen needs inside a root view and assigns it to the
 * matching field of a PayTabScanandPaySuccess instance, then clears those fields again on unbind.
 * One constructor takes only the screen and uses its window's decor view as the search root, then
 * hands off to the other constructor, which does the lookups. Every lookup is required, so a
 * layout that lacks one of these ids, or that has a view of another class under one, makes
 * construction throw. The binding keeps the screen reference until unbind, which may run only
 * once.
 */
package com.jaltavio.customer.paytabsdk;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaltavio.customer.R;

public class PayTabScanandPaySuccess_ViewBinding implements Unbinder {
    /**
     * Screen whose fields are filled in. Unbind sets it to null, and that null marks the binding
     * as cleared.
     */
    private PayTabScanandPaySuccess target;

    /**
     * Searches the whole window, so it has to run after the screen has set its content view;
     * before that, the required lookups have nothing to find.
     */
    public PayTabScanandPaySuccess_ViewBinding(PayTabScanandPaySuccess target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The string passed with each lookup names the field in the error raised when an id is absent
     * or the view found is not of the requested class, such as Button for tryAgainButton.
     */
    public PayTabScanandPaySuccess_ViewBinding(PayTabScanandPaySuccess target, View source) {
        this.target = target;

        target.backIconImageView = Utils.findRequiredViewAsType(source, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
        target.actionBarTitleTextview = Utils.findRequiredViewAsType(source, R.id.actionBarTitleTextview, "field 'actionBarTitleTextview'", TextView.class);
        target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.totalAmountTextView, "field 'totalAmountTextView'", TextView.class);
        target.datetextView = Utils.findRequiredViewAsType(source, R.id.datetextView, "field 'datetextView'", TextView.class);
        target.receiverNameTextView = Utils.findRequiredViewAsType(source, R.id.receiverNameTextView, "field 'receiverNameTextView'", TextView.class);
        target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
        target.popPayIdTextView = Utils.findRequiredViewAsType(source, R.id.popPayIdTextView, "field 'popPayIdTextView'", TextView.class);
        target.paymentMessage = Utils.findRequiredViewAsType(source, R.id.paymentMessage, "field 'paymentMessage'", TextView.class);
        target.forTextView = Utils.findRequiredViewAsType(source, R.id.forTextView, "field 'forTextView'", TextView.class);
        target.backToHomeTextView = Utils.findRequiredViewAsType(source, R.id.backToHomeTextView, "field 'backToHomeTextView'", TextView.class);
        target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
        // Containers are bound as their concrete LinearLayout or RelativeLayout classes, so
        // changing a container's type in the layout also means changing the class requested here.
        target.detailsLayout = Utils.findRequiredViewAsType(source, R.id.detailsLayout, "field 'detailsLayout'", LinearLayout.class);
        target.animationtrophy = Utils.findRequiredViewAsType(source, R.id.animationtrophy, "field 'animationtrophy'", ImageView.class);
        target.trophylayout = Utils.findRequiredViewAsType(source, R.id.trophylayout, "field 'trophylayout'", RelativeLayout.class);
        target.rechargeFailureLayout = Utils.findRequiredViewAsType(source, R.id.rechargeFailureLayout, "field 'rechargeFailureLayout'", RelativeLayout.class);
        target.rechargeSuccessLayout = Utils.findRequiredViewAsType(source, R.id.rechargeSuccessLayout, "field 'rechargeSuccessLayout'", RelativeLayout.class);
        target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
        target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
    }

    @Override
    public void unbind() {
        PayTabScanandPaySuccess target = this.target;
        // A second unbind finds target already null and throws, so the owner must call this
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the reference here is what makes any later unbind fail the check above.
        this.target = null;

        // Every field bound in the constructor is reset here, so the screen stops holding views of
        // the old layout. A field added to the constructor needs a matching reset below.
        target.backIconImageView = null;
        target.actionBarTitleTextview = null;
        target.totalAmountTextView = null;
        target.datetextView = null;
        target.receiverNameTextView = null;
        target.descriptionText = null;
        target.descriptionTextView = null;
        target.popPayIdTextView = null;
        target.paymentMessage = null;
        target.forTextView = null;
        target.backToHomeTextView = null;
        target.pointsEarnedTextView = null;
        target.detailsLayout = null;
        target.animationtrophy = null;
        target.trophylayout = null;
        target.rechargeFailureLayout = null;
        target.rechargeSuccessLayout = null;
        target.errorMessageTextView = null;
        target.tryAgainButton = null;
    }
}
