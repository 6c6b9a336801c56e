/*
 * Static entry points for the file logger. initLogger configures FileLogger and plants it with a
 * DebugTree once. runAfterFlush waits for queued log work to finish.
 */
package com.xiaomi.globalmiuiapp.common.log;

import com.xiaomi.globalmiuiapp.common.cache.CacheDirs;
import timber.log.Timber;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public class LogManager {
    private static boolean initialized = false;

    public static void initLogger() {
        initLogger(CacheDirs.getCacheSubDir("logs"),5 * 1024 * 1024);
    }

    public static void initLogger(File logDir, long fileSize) {
        if (!initialized) {
            FileLogger.INSTANCE.get().configure(logDir,fileSize);
            Timber.plant(new Timber.DebugTree(), FileLogger.INSTANCE.get());
            initialized = true;
        }
    }

    public static void runAfterFlush(final Runnable runnable) {
        // Posts a marker to the logger thread and blocks until it runs, so all records queued
        // before it are written. Calling this on the logger thread would block forever.
        final CountDownLatch latch = new CountDownLatch(1);
        FileLogger.INSTANCE.get().post(new Runnable() {
            @Override
            public void run() {
                latch.countDown();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (runnable != null) {
            runnable.run();
        }
    }

    public static File getLogFile() {
        // Returns the log directory, not a single file. It is null until configure or a first
        // write sets it.
        return FileLogger.INSTANCE.get().getLogDir();
    }
}
