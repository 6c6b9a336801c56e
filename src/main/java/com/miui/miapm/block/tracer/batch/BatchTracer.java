/*
 * Turns main-thread messages that drew a frame into per-frame events and reports them in batches
 * of 60 as one record of type 110. It observes UIThreadMonitor between onStart and onStop when the
 * config enables frame tracing. Each event carries the scene, whether the app is foreground, wall
 * time and, with lowLevelTrace, main-thread cpu time. Batches are flushed through an executor that
 * posts to the report thread, so JSON building and plugin.report run there, not on the main
 * thread.
 */
package com.miui.miapm.block.tracer.batch;

import android.os.SystemClock;

import com.miui.miapm.MiAPM;
import com.miui.miapm.block.BlockPlugin;
import com.miui.miapm.block.batch.EventBatcher;
import com.miui.miapm.block.config.BlockConfig;
import com.miui.miapm.block.core.UIThreadMonitor;
import com.miui.miapm.block.tracer.BaseTracer;
import com.miui.miapm.block.tracer.ReportHandler;
import com.miui.miapm.block.util2.TraceUtils;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.utils.BoolFormat;
import com.miui.miapm.utils.Logger;

import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The frame tracer: each main-thread message that drew a frame becomes an event of an EventBatcher;
 * every 60 frames the batch goes out as one frame report (type 110) from the report thread. With
 * lowLevelTrace (API 26 and up) each frame also carries its main-thread cpu time.
 */
public class BatchTracer extends BaseTracer {
    private final BlockConfig config;
    private final boolean lowLevelTrace;
    /**
     * Posting to the report handler's thread keeps batch flushing off the main thread.
     */
    private final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            ReportHandler.getHandler().post(command);
        }
    };
    private final EventBatcher batcher = new EventBatcher() {
        @Override
        public int defaultBatchSize() {
            // Sixty frames per report, as the batcher's default size.
            return 60;
        }

        @Override
        public Executor getExecutor() {
            return executor;
        }

        @Override
        public void onFlush(List<PooledEvent> events) {
            // Called with the batch's events when it flushes; report turns them into one record.
            report(events);
        }
    };

    public BatchTracer(BlockConfig config, boolean lowLevelTrace) {
        this.config = config;
        this.lowLevelTrace = lowLevelTrace;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // With frame tracing off the tracer is started but receives no messages.
        if (config.isFrameTraceEnable()) {
            UIThreadMonitor.getMonitor().addObserver(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Removed even when frame tracing was off; removing an absent observer from the set has no
        // effect.
        UIThreadMonitor.getMonitor().removeObserver(this);
    }

    @Override
    public void onDispatchEnd(long beginNs, long cpuBeginMs, long endNs, long cpuEndMs, long token, boolean isBelongFrame) {
        super.onDispatchEnd(beginNs, cpuBeginMs, endNs, cpuEndMs, token, isBelongFrame);
        // Messages that drew no frame are not recorded.
        if (!isBelongFrame) {
            return;
        }
        // Nanoseconds to whole milliseconds, truncated: begin 1000000000 ns and end 1016500000 ns
        // give 16.
        long wallMs = (endNs - beginNs) / 1000000;
        // Without lowLevelTrace cpu time is 0 rather than measured.
        long cpuMs = lowLevelTrace ? cpuEndMs - cpuBeginMs : 0;
        batcher.addEvent(TraceUtils.getScene(), beginNs / 1000000, endNs / 1000000, 110, TraceUtils.isAppForeground(),
                cpuMs, wallMs, 0, 0, 0, 0, 0, beginNs, endNs, wallMs);
    }

    private void report(List<EventBatcher.PooledEvent> events) {
        BlockPlugin plugin = MiAPM.getInstance().getPlugin(BlockPlugin.class);
        // Without a registered BlockPlugin the batch is dropped.
        if (plugin == null) {
            return;
        }
        try {
            JSONArray frames = new JSONArray();
            for (EventBatcher.PooledEvent event : events) {
                JSONObject frame = new JSONObject();
                frame.put("scene", event.name);
                frame.put("wall_time", event.wallTimeMs);
                frame.put("cpu_time", event.cpuTimeMs);
                // The foreground flag is written through BoolFormat, not as a JSON boolean.
                frame.put("process_foreground", BoolFormat.format(event.foreground));
                frames.put(frame);
            }
            JSONObject content = new JSONObject();
            content.put("frame", frames);
            LogRecord record = new LogRecord();
            // The record key is the uptime in ms when the report is built.
            record.setKey(SystemClock.uptimeMillis());
            record.setTag(plugin.getPluginName());
            record.setType(110);
            record.setContent(content);
            plugin.report(record);
        } catch (JSONException e) {
            // A JSON failure drops this batch and is only logged.
            Logger.error("MiAPM.BatchTracer", "[JSONException error: %s", e);
        }
    }
}
