/*
 * Wraps a Facebook Audience Network InterstitialAd so the mediation layer can drive it through the
 * NativeAdAdapter contract. The inner FacebookInterstitialAd creates the InterstitialAd and
 * requests it with itself as listener, adding the bid payload from mPayLoad when one is present.
 * Showing happens in registerViewForInteraction, which calls show() only on a loaded ad. SDK
 * callbacks go two ways: errors, clicks and impressions go to the adapter's notify methods, while
 * display and dismissal go to the InterstitialAdCallback held weakly in mWeakCallback.
 */
package com.xiaomi.mobileads.facebook;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdCallback;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;

import java.lang.ref.WeakReference;
import java.util.Map;

public class FacebookInterstitialAdapter extends NativeAdAdapter {
    private static final String TAG = "FacebookInterstitialAdapter";
    /**
     * Held weakly so this adapter does not keep the caller's callback alive, so readers must check
     * both the field and the result of get() for null.
     */
    private WeakReference<InterstitialAdCallback> mWeakCallback;
    /**
     * Bid payload read by load(); null or empty selects a plain request, and any other value
     * selects a bidding request.
     */
    private String mPayLoad;

    // cache time,30mins
    private static final long DEFAULT_CACHE_TIME = 1800000;

    @Override
    public long getDefaultCacheTime() {
        return DEFAULT_CACHE_TIME;
    }

    @Override
    public String getAdKeyType() {
        // Same "fbi" key as getReportPkgName and the inner ad's getAdTypeName.
        return "fbi";
    }

    @Override
    public int getReportRes(String adKeyType) {
        return 0;
    }

    @Override
    public String getReportPkgName(String adKeyType) {
        return "fbi";
    }

    @Override
    public void loadNativeAd(final Context context,
                             Map<String, Object> params) {
    }

    @Override
    public void removeAdapterListener() {
        ZeusLogger.debug(TAG, "removeAdapterListener");
        // Only the listener is detached here; the InterstitialAd itself is destroyed in
        // unregisterView, not here.
        this.setNativeAdAdapterListener(null);
    }

    /**
     * Non-static so it can read mPayLoad and mWeakCallback and report failures through the
     * enclosing adapter.
     */
    private class FacebookInterstitialAd extends BaseNativeAd implements InterstitialAdListener {
        private InterstitialAd mInterstitialAd;

        private FacebookInterstitialAd(Context context, String placementId) {
            mInterstitialAd = new InterstitialAd(context, placementId);
        }

        private void load() {
            // TextUtils.isEmpty is true for both null and "", so either case sends the request
            // without withBid.
            if (TextUtils.isEmpty(mPayLoad)) {
                ZeusLogger.debug(TAG, "loadad->request fb interstitial ad");
                mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig().withAdListener(this).build());
                ClassLookup.computeKey();
            } else {
                ZeusLogger.debug(TAG, "loadad->request facebook bid Interstitial ad");
                mInterstitialAd.loadAd(mInterstitialAd.buildLoadAdConfig().withAdListener(this).withBid(mPayLoad).build());
                ClassLookup.computeKey();
            }
        }

        @Override
        public String getAdTypeName() {
            return "fbi";
        }

        @Override
        public Object getAdObject() {
            return mInterstitialAd;
        }

        @Override
        public boolean registerViewForInteraction(View containerView) {
            // A false return means nothing was shown, either because unregisterView already
            // cleared the ad or because the load has not finished.
            if (null == mInterstitialAd || !mInterstitialAd.isAdLoaded()) {
                return false;
            }
            mInterstitialAd.show();
            return true;
        }

        @Override
        public void unregisterView() {
            try {
                if (mInterstitialAd != null) {
                    ZeusLogger.debug(TAG, "unregisterView");
                    mInterstitialAd.destroy();
                    // Nulling the field makes repeat calls a no-op and makes
                    // registerViewForInteraction return false from then on; any exception from
                    // destroy is swallowed.
                    mInterstitialAd = null;
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // The integer code is passed on as text, so code 42 is reported as "42".
            String errorCode = String.valueOf(adError.getErrorCode());
            ZeusLogger.debug(TAG, "fbi,ErrorCode: " + adError.getErrorCode() + " ,ErrorMessage: " + adError.getErrorMessage());
            FacebookInterstitialAdapter.this.notifyNativeAdFailed(errorCode);
        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {
            notifyNativeAdClick(this);
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Display and dismissal reach only the weak callback, not the adapter listener; if the
            // callback has been collected, the event is dropped.
            if (mWeakCallback != null) {
                InterstitialAdCallback interstitialAdCallback = mWeakCallback.get();
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onAdDisplayed();
                }
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            if (mWeakCallback != null) {
                InterstitialAdCallback interstitialAdCallback = mWeakCallback.get();
                if (interstitialAdCallback != null) {
                    interstitialAdCallback.onAdDismissed();
                }
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            notifyNativeAdImpression(this);
        }

        @Override
        public boolean isNativeAd() {
            return false ;
        }
    }
}
