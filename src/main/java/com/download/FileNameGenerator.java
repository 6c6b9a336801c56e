package com.download;

/** Names the file a task is stored under while it downloads. */
public interface FileNameGenerator {
    String generateFileName(DownloadTask task);
}
