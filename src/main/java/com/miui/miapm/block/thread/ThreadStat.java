package com.miui.miapm.block.thread;

/**
 * One thread of a thread report: its name with digits as "?", alive minutes, user and system cpu
 * ms, priority and nice.
 */
class ThreadStat {
    final String name;
    final double aliveTime;
    final long utime;
    final long stime;
    final int priority;
    final int nice;
    final int javaThread;

    ThreadStat(String name, double aliveTime, long utime, long stime, int priority, int nice, int javaThread) {
        this.name = name;
        this.aliveTime = aliveTime;
        this.utime = utime;
        this.stime = stime;
        this.priority = priority;
        this.nice = nice;
        this.javaThread = javaThread;
    }
}
