/*
 * Posts a dispatch step for an all-file subgroup card: run forwards the captured index, item list,
 * card and dialog holder to AllFileSubGroupCard.dispatchTransItems.
 */
package com.xiaomi.midroq.send.card;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class DispatchTransItemsRunnable implements Runnable {
    /**
     * Kotlin holder shared with other callbacks, so its element at run time can differ from its
     * element at construction.
     */
    public final Ref.ObjectRef dialogHolder;
    public final AllFileSubGroupCard card;
    public final int index;
    public final List items;

    public DispatchTransItemsRunnable(int i, List list, AllFileSubGroupCard allFileSubGroupCard,
            Ref.ObjectRef dialogHolder) {
        this.index = i;
        this.items = list;
        this.card = allFileSubGroupCard;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void run() {
        AllFileSubGroupCard.dispatchTransItems(this.index, this.items, this.card, this.dialogHolder);
    }
}
