/*
 * Coordinates one-time, process-wide SDK startup through static state. Every applicationInit
 * overload funnels into the six-argument version. That version checks its arguments and the
 * consent flag, stores the application context and sets up logging and analytics on the caller's
 * thread. It then hands advertising-id setup and startInit to a background thread. startInit loads
 * configuration and initializes adapters, and its callback flips initialized, notifies both
 * listeners and reports the result. setGDPRConsent must be called before applicationInit, or init
 * stops at once. If the synchronous part throws, the arguments are kept so checkShouldRetry and
 * retryInit can run it a single more time.
 */
package com.xiaomi.miglobaladsdk;

import android.content.Context;
import android.os.SystemProperties;
import android.text.TextUtils;

import com.miui.zeus.common.ContextHolder;
import com.miui.zeus.monitor.crash.CrashMonitor;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.debug.DebugReceiverRegistrar;
import com.xiaomi.miglobaladsdk.config.mediationconfig.ConstantManager;
import com.xiaomi.miglobaladsdk.config.mediationconfig.MediationConfigCache;
import com.xiaomi.miglobaladsdk.config.mediationconfig.MediationConfigProxySdk;
import com.xiaomi.miglobaladsdk.config.mediationconfig.OkHttpClientHolder;
import com.xiaomi.miglobaladsdk.loader.AdapterConfigurationManager;
import com.xiaomi.miglobaladsdk.loader.LoaderConfig;
import com.xiaomi.miglobaladsdk.loader.NativeAdLoaderFactory;
import com.xiaomi.miglobaladsdk.report.AdReportBean;
import com.xiaomi.miglobaladsdk.report.AdReportHelper;
import com.xiaomi.miglobaladsdk.style.CommonAdSettings;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;
import com.xiaomi.miglobaladsdk.style.StyleConfigRequest;
import com.xiaomi.utils.AppExecutors;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.Base64Decoder;
import com.xiaomi.utils.DeviceInfo;
import com.xiaomi.utils.ThreadUtil;
import com.xiaomi.utils.advertising.AdvertisingIdHelper;
import com.xiaomi.utils.network.HttpClientFactory;
import com.xiaomi.utils.network.provider.AppContextProvider;
import com.zeus.gmc.sdk.mobileads.msa.analytics.experience.PubsubUserExperienceObserver;
import com.zeus.gmc.sdk.mobileads.msa.analytics.pubsub.PubSubManager;
import com.zeus.gmc.sdk.mobileads.msa.analytics.util.AnalyticsSdkConfig;

import java.lang.ref.SoftReference;

/**
 * Every field is static, so the whole process shares one initialization state.
 */
public abstract class MiAdManager {
    private static final String TAG = "MiAdManager";

    /**
     * Both flags are volatile because the background init callback writes them while callers read
     * them from other threads; initialized is only ever set to true, never back.
     */
    private static volatile boolean initializing = false;
    private static volatile boolean initialized = false;
    /**
     * Null means consent was never given; applicationInit refuses to start while it is null, but
     * false is accepted.
     */
    private static Boolean gdprConsent = null;
    private static Context appContext;
    private static String appId;
    private static String sessionFrom;
    private static String appVersionCode;
    private static InitStateListener initListener;
    /**
     * initFailed is set only by the exception path in applicationInit, and retried only by
     * retryInit, which limits the retry to one.
     */
    private static volatile boolean initFailed = false;
    private static volatile boolean retried = false;
    /**
     * Held only after a setup exception; as a SoftReference the context may be cleared, in which
     * case retryInit passes null and fails argument validation.
     */
    private static SoftReference<Context> softContext;
    private static String initAppKey;
    private static LoaderConfig initLoader;
    private static boolean crashMonitorEnabled = false;
    /**
     * Reset at the start of each applicationInit; reportInitFinish measures elapsed time from it.
     */
    private static long initStartTime = 0;

