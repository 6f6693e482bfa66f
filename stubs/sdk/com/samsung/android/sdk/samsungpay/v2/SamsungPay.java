/*
 * Stand-in for the Samsung Pay SDK v2 (a payment service that needs the Samsung Pay app): the app
 * only creates it beside its pay button; payments go through the stand-in PaymentManager.
 */
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public class SamsungPay {

    public SamsungPay(Context context, PartnerInfo partnerInfo) {
    }
}
