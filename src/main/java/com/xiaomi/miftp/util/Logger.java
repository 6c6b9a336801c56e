package com.xiaomi.miftp.util;

import android.util.Log;

public class Logger {

    /**
     * Both flags are read once at class load, so later property changes have no effect.
     */
    private static boolean debugEnabled =
            Log.isLoggable("FE_LOG", Log.VERBOSE);

    private static boolean ignoreEnabled =
            Log.isLoggable("FE_IGNORE", Log.VERBOSE);

    /**
     * 打印debug级别的log
     *
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        // Every level logs under the one tag "FE_LOG": d("Net", "ok") writes "Net: ok".
        Log.d("FE_LOG", tag + ": " + msg);
    }

    /**
     * 打印info级别的log
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        Log.i("FE_LOG", tag + ": " + msg);
    }

    /**
     * 打印warn级别的log
     *
     * @param tag
     * @param msg
     */
    public static void w(String tag, String msg) {
        Log.w("FE_LOG", tag + ": " + msg);
    }

    /**
     * 打印error级别的log
     *
     * @param tag
     * @param msg
     */
    public static void e(String tag, String msg) {
        Log.e("FE_LOG", tag + ": " + msg);
    }

}
