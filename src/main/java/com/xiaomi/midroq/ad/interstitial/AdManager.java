/*
 * A single shared instance passes scene names to the mediation SDK's InterstitialAd. One method
 * checks readiness and the others show an ad.
 */
package com.xiaomi.midroq.ad.interstitial;

import com.zeus.gmc.sdk.mobileads.mintmediation.interstitial.InterstitialAd;

/**
 * The main screens' interstitial ads, by scene: the quit-app ad and the ad after a transfer result.
 */
public class AdManager {
    public static final String SCENE_QUIT_APP = "quitapp";
    public static final String SCENE_RESULT = "result";

    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isReady(String scene) {
        return InterstitialAd.isReady(scene);
    }

    /**
     * Same as isReady.
     */
    public boolean isAdReady(String scene) {
        return isReady(scene);
    }

    /**
     * Neither show method checks readiness itself; isReady with the same scene tells whether an ad
     * is loaded.
     */
    public void showQuitAppAd() {
        InterstitialAd.showAd(SCENE_QUIT_APP);
    }

    public void showResultAd() {
        InterstitialAd.showAd(SCENE_RESULT);
    }

    /**
     * Same as showResultAd.
     */
    public void showInterstitialAd() {
        showResultAd();
    }
}
