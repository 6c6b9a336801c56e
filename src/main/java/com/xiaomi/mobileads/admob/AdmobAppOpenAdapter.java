/*
 * Adapts Google app-open ads for the ad SDK through an inner ad object built on AdPrefetcher. On
 * load, the ad object registers itself as the prefetcher's listener. It asks the prefetcher to
 * show the ad when an activity is registered, and turns the prefetcher's callbacks into SDK
 * notices: failure, click, a single impression, and show errors or closes through weakly held
 * callbacks. unregisterView detaches it and drops the prefetcher.
 */
package com.xiaomi.mobileads.admob;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenAdCallback;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdCallback;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.mobileads.admob.AppOpen.AdPrefetcher;
import com.xiaomi.mobileads.admob.AppOpen.AppOpenAdListener;
import com.xiaomi.utils.AppExecutors;

import java.lang.ref.WeakReference;
import java.util.Map;

public class AdmobAppOpenAdapter extends NativeAdAdapter {

    private static final String TAG = "AdmobAppOpenAdapter";
    /**
     * Held weakly so this adapter does not keep callers alive; a cleared or null reference means
     * the event is dropped.
     */
    private WeakReference<InterstitialAdCallback> mWeakCallback;
    private WeakReference<AppOpenAdCallback> mOpenWeakCallback;

    private boolean mIsNonPersonalizedAd;

    @Override
    public void loadNativeAd(final Context context, Map<String, Object> paramsObject) {
    }

    @Override
    public long getDefaultCacheTime() {
        // Four hours in milliseconds: 4 × 60 × 60 × 1000 = 14,400,000.
        return 4 * 60 * 60 * 1000L;
    }

    @Override
    public int getReportRes(String resId) {
        return 0;
    }

    @Override
    public String getAdKeyType() {
        // Matches the "abo" key under which AdmobAdapterConfiguration maps this class.
        return "abo";
    }

    @Override
    public String getReportPkgName(String resId) {
        return "abo";
    }

    private class AdmobAppOpenAd extends BaseNativeAd implements AppOpenAdListener {

        private String mPlacementId;
        private Context mContext;
        /**
         * Guards the impression notice so it is sent at most once per ad object.
         */
        private boolean mIsAdImpress = false;
        private AdPrefetcher adPrefetcher;

        /**
         * Stays -1 with "USD" until a paid event supplies the real value and currency.
         */
        private long mAdValue = -1;
        private String mAdCurrencyCode = "USD";

        public AdmobAppOpenAd(Context context, String placementId) {
            this.mContext = context.getApplicationContext();
            this.mPlacementId = placementId;
            this.adPrefetcher = new AdPrefetcher(mContext);
        }

        @Override
        public String getAdTypeName() {
            return "abo";
        }

        @Override
        public Object getAdObject() {
            // No ad object is exposed, so AdmobAdRenderer.supports returns false for this ad.
            return null;
        }

        private void notifyAdImpression() {
            if (!mIsAdImpress) {
                mIsAdImpress = true;
                notifyNativeAdImpression(this);
            }
        }

        private void postNotifyAdImpression() {
            // If a paid event arrives within this one-second delay, it reports the impression with
            // its value first; the delayed call then finds the flag set and does nothing.
            try {
                AppExecutors.executeDelayed(new Runnable() {
                    @Override
                    public void run() {
                        notifyAdImpression();
                    }
                }, 1000L);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public String getAdCurrencyCode() {
            return mAdCurrencyCode;
        }

        @Override
        public long getAdValue() {
            return mAdValue;
        }

        /**
         * Only attaches this object as the prefetcher's listener; after unregisterView it does
         * nothing.
         */
        public void load() {
            if (adPrefetcher != null) {
                adPrefetcher.setAppOpenAdListener(this);
                ClassLookup.computeKey();
                ZeusLogger.debug(TAG, "fetchAd");
            }
        }

        @Override
        public boolean registerViewForInteraction(View container) {
            // Registration by container is refused; app-open ads are shown through the Activity
            // overload.
            ZeusLogger.warn(TAG, "this registerViewForInteraction should not be used!");
            return false;
        }

        @Override
        public boolean registerViewForInteraction(Activity activity) {
            // The show is posted to AppExecutors and true is returned before it runs. The task
            // reads the prefetcher field when it runs, so an unregisterView in between skips the
            // show.
            AppExecutors.execute(new Runnable() {
                @Override
                public void run() {
                    if (adPrefetcher != null) {
                        ZeusLogger.debug(TAG, "showAppOpenAd");
                        adPrefetcher.showAppOpenAd(activity);
                    }
                }
            });
            return true;
        }

        @Override
        public void unregisterView() {
            // Detaching the listener before dropping the prefetcher stops further callbacks from
            // reaching this object; a second call does nothing because the field is then null.
            if (adPrefetcher != null) {
                adPrefetcher.setAppOpenAdListener(null);
                adPrefetcher.removeListener();
                adPrefetcher = null;
            }
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            // The numeric error code is reported to the SDK as a string.
            AdmobAppOpenAdapter.this.notifyNativeAdFailed(String.valueOf(errorCode));
            ZeusLogger.debug(TAG, "onAdFailedToLoad: " + errorCode);
        }

        @Override
        public void onAdShowError(String errorMsg) {
            ZeusLogger.debug(TAG, "onAdShowError: " + errorMsg);
            if (mOpenWeakCallback != null) {
                AppOpenAdCallback callback = mOpenWeakCallback.get();
                if (callback != null) {
                    callback.onAdShowError(errorMsg);
                }
            }
        }

        @Override
        public void onAdClosed() {
            ZeusLogger.debug(TAG, "onAdClosed");
            if (mWeakCallback != null) {
                InterstitialAdCallback callback = mWeakCallback.get();
                if (callback != null) {
                    // A close is reported as a dismissal on the interstitial callback, not on the
                    // app-open one.
                    callback.onAdDismissed();
                }
            }
        }

        @Override
        public void onAdImpression() {
            ZeusLogger.debug(TAG, "onAdImpression");
            postNotifyAdImpression();
        }

        @Override
        public void onAdPaidEvent(long adValue, String currencyCode) {
            // Records the revenue, then reports the impression at once if it has not been sent
            // yet.
            this.mAdValue = adValue;
            this.mAdCurrencyCode = currencyCode;
            notifyAdImpression();
        }

        @Override
        public void onAdClicked() {
            ZeusLogger.debug(TAG, "onAdClicked");
            notifyNativeAdClick(this);
        }
    }

}
