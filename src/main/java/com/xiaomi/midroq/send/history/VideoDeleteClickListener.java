/*
 * Forwards each click to the static FilePickHistoryVideoListActivity.handleDeleteClick, passing
 * the activity held in a final field and then the clicked view.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class VideoDeleteClickListener implements View.OnClickListener {
    public final FilePickHistoryVideoListActivity activity;

    public VideoDeleteClickListener(FilePickHistoryVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryVideoListActivity.handleDeleteClick(this.activity, view);
    }
}
