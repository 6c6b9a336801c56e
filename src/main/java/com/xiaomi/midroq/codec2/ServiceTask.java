/*
 * Runs background work through the Runnable contract: run() hands straight to the subclass's
 * doWork(), which can use the stored Context and report progress through the protected Listener
 * callbacks. Subclasses can also read and set the shared finished flag, which every new task
 * starts as false.
 */
package com.xiaomi.midroq.codec2;

import android.content.Context;

import com.xiaomi.midroq.cache.PageCache;

public abstract class ServiceTask implements Runnable {
    private Context context;
    protected Listener listener;
    public ServiceTask(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        // Every new instance starts unfinished, whatever a subclass sets later.
        this.finished = false;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void run() {
        // No work happens here beyond the subclass's doWork(), so it runs on whichever thread
        // calls run().
        doWork();
    }

    protected boolean finished;

    public abstract void doWork();

    public interface Listener {
        /** A task with this id has begun. */
        public void onStart(int taskId);
        public void onEvent(int resultCode);
        public void onData(int resultCode, String msg, PageCache cache);
        public boolean shouldRetry(int current, String host);
        public void onTimeout(int timeout);
    }
}
