/*
 * Runs FilePickHistoryImageListActivity.refreshGrid for the activity given at construction, so the
 * refresh can be posted or scheduled as a Runnable.
 */
package com.xiaomi.midroq.send.history;

public final class RefreshGridRunnable implements Runnable {
    public final FilePickHistoryImageListActivity activity;

    public RefreshGridRunnable(FilePickHistoryImageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FilePickHistoryImageListActivity.refreshGrid(this.activity);
    }
}
