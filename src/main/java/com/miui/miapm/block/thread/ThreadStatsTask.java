/*
 * Turns a snapshot of per-thread CPU statistics into one JSON report. run() drops threads whose
 * names start with miapm, groups the rest by name with digits masked, and averages alive time and
 * CPU times per group. It then posts a LogRecord of type 116 to the ReportHandler thread for
 * BlockPlugin to send. Nothing happens unless the static running flag is set, which
 * ThreadTaskSwitch controls, and each call rebuilds threadRecords from the list given to the
 * constructor.
 */
package com.miui.miapm.block.thread;

import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.miui.miapm.MiAPM;
import com.miui.miapm.block.BlockPlugin;
import com.miui.miapm.block.tracer.ReportHandler;
import com.miui.miapm.block.util2.ClockScale;
import com.miui.miapm.block.util2.ThreadCollector.ThreadInfo;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.utils.BoolFormat;
import com.miui.miapm.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadStatsTask implements Runnable {
    /**
     * Volatile so that a change made by ThreadTaskSwitch is seen by whichever thread executes
     * run().
     */
    protected static volatile boolean running;
    private final ArrayList<ThreadInfo> threadStats;
    /**
     * Maps each masked thread name to all samples with that name; it is cleared at the start of
     * each run, so groups never carry over between runs.
     */
    private final HashMap<String, ArrayList<ThreadStat>> threadRecords = new HashMap<>();

    public ThreadStatsTask(ArrayList<ThreadInfo> threadStats1) {
        this.threadStats = threadStats1;
    }

    public static boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        if (!running) return;

        if (threadStats == null || threadStats.size() == 0) {
            Logger.info("MiAPM.ThreadHandleTask", "threadStats empty : " + (threadStats == null ? null : threadStats.size()));
            return;
        }

        threadRecords.clear();
        try {
            BlockPlugin plugin = MiAPM.getInstance().getPlugin(BlockPlugin.class);
            if (null == plugin) return;

            long current = SystemClock.elapsedRealtime();
            // Counts live Java threads in the main thread's group, which activeCount only
            // estimates; the count stays 0 when the group is null.
            ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
            int javaCount = 0;
            if (threadGroup != null) {
                javaCount = threadGroup.activeCount();
            }

            for (ThreadInfo stat : threadStats) {
                if (stat.name.startsWith("miapm")) {
                    continue;
                }

                // group threads whose names differ only by numbers
                String name = stat.name.replaceAll("\\d+", "?");

                // alive time in minutes
                double aliveTime = 0.0;
                // A startTime of -1 leaves the alive time at 0; otherwise, for example, 180000 ms
                // elapsed gives 180000 / 1000 / 60 = 3.0 minutes.
                if (stat.startTime != -1) {
                    aliveTime = (current - stat.startTime) / 1000F / 60F;
                }

                ThreadStat threadStat = new ThreadStat(name, aliveTime,
                        stat.utime * ClockScale.getScale(), stat.stime * ClockScale.getScale(), stat.priority, stat.nice, 0);

                // "pool-3-thread-12" and "pool-4-thread-7" both become "pool-?-thread-?" and share
                // one list.
                ArrayList<ThreadStat> list = threadRecords.get(name);

                if (list == null) {
                    list = new ArrayList<>();
                    list.add(threadStat);
                    threadRecords.put(name, list);
                } else {
                    list.add(threadStat);
                }
            }

            JSONArray jsonArray = new JSONArray();
            Collection<ArrayList<ThreadStat>> list = threadRecords.values();
            for (ArrayList<ThreadStat> records : list) {
                // Each list is created holding its first record, so get(0) always exists; priority
                // and nice are also taken from that first sample only.
                String name = records.get(0).name;
                if (TextUtils.isEmpty(name)) {
                    continue;
                }

                double totalAliveTime = 0L;
                long totalUtime = 0L;
                long totalStime = 0L;
                for (ThreadStat record : records) {
                    totalAliveTime += record.aliveTime;
                    totalUtime += record.utime;
                    totalStime += record.stime;
                }
                int size = records.size();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("thread_name", name);
                jsonObject.put("times", size);
                // Each value is a mean over the group; the CPU totals are longs, so utime and
                // stime divide as integers, e.g. 25 / 2 gives 12.
                jsonObject.put("alive_time", BoolFormat.formatAliveTime(totalAliveTime / size));
                jsonObject.put("utime", totalUtime / size);
                jsonObject.put("stime", totalStime / size);
                jsonObject.put("priority", records.get(0).priority);
                jsonObject.put("nice", records.get(0).nice);
                jsonObject.put("java_thread", 0);

                jsonArray.put(jsonObject);
            }

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("java_count", javaCount);
            // process_count is the full input size, including the miapm threads skipped above.
            jsonObject.put("process_count", threadStats.size());
            jsonObject.put("thread_states", jsonArray);

            JSONObject threadJsonObj = new JSONObject();
            threadJsonObj.put("thread", jsonObject);

            LogRecord record = new LogRecord();
            record.setKey(SystemClock.uptimeMillis());
            record.setConfig(plugin);
            record.setType(116);
            record.setContent(threadJsonObj);

            // Reporting is handed to the ReportHandler's handler, so plugin.report runs on that
            // handler's thread rather than this one.
            ReportHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    plugin.report(record);
                }
            });
        } catch (JSONException e) {
            // A JSON error ends the run before anything is posted.
            Logger.error("MiAPM.ThreadHandleTask", "[JSONException error: %s", e);
        }
    }
}
