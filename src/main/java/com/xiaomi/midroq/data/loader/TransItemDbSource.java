/*
 * Loads saved transfer items from the local history database for TransItemLoader. On each
 * subscription it gets the history DAO through TransferHistoryDatabase.getInstance(), queries the
 * rows of one type, converts each row's JSON content into a TransItem with Gson and collects them
 * in an ArrayList. The list goes to the emitter as one onNext value, which TransItemLoader.compute
 * passes to its loadItems step on the main thread. TransItemTypeToken supplies the target type for
 * each parse.
 */
package com.xiaomi.midroq.data.loader;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.google.firebase.internal._u6dfu6e2u6e3u6e8u6e1;
import com.xiaomi.midroq.broadcastreceiver.StringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;
import com.xiaomi.midroq.eventbus.EventStringDecryptor;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


class TransItemDbSource implements ObservableOnSubscribe<List<TransItem>> {
    /**
     * The loader that created this source; TransItemLoader.compute passes itself in.
     */
    final TransItemLoader loader;

    TransItemDbSource(TransItemLoader loader) {
        this.loader = loader;
    }

    // Reads the stored entities, parses each into a TransItem and emits the list; flow is driven by hashed state strings.
    @Override // ObservableOnSubscribe
    public void subscribe(ObservableEmitter<List<TransItem>> emitter) throws Throwable {
        String str = "\u06e6\u06e6\u06e6";
        // Boxed input for the query type. It is XORed with a fixed mask before getByType, so it
        // must be set before the query state runs, or unboxing a null Integer throws
        // NullPointerException.
        Object queryValue = null;
        List<TransItem> list = null;
        Iterator<TransItemsPickFileEntity> it = null;
        TransItemsPickFileEntity entity = null;
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1aa79e) {
                case 251:
                case 25175:
                    str = "\u06e4\u06e0\u06e2";
                    continue;
                case 2210:
                    // All rows travel together as one List value rather than one emission per row.
                    emitter.onNext(list);
                    str = "\u06e3\u06e7\u06e7";
                    continue;
                case 3294:
                    // A fresh list is made on every subscription, so repeated subscriptions never
                    // share or append to each other's results.
                    list = new ArrayList<>();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    } else {
                        str = "\u06e6\u06e5\u06e0";
                        continue;
                    }
                case 4253:
                    return;
                case 4600:
                    if (_u6dfu6e2u6e3u6e8u6e1._ۣ۟ۡۢۦ() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    } else {
                        str = "\u06e6\u06e6\u06e6";
                        continue;
                    }
                case 5248:
                    // The current entity is held in a local so the parse state can read its
                    // content; next() relies on the hasNext check in the loop state.
                    entity = it.next();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        str = "\u06e5\u06e1\u06df";
                        continue;
                    } else {
                        str = "\u06e6\u06e4\u06e2";
                        continue;
                    }
                case 7491:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    } else {
                        str = "\u06df\u06e2\u06e8";
                        continue;
                    }
                case 7800:
                    // When the iterator runs out, the switch breaks and the state moves on, which
                    // leaves the loop over rows.
                    if (it.hasNext()) {
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        } else {
                            str = "\u06e2\u06e6\u06e2";
                            continue;
                        }
                    }
                    break;
                case 26015:
                    // TransItemLoader.compute subscribes on Schedulers.io(), so this database read
                    // runs on a background thread and not on the main thread.
                    it = TransferHistoryDatabase.getInstance().getHistoryDao().getByType(((Integer) queryValue).intValue() ^ 0x2d0858).iterator();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e0\u06e7\u06e2";
                        continue;
                    } else {
                        str = "\u06e4\u06e0\u06e2";
                        continue;
                    }
                case 26040:
                    queryValue = new Integer(2951240);
                    str = "\u06e0\u06e3\u06e3";
                    continue;
                case 26234:
                    // Gson parses the row's content string as JSON into a TransItem. Malformed
                    // JSON throws out of subscribe, and Observable.create delivers that exception
                    // as onError to the loader's observer.
                    list.add((TransItem) new com.google.gson.Gson().fromJson(entity.getContent(), new TransItemTypeToken(this).getType()));
                    str = "\u06e4\u06e8\u06e1";
                    continue;
                case 1735585:
                    break;
                default:
                    continue;
            }
            str = "\u06e1\u06e5\u06e0";
        }
    }
}
