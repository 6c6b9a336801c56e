/*
 * Reports which block-monitoring features are on. Each isXxx getter returns true when the attached
 * StateCommand has the matching field set to 1. Otherwise it falls back to a private default that
 * starts false and that no method here changes. Thread tracing and method recording count the
 * config only when slow-method tracing is also on. Frame tracing is reported off on any device
 * matched by the DeviceUtils check. Instances come only from ConfigHolder, and setConfig may be
 * called at any time, with later getter calls reading the new command.
 */
package com.miui.miapm.block.config;

import com.miui.miapm.model.StateCommand;
import com.miui.miapm.utils.DeviceUtils;
import com.miui.miapm.utils.Logger;

public class BlockConfig {
    private boolean frameTraceEnable = false;
    private boolean slowMethodTraceEnable = false;
    private boolean lifeCycleRecordEnable = false;
    private boolean threadTraceEnable = false;
    private boolean methodRecordEnable = false;
    private boolean debug = false;
    private StateCommand config;

    private BlockConfig() {
    }

    /**
     * Passing null makes every getter return its default again, because each getter tests config
     * for null before reading its fields.
     */
    public void setConfig(StateCommand config) {
        this.config = config;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public boolean isFrameTraceEnable() {

        // 检测设备是否为OnePlus
        if (DeviceUtils.isOnePlus()) {
            Logger.warn("BlockConfig", "Device is OnePlus, Frame Tracer is not supported");
            return false;
        }

        if (null != config && config.fps == 1) {
            return true;
        }
        return frameTraceEnable;
    }

    public boolean isSlowMethodTraceEnable() {
        if (null != config && config.block == 1) {
            return true;
        }
        return slowMethodTraceEnable;
    }

    public boolean isLifeCycleRecordEnable() {
        if (null != config && config.lifecycle == 1) {
            return true;
        }
        return lifeCycleRecordEnable;
    }

    public boolean isThreadTraceEnable() {
        // Example: with thread == 1 but block == 0 and slowMethodTraceEnable false,
        // isSlowMethodTraceEnable returns false, so the result is the threadTraceEnable default.
        if (null != config && config.thread == 1 && isSlowMethodTraceEnable()) {
            return true;
        }
        return threadTraceEnable;
    }

    public boolean isMethodRecordEnable() {
        if (null != config && config.trace == 1 && isSlowMethodTraceEnable()) {
            return true;
        }
        return methodRecordEnable;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * The instance field is not static, so each ConfigHolder object yields a separate BlockConfig
     * with its own config and debug state.
     */
    public static class ConfigHolder {
        private final BlockConfig instance = new BlockConfig();

        public BlockConfig getConfig() {
            return instance;
        }
    }

    @Override
    public String toString() {

        // Calls the getters instead of reading the fields, so the text shows the effective values
        // after the config and device checks.
        return " \n" +
                "# BlockConfig\n" +
                "* FrameTraceEnable:\t" + isFrameTraceEnable() + "\n" +
                "* SlowMethodTraceEnable:\t" + isSlowMethodTraceEnable() + "\n" +
                "* LifeCycleRecordEnable:\t" + isLifeCycleRecordEnable() + "\n" +
                "* ThreadTraceEnable:\t" + isThreadTraceEnable() + "\n" +
                "* MethodRecordEnable:\t" + isMethodRecordEnable() + "\n" +
                "* Debug:\t" + debug + "\n";
    }
}