    /**
     * You must explicitly specify whether you give permission to use Personalized Ad.
     */
    public static void setGDPRConsent(Boolean val) {
        MiAdManager.gdprConsent = val;
        // If this runs before applicationInit, appContext is still null here; applicationInit
        // saves the value again once the context is known.
        AppUtils.savePersonalAd(appContext, val);
    }

    public static void setSessionFrom(String val) {
        sessionFrom = val;
    }

    public static String getSessionFrom() {
        return sessionFrom;
    }

    public static void setDefaultConfig(String dspName, boolean enable) {
        DspConfigManager.getInstance().setDefaultConfig(dspName, enable);
    }

    public static void setDarkMode(Boolean val) {
        AppUtils.setPersonalAdSetting(val);
    }

    public static boolean isDebug() {
        return SdkConfig.debugEnabled;
    }

    public static void enableDebug() {
        SdkConfig.debugEnabled = true;
        ZeusLogger.setLevelHigh(true);
        AnalyticsSdkConfig.setDebug(true);
        // The system property name is stored Base64-encoded and decoded at runtime; if the
        // property is absent, the detailed logging flag defaults to false.
        ZeusLogger.setDebugEnabled(SystemProperties.getBoolean(new String(Base64Decoder.decode("ZGVidWcuYWQuc0xvZw==")), false));
        OkHttpClientHolder.setLogEnabled(true);
    }

    public static void setInitListener(InitStateListener listener) {
        MiAdManager.initListener = listener;
    }

    static void reportInitResult(String errorCode, String errorMsg) {
        reportInitFinish(errorCode, errorMsg);
    }

    public static void setAppVersionCode(String versionCode) {
        MiAdManager.appVersionCode = versionCode;
    }

    public static String getAppVersionCode() {
        return MiAdManager.appVersionCode;
    }

    public static boolean isInitializing() {
        return MiAdManager.initializing;
    }

    public static boolean isInitialized() {
        return MiAdManager.initialized;
    }

