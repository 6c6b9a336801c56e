/*
 * Reads and writes small SDK values in the private "MiAPM" SharedPreferences file: an initial
 * report time per API level, an on/off flag for the xlog logger, and an anonymous id that is
 * generated once. Every method checks for a null Context and returns a fixed fallback without
 * touching storage. Writes go through apply, so they are queued rather than written synchronously.
 */
package com.miui.miapm.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class PrefsHelper {

    private static String anonymousId;

    public static long getInitReportTime(Context context, int apiLevel) {
        if (context == null) {
            return System.currentTimeMillis();
        }
        SharedPreferences preferences = context.getSharedPreferences("MiAPM", Context.MODE_PRIVATE);
        // The key embeds the level, e.g. level 29 reads "init_report_time29"; 0 means never set.
        return preferences.getLong("init_report_time" + apiLevel, 0);
    }

    /**
     * Class-level synchronization stops two threads from each generating and storing a different
     * UUID for the same key.
     */
    private static synchronized String getOrCreateId(String key, Context context) {
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences("MiAPM", Context.MODE_PRIVATE);
        String id = preferences.getString(key, "");
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        String anonymousId = UUID.randomUUID().toString();
        preferences.edit().putString(key, anonymousId).apply();
        return anonymousId;
    }

    public static void setInitReportTime(Context context, int apiLevel, long time) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("MiAPM", Context.MODE_PRIVATE);
        preferences.edit().putLong("init_report_time" + apiLevel, time).apply();
    }

    public static void setXlogerEnabled(Context context, boolean enabled) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = context.getSharedPreferences("MiAPM", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("xloger_state", enabled).apply();
    }

    public static boolean isXlogerEnabled(Context context) {
        if (context == null) {
            return true;
        }
        SharedPreferences preferences = context.getSharedPreferences("MiAPM", Context.MODE_PRIVATE);
        // Defaults to enabled both when never written and when the context is null.
        return preferences.getBoolean("xloger_state", true);
    }

    public static String getAnonymousId(Context context) {
        // The id is cached only after a non-null context is seen; a null context before that
        // returns "" and leaves the cache empty.
        if (anonymousId == null) {
            if (context == null) {
                return "";
            }
            anonymousId = getOrCreateId("anonymous_id", context);
        }
        return anonymousId;
    }

}
