/*
 * Stateless singleton that forwards editor actions to the static
 * ProfileSettingActivity.onEditorAction; it keeps no activity reference.
 */
package com.xiaomi.midroq.profile;

import android.view.KeyEvent;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Built once in the static block; the constructor is private.
     */
    public static final EditorActionListener INSTANCE;

    private EditorActionListener() {
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // A true result marks the action as handled.
        return ProfileSettingActivity.onEditorAction(view, actionId, event);
    }

    static {
        EditorActionListener instance = new EditorActionListener();
        INSTANCE = instance;
    }
}
