/*
 * Runs a process-wide singleton that downloads the files of a FileQueue one after another through
 * the com.download task manager and forwards its events to a Downloader.DownloadListener. Callers
 * set the save and temp directories and the listener, then the queue, and then call start(), which
 * configures the task manager and starts the queue's current file. progressCallback drives the
 * sequence: after a completion or removal it starts the queue's current file, and when nothing can
 * be started it clears running and reports the end of the queue. The running flag, currentTask and
 * queuedIds are read and written by both the public calls and the callbacks without any locking.
 */
package rensafen.service.download.impl;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.download.DownloadConfig;
import com.download.DownloadTask;
import com.download.FileNameGenerator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rensafen.service.download.Downloader;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.xmpp.FileInfo;

public class DownloadManager implements Downloader {
    private static final String TAG = DownloadManager.class.getName();

    /**
     * The lock is the class object itself, so getInstance contends on the same monitor a static
     * synchronized method of this class would use.
     */
    private static Object LOCK = DownloadManager.class;

    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed instance once
     * another thread has published it.
     */
    private static volatile DownloadManager instance = null;

    private Context context;
    private String saveDir;
    private String tempDir;

    private boolean running;

    private com.download.DownloadManager taskManager;

    private DownloadTask currentTask;
    private List<String> queuedIds = new ArrayList<>();
    private Downloader.DownloadListener listener;

    private FileQueue fileQueue;

    private DownloadManager(Context context) {
        this.context = context;
        running = false;
    }

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // Only the application context is kept, so the singleton holds no Activity;
                    // the context passed to any later call is ignored.
                    instance = new DownloadManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Returns silently when either path is empty or a directory cannot be made, leaving later
     * steps to fail on their own; the .nomedia marker keeps Android's media scanner out of the
     * temp directory.
     */
    public static void createDirs(String dataDir, String tempDir) {
        if (TextUtils.isEmpty(dataDir) || TextUtils.isEmpty(tempDir)) {
            return;
        }
        File df = new File(dataDir);
        if (!df.isDirectory() && !df.mkdirs()) {
            RensaFenLog.logWarn(TAG, String.format(Locale.US, "%s is not a directory", dataDir));
            return;
        }
        File tf = new File(tempDir);
        if (!tf.isDirectory() && !tf.mkdirs()) {
            RensaFenLog.logWarn(TAG, String.format(Locale.US, "%s is not a directory", tempDir));
            return;
        }
        // Ensure .nomedia file to temp dir
        File nf = new File(tf, ".nomedia");
        if (!nf.exists()) {
            try {
                nf.createNewFile();
            } catch (IOException e) {
                // ignore it when .nomedia file creation failed
            }
        }
    }


    /**
     * Returns false when the manager is stopped, has no queue, or gets a null file, and both
     * callbacks that advance the queue treat false as the end of the queue. The directories are
     * recreated before every file in case they were removed between files.
     */
    private boolean startDownloadFile(FileInfo fileInfo) {
        if (!running || fileQueue == null)
            return false;
        if (fileInfo == null) {
            RensaFenLog.logDebug(TAG, "startDownloadFile: got a null fileInfo object, so can't download, current index: " + fileQueue.getDownloadingIndex());
            return false;
        }
        createDirs(saveDir, tempDir);
        RensaFenLog.logWarn(TAG, String.format(Locale.US, "startDownloadFile: %s (%d), parent %s", fileInfo.getName(), fileInfo.getSize(), fileInfo.getParent()));
        taskManager.setDownloadDir(saveDir);

        // currentTask is replaced before the download begins, so onCancel can tell a cancel for
        // this task from a late cancel for an earlier one.
        currentTask = new DownloadTask();
        currentTask.setUri(fileInfo.getUri());
        currentTask.setName(fileInfo.getName());
        currentTask.setId(fileInfo.getFileId());
        currentTask.setTotalSize(fileInfo.getSize());
        currentTask.setParent(fileInfo.getParent());
        currentTask.setDirectory(fileInfo.isDirectory());
        currentTask.setModifiedTime(fileInfo.getModifiedTime());
        currentTask.setChecksum(fileInfo.getChecksum());
        taskManager.startDownload(currentTask, progressCallback);
        // Recording the id makes canDownload refuse this file until start() clears the list.
        queuedIds.add(fileInfo.getFileId());

        return true;
    }

    /**
     * saveDir and tempDir must already be set, because they are written into the shared task
     * manager's configuration here; the method always returns true.
     */
    private boolean initTaskManager(Context context) {
        taskManager = com.download.DownloadManager.getInstance();
        DownloadConfig.DownloadConfigBuilder builder = new DownloadConfig.DownloadConfigBuilder(context);
        createDirs(saveDir, tempDir);
        builder.setDownloadDir(saveDir);
        builder.setTempDir(tempDir);
        builder.setThreadCount(3);
        builder.setFileNameGenerator(new TaskIdResolver());
        taskManager.configure(builder.build());
        return true;
    }

