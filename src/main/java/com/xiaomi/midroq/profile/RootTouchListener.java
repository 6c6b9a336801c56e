/*
 * Forwards touch events on a view to ProfileSettingActivity.onRootTouch with the captured
 * activity; the returned boolean decides whether Android treats the touch as consumed.
 */
package com.xiaomi.midroq.profile;

import android.view.MotionEvent;
import android.view.View;

public final class RootTouchListener implements View.OnTouchListener {
    public final ProfileSettingActivity activity;

    public RootTouchListener(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent it) {
        return ProfileSettingActivity.onRootTouch(this.activity, view, it);
    }
}
