/*
 * Collects transfer items and computes a result that it hands to a callback. Callers set a
 * listener; execute2 then runs prepare and, only when a listener is set, compute, while
 * notifyResult and dispatchProgress forward to that listener. saveItems adds lists of types 13 to
 * 16 to the shared item list. For types 1, 3, 10 and 12 it rewrites that type's rows in the
 * history database on a pool thread. It calls prepare in every case.
 */
package com.xiaomi.midroq.data.loader;

import com.google.gson.Gson;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.dao.TransItemsPickFileDao;
import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;
import com.xiaomi.miftp.util.ThreadPoolManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class TransItemTask<Result> {
    protected List<TransItem> items;
    protected ResultCallback<Result> listener;

    public TransItemTask() {
        // A copy-on-write list lets the background save read items while other threads add to it.
        items = new CopyOnWriteArrayList<>();
    }

    // true when items2 holds the same elements as items1
    private boolean sameItems(List<TransItem> items1, List<TransItem> items2) {
        if (items2 == null) {
            return false;
        }
        if (items1.size() != items2.size()) {
            return false;
        }
        // Containment is checked one way only after equal sizes, so duplicates can match unequal
        // lists, e.g. [a,a,b] against [a,b,b].
        for (TransItem item1 : items2) {
            if (!items1.contains(item1)) {
                return false;
            }
        }
        return true;
    }

    public void setListener(ResultCallback<Result> listener) {
        this.listener = listener;
    }

    public void execute2() {
        prepare();
        if (listener == null) {
            return;
        }
        compute();
    }

    void notifyResult(Result result) {
        // The field is read once, so a null set between the check and the call is never invoked.
        ResultCallback<Result> l = this.listener;
        if (l != null) {
            l.onResult(result);
        }
    }

    public void saveItems(final int type, List<TransItem> list) {
        if (isValidType(type) && list != null) {
            items.addAll(list);
        }
        if (isFileType(type)) {
            // The snapshot is taken on the calling thread, so later changes to list are not
            // written.
            final List<TransItem> copy = new CopyOnWriteArrayList<>();
            copy.addAll(list);
            ThreadPoolManager.getInstance().getThreadPoolExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    TransItemsPickFileDao dao = TransferHistoryDatabase.getInstance().getHistoryDao();
                    if (copy == null || copy.size() <= 0) {
                        return;
                    }
                    // nothing to store when the picked items are unchanged
                    if (sameItems(items, copy)) {
                        return;
                    }
                    // All rows of this type are removed before inserting, so only the latest pick
                    // stays stored, one JSON row per item.
                    dao.deleteByType(type);
                    for (TransItem item : copy) {
                        TransItemsPickFileEntity entity = new TransItemsPickFileEntity(new Gson().toJson(item));
                        entity.setType(type);
                        dao.insert(entity);
                    }
                }
            });
        }
        prepare();
    }

    protected abstract Result compute();

    public boolean isValidType(int type) {
        return type == 13 || type == 14 || type == 15 || type == 16;
    }

    public boolean isFileType(int type) {
        return type == 1 || type == 3 || type == 10 || type == 12;
    }

    protected abstract void prepare();

    public void dispatchProgress(int progress) {
        // Progress is dropped while no listener is set.
        if (listener == null) {
            return;
        }
        reportProgress(progress);
    }

    protected void reportProgress(int progress) {
    }

    public interface ResultCallback<T> {
        void onResult(T t);
    }

}
