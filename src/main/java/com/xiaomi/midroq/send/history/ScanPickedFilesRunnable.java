/*
 * Wraps a call to FilePickHistoryImageListActivity.scanPickedFiles as a Runnable, passing the
 * shared dialog box first and the activity second.
 */
package com.xiaomi.midroq.send.history;

import kotlin.jvm.internal.Ref;

public final class ScanPickedFilesRunnable implements Runnable {
    /**
     * The box is passed rather than its content, so the callee sees the dialog that is current at
     * run time.
     */
    public final Ref.ObjectRef dialog;
    public final FilePickHistoryImageListActivity activity;

    public ScanPickedFilesRunnable(Ref.ObjectRef dialog, FilePickHistoryImageListActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void run() {
        FilePickHistoryImageListActivity.scanPickedFiles(this.dialog, this.activity);
    }
}
