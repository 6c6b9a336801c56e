/*
 * Adapts an AdMob interstitial to the SDK's native-ad adapter contract. The adapter keeps the
 * context and the non-personalized flag that shape the ad request, plus a weak reference to the
 * caller's InterstitialAdCallback, which the full-screen callback reads. When loading fails, the
 * inner ad object clears its ad and reports the error code. It reports a single impression through
 * a guarded method and accepts only the Activity overload of registerViewForInteraction.
 */
package com.xiaomi.mobileads.admob;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdCallback;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.utils.AppExecutors;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AdmobInterstitialAdapter extends NativeAdAdapter {

    private static final String TAG = "AdmobInterstitialAdapter";
    /**
     * Held weakly, so this adapter does not keep the caller's callback alive. Readers must check
     * both the field and get() for null.
     */
    WeakReference<InterstitialAdCallback> mWeakCallback;
    private boolean mIsNonPersonalizedAd;
    private Context mContext;

    @Override
    public void loadNativeAd(final Context context, Map<String, Object> map) {

    }

    @Override
    public long getDefaultCacheTime() {
        // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
        return 3600000L;
    }

    @Override
    public String getAdKeyType() {
        return "abi";
    }

    @Override
    public void removeAdapterListener() {
        ZeusLogger.debug(TAG, "removeAdapterListener");
        // Only the adapter listener is cleared here. The ad's full-screen and paid-event callbacks
        // are cleared in unregisterView.
        setNativeAdAdapterListener(null);
    }

    /**
     * @param originSlotId origin slot id
     * @return int of report res
     */
    @Override
    public int getReportRes(String originSlotId) {
        return 0;
    }

    /**
     * @param originSlotId origin slot id
     * @return string of report package name
     */
    @Override
    public String getReportPkgName(String originSlotId) {
        return "abi";
    }

    class AdmobInterstitialAd extends BaseNativeAd {

        /**
         * Guards notifyAdImpression so the impression is reported at most once, whichever of the
         * delayed post or the paid event comes first.
         */
        private boolean mIsAdImpress = false;
        private InterstitialAd mInterstitialAd;
        /**
         * Written by the paid-event listener. The value stays -1 and the currency stays USD until
         * a paid event arrives.
         */
        String mAdCurrencyCode = "USD";
        long mAdValue = -1;

        private AdmobInterstitialAd() {
        }

        private void load(String originSlotId) {
            Bundle extras = new Bundle();
            // The npa=1 network extra asks AdMob for a non-personalized ad. Without the flag, the
            // extras bundle is sent empty.
            if (mIsNonPersonalizedAd) {
                ZeusLogger.debug(TAG, "Admob set isNonPersonalizedAd");
                extras.putString("npa", "1");
            }

            Context context = mContext;
            AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            InterstitialAdLoadCallback adLoadCallback = new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    ZeusLogger.debug(TAG,"onAdFailedToLoad: " + adError.getCode());
                    // Drops any earlier ad so getAdObject returns null after a failed load, then
                    // sends the numeric code to the adapter listener as a string.
                    mInterstitialAd = null;
                    AdmobInterstitialAdapter.this.notifyNativeAdFailed(adError.getCode() + "");
                }

                @Override
                public void onAdLoaded(@androidx.annotation.NonNull InterstitialAd interstitialAd) {
                }
            };
            ClassLookup.computeKey();
        }

        final void notifyAdImpression() {
            if (!mIsAdImpress) {
                mIsAdImpress = true;
                notifyNativeAdImpression(this);
            }
        }

        /**
         * Package-visible so the full-screen callback's onAdImpression can call it. It waits 1000
         * ms before the guarded report, and a failed post is printed and skipped.
         */
        final void postNotifyAdImpression() {
            try {
                AppExecutors.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyAdImpression();
                    }
                }, 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean registerViewForInteraction(Activity activity) {
            // Only a weak reference to the Activity is captured, because the runnable runs later
            // and the Activity may be gone by then. The method returns true at once, whether or
            // not an ad is loaded.
            final WeakReference<Activity> mWeakActivity = new WeakReference<>(activity);
            AppExecutors.post(new Runnable() {
                @Override
                public void run() {
                    if (mInterstitialAd != null && mWeakActivity.get() != null) {
                        ClassLookup.computeKey();
                    }
                }
            });
            return true;
        }

        @Override
        public boolean registerViewForInteraction(View view) {
            // Interstitials need an Activity, so the View overload only logs an error and returns
            // false.
            ZeusLogger.error(TAG, "this registerViewForInteraction should not be used!");
            return false;
        }

        @Override
        public void unregisterView() {
            ZeusLogger.debug(TAG, "unregisterView");
            // Clears the callbacks but keeps mInterstitialAd, so getAdObject still returns the ad
            // afterwards.
            if (mInterstitialAd != null) {
                mInterstitialAd.setFullScreenContentCallback(null);
                mInterstitialAd.setOnPaidEventListener(null);
            }
        }

        @Override
        public Object getAdObject() {
            return mInterstitialAd;
        }

        @Override
        public String getAdTypeName() {
            return "abi";
        }

        @Override
        public boolean isNativeAd() {
            // Reports this ad object as not native, unlike the banner adapter's ad, which does not
            // override this method.
            return false;
        }

        @Override
        public String getAdCurrencyCode() {
            return mAdCurrencyCode;
        }

        @Override
        public long getAdValue() {
            return mAdValue;
        }
    }
}
