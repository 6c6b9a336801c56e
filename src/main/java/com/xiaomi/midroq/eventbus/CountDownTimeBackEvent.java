/*
 * Event holding one public flag, mIsStart, which the constructor sets from its argument inside a
 * state loop. The loop exits only through its returning case.
 */
package com.xiaomi.midroq.eventbus;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.receiver.ByteXorDecoder;

public class CountDownTimeBackEvent {
    public boolean mIsStart;

    public CountDownTimeBackEvent(boolean isStart) {
        String hashString = "\u06e2\u06e7\u06e4";
        // the hash of the state string selects the next step
        while (true) {
            switch (ClassLookup.hashOf(hashString) ^ 0x1aaf9e) {
                case 6491:
                    hashString = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e4\u06e3" : "\u06e2\u06e7\u06e4";
                    continue;
                // The flag is assigned here. The next state changes only when computeConstant is
                // positive; otherwise the loop repeats with the same state string.
                case 7329:
                    this.mIsStart = isStart;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        hashString = "\u06e2\u06e8\u06e4";
                    }
                    continue;
                case 7360:
                    return;
                default:
                    continue;
            }
        }
    }
}
