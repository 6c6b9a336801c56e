/*
 * Runs one download task on the calling thread: it picks a ".temp" file, fetches the address into
 * it with retries, then renames it to the task's save path. Each attempt resumes from the bytes
 * already in the temp file by sending an HTTP Range request. cancel and delete only set flags; the
 * worker checks them between reads and at fixed points in run, so a stop takes effect there. Every
 * outcome (started, progress, cancelled, deleted, error, finished) is reported back through the
 * DownloadManager.
 */
package com.download;

import android.os.SystemClock;
import android.text.TextUtils;

import rensafen.service.log.RensaFenLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches one task over HTTP into a ".temp" file, going on from the bytes already there, and moves
 * it to its save path when complete. A failed attempt is retried as the config says.
 */
class DownloadRunnable implements Runnable {
    private static final String TAG = "DownloadRunnable";
    /**
     * Progress is reported at most once per 200 ms while reading, plus once more when the body
     * ends.
     */
    private static final long PROGRESS_INTERVAL_MS = 200;

    private final DownloadManager manager;
    private final DownloadTask task;
    /**
     * Set from other threads and read by the worker, so volatile makes a request visible at its
     * next check.
     */
    private volatile boolean cancelled;
    private volatile boolean deleted;

    DownloadRunnable(DownloadManager manager, DownloadTask task) {
        this.manager = manager;
        this.task = task;
    }

    void cancel() {
        cancelled = true;
    }

    void delete() {
        deleted = true;
    }

    @Override
    public void run() {
        DownloadConfig config = manager.getConfig();
        // A task without a file name gets one from the configured generator before any path is
        // built from it.
        if (TextUtils.isEmpty(task.getFileName())) {
            task.setFileName(config.getFileNameGenerator().generateFileName(task));
        }
        // A task going on from a recorded ".temp" file keeps it; others start a new one.
        String recorded = task.getFilePath();
        // The configured temp dir is used when set, otherwise the task's own download folder.
        String dir = TextUtils.isEmpty(config.getTempDir()) ? manager.getTaskPath(task) : config.getTempDir();
        // A recorded path that is the finished file, say "/d/a.bin", does not end in ".temp", so a
        // new temp file is chosen instead of writing into the saved file.
        File tempFile = recorded != null && recorded.endsWith(".temp")
                ? new File(recorded) : new File(dir, task.getFileName() + ".temp");
        task.setFilePath(tempFile.getPath());
        // Checked before notifyStarted, so a task stopped while it waited ends without ever
        // reporting a start.
        if (stopRequested(tempFile)) {
            return;
        }
        manager.notifyStarted(task);
        int attempts = 0;
        while (true) {
            try {
                fetch(config, tempFile);
                break;
            } catch (IOException e) {
                RensaFenLog.logWarn(TAG, "download attempt failed, " + task.getId() + ": " + e, new Object[0]);
                if (stopRequested(tempFile)) {
                    return;
                }
                // With a retry count of 2, the first and second failures retry and the third makes
                // attempts 3 > 2, so there are at most three fetches in all; each retry resumes
                // from the temp file's length.
                if (++attempts > config.getRetryCount()) {
                    manager.notifyError(task);
                    return;
                }
            }
        }
        // fetch also returns normally when stopped mid-stream, so this check keeps a partial file
        // from being moved to the save path.
        if (stopRequested(tempFile)) {
            return;
        }
        File saveFile = new File(task.getSavePath());
        File parent = saveFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // On a failed rename the temp file stays, and the task's file path still points to it.
        if (!tempFile.renameTo(saveFile)) {
            RensaFenLog.logError(TAG, "cannot move download to " + saveFile);
            manager.notifyError(task);
            return;
        }
        task.setFilePath(saveFile.getPath());
        manager.notifyFinished(task);
    }

    /** Ends the task when it was cancelled or deleted; a deleted task loses its partial file. */
    private boolean stopRequested(File tempFile) {
        if (deleted) {
            tempFile.delete();
            manager.notifyDeleted(task);
            return true;
        }
        if (cancelled) {
            manager.notifyCancelled(task);
            return true;
        }
        return false;
    }

    private void fetch(DownloadConfig config, File tempFile) throws IOException {
        File parent = tempFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        // The temp file's length is the resume point.
        long offset = tempFile.exists() ? tempFile.length() : 0L;
        HttpURLConnection connection = (HttpURLConnection) new URL(task.getUri()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        if (!TextUtils.isEmpty(config.getUserAgent())) {
            connection.setRequestProperty("User-Agent", config.getUserAgent());
        }
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        try {
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                // A 200 answer ignores the range, so the file is rewritten from byte 0 (setLength
                // below truncates it).
                offset = 0L; // the server sends the whole file again
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                // Any other status counts as a failed attempt in run's retry loop.
                throw new IOException("HTTP " + code);
            }
            long length = connection.getContentLengthLong();
            // The total is set only while unknown: 1000 bytes on disk plus a 206 body of 4000
            // gives 5000.
            if (task.getTotalSize() <= 0 && length > 0) {
                task.setTotalSize(offset + length);
            }
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile out = new RandomAccessFile(tempFile, "rw")) {
                // Truncating to offset drops any bytes past the resume point before writing.
                out.setLength(offset);
                out.seek(offset);
                byte[] buffer = new byte[8192];
                long downloaded = offset;
                long lastTime = SystemClock.elapsedRealtime();
                long lastBytes = downloaded;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // The chunk just read is dropped, so the recorded size matches what is on
                    // disk.
                    if (cancelled || deleted) {
                        task.setDownloadedSize(downloaded);
                        return;
                    }
                    out.write(buffer, 0, read);
                    downloaded += read;
                    task.setDownloadedSize(downloaded);
                    long now = SystemClock.elapsedRealtime();
                    if (now - lastTime >= PROGRESS_INTERVAL_MS) {
                        // Speed in bytes per second: 65536 bytes over 250 ms gives 262144.
                        manager.notifyProgress(task, downloaded, (downloaded - lastBytes) * 1000 / (now - lastTime));
                        lastTime = now;
                        lastBytes = downloaded;
                    }
                }
                // A body that ends short of a known total is a failed attempt, so the next one
                // resumes from here.
                if (task.getTotalSize() > 0 && downloaded < task.getTotalSize()) {
                    throw new IOException("connection closed at " + downloaded + " of " + task.getTotalSize());
                }
                manager.notifyProgress(task, downloaded, 0);
            }
        } finally {
            // The connection is closed on every path out, thrown errors included.
            connection.disconnect();
        }
    }
}
