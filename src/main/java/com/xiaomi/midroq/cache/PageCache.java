/*
 * Tracks file system paths registered through addPaths and deletes them when clearCache is called,
 * descending into directories. Adding paths and clearing both lock the instance, so they do not
 * interleave on the same cache. Each deleted entry's absolute path is appended to removedPaths.
 * Every instance takes a distinct id from a shared counter, and the remaining settings are stored
 * through setters.
 */
package com.xiaomi.midroq.cache;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;


import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class PageCache {

    /**
     * Passed to ClassLookup.decodeShorts to build the message of the exception thrown in
     * clearCache.
     */
    private static final short[] ENCODED_CHARS = new short[]{2260, 2271, 2192, 2270, 2271, 2244, 2192, 2259, 2257,
            2268, 2268, 2192, 2244, 2264, 2265, 2243, 2192, 2269, 2261, 2244, 2264, 2271, 2260, 2192, 2262, 2242, 2271,
            2269, 2192};

    /**
     * Shared by all instances, so getAndIncrement gives each constructed cache a different id,
     * starting at 0.
     */
    private static AtomicInteger idSequence = new AtomicInteger();

    private int instanceId;
    private String name;
    private String tag;
    private String key;
    private boolean enabled;
    private int maxSize;
    private boolean active;

    protected List<String> paths;
    protected long lastUpdated;

    /**
     * Filled by deleteFiles, which runs inside clearCache under the instance lock.
     */
    protected List<String> removedPaths;

    public PageCache() {
        active = false;
        paths = new ArrayList<>();
        removedPaths = new ArrayList<>();
        instanceId = idSequence.getAndIncrement();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void addPaths(Collection<String> paths) {
        synchronized (this) {
            this.paths.addAll(paths);
        }
    }

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory. The path is recorded before the delete call, whether or not the deletion
     * succeeds.
     */
    private void deleteFiles(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();

            // listFiles returns null on an I/O error, and in that case the directory's contents
            // are skipped.
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    deleteFiles(files[i]);
                }
            }
        }

        removedPaths.add(file.getAbsolutePath());
        file.delete();
    }

    public void clearCache(Context context) {
        synchronized (this) {
            if (this instanceof GroupPageCache) {
                // group caches must override this method instead of reaching the base implementation
                throw new IllegalStateException(ClassLookup.decodeShorts(ENCODED_CHARS, 0,
                        2773176 ^ 0x2a50a5, 0x227879 ^ 2257097) + String.valueOf(getClass()));
            } else {
                for (String path : paths) {
                    // Null entries, which addPaths accepts, are skipped instead of causing a
                    // failure.
                    if (path != null) {
                        deleteFiles(new File(path));
                    }
                }
            }
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void addPaths(String... paths) {
        synchronized (this) {
            for (String path : paths) {
                this.paths.add(path);
            }
        }
    }
}
