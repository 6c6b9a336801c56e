/*
 * Lists the setup steps a transfer may need before it starts. Each step carries a string resource
 * id for its title and another for its description, and PreparationManager returns lists of these
 * steps.
 */
package com.xiaomi.midroq.ui;

import com.xiaomi.midroq.R;

public enum PreparationItem {
    LOCATION_SERVICE(R.string.location_service_title,R.string.location_request_desc),
    WIRELESS_SETTINGS(R.string.wireless_settings_title, R.string.prompt_need_turn_off_airplane_mode),
    WRITE_SETTINGS(R.string.write_settings_title, R.string.prompt_grant_write_settings_permission),
    WIFI(R.string.connect_step_2_title,R.string.wifi_settings_desc),
    BLUETOOTH(R.string.bluetooth, R.string.prompt_need_open_bluetooth),
    LOCATION_PERMISSION(R.string.permission_location, R.string.location_permission_hint_text),
    STORAGE_PERMISSION(R.string.permission_storage, R.string.storage_permission_hint_text),
    CAMERA_PERMISSION(R.string.permission_camera, R.string.scan_qr_code_lack_camera_permission);

    PreparationItem(int titleId, int descId) {
        this.titleStringId = titleId;
        this.descStringId = descId;
    }

    /**
     * The constructor sets both ids once for each constant. Screens read them to show the step's
     * title and hint text.
     */
    public int titleStringId;
    public int descStringId;
}
