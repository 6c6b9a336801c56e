/*
 * Routes a click to ProfileSettingActivity.handleConfirmClick together with the activity and a
 * shared dialog holder, both captured at construction.
 */
package com.xiaomi.midroq.profile;

import kotlin.jvm.internal.Ref;

import android.view.View;

public final class ConfirmClickListener implements View.OnClickListener {
    public final ProfileSettingActivity activity;
    /**
     * Kotlin Ref.ObjectRef holder rather than the Dialog itself, so a dialog stored in it later is
     * still seen on click.
     */
    public final Ref.ObjectRef<android.app.Dialog> wrapper;

    public ConfirmClickListener(ProfileSettingActivity activity, Ref.ObjectRef<android.app.Dialog> wrapper) {
        this.activity = activity;
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View it) {
        ProfileSettingActivity.handleConfirmClick(this.activity, this.wrapper, it);
    }
}
