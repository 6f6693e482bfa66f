/*
 * Stand-in for the Samsung Pay SDK v2's sheet update callback (the SDK needs the Samsung Pay app).
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public interface SheetUpdatedListener {

    void onResult(String controlId, CustomSheet sheet);
}
