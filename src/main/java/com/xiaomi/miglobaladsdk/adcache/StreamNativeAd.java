/*
 * Wraps another native ad for stream placements and adds event reporting and listener fan-out on
 * top of it. The constructor copies the wrapped ad's display fields, reads optional attributes
 * from a map, and subscribes to the wrapped ad's impressions. The wrapped ad's callbacks come back
 * here: each one is forwarded to the app's listeners, then turned into an AdReportHelper event
 * such as VIEW, CLICK, CLOSE, VIDEO_FINISH, a quarter point, REWARDED_CALL or DISLIKE. Timestamps
 * taken at those callbacks are kept as fields, and later reports use them for watch time and click
 * interval. The expected order is createAdView to render, then a registerViewForInteraction
 * overload to report SHOW and attach the listeners, then unregisterView to detach them.
 */
package com.xiaomi.miglobaladsdk.adcache;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.miui.zeus.common.device.DeviceInfoProvider;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.ad.feedback.DislikeManagerV2;
import com.xiaomi.ad.feedback.IAdFeedbackListener;
import com.xiaomi.miglobaladsdk.Const;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.advalue.AdValue;
import com.xiaomi.miglobaladsdk.advalue.AdValueUtils;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRenderer;
import com.xiaomi.miglobaladsdk.nativead.streamad.NativeViewBinder;
import com.xiaomi.miglobaladsdk.report.AdReportBean;
import com.xiaomi.miglobaladsdk.report.AdReportHelper;
import com.xiaomi.miglobaladsdk.report.NativeAdJson;
import com.xiaomi.miglobaladsdk.style.DspConfigManager;
import com.xiaomi.miglobaladsdk.style.StyleConfigManager;
import com.xiaomi.utils.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StreamNativeAd
        extends BaseNativeAd
        implements INativeAd, INativeAd.IAdOnClickListener, INativeAd.IOnAdCloseListener,
        INativeAd.IOnAdCompletedListener, INativeAd.IOnAdDislikedListener, INativeAd.IOnAdDismissedListener,
        INativeAd.IOnAdRewardedListener, INativeAd.IOnBannerClosedListener,
        INativeAd.IOnQuarterListener, INativeAd.ImpressionListener, INativeAd.VideoLifecycleCallbacks, Comparable {
    /**
     * Epoch-millisecond times of the latest quarter point, close and video finish; reportEventFull
     * subtracts impressionTime from them to get watch time.
     */
    private long quarterTime;
    private long closeTime;
    private long videoFinishTime;
    private long impressionTime; //曝光时间
    private String miPlacementId;
    private String dspPlacementId;
    private String dcId;
    private String reportPkgName;
    private String configBucketId; // 请求的配置id
    /**
     * Sort key for compareTo: ads with a lower index sort first.
     */
    private int adPriorityIndex;
    private int rcvReportResult;
    private String adTypeName;
    /**
     * Stays -1 unless the map supplies an Integer; only positive values are pushed to the style
     * config.
     */
    private int imgWidthFromMedia = -1;
    private String loadWhen = null;
    private String userAction = null;
    private String viewWhen = null;
    /**
     * Read into the SHOW report before being incremented, so the first SHOW carries 0.
     */
    private int showCount;  // 代表第几次出这个广告

    /**
     * Written under the lock in createAdView but read without it in getAdView, so it is volatile.
     */
    private volatile View adView;

    /**
     * The ad being wrapped; most getters and all registration calls are delegated to it.
     */
    private final BaseNativeAd wrappedAd;
    private AdRenderer adRenderer;

    /**
     * The constructor-supplied click listener; extraClickListener comes from setAdOnClickListener,
     * and onAdClick calls both.
     */
    private INativeAd.IAdOnClickListener clickListener;
    private INativeAd.IAdOnClickListener extraClickListener;
    private INativeAd.ImpressionListener impressionListener;
    private INativeAd.ImpressionListener extraImpressionListener;
    /**
     * Listener from the constructor, kept apart from the one set later by setOnAdDislikedListener;
     * notifyDislike calls both.
     */
    private INativeAd.IOnAdDislikedListener initialDislikedListener;
    private INativeAd.IOnAdDislikedListener dislikedListener;
    private INativeAd.IOnAdDismissedListener dismissedListener;
    private INativeAd.IOnAdCompletedListener completedListener;
    private INativeAd.IOnAdRewardedListener rewardedListener;
    private INativeAd.IOnBannerClosedListener bannerClosedListener;
    private INativeAd.VideoLifecycleCallbacks videoCallbacks;

    /**
     * The ad to report when the dislike window answers; dislikeAndReport stores it and the
     * feedback callback reads it.
     */
    private INativeAd dislikeAd;
    /**
     * True while the feedback-window path is active (option -1000) and false after a direct
     * option; notifyDislike uses it to decide whether to report.
     */
    private boolean dislikeInProgress = false;
    private AdFeedbackDispatcher dislikeHelper = new AdFeedbackDispatcher();
    /**
     * Binder stub handed to the dislike window; the user's result is routed into notifyDislike.
     */
    private IAdFeedbackListener feedbackListener = new IAdFeedbackListener.Stub() {
        @Override
        public void onFinished(int result) {
            notifyDislike(dislikeAd, result);
        }
    };
    private int msaVersionCode; // 广告sdk 访问的应用版本号

    // report data
    private String dislikeReport;
    private String dislikeReason; // 用户点击的反馈原因

    /**
     * Impression value sent with VIEW; impressValueType 1 lets onLoggingImpression reprice it from
     * the wrapped ad.
     */
    private AdValue adImpressValue;
    private int impressValueType;

    /**
     * Map values are cast directly, so a wrong type throws ClassCastException, and a null
     * "rcv_report_res" fails when it is unboxed to int.
     */
    public StreamNativeAd(Map<String, Object> objectMap, BaseNativeAd baseNativeAd,
                          INativeAd.IAdOnClickListener clickListener,
                          INativeAd.ImpressionListener impressionListener,
                          INativeAd.IOnAdDislikedListener dislikedListener,
                          AdRenderer adRenderer) {
        wrappedAd = baseNativeAd;
        this.adRenderer = adRenderer;

        this.clickListener = clickListener;
        this.impressionListener = impressionListener;
        this.initialDislikedListener = dislikedListener;

        // Parse input ext attributes;
        if (objectMap.containsKey("cache_time")) {
            // The cache time goes to both the wrapped ad and this wrapper, so expiry and cache
            // checks agree.
            baseNativeAd.setCacheTime((Long) objectMap.get("cache_time"));
            setCacheTime((Long) objectMap.get("cache_time"));
        }
        if (objectMap.containsKey("positionid")) {
            setMiPlacementId((String) objectMap.get("positionid"));
        }
        if (objectMap.containsKey("rcv_report_res")) {
            setRcvReportResult((int) objectMap.get("rcv_report_res"));
        }
        if (objectMap.containsKey("report_pkg_name")) {
            setReportPkgName((String) objectMap.get("report_pkg_name"));
        }
        if (objectMap.containsKey("placementid")) {
            setDspPlacementId((String) objectMap.get("placementid"));
        }
        if (objectMap.containsKey("ad_type_name")) {
            adTypeName = (String) objectMap.get("ad_type_name");
        }
        if (objectMap.containsKey("loadWhen")) {
            loadWhen = (String) objectMap.get("loadWhen");
        }
        if (objectMap.containsKey("imgWidthFromMedia")) {
            // Goes through a helper that ignores null and non-Integer values instead of casting.
            setImgWidthFromMedia(objectMap.get("imgWidthFromMedia"));
        }
        if (objectMap.containsKey("userAction")) {
            userAction = (String) objectMap.get("userAction");
        }
        if (objectMap.containsKey("viewWhen")) {
            viewWhen = (String) objectMap.get("viewWhen");
        }

        // Obtain ad attributes to wrapper from wrapped ad
        setTitle(baseNativeAd.getAdTitle());
        setCategoryName(baseNativeAd.getCategoryName());
        setPackageName(baseNativeAd.getAdPackageName());
        setAdCoverImageUrl(baseNativeAd.getAdCoverImageUrl());
        setAdIconUrl(baseNativeAd.getAdIconUrl());
        setAdSocialContext(baseNativeAd.getAdSocialContext());
        setAdCallToAction(baseNativeAd.getAdCallToAction());
        setAdBody(baseNativeAd.getAdBody());
        setAdId(baseNativeAd.getAdId());
        setAdEx(baseNativeAd.getAdEx());
        setAdStarRate(baseNativeAd.getAdStarRating());
        setIsDownloadApp(baseNativeAd.isDownLoadApp());
        setIsTestAd(baseNativeAd.isTestAd());
        setExtPics(baseNativeAd.getExtPics());
        setAdWeight(baseNativeAd.getAdWeight());
        setDspWeight(baseNativeAd.getDspWeight());
        setIsNativeBannerAd(baseNativeAd.isNativeBannerAd());
        setDspPlacementID(baseNativeAd.getDspPlacementID());
        setMiPlacementID(baseNativeAd.getMiPlacementID());
        // Banner flag is set when the type name contains any listed marker; for example "abb_x"
        // gives true and "xyz" gives false. An empty name leaves the flag unchanged.
        if (!TextUtils.isEmpty(adTypeName)) {
            this.setBannerAd(adTypeName.contains("fbb")
                    || adTypeName.contains("abb")
                    || adTypeName.contains("azb")
                    || adTypeName.contains("mib")
                    || adTypeName.contains("mtb"));
        }

        // Hooked at construction, so impressions from the wrapped ad reach onLoggingImpression
        // even before any register call.
        bindImpressionListener();

    }

    /**
     * Gives "[name]" when a type name is set, otherwise "[]".
     */
    private String buildAdTypeList() {
        List<String> adTypeList = new ArrayList<>();
        // 获取广告 SDK
        if (!TextUtils.isEmpty(adTypeName)) {
            adTypeList.add(adTypeName);
        }
        return adTypeList.toString();
    }

    /**
     * Puts one ad into a list so NativeAdJson can build its array form.
     */
    private String buildReportJson(INativeAd nativeAd) {
        List<INativeAd> ads = new ArrayList<>();
        ads.add(nativeAd);
        return NativeAdJson.toJsonArray(ads);
    }

    /**
     * The parameter hides the field of the same name; callers pass this wrapper.
     */
    private String buildReportJsonForEvent(INativeAd wrappedAd, String event, String pkgName) {
        List<INativeAd> ads = new ArrayList<>();
        ads.add(wrappedAd);
        return NativeAdJson.toEventJsonArray(ads, event, pkgName);
    }

    private void reportEvent(String event) {
        reportEventWithFlag(event, false);
    }

    /**
     * Reports the type from getAdTypeName, which falls back to the wrapped ad; other events report
     * reportPkgName.
     */
    private void reportRenderFinish(String isSuccess, String msg, long timeCost) {
        AdReportHelper.report(new AdReportBean.Builder()
                .setEvent("RENDER_FINISH")
                .setPlacementId(miPlacementId)
                .setAdType(getAdTypeName())

                .setRenderResult(isSuccess)
                .setMessage(msg)
                .setRenderCost(timeCost)

                .setLoadWhen(loadWhen)
                .setUserAction(userAction)
                .setDcId(dcId)
                .putCustom("configBucketId", configBucketId)
                .setStyleId(StyleConfigManager.getInstance().getStyleId(miPlacementId))

                .build());
    }

    private void reportEventWithFlag(String event, boolean flag) {
        reportEventFull(event, flag, false);
    }

    /**
     * flag adds watch time as load latency; dislike adds the reason and, for non-Facebook
     * packages, the ad JSON.
     */
    private void reportEventFull(String event, boolean flag, boolean dislike) {
        AdReportBean.Builder builder = new AdReportBean.Builder()
                .setEvent(event)
                .setPlacementId(miPlacementId)
                .setAdType(reportPkgName)

                .setDspPlacementId(dspPlacementId)
                .setDcId(dcId)
                .putCustom("configBucketId", configBucketId)

                .setLoadWhen(loadWhen)
                .setUserAction(userAction)
                .setStyleId(StyleConfigManager.getInstance().getStyleId(miPlacementId))

                .setTestAd(Boolean.toString(isTestAd()));

        if (flag) {
            // Seconds from impression to the earlier of video finish and close, rounded. Example:
            // impression 10,000 ms, finish 40,600, close 42,600 gives min(30,600, 32,600) / 1000 =
            // 30.6, which rounds to 31.
            int watchTime = Math.round(
                    (float) Math.min(
                            Math.abs(videoFinishTime - impressionTime),
                            Math.abs(closeTime - impressionTime)) / 1000);
            // Quarter events measure to quarterTime instead; for example quarterTime 17,400 after
            // impression 10,000 gives 7.4, which rounds to 7.
            if ("1/4".equals(event) || "1/2".equals(event) || "3/4".equals(event)) {
                watchTime = Math.round((float) Math.abs(quarterTime - impressionTime) / 1000);
            }
            builder = builder.setLoadLatency((long) watchTime);
        }

        if (dislike) {
            builder = builder.setDislikeReason(dislikeReason);
            if (!Const.isFaceBook(reportPkgName)) {
                builder = builder.setDislikeReport(dislikeReport);
            }
        }

        //点击和曝光时上报 原生广告的信息
        if (("CLICK".equals(event) || "VIEW".equals(event))
                && DspConfigManager.isReportEnabled(reportPkgName)
                && !Const.isFaceBook(reportPkgName)) {
            // The JSON is built from this wrapper, so the values copied in the constructor are the
            // ones reported.
            builder = builder.setAdInfo(buildReportJsonForEvent(this, event, reportPkgName));
        }

        if ("CLICK".equals(event)) {
            // Click interval is milliseconds since impressionTime, which recordImpression sets.
            builder = builder.setClickInterval(System.currentTimeMillis() - impressionTime)
                    .setLocalAd(wrappedAd.isLocalAd())
                    .setRealTagId(wrappedAd.getRealTagID())
                    .setViewWhen(viewWhen);
        }

        if ("VIEW".equals(event)) {
            builder = builder.setLocalAd(wrappedAd.isLocalAd()).setRealTagId(wrappedAd.getRealTagID()).setViewWhen(viewWhen);
        }

        // The impression value is attached only when one has been set and the wrapped ad is not
        // local (isLocalAd() != 1).
        if ("VIEW".equals(event) && adImpressValue != null && wrappedAd.isLocalAd() != 1) {
            builder = builder.setAdValue(adImpressValue);
        }

        if ("SHOW".equals(event)) {
            builder = builder
                    .putCustom("getAds", buildAdTypeList())
                    .setShowCount(showCount);
            // Incremented after the builder has read it, so the count is zero-based across SHOW
            // reports.
            showCount++;
        }
        AdReportHelper.report(builder.build());
    }

    /**
     * null and non-Integer values leave the width at -1.
     */
    private void setImgWidthFromMedia(Object object) {
        if (object == null) {
            return;
        }
        if (object instanceof Integer) {
            imgWidthFromMedia = (int) object;
        }
    }

    /**
     * SHOW is sent only when the wrapped ad is native.
     */
    private void reportShow() {
        if (wrappedAd != null && wrappedAd.isNativeAd()) {
            reportEvent("SHOW");
        }
    }

    private void reportClick() {
        reportEvent("CLICK");
    }

    private void reportClose() {
        // Set before reporting so the CLOSE watch time can use it.
        closeTime = System.currentTimeMillis();
        reportEventWithFlag("CLOSE", true);
        // Detaches from the wrapped ad's dismiss callback, so later dismissals do not reach this
        // wrapper until a register call attaches it again.
        wrappedAd.setOnAdDismissedListener(null);
    }

    private void reportDislike() {
        reportEventFull("DISLIKE", false, true);
    }

    private void reportRewarded() {
        reportEvent("REWARDED_CALL");
    }

    private void bindImpressionListener() {
        if (wrappedAd != null) {
            wrappedAd.setImpressionListener(this);
        }
    }

    private void recordImpression() {
        ZeusLogger.info("NativeAd", "recordImpression() mDCId is: " + dcId);
        // Recorded before VIEW is reported; later CLICK intervals and watch times subtract it.
        impressionTime = System.currentTimeMillis();
        reportEvent("VIEW");
    }

    private void onVideoFinished() {
        videoFinishTime = System.currentTimeMillis();
        reportEventWithFlag("VIDEO_FINISH", true);
    }

    /**
     * createAdView calls this before renderAdView, so the style config has the media width before
     * rendering.
     */
    private void applyImgWidth() {
        ZeusLogger.debug("NativeAd", "setAttributeImgWidth, get width from media : " + imgWidthFromMedia);
        if (imgWidthFromMedia > 0) {
            StyleConfigManager.getInstance().setImgWidth(miPlacementId, imgWidthFromMedia);
        }
    }

    public void setRcvReportResult(int rcvReportResult) {
        this.rcvReportResult = rcvReportResult;
    }

    @Override
    public void onAdClick(INativeAd ad) {
        if (clickListener != null) {
            // Listeners get this wrapper, not the wrapped ad passed in.
            clickListener.onAdClick(this);
        }
        if (extraClickListener != null) {
            extraClickListener.onAdClick(this);
        }
        reportClick();
    }

    @Override
    public void onAdDisliked(INativeAd ad, int type) {
    }

    @Override
    public void onAdClose(Context context, int x) {
        // A close with option -1000 opens the dislike window; any other option is reported
        // directly.
        dislikeAndReport(context, x);
    }

    /**
     * Notifies the dislike listeners (unless x is -1) and reports the dislike when applicable.
     */
    public void notifyDislike(INativeAd nativeAd, int x) {
        // Listeners run on an executor, so they may run after this method returns; x == -1 skips
        // them.
        AppExecutors.execute(new Runnable() {
            @Override
            public void run() {
                if (x != -1) {
                    if (initialDislikedListener != null) {
                        initialDislikedListener
                                .onAdDisliked(nativeAd, x);
                    }
                    if (dislikedListener != null) {
                        dislikedListener
                                .onAdDisliked(nativeAd, x);
                    }
                }
            }
        });
        // True when the feedback app's version code is at or above the threshold; the code
        // compares it only numerically.
        boolean msaValid = msaVersionCode >= 2018110602;
        boolean validUserChoice = (x != -1);
        boolean canceled = (x == -2);
        // Reports when no window is active and x is not -1, or when a window is active and either
        // the version passes or x is -2. Example: window open, version 2018000000, result 3 gives
        // no report, while result -2 gives a report.
        if ((!dislikeInProgress || msaValid) && validUserChoice ||
                dislikeInProgress && canceled) {
            // Stored in fields because reportDislike reads them from there.
            dislikeReport = buildReportJson(nativeAd);
            dislikeReason = String.valueOf(x);
            reportDislike();
        }
    }

    @Override
    public void onAdDismissed(INativeAd ad) {
        if (dismissedListener != null) {
            dismissedListener.onAdDismissed(this);
        }
        reportClose();
    }

    @Override
    public void onAdCompleted(INativeAd ad) {
        if (completedListener != null) {
            completedListener.onAdCompleted(this);
        }
        onVideoFinished();
    }

    @Override
    public void onAdRewarded(INativeAd ad) {
        if (rewardedListener != null) {
            rewardedListener.onAdRewarded(this);
        }
        reportRewarded();
    }

    @Override
    public int compareTo(Object o) {
        // Throws ClassCastException if o is not a StreamNativeAd.
        return compareByPriority((StreamNativeAd) o);
    }

    public int compareByPriority(StreamNativeAd other) {
        // Ascending order: indices 2 and 5 give -3, so the ad with index 2 sorts first.
        return getAdPriorityIndex() - other.getAdPriorityIndex();
    }

    public void setMiPlacementId(String id) {
        miPlacementId = id;
    }

    public void setDspPlacementId(String dspPlacementId) {
        this.dspPlacementId = dspPlacementId;
    }

    @Override
    public void dislikeAndReport(Context context) {
        // -1000 is the sentinel that opens the dislike window.
        dislikeAndReport(context, -1000);
    }

    @Override
    public void dislikeAndReport(Context context, int option) {
        if (option == -1000) {
            dislikeInProgress = true;
            // A negative version code leads straight to notifyDislike with -2; because the
            // in-progress flag is already set, that is reported as a dislike with reason "-2".
            msaVersionCode = DeviceInfoProvider.getVersionCode(context, "com.miui.msa.global");
            if (msaVersionCode < 0) {
                notifyDislike(this, -2);
            } else {
                // The helper holds this ad and the feedback stub, so the window's result comes
                // back through onFinished into notifyDislike.
                dislikeHelper.setCurrentAd(this);
                dislikeHelper.registerListener(this,
                        feedbackListener);
                DislikeManagerV2.getInstance(context).showDislikeWindow(dislikeHelper,
                        context.getPackageName(),
                        MiAdManager.getConfigKey(),
                        "AdPassback");
            }
        } else {
            dislikeInProgress = false;
            notifyDislike(this, option);
        }
        // Stored on both paths; it is the ad the feedback stub reports.
        dislikeAd = this;
    }

    public void setDcId(String dcId) {
        this.dcId = dcId;
    }

    public void setConfigBucketId(String configBucketId) {
        this.configBucketId = configBucketId;
    }

    public void setReportPkgName(String reportPkgName) {
        this.reportPkgName = reportPkgName;
    }

    @Override
    public AdValue getAdImpressValue() {
        return adImpressValue;
    }

    @Override
    public Object getAdObject() {
        return wrappedAd.getAdObject();
    }

    @Override
    public int getAdPriorityIndex() {
        return adPriorityIndex;
    }

    @Override
    public AdRenderer getAdRenderer() {
        return this.adRenderer;
    }

    @Override
    public String getAdTypeName() {
        // An empty or null local name falls back to the wrapped ad's type name.
        return (!TextUtils.isEmpty(adTypeName)) ? adTypeName : wrappedAd.getAdTypeName();
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public float getAudioDuration() {
        // With no wrapped ad this returns 0.0; getRawString returns "" in the same case.
        if (wrappedAd != null) {
            return wrappedAd.getAudioDuration();
        }
        return 0.0f;
    }

    @Override
    public String getDspPlacementID() {
        return dspPlacementId;
    }

    @Override
    public String getMiPlacementID() {
        return miPlacementId;
    }

    @Override
    public String getRawString(int level) {
        if (wrappedAd != null) {
            return wrappedAd.getRawString(level);
        }
        return "";
    }

    @Override
    public boolean hasExpired() {
        return wrappedAd.hasExpired();
    }

    @Override
    public int isLocalAd() {
        return wrappedAd.isLocalAd();
    }

    @Override
    public boolean isNativeAd() {
        return wrappedAd != null && wrappedAd.isNativeAd();
    }

    @Override
    public void onLoggingImpression(INativeAd ad) {
        // Any exception, whether from a listener or the repricing step, is logged and swallowed;
        // if it is thrown before recordImpression, no VIEW is reported.
        try {
            if (impressionListener != null) {
                impressionListener.onLoggingImpression(this);
            }
            if (extraImpressionListener != null) {
                extraImpressionListener.onLoggingImpression(this);
            }
            // The price is overridden only for override type 1 and type names starting with "ab".
            // A value of -1 sets price 0 with type 4; otherwise the converted value is used with
            // type 3. This must run before recordImpression so the VIEW report carries it.
            if (adImpressValue != null && impressValueType == 1
                    && this.getAdTypeName().startsWith("ab")) {
                if (wrappedAd.getAdValue() == -1) {
                    adImpressValue.setRawPrice(0d);
                    adImpressValue.setPriceType(4);
                } else {
                    adImpressValue.setRawPrice(AdValueUtils.toCurrencyUnits(wrappedAd.getAdValue()));
                    adImpressValue.setPriceType(3);
                }
                // The currency code is copied in both branches.
                adImpressValue.setCurrencyCode(wrappedAd.getAdCurrencyCode());
            }
            recordImpression();
        } catch (Exception e) {
            ZeusLogger.error("NativeAd", "onLoggingImpression error:" , e);
        }
    }

    @Override
    public void onQuartered(String movePoint) {
        quarterTime = System.currentTimeMillis();
        // The move point is used as the event name; "1/4", "1/2" and "3/4" get quarter-based watch
        // time.
        reportEventWithFlag(movePoint, true);
    }

    @Override
    public View createAdView(Context context) {

        ZeusLogger.info("NativeAd", "StreamAd: NativeAd createAdView for " + this);
        // Each failed precondition reports RENDER_FINISH "fail" with cost 0 and returns null.
        if (adRenderer == null) {
            reportRenderFinish("fail", adTypeName + " don't support AdRenderer", 0L);
            return null;
        }

        // Timing starts before the binder lookup, so the reported cost includes it.
        long startTime = System.currentTimeMillis();
        NativeViewBinder viewBinder = StyleConfigManager.getInstance()
                .getBinder(miPlacementId);
        if (viewBinder == null) {
            ZeusLogger.debug("NativeAd", miPlacementId + " No ViewBinder");
            reportRenderFinish("fail", "local config illegal", 0L);
            return null;
        }
        if (viewBinder.layoutId == -1) {
            reportRenderFinish("fail", "can't match TemplateId", 0L);
            return null;
        }

        // The lock makes concurrent or repeat calls return the first view without rendering it
        // again or reporting again.
        synchronized (this) {
            if (adView != null) {
                return adView;
            }
            adView = adRenderer.createAdView(context, viewBinder);
            // If the renderer returns null, nothing is reported and adView stays null, so the next
            // call tries again.
            if (adView != null) {
                adView.setVisibility(View.INVISIBLE);
                applyImgWidth();
                adRenderer.renderAdView(adView,
                        this,
                        StyleConfigManager.getInstance()
                                .getAttributes(miPlacementId));
                long cost = System.currentTimeMillis() - startTime;
                reportRenderFinish("success", viewBinder.getErrorInfo(), cost);
            }
        }
        return adView;

    }

    @Override
    public boolean registerViewForInteraction(Activity activity) {
        // This overload clears extra report parameters and sends no SHOW, unlike the View
        // overloads.
        mExtraReportParams = null;
        wrappedAd.setExtraReportParams(null);
        if (wrappedAd.registerViewForInteraction(activity)) {
            wrappedAd.setImpressionListener(this);
            wrappedAd.setAdOnClickListener(this);
            wrappedAd.setOnAdRewardedListener(this);
            wrappedAd.setOnAdCompletedListener(this);
            wrappedAd.setOnAdDismissedListener(this);
            wrappedAd.setOnQuarterListener(this);
            // The banner-close listener is attached here and in the single-View overload, but not
            // in the overloads that take a list.
            wrappedAd.setBannerClosedListener(this);
            wrappedAd.setVideoLifecycleCallbacks(this);

            wrappedAd.setAdCloseListener(this);
        }
        // Returns true even when the wrapped registration fails; in that case no listeners are
        // attached.
        return true;

    }

    @Override
    public boolean registerViewForInteraction(View view) {
        // SHOW is reported before delegating, even if the wrapped registration then fails.
        reportShow();
        return registerViewForInteraction_withExtraReportParams(view, null);

    }

    @Override
    public boolean registerViewForInteraction(View view, List<View> list) {
        reportShow();
        return registerViewForInteraction_withExtraReportParams(view, list, null);
    }

    @Override
    public boolean registerViewForInteraction(View view, List<View> list, View... views) {
        reportShow();
        return registerViewForInteraction_withExtraReportParams(view, list, null, views);
    }

    @Override
    public boolean registerViewForInteraction_withExtraReportParams(View view, List<View> list, Map<String, String> extraReportParams) {
        // Parameters are kept on both the wrapper and the wrapped ad.
        this.mExtraReportParams = extraReportParams;
        wrappedAd.setExtraReportParams(extraReportParams);
        if (wrappedAd.registerViewForInteraction(view, list)) {
            wrappedAd.setImpressionListener(this);
            wrappedAd.setAdOnClickListener(this);
            wrappedAd.setOnAdRewardedListener(this);
            wrappedAd.setOnAdCompletedListener(this);
            wrappedAd.setOnAdDismissedListener(this);
            wrappedAd.setOnQuarterListener(this);
            wrappedAd.setVideoLifecycleCallbacks(this);
            wrappedAd.setAdCloseListener(this);
        }
        return true;
    }

    @Override
    public boolean registerViewForInteraction_withExtraReportParams(View view, List<View> list, Map<String, String> extraReportParams, View... views) {
        this.mExtraReportParams = extraReportParams;
        wrappedAd.setExtraReportParams(extraReportParams);
        if (wrappedAd.registerViewForInteraction(view, list, views)) {
            wrappedAd.setImpressionListener(this);
            wrappedAd.setAdOnClickListener(this);
            wrappedAd.setOnAdRewardedListener(this);
            wrappedAd.setOnAdCompletedListener(this);
            wrappedAd.setOnAdDismissedListener(this);
            wrappedAd.setOnQuarterListener(this);
            wrappedAd.setVideoLifecycleCallbacks(this);
            wrappedAd.setAdCloseListener(this);

        }
        return true;
    }

    @Override
    public boolean registerViewForInteraction_withExtraReportParams(View view, Map<String, String> extraReportParams) {
        this.mExtraReportParams = extraReportParams;
        wrappedAd.setExtraReportParams(extraReportParams);
        if (wrappedAd.registerViewForInteraction(view)) {
            wrappedAd.setImpressionListener(this);
            wrappedAd.setAdOnClickListener(this);
            wrappedAd.setOnAdRewardedListener(this);
            wrappedAd.setOnAdCompletedListener(this);
            wrappedAd.setOnAdDismissedListener(this);
            wrappedAd.setOnQuarterListener(this);
            wrappedAd.setBannerClosedListener(this);
            wrappedAd.setVideoLifecycleCallbacks(this);
            wrappedAd.setAdCloseListener(this);

        }
        return true;
    }

    @Override
    public void setAdImpressValue(AdValue value, int overrideType) {

        // overrideType 1 makes onLoggingImpression reprice this value for type names starting with
        // "ab".
        adImpressValue = value;
        impressValueType = overrideType;

    }

    @Override
    public void setAdOnClickListener(IAdOnClickListener listener) {
        // Only the extra listener is replaced; the constructor's listener keeps receiving clicks.
        extraClickListener = listener;
    }

    @Override
    public void setAdPriorityIndex(int adPriorityIndex) {
        this.adPriorityIndex = adPriorityIndex;
    }

    @Override
    public void setAudioPause() {
        if (wrappedAd != null) {
            wrappedAd.setAudioPause();
        }
    }

    @Override
    public void setAudioResume() {
        if (wrappedAd != null) {
            wrappedAd.setAudioResume();
        }
    }

    @Override
    public void setBannerClosedListener(IOnBannerClosedListener listener) {
        bannerClosedListener = listener;
    }

    @Override
    public void setImpressionListener(ImpressionListener listener) {
        extraImpressionListener = listener;
    }

    @Override
    public void setOnAdCompletedListener(IOnAdCompletedListener listener) {
        completedListener = listener;
    }

    @Override
    public void setOnAdDislikedListener(IOnAdDislikedListener listener) {
        dislikedListener = listener;
    }

    @Override
    public void setOnAdDismissedListener(IOnAdDismissedListener listener) {
        dismissedListener = listener;
    }

    @Override
    public void setOnAdRewardedListener(IOnAdRewardedListener listener) {
        rewardedListener = listener;
    }

    @Override
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        videoCallbacks = callbacks;
    }

    @Override
    public void setViewWhen(String viewWhen) {
        this.viewWhen = viewWhen;
    }

    @Override
    public void unregisterView() {
        if (wrappedAd != null) {
            wrappedAd.unregisterView();
            wrappedAd.setImpressionListener(null);
            wrappedAd.setAdOnClickListener(null);
            wrappedAd.setOnAdRewardedListener(null);
            wrappedAd.setOnAdCompletedListener(null);
            wrappedAd.setOnQuarterListener(null);
            wrappedAd.setVideoLifecycleCallbacks(null);
            wrappedAd.setAdCloseListener(null);

        }
        // Removes this ad's registration from the feedback helper.
        dislikeHelper.unregisterListener(this);

    }

    @Override
    public void onBannerClosed() {
        if (bannerClosedListener != null) {
            bannerClosedListener.onBannerClosed();
        }
    }

    /**
     * Video lifecycle events are only forwarded; completion reporting goes through onAdCompleted.
     */
    @Override
    public void onVideoEnd() {
        if (videoCallbacks != null) {
            videoCallbacks.onVideoEnd();
        }
    }

    @Override
    public void onVideoMute(boolean isMuted) {
        if (videoCallbacks != null) {
            videoCallbacks.onVideoMute(isMuted);
        }
    }

    @Override
    public void onVideoPause() {
        if (videoCallbacks != null) {
            videoCallbacks.onVideoPause();
        }
    }

    @Override
    public void onVideoPlay() {
        if (videoCallbacks != null) {
            videoCallbacks.onVideoPlay();
        }
    }

    @Override
    public void onVideoStart() {
        if (videoCallbacks != null) {
            videoCallbacks.onVideoStart();
        }
    }
}
