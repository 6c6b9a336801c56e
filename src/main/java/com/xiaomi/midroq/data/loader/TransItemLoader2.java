package com.xiaomi.midroq.data.loader;

import android.os.AsyncTask;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.util.FileUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public class TransItemLoader2 extends TransItemTask {

    private TransItemLoadManager.Callback callback;
    TreeMap<String, List<TransItem>> cache;

    public TransItemLoader2() {
        callback = new TransItemLoadManager.Callback() {
            @Override
            public void onFinish(int type, List<TransItem> items) {
                new AsyncTask<Void, Void, Void>() {
                    private final TreeMap<String, List<TransItem>> batch = new TreeMap<>();

                    @Override
                    protected Void doInBackground(Void... voids) {
                        // Group the loaded items by the key derived from their file path
                        for (TransItem item : items) {
                            // Items whose paths give the same name share one list, and the TreeMap
                            // keeps tags sorted.
                            String tag = FileUtils.getFileName(item.filePath);
                            if (batch.containsKey(tag)) {
                                batch.get(tag).add(item);
                            } else {
                                List<TransItem> transItems = Collections.synchronizedList(new ArrayList<>());
                                transItems.add(item);
                                batch.put(tag, transItems);
                            }
                        }
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void result) {
                        // Runs on the main thread after grouping and passes the whole cache, not
                        // only this batch. The batch is merged into the cache here so that the cache
                        // is only changed on the main thread.
                        for (String tag : batch.keySet()) {
                            List<TransItem> group = cache.get(tag);
                            if (group != null) {
                                group.addAll(batch.get(tag));
                            } else {
                                cache.put(tag, batch.get(tag));
                            }
                        }
                        notifyResult(cache);
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        };
        cache = new TreeMap<>();
    }

    @Override
    protected Object compute() {
        return fetchItems();
    }

    @Override
    protected void prepare() {
        // Drops groups from an earlier load so the same items are not added twice under a tag.
        cache.clear();
    }

    protected TreeMap<String, List<TransItem>> fetchItems() {
        TransItemLoadManager manager = TransItemLoadManager.getInstance();
        manager.getTransItems(TransItemLoadManager.TYPE_ALL_FILES, callback);
        // Returns the map before the callback has filled it, so callers may see it empty; the
        // grouped items arrive later through notifyResult once onPostExecute runs.
        return cache;
    }
}
