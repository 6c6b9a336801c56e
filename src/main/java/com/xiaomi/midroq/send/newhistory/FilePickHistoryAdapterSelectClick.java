/*
 * A click listener that forwards its adapter, loading holder, two Ref boxes and position, plus the
 * clicked view, to FilePickHistoryAdapter.showItemPopup.
 */
package com.xiaomi.midroq.send.newhistory;

import kotlin.jvm.internal.Ref;

import android.view.View;

import com.xiaomi.midroq.view.stickadapter.StickAdapter;

public final class FilePickHistoryAdapterSelectClick implements View.OnClickListener {
    public final StickAdapter.LoadingHolder loadingHolder;
    /**
     * Ref.IntRef and Ref.ObjectRef are mutable boxes shared with the code that created them, so a
     * value written into either before the click is the value the handler reads, and writes made
     * by the handler are seen by that code too.
     */
    public final Ref.IntRef itemHolder;
    public final Ref.ObjectRef dialogHolder;
    public final FilePickHistoryAdapter adapter;
    public final int position;

    public FilePickHistoryAdapterSelectClick(FilePickHistoryAdapter adapter, StickAdapter.LoadingHolder loadingHolder, Ref.IntRef itemHolder, Ref.ObjectRef dialogHolder, int position) {
        super();
        this.adapter = adapter;
        this.loadingHolder = loadingHolder;
        this.itemHolder = itemHolder;
        this.dialogHolder = dialogHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FilePickHistoryAdapter.showItemPopup(this.adapter, this.loadingHolder, this.itemHolder, this.dialogHolder, this.position, v);
    }
}
