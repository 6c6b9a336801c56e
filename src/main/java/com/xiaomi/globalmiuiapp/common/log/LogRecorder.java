/*
 * Sets up app logging through Timber and exposes the shared TimberFileTree's directory and size
 * cap. init plants a debug tree and the file tree once, guarded by sInit. untilFinish lets a
 * caller wait until queued log writes have reached the file.
 */
package com.xiaomi.globalmiuiapp.common.log;

import com.xiaomi.globalmiuiapp.common.file.FileUtils;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

public class LogRecorder {

    public static boolean sInit = false;

    public static File getLogDir() {
        return TimberFileTree.INSTANCE.get().getLogDir();
    }

    public static long getLogMaxSize() {
        return TimberFileTree.INSTANCE.get().getLogMaxSize();
    }

    public static void init() {
        File file = FileUtils.getSubCacheDirectory(TimberFileTree.LOG_DIR);
        // Default setup uses the logs cache subdirectory with a 5 MiB cap, which is 5,242,880
        // bytes.
        init(file, 5 * 1024 * 1024);
    }

    public static void init(File dir, long maxSize) {
        // Later calls are ignored, so a second init with another directory or size has no effect.
        if (!sInit) {
            TimberFileTree.INSTANCE.get().init(dir, maxSize);
            Timber.plant(new Timber.DebugTree(), TimberFileTree.INSTANCE.get());
            sInit = true;
        }
    }

    /**
     * Posts a marker to the log thread and blocks until it runs. That thread handles messages in
     * order, so every earlier log call has been written by then. Calling this on the log thread
     * itself would block forever. If interrupted, it stops waiting and still runs runnable on the
     * calling thread.
     */
    public static void untilFinish(final Runnable runnable) {
        final CountDownLatch latch = new CountDownLatch(1);
        TimberFileTree.INSTANCE.get().post(new Runnable() {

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

}
