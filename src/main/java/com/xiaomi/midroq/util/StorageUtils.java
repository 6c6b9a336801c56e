package com.xiaomi.midroq.util;

import com.xiaomi.midroq.RensaFenApplication;

/**
 * Free-space checks for the files the app writes before a transfer.
 */
public class StorageUtils {

    /** Whether the app's own storage (where it packs files before sending) has room for this many bytes. */
    public static boolean hasEnoughSpace(long bytes) {
        return RensaFenApplication.getAppContext().getCacheDir().getUsableSpace() > bytes;
    }
}
