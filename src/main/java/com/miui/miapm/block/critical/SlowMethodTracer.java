/*
 * Watches each main-thread message and idle handler and schedules block captures when they run
 * long. At dispatch begin it posts three delayed tasks, due 300, 700 and 3000 ms after the message
 * started. Dispatch end cancels any task not yet run, releases the recorder marks, and sends the
 * message's wall and CPU time to both matchers. The matchers pair that timing with any normal or
 * critical record already built. Both matchers share one IssueReporter, so a critical record can
 * take in the normal record of the same token.
 */
package com.miui.miapm.block.critical;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.Process;
import android.util.Log;

import com.miui.miapm.block.config.BlockConfig;
import com.miui.miapm.block.core.MethodRecorder;
import com.miui.miapm.block.core.UIThreadMonitor;
import com.miui.miapm.block.tracer.BaseTracer;
import com.miui.miapm.block.util2.CpuSampler;
import com.miui.miapm.utils.HandlerThreadFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class SlowMethodTracer extends BaseTracer {
    /**
     * Static so the static IdleHandlerWrapper can reach it; onStart creates it.
     */
    static volatile IdleHandleTask idleTask;
    private final CpuSampler sampler = new CpuSampler(Process.myPid());
    private final IssueReporter issueReporter = new IssueReporter();
    private final MessageTimeMatcher normalMatcher = new MessageTimeMatcher(issueReporter);
    private final MessageTimeMatcher criticalMatcher = new MessageTimeMatcher(issueReporter);
    private final DelegatingRunnable criticalCheckTask = new DelegatingRunnable(sampler);
    private final NormalHandleTask normalTask = new NormalHandleTask(sampler, normalMatcher);
    private final CriticalBlockTask criticalTask = new CriticalBlockTask(sampler, criticalMatcher);
    private final BlockConfig config;
    private static Handler idleHandler;
    /**
     * Set in onStart and cleared in onStop. While it is false, wrappers only call their delegate.
     */
    private static volatile boolean running;

    private Handler checkHandler;
    private Handler normalHandler;
    private Handler criticalHandler;
    private boolean recording = false;

    public SlowMethodTracer(BlockConfig config) {
        this.config = config;
        hookIdleHandlers();
    }

    private void hookIdleHandlers() {
        try {
            // Looper.getQueue() exists only from API 23, so older versions skip the hook.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }

            // Swap in our own list for the main queue's idle handlers
            MessageQueue queue = Looper.getMainLooper().getQueue();
            Field field = MessageQueue.class.getDeclaredField("mIdleHandlers");
            field.setAccessible(true);
            // The copy and swap happen under the queue's own lock, so handlers added or removed
            // through the queue's synchronized methods cannot change the list mid-copy.
            synchronized (queue) {
                @SuppressWarnings("unchecked")
                ArrayList<MessageQueue.IdleHandler> old = (ArrayList<MessageQueue.IdleHandler>) field.get(queue);
                IdleHandlerList<MessageQueue.IdleHandler> list = new IdleHandlerList<>();
                if (old != null) {
                    for (MessageQueue.IdleHandler h : old) {
                        list.add(h);
                    }
                }
                field.set(queue, list);
            }
        } catch (Throwable e) {
            // Any failure, such as a missing field, leaves the queue's original list in place and
            // is only logged.
            Log.e("MiAPM.SlowMethodTracer", "[detectIdleHandler] %s", e);
        }
    }

    @Override
    public void onDispatchBegin(long beginNs, long cpuBeginMs, long token) {
        super.onDispatchBegin(beginNs, cpuBeginMs, token);

        // Checked per message; the marks below are taken only while the recorder is alive.
        recording = MethodRecorder.getInstance().isAlive();
        if (recording) {
            normalTask.indexRecord = MethodRecorder.getInstance().maskIndex("Normal#dispatchBegin");
            criticalTask.indexRecord = MethodRecorder.getInstance().maskIndex("Critical#dispatchBegin");
        }

        normalTask.startTime = token;
        normalTask.recording = recording;
        criticalTask.startTime = token;
        criticalTask.includeTrace = recording;

        // Milliseconds already elapsed since the token, which is a System.nanoTime() value.
        // Subtracting it times each task from the message start: 40 ms elapsed posts them at 260,
        // 660 and 2960 ms.
        long start = (System.nanoTime() - token) / 1000000;

        checkHandler.postDelayed(criticalCheckTask, 300 - start);
        normalHandler.postDelayed(normalTask, 700 - start);
        criticalHandler.postDelayed(criticalTask, 3000 - start);
    }

    @Override
    public void onDispatchEnd(long beginNs, long cpuBeginMs, long endNs, long cpuEndMs, long token, boolean isBelongFrame) {
        super.onDispatchEnd(beginNs, cpuBeginMs, endNs, cpuEndMs, token, isBelongFrame);

        // A message that ends before a deadline cancels that task. Only messages lasting past 300,
        // 700 or 3000 ms therefore lead to captures.
        checkHandler.removeCallbacks(criticalCheckTask);
        normalHandler.removeCallbacks(normalTask);
        criticalHandler.removeCallbacks(criticalTask);

        // Releases only when marks were taken at this message's begin; otherwise the tasks'
        // records may be null or left from an earlier message.
        if (recording) {
            normalTask.getIndexRecord().release();
            criticalTask.getIndexRecord().release();
        }

        long wallTime = (endNs - beginNs) / 1000000;
        long cpuTime = cpuEndMs - cpuBeginMs;

        // Every message's timing goes to both matchers, and each caches it until a record with the
        // same token arrives or eviction removes it.
        MessageTiming timing = new MessageTiming(token, wallTime, cpuTime);
        normalMatcher.matchMessage(token, timing);
        criticalMatcher.matchMessage(token, timing);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (config.isSlowMethodTraceEnable()) {
            // The handlers are created only when slow-method tracing is enabled, which is why
            // onStop checks them for null.
            checkHandler = new Handler(HandlerThreadFactory.getThread().getLooper());
            normalHandler = new Handler(HandlerThreadFactory.getThread().getLooper());
            criticalHandler = new Handler(HandlerThreadFactory.getThread().getLooper());
            idleHandler = new Handler(HandlerThreadFactory.getThread().getLooper());

            idleTask = new IdleHandleTask(sampler);

            UIThreadMonitor.getMonitor().addObserver(this);
            running = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        running = false ;
        UIThreadMonitor.getMonitor().removeObserver(this);
        // The null checks cover a stop that comes before any dispatch with recording on.
        if (normalTask.getIndexRecord() != null) {
            normalTask.getIndexRecord().release();
        }
        if (criticalTask.getIndexRecord() != null) {
            criticalTask.getIndexRecord().release();
        }
        // checkHandler stands for all three, since onStart creates them together.
        if (checkHandler != null) {
            checkHandler.removeCallbacksAndMessages(null);
            normalHandler.removeCallbacksAndMessages(null);
            criticalHandler.removeCallbacksAndMessages(null);
        }
        if (idleHandler != null) {
            idleHandler.removeCallbacksAndMessages(null);
        }
        // With the static handler cleared, wrappers fall back to plain delegation.
        idleHandler = null;
    }

    static class IdleHandlerWrapper implements MessageQueue.IdleHandler {
        private final MessageQueue.IdleHandler delegate;

        IdleHandlerWrapper(MessageQueue.IdleHandler handler) {
            this.delegate = handler;
        }

        public MessageQueue.IdleHandler getDelegate() {
            return delegate;
        }

        @Override
        public boolean queueIdle() {

            if (!running || idleHandler == null) {
                return delegate.queueIdle();
            }

            // Each idle call stamps a fresh nanoTime key and gives the delegate 3 s. If the
            // delegate returns sooner, the task is removed, so only idle callbacks lasting 3 s or
            // more are reported.
            idleTask.startTime = System.nanoTime();
            idleHandler.postDelayed(idleTask, 3000);

            boolean keep = delegate.queueIdle();
            idleHandler.removeCallbacks(idleTask);

            return keep;
        }
    }

}
