package com.xiaomi.midroq.send.history;

import a.f.b.s;

import android.view.View;

import com.xiaomi.midroq.view.stickadapter.StickAdapter;

/**
 * Forwards a click to FilePickHistoryAdapter.showHistoryPopup. The holder, writer, dialog and
 * position are captured when the listener is built, not read when the click happens.
 */
public final class ShowHistoryPopupListener implements View.OnClickListener {
    public final StickAdapter.LoadingHolder holder;
    public final s.b_2 dialog;
    public final int position;
    public final s.a_2 writer;
    public final FilePickHistoryAdapter adapter;

    public ShowHistoryPopupListener(FilePickHistoryAdapter adapter, StickAdapter.LoadingHolder holder, s.a_2 writer, s.b_2 dialog, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.writer = writer;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryAdapter.showHistoryPopup(this.adapter, this.holder, this.writer, this.dialog, this.position, view);
    }
}
