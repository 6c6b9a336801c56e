/*
 * Writes each message to the Android log at debug level, under the caller's tag.
 */
package com.zeus.gmc.sdk.mobileads.msa.analytics.util;

import android.util.Log;

/**
 * The analytics SDK's log line.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
