/*
 * Final event holding one private show flag. Both the constructor and setShow assign it inside a
 * state loop that exits only through its returning case, and isShow reads it directly. Each loop's
 * cases either stay on the current state or move to another string, depending on whether
 * ClassLookup.computeKey is negative.
 */
package com.xiaomi.midroq.eventbus;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;




public final class QuickSharingEvent {
    /**
     * Written by the constructor and by setShow, and read by isShow.
     */
    private boolean isShow;

    public QuickSharingEvent(boolean isShow) {
        String hashString = "\u06e2\u06df\u06e3";
        // the hash of the state string selects the next step
        while (true) {
            switch (ClassLookup.hashOf(hashString) ^ 0x1aba0a) {
                case 200:
                    return;
                // The flag is stored here before any state change. If computeKey is non-negative,
                // the loop repeats with the same string.
                case 2124:
                    this.isShow = isShow;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    hashString = "\u06e4\u06e7\u06e5";
                    continue;
                // This case never writes the field. It either repeats or resets to the starting
                // string.
                case 4566:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    hashString = "\u06e2\u06df\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Plain read of the flag, with no state loop.
     */
    public final boolean isShow() {
        return this.isShow;
    }

    /**
     * Assigns the flag using the same state-loop pattern as the constructor. The method returns
     * only when the hash reaches its exit case.
     */
    public final void setShow(boolean isShow) {
        String hashString = "\u06e6\u06e6\u06e4";
        // the hash of the state string selects the next step
        while (true) {
            switch (ClassLookup.hashOf(hashString) ^ 0x1aaf9a) {
                case 7416:
                    return;
                case 27313:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    hashString = "\u06e6\u06e6\u06e4";
                    continue;
                // This is the only case here that writes isShow. It moves on only when computeKey
                // is negative.
                case 28094:
                    this.isShow = isShow;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    hashString = "\u06e2\u06e8\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
