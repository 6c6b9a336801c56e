package com.xiaomi.midroq.util;

/**
 * Whether the app runs in its restricted mode, where it reports no events.
 */
public class WebViewBuilder {
    public static boolean isEnabled() {
        return AppUtil.isRestrictedMode();
    }
}
