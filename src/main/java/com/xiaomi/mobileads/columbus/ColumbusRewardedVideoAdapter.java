/*
 * Wraps a Columbus RewardedVideoAd so it can be served through the NativeAdAdapter framework under
 * the ad key "mir". The inner ColumbusRewardedVideoAd builds its RewardedVideoAd from the
 * adapter's context, placement, payload and bucket fields, and registers itself as the listener.
 * It turns each listener event into the base class's notify calls. For close and completion it
 * also calls a weakly held RewardedVideoAdCallback. Those adapter fields are read once, in the
 * inner constructor, so they must be set before an ad is built.
 */
package com.xiaomi.mobileads.columbus;

import android.content.Context;
import android.view.View;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.miglobaladsdk.rewardedvideoad.RewardedVideoAdCallback;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.RewardedVideoAd;
import com.zeus.gmc.sdk.mobileads.columbus.ad.videoads.RewardedVideoAdListener;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ColumbusRewardedVideoAdapter extends NativeAdAdapter {

    private final String TAG = "ColumbusRewardedVideoAdapter";

    private Context mContext;
    /**
     * Held weakly so the adapter does not keep the callback alive; the event handlers skip it when
     * the reference is unset or already cleared.
     */
    private WeakReference<RewardedVideoAdCallback> mWeakCallback;
    private String mPlacementID;
    private String mDcid;
    private String mPayLoad;
    private String mConfigBucketId;

    @Override
    public void loadNativeAd(Context context, Map<String, Object> params) {
    }

    @Override
    public String getAdKeyType() {
        return "mir";
    }

    @Override
    public String getReportPkgName(String adKey) {
        return "mir";
    }

    @Override
    public int getReportRes(String adKey) {
        return 0;
    }

    @Override
    public long getDefaultCacheTime() {
        // 2,400,000 ms is 40 minutes.
        return 2400000L;
    }

    class ColumbusRewardedVideoAd extends BaseNativeAd implements RewardedVideoAdListener {

        RewardedVideoAd mRewardedVideoAd;

        /**
         * Copies the outer fields at this moment; changing them later does not affect an ad
         * already built.
         */
        private ColumbusRewardedVideoAd() {
            mRewardedVideoAd = new RewardedVideoAd(mContext, mPlacementID);
            mRewardedVideoAd.setBid(mPayLoad);
            mRewardedVideoAd.setBucket(mDcid, mConfigBucketId);
            mRewardedVideoAd.setAdListener(this);
        }

        public void loadAd() {
        }

        @Override
        public Object getAdObject() {
            return mRewardedVideoAd;
        }

        @Override
        public String getAdTypeName() {
            return "mir";
        }

        @Override
        public boolean registerViewForInteraction(View view) {
            // Shows the ad only once it has loaded and returns false otherwise; the passed view is
            // not used.
            if (mRewardedVideoAd != null && mRewardedVideoAd.isAdLoaded()) {
                mRewardedVideoAd.show();
                return true;
            }
            return false;
        }

        @Override
        public void unregisterView() {
            // Also clears the adapter-wide mContext, so it has to be set again before another ad
            // is built; this happens only when an ad object exists.
            if (mRewardedVideoAd != null) {
                mRewardedVideoAd.destroy();
                mContext = null;
            }
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onError(NativeAdError nativeAdError) {
            // A null error is dropped and no failure is reported; otherwise the numeric code goes
            // out as text, e.g. 3 becomes "3".
            if (nativeAdError != null) {
                notifyNativeAdFailed(String.valueOf(nativeAdError.getErrorCode()));
            }
        }

        @Override
        public void onAdClicked() {
            notifyNativeAdClick(ColumbusRewardedVideoAd.this);
        }

        @Override
        public void onAdClosed() {
            if (mWeakCallback != null) {
                RewardedVideoAdCallback cb = mWeakCallback.get();
                if (cb != null) {
                    ZeusLogger.info(TAG, "onAdDismissed()");
                    cb.onAdDismissed();
                }
            }
            notifyRewardedAdDismissed(ColumbusRewardedVideoAd.this);
        }

        @Override
        public void onLoggingImpression() {
            notifyNativeAdImpression(ColumbusRewardedVideoAd.this);
        }

        @Override
        public void onRewardedVideoCompleted() {
            ZeusLogger.info(TAG, "onRewardedVideoCompleted");
            if (mWeakCallback != null) {
                RewardedVideoAdCallback cb = mWeakCallback.get();
                if (cb != null) {
                    // The callback and the base class both get completion before reward.
                    cb.onAdCompleted();
                    cb.onAdRewarded();
                }
            }
            notifyRewardedAdCompleted(ColumbusRewardedVideoAd.this);
            notifyRewardedAdRewarded(ColumbusRewardedVideoAd.this);
        }
    }
}
