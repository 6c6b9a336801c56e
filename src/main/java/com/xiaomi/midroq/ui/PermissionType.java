package com.xiaomi.midroq.ui;

/**
 * One thing a transfer may need before it starts: a runtime permission or a device setting.
 */
public enum PermissionType {
    STORAGE_PERMISSION,
    CAMERA_PERMISSION,
    WIFI,
    LOCATION_PERMISSION,
    LOCATION_SERVICE,
    BLUETOOTH,
    EXTERNAL_STORAGE_SETTINGS,
    WIRELESS_SETTINGS,
    WRITE_SETTINGS,
    NEARBY_PERMISSION
}
