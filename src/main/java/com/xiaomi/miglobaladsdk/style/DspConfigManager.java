/*
 * Loads the ad mediation config from the cloud or from cached copies and keeps the parsed
 * per-placement settings in memory for lookups by place id. loadConfig drives the flow: it may
 * first apply the forced default or cached config through loadFromLocal, then starts a background
 * request. That request's result goes through handleConfigResult into loadAllConfigs, which
 * updates the init, placement, report and log-event sections and the retry intervals, in that
 * order. Each of the four sections falls back to its last cached string when the response lacks
 * it. Callers that ask for a placement before the config is ready are queued in savedCallbacks and
 * notified once finishLoading marks the config ready. init must be called first, because it
 * supplies the context that loadConfig checks and the preference store that every cache read and
 * write uses.
 */
package com.xiaomi.miglobaladsdk.style;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.Const;
import com.xiaomi.miglobaladsdk.config.mediationconfig.ConstantManager;
import com.xiaomi.miglobaladsdk.config.mediationconfig.MediationConfigCache;
import com.xiaomi.miglobaladsdk.config.mediationconfig.MediationConfigProxySdk;
import com.xiaomi.miglobaladsdk.loader.AdapterConfigurationManager;
import com.xiaomi.miglobaladsdk.loader.AdapterConfigurationManager.ContextReadyCallback;
import com.xiaomi.miglobaladsdk.loader.OptionalAdapterClasses;
import com.xiaomi.miglobaladsdk.report.AdReportBean;
import com.xiaomi.miglobaladsdk.report.AdReportHelper;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.PreferenceHelper;
import com.xiaomi.utils.ThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DspConfigManager {

    /**
     * Pairs a place id with the listener waiting for that placement's bid list; addConfigCallback
     * creates one while the config is not ready.
     */
    static class ConfigCallbackEntry {

        ConfigLoadedListener listener;
        String placeId;

        ConfigCallbackEntry(String placeId, ConfigLoadedListener configLoadedListener) {
            this.placeId = placeId;
            this.listener = configLoadedListener;
        }
    }

    /**
     * Receives the bid infos of one placement, or null when the loaded config has no entry for
     * that place id.
     */
    public interface ConfigLoadedListener {

        void onConfigLoaded(String placeId, List<BidInfo> bidInfos);
    }

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DspConfigManager INSTANCE = null;
    private Map<String, Map<String, StyleConfigManager.Attribute>> adInfoMap;
    /**
     * Maps place id to placement config; updateLocalAndNotify replaces it as a whole whenever a
     * parsed config has place configs, and every per-placement getter reads it.
     */
    private Map<String, DspConfig.PlaceConfig> adConfigMap;
    private volatile int loadState = -1;
    private Context context;
    /**
     * Used instead of any cached or server config, but only while forceDefault is true;
     * setDefaultConfig sets both together.
     */
    private String defaultConfig = null;
    /**
     * When true, shouldLoadFromNetwork returns false and isInitAllowed accepts every name.
     */
    private boolean forceDefault = false;
    /**
     * Set by loadInitConfigFromNetwork and cleared right after its single onReady call.
     */
    private volatile ContextReadyCallback initCallback;
    /**
     * When true, loadConfig does nothing outside the main process; the enable and disable
     * main-process-check methods toggle it.
     */
    private boolean mainProcessOnly;
    private Map<String, Map<String, BidInfo>> placeAdMap;
    private PreferenceHelper prefs;
    private List<ConfigCallbackEntry> savedCallbacks;
    /**
     * Starts as the default list and is replaced by parseRetryIntervals whenever a response
     * carries its own intervals.
     */
    private List<Integer> retryIntervals;

    /**
     * Set by finishLoading; once it is true, addConfigCallback notifies at once instead of
     * queueing.
     */
    private volatile boolean mConfigReady = false;

    /**
     * Marks a load in flight: loadFromLocal and retryLoadInit skip their work while it is true,
     * and finishLoading clears it.
     */
    private volatile boolean mLoadingFromNetwork = false;

    /**
     * Filters built from the init, report and log-event sections; each stays null until its
     * section parses, and while null the matching static checks return false.
     */
    private PrefixFilter initConfig;
    private DualListFilter reportConfig;
    private ExactMatchFilter logEventsConfig;

    /**
     * Starts with empty maps and the main-process check on; prefs and context stay null until init
     * is called.
     */
    private DspConfigManager() {
        savedCallbacks = new ArrayList<>();
        adConfigMap = new HashMap();
        placeAdMap = new HashMap();
        adInfoMap = new HashMap();
        mainProcessOnly = true;
        retryIntervals = SettingsConfigResponse.DEFAULT_RETRY_INTERVALS;
    }

    /**
     * A null argument makes updateInitConfigToLocal reuse the cached init section; the second log
     * line records whether parsing produced a config.
     */
    private void asyncUpdateInitConfig(String str) {
        ZeusLogger.info("ConfigRequest", "async update init config to local: " + str);
        ZeusLogger.info("ConfigRequest", "update init config is success: " + (updateInitConfigToLocal(str) != null));
    }

    private void asyncUpdateLogEventsConfig(String str) {
        LogEventsConfigResponse updateLogEventsConfigToLocal = updateLogEventsConfigToLocal(str);

        // A null result keeps the previous filter, so a missing or unparsable section leaves the
        // last known event list in force.
        if (updateLogEventsConfigToLocal != null) {
            logEventsConfig = new ExactMatchFilter(updateLogEventsConfigToLocal.getLogEvents());
        }
    }

    private void asyncUpdateReportConfig(String str) {
        ZeusLogger.info("ConfigRequest", "async update report config to local: " + str);
        SelectConfigResponse updateReportConfigToLocal = updateReportConfigToLocal(str);
        ZeusLogger.info("ConfigRequest", "update report config is success: " + (updateReportConfigToLocal != null));
        // As with log events, a failed parse keeps the previous report filter rather than clearing
        // it.
        if (updateReportConfigToLocal != null) {

            reportConfig = new DualListFilter(updateReportConfigToLocal.getSelectLogKeys(), updateReportConfigToLocal.getSelectDsp());
        }
    }

    public void clearConfigCache() {
        new PreferenceHelper("miadsdk_null").clear();
    }

    private void flushPendingCallbacks() {

        // Null entries and entries without a listener are skipped. The list is emptied before the
        // entries are notified.
        List<ConfigCallbackEntry> pending;
        // Listeners run on the copy, outside the lock, so a listener that adds or removes
        // callbacks does not alter the list being iterated, and other threads are not held while
        // listeners run.
        synchronized (savedCallbacks) {
            pending = new ArrayList<>(savedCallbacks);
            savedCallbacks.clear();
        }
        for (ConfigCallbackEntry configCallbackEntry : pending) {
            if (!(configCallbackEntry == null || configCallbackEntry.listener == null)) {
                notifyCallback(configCallbackEntry.placeId, configCallbackEntry.listener);
            }
        }
    }

    /**
     * mConfigReady is set before the flush, so a caller arriving in between sees the ready flag
     * and is notified directly instead of being queued behind a list already drained.
     */
    private void finishLoading() {
        mLoadingFromNetwork = false;
        mConfigReady = true;

        flushPendingCallbacks();
    }

    /**
     * Example: code -1 sends only GET_CONFIG and returns, so no section is updated and queued
     * callbacks keep waiting. Code -200 with the message "get config from cache" loads the
     * response without a success report. Any other code reports GET_CONFIG_FAILED but still passes
     * the response on, so each section falls back to its cache.
     */
    private void handleConfigResult(String response, int code, String message) {
        boolean reportSuccess = false;
        ZeusLogger.debug("ConfigRequest", message);
        if (code == -1) {
            reportConfigEvent("GET_CONFIG", message, 0);
            return;
        }
        if (code == -200) {
            // a result served from the cache is not reported as a config update
            reportSuccess = !"get config from cache".equals(message);
            ZeusLogger.debug("ConfigRequest", "DspConfig: to load from network, request all config success: " + response);
        } else {
            reportConfigEvent("GET_CONFIG_FAILED", message, 0);
            ZeusLogger.debug("ConfigRequest", "DspConfig: to load from network, request all config failed: info = " + message);
        }
        // reportSuccess is true only for a fresh network success, which lets updateDspConfigToLocal
        // send GET_CONFIG_SUCCESS.
        loadAllConfigs(response, reportSuccess, message);
    }

    /**
     * A missing init section is passed on as null, which makes updateInitConfigToLocal reuse the
     * cached init config.
     */
    private void handleInitConfig(String response) {
        String dspApp = DspInitConfigResponse.getDspApp(response);
        if (TextUtils.isEmpty(dspApp)) {
            ZeusLogger.error("ConfigRequest", "to load from network, getInitConfig failed: empty");
            asyncUpdateInitConfig(null);
            return;
        }
        asyncUpdateInitConfig(dspApp);
    }

    /**
     * Same fallback as the init section: null makes the log-event update read its cached copy.
     */
    private void handleLogEventsConfig(String response) {
        String pubSubConfig = LogEventsConfigResponse.getPubSubConfig(response);
        if (TextUtils.isEmpty(pubSubConfig)) {
            ZeusLogger.error("ConfigRequest", "to load from network, getLogEventsConfig failed: empty");
            asyncUpdateLogEventsConfig(null);
            return;
        }
        asyncUpdateLogEventsConfig(pubSubConfig);
    }

    /**
     * Same fallback for the report section.
     */
    private void handleReportConfig(String response) {
        String ct3App = SelectConfigResponse.getCt3App(response);
        if (TextUtils.isEmpty(ct3App)) {
            ZeusLogger.error("ConfigRequest", "to load from network, getReportConfig failed: empty");
            asyncUpdateReportConfig(null);
            return;
        }
        asyncUpdateReportConfig(ct3App);
    }

    /**
     * Placements load second and their update releases the waiting callbacks, so listeners run
     * before the report and log-event filters and the retry intervals are refreshed.
     */
    private void loadAllConfigs(String response, boolean reportSuccess, String message) {
        handleInitConfig(response);
        loadDspConfig(response, reportSuccess, message);
        handleReportConfig(response);
        handleLogEventsConfig(response);
        parseRetryIntervals(response);
    }

    /**
     * An empty section and an invalid one are handled alike: null makes updateDspConfigToLocal
     * fall back to the cached copy. Only a valid section stamps the load time, which loadConfig
     * later reads to decide whether a cached config exists.
     */
    private void loadDspConfig(String response, boolean reportSuccess, String message) {
        String dspConfig = DspConfig.getDspConfig(response);
        if (TextUtils.isEmpty(dspConfig)) {
            ZeusLogger.error("ConfigRequest", "to load from network, getDspConfig failed: empty");
            updateLocalAndNotify(null, reportSuccess, message);
        } else if (!DspConfig.isValidDspConfig(dspConfig)) {
            ZeusLogger.error("ConfigRequest", "to load from network, getDspConfig failed: invalid");
            updateLocalAndNotify(null, reportSuccess, message);
        } else {
            recordConfigLoadTime(System.currentTimeMillis());
            updateLocalAndNotify(dspConfig, reportSuccess, message);
        }
    }

    /**
     * Applies the forced default or the cached placement config, then the cached report, log-event
     * and init sections, without any request; the flag check skips all of this while a load is
     * marked in flight.
     */
    private void loadFromLocal() {
        ZeusLogger.info("ConfigRequest", "DspConfig: to load from local");
        if (mLoadingFromNetwork) {
            ZeusLogger.info("ConfigRequest", "DspConfig: loading from local");
        } else {
            // Set before the synchronous update; finishLoading, reached through
            // updateLocalAndNotify, clears it again.
            mLoadingFromNetwork = true;
            updateLocalAndNotify(null, false, null);
            asyncUpdateReportConfig(null);
            asyncUpdateLogEventsConfig(null);
            updateInitConfigToLocal(null);
        }
    }

    private void loadFromNetwork() {
        ZeusLogger.info("ConfigRequest", "DspConfig: to load from network");
        // Set on the calling thread before the background task starts, so a loadFromLocal or
        // retryLoadInit arriving meanwhile is skipped.
        mLoadingFromNetwork = true;
        ThreadUtil.execute(new Runnable() {

            public void run() {

                // Only the three-argument onConfig forwards the result; the one-argument form does
                // nothing.
                MediationConfigProxySdk.getCloudConfig(DspConfigManager.this.context, 500502, Const.CONFIG_TYPE_ALL, "overseaSdkAd", new MediationConfigProxySdk.OnConfigListener() {

                    public void onConfig(String config) {}

                    public void onConfig(String config, int code, String message) {
                        DspConfigManager.this.handleConfigResult(config, code, message);
                    }
                });
            }
        });
    }

    /**
     * Passes null bid infos when the place id is not in adConfigMap, so listeners must handle a
     * placement missing from the config.
     */
    private void notifyCallback(String placeId, ConfigLoadedListener configLoadedListener) {
        if (configLoadedListener != null) {
            DspConfig.PlaceConfig placeConfig = this.adConfigMap.get(placeId);
            ZeusLogger.info("ConfigRequest", "getBeansSync=>mConfigMap=" + this.adConfigMap);
            ZeusLogger.info("ConfigRequest", "getBeansSync=>adPos= " + placeConfig);
            configLoadedListener.onConfigLoaded(placeId, placeConfig != null ? placeConfig.bidInfos : null);
        }
    }

    public static boolean hasInitConfig() {
        return getInstance().initConfig != null;
    }

    /**
     * False both when no init config has been parsed and when the parsed one is not the lite type.
     */
    public static boolean isInitConfigEnabled() {
        PrefixFilter prefixFilter = getInstance().initConfig;

        return prefixFilter != null && prefixFilter.isLite();
    }

    /**
     * A response without retry intervals keeps the previous list; a new list is copied into this
     * field and also pushed to the shared ConstantManager.
     */
    private void parseRetryIntervals(String response) {
        List<Integer> retryIntervals = new SettingsConfigResponse(response).getRetryIntervals();
        if (retryIntervals != null) {
            this.retryIntervals = new ArrayList(retryIntervals);
            ConstantManager.getInstace().setRetryIntervalTime(this.retryIntervals);
        }
    }

    /**
     * putCache and readCache share this instance's lock, so the cached config strings are written
     * and read one at a time.
     */
    private synchronized void putCache(String key, String value) {
        this.prefs.putString(key, value);
    }

    /**
     * message is expected to be JSON; if it fails to parse, the report carries only the event name.
     * retry_times is always added, as an empty string when absent, while error fields are added
     * only when non-empty. config_update is used only for GET_CONFIG_SUCCESS in sendReport.
     */
    private void reportConfigEvent(String event, String message, int configUpdate) {
        // Example: the message {"error_code":"5","retry_times":"2"} yields error_code 5,
        // retry_times 2 and config_update, with no error_msg entry because that field is empty.
        Map hashMap = new HashMap();
        try {
            JSONObject jSONObject = new JSONObject(message);
            String optString = jSONObject.optString("error_msg");
            if (!TextUtils.isEmpty(optString)) {
                hashMap.put("error_msg", optString);
            }
            optString = jSONObject.optString("error_code");
            if (!TextUtils.isEmpty(optString)) {
                hashMap.put("error_code", optString);
            }
            hashMap.put("retry_times", jSONObject.optString("retry_times"));
            hashMap.put("config_update", String.valueOf(configUpdate));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendReport(event, hashMap);
    }

    private synchronized String readCache(String key, String defValue) {
        return this.prefs.getString(key, defValue);
    }

    /**
     * Stored under its own key, apart from the cached config strings; getConfigLoadTime returns 0
     * when nothing has been stored.
     */
    private void recordConfigLoadTime(long time) {
        this.prefs.putLong("miadksdk_config_loaded_time", time);
    }

    /**
     * error_msg becomes the report's error info and error_code its error field; retry_times and
     * config_update go in as custom fields.
     */
    private void sendReport(String event, Map<String, String> map) {
        AdReportBean.Builder builder = new AdReportBean.Builder().setEvent(event);
        if (map != null) {
            if (map.containsKey("retry_times")) {
                builder.putCustom("retry_times", map.get("retry_times"));
            }
            if (map.containsKey("error_msg")) {
                builder.setErrorInfo(map.get("error_msg"));
            }
            if (map.containsKey("error_code")) {
                builder.setError(map.get("error_code"));
            }
            if ("GET_CONFIG_SUCCESS".equals(event)) {
                builder.putCustom("config_update", map.get("config_update"));
            }
        }
        AdReportHelper.report(builder.build());
    }

    /**
     * Network loading is allowed unless a default config is forced; in the forced case the method
     * only logs.
     */
    private boolean shouldLoadFromNetwork() {
        if (this.forceDefault) {
            ZeusLogger.debug("ConfigRequest", "mForceDefaultConfig is true. Just can use defualt-config.txt");
        }
        return !this.forceDefault;
    }

    /**
     * Example: called with null after a failed request, it reads the cached string, and if that is
     * empty too it returns null and initConfig keeps its old value. A non-empty string is written
     * back to the cache before parsing, so even a string that fails to parse is cached.
     */
    private DspInitConfigResponse updateInitConfigToLocal(String str) {
        ZeusLogger.info("ConfigRequest", "updateInitConfigToLocal");
        if (TextUtils.isEmpty(str)) {
            ZeusLogger.info("ConfigRequest", "use last local init config");
            str = readCache("miadsdk_init_config_cache", "");
        }
        if (TextUtils.isEmpty(str)) {
            ZeusLogger.error("ConfigRequest", "request server and last init config failed, config is not available");
            return null;
        }
        putCache("miadsdk_init_config_cache", str);
        DspInitConfigResponse createFromConfigJson = DspInitConfigResponse.parseConfigResponse(str);
        ZeusLogger.info("ConfigRequest", "init config response create success: " + (createFromConfigJson != null));
        if (createFromConfigJson != null) {
            initConfig = new PrefixFilter(createFromConfigJson.getDspInitList(), createFromConfigJson.getInitType());
            ZeusLogger.info("ConfigRequest", "mDspInitConfigBean: " + initConfig.isLite());
        }
        return createFromConfigJson;
    }

    /**
     * Same fallback and caching as updateInitConfigToLocal, but the caller builds the filter from
     * the returned response.
     */
    private LogEventsConfigResponse updateLogEventsConfigToLocal(String str) {
        ZeusLogger.info("ConfigRequest", "updateLogEventsConfigToLocal");
        if (TextUtils.isEmpty(str)) {
            ZeusLogger.info("ConfigRequest", "use last local logEvents config");
            str = readCache("miadsdk_log_events_config_cache", "");
        }
        if (TextUtils.isEmpty(str)) {
            ZeusLogger.error("ConfigRequest", "request server and last logEvents config failed, config is not available");
            return null;
        }
        putCache("miadsdk_log_events_config_cache", str);
        LogEventsConfigResponse createFromConfigJson = LogEventsConfigResponse.createFromConfigJson(str);
        ZeusLogger.info("ConfigRequest", "logEvents config response create success: " + (createFromConfigJson != null));
        return createFromConfigJson;
    }

    /**
     * Same fallback and caching as the log-event update; the caller builds the report filter.
     */
    private SelectConfigResponse updateReportConfigToLocal(String str) {
        ZeusLogger.info("ConfigRequest", "updateReportConfigToLocal");
        if (TextUtils.isEmpty(str)) {
            ZeusLogger.info("ConfigRequest", "use last local report config");
            str = readCache("miadsdk_report_config_cache", "");
        }
        if (TextUtils.isEmpty(str)) {
            ZeusLogger.error("ConfigRequest", "request server and last report config failed, config is not available");
            return null;
        }
        putCache("miadsdk_report_config_cache", str);
        SelectConfigResponse createFromConfigJson = SelectConfigResponse.createFromConfigJson(str);
        ZeusLogger.info("ConfigRequest", "report config response create success: " + (createFromConfigJson != null));
        return createFromConfigJson;
    }

    /**
     * Takes a fast path without the lock once the config is ready. Otherwise mConfigReady is
     * checked again under the savedCallbacks lock, which flushPendingCallbacks also takes, so an
     * entry queued here is drained by the flush that follows readiness.
     */
    public void addConfigCallback(String placeID, ConfigLoadedListener configLoadedListener) {
        if (mConfigReady) {
            notifyCallback(placeID, configLoadedListener);
        } else {
            ZeusLogger.debug("ConfigRequest", "add callback " + placeID);
            boolean queued;
            synchronized (savedCallbacks) {
                queued = !mConfigReady;
                if (queued) {
                    savedCallbacks.add(new ConfigCallbackEntry(placeID,configLoadedListener));
                }
            }
            if (queued) {
                // Queueing also starts a local load, so a cached config can answer the listener
                // without waiting for the network; that load is skipped while another is marked in
                // flight.
                loadFromLocal();
            } else {
                notifyCallback(placeID, configLoadedListener);
            }
        }
    }

    /**
     * Example: with forceDefault set, every name is allowed. Otherwise an empty name or a missing
     * init filter gives false, and a name passes only when the init filter reports a prefix match.
     */
    public static boolean isInitAllowed(String str) {
        boolean z = true;
        if (INSTANCE.forceDefault) {
            return true;
        }
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        PrefixFilter initConfig = getInstance().initConfig;
        if (initConfig == null || !initConfig.hasPrefixMatch(str)) {
            z = false;
        }
        return z;
    }

    /**
     * Requires an exact match in the log-event filter, and returns false until that filter exists.
     */
    public static boolean isLogEventEnabled(String eventName) {
        if (TextUtils.isEmpty(eventName)) {
            return false;
        }
        ExactMatchFilter exactMatchFilter = getInstance().logEventsConfig;
        return exactMatchFilter != null && exactMatchFilter.containsItem(eventName);
    }

    /**
     * Checks the report filter's second list, filled from the select-dsp list; isReportSuppressed
     * checks the first, filled from the select-log-keys list.
     */
    public static boolean isReportEnabled(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        DualListFilter dualListFilter = getInstance().reportConfig;
        return dualListFilter != null && dualListFilter.containsInSecondList(str);
    }

    public static boolean isReportSuppressed(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        DualListFilter dualListFilter = getInstance().reportConfig;
        return dualListFilter != null && dualListFilter.containsInFirstList(str);
    }

    public static DspConfigManager getInstance() {
        if (INSTANCE == null) {
            synchronized (DspConfigManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DspConfigManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * configUpdate is reported as config_update: 0 for a fresh server config, which is then
     * cached, 1 for the cached copy, and 2 for the forced default. The default is never written to
     * the cache.
     */
    private DspConfig updateDspConfigToLocal(String config, boolean reportSuccess, String message) {
        boolean z2;
        int configUpdate;
        ZeusLogger.info("ConfigRequest", "updateToLocal");
        // The forced default wins even over a fresh server config passed in.
        if (this.forceDefault) {
            ZeusLogger.info("ConfigRequest", "DspConfigResult: use default config");
            config = this.defaultConfig;
            configUpdate = 2;
        } else if (TextUtils.isEmpty(config)) {
            ZeusLogger.info("ConfigRequest", "DspConfigResult: use last local config");
            config = readCache("miadsdk_config_cache", "");
            configUpdate = 1;
        } else {
            ZeusLogger.info("ConfigRequest", "DspConfigResult: save config to sp: ");
            putCache("miadsdk_config_cache", config);
            configUpdate = 0;
        }
        // GET_CONFIG_SUCCESS is sent before parsing, so it is reported even when the chosen string
        // turns out empty or unparsable.
        if (reportSuccess) {
            reportConfigEvent("GET_CONFIG_SUCCESS", message, configUpdate);
        }
        // Returning null leaves adConfigMap unchanged in the caller, so the last in-memory
        // placements stay in use.
        if (TextUtils.isEmpty(config)) {
            ZeusLogger.error("ConfigRequest", "DspConfigResult: request server and default config failed, config is not available");
            return null;
        }
        DspConfig parseDspConfig = DspConfig.parseDspConfig(config);
        StringBuilder append = new StringBuilder().append("DspConfigResult: config response create success: ");
        if (parseDspConfig == null) {
            z2 = false;
        } else {
            z2 = true;
        }
        ZeusLogger.info("ConfigRequest", append.append(z2).toString());
        return parseDspConfig;
    }

    /**
     * The whole update sits in one try, so a failure is only logged; the bid scan, the adapter
     * initialization and finishLoading are then skipped, and queued callbacks keep waiting.
     */
    private void updateLocalAndNotify(String config, boolean reportSuccess, String message) {

        try {
            DspConfig dspConfig = updateDspConfigToLocal(config, reportSuccess, message);
            ZeusLogger.info("ConfigRequest", "update config is success: " + (dspConfig != null));
            // A config without place configs keeps the previous map rather than clearing it.
            if (!(dspConfig == null || dspConfig.getPlaceConfigs() == null)) {
                this.adConfigMap = dspConfig.getPlaceConfigs();
            }
            // collect the entries whose currency starts with "ac" for the AdColony adapter
            Map hashMap = new HashMap();
            if (!(this.adConfigMap == null || this.adConfigMap.isEmpty())) {
                for (Map.Entry entry : this.adConfigMap.entrySet()) {
                    Iterator it = ((DspConfig.PlaceConfig) entry.getValue()).getBidInfos().iterator();
                    while (it.hasNext()) {
                        BidInfo bidInfo = (BidInfo) it.next();
                        if (bidInfo.currency.startsWith("ac")) {
                            // Key and value are both the markup, so the same markup found in
                            // several placements collapses to one entry.
                            hashMap.put(bidInfo.markup, bidInfo.markup);
                        }
                    }
                }
            }
            // The adapter is initialized only when at least one matching entry exists, with the
            // collected map stored under the adapter's class name.
            if (!hashMap.isEmpty()) {
                Map hashMap2 = new HashMap();
                OptionalAdapterClasses adColony = OptionalAdapterClasses.ADCOLONY_ADAPTER_CONFIGURATION;
                hashMap2.put(adColony.getClassName(), hashMap);
                HashSet hashSet = new HashSet();
                hashSet.add(adColony.getClassName());
                AdapterConfigurationManager.getInstance().initializeWithParams(this.context, hashSet, hashMap2);
            }
            finishLoading();
        } catch (Exception e) {
            ZeusLogger.error("ConfigRequest", "updateToLocalAsync exception", e);
        }
    }

    /**
     * Does nothing without a context or while a load is marked in flight. Otherwise it records the
     * retry count in the cache and requests again on a background thread, unless a default config
     * is forced.
     */
    public void retryLoadInit(int retryTimes) {

        if (context != null && !mLoadingFromNetwork) {
            MediationConfigCache.getInstance(context).setInitRetryTimes(retryTimes);
            ThreadUtil.execute(new Runnable() {

                public void run() {
                    if (DspConfigManager.this.shouldLoadFromNetwork()) {
                        DspConfigManager.this.loadFromNetwork();
                    }
                }
            });

        }
    }

    /**
     * Only the first call creates the preference store; a later call just replaces the context.
     */
    public void init(Context context) {
        this.context = context;
        if (this.prefs == null) {
            this.prefs = new PreferenceHelper(PreferenceHelper.getPreferenceName());
        }
    }

    /**
     * Requests only the init section. The callback runs once, only for codes -200 and -100, and is
     * then cleared; for any other code onReady is not called for this request.
     */
    public void loadInitConfigFromNetwork(ContextReadyCallback contextReadyCallback) {
        ZeusLogger.info("ConfigRequest", "loadInitConfigFromNetwork");
        this.initCallback = contextReadyCallback;
        MediationConfigProxySdk.getCloudConfig(this.context, 500502, Const.CONFIG_TYPE_INIT, "overseaSdkAd", new MediationConfigProxySdk.OnConfigListener() {
            public void onConfig(String config) {}

            public void onConfig(String config, int code, String message) {
                if (code == -200 || code == -100) {
                    DspConfigManager.this.handleInitConfig(config);
                    ZeusLogger.info("ConfigRequest", "loadInitConfigFromNetwork end");
                    if (DspConfigManager.this.initCallback != null) {
                        DspConfigManager.this.initCallback.onReady();
                        DspConfigManager.this.initCallback = null;
                    }
                }
            }
        });
    }

    /**
     * Example: in a secondary process with the check on, nothing happens. In the main process, a
     * forced default, or a stored load time while no config is ready yet, applies the local copy
     * first. Then, unless a default is forced and forceLoad is false, the retry count is reset to
     * 0 and a network load starts.
     */
    public void loadConfig(boolean forceLoad) {
        if (context != null) {
            if (AppUtils.isMainProcess(this.context) || !this.mainProcessOnly) {
                if (this.forceDefault || (getConfigLoadTime() > 0 && !this.mConfigReady)) {
                    ZeusLogger.info("ConfigRequest", "DspConfig: use default config=" + this.forceDefault);
                    loadFromLocal();
                }
                if (forceLoad || shouldLoadFromNetwork()) {
                    MediationConfigCache.getInstance(this.context).setInitRetryTimes(0);
                    loadFromNetwork();
                    return;
                }
                return;
            }
            ZeusLogger.info("ConfigRequest", "this process is not main process");
        }
    }

    /**
     * Drops every queued entry with this place id, so the next flush does not call those
     * listeners; an empty place id or an empty queue returns without change.
     */
    public void removeCallback(String placeId) {
        if (!TextUtils.isEmpty(placeId)) {
            try {
                synchronized (this.savedCallbacks) {
                if (this.savedCallbacks != null && !this.savedCallbacks.isEmpty()) {
                    Iterator it = this.savedCallbacks.iterator();
                    while (it.hasNext()) {
                        ConfigCallbackEntry configCallbackEntry = (ConfigCallbackEntry) it.next();
                        if (configCallbackEntry != null && placeId.equals(configCallbackEntry.placeId)) {
                            ZeusLogger.debug("ConfigRequest", "find and remove callback" + placeId);
                            it.remove();
                        }
                    }
                } else {
                    return;
                }
                }
            } catch (Exception e) {
                ZeusLogger.error("ConfigRequest", "removeCallback error", e);
            }
        }
    }

    /**
     * Throws only when force is true and the config is empty. A non-forced call may store null or
     * empty, and updateDspConfigToLocal reads defaultConfig only when it is forced.
     */
    public void setDefaultConfig(String defaultConfig, boolean force) {
        if (!force || !TextUtils.isEmpty(defaultConfig)) {
            this.defaultConfig = defaultConfig;
            this.forceDefault = force;
        } else {
            throw new IllegalArgumentException("force is true, default config cannot be null or empty");
        }
    }

    /**
     * The state of the ad loads made with this config (0: a load has started).
     */
    public void updateLoadState(int state) {
        this.loadState = state;
    }

    public void disableMainProcessCheck() {
        this.mainProcessOnly = false;
    }

    public void enableMainProcessCheck() {
        this.mainProcessOnly = true;
    }

    /**
     * Returns 1 as soon as any bid info of the placement has ttl 1, and 0 otherwise, including for
     * an unknown place id or an empty list.
     */
    public int getBidFlag(String placeId) {

        ZeusLogger.info("ConfigRequest", "hasBid->placeId: " + placeId);
        if (this.adConfigMap == null) {
            return 0;
        }
        DspConfig.PlaceConfig placeConfig = this.adConfigMap.get(placeId);
        if (placeConfig == null) {
            return 0;
        }
        if (!(placeConfig.getBidInfos() == null || placeConfig.getBidInfos().isEmpty())) {
            for (int i = 0; i < placeConfig.getBidInfos().size(); i++) {
                if (1 == placeConfig.getBidInfos().get(i).ttl) {
                    return 1;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the placement's own bidInfos list, or null for an unknown place id.
     */
    public List<BidInfo> getAdList(String placeId) {

        DspConfig.PlaceConfig adPos = this.adConfigMap.get(placeId);
        return adPos != null ? adPos.bidInfos : null;
    }

    public Map<String, Map<String, BidInfo>> getPlaceAdMap() {

        return this.placeAdMap;
    }

    /**
     * An unknown place id counts as closed.
     */
    public boolean isAdPositionOpen(String adPosid) {

        ZeusLogger.info("ConfigRequest", "isAdPositionOpen: " + adPosid);
        if (this.adConfigMap != null) {
            DspConfig.PlaceConfig adPos = this.adConfigMap.get(adPosid);
            if (adPos != null) {
                return !adPos.disabled;
            }
        }
        return false;
    }

    /**
     * An unknown place id returns true, so bidding counts as stopped until the placement appears
     * in the config.
     */
    public boolean isStopBid(String placeId) {

        ZeusLogger.info("ConfigRequest", "isStopBid->placeId: " + placeId);
        if (this.adConfigMap != null) {
            DspConfig.PlaceConfig adPos = this.adConfigMap.get(placeId);
            if (adPos != null) {
                return adPos.stopBid;
            }
        }
        return true;
    }

    /**
     * Reads the stamp written by recordConfigLoadTime, through the prefs store that init creates.
     */
    private long getConfigLoadTime() {
        return this.prefs.getLong("miadksdk_config_loaded_time", 0L);
    }

    /**
     * Like getDcid and getExtraInfo, returns null for an unknown place id.
     */
    public String getBucketId(String placeId) {

        ZeusLogger.info("ConfigRequest", "getBucketId->placeId: " + placeId);
        if (this.adConfigMap != null) {
            DspConfig.PlaceConfig adPos = this.adConfigMap.get(placeId);
            if (adPos != null) {
                return adPos.bucketId;
            }
        }
        return null;
    }

    public String getDcid(String placeId) {

        ZeusLogger.info("ConfigRequest", "getDcid->placeId: " + placeId);
        if (this.adConfigMap != null) {
            DspConfig.PlaceConfig adPos = this.adConfigMap.get(placeId);
            if (adPos != null) {
                return adPos.dcid;
            }
        }
        return null;

    }

    public String getExtraInfo(String placeId) {

        ZeusLogger.info("ConfigRequest", "getExtraInfo: " + placeId);
        if (this.adConfigMap != null) {
            DspConfig.PlaceConfig adPos = this.adConfigMap.get(placeId);
            if (adPos != null) {
                return adPos.extraInfo;
            }
        }
        return null;

    }
}
