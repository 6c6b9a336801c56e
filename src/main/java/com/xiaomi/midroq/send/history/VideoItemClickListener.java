/*
 * Routes a click to FilePickHistoryVideoListActivity.handleItemClick, supplying the activity
 * stored when the listener was created and the view that was clicked.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class VideoItemClickListener implements View.OnClickListener {
    public final FilePickHistoryVideoListActivity activity;

    public VideoItemClickListener(FilePickHistoryVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryVideoListActivity.handleItemClick(this.activity, view);
    }
}
