/*
 * Hooks the main looper's message logging to time each main-thread message and pass its start and
 * end to the observers. The looper prints a line starting with ">" before a message and one
 * starting with "<" after it; these map to dispatchBegin and dispatchEnd. While alive, a
 * Choreographer frame callback reposts itself every frame and sets a flag that dispatchEnd
 * reports, marking the messages that drew a frame. init must run on the main thread before onStart
 * has any effect.
 */
package com.miui.miapm.block.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;
import android.view.Choreographer;

import com.miui.miapm.block.config.BlockConfig;
import com.miui.miapm.block.tracer.BaseTracer;

import java.util.HashSet;

/**
 * Watches the main looper through its message logging: the ">>>>>" line of each message tells its
 * start, the "<<<<<" line its end, and the observers hear both. A frame callback, posted again each
 * frame, marks the messages that drew a frame.
 */
public class UIThreadMonitor implements Choreographer.FrameCallback {
    private static final UIThreadMonitor monitor = new UIThreadMonitor();
    private final HashSet<BaseTracer> observers = new HashSet<>();
    private volatile boolean init = false;
    private volatile boolean alive = false;
    /**
     * These fields are written and read only from the main looper's printer and frame callback, so
     * they need no locking.
     */
    private boolean inMessage = false;
    private boolean frameInMessage = false;
    private long beginNs;
    private long cpuBeginMs;

    public static UIThreadMonitor getMonitor() {
        return monitor;
    }

    public boolean isInit() {
        return init;
    }

    public void init(BlockConfig config, boolean lowLevelTrace) {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new RuntimeException("UIThreadMonitor init must be in main thread");
        }
        // Installing this printer replaces any logging printer already set on the main looper.
        Looper.getMainLooper().setMessageLogging(new Printer() {
            @Override
            public void println(String x) {
                // Lines are ignored while stopped, so no observer hears messages then.
                if (alive && x != null && x.length() > 0) {
                    if (x.charAt(0) == '>') {
                        dispatchBegin();
                    } else if (x.charAt(0) == '<') {
                        dispatchEnd();
                    }
                }
            }
        });
        init = true;
    }

    public void onStart() {
        // Without init no printer exists; the alive check also stops a second start from posting
        // another frame callback.
        if (!init || alive) {
            return;
        }
        alive = true;
        // Choreographer.getInstance belongs to the calling thread's looper, so it is fetched on
        // the main thread by posting there.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Choreographer.getInstance().postFrameCallback(UIThreadMonitor.this);
            }
        });
    }

    public void onStop() {
        alive = false;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        // A frame callback runs inside a main-thread message, so this flag marks the message now
        // being timed.
        frameInMessage = true;
        if (alive) {
            // Reposting only while alive means the chain ends at the first frame after onStop.
            Choreographer.getInstance().postFrameCallback(this);
        }
    }

    public void addObserver(BaseTracer observer) {
        synchronized (observers) {
            observers.add(observer);
        }
    }

    public void removeObserver(BaseTracer observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    private BaseTracer[] observers() {
        synchronized (observers) {
            // A snapshot lets observers be added or removed while one dispatch is running.
            return observers.toArray(new BaseTracer[0]);
        }
    }

    private void dispatchBegin() {
        inMessage = true;
        // Cleared at each start, so the flag reflects only a frame drawn during this message.
        frameInMessage = false;
        beginNs = System.nanoTime();
        cpuBeginMs = SystemClock.currentThreadTimeMillis();
        for (BaseTracer observer : observers()) {
            // beginNs is passed both as the start time and as the message's token.
            observer.onDispatchBegin(beginNs, cpuBeginMs, beginNs);
        }
    }

    private void dispatchEnd() {
        // An end line with no matching begin, such as one for a message already running when the
        // monitor started, is dropped.
        if (!inMessage) {
            return;
        }
        inMessage = false;
        long endNs = System.nanoTime();
        long cpuEndMs = SystemClock.currentThreadTimeMillis();
        for (BaseTracer observer : observers()) {
            observer.onDispatchEnd(beginNs, cpuBeginMs, endNs, cpuEndMs, beginNs, frameInMessage);
        }
    }
}
