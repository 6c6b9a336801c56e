package com.xiaomi.midroq.util;

import android.content.Context;
import android.os.Environment;

/**
 * The root of the shared storage the app writes its folders under.
 */
public class StorageUtil {
    /** The external storage root, or null when it is not mounted. */
    public static String getStoragePath(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
