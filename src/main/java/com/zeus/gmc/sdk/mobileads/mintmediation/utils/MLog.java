package com.zeus.gmc.sdk.mobileads.mintmediation.utils;

import android.util.Log;

/**
 * The mediation SDK's log: warnings and errors always go to the log; debug, info and verbose lines
 * only while the debug flag is on (Debugger's broadcast and DeveloperLog.enableDebug set it).
 */
public class MLog {
    private static volatile boolean debugOn;

    public static void setDebugOn(boolean on) {
        debugOn = on;
    }

    public static void setDebugOff() {
        debugOn = false;
    }

    public static void v(String tag, String msg) {
        if (debugOn) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (debugOn) {
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable t) {
        if (debugOn) {
            Log.d(tag, msg, t);
        }
    }

    public static void i(String tag, String msg) {
        if (debugOn) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
