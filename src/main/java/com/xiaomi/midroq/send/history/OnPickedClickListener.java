/*
 * Routes a click to FilePickHistoryImageListActivity.onPickedClick. The activity reference is
 * fixed when the listener is built, and the clicked view is passed along unchanged.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class OnPickedClickListener implements View.OnClickListener {
    public final FilePickHistoryImageListActivity activity;

    public OnPickedClickListener(FilePickHistoryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryImageListActivity.onPickedClick(this.activity, view);
    }
}
