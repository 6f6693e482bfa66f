/*
 * Supplies the card brands the payment sheet accepts as a fresh list of four SpaySdk brands.
 */
package com.jaltavio.customer.samsungpay.customesheet;

import android.view.View;

import com.samsung.android.sdk.samsungpay.v2.SpaySdk;

import java.util.ArrayList;

public class CardBrandControls {

    private void init(View profileView) {
    }
    /**
     * Get the fixed list of supported card brands.
     */
    public ArrayList<SpaySdk.Brand> getBrandList() {
        // A new list is built on each call, so a caller may change its copy without affecting
        // later calls.
        ArrayList<SpaySdk.Brand> brandList = new ArrayList<>();
        brandList.add(SpaySdk.Brand.VISA);
        brandList.add(SpaySdk.Brand.MASTERCARD);
        brandList.add(SpaySdk.Brand.AMERICANEXPRESS);
        brandList.add(SpaySdk.Brand.DISCOVER);
        return brandList;
    }
}
