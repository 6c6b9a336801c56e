/*
 * Serves Facebook banner ads through the NativeAdAdapter framework under the key "fbb". The inner
 * FacebookBannerAd wraps an AdView, listens to it, and turns errors, clicks and impressions into
 * the base class's notify calls. registerViewForInteraction moves the AdView into a caller's
 * ViewGroup and keeps that group in the adapter's mContainerView. Both unregisterView and
 * removeAdapterListener empty and clear that container.
 */
package com.xiaomi.mobileads.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.bannerad.BannerAdSize;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;

import java.util.List;
import java.util.Map;

public class FacebookBannerAdapter extends NativeAdAdapter {
    private static final String TAG = "FacebookBannerAdapter";

    private String mPayLoad;
    private AdSize mAdSize;
    private Context mContext;
    private List<BannerAdSize> mBannerSizes;
    /**
     * One container per adapter, shared with the inner ad.
     */
    private ViewGroup mContainerView;

    private static final int BANNER_HEIGHT_50 = 50;
    private static final int BANNER_HEIGHT_90 = 90;
    private static final int BANNER_HEIGHT_250 = 250;

    @Override
    public String getAdKeyType() {
        return "fbb";
    }

    @Override
    public String getReportPkgName(String adKey) {
        return "fbb";
    }

    @Override
    public int getReportRes(String adKey) {
        return 0;
    }

    @Override
    public long getDefaultCacheTime() {
        // 3,600,000 ms is one hour.
        return 3600000L;
    }

    @Override
    public void removeAdapterListener() {
        // The listener is detached before the container is emptied, so the banner also leaves the
        // screen.
        setNativeAdAdapterListener(null);
        if (mContainerView != null) {
            mContainerView.removeAllViews();
            mContainerView = null;
        }
    }

    @Override
    public void loadNativeAd(final Context context, Map<String, Object> serverExtras) {
    }

    private Context getApplicationContext(Context context) {
        // Null stays null; otherwise the application context, or the given context when that is
        // null.
        return (context == null) ? null : (context.getApplicationContext() != null) ? context.getApplicationContext() : context;
    }

    private class FacebookBannerAd extends BaseNativeAd implements AdListener {
        private AdView mAdView;

        private FacebookBannerAd(Context context, String placementId, AdSize adSize) {
            mAdView = new AdView(context, placementId, adSize);
        }

        private void loadAd() {
        }

        @Override
        public Object getAdObject() {
            return mAdView;
        }

        @Override
        public String getAdTypeName() {
            return "fbb";
        }

        @Override
        public boolean registerViewForInteraction(View view) {
            // Cleared first, so a rejected view leaves no container from an earlier call.
            mContainerView = null;
            if (view == null) {
                ZeusLogger.error(TAG, "Container is null!");
                return false;
            }

            if (!(view instanceof ViewGroup)) {
                ZeusLogger.error(TAG, "Container is not ViewGroup!");
                return false;
            }
            mContainerView = (ViewGroup) view;

            // Nothing is attached once unregisterView has nulled mAdView, and true is still
            // returned.
            if (mContainerView != null && mAdView != null) {
                ZeusLogger.info(TAG, "registerViewForInteraction");
                mContainerView.removeAllViews();
                // The AdView is detached from any earlier parent first, since adding a view that
                // already has a parent throws IllegalStateException; this lets the same banner
                // move between containers.
                removeViewFromParent(mAdView);
                mContainerView.addView(mAdView);
            }

            return true;
        }

        private void removeViewFromParent(View view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent == null) {
                return;
            }
            parent.removeView(view);
        }

        @Override
        public void unregisterView() {
            try {
                // The container is emptied before the AdView is destroyed and nulled, so later
                // registrations have no view to attach; exceptions here are ignored.
                if (mContainerView != null) {
                    mContainerView.removeAllViews();
                    mContainerView = null;
                }

                if (mAdView != null) {
                    mAdView.destroy();
                    mAdView = null;
                }
            } catch (Exception e) {
            }
        }

        @Override
        public boolean isNativeAd() {
            return false;
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Code and message are joined without a separator, e.g. 1001 and "No fill" log as
            // "onError:1001No fill"; only the code is reported, as text.
            ZeusLogger.debug(TAG, "onError:" + adError.getErrorCode()
                    + adError.getErrorMessage());
            notifyNativeAdFailed("" + adError.getErrorCode());
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onAdClicked(Ad ad) {
            ZeusLogger.debug(TAG, "onAdClicked");
            notifyNativeAdClick(FacebookBannerAd.this);
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            ZeusLogger.debug(TAG, "onLoggingImpression");
            notifyNativeAdImpression(FacebookBannerAd.this);
        }
    }
}
