/*
 * Sends each click to FilePickHistoryVideoListActivity.handleRemoveClick, with the activity
 * captured at construction first and the clicked view second. No other state is kept.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class VideoRemoveClickListener implements View.OnClickListener {
    public final FilePickHistoryVideoListActivity activity;

    public VideoRemoveClickListener(FilePickHistoryVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryVideoListActivity.handleRemoveClick(this.activity, view);
    }
}
