/*
 * A click listener that hands its window, adapter, holder box and position, plus the clicked view,
 * to FilePickHistoryAdapter.onDeleteConfirm.
 */
package com.xiaomi.midroq.send.newhistory;

import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.PopupWindow;

public final class FilePickHistoryAdapterItemClick implements View.OnClickListener {
    public final Ref.ObjectRef holder;
    public final PopupWindow window;
    public final FilePickHistoryAdapter adapter;
    /**
     * Copied once at construction, so this index does not follow later changes to the list; the
     * holder box, by contrast, is read at click time.
     */
    public final int position;

    public FilePickHistoryAdapterItemClick(PopupWindow window, FilePickHistoryAdapter adapter, Ref.ObjectRef holder, int position) {
        super();
        this.window = window;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        FilePickHistoryAdapter.onDeleteConfirm(this.window, this.adapter, this.holder, this.position, v);
    }
}
