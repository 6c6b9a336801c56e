package com.miui.zeus.common.device;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.miui.zeus.common.system.SystemPropertiesReader;

import java.util.Locale;

/**
 * Device facts for the ad and config requests and for sizing ad views.
 */
public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int dipToPx(Context context, int dip) {
        return Math.round(dip * getScreenDensity(context));
    }

    public static boolean isNightMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * The version code of an installed package, or -1 when it is not installed.
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getAndroidVersion(Context context) {
        return Build.VERSION.RELEASE;
    }

    /**
     * The MIUI region when set, else the country of the default locale.
     */
    public static String getCountry() {
        String region = SystemPropertiesReader.get("ro.miui.region", "");
        return region.isEmpty() ? Locale.getDefault().getCountry() : region;
    }

    public static String getMiuiVersion() {
        return SystemPropertiesReader.get("ro.build.version.incremental", "");
    }

    public static String getModDevice() {
        return SystemPropertiesReader.get("ro.product.mod_device", "");
    }

    public static String getReleaseInfo() {
        return SystemPropertiesReader.get("ro.miui.customized.region", "");
    }

    public static String getCotaInfo() {
        return SystemPropertiesReader.get("persist.sys.cota.carrier", "");
    }
}
