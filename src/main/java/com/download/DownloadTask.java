package com.download;

import android.text.TextUtils;

import java.io.File;

/**
 * One file to download: where it comes from, where it goes and how far it got. States: 1 waiting,
 * 2 downloading, 4 paused, 8 cancelled, 16 finished, 32 failed, 64 deleted.
 */
public class DownloadTask {
    private String id;
    private String uri;
    private String name;
    private String relativePath;
    private String fileName;
    private String filePath;
    private boolean directory;
    private long totalSize;
    private long downloadedSize;
    private long modifiedTime;
    private long updateTime;
    private String checksum;
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** The folder below the download directory the file goes to. */
    public String getRelativePath() {
        return relativePath;
    }

    public void setParent(String parent) {
        this.relativePath = parent;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /** Where the bytes are now: the ".temp" file while downloading, the saved file once done. */
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /** The file the download ends in: its own name, else the generated one. */
    public String getSavePath() {
        String dir = DownloadManager.getInstance().getTaskPath(this);
        return new File(dir, TextUtils.isEmpty(name) ? fileName : name).getPath();
    }

    public boolean isDirectory() {
        return directory;
    }

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    /** The bytes still to fetch. */
    public long getPendingSize() {
        return Math.max(0L, totalSize - downloadedSize);
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
