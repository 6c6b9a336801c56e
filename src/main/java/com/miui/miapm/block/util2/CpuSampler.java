package com.miui.miapm.block.util2;

import android.os.SystemClock;

import com.miui.miapm.block.util2.ThreadCollector.ThreadInfo;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Cpu use of the process over a window: sample() reads the counters at its start, stop() at its
 * end (with the process's threads), snapshot turns the two into a report's figures. The system's
 * totals come from /proc/stat, which newer Android keeps from apps; those figures are then empty.
 */
public class CpuSampler {
    private final int pid;
    private long beginProcess;
    private long beginTotal = -1;
    private long beginIdle;
    private long beginUptime;
    private long endProcess;
    private long endTotal = -1;
    private long endIdle;
    private ArrayList<ThreadInfo> threads = new ArrayList<>();

    public CpuSampler(int pid) {
        this.pid = pid;
    }

    /**
     * One snapshot's figures: cpuTime in ms, the others as the report prints them.
     */
    public static class CpuSnapshot {
        public long cpuTime;
        public String cpuTotal = "";
        public String cpuLoadAverage = "";
        public int cpuCore;
        public String cpuProcess = "";
        public int cpuThreads;
    }

    private long processTicks() {
        String[] fields = ThreadCollector.statFields(ThreadCollector.read("/proc/" + pid + "/stat"), null);
        if (fields == null || fields.length < 13) {
            return 0;
        }
        try {
            return Long.parseLong(fields[11]) + Long.parseLong(fields[12]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Total and idle ticks of all cpus, or null where /proc/stat can't be read.
     */
    private long[] systemTicks() {
        String stat = ThreadCollector.read("/proc/stat");
        if (!stat.startsWith("cpu ")) {
            return null;
        }
        String[] fields = stat.split("\n")[0].trim().split("\\s+");
        long total = 0;
        try {
            for (int i = 1; i < fields.length; i++) {
                total += Long.parseLong(fields[i]);
            }
            return new long[]{total, Long.parseLong(fields[4])};
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized void sample() {
        beginUptime = SystemClock.uptimeMillis();
        beginProcess = processTicks();
        long[] system = systemTicks();
        beginTotal = system == null ? -1 : system[0];
        beginIdle = system == null ? 0 : system[1];
    }

    public synchronized void stop() {
        endProcess = processTicks();
        long[] system = systemTicks();
        endTotal = system == null ? -1 : system[0];
        endIdle = system == null ? 0 : system[1];
        threads = ThreadCollector.collect(pid);
    }

    public ArrayList<ThreadInfo> getThreads() {
        return threads;
    }

    public synchronized CpuSnapshot snapshot(long uptime) {
        CpuSnapshot snapshot = new CpuSnapshot();
        long processTicks = Math.max(0, endProcess - beginProcess);
        snapshot.cpuTime = processTicks * ClockScale.getScale();
        snapshot.cpuCore = Runtime.getRuntime().availableProcessors();
        snapshot.cpuThreads = threads.size();
        long window = uptime - beginUptime;
        if (window > 0) {
            snapshot.cpuProcess = String.format(Locale.US, "%.1f%%", 100f * snapshot.cpuTime / window / snapshot.cpuCore);
        }
        if (beginTotal >= 0 && endTotal > beginTotal) {
            long total = endTotal - beginTotal;
            long busy = total - (endIdle - beginIdle);
            snapshot.cpuTotal = String.format(Locale.US, "%.1f%%", 100f * busy / total);
        }
        String[] load = ThreadCollector.read("/proc/loadavg").split("\\s+");
        if (load.length >= 3) {
            snapshot.cpuLoadAverage = load[0] + " " + load[1] + " " + load[2];
        }
        return snapshot;
    }
}
