/*
 * Removes one history entry from the transfer database, then posts a HistoryDataChangeEvent on the
 * default EventBus. It runs as a one-argument Kotlin block whose invoke delegates to removeEntry
 * and returns Unit.
 */
package com.xiaomi.midroq.send.newhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.eventbus.HistoryDataChangeEvent;

import org.jetbrains.anko.a_2;

/** Background block that removes a history entry from the database and announces the change. */
final class DeleteHistoryEntryTask extends Lambda implements Function1 {
    final TransItemsHistoryEntity historyEntity;

    DeleteHistoryEntryTask(TransItemsHistoryEntity transItemsEntity) {
        super(1);
        this.historyEntity = transItemsEntity;
    }

    public final void removeEntry(a_2<FilePickHistoryAdapter> adapter) {
        TransferHistoryDatabase.getInstance().getTransferDao().delete(this.historyEntity);
        // The event is posted after the DAO delete call returns, so subscribers hear of the change
        // only once the delete has been issued.
        de.greenrobot.event.EventBus.getDefault().post(new HistoryDataChangeEvent());
    }

    @Override
    public Object invoke(Object obj) {
        removeEntry((a_2) obj);
        return Unit.INSTANCE;
    }
}
