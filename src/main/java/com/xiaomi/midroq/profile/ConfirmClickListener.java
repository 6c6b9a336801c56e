package com.xiaomi.midroq.profile;

import a.f.b.s;

import android.view.View;

/**
 * Binds the activity and wrapper at construction; each click forwards both, unchanged, to
 * handleConfirmClick.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final ProfileSettingActivity activity;
    public final s.a_2 wrapper;

    public ConfirmClickListener(ProfileSettingActivity activity, s.a_2 wrapper) {
        this.activity = activity;
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View it) {
        ProfileSettingActivity.handleConfirmClick(this.activity, this.wrapper, it);
    }
}
