package com.xiaomi.midroq.send.card;

import com.xiaomi.midroq.data.TransItem;

/**
 * The toggle tap and the row's item that SendLoopRunnable picks or unpicks.
 */
class SendCardTask {
    final PickToggleCard.Toggle owner;
    final TransItem item;

    SendCardTask(PickToggleCard.Toggle owner, TransItem item) {
        this.owner = owner;
        this.item = item;
    }
}
