/*
 * Sends a dialog's dismissal to ProfileSettingActivity.handleDialogDismiss with the shared Dialog
 * holder, the same Ref.ObjectRef kind the click listeners carry.
 */
package com.xiaomi.midroq.profile;

import kotlin.jvm.internal.Ref;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Ref.ObjectRef<android.app.Dialog> wrapper;

    public DismissListener(Ref.ObjectRef<android.app.Dialog> wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ProfileSettingActivity.handleDialogDismiss(this.wrapper, dialog);
    }
}
