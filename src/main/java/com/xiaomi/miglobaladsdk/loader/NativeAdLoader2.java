/*
 * Keeps two caches of native ads for one ad position and fills them by asking a NativeAdAdapter to
 * load from a list of placement ids. load() calls loadAds, which returns early when the cache
 * already holds enough ads. Otherwise it starts a timeout and requests a placement through
 * loadNextPosId. The adapter answers through the onAdapter* callbacks, which wrap each ad in a
 * StreamNativeAd, sort it into the main or local cache, report the result and tell the
 * LoaderListener. Callers take ads through getNativeAd, takeCachedAds and getLocalAds, and each of
 * these first drops expired entries. The flag loaded and the counter remainingLoads are shared by
 * the load path and the callbacks, and they allow only one load in flight at a time.
 */
package com.xiaomi.miglobaladsdk.loader;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.util.ThreadPools;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.AdLoadParams;
import com.xiaomi.miglobaladsdk.adcache.StreamNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.LoadConfigBean;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRenderer;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRendererRegistry;
import com.xiaomi.miglobaladsdk.report.AdReportBean;
import com.xiaomi.miglobaladsdk.report.AdReportHelper;
import com.xiaomi.miglobaladsdk.style.StyleConfigManager;
import com.xiaomi.utils.AppExecutors;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.DelayTask;
import com.xiaomi.utils.ThrowableCaughtRunnable;
import com.xiaomi.utils.advertising.AdvertisingIdHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the click, dislike and impression listener interfaces itself, so each wrapped ad can
 * report back to this loader, which forwards to the listeners its caller set.
 */
