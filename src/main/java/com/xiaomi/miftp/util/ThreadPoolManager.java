/*
 * Lazy singleton handing out a bounded pool sized from the CPU count and a single-thread executor;
 * each getter rebuilds its executor when it is null or shut down. execute submits a task, shuts
 * the pool down, then blocks until it terminates, so the next call gets a new pool that shares the
 * static thread factory and work queue.
 */
package com.xiaomi.miftp.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {

    private ExecutorService threadPoolExecutor;
    private ExecutorService singleThreadExecutor;

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    /**
     * On a 4-core device the pool keeps 5 core threads and can grow to 9.
     */
    private static final int MAX_POOL_SIZE = 2 * CPU_COUNT + 1;

    private static final ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            // The counter lives in the static factory, so thread numbers keep rising across
            // rebuilt pools: #1, #2 and so on.
            return new Thread(r, "ThreadPool task #" + counter.getAndIncrement());
        }
    };

    private static final BlockingQueue<Runnable> sPoolWorkQueue =
            new LinkedBlockingQueue<Runnable>(256);

    private static class SingletonHolder {
        private static ThreadPoolManager INSTANCE = new ThreadPoolManager();
    }

    private ThreadPoolManager() {
    }

    public static ThreadPoolManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 任务被拒绝时阻塞放回队列
     */
    public class BlockingRejectionHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            try {
                // Blocks the submitting thread until the queue has room; if interrupted, the stack
                // trace is printed and the task is not queued.
                executor.getQueue().put(r);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    public void execute(Runnable runnable) {
        ExecutorService executorService;
        // Fetch, submit and shutdown happen under one lock, so a concurrent caller cannot pick up
        // this pool between submit and shutdown; it gets a fresh pool instead.
        synchronized (this) {
            executorService = getThreadPoolExecutor();
            executorService.execute(runnable);
            executorService.shutdown();
        }
        while (true) {
            try {
                // Polls in 5-second steps; an interrupt restores the flag and stops waiting, while
                // any other exception is logged and the wait repeats.
                if (executorService.awaitTermination(5, TimeUnit.SECONDS)) {
                    break;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            } catch (Exception e) {
                LogUtils.logDebug("ThreadPoolManager","submitTask error : " + e.getMessage());
            }
        }
    }

    public ExecutorService getThreadPoolExecutor() {
        if (threadPoolExecutor == null) {
            // Threads above the core count die after 1 second idle.
            threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS,
                    sPoolWorkQueue, sThreadFactory, new BlockingRejectionHandler());
        } else if (threadPoolExecutor.isShutdown()) {
            threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1, TimeUnit.SECONDS,
                    sPoolWorkQueue, sThreadFactory, new BlockingRejectionHandler());
        }
        return threadPoolExecutor;
    }

    /**
     * SINGLE_THREAD
     * @return
     */
    public ExecutorService getSingleThreadExecutor() {
        if (singleThreadExecutor == null) {
            singleThreadExecutor = Executors.newSingleThreadExecutor();
        } else if (singleThreadExecutor.isShutdown()) {
            singleThreadExecutor = Executors.newSingleThreadExecutor();
        }
        return singleThreadExecutor;
    }

}
