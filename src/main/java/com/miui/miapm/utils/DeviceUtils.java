/*
 * Thin readers of android.os.Build fields, with one shared instance created when the class loads.
 */
package com.miui.miapm.utils;

import android.os.Build;

/**
 * The device's ROM: its maker and display build.
 */
public class DeviceUtils {
    private static final DeviceUtils instance = new DeviceUtils();

    public static DeviceUtils getInstance() {
        return instance;
    }

    public static boolean isOnePlus() {
        // The maker name is matched ignoring case, so "ONEPLUS" also counts.
        return "OnePlus".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public String getRomName() {
        return Build.MANUFACTURER;
    }

    public String getRomVersion() {
        return Build.DISPLAY;
    }
}
