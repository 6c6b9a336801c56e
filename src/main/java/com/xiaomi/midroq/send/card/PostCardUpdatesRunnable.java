/*
 * Runnable that hands a card holder, an item list and a dialog holder to
 * AllFileSubGroupCard.postCardUpdates. Both holders are shared objects, so changes made to their
 * elements before run reach that method.
 */
package com.xiaomi.midroq.send.card;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class PostCardUpdatesRunnable implements Runnable {
    public final List items;
    public final Ref.ObjectRef dialogHolder;
    public final Ref.ObjectRef cardHolder;

    public PostCardUpdatesRunnable(Ref.ObjectRef cardHolder, List list, Ref.ObjectRef dialogHolder) {
        this.cardHolder = cardHolder;
        this.items = list;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void run() {
        AllFileSubGroupCard.postCardUpdates(this.cardHolder, this.items, this.dialogHolder);
    }
}
