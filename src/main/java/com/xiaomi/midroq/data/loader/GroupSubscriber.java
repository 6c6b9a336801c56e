/*
 * Reads every history row of type 12 from the transfer history database, parses each row's JSON
 * content into a TransItem with Gson, and emits the whole list in one onNext call.
 */
package com.xiaomi.midroq.data.loader;

import com.google.gson.Gson;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class GroupSubscriber implements ObservableOnSubscribe<List<TransItem>> {
    final TransItemCache cache;

    GroupSubscriber(TransItemCache cache) {
        this.cache = cache;
    }

    @Override
    public void subscribe(ObservableEmitter<List<TransItem>> emitter) throws Throwable {
        // The query runs on the thread that subscribes, and an empty result still reaches onNext
        // as an empty list.
        List<TransItemsPickFileEntity> histories = TransferHistoryDatabase.getInstance().getHistoryDao().getByType(12);

        List<TransItem> items = new ArrayList<>();

        Iterator<TransItemsPickFileEntity> it = histories.iterator();
        while (it.hasNext()) {
            TransItemsPickFileEntity history = it.next();

            // A row whose content is not valid JSON makes fromJson throw, so no list is emitted
            // for that subscription.
            TransItem pickFile = (TransItem) new Gson().fromJson(history.getContent(), new GroupTypeToken(this).getType());
            items.add(pickFile);
        }

        emitter.onNext(items);
    }
}
