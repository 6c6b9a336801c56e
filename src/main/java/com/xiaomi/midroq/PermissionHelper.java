package com.xiaomi.midroq;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The runtime permissions the app asks for, per Android version, and the checks on them.
 */
public class PermissionHelper {

    /** Storage and location: what sending and receiving need up to Android 11. */
    public static final String[] PERMS_DEFAULT = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };

    /** Android 12 adds the nearby (Bluetooth) permissions. */
    public static final String[] PERMS_ANDROID_API_31 = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
    };

    /** Android 13 reads media by type and finds Wi-Fi peers with the nearby Wi-Fi permission. */
    public static final String[] PERMS_ANDROID_API_33 = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
            Manifest.permission.NEARBY_WIFI_DEVICES,
    };

    /** The set for the running version. */
    public static final String[] RUNTIME_PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? PERMS_ANDROID_API_33
            : Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PERMS_ANDROID_API_31 : PERMS_DEFAULT;

    /** Runtime permissions exist from Android 6. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasPermission(Context context, String permission) {
        return !isSupported() || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return hasPermission(context, permission);
    }
}
