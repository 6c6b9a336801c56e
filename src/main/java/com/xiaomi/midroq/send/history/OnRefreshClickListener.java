/*
 * Sends each click to FilePickHistoryImageListActivity.onRefreshClick, supplying the activity kept
 * in a final field and then the view that received the click.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class OnRefreshClickListener implements View.OnClickListener {
    public final FilePickHistoryImageListActivity activity;

    public OnRefreshClickListener(FilePickHistoryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryImageListActivity.onRefreshClick(this.activity, view);
    }
}
