package com.jaltavio.customer.samsungpay.customesheet;

import android.content.Context;

import com.jaltavio.customer.R;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetItemType;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetUpdatedListener;

/**
 * This class is a helper class to manage billing address sheet control.
 */
public class BillingAddressControls {
    /**
     * Sheet control id; the sheet tells controls apart by this string, so it must differ from
     * other control ids.
     */
    static final String BILLING_ADDRESS_ID = "billingAddressControlId";

    private Context mContext;
    /**
     * Set to false on every validation and never set to true in this class, so
     * needCustomErrorMessage() currently always returns false.
     */
    private boolean mNeedCustomErrorMessage;

    public BillingAddressControls(Context context) {
        mContext = context;

    }

    /**
     * Builds a billing address control prefilled with fixed values, titled from resources,
     * reporting edits to the given listener.
     */
    public AddressControl makeBillingAddress(SheetUpdatedListener listener) {
        AddressControl addressControl = new AddressControl(BILLING_ADDRESS_ID,
                SheetItemType.BILLING_ADDRESS);
        addressControl.setAddress(buildBillingAddressInfo());
        addressControl.setAddressTitle(mContext.getString(R.string.billing_address));
        addressControl.setSheetUpdatedListener(listener);
        return addressControl;
    }

    /**
     * This function will be called to validate billing address sheet control.
     *
     * @return status
     * status == 0 means no issue.
     * -204 means the address is missing.
     */
    int validateBillingAddress(CustomSheetPaymentInfo.Address billingAddress) {
        int status = 0;
        mNeedCustomErrorMessage = false;
        // Only a null address is rejected; field contents are not inspected.
        if (billingAddress == null)
            status = -204;
        return status;
    }

    /**
     * @return true if custom error message is needed.
     * false if not.
     */
    boolean needCustomErrorMessage() {
        return mNeedCustomErrorMessage;
    }

    /**
     * Every field is a literal string, so the prefilled address never reflects user input.
     */
    private CustomSheetPaymentInfo.Address buildBillingAddressInfo() {
        return new CustomSheetPaymentInfo.Address.Builder()
                .setAddressee("dfkod")
                .setAddressLine1("addressLine1")
                .setAddressLine2("addressLine2")
                .setCity("city.getText()")
                .setState("state")
                .setCountryCode("USA")
                .setPostalCode("84030")
                .setPhoneNumber("phoneNumber.getText().toString()")
                .setEmail("email@email.com")
                .build();
    }
    /**
     * Always false, so callers that check it never add the billing control.
     */
    public boolean needBillingControl() {

       return false;
    }
}
