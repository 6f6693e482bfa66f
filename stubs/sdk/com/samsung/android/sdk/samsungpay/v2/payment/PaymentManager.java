/*
 * Stand-in for the Samsung Pay SDK v2's PaymentManager (a payment service that needs the Samsung Pay
 * app and partner approval): it answers unpaid, so every payment ends in onFailure.
 */
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;

public class PaymentManager {

    /**
     * Test-only: only a test sets this to true, to have a payment end in onSuccess. It stays false.
     */
    public static boolean paid = false;

    private static final int ERROR_UNPAID = -1;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
    }

    /**
     * Answers on the main looper, as the payment sheet would after the user acts.
     */
    public void startInAppPayWithCustomSheet(final CustomSheetPaymentInfo info,
                                             final CustomSheetTransactionInfoListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                info.cardInfo = new CardInfo(new Bundle());
                listener.onSuccess(info, "paymentCredential", new Bundle());
            } else {
                listener.onFailure(ERROR_UNPAID, new Bundle());
            }
        });
    }

    /**
     * No payment sheet is shown here, so there is nothing to redraw.
     */
    public void updateSheet(CustomSheet sheet) {
    }

    public interface CustomSheetTransactionInfoListener {

        void onCardInfoUpdated(CardInfo selectedCardInfo, CustomSheet sheet);

        void onSuccess(CustomSheetPaymentInfo info, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }
}
