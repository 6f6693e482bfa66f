/*
 * Stand-in for the Samsung Pay SDK v2's CustomSheet (the SDK needs the Samsung Pay app): the
 * controls of a payment sheet, kept by control id.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.ArrayList;
import java.util.List;

public class CustomSheet {

    private final List<SheetControl> controls = new ArrayList<>();

    public void addControl(SheetControl control) {
        controls.add(control);
    }

    public SheetControl getSheetControl(String controlId) {
        for (SheetControl control : controls) {
            if (control.controlId.equals(controlId)) {
                return control;
            }
        }
        return null;
    }

    public void updateControl(SheetControl control) {
        for (int i = 0; i < controls.size(); i++) {
            if (controls.get(i).controlId.equals(control.controlId)) {
                controls.set(i, control);
            }
        }
    }
}
