package com.xiaomi.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A named task run once on the main thread after a delay, unless cancelled first.
 */
public class DelayTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Runnable task;
    private final String name;

    public DelayTask(Runnable task, String name) {
        this.task = task;
        this.name = name;
    }

    public void schedule(long delayMillis) {
        MAIN.removeCallbacks(task);
        MAIN.postDelayed(task, delayMillis);
    }

    public void cancel() {
        MAIN.removeCallbacks(task);
    }

    @Override
    public String toString() {
        return "DelayTask{" + name + "}";
    }
}
