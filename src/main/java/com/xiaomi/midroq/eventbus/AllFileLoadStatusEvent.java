/*
 * Event holding one public flag, isAllowScroll, which the constructor copies from its argument.
 * The constructor runs a state loop and leaves only through the case that returns.
 */
package com.xiaomi.midroq.eventbus;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


public class AllFileLoadStatusEvent {
    public boolean isAllowScroll;

    public AllFileLoadStatusEvent(boolean canScroll) {
        String hashString = "\u06e3\u06e3\u06e7";
        // the hash of the state string selects the next step
        while (true) {
            switch (ClassLookup.hashOf(hashString) ^ 0xdcdb) {
                case 1729092:
                    return;
                // This case stores the flag and then either stays in the loop or moves to another
                // state string, depending on the sign of computeKey. A hash that matches no case
                // loops again with the same string.
                case 1731164:
                    this.isAllowScroll = canScroll;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    hashString = "\u06e5\u06e8\u06e2";
                    continue;
                case 1734620:
                    hashString = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e1\u06df" : "\u06e3\u06e3\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
