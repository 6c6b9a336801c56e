package com.xiaomi.midroq.send.history;

import a.f.b.s;

import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Media scanner callback that forwards the path and uri to postDeleteEvent. The uri is null when
 * scanning failed, and it is passed on unchecked.
 */
public final class PostDeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final s.a_2 writer;
    public final s.b_2 dialog;
    public final s.b_2 otherDialog;

    public PostDeleteScanListener(s.a_2 writer, s.b_2 dialog, s.b_2 otherDialog) {
        this.writer = writer;
        this.dialog = dialog;
        this.otherDialog = otherDialog;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        FilePickHistoryImageListActivity.postDeleteEvent(this.writer, this.dialog, this.otherDialog, path, uri);
    }
}
