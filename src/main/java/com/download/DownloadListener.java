/*
 * Callbacks that DownloadManager posts through its handler as a task starts, progresses, pauses,
 * resumes, completes, is cancelled, fails or is deleted.
 */
package com.download;

public interface DownloadListener {

        /*回调函数均运行在主线程 */
        public void onStart(DownloadTask task);

        public void onProgress(DownloadTask task, long downloadedSize, long totalSize);

        public void onPause(DownloadTask task);

        public void onResume(DownloadTask task);

        public void onComplete(DownloadTask task);

        public void onCancel(DownloadTask task);

        public void onError(DownloadTask task);

        public void onDelete(DownloadTask task);

}
