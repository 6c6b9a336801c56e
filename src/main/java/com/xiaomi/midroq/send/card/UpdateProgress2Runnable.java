/*
 * Runnable that calls AllFileSubGroupCard.updateProgress2 with a shared dialog holder and an item
 * list, so the progress update can be posted to run later.
 */
package com.xiaomi.midroq.send.card;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class UpdateProgress2Runnable implements Runnable {
    public final List items;
    public final Ref.ObjectRef dialogHolder;

    public UpdateProgress2Runnable(Ref.ObjectRef dialogHolder, List list) {
        this.dialogHolder = dialogHolder;
        this.items = list;
    }

    @Override
    public final void run() {
        AllFileSubGroupCard.updateProgress2(this.dialogHolder, this.items);
    }
}
