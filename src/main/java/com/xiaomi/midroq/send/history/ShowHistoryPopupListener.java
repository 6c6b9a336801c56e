/*
 * Forwards a click on a history row to FilePickHistoryAdapter.showItemPopup. It passes the
 * adapter, the row holder, two shared Ref boxes and the row position captured at construction,
 * followed by the clicked view.
 */
package com.xiaomi.midroq.send.history;

import kotlin.jvm.internal.Ref;

import android.view.View;

import com.xiaomi.midroq.send.newhistory.FilePickHistoryAdapter;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;

public final class ShowHistoryPopupListener implements View.OnClickListener {
    public final StickAdapter.LoadingHolder holder;
    public final Ref.ObjectRef dialog;
    /**
     * This value is fixed when the listener is built, and it does not change if the holder is
     * later rebound to another position.
     */
    public final int position;
    /**
     * An int box shared with other holders. It is passed whole, so the callee sees its current
     * element.
     */
    public final Ref.IntRef writer;
    public final FilePickHistoryAdapter adapter;

    public ShowHistoryPopupListener(FilePickHistoryAdapter adapter, StickAdapter.LoadingHolder holder, Ref.IntRef writer, Ref.ObjectRef dialog, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.writer = writer;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryAdapter.showItemPopup(this.adapter, this.holder, this.writer, this.dialog, this.position, view);
    }
}
