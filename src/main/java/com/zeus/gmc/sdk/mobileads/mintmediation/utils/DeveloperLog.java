/*
 * Deprecated static wrappers that forward to MLog, using the fixed tag "DeveloperLog" when no tag
 * is given; enableDebug ignores its Context and only toggles MLog's debug flag.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils;

import android.content.Context;

@Deprecated
public class DeveloperLog {

    private static final String TAG = "DeveloperLog";

    @Deprecated
    public static void LogD(String msg) {
        MLog.d(TAG, msg);
    }

    @Deprecated
    public static void LogD(String tag, String msg) {
        MLog.d(tag, msg);
    }

    /**
     * This overload writes through MLog.e, the error level, not MLog.d.
     */
    @Deprecated
    public static void LogD(String msg, Throwable throwable) {
        MLog.e(TAG, msg, throwable);
    }

    @Deprecated
    public static void LogE(String msg) {
        MLog.e(TAG, msg);
    }

    @Deprecated
    public static void LogE(String tag, String msg) {
        MLog.e(tag, msg);
    }

    @Deprecated
    public static void LogE(String tag, String msg, Throwable throwable) {
        MLog.e(tag, msg, throwable);
    }

    @Deprecated
    public static void LogE(String msg, Throwable throwable) {
        MLog.e(TAG, msg, throwable);
    }

    @Deprecated
    public static void enableDebug(Context context, boolean enable) {
        MLog.setDebugOn(enable);
    }

}
