/*
 * Passes a click to FilePickHistoryVideoListActivity.handleClick, along with the activity captured
 * at construction. The clicked view is the second argument.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class VideoHandleClickListener implements View.OnClickListener {
    public final FilePickHistoryVideoListActivity activity;

    public VideoHandleClickListener(FilePickHistoryVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryVideoListActivity.handleClick(this.activity, view);
    }
}
