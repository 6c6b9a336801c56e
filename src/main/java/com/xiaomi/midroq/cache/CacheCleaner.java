package com.xiaomi.midroq.cache;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache folders; the main screen runs it at most once in twelve hours.
 */
public class CacheCleaner {

    public static void clean(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
