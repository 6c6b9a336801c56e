package com.xiaomi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's switch that turns all ads off. It is read from the SDK's preferences at most once
 * an hour (queryRemote); until then the last value read stands, and ads are on before any read.
 */
public class AdSwitchHelper {
    private static final String PREFS = "mi_ad_switch";
    private static final String KEY_CLOSED = "ad_closed";
    private static final long QUERY_INTERVAL_MS = 60L * 60L * 1000L;

    private static volatile boolean adClosed = false;
    private static volatile long lastQueryTime = 0L;

    private AdSwitchHelper() {
    }

    public static boolean needQueryRemote() {
        return System.currentTimeMillis() - lastQueryTime >= QUERY_INTERVAL_MS;
    }

    public static void queryRemote(Context context) {
        if (context == null) {
            return;
        }
        lastQueryTime = System.currentTimeMillis();
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        adClosed = prefs.getBoolean(KEY_CLOSED, false);
    }

    public static boolean isAdClosed() {
        return adClosed;
    }
}
