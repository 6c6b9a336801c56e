/*
 * Receives callbacks from the journeyapps barcode scanner on behalf of a SenderPresenter. On a
 * decoded barcode, barcodeResult pauses the presenter's scanView and posts a task to the
 * presenter's handler. That task calls forwardResult, which passes the result to
 * outer.onBarcodeResult. Each method loops over a switch on ClassLookup.hashOf of a state string
 * XORed with a constant, doing one step per case and setting the next state, until a case returns.
 */
package com.xiaomi.midroq.sender.cache;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.xiaomi.midroq.decode.LoopStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.List;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

class ScanListener implements BarcodeCallback {
    final SenderPresenter outer;

    ScanListener(SenderPresenter presenter) {
        outer = presenter;
    }

    /**
     * Candidate points reported during scanning are ignored: no case reads the list, and the cases
     * only move between state strings, chosen by ProfileCrypto.getKeyValue, until the returning
     * case is reached.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> list) {
        String v = "\u06e5\u06df\u06e8";
        while (true) {
            // The case labels are hash values after the XOR, so changing a state string or the
            // constant reroutes the loop; a value that matches no case leaves the string
            // unchanged, so the next pass computes the same value again.
            switch (ClassLookup.hashOf(v) ^ 0x1ac5a9) {
                case 30759:
                    return;
                case 30797:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        v = "\u06e4\u06e7\u06e4";
                        break;
                    } else {
                        v = "\u06e5\u06df\u06e8";
                        break;
                    }
            }
        }
    }

    /**
     * Runs on whatever thread calls it; when reached through the task that barcodeResult posts, it
     * runs on the thread of outer.handler.
     */
    private void forwardResult(final BarcodeResult result) {
        String v = "\u06e8\u06e7\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(v) ^ 0x1ab33c) {
                case 31486:
                    outer.onBarcodeResult(result);
                    // If getKeyValue is not positive, the state string is left unchanged, so the
                    // next pass takes this same case again.
                    if (ProfileCrypto.getKeyValue() > 0) {
                        v = "\u06df\u06e7\u06e4";
                        break;
                    }
                    break;
                case 30428:
                    v = "\u06e8\u06e7\u06e1";
                    break;
                case 5312:
                    return;
            }
        }
    }

    /** The body of the task that barcodeResult posts (ForwardResultRunnable). */
    static void lambdaForwardResult(ScanListener listener, BarcodeResult result) {
        listener.forwardResult(result);
    }

    @Override
    public void barcodeResult(final BarcodeResult result) {
        String v = "\u06e4\u06e6\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(v) ^ 0x1aa742) {
                case 26156:
                    if (WelcomeDecoder.getKey() >= 0) {
                        v = "\u06df\u06df\u06e4";
                        break;
                    } else {
                        v = "\u06e4\u06e6\u06e0";
                        break;
                    }
                case 5509:
                    return;
                case 7846:
                    // Handler.post queues the task on the handler's looper, so delivery happens
                    // after this callback returns; inside the task, only one case touches the
                    // result.
                    outer.handler.post(() -> {
                        String s = "\u06e5\u06df\u06e4";
                        while (true) {
                            switch (ClassLookup.hashOf(s) ^ 0x1aa726) {
                                case 6828:
                                    this.forwardResult(result);
                                    s = "\u06e2\u06e0\u06e7";
                                    continue;
                                case 26311:
                                    if (WelcomeDecoder.getKey() < 0) {
                                        s = "\u06e5\u06df\u06e4";
                                        continue;
                                    }
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                case 5455:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    });
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        break;
                    }
                    v = "\u06e2\u06e3\u06e8";
                    break;
                case 7644:
                    outer.scanView.pauseScan();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        break;
                    } else {
                        v = "\u06e4\u06e0\u06e0";
                        break;
                    }
            }
        }
    }
}
