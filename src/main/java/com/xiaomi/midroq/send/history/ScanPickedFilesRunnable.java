package com.xiaomi.midroq.send.history;

import a.f.b.s;

/**
 * Wraps scanPickedFiles so it can be posted as a Runnable. The dialog and activity are captured at
 * construction.
 */
public final class ScanPickedFilesRunnable implements Runnable {
    public final s.b_2 dialog;
    public final FilePickHistoryImageListActivity activity;

    public ScanPickedFilesRunnable(s.b_2 dialog, FilePickHistoryImageListActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FilePickHistoryImageListActivity.scanPickedFiles(this.dialog, this.activity);
    }
}
