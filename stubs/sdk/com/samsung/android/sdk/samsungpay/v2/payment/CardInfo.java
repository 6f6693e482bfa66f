/*
 * Stand-in for the Samsung Pay SDK v2's CardInfo (the SDK needs the Samsung Pay app): the card
 * metadata that the stand-in PaymentManager hands over with a payment.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.os.Bundle;

public class CardInfo {

    private final Bundle cardMetaData;

    CardInfo(Bundle cardMetaData) {
        this.cardMetaData = cardMetaData;
    }

    public Bundle getCardMetaData() {
        return cardMetaData;
    }
}
