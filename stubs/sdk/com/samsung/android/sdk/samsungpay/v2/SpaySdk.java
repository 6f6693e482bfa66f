/*
 * Stand-in for the Samsung Pay SDK v2's service types and card brands (the SDK needs the Samsung
 * Pay app and partner approval).
 */
package com.samsung.android.sdk.samsungpay.v2;

public class SpaySdk {

    public enum ServiceType {
        INAPP_PAYMENT
    }

    public enum Brand {
        VISA, MASTERCARD, AMERICANEXPRESS, DISCOVER
    }
}
