package com.miui.miapm.block.core;

import android.os.SystemClock;

import com.miui.miapm.block.lifecycle.ComponentStats;
import com.miui.miapm.block.lifecycle.LifeCycleReportTask;
import com.miui.miapm.block.tracer.ReportHandler;

import java.util.ArrayDeque;
import java.util.HashMap;

/**
 * Receives the lifecycle trace points woven into components (type 1 application, 2 activity,
 * 3 service, 4 receiver) and sums the cpu and wall time of each method per component.
 */
public class LifeCycleRecorder {
    private static final HashMap<String, ComponentStats> components = new HashMap<>();
    private static final ThreadLocal<ArrayDeque<long[]>> openTraces = new ThreadLocal<ArrayDeque<long[]>>() {
        @Override
        protected ArrayDeque<long[]> initialValue() {
            return new ArrayDeque<>();
        }
    };

    private volatile boolean reporting = false;

    /** LifeCycleTracker's switch: while on, leaving the foreground reports what was recorded. */
    public void onStart() {
        reporting = true;
    }

    public void onStop() {
        reporting = false;
    }

    public void onForeground(boolean foreground) {
        if (reporting && !foreground) {
            ReportHandler.getHandler().post(new LifeCycleReportTask(drain()));
        }
    }

    public static void onTraceBegin(int type, String className, String methodName) {
        openTraces.get().push(new long[]{SystemClock.currentThreadTimeMillis(), SystemClock.uptimeMillis()});
    }

    public static void onTraceEnd(int type, String className, String methodName) {
        ArrayDeque<long[]> stack = openTraces.get();
        if (stack.isEmpty()) {
            return;
        }
        long[] begin = stack.pop();
        long now = SystemClock.uptimeMillis();
        long cpuTime = SystemClock.currentThreadTimeMillis() - begin[0];
        long wallTime = now - begin[1];
        String key = type + ":" + className;
        synchronized (components) {
            ComponentStats stats = components.get(key);
            if (stats == null) {
                stats = new ComponentStats(type, className);
                components.put(key, stats);
            }
            stats.record(methodName, cpuTime, wallTime, now);
        }
    }

    /** The components recorded so far, cleared: what a report hands on. */
    public static HashMap<String, ComponentStats> drain() {
        synchronized (components) {
            HashMap<String, ComponentStats> copy = new HashMap<>(components);
            components.clear();
            return copy;
        }
    }
}
