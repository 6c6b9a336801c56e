/*
 * Default base for an ad object. It stores the display fields, flags and placement data set by the
 * loading code and returns them through the interface getters. Each listener setter keeps one
 * callback per event, and the matching notify method forwards an event only when that callback is
 * set, so events fired before registration are dropped. View, renderer and interaction methods are
 * defaults that return null or false. Expiry is computed from the construction time and a cache
 * time set afterwards.
 */
package com.xiaomi.miglobaladsdk.nativead.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.advalue.AdValue;
import com.xiaomi.miglobaladsdk.nativead.streamad.AdRenderer;

import java.util.List;
import java.util.Map;

public abstract class BaseNativeAd extends ICustomAd {
    /**
     * Sentinel returned by the default getAdValue.
     */
    public static final long ADMOB_PRICE_NO_PAID = -1L;
    /**
     * Keys for configuration and extras, shared as constants; no code in this class reads any of
     * them.
     */
    public static final String KEY_AD_CONTAINER_VIEW = "ad_container_view";
    public static final String KEY_AD_LOADING_VIEW = "ad_loading_view";
    public static final String KEY_AD_TYPE_NAME = "ad_type_name";
    public static final String KEY_APP_ID = "appid";
    public static final String KEY_AUDIO_TYPE = "audio_type";
    public static final String KEY_BANNER_AD_SIZES = "banner_ad_sizes";
    public static final String KEY_CACHE_TIME = "cache_time";
    public static final String KEY_CHECK_VIEW = "cm_check_view";
    public static final String KEY_CONFIG_BUCKETID = "configBucketId";
    public static final String KEY_CONTAINER_HEIGHT = "container_height";
    public static final String KEY_CONTAINER_WIDTH = "container_width";
    public static final String KEY_DCID = "dcid";
    public static final String KEY_EXCEPT_PACKAGES = "except_packages";
    public static final String KEY_EXTRA_GAID = "extra_gaid";
    public static final String KEY_EXTRA_OBJECT = "extra_object";
    public static final String KEY_IMG_WIDTH = "imgWidthFromMedia";
    public static final String KEY_IS_ADAPTIVE_BANNER = "is_adaptivebanner";
    public static final String KEY_IS_AUDIO = "is_audio";
    public static final String KEY_IS_BANNER = "is_banner";
    public static final String KEY_IS_INSTREAM = "is_instream";
    public static final String KEY_IS_NATIVE_BANNER = "is_native_banner";
    public static final String KEY_IS_NON_PERSONALIZED_AD = "is_non_personalized_ad";
    public static final String KEY_LAUNCHER_ACTIVITY = "launcher_activity";
    public static final String KEY_LOAD_CONFIG_ADAPTER = "load_config_adapter";
    public static final String KEY_LOAD_LIST = "ad_load_list";
    public static final String KEY_LOAD_SIZE = "load_size";
    public static final String KEY_LOAD_WHEN = "loadWhen";
    public static final String KEY_MOPUB_NATIVE_RENDER = "mopub_native_render";
    public static final String KEY_NATIVE_MEDIA_ASPECT_RATIO = "native_media_aspect_ratio";
    public static final String KEY_PAY_LOAD = "payLoad";
    public static final String KEY_PLACEMENT_ID = "placementid";
    public static final String KEY_POSITIONID = "positionid";
    public static final String KEY_RCV_REPORT_RES = "rcv_report_res";
    public static final String KEY_REPORT_PKGNAME = "report_pkg_name";
    public static final String KEY_SUB_POSITION_ID = "sub_position_id";
    public static final String KEY_USER_ACTION = "userAction";
    public static final String KEY_VIEW_WHEN = "viewWhen";
    public static final String KEY_WEBVIEW_SUPPORTED = "support_webview";
    /**
     * Log tag used by the default createAdView, getAdRenderer and getAdView.
     */
    public static final String RENDERER = "MyRenderer";
    private boolean downloadApp = false;
    private boolean testAd = false;
    private boolean bannerAd = false;
    private long adId;
    /**
     * Lifetime in milliseconds, compared in hasExpired with the time elapsed since createTime. It
     * stays 0 until setCacheTime is called, and with 0 every ad counts as expired.
     */
    private long cacheTime;
    /**
     * Stamped in the constructor, so the cache lifetime runs from object creation, not from any
     * later load or display step.
     */
    private long createTime;
    private String adTitle;
    private String adPackageName;
    private String adBody;
    private String adCallToAction;
    private String adIconUrl;
    private String adCoverImageUrl;
    private String adSocialContext;
    private double adStarRating;
    private int adPriorityIndex;
    private int adWeight;
    private String categoryName;
    private String dspPlacementId;
    private String miPlacementId;
    private boolean nativeBanner;
    /**
     * Stored and returned by reference: setDspWeight keeps the caller's map and getDspWeight hands
     * back that same map.
     */
    private Map<String, Integer> dspWeight;
    /**
     * Each callback field below holds one listener. Calling its setter replaces the previous
     * listener, and setting null turns the matching notify method into a no-op.
     */
    private INativeAd.ImpressionListener impressionListener;

