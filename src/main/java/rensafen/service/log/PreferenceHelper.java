/*
 * Forwards typed put and get calls to BundleHelper by key. No method uses its Context parameter,
 * so the overloads with and without it behave alike. Getters without a default supply their own: 0
 * for int, 0L for long, "" for String and false for boolean.
 */
package rensafen.service.log;

import android.content.Context;

import com.xiaomi.midroq.common.BundleHelper;

public class PreferenceHelper {

    public static void putInt(Context context, String key, int value) {
        BundleHelper.sendInt(key, value);
    }

    public static void putLong(Context context, String key, long value) {
        BundleHelper.sendLong(key, value);
    }

    public static void putString(Context context, String key, String value) {
        BundleHelper.sendString(key, value);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        BundleHelper.sendBoolean(key, value);
    }

    /**
     * Stores the value under the key, exactly like putInt(context, key, value).
     */
    public static void putInt(String key, int value) {
        BundleHelper.sendInt(key, value);
    }

    /**
     * Passes 0 as the fallback, so the caller can't tell a stored 0 from a missing value.
     */
    public static int getInt(Context context, String key) {
        return BundleHelper.getInt(key, 0);
    }

    /**
     * Reads the same store as getInt(context, key); only the fallback differs.
     */
    public static int getInt(Context context, String key, int defaultVal) {
        return BundleHelper.getInt(key, defaultVal);
    }

    public static long getLong(Context context, String key, long defaultVal) {
        return BundleHelper.getLong(key,defaultVal);
    }

    public static String getString(Context context, String key, String defaultVal) {
        return BundleHelper.getString(key, defaultVal);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultVal) {
        return BundleHelper.getBoolean(key, defaultVal);
    }

    public static long getLong(Context context, String key) {
        return BundleHelper.getLong(key,0L);
    }

    public static String getString(Context context, String key) {
        // The fallback is "" here, while the three-argument getString lets the caller choose one,
        // including null.
        return BundleHelper.getString(key, "");
    }

    public static boolean getBoolean(Context context, String key) {
        return BundleHelper.getBoolean(key, false);
    }
}
