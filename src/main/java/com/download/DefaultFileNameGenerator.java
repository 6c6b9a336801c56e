package com.download;

import com.welvivia.Md5Util;

/** Names a download after the MD5 of its address, so one address always maps to one file. */
public class DefaultFileNameGenerator implements FileNameGenerator {
    @Override
    public String generateFileName(DownloadTask task) {
        return Md5Util.md5Hex(task.getUri());
    }
}
