/*
 * Keeps the registry of mediation ad-network adapters and drives their initialization. A static
 * descriptor table keyed by mediation id gives each network's class paths and supported versions,
 * and getAdns creates the adapters by reflection into sAdapters. initAdNetwork tracks a per-id
 * state in sAdapterInitStatus and queues caller callbacks in sPendingCallbacks. It then hands one
 * shared InitCallbackManager to the adapter, so success, failure and per-caller timeouts all
 * return through it and reach callers on the main looper. Init start, success and failure events
 * are reported with durations measured from sAdapterInitStartRecord, and in debug mode
 * VersionHelper logs how the run-time versions compare with the table.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.util.SparseArray;

import com.zeus.gmc.sdk.mobileads.mintmediation.core.AdapterRegistry;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterError;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.BaseAdsAdapter;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.CustomAdInitCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.CustomAdInitTimeoutCallback;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.cache.DataCache;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug.Debugger;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.device.AdvertisingIdUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.EventUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.AdNetwork;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.BaseInstance;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Configurations;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Mediation;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Placement;

import j$.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterUtil {
    private static final String TAG = "AdapterUtil";

    /**
     * Guards sAdapters while getAdns clears and refills it and while VersionHelper takes its
     * snapshot.
     */
    private static final Object ADAPTER_LOCK = new Object();
    /**
     * Filled by getAdns under the key returned by each adapter's getAdNetworkId, but
     * getCustomAdsAdapter reads it by mediation id, so a lookup finds an adapter only when those
     * two numbers are equal.
     */
    private static final SparseArray<BaseAdsAdapter> sAdapters = new SparseArray<>();

    /**
     * Filled once in the static block and only read afterwards; the mutable parts are the cached
     * decoded name and the run-time versions held inside each descriptor.
     */
    private static final SparseArray<AdapterDesc> sAdapterDesc =
        new SparseArray<>();

    /**
     * Init state per mediation id; a missing key reads as NOT_INIT through getAdNetworkInitState.
     */
    private static final Map<Integer, Integer> sAdapterInitStatus =
        new ConcurrentHashMap<>();
    /**
     * The map below is concurrent but its ArrayList values are not, so every read or change of a
     * pending list happens under this lock.
     */
    private static final Object CALLBACK_LOCK = new Object();
    /**
     * Callbacks still waiting for an init outcome, per mediation id; each is removed when success,
     * failure or its own timeout is delivered to it.
     */
    private static final Map<Integer, List<CustomAdInitCallback>> sPendingCallbacks =
        new ConcurrentHashMap<>();
    /**
     * elapsedRealtime at the most recent real initSDK start per id; entries are overwritten on
     * each start, so durations measure from the newest attempt.
     */
    private static final Map<Integer, Long> sAdapterInitStartRecord =
        new ConcurrentHashMap<>();
    /**
     * The same instance is passed to every adapter's initSDK, so every adapter result flows
     * through its success and failure handlers.
     */
    private static final InitCallbackManager INIT_CALLBACK_MANAGER =
        new InitCallbackManager();

    /**
     * A missing state entry counts as NOT_INIT, so this value must stay distinct from the other
     * two.
     */
    private static final int NOT_INIT = 1;
    private static final int INIT_PENDING = 2;
    private static final int INIT_SUCCESS = 3;

    // mediation id -> encoded adapter name, bidding support, supported adapter and sdk versions
    static {
        sAdapterDesc.put(1, new AdapterDesc("QWRUaW1pbmc=", false, "6.9.6.3", "6.9.6"));
        sAdapterDesc.put(2, new AdapterDesc("QWRNb2I=", false, "21.1.0.2", "21.1.0"));
        sAdapterDesc.put(3, new AdapterDesc("RmFjZWJvb2s=", true, "6.11.0.4", "6.11.0"));
        sAdapterDesc.put(4, new AdapterDesc("VW5pdHk=", false, "4.3.0.1", "4.3.0"));
        sAdapterDesc.put(5, new AdapterDesc("VnVuZ2xl", true, "6.12.0.1", "6.12.0"));
        sAdapterDesc.put(7, new AdapterDesc("QWRDb2xvbnk=", false, "4.8.0.1", "4.8.0"));
        sAdapterDesc.put(8, new AdapterDesc("QXBwTG92aW4=", true, "11.4.4.1", "11.4.4"));
        sAdapterDesc.put(9, new AdapterDesc("TW9QdWI=", false, "5.18.0.3", "5.18.0"));
        sAdapterDesc.put(11, new AdapterDesc("VGFwam95", true, "12.10.0.1", "12.10.0"));
        sAdapterDesc.put(12, new AdapterDesc("Q2hhcnRib29zdA==", true, "9.0.0.1", "9.0.0"));
        sAdapterDesc.put(13, new AdapterDesc("VGlrVG9r", false, "4.5.0.6.1", "4.5.0.6"));
        sAdapterDesc.put(14, new AdapterDesc("TWludGVncmFs", true, "16.2.11.3", "16.2.11"));
        sAdapterDesc.put(15, new AdapterDesc("SXJvblNvdXJjZQ==", true, "7.2.3.1.2", "7.2.3.1"));
        sAdapterDesc.put(16, new AdapterDesc("TXlUYXJnZXQ=", true, "5.15.3.4", "5.15.3"));
        sAdapterDesc.put(17, new AdapterDesc("SGVsaXVt", true, "2.9.0.3", "2.9.0"));
        sAdapterDesc.put(18, new AdapterDesc("Q29sdW1idXM=", true, "1.7.0.1.2", "1.7.0.1"));
        sAdapterDesc.put(22, new AdapterDesc("QW1hem9u", false, "9.5.6.1", "9.5.6"));
        sAdapterDesc.put(23, new AdapterDesc("SW5Nb2Jp", false, "10.0.8.1", "10.0.8"));
        sAdapterDesc.put(24, new AdapterDesc("WWFuZGV4", false, "5.3.0.1", "5.3.0"));
        sAdapterDesc.put(30, new AdapterDesc("RnliZXI=", false, "7.8.4.2", "7.8.4"));
    }

    /**
     * Loads the class by name, asSubclass throws ClassCastException if it is not a baseClassType,
     * and the no-argument constructor is called even when not public; any failure propagates, and
     * getAdns catches it and skips that id.
     */
    protected static <T> T createAdapter(Class<T> baseClassType, String path) throws Exception {
        Class cls = Class.forName(path);
        Class<? extends T> adapterClass = cls.asSubclass(baseClassType);
        Constructor constructor = adapterClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        return (T) constructor.newInstance();
    }

    /**
     * Builds the event payload: mid, duration (-1 for the start event) and, when an adapter is
     * registered, its adapter and mediation versions. Each version getter is guarded on its own so
     * one throwing getter does not drop the other; null is returned only if building the object
     * itself fails.
     */
    private static JSONObject buildInitReportData(int mid, long duration) {
        JSONObject initJsonData = null;
        try {
            initJsonData = new JSONObject();
            JsonUtil.put(initJsonData, "mid", mid);
            JsonUtil.put(initJsonData, "duration", duration);
            BaseAdsAdapter adapter = getCustomAdsAdapter(mid);
            if (adapter != null) {
                try {
                    JsonUtil.put(initJsonData, "adapterv",
                        adapter.getAdapterVersion());
                } catch (Throwable e) {
                }
                try {
                    JsonUtil.put(initJsonData, "msdkv",
                        adapter.getMediationVersion());
                } catch (Throwable e) {
                }
            }

        } catch (Throwable e) {
            return null;
        }
        return initJsonData;
    }

    /**
     * Groups the instance keys of one mediation by placement type. Example: placement A of type 0
     * holds instances k1 and k2 of this mediation, and placement B of type 0 holds k3, giving {0:
     * [k1, k2, k3]}. A type with no matching instance gets no entry, because its list is created
     * only on the first match.
     */
    private static Map<Integer, List<String>> buildZoneIds(Set<String> keys,
        Map<String, Placement> placements, Mediation mediation) {
        Map<Integer, List<String>> zoneIds = new HashMap<>();
        for (String placementKey : keys) {
            Placement placement = placements.get(placementKey);
            if (placement == null) {
                continue;
            }
            int type = placement.getT();
            List<String> networkZoneIds = zoneIds.get(type);
            SparseArray<BaseInstance> map = placement.getInsMap();
            if (map != null && map.size() > 0) {
                int size = map.size();
                for (int i = 0; i < size; i++) {
                    BaseInstance arrayInstance = map.valueAt(i);
                    if (arrayInstance != null
                        && arrayInstance.getMediationId() == mediation.getId()) {
                        if (networkZoneIds == null) {
                            networkZoneIds = new ArrayList<>();
                            zoneIds.put(type, networkZoneIds);
                        }
                        networkZoneIds.add(arrayInstance.getKey());
                    }

                }
            }
        }
        return zoneIds;
    }

    /**
     * Same reflective creation as createAdapter, but any Throwable is logged with mid and turned
     * into a null return; className is used as given, and mid only appears in the log.
     */
    public static BaseAdsAdapter geNativeAdAdapter(int mid, String className) {
        BaseAdsAdapter adapter;
        try {
            Class cls = Class.forName(className);
            Class<? extends BaseAdsAdapter> adapterClass = cls.asSubclass(BaseAdsAdapter.class);
            Constructor constructor = adapterClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            adapter = (BaseAdsAdapter) constructor.newInstance();
            return adapter;
        } catch (Throwable e) {
            MLog.e(TAG, "create adapter for mid " + mid + " failed, " + e.getMessage());
            return null;
        }
    }

    /**
     * Null adapter gives null; otherwise wraps network id, adapter version and mediation version.
     */
    private static AdNetwork getAdNetWork(BaseAdsAdapter baseAdtAdapter) {
        AdNetwork adNetwork = null;
        if (baseAdtAdapter != null) {
            adNetwork = new AdNetwork(baseAdtAdapter.getAdNetworkId(),
                baseAdtAdapter.getAdapterVersion(), baseAdtAdapter.getMediationVersion());
        }
        return adNetwork;
    }

    /**
     * Returns an empty string for an unknown id so the result can be concatenated straight into
     * log and error messages.
     */
    private static String getAdapterNameFromCache(int mediationId) {
        AdapterDesc adapterDesc = sAdapterDesc.get(mediationId);
        if (adapterDesc == null) {
            return "";
        }
        return adapterDesc.getRealName();
    }

    /**
     * Package path plus the ad-type suffix from getAdType, for example base package + name +
     * "Banner" for type 0; null for an unknown id or an ad type without a suffix.
     */
    public static String getAdapterPathWithType(int adType, int mediationId) {
        AdapterDesc adapterDesc = sAdapterDesc.get(mediationId);
        if (adapterDesc == null) {
            return null;
        }
        return adapterDesc.getAdapterPathWithType(adType);
    }

    /**
     * Tries three sources in order: the version cached on the descriptor, the adapter's
     * getAdapterVersion, then the static VERSION_NAME field of a BuildConfig class in the
     * adapter's package. The first non-null result is cached on the descriptor, so later calls
     * return it even with a null adapter. For an unknown id nothing is cached and BuildConfig is
     * not tried.
     */
    public static String getAdapterVersion(int mediationId, BaseAdsAdapter adapter) {
        AdapterDesc adapterDesc = sAdapterDesc.get(mediationId);
        if (adapterDesc != null && adapterDesc.realAdapterVersion != null) {
            return adapterDesc.realAdapterVersion;
        }
        String adapterVersion = null;
        if (adapter != null) {
            try {
                adapterVersion = adapter.getAdapterVersion();
            } catch (Throwable e) {
            }
        }
        if (adapterVersion == null && adapterDesc != null) {
            // Uses the lower-cased decoded name, while getPackagePath uses the decoded name as it
            // is.
            String adapterBuildConfigClsPath = AdapterDesc.MEDIATION_ADAPTER_BASE_PATH
                + adapterDesc.getRealName().toLowerCase() + ".BuildConfig";

            Class cls = null;
            try {
                cls = Class.forName(adapterBuildConfigClsPath);
                Field field = cls.getDeclaredField("VERSION_NAME");
                field.setAccessible(true);
                adapterVersion = (String) field.get(null);
            } catch (Throwable e) {

            }
        }
        if (adapterVersion != null && adapterDesc != null) {
            adapterDesc.setRealAdapterVersion(adapterVersion);
        }
        return adapterVersion;
    }

    /**
     * Returns the live array rather than a copy, so a caller iterating it outside ADAPTER_LOCK can
     * see getAdns clear and refill it.
     */
    public static SparseArray<BaseAdsAdapter> getAdapterMap() {
        return sAdapters;
    }

    /**
     * Maps an ad type to its adapter class-name suffix; only 0, 1 and 4 have one, and every other
     * type yields an empty string, which makes getAdapterPathWithType return null.
     */
    public static String getAdType(int type) {
        String adType = "";
        switch (type) {
            case 0:
                adType = "Banner";
                break;
            case 4:
                adType = "Splash";
                break;
            case 1:
                adType = "Native";
                break;
            default:
                break;
        }
        return adType;
    }

    /**
     * Rebuilds sAdapters from the whole descriptor table under ADAPTER_LOCK; for each id it
     * creates the main adapter, stores it, appends its AdNetwork JSON and registers it. A failure
     * anywhere skips only that id, so the returned array lists just the networks whose adapter
     * could be built.
     */
    public static JSONArray getAdns() {
        JSONArray adns = new JSONArray();
        synchronized (ADAPTER_LOCK) {
            // Clearing first drops networks whose adapter class can no longer be created in this
            // run.
            sAdapters.clear();

            for (int i = 0; i < sAdapterDesc.size(); i++) {
                try {
                    int mediationId = sAdapterDesc.keyAt(i);
                    AdapterDesc adapterDesc = sAdapterDesc.get(mediationId);
                    if (adapterDesc == null) {
                        continue;
                    }
                    BaseAdsAdapter baseAdtAdapter = createAdapter(
                        BaseAdsAdapter.class, adapterDesc.getAdapterClassPath());

                    // Stored before the JSON and registry steps, so an exception in those later
                    // steps still leaves the adapter in the map.
                    sAdapters.put(baseAdtAdapter.getAdNetworkId(), baseAdtAdapter);

                    AdNetwork adNetwork = getAdNetWork(baseAdtAdapter);
                    adns.put(adNetwork.toJson());
                    AdapterRegistry.getInstance().register(baseAdtAdapter);
                } catch (Throwable e) {
                }
            }
        }
        return adns;
    }

    /**
     * Null for an unknown id or a descriptor marked without bidding support.
     */
    protected static String getBidAdapterPath(int mediationId) {
        AdapterDesc adapterDesc = sAdapterDesc.get(mediationId);
        if (adapterDesc == null) {
            return null;
        }
        return adapterDesc.getBidAdapterClassPath();
    }

    public static BaseAdsAdapter getCustomAdsAdapter(int mediationId) {
        return sAdapters.get(mediationId);
    }

    /**
     * Builds the init parameters from the cached "Config": "AppKey" from the mediation's key,
     * "zoneIds" for three ids, and test fields in debug mode. When the config or this mediation is
     * absent it returns an empty map, so initAdNetwork always receives a non-null map, and the
     * test fields are not added in that case either.
     */
    private static Map<String, Object> getInitDataMapFromConfig(int mediationId) {
        Map<String, Object> initMap = null;
        Configurations configurations =
            DataCache.getInstance().getFromMem("Config",
                Configurations.class);
        SparseArray<Mediation> ms =
            configurations != null ? configurations.getMs() : null;
        Mediation mediation = ms != null ? ms.get(mediationId) : null;
        if (mediation == null) {
            return new HashMap<>();
        }
        initMap = new HashMap<>();

        String appKey = mediation.getK();
        if (appKey != null) {
            initMap.put("AppKey", appKey);
        }

        // Only mediation ids 7, 15 and 9 receive the zone-id map, built across every configured
        // placement.
        if (mediationId == 7
            || mediationId == 15
            || mediationId == 9) {
            Map<String, Placement> pls = configurations.getPls();
            if (pls != null && !pls.isEmpty()) {
                Set<String> keys = pls.keySet();
                if (!keys.isEmpty()) {
                    initMap.put("zoneIds", buildZoneIds(keys, pls, mediation));
                }

            }
        }
        // TestDevice is passed whenever debug mode is on and a list is set; TestMode is added only
        // when this device's advertising id equals an entry, and an empty advertising id never
        // matches.
        if (Debugger.isDebugMode() && sTestDevice != null) {
            String gaid = AdvertisingIdUtil.getGaid();
            boolean needToSetTestMode = false;
            if (!TextUtils.isEmpty(gaid)) {
                for (String testDeviceGaid : sTestDevice) {
                    if (TextUtils.equals(gaid, testDeviceGaid)) {
                        needToSetTestMode = true;
                        break;
                    }
                }
            }
            if (needToSetTestMode) {
                initMap.put("TestMode", true);
            }
            initMap.put("TestDevice", sTestDevice);
        }
        return initMap;
    }

    // 获取支持版本 adapter sdk
    public static Map<Integer, Pair<String, String>> getSupportVersionMap() {
        // Returns a new map each call, from each descriptor id to the pair (supported adapter
        // version, supported SDK version) copied from the table.
        Map<Integer, Pair<String, String>> map = new HashMap<>();
        for (int i = 0, size = sAdapterDesc.size(); i < size; i++) {
            int mediationId = sAdapterDesc.keyAt(i);
            AdapterDesc adapterDesc = sAdapterDesc.get(mediationId);
            if (adapterDesc != null) {
                map.put(mediationId,
                    Pair.create(adapterDesc.supportAdapterVersion, adapterDesc.supportSDKVersion));
            }
        }
        return map;
    }

    /**
     * Order matters. An id already in INIT_SUCCESS gets an immediate success callback; a missing
     * adapter or null context gets an immediate failure, and none of these are queued. Otherwise
     * the callback is queued with an optional timeout, an SDK already reporting itself initialized
     * is routed to success, an in-flight init is left to finish, and only then is a new initSDK
     * started. Early-exit callbacks run on the caller's thread, while queued ones are delivered on
     * the main looper.
     */
    private static void initAdNetwork(Context context, int mediationId, long timeout,
        Map<String, Object> map, CustomAdInitCallback callback) {
        String adapterName = getAdapterNameFromCache(mediationId);
        int initState = getAdNetworkInitState(mediationId);
        if (INIT_SUCCESS == initState) {
            if (callback != null) {
                callback.onAdapterInitSucceed(mediationId);
            }
            return;
        }
        BaseAdsAdapter adapter = getCustomAdsAdapter(mediationId);
        if (adapter == null) {
            if (callback != null) {
                AdapterError adapterError = AdapterErrorBuilder.buildInitError("",
                    adapterName, "adapter not found");
                callback.onAdapterInitFailed(mediationId, adapterError);
            }
            return;
        }
        if (context == null) {
            if (callback != null) {
                MLog.w(TAG, adapterName + " init failed, context is null");
                AdapterError adapterError = AdapterErrorBuilder.buildInitError("",
                    adapterName, "context is null");
                callback.onAdapterInitFailed(mediationId, adapterError);
            }
            return;
        }
        if (callback != null) {
            synchronized (CALLBACK_LOCK) {
                List<CustomAdInitCallback> list = sPendingCallbacks.get(mediationId);
                if (list == null) {
                    list = new ArrayList<>();
                    sPendingCallbacks.put(mediationId, list);
                }
                // contains uses equals, so registering the same callback twice still yields one
                // notification.
                if (!list.contains(callback)) {
                    list.add(callback);
                }
                // A timeout of zero or less means the callback waits for success or failure with
                // no time limit.
                if (timeout > 0) {
                    // onTimeoutCallbackRequest cancels any earlier timeout message for this id, so
                    // only the latest caller's timeout stays armed, while earlier callers stay
                    // queued until success or failure.
                    INIT_CALLBACK_MANAGER.onTimeoutCallbackRequest(mediationId, timeout,
                        callback);
                }
            }
        }
        try {
            // Exceptions from isSDKInitSucceed or this initSDK call are swallowed, and control
            // falls through to the normal pending path.
            if (adapter.isSDKInitSucceed()) {
                adapter.initSDK(context, map, INIT_CALLBACK_MANAGER);
                // Passing through the manager updates the state, drains the queued callbacks and
                // sends the success event, just as if the adapter had called back itself.
                INIT_CALLBACK_MANAGER.onAdapterInitSucceed(adapter.getAdNetworkId());
                return;
            }
        } catch (Throwable e) {
        }
        // A second caller during an in-flight init does not restart the SDK; its callback is
        // already queued and will be served by that init's outcome.
        if (initState == INIT_PENDING) {
            return;
        }
        // Set before initSDK, so a result the adapter reports synchronously inside initSDK
        // overwrites PENDING with SUCCESS or NOT_INIT rather than being overwritten.
        sAdapterInitStatus.put(mediationId, INIT_PENDING);
        sAdapterInitStartRecord.put(mediationId, SystemClock.elapsedRealtime());
        EventUtil.getInstance().onInsInitStartReport(
            buildInitReportData(mediationId, -1));
        adapter.initSDK(context, map, INIT_CALLBACK_MANAGER);
    }

    public static void initAdNetworkWithDefaultConfig(Context context, int mediationId,
        long timeout, CustomAdInitCallback callback) {
        initAdNetwork(context, mediationId, timeout, getInitDataMapFromConfig(mediationId),
            callback);
    }

    public static void initAdNetworkWithDefaultConfig(Context context, int mediationId,
        CustomAdInitCallback callback) {
        // Zero timeout: the callback is not given a deadline.
        initAdNetworkWithDefaultConfig(context, mediationId, 0, callback);
    }

    public static int getAdNetworkInitState(int mediationId) {
        Integer state = sAdapterInitStatus.get(mediationId);
        return state == null ? NOT_INIT : state;
    }

    public static boolean isAdNetworkInitSucceed(int mediationId) {
        return INIT_SUCCESS == getAdNetworkInitState(mediationId);
    }

    /**
     * Null disables the test fields in getInitDataMapFromConfig; set through the package-private
     * setter below.
     */
    private static List<String> sTestDevice;

    static void setTestDevice(List<String> testDevice) {
        sTestDevice = testDevice;
    }

    /**
     * Runs only in debug mode, and VersionHelper's static flag lets only the first call with a
     * non-null context start the check.
     */
    public static void startCheckAdapterAndSDKVersion(Context context) {
        if (!Debugger.isDebugMode()) {
            return;
        }
        new VersionHelper().startCheckAdapterVersion(context);
    }

    /**
     * Static description of one supported network: encoded name, bidding support and supported
     * versions, plus the decoded name and the run-time versions cached as they are found. Class
     * paths are the base package plus the decoded name plus a suffix.
     */
    private static class AdapterDesc {
        private final String name;
        private final String supportAdapterVersion;
        private final boolean supportBidding;
        /**
         * Decoded lazily by getRealName; decoding is deterministic, so concurrent first calls
         * store the same string.
         */
        private String realName;
        /**
         * Volatile because getAdapterVersion may write it on a worker thread while other threads
         * read it.
         */
        private volatile String realAdapterVersion;
        private final String supportSDKVersion;
        private volatile String realSDKVersion;

        private static final String MEDIATION_ADAPTER_BASE_PATH =
            "com.zeus.gmc.sdk.mobileads.mintmediation.adapters.";
        private static final String BID_ADAPTER = "BidAdapter";
        private static final String ADAPTER = "Adapter";

        /**
         * Three-way result of a version check: no run-time version known, exact match, or
         * mismatch.
         */
        private static final int SUPPORT_UNKNOWN = 0;
        private static final int SUPPORT_TRUE = 1;
        private static final int SUPPORT_FALSE = 2;
        private static final Charset UTF_8 = Charset.forName("UTF-8");

        private AdapterDesc(String name, boolean supportBidding,
            String supportAdapterVersion, String supportSDKVersion) {
            this.name = name;
            this.supportAdapterVersion = supportAdapterVersion;
            this.supportBidding = supportBidding;
            this.supportSDKVersion = supportSDKVersion;
        }

        /**
         * Null when the encoded name is empty; otherwise package path plus the Adapter suffix.
         */
        private String getAdapterClassPath() {
            String packagePath = getPackagePath();
            if (packagePath == null) {
                return null;
            }
            return getPackagePath() + ADAPTER;
        }

        private String getAdapterPathWithType(int adType) {
            String adPackage = getAdType(adType);
            String packagePath = getPackagePath();
            if (TextUtils.isEmpty(adPackage) || TextUtils.isEmpty(packagePath)) {
                return null;
            }
            return packagePath + adPackage;
        }

        private int getAdapterSupportState() {
            boolean supportAdapter = !TextUtils.isEmpty(realAdapterVersion)
                && supportAdapterVersion != null && !supportAdapterVersion.isEmpty();
            if (!supportAdapter) {
                return SUPPORT_UNKNOWN;
            }
            String onLineVersion = realAdapterVersion;
            if (TextUtils.equals(supportAdapterVersion, onLineVersion)) {
                return SUPPORT_TRUE;
            } else {
                return SUPPORT_FALSE;
            }
        }

        /**
         * Null when bidding is unsupported or the name is empty; otherwise package path plus the
         * BidAdapter suffix.
         */
        private String getBidAdapterClassPath() {
            if (!supportBidding) {
                return null;
            }
            String packagePath = getPackagePath();
            if (packagePath == null) {
                return null;
            }
            return packagePath + BID_ADAPTER;
        }

        private String getPackagePath() {
            if (TextUtils.isEmpty(name)) {
                return null;
            }
            return MEDIATION_ADAPTER_BASE_PATH + getRealName();
        }

        /**
         * Decodes the Base64 name with NO_WRAP as UTF-8 once and reuses the result afterwards.
         */
        private String getRealName() {
            if (realName != null) {
                return realName;
            }
            realName = new String(Base64.decode(name, Base64.NO_WRAP), UTF_8);
            return realName;
        }

        /**
         * Like getAdapterSupportState, but two fixed prefixes are stripped from the run-time SDK
         * version first, so "MAL_1.2.3" compares as "1.2.3"; replace removes every occurrence, not
         * only a leading one.
         */
        private int getSDKSupportState() {
            boolean supportSDK = !TextUtils.isEmpty(realSDKVersion)
                && supportSDKVersion != null && !supportSDKVersion.isEmpty();
            if (!supportSDK) {
                return SUPPORT_UNKNOWN;
            }
            String onLineVersion = realSDKVersion;
            if (onLineVersion.contains("MAL_")) {
                onLineVersion = onLineVersion.replace("MAL_", "");
            }
            if (onLineVersion.contains("aps-android-")) {
                onLineVersion = onLineVersion.replace("aps-android-", "");
            }
            if (TextUtils.equals(supportSDKVersion, onLineVersion)) {
                return SUPPORT_TRUE;
            }
            return SUPPORT_FALSE;
        }

        private void setRealAdapterVersion(String sdkVersion) {
            realAdapterVersion = sdkVersion;
        }

        private void setRealSDKVersion(String sdkVersion) {
            realSDKVersion = sdkVersion;
        }
    }

    /**
     * Debug integration check: gathers adapter and SDK versions for every created adapter,
     * initializing one network first when its SDK version is only readable after init. It then
     * logs a verdict per network, and for configured networks that produced no adapter version,
     * tries to tell why.
     */
    private static class VersionHelper implements CustomAdInitCallback {
        /**
         * Run-time adapter versions keyed by mediation id; only ids in here are checked by the
         * first report loop.
         */
        private final Map<Integer, String> mAdapterVersion = new ConcurrentHashMap<>();
        private final Map<Integer, String> mSdkVersion = new ConcurrentHashMap<>();
        /**
         * Ids whose init must finish before the report; the report runs once this list becomes
         * empty.
         */
        private final List<Integer> mWaitInitFinishMediation = new CopyOnWriteArrayList<>();
        /**
         * Ids left uninitialized because the config has no key for them; changes the log from "sdk
         * missing" to a missing-key message.
         */
        private final List<Integer> mMissingConfigCannotInitMediation = new CopyOnWriteArrayList<>();

        /**
         * Returns a fresh mutable set of the configured mediation ids, so the report can remove
         * entries; null when the config or its mediation array is absent.
         */
        private Set<Integer> getMediations() {
            Configurations configurations =
                DataCache.getInstance().getFromMem("Config",
                    Configurations.class);
            if (configurations == null) {
                return null;
            }
            SparseArray<Mediation> mediations = configurations.getMs();
            if (mediations == null) {
                return null;
            }
            Set<Integer> tmp = new HashSet<>();
            for (int i = 0, size = mediations.size(); i < size; i++) {
                tmp.add(mediations.keyAt(i));
            }
            return tmp;
        }

        private void onAdapterInitFinish(int id) {
            // Removes by Integer value, not by index, and each init outcome for an awaited id
            // triggers the report once the last one is gone.
            mWaitInitFinishMediation.remove(Integer.valueOf(id));
            if (mWaitInitFinishMediation.isEmpty()) {
                onVersionsLoadComplete();
            }
        }

        /**
         * First loop logs adapter and SDK verdicts for every id with a known adapter version and
         * removes it from the configured set. What remains are configured ids with no recorded
         * adapter version, which the second loop diagnoses.
         */
        private void onVersionsLoadComplete() {
            Set<Integer> configMediations = this.getMediations();
            Set<Integer> duplicate = mAdapterVersion.keySet();
            MLog.d(TAG, "integration check start");
            for (int mediationId : duplicate) {
                AdapterDesc adapterDesc = sAdapterDesc.get(mediationId);
                if (adapterDesc == null) {
                    MLog.e(TAG, "unknown Ad networking " + mediationId + " please upgrade mint mediation sdk");
                    continue;
                }
                String adapterVersion = mAdapterVersion.get(mediationId);
                String sdkVersion = mSdkVersion.get(mediationId);
                // A null SDK version leaves getSDKSupportState at UNKNOWN, which selects the
                // missing-key or missing log below.
                adapterDesc.setRealSDKVersion(sdkVersion);
                int adapterState = adapterDesc.getAdapterSupportState();
                int sdkState = adapterDesc.getSDKSupportState();
                if (SUPPORT_FALSE == adapterState) {
                    MLog.e(TAG, adapterDesc.getRealName() + " adapter version " + adapterVersion
                        + " is not support, support version is " + adapterDesc.supportAdapterVersion);
                } else if (SUPPORT_TRUE == adapterState) {
                    MLog.d(TAG, adapterDesc.getRealName() + " adapter version " + adapterVersion);
                } else {
                    MLog.w(TAG, adapterDesc.getRealName() + " adapter missing");
                }
                if (SUPPORT_FALSE == sdkState) {
                    MLog.w(TAG, adapterDesc.getRealName() + " sdk version " + sdkVersion
                        + " is not support, support version is " + adapterDesc.supportSDKVersion);
                } else if (SUPPORT_TRUE == sdkState) {
                    MLog.d(TAG, adapterDesc.getRealName() + " sdk version " + sdkVersion);
                } else if (mMissingConfigCannotInitMediation.contains(mediationId)) {
                    MLog.w(TAG, adapterDesc.getRealName() + " sdk missing key to init");
                } else {
                    MLog.d(TAG, adapterDesc.getRealName() + " sdk missing");
                }
                if (configMediations != null) {
                    configMediations.remove(mediationId);
                }

            }
            if (configMediations != null && !configMediations.isEmpty()) {
                for (int mediationId : configMediations) {
                    AdapterDesc adapterDesc = sAdapterDesc.get(mediationId);
                    if (adapterDesc == null) {
                        MLog.e(TAG, "unknown Ad networking " + mediationId + " please upgrade mint mediation sdk");
                        continue;
                    }
                    String adapterClassPath = adapterDesc.getAdapterClassPath();
                    if (adapterClassPath != null) {
                        boolean isCreateSuccess = false;
                        // With a null adapter only the cached version or the BuildConfig field can
                        // supply a version.
                        String adapterVersion = AdapterUtil.getAdapterVersion(mediationId, null);
                        if (!TextUtils.isEmpty(adapterVersion)) {
                            isCreateSuccess = true;
                        } else {
                            // The flag becomes true here only when loading throws something other
                            // than ClassNotFoundException; a normal load or a missing class both
                            // leave it false.
                            try {
                                Class.forName(adapterClassPath);
                            } catch (ClassNotFoundException e) {
                            } catch (Throwable e) {
                                isCreateSuccess = true;
                            }
                        }
                        if (!isCreateSuccess) {
                            MLog.e(TAG, adapterDesc.getRealName() + " adapter create failed, "
                                + "please confirm " + adapterDesc.getRealName() + " adapter and sdk has been integrated.");
                        } else {
                            // An empty version at this point means the flag was set by the
                            // class-loading branch above.
                            if (TextUtils.isEmpty(adapterVersion)) {
                                MLog.e(TAG, adapterDesc.getRealName() + " adapter create failed, "
                                    + "adapter version not match mint sdk version");
                            } else {
                                int adapterState = adapterDesc.getAdapterSupportState();
                                if (SUPPORT_FALSE == adapterState) {
                                    MLog.e(TAG, adapterDesc.getRealName() + " adapter create failed, "
                                        + "adapter version " + adapterVersion + " not support, "
                                        + "support version is " + adapterDesc.supportAdapterVersion);
                                } else if (SUPPORT_TRUE == adapterState) {
                                    MLog.e(TAG, adapterDesc.getRealName() + " adapter version " + adapterVersion
                                        + " is support but create failed, please confirm "
                                        + adapterDesc.getRealName() + " sdk has been integrated");
                                } else {
                                    MLog.e(TAG, adapterDesc.getRealName() + " adapter create failed, "
                                        + "adapter version may not match mint sdk version");
                                }
                            }
                        }

                    } else {
                        MLog.e(TAG, adapterDesc.getRealName() + " mint not support");
                    }
                }
            }
            MLog.d(TAG, "integration check finish");
        }

        @Override
        public void onAdapterInitFailed(int mid, AdapterError adapterError) {
            onAdapterInitFinish(mid);
        }

        @Override
        public void onAdapterInitSucceed(int mid) {
            // Reads the SDK version from the snapshot after init; any success or failure still
            // counts down the wait list.
            BaseAdsAdapter adapter = mAdaptersCopy.get(mid);
            if (adapter != null) {
                try {
                    String mediationVersion = adapter.getMediationVersion();
                    if (mediationVersion != null) {
                        mSdkVersion.put(mid, mediationVersion);
                    }

                } catch (Exception e) {
                }
            }
            onAdapterInitFinish(mid);
        }

        /**
         * Static, so the check starts at most once per process however many VersionHelper
         * instances are created.
         */
        private static final AtomicBoolean mAlreadyStart = new AtomicBoolean(false);
        /**
         * Snapshot cloned under ADAPTER_LOCK so iteration is not disturbed by a later getAdns.
         */
        private SparseArray<BaseAdsAdapter> mAdaptersCopy;

        void startCheckAdapterVersion(Context context) {
            if (context == null) {
                return;
            }
            if (!mAlreadyStart.compareAndSet(false, true)) {
                return;
            }
            // The application context is kept for the later init calls instead of the caller's
            // context.
            final Context appContext = context.getApplicationContext();
            MintPoolExecuter.execute(ExecutorEnum.WorkExecutor, new Runnable() {
                @Override
                public void run() {
                    mAdapterVersion.clear();
                    mSdkVersion.clear();
                    mWaitInitFinishMediation.clear();
                    synchronized (ADAPTER_LOCK) {
                        mAdaptersCopy = sAdapters.clone();
                    }
                    for (int i = 0, size = mAdaptersCopy.size(); i < size; i++) {
                        int mediationId = mAdaptersCopy.keyAt(i);
                        BaseAdsAdapter adapter = mAdaptersCopy.get(mediationId);
                        String adapterVersion = AdapterUtil.getAdapterVersion(mediationId, adapter);
                        if (adapterVersion != null) {
                            mAdapterVersion.put(mediationId, adapterVersion);
                        }
                        String sdkVersion = null;
                        // For id 2 the SDK version comes from a properties resource on the class
                        // path under the key "version"; an empty value or an IOException gives
                        // null, and the finally block clears the properties and closes the stream.
                        if (mediationId == 2) {
                            Properties playServiceAdsPro = null;
                            InputStream fis = null;
                            try {
                                playServiceAdsPro = new Properties();
                                ClassLoader classLoader = getClass().getClassLoader();
                                if (classLoader != null) {
                                    fis = classLoader.getResourceAsStream("play-services-ads-lite.properties");
                                    if (fis != null) {
                                        playServiceAdsPro.load(fis);
                                    }
                                    sdkVersion = (String) playServiceAdsPro.get("version");
                                    if (TextUtils.isEmpty(sdkVersion)) {
                                        sdkVersion = null;
                                    }
                                }
                            } catch (IOException exception) {
                                sdkVersion = null;
                            } finally {
                                if (playServiceAdsPro != null) {
                                    playServiceAdsPro.clear();
                                }
                                IOUtil.closeQuietly(fis);
                            }
                        } else if (mediationId == 7) {
                            if (AdapterUtil.isAdNetworkInitSucceed(mediationId)) {
                                // sdkversion
                                try {
                                    if (adapter != null) {
                                        sdkVersion = adapter.getMediationVersion();
                                    }
                                } catch (Exception ignore) {
                                }
                            } else {
                                boolean containSdkKey = false;
                                Configurations configurations =
                                    DataCache.getInstance().getFromMem("Config",
                                        Configurations.class);
                                SparseArray<Mediation> ms = configurations != null
                                    ? configurations.getMs() : null;
                                Mediation mediation = ms != null ? ms.get(mediationId) : null;
                                if (mediation != null && !TextUtils.isEmpty(mediation.getK())) {
                                    containSdkKey = true;
                                    mWaitInitFinishMediation.add(mediationId);
                                }
                                if (!containSdkKey) {
                                    mMissingConfigCannotInitMediation.add(mediationId);
                                }
                            }
                        } else {
                            // sdkversion
                            try {
                                if (adapter != null) {
                                    sdkVersion = adapter.getMediationVersion();
                                }
                            } catch (Exception ignore) {
                            }
                        }
                        if (sdkVersion != null) {
                            mSdkVersion.put(mediationId, sdkVersion);
                        }
                    }
                    // With nothing to wait for, the report runs right away on the worker thread;
                    // otherwise it runs from the callback for the last awaited id.
                    if (mWaitInitFinishMediation.isEmpty()) {
                        onVersionsLoadComplete();
                    } else {
                        // Iterates a copy because callbacks may remove ids from the live list,
                        // even synchronously inside the init call.
                        List<Integer> tmp = new ArrayList<>(mWaitInitFinishMediation.size());
                        tmp.addAll(mWaitInitFinishMediation);
                        for (Integer mediationId : tmp) {
                            initAdNetworkWithDefaultConfig(appContext, mediationId, VersionHelper.this);
                        }
                    }
                }
            });
        }
    }

    /**
     * Handler bound to the main looper that is also the init callback given to every adapter.
     * Timeout messages carry the mediation id as what and the waiting callback as obj; success and
     * failure cancel that id's timeout message, update the state, deliver to queued callbacks on
     * the main thread and send an event.
     */
    private static class InitCallbackManager extends Handler implements CustomAdInitCallback {
        InitCallbackManager() {
            super(Looper.getMainLooper());
        }

        /**
         * Ids whose success event has been sent; callbacks are still delivered on every success,
         * but the event only once per id per process.
         */
        private final Map<Integer, Boolean> mAlreadyCallbackSucceed = new ConcurrentHashMap<>();

        /**
         * A null assignedCallback means a real failure and drains every queued callback; a
         * non-null one means a timeout and notifies only that callback, leaving the rest queued
         * for the real outcome.
         */
        private void callbackFailedOnMain(int mid,
            CustomAdInitCallback assignedCallback, AdapterError adapterError) {
            boolean isInitTimeout;
            List<CustomAdInitCallback> callbackList;
            synchronized (CALLBACK_LOCK) {
                List<CustomAdInitCallback> pending = sPendingCallbacks.get(mid);
                if (pending == null) {
                    return;
                }
                isInitTimeout = assignedCallback != null;
                if (assignedCallback == null) {
                    callbackList = new ArrayList<>(pending.size());
                    callbackList.addAll(pending);
                } else {
                    callbackList = new ArrayList<>(1);
                    callbackList.add(assignedCallback);
                }
                // The list is drained under the lock, but the callbacks below run outside it.
                pending.removeAll(callbackList);
                if (pending.isEmpty()) {
                    sPendingCallbacks.remove(mid);
                }
            }
            for (final CustomAdInitCallback callback : callbackList) {
                try {
                    if (isInitTimeout) {
                        // Timeout callbacks that implement the timeout interface get
                        // onAdapterInitTimeout; others get a plain failure.
                        if (callback instanceof CustomAdInitTimeoutCallback) {
                            ((CustomAdInitTimeoutCallback) callback)
                                .onAdapterInitTimeout(mid, adapterError);
                        } else {
                            callback.onAdapterInitFailed(mid, adapterError);
                        }
                    } else {
                        callback.onAdapterInitFailed(mid, adapterError);
                    }
                } catch (Throwable e) {
                    // A throwing callback is recorded and the remaining callbacks are still
                    // notified.
                    CrashUtil.getSingleton().saveException(e);
                }
            }
        }

        /**
         * Drains the whole queue for the id; each callback is also used as a token to remove
         * messages whose obj is that callback, which cancels its pending timeout message.
         */
        private void callbackSuccessOnMain(int mid) {
            List<CustomAdInitCallback> callbackList;
            synchronized (CALLBACK_LOCK) {
                List<CustomAdInitCallback> pending = sPendingCallbacks.get(mid);
                if (pending == null) {
                    return;
                }
                callbackList = new ArrayList<>(pending.size());
                callbackList.addAll(pending);
                pending.clear();
                sPendingCallbacks.remove(mid);
            }
            for (final CustomAdInitCallback callback : callbackList) {
                try {
                    removeCallbacksAndMessages(callback);
                    callback.onAdapterInitSucceed(mid);
                } catch (Throwable e) {
                    CrashUtil.getSingleton().saveException(e);
                }
            }
        }

        /**
         * A failure after success is ignored. Otherwise the state goes back to NOT_INIT, so the
         * next initAdNetwork starts a fresh initSDK, and then the callbacks are delivered and the
         * failure event is sent with duration and error code and message.
         */
        private void handleInitFailed(final int mid, final AdapterError adapterError) {
            Integer state = sAdapterInitStatus.get(mid);
            if (state != null && INIT_SUCCESS == state) {
                // The initialization succeed state has been obtained before,
                // Avoid initialization failure callbacks for other tasks
                // so do not callback
                return;
            }
            sAdapterInitStatus.put(mid, NOT_INIT);
            // Runs directly when already on the main looper, otherwise posts, so callbacks always
            // run on the main thread.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                callbackFailedOnMain(mid, null, adapterError);
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callbackFailedOnMain(mid, null, adapterError);
                    }
                });
            }
            Long startTime = sAdapterInitStartRecord.get(mid);
            // -1 when no start was recorded for this id; otherwise milliseconds since the latest
            // start.
            long duration = startTime != null ? SystemClock.elapsedRealtime() - startTime : -1;
            JSONObject initJsonData = buildInitReportData(mid, duration);
            if (initJsonData != null && adapterError != null) {
                JSONObject msg = new JSONObject();
                JsonUtil.put(msg, "code", adapterError.getCode());
                JsonUtil.put(msg, "message", adapterError.getMessage());
                JsonUtil.put(initJsonData, "msg", msg);
            }
            EventUtil.getInstance().onInsInitFailedReport(initJsonData);
        }

        private void handleInitSucceed(final int mid) {
            // Set before delivery, so callbacks and later initAdNetwork calls see INIT_SUCCESS
            // immediately.
            sAdapterInitStatus.put(mid, INIT_SUCCESS);
            if (Looper.getMainLooper() == Looper.myLooper()) {
                callbackSuccessOnMain(mid);
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callbackSuccessOnMain(mid);
                    }
                });
            }

            Boolean alreadyCallback = mAlreadyCallbackSucceed.get(mid);
            if (Boolean.TRUE.equals(alreadyCallback)) {
                return;
            }
            mAlreadyCallbackSucceed.put(mid, true);
            Long startTime = sAdapterInitStartRecord.get(mid);
            long duration = startTime != null ? SystemClock.elapsedRealtime() - startTime : -1;
            JSONObject initJsonData = buildInitReportData(mid, duration);
            EventUtil.getInstance().onInsInitSuccessReport(initJsonData);
        }

        /**
         * Leaves the init state unchanged, so the SDK keeps initializing and later outcomes still
         * reach the other queued callbacks; the reported duration is the configured timeout, not a
         * measured time.
         */
        private void handleInitTimeout(final int mid, long duration, final CustomAdInitCallback callback,
            final AdapterError adapterError) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                callbackFailedOnMain(mid, callback, adapterError);
            } else {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callbackFailedOnMain(mid, callback, adapterError);
                    }
                });
            }
            JSONObject initJsonData = buildInitReportData(mid, duration);
            if (initJsonData != null && adapterError != null) {
                JSONObject msg = new JSONObject();
                JsonUtil.put(msg, "code", adapterError.getCode());
                JsonUtil.put(msg, "message", adapterError.getMessage());
                JsonUtil.put(initJsonData, "msg", msg);
            }
            EventUtil.getInstance().onInsInitFailedReport(initJsonData);
        }

        @Override
        public void handleMessage(Message msg) {
            int mid = msg.what;
            String adapterName = getAdapterNameFromCache(mid);
            final Object obj = msg.obj;
            // Only timeout messages carry a callback in obj; other messages are ignored.
            if (!(obj instanceof CustomAdInitCallback)) {
                return;
            }
            // arg1 holds the requested timeout, truncated to int when it was armed.
            int duration = msg.arg1;
            CustomAdInitCallback callback = (CustomAdInitCallback) obj;
            AdapterError adapterError = AdapterErrorBuilder.
                buildInitError("", adapterName, 132, "timeout");
            MLog.d(TAG, adapterName + " init failed, timeout"
                + " after " + msg.arg1 + " ms");
            handleInitTimeout(mid, duration, callback, adapterError);
        }

        @Override
        public void onAdapterInitFailed(final int mid, final AdapterError adapterError) {
            try {
                MLog.w(TAG, AdapterUtil.getAdapterNameFromCache(mid) + " failed");
                // Cancels the armed timeout message for this id, since removeMessages matches on
                // what.
                removeMessages(mid);
                handleInitFailed(mid, adapterError);
            } catch (Throwable e) {
                CrashUtil.getSingleton().saveException(e);
            }
        }

        @Override
        public void onAdapterInitSucceed(final int mid) {
            try {
                removeMessages(mid);
                handleInitSucceed(mid);
            } catch (Throwable e) {
                CrashUtil.getSingleton().saveException(e);
            }
        }

        /**
         * Arms one timeout per id, replacing any earlier one. Example: a timeout of 3000 delivers
         * handleMessage 3000 ms later for this callback unless success or failure for the id
         * arrives first and removes the message.
         */
        void onTimeoutCallbackRequest(final int mid, final long timeout, CustomAdInitCallback callback) {
            removeMessages(mid);
            final Message msg = Message.obtain(this, mid);
            msg.what = mid;
            // The cast truncates timeouts beyond the int range; the delay itself uses the full
            // long value.
            msg.arg1 = (int) timeout;
            msg.obj = callback;
            this.sendMessageDelayed(msg, timeout);
        }
    }
}
