/*
 * Hands touch events on an edit field to ProfileSettingActivity.onEditTextTouch with the captured
 * activity.
 */
package com.xiaomi.midroq.profile;

import android.view.MotionEvent;
import android.view.View;

public final class EditTextTouchListener implements View.OnTouchListener {
    public final ProfileSettingActivity activity;

    public EditTextTouchListener(ProfileSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent it) {
        // The boolean returned tells Android whether the touch was consumed.
        return ProfileSettingActivity.onEditTextTouch(this.activity, view, it);
    }
}
