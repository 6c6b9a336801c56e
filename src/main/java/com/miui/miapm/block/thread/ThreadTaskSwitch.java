/*
 * Gates ThreadStatsTask through its shared static running flag, so the task's run() returns early
 * unless this tracer has started with thread tracing enabled in BlockConfig.
 */
package com.miui.miapm.block.thread;

import com.miui.miapm.block.config.BlockConfig;
import com.miui.miapm.block.tracer.BaseTracer;

public class ThreadTaskSwitch extends BaseTracer {
    private final BlockConfig config;

    public ThreadTaskSwitch(BlockConfig config) {
        this.config = config;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Start copies the config flag; stop always clears it.
        ThreadStatsTask.running = config.isThreadTraceEnable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ThreadStatsTask.running = false;
    }
}
