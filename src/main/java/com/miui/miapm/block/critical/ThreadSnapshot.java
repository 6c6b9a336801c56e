/*
 * Holds the main thread's id, name and state together with its parsed stack, which the task
 * classes read when they build thread_info.
 */
package com.miui.miapm.block.critical;

import com.miui.miapm.block.util.StackInfo;

class ThreadSnapshot {
    public final long threadId;
    public final String threadName;
    public final Thread.State state;
    public final StackInfo stackInfo;

    public ThreadSnapshot(long threadId, String threadName, Thread.State state, StackInfo stackInfo) {
        this.threadId = threadId;
        this.threadName = threadName;
        this.state = state;
        this.stackInfo = stackInfo;
    }
}
