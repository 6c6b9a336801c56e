/*
 * Each instance is tied to one list position and one popup window. Both are final, so a click
 * always reports the values given at construction.
 */
package com.xiaomi.midroq.send.history;

import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.PopupWindow;

import com.xiaomi.midroq.send.newhistory.FilePickHistoryAdapter;

/**
 * Takes the same captured values as HandlePopupActionListener, but sends the click to
 * FilePickHistoryAdapter.onDeleteConfirm, with the clicked view last.
 */
public final class OnPopupActionListener implements View.OnClickListener {
    public final PopupWindow window;
    /**
     * The box itself is passed, so any dialog stored in its element field after construction still
     * reaches the callee.
     */
    public final Ref.ObjectRef dialog;
    /**
     * The adapter position is fixed at construction. If rows shift before the click, this value is
     * not updated.
     */
    public final int position;
    public final FilePickHistoryAdapter adapter;

    public OnPopupActionListener(PopupWindow window, FilePickHistoryAdapter adapter, Ref.ObjectRef dialog, int position) {
        this.adapter = adapter;
        this.window = window;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryAdapter.onDeleteConfirm(this.window, this.adapter, this.dialog, this.position, view);
    }
}
