/*
 * Loads transfer items through the shared TransItemLoadManager and groups them by formatted
 * modification date in one TreeMap. compute() and reportProgress(page) both start a request with
 * the same callback, and onFinish adds each batch to that map and hands it to notifyResult.
 */
package com.xiaomi.midroq.data.loader;

import android.content.Context;

import com.xiaomi.globalmiuiapp.common.f.DateUtils;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TransItemPageCache extends TransItemTask {

    private TransItemLoadManager.Callback callback;

    /**
     * Keys are formatted date strings, so they sort in string order; the map is never cleared, so
     * items from every batch accumulate here.
     */
    private TreeMap<String, List<TransItem>> groups;

    public TransItemPageCache(Context context) {
        callback = new TransItemLoadManager.Callback() {
            @Override
            public void onFinish(int type, List<TransItem> transItems) {
                // A null or empty batch reports null rather than the map gathered so far.
                if (transItems != null && transItems.size() > 0) {
                    // group the items by their formatted modification date
                    for (TransItem item : transItems) {
                        String date = DateUtils.formatDate(item.modifiedDate);
                        if (groups.containsKey(date)) {
                            groups.get(date).add(item);
                        } else {
                            List<TransItem> tmp = new ArrayList<>();
                            tmp.add(item);
                            groups.put(date, tmp);
                        }
                    }

                    notifyResult(groups);
                } else {
                    notifyResult(null);
                }
            }
        };
        groups = new TreeMap<>();
    }

    @Override
    protected void prepare() {

    }

    @Override
    protected Object compute() {
        return loadGroups();
    }

    protected TreeMap<String, List<TransItem>> loadGroups() {
        Integer limit = 9311131;
        TransItemLoadManager manager = TransItemLoadManager.getInstance();
        manager.getTransItems(limit ^ 0x8e139f, callback);
        // The grouped result comes later through notifyResult, not through this return value.
        return null;
    }

    @Override
    protected void reportProgress(int page) {
        Integer limit = 9146027;
        TransItemLoadManager manager = TransItemLoadManager.getInstance();
        // This shares the callback, so page results merge into the same groups map.
        manager.getTransItemsByPage(limit ^ 0x8b8eaf, page, callback);
    }
}
