package com.jaltavio.customer.qrscanner;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Tracks one barcode that the detector found and hands it to the scanning screen when it first
 * appears.
 */
public class BarcodeTracker extends Tracker<Barcode> {

    /**
     * Implemented by the scanning screens; called on the detector's thread.
     */
    public interface BarcodeGraphicTrackerCallback {
        void onDetectedQrCode(Barcode barcode);
    }

    private final BarcodeGraphicTrackerCallback mCallback;

    public BarcodeTracker(BarcodeGraphicTrackerCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onNewItem(int id, Barcode item) {
        mCallback.onDetectedQrCode(item);
    }
}
