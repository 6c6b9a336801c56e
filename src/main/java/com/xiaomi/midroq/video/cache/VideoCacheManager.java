/*
 * Keeps one process-wide registry of background prefetch jobs, keyed by source URL, where each
 * VideoUrlFetcher carries a position index and a reference to the shared CacheStorage. putEntry
 * registers a job only when hasCachedFile finds no usable data, and starts it on the one-thread
 * executor while the initialized flag is set. trimCache clears that flag and stops jobs on one
 * side of a position. evictStale sets the flag again and restarts still-uncached jobs on the other
 * side. getFilePath stops a URL's job and returns the storage address when enough data exists,
 * otherwise the original URL.
 */
package com.xiaomi.midroq.video.cache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.proxy.cache.CacheStorage;

import android.content.Context;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import xyz.doikki.videoplayer.util.L;

/**
 * 全局视频预缓存管理器
 */
public class VideoCacheManager {

    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * partly constructed manager.
     */
    private static volatile VideoCacheManager instance;

    // 编码后的日志文本
    private static final short[] ENCODED_TEXT = {611, 626, 614, 608, 630, 579, 609, 630, 639, 636, 626, 631, -759, 1615, 1542,
            1564, 1597, 1546, 1561, 1546, 1565, 1564, 1546, 1596, 1548, 1565, 1536, 1539, 1539, 1621, 1615, 1293, 1288,
            1288, 1340, 1310, 1289, 1280, 1283, 1293, 1288, 1336, 1293, 1311, 1287, 1366, 1356, 2964, 2947, 2965, 2963,
            2955, 2947, 2998, 2964, 2947, 2954, 2953, 2951, 2946, -2820, 2536, 2465, 2491, 2458, 2477, 2494, 2477, 2490,
            2491, 2477, 2459, 2475, 2490, 2471, 2468, 2468, 2546, 2536};

    private CacheStorage storage;

    // 为 false 时新加入的镜像不会立即启动
    private boolean initialized;
    // 记录哪些视频正在预缓存/已缓存
    // key: 原始 Url, value: 镜像 VideoUrlFetcher
    private java.util.LinkedHashMap<String, VideoUrlFetcher> entries;
    /**
     * A single worker thread, so started fetchers run one after another in the order they were
     * submitted.
     */
    private ExecutorService executor;

    private VideoCacheManager(Context context) {
        entries = new java.util.LinkedHashMap<>();
        executor = Executors.newSingleThreadExecutor(); // 使用单一线程池来串行化任务
        storage = RequestQueueProvider.getQueue(context);
        // Starts true, so entries added before any trimCache begin downloading immediately.
        initialized = true;
    }

