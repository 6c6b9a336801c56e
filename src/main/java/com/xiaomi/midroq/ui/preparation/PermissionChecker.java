/*
 * Works out, at call time, which permissions, system settings and radios a transfer or home action
 * still lacks, keeping no state, so each call reflects the current grants. getRequiredPermissions
 * runs the full ordered check. getPermissionsToRequest filters that list down to the three runtime
 * types. getDeniedPermissions pairs each missing type with the permission strings to request, and
 * getMissingPermissions reduces those pairs to their types.
 */
package com.xiaomi.midroq.ui.preparation;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.xiaomi.midroq.PermUtils;
import com.xiaomi.midroq.PermissionHelper;
import com.xiaomi.midroq.ui.PermissionItem;
import com.xiaomi.midroq.ui.PermissionType;

import java.util.ArrayList;

/**
 * Works out which permissions and settings are still missing for sending, receiving or one of the
 * home actions.
 */
public class PermissionChecker {

    /**
     * Android 12 Bluetooth permissions, checked as one group: if any one of them is missing, the
     * whole group counts as missing.
     */
    private static final String[] NEARBY_PERMISSIONS = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_ADVERTISE,
    };

    private static String[] storagePermissions() {
        // From Android 13, storage access is split into per-media permissions; older releases use
        // the two external-storage permissions instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Stops at the first permission not held; an empty array counts as all granted.
     */
    private static boolean allGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!PermissionHelper.hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** The Bluetooth permissions of Android 12 and later are granted (always true before). */
    public static boolean isNearbyReady(Context context) {
        // The short-circuit means the Android 12 permission names are never checked on older
        // releases.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || allGranted(context, NEARBY_PERMISSIONS);
    }

    /** What sending (isSender) or receiving still needs, in the order the preparation screen asks. */
    public static ArrayList<PermissionType> getRequiredPermissions(Context context, boolean isSender) {
        ArrayList<PermissionType> items = new ArrayList<>();
        // The list's order follows the order of these checks, so moving a block changes what the
        // screen asks first.
        if (!allGranted(context, storagePermissions())) {
            items.add(PermissionType.STORAGE_PERMISSION);
        }
        if (!PermUtils.checkRuntimePermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            items.add(PermissionType.LOCATION_PERMISSION);
        }
        if (!isNearbyReady(context)) {
            items.add(PermissionType.NEARBY_PERMISSION);
        }
        // The location-service check differs by role: senders and receivers each use their own
        // PermUtils test.
        if (isSender ? PermUtils.needOpenLocationService(context) : PermUtils.needOpenLocationServiceForReceiver(context)) {
            items.add(PermissionType.LOCATION_SERVICE);
        }
        if (PermUtils.needTurnOffAirplaneMode(context)) {
            items.add(PermissionType.WIRELESS_SETTINGS);
        }
        if (!PermUtils.checkWriteSettingPermission(context)) {
            items.add(PermissionType.WRITE_SETTINGS);
        }
        // The Wi-Fi item applies only to senders, and a missing Wi-Fi manager simply skips the
        // item instead of failing.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (isSender && wifiManager != null && !wifiManager.isWifiEnabled()) {
            items.add(PermissionType.WIFI);
        }
        // A device without Bluetooth has no default adapter, so it never gets a BLUETOOTH item.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            items.add(PermissionType.BLUETOOTH);
        }
        return items;
    }

    /** The runtime permissions among the needs of sending or receiving. */
    public static ArrayList<PermissionType> getPermissionsToRequest(Context context, boolean isSender) {
        ArrayList<PermissionType> items = new ArrayList<>();
        // Rebuilds the full list and keeps only the runtime types, in the same order; for example,
        // [STORAGE_PERMISSION, WIFI, BLUETOOTH] becomes [STORAGE_PERMISSION].
        for (PermissionType type : getRequiredPermissions(context, isSender)) {
            if (type == PermissionType.STORAGE_PERMISSION || type == PermissionType.LOCATION_PERMISSION
                    || type == PermissionType.NEARBY_PERMISSION) {
                items.add(type);
            }
        }
        return items;
    }

    /**
     * The runtime permissions not yet granted for a home action ("pc_send", "web_send", ...): each
     * action reads and shares files, so it needs storage; the others also need location.
     */
    public static ArrayList<PermissionItem> getDeniedPermissions(Context context, String from) {
        ArrayList<PermissionItem> items = new ArrayList<>();
        // The same array that was checked is stored in the item, so the request asks for exactly
        // those strings.
        String[] storage = storagePermissions();
        if (!allGranted(context, storage)) {
            items.add(new PermissionItem(PermissionType.STORAGE_PERMISSION, storage));
        }
        // Only "pc_send" and "web_send" skip location; any other value, including null, also needs
        // ACCESS_FINE_LOCATION.
        if (!"pc_send".equals(from) && !"web_send".equals(from)
                && !PermUtils.checkRuntimePermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            items.add(new PermissionItem(PermissionType.LOCATION_PERMISSION, Manifest.permission.ACCESS_FINE_LOCATION));
        }
        return items;
    }

    /** The permission types an action ("from") still lacks, as getDeniedPermissions lists them. */
    public static ArrayList<PermissionType> getMissingPermissions(Context context, String from) {
        ArrayList<PermissionType> types = new ArrayList<>();
        for (PermissionItem item : getDeniedPermissions(context, from)) {
            types.add(item.type);
        }
        return types;
    }
}
