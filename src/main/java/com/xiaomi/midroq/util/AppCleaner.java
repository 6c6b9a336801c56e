/*
 * Deletes the app's private data through one stateless instance. clearData empties the cache,
 * external cache and files directories, drops each database the context lists, then empties
 * shared_prefs except one file. deleteContents recurses depth-first so each directory is emptied
 * before it is deleted.
 */
package com.xiaomi.midroq.util;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's own data when the user declines the privacy notice: caches, files, databases
 * and preferences, all but the preference file that records the decline.
 */
public class AppCleaner {
    private static final AppCleaner INSTANCE = new AppCleaner();

    private AppCleaner() {
    }

    public static AppCleaner getInstance() {
        return INSTANCE;
    }

    public void clearData(Context context, String keptPrefsName) {
        deleteContents(context.getCacheDir(), null);
        deleteContents(context.getExternalCacheDir(), null);
        deleteContents(context.getFilesDir(), null);
        for (String name : context.databaseList()) {
            context.deleteDatabase(name);
        }
        File prefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        // Each preference name is stored as a ".xml" file, so a kept name of "consent" spares
        // consent.xml.
        deleteContents(prefsDir, keptPrefsName == null ? null : keptPrefsName + ".xml");
    }

    private static void deleteContents(File dir, String keptName) {
        // A null directory or an unreadable listing ends quietly with nothing deleted.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A null keptName matches nothing, and recursion passes null, so only a top-level file
            // can be kept.
            if (child.getName().equals(keptName)) {
                continue;
            }
            if (child.isDirectory()) {
                deleteContents(child, null);
            }
            // The delete result is not checked, so a file that cannot be removed stays without any
            // error.
            child.delete();
        }
    }
}