    /**
     * Probes saveDir for a free name by adding a counter before the extension: if "a.txt" and
     * "a_1.txt" exist, the result is "a_2.txt". A name with no dot, or whose only dot is its first
     * character, is returned without checking whether it exists.
     */
    private String uniqueFileName(String fileName) {
        File f = new File(saveDir, fileName);
        int extIdx = fileName.lastIndexOf(".");
        if (extIdx <= 0)
            return f.getName();
        String ext = fileName.substring(extIdx);
        String base = fileName.substring(0, extIdx);
        int i = 1;
        while (f.exists()) {
            f = new File(saveDir, base + "_" + i + ext);
            i++;
        }
        return f.getName();
    }

    /**
     * Names each downloaded file after its task id, which startDownloadFile sets to the file id.
     */
    private class TaskIdResolver implements FileNameGenerator {

        @Override
        public String generateFileName(DownloadTask task) {
            return task.getId();
        }
    }

    //region Download Listener
    private com.download.DownloadListener progressCallback = new com.download.DownloadListener() {
        @Override
        public void onStart(DownloadTask task) {
            RensaFenLog.logWarn(TAG, "onDownloadStart" +
                    "   index=" + fileQueue.getDownloadingIndex() +
                    "   taskId=" + task.getId() +
                    "   path=" + task.getSavePath());
            // The previous file's full size is added to the total before its counters are
            // replaced. For example, if a 100-byte file has finished with total 100 and
            // current-finished 100, starting the next file makes the total 200, and its first
            // progress of 10 gives 200 - 100 + 10 = 110.
            listener.onDownloadStarted(task.getId(), fileQueue.getFrom(), task.getPendingSize());
            if (fileQueue.getCurrentFileSize() > 0)
                fileQueue.setTotalFinishedSize(fileQueue.getTotalFinishedSize() + fileQueue.getCurrentFileSize());
            fileQueue.setCurrentFileSize(task.getTotalSize());
        }

        @Override
        public void onPause(DownloadTask task) {

        }

        @Override
        public void onResume(DownloadTask task) {

        }

        // Unlike onComplete, this does not call advanceIndex, so the next download is whatever the
        // queue's getCurrentFile returns after the removal.
        @Override
        public void onDelete(DownloadTask task) {
            RensaFenLog.logError(TAG, "onDownloadRemove " + task.getId() + " "
                    + fileQueue.getDownloadingIndex());
            taskManager.removeListener(task);
            listener.onDownloadRemoved(task.getId());
            if (startDownloadFile(fileQueue.getCurrentFile())) {

            } else {
                running = false;
                listener.onQueueFinished();
            }
        }

        @Override
        public void onProgress(DownloadTask task, long finished, long byteSpeed) {
            // Replaces the current file's last reported bytes with the new count, so the total
            // grows only by the difference since the previous callback.
            fileQueue.setTotalFinishedSize(fileQueue.getTotalFinishedSize()
                    - fileQueue.getCurrentFileFinishedSize() + finished);
            fileQueue.setCurrentFileFinishedSize(finished);
            fileQueue.setSpeed(byteSpeed);

            // The counters are updated for any task, but the listener hears only about the file
            // the queue currently points at.
            FileInfo fi = fileQueue.getCurrentFileOrNull();
            if (fi == null || !TextUtils.equals(task.getId(), fi.getFileId()))
                return;

            listener.onDownloadProgress(task.getId(), finished, fileQueue.getTotalFinishedSize(), byteSpeed);
        }

        @Override
        public void onComplete(DownloadTask task) {
            RensaFenLog.logWarn(TAG, "onDownloadFinished, fileId " + task.getId());
            taskManager.removeListener(task);

            scanMedia(task.getSavePath());
            listener.onDownloadFinished(task.getId(), task.getSavePath());

            // The index must advance before startDownloadFile, or the finished file would be
            // requested again.
            fileQueue.advanceIndex();

            if (startDownloadFile(fileQueue.getCurrentFile())) {
                RensaFenLog.logWarn(TAG, "startDownloadFile, fileId " + fileQueue.getCurrentFile().getFileId());
            } else {
                running = false;
                listener.onQueueFinished();
                RensaFenLog.logWarn(TAG, "download finished");
            }
        }

        @Override
        public void onCancel(DownloadTask task) {
            // A paused task's cancel that arrives after start() began the next task is stale.
            if (task != currentTask) {
                taskManager.removeListener(task);
                return;
            }
            // Only a cancel for the active task stops the queue and reports a pause.
            running = false;
            taskManager.removeListener(task);
            listener.onDownloadPaused(task.getId());
        }

        @Override
        public void onError(DownloadTask task) {
            RensaFenLog.logWarn(TAG, "onDownloadFailed");
            taskManager.removeListener(task);
            listener.onDownloadFailed(task.getId());
        }
    };
    //endregion


