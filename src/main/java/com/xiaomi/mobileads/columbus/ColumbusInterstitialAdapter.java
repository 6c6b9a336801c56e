/*
 * Adapts a Columbus InterstitialAd to the mediation layer. The inner ad object builds the
 * interstitial from the outer adapter's context, placement id and bucket values. An anonymous
 * listener turns the interstitial's events into adapter notifications: errors become failures,
 * clicks and impressions are reported for the wrapper, and close and display are also passed to a
 * weakly held InterstitialAdCallback. Showing happens through registerViewForInteraction, which
 * proceeds only once the ad reports it has loaded, and unregisterView destroys the underlying ad.
 */
package com.xiaomi.mobileads.columbus;

import android.content.Context;
import android.view.View;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdCallback;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAd;
import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.interstitialad.InterstitialAdListener;

import java.lang.ref.WeakReference;
import java.util.Map;

public class ColumbusInterstitialAdapter extends NativeAdAdapter {
    private static final String TAG = "ColumbusInterstitialAdapter";

    private Map<String, Object> mExtras;
    /**
     * Weakly held, so each callback site checks both the reference and its target for null before
     * use.
     */
    private WeakReference<InterstitialAdCallback> mWeakCallback;
    private String mPayLoad;
    private String mConfigBucketId;
    private String mDcid;
    private String mPlacementId;
    private Context mContext;

    @Override
    public void loadNativeAd(Context context, Map<String, Object> extras) {

    }

    /**
     * Same key string that getReportPkgName and the inner ad's getAdTypeName return.
     */
    @Override
    public String getAdKeyType() {
        return "mii";
    }

    @Override
    public long getDefaultCacheTime() {
        return 2400000L;
    }

    @Override
    public String getReportPkgName(String placementId) {
        return "mii";
    }

    @Override
    public int getReportRes(String placementId) {
        return 0;
    }

    private class ColumbusInterstitialAd extends BaseNativeAd {

        private InterstitialAd mInterstitialAd;

        /**
         * Reads mContext, mPlacementId, mDcid and mConfigBucketId from the outer adapter, so these
         * must be set before an instance is created.
         */
        private ColumbusInterstitialAd() {
            super();
            mInterstitialAd = new InterstitialAd(mContext, mPlacementId);
            mInterstitialAd.setBucket(mDcid, mConfigBucketId);
            mInterstitialAd.setAdEventListener(new InterstitialAdListener() {

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdClicked() {
                    ZeusLogger.debug(TAG, "onAdClicked");
                    notifyNativeAdClick(ColumbusInterstitialAd.this);
                }

                @Override
                public void onAdError(InterstitialAdError interstitialAdError) {
                    ZeusLogger.debug(TAG, "onAdError " + interstitialAdError.getErrorCode());
                    // The numeric error code is reported to the outer adapter as a string.
                    ColumbusInterstitialAdapter.this.notifyNativeAdFailed(String.valueOf(interstitialAdError.getErrorCode()));
                }

                @Override
                public void onAdClosed() {
                    ZeusLogger.debug(TAG, "onAdClosed");
                    if (mWeakCallback != null) {
                        InterstitialAdCallback callback = mWeakCallback.get();
                        if (callback != null) {
                            callback.onAdDismissed();
                        }
                    }
                }

                // An impression is first reported to the caller's callback as a display, then to
                // the adapter as an impression for this wrapper.
                @Override
                public void onLoggingImpression() {
                    ZeusLogger.debug(TAG, "onLoggingImpression");
                    if (mWeakCallback != null) {
                        InterstitialAdCallback callback = mWeakCallback.get();
                        if (callback != null) {
                            callback.onAdDisplayed();
                        }
                    }
                    notifyNativeAdImpression(ColumbusInterstitialAd.this);
                }

            });
        }

        /**
         * Returns the wrapper rather than the InterstitialAd, unlike the banner and native
         * adapters, which return the SDK object.
         */
        @Override
        public Object getAdObject() {
            return ColumbusInterstitialAd.this;
        }

        @Override
        public String getAdTypeName() {
            return "mii";
        }

        /**
         * The container is ignored. The ad is shown only once it has finished loading; true is
         * returned only when it was shown.
         */
        @Override
        public boolean registerViewForInteraction(View container) {
            if (mInterstitialAd != null && mInterstitialAd.isAdLoaded()) {
                mInterstitialAd.registerViewForInteraction();
                ZeusLogger.debug(TAG, "show ad");
                return true;
            }
            return false;
        }

        /**
         * Destroys the SDK ad but does not clear the field, so the reference stays in place after
         * this call.
         */
        @Override
        public void unregisterView() {
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
            }
            ZeusLogger.debug(TAG, "unregisterView");
        }

        private void loadAd() {
        }
    }
}
