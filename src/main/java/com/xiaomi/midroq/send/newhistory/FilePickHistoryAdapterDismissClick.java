package com.xiaomi.midroq.send.newhistory;

import a.f.b.s;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Captures the same values as FilePickHistoryAdapterItemClick but calls handlePopupAction. The
 * position is the index at creation, not at click time.
 */
public final class FilePickHistoryAdapterDismissClick implements View.OnClickListener {
    public final PopupWindow window;
    public final int position;
    public final FilePickHistoryAdapter adapter;
    public final s.b_2 holder;

    public FilePickHistoryAdapterDismissClick(PopupWindow window, FilePickHistoryAdapter adapter, s.b_2 holder, int position) {
        super();
        this.window = window;
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        FilePickHistoryAdapter.handlePopupAction(this.window, this.adapter, this.holder, this.position, v);
    }
}
