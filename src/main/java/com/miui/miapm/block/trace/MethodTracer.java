/*
 * Base for method tracers that keeps only a running flag: start sets it and stop clears it. In
 * this class record ignores its arguments, so subclasses override these methods and read isRunning
 * to tell whether a trace is open.
 */
package com.miui.miapm.block.trace;

public abstract class MethodTracer {


    private boolean running = false;

    public void start(long MethodStartTime, long cpuTimeBegin, long realTimeBegin) {
        running = true;
    }

    public void stop(long wallTime, long earliestCall, long cpuTimeBegin, long cpuTime, long threadTimeBegin, boolean exceedWatershed) {
        running = false;
    }

    public void record(String name, long start, long durationMs, boolean isTrue,
                       long beginRealNs, long wallCost, long earliest, long threshold) {


    }

    public boolean isRunning() {
        return running;
    }
}
