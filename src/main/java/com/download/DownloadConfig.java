/*
 * Holds the download settings: save and temp directories, user agent, worker thread count, retry
 * count and the file name generator. The save directory defaults to a download folder under
 * StorageConstants.ROOT_DIR. A config comes either from create(), which gives the defaults, or
 * from DownloadConfigBuilder, whose setters write straight into one private config.
 */
package com.download;

import android.content.Context;

import java.io.File;

public class DownloadConfig {
    private String downloadDir = StorageConstants.ROOT_DIR
            + File.separator
            + "download";//下载文件保存目录
    private String tempDir; //下载中的临时文件目录，未设置时与保存目录相同
    private String userAgent;
    /**
     * DownloadManager reads this only when it creates its fixed thread pool, so changing it later
     * leaves an existing pool unchanged.
     */
    private int threadCount = 2;
    private int retryCount = 2; //默认重试次数
    private FileNameGenerator fileNameGenerator; //默认文件名生成器

    /**
     * Every config starts with the default file name generator; the builder may replace it with
     * any value, including null.
     */
    private DownloadConfig() {
        fileNameGenerator = new DefaultFileNameGenerator();
    }

    public static DownloadConfig create() {
        return new DownloadConfig();
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public String getTempDir() {
        return tempDir;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public FileNameGenerator getFileNameGenerator() {
        return fileNameGenerator;
    }

    public static class DownloadConfigBuilder {
        private DownloadConfig config = new DownloadConfig();

        public DownloadConfigBuilder(Context context) {

        }

        public DownloadConfigBuilder setDownloadDir(String downloadDir) {
            config.downloadDir = downloadDir;
            return this;
        }

        public DownloadConfigBuilder setTempDir(String tempDir) {
            config.tempDir = tempDir;
            return this;
        }

        public DownloadConfigBuilder setThreadCount(int threadCount) {
            config.threadCount = threadCount;
            return this;
        }

        public DownloadConfigBuilder setFileNameGenerator(FileNameGenerator fileNameGenerator) {
            config.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public DownloadConfigBuilder setUserAgent(String userAgent) {
            config.userAgent = userAgent;
            return this;
        }

        /**
         * Returns the builder's single instance every time, so setter calls made after build still
         * change a config already handed out.
         */
        public DownloadConfig build() {
            return config;
        }
    }
}
