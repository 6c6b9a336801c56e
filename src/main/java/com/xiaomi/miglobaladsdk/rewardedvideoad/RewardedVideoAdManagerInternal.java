package com.xiaomi.miglobaladsdk.rewardedvideoad;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.adcache.NativeAdManagerInternal;
import com.xiaomi.miglobaladsdk.adcache.StreamNativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;

/**
 * Adds showing to the shared native-ad manager by taking one ad, registering it for interaction,
 * and keeping it so clearAds can unregister it.
 */
public class RewardedVideoAdManagerInternal extends NativeAdManagerInternal {

    private static final String TAG = "RewardedVideoAdManagerInternal";
    private INativeAd nativeAd;

    RewardedVideoAdManagerInternal(Context context, String posId) {
        super(context, posId);
    }

    boolean showAd(Activity activity) {
        ZeusLogger.debug(TAG, "showAd");
        // Each call takes a new ad from getAd and replaces the stored one, which clearAds
        // later unregisters.
        nativeAd = getAd();
        if (nativeAd != null) {
            ZeusLogger.debug(TAG, "registerViewForInteraction");
            String adTypeName = nativeAd.getAdTypeName();
            // Ads whose type name contains "utr" or "abr" are cast to StreamNativeAd and
            // registered with the activity. All other ads are registered with a null argument.
            if (!TextUtils.isEmpty(adTypeName) && (adTypeName.contains("utr") || adTypeName.contains("abr"))) {
                return ((StreamNativeAd) nativeAd).registerViewForInteraction(activity);
            }
            return nativeAd.registerViewForInteraction(null);
        }
        // Returns false when getAdStore has nothing to give. In that case the stored ad has
        // already been set to null.
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void clearAds() {
        // The base ads are cleared first, then the shown ad is unregistered and dropped, so
        // repeated calls do nothing further.
        super.clearAds();
        if (nativeAd != null) {
            nativeAd.unregisterView();
            nativeAd = null;
        }
    }

}
