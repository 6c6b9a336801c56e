/*
 * Forwards each view click to the static FilePickHistoryImageListActivity.bindItemView, passing
 * the activity captured at construction first and the clicked view second.
 */
package com.xiaomi.midroq.send.history;

import android.view.View;

public final class BindItemViewListener implements View.OnClickListener {
    public final FilePickHistoryImageListActivity activity;

    public BindItemViewListener(FilePickHistoryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FilePickHistoryImageListActivity.bindItemView(this.activity, view);
    }
}
