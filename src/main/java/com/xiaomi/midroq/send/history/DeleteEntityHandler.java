/*
 * Wraps a captured history entity as a one-argument Kotlin function: invoke casts its argument to
 * a_2, calls deleteEntity and returns Unit. deleteEntity checks that the receiver is non-null,
 * then removes the entity's row through the DAO of the TransferHistoryDatabase singleton. The
 * receiver is not otherwise used.
 */
package com.xiaomi.midroq.send.history;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.send.newhistory.FilePickHistoryAdapter;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecA;

import org.jetbrains.anko.a_2;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

final class DeleteEntityHandler extends Lambda implements Function1 {
    private static final short[] ENCODED_TEXT = {3201, 3281, 3277, 3276, 3286, 3201, 3265, 3274, 3300, 3286, 3292, 3275, 3270};
    final TransItemsHistoryEntity entity;

    DeleteEntityHandler(TransItemsHistoryEntity transItemsHistoryEntity) {
        // Lambda's constructor takes the function's arity, given here as an XOR expression.
        super(6303602 ^ 0x602f73);
        this.entity = transItemsHistoryEntity;
    }

    public final void deleteEntity(a_2<FilePickHistoryAdapter> receiver) {
        // Throws before any delete if the receiver is null; the decoded text becomes the parameter
        // name in that exception's message.
        Intrinsics.checkNotNullParameter(receiver, ClassLookup.decodeShorts(ENCODED_TEXT, 0, 4909538 ^ 0x4ae9ef, 0x2da285 ^ 2993696));
        TransferHistoryDatabase.getInstance().getTransferDao().delete(entity);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an a_2 fails here with ClassCastException.
        deleteEntity((a_2) obj);
        return Unit.INSTANCE;
    }
}
