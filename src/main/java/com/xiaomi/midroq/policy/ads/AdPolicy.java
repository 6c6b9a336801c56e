package com.xiaomi.midroq.policy.ads;

import com.xiaomi.midroq.util.AppUtil;

/** Whether the cleaner screen may load its native ad. */
public class AdPolicy {

    public static boolean isAllowed() {
        return !AppUtil.isAdBlocked();
    }

    /** Ad requests may go out. */
    public static boolean isReady() {
        return !AppUtil.isRequestBlocked();
    }
}