    public static String getAppId() {
        return MiAdManager.appId;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getConfigKey() {
        // Selects the staging key when the constant manager reports staging mode, otherwise the
        // production key.
        return ConstantManager.getInstace().issUseStaging() ? "miglobaladsdk_commonappstaging"
                : "miglobaladsdk_commonapp";
    }

    /**
     * add outside adapter
     *
     * @param name       like adadpter name
     * @param adapterCls like adapter class
     */
    public static void addAdapterClass(String name, String adapterCls) {
        NativeAdLoaderFactory.getInstance().registerAdapter(name, adapterCls);
    }

    public static void applicationInit(Context context, String appId, SdkInitializationListener listener) {
        // Passes an empty app key and no loader; needCrashAttribution ends up false through the
        // five-argument overload.
        applicationInit(context, appId, "", null, listener);
    }

    public static void applicationInit(Context context, String appId, LoaderConfig loader, SdkInitializationListener listener) {
        applicationInit(context, appId,  "", loader, listener);
    }

    public static void applicationInit(Context context, String appId, String appKey, SdkInitializationListener listener) {
        applicationInit(context, appId, appKey, null, false, listener);
    }

    public static void applicationInit(Context context, String appId, String appKey, LoaderConfig loader,
            SdkInitializationListener listener) {
        applicationInit(context, appId, appKey, loader,false, listener);
    }

    public static void applicationInit(Context context, String appIdArg, String appKey, LoaderConfig loader, boolean needCrashAttribution,
            SdkInitializationListener listener) {
        // Both are set before validation, so even an immediate failure reports a duration, and
        // notifyInitFailed is what resets initializing.
        initStartTime = System.currentTimeMillis();
        initializing = true;

        try {

            // Invalid arguments are reported once and end the call here.
            if (TextUtils.isEmpty(appIdArg) || null == context) {
                notifyInitFailed(listener, "Context or AppId cannot be null or empty");
                return;
            }
            // A consent failure does not set initFailed, so checkShouldRetry stays false for this
            // case.
            if (MiAdManager.gdprConsent == null) {
                notifyInitFailed(listener, "init failed, please call method setGDPRConsent()");
                ZeusLogger.error(TAG, "init failed please call method setGDPRConsent()");
                return;
            }
            // appId is stored only after validation passes, which checkShouldRetry relies on.
            MiAdManager.appId = appIdArg;

            // Only the application context is kept in the static field, so no Activity is held for
            // the life of the process.
            appContext = context.getApplicationContext();
            AppUtils.savePersonalAd(appContext, gdprConsent);

            HttpClientFactory.setContext(appContext);
            PubsubUserExperienceObserver.getInstance().register(appContext);
            PubSubManager.init(appContext);

            SdkConfig.initLogging(appContext);
            ContextHolder.init(appContext);

            ZeusLogger.info(TAG, "sdkVersion: " + SdkConfig.sdkVersion.toString());

            final Context finalContext = context;
            // The call returns before initialization finishes; completion or failure arrives later
            // through the listeners, from this background task.
            ThreadUtil.execute(new Runnable() {
                @Override
                public void run() {
                    AdvertisingIdHelper.getInstance().initAdvertising();

                    // Passes the caller's original context, not appContext; startInit hands it to
                    // the adapter manager.
                    MiAdManager.startInit(finalContext, loader, needCrashAttribution, listener);
                }
            });

        } catch (Exception e) {
            // Only exceptions from the steps above land here, not ones thrown inside the
            // background task; the arguments are saved so retryInit can repeat the call.
            initFailed = true;
            initAppKey = appKey;
            initLoader = loader;
            crashMonitorEnabled = needCrashAttribution;
            softContext = new SoftReference<>(context);
            notifyInitFailed(listener, "Init sdk error");
            ZeusLogger.error(TAG, "Init sdk error", e);
            reportInitFinish(String.valueOf(MiAdError.CODE_INIT_SDK_CRASH), MiAdError.ERROR_INIT_SDK_CRASH);
        }
    }

    public static void applicationInit(Context context, String appId, String appKey,  boolean needCrashAttribution,
                                       SdkInitializationListener listener){
        applicationInit(context, appId, appKey, null, needCrashAttribution,listener);
    }

    /**
     * Only a NewSdkInitializationListener hears the reason; a plain SdkInitializationListener gets
     * no failure callback. The call happens on whichever thread detected the failure.
     */
    private static void notifyInitFailed(SdkInitializationListener listener, String msg) {
        if (listener instanceof NewSdkInitializationListener) {
            ((NewSdkInitializationListener) listener).onInitializationFailed(msg);
        }
        initializing = false;
        if (initListener != null) {
            initListener.onInitResult(false);
        }
    }

    private static void startInit(Context context, LoaderConfig loader, boolean needCrashAttribution,
            SdkInitializationListener listener) {
        // Ends startup when the helper reports ad tracking enabled and the privacy status is 0;
        // initFailed is not set, so no retry follows.
        if (AdvertisingIdHelper.getInstance().isAdTrackingEnabled() && DeviceInfo.getPrivacyStatus() == 0) {
            notifyInitFailed(listener, "Google adTracking limit and PrivacyStatus == 0");
            ZeusLogger.error(TAG, "Google adTracking limit and PrivacyStatus == 0");
            return;
        }
        initCrashMonitor(needCrashAttribution);

        MediationConfigProxySdk.init(appContext);

        // Runs before setupConfigManager, so the DSP configuration is loaded only after any
        // one-time cache wipe.
        clearConfigCache();

        setupConfigManager(appContext);

        AdapterConfigurationManager configurationManager = AdapterConfigurationManager.getInstance();
        // The callback may run on any thread the adapter manager chooses; the code after this call
        // does not wait for it.
        configurationManager.initialize(context, null, new SdkInitializationListener() {
            @Override
            public void onInitializationFinished() {
                // Set before the listener is posted, so isInitialized already returns true when
                // the posted callback runs.
                initialized = true;

                // The caller's listener is posted through AppExecutors, while initListener below
                // is called directly on the callback thread; listener is null when started from
                // retryInit.
                AppExecutors.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onInitializationFinished();
                        }
                    }
                });
                initializing = false;
                // After success the saved retry context is no longer needed.
                softContext = null;
                if (initListener != null) {
                    initListener.onInitResult(true);
                }
                reportInitResult("", MiAdError.INIT_SDK_SUCCESS);
            }
        });
        // These steps run right after initialize returns, whether or not the completion callback
        // has fired yet.
        StyleConfigRequest.getInstance().refresh();

        DebugReceiverRegistrar.register();
        AppContextProvider.getInstance().init(appContext);

    }

    private static void reportInitFinish(String errorCode, String errorMsg) {
        // Example: initStartTime 1000 and current time 1450 give a load time of 450 ms.
        long duration = System.currentTimeMillis() - initStartTime;
        AdReportBean bean = new AdReportBean.Builder().setEvent("INIT_FINISH")
                .setError(String.valueOf(errorCode)).setErrorInfo(errorMsg).setLoadTime(duration).build();
        AdReportHelper.report(bean);

    }

    public static boolean checkShouldRetry() {
        // True only after a caught setup exception, with no earlier retry and an appId stored by a
        // call that passed validation.
        return initFailed && !retried && !TextUtils.isEmpty(MiAdManager.appId);
    }

    public static void retryInit() {
        initFailed = false;
        // Marked before the call, so even a retry that fails again cannot be retried a second
        // time.
        retried = true;
        try {
            ZeusLogger.debug(TAG, "retry applicationInit");
            // No listener is passed, so the outcome reaches only initListener. If the context was
            // garbage-collected, validation fails and ends the retry.
            applicationInit(softContext != null ? softContext.get() : null, appId, initAppKey, initLoader, crashMonitorEnabled, null);
            // applicationInit catches its own exceptions, so this line also runs when the retry
            // fails, discarding the context that the catch block saved again.
            softContext = null;
        } catch (Exception e) {
            ZeusLogger.error(TAG, "retry error", e);
        }
    }
    private static void setupConfigManager(Context context) {
        DspConfigManager.getInstance().init(context);
        DspConfigManager.getInstance().loadConfig(false);
    }

    private static void clearConfigCache() {
        // The full wipe happens once, until the CommonAdSettings flag is cleared; the cache file
        // below is deleted on every startup.
        if (!CommonAdSettings.isFlagSet()) {
            DspConfigManager.getInstance().clearConfigCache();

            MediationConfigCache.getInstance(appContext).clear();

            CommonAdSettings.setFlag();
            ZeusLogger.info(TAG, "clearConfigSP");
        }
        MediationConfigCache.getInstance(appContext).deleteCatchFile();
    }

    public static void onlyMainProcess() {
        DspConfigManager.getInstance().enableMainProcessCheck();
    }

    public static void disenableOnlyMainProcess() {
        DspConfigManager.getInstance().disableMainProcessCheck();
    }

    private static void initCrashMonitor(boolean enable){
        ZeusLogger.warn(TAG, "initCrashMonitor: " + enable);
        // Without attribution requested, nothing is registered beyond the warning log.
        if(!enable)
            return;

        ContextHolder.init(appContext);
        // Limits monitoring to the SDK's own package list and tags it "MEDIATION", with debug
        // output off.
        CrashMonitor.getInstance()
            .setPackages(SdkConfig.adSdkPackages)
            .setDebug(false)
            .init(appContext, "MEDIATION");
    }

    public static void setPersonalizedAdEnabled(boolean enable) {
        AppUtils.setEnabled(enable);
    }

    public static void setDefaultStyleConfig(String defaultConfigJson) {
        StyleConfigRequest.getInstance().setLocalStyleConfig(defaultConfigJson);
    }
}
