package com.miui.miapm.block.util2;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

/**
 * Reads the threads of a process from /proc/PID/task/TID/stat.
 */
public class ThreadCollector {

    /**
     * One thread: name, start (ms since boot, -1 when unknown), user and system cpu in clock ticks,
     * priority and nice.
     */
    public static class ThreadInfo {
        public String name;
        public long startTime = -1;
        public long utime;
        public long stime;
        public int priority;
        public int nice;
    }

    static String read(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[1024];
            int len = in.read(buffer);
            return len > 0 ? new String(buffer, 0, len).trim() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The fields of a stat line after the name in brackets, from field 3 (the state) on; null when
     * unreadable.
     */
    static String[] statFields(String stat, String[] name) {
        int open = stat.indexOf('(');
        int close = stat.lastIndexOf(')');
        if (open < 0 || close < open) {
            return null;
        }
        if (name != null) {
            name[0] = stat.substring(open + 1, close);
        }
        return stat.substring(close + 1).trim().split("\\s+");
    }

    static ArrayList<ThreadInfo> collect(int pid) {
        ArrayList<ThreadInfo> threads = new ArrayList<>();
        File[] tasks = new File("/proc/" + pid + "/task").listFiles();
        if (tasks == null) {
            return threads;
        }
        for (File task : tasks) {
            String[] name = new String[1];
            String[] fields = statFields(read(task.getPath() + "/stat"), name);
            if (fields == null || fields.length < 20) {
                continue;
            }
            try {
                ThreadInfo info = new ThreadInfo();
                info.name = name[0];
                info.utime = Long.parseLong(fields[11]);
                info.stime = Long.parseLong(fields[12]);
                info.priority = Integer.parseInt(fields[15]);
                info.nice = Integer.parseInt(fields[16]);
                info.startTime = Long.parseLong(fields[19]) * ClockScale.getScale();
                threads.add(info);
            } catch (NumberFormatException ignored) {
            }
        }
        return threads;
    }
}
