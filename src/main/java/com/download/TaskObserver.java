/*
 * Receives each task that DownloadManager.notifyObservers posts as changed.
 */
package com.download;

public interface TaskObserver {

    /*回调函数均运行在主线程 */
    public void onTaskChanged(DownloadTask task);

}
