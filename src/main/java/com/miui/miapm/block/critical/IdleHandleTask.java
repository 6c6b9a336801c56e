/*
 * Builds a critical-block report for a main-thread idle handler that is still running, and sends
 * it to the block plugin. The caller sets startTime first, and this task runs on a background
 * handler. It keeps the CPU sampler open for a window of at least 100 ms. During that window it
 * captures the main thread's stack, system state, foreground flag and scene. It then wraps
 * everything as a type-113 record keyed by startTime. Unlike the normal-block path, the record
 * goes straight to the plugin, with no message-time matching or prefix merging.
 */
package com.miui.miapm.block.critical;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.miui.miapm.MiAPM;
import com.miui.miapm.block.BlockPlugin;
import com.miui.miapm.block.tracer.ReportHandler;
import com.miui.miapm.block.thread.ThreadStatsTask;
import com.miui.miapm.block.util.StackInfo;
import com.miui.miapm.block.util2.CpuSampler;
import com.miui.miapm.block.util2.TraceUtils;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.utils.BoolFormat;
import com.miui.miapm.utils.Logger;
import com.miui.miapm.utils.SystemInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class IdleHandleTask implements Runnable {
    private final CpuSampler sampler;
    /**
     * IdleHandlerWrapper sets this to System.nanoTime() just before posting the task, and it
     * becomes the record key.
     */
    long startTime;

    IdleHandleTask(CpuSampler sampler) {
        this.sampler = sampler;
    }

    @Override
    public void run() {
        long start = SystemClock.uptimeMillis();
        // Opens the CPU sampling window; stop() below closes it, so all the capture work in
        // between counts toward the window.
        sampler.sample();

        Thread mainThread = Looper.getMainLooper().getThread();
        StackInfo stackInfo = TraceUtils.toStackInfo(mainThread.getStackTrace());
        ThreadSnapshot threadSnapshot = new ThreadSnapshot(mainThread.getId(), mainThread.getName(), mainThread.getState(), stackInfo);
        String threadStackKey = threadSnapshot.stackInfo.key;

        SystemInfo.SystemInfoSnapshot systemInfoSnapshot = SystemInfo.snapshot(MiAPM.getInstance().getApplication());
        boolean foreground = TraceUtils.isAppForeground();
        String scene = TraceUtils.getScene();

        // Pads the window to at least 100 ms. If gathering took 30 ms, the thread sleeps 70 ms
        // before the sampler stops; if it took 120 ms, there is no sleep.
        long passTime = SystemClock.uptimeMillis() - start;
        if (passTime < 100) {
            SystemClock.sleep(100 - passTime);
        }

        sampler.stop();
        CpuSampler.CpuSnapshot cpuSnapshot = sampler.snapshot(SystemClock.uptimeMillis());

        // Per-thread stats are read from the same sampler, and only while ThreadStatsTask reports
        // that it is running.
        if (ThreadStatsTask.isRunning()) {
            new ThreadStatsTask(sampler.getThreads()).run();
        }

        try {
            BlockPlugin blockPlugin = MiAPM.getInstance().getPlugin(BlockPlugin.class);
            // Without the plugin nothing is reported, but by this point the sampler has already
            // been stopped.
            if (blockPlugin == null) {
                return;
            }

            JSONObject issue = new JSONObject();
            // Type 1 here, where NormalHandleTask writes 0 for the same field.
            issue.put("type", 1);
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

            JSONObject report = new JSONObject();
            report.put("critical_block", issue);

            final LogRecord record = new LogRecord();
            // Type 113 with this key matches the shape IssueReporter expects for critical records,
            // but this record never passes through it.
            record.setKey(startTime);
            record.setType(113);
            record.setTag(blockPlugin.getPluginName());
            record.setContent(report);

            // The plugin's report call runs on ReportHandler's thread; this task returns without
            // waiting for it.
            ReportHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    blockPlugin.report(record);
                }
            });

        } catch (JSONException e) {
            Logger.error("MiAPM.IdleHandleTask", "[JSONException error: %s", e);
        }

    }
}
