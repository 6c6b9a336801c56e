/*
 * Wraps a captured history entity as a one-argument Kotlin function whose invoke casts its
 * argument to a_2, calls deleteFiles and returns Unit. deleteFiles null-checks the receiver, then
 * deletes from storage each file path listed in the entity's origin data. The history row itself
 * is left in place, and the receiver is not otherwise used.
 */
package com.xiaomi.midroq.send.history;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.newhistory.FilePickHistoryAdapter;
import com.xiaomi.midroq.util.FileUtils;

import java.util.Iterator;

import org.jetbrains.anko.a_2;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

final class DeleteFilesHandler extends Lambda implements Function1 {
    private static final short[] ENCODED_TEXT = {2392, 2312, 2324, 2325, 2319, 2392, 2328, 2323, 2365, 2319, 2309, 2322, 2335};
    final TransItemsHistoryEntity entity;

    DeleteFilesHandler(TransItemsHistoryEntity transItemsHistoryEntity) {
        super(2971038 ^ 0x2d559f);
        this.entity = transItemsHistoryEntity;
    }

    public final void deleteFiles(a_2<FilePickHistoryAdapter> receiver) {
        // The null check runs before any file is touched.
        Intrinsics.checkNotNullParameter(receiver, ClassLookup.decodeShorts(ENCODED_TEXT, 0, 2202924 ^ 0x219d21, 0x7127fc ^ 7417472));
        // An empty origin list deletes nothing; otherwise each item's filePath goes to
        // FileUtils.deleteFile one at a time, in list order.
        Iterator<TransItem> iterator = entity.getOriginData().iterator();
        while (iterator.hasNext()) {
            FileUtils.deleteFile(iterator.next().filePath);
        }
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an a_2 fails here with ClassCastException.
        deleteFiles((a_2) obj);
        return Unit.INSTANCE;
    }
}
