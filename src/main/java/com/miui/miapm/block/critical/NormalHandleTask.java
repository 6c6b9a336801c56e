/*
 * Runs on a background handler once a main-thread message has been dispatching for about 700 ms,
 * and builds a normal-block record for it. It adds a trimmed method trace from the recorder's
 * buffer when recording was active at dispatch begin. It then captures the main thread's stack,
 * system state, foreground flag and scene, and stops the shared CPU sampler. The record (type 112,
 * keyed by the message token in startTime) goes to MessageTimeMatcher, which adds the message's
 * final timing before passing it to IssueReporter. The caller must set startTime, recording and
 * indexRecord before posting.
 */
package com.miui.miapm.block.critical;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.miui.miapm.MiAPM;
import com.miui.miapm.block.BlockPlugin;
import com.miui.miapm.block.core.MethodRecorder;
import com.miui.miapm.block.thread.ThreadStatsTask;
import com.miui.miapm.block.util.StackInfo;
import com.miui.miapm.block.util.TimeStat;
import com.miui.miapm.block.util2.CpuSampler;
import com.miui.miapm.block.util2.StackProcessor;
import com.miui.miapm.block.util2.TraceUtils;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.utils.BoolFormat;
import com.miui.miapm.utils.Logger;
import com.miui.miapm.utils.SystemInfo;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NormalHandleTask implements Runnable {
    private final CpuSampler sampler;
    private final MessageTimeMatcher matcher;
    long startTime;
    /**
     * Marks this message's place in the recorder. buildTraceJson copies data from this mark and
     * releases it.
     */
    MethodRecorder.IndexRecord indexRecord;
    /**
     * Mirrors whether MethodRecorder was alive at dispatch begin. When false, indexRecord may be
     * stale, so no trace is built.
     */
    boolean recording = false;

    NormalHandleTask(CpuSampler sampler, MessageTimeMatcher matcher) {
        this.sampler = sampler;
        this.matcher = matcher;
    }

    private JSONObject buildTraceJson(boolean withTrace) {
        if (!withTrace) {
            return null;
        }

        long now = SystemClock.uptimeMillis();
        // Copies the recorder's data for indexRecord and releases the mark. An empty copy yields
        // no trace_info.
        long[] buffer = MethodRecorder.getInstance().copyData(indexRecord);
        indexRecord.release();
        long traceCost;
        String traceKey;
        LinkedList<TimeStat> queue = new LinkedList<>();

        if (buffer.length > 0) {
            StackProcessor.parse(buffer, queue, true, now);
            // Trims the parsed queue toward 30 entries using the policy below, whose limit is 60.
            StackProcessor.trim(queue, 30, new StackProcessor.FallbackPolicy() {
                @Override
                public int limit() {
                    return 60;
                }

                @Override
                public void fallback(List<TimeStat> queue, int size) {
                    Logger.debug("MiAPM.NormalHandleTask", "[fallback] size:%s targetSize:%s stack:%s", size, 30, queue);
                    // Keeps at most the first min(size, 30) entries and removes the rest. For
                    // example, with 45 entries and size 45, entries 30 to 44 are dropped.
                    Iterator<TimeStat> iterator = queue.listIterator(Math.min(size, 30));
                    while (iterator.hasNext()) {
                        iterator.next();
                        iterator.remove();
                    }
                }

                @Override
                public boolean matches(long cost, int originSize) {
                    // True when cost is below five times originSize; for example, 40 entries match
                    // only a cost under 200.
                    return cost < originSize * 5;
                }
            });

            StringBuilder stack = new StringBuilder();
            // The cost never goes below 700, the delay at which this task is posted. A dump of 400
            // becomes 700, while 850 stays 850.
            traceCost = Math.max(700, StackProcessor.dump(queue, stack));
            traceKey = StackProcessor.keyOf(queue, traceCost);

            // Only the trace is dropped here: run() still builds and hands on the issue, just
            // without trace_info.
            if (traceCost >= 1000) {
                Logger.debug("MiAPM.NormalHandleTask", "The checked normal task was not executed on time. The possible reason is that the current process has a low priority. just pass this report");
                return null;
            }

            JSONObject traceInfo = null;
            try {
                traceInfo = new JSONObject();
                traceInfo.put("trace_stack_cost", traceCost);
                traceInfo.put("trace_stack_key", traceKey);
                traceInfo.put("trace_stack", stack.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return traceInfo;
        }

        return null;
    }

    /**
     * SlowMethodTracer reads this to release the mark at dispatch end or on stop. It stays null
     * until the first dispatch that had recording on.
     */
    public MethodRecorder.IndexRecord getIndexRecord() {
        return indexRecord;
    }

    @Override
    public void run() {

        // Built before the main-thread capture below; it is null when recording is false or the
        // trace was rejected.
        JSONObject traceInfo = buildTraceJson(recording);

        Thread mainThread = Looper.getMainLooper().getThread();
        StackInfo stackInfo = TraceUtils.toStackInfo(mainThread.getStackTrace());
        ThreadSnapshot threadSnapshot = new ThreadSnapshot(mainThread.getId(), mainThread.getName(), mainThread.getState(), stackInfo);
        String threadStackKey = threadSnapshot.stackInfo.key;

        SystemInfo.SystemInfoSnapshot systemInfoSnapshot = SystemInfo.snapshot(MiAPM.getInstance().getApplication());
        boolean foreground = TraceUtils.isAppForeground();
        String scene = TraceUtils.getScene();

        // The sampler is stopped only after the capture, so the capture itself counts in the CPU
        // window.
        sampler.stop();

        CpuSampler.CpuSnapshot cpuSnapshot = sampler.snapshot(SystemClock.uptimeMillis());

        if (ThreadStatsTask.isRunning()) {
            new ThreadStatsTask(sampler.getThreads()).run();
        }

        try {

            BlockPlugin blockPlugin = MiAPM.getInstance().getPlugin(BlockPlugin.class);
            if (blockPlugin == null) {
                return;
            }

            JSONObject issue = new JSONObject();
            // Type 0 here, where IdleHandleTask writes 1.
            issue.put("type", 0);
            issue.put("cpu_time", cpuSnapshot.cpuTime);
            if (!TextUtils.isEmpty(cpuSnapshot.cpuTotal)) {
                issue.put("cpu_total", cpuSnapshot.cpuTotal);
            }
            if (!TextUtils.isEmpty(cpuSnapshot.cpuLoadAverage)) {
                issue.put("cpu_load_average", cpuSnapshot.cpuLoadAverage);
            }
            issue.put("cpu_core", cpuSnapshot.cpuCore);
            issue.put("cpu_process", cpuSnapshot.cpuProcess);
            issue.put("cpu_threads", cpuSnapshot.cpuThreads);
            SystemInfo.fillInfo(issue, systemInfoSnapshot);
            issue.put("runtime_64_bit", BoolFormat.format(SystemInfo.is64Bit()));
            issue.put("scene", scene);
            issue.put("process_foreground", BoolFormat.format(foreground));
            issue.put("thread_stack_key", threadStackKey);

            JSONArray threadInfo = new JSONArray();
            JSONObject threadInfoItem = new JSONObject();
            threadInfoItem.put("thread_tid", threadSnapshot.threadId);
            threadInfoItem.put("thread_name", threadSnapshot.threadName);
            threadInfoItem.put("thread_state", threadSnapshot.state);
            threadInfoItem.put("thread_stack_key", threadSnapshot.stackInfo.key);
            threadInfoItem.put("thread_stack", threadSnapshot.stackInfo.stack);
            threadInfo.put(threadInfoItem);
            issue.put("thread_info", threadInfo);

            if (traceInfo != null) {
                issue.put("trace_info", traceInfo);
            }

            JSONObject report = new JSONObject();
            report.put("normal_block", issue);

            final LogRecord record = new LogRecord();
            record.setKey(startTime);
            record.setType(112);
            record.setTag(blockPlugin.getPluginName());
            record.setContent(report);

            // The record is not reported directly. The matcher adds message_time once dispatch end
            // has supplied it, in either order, and only then calls IssueReporter. The boolean
            // result is ignored.
            matcher.matchIssue(startTime, record);

        } catch (JSONException e) {
            Logger.error("MiAPM.NormalHandleTask", "[JSONException error: %s", e);
        }

    }
}
