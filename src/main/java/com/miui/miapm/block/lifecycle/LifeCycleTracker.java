/*
 * Tracer that passes its foreground, start and stop callbacks from BaseTracer on to a
 * LifeCycleRecorder it owns, with starting gated by the config.
 */
package com.miui.miapm.block.lifecycle;

import com.miui.miapm.block.config.BlockConfig;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.miapm.block.tracer.BaseTracer;

public class LifeCycleTracker extends BaseTracer {
    private final LifeCycleRecorder recorder = new LifeCycleRecorder();
    private final BlockConfig config;

    public LifeCycleTracker(BlockConfig config) {
        this.config = config;
    }

    @Override
    public void onForeground(boolean fg) {
        recorder.onForeground(fg);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // The recorder starts only when lifecycle recording is enabled, but onStop stops it in
        // either case.
        if(config.isLifeCycleRecordEnable())recorder.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        recorder.onStop();
    }
}
