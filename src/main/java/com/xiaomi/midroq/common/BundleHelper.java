/*
 * Each static helper opens the same private preferences file by name through the application
 * context. The application context must therefore be available before any call. Every write uses
 * apply, which updates the in-memory values at once and saves to disk later. A read right after a
 * send sees the new value, and no write reports a failure to save.
 */
package com.xiaomi.midroq.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.midroq.RensaFenApplication;

/**
 * The app's key-value settings, kept in one SharedPreferences file of the application.
 */
public class BundleHelper {

    private static final String PREFS = "rensafen_prefs";

    private static SharedPreferences prefs() {
        return RensaFenApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void sendInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void sendLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void sendString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void sendBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /**
     * The default is returned only when the key is absent. A key saved under another type, for
     * example with sendString, makes the typed read throw ClassCastException.
     */
    public static int getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }
}
