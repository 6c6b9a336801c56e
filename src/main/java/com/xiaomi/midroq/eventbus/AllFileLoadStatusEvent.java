package com.xiaomi.midroq.eventbus;

import com.google.android.material.shape._u6dfu6e2u6e1u6e6u6e0;
import com.google.firebase.crashlytics.internal.metadata._u6dfu6e4u6e5u6e0;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;

import io.netty.handler.codec.haproxy._u6dfu6e4u6e8u6e3u6e2;

public class AllFileLoadStatusEvent {
    public boolean isAllowScroll;

    /**
     * Only the case that returns leaves the loop; every other value goes round again with the same
     * or a new hashString.
     */
    public AllFileLoadStatusEvent(boolean canScroll) {
        String hashString = "\u06e3\u06e3\u06e7";
        // the hash of the state string selects the next step
        while (true) {
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(hashString) ^ 0xdcdb) {
                case 1729092:
                    return;
                case 1731164:
                    // The field is set before the helper check, so it holds canScroll whichever
                    // branch follows.
                    this.isAllowScroll = canScroll;
                    if (_u6dfu6e4u6e5u6e0._ۨ۠۠ۥ() >= 0) {
                        _u6dfu6e4u6e8u6e3u6e2._ۣ۟۠ۧۤ();
                        continue;
                    }
                    hashString = "\u06e5\u06e8\u06e2";
                    continue;
                case 1734620:
                    hashString = _u6dfu6e2u6e1u6e6u6e0._۟ۡ۠ۢۨ() <= 0 ? "\u06e0\u06e1\u06df" : "\u06e3\u06e3\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }
}
