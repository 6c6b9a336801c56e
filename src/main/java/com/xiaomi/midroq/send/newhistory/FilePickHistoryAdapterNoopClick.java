/*
 * A shared, stateless click listener whose every click passes the view to
 * FilePickHistoryAdapter.onClickNoop, so the single INSTANCE can serve any number of views.
 */
package com.xiaomi.midroq.send.newhistory;

import android.view.View;

public final class FilePickHistoryAdapterNoopClick implements View.OnClickListener {
    public static final FilePickHistoryAdapterNoopClick INSTANCE = new FilePickHistoryAdapterNoopClick();

    private FilePickHistoryAdapterNoopClick() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilePickHistoryAdapter.onClickNoop(view);
    }
}
