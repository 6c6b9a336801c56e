package com.xiaomi.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A named task run once on the main thread after a delay, unless cancelled first. It counts as
 * expired once the delay has passed and the task has run.
 */
public class DelayTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Runnable task;
    private final String name;
    private volatile boolean expired;

    public DelayTask(final Runnable task, String name) {
        this.task = new Runnable() {
            @Override
            public void run() {
                expired = true;
                task.run();
            }
        };
        this.name = name;
    }

    public void schedule(long delayMillis) {
        expired = false;
        MAIN.removeCallbacks(task);
        MAIN.postDelayed(task, delayMillis);
    }

    public void cancel() {
        MAIN.removeCallbacks(task);
    }

    public boolean isExpired() {
        return expired;
    }

    @Override
    public String toString() {
        return "DelayTask{" + name + "}";
    }
}
