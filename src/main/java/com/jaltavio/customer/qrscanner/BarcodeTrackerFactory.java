package com.jaltavio.customer.qrscanner;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Gives the MultiProcessor one BarcodeTracker per detected barcode, each reporting to the screen.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    private final BarcodeTracker.BarcodeGraphicTrackerCallback mCallback;

    public BarcodeTrackerFactory(BarcodeTracker.BarcodeGraphicTrackerCallback callback) {
        mCallback = callback;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        return new BarcodeTracker(mCallback);
    }
}
