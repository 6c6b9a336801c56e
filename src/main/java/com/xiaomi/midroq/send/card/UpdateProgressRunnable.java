/*
 * Runnable that calls AllFileSubGroupCard.updateProgress with a shared dialog holder and an item
 * list, in that order, so a progress update can be posted to run later.
 */
package com.xiaomi.midroq.send.card;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class UpdateProgressRunnable implements Runnable {
    public final Ref.ObjectRef dialogHolder;
    public final List items;

    public UpdateProgressRunnable(Ref.ObjectRef dialogHolder, List list) {
        this.dialogHolder = dialogHolder;
        this.items = list;
    }

    @Override
    public final void run() {
        AllFileSubGroupCard.updateProgress(this.dialogHolder, this.items);
    }
}
