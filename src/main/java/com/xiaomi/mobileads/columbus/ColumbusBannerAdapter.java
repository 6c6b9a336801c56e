/*
 * Wraps a Columbus BannerAdView as a mediation ad. The inner ad object builds the view from a
 * placement id, a size list, a web-view flag and the bucket values held in the outer adapter, and
 * it registers itself as the view's event listener. Showing the ad attaches the view to a
 * caller-supplied ViewGroup. The outer adapter and the inner ad share one container field, so
 * either side can empty it. Errors, clicks and impressions flow from the view's callbacks into the
 * adapter's notify methods, while a close goes to both the weakly held banner callback and the
 * per-ad closed listener.
 */
package com.xiaomi.mobileads.columbus;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.bannerad.BannerAdCallback;
import com.xiaomi.miglobaladsdk.bannerad.BannerAdSize;
import com.xiaomi.miglobaladsdk.nativead.api.BaseNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.AdSize;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.BannerAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.BannerAdListener;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.BannerAdView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class ColumbusBannerAdapter extends NativeAdAdapter {

    private static final String TAG = "ColumbusBannerAdapter";

    private Boolean mIsWebViewSupported = true;
    /**
     * Shared with ColumbusBannerAd: registerViewForInteraction sets it, and both
     * removeAdapterListener and unregisterView empty its children and set it to null.
     */
    private ViewGroup mContainerView;
    private List<BannerAdSize> mBannerSizes;
    private String mDcid;
    private String mConfigBucketId;
    private List<AdSize> mAdSizeList;
    private String mPayLoad;
    private String mPlacementId;
    private Context mContext;
    /**
     * A weak reference does not keep the callback reachable, so onAdClosed has to handle both a
     * null reference and one whose target was cleared.
     */
    private WeakReference<BannerAdCallback> mBannerAdCallback;
    private static final String WEBVIEW_PKG_NAME = "com.google.android.webview";

    @Override
    public void loadNativeAd(Context context, Map<String, Object> extras) {

    }

    /**
     * Detaches the listener, then empties and forgets the shared container, so a later
     * unregisterView finds it null and skips that step.
     */
    @Override
    public void removeAdapterListener() {
        setNativeAdAdapterListener(null);
        if (mContainerView != null) {
            mContainerView.removeAllViews();
            mContainerView = null;
        }
    }

    /**
     * Falls back to the given context when it has no application context; a null context is
     * returned as null.
     */
    private Context getApplicationContext(Context context) {
        return context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Relies on getPackageInfo throwing NameNotFoundException for an absent package; that case is
     * logged and yields false. mContext must be set before the call, or getPackageManager is
     * called on null.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = mContext.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            ZeusLogger.error(TAG, "isAppInstalled exception", e);
        }
        return false;
    }

    @Override
    public String getAdKeyType() {
        return "mib";
    }

    @Override
    public long getDefaultCacheTime() {
        return 2400000L;
    }

    @Override
    public String getReportPkgName(String placementId) {
        return "mib";
    }

    @Override
    public int getReportRes(String placementId) {
        return 0;
    }

    /**
     * Banner ad object handed to the mediation layer; it is also the BannerAdView's event
     * listener, so the view's callbacks arrive here.
     */
    private class ColumbusBannerAd extends BaseNativeAd implements BannerAdListener {

        private BannerAdView mBannerAdView;
        private INativeAd.IOnBannerClosedListener mIOnBannerClosedListener;

        /**
         * Reads mDcid and mConfigBucketId from the outer adapter while the view is built, so the
         * bucket values must be set before an instance is created.
         */
        public ColumbusBannerAd(Context context, String placeId, List<AdSize> adSizeList, boolean isWebViewSupported) {
            super();
            ZeusLogger.error(TAG, "isSupported" + isWebViewSupported);
            mBannerAdView = new BannerAdView(context);
            mBannerAdView.setPlaceId(placeId);
            mBannerAdView.setAdSizeList(adSizeList);
            mBannerAdView.setWebViewAllowed(isWebViewSupported);
            mBannerAdView.setBucket(mDcid, mConfigBucketId);
            mBannerAdView.setAdEventListener(this);
        }

        public void loadAd() {

        }

        @Override
        public String getAdTypeName() {
            return "mib";
        }

        @Override
        public boolean isNativeAd() {
            return false;
        }

        @Override
        public void setBannerClosedListener(INativeAd.IOnBannerClosedListener listener){
            ZeusLogger.debug(TAG,"setBannerClosedListener");
            this.mIOnBannerClosedListener = listener;
        }

        /**
         * Returns the BannerAdView itself, or null after unregisterView has destroyed it.
         */
        @Override
        public Object getAdObject() {
            return mBannerAdView;
        }

        /**
         * Clears the shared container first, so a failed call leaves no stale container behind. On
         * success, the old children are removed and the banner view is detached from any previous
         * parent before it is added, because a View can have only one parent and addView throws
         * otherwise.
         */
        @Override
        public boolean registerViewForInteraction(View container) {
            ZeusLogger.debug(TAG,"registerViewForInteraction");
            mContainerView = null;
            if (container == null) {
                ZeusLogger.error(TAG, "Container is null!");
                return false;
            }

            if (!(container instanceof ViewGroup)) {
                ZeusLogger.error(TAG, "Container is not ViewGroup!");
                return false;
            }

            mContainerView = (ViewGroup) container;
            // After unregisterView the banner view is null, so showing an ad that was already
            // released fails here.
            if (mContainerView == null || mBannerAdView == null) {
                ZeusLogger.error(TAG, "mBannerAdView is null!");
                return false;
            }

            mContainerView.removeAllViews();
            removeViewFromParent(mBannerAdView);
            mContainerView.addView(mBannerAdView);
            return true;
        }

        /**
         * Drops the close listener, empties the container and destroys the view; mBannerAdView
         * stays null, so the ad cannot be shown again.
         */
        @Override
        public void unregisterView() {
            mIOnBannerClosedListener = null;
            if (mContainerView != null) {
                mContainerView.removeAllViews();
                mContainerView = null;
            }

            if (mBannerAdView != null) {
                mBannerAdView.destroy();
                mBannerAdView = null;
            }
        }

        /**
         * Assumes that the parent, when present, is a ViewGroup; a view with no parent needs no
         * removal.
         */
        private void removeViewFromParent(final View view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent == null) {
                return;
            }
            parent.removeView(view);
        }

        @Override
        public void onAdLoaded(int width, int height) {

        }

        /**
         * The numeric error code is passed as a string to the outer adapter's failure
         * notification.
         */
        @Override
        public void onAdError(BannerAdError bannerAdError) {
            ZeusLogger.error(TAG, "Zeus-Columbus error code:" + bannerAdError.getErrorCode()
                    + ", Zeus-Columbus error msg:" + bannerAdError.getErrorMessage());
            ColumbusBannerAdapter.this.notifyNativeAdFailed(String.valueOf(bannerAdError.getErrorCode()));
        }

        /**
         * Notifies the adapter-level callback first, then the listener given to
         * setBannerClosedListener; either one may be absent.
         */
        @Override
        public void onAdClosed() {
            ZeusLogger.debug(TAG, "onAdClosed");
            if (mBannerAdCallback != null) {
                BannerAdCallback callback = mBannerAdCallback.get();
                if (callback != null) {
                    callback.adClosed();
                }
            }
            if (mIOnBannerClosedListener != null) {
                mIOnBannerClosedListener.onBannerClosed();
            }
        }

        @Override
        public void onAdClicked() {
            notifyNativeAdClick(this);
        }

        @Override
        public void onLoggingImpression() {
            notifyNativeAdImpression(this);
        }
    }

}
