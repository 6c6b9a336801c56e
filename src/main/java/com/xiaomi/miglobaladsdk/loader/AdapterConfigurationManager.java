/*
 * Starts ad-network adapter configurations for the SDK. initialize continues at once when
 * DspConfigManager already holds an init config. Otherwise it first asks DspConfigManager to load
 * one from the network and continues in the ContextReadyCallback. initWithDefaults merges the
 * allowed default adapter class names into the caller's set, builds the per-class parameter map
 * and hands both to an AdapterInitTask run through AsyncTasks. initializeWithParams does the same
 * with the optional adapter classes and caller-supplied configs, without a listener. In the
 * background the task creates each named class reflectively, schedules its network setup, and
 * registers each adapter's key/class entries with MiAdManager before notifying the listener.
 */
package com.xiaomi.miglobaladsdk.loader;

import android.content.Context;
import android.os.AsyncTask;

import com.miui.zeus.common.ContextHolder;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.SdkInitializationListener;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;
import com.xiaomi.utils.AppExecutors;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.DeviceInfo;
import com.xiaomi.utils.advertising.AdvertisingIdHelper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AdapterConfigurationManager {
    private static final String TAG = "AdapterConfigurationManager";

    private Set<String> defaultClasses;
    private Set<String> optionalClasses;

    private AdapterConfigurationManager() {

    }

    /**
     * volatile so that the double-checked locking in getInstance never lets another thread see a
     * reference to a half-constructed instance.
     */
    private volatile static AdapterConfigurationManager instance;

    /**
     * Columbus 适配器的初始化参数
     */
    private Map<String, Map<String, Object>> buildConfigMap() {
        // Only the Columbus adapter gets parameters here, keyed by the same full class name that
        // initAdapters instantiates and looks up. IS_LITE is read from DspConfigManager on each
        // call, so it reflects the config state at the moment initialization runs.
        Map<String, Map<String, Object>> configsMap = new HashMap<>();

        Map<String, Object> params = new HashMap<>();
        params.put(BaseAdapterConfiguration.IS_LITE, DspConfigManager.isInitConfigEnabled());
        params.put(BaseAdapterConfiguration.MEDIATION_VERSION, "5.0.5.2");
        configsMap.put("com.xiaomi.mobileads.columbus.ColumbusAdapterConfiguration", params);
        return configsMap;
    }

    public static AdapterConfigurationManager getInstance() {
        // The first null check avoids taking the lock once the instance exists. The second one,
        // inside the lock, stops two racing threads from each creating an instance.
        if (null == instance) {
            synchronized (AdapterConfigurationManager.class) {
                if (null == instance) {
                    instance = new AdapterConfigurationManager();
                }
            }
        }
        return instance;
    }

    /**
     * 使用默认广告初始化
     */
    private void initWithDefaults(Context context, Set<String> classes, SdkInitializationListener initializationListener) {
        Preconditions.checkNotNull(context);
        defaultClasses = DefaultAdapterClasses.getDefaultAdapterClasses();
        ZeusLogger.info(TAG, "DefaultAdapterConfigurationClasses: " + defaultClasses.toString());
        // A non-null caller set is modified in place: with a caller set {X} and defaults {A, B},
        // the task receives the caller's own set, now {X, A, B}. With null, the freshly built
        // default set is used directly.
        if (null != classes) {
            classes.addAll(defaultClasses);
        } else {
            classes = defaultClasses;
        }

        Map<String, Map<String, Object>> configsMap = buildConfigMap();

        // Routed through AsyncTasks so the task is always started from the main thread, whichever
        // thread called initialize or ran the config callback.
        AsyncTasks.execute(new AdapterInitTask(context, classes, configsMap, initializationListener));
    }

    /**
     * 广告初始化接口
     */
    public void initialize(Context context, Set<String> classes, SdkInitializationListener initializationListener) {
        if (DspConfigManager.hasInitConfig()) {
            initWithDefaults(context, classes, initializationListener);
        } else {
            // 缓存context的弱引用
            final WeakReference<Context> contextRef = new WeakReference<>(context);
            // The callback may fire long after initialize returns, so the context is held only
            // weakly. If it has been collected, the context from ContextHolder is used instead;
            // classes and listener are captured as passed.
            DspConfigManager.getInstance().loadInitConfigFromNetwork(new ContextReadyCallback() {
                @Override
                public void onReady() {
                    Context context = contextRef.get();
                    if (context == null) {
                        context = ContextHolder.getContext();
                    }
                    initWithDefaults(context, classes, initializationListener);
                }
            });
        }
    }

    /**
     * 带参数的广告初始化接口
     */
    public void initializeWithParams(Context context, Set<String> classes, Map<String, Map<String, Object>> configsMap) {
        // Unlike initialize, classes must be non-null here because addAll is called on it
        // directly. configsMap also gates all work: if it is null or empty, initAdapters creates
        // no adapters, though it still returns normally.
        Preconditions.checkNotNull(context);
        optionalClasses = OptionalAdapterClasses.getAllClassNames();
        ZeusLogger.info(TAG, "AdapterConfigurationClassesWithParam: " + optionalClasses.toString());
        classes.addAll(optionalClasses);
        AsyncTasks.execute(new AdapterInitTask(context, classes, configsMap, null));
    }

    /**
     * 初始化配置就绪后的回调接口
     */
    public interface ContextReadyCallback {
        void onReady();
    }

    /**
     * 广告初始化后台任务
     */
    private static class AdapterInitTask extends AsyncTask<Void, Void, Map<String, String>> {
        /**
         * Held weakly so a queued task does not keep a caller's Context alive; it is re-read for
         * every adapter in initAdapters.
         */
        private final WeakReference<Context> contextRef;
        private Set<String> adapterClasses;
        private Map<String, Map<String, Object>> configs;
        private SdkInitializationListener listener;

        AdapterInitTask(Context context, Set<String> classes, Map<String, Map<String, Object>> configs,
                        SdkInitializationListener initializationListener) {
            Preconditions.checkNotNull(context);
            listener = initializationListener;
            contextRef = new WeakReference<>(context);
            adapterClasses = classes;
            this.configs = configs;
        }

        @Override
        protected Map<String, String> doInBackground(Void... voids) {
            return initAdapters(voids);
        }

        /**
         * SDK广告初始化
         */
        protected Map<String, String> initAdapters(Void... voids) {
            Map<String, String> adapterMap = new HashMap<>();
            // A null class set returns an empty map before the listener call, so
            // onInitializationFinished is not delivered in this case.
            if (adapterClasses == null) {
                ZeusLogger.error(TAG, "AdapterConfigurationClasses is null");
                return adapterMap;
            }
            if (configs != null && !configs.isEmpty()) {
                ZeusLogger.info(TAG, "adapterConfigurationClasses: " + adapterClasses.toString());
                for (final String className : adapterClasses) {
                    // Names that cannot be instantiated as BaseAdapterConfiguration are logged and
                    // skipped without affecting the others.
                    final BaseAdapterConfiguration adapter = AppUtils.createInstance(className, BaseAdapterConfiguration.class);
                    if (adapter == null) {
                        ZeusLogger.error(TAG, "CreateObject fail: " + className);
                        continue;
                    }

                    // The adapter object is constructed before the tracking check, so skipped
                    // adapters are still instantiated. When isAdTrackingEnabled returns true and
                    // the device type is 1, every adapter except Columbus is skipped.
                    final Context context = contextRef.get();
                    // google LimitAd 时只初始化 Columbus
                    if (AdvertisingIdHelper.getInstance().isAdTrackingEnabled()
                            && DeviceInfo.getDeviceType() == 1
                            && !adapter.getClass().getName().equals("com.xiaomi.mobileads.columbus.ColumbusAdapterConfiguration")) {
                        ZeusLogger.error(TAG, "google LimitAd");
                        continue;
                    }

                    // If the context was collected, this adapter adds nothing to the map and its
                    // network setup is not scheduled.
                    if (context == null) {
                        ZeusLogger.error(TAG, "Context null. Unable to initialize adapter configuration" + className);
                        continue;
                    }
                    // Network setup runs on another executor and is not awaited, so the listener
                    // below can fire before any adapter finishes. A class with no entry in configs
                    // receives a null config.
                    AppExecutors.NETWORK_EXECUTOR.execute(new Runnable() {
                        @Override
                        public void run() {
                            Map<String, Object> config = (configs == null || configs.isEmpty()) ? null : configs.get(className);
                            adapter.initializeNetwork(context, config);
                        }
                    });
                    // On duplicate keys the adapter processed later wins, and that order follows
                    // the set's iteration order.
                    adapterMap.putAll(adapter.getAdapterMap());
                }
            }

            if (!adapterMap.isEmpty()) {
                Iterator<Map.Entry<String, String>> iterator = adapterMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    ZeusLogger.debug(TAG, "KEY: " + entry.getKey() + " VALUE: " + entry.getValue());
                    MiAdManager.addAdapterClass(entry.getKey(), entry.getValue());
                }
            }

            // initAdapters runs from doInBackground, so the listener is called on the pool thread,
            // not the main thread.
            if (listener != null) {
                listener.onInitializationFinished();
            }

            ZeusLogger.debug(TAG, "initializationListener onInitializationFinished");
            return adapterMap;
        }
    }
}
