/*
 * Each ExecutorEnum has its own single-thread pool, made on first use. Tasks of one type run one
 * at a time, in submission order. Tasks of different types run on separate threads.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One single-thread pool per ExecutorEnum, made on first use, its threads named "Mint-" and the
 * executor's label.
 */
public final class MintPoolExecuter {
    /**
     * A concurrent map lets the common case read an existing pool without taking the lock.
     */
    private static final Map<ExecutorEnum, ScheduledExecutorService> POOLS = new ConcurrentHashMap<>();

    private MintPoolExecuter() {
    }

    private static ScheduledExecutorService pool(final ExecutorEnum type) {
        ScheduledExecutorService pool = POOLS.get(type);
        if (pool == null) {
            synchronized (POOLS) {
                // Checked again under the lock, so two threads racing on first use do not each
                // build a pool for the same type.
                pool = POOLS.get(type);
                if (pool == null) {
                    pool = Executors.newSingleThreadScheduledExecutor(r -> {
                        Thread thread = new Thread(r, "Mint-" + type.getName());
                        // Daemon threads do not keep the JVM from exiting.
                        thread.setDaemon(true);
                        return thread;
                    });
                    POOLS.put(type, pool);
                }
            }
        }
        return pool;
    }

    public static void execute(ExecutorEnum type, Runnable runnable) {
        pool(type).execute(runnable);
    }

    /**
     * Unlike execute, an exception in the task is caught and held in the returned Future instead
     * of reaching the thread.
     */
    public static Future<?> submit(ExecutorEnum type, Runnable runnable) {
        return pool(type).submit(runnable);
    }
}
