/*
 * Maps a version code to feature support; each bound is exclusive, so a version code equal to the
 * threshold returns false.
 */
package com.xiaomi.midroq.util;

public class VersionCapabilities {
    public static boolean isSupportTransferFileIcon(int versionCode) {
        return versionCode > 12013;
    }

    public static boolean isSupportTransferFileSafely(int versionCode) {
        return versionCode > 12403;
    }
}
