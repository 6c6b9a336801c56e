/*
 * Bundles a scan listener and a barcode result into a Runnable, so that passing the result to the
 * listener can be handed to anything that accepts a Runnable and run later.
 */
package com.xiaomi.midroq.sender.cache;

import com.journeyapps.barcodescanner.BarcodeResult;

public final class ForwardResultRunnable implements Runnable {
    public final ScanListener scanListener;
    public final BarcodeResult result;

    public ForwardResultRunnable(ScanListener scanListener, BarcodeResult result) {
        this.scanListener = scanListener;
        this.result = result;
    }

    @Override
    public final void run() {
        // Both values are final and set once in the constructor, so the run sees exactly the pair
        // given at construction.
        ScanListener.lambdaForwardResult(this.scanListener, this.result);
    }
}
