package com.xiaomi.midroq;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

/**
 * The device state a transfer needs: runtime permissions, the location service, airplane mode and
 * the write-settings grant.
 */
public class PermUtils {

    public static boolean checkRuntimePermission(Context context, String permission) {
        return PermissionHelper.hasPermission(context, permission);
    }

    private static boolean isLocationServiceOn(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** Scanning for Wi-Fi peers needs the location service from Android 8.1. */
    public static boolean needOpenLocationService(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && !isLocationServiceOn(context);
    }

    /** Starting the receiver's hotspot needs the location service from Android 10. */
    public static boolean needOpenLocationServiceForReceiver(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isLocationServiceOn(context);
    }

    public static boolean needTurnOffAirplaneMode(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }

    /** Android 6 and 7 switch the hotspot through the system settings. */
    public static boolean checkWriteSettingPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return true;
        }
        return Settings.System.canWrite(context);
    }
}