public class NativeAdLoader2 implements NativeAdHolder, INativeAd.IAdOnClickListener,
        INativeAd.IOnAdDislikedListener, INativeAd.ImpressionListener,
        NativeAdAdapter.NativeAdapterListener {

    private static final String TAG = "NativeAdLoader";
    /**
     * Timeout in milliseconds for a whole load, across every placement tried. The constructor
     * always overwrites this default.
     */
    private int loadTimeout = 8 * 1000;
    private String dcId;
    private String configBucketId;
    private int budgetType;
    private boolean preloadEnabled;

    public interface LoaderListener {
        void onAdLoaded(String reportPkgName, boolean isOnlyLoadLocalCache);
        void onAdFailed(String reportPkgName, String errorCode);
        void onAdImpression(INativeAd ad);
    }

    /**
     * Round-robin cursor into posIds. It is never reset, so each new load starts at the placement
     * after the last one tried.
     */
    private int nextPosIndex = 0;
    private int adPriorityIndex = 0;
    /**
     * Placement requests still allowed in the current load. loadAds sets it to 1 or 2, each
     * request decrements it, and the timeout forces it to 0.
     */
    private int remainingLoads = 1;
    private int loadNum = 1;
    private Map<String, Object> adParams;
    private String positionId = null;
    private String reportPkgName = null;
    private final String[] posIds;
    private String currentPosId;

    private DelayTask loadTimeoutTask = null;
    private LoaderListener listener = null;
    private INativeAd.IAdOnClickListener clickListener = null;
    private INativeAd.IOnAdDislikedListener dislikeListener = null;

    private AdLoadParams loadParams;
    private LoadConfigBean loadConfig;

    /**
     * Synchronized wrappers make single calls thread-safe, but iteration must still lock the list,
     * as removeExpiredAds and notifyAdViewCreated do.
     */
    private final List<INativeAd> cachedAds = Collections.synchronizedList(new ArrayList<INativeAd>());
    /**
     * Holds ads whose isLocalAd() is positive. takeCachedAds and getNativeAd never hand these out;
     * only getLocalAds and ensureLocalAds use this list.
     */
    private final List<INativeAd> localCachedAds = Collections.synchronizedList(new ArrayList<INativeAd>());
    /**
     * True while idle and false while a load is in flight. It starts true so that the first load()
     * can begin.
     */
    private volatile boolean loaded = true;
    private long loadStartTime = 0L;
    private NativeAdAdapter adapter;
    private Context context;
    private AdRendererRegistry rendererRegistry;
    private String loadWhen = null;
    private String userAction = null;
    private String viewWhen = null;
    private String pageId = null;
    private String sceneId = null;

    NativeAdLoader2(Context context, String posId, String reportPkgName, String localAdPosL,
                    int timeout, NativeAdAdapter adapter) {
        this.context = context;
        this.positionId = posId;
        this.reportPkgName = reportPkgName;
        this.loadTimeout = timeout;
        this.adapter = adapter;
        this.rendererRegistry = new AdRendererRegistry();
        // With no placement ids, posIds stays null, and every later loadAds fails at once with
        // "ssp error".
        if (TextUtils.isEmpty(localAdPosL)) {
            posIds = null;
        } else {
            // Only the "fb" key type takes a comma-separated list, for example "a,b" becomes two
            // placements. Other key types keep the whole string as one id. The adapter must be
            // non-null here, because it is queried before any null check.
            if ("fb".equals(this.adapter.getAdKeyType())) {
                posIds = localAdPosL.split(",");
            } else {
                posIds = new String[1];
                posIds[0] = localAdPosL;
            }
            // A string made only of commas splits to an empty array, so this guard leaves
            // currentPosId and adParams unset in that case.
            if (posIds.length > 0) {
                currentPosId = posIds[0];
                adParams = buildRequestParams(loadNum, currentPosId);
            }
        }
    }

    /**
     * The first ad's own test flag wins. Without ads, the adapter's hint is used, and when the
     * hint is empty the result is "false".
     */
    private String resolveTestFlag(List<INativeAd> ads, String hint) {
        if (ads != null && !ads.isEmpty()) {
            return Boolean.toString(ads.get(0).isTestAd());
        }
        return TextUtils.isEmpty(hint) ? Boolean.toString(false) : hint;
    }

    /**
     * Builds a new parameter map on each call. The loadWhen, userAction, viewWhen, dcId and
     * configBucketId values are read at build time, so setters called later only take effect at
     * the next request.
     */
    private Map<String, Object> buildRequestParams(int loadNum, String posId) {
        Map<String, Object> tmpAdParams = new HashMap<>();
        // 基础参数
        tmpAdParams.put("positionid", positionId);
        tmpAdParams.put("placementid", posId);
        tmpAdParams.put("load_size", loadNum); // 请求的广告数量
        tmpAdParams.put("loadWhen", loadWhen); // 加载广告的事件
        tmpAdParams.put("userAction", userAction); // 用户动作
        tmpAdParams.put("viewWhen", viewWhen); // 展示广告的事件
        tmpAdParams.put("dcid", dcId); // DCID
        tmpAdParams.put("configBucketId", configBucketId); // configBucketId

        tmpAdParams.put("ad_type_name", getReportPkgName());
        tmpAdParams.put("is_non_personalized_ad", !AppUtils.isPersonalizedAdEnabled(context));
        tmpAdParams.put("report_pkg_name", reportPkgName);

        // Without an adapter the cache time starts at 0 and is then raised to the floor below.
        long cacheTime = adapter != null ? adapter.getDefaultCacheTime() : 0;
        // Enforces a minimum cache time of 30 minutes. For example, an adapter default of 600000
        // ms becomes 1800000 ms. An exact 1800000 also takes this branch, which logs a warning and
        // keeps the same value.
        if (cacheTime <= 1800000L) { // 不超过30min
            ZeusLogger.warn(TAG, "default cache time to low: " + cacheTime + " reset to 30min");
            cacheTime = 1800000L;
        }
        tmpAdParams.put("cache_time", cacheTime); // 广告缓存时间，最小30分钟
        tmpAdParams.put("load_config_adapter", loadConfig);
        if (loadParams != null) {
            // 广告尺寸相关的参数
            tmpAdParams.put("is_adaptivebanner", loadParams.getIsAdaptiveBanner());
            // Mopub自渲染
            tmpAdParams.put("mopub_native_render", loadParams.getExposeExtra("mopub_native_render"));
            // A caller that asks to ignore the view when reporting a show turns view checking off.
            // Without loadParams, the else branch turns it on.
            tmpAdParams.put("cm_check_view", !loadParams.getReportShowIgnoreView());
            tmpAdParams.put("extra_object", loadParams.getExtraObject());
            tmpAdParams.put("except_packages", loadParams.getExceptPackages());
            tmpAdParams.put("extra_gaid", AdvertisingIdHelper.getInstance().getAdvertisingId());
            tmpAdParams.put("payLoad", loadParams.getExposeExtra("payLoad"));
            if (loadParams.isInstreamVideo() || loadParams.isAudioAd()) {
                // 视频相关的参数
                tmpAdParams.put("ad_container_view", loadParams.getContainerView());
                tmpAdParams.put("container_width", loadParams.getContainerWidth());
                tmpAdParams.put("container_height", loadParams.getContainerHeight());
                tmpAdParams.put("ad_loading_view", loadParams.getAdLoadingView());
            }
            if (loadParams.isBannerAd()) {
                tmpAdParams.put("support_webview", loadParams.getWebViewBannerSupported());
                tmpAdParams.put("banner_ad_sizes", loadParams.getAdSizes());
            }
            tmpAdParams.put("launcher_activity", loadParams.getLauncherActivity());
            if (loadParams.isAudioAd()) {
                tmpAdParams.put("audio_type", loadParams.getAudioType());
            }
            tmpAdParams.put("native_media_aspect_ratio", loadParams.getMediaAspectRatio());
            tmpAdParams.put("imgWidthFromMedia", loadParams.getImgWidth());
            // Adds is_native_banner only when the config extra JSON has a non-empty cardType.
            putBannerType(tmpAdParams); //处理BannerType
        } else {
            tmpAdParams.put("cm_check_view", true);
        }
        return tmpAdParams;
    }

    /**
     * Runs one load cycle. It fails when there are no placements, succeeds at once from the cache
     * when enough ads are present, and silently ignores the call while another load is in flight.
     */
    private void loadAds(final int minCacheCount) {
        if (posIds == null || posIds.length == 0) {
            if (listener != null) {
                listener.onAdFailed(getReportPkgName(), "ssp error");
            }
            return;
        }
        // Expired ads are dropped first, so they do not count toward the cache size checked below.
        removeExpiredAds();
        if (cachedAds.size() >= minCacheCount) {
            ZeusLogger.info(TAG, "real to load " + getReportPkgName()
                    + " fail, adLoad has cache enough, cache size: " + cachedAds.size());
            if (listener != null) {
                // true tells the listener that this answer came only from the cache and no network
                // request was made.
                listener.onAdLoaded(getReportPkgName(), true);
            }
            return;
        }
        if (!cachedAds.isEmpty()) {
            ZeusLogger.info(TAG, "real to load " + getReportPkgName()
                    + ", adLoad has cache but not enough, cache size: " + cachedAds.size());
        }

        // The check runs after the cache checks. So a caller whose cache is already full still
        // gets onAdLoaded even while a load is in flight, but an under-filled cache gets no
        // callback.
        if (!loaded) {
            ZeusLogger.info(TAG, "real to load " + getReportPkgName() + " fail, mLoaded=" + loaded);
            return;
        }
        ZeusLogger.debug(TAG, "real to load " + getReportPkgName() + "&load timeout is: " + this.loadTimeout);

        // Requests at least the shortfall, but never fewer than the adapter default. For example,
        // with minCacheCount 3, 1 cached and a default of 1, this gives max(2, 1) = 2.
        loadNum = Math.max(minCacheCount - cachedAds.size(), adapter != null ? adapter.getDefaultLoadNum() : 1);
        // At most two placements are tried per load, even when more ids exist. The rest are
        // reached in later loads through nextPosIndex.
        remainingLoads = posIds.length > 1 ? 2 : 1;
        loaded = false;
        loadStartTime = System.currentTimeMillis();

        ZeusLogger.info(TAG, "posid[ " + positionId + " ] ,load->mLoaderTimerOutTask= " + loadTimeoutTask);
        // A timer is scheduled only when none is pending. cancelLoadTimeout nulls the field so the
        // next load can schedule a fresh one.
        if (loadTimeoutTask == null) {
            TimeoutRunnable r = new TimeoutRunnable(this);
            loadTimeoutTask = new DelayTask(r, "Loader_Timeout");
            ZeusLogger.info(TAG, "load->timeout= " + this.loadTimeout);
            loadTimeoutTask.schedule(this.loadTimeout);
        }
        loadNextPosId();
    }

    /**
     * Wraps a raw adapter ad with the current placement's adParams and this loader's priority, DC
     * id and bucket. A duplicate title in either cache means the new ad is dropped.
     */
    private void addAdToCache(INativeAd newAd) {
        if (newAd == null) {
            return;
        }
        ZeusLogger.info(TAG, "adload load.end.adloaded: " + getReportPkgName());
        AdRenderer adRenderer = rendererRegistry.getRendererForAd(newAd);
        ZeusLogger.info(TAG, "getAdRendererForAd: " + adRenderer);
        StreamNativeAd addAd = new StreamNativeAd(adParams, (BaseNativeAd) newAd,
                this, this, this, adRenderer);
        addAd.setAdPriorityIndex(adPriorityIndex);
        addAd.setDcId(dcId);
        addAd.setConfigBucketId(configBucketId);
        if (isSameAd(addAd, localCachedAds) || isSameAd(addAd, cachedAds)) {
            return;
        } else if (addAd.isNativeAd() && addAd.isLocalAd() > 0) {
            localCachedAds.add(addAd);
        } else {
            // Any ad whose type name is "tta" empties the main cache before it is stored, so it
            // ends up as the only entry there.
            if ("tta".equals(addAd.getAdTypeName()) && !cachedAds.isEmpty()) {
                cachedAds.clear();
            }
            cachedAds.add(addAd);
        }
    }

    /**
     * Stores the ads first and only then, on another task, marks the load finished, stops the
     * timer and calls onAdLoaded(false). So the listener already finds the new ads in the cache.
     */
    private void appendAds(List<INativeAd> adList) {
        if (adList == null || adList.isEmpty()) {
            return;
        }
        for (INativeAd newAd : adList) {
            addAdToCache(newAd);
        }
        AppExecutors.execute(new ThrowableCaughtRunnable(TAG, "appendAds") {
            @Override
            protected void execute() {
                loaded = true;
                cancelLoadTimeout();
                if (listener != null) {
                    listener.onAdLoaded(getReportPkgName(), false);
                }
            }
        });
    }

    /**
     * Sends a DSP_LOAD report on a single background executor. The field values such as
     * currentPosId and loadStartTime are read when the task runs, not when it is queued.
     */
    private void reportLoadResult(final List<INativeAd> ads, final String errorCode,
                                  final String errorMsg, final String testFlagHint) {
        ThreadPools.singleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String vvErrorCode = errorCode;
                // A null error code is reported as 10018. Success paths pass "", which is kept as
                // it is.
                if (vvErrorCode == null) {
                    ZeusLogger.debug(TAG, "errorCode is null, set unknown_null");
                    vvErrorCode = String.valueOf(10018);
                }

                long adNum = ads == null ? 0 : ads.size();
                // With ads, the result counts as timed out when no timer is pending at report
                // time. Without ads, it counts as timed out only for the "8 timeout" code that
                // TimeoutRunnable sends.
                boolean isTimout = adNum > 0
                        ? loadTimeoutTask == null
                        : "8 timeout".equals(vvErrorCode);

                // Results with error code 10015 are dropped without any report.
                if (String.valueOf(10015).equals(vvErrorCode)) {
                    return;
                }

                AdReportHelper.report(new AdReportBean.Builder()
                        .setEvent("DSP_LOAD")
                        .setPreload(preloadEnabled)
                        .setPositionId(positionId)
                        .setAdType(getReportPkgName())
                        .setLoadLatency(System.currentTimeMillis() - loadStartTime)
                        .setAdsCount(adNum)
                        .setPlacementId(currentPosId)
                        .setError(vvErrorCode)
                        .setErrorInfo(errorMsg)
                        .setDcId(dcId)
                        .putCustom("configBucketId", configBucketId)
                        .setTestAd(resolveTestFlag(ads, testFlagHint))
                        .setStyleId(StyleConfigManager.getInstance().getStyleId(positionId))
                        .setTimeOut(isTimout)
                        .setLoadWhen(loadWhen)
                        .setUserAction(userAction)
                        .setPageId(pageId)
                        .setSceneId(sceneId)
                        .putCustom("budgetType", String.valueOf(budgetType))
                        .setLocalAd(getLocalAdFlag(ads))
                        .build());
            }
        });
    }

    /**
     * Treats two ads as the same when their titles are equal. An ad in the list with an empty or
     * null title never matches, and a null or empty list matches nothing.
     */
    private boolean isSameAd(INativeAd newAd, List<INativeAd> checkList) {
        if (checkList == null || checkList.isEmpty()) {
            ZeusLogger.info(TAG, "isSameAd false,INativeAds = null");
            return false;
        }
        for (INativeAd mAd : checkList) {
            if (!TextUtils.isEmpty(mAd.getAdTitle())
                    && mAd.getAdTitle().equals(newAd.getAdTitle())) {
                ZeusLogger.info(TAG, "is same ad: " + mAd.getAdTitle());
                return true;
            }
        }
        return false;
    }

    /**
     * For example, cardType "nativeBannerAd" puts true into the map, any other non-empty value
     * puts false, and a missing key or malformed JSON adds nothing. A parse error is caught and
     * logged.
     */
    private boolean putBannerType(Map<String, Object> tmpAdParams) {
        try {
            String extraJsonString = loadParams.getConfigBeanExtra();
            ZeusLogger.debug(TAG, "extraInfo: " + extraJsonString);
            if (TextUtils.isEmpty(extraJsonString)) {
                ZeusLogger.warn(TAG, "ExtraInfo is null");
                return false;
            } else {
                JSONObject extraJson = new JSONObject(extraJsonString);
                String cardType = extraJson.optString("cardType");
                if (!TextUtils.isEmpty(cardType)) {
                    tmpAdParams.put("is_native_banner",
                            TextUtils.equals(cardType, "nativeBannerAd"));
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            ZeusLogger.error(TAG, "Get extraJson exception", e);
            return false;
        }
    }

    /**
     * Returns -1 when the first ad is absent or is not a BaseNativeAd.
     */
    private int getLocalAdFlag(List<INativeAd> ads) {
        if (ads != null && !ads.isEmpty() && ads.get(0) instanceof BaseNativeAd) {
            return ((BaseNativeAd) ads.get(0)).isLocalAd();
        }
        return -1;
    }

    @Override
    public int getType() {
        removeExpiredAds();
        return cachedAds.size();
    }

    /**
     * Removes and returns up to size ads from the head of the main cache. Ads whose titles already
     * appear in hasInsert are skipped and stay cached. The size check runs after every item, so a
     * size of zero or less can still return the first ad when it is not a duplicate.
     */
    public List<INativeAd> takeCachedAds(int size, List<INativeAd> hasInsert) {
        removeExpiredAds();
        List<INativeAd> ads = new ArrayList<>();
        for (int i = 0; i < cachedAds.size(); ++i) {
            INativeAd ad = cachedAds.get(i);
            // For the "mi" key type, ads flagged local with value 1 are skipped and left in the
            // main cache.
            if ("mi".equals(adapter.getAdKeyType())
                    && ad instanceof BaseNativeAd
                    && ((BaseNativeAd) ad).isLocalAd() == 1) {
                continue;
            }
            if (!isSameAd(ad, hasInsert)) {
                if (ad.getAdView() == null) {
                    ensureAdView(ad);
                }
                ads.add(ad);
            }
            if (ads.size() >= size) {
                break;
            }
        }

        cachedAds.removeAll(ads);
        // Afterwards, view creation is queued in the background for the next remaining renderable
        // ad, so that ad is ready before it is asked for.
        notifyAdViewCreated();
        return ads;
    }

    /**
     * Creates the view synchronously, but only when the registry has renderers and one matches
     * this ad. Otherwise the ad is returned without a view.
     */
    private void ensureAdView(INativeAd nativeAd) {
        if (!rendererRegistry.isAdRenderer()) {
            return;
        }
        AdRenderer adRenderer = rendererRegistry.getRendererForAd(nativeAd);
        if (adRenderer == null) { // 不支持此广告类型
            return;
        }
        if (nativeAd.getAdView() == null) {
            nativeAd.createAdView(context);
        }
    }

    /**
     * Queues view creation for at most one ad. It picks the first renderable ad in the main cache,
     * and only when there is none does it pick the first renderable local ad. Both lists are
     * locked while they are iterated.
     */
    private void notifyAdViewCreated() {
        if (!rendererRegistry.isAdRenderer()) {
            return;
        }
        synchronized (cachedAds) {
            for (final INativeAd cachedAd : cachedAds) {
                AdRenderer adRenderer = rendererRegistry.getRendererForAd(cachedAd);
                if (adRenderer == null) { // 不支持此广告类型
                    continue;
                }
                AppExecutors.executor.execute(new ThrowableCaughtRunnable(TAG, "notifyNativeAdLoaded") {
                    @Override
                    public void execute() {
                        if (cachedAd.getAdView() == null) {
                            cachedAd.createAdView(context);
                        }
                    }
                });
                return;
            }
        }
        synchronized (localCachedAds) {
            for (final INativeAd ad : localCachedAds) {
                AdRenderer adRenderer = rendererRegistry.getRendererForAd(ad);
                if (adRenderer == null) { // 不支持此广告类型
                    continue;
                }
                AppExecutors.executor.execute(new ThrowableCaughtRunnable(TAG, "notifyNativeAdLoaded") {
                    @Override
                    public void execute() {
                        if (ad.getAdView() == null) {
                            ad.createAdView(context);
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Uses one attempt and requests the next placement in round-robin order. For example, with
     * posIds [a, b, c], the first load tries a and then b, and the next load starts at c. The
     * parameters are rebuilt for that placement, so ads wrapped later carry the matching
     * placementid.
     */
    private void loadNextPosId() {
        remainingLoads--;
        currentPosId = posIds[nextPosIndex % posIds.length];
        nextPosIndex++;
        adParams = buildRequestParams(loadNum, currentPosId);
        try {
            // The listener is set again before each request. The request itself is posted, and
            // only exceptions raised while setting the listener or posting are caught here.
            adapter.setNativeAdAdapterListener(this);
            AppExecutors.post(new Runnable() {
                @Override
                public void run() {
                    adapter.loadNativeAd(context, adParams);
                }
            });
        } catch (Exception e) {
            ZeusLogger.error(TAG, "LoadAd exception", e);
        }
    }

    /**
     * The empty check skips taking the lock. Null entries are removed together with expired ones.
     */
    private void removeExpiredAds() {
        if (cachedAds.isEmpty()) {
            return;
        }
        synchronized (cachedAds) {
            Iterator<INativeAd> iterator = cachedAds.iterator();
            while (iterator.hasNext()) {
                INativeAd ad = iterator.next();
                if (ad == null || ad.hasExpired()) { // 清理过期的缓存广告数据
                    iterator.remove();
                }
            }
        }
    }

    public void setLoadParams(AdLoadParams loadParams) {
        this.loadParams = loadParams;
    }

    public void setListener(LoaderListener l) {
        this.listener = l;
    }

    public void setClickListener(INativeAd.IAdOnClickListener l) {
        this.clickListener = l;
    }

    public void setDislikeListener(INativeAd.IOnAdDislikedListener l) {
        this.dislikeListener = l;
    }

    public void setLoadConfig(LoadConfigBean loadConfig) {
        this.loadConfig = loadConfig;
    }

    public void setRendererRegistry(AdRendererRegistry rendererRegistry) {
        this.rendererRegistry = rendererRegistry;
    }

    public void setConfigBucketId(String configBucketId) {
        this.configBucketId = configBucketId;
    }

    public void setPreloadEnabled(boolean enabled) {
        this.preloadEnabled = enabled;
    }

    /**
     * Removes and returns the oldest unexpired ad from the main cache, in FIFO order, or null when
     * there is none.
     */
    @Override
    public INativeAd getNativeAd() {
        removeExpiredAds();
        return cachedAds.isEmpty()
                ? null
                : cachedAds.remove(0);
    }

    /**
     * Fills up to size ads from the local cache first and then asks the adapter for the shortfall.
     * For example, with size 3 and one usable cached local ad, the adapter is asked for 2. Ads
     * fetched from the adapter are handed out directly and never stored in localCachedAds.
     */
    public List<INativeAd> getLocalAds(int size, List<INativeAd> hasInsert) {
        List<INativeAd> ads = new ArrayList<>();
        removeExpiredLocalAds();
        // ads is still empty here, so this check amounts to size > 0 plus a non-empty local cache.
        if (ads.size() < size
                && !localCachedAds.isEmpty()) {
            for (int i = 0; i < localCachedAds.size(); ++i) {
                INativeAd ad = localCachedAds.get(i);
                if (!isSameAd(ad, hasInsert)) {
                    if (ad.getAdView() == null) {
                        ensureAdView(ad);
                    }
                    ads.add(ad);
                }
                if (ads.size() >= size) {
                    break;
                }
            }
            localCachedAds.removeAll(ads);
        }
        if (ads.size() < size) {
            List<INativeAd> localAds = adapter.getAdListForLocal(currentPosId, positionId, size - ads.size());
            if (localAds != null) {
                for (int i = 0; i < localAds.size(); ++i) {
                    INativeAd newAd = localAds.get(i);
                    AdRenderer adRenderer = rendererRegistry.getRendererForAd(newAd);
                    StreamNativeAd addAd = new StreamNativeAd(adParams, (BaseNativeAd) newAd,
                            this, this, this, adRenderer);
                    addAd.setAdPriorityIndex(adPriorityIndex);
                    addAd.setDcId(dcId);
                    addAd.setConfigBucketId(configBucketId);
                    // An adapter ad is dropped when its title matches an ad already inserted by
                    // the caller or one already picked in this call.
                    if (!isSameAd(addAd, hasInsert) && !isSameAd(addAd, ads)) {
                        if (addAd.getAdView() == null) {
                            ensureAdView(addAd);
                        }
                        ads.add(addAd);
                    }
                    if (ads.size() >= size) {
                        break;
                    }
                }
            }
        }
        notifyAdViewCreated();

        return ads;
    }

    private void removeExpiredLocalAds() {
        if (localCachedAds.isEmpty()) {
            return;
        }
        synchronized (localCachedAds) {
            Iterator<INativeAd> iterator = localCachedAds.iterator();
            while (iterator.hasNext()) {
                INativeAd ad = iterator.next();
                if (ad == null || ad.hasExpired()) { // 清理过期的缓存广告数据
                    iterator.remove();
                }
            }
        }
    }

    public void setAdPriorityIndex(int index) {
        this.adPriorityIndex = index;
    }

    public void setLoadWhen(String loadWhen) {
        this.loadWhen = loadWhen;
    }

    public void clearCache() {
        cachedAds.clear();
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public void setBudgetType(int budgetType) {
        this.budgetType = budgetType;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    /**
     * The ad getNativeAd would hand out next, left in the cache; null when none remain.
     */
    public INativeAd peekAd() {
        removeExpiredAds();
        return cachedAds.isEmpty() ? null : cachedAds.get(0);
    }

    /**
     * Applies only to the "mi" key type, and every other key type returns false. It tops the local
     * cache up to neededInventory. For example, needing 3 with 1 cached asks the adapter for 2. It
     * returns whether any local ad is cached afterwards, even when fewer than neededInventory are
     * present.
     */
    public boolean ensureLocalAds(int neededInventory) {
        if (!"mi".equals(getAdKeyType())) {
            return false;
        }
        removeExpiredLocalAds();
        if (localCachedAds.isEmpty()
                || localCachedAds.size() < neededInventory) {
            List<INativeAd> localAds = adapter.getAdListForLocal(currentPosId, positionId, neededInventory - localCachedAds.size());
            if (localAds != null) {
                for (int i = 0; i < localAds.size(); ++i) {
                    INativeAd newAd = localAds.get(i);
                    AdRenderer adRenderer = rendererRegistry.getRendererForAd(newAd);
                    StreamNativeAd addAd = new StreamNativeAd(adParams, (BaseNativeAd) newAd,
                            this, this, this, adRenderer);
                    addAd.setAdPriorityIndex(adPriorityIndex);
                    addAd.setDcId(dcId);
                    addAd.setConfigBucketId(configBucketId);
                    // Duplicates are checked only against the local cache, not against the main
                    // cache.
                    if (!isSameAd(addAd, localCachedAds)) {
                        localCachedAds.add(addAd);
                    }
                }
            }
        }
        return !localCachedAds.isEmpty();
    }

    public String getAdKeyType() {
        return adapter != null ? adapter.getAdKeyType() : null;
    }

    public void setViewWhen(String viewWhen) {
        this.viewWhen = viewWhen;
    }

    /**
     * Returns the live synchronized list, not a copy. Callers that iterate it must lock it, and
     * removing entries changes the cache.
     */
    public List<INativeAd> getCachedAds() {
        removeExpiredAds();
        return cachedAds;
    }

    public List<INativeAd> getLocalCachedAds() {
        removeExpiredLocalAds();
        return localCachedAds;
    }

    public int getLocalCachedCount() {
        removeExpiredLocalAds();
        return localCachedAds.size();
    }

    public String getReportPkgName() {
        return reportPkgName;
    }

    @Override
    public void onAdClick(INativeAd ad) {
        if (clickListener != null) {
            clickListener.onAdClick(ad);
        }
    }

    @Override
    public void onAdDisliked(final INativeAd nativeAd, final int reason) {
        // Dislike callbacks are posted through AppExecutors rather than called on the current
        // thread, whereas clicks above are forwarded directly.
        AppExecutors.post(new Runnable() {
            @Override
            public void run() {
                if (dislikeListener != null) {
                    dislikeListener.onAdDisliked(nativeAd, reason);
                }
            }
        });
    }

    /**
     * Copies both caches, main first and then local, into a new list, so changing the result
     * leaves the caches as they are. Expired ads are pruned first.
     */
    public List<INativeAd> getAllAds() {
        List<INativeAd> adList = Collections.synchronizedList(new ArrayList<INativeAd>());
        adList.addAll(getCachedAds());
        adList.addAll(getLocalCachedAds());
        return adList;
    }

    public void onPause() {
        if (adapter != null) {
            adapter.handleOnPause();
        }
    }

    public void onResume() {
        if (adapter != null) {
            adapter.handleOnResume();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * The required cache count comes from loadConfig.adSize when it is above 1, and is 1
     * otherwise.
     */
    public void load() {
        if (loadConfig != null && loadConfig.adSize > 1) {
            loadAds(loadConfig.adSize);
            return;
        }
        loadAds(1);
    }

    private void cancelLoadTimeout() {
        if (loadTimeoutTask != null) {
            loadTimeoutTask.cancel();
            loadTimeoutTask = null;
        }
    }

    /**
     * Holds the loader only weakly, so a pending timer does not keep a discarded loader alive. If
     * the loader has been collected, the timeout does nothing.
     */
    private static class TimeoutRunnable implements Runnable {

        private WeakReference<NativeAdLoader2> ref;

        TimeoutRunnable(NativeAdLoader2 loader) {
            this.ref = new WeakReference<>(loader);
        }

        @Override
        public void run() {
            AppExecutors.post(new Runnable() {
                @Override
                public void run() {
                    NativeAdLoader2 loader = ref.get();
                    if (loader != null) {
                        ZeusLogger.info(TAG, loader.getReportPkgName() + " no callback timeout");
                        // Zeroing the attempts makes onAdapterFailed end the load with "8 timeout"
                        // instead of trying another placement. If the load has already finished,
                        // loaded is true and the failure is only reported.
                        loader.remainingLoads = 0;
                        loader.onAdapterFailed(null, "8 timeout", null, null);
                    }
                }
            });
        }
    }

    /**
     * Every failure is reported. While attempts remain, the next placement id is requested.
     * Otherwise the load is marked finished, the timer is stopped and the listener gets the last
     * error code.
     * A failure that comes when no load is in flight, such as the late answer of a request the
     * timeout already ended, is only reported.
     */
    @Override
    public void onAdapterFailed(final List<INativeAd> ads, final String errorCode,
                                String msg, final String testFlagHint) {
        reportLoadResult(ads, errorCode, msg, testFlagHint);
        if (loaded) {
            return;
        }
        // For example, with two placements the first failure leaves remainingLoads at 1, so the
        // second id is requested. The second failure then finds 0 and ends the load.
        if (remainingLoads <= 0) {
            loaded = true;
            cancelLoadTimeout();
            if (listener != null) {
                listener.onAdFailed(getReportPkgName(), errorCode);
            }
        } else {
            loadNextPosId();
        }
    }

    @Override
    public void onAdapterLoaded(final INativeAd ad) {
        ZeusLogger.debug(TAG, "onAdapterLoaded->adTypeName=" + getReportPkgName() + ", ad: " + ad);
        List<INativeAd> ads = new ArrayList<>();
        ads.add(ad);
        appendAds(ads);
        // An empty error code marks success. Because it is not null, it is not replaced with
        // 10018.
        reportLoadResult(ads, "", null, null);
    }

    @Override
    public void onAdapterLoaded(List<INativeAd> ads) {
        appendAds(ads);
        reportLoadResult(ads, "", null, null);
    }

    @Override
    public void onAdapterLoadedAddPool(List<INativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            return;
        }
        for (INativeAd newAd : ads) {
            addAdToCache(newAd);
        }
        reportLoadResult(ads, "", null, null);
    }

    @Override
    public void onLoggingImpression(INativeAd ad) {
        if (listener != null) {
            listener.onAdImpression(ad);
        }
    }

    /**
     * Detaches this loader from the adapter. After this call, adapter callbacks are expected to
     * stop arriving.
     */
    public void detachAdapter() {
        if (adapter != null) {
            adapter.removeAdapterListener();
        }
    }
}
