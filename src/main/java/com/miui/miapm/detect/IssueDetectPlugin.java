/*
 * Forwards issue records to an ApmReporter on one background HandlerThread shared by every
 * instance. init2 must run first: it builds the reporter and registers for activity lifecycle
 * callbacks. Until it does, the wrapped listener only passes calls through, and so do the
 * lifecycle hooks. The listener returned by wrap hands each non-null record on to a TransferHost
 * while enabled2 holds. Activity stops, state changes and stop all reach the reporter through
 * runOnHandler, so these calls run on the worker thread.
 */
package com.miui.miapm.detect;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.miui.miapm.util2.FeatureSwitch;
import com.miui.miapm.upload.ApmReporter;
import com.miui.miapm.upload.TransferHost;
import com.miui.miapm.model.LogRecord;
import com.miui.miapm.model.callback.ResultCallback;
import com.miui.miapm.plugin.PluginBase;
import com.miui.miapm.plugin.PluginListener;
import com.miui.miapm.plugin.PluginWrapper;
import com.miui.miapm.utils.HandlerThreadFactory;

public class IssueDetectPlugin extends PluginBase implements Application.ActivityLifecycleCallbacks, PluginWrapper {

    /**
     * Static, so every plugin instance posts to the same thread, which is created once per class
     * load.
     */
    private static final HandlerThread thread = HandlerThreadFactory.createThread("miapm_issue_detect_thread", 4);
    private final Handler handler;
    private final FeatureSwitch config3;
    private ApmReporter detector;

    /**
     * Volatile because start and stop may write it on one thread while onIssueReported reads it on
     * another.
     */
    private volatile boolean enabled2 = true;

    public IssueDetectPlugin() {
        this(new FeatureSwitch.Holder().getInstance());
    }

    public IssueDetectPlugin(FeatureSwitch config) {
        this.config3 = config;
        handler = new Handler(thread.getLooper());
    }

    private void runOnHandler(Runnable runnable) {
        // Runs inline when already on the worker thread so the work is not queued behind itself.
        // Otherwise it posts and returns at once, and the handler runs the posts in the order they
        // arrive.
        if (Thread.currentThread().getId() == handler.getLooper().getThread().getId()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    @Override
    public PluginListener wrap(final PluginListener listener) {
        return new PluginListener() {
            @Override
            public void onPluginInit(PluginBase plugin) {
                listener.onPluginInit(plugin);
            }

            @Override
            public void onIssueReported(LogRecord record, ResultCallback callback, boolean flush) {
                // The wrapped listener gets every record first, even null ones or while the plugin
                // is stopped; only the reporter side is skipped.
                listener.onIssueReported(record, callback, flush);
                if (enabled2) {
                    if (detector != null) {
                        if (record == null) {
                            return;
                        }
                        runOnHandler(new TransferHost(detector, record, callback, flush));
                    }
                }
            }

            @Override
            public void onPluginStart(PluginBase plugin) {
                listener.onPluginStart(plugin);
            }

            @Override
            public void onPluginStop(PluginBase plugin) {
                listener.onPluginStop(plugin);
            }
        };
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (detector != null) {
            runOnHandler(new Runnable() {
                @Override
                public void run() {
                    detector.flushIfDue();
                }
            });
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    @Override
    public void start() {
        super.start();
        enabled2 = true;
    }

    @Override
    public void init2(Application plugin, PluginListener pluginListener) {
        super.init2(plugin, pluginListener);
        // config3.getEnabled() is read once here, so later changes to the switch do not reach this
        // reporter.
        detector = new ApmReporter(plugin, getProcessName(), getBuildType(), isDebuggable(), config3.getEnabled());
        // With a null Application the reporter still exists, but onActivityStopped never fires, so
        // flushIfDue is not triggered by activity stops.
        if (plugin != null) {
            plugin.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onChanged(final boolean state) {
        super.onChanged(state);
        if (detector != null) {
            runOnHandler(new Runnable() {
                @Override
                public void run() {
                    detector.notifyStateChanged(state);
                }
            });
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Cleared before the flush is posted, so reports arriving afterwards are not handed to the
        // reporter; records posted earlier from other threads run before the flush.
        enabled2 = false;
        if (detector != null) {
            runOnHandler(new Runnable() {
                @Override
                public void run() {
                    detector.flush();
                }
            });
        }
    }

    @Override
    public String getPluginName() {
        return "upload_plugin";
    }
}
