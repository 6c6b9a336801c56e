/*
 * Runs block monitoring by starting and stopping four tracers and a method recorder, each gated by
 * a flag in a BlockConfig that server commands update. init2 checks the API level and builds the
 * tracers. start initialises UIThreadMonitor when it is needed and starts only the flagged
 * tracers. setConfig either turns tracers off or starts the plugin. All start and stop work runs
 * at once on the main thread, or is posted to the HandlerThreadFactory handler from any other
 * thread. The report callback restarts plugins or applies a new command, depending on the result
 * code.
 */
package com.miui.miapm.block;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Application;
import android.os.Build;
import android.os.Looper;

import com.miui.miapm.MiAPM;
import com.miui.miapm.block.config.BlockConfig;
import com.miui.miapm.block.core.MethodRecorder;
import com.miui.miapm.block.core.UIThreadMonitor;
import com.miui.miapm.block.tracer.BaseTracer;
import com.miui.miapm.block.tracer.batch.BatchTracer;
import com.miui.miapm.block.critical.SlowMethodTracer;
import com.miui.miapm.block.lifecycle.LifeCycleTracker;
import com.miui.miapm.block.thread.ThreadTaskSwitch;
import com.miui.miapm.log.XLoger;
import com.miui.miapm.model.StateCommand;
import com.miui.miapm.model.callback.ProcessException;
import com.miui.miapm.model.callback.ProcessResult;
import com.miui.miapm.model.callback.ResultCallback;
import com.miui.miapm.plugin.PluginBase;
import com.miui.miapm.plugin.PluginListener;
import com.miui.miapm.utils.HandlerThreadFactory;
import com.miui.miapm.utils.Logger;

public class BlockPlugin extends PluginBase {
    /**
     * Static, so it is shared by every instance. init2 sets it on API 26 and above, and nothing
     * here sets it back to false. It is passed to BatchTracer and to UIThreadMonitor.init.
     */
    private static boolean lowLevelTrace = false;
    /**
     * A BatchTracer, started in start only when frame tracing is enabled.
     */
    private BatchTracer methodTracer;
    /**
     * A SlowMethodTracer, gated by the slow-method trace flag.
     */
    private SlowMethodTracer touchTracer;
    /**
     * A LifeCycleTracker, gated by the life-cycle record flag.
     */
    private LifeCycleTracker frameTracer;
    /**
     * A ThreadTaskSwitch, gated by the thread trace flag.
     */
    private ThreadTaskSwitch activityTracer;
    /**
     * Holds the flags that every start and disable decision reads. setConfig refreshes it from
     * each StateCommand.
     */
    private final BlockConfig config = new BlockConfig.ConfigHolder().getConfig();

    /**
     * Does nothing unless the plugin is both enabled and started, so the disable methods have no
     * effect before start or after stop.
     */
    private void switchTracer(BaseTracer tracer, boolean enable) {
        if (!isEnabled()) {
            Logger.debug("MiAPM.BlockPlugin", "[switchTracers] Plugin is unSupported!");
            return;
        }
        if (!isStarted()) {
            Logger.debug("MiAPM.BlockPlugin", "[switchTracers] Plugin is not Started!");
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (enable) {
                    tracer.start();
                } else {
                    tracer.stop();
                }

                // Same test as needsUIThreadMonitor, negated: the call runs only when neither
                // slow-method nor frame tracing is on.
                if (!(config.isSlowMethodTraceEnable() || config.isFrameTraceEnable())) {
                    ClassLookup.computeKey();
                }
            }
        };

