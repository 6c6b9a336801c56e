package com.xiaomi.midroq.send.history;

import a.f.b.s;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Takes the same captured values as HandlePopupActionListener, but sends the click to
 * FilePickHistoryAdapter.onPopupAction, with the clicked view last.
 */
public final class OnPopupActionListener implements View.OnClickListener {
    public final PopupWindow window;
    public final s.b_2 dialog;
    public final int position;
    public final FilePickHistoryAdapter adapter;

    public OnPopupActionListener(PopupWindow window, FilePickHistoryAdapter adapter, s.b_2 dialog, int position) {
        this.adapter = adapter;
        this.window = window;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryAdapter.onPopupAction(this.window, this.adapter, this.dialog, this.position, view);
    }
}
