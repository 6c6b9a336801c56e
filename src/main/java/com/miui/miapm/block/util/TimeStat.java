/*
 * Accumulates one statistic per kind and tag: the constructor counts the first sample with its
 * time, add counts another sample, and toString emits kind, tag, count and total as
 * comma-separated text.
 */
package com.miui.miapm.block.util;

public class TimeStat {
    public int kind;
    public int tag;
    public int count = 1;
    public int totalTime;

    public TimeStat(int tag, int totalTime, int kind) {
        this.tag = tag;
        this.totalTime = totalTime;
        this.kind = kind;
    }

    /**
     * Example: TimeStat(5, 20, 1) followed by add(30) gives count 2 and totalTime 50, which prints
     * as "1,5,2,50". The compound += casts the long sum back to int.
     */
    public void add(long elapsed) {
        count++;
        totalTime += elapsed;
    }

    public String toString() {
        return kind + "," + tag + "," + count + "," + totalTime;
    }
}
