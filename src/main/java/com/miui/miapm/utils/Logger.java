/*
 * Wraps android.util.Log behind one global switch that every debug and info call checks. The flag
 * is volatile, so a change made on one thread is seen by logging on others without locking. Each
 * long method name only forwards to its short form.
 */
package com.miui.miapm.utils;

import android.util.Log;

/**
 * The SDK's log: debug and info lines only while logging is enabled (MiAPM.Builder.setLogEnabled),
 * warnings and errors always. A message with arguments is a String.format pattern.
 */
public class Logger {
    private static volatile boolean enabled = false;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static boolean isDebug() {
        return enabled;
    }

    private static String format(String msg, Object... args) {
        // A message without arguments is logged as it stands, so a literal % in it needs no
        // escaping; with arguments it is formatted in the default locale, e.g. ("%d ms", 5) gives
        // "5 ms".
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    public static void d(String tag, String msg, Object... args) {
        if (enabled) {
            Log.d(tag, format(msg, args));
        }
    }

    public static void debug(String tag, String msg, Object... args) {
        d(tag, msg, args);
    }

    public static void i(String tag, String msg, Object... args) {
        if (enabled) {
            Log.i(tag, format(msg, args));
        }
    }

    public static void info(String tag, String msg, Object... args) {
        i(tag, msg, args);
    }

    public static void log(String tag, String msg) {
        // Goes through i, so it is also silent while logging is disabled.
        i(tag, msg);
    }

    public static void warn(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void error(String tag, String msg, Object... args) {
        e(tag, msg, args);
    }
}
