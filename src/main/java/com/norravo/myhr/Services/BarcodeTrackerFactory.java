package com.norravo.myhr.Services;

import android.content.Context;

import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
* Factory for creating a tracker for a new item.  The multiprocessor uses this factory to
* create barcode trackers as needed -- one for each barcode.
*/
class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {
    /**
     * Each tracker created by this factory reuses the same context as its listener.
     */
    private Context mContext;

    BarcodeTrackerFactory( Context context) {
        mContext = context;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        // Each tracker casts the context, so the context must implement
        // BarcodeGraphicTrackerCallback.
        return new BarcodeTracker(mContext);
    }
}
