/*
 * Coordinates file downloads as a process-wide singleton. configure or initDefault must run before
 * startDownload, since they set the config, create the fixed thread pool and register the manager
 * with NetworkMonitor. startDownload checks the target path, handles folders and empty files
 * inline, reconciles the task with its stored record through NetworkMonitor and submits a
 * DownloadRunnable to the pool. The notify methods set a numeric state, update or delete the
 * stored record (progress excepted) and post the matching listener callback to the handler;
 * cancel, error, finish and delete also drop the task from runningTasks and listeners.
 */
package com.download;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.downloader.core.db.DownloadDatabase;

import rensafen.service.log.RensaFenLog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载管理类
 */
public class DownloadManager implements NetworkMonitor.NetworkListener {

    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * reference before the construction is visible to it.
     */
    private volatile static DownloadManager instance;
    private ExecutorService executor;
    private DownloadConfig config;
    /**
     * Tasks handed to the pool and not yet ended; a key here makes startDownload ignore a repeat
     * request, and lookups depend on DownloadTask equality.
     */
    private HashMap<DownloadTask, DownloadRunnable> runningTasks = new HashMap<>();
    /**
     * One listener per task, read when each notify method runs; the terminal notifies remove it,
     * so later callbacks for that task find none.
     */
    private HashMap<DownloadTask, DownloadListener> listeners = new HashMap<>();
    private LinkedList<TaskObserver> observers = new LinkedList<>();

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread that first calls
     * getInstance, so every callback runs on that thread, and that thread must have a Looper.
     */
    private Handler handler = new Handler();

    private DownloadManager() {

    }

    /**
     * The unsynchronized check skips the lock once the instance exists; the inner check stops two
     * threads that both saw null from building two managers.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * Drops both map entries for the task; used by the notify methods for states after which the
     * task no longer runs.
     */
    private void removeTask(DownloadTask task) {
        runningTasks.remove(task);
        listeners.remove(task);
    }

    /**
     * A null config falls back to initDefault. Otherwise an existing live pool is kept, so a new
     * thread count takes effect only after release has shut the pool down.
     */
    public void configure(DownloadConfig config) {
        if (config == null) {
            initDefault();
        } else {
            this.config = config;

            //如果未设置线程池或线程池已经销毁，则默认创建一个线程池
            if (executor == null || executor.isShutdown() || executor.isTerminated()) {
                executor = Executors.newFixedThreadPool(config.getThreadCount());
            }

            // The registration check keeps repeated configure calls from registering the manager
            // twice.
            if (!NetworkMonitor.getInstance().isRegistered(this)) {
                NetworkMonitor.getInstance().register(this);
            }
        }
    }

    /**
     * Only detaches the listener; a running task keeps going, and its later notifies find no
     * listener to call.
     */
    public void removeListener(DownloadTask task) {
        Log.v("DownloadManager", "try to removeDownloadTaskListener");
        if(null == task) {
            return;
        }
        if(listeners.containsKey(task)) {
            Log.v("DownloadManager", "removeDownloadTaskListener");
            listeners.remove(task);
        }
    }

