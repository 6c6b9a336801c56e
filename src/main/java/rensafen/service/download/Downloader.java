/*
 * Declares the callback contract a downloader uses to report a file queue to its client: the
 * queue's files being set or extended, each file's start, progress, pause, failure, removal and
 * completion, saved paths, and the end of the whole queue.
 */
package rensafen.service.download;

import java.util.List;

import rensafen.typedef.xmpp.FileInfo;

public interface Downloader {
    interface DownloadListener {

        void onDownloadProgress(String fileId, long finishedSizeCurrentFile, long TotalFinishedSize, long speed);

        void onDownloadFinished(String fileId, String savePath);

        void onDownloadStarted(String fileId, String fromId, long pendingSize);

        void setFiles(List<FileInfo> fd);

        void addFiles(List<FileInfo> fd);

        void onDownloadSaved(String savePath);

        void onDownloadPaused(String fileId);

        void onDownloadFailed(String fileId);

        void onDownloadRemoved(String fileId);

        void onQueueFinished();
    }
}
