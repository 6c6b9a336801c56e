/*
 * Receives batch events: onBatchStart first, then onItemDone and onBatchProgress for each item,
 * then onBatchDone, as BatchDownloadTask calls them.
 */
package com.xiaomi.midroq.download;

import com.xiaomi.midroq.cache.PageCache;

import java.util.List;

/**
 * Callback interface for batch progress and completion.
 */
public interface DownloadCallback {
    void onItemDone(PageCache item, boolean success);
    void onBatchDone(List<PageCache> items, boolean success);
    void onBatchProgress(int completed, int total, boolean success);
    void onBatchStart(boolean started);
}
