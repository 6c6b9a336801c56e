/*
 * Receives the scan-completed callback from MediaScannerConnection. It passes three shared Ref
 * boxes captured at construction, followed by the scanned path and Uri, to
 * FilePickHistoryImageListActivity.postDeleteEvent.
 */
package com.xiaomi.midroq.send.history;

import kotlin.jvm.internal.Ref;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class PostDeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Ref.IntRef writer;
    public final Ref.ObjectRef dialog;
    public final Ref.ObjectRef otherDialog;

    public PostDeleteScanListener(Ref.IntRef writer, Ref.ObjectRef dialog, Ref.ObjectRef otherDialog) {
        this.writer = writer;
        this.dialog = dialog;
        this.otherDialog = otherDialog;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // The Uri is null when scanning fails, and it is handed on as is.
        FilePickHistoryImageListActivity.postDeleteEvent(this.writer, this.dialog, this.otherDialog, path, uri);
    }
}
