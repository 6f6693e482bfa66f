package com.jaltavio.customer.samsungpay.customesheet;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

/**
 * This is a listener for each address (shipping or billing, following address format).
 */
public interface AddressRequestListener {
    /**
     * Receives the address that changed on the payment sheet.
     */
    void onChange(CustomSheetPaymentInfo.AddressInPaymentSheet address);
}
