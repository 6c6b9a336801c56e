/*
 * Runnable for one step of an all-file subgroup card: run forwards the item list, the card, a card
 * holder and a dialog holder to AllFileSubGroupCard.scanAndRenameFiles.
 */
package com.xiaomi.midroq.send.card;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ScanAndRenameFilesRunnable implements Runnable {
    public final Ref.ObjectRef dialogHolder;
    public final AllFileSubGroupCard card;
    /**
     * Unlike card, this is a mutable holder that other callbacks can share, so the card it points
     * to may change after construction.
     */
    public final Ref.ObjectRef cardHolder;
    public final List items;

    public ScanAndRenameFilesRunnable(List list, AllFileSubGroupCard allFileSubGroupCard, Ref.ObjectRef cardHolder,
            Ref.ObjectRef dialogHolder) {
        this.items = list;
        this.card = allFileSubGroupCard;
        this.cardHolder = cardHolder;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void run() {
        AllFileSubGroupCard.scanAndRenameFiles(this.items, this.card, this.cardHolder, this.dialogHolder);
    }
}
