package com.xiaomi.midroq.ad.mint;

import com.xiaomi.midroq.ad.lifecycle.AdLifecycle;
import com.zeus.gmc.sdk.mobileads.mintmediation.interstitial.InterstitialAd;

/**
 * The warm-start interstitial: shown when the app returns from the background with an ad loaded.
 */
public class WarmStartAdManager {
    public static final String SCENE_WARM_START = "warmstart";

    private static final WarmStartAdManager INSTANCE = new WarmStartAdManager();

    private WarmStartAdManager() {
    }

    public static WarmStartAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns whether an ad was asked to show: only after a return from the background, and only
     * with a loaded ad.
     */
    public boolean showWarmStartAd() {
        if (!AdLifecycle.getInstance().takeWarmStart() || !InterstitialAd.isReady(SCENE_WARM_START)) {
            return false;
        }
        InterstitialAd.showAd(SCENE_WARM_START);
        return true;
    }
}
