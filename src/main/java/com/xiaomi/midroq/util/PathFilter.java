/*
 * Filters directory entries: in the one directory whose path exactly equals the stored path,
 * entries whose base name is classed as audio, video, image or APK are refused; every other entry
 * is either accepted outright or passed to the parent filter, depending on the inverted flag.
 */
package com.xiaomi.midroq.util;

import android.text.TextUtils;

import java.io.File;

public class PathFilter extends NonHiddenFileFilter {
    private String path;
    private boolean inverted;

    public PathFilter(String path, boolean inverted) {
        this.path = path;
        this.inverted = inverted;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Inside the filtered directory, files of these kinds are rejected
        if (TextUtils.equals(dir.getPath(), this.path)) {
            String baseName = FileUtils.getBaseName(name);
            if (FileConstant.isAudioFileType(baseName)) {
                return false;
            }
            if (FileConstant.isVideoFileType(baseName)) {
                return false;
            }
            if (FileConstant.isImageFileType(baseName)) {
                return false;
            }
            if (FileConstant.isApkFileType(baseName)) {
                return false;
            }
        }
        // When inverted is set, the parent's check is skipped, so every entry not refused above is
        // accepted.
        if (this.inverted) {
            return true;
        }
        return super.accept(dir, name);
    }
}