    /**
     * Only the context from the first call is used; its application context is kept, and contexts
     * passed later are ignored.
     */
    public static VideoCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoCacheManager.class) {
                if (instance == null) {
                    instance = new VideoCacheManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Example: a 800-byte file from fileFor is deleted and gives false; with no such file, a 2 MB
     * temp file gives true and a 500 KB temp file gives false.
     */
    private boolean hasCachedFile(String url) {
        boolean found = false;
        File file = storage.fileFor(url);

        if (file.exists()) {
            // 至少 1KB 才算作有效缓存
            if (file.length() >= 1024) {
                found = true;
            } else {
                // 小于 1KB 的认为是不完整的 / 假缓存，删除它
                file.delete();
            }
        } else {
            // 临时文件达到 1MB 也认为已缓存
            File tempFile = storage.tempFileFor(url);
            found = tempFile.exists() && tempFile.length() >= 1024 * 1024;
        }
        return found;
    }

    // 释放所有缓存
    public void releaseAll() {
        Iterator<Map.Entry<String, VideoUrlFetcher>> it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, VideoUrlFetcher> entry = it.next();
            entry.getValue().stop();
            // Removing through the iterator lets entries be dropped during the loop without a
            // ConcurrentModificationException.
            it.remove();
        }
    }

    // quiet 时停止所有 index >= cacheIndex 的镜像，否则停止所有 index <= cacheIndex 的镜像
    // 之后新加入的镜像不再自动启动，直到 evictStale 重新开启
    public void trimCache(int cacheIndex, boolean quiet) {
        StringBuilder buffer = new StringBuilder();
        // The debug message is assembled from two slices of ENCODED_TEXT placed around cacheIndex
        // and quiet.
        buffer.append(ClassLookup.decodeShorts(ENCODED_TEXT, 0, 13, 531));
        buffer.append(cacheIndex);
        buffer.append(ClassLookup.decodeShorts(ENCODED_TEXT, 13, 18, 1647));
        buffer.append(quiet);
        L.d(buffer.toString());
        // Entries stay in the map; only the flag changes and matching fetchers are stopped, so
        // evictStale can restart them later.
        initialized = false;

        Iterator<Map.Entry<String, VideoUrlFetcher>> it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, VideoUrlFetcher> entry = it.next();
            VideoUrlFetcher fetcher = entry.getValue();

            if (quiet) {
                // Both branches include equality. With cacheIndex 5, quiet stops indexes 5, 6 and
                // 7, while not quiet stops 0 through 5.
                if (fetcher.lineBreak >= cacheIndex) {
                    fetcher.stop();
                }
            } else {
                if (fetcher.lineBreak <= cacheIndex) {
                    fetcher.stop();
                }
            }
        }
    }

    // 删除 url 对应的缓存镜像
    public void removeEntry(String url) {
        VideoUrlFetcher entry = entries.get(url);
        // An unknown URL is a no-op.
        if (entry != null) {
            entry.stop();
            entries.remove(url);
        }
    }

    // 为 url 登记预缓存镜像，可用状态下立即在后台启动
    public void putEntry(String url, int index) {
        // 如果已经有缓存了，就不需要再开启后台请求了
        if (hasCachedFile(url)) {
            // Nothing is registered in this case, so a later getFilePath finds no fetcher to stop.
            return;
        }

        VideoUrlFetcher mirror = new VideoUrlFetcher();
        mirror.sourceUrl = url;
        mirror.lineBreak = index;
        mirror.resolver = storage;
        StringBuilder buffer = new StringBuilder();
        buffer.append(ClassLookup.decodeShorts(ENCODED_TEXT, 31, 16, 1388));
        buffer.append(index);
        L.i(buffer.toString());
        entries.put(url, mirror);
        // While trimmed, the new mirror stays idle until evictStale selects its index.
        if (initialized) {
            mirror.start(executor);
        }
    }

    // 停止对应的镜像；已有缓存时返回 storage 解析出的地址，否则返回原始 URL
    public String getFilePath(String originUrl) {
        VideoUrlFetcher fetcher = entries.get(originUrl);
        if (fetcher != null) {
            // The fetcher is stopped but left in the map, so evictStale may start it again.
            fetcher.stop();
        }

        String found = originUrl;
        if (hasCachedFile(originUrl)) {
            // Only reached when hasCachedFile passed, so a deleted undersized file falls back to
            // originUrl.
            found = storage.resolveUrl(originUrl);
        }
        return found;
    }

    // 重新开启缓存池，并重新启动尚未缓存的镜像
    public void evictStale(int cacheIndex, boolean quiet) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(ClassLookup.decodeShorts(ENCODED_TEXT, 47, 14, 3046));
        buffer.append(cacheIndex);
        buffer.append(ClassLookup.decodeShorts(ENCODED_TEXT, 61, 18, 2504));
        buffer.append(quiet);
        L.d(buffer.toString());
        // Set before the loop so that any putEntry after this call starts its mirror at once.
        initialized = true;

        Iterator<Map.Entry<String, VideoUrlFetcher>> iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            VideoUrlFetcher fetcher = iterator.next().getValue();
            if (quiet) {
                // 安静状态下：index 小于 cacheIndex 且未缓存的重新开始
                if (fetcher.lineBreak < cacheIndex) {
                    if (!hasCachedFile(fetcher.sourceUrl)) {
                        fetcher.start(executor);
                    }
                }
            } else {
                // 非安静状态下：index 大于 cacheIndex 且未缓存的重新开始
                if (fetcher.lineBreak > cacheIndex) {
                    if (!hasCachedFile(fetcher.sourceUrl)) {
                        fetcher.start(executor);
                    }
                }
            }
        }
    }
}
