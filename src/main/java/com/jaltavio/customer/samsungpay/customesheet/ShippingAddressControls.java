/*
 * Builds the shipping-address control for a Samsung Pay custom payment sheet and checks the
 * address the sheet returns. makeShippingAddress creates an AddressControl of type
 * SHIPPING_ADDRESS, fills it with a fixed address, and attaches the caller's SheetUpdatedListener
 * so edits reach the caller. validateShippingAddress returns a status code for an address, and
 * needCustomErrorMessage reports the flag that validation resets.
 */
package com.jaltavio.customer.samsungpay.customesheet;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.jaltavio.customer.R;
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetItemType;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetUpdatedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class ShippingAddressControls {
    private static final String TAG = "ShippingAddressControls";

    /**
     * These ids are plain strings that other classes in the package can use to tell this class's
     * controls apart.
     */
    static final String SHIPPING_METHOD_SPINNER_ID = "shippingMethodSpinnerControlId";
    static final String SHIPPING_ADDRESS_ID = "shippingAddressControlId";
    static final String SHIPPING_METHOD_1 = "shipping_method1";
    static final String SHIPPING_METHOD_2 = "shipping_method2";
    static final String SHIPPING_METHOD_3 = "shipping_method3";


    private Context mContext;


    private ArrayAdapter<String> mCountryAdapter;


    /**
     * validateShippingAddress sets this to false on every call, so needCustomErrorMessage returns
     * false after any validation.
     */
    private boolean mIsCustomErrorMessage;

    private ShippingMethodListener mShippingMethodChangedListener;

    public ShippingAddressControls(Context context) {
        mContext = context;
    }

    private void init() {
        createCountryList();
    }



    /**
     * The control id SHIPPING_ADDRESS_ID lets sheet updates be matched to this control, and the
     * title text comes from a string resource in the given context.
     */
    public AddressControl makeShippingAddress(SheetUpdatedListener listener) {
        AddressControl addressControl;
        addressControl = new AddressControl(SHIPPING_ADDRESS_ID, SheetItemType.SHIPPING_ADDRESS);
        addressControl.setAddress(buildShippingAddressInfo());
        addressControl.setAddressTitle(mContext.getString(R.string.shipping_address));
        addressControl.setSheetUpdatedListener(listener);
        return addressControl;
    }

    private void createCountryList() {
        String[] locales = Locale.getISOCountries();
        ArrayList<String> countryList = new ArrayList<String>();

        for (String countryCode : locales) {
            Locale obj = new Locale("", countryCode);
            countryList.add(obj.getISO3Country());
        }

        Collections.sort(countryList);
    }

    /**
     * The address is rebuilt from fixed literal values on each call, with country code IN; nothing
     * here reads user input.
     */
    private CustomSheetPaymentInfo.Address buildShippingAddressInfo() {
        return new CustomSheetPaymentInfo.Address.Builder()
                .setAddressee("name.getText().toString()")
                .setAddressLine1("addressLine1.getText().toString()")
                .setAddressLine2("addressLine2.getText().toString()")
                .setCity("city.getText().toString()")
                .setState("state.getText().toString()")
                .setCountryCode("IN")
                .setPostalCode("08090")
                .setPhoneNumber("98jj")
                .setEmail("email@gmail.com")
                .build();
    }

    /**
     * This function will be called to validate shipping address sheet control.
     *
     * @return status
     * status == 0 means no issue.
     * -201 means the shipping address is missing.
     */
    public int validateShippingAddress(CustomSheetPaymentInfo.Address address) {
        // The only check is for null: any non-null address gives 0, and a null address gives -201.
        int status = 0;
        mIsCustomErrorMessage = false;
        if (address == null)
            status = -201;
        return status;
    }

    public boolean needCustomErrorMessage() {
        return mIsCustomErrorMessage;
    }

    public void setNeedAllShippingMethodItems(boolean needAllShippingMethodItems) {
        mNeedAllShippingMethodItems = needAllShippingMethodItems;

    }

    /**
     * Stores the listener that receives shipping price updates; passing null replaces any earlier
     * listener.
     */
    public void setShippingMethodChangedListener(ShippingMethodListener shippingMethodChangedListener) {
        this.mShippingMethodChangedListener = shippingMethodChangedListener;
    }

    private boolean mNeedAllShippingMethodItems;

    /**
     * Returns false unconditionally.
     */
    public boolean needSendShippingControl() {

        return false;
    }
}
