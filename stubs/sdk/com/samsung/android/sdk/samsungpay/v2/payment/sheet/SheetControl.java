/*
 * Stand-in for the Samsung Pay SDK v2's sheet control base (the SDK needs the Samsung Pay app):
 * what a CustomSheet holds and finds by control id.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public abstract class SheetControl {

    final String controlId;

    SheetControl(String controlId) {
        this.controlId = controlId;
    }
}
