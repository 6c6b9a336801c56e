package com.xiaomi.utils;

import android.os.Handler;
import android.os.Looper;

import com.miui.zeus.util.ThreadPools;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/**
 * The SDK's threads: its ad state lives on the main thread, work runs on the shared pools.
 */
public final class AppExecutors {
    /** Background work of the SDK. */
    public static final Executor EXECUTOR = ThreadPools.ioExecutor;
    public static final Executor executor = EXECUTOR;
    public static final Executor threadPool = EXECUTOR;
    /** Network requests. */
    public static final Executor NETWORK_EXECUTOR = ThreadPools.networkExecutor;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppExecutors() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    public static void executeDelayed(final Runnable runnable, long delayMillis) {
        MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                EXECUTOR.execute(runnable);
            }
        }, delayMillis);
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        MAIN.removeCallbacks(runnable);
    }

    /**
     * Runs the callable on the main thread and returns its result; from another thread it waits
     * for it. A failure gives null.
     */
    public static <T> T call(Callable<T> callable) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                return callable.call();
            }
            FutureTask<T> task = new FutureTask<>(callable);
            MAIN.post(task);
            return task.get();
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T runCallable(Callable<T> callable) {
        return call(callable);
    }

    public static <T> T submitForResult(Callable<T> callable) {
        return call(callable);
    }
}
