package rensafen.service.log;

import android.content.Context;

import com.xiaomi.midroq.common.BundleHelper;

/**
 * Every Context argument is ignored. Each call goes to BundleHelper with the same key and value.
 */
public class PreferenceHelper {

    public static void putInt(Context context, String key, int value) {
        BundleHelper.sendInt(key, value);
    }

    public static void putLong(Context context, String key, long value) {
        BundleHelper.sendLong(key, value);
    }

    public static void putString(Context context, String key, String s) {
        BundleHelper.sendString(key, s);
    }

    public static void putBoolean(Context context, String interval, boolean b) {
        BundleHelper.sendBoolean(interval, b);
    }

    /**
     * Stores the value under deviceId as the key, exactly like putInt(context, key, value).
     */
    public static void putInt(String deviceId, int batteryLevel) {
        BundleHelper.sendInt(deviceId, batteryLevel);
    }

    public static int getInt(Context context, String deviceId) {
        // Passes 0 as the default.
        return BundleHelper.getInt(deviceId, 0);
    }

    public static int getInt(Context context, String deviceId, int defaultVal) {
        return BundleHelper.getInt(deviceId, defaultVal);
    }

    public static long getLong(Context context, String key, long timeStamp) {
        return BundleHelper.getLong(key,timeStamp);
    }

    public static String getString(Context context, String macKeyUUID, String macAddress) {
        return BundleHelper.getString(macKeyUUID, macAddress);
    }

    public static boolean getBoolean(Context context, String key, boolean s) {
        return BundleHelper.getBoolean(key, s);
    }

    public static long getLong(Context context, String key) {
        // Passes 0L as the default.
        return BundleHelper.getLong(key,0L);
    }

    public static String getString(Context context, String macKeyUUID) {
        // Passes "" as the default.
        return BundleHelper.getString(macKeyUUID, "");
    }

    public static boolean getBoolean(Context context, String interval) {
        // Passes false as the default.
        return BundleHelper.getBoolean(interval, false);
    }
}
