/*
 * Builds one shared thread pool when the class loads, sized from the processor count, for callers
 * to submit background tasks to. The first static block computes sizes and creates the queue and
 * thread factory. The second block reads those fields to build the pool, so the blocks must stay
 * in this order. Tasks the pool cannot accept are passed to d.o.a.a_2.b with descriptions of the
 * task and pool instead of being run.
 */
package com.xiaomi.midroq.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class MyThreadPoolExecutor {
    public static final Executor THREAD_POOL_EXECUTOR;
    public static final int KEEP_ALIVE_SECONDS = 30;
    public static final int CORE_POOL_SIZE;
    public static final int MAXIMUM_POOL_SIZE;
    public static final BlockingQueue<Runnable> sPoolWorkQueue;
    public static final ThreadFactory sThreadFactory;
    public static final int CPU_COUNT;

    static {
        CPU_COUNT = Runtime.getRuntime().availableProcessors();
        // Core size is clamped to between 2 and 4: 8 CPUs gives min(7,4)=4, and 2 CPUs gives
        // min(1,4)=1, which is raised to 2.
        CORE_POOL_SIZE = Math.max(2, Math.min(MyThreadPoolExecutor.CPU_COUNT - 1, 4));
        MAXIMUM_POOL_SIZE = MyThreadPoolExecutor.CPU_COUNT * 2 + 1;

        sThreadFactory = new ThreadFactory() {
            public final AtomicInteger mCount = new AtomicInteger(1);

            public Thread newThread(Runnable runnable) {
                // The atomic counter gives each thread a distinct name starting at #1, even when
                // several threads are created at once.
                return new Thread(runnable, "MyAsyncTask #" + mCount.getAndIncrement());
            }
        };

        // ThreadPoolExecutor starts threads beyond the core size only after these 128 slots fill.
        // It rejects a task only when the queue is full and MAXIMUM_POOL_SIZE threads are busy.
        sPoolWorkQueue = new LinkedBlockingQueue<Runnable>(128);
    }

    static {
        ThreadPoolExecutor me = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
                KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory,
                new RejectedExecutionHandler() {
                    public void rejectedExecution(final Runnable r, final ThreadPoolExecutor e) {
                        d.o.a.a_2.b("MyThreadPoolExecutor", "Task " + r.toString() +
                                " rejected from " + e.toString());
                    }
                }
        );
        // Idle core threads also end after 30 seconds, so an unused pool can shrink to no threads.
        me.allowCoreThreadTimeOut(true);

        THREAD_POOL_EXECUTOR = me;
    }
}
