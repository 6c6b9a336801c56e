/*
 * Gives one shared instance, built lazily from the application context, whose instance methods
 * each forward to a ProgressTracker engine held as a ProgressListener; only bytesToMegabytes works
 * on its own.
 */
package com.xiaomi.midroq.download;

import android.content.Context;

import com.xiaomi.midroq.RensaFenApplication;

/**
 * Singleton wrapper that delegates to the underlying engine.
 */
public class DownloadManager {

    private final boolean isAvailable;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile DownloadManager instance;
    private final com.xiaomi.midroq.codec.ProgressListener engine;

    public interface OnStateChangeListener {
        void onStateChanged(boolean ready);
    }

    public interface OnProgressListener {
        void onProgress(float percent, boolean fromUser);
        void onComplete(boolean success);
    }

    private DownloadManager(Context appContext) {
        // Set to false here and never changed, so isAvailable always returns false.
        isAvailable = false;
        engine = new com.xiaomi.midroq.codec.ProgressTracker(appContext);
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block.
                boolean safe = instance == null;
                if (safe) {
                    instance = new DownloadManager(
                            RensaFenApplication.getAppContext());
                }
            }
        }
        return instance;
    }

    public void setStateListener(OnStateChangeListener l) {
        engine.updateState(l);
    }

    public void addProgressListener(OnProgressListener l) {
        engine.animateProgress(l);
    }

    public void enqueue(String url) {
        engine.recordEvent(url);
    }

    public boolean setPlaybackRate(float speed) {
        return engine.shouldReport(speed);
    }

    public long getPosition() {
        return engine.getInterval();
    }

    public void removeProgressListener(OnProgressListener l) {
        engine.sendTimestamp(l);
    }

    public void cancel() {
        engine.stop();
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * Divides by 1048576 in float arithmetic, so 1572864 bytes gives 1.5.
     */
    public static float bytesToMegabytes(long bytes) {
        return bytes / (1024f * 1024f);
    }
}
