/*
 * Declares the progress contract that ProgressTracker implements: an interval value, a stored
 * progress string, a threshold test, a stop call, and calls that pass state or progress to
 * DownloadManager listeners.
 */
package com.xiaomi.midroq.codec;

import com.xiaomi.midroq.download.DownloadManager;

public interface ProgressListener {
    long getInterval();

    void updateState(DownloadManager.OnStateChangeListener onStateChangeListener);

    void animateProgress(DownloadManager.OnProgressListener onProgressListener);

    void recordEvent(String str);

    boolean shouldReport(float f);

    void stop();

    void sendTimestamp(DownloadManager.OnProgressListener onProgressListener);
}
