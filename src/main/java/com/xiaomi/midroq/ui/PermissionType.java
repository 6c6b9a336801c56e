package com.xiaomi.midroq.ui;

import com.xiaomi.midroq.R;

/**
 * One thing a transfer may need before it starts, a runtime permission or a device setting,
 * with the title and description the preparation list shows for it.
 */
public enum PermissionType {
    STORAGE_PERMISSION(R.string.permission_storage, R.string.storage_permission_hint_text),
    CAMERA_PERMISSION(R.string.permission_camera, R.string.scan_qr_code_lack_camera_permission),
    WIFI(R.string.connect_step_2_title, R.string.wifi_settings_desc),
    LOCATION_PERMISSION(R.string.permission_location, R.string.location_permission_hint_text),
    LOCATION_SERVICE(R.string.location_service_title, R.string.location_request_desc),
    BLUETOOTH(R.string.bluetooth, R.string.prompt_need_open_bluetooth),
    EXTERNAL_STORAGE_SETTINGS(R.string.external_storage_settings_title, R.string.external_storage_settings_desc),
    WIRELESS_SETTINGS(R.string.wireless_settings_title, R.string.prompt_need_turn_off_airplane_mode),
    WRITE_SETTINGS(R.string.write_settings_title, R.string.prompt_grant_write_settings_permission),
    NEARBY_PERMISSION(R.string.permission_nearby, R.string.permission_bluetooth_nearby_description);

    PermissionType(int titleId, int descId) {
        this.titleStringId = titleId;
        this.descStringId = descId;
    }

    public final int titleStringId;
    public final int descStringId;
}
