/*
 * Loads and shows a Google Mobile Ads app-open ad and passes its lifecycle events to one
 * AppOpenAdListener. fetchAd starts an asynchronous load unless an ad is already cached. A
 * successful load only stores the ad in mAppOpenAd. showAppOpenAd attaches a full-screen callback
 * to the cached ad and shows it. Dismissal clears the cache, so the next fetchAd requests a fresh
 * ad. Set the listener before these calls, or events are dropped.
 */
package com.xiaomi.mobileads.admob.AppOpen;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.miui.zeus.util.ZeusLogger;

public class AdPrefetcher {
    private static final String TAG = "AdPrefetcher" ;
    /**
     * The cached ad. It is non-null between a successful load and its dismissal, and is set back
     * to null when a load fails.
     */
    private AppOpenAd mAppOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback mLoadCallback;
    /**
     * Package-visible so that AdPrefetcherPaidListener can forward paid events. It may be null,
     * and every caller checks for that first.
     */
    AppOpenAdListener mAppOpenAdListener;
    private Context mContext ;

    public AdPrefetcher(Context context) {
        this.mContext = context;
    }

    public void fetchAd(String adUnitId, boolean isNonPersonalizedAd) {

        // With no context no load can start. This is reported through onAdShowError with
        // "ContextIsNull", not as a load failure.
        if (mContext == null) {
            if (mAppOpenAdListener != null) {
                mAppOpenAdListener.onAdShowError("ContextIsNull");
            }
            return;
        }

        // A cached ad is reused. The listener gets onAdLoaded at once and no second request is
        // sent.
        if (mAppOpenAd != null) {
            if (mAppOpenAdListener != null) {
                mAppOpenAdListener.onAdLoaded();
            }
            return;
        }
        mLoadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failed load clears any cached ad and forwards only the numeric error code to
                // the listener.
                mAppOpenAd = null;
                ZeusLogger.error(TAG, "onAppOpenAdFailedToLoad: " + loadAdError.getMessage());
                if (null != mAppOpenAdListener) {
                    mAppOpenAdListener.onAdFailedToLoad(loadAdError.getCode());
                }
            }

            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                // A successful load does not notify the listener. The listener hears of it on the
                // next fetchAd call, which takes the cached-ad branch above.
                mAppOpenAd = appOpenAd;
            }
        };

        Bundle extras = new Bundle();
        if (isNonPersonalizedAd) {
            ZeusLogger.debug(TAG, "Admob set isNonPersonalizedAd");
            // "npa" set to "1" in the AdMobAdapter extras is the AdMob flag for requesting
            // non-personalized ads.
            extras.putString("npa", "1");
        }
        // The load runs asynchronously, and mLoadCallback fires later.
        AppOpenAd.load(mContext, adUnitId, new AdRequest.Builder().
                addNetworkExtrasBundle(AdMobAdapter.class, extras).
                build(), mLoadCallback);
        ZeusLogger.debug(TAG, "AppOpenAd.load: " + adUnitId) ;
        ClassLookup.computeKey();
    }

    /**
     * Detaches the paid and full-screen callbacks from the cached ad. The ad and
     * mAppOpenAdListener are both kept.
     */
    public void removeListener() {
        if ((mAppOpenAd != null)) {
            mAppOpenAd.setOnPaidEventListener(null);
            mAppOpenAd.setFullScreenContentCallback(null);
        }
    }

    public void setAppOpenAdListener(AppOpenAdListener listener) {
        this.mAppOpenAdListener = listener;
    }

    public void showAppOpenAd(Activity activity) {
        // Both a cached ad and an activity are needed. If either is missing, the listener gets
        // "AppOpenAdIsNull".
        if (mAppOpenAd != null && activity != null) {
            try {
                FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                    @Override
                    public void onAdClicked() {
                        ZeusLogger.debug(TAG, "onAdClicked");
                        if (mAppOpenAdListener != null) {
                            mAppOpenAdListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        if (mAppOpenAdListener != null) {
                            mAppOpenAdListener.onAdClosed();
                        }
                        // Clearing the callback and the cache after dismissal stops the same ad
                        // from being shown twice.
                        if (mAppOpenAd != null) {
                            mAppOpenAd.setFullScreenContentCallback(null);
                            mAppOpenAd = null;
                        }
                        ZeusLogger.debug(TAG, "onAdDismissedFullScreenContent");
                    }

                    @Override
                    public void onAdImpression() {
                        ZeusLogger.debug(TAG, "onAdImpression");
                        if (mAppOpenAdListener != null) {
                            mAppOpenAdListener.onAdImpression();
                        }
                    }
                };
                // The callback is attached before show() so that click, impression and dismissal
                // events from this showing reach it.
                mAppOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                mAppOpenAd.show(activity);
                ClassLookup.computeKey();
            } catch (Exception e) {
                // Any exception while attaching or showing is reported as "AddViewException", and
                // the cached ad is kept.
                ZeusLogger.error(TAG, "onCreate exception", e);
                if (mAppOpenAdListener != null) {
                    mAppOpenAdListener.onAdShowError("AddViewException");
                }
            }

        } else {
            if (mAppOpenAdListener != null) {
                mAppOpenAdListener.onAdShowError("AppOpenAdIsNull");
            }
        }
    }

}
