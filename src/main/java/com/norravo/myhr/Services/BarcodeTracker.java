package com.norravo.myhr.Services;

import android.content.Context;

import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
* Tracker which receives newly detected barcodes and passes those with a display value
* on to the listener.
*/
class BarcodeTracker extends Tracker<Barcode> {
    /**
     * The listener is always the context passed in, cast to the callback interface.
     */
    private BarcodeGraphicTrackerCallback mListener;

    /**
     * Consume the item instance detected from an Activity or Fragment level by implementing the
     * BarcodeGraphicTrackerCallback interface.
     */
      public interface BarcodeGraphicTrackerCallback {
          void onDetectedQrCode(Barcode barcode);
    }
    /**
     * The context must implement BarcodeGraphicTrackerCallback, or the cast throws
     * ClassCastException.
     */
    BarcodeTracker(Context context) {
        mListener=(BarcodeGraphicTrackerCallback)context;
    }
    /**
     * Notifies the listener of a newly detected item that has a display value.
     */
    @Override
    public void onNewItem(int id, Barcode item) {

        // Barcodes without a display value are ignored and never reach the listener.
        if (item.displayValue != null) {
            mListener.onDetectedQrCode(item);
        }
    }
}
