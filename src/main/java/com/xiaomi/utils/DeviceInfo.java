package com.xiaomi.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.miui.zeus.common.ContextHolder;

/**
 * Facts about the device that decide which ad networks the SDK may start.
 */
public final class DeviceInfo {
    private static final String GMS_PACKAGE = "com.google.android.gms";
    /** Secure setting holding the user's answer to the system privacy notice (1 agreed, 0 refused). */
    private static final String PRIVACY_STATUS = "privacy_status";

    private DeviceInfo() {
    }

    /**
     * 1 on a MIUI device, 0 elsewhere.
     */
    public static int getDeviceType() {
        return AppUtils.isMiui() ? 1 : 0;
    }

    /**
     * 1 where Google Play services are installed, 0 elsewhere.
     */
    public static int getGoogleEnvType() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return 0;
        }
        try {
            context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * The user's answer to the privacy notice; a device that never asked counts as agreed (1).
     */
    public static int getPrivacyStatus() {
        Context context = ContextHolder.getContext();
        if (context == null) {
            return 1;
        }
        return Settings.Secure.getInt(context.getContentResolver(), PRIVACY_STATUS, 1);
    }

    /**
     * Splash (app-open) ads go through the mediation only on devices that are not low on memory.
     */
    public static boolean isMediationSplash(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return am != null && !am.isLowRamDevice();
    }
}