    /**
     * Sets state 2 without saving it. The listener is read now and captured by the posted
     * runnable, so it still gets this update if it is removed before the handler runs.
     */
    void notifyProgress(final DownloadTask task, final long downloaded, final long total) {
        task.setState(2); // 下载中
        final DownloadListener listener = listeners.get(task);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onProgress(task, downloaded, total);
                }
            }
        });
    }

    /**
     * Requires a prior configure or initDefault, because getConfig and the executor are read here.
     * An empty URI throws; every other refusal either returns quietly or ends in notifyError.
     */
    public void startDownload(DownloadTask task, DownloadListener listener) {
        if (TextUtils.isEmpty(task.getUri())) {
            throw new IllegalArgumentException("task's url cannot be empty");
        }

        /*如果该任务下载状态正在操作*/
        if (runningTasks.containsKey(task)) {
            // The task is already queued or running, so this call is ignored and the listener
            // passed in is not stored.
            RensaFenLog.logWarn("DownloadManager", "task operators already exist, " + task.getId(), new Object[0]);
            return;
        }

        /* 任务路径必须位于下载目录内 */
        File target = new File(getTaskPath(task));
        // The checked target is the task path plus the task name, so a ".." in either the name or
        // the relative path is caught.
        if (!TextUtils.isEmpty(task.getName())) {
            target = new File(target, task.getName());
        }
        // Example: with download dir /sd/download and relative path ../x, the canonical target
        // /sd/x fails the check. The listener is stored first so that notifyError can find it.
        if (!isInsideDownloadDir(target)) {
            RensaFenLog.logError("DownloadManager", "Task path is outside download dir, " + task.getId());
            if (null != listener) {
                listeners.put(task, listener);
            }
            notifyError(task);
            return;
        }

        /* 文件夹或空文件不入库 */
        if(task.isDirectory() || task.getTotalSize() == 0){
            /* 文件夹任务 */
            if(task.isDirectory()){
                // A folder task only creates the directory on disk; nothing is fetched.
                File dir = new File(getTaskPath(task), task.getName());
                if(!dir.exists()) {
                    RensaFenLog.logWarn("DownloadManager", "Task is create dir, " + dir.getAbsolutePath(), new Object[0]);
                    dir.mkdirs();
                    dir.mkdir();
                    RensaFenLog.logWarn("DownloadManager", "Mkdir succeed, " + task.getId(), new Object[0]);
                }
            } else if(task.getTotalSize() == 0) { /* 文件大小为0的文件任务 */
                // Zero-length files are created empty, with parents first, since createNewFile
                // fails when the parent directory is missing. An IOException is only printed, and
                // the task is still reported finished.
                File file = new File(getTaskPath(task), task.getName());
                if(!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        if(parentFile != null) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                        RensaFenLog.logWarn("DownloadManager", "Make empty file succeed, " + task.getId(), new Object[0]);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // These tasks skip the pool, runningTasks and insertTask, and get start, progress and
            // finish in that order. Progress carries the total size as the downloaded amount and 0
            // as the total.
            if (null != listener) {
                listeners.put(task, listener);
            }
            notifyStarted(task);
            notifyProgress(task, task.getTotalSize(), 0);
            notifyFinished(task);
            return;
        }

        boolean complete = false;
        DownloadTask dbTask = null;
        // Stored records are looked up by id only for tasks with no relative path; a task with one
        // is never matched against storage or inserted into it here.
        if (TextUtils.isEmpty(task.getRelativePath())) {//检查本地是否重复
            dbTask = NetworkMonitor.getInstance().queryTask(task.getId());
        }
        if (dbTask == null) {
            // A task with no stored record gets its file name from the configured generator before
            // it is saved.
            task.setFileName(getConfig().getFileNameGenerator().generateFileName(task));
            task.setUpdateTime(System.currentTimeMillis());
            if (TextUtils.isEmpty(task.getRelativePath())) {
                NetworkMonitor.getInstance().insertTask(task);
            }
        } else {
            int state = dbTask.getState();
            // 16 is the code notifyFinished saves, so the stored record says this task already
            // finished.
            if (state == 16) { //该任务已经下载完成
                complete = true;
            }

            File file = null;
            String filePath = dbTask.getFilePath();
            if (!TextUtils.isEmpty(filePath)) {
                file = new File(filePath);
            }

            //如果本地文件状态异常，则重新下载
            if (file == null || !file.exists()) {
                // With no local file the stored progress is worthless, so the task restarts from
                // zero even if it was marked finished.
                dbTask.setDownloadedSize(0L);
                complete = false;
            } else { //如果本地文件被修改了，则重新下载
                // Example: a stored downloaded size of 500 with a file length of 300 resets
                // progress to 0. Only a .temp file is deleted; a finished file is left on disk.
                if (file.length() != dbTask.getDownloadedSize()) {
                    if (filePath.endsWith(".temp")) {
                        file.delete();
                    }
                    dbTask.setDownloadedSize(0L);
                    complete = false;
                }
            }

            if (complete) { //如果该任务已经下载完成，则直接回调
                // The stored object replaces the caller's task, so the listener below is keyed on
                // it and callbacks receive it rather than the task that was passed in.
                task = dbTask;
            } else {
                // The resume point and file path come from the stored record, and the caller's
                // task is then saved over that record.
                task.setDownloadedSize(dbTask.getDownloadedSize());
                task.setFilePath(dbTask.getFilePath());
                task.setUpdateTime(System.currentTimeMillis());
                NetworkMonitor.getInstance().updateTask(task);
            }
        }

        if (listener != null) {
            listeners.put(task, listener);
        }

        if (complete){
            notifyStarted(task);
            notifyProgress(task, task.getTotalSize(), 0);
            notifyFinished(task);
            return;
        }

        DownloadRunnable runnable = new DownloadRunnable(this, task);

        // The task enters runningTasks before submission, so a repeat startDownload is rejected
        // while the task waits in the queue.
        runningTasks.put(task, runnable);
        // State 1 is set in memory only; it is not saved until a later notify.
        task.setState(1); // 等待中
        // Locking on the manager matches the synchronized release, so the pool cannot be shut down
        // between the isShutdown check and submit.
        synchronized (this) {
            if(!executor.isShutdown()) {
                executor.submit(runnable);
            } else {
                RensaFenLog.logError("DownloadManager", "Download pool was terminated");
                // notifyError also removes the task from runningTasks, so a later startDownload
                // can try it again.
                notifyError(task);
            }
        }
    }

    /**
     * Changes the shared config in place; later getTaskPath calls and the inside-directory check
     * use the new directory. A config must already exist.
     */
    public void setDownloadDir(String downloadDir) {
        config.setDownloadDir(downloadDir);
    }

    /**
     * Replaces any config with defaults (2 threads) and always creates a new pool, then registers
     * with NetworkMonitor if not yet registered.
     */
    public void initDefault() {
        config = DownloadConfig.create();
        executor = Executors.newFixedThreadPool(config.getThreadCount());
        if (!NetworkMonitor.getInstance().isRegistered(this)) {
            NetworkMonitor.getInstance().register(this);
        }
    }

    /**
     * A task that has a runnable is cancelled through it. Otherwise only the in-memory state
     * becomes 8, nothing is saved, and onCancel goes to the listener passed here rather than the
     * stored one.
     */
    public void cancelDownload(DownloadTask task, DownloadListener listener) {
        if(task == null){
            return;
        }
        Log.v("DownloadManager", "cancelDownload: " + task.getName());
        DownloadRunnable runnable = runningTasks.get(task);
        if (runnable != null) {
            runnable.cancel();
        } else {
            task.setState(8); // 已取消
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onCancel(task);
                    }
                }
            });
        }
    }

    /**
     * Returns true only when the task has a runnable in runningTasks and its delete was requested.
     * For a task that is not running, nothing is touched and the method returns false.
     */
    public boolean removeDownload(DownloadTask task) {
        if (task != null) {
            RensaFenLog.logWarn("DownloadManager", String.format("removeDownload -> [TaskId=%s], [TaskName=%s]", task.getId(), task.getName()), new Object[0]);
            DownloadRunnable runnable = runningTasks.get(task);
            if (runnable != null) {
                runnable.delete();
                return true;
            }
        }

        return false;
    }


    public DownloadConfig getConfig(){
        return config;
    }

    /**
     * Unlike the terminal notifies, this keeps the task in both maps, since the download goes on.
     */
    void notifyStarted(final DownloadTask task) {
        task.setState(2); // 下载中
        task.setUpdateTime(System.currentTimeMillis());
        final DownloadListener listener = listeners.get(task);
        NetworkMonitor.getInstance().updateTask(task);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(task);
                }
            }
        });
    }

    /**
     * Synchronized with the submit block in startDownload. shutdownNow interrupts running workers;
     * afterwards configure sees a shut-down pool and builds a new one.
     */
    public synchronized void release() {
        if (executor != null) {
            executor.shutdownNow();
        }
        if (NetworkMonitor.getInstance().isRegistered(this)) {
            NetworkMonitor.getInstance().unregister(this);
        }
        DownloadDatabase.getInstance().close();
    }

    /**
     * State 4 is saved, and the task stays in runningTasks, so startDownload still rejects it
     * while it is paused.
     */
    void notifyPaused(final DownloadTask task) {
        task.setState(4); // 已暂停
        task.setUpdateTime(System.currentTimeMillis());
        final DownloadListener listener = listeners.get(task);
        NetworkMonitor.getInstance().updateTask(task);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPause(task);
                }
            }
        });
    }

    /**
     * Returns the task to state 2 and saves it; as with pause, the map entries stay.
     */
    void notifyResumed(final DownloadTask task) {
        task.setState(2); // 下载中
        task.setUpdateTime(System.currentTimeMillis());
        final DownloadListener listener = listeners.get(task);
        NetworkMonitor.getInstance().updateTask(task);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onResume(task);
                }
            }
        });
    }

    // 停止
    void notifyCancelled(final DownloadTask task) {
        task.setState(8); // 已取消
        task.setUpdateTime(System.currentTimeMillis());
        // The listener must be read before removeTask, which deletes it from the map; in the
        // reverse order onCancel would never fire.
        final DownloadListener listener = listeners.get(task);
        removeTask(task);
        NetworkMonitor.getInstance().updateTask(task);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onCancel(task);
                }
            }
        });
    }

    // 失败
    void notifyError(final DownloadTask task) {
        // Same order as cancel: read the listener, clear the maps, save state 32, then post
        // onError.
        task.setState(32); // 失败
        task.setUpdateTime(System.currentTimeMillis());
        final DownloadListener listener = listeners.get(task);
        removeTask(task);
        NetworkMonitor.getInstance().updateTask(task);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(task);
                }
            }
        });
    }

    /**
     * The state 16 saved here is what startDownload later treats as already finished.
     */
    void notifyFinished(final DownloadTask task) {
        task.setState(16); // 已完成
        task.setUpdateTime(System.currentTimeMillis());
        final DownloadListener listener = listeners.get(task);
        removeTask(task);
        NetworkMonitor.getInstance().updateTask(task);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(task);
                }
            }
        });
    }

    /**
     * The record is deleted instead of updated, so the state 64 set here exists only in memory,
     * and no update time is set.
     */
    void notifyDeleted(final DownloadTask task) {
        task.setState(64); // 已删除
        final DownloadListener listener = listeners.get(task);
        RensaFenLog.logWarn("DownloadManager", "onDeleteTask " + " task=" + task.getId() + "   url=" + task.getUri() + "   listener=" + listener, new Object[0]);
        removeTask(task);
        NetworkMonitor.getInstance().deleteTask(task);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDelete(task);
                }
            }
        });
    }



    /**
     * Called through NetworkMonitor.NetworkListener; the observers list is iterated inside the
     * posted runnable, on the handler's thread.
     */
    @Override
    public void notifyObservers(final DownloadTask task) {
        // 这里在主线程中运行
        handler.post(new Runnable() {
            @Override
            public void run() {
                for(TaskObserver observer : observers) {
                    observer.onTaskChanged(task);
                }
            }
        });
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the comparison. The trailing
     * separator stops /sd/download2 from passing as inside /sd/download. Any IOException counts as
     * outside.
     */
    private boolean isInsideDownloadDir(File file) {
        try {
            String base = new File(getConfig().getDownloadDir()).getCanonicalPath();
            String target = file.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Joins the download directory and the relative path with "/" without normalizing: dir
     * /sd/download and relative path a/b give /sd/download/a/b, and an empty relative path gives
     * the directory itself.
     */
    public String getTaskPath(DownloadTask task) {
        String findPath = getConfig().getDownloadDir();
        if(!TextUtils.isEmpty(task.getRelativePath())) {
            findPath += "/";
            findPath += task.getRelativePath();
        }
        return findPath;
    }
}
