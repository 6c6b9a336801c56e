package com.xiaomi.midroq.sender.cache;

import android.os.Handler;
import android.os.Looper;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.xiaomi.midroq.qrcode.ModifiedBarCodeView;
import com.xiaomi.midroq.sender.fragment.SenderFragment;

/**
 * Drives a scan view embedded in the sender screen: its ScanListener pauses the view on a result and posts it to this
 * handler, and the receiver the code names is connected as the scanner activity's result is. No layout of the first
 * commit holds such a view, so nothing creates it.
 */
public class SenderPresenter {
    final Handler handler = new Handler(Looper.getMainLooper());
    final ModifiedBarCodeView scanView;
    private final SenderFragment sender;

    public SenderPresenter(SenderFragment sender, ModifiedBarCodeView scanView) {
        this.sender = sender;
        this.scanView = scanView;
        scanView.decodeContinuous(new ScanListener(this));
    }

    void onBarcodeResult(BarcodeResult result) {
        sender.connectScanned(result.getText());
    }
}
