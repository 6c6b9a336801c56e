package com.miui.zeus.common.device;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.miui.zeus.common.system.SystemPropertiesReader;

import java.util.Locale;

/**
 * Device facts for the ad and config requests and for sizing ad views.
 */
public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    /**
     * The application context of the given one, so a holder does not keep an activity alive.
     */
    public static Context toAppContext(Context context) {
        if (context == null) {
            return null;
        }
        Context appContext = context.getApplicationContext();
        return appContext != null ? appContext : context;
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

    public static String getCustomizedRegion() {
        return SystemPropertiesReader.get("ro.miui.customized.region", "");
    }

    public static String getCota() {
        return SystemPropertiesReader.get("persist.sys.cota.carrier", "");
    }

    public static String getMiuiVersionName() {
        return SystemPropertiesReader.get("ro.miui.ui.version.name", "");
    }

    /**
     * The carrier's customization variant of the build, or "" on other builds.
     */
    public static String getCustomization() {
        return SystemPropertiesReader.get("ro.miui.cust_variant", "");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    public static String getPlatform() {
        return "android";
    }

    public static String getLocale() {
        return Locale.getDefault().toString();
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    /**
     * Battery level in percent, or -1 when the battery state is unknown.
     */
    public static int getPower(Context context) {
        Intent battery = batteryState(context);
        if (battery == null) {
            return -1;
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    }

    /**
     * Battery temperature in tenths of a degree Celsius, or -1 when unknown.
     */
    public static int getBatteryTemperature(Context context) {
        Intent battery = batteryState(context);
        return battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);
    }

    public static String getCarrierProvider(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /**
     * Free memory in bytes.
     */
    public static long getAvailableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.availMem;
    }

    /**
     * When the app was first installed, which is when the user agreed to its terms.
     */
    public static long getAgreedTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0;
        }
    }

    private static Intent batteryState(Context context) {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
