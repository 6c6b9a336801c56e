/*
 * Creates and starts named handler threads, and lazily builds one shared default thread with a
 * Handler bound to its looper. Both getters lock on the class, so concurrent first calls create
 * only one of each.
 */
package com.miui.miapm.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

/**
 * Background threads of the SDK. Their names start with "miapm", which the thread report leaves out.
 */
public class HandlerThreadFactory {
    private static HandlerThread defaultThread;
    private static Handler defaultHandler;

    public static HandlerThread createThread(String name, int priority) {
        HandlerThread thread = new HandlerThread(name, priority);
        // The thread is started before it is returned, so callers can ask for its looper at once.
        thread.start();
        return thread;
    }

    public static synchronized HandlerThread getThread() {
        if (defaultThread == null) {
            defaultThread = createThread("miapm_default_thread", Process.THREAD_PRIORITY_DEFAULT);
        }
        return defaultThread;
    }

    public static synchronized Handler getHandler() {
        if (defaultHandler == null) {
            // getThread also locks on the class; the lock is reentrant, so calling it here does
            // not deadlock.
            defaultHandler = new Handler(getThread().getLooper());
        }
        return defaultHandler;
    }
}
