/*
 * Adapts an AdMob banner view to the SDK's native-ad adapter contract. The inner ad object owns
 * the AdView: it builds the view with a size and unit id, and forwards load failures and open
 * events to the adapter listener. It moves the view into a caller's ViewGroup and reports a single
 * impression through a guarded method, which both a one-second delayed post and the paid-event
 * listener call. A load failure or unregistering destroys the view, and from then on the ad counts
 * as expired. getAdSize picks an anchored adaptive size from a given width or from the screen
 * width in dp.
 */
package com.xiaomi.mobileads.admob;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.bannerad.BannerAdSize;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.utils.AppExecutors;

import java.util.List;
import java.util.Map;

public class AdmobBannerAdapter extends NativeAdAdapter {

    private static final String TAG = "AdmobBannerAdapter";

    private boolean mIsNonPersonalizedAd;
    /**
     * The view group the banner currently sits in. registerViewForInteraction sets it, and
     * removeAdapterListener or unregisterView empties and clears it.
     */
    private ViewGroup mContainerView;
    private List<BannerAdSize> mBannerSizes;
    private boolean mIsAdaptiveBanner;

    @Override
    public void loadNativeAd(final Context context, Map<String, Object> localParams) {

    }

    @Override
    public long getDefaultCacheTime() {
        // One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
        return 3600000L;
    }

    @Override
    public String getAdKeyType() {
        return "abb";
    }

    @Override
    public void removeAdapterListener() {
        // Clears the adapter listener, then empties and forgets the container, so the next
        // register starts with no container.
        setNativeAdAdapterListener(null);
        if (mContainerView != null) {
            mContainerView.removeAllViews();
            mContainerView = null;
        }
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
        return "abb";
    }

    class AdmobBannerAd extends BaseNativeAd {

        /**
         * Guards notifyAdImpression so the impression is reported at most once per ad object, even
         * if both the delayed post and a paid event fire.
         */
        private boolean mIsAdImpress = false;
        private AdView mAdView;
        /**
         * Revenue fields written by the paid-event listener. The value stays -1 and the currency
         * stays USD until a paid event arrives.
         */
        String mAdCurrencyCode = "USD";
        long mAdValue = -1;

        private AdmobBannerAd(Context context, String originSlotId, AdSize adSize) {
            mAdView = new AdView(context);

            mAdView.setAdSize(adSize);
            mAdView.setAdUnitId(originSlotId);

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    ZeusLogger.debug(TAG, "recall onAdClosed");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    ZeusLogger.debug(TAG,"onAdFailedToLoad: " + loadAdError.getCode());
                    // Sends the numeric error code to the adapter listener as a string, then
                    // destroys and drops the view. With mAdView null, hasExpired returns true and
                    // registerViewForInteraction returns false.
                    AdmobBannerAdapter.this.notifyNativeAdFailed(loadAdError.getCode() + "");
                    if (mAdView != null) {
                        mAdView.destroy();
                        mAdView.setAdListener(null);
                        mAdView = null;
                    }
                }

                @Override
                public void onAdLoaded() {
                }

                @Override
                public void onAdOpened() {
                    ZeusLogger.debug(TAG,"onAdOpened");
                    // Opening the ad is reported to the SDK as a click on this ad object.
                    notifyNativeAdClick(AdmobBannerAd.this);
                }
            });
        }

        private void loadAd() {
        }

        final void notifyAdImpression() {
            if (!mIsAdImpress) {
                mIsAdImpress = true;
                notifyNativeAdImpression(this);
            }
        }

        private void postNotifyAdImpression() {
            try {
                // Runs notifyAdImpression 1000 ms later. If posting throws, the exception is
                // printed and this path reports no impression.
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
        public boolean registerViewForInteraction(View view) {
            ZeusLogger.debug(TAG, "register View");
            // Resets first, so a null or non-ViewGroup argument leaves no container from an
            // earlier call.
            mContainerView = null;
            if (view == null) {
                ZeusLogger.error(TAG, "Container is null!");
                return false;
            }
            if (view instanceof ViewGroup) {
                mContainerView = (ViewGroup) view;
            } else {
                ZeusLogger.error(TAG, "Container is not ViewGroup!");
                return false;
            }
            if (mAdView != null) {
                mAdView.resume();
                // An Android view can have only one parent, and adding a view that still has one
                // throws IllegalStateException. The banner is therefore detached from any earlier
                // container before it joins this one.
                ViewGroup parentView = (ViewGroup) mAdView.getParent();
                if (parentView != null) {
                    parentView.removeView(mAdView);
                }
                mContainerView.removeAllViews();
                mContainerView.addView(mAdView);
            } else {
                ZeusLogger.error(TAG, "mAdView is null!");
                return false;
            }

            // Only a successful attach schedules the impression.
            postNotifyAdImpression();
            return true;
        }

        @Override
        public void unregisterView() {
            ZeusLogger.debug(TAG, "unregister View");
            if (mContainerView != null) {
                mContainerView.removeAllViews();
                mContainerView = null;
            }
            if (mAdView != null) {
                // Destroys the view and clears both listeners. After this the ad counts as expired
                // and getAdObject returns null.
                mAdView.destroy();
                mAdView.setAdListener(null);
                mAdView.setOnPaidEventListener(null);
                mAdView = null;
            }
        }

        @Override
        public Object getAdObject() {
            return mAdView;
        }

        @Override
        public boolean hasExpired() {
            // The ad also counts as expired once its view has been destroyed by a load failure or
            // by unregisterView.
            return super.hasExpired() || mAdView == null;
        }

        @Override
        public String getAdTypeName() {
            return "abb";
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

    private Context getApplicationContext(Context context) {
        // Returns the application context when one is available, and otherwise the given context
        // unchanged, including null.
        if (context != null && context.getApplicationContext() != null) {
            return context.getApplicationContext();
        }
        return context;
    }

    private AdSize getAdSize(Context context, int adViewWidth) {
        // A width of 0 means "use the screen width in dp". Example: 1080 px at density 2.75 gives
        // (int) 392.7 = 392 dp. Without a WindowManager the width falls back to 320 dp, and any
        // non-zero width is passed on as given.
        if (adViewWidth == 0) {
            // Determine the screen width (less decorations) to use for the ad width.
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            if (windowManager != null) {
                Display display = windowManager.getDefaultDisplay();

                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                adViewWidth = (int) (widthPixels / density);
            } else {
                adViewWidth = 320;
            }
        }

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adViewWidth);
    }
}
