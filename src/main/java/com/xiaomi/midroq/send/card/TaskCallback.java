package com.xiaomi.midroq.send.card;

import com.xiaomi.midroq.data.TransItem;

/**
 * The toggle tap and the row's item that PickFileSendRunnable picks or unpicks.
 */
class TaskCallback {
    final PickToggleCard.Toggle task;
    final TransItem item;

    TaskCallback(PickToggleCard.Toggle task, TransItem item) {
        this.task = task;
        this.item = item;
    }
}
