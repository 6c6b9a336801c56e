/*
 * Forwards each click on a view to ProfileSettingActivity.handleBackClick, passing the activity
 * captured at construction along with the clicked view.
 */
package com.xiaomi.midroq.profile;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final ProfileSettingActivity activity;

    public BackClickListener(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ProfileSettingActivity.handleBackClick(this.activity, view);
    }
}
