/*
 * Receives Columbus banner events and forwards impression, error and click events to the
 * BaseBannerEvent callbacks, but only while isDestroyed is false. Closing the ad or calling
 * destroy releases the BannerAdView and sets that flag, so any later events are dropped. getAdSize
 * turns the configured banner description into an SDK size.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.adapters;

import android.app.Activity;
import android.content.Context;

import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.AdSize;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.BannerAdError;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.BannerAdListener;
import com.zeus.gmc.sdk.mobileads.columbus.ad.bannerad.BannerAdView;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.AdapterErrorBuilder;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.BaseBannerEvent;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.MLog;

import java.util.Map;

public class ColumbusBanner extends BaseBannerEvent implements BannerAdListener {

    private BannerAdView mBannerView;

    private String TAG = "ColumbusBanner";

    /**
     * "SMART" resolves to LEADERBOARD on large screens and to BANNER otherwise. Any description
     * not listed also gives BANNER.
     */
    private AdSize getAdSize(Context context, Map<String, String> adapterNetworkSettings) {
        String sizeDesc = getBannerDesc(adapterNetworkSettings);
        switch (sizeDesc) {
            case "LEADERBOARD":
                return AdSize.LEADERBOARD;
            case "RECTANGLE":
                return AdSize.MEDIUM_RECTANGLE;
            case "SMART":
                if (isLargeScreen(context)) {
                    return AdSize.LEADERBOARD;
                }
                return AdSize.BANNER;
            default:
                return AdSize.BANNER;
        }
    }

    private void log(String msg) {
        MLog.v(TAG, msg);
    }

    @Override
    public void loadAd(Activity context, Map<String, String> adapterNetworkSettings)
            throws Throwable {

    }

    @Override
    public void onLoggingImpression() {
        log("Banner onLoggingImpression");
        if (!isDestroyed) {
            onInsShowSuccess();
        }
    }

    @Override
    public void onAdError(BannerAdError error) {
        log("Banner onAdError error=" + error);
        if (!isDestroyed) {
            // The same code mapping as the adapter's load errors is used, so a banner no-fill is
            // reported as 261.
            onInsError(AdapterErrorBuilder.buildLoadError("Banner", mAdapterName, ColumbusAdapter.loadCode2Mint(error.getErrorCode()),
                    "code=" + error.getErrorCode() + ",message=" + error.getErrorMessage()));
        }
    }

    @Override
    public void onAdLoaded(int width, int height) {}

    /**
     * A close is treated like destroy: the view is released and isDestroyed blocks any further
     * forwarded events.
     */
    @Override
    public void onAdClosed() {
        log("Banner onAdClosed");
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
        isDestroyed = true;
    }

    @Override
    public void onAdClicked() {
        log("Banner onAdClicked");
        if (!isDestroyed) {
            onInsClicked();
        }
    }

    @Override
    public int getMediation() {
        // Matches ColumbusAdapter.getAdNetworkId.
        return 18;
    }

    @Override
    public void destroy(Activity activity) {
        if (mBannerView != null) {
            mBannerView.destroy();
            mBannerView = null;
        }
        isDestroyed = true;
    }
}
