/*
 * Collects events into reusable pooled objects and, once the pending list reaches the batch size,
 * hands a copy of that list to onFlush on the executor and then returns each event to the shared
 * pool. The batch size is read once from defaultBatchSize() in the constructor. The executor is
 * read through getExecutor(), and no hand-off happens while it is null, so events keep piling up.
 * The pool is static, so every batcher and every PooledEvent shares it, and obtain and recycle
 * lock on it.
 */
package com.miui.miapm.block.batch;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Lightweight batcher for event data. Events come from a shared object pool
 * and are handed to onFlush on the executor once the batch size is reached.
 */
public class EventBatcher {
    /**
     * Threshold compared with the pending count after each add; with the default of 0 the check
     * size >= 0 always passes, so each addEvent call hands off a one-event batch once an executor
     * is present.
     */
    private int batchSize = 0;
    public long flushInterval;
    /**
     * Executor that runs the flush work; while it is null, addEvent only appends and never
     * flushes.
     */
    private Executor getExecutor;

    public Executor getExecutor() {
        return getExecutor;
    }

    /**
     * Pending events for the next batch; the list is not guarded by any lock, unlike the pool.
     */
    private final List<PooledEvent> events = new LinkedList<>();

    /**
     * Free list shared across all instances; obtain takes from it and recycle returns to it.
     */
    private static final LinkedList<PooledEvent> pool = new LinkedList<>();

    public void addEvent(String name, long startTime, long endTime, int type, boolean foreground, long cpuTimeMs, long wallTimeMs, long rxBytes, long txBytes, long memory, long threadCount, long gcCount, long beginTime, long finishTime, long duration) {
        PooledEvent ev = PooledEvent.obtain();
        ev.name = name;
        ev.startTime = startTime;
        ev.endTime = endTime;
        ev.type = type;
        ev.foreground = foreground;
        ev.cpuTimeMs = cpuTimeMs;
        ev.wallTimeMs = wallTimeMs;
        ev.rxBytes = rxBytes;
        ev.txBytes = txBytes;
        ev.memory = memory;
        ev.threadCount = threadCount;
        ev.gcCount = gcCount;
        ev.beginTime = beginTime;
        ev.finishTime = finishTime;
        ev.duration = duration;
        events.add(ev);
        // Example: with batchSize 3, the third add makes the size 3, which meets the threshold, so
        // those three events are flushed together.
        if (events.size() >= batchSize && getExecutor() != null) {
            // The copy goes to the task so the field list can be cleared at once and refilled by
            // later adds while the executor still works on the old batch.
            final List<PooledEvent> out = new LinkedList<>(events);
            events.clear();
            getExecutor().execute(new Runnable() {
                public void run() {
                    // onFlush runs before the events are recycled, so an override must not keep
                    // references to them after it returns, because they are reset and reused.
                    onFlush(out);
                    // recycle
                    for (PooledEvent e : out) e.recycle();
                }
            });
        }
    }

    /**
     * Override point for consuming a batch; it is called on the executor thread, not the thread
     * that called addEvent.
     */
    public void onFlush(List<PooledEvent> events) {
        // default: no-op, override
    }

    /**
     * Called from the base constructor, so an override runs before the subclass's own field
     * initializers and must not depend on them.
     */
    public int defaultBatchSize() { return 0; }

    public static final class PooledEvent {
        public String name;
        public long startTime; public long endTime; public int type; public boolean foreground;
        public long cpuTimeMs; public long wallTimeMs; public long rxBytes; public long txBytes;
        public long memory; public long threadCount; public long gcCount; public long beginTime; public long finishTime; public long duration;
        /**
         * Reuses a pooled instance when one is free, otherwise allocates a new one.
         */
        public static PooledEvent obtain() {
            synchronized (pool) { PooledEvent p = pool.poll(); if (p == null) return new PooledEvent(); return p; }
        }
        public void recycle() {
            // Caps the pool: once it holds more than 1000 entries the event is not reset or
            // returned and is simply left for garbage collection; this size read happens outside
            // the lock.
            if (pool.size() > 1000) return;
            name = ""; startTime = 0; endTime = 0; type = 0; foreground = false; cpuTimeMs = 0; rxBytes = 0; txBytes = 0; memory = 0; threadCount = 0; gcCount = 0; beginTime = 0; finishTime = 0; duration = 0;
            synchronized (pool) { pool.add(this); }
        }
    }

    public void onBeforeAdd(String name, long startTime, long endTime, int type, boolean foreground, long cpuTimeMs, long wallTimeMs, long rxBytes, long txBytes, long memory, long threadCount, long gcCount, long beginTime, long finishTime, long duration) {
    }

    public void onAfterAdd(String name, long startTime, long endTime, int type, boolean foreground, long cpuTimeMs, long wallTimeMs, long rxBytes, long txBytes, long memory, long threadCount, long gcCount, long beginTime, long finishTime, long duration) {
    }

    public EventBatcher() {
        batchSize = defaultBatchSize();
    }
}
