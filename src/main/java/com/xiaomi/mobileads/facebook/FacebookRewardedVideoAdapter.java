/*
 * Wraps a Facebook RewardedVideoAd for the mediation layer through the NativeAdAdapter contract.
 * The inner FacebookRewardedVideoAd creates the ad and loads it with itself as listener, adding
 * the bid payload from mPayLoad when it is non-empty, and registerViewForInteraction plays it once
 * loaded. SDK events are sent both to the RewardedVideoAdCallback held weakly in mWeakCallback and
 * to the adapter's notify methods. Completion is reported as both completed and rewarded, closing
 * as dismissed, and the impression as started.
 */
package com.xiaomi.mobileads.facebook;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.miglobaladsdk.rewardedvideoad.RewardedVideoAdCallback;

import java.lang.ref.WeakReference;
import java.util.Map;

public class FacebookRewardedVideoAdapter extends NativeAdAdapter {
    private static final String TAG = "FacebookRewardedVideoAdapter";
    /**
     * Held weakly so the caller's callback is not kept alive; both the field and get() may be
     * null.
     */
    private WeakReference<RewardedVideoAdCallback> mWeakCallback;
    private String mPayLoad;

    // cache time,60mins
    private static final long DEFAULT_CACHE_TIME = 3600000;

    @Override
    public long getDefaultCacheTime() {
        return DEFAULT_CACHE_TIME;
    }

    @Override
    public String getAdKeyType() {
        return "fbr";
    }

    @Override
    public int getReportRes(String adKeyType) {
        return 0;
    }

    @Override
    public String getReportPkgName(String adKeyType) {
        return "fbr";
    }

    @Override
    public void loadNativeAd(final Context context,
                             Map<String, Object> params) {
    }

    @Override
    public void removeAdapterListener() {
        ZeusLogger.debug(TAG, "removeAdapterListener");
        this.setNativeAdAdapterListener(null);
    }

    /**
     * Public, unlike the interstitial wrapper, but its constructor and load() are private, so only
     * this adapter can create and load it.
     */
    public class FacebookRewardedVideoAd extends BaseNativeAd implements RewardedVideoAdListener {

        private RewardedVideoAd mRewardedVideoAd;

        private FacebookRewardedVideoAd(Context context, String placementId) {
            mRewardedVideoAd = new RewardedVideoAd(context, placementId);
        }

        private void load() {
            // Null and "" both count as empty and send a plain request; any other payload adds
            // withBid.
            if (TextUtils.isEmpty(mPayLoad)) {
                ZeusLogger.debug(TAG, "loadad->request fb rewardedVideo ad");
                mRewardedVideoAd.loadAd(mRewardedVideoAd.buildLoadAdConfig().withAdListener(this).build());
                ClassLookup.computeKey();
            } else {
                ZeusLogger.debug(TAG, "loadad->request facebook bid rewardedVideo ad");
                mRewardedVideoAd.loadAd(mRewardedVideoAd.buildLoadAdConfig().withAdListener(this).withBid(mPayLoad).build());
                ClassLookup.computeKey();
            }
        }

        @Override
        public String getAdTypeName() {
            return "fbr";
        }

        @Override
        public Object getAdObject() {
            return mRewardedVideoAd;
        }

        @Override
        public boolean registerViewForInteraction(View containerView) {
            // Returns false when the ad is not loaded, so the show is counted only for an ad that
            // can actually be shown.
            if (null != mRewardedVideoAd && mRewardedVideoAd.isAdLoaded()) {
                mRewardedVideoAd.show();
                return true;
            }

            return false;
        }

        @Override
        public void unregisterView() {
            // The ad is destroyed but the reference is kept. There is no try/catch here, so an
            // exception from destroy reaches the caller.
            if (mRewardedVideoAd != null) {
                ZeusLogger.info(TAG, "unregisterView");
                mRewardedVideoAd.destroy();
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The integer error code is passed on as text, so code 42 becomes "42".
            String errorCode = String.valueOf(adError.getErrorCode());
            ZeusLogger.debug(TAG, "onAdFailedToLoad_fbr, ErrorCode: " + adError.getErrorCode() + " ,ErrorMessage: " + adError.getErrorMessage());
            FacebookRewardedVideoAdapter.this.notifyNativeAdFailed(errorCode);
        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {
            ZeusLogger.info(TAG, "onAdClicked_fbr");
            notifyNativeAdClick(this);
        }

        @Override
        public void onRewardedVideoCompleted() {
            ZeusLogger.info(TAG, "onAdCompleted_fbr");
            // Completion is the only reward signal: the caller's callback gets onAdCompleted then
            // onAdRewarded, and the adapter listener is then told the same two events in the same
            // order, even when the weak callback is gone.
            if (mWeakCallback != null) {
                RewardedVideoAdCallback rewardedVideoAdCallback = mWeakCallback.get();
                if (rewardedVideoAdCallback != null) {
                    rewardedVideoAdCallback.onAdCompleted();
                    rewardedVideoAdCallback.onAdRewarded();
                }
            }
            notifyRewardedAdCompleted(this);
            notifyRewardedAdRewarded(this);
        }

        @Override
        public void onRewardedVideoClosed() {
            ZeusLogger.info(TAG, "onAdClosed_fbr");
            // The adapter listener is notified of the dismissal even when the weak callback has
            // been collected.
            if (mWeakCallback != null) {
                RewardedVideoAdCallback rewardedVideoAdCallback = mWeakCallback.get();
                if (rewardedVideoAdCallback != null) {
                    ZeusLogger.info(TAG, "onAdDismissed()");
                    rewardedVideoAdCallback.onAdDismissed();
                }
            }
            notifyRewardedAdDismissed(this);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            ZeusLogger.info(TAG, "onLoggingImpression_fbr");

            // Facebook's impression is reported to the caller as onAdStarted and to the adapter
            // listener as an impression.
            if (mWeakCallback != null) {
                RewardedVideoAdCallback rewardedVideoAdCallback = mWeakCallback.get();
                if (rewardedVideoAdCallback != null) {
                    rewardedVideoAdCallback.onAdStarted();
                }
            }
            notifyNativeAdImpression(this);
        }
    }
}
