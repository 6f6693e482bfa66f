/*
 * Stand-in for the Samsung Pay SDK v2's sheet item types (the SDK needs the Samsung Pay app).
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public enum SheetItemType {
    BILLING_ADDRESS, SHIPPING_ADDRESS
}
