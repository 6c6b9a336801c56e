/*
 * Forwards a view click to FilePickHistoryAdapter.handlePopupAction, together with the popup
 * window, adapter, shared dialog holder and item position that were captured when the listener was
 * built.
 */
package com.xiaomi.midroq.send.history;

import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.PopupWindow;

import com.xiaomi.midroq.send.newhistory.FilePickHistoryAdapter;

public final class HandlePopupActionListener implements View.OnClickListener {
    public final PopupWindow window;
    /**
     * A shared Ref.ObjectRef box. Any code holding the same box sees a dialog stored later in its
     * element field, because the box itself is passed on, not its content.
     */
    public final Ref.ObjectRef dialog;
    public final int position;
    public final FilePickHistoryAdapter adapter;

    public HandlePopupActionListener(PopupWindow window, FilePickHistoryAdapter adapter, Ref.ObjectRef dialog, int position) {
        this.adapter = adapter;
        this.window = window;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryAdapter.handlePopupAction(this.window, this.adapter, this.dialog, this.position, view);
    }
}
