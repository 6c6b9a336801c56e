/*
 * Adds the interstitial show step to the shared native ad manager: showAd takes the next cached
 * ad, remembers it and registers it for interaction, and clearAds unregisters that remembered ad
 * after the parent clears its cache.
 */
package com.xiaomi.miglobaladsdk.interstitialad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.adcache.NativeAdManagerInternal;
import com.xiaomi.miglobaladsdk.adcache.StreamNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

class InterstitialAdManagerInternal extends NativeAdManagerInternal {

    /**
     * The ad last taken by showAd, kept so clearAds can unregister it.
     */
    private INativeAd nativeAd;

    InterstitialAdManagerInternal(Context context, String placementId) {
        super(context, placementId);
    }

    boolean showAd(Activity activity) {
        ZeusLogger.debug("InterstitialAdManagerInternal", "showAd");
        nativeAd = getAd();
        if (null != nativeAd) {
            ZeusLogger.debug("InterstitialAdManagerInternal", "registerViewForInteraction");

            String siteId = nativeAd.getAdTypeName();
            // Ads whose type name contains any of these markers are cast to StreamNativeAd and
            // registered against the activity; all others register with a null view and never see
            // the activity.
            if (!TextUtils.isEmpty(siteId)
                    && (siteId.contains("uti") || siteId.contains("abi") || siteId.contains("azi") || siteId.contains("aziv") || siteId.contains("abo"))) {
                return ((StreamNativeAd) nativeAd).registerViewForInteraction(activity);
            } else {
                return nativeAd.registerViewForInteraction(null);
            }
        }
        // getAd returned null, so nothing was registered and the remembered ad is now null as
        // well.
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void clearAds() {
        super.clearAds();
        if (nativeAd != null) {
            nativeAd.unregisterView();
            // Reset so that a second clearAds does not unregister the same ad again.
            nativeAd = null;
        }
    }
}
