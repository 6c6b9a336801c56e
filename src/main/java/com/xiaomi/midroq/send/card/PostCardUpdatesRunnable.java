package com.xiaomi.midroq.send.card;

import runtime.jvm.internal.Refs;

import java.util.List;

/**
 * Defers postCardUpdates; the list is held by reference, so items added or removed before run are
 * what it receives.
 */
public final class PostCardUpdatesRunnable implements Runnable {
    public final List $items;
    public final Refs.DialogHolder dialogHolder;
    public final Refs.CardHolder cardHolder;

    public PostCardUpdatesRunnable(Refs.CardHolder cardHolder, List list, Refs.DialogHolder DialogHolder) {
        this.cardHolder = cardHolder;
        this.$items = list;
        this.dialogHolder = DialogHolder;
    }

    @Override
    public final void run() {
        AllFileSubGroupCard.postCardUpdates(this.cardHolder, this.$items, this.dialogHolder);
    }
}
