/*
 * Flags a device as high end only when its codename is "beryllium" or its model is "e10", ignoring
 * case, after logging both values.
 */
package com.xiaomi.utils;

import android.os.Build;

import com.miui.zeus.util.ZeusLogger;

public class DeviceUtils {
    private static final String TAG = "DeviceUtils";

    public static boolean isHighEndDevice() {
        String deviceNew = Build.DEVICE;
        String deviceName = Build.MODEL;
        ZeusLogger.info(TAG, "device=" + deviceNew + "&model=" + deviceName);
        return "beryllium".equalsIgnoreCase(deviceNew) || "e10".equalsIgnoreCase(deviceName);
    }
}
