/*
 * Delegates a click to FilePickHistoryImageListActivity.onSendClick, giving it the activity
 * captured at construction and the clicked view. The listener keeps no other state.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class OnSendClickListener implements View.OnClickListener {
    public final FilePickHistoryImageListActivity activity;

    public OnSendClickListener(FilePickHistoryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryImageListActivity.onSendClick(this.activity, view);
    }
}
