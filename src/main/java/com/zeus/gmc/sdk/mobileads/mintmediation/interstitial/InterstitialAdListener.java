/*
 * Receives interstitial events for every scene: show, click and close name their Scene, while
 * availability changes carry only a flag.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.interstitial;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Scene;

/**
 * Events of the interstitial ads, for every scene.
 */
public interface InterstitialAdListener {
    /**
     * InterstitialAd sends false once its cache has emptied or been cleared.
     */
    void onInterstitialAdAvailabilityChanged(boolean available);

    void onInterstitialAdShowed(Scene scene);

    void onInterstitialAdShowFailed(Scene scene, Error error);

    void onInterstitialAdClicked(Scene scene);

    void onInterstitialAdClosed(Scene scene);
}