    private String adEx;
    private INativeAd.IAdOnClickListener adClickListener;
    private INativeAd.IOnAdRewardedListener rewardedListener;
    private INativeAd.IOnAdCompletedListener completedListener;
    private INativeAd.IOnAdDismissedListener dismissedListener;
    private INativeAd.IOnQuarterListener quarterListener;
    private INativeAd.VideoLifecycleCallbacks videoLifecycleCallbacks;
    /**
     * Fired by notifyAdDislike with the context and dislike type, and set through
     * setAdCloseListener.
     */
    private INativeAd.IOnAdCloseListener adCloseListener;

    private List<String> extPics;

    /**
     * Protected so that subclasses can read or replace the map directly without the accessor pair.
     */
    protected Map<String, String> mExtraReportParams;

    public BaseNativeAd() {
        createTime = System.currentTimeMillis();
    }

    /**
     * Default creates no view; it logs under the RENDERER tag and returns null.
     */
    @Override
    public View createAdView(Context context) {
        ZeusLogger.info(RENDERER, "BaseNativeAd createAdView");
        return null;
    }

    @Override
    public void dislikeAndReport(Context context) {

    }

    @Override
    public void dislikeAndReport(Context context, int reason) {

    }

    @Override
    public String getAdBody() {
        return adBody;
    }

    @Override
    public String getAdCallToAction() {
        return adCallToAction;
    }

    @Override
    public String getAdCoverImageUrl() {
        return adCoverImageUrl;
    }

    /**
     * Fixed currency code; this base reports "USD" whatever the ad.
     */
    public String getAdCurrencyCode() {
        return "USD";
    }

    @Override
    public String getAdEx() {
        return adEx;
    }

    @Override
    public String getAdIconUrl() {
        return adIconUrl;
    }

    @Override
    public long getAdId() {
        return adId;
    }

    /**
     * Default has no impression value and returns null.
     */
    @Override
    public AdValue getAdImpressValue() {
        return null;
    }

    @Override
    public String getAdPackageName() {
        return adPackageName;
    }

    @Override
    public int getAdPriorityIndex() {
        return adPriorityIndex;
    }

    @Override
    public AdRenderer getAdRenderer() {
        ZeusLogger.info(RENDERER, "BaseNativeAd getAdRenderer");
        return null;
    }

    @Override
    public String getAdSocialContext() {
        return adSocialContext;
    }

    @Override
    public double getAdStarRating() {
        return adStarRating;
    }

    @Override
    public String getAdTitle() {
        return adTitle;
    }

    /**
     * Default value is the ADMOB_PRICE_NO_PAID sentinel, -1, rather than a price.
     */
    public long getAdValue() {
        return BaseNativeAd.ADMOB_PRICE_NO_PAID;
    }

    @Override
    public View getAdView() {
        ZeusLogger.info(RENDERER, "BaseNativeAd getAdView");
        return null;
    }

    @Override
    public int getAdWeight() {
        return adWeight;
    }

    /**
     * Default duration is 0.
     */
    @Override
    public float getAudioDuration() {
        return 0;
    }

    @Override
    public String getCategoryName() {
        return categoryName;
    }

    @Override
    public String getDspPlacementID() {
        return dspPlacementId;
    }

