/*
 * Receives the MediaScannerConnection callback when a file scan finishes and forwards the card
 * holder, item list, dialog holder, scanned path and Uri to AllFileSubGroupCard.handleFileResult.
 */
package com.xiaomi.midroq.send.card;

import kotlin.jvm.internal.Ref;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.List;

public final class HandleFileResultListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Ref.ObjectRef dialogHolder;
    public final Ref.ObjectRef cardHolder;
    public final List items;

    public HandleFileResultListener(Ref.ObjectRef cardHolder, List list, Ref.ObjectRef dialogHolder) {
        this.cardHolder = cardHolder;
        this.items = list;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        AllFileSubGroupCard.handleFileResult(this.cardHolder, this.items, this.dialogHolder, str, uri);
    }
}
