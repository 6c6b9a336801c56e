/*
 * Wraps loading and showing of a Google Mobile Ads rewarded ad for the host SDK.
 * AdmobRewardedVideoAd loads with an AdRequest that carries the "npa" extra when
 * mIsNonPersonalizedAd is set, keeps the RewardedAd on success, and reports failures through the
 * outer adapter. Showing is posted to AppExecutors with a weak Activity reference; a reward is
 * passed to the weakly held external callback first and then to the internal notices. Paid events
 * and delayed impressions both end in notifyAdImpression, which reports once.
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
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.miglobaladsdk.rewardedvideoad.RewardedVideoAdCallback;
import com.xiaomi.utils.AppExecutors;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AdmobRewardedVideoAdapter extends NativeAdAdapter {

    private static final String TAG = "AdmobRewardedVideoAdapter";

    /**
     * Read at load time; when true, the request carries "npa" set to "1".
     */
    private boolean mIsNonPersonalizedAd;
    /**
     * Package-private so the listener classes can reach it, and weak so the adapter does not keep
     * the caller alive; it may be null.
     */
    WeakReference<RewardedVideoAdCallback> mWeakCallback;

    @Override
    public String getAdKeyType() {
        return "abr";
    }

    /**
     * One hour, 3,600,000 ms.
     */
    @Override
    public long getDefaultCacheTime() {
        return 60 * 60 * 1000;
    }

    @Override
    public void loadNativeAd(Context context, Map<String, Object> map) {
    }

    @Override
    public String getReportPkgName(String key) {
        return "abr";
    }

    @Override
    public int getReportRes(String key) {
        return 0;
    }

    /**
     * Only clears the adapter listener; the loaded ad and its callbacks are left as they are.
     */
    @Override
    public void removeAdapterListener() {
        ZeusLogger.debug(TAG, "removeAdapterListener");
        setNativeAdAdapterListener(null);
    }

    public class AdmobRewardedVideoAd extends BaseNativeAd {

        private Context mContext;
        private RewardedAd mRewardedVideoAd;
        private boolean mIsAdImpress = false;
        /**
         * -1 and "USD" until a paid event overwrites them; both are package-private so the paid
         * listener can write them directly.
         */
        long mAdValue = -1;
        String mAdCurrencyCode = "USD";

        private AdmobRewardedVideoAd(Context context) {
            // Keeps the application context so that the pending load does not hold the caller's
            // context.
            this.mContext = context.getApplicationContext();
        }

        private void load(String adUnitId) {
            try {
                Bundle extras = new Bundle();
                if (mIsNonPersonalizedAd) {
                    ZeusLogger.debug(TAG, "Admob set isNonPersonalizedAd");
                    extras.putString("npa", "1");
                }
                AdRequest request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

                RewardedAd.load(mContext, adUnitId, request, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        // Success only stores the ad, for registerViewForInteraction to show and
                        // getAdObject to return.
                        mRewardedVideoAd = rewardedAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Listeners on any stored ad are cleared before the error code is sent to
                        // the outer adapter.
                        unregisterView();
                        ZeusLogger.error(TAG, "onAdFailedToLoad: " + loadAdError.getCode());
                        AdmobRewardedVideoAdapter.this.notifyNativeAdFailed(String.valueOf(loadAdError.getCode()));
                    }
                });
                ClassLookup.computeKey();
            } catch (Exception e) {
                // Exceptions thrown while building or issuing the request are reported as a
                // failure with an empty message.
                ZeusLogger.error(TAG, "onAdFailedToLoad error: ", e);
                AdmobRewardedVideoAdapter.this.notifyNativeAdFailed("");
            }
        }

        /**
         * The flag is set before notifying, so of the paid-event and delayed calls only the first
         * is reported.
         */
        final void notifyAdImpression() {
            if (!mIsAdImpress) {
                mIsAdImpress = true;
                notifyNativeAdImpression(this);
            }
        }

        /**
         * Delays by 1000 ms; an exception while posting is only printed.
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
        public long getAdValue() {
            return mAdValue;
        }

        @Override
        public String getAdCurrencyCode() {
            return mAdCurrencyCode;
        }

        @Override
        public Object getAdObject() {
            return mRewardedVideoAd;
        }

        @Override
        public String getAdTypeName() {
            return "abr";
        }

        @Override
        public boolean registerViewForInteraction(View view) {
            return false;
        }

        @Override
        public boolean registerViewForInteraction(final Activity activity) {
            // The weak reference lets a pending post skip the show if the Activity is gone. The
            // method returns true because the show runs later, even when the ad has not loaded.
            final WeakReference<Activity> mWeakActivity = new WeakReference<>(activity);
            AppExecutors.post(new Runnable() {
                @Override
                public void run() {
                    if (mRewardedVideoAd != null && mWeakActivity.get() != null) {
                        mRewardedVideoAd.show(mWeakActivity.get(), new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                ZeusLogger.info(TAG, "onAdRewarded_abr");
                                // The external callback hears completed and then rewarded, and the
                                // internal notices follow in the same order.
                                if (mWeakCallback != null) {
                                    RewardedVideoAdCallback callback = mWeakCallback.get();
                                    if (callback != null) {
                                        callback.onAdCompleted();
                                        callback.onAdRewarded();
                                    }
                                }
                                notifyRewardedAdCompleted(AdmobRewardedVideoAd.this);
                                notifyRewardedAdRewarded(AdmobRewardedVideoAd.this);
                            }
                        });
                        ClassLookup.computeKey();
                    }
                }
            });
            return true;
        }

        /**
         * Detaches both listeners but keeps the ad reference, so getAdObject still returns it
         * afterwards.
         */
        @Override
        public void unregisterView() {
            if (mRewardedVideoAd != null) {
                ZeusLogger.info(TAG, "unregisterView");
                mRewardedVideoAd.setFullScreenContentCallback(null);
                mRewardedVideoAd.setOnPaidEventListener(null);
            }
        }
    }

}
