/*
 * Relays a click to ProfileSettingActivity.updateVisibility with the activity and a boolean flag
 * set at construction.
 */
package com.xiaomi.midroq.profile;

import android.view.View;

public final class VisibilityClickListener implements View.OnClickListener {
    public final ProfileSettingActivity activity;
    /**
     * Final, so this listener passes the same value on every click.
     */
    public final boolean enabled;

    public VisibilityClickListener(ProfileSettingActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View it) {
        ProfileSettingActivity.updateVisibility(this.activity, this.enabled, it);
    }
}
