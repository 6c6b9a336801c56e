/*
 * Event holding one public show flag, assigned by a constructor state loop that exits only through
 * its returning case.
 */
package com.xiaomi.midroq.eventbus;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.fragment.StringDecoder;

import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e7u6e6u6e2u6df;

public class RedDotStatusChangeEvent {
    public boolean show;

    public RedDotStatusChangeEvent(boolean show) {
        String hashString = "\u06e7\u06e3\u06e1";
        // the hash of the state string selects the next step
        while (true) {
            switch (ClassLookup.hashOf(hashString) ^ 0x1aba85) {
                // Without writing the field, this case either repeats or resets to the start
                // string, depending on computeConstant.
                case 4447:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    hashString = "\u06e7\u06e3\u06e1";
                    continue;
                // The flag is stored here. The next state depends on computeConstant, and when
                // that is zero or below the external method is called first.
                case 32512:
                    this.show = show;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6e7u6e6u6e2u6df._ۣۨۡۧ();
                        hashString = "\u06e4\u06e6\u06e8";
                        continue;
                    }
                    hashString = "\u06e8\u06e3";
                    continue;
                case 1730174:
                    return;
                default:
                    continue;
            }
        }
    }
}
