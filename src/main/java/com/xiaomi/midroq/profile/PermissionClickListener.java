/*
 * Passes a click to ProfileSettingActivity.requestPermissionIfNeeded with the activity, a
 * permission string and a flag, all fixed when the listener is made.
 */
package com.xiaomi.midroq.profile;

import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final ProfileSettingActivity activity;
    /**
     * Final, so a new listener is needed to pass a different value.
     */
    public final boolean enabled;
    public final String permission;

    public PermissionClickListener(ProfileSettingActivity activity, String permission, boolean enabled) {
        this.activity = activity;
        this.permission = permission;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View it) {
        ProfileSettingActivity.requestPermissionIfNeeded(this.activity, this.permission, this.enabled, it);
    }
}
