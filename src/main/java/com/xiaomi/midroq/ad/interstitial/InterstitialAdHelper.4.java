package com.xiaomi.midroq.ad.interstitial;

import android.app.Activity;
import com.miui.zeus.common.text.ZeusFeatureHelper;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.ad.AbstractAdScheduler;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miglobaladsdk.MiAdManager;
import com.xiaomi.miglobaladsdk.interstitialad.InterstitialAdManager;
import com.xiaomi.miglobaladsdk.nativead.api.INativeAd;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdManager;
import com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk;
import java.util.concurrent.atomic.AtomicBoolean;
import rensafen.service.log.LogHelper;

public class InterstitialAdHelper extends AbstractAdScheduler {

    private InterstitialAdManager interstitialAdManager2;
    private NativeAdManager nativeAdManager;
    private INativeAd nativeAd;
    private AdLoadListener callback;
    private final AtomicBoolean adShown;

    public void showInterstitialAd(Activity activity) {
        if (activity == null) {
            return;
        }
        // When clean-result ads are off, this returns before preloading too, so nothing is fetched
        // for the next call.
        if (!RensaFenApplication.getInstance().isShowCleanResultAd()) {
            return;
        }
        InterstitialAdManager manager = interstitialAdManager2;
        // A missing or not-ready manager skips showing without error; the preload below still
        // runs.
        if (manager != null && manager.isReady()) {
            interstitialAdManager2.showAd(activity);
        }
        // Preloading runs whether or not an ad was shown
        preloadInterstitialAd();
    }

    public void loadNativeAd(Activity activity, AdLoadListener adLoadListener) {
        // Each call that passes this check replaces the previous native manager and listener; a
        // set flag or null activity keeps the old ones.
        if (AppUtil.checkFlag() || activity == null) {
            return;
        }
        nativeAdManager = new NativeAdManager(activity, ZeusFeatureHelper.decodeKeyed(decodeKeys, 59, 9, 711), true);
        this.callback = adLoadListener;
    }

    public void requestInterstitialAd(Activity activity, AdShowListener listener) {
        if (shouldSkipAd()) {
            return;
        }
        if (activity == null) {
            return;
        }
        // Once adShown is set, later requests return here before any load is queued.
        if (adShown.get()) {
            return;
        }
        if (LogHelper.isDebug()) {
            MiAdManager.enableDebug();
            MiAdManager.enableDebug();
            MiAdManager.enableDebug();
            MiAdManager.enableDebug();
            AdGlobalSdk.setDebugOn(true);
            AdGlobalSdk.setDebugOn(true);
            AdGlobalSdk.setDebugOn(true);
            AdGlobalSdk.setDebugOn(true);
        }
        // The actual loading runs off the caller's thread
        executor.execute(() -> loadAdAsync(activity, listener));
    }
}
