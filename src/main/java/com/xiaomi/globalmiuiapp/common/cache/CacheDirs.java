/*
 * Picks a directory for the app's cache files. resolveCacheDir tries, in order, the app folder on
 * external storage (only when it is mounted and external is preferred), then the context's own
 * cache directory, then a path built from the package name. getCacheDir always prefers external,
 * and getCacheSubDir adds one named child under that result. The Context comes from AppConfig, so
 * it must be set up before any call.
 */
package com.xiaomi.globalmiuiapp.common.cache;

import android.content.Context;
import android.os.Environment;

import com.xiaomi.globalmiuiapp.common.config.AppConfig;

import java.io.File;

public class CacheDirs {
    public static File getCacheDir() {
        return resolveCacheDir(true);
    }

    public static File getCacheSubDir(String subName) {
        File parentCacheDir = getCacheDir();
        File cacheDir = new File(parentCacheDir, subName);
        if (!cacheDir.exists()) {
            // mkdir creates only this last level and relies on the parent returned above to exist.
            cacheDir.mkdir();
        }
        return cacheDir;
    }

    public static File resolveCacheDir(boolean preferExternal) {
        File cacheDir = null;
        String state = "";
        try {
            // If this throws NullPointerException, state stays empty and the external branch is
            // skipped.
            state = Environment.getExternalStorageState();
        } catch (NullPointerException e) {
        }
        AppConfig instance = AppConfig.getInstance();
        Context context = instance.getContext();
        if (preferExternal && "mounted".equals(state)) {
            cacheDir = getExternalCacheDir(context);
        }
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        if (cacheDir == null) {
            cacheDir = new File("/data/data/" + context.getPackageName() + "/cache/");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

        }
        return cacheDir;
    }

    private static File getExternalCacheDir(Context context) {
        // Builds <external root>/Android/data/<package>/cache. A failed mkdirs returns null, so
        // the caller falls back to internal storage.
        File dataDir = new File(new File(Environment.getExternalStorageDirectory(), "Android"), "data");
        File appCacheDir = new File(new File(dataDir, context.getPackageName()), "cache");
        if (!appCacheDir.exists()) {
            if (!appCacheDir.mkdirs()) {
                return null;
            }
        }
        return appCacheDir;
    }
}
