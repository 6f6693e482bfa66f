/*
 * Looks up every view that PayTabBusinessPaySuccess needs by resource id, casts it to the expected
 * widget type and stores it in the activity's fields, then nulls those same fields when unbind is
 * called. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root, which must already contain every id. Construction must
 * come after the layout is set, and unbind may run only once per instance, because a second call
 * throws.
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

public class PayTabBusinessPaySuccess_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
     */
    private PayTabBusinessPaySuccess target;

    public PayTabBusinessPaySuccess_ViewBinding(PayTabBusinessPaySuccess target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public PayTabBusinessPaySuccess_ViewBinding(PayTabBusinessPaySuccess target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class throws an exception
        // whose message names the quoted field, so the whole binding fails rather than leaving a
        // null field. The quoted text serves only that message.
        target.loadingProgressbar = Utils.findRequiredViewAsType(source, R.id.loadingProgressbar, "field 'loadingProgressbar'", ProgressBar.class);
        target.paymentTag = Utils.findRequiredViewAsType(source, R.id.paymentTag, "field 'paymentTag'", TextView.class);
        target.detailQrImageView = Utils.findRequiredViewAsType(source, R.id.detailQrImageView, "field 'detailQrImageView'", ImageView.class);
        target.merchantImageView = Utils.findRequiredViewAsType(source, R.id.merchantImageView, "field 'merchantImageView'", ImageView.class);
        target.shopNameTextView = Utils.findRequiredViewAsType(source, R.id.shopNameTextView, "field 'shopNameTextView'", TextView.class);
        target.shopAddressTextView = Utils.findRequiredViewAsType(source, R.id.shopAddressTextView, "field 'shopAddressTextView'", TextView.class);
        // Field names and Class arguments must match the declarations in PayTabBusinessPaySuccess;
        // changing a widget's class in the layout means changing the Class argument here too.
        target.productRecyclerView = Utils.findRequiredViewAsType(source, R.id.productRecyclerView, "field 'productRecyclerView'", RecyclerView.class);
        // Each cost line is bound as a RelativeLayout container plus its TextViews, so the
        // activity can show or hide a whole line through the layout field.
        target.actualCostLayout = Utils.findRequiredViewAsType(source, R.id.actualCostLayout, "field 'actualCostLayout'", RelativeLayout.class);
        // Bound as TextView, so the cast also succeeds if the layout uses an EditText or another
        // TextView subclass under this id; the same holds for every field bound as TextView.
        target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", TextView.class);
        target.redeemPointLayout = Utils.findRequiredViewAsType(source, R.id.redeemPointLayout, "field 'redeemPointLayout'", RelativeLayout.class);
        target.rewardText = Utils.findRequiredViewAsType(source, R.id.rewardText, "field 'rewardText'", TextView.class);
        target.redeemRewardPointsEditText = Utils.findRequiredViewAsType(source, R.id.redeemRewardPointsEditText, "field 'redeemRewardPointsEditText'", TextView.class);
        target.couponLayout = Utils.findRequiredViewAsType(source, R.id.couponLayout, "field 'couponLayout'", RelativeLayout.class);
        target.coupontext = Utils.findRequiredViewAsType(source, R.id.coupontext, "field 'coupontext'", TextView.class);
        target.voucherEditText = Utils.findRequiredViewAsType(source, R.id.voucherEditText, "field 'voucherEditText'", TextView.class);
        target.cashBackRewardLayout = Utils.findRequiredViewAsType(source, R.id.cashBackRewardLayout, "field 'cashBackRewardLayout'", RelativeLayout.class);
        target.cashbackText = Utils.findRequiredViewAsType(source, R.id.cashbackText, "field 'cashbackText'", TextView.class);
        // The field name keeps its capital first letter as declared in the activity; the id and
        // quoted name match it exactly.
        target.CashbackRewardTextView = Utils.findRequiredViewAsType(source, R.id.CashbackRewardTextView, "field 'CashbackRewardTextView'", TextView.class);
        target.jaltavioFeeLayout = Utils.findRequiredViewAsType(source, R.id.jaltavioFeeLayout, "field 'jaltavioFeeLayout'", RelativeLayout.class);
        target.feeText = Utils.findRequiredViewAsType(source, R.id.feeText, "field 'feeText'", TextView.class);
        target.oyopayFeeEditText = Utils.findRequiredViewAsType(source, R.id.oyopayFeeEditText, "field 'oyopayFeeEditText'", TextView.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", RelativeLayout.class);
        target.tipEditText = Utils.findRequiredViewAsType(source, R.id.tipEditText, "field 'tipEditText'", TextView.class);
        target.payableText = Utils.findRequiredViewAsType(source, R.id.payableText, "field 'payableText'", TextView.class);
        target.amountPayEditText2 = Utils.findRequiredViewAsType(source, R.id.amountPayEditText2, "field 'amountPayEditText2'", TextView.class);
        target.backToHomeTextView = Utils.findRequiredViewAsType(source, R.id.backToHomeTextView, "field 'backToHomeTextView'", TextView.class);
        // An ImageView and a TextView for points sit inside this container, so hiding the
        // container hides both.
        target.trophylayout = Utils.findRequiredViewAsType(source, R.id.trophylayout, "field 'trophylayout'", RelativeLayout.class);
        target.animationtrophy = Utils.findRequiredViewAsType(source, R.id.animationtrophy, "field 'animationtrophy'", ImageView.class);
        target.pointsEarnedTextView = Utils.findRequiredViewAsType(source, R.id.pointsEarnedTextView, "field 'pointsEarnedTextView'", TextView.class);
        // The failure container and its message and retry button are bound together with the
        // success container below, so both outcomes are available on the same screen.
        target.rechargeFailureLayout = Utils.findRequiredViewAsType(source, R.id.rechargeFailureLayout, "field 'rechargeFailureLayout'", RelativeLayout.class);
        target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
        target.tryAgainButton = Utils.findRequiredViewAsType(source, R.id.tryAgainButton, "field 'tryAgainButton'", Button.class);
        target.successlayout = Utils.findRequiredViewAsType(source, R.id.successlayout, "field 'successlayout'", LinearLayout.class);
        // Tax, shipping and cash-back lines follow the same container-plus-text pattern as the
        // cost lines above.
        target.tax_view_layout = Utils.findRequiredViewAsType(source, R.id.tax_view_layout, "field 'tax_view_layout'", LinearLayout.class);
        target.vatLayout = Utils.findRequiredViewAsType(source, R.id.vatLayout, "field 'vatLayout'", RelativeLayout.class);
        target.vatPriceText = Utils.findRequiredViewAsType(source, R.id.vatPriceText, "field 'vatPriceText'", TextView.class);
        target.shippingFeeLayout = Utils.findRequiredViewAsType(source, R.id.shippingFeeLayout, "field 'shippingFeeLayout'", RelativeLayout.class);
        // These lookups differ from the ones above only in spacing; each still needs its id
        // present in the layout.
        target.shippingFeeText = Utils.findRequiredViewAsType(source,R.id.shippingFeeText, "field 'shippingFeeText'", TextView.class);
        target.orderTypeTextView = Utils.findRequiredViewAsType(source,R.id.orderTypeTextView, "field 'orderTypeTextView'", TextView.class);
        // Billing and shipping labels are bound as RelativeLayout containers, with their address
        // texts as separate TextViews.
        target.billingTag = Utils.findRequiredViewAsType(source,R.id.billingTag, "field 'billingTag'", RelativeLayout.class);
        target.billingAddressTextView = Utils.findRequiredViewAsType(source,R.id.billingAddressTextView, "field 'billingAddressTextView'", TextView.class);
        target.shippingtag = Utils.findRequiredViewAsType(source,R.id.shippingtag, "field 'shippingtag'", RelativeLayout.class);
        target.shippingAddressTextView = Utils.findRequiredViewAsType(source,R.id.shippingAddressTextView, "field 'shippingAddressTextView'", TextView.class);
        target.cashBackLayout = Utils.findRequiredViewAsType(source,R.id.cashBackLayout, "field 'cashBackLayout'", RelativeLayout.class);
        target.cashBackFeeText = Utils.findRequiredViewAsType(source,R.id.cashBackFeeText, "field 'cashBackFeeText'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared before the views are nulled through the
        // local.
        PayTabBusinessPaySuccess target = this.target;
        // A second unbind finds the field already null and throws "Bindings already cleared."
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Drops the activity's references to every bound view; code in the activity that runs
        // after unbind reads null from these fields and must check for it.
        target.loadingProgressbar = null;
        target.paymentTag = null;
        target.detailQrImageView = null;
        target.merchantImageView = null;
        target.shopNameTextView = null;
        target.shopAddressTextView = null;
        target.productRecyclerView = null;
        target.actualCostLayout = null;
        target.amountEditText = null;
        target.redeemPointLayout = null;
        target.rewardText = null;
        target.redeemRewardPointsEditText = null;
        target.couponLayout = null;
        target.coupontext = null;
        target.voucherEditText = null;
        target.cashBackRewardLayout = null;
        target.cashbackText = null;
        target.CashbackRewardTextView = null;
        target.jaltavioFeeLayout = null;
        target.feeText = null;
        target.oyopayFeeEditText = null;
        target.tipLayout = null;
        target.tipEditText = null;
        target.payableText = null;
        target.amountPayEditText2 = null;
        target.backToHomeTextView = null;
        target.trophylayout = null;
        target.animationtrophy = null;
        target.pointsEarnedTextView = null;
        target.rechargeFailureLayout = null;
        target.errorMessageTextView = null;
        target.tryAgainButton = null;
        target.successlayout = null;
        target.tax_view_layout = null;
        target.vatLayout = null;
        target.vatPriceText = null;
        target.shippingFeeLayout = null;
        target.shippingFeeText = null;
        target.orderTypeTextView = null;
        target.billingTag = null;
        target.billingAddressTextView = null;
        target.shippingtag = null;
        target.shippingAddressTextView = null;
        target.cashBackLayout = null;
        // Last of the cleared fields; this list must stay in step with the constructor so that
        // every bound field is also cleared.
        target.cashBackFeeText = null;


    }
}
