/*
 * Passes a click, with an EditText holder, the activity and a Dialog holder, to
 * ProfileSettingActivity.handleDialogClick.
 */
package com.xiaomi.midroq.profile;

import kotlin.jvm.internal.Ref;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final ProfileSettingActivity activity;
    public final Ref.ObjectRef<android.app.Dialog> wrapper;
    public final Ref.ObjectRef<android.widget.EditText> holder;

    /**
     * The constructor takes the EditText holder first, unlike the field order; handleDialogClick
     * receives holder, activity and wrapper in that same order.
     */
    public DialogClickListener(Ref.ObjectRef<android.widget.EditText> holder, ProfileSettingActivity activity, Ref.ObjectRef<android.app.Dialog> wrapper) {
        this.holder = holder;
        this.activity = activity;
        this.wrapper = wrapper;
    }

    @Override
    public final void onClick(View it) {
        ProfileSettingActivity.handleDialogClick(holder, activity, wrapper, it);
    }
}
