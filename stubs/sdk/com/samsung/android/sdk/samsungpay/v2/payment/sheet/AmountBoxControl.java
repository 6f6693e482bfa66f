/*
 * Stand-in for the Samsung Pay SDK v2's AmountBoxControl (the SDK needs the Samsung Pay app): the
 * amount lines and total of a payment sheet, held as set.
 */
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import java.util.LinkedHashMap;
import java.util.Map;

public class AmountBoxControl extends SheetControl {

    private final String currencyCode;
    private final Map<String, Item> items = new LinkedHashMap<>();
    private double amountTotal;
    private String amountTotalFormat;

    public AmountBoxControl(String controlId, String currencyCode) {
        super(controlId);
        this.currencyCode = currencyCode;
    }

    public void addItem(String id, String title, double price, String extraPrice) {
        items.put(id, new Item(title, price, extraPrice));
    }

    public void updateValue(String id, double price) {
        items.get(id).price = price;
    }

    public void setAmountTotal(double amountTotal, String format) {
        this.amountTotal = amountTotal;
        this.amountTotalFormat = format;
    }

    private static class Item {
        final String title;
        double price;
        final String extraPrice;

        Item(String title, double price, String extraPrice) {
            this.title = title;
            this.price = price;
            this.extraPrice = extraPrice;
        }
    }
}
