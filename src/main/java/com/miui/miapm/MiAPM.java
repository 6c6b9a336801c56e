/*
 * Sets up a process-wide monitoring core that owns a set of plugins and a remote config manager.
 * The nested Builder collects plugins with unique names, hands the process name, build type and
 * channel to static PluginBase setters, and derives a session id. build wraps the listener with
 * each PluginWrapper, then the constructor initialises every plugin and defers the config fetch to
 * the first activity creation. build does not store the object, so it must go to setInstance
 * before getInstance, which RemoteConfigManager also calls.
 */
package com.miui.miapm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.miui.miapm.log.XLoger;
import com.miui.miapm.plugin.DefaultPluginListener;
import com.miui.miapm.plugin.PluginBase;
import com.miui.miapm.plugin.PluginListener;
import com.miui.miapm.plugin.PluginWrapper;
import com.miui.miapm.utils.BuildInfo;
import com.miui.miapm.utils.HandlerThreadFactory;
import com.miui.miapm.utils.Logger;
import com.miui.miapm.utils.PrefsHelper;

import java.util.HashSet;
import java.util.Iterator;

public class MiAPM implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so the unsynchronized reads in getInstance and isInitialized see the value written
     * inside setInstance's synchronized block.
     */
    private static volatile MiAPM instance;
    private final Application application;
    private final HashSet<PluginBase> plugins;
    private final RemoteConfigManager remoteConfigManager;
    private final PluginListener pluginRegistry;
    private PluginBase decoratedPlugin = null;
    /**
     * Only ever incremented, never reset on destroy, so the config fetch is posted once per
     * object.
     */
    private int activityCount = 0;

    /**
     * Plugins are initialised in set iteration order, and each is reported to the listener right
     * after its own init. The last PluginWrapper seen becomes decoratedPlugin, which sends the
     * remote config request. With fetchConfigNow true the fetch runs at once; otherwise it waits for the first
     * activity creation.
     */
    private MiAPM(Application application, int sessionId, PluginListener pluginListener, HashSet<PluginBase> plugins, boolean fetchConfigNow) {
        this.application = application;
        this.pluginRegistry = pluginListener;
        this.plugins = plugins;
        Initializer.INSTANCE.init(this.application);
        Iterator it = plugins.iterator();
        while (it.hasNext()) {
            PluginBase pluginBase = (PluginBase) it.next();
            if (pluginBase instanceof PluginWrapper) {
                this.decoratedPlugin = pluginBase;
            }
            pluginBase.init2(this.application, this.pluginRegistry);
            this.pluginRegistry.onPluginInit(pluginBase);
        }
        this.remoteConfigManager = new RemoteConfigManager(this.application, sessionId, plugins);
        if (fetchConfigNow) {
            this.remoteConfigManager.fetchRemoteConfig(this.decoratedPlugin);
        } else {
            // Registered only on the deferred path and never unregistered; later activity
            // creations still arrive here but only bump the counter.
            this.application.registerActivityLifecycleCallbacks(this);
        }
    }

    public static MiAPM getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new RuntimeException("you must init MiAPM sdk first");
    }

    /**
     * The first non-null object wins; a later call logs an error and returns the stored instance,
     * so callers should use the return value rather than their argument.
     */
    public static MiAPM setInstance(MiAPM miapm) {
        if (miapm == null) {
            throw new RuntimeException("MiAPM init, MiAPM should not be null.");
        }
        synchronized (MiAPM.class) {
            if (instance == null) {
                instance = miapm;
            } else {
                Logger.e("MiAPM", "MiAPM instance is already set. this invoking will be ignored");
            }
        }
        return instance;
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Compares exact runtime class names, so a plugin whose class merely extends cls is not
     * returned; null when nothing matches.
     */
    public <T extends PluginBase> T getPlugin(Class<T> cls) {
        String name = cls.getName();
        Iterator<PluginBase> it = this.plugins.iterator();
        while (it.hasNext()) {
            PluginBase t = it.next();
            if (t.getClass().getName().equals(name)) {
                return (T) t;
            }
        }
        return null;
    }

    /**
     * Despite the name, calls stop on each plugin that reports itself started and leaves the
     * others alone; RemoteConfigManager calls it for codes 421, 423 and 424.
     */
    public void startPlugins() {
        Iterator it = this.plugins.iterator();
        while (it.hasNext()) {
            PluginBase pluginBase = (PluginBase) it.next();
            if (pluginBase.isStarted()) {
                pluginBase.stop();
            }
        }
    }

    public Application getApplication() {
        return this.application;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // Example: the first created activity sees 0 and posts the build id log and the fetch to
        // the handler thread, then the count becomes 1; the second sees 1 and posts nothing.
        if (this.activityCount == 0) {
            HandlerThreadFactory.getHandler().post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    Log.i("MiAPM", "build id： " + BuildInfo.getBuildId(MiAPM.this.application));
                    MiAPM.this.remoteConfigManager.fetchRemoteConfig(MiAPM.this.decoratedPlugin);
                }
            });
        }
        this.activityCount++;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    public static class Builder {
        private final Application application;
        private final int sessionId;
        private final boolean debugMode;
        private PluginListener pluginRegistry;
        private HashSet<PluginBase> plugins = new HashSet<>();

        /**
         * A null application throws at once. The session id hashes processName and buildType
         * joined, so "main" and "release" hash "mainrelease", and a null part joins as "null". The
         * three strings go to static setters, so they hold for every plugin.
         */
        public Builder(Application application, String processName, String buildType, String channel, boolean debugMode) {
            if (application != null) {
                this.application = application;
                this.debugMode = debugMode;
                this.sessionId = (processName + buildType).hashCode();
                PluginBase.setProcessName(processName);
                PluginBase.setBuildType(buildType);
                PluginBase.setChannel(channel);
                return;
            }
            throw new RuntimeException("MiAPM init, application is null");
        }

        private MiAPM buildInstance(boolean fetchConfigNow) {
            // A listener from setPluginRegistry is kept; otherwise an empty DefaultPluginListener
            // subclass is the innermost listener.
            if (this.pluginRegistry == null) {
                this.pluginRegistry = new DefaultPluginListener() {
                };
            }
            // Each PluginWrapper wraps the listener built so far, so the last one in HashSet
            // iteration order is outermost, whatever order addPlugin was called in.
            Iterator<PluginBase> it = this.plugins.iterator();
            while (it.hasNext()) {
                PluginBase next = it.next();
                if (next instanceof PluginWrapper) {
                    this.pluginRegistry = ((PluginWrapper) next).wrap(this.pluginRegistry);
                }
            }
            return new MiAPM(this.application, this.sessionId, this.pluginRegistry, this.plugins, fetchConfigNow);
        }

        public Builder setPluginRegistry(PluginListener pluginListener) {
            this.pluginRegistry = pluginListener;
            return this;
        }

        /**
         * Throws when getPluginName matches an already added plugin, even for the same object.
         * Plugins added after build are never initialised by the constructor.
         */
        public Builder addPlugin(PluginBase pluginBase) {
            String pluginName = pluginBase.getPluginName();
            Iterator<PluginBase> it = this.plugins.iterator();
            while (it.hasNext()) {
                if (pluginName.equals(it.next().getPluginName())) {
                    throw new RuntimeException(String.format("plugin with tag %s is already exist", pluginName));
                }
            }
            pluginBase.setDebuggable(this.debugMode);
            this.plugins.add(pluginBase);
            return this;
        }

        /**
         * Only posts work to the shared handler thread; the logger is set up later, and only if
         * PrefsHelper reports it enabled, a flag RemoteConfigManager writes from the remote xlog
         * setting.
         */
        public Builder uploadXlog(final String publicKey, final String namePrefix, final boolean consoleLogOpen) {
            HandlerThreadFactory.getHandler().post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (PrefsHelper.isXlogerEnabled(Builder.this.application)) {
                        XLoger.XLogerBuilder xLogerBuilder = new XLoger.XLogerBuilder(Builder.this.application);
                        xLogerBuilder.setPublicKey(publicKey);
                        xLogerBuilder.setNamePrefix(namePrefix);
                        xLogerBuilder.setConsoleLogOpen(consoleLogOpen);
                        xLogerBuilder.init();
                    }
                }
            });
            return this;
        }

        /**
         * Flips a static switch on Logger at once, independent of build.
         */
        public Builder setLogEnabled(boolean enabled) {
            Logger.setEnabled(enabled);
            return this;
        }

        public MiAPM build() {
            return buildInstance(false);
        }
    }
}
