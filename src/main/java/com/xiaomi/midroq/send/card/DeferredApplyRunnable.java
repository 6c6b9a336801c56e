/*
 * Defers work for a TransItemSelectCard by binding the card and a TransItemWithList at
 * construction, then handing both to TransItemSelectCard.onDeferredApplyThunk, card first, when
 * run.
 */
package com.xiaomi.midroq.send.card;

import com.xiaomi.midroq.data.TransItemWithList;

public final class DeferredApplyRunnable implements Runnable {
    public final TransItemWithList transItemWithList;
    public final TransItemSelectCard card;

    public DeferredApplyRunnable(TransItemSelectCard card, TransItemWithList transItemWithList) {
        this.transItemWithList = transItemWithList;
        this.card = card;
    }

    @Override
    public final void run() {
        TransItemSelectCard.onDeferredApplyThunk(this.card, this.transItemWithList);
    }
}
