/*
 * Starts AsyncTasks on AsyncTask's shared thread pool while always issuing executeOnExecutor from
 * the main thread. Calls made on any other thread are posted to a main-looper Handler. The
 * executor and handler are set once in the static initializer.
 */
package com.xiaomi.miglobaladsdk.loader;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import com.miui.zeus.util.ZeusLogger;

import java.util.concurrent.Executor;

/**
 * 异步任务类
 */
public class AsyncTasks {
    private static Executor executor;
    private static Handler mainHandler;

    static {
        init();
    }

    public AsyncTasks() {
    }

    public static <P> void execute(final AsyncTask<P, ?, ?> task, final P... params) {
        // A null task is only logged and otherwise ignored.
        if (task == null) {
            ZeusLogger.debug("AsyncTasks", "Unable to execute null AsyncTask.");
        } else {
            // 当前线程在主线程
            if (Looper.getMainLooper() == Looper.myLooper()) {
                task.executeOnExecutor(executor, params);
            } else {
                // 当前线程在子线程，转到主线程执行
                ZeusLogger.debug("AsyncTasks", "Posting AsyncTask to main thread for execution.");
                // When posted, the task starts after the caller has returned, at the main looper's
                // next turn.
                mainHandler.post(new Runnable() {
                    public void run() {
                        task.executeOnExecutor(executor, params);
                    }
                });
            }

        }
    }

    /**
     * 初始化线程池和主线程Handler
     */
    private static void init() {
        executor = AsyncTask.THREAD_POOL_EXECUTOR;
        mainHandler = new Handler(Looper.getMainLooper());
    }

}
