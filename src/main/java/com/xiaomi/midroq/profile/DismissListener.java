package com.xiaomi.midroq.profile;

import a.f.b.s;

import android.content.DialogInterface;

/**
 * Holds the wrapper from construction and hands it, with the dismissed dialog, to
 * handleDialogDismiss.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final s.a_2 wrapper;

    public DismissListener(s.a_2 wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ProfileSettingActivity.handleDialogDismiss(this.wrapper, dialog);
    }
}
