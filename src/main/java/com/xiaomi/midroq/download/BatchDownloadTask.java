package com.xiaomi.midroq.download;

import android.content.Context;

import com.xiaomi.midroq.cache.PageCache;

import java.util.List;

/**
 * Runnable that processes a list of PageCache items in order,
 * reporting start, each item, progress and completion to a DownloadCallback.
 */
public class BatchDownloadTask implements Runnable {

    private List<PageCache> items;
    private DownloadCallback callback;
    private Context appContext;

    public BatchDownloadTask(Context context, List<PageCache> pages) {
        // Only the application context is kept, so a passed Activity is not retained; a null
        // context throws here.
        this.appContext = context.getApplicationContext();
        this.items = pages;
    }

    @Override
    public void run() {
        // The callback is optional; set it before run() or no events are sent.
        if (callback != null) {
            callback.onBatchStart(true);
        }

        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // A null element throws NullPointerException at clearCache and ends the batch.
                PageCache item = items.get(i);
                item.clearCache(appContext);
                if (callback != null) {
                    callback.onItemDone(item, true);
                    // reports the index of the item just processed
                    callback.onBatchProgress(i, items.size(), true);
                }
            }
        }

        // also reached with a null list
        if (callback != null) {
            callback.onBatchDone(items, true);
        }
    }

    public void setCallback(DownloadCallback cb) {
        this.callback = cb;
    }
}
