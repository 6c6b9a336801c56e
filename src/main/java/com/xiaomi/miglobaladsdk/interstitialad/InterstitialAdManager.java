/*
 * Wraps an internal native ad manager for one placement and turns its listener events into calls
 * on an optional InterstitialAdCallback. The constructor registers this object as the internal
 * manager's listener, so load failures, impressions, clicks and dislikes arrive here and are
 * forwarded only while a callback is set. Loading, preloading, readiness checks and showing all
 * delegate to the internal manager. destroyAd detaches the callback and the paid listener before
 * destroying it.
 */
package com.xiaomi.miglobaladsdk.interstitialad;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.miglobaladsdk.advalue.OnAdPaidEventListener;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.LoadConfigBean;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;

public class InterstitialAdManager implements NativeAdManager.NativeAdManagerListener {

    private final String TAG = "InterstitialAdManager";
    private InterstitialAdManagerInternal mInterstitialAdManagerInternal;
    /**
     * Null until set, and null again after destroyAd; every forwarding method checks it first.
     */
    private InterstitialAdCallback mInterstitialAdCallback;

    public InterstitialAdManager(Context context, String placementId) {
        this(context, placementId, null);
    }

    public InterstitialAdManager(Context context, String placementId, String viewWhen) {
        mInterstitialAdManagerInternal = new InterstitialAdManagerInternal(context, placementId);
        mInterstitialAdManagerInternal.setNativeAdManagerListener(this);
        // viewWhen may be null; it is handed on unchanged as the internal manager's load-when
        // value.
        setLoadWhen(viewWhen);
    }

    private boolean isReady(int visibility) {
        if (null != mInterstitialAdManagerInternal) {
            return mInterstitialAdManagerInternal.isAdReady(visibility);
        }
        return false;
    }

    /**
     * 结果返回给接入方
     */
    @Override
    public void adFailedToLoad(int adErrorCode) {
        if (mInterstitialAdCallback != null) {
            mInterstitialAdCallback.onAdLoadedFailed(adErrorCode);
        }
    }

    /**
     * Load success is not forwarded to the callback.
     */
    @Override
    public void adLoaded() {

    }

    @Override
    public void adImpression(INativeAd nativeAd) {
        if (mInterstitialAdCallback != null) {
            // Only an extended callback hears about impressions, and it receives the ad; a plain
            // callback gets no call from here.
            if (mInterstitialAdCallback instanceof InterstitialAdCallbackExtra) {
                ((InterstitialAdCallbackExtra) mInterstitialAdCallback).onAdDisplayed(nativeAd);
            }
        }

    }

    @Override
    public void adClicked(INativeAd nativeAd) {
        if (mInterstitialAdCallback != null) {
            // An extended callback receives the clicked ad, while a plain one gets the no-argument
            // onAdClicked.
            if (mInterstitialAdCallback instanceof InterstitialAdCallbackExtra) {
                ((InterstitialAdCallbackExtra) mInterstitialAdCallback).onAdClicked(nativeAd);
            } else {
                mInterstitialAdCallback.onAdClicked();
            }
        }
    }

    @Override
    public void adDisliked(INativeAd nativeAd, int errorCode) {
        if (mInterstitialAdCallback != null) {
            mInterstitialAdCallback.adDisliked(nativeAd, errorCode);
        }
    }

    /**
     * 销毁
     */
    public void destroyAd() {
        // Clearing the callback first, which also clears the internal extra object, stops further
        // events from reaching the caller during teardown.
        setInterstitialAdCallback(null);
        if (mInterstitialAdManagerInternal == null) {
            return;
        }
        // Null clears the paid listener here; the public setter below ignores null, so this is the
        // only path shown that removes it.
        mInterstitialAdManagerInternal.setOnAdPaidEventListener((OnAdPaidEventListener) null);
        mInterstitialAdManagerInternal.destroy();
    }

