package com.xiaomi.midroq.profile;

import a.f.b.s;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final ProfileSettingActivity activity;
    public final s.a_2 wrapper;
    public final s.b_2 holder;

    public DialogClickListener(s.b_2 holder, ProfileSettingActivity activity, s.a_2 wrapper) {
        this.holder = holder;
        this.activity = activity;
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View it) {
        // Arguments go as holder, activity, wrapper to match handleDialogClick, which is not the
        // field order.
        ProfileSettingActivity.handleDialogClick(holder, activity, wrapper, it);
    }
}
