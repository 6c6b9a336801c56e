/*
 * Deletes from storage each file listed in a history entry's original data, when run as a
 * one-argument Kotlin function block. The entry is fixed at construction, and invoke casts its
 * argument and delegates to deleteItems, then returns Unit.
 */
package com.xiaomi.midroq.send.newhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.util.FileUtils;

import java.util.Iterator;

import org.jetbrains.anko.a_2;

/** Background block that removes the files of a history entry from storage. */
final class DeleteFilesTask extends Lambda implements Function1 {
    final TransItemsHistoryEntity historyEntity;

    DeleteFilesTask(TransItemsHistoryEntity transItemsEntity) {
        // Arity 1 tells the Kotlin Lambda base that this block takes one argument.
        super(1);
        this.historyEntity = transItemsEntity;
    }

    public final void deleteItems(a_2<FilePickHistoryAdapter> adapter) {
        Iterator<TransItem> iterator = this.historyEntity.getOriginData().iterator();
        while (iterator.hasNext()) {
            TransItem file = iterator.next();
            // Split-app items are deleted recursively, and every other item goes through
            // deleteWithParents, so this branch only picks which FileUtils helper handles the
            // path.
            if (file.isSplitApp) {
                FileUtils.deleteRecursively(file.filePath);
            } else {
                FileUtils.deleteWithParents(file.filePath);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        deleteItems((a_2) obj);
        return Unit.INSTANCE;
    }
}
