/*
 * Fills, once at class initialization, a table that maps each PermissionType constant's run-time
 * ordinal to a fixed number from 1 to 10, so the numbers stay the same even if the enum's order
 * changes.
 */
package com.xiaomi.midroq.ui;

// Maps each PermissionType constant to the case label used when switching over it.
class PermissionTypeOrdinals {
    /**
     * Sized to the enum's constant count, so every ordinal is a valid index; an unassigned slot
     * stays 0, which matches no label.
     */
    static final int[] SWITCH_MAP = new int[PermissionType.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant leaves
        // only that slot at 0 while the rest still fill.
        try {
            SWITCH_MAP[PermissionType.LOCATION_SERVICE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[PermissionType.WIRELESS_SETTINGS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[PermissionType.WRITE_SETTINGS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[PermissionType.EXTERNAL_STORAGE_SETTINGS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[PermissionType.LOCATION_PERMISSION.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[PermissionType.STORAGE_PERMISSION.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[PermissionType.CAMERA_PERMISSION.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[PermissionType.WIFI.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[PermissionType.BLUETOOTH.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            SWITCH_MAP[PermissionType.NEARBY_PERMISSION.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
