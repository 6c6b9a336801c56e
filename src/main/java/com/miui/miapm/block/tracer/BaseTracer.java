package com.miui.miapm.block.tracer;

import com.miui.miapm.util.ToggleListener;

/**
 * A monitor of the block plugin. start and stop switch it (onStart, onStop once each way); while it
 * observes UIThreadMonitor it hears each main-thread message begin and end; the app's switches
 * between foreground and background reach it as onForeground.
 */
public abstract class BaseTracer implements ToggleListener {
    private boolean alive = false;

    public synchronized void start() {
        if (!alive) {
            alive = true;
            onStart();
        }
    }

    public synchronized void stop() {
        if (alive) {
            alive = false;
            onStop();
        }
    }

    public boolean isAlive() {
        return alive;
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    public void onForeground(boolean foreground) {
    }

    @Override
    public void onChanged(boolean enable) {
        onForeground(enable);
    }

    /**
     * beginNs is System.nanoTime() at the message's start and is its token; cpuBeginMs the main
     * thread's cpu time.
     */
    public void onDispatchBegin(long beginNs, long cpuBeginMs, long token) {
    }

    public void onDispatchEnd(long beginNs, long cpuBeginMs, long endNs, long cpuEndMs, long token, boolean isBelongFrame) {
    }
}
