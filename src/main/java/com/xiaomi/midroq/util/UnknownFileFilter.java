/*
 * Filters directory entries. In the root directory, image, video, audio and APK files are rejected
 * even when hidden files are shown. Any other file is accepted when isShowHiddenFile is set, and
 * otherwise HiddenFilenameFilter decides.
 */
package com.xiaomi.midroq.util;

import android.text.TextUtils;

import java.io.File;

public class UnknownFileFilter extends HiddenFilenameFilter {
    public String rootPath;
    public boolean isShowHiddenFile;

    public UnknownFileFilter(String rootPath, boolean isShowHiddenFile) {
        super();
        this.rootPath = rootPath;
        this.isShowHiddenFile = isShowHiddenFile;
    }

    @Override
    public boolean accept(File dir, String filename) {
        // This compares exact path strings, so a trailing separator on rootPath alone keeps root
        // entries from matching.
        if (TextUtils.equals(dir.getPath(), rootPath)) {
            String ext = FileUtils.getFileExt(filename);
            if (FileConstant.isImageFileType(ext)
                    || FileConstant.isVideoFileType(ext)
                    || FileConstant.isAudioFileType(ext)
                    || FileConstant.isApkFileType(ext)) {
                return false;
            }
        }
        if (isShowHiddenFile) {
            return true;
        }
        return super.accept(dir, filename);
    }
}