    @Override
    public Map<String, Integer> getDspWeight() {
        return dspWeight;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this ad.
     */
    public List<String> getExtPics() {
        return extPics;
    }

    public Map<String, String> getExtraReportParams() {
        return mExtraReportParams;
    }

    @Override
    public String getMiPlacementID() {
        return miPlacementId;
    }

    /**
     * Default ignores side and returns an empty string.
     */
    public String getRawString(int side) {
        return "";
    }

    /**
     * Default has no real tag id and returns null.
     */
    public String getRealTagID() {
        return null;
    }

    /**
     * The ad counts as expired unless the time elapsed since construction is strictly below
     * cacheTime. Example: created at 1000 ms with cacheTime 3000, a check at 3500 gives 2500 <
     * 3000, so not expired. At 4000 the elapsed 3000 is not below 3000, so the ad is expired.
     */
    @Override
    public boolean hasExpired() {
        boolean isExpired = true;
        if (System.currentTimeMillis() - createTime < cacheTime) {
            isExpired = false;
        }
        return isExpired;
    }

    @Override
    public boolean isBannerAd() {
        return bannerAd;
    }

    @Override
    public boolean isDownLoadApp() {
        return downloadApp;
    }

    /**
     * Default result is -1.
     */
    public int isLocalAd() {
        return -1;
    }

    @Override
    public boolean isNativeAd() {
        // Base reports false; only a subclass that overrides this reports true.
        return false;
    }

    @Override
    public boolean isNativeBannerAd() {
        return nativeBanner;
    }

    @Override
    public boolean isTestAd() {
        return testAd;
    }

    /**
     * Forwards the context and type to the listener set through setAdCloseListener; does nothing
     * when none is set.
     */
    public void notifyAdDislike(Context context, int type) {
        if (adCloseListener != null) {
            adCloseListener.onAdClose(context, type);
        }
    }

    /**
     * Each notify method from here on passes its event to a single stored listener and does
     * nothing when that listener is null. An event fired before its setter is called is therefore
     * lost, not queued.
     */
    public void notifyNativeAdClick(INativeAd ad) {
        if (adClickListener != null) {
            adClickListener.onAdClick(ad);
        }
    }

    public void notifyNativeAdImpression(INativeAd ad) {
        if (impressionListener != null) {
            impressionListener.onLoggingImpression(ad);
        }
    }

    public void notifyQuarterReached(String quarter) {
        if (quarterListener != null) {
            quarterListener.onQuartered(quarter);
        }
    }

    public void notifyRewardedAdCompleted(INativeAd ad) {
        if (completedListener != null) {
            completedListener.onAdCompleted(ad);
        }
    }

    public void notifyRewardedAdDismissed(INativeAd ad) {
        if (dismissedListener != null) {
            dismissedListener.onAdDismissed(ad);
        }
    }

    public void notifyRewardedAdRewarded(INativeAd ad) {
        if (rewardedListener != null) {
            rewardedListener.onAdRewarded(ad);
        }
    }

    /**
     * The five video notifications share one VideoLifecycleCallbacks object, so
     * setVideoLifecycleCallbacks redirects or clears all of them at once.
     */
    public void notifyVideoEnd() {
        if (videoLifecycleCallbacks != null) {
            videoLifecycleCallbacks.onVideoEnd();
        }
    }

    public void notifyVideoMute(boolean isMuted) {
        if (videoLifecycleCallbacks != null) {
            videoLifecycleCallbacks.onVideoMute(isMuted);
        }
    }

    public void notifyVideoPause() {
        if (videoLifecycleCallbacks != null) {
            videoLifecycleCallbacks.onVideoPause();
        }
    }

    public void notifyVideoPlay() {
        if (videoLifecycleCallbacks != null) {
            videoLifecycleCallbacks.onVideoPlay();
        }
    }

    public void notifyVideoStart() {
        if (videoLifecycleCallbacks != null) {
            videoLifecycleCallbacks.onVideoStart();
        }
    }

    /**
     * Every registerViewForInteraction variant in this base returns false without binding any view
     * or listener; only an override can report success.
     */
    public boolean registerViewForInteraction(Activity activity) {
        return false;
    }

    @Override
    public boolean registerViewForInteraction(View container, List<View> clickableViews) {
        return false;
    }

    @Override
    public boolean registerViewForInteraction(View container, List<View> clickableViews, View... loadingView) {
        return false;
    }

    @Override
    public boolean registerViewForInteraction_withExtraReportParams(View container, List<View> clickableViews, Map<String, String> extra_report_params) {
        return false;
    }

    @Override
    public boolean registerViewForInteraction_withExtraReportParams(View container, List<View> clickableViews, Map<String, String> extra_report_params, View... loadingView) {
        return false;
    }

    @Override
    public boolean registerViewForInteraction_withExtraReportParams(View container, Map<String, String> extra_report_params) {
        return false;
    }

    public void setAdBody(String adBody) {
        this.adBody = adBody;
    }

    public void setAdCallToAction(String adCallToAction) {
        this.adCallToAction = adCallToAction;
    }

    @Override
    public void setAdCloseListener(INativeAd.IOnAdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
    }

    public void setAdCoverImageUrl(String adCoverImageUrl) {
        this.adCoverImageUrl = adCoverImageUrl;
    }

    public void setAdEx(String adEx) {
        this.adEx = adEx;
    }

    public void setAdIconUrl(String adIconUrl) {
        this.adIconUrl = adIconUrl;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    @Override
    public void setAdImpressValue(AdValue bid, int type) {
    }

    @Override
    public void setAdOnClickListener(INativeAd.IAdOnClickListener adClickListener) {
        this.adClickListener = adClickListener;
    }

    public void setAdPriorityIndex(int priorityIndex) {
        this.adPriorityIndex = priorityIndex;
    }

    public void setAdSocialContext(String adSocialContext) {
        this.adSocialContext = adSocialContext;
    }

    /**
     * Stores into adStarRating, which getAdStarRating reads back; the setter name differs from the
     * getter's.
     */
    public void setAdStarRate(double adStarRate) {
        this.adStarRating = adStarRate;
    }

    public void setAdWeight(int adWeight) {
        this.adWeight = adWeight;
    }

    @Override
    public void setAudioPause() {

    }

    @Override
    public void setAudioResume() {

    }

    /**
     * Banner and native-banner are separate flags: setBannerAd feeds isBannerAd, and
     * setIsNativeBannerAd feeds isNativeBannerAd.
     */
    public void setBannerAd(boolean isBanner) {
        this.bannerAd = isBanner;
    }

    @Override
    public void setBannerClosedListener(INativeAd.IOnBannerClosedListener bannerClosedListener) {

    }

    /**
     * Milliseconds; hasExpired measures it from the construction time, not from the time this
     * setter is called.
     */
    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDspPlacementID(String dspPlacementId) {
        this.dspPlacementId = dspPlacementId;
    }

    public void setDspWeight(Map<String, Integer> dspWeight) {
        this.dspWeight = dspWeight;
    }

    public void setExtPics(List<String> extPics) {
        this.extPics = extPics;
    }

    /**
     * Keeps the caller's map itself in mExtraReportParams, not a copy.
     */
    public void setExtraReportParams(Map<String, String> extraReportParams) {
        mExtraReportParams = extraReportParams;
    }

    @Override
    public void setImpressionListener(INativeAd.ImpressionListener impressionListener) {
        this.impressionListener = impressionListener;
    }

    public void setIsDownloadApp(boolean isDownloadApp) {
        this.downloadApp = isDownloadApp;
    }

    public void setIsNativeBannerAd(boolean isBanner) {
        this.nativeBanner = isBanner;
    }

    public void setIsTestAd(boolean isTestAd) {
        this.testAd = isTestAd;
    }

    public void setMiPlacementID(String miPlacementId) {
        this.miPlacementId = miPlacementId;
    }

    @Override
    public void setOnAdCompletedListener(INativeAd.IOnAdCompletedListener adCompletedListener) {
        this.completedListener = adCompletedListener;
    }

    @Override
    public void setOnAdDislikedListener(INativeAd.IOnAdDislikedListener adDislikedListener) {

    }

    @Override
    public void setOnAdDismissedListener(INativeAd.IOnAdDismissedListener adDismissedListener) {
        this.dismissedListener = adDismissedListener;
    }

    @Override
    public void setOnAdRewardedListener(INativeAd.IOnAdRewardedListener adRewardedListener) {
        this.rewardedListener = adRewardedListener;
    }

    public void setOnQuarterListener(INativeAd.IOnQuarterListener quarterListener) {
        this.quarterListener = quarterListener;
    }

    /**
     * setPackageName and setTitle write the fields read by getAdPackageName and getAdTitle, even
     * though the setter and getter names do not match.
     */
    public void setPackageName(String adPackageName) {
        this.adPackageName = adPackageName;
    }

    public void setTitle(String adTitle) {
        this.adTitle = adTitle;
    }

    @Override
    public void setVideoLifecycleCallbacks(INativeAd.VideoLifecycleCallbacks callbacks) {
        this.videoLifecycleCallbacks = callbacks;
    }

    @Override
    public void setViewWhen(String viewWhen) {

    }
}
