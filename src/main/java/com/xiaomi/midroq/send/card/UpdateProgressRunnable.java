package com.xiaomi.midroq.send.card;

import runtime.jvm.internal.Refs;

import java.util.List;

/**
 * Defers AllFileSubGroupCard.updateProgress until run; the holder and list are stored by
 * reference, not copied.
 */
public final class UpdateProgressRunnable implements Runnable {
    public final Refs.DialogHolder dialogHolder;
    public final List $items;

    public UpdateProgressRunnable(Refs.DialogHolder DialogHolder, List list) {
        this.dialogHolder = DialogHolder;
        this.$items = list;
    }

    @Override
    public final void run() {
        AllFileSubGroupCard.updateProgress(this.dialogHolder, this.$items);
    }
}
