/*
 * Stand-in for the Samsung Pay SDK v2 (a payment service: it needs a Samsung device with the
 * Samsung Pay app and partner approval): the partner's service id and data, held as given.
 */
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

public class PartnerInfo {

    private final String serviceId;
    private final Bundle data;

    public PartnerInfo(String serviceId, Bundle data) {
        this.serviceId = serviceId;
        this.data = data;
    }
}
