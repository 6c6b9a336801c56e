package com.xiaomi.midroq.send.card;

import runtime.jvm.internal.Refs;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.util.List;

/**
 * Media-scan callback that passes each finished scan, with the captured holders and list, to
 * AllFileSubGroupCard.handleFileResult.
 */
public final class HandleFileResultListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Refs.DialogHolder dialogHolder;
    public final Refs.CardHolder cardHolder;
    public final List $items;

    public HandleFileResultListener(Refs.CardHolder CardHolder, List list, Refs.DialogHolder DialogHolder) {
        this.cardHolder = CardHolder;
        this.$items = list;
        this.dialogHolder = DialogHolder;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        AllFileSubGroupCard.handleFileResult(this.cardHolder, this.$items, this.dialogHolder, str, uri);
    }
}
