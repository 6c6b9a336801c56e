/*
 * Wraps a RewardedVideoAdManagerInternal that it creates and registers itself on as the listener.
 * Events from the internal manager come back through the listener methods and are passed on to the
 * single stored RewardedVideoAdCallback, if one is set. Callers set the config and callback, then
 * load (preLoadAd or loadAd), check isReady, call showAd, and finally recycleAd or destroyAd.
 */
package com.xiaomi.miglobaladsdk.rewardedvideoad;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.miglobaladsdk.advalue.OnAdPaidEventListener;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.LoadConfigBean;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;

public class RewardedVideoAdManager implements NativeAdManager.NativeAdManagerListener {
    private final String TAG = "RewardedVideoAdManager";

    private RewardedVideoAdManagerInternal mRewardedVideoAdManagerInternal;
    private RewardedVideoAdCallback mRewardedVideoAdCallback;

    public RewardedVideoAdManager(Context context, String posId) {
        this(context, posId, null);
    }

    public RewardedVideoAdManager(Context context, String posId, String pageSource) {
        // The internal manager is created in the constructor and never reassigned, so the null
        // checks below only guard and do not change any result here.
        mRewardedVideoAdManagerInternal = new RewardedVideoAdManagerInternal(context, posId);
        mRewardedVideoAdManagerInternal.setNativeAdManagerListener(this);
        setLoadWhen(pageSource);
    }

    public void setLoadConfig(LoadConfigBean loadConfigBean) {
        if (mRewardedVideoAdManagerInternal != null) {
            mRewardedVideoAdManagerInternal.setLoadConfig(loadConfigBean);
        }
    }

    public void setLoadConfig(Activity activity) {
        if (mRewardedVideoAdManagerInternal != null) {
            mRewardedVideoAdManagerInternal.setLoadConfig(new LoadConfigBean.Builder().setActivity(activity).build());
        }
    }

    public void setLoadWhen(String pageSource) {
        if (mRewardedVideoAdManagerInternal != null) {
            mRewardedVideoAdManagerInternal.setLoadWhen(pageSource);
        }
    }

    /**
     * The callback is stored for forwarding and also handed to the internal manager as its extra
     * object. Passing null clears both.
     */
    public void setRewardedVideoAdCallback(RewardedVideoAdCallback callback) {
        mRewardedVideoAdCallback = callback;
        if (mRewardedVideoAdManagerInternal != null) {
            mRewardedVideoAdManagerInternal.setExtraObject(callback);
        }
    }

    /**
     * A null listener is ignored here, so an existing listener can only be cleared through
     * destroyAd.
     */
    public void setOnAdPaidEventListener(OnAdPaidEventListener listener) {
        if (listener != null && mRewardedVideoAdManagerInternal != null) {
            mRewardedVideoAdManagerInternal.setOnAdPaidEventListener(listener);
        }
    }

    /**
     * preLoadAd and loadAd differ only in the flag passed to loadAd: true here, false in loadAd.
     */
    public void preLoadAd() {
        if (mRewardedVideoAdManagerInternal != null) {
            mRewardedVideoAdManagerInternal.loadAd(true);
        }
    }

    /**
     * The event code is not used, so this behaves exactly like loadAd.
     */
    public void loadAdWithUserAction(String eventCode) {
        loadAd();
    }

    public void loadAd() {
        if (mRewardedVideoAdManagerInternal != null) {
            mRewardedVideoAdManagerInternal.loadAd(false);
        }
    }

    @Override
    public void adFailedToLoad(final int errorCode) {
        if (mRewardedVideoAdCallback != null) {
            mRewardedVideoAdCallback.adFailedToLoad(errorCode);
        }
    }

    @Override
    public void adLoaded() {
    }

    public boolean isAdPositionOpen() {
        return mRewardedVideoAdManagerInternal != null ? mRewardedVideoAdManagerInternal.isAdEnabled() : false;
    }

    /**
     * The SHOW event is reported before the show is attempted, so it is recorded even when showAd
     * returns false because no ad is available.
     */
    public boolean showAd(final Activity activity) {
        if (mRewardedVideoAdManagerInternal == null) {
            return false;
        }

        mRewardedVideoAdManagerInternal.reportEvent("SHOW");
        return mRewardedVideoAdManagerInternal.showAd(activity);
    }

    private boolean isReady(int adState) {
        if (mRewardedVideoAdManagerInternal != null) {
            return mRewardedVideoAdManagerInternal.isAdReady(adState);
        }

        return false;
    }

    /**
     * The internal readiness check always gets the fixed state value 1 from this method.
     */
    public boolean isReady() {
        return isReady(1);
    }

    /**
     * The view page source is set before the check, so it stays set for later calls as well.
     */
    public boolean isReady(String pageSource) {
        if (mRewardedVideoAdManagerInternal != null) {
            mRewardedVideoAdManagerInternal.setViewWhen(pageSource);
        }
        return isReady();
    }

    /**
     * The callback is cleared first, so no events are passed on while the internal manager shuts
     * down. The listener is cleared directly on the internal manager, because the public setter
     * ignores null.
     */
    public void destroyAd() {
        setRewardedVideoAdCallback(null);

        if (mRewardedVideoAdManagerInternal != null) {
            mRewardedVideoAdManagerInternal.setOnAdPaidEventListener((OnAdPaidEventListener) null);
            mRewardedVideoAdManagerInternal.destroy();
        }
    }

    /**
     * After destroyAd, or before any callback is set, this returns null without asking the
     * internal manager.
     */
    public String getAdType() {
        if (mRewardedVideoAdCallback == null) {
            return null;
        }
        return mRewardedVideoAdManagerInternal.getBestAdSource();
    }

    @Override
    public void adClicked(INativeAd ad) {
        if(mRewardedVideoAdCallback != null){
            mRewardedVideoAdCallback.adClicked(ad);
        }
    }

    @Override
    public void adDisliked(INativeAd ad, int reason) {
        if(mRewardedVideoAdCallback != null){
            mRewardedVideoAdCallback.adDisliked(ad,reason);
        }
    }

    @Override
    public void adImpression(INativeAd ad) {
        if(mRewardedVideoAdCallback != null){
            mRewardedVideoAdCallback.adImpression(ad);
        }
    }

    /**
     * Releases the ad registered by the last showAd.
     */
    void recycleAd() {
        mRewardedVideoAdManagerInternal.clearAds();
    }

}
