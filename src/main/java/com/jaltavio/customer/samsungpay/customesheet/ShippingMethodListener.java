/*
 * Callback that receives a shipping price as a double to update an amount.
 */
package com.jaltavio.customer.samsungpay.customesheet;

public interface ShippingMethodListener {
    public void updateAmount(double shippingPrice);
}
