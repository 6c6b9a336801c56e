/*
 * Public entry point for app open ads, wrapping one AppOpenAdInternal created in the constructor
 * and never reassigned. Configuration setters and readiness checks pass straight through to it.
 * The manager registers itself as the inner listener and converts load failures, impressions and
 * clicks into AppOpenAdCallback calls. The callback is also passed on as the inner object's extra
 * object, so setting or clearing it reaches both layers. Ad lookups run through
 * AppExecutors.submitForResult, and destroyAd clears both listeners before destroying the inner
 * manager.
 */
package com.xiaomi.miglobaladsdk.appopenad;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.miglobaladsdk.advalue.OnAdPaidEventListener;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.LoadConfigBean;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;
import com.xiaomi.utils.AppExecutors;

import java.util.concurrent.Callable;

/**
 * 开屏广告。
 */
public class AppOpenAdManager implements NativeAdManager.NativeAdManagerListener {
    private AppOpenAdCallback mAppOpenAdCallback;
    private AppOpenAdInternal mAppOpenAdManagerInternal;

    public AppOpenAdManager(final Context context, String placeId) {
        // Delegates with a null page source, so loadWhen is set to null.
        this(context, placeId, null);
    }

    public AppOpenAdManager(Context context, String placeId, String mPageSource) {
        /**
         * 初始化mediation开屏广告对象
         */
        mAppOpenAdManagerInternal = new AppOpenAdInternal(context, placeId);
        // Registering here routes every load and display event through the listener methods below.
        mAppOpenAdManagerInternal.setNativeAdManagerListener(this);
        setLoadWhen(mPageSource);

    }

    /**
     * 设置 loadWhen 字段
     *
     * @param mPageSource 页面来源
     */
    public void setLoadWhen(String mPageSource) {
        if (mAppOpenAdManagerInternal != null) {
            mAppOpenAdManagerInternal.setLoadWhen(mPageSource);
        }
    }

    public void setLoadConfig(LoadConfigBean loadConfigBean) {
        if (mAppOpenAdManagerInternal != null) {
            mAppOpenAdManagerInternal.setLoadConfig(loadConfigBean);
        }
    }

    public void loadAd() {

    }

    public void loadAdWithUserAction(String requestContent) {

    }

    public void setOnAdPaidEventListener(OnAdPaidEventListener paidEventListener) {
        // A null listener is ignored here, so it cannot clear an earlier one; destroyAd clears it
        // by calling the inner setter directly.
        if (null != paidEventListener && null != mAppOpenAdManagerInternal) {
            mAppOpenAdManagerInternal.setOnAdPaidEventListener(paidEventListener);
        }
    }

    private boolean isReady(int viewWhen) {
        if (mAppOpenAdManagerInternal != null) {
            // The int is handed to isAdReady unchanged: the public isReady passes 1 and showAd
            // passes 2.
            return mAppOpenAdManagerInternal.isAdReady(viewWhen);
        }
        return false;
    }

    public boolean isReady() {
        return  isReady(1);
    }

    /**
     * 判断当前开屏广告是否可以显示。
     * @param viewWhen 当前页面来源
     * @return 是否已加载好广告
     */
    public boolean isReady(String viewWhen) {
        if (null != mAppOpenAdManagerInternal) {
            // The page source is stored before the check, so it stays in effect for later calls.
            mAppOpenAdManagerInternal.setViewWhen(viewWhen);
        }
        return isReady();
    }

    /**
     * 设置开屏广告回调。
     * @param appOpenAdCallback 开屏广告回调
     */
    public void setAppOpenAdCallback(AppOpenAdCallback appOpenAdCallback) {
        // Stored locally to forward events, and also handed to the inner manager as its extra
        // object.
        mAppOpenAdCallback = appOpenAdCallback;
        if (mAppOpenAdManagerInternal != null) {
            mAppOpenAdManagerInternal.setExtraObject(appOpenAdCallback);
        }
    }

    /**
     * 展示开屏广告
     * @param activity 当前页面
     * @return 是否展示成功
     */
    public boolean showAd(Activity activity) {
        if (mAppOpenAdManagerInternal != null) {
            // The SHOW event is reported before the readiness check, so it is recorded even when
            // nothing is shown.
            mAppOpenAdManagerInternal.reportEvent("SHOW");
        }
        if (isReady(2)) {
            // Returns false when no ad is ready, even after a successful load.
            return mAppOpenAdManagerInternal.showAd(activity);
        }
        return false;
    }

    /**
     * 释放开屏广告。
     */
    public void destroyAd() {
        // Clearing the callback first stops further events from reaching the app during teardown.
        setAppOpenAdCallback(null);
        if (mAppOpenAdManagerInternal != null) {
            mAppOpenAdManagerInternal.setOnAdPaidEventListener(null);
            mAppOpenAdManagerInternal.destroy();
        }
    }

    public void recycleAd() {
        if (mAppOpenAdManagerInternal != null) {
            // Clears cached ads and unregisters the view of the last ad shown, without destroying
            // the manager.
            mAppOpenAdManagerInternal.clearAds();
        }
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adFailedToLoad(int errorCode) {
        if (null != mAppOpenAdCallback) {
            // Passes the inner error code unchanged, including the code sent when mediation splash
            // is off.
            mAppOpenAdCallback.onAdLoadedFailed(errorCode);
        }
    }

    @Override
    public void adImpression(INativeAd nativeAd) {
        if (null != mAppOpenAdCallback) {
            // An impression on the inner manager is reported as the ad being displayed.
            mAppOpenAdCallback.onAdDisplayed();
        }
    }

    @Override
    public void adClicked(INativeAd nativeAd) {
        if (null != mAppOpenAdCallback) {
            mAppOpenAdCallback.onAdClicked();
        }
    }

    @Override
    public void adDisliked(INativeAd ad, int errorCode) {

    }

    /**
     * 获取开屏广告数据。
     *
     * @return ad data
     */
    public INativeAd getAd() {
        // The lookup is submitted through AppExecutors.submitForResult, and its result is
        // returned; null when there is no inner manager.
        return AppExecutors.submitForResult(new Callable<INativeAd>() {
            @Override
            public INativeAd call() throws Exception {
                if (mAppOpenAdManagerInternal != null) {
                    return mAppOpenAdManagerInternal.getAd();
                }
                return null;
            }
        });
    }
    /**
     * 获取开屏广告数据。
     *
     * @return ad data
     */
    public INativeAd getAd(final String viewWhen) {
        // Same as getAd(), but passes the page source to the inner lookup.
        return AppExecutors.submitForResult(new Callable<INativeAd>() {
            @Override
            public INativeAd call() throws Exception {
                if (mAppOpenAdManagerInternal != null) {
                    return mAppOpenAdManagerInternal.getAd(viewWhen);
                }
                return null;
            }
        });
    }

    public String getAdType() {
        // Returns null unless a callback is set, even when an ad source is known.
        if (null != mAppOpenAdCallback) {
            if (null != mAppOpenAdManagerInternal) {
                return mAppOpenAdManagerInternal.getBestAdSource();
            }
        }
        return null;
    }

    /**
     * 判断开屏广告广告位开关。
     * @return 广告位是否打开状态
     */
    public boolean isAdPositionOpen() {
        if (mAppOpenAdManagerInternal != null) {
            // Reflects the placement's enabled switch in the inner manager, not whether an ad has
            // been loaded.
            return mAppOpenAdManagerInternal.isAdEnabled();
        }
        return false;
    }
}
