/*
 * A click listener that passes the popup window, adapter, holder box and position it was built
 * with, together with the clicked view, to FilePickHistoryAdapter.handlePopupAction.
 */
package com.xiaomi.midroq.send.newhistory;

import kotlin.jvm.internal.Ref;

import android.view.View;
import android.widget.PopupWindow;

public final class FilePickHistoryAdapterDismissClick implements View.OnClickListener {
    public final PopupWindow window;
    public final int position;
    public final FilePickHistoryAdapter adapter;
    /**
     * Ref.ObjectRef is a mutable box, so the handler sees whatever the box holds when the click
     * happens, not what it held at construction.
     */
    public final Ref.ObjectRef holder;

    public FilePickHistoryAdapterDismissClick(PopupWindow window, FilePickHistoryAdapter adapter, Ref.ObjectRef holder, int position) {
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
