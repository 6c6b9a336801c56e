/*
 * Passes each click to the static FilePickHistoryImageListActivity.onActionClick, with the
 * activity stored at construction as the first argument and the clicked view after it.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class OnActionClickListener implements View.OnClickListener {
    public final FilePickHistoryImageListActivity activity;

    public OnActionClickListener(FilePickHistoryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryImageListActivity.onActionClick(this.activity, view);
    }
}
