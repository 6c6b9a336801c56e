package com.xiaomi.midroq.send.history;

import a.f.b.s;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Routes a click inside the popup to FilePickHistoryAdapter.handlePopupAction. The window, dialog
 * and position are fixed at construction.
 */
public final class HandlePopupActionListener implements View.OnClickListener {
    public final PopupWindow window;
    public final s.b_2 dialog;
    public final int position;
    public final FilePickHistoryAdapter adapter;

    public HandlePopupActionListener(PopupWindow window, FilePickHistoryAdapter adapter, s.b_2 dialog, int position) {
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
