package com.xiaomi.midroq.sender.cache;

import com.journeyapps.barcodescanner.c_2;

/**
 * Binds the listener and result when constructed; run() passes both unchanged to the static
 * ScanListener.lambdaForwardResult.
 */
public final class ForwardResultRunnable implements Runnable {
    public final ScanListener scanListener;
    public final c_2 result;

    public ForwardResultRunnable(ScanListener scanListener, c_2 result) {
        this.scanListener = scanListener;
        this.result = result;
    }

    @Override
    public final void run() {
        ScanListener.lambdaForwardResult(this.scanListener, this.result);
    }
}
