/*
 * Wraps Logger's four levels and skips null or empty messages: logDebug("Net", "") writes nothing,
 * while logDebug("Net", "ok") reaches Logger.d.
 */
package com.xiaomi.miftp.util;

import android.text.TextUtils;

public class LogUtils {

    public static void logDebug(String tag, String msg) {
        if(!TextUtils.isEmpty(msg)) {
            Logger.d(tag, msg);
        }
    }

    public static void logError(String tag, String msg) {
        if(!TextUtils.isEmpty(msg)) {
            Logger.e(tag, msg);
        }
    }

    public static void logWarn(String tag, String msg) {
        if(!TextUtils.isEmpty(msg)) {
            Logger.w(tag, msg);
        }
    }

    public static void logInfo(String tag, String msg) {
        if(!TextUtils.isEmpty(msg)) {
            Logger.i(tag, msg);
        }
    }
}