        // On the main thread the tracer changes before this method returns. From any other thread
        // the change happens later, when the posted runnable runs.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            HandlerThreadFactory.getHandler().post(runnable);
        }
    }

    /**
     * start uses this to decide whether UIThreadMonitor must be initialised. Either of the two
     * flags is enough.
     */
    private boolean needsUIThreadMonitor(BlockConfig blockConfig) {
        return blockConfig.isSlowMethodTraceEnable()
                || blockConfig.isFrameTraceEnable();
    }

    /**
     * Below API 21 this returns false, and init2 then disables the plugin without building any
     * tracer.
     */
    private boolean isSupportedApi() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Logger.error("MiAPM.BlockPlugin", "API is low Build.VERSION_CODES.LOLLIPOP(21) , BlockPlugin is not supported");
            return false;
        }
        return true;
    }

    @Override
    public void start() {
        // super.start runs before the enabled check, so a disabled plugin still reaches the
        // started state and notifies its listener.
        super.start();
        if (!isEnabled()) {
            Logger.debug("MiAPM.BlockPlugin", "[start] Plugin is unSupported!");
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Initialises the monitor only once. If init throws a RuntimeException, the run
                // returns early and no recorder or tracer starts on this attempt.
                if ((needsUIThreadMonitor(config) && !UIThreadMonitor.getMonitor().isInit())) {
                    try {
                        UIThreadMonitor.getMonitor().init(config, lowLevelTrace);
                    } catch (RuntimeException e) {
                        Logger.error("MiAPM.BlockPlugin", "[start] RuntimeException:%s", e);
                        return;
                    }
                }

                // The recorder needs both the config flag and MethodRecorder.isRealTrace to be
                // true.
                if (config.isMethodRecordEnable() && MethodRecorder.isRealTrace()) {
                    MethodRecorder.getInstance().onStart();
                }
                // Called whatever the flags are, even when init above was skipped.
                UIThreadMonitor.getMonitor().onStart();
                if (config.isFrameTraceEnable()) {
                    methodTracer.start();
                }

                if (config.isSlowMethodTraceEnable()) {
                    touchTracer.start();
                }
                if (config.isLifeCycleRecordEnable()) {
                    frameTracer.start();
                }
                if (config.isThreadTraceEnable()) {
                    activityTracer.start();
                }

            }
        };

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            Logger.debug("MiAPM.BlockPlugin", "start BlockPlugin in Thread[%s] but not in mainThread!", Thread.currentThread().getId());
            HandlerThreadFactory.getHandler().post(runnable);
        }
    }

    @Override
    public void init2(Application application, PluginListener listener) {
        // super.init2 throws if init2 already ran, so tracers are built only once per plugin.
        super.init2(application, listener);

        config.setDebug(isDebuggable());

        if (!isSupportedApi()) {
            // The tracers stay null here. The other methods either check isEnabled first or test
            // for null, so none of them touches them.
            disable();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            lowLevelTrace = true;
        }

        methodTracer = new BatchTracer(config, lowLevelTrace);
        touchTracer = new SlowMethodTracer(config);
        frameTracer = new LifeCycleTracker(config);
        activityTracer = new ThreadTaskSwitch(config);
    }

    /**
     * The parameter config is the StateCommand, while this.config is the BlockConfig. While
     * started, this branch only turns things off: a flag switched back on does not restart its
     * tracer here.
     */
    @Override
    public synchronized void setConfig(StateCommand config) {
        super.setConfig(config);

        this.config.setConfig(config);

        if (isStarted()) {

            if (!this.config.isSlowMethodTraceEnable()) {
                disableTouchTracer();
            }

            if (!this.config.isFrameTraceEnable()) {
                disableMethodTracer();
            }

            if (!this.config.isThreadTraceEnable()) {
                disableActivityTracer();
            }

            if (!this.config.isLifeCycleRecordEnable()) {
                disableFrameTracer();
            }

            if (!this.config.isMethodRecordEnable()) {
                stopRecorder();
            }

        } else {
            // If the plugin is not started, this starts it. start throws if the plugin has been
            // destroyed.
            start();
        }

        if (config != null) {
            // An xlog value of 0 closes XLoger. A null command skips this check.
            if (config.xlog == 0) {
                XLoger.close();
            }
        }
    }

    @Override
    public void onChanged(boolean enable) {
        super.onChanged(enable);
        // Forwards the toggle to every tracer that exists, but only while the plugin is enabled.
        if (!isEnabled()) {
            return;
        }
        if (methodTracer != null) {
            methodTracer.onChanged(enable);
        }
        if (touchTracer != null) {
            touchTracer.onChanged(enable);
        }
        if (frameTracer != null) {
            frameTracer.onChanged(enable);
        }
        if (activityTracer != null) {
            activityTracer.onChanged(enable);
        }
    }

    @Override
    public void stop() {
        // super.stop throws unless the plugin is started, and it sets the stopped state before the
        // tracers stop.
        super.stop();
        if (!isEnabled()) {
            Logger.debug("MiAPM.BlockPlugin", "[stop] Plugin is unSupported!");
            return;
        }
        Logger.debug("MiAPM.BlockPlugin", "stop!");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Stops the recorder, the monitor and all four tracers unconditionally, whatever
                // flags started them.
                MethodRecorder.getInstance().onStop();
                UIThreadMonitor.getMonitor().onStop();
                methodTracer.stop();
                touchTracer.stop();
                frameTracer.stop();
                activityTracer.stop();
                ClassLookup.computeKey();
            }
        };

        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            Logger.debug("MiAPM.BlockPlugin", "stop BlockPlugin in Thread[%s] but not in mainThread!", Thread.currentThread().getId());
            HandlerThreadFactory.getHandler().post(runnable);
        }
    }

    @Override
    public String getPluginName() {
        return "block_plugin";
    }

    @Override
    public ResultCallback createReportListener() {
        return new ResultCallback() {

            @Override
            public void onError(ProcessException error) {

            }

            @Override
            public void onResult(ProcessResult result) {
                int code = result.getCode();
                // Result codes 421, 423 and 424 restart all plugins through MiAPM. Code 200 parses
                // the message as a StateCommand and applies it. Errors and all other codes are
                // ignored.
                if (code == 421 || code == 423 || code == 424) {
                    MiAPM.getInstance().startPlugins();
                } else if (code == 200) {
                    StateCommand stateCommand = StateCommand.parse(result.getMessage());
                    setConfig(stateCommand);
                }
            }
        };
    }

    /**
     * Each disable method goes through switchTracer, so it only acts while the plugin is enabled
     * and started.
     */
    public void disableMethodTracer() {
        switchTracer(methodTracer, false);
    }

    public void disableTouchTracer() {
        switchTracer(touchTracer, false);
    }

    public void disableFrameTracer() {
        switchTracer(frameTracer, false);
    }

    public void disableActivityTracer() {
        switchTracer(activityTracer, false);
    }

    /**
     * Unlike the disable methods, this stops the recorder directly, with no enabled or started
     * check.
     */
    public void stopRecorder() {
        MethodRecorder.getInstance().onStop();
    }
}