    private com.download.DownloadListener legacyCallback = new com.download.DownloadListener() {
        @Override
        public void onStart(DownloadTask task) {
            RensaFenLog.logWarn(TAG, "onDownloadStart");
        }

        @Override
        public void onPause(DownloadTask task) {

        }

        @Override
        public void onResume(DownloadTask task) {

        }

        @Override
        public void onDelete(DownloadTask task) {

        }

        @Override
        public void onProgress(DownloadTask task, long finished, long byteSpeed) {

        }

        // Stores the saved path as the queue's preview path, which getQueueName returns.
        @Override
        public void onComplete(DownloadTask task) {
            RensaFenLog.logWarn(TAG, "onDownloadFinished");
            getFileQueue().setDownloadPreviewPath(task.getSavePath());
            listener.onDownloadSaved(task.getSavePath());
            taskManager.removeListener(task);
        }

        @Override
        public void onCancel(DownloadTask task) {
            taskManager.removeListener(task);
        }

        @Override
        public void onError(DownloadTask task) {
            RensaFenLog.logWarn(TAG, "onDownloadFailed");
            taskManager.removeListener(task);
        }
    };

    /**
     * Broadcasts the media-scanner intent so the finished file shows up in the device's media
     * index.
     */
    private void scanMedia(String path) {
        if (TextUtils.isEmpty(path))
            return;
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(path));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }


    /**
     * Clearing queuedIds lets files started in an earlier run be downloaded again; fileQueue must
     * be set first because it is used directly.
     */
    public void start() {
        running = true;
        queuedIds.clear();
        initTaskManager(context);
        startDownloadFile(fileQueue.getCurrentFile());
    }

    public void setSaveDir(String path) {
        saveDir = path;
    }

    /**
     * The files are added to the queue before they are given unique save names, and the listener
     * is told only afterwards.
     */
    public void addFiles(ArrayList<FileInfo> fd) {
        fileQueue.addFiles(fd);
        for (FileInfo fi : fd) {
            fi.setSaveName(uniqueFileName(fi.getName()));
        }
        listener.addFiles(fd);
    }

    public void setListener(Downloader.DownloadListener listener) {
        this.listener = listener;
    }

    /**
     * The listener must be set first, since it is called at the end; each file is given a unique
     * save name before the listener sees the list.
     */
    public void setFileQueue(FileQueue fileQueue) {
        RensaFenLog.logWarn(TAG, String.format(Locale.US, "setFileQueue: %d files (from: %s)", fileQueue.getFiles().size(), fileQueue.getFrom()));
        this.fileQueue = fileQueue;
        for (FileInfo fi : fileQueue.getFiles()) {
            fi.setSaveName(uniqueFileName(fi.getName()));
        }
        listener.setFiles(fileQueue.getFiles());
    }

    /**
     * Releases the task manager, so the next start() relies on initTaskManager to configure it
     * again; the listener gets a pause for the current task if one was ever started.
     */
    public void cancelDownload() {
        RensaFenLog.logWarn(TAG, "cancelDownload");
        running = false;
        if (taskManager != null) {
            taskManager.cancelDownload(currentTask, progressCallback);
            taskManager.release();
        }
        if (currentTask != null)
            listener.onDownloadPaused(currentTask.getId());
    }

    public void setTempDir(String path) {
        tempDir = path;
    }

    public FileQueue getFileQueue() {
        return fileQueue;
    }

    /**
     * Returns true for an id never started in this run and false for one already started. For the
     * file being downloaded, the answer is whether the task manager removed it. A task must have
     * been started first, since currentTask is dereferenced.
     */
    public boolean canDownload(String fileId) {
        if (TextUtils.isEmpty(fileId)) {
            return false;
        }
        boolean queued = queuedIds.contains(fileId);
        boolean downloading = currentTask.getId().equals(fileId);
        if (downloading) {
            return taskManager.removeDownload(currentTask);
        } else {
            return !queued;
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Returns the preview path set by legacyCallback's onComplete rather than a stored name.
     */
    public String getQueueName() {
        return getFileQueue().getDownloadPreviewPath();
    }

    /**
     * Unlike cancelDownload, this sends no pause event to the listener.
     */
    public void stop() {
        if (taskManager != null)
            taskManager.release();
        running = false;
    }
}
