package com.jaltavio.customer.samsungpay.customesheet;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

/**
 * Which addresses the Samsung Pay sheet asks for. The app's sheet holds only the amount control
 * (no billing or shipping address control), so it asks for none.
 */
public class RequestAddressOptions {
    private final CustomSheetPaymentInfo.AddressInPaymentSheet mRequestAddressType =
            CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW;

    /**
     * The listener is told the chosen address option at once.
     */
    public RequestAddressOptions(AddressRequestListener addressRequestListener) {
        addressRequestListener.onChange(mRequestAddressType);
    }

    public CustomSheetPaymentInfo.AddressInPaymentSheet getRequestAddressType() {
        return mRequestAddressType;
    }
}
