/*
 * Runs a Task on the shared IO executor and delivers its outcome on the main thread. A non-null
 * result goes to Callback.onSuccess, while a null result or a thrown Exception goes to onError.
 * The callback field is read only when the posted runnable runs, and setCallback returns this so
 * it can be chained before execute.
 */
package com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support;

import android.os.Handler;
import android.os.Looper;

import com.miui.zeus.util.ThreadPools;
import com.miui.zeus.util.ZeusLogger;

import java.util.concurrent.ExecutorService;

public class PackageSessionWriter<T> {

    private static final String TAG = "AsyncViewTask";

    private Task<T> task = null;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Callback<T> callback;

    public PackageSessionWriter(Task<T> task) {
        this.task = task;
    }

    /**
     * Holder class, so ThreadPools.ioExecutor is read only when execute first runs.
     */
    private static class ExecutorHolder {
        private static final ExecutorService executor = ThreadPools.ioExecutor;
    }

    public PackageSessionWriter<T> setCallback(Callback<T> callback) {
        this.callback = callback;
        return this;
    }

    public void execute() {

        // With no task, execute returns without invoking either callback.
        if (task == null) {
            return;
        }

        // Each execute call runs the task again on the executor.
        ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = task.run();

                    if (result != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onSuccess(result);
                                }
                            }
                        });

                        // Returning here skips the error post below, so each run fires at most one
                        // callback.
                        return;
                    }
                } catch (Exception e) {
                    ZeusLogger.error(TAG, "execute exception", e);
                }

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onError();
                        }
                    }
                });
            }
        });
    }

    public interface Task<T> {
        T run();
    }

    public interface Callback<T> {
        void onSuccess(T t);

        void onError();
    }
}
