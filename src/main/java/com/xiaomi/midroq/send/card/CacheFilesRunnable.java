/*
 * Wraps one step of an all-file subgroup card so it can be posted and run later: run passes the
 * captured item list, card and dialog holder unchanged to AllFileSubGroupCard.cacheFiles.
 */
package com.xiaomi.midroq.send.card;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class CacheFilesRunnable implements Runnable {
    /**
     * Shared Kotlin holder, so its element may change before run.
     */
    public final Ref.ObjectRef dialogHolder;
    public final AllFileSubGroupCard card;
    public final List items;

    public CacheFilesRunnable(List list, AllFileSubGroupCard allFileSubGroupCard, Ref.ObjectRef dialogHolder) {
        this.items = list;
        this.card = allFileSubGroupCard;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void run() {
        AllFileSubGroupCard.cacheFiles(this.items, this.card, this.dialogHolder);
    }
}
