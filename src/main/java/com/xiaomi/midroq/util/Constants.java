package com.xiaomi.midroq.util;

import android.content.Context;

import com.download.StorageConstants;

import java.io.File;

/** Where the app keeps what it receives: a folder on the shared storage or on the app's SD card folder. */
public class Constants {
    /** The cleaner's progress cap: the scan engine's interval. */
    public static final long MAX_PROGRESS = StoragePaths.initTime;
    public static final String DOWNLOAD_PATH = new File(StorageConstants.ROOT_DIR, "Rensafen").getAbsolutePath();

    public static File getRensaFenSdPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : new File(DOWNLOAD_PATH);
    }
}
