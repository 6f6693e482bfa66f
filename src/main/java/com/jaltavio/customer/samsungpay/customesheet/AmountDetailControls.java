package com.jaltavio.customer.samsungpay.customesheet;

import android.content.Context;

/**
 * Helper for the amounts of the Samsung Pay custom sheet: keeps the shipping amount added to the
 * order when the address options change.
 */
public class AmountDetailControls {
    private Context mContext;
    private double mAddedShippingAmount;
    private boolean mAmountValid = true;

    public AmountDetailControls(Context context) {
        mContext = context;
    }

    public void setAddedShippingAmount(double addedShippingAmount) {
        mAddedShippingAmount = addedShippingAmount;
    }

    /**
     * Checks the amounts again after a change; an added shipping amount below 0 is not valid.
     */
    public void updateAndCheckAmountValidation() {
        mAmountValid = mAddedShippingAmount >= 0;
    }
}
