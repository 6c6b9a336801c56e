package com.miui.miapm.block.util2;

import com.miui.miapm.block.util.TimeStat;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Turns MethodRecorder's entries into a call tree (a TimeStat a call: kind its depth, tag its method
 * id, totalTime its ms), cuts it down to a size, prints it and keys it.
 */
public class StackProcessor {

    /**
     * How trim cuts a tree: entries that match are dropped first; a tree still over limit() goes to
     * fallback.
     */
    public interface FallbackPolicy {
        int limit();

        void fallback(List<TimeStat> list, int size);

        boolean matches(long duration, int size);
    }

    private static boolean isIn(long entry) {
        return entry < 0;
    }

    private static int methodId(long entry) {
        return (int) ((entry >>> 43) & 0xFFFFF);
    }

    private static long time(long entry) {
        return entry & 0x7FFFFFFFFFFL;
    }

    /**
     * Pairs each method's entry and exit. strict drops an exit that doesn't close the innermost open
     * call; calls still open at the end close at endTime. A call that repeats its predecessor at the
     * same depth is counted into it.
     */
    public static void parse(long[] data, LinkedList<TimeStat> out, boolean strict, long endTime) {
        ArrayDeque<long[]> open = new ArrayDeque<>();
        LinkedList<TimeStat> calls = new LinkedList<>();
        for (long entry : data) {
            if (isIn(entry)) {
                open.push(new long[]{methodId(entry), time(entry), calls.size()});
                calls.add(null);
                continue;
            }
            if (open.isEmpty() || (strict && open.peek()[0] != methodId(entry))) {
                continue;
            }
            long[] call = open.pop();
            calls.set((int) call[2], new TimeStat((int) call[0], (int) (time(entry) - call[1]), open.size()));
        }
        while (!open.isEmpty()) {
            long[] call = open.pop();
            calls.set((int) call[2], new TimeStat((int) call[0], (int) (endTime - call[1]), open.size()));
        }
        for (TimeStat stat : calls) {
            if (stat == null) {
                continue;
            }
            TimeStat last = out.peekLast();
            if (last != null && last.tag == stat.tag && last.kind == stat.kind) {
                last.add(stat.totalTime);
            } else {
                out.add(stat);
            }
        }
    }

    public static void trim(List<TimeStat> stack, int targetSize, FallbackPolicy policy) {
        int size = stack.size();
        if (size <= targetSize) {
            return;
        }
        Iterator<TimeStat> iterator = stack.iterator();
        while (iterator.hasNext() && stack.size() > targetSize) {
            if (policy.matches(iterator.next().totalTime, size)) {
                iterator.remove();
            }
        }
        if (stack.size() > policy.limit()) {
            policy.fallback(stack, stack.size());
        }
    }

    /**
     * One line a call, indented by depth; returns the stack's cost, the ms of its outermost calls.
     */
    public static long dump(List<TimeStat> stack, StringBuilder printer) {
        long cost = 0;
        for (TimeStat stat : stack) {
            for (int i = 0; i < stat.kind; i++) {
                printer.append('.');
            }
            printer.append(stat).append('\n');
            if (stat.kind == 0) {
                cost += stat.totalTime;
            }
        }
        return cost;
    }

    /**
     * The ids of the calls that took at least 30% of the cost, joined by "|"; the first call's id
     * when none did.
     */
    public static String keyOf(List<TimeStat> stack, long cost) {
        StringBuilder key = new StringBuilder();
        for (TimeStat stat : stack) {
            if (stat.totalTime >= cost * 0.3) {
                if (key.length() > 0) {
                    key.append('|');
                }
                key.append(stat.tag);
            }
        }
        if (key.length() == 0 && !stack.isEmpty()) {
            key.append(stack.get(0).tag);
        }
        return key.toString();
    }
}
