/*
 * Delegates a click to FilePickHistoryImageListActivity.onSendClicked, a separate method from
 * onSendClick, passing the stored activity and then the clicked view.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class OnSendClickedListener implements View.OnClickListener {
    public final FilePickHistoryImageListActivity activity;

    public OnSendClickedListener(FilePickHistoryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryImageListActivity.onSendClicked(this.activity, view);
    }
}
