/*
 * Wraps android.util.Log behind the compile-time DEBUG switch; each method that takes only a
 * message drops null or empty messages.
 */
package com.xiaomi.miftp.util;

import android.text.TextUtils;
import android.util.Log;

public class DebugLog {
    public static final boolean DEBUG = true;

    public static void d(String tag, String msg) {
        if (DEBUG && !TextUtils.isEmpty(msg))
            Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG && !TextUtils.isEmpty(msg))
            Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (DEBUG)
            Log.e(tag, msg, tr);
    }

    public static void e(String tag, Throwable tr) {
        if (DEBUG) {
            // Passes an empty message to the three-argument overload, which skips the emptiness
            // check, so the throwable is still logged.
            e(tag, "", tr);
        }
    }

    public static void i(String tag, String msg) {
        if (DEBUG && !TextUtils.isEmpty(msg))
            Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (DEBUG && !TextUtils.isEmpty(msg))
            Log.w(tag, msg);
    }
}
