/*
 * Reads the stored history rows of type 10 and parses each row's JSON content into a TransItem
 * with Gson. It then emits the list once to the observer, keeping the order the DAO returns.
 */
package com.xiaomi.midroq.data.loader;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class LoadSubscriber implements ObservableOnSubscribe<List<TransItem>> {
    final TransItemListLoader loader;

    LoadSubscriber(TransItemListLoader loader) {
        this.loader = loader;
    }

    @Override // ObservableOnSubscribe
    public void subscribe(ObservableEmitter<List<TransItem>> emitter) throws Throwable {
        List<TransItem> transItems = new ArrayList<>();
        Iterator<TransItemsPickFileEntity> it = TransferHistoryDatabase.getInstance().getHistoryDao().getByType(10).iterator();
        while (it.hasNext()) {
            TransItemsPickFileEntity transItemsPickFileEntity = it.next();
            // getType yields the TransItem type, so each row's content must hold one item's JSON.
            transItems.add((TransItem) new com.google.gson.Gson().fromJson(transItemsPickFileEntity.getContent(), new ItemListTypeToken(this).getType()));
        }
        // An empty query still emits an empty list, and an exception thrown above reaches the
        // observer's onError instead.
        emitter.onNext(transItems);
    }
}