    /**
     * 当前的adType
     */
    public String getAdType() {
        // Returns null whenever no callback is set, even if ads are loaded; otherwise the internal
        // manager's best ad source.
        if (mInterstitialAdCallback == null) {
            return null;
        }
        return mInterstitialAdManagerInternal.getBestAdSource();
    }

    /**
     * 广告位是否开启
     */
    public boolean isAdPositionOpen() {
        if (mInterstitialAdManagerInternal != null) {
            return mInterstitialAdManagerInternal.isAdEnabled();
        }
        return false;
    }

    /**
     * 是否准备好
     */
    public boolean isReady() {
        // Checks with a fixed visibility value of 1.
        return isReady(1);
    }

    /**
     * viewWhen is stored on the internal manager before the check, so it stays set for later calls
     * too.
     */
    public boolean isReady(String viewWhen) {
        if (mInterstitialAdManagerInternal != null) {
            mInterstitialAdManagerInternal.setViewWhen(viewWhen);
        }
        return isReady();
    }

    /**
     * 回调
     */
    public void setInterstitialAdCallback(InterstitialAdCallback callback) {
        this.mInterstitialAdCallback = callback;
        if (mInterstitialAdManagerInternal != null) {
            // The callback is also stored as the internal manager's extra object, so passing null
            // clears both.
            mInterstitialAdManagerInternal.setExtraObject(mInterstitialAdCallback);
        }
    }

    /**
     * Loads an ad for this placement; the result arrives at the interstitial callback.
     */
    public void loadAd() {
        if (mInterstitialAdManagerInternal == null) {
            return;
        }
        mInterstitialAdManagerInternal.loadAd(false);
    }

    /**
     * Loads as loadAd does, on a tap of the named button.
     */
    public void loadAdWithUserAction(String buttonName) {
        // buttonName is not used; this makes the same call as loadAd.
        loadAd();
    }

    public void preload() {
        if (mInterstitialAdManagerInternal == null) {
            return;
        }
        // Same as loadAd except that true is passed to the internal load.
        mInterstitialAdManagerInternal.loadAd(true);
    }

    /**
     * 插屏广告展示
     *
     * @param activity
     */
    public boolean showAd(Activity activity) {
        if (null == mInterstitialAdManagerInternal) {
            return false;
        }
        // The SHOW event is reported before the attempt, so it is recorded even when no ad is
        // available and false is returned.
        mInterstitialAdManagerInternal.reportEvent("SHOW");
        return mInterstitialAdManagerInternal.showAd(activity);
    }

    /**
     * 回收广告
     */
    void recycleAd() {
        // Package-private; the holder calls it when an observer is removed, clearing cached ads
        // and unregistering the last shown ad.
        mInterstitialAdManagerInternal.clearAds();
    }

    public void setLoadWhen(String viewWhen) {
        if (null != mInterstitialAdManagerInternal) {
            mInterstitialAdManagerInternal.setLoadWhen(viewWhen);
        }
    }

    public void setLoadConfig(Activity currentActivity) {
        if (null != mInterstitialAdManagerInternal) {
            // Builds a config that carries only the given activity.
            LoadConfigBean info = new LoadConfigBean.Builder()
                    .setActivity(currentActivity)
                    .build();
            mInterstitialAdManagerInternal.setLoadConfig(info);
        }
    }

    public void setLoadConfig(LoadConfigBean info) {
        if (null != mInterstitialAdManagerInternal) {
            mInterstitialAdManagerInternal.setLoadConfig(info);
        }
    }

    public void setOnAdPaidEventListener(OnAdPaidEventListener onAdPaidEventListener) {
        // Null is ignored, so a listener once set stays until destroyAd clears it.
        if (onAdPaidEventListener == null || mInterstitialAdManagerInternal == null) {
            return;
        }

        mInterstitialAdManagerInternal.setOnAdPaidEventListener(onAdPaidEventListener);
    }
}
