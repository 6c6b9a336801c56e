/*
 * Thread helpers for the main looper: a shared main Handler, a cached thread pool, and a
 * background Handler whose HandlerThread starts on first request.
 */
package com.xiaomi.miftp.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ExecutorService executorService = Executors.newCachedThreadPool();

    private static HandlerThread backgroundThread =
            new HandlerThread("background_task");

    private static volatile Handler backgroundHandler;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isMainThread() {
        // A thread without a looper has a null myLooper(), so it reports false.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Handler getBackgroundHandler() {
        synchronized (ThreadUtils.class) {
            // Both checks run under the class lock, so only one Handler and one thread start
            // happen even with concurrent first calls.
            if (backgroundHandler == null) {
                synchronized (ThreadUtils.class) {
                    if (backgroundHandler == null) {
                        if (!backgroundThread.isAlive()) {
                            // getLooper on the next line waits until this thread has created its
                            // looper.
                            backgroundThread.start();
                        }
                        backgroundHandler = new Handler(backgroundThread.getLooper());
                    }
                }
            }
            return backgroundHandler;
        }
    }

}
