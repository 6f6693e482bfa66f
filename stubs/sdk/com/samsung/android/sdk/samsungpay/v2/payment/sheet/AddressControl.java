/*
 * Stand-in for the Samsung Pay SDK v2's AddressControl (the SDK needs the Samsung Pay app): an
 * address line of a payment sheet, held as set.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

public class AddressControl extends SheetControl {

    private final SheetItemType type;
    private CustomSheetPaymentInfo.Address address;
    private String addressTitle;
    private SheetUpdatedListener listener;

    public AddressControl(String controlId, SheetItemType type) {
        super(controlId);
        this.type = type;
    }

    public void setAddress(CustomSheetPaymentInfo.Address address) {
        this.address = address;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public void setSheetUpdatedListener(SheetUpdatedListener listener) {
        this.listener = listener;
    }
}
